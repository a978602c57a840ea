/*
 * Verifies the user's current phone or email with a code before a change screen opens. The
 * ModifyType extra (1 to 6) sets the title and a request type string in getTypeTitle, and decides
 * whether the account email (types 5 and 6) or phone is the target. getCode and submit send that
 * target and type through the shared CodePresenter. When checkCode succeeds, toIntent opens the
 * matching change screen and finishes this one; without a logged-in user the screen toasts and
 * finishes at once.
 */
package com.ixvera.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityModifyPwdBinding;

@Route(path = "/settings/MobileVerificationActivity")
public class MobileVerificationActivity extends BaseMVPActivity<ActivityModifyPwdBinding> {

    /**
     * Stays 0 when the extra is missing, which leaves the title empty and type null.
     */
    private int mType;
    private String mobile;
    private String type;

    public static void toIntent(Context context, int type) {
        Intent intent = new Intent(context, MobileVerificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("ModifyType", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt("ModifyType");
        }
        // getTypeTitle also sets the type field as a side effect, so it must run here before any
        // code request or check uses type.
        mBinding.tbvBarTab.setTitleText(getTypeTitle());
        if (AccountManger.getInstance().getUserInfo() != null) {
            // Types 5 and 6 verify by email; the others use the phone, and only a masked value is
            // displayed.
            if (mType == 5 || mType == 6) {
                mobile = AccountManger.getInstance().getUserInfo().userEmail();
                mBinding.tvAlarm.setText(getResources().getString(R.string.verification_alarm_email));
                mBinding.tvPhone.setText(getResources().getString(R.string.now_email) + IxveRaTools.encryptionEmail(AccountManger.getInstance().getUserInfo().userEmail()));
            } else {
                mobile = AccountManger.getInstance().getUserInfo().userPhone();
                mBinding.tvPhone.setText(getResources().getString(R.string.now_phone) + IxveRaTools.encryptionPhone(AccountManger.getInstance().getUserInfo().userPhone()));
            }
        } else {
            toast(getResources().getString(R.string.please_login));
            finish();
        }
        // CodePresenter is given this screen's presenter and the send-code button, with no input
        // field.
        CodePresenter.getInstance().init(mPresenter, null, mBinding.tvChangePasswordCode);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * Maps mType to a title and a type string, for example 3 gives the bind-phone title and "4";
     * types 2 and 4 both give "6", and an unknown value leaves the title empty.
     */
    private String getTypeTitle() {
        String title = "";
        switch (mType) {
            case 1:
                title = getResources().getString(R.string.setting_change_password);
                type = "7";
                break;
            case 2:
                //修改取款密码
                title = getResources().getString(R.string.setting_change_payment_password);
                type = "6";
                break;
            case 3:
                // 修改绑定手机号
                title = getResources().getString(R.string.update_bind_phone);
                type = "4";
                break;
            case 4:
                // 修改取款密码
                title = getResources().getString(R.string.setting_pay_password);
                type = "6";
                break;
            case 5:
                // 修改绑定邮箱
                title = getResources().getString(R.string.setting_modify_binding_mobile_email);
                type = "10";
                break;
            case 6:
                // 修改查看密码
                title = getResources().getString(R.string.setting_change_password);
                type = "9";
                break;
        }
        return title;
    }


    @Override
    protected void onEvent() {
        click(mBinding.btnNext, o -> {
            submit();
        });
        // 获取验证码
        click(mBinding.tvChangePasswordCode, o -> {
            getCode();
        });

    }

    private void getCode() {
        CodePresenter.getInstance().codeRequest(mobile, type);
    }

    private void submit() {
        // The trimmed code must be non-empty before the server check is made.
        String code = mBinding.etText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast(getResources().getString(R.string.please_get_code));
            return;
        }
        CodePresenter.getInstance().checkCode(mobile, code, type, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The code the user entered is passed on to the next screen once the server has
                // accepted it.
                toIntent(code);

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }

    /**
     * The verified code is forwarded to the password, phone and email screens; type 6 (login
     * password by email) sets the password like type 1, with the email as the account. Finishing
     * always removes this screen from the back stack.
     */
    private void toIntent(String code) {
        switch (mType) {
            case 1:
            case 6:
                //修改登录密码
                ModifyPasswordActivity.toIntent(this, mobile, code);
                break;
            // Types 2 and 4 both open the payment-password screen with the fixed argument 2 and do
            // not pass on the code.
            case 2:
                //修改取款密码
                ModifyPayPwdActivity.toIntent(this, 2);
                break;
            case 3:
                // 修改绑定手机号
                ModifyPhoneActivity.toIntent(this, code);
                break;
            case 4:
                // 取款密码
                ModifyPayPwdActivity.toIntent(this, 2);
                break;
            case 5:
                // 修改绑定邮箱
                ModifyEmailActivity.toIntent(this, code);
                break;
        }
        finish();
    }
}
