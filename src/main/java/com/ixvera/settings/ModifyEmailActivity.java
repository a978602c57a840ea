/*
 * Binds a new email address after the old one was verified. The user enters the address and
 * requests a code for it through CodePresenter with type "4". submit then sends the address, the
 * code and the matching event to URL_CHANGE_EMAIL. On success the stored UserInfo gets the new
 * email and an EVENT_LOGIN_OUT message is posted on EventBus.
 */
package com.ixvera.settings;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.base.IxveRaTools;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityModifyEmailBinding;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ModifyEmailActivity extends BaseMVPActivity<ActivityModifyEmailBinding> {
    /**
     * The code handed over by MobileVerificationActivity, read in onInitView.
     */
    private String verCode;

    public static void toIntent(Context context, String code) {
        Intent intent = new Intent(context, ModifyEmailActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_modify_email;
    }

    @Override
    protected void onInitView() {
        verCode = getIntent().getStringExtra("code");
        // Links the shared CodePresenter to this screen's code input and send button.
        CodePresenter.getInstance().init(mPresenter, mBinding.edtModifyCode, mBinding.tvModifyCode);
    }

    @Override
    protected void onEvent() {

        click(mBinding.tvModifyCode, o -> {
            // 验证邮箱
            if (!IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())) {
                toast(getResources().getString(R.string.email_erro));
                return;
            }
            CodePresenter.getInstance().codeRequest(mBinding.edtEmail.getText().toString().trim(), "4", true);
        });
        click(mBinding.tvModifyConfirm, o -> {
            submit();
        });
    }

    private void submit() {
        String code = mBinding.edtModifyCode.getText().toString().trim();
        // Checks run in order, email then code; an empty code shows the field's hint as the
        // message.
        if (!IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())) {
            toast(getResources().getString(R.string.email_erro));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast(mBinding.edtModifyCode.getHint().toString());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("email", mBinding.edtEmail.getText().toString().trim());
        params.put("validCode", code);
        // The event is derived from the same type "4" used when the code was requested.
        params.put("event", CodePresenter.getCodeType("4"));

        mPresenter.addJsonPost2(SettingsRequestApi.URL_CHANGE_EMAIL, params, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                showToast(getResources().getString(R.string.update_success));
                // The cached user is updated so screens reading AccountManger show the new
                // address.
                UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                userInfo.userSetEmail(mBinding.edtEmail.getText().toString().trim());
                AccountManger.getInstance().setUserInfo(userInfo);
                EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LOGIN_OUT));
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}
