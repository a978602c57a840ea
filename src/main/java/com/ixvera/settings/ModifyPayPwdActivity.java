/*
 * Runs a three-step pay-password entry on one PasswordView: step 1 takes the old password, step 2
 * the new one and step 3 its confirmation. Each completed entry is stored in its own field and
 * moves the step on. On step 3 the new and confirmed values are compared before upDataPwd posts
 * them. The start step comes from the intent, so the flow can open past step 1. On success the
 * cached user is flagged when this was a first-time set; on failure every entry is wiped and the
 * flow goes back to the start step.
 */
package com.ixvera.settings;

import android.content.Context;
import android.content.Intent;

import com.ixvera.base.widget.PasswordView;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.settings.databinding.ActivityModifyPwdPayBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置、修改 支付密码
 */
public class ModifyPayPwdActivity extends BaseMVPActivity<ActivityModifyPwdPayBinding> {
    /**
     * Current step, 1 to 3. showStep uses it for the highlights and hint, and passwordComplete
     * uses it to pick which field to fill.
     */
    private int step = 1;
    /**
     * Filled only at step 1. It is sent only by the old-password update, which is used when
     * startStep is 1.
     */
    private String oldPwd;
    private String newPwd;        //密码
    /**
     * Confirmation entry from step 3, compared against newPwd before anything is sent.
     */
    private String pwd;
    private int startStep = 1;    //开始显示的步骤
    /**
     * Read once in onInitView from the stored user. It picks the endpoint, the title and the
     * success message.
     */
    private boolean isSetPayPassword;

    /**
     * The step extra becomes startStep. For example, 2 opens at the new-password entry and, with a
     * pay password already set, sends the by-phone update.
     */
    public static void toIntent(Context mContext, int step) {
        Intent intent = new Intent(mContext, ModifyPayPwdActivity.class);
        intent.putExtra("step", step);
        mContext.startActivity(intent);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void upDataPwd() {
        Map<String, Object> map = new HashMap<>();
        String url;
        // The flag picks the endpoint: first-time set when no pay password exists; otherwise update
        // by the old password when the flow started at step 1, else by phone. All carry the same
        // three fields, the old-password update also the old password.
        if (!isSetPayPassword) {
            url = "user/user-account/setPayPassword";
            map.put("newPassword", newPwd);
            map.put("password", newPwd);
            map.put("affirmPassword", pwd);
        } else if (startStep == 1) {
            url = SettingsRequestApi.URL_MODIFY_PWD_PAY;
            map.put("oldPassword", oldPwd);
            map.put("newPassword", newPwd);
            map.put("password", newPwd);
            map.put("affirmPassword", pwd);
        } else {
            url = "user/user-account/updatePayPasswordByPhone";
            map.put("newPassword", newPwd);
            map.put("password", newPwd);
            map.put("affirmPassword", pwd);
        }
        // Posts the map to the chosen url. Only onSuccess closes the screen.
        mPresenter.addPost2(url, map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // True means an existing password was changed. False means a first-time set, so
                // the cached user is marked with userSetPayPassword(1) and saved back, and later
                // userIsSetPayPassword reads see it.
                if (isSetPayPassword) {
                    toast(getResources().getString(R.string.update_success));
                } else {
                    toast(getResources().getString(R.string.setting_success));
                    UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                    userInfo.userSetPayPassword(1);
                    AccountManger.getInstance().setUserInfo(userInfo);
                }
                finish();
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                // Clears all three entries and returns to startStep. A flow opened at 2 restarts
                // at 2, not at 1.
                mBinding.etText.clearPassword();
                pwd = "";
                newPwd = "";
                oldPwd = "";
                step = startStep;
                showStep();
            }
        });
    }

    private void backPressed() {
    }

    @Override
    public void onBackPressed() {
        // Back steps down as far as startStep; on startStep it closes the screen.
        if (step > startStep) {
            step--;
        } else {
            finish();
            super.onBackPressed();
        }
        // Redraws for the lowered step. This also runs in the finish branch.
        showStep();
    }

    /**
     * Clears the view first so digits from the previous step never carry into the next. Circles up
     * to the current step are highlighted; for step 2, tvOne and tvTwo use shape_one_select and
     * tvThree uses shape_one_deft. For a step outside 1 to 3, the hint is left empty.
     */
    private void showStep() {
        mBinding.etText.clearPassword();
        mBinding.tvOne.setBackgroundResource(step >= 1 ? R.drawable.shape_one_select : R.drawable.shape_one_deft);
        mBinding.tvTwo.setBackgroundResource(step >= 2 ? R.drawable.shape_one_select : R.drawable.shape_one_deft);
        mBinding.tvThree.setBackgroundResource(step >= 3 ? R.drawable.shape_one_select : R.drawable.shape_one_deft);
        String value = "";
        switch (step) {
            case 1:
                value = getResources().getString(R.string.please_input_password_pay);
                break;
            case 2:
                value = getResources().getString(R.string.please_setting_new_password_pay);
                break;
            case 3:
                value = getResources().getString(R.string.please_two_new_password_pay);
                break;
        }
        mBinding.tvHint.setHint(value);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_modify_pwd_pay;
    }

    @Override
    protected void onInitView() {
        // Read before showStep, and used both for the title here and for the endpoint later.
        isSetPayPassword = AccountManger.getInstance().getUserInfo().userIsSetPayPassword();
        // A missing extra defaults to 1, the full old-password flow.
        startStep = getIntent().getIntExtra("step", 1);
        step = startStep;
        showStep();
        mBinding.tvState.setText(getResources().getString(isSetPayPassword ?
                R.string.setting_change_payment_password : R.string.setting_pay_password));
    }


    @Override
    protected void onEvent() {
        mBinding.etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String str) {
            }

            @Override
            public void passwordComplete() {
                // Stores the finished entry in the field that belongs to the current step.
                switch (step) {
                    case 1:
                        oldPwd = mBinding.etText.getPassword();
                        break;
                    case 2:
                        newPwd = mBinding.etText.getPassword();
                        break;
                    case 3:
                        pwd = mBinding.etText.getPassword();
                        break;
                }
                if (step == 3) {
                    // On a mismatch, step stays 3. The next completed entry overwrites pwd and is
                    // compared again.
                    if (!newPwd.equals(pwd)) {
                        toast(getResources().getString(R.string.password_not_match));
                        return;
                    }
                    upDataPwd();
                } else {
                    // Steps 1 and 2 only advance. showStep clears the view for the next entry.
                    step++;
                    showStep();
                }
            }

            @Override
            public void passwordClear() {
            }

            @Override
            public void keyEnterPress(String psw, boolean overMaxLength) {

            }
        });
    }
}
