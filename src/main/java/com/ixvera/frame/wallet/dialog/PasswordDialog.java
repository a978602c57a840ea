/*
 * Dialog whose only setup is showing layout_password_dialog_layout as its content, tied to the
 * given activity.
 */
package com.ixvera.frame.wallet.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.ixvera.frame.wallet.R;

/**
 * 输入支付密码
 */
public class PasswordDialog extends Dialog {

    public PasswordDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.layout_password_dialog_layout);
    }
}
