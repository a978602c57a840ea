/*
 * Registration screen that takes an email or a phone number, a verification code and a password,
 * then creates the account and signs the user in. The mode comes from the boolean extra that
 * toIntent sets and that onInitView reads into isEmail before any click handler can run, so every
 * later branch follows it. The code button checks the address and asks CodePresenter, bound in
 * onInitView to the code field and the countdown button, to send a code. register checks each
 * input in turn, and registerRequest posts them; on success it saves the account, closes the open
 * screens and routes onward.
 */
package com.ixvera.frame.login;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.bean.UserData;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.SpannableStringUtils2;
import com.ixvera.frame.login.databinding.ActivityRegisterBinding;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseMVPActivity<ActivityRegisterBinding> {
    /**
     * Set once in onInitView from the "isEmail" extra; a missing extra gives false, which means
     * phone mode.
     */
    private boolean isEmail;

    /**
     * The extra key written here must match the key onInitView reads back.
     */
    public static void toIntent(Context context, boolean isEmail) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("isEmail", isEmail);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        isEmail = getIntent().getBooleanExtra("isEmail", false);
        // Binding has to happen here, before the get-code click handler calls codeRequest on the
        // same shared instance.
        CodePresenter.getInstance().init(mPresenter, mBinding.code, mBinding.tvLoginGetCode);
        showUI();

        setPrivacyView();
    }

    private void showUI() {
        // Email mode shows the email field and its line and hides the phone field; phone mode does
        // the reverse.
        mBinding.edtEmail.setVisibility(isEmail ? View.VISIBLE : View.GONE);
        mBinding.viewEmail.setVisibility(isEmail ? View.VISIBLE : View.GONE);
        mBinding.edtPhone.setVisibility(isEmail ? View.GONE : View.VISIBLE);
        mBinding.viewPhone.setVisibility(View.GONE);

    }

    @Override
    protected void onEvent() {
        click(mBinding.tvRegister, v -> register());
        click(mBinding.llCheck, v -> mBinding.cbTreaty.switchover());
        click(mBinding.llRegisterGoLogin, v -> finish());
        // The address sent here is built the same way registerRequest builds the account (trimmed
        // email or getPhone()), so the code goes to the address that is later submitted.
        click(mBinding.tvLoginGetCode, v -> {
            if (!isEmail) {
                if (!mBinding.edtPhone.checkPhone()) return;
            }
            if (isEmail && !IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())) {
                toast(getResources().getString(R.string.email_erro));
                return;
            }
            CodePresenter.getInstance().codeRequest(isEmail ? mBinding.edtEmail.getText().toString().trim() : mBinding.edtPhone.getPhone(), "1", isEmail);

        });
    }

    /**
     * 设置隐私政策和用户协议文本，使其可点击
     */
    private void setPrivacyView() {
        // 获取字符串资源
        String mText1 = getString(R.string.login2_I_have_read_and_agreed);
        String mText2 = getString(R.string.login2_user_registration_agreement);
        String mText3 = getString(R.string.login2_and);
        String mText4 = getString(R.string.login2_privacy_policy);
        // 创建富文本，并为不同的文本片段设置不同样式
        SpannableStringBuilder builder = SpannableStringUtils2.getBuilder(mText1)
                // 用户注册协议
                .append(mText2)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        AgreementUtils.getSystemArticle(RegisterActivity.this, 1, getResources().getString(R.string.agreement_user));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Overriding the draw state forces the link color and an underline on the
                        // clickable part, whatever the text color would otherwise be.
                        ds.setColor(IxveRaTools.getColor(R.color.main_color));
                        ds.setUnderlineText(true);
                    }
                })
                .append(" ")
                .append(mText3)
                .setForegroundColor(IxveRaTools.getColor(R.color.color_333333))
                .append(" ")
                // 隐私政策
                .append(mText4).setForegroundColor(IxveRaTools.getColor(R.color.main_color)).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // 处理隐私政策点击事件
                        AgreementUtils.getSystemArticle(RegisterActivity.this, 2, getResources().getString(R.string.agreement_private));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(IxveRaTools.getColor(R.color.main_color));
                        ds.setUnderlineText(true);
                    }
                }).create();

        // 设置文本
        mBinding.tvLoginAgree.setText(builder);

        // 设置可点击
        mBinding.tvLoginAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //用户注册
    private void register() {
        // Checks run in a fixed order and the first failure stops the method, so one tap produces
        // at most one of these messages and no request.
        if (!mBinding.cbTreaty.isCheck()) {
            showToast(getResources().getString(R.string.agree_agreement));
            return;
        }
        if (!isEmail) {
            if (!mBinding.edtPhone.checkPhone()) return;
        }
        if (isEmail && !IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())) {
            toast(getResources().getString(R.string.email_erro));
            return;
        }
        // The field's hint is reused as the error text. This check looks at the untrimmed text,
        // while registerRequest sends the trimmed value.
        if (TextUtils.isEmpty(mBinding.code.getText().toString())) {
            toast(mBinding.code.getHint().toString());
            return;
        }
        if (!mBinding.edtPassword.checkPassword()) return;

        registerRequest();
    }

    //注册请求
    private void registerRequest() {
        String username = isEmail ? mBinding.edtEmail.getText().toString().trim() : mBinding.edtPhone.getPhone();
        String code = mBinding.code.getText().toString().trim();
        String password = mBinding.edtPassword.getPassword();
        Map<String, Object> params = new HashMap<>();
        // The same trimmed address goes under both the mode key ("email" or "mobile") and
        // "account".
        if (isEmail) {
            params.put("email", username);
            params.put("account", username);
        } else {
            params.put("mobile", username);
            params.put("account", username);
        }

        params.put("code", code);
        params.put("type", 1);
        params.put("password", password);
        params.put("user_source", "Android");
        // The response is parsed as UserData. Nothing in this screen reacts to onFail.
        mPresenter.addPost2("5cad9f63e4f94", params, new ICallback<UserData>() {
            @Override
            public void onSuccess(UserData userData) {
                ToastUtils.showShort(getResources().getString(R.string.login2_register_success));
                UserInfo userInfo = userData.getUserInfo();
                // Token choice: userInfo.user_token when userInfo exists and the token is
                // non-empty, otherwise the top-level token; for example, a null userInfo or a
                // user_token of "" both fall back to userData.getToken().
                String userToken = "";
                if (userInfo != null) {
                    userToken = userInfo.getUser_token();
                }
                if (userToken == null || userToken.isEmpty()) {
                    userToken = userData.getToken();
                }
                // The account is saved before screens are closed and the next page is routed, so
                // that page already finds the user signed in.
                AccountManger.getInstance().setUserInfo(userInfo, userToken);
                // LoginActivity is closed first, then every activity AppManager tracks.
                ActivityUtils.finishActivity(LoginActivity.class);
                AppManager.getAppManager().finishAllActivity();
                // 判断是否首次登录，根据 is_perfect_info 字段决定跳转
                if (userData.getUserInfo() != null && "0".equals(userData.getUserInfo().getIs_perfect_info())) {
                    // 首次登录，跳转到首次登录选择界面
                    routeActivity("/main/FirstLoginSelectionActivity");
                } else {
                    // 非首次登录或老用户，直接跳转到首页
                    routeActivity("/main/MainActivity");
                }
                finish();

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    @Override
    public void release() {
        super.release();
        // Stops the countdown that the get-code button started, so it does not outlive the screen.
        mBinding.tvLoginGetCode.cancelTimeDead();
    }

    private void getConfig(String code, int type) {
        AgreementUtils.getConfig(this, code, type);
    }

}
