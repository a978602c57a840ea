/*
 * Collects a redeem code in a full-screen dialog and hands the trimmed code to a listener. The
 * redeem button and the keyboard's Done action both go through submit. submit rejects an empty
 * code with a toast, hides the keyboard, then passes the dialog itself to the listener, so the
 * caller decides when to close it. While the field has focus, a tap on the dim backdrop only drops
 * the keyboard and focus; a later tap closes the dialog. dismiss is overridden to hide the
 * keyboard, so closing by button, backdrop or back also drops it.
 */
package com.tortator.yuya.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;

/**
 * 学习包 - 兑换码弹窗
 */
public class ClassPackageRedeemDialog extends AlertDialog {

    /**
     * Gets the dialog with the code; submit never dismisses, so the listener must call dismiss
     * once it is done with the code.
     */
    public interface OnConfirmListener {
        void onConfirm(ClassPackageRedeemDialog dialog, String code);
    }

    private final Activity activity;
    private EditText etRedeemCode;
    private OnConfirmListener confirmListener;

    public ClassPackageRedeemDialog(Activity activity) {
        super(activity, R.style.dialog_custom);
        this.activity = activity;
    }

    /**
     * Returns this so the listener can be set in a chain right after construction.
     */
    public ClassPackageRedeemDialog setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_class_package_redeem);

        etRedeemCode = findViewById(R.id.etRedeemCode);
        View vDimming = findViewById(R.id.vDimming);
        View tvClose = findViewById(R.id.tvClose);
        View btnRedeem = findViewById(R.id.btnRedeem);
        View cardRedeem = findViewById(R.id.cardRedeem);

        if (tvClose != null) {
            tvClose.setOnClickListener(v -> dismiss());
        }

        if (btnRedeem != null) {
            btnRedeem.setOnClickListener(v -> submit());
        }

        if (etRedeemCode != null) {
            // Returning true for Done consumes the action, so the IME does not also run its
            // default; other actions return false and keep their default handling.
            etRedeemCode.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit();
                    return true;
                }
                return false;
            });
        }

        // 拦截卡片点击，避免误触空白区域时关闭弹窗
        if (cardRedeem != null) {
            cardRedeem.setClickable(true);
        }

        // 点击空白遮罩关闭，但如果输入框获得焦点，则点击空白处收起键盘
        if (vDimming != null) {
            vDimming.setOnClickListener(v -> {
                if (etRedeemCode != null && etRedeemCode.isFocused()) {
                    // 输入框获得焦点时，点击空白处只收起键盘
                    hideKeyboard();
                    etRedeemCode.clearFocus();
                } else {
                    // 输入框未获得焦点时，点击空白处关闭弹窗
                    dismiss();
                }
            });
        }

        Window window = getWindow();
        if (window != null) {
            // A transparent background shows only the layout; clearing FLAG_ALT_FOCUSABLE_IM lets
            // the EditText receive keyboard input.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // 自动适配键盘：当键盘弹出时，自动调整布局
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            
            // 设置全屏，允许看到背景
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Both dimensions match the parent so vDimming covers the whole screen and acts as the
            // outside area.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        // System outside-touch handling is off because vDimming handles those taps and must tell
        // the keyboard case apart; back still cancels.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    private void submit() {
        // Starts empty so a missing field or null text falls into the empty check below.
        String code = "";
        if (etRedeemCode != null && etRedeemCode.getText() != null) {
            // Trimmed, so "  AB12  " is passed on as "AB12" and a code made only of spaces counts
            // as empty.
            code = etRedeemCode.getText().toString().trim();
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入兑换码");
            return;
        }

        // 收起键盘
        hideKeyboard();

        if (confirmListener != null) {
            confirmListener.onConfirm(this, code);
        }
    }

    private void hideKeyboard() {
        // The field's window token is needed to hide the keyboard, so without the field there is
        // nothing to do.
        if (etRedeemCode == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hide the keyboard with no extra conditions.
            imm.hideSoftInputFromWindow(etRedeemCode.getWindowToken(), 0);
        }
    }

    @Override
    public void dismiss() {
        hideKeyboard();
        super.dismiss();
    }
}
