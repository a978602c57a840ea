/*
 * Free-trial offer dialog that shows a message from the caller and reports which of its two
 * buttons was tapped, closing itself after either one. Back and outside taps also close it but
 * call neither listener.
 */
package com.tortator.yuya.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tortator.yuya.R;

//会员免费体验弹框
public class VIPFreeTrialDialog extends AlertDialog {

    private Activity mActivity;
    /**
     * Shown in tvHour only when non-empty; otherwise the layout's default text stays.
     */
    private String mMessage;
    /**
     * Either listener may be null; its button then only dismisses.
     */
    private VIPFreeTrialDialog.OnConfirmListener mConfirmListener;
    private VIPFreeTrialDialog.OnCancelListener mCancelListener;

    public VIPFreeTrialDialog(Activity activity, String message, VIPFreeTrialDialog.OnConfirmListener confirmListener, VIPFreeTrialDialog.OnCancelListener cancelListener) {
        super(activity, R.style.dialog_custom);
        this.mActivity = activity;
        this.mMessage = message;
        this.mConfirmListener = confirmListener;
        this.mCancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_free_trial);

        TextView tvHour = findViewById(R.id.tvHour);
        TextView tvCancel = findViewById(R.id.tvCancle);
        TextView tvConfirm = findViewById(R.id.tvConfirmReceipt);

        if (tvHour != null && !TextUtils.isEmpty(mMessage)) {
            tvHour.setText(mMessage);
        }

        // Each button callback runs before dismiss, so it fires while the dialog is still showing.
        if (tvCancel != null) {
            tvCancel.setOnClickListener(v -> {
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
                dismiss();
            });
        }

        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(v -> {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                }
                dismiss();
            });
        }

        Window window = getWindow();
        if (window != null) {
            // A transparent background removes the theme's frame, so only the layout's own drawing
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        // With these on, the dialog can close without either listener running, so onCancel does
        // not mark every close.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

}
