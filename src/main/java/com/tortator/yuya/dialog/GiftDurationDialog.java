/*
 * Shows a modal notice with a single confirm button: tapping it runs the caller's callback, if
 * there is one, and then dismisses the dialog. Back and outside taps are both disabled, so confirm
 * is the only way the user can close it.
 */
package com.tortator.yuya.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tortator.yuya.R;

public class GiftDurationDialog extends AlertDialog {
    Activity mActivity;
    private setOnClick onclick;

    public GiftDurationDialog(Activity mActivity, setOnClick onclick) {
        super(mActivity, R.style.dialog_custom);
        this.mActivity = mActivity;
        this.onclick = onclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_duration);
        
        TextView tvConfirmReceipt = findViewById(R.id.tvConfirmReceipt);

        if (tvConfirmReceipt != null) {
            tvConfirmReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before dismiss; with a null callback the button only
                    // closes the dialog.
                    if (onclick != null) {
                        onclick.onClick();
                    }
                    dismiss();
                }
            });
        }

        // A transparent background shows only the layout's own shape; clearing
        // FLAG_ALT_FOCUSABLE_IM lets the window interact with the keyboard.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
    }

    public interface setOnClick {
        void onClick();
    }
}
