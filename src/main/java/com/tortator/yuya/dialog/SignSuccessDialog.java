/*
 * Shows a centred success dialog from the dialog_sign_success layout. Its tvConfirm view tells the
 * caller's listener about the confirm tap and then closes the dialog. Tapping outside or pressing
 * back also closes it, but the listener is not called then.
 */
package com.tortator.yuya.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tortator.yuya.R;

//签到成功弹框
public class SignSuccessDialog extends AlertDialog {
    
    /**
     * May be null; the confirm tap then only dismisses.
     */
    private OnConfirmListener onConfirmListener;
    
    public SignSuccessDialog(Activity activity, OnConfirmListener onConfirmListener) {
        super(activity, R.style.dialog_custom);
        this.onConfirmListener = onConfirmListener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_success);
        
        // Looked up after setContentView; if the layout has no tvConfirm, no handler is attached
        // and the dialog can only be closed by back or an outside tap.
        View tvConfirm = findViewById(R.id.tvConfirm);
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(v -> {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                dismiss();
            });
        }
        
        Window window = getWindow();
        if (window != null) {
            // A transparent background replaces the theme's frame, so only the layout's own
            // drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
    
    public interface OnConfirmListener {
        void onConfirm();
    }
}
