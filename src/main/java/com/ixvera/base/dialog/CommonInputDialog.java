/*
 * Variant of CommonDialog that forces the input field on and passes its text out when the right
 * button is pressed.
 */
package com.ixvera.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.base.dialog.config.OperatingHintsDialogConfig;

/**
 * 带输入框的提示弹框：右按钮把输入内容回调出去
 */
public class CommonInputDialog extends CommonDialog {

    public interface InputContentListener {
        void inputContent(String content);
    }

    private InputContentListener inputContentListener;

    public CommonInputDialog(@NonNull Context context, OperatingHintsDialogConfig config) {
        super(context, config);
        // Set before onCreate reads it, so etInput is always built and non-null when onRightClick
        // runs; this changes the config object the caller passed in.
        this.config.isInput = true;
    }

    public void setInputContentListener(InputContentListener listener) {
        this.inputContentListener = listener;
    }

    @Override
    protected void onRightClick() {
        dismiss();
        if (inputContentListener != null) {
            // Reports the raw text, untrimmed and possibly empty.
            inputContentListener.inputContent(etInput.getText().toString());
        }
    }
}
