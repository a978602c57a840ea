/*
 * Bottom menu that lists every item of a WheelViewConfig as a tappable row, with an optional grey
 * title on top and a cancel row at the end. show() rebuilds all rows from the config each time, so
 * a setConfig change takes effect on the next show(). A tap dismisses the dialog and reports the
 * bean and its index.
 */
package com.ixvera.base.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixvera.base.dialog.bean.WheelBaseBean;
import com.ixvera.base.dialog.config.WheelViewConfig;

/**
 * 选择弹框：列出 WheelViewConfig 的各项，点一项即回调并关闭
 */
public class WheelViewDialog extends BottomDialog {

    public interface SelectorListener {
        void selector(WheelBaseBean bean, int position);
    }

    private WheelViewConfig config = new WheelViewConfig();
    private SelectorListener selectorListener;

    public WheelViewDialog(@NonNull Activity activity) {
        super(activity);
    }

    public void setConfig(WheelViewConfig config) {
        this.config = config;
    }

    public void setSelectorListener(SelectorListener selectorListener) {
        this.selectorListener = selectorListener;
    }

    @Override
    public void show() {
        root.removeAllViews();
        if (!TextUtils.isEmpty(config.getTitle())) {
            addText(config.getTitle(), 14, Color.parseColor("#999999"), null);
        }
        // selectColor is a color resource id, resolved against the dialog's context. All item rows
        // share this one color.
        int color = ContextCompat.getColor(context, config.getSelectColor());
        for (int i = 0; i < config.getDatas().size(); i++) {
            // Copied to final locals so each row's handler keeps its own index and bean. For
            // example, the third row reports position 2.
            final int position = i;
            final WheelBaseBean bean = config.getDatas().get(i);
            addText(bean.wheelContent(), 16, color, v -> {
                dismiss();
                if (selectorListener != null) selectorListener.selector(bean, position);
            });
        }
        // Cancel dismisses without calling the listener.
        addText("取消", 16, Color.parseColor("#999999"), v -> dismiss());
        super.show();
    }
}
