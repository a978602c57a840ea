/*
 * Sets a new login password for an account that has already passed code verification. It receives
 * the account and the verified code from MobileVerificationActivity. submit checks the two
 * password fields, and submitData posts the password, confirmation, account, code and event
 * "forget". On success it posts EVENT_CHANG_PASSWORD and finishes.
 */
package com.ixvera.settings;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityModifyPasswordBinding;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ModifyPasswordActivity extends BaseMVPActivity<ActivityModifyPasswordBinding> {

    private String mPhone;
    private String mCode;

    public static void toIntent(Context context, String phone, String code) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    private void submit() {
        // Only the confirmation field's checkPassword gates submission, and it returns without
        // another toast here; the two texts must then be equal, so "abc123" against "abc124" shows
        // the mismatch message.
        String trimNewPassword = mBinding.edtModifyNewPassword.getText().toString();
        if (!mBinding.edtModifyPassword.checkPassword()) {
            return;
        }
        String trimConfirmPwd = mBinding.edtModifyPassword.getText().toString();
        if (TextUtils.isEmpty(trimConfirmPwd)) {
            toast(mBinding.edtModifyPassword.getHint().toString());
        } else if (!trimConfirmPwd.equals(trimNewPassword)) {
            ToastUtils.showShort(getResources().getString(R.string.two_password_different));
        } else {
            submitData();
        }
    }


    private void submitData() {
        Map<String, Object> params = new HashMap<>();
        // The values sent come from getPassword, while the comparison in submit used getText.
        params.put("password", mBinding.edtModifyNewPassword.getPassword());
        params.put("confirmPassword", mBinding.edtModifyPassword.getPassword());
        // Holds whatever account was verified: the phone number, or the email when the
        // verification screen ran as type 6.
        params.put("account", mPhone);
        params.put("code", mCode);
        // 增加event参数
        params.put("event", "forget");
        mPresenter.addJsonPost2("5caeeba9866aa", params, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort(getResources().getString(R.string.update_success));
                EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_CHANG_PASSWORD));
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void onInitView() {
        // 获取手机号
        mPhone = getIntent().getStringExtra("phone");
        mCode = getIntent().getStringExtra("code");
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvModifyPasswordSubmit, o -> {
            submit();
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
}
