/*
 * Lists the account-security options and routes each tap to a password or verification screen with
 * an integer mode code. onInitView sets the visibility and labels of the rows once, from the
 * current AccountManger user info. The click handlers read the payment-password flag again when
 * tapped.
 */
package com.ixvera.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityAccountSafeBinding;

/**
 * 帐号与安全界面
 */
@Route(path = "/settings/AccountSafeActivity")
public class AccountSafeActivity extends BaseMVPActivity<ActivityAccountSafeBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void onInitView() {   
        // Labels the row as "change" when a payment password already exists, otherwise as "set".
        mBinding.rlModifyPayPwd.setRightText(getResources().getString(AccountManger.getInstance().getUserInfo().userIsSetPayPassword() ? R.string.setting_change_payment_password : R.string.setting_pay_password));
        // The phone row is hidden when no phone number is stored; the email row below follows the
        // same rule for email.
        mBinding.rlModifyPhone.setVisibility(IxveRaTools.isStringEmpty(AccountManger.getInstance().getPhone()) ? View.GONE : View.VISIBLE);
        mBinding.rlModifyEmail.setVisibility(!IxveRaTools.isStringEmpty(AccountManger.getInstance().getUserInfo().userEmail()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onEvent() {
        click(mBinding.rlModifyPwd, v -> {
            // Mode 1 makes ChangePasswordActivity show the login-password title.
            ChangePasswordActivity.toIntent(this, 1);
        });
        
        click(mBinding.rlModifyPhone, v -> {
            MobileVerificationActivity.toIntent(this, 3);
        });
        
        click(mBinding.rlModifyEmail, v -> {
            MobileVerificationActivity.toIntent(this, 5);
        });
        
        // The payment-password flag is checked at tap time. An existing password goes to the
        // change screen with mode 2; otherwise verification starts with mode 4.
        click(mBinding.rlModifyPayPwd, v -> {
            if (AccountManger.getInstance().getUserInfo().userIsSetPayPassword()) {
                ChangePasswordActivity.toIntent(this, 2);
            } else {
                MobileVerificationActivity.toIntent(this, 4);
            }
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
}
