/*
 * Lets the user choose how to change the login or payment password: with the old password, by
 * phone code or by email code. The mode comes from the "ModifyType" extra and sets the title. The
 * user's email and password-set flag decide which rows are visible. The mode is also passed on to
 * the next screen.
 */
package com.ixvera.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityChangePasswordBinding;

/**
 * 修改密码
 */
@Route(path = "/settings/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseMVPActivity<ActivityChangePasswordBinding> {
    
    /**
     * 1 means login password; any other value is treated as payment password.
     */
    private int modifyType;

    /**
     * Callers in this code pass 1 for the login password and 2 for the payment password.
     */
    public static void toIntent(Context context, int type) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra("ModifyType", type);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onInitView() {
        // Defaults to 1 when the extra is missing, so the login-password flow is the fallback.
        modifyType = getIntent().getIntExtra("ModifyType", 1);
        if (modifyType == 1) {
            mBinding.tbvBarTab.setTitleText(getResources().getString(R.string.setting_change_password));
        } else {
            mBinding.tbvBarTab.setTitleText(getResources().getString(R.string.setting_change_payment_password));
            mBinding.tvOldPassword.setRightText(getResources().getString(R.string.pay_password_old));
        }
        
        // isEmail is true when the user has no email. In that case the phone row is shown and the
        // email row hidden, and the reverse when an email exists.
        boolean isEmail = IxveRaTools.isStringEmpty(AccountManger.getInstance().getUserInfo().userEmail());// 邮箱为空则为手机验证
        mBinding.tvPhone.setVisibility(isEmail ? View.VISIBLE : View.GONE);
        mBinding.tvEmail.setVisibility(isEmail ? View.GONE : View.VISIBLE);
        // The old-password row appears only when getIsSetPassword() equals 1.
        mBinding.tvOldPassword.setVisibility(AccountManger.getInstance().getUserInfo().getIsSetPassword() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvOldPassword, v -> {
            if (modifyType == 1) {
                openActivity(OldPasswordActivity.class);
            } else {
                // For payment, ModifyPayPwdActivity is opened in its mode 1.
                ModifyPayPwdActivity.toIntent(this, 1);
            }
        });
        
        click(mBinding.tvPhone, v -> {
            // Phone verification receives the same mode, 1 or 2, that this screen was opened with.
            MobileVerificationActivity.toIntent(this, modifyType);
        });
        
        click(mBinding.tvEmail, v -> {
            // Email verification always uses mode 6, whatever modifyType holds.
            MobileVerificationActivity.toIntent(this, 6);
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
}
