/*
 * Compound badge view that inflates level_view into itself and shows a level background image with
 * a "VIP <n>" label. Each constructor calls initView after super, so bg and level are bound before
 * setTextSize or setLevelInfo can use them.
 */
package com.ixvera.frame.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.base.imageload.ImageLoader;

public class LevelView extends LinearLayout {

    ImageView bg;
    TextView level;

    public void setTextSize(float textSize) {
        // The size is read as scaled pixels, so it follows the user's font-size setting.
        level.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setLevelInfo(String levelImageUrl, String levelNo) {
        if (!TextUtils.isEmpty(levelImageUrl)) {
            // A non-empty URL goes to ImageLoader together with ic_vip_no; a null or empty URL
            // shows ic_vip_no directly.
            ImageLoader.loadNetImageOptimized(getContext(), levelImageUrl, R.mipmap.ic_vip_no, bg, 0, 0);
        } else {
            bg.setImageResource(R.mipmap.ic_vip_no);
        }
        level.setText("VIP " + levelNo);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.level_view, this, true);
        bg = view.findViewById(R.id.c_level_bg);
        level = view.findViewById(R.id.c_level);
    }
}
