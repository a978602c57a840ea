/*
 * Centered prompt dialog built in code from an OperatingHintsDialogConfig: an optional bold title,
 * then either an input field or a content text, then left and right buttons side by side. onCreate
 * reads the config, so any change to it must happen before the dialog is first shown. Both buttons
 * dismiss before calling the listener, and the right one goes through onRightClick, which
 * subclasses can override to change what it reports. By default the dialog cannot be closed with
 * the back key or by touching outside.
 */
package com.ixvera.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.dialog.config.OperatingHintsDialogConfig;

/**
 * 通用提示弹框：标题、内容（或输入框）、左右两个按钮；点按钮先关闭再回调
 */
public class CommonDialog extends Dialog {

    public interface OnClickListener {
        /**
         * leftOnClick has an empty default, so a listener only has to implement rightOnClick.
         */
        default void leftOnClick() {
        }

        void rightOnClick();
    }

    protected final Context context;
    protected final OperatingHintsDialogConfig config;
    protected EditText etInput;
    protected TextView tvLeft;
    protected TextView tvRight;
    private OnClickListener onClickListener;

    public CommonDialog(@NonNull Context context, OperatingHintsDialogConfig config) {
        super(context);
        this.context = context;
        // A null config falls back to a fresh instance, so later code never checks config for
        // null.
        this.config = config != null ? config : new OperatingHintsDialogConfig();
        // Callers can turn this back on with setOpenBackgroundClick(true) after construction.
        setOpenBackgroundClick(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView further down, which is when window features are fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(16));
        root.setBackground(round(Color.WHITE));

        if (!TextUtils.isEmpty(config.title)) {
            TextView tvTitle = text(config.title, 17, Color.parseColor("#333333"));
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(tvTitle, matchWrap());
        }
        // Input takes precedence: when isInput is set, content is not shown even if present, and
        // etInput is created only on this path and otherwise stays null.
        if (config.isInput) {
            etInput = new EditText(context);
            etInput.setHint(config.hintContentInput);
            etInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            root.addView(etInput, matchWrap());
        } else if (!TextUtils.isEmpty(config.content)) {
            TextView tvContent = text(config.content, 14, Color.parseColor("#666666"));
            tvContent.setPadding(0, dp(12), 0, 0);
            root.addView(tvContent, matchWrap());
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, dp(20), 0, 0);
        tvLeft = text(config.textLeft, 15, Color.parseColor("#666666"));
        tvLeft.setBackground(round(Color.parseColor("#F2F2F2")));
        tvRight = text(config.textRight, 15, config.rightTextColor);
        // A rightButtonColor of 0 counts as unset and falls back to blue; rightTextColor is used
        // as given.
        tvRight.setBackground(round(config.rightButtonColor != 0 ? config.rightButtonColor : Color.parseColor("#3D7BF7")));
        // Zero width with weight 1 splits the row evenly between the visible buttons, each 40 dp
        // tall with 6 dp side margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(40), 1);
        lp.setMargins(dp(6), 0, dp(6), 0);
        buttons.addView(tvLeft, lp);
        // A copy of lp is used so the two buttons do not share one params object.
        buttons.addView(tvRight, new LinearLayout.LayoutParams(lp));
        // A GONE left button takes no space and no weight, so the right button fills the row.
        tvLeft.setVisibility(config.isLeftButtonShow ? View.VISIBLE : View.GONE);
        root.addView(buttons, matchWrap());

        tvLeft.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.leftOnClick();
            }
        });
        tvRight.setOnClickListener(v -> onRightClick());

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 80% of the screen, e.g. 864 px for 1080 px, and height wraps the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Base behaviour: dismiss, then call rightOnClick if a listener is set; subclasses override
     * this to report other data.
     */
    protected void onRightClick() {
        dismiss();
        if (onClickListener != null) {
            onClickListener.rightOnClick();
        }
    }

    /**
     * 点击外部/返回键是否关闭
     */
    public void setOpenBackgroundClick(boolean open) {
        setCancelable(open);
        setCanceledOnTouchOutside(open);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private TextView text(CharSequence s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private GradientDrawable round(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        // The same 10 dp corner radius is used for the panel and both buttons.
        d.setCornerRadius(dp(10));
        return d;
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected int dp(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
