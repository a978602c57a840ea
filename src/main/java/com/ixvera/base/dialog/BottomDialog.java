/*
 * Shared base for the code-built dialogs in this package: a white rounded vertical LinearLayout
 * that subclasses fill through addText, in display order. show() installs that root as content and
 * sizes the window on every call, so setShowBottom and other settings made before show take
 * effect. By default the dialog is docked at the bottom at full width; otherwise it is centered at
 * 80% width.
 */
package com.ixvera.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 本包弹框的共同外观：白底圆角的竖向容器，可贴底显示
 */
abstract class BottomDialog extends Dialog {

    protected final Context context;
    protected LinearLayout root;
    private boolean showBottom = true;

    BottomDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Requested in the constructor, before show calls setContentView, because a window feature
        // can only be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);
        root.setPadding(0, dp(8), 0, dp(8));
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public void setOpenBackgroundClick(boolean open) {
        setCancelable(open);
        setCanceledOnTouchOutside(open);
    }

    @Override
    public void show() {
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // Full width at the bottom, otherwise 80% centered, e.g. 864 px on a 1080 px screen.
            window.setLayout(showBottom ? width : (int) (width * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(showBottom ? Gravity.BOTTOM : Gravity.CENTER);
        }
        super.show();
    }

    protected TextView addText(CharSequence text, int sp, int color, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), dp(12), dp(16), dp(12));
        // A null listener leaves the text non-clickable, as used for titles and body text.
        if (listener != null) tv.setOnClickListener(listener);
        // Each call appends below the previous child, so the order of addText calls fixes the
        // vertical order.
        root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    protected int dp(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 12 dp at density 2.75 is
        // 33.0, plus 0.5 gives 33.5, which truncates to 33.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
