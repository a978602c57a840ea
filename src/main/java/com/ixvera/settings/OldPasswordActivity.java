/*
 * Changes the login password by giving the old one. submit reads three fields and validates each
 * with checkPassword in turn. It then requires the new and confirmed values to match and posts a
 * JSON request. Success shows a toast and posts a change-password event; the screen itself stays
 * open.
 */
package com.ixvera.settings;

import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityOldPasswordBinding;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OldPasswordActivity extends BaseMVPActivity<ActivityOldPasswordBinding> {
    @Override
    protected int onLayoutId() {
        return R.layout.activity_old_password;
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvModifyPasswordSubmit, o -> submit());
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void submit() {
        // Values are trimmed before use, so the equality check below ignores leading and trailing
        // spaces.
        String oldPwd = mBinding.edtModifyOldPassword.getText().toString().trim();
        String newPwd = mBinding.edtModifyNewPassword.getText().toString().trim();
        String newPwdConfirm = mBinding.edtModifyPassword.getText().toString().trim();
        // Fields are checked old, then new, then confirm, and the first failure stops the submit.
        if (!mBinding.edtModifyOldPassword.checkPassword()) {
            return;
        }
        if (!mBinding.edtModifyNewPassword.checkPassword()) {
            return;
        }
        if (!mBinding.edtModifyPassword.checkPassword()) {
            return;
        }

        if (!newPwd.equals(newPwdConfirm)) {
            toast(getResources().getString(R.string.two_password_different));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The new password goes under both password and password_code; the old one goes under
        // security_code.
        map.put("password", newPwd);
        map.put("password_code", newPwd);
        map.put("security_code", oldPwd);
        mPresenter.addJsonPost2("5da9ab4c4c7af", map,
                new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        toast(getResources().getString(R.string.update_success));
                        // Other screens learn of the change through this event; the activity does
                        // not finish here.
                        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_CHANG_PASSWORD));
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }
}
