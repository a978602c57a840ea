/*
 * Changes the account phone number using an SMS-style code. onInitView binds the code field and
 * send button to the shared CodePresenter. The send button validates the new phone before asking
 * for a code of type "4". Confirm checks the code and phone, then posts mobile, code, event and
 * type as JSON. On success the stored phone is updated and the related screens are closed.
 */
package com.ixvera.settings;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityModifyPhoneBinding;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ModifyPhoneActivity extends BaseMVPActivity<ActivityModifyPhoneBinding> {
    /**
     * Taken from the "code" intent extra in onInitView.
     */
    private String verCode;

    public static void toIntent(Context mContext, String verCode) {
        Intent intent = new Intent(mContext, ModifyPhoneActivity.class);
        intent.putExtra("code", verCode);
        mContext.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void onInitView() {
        verCode = getIntent().getStringExtra("code");
        // Must run before either click handler, since both rely on the CodePresenter singleton
        // being bound to this screen's presenter and views.
        CodePresenter.getInstance().init(mPresenter, mBinding.edtModifyCode, mBinding.tvModifyCode);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvModifyCode, o -> {
            // An invalid phone stops here, so no code request is sent.
            if (!mBinding.edtModifyNewPhone.checkPhone()) {
                return;
            }
            // Uses the same type "4" that submit sends, so the requested code and the submission
            // refer to one code type.
            CodePresenter.getInstance().codeRequest(mBinding.edtModifyNewPhone.getPhone(), "4");
        });
        click(mBinding.tvModifyConfirm, o -> submit());
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void submit() {
        // Checked before the phone; an empty code shows the field's own hint as the toast.
        String code = mBinding.edtModifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(mBinding.edtModifyCode.getHint().toString());
            return;
        }

        if (!mBinding.edtModifyNewPhone.checkPhone()) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mBinding.edtModifyNewPhone.getPhone());
        map.put("code", code);
        // The event value is derived from type "4" by CodePresenter.getCodeType, while type is
        // also sent as the raw "4".
        map.put("event", CodePresenter.getCodeType("4"));
        map.put("type", "4");

        mPresenter.addJsonPost2("5f6c915d69d1f", map,
                new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        showToast(getResources().getString(R.string.update_success));
                        // Saves the new phone in the stored user. It then closes AccountSafeActivity
                        // and SettingActivity and posts event 30008 before this screen finishes.
                        AccountManger.getInstance().setPhone(mBinding.edtModifyNewPhone.getPhone());
                        ActivityUtils.finishActivity(AccountSafeActivity.class);
                        ActivityUtils.finishActivity(SettingActivity.class);
                        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_REFRESH_MINE));
                        finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });

    }
}
