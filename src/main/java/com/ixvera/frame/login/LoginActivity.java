/*
 * Signs a user in by phone or email with a password or a verification code, or through a wx
 * authorization, then stores the account and checks its deactivation status before opening the
 * app. Clicks wired in onEvent lead to loginLogic, which validates and calls longin; longin posts
 * to URL_LOGIN or URL_LOGIN_CODE. wxLogin authorizes and calls checkAccount, which posts to
 * URL_SOCIAL_LOGIN and opens BindPhoneActivity on failure. Every successful login goes through
 * saveUserInfo and then clearAccountDetails, which routes the user on. The isEmail and
 * isPassWordLogin flags choose which inputs are shown, validated and sent, and a channel id
 * received through eventMessage is added to the password and code logins.
 */
package com.ixvera.frame.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.basic.bean.CleanStatusBean;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.bean.UserData;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.SpannableStringUtils2;
import com.ixvera.frame.login.databinding.ActivityLoginBinding;
import com.ixvera.frame.login.dialog.UserTreatyThreeDialog;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.request.ProRequest;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.share.utils.UMShareUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面
 *
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseMVPActivity<ActivityLoginBinding> {
    /**
     * Chooses email over phone as the account field: read by switchLoginType, both validations,
     * longin, and passed to the register, forgot-password and bind-phone pages; it starts false,
     * so phone.
     */
    private boolean isEmail;
    /**
     * True means password mode; only switchLogin flips it, and it picks the validated inputs, the
     * request keys and the endpoint used by longin.
     */
    private boolean isPassWordLogin = true;
    /**
     * Filled from the channel-selected event; when non-empty it is sent as user_source by longin,
     * but checkAccount does not send it.
     */
    private String selectedChannelId;
    private String selectedChannelName;

    /**
     * 获取协议相关数据
     */
    private void getConfig(String url, int type) {
        AgreementUtils.getConfig(this, url, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share SDK needs the activity result to finish an authorization started from
        // this activity, such as the one in wxLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }


    @Override
    protected int onLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitView() {
        setPrivacyView();
        // Gives the shared CodePresenter the presenter, the code input and the send-code view,
        // which getCode's codeRequest then relies on.
        CodePresenter.getInstance().init(mPresenter, mBinding.code, mBinding.tvLoginGetCode);
        // Applies the starting isEmail value, so only the phone field shows at first.
        switchLoginType();
    }

    private void switchLoginType() {
        // Exactly one account field is visible, the same one that loginLogic validates and longin
        // reads.
        mBinding.edtEmail.setVisibility(isEmail ? View.VISIBLE : View.GONE);
        mBinding.edtPhone.setVisibility(isEmail ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void onEvent() {
        click(mBinding.tvLoginType, o -> switchLogin());
        click(mBinding.tvLoginGetCode, o -> getCode());
        //登录
        click(mBinding.tvLogin, o -> loginLogic());
        //注册
        click(mBinding.tvRegist, o -> RegisterActivity.toIntent(this, isEmail));
        //忘记密码
        click(mBinding.tvForgetPsd, o -> ForgetPasswordActivity.toIntent(this, isEmail));
        //微信登录
        click(mBinding.llLoginByWchat, o -> wxLogin());
        // Tapping the whole row toggles the agreement checkbox, whose state gates both loginLogic
        // and wxLogin.
        click(mBinding.llCheck, o -> mBinding.cbTreaty.switchover());
        // 语言切换
        click(mBinding.language, o -> showLanguageSelector());

        // 获客渠道选择
        click(mBinding.llChannel, o -> {
            // The choice comes back as an EVENT_CHANNEL_SELECTED message handled in eventMessage,
            // not as an activity result.
            routeActivity("/login/SelectAcquisitionChannelActivity");
        });
    }


    /**
     * 隐私协议设置
     */
    private void setPrivacyView() {
        String agree = getString(R.string.login2_I_have_read_and_agreed);
        String userAgree = getString(R.string.login2_user_registration_agreement2);
        String and = getString(R.string.login2_and2);
        String privacyAgree = getString(R.string.login2_privacy_policy);
        // Builds the agreement line from four string resources; the user-agreement link opens
        // system article 1 and the privacy link opens article 2 through AgreementUtils.
        SpannableStringBuilder spannableStringBuilder = SpannableStringUtils2.getBuilder(agree).append(userAgree).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementUtils.getSystemArticle(LoginActivity.this, 1, getResources().getString(R.string.agreement_user));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link look with the main color and an underline.
                ds.setColor(IxveRaTools.getColor(R.color.main_color));
                ds.setUnderlineText(true);
            }
        }).append(" ").append(and).setForegroundColor(IxveRaTools.getColor(R.color.color_333333)).append(" ").append(privacyAgree).setForegroundColor(IxveRaTools.getColor(R.color.main_color)).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementUtils.getSystemArticle(LoginActivity.this, 2, getResources().getString(R.string.agreement_private));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(IxveRaTools.getColor(R.color.main_color));
                ds.setUnderlineText(true);
            }
        }).create();
        mBinding.tvLoginAgree.setText(spannableStringBuilder);
        // A TextView delivers clicks to ClickableSpan only with LinkMovementMethod; without it
        // both links would be plain styled text.
        mBinding.tvLoginAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void wxLogin() {
        // With the agreement unchecked, a dialog asks first: confirming checks the box and starts
        // authorization, cancelling sets it unchecked and stops.
        if (!mBinding.cbTreaty.isCheck()) {
            new UserTreatyThreeDialog(this, new UserTreatyThreeDialog.setOnClick() {
                @Override
                public void onClick() {
                    mBinding.cbTreaty.switchover(true);
                    UMShareUtils.getInstance().authWx(LoginActivity.this,new UMShareUtils.OnUMLoginListener() {
                        @Override
                        public void loginWXSuccess(String openId) {
                            // The 1 maps to "wx_app" in getThirdType and adds the empty unionid in
                            // buildExtendInfo.
                            checkAccount(openId, 1);
                        }
                    });                }

                @Override
                public void onCancle() {
                    mBinding.cbTreaty.switchover(false);
                }
            }).show();
        } else {
            UMShareUtils.getInstance().authWx(this,new UMShareUtils.OnUMLoginListener() {
                @Override
                public void loginWXSuccess(String openId) {
                    checkAccount(openId, 1);
                }
            });
        }
    }

    /**
     * 检查第三方登录的账号是否已绑定
     *
     * @param openId   第三方登录的唯一标识
     * @param thirdParty 第三方登录类型（见 getThirdType）
     */
    private void checkAccount(String openId, int thirdParty) {
        // For openId "abc" and type 1 the body is third_type "wx_app" and extend_info
        // {"openid":"abc","unionid":""} as a JSON string.
        Map<String, Object> map = new HashMap<>();
        map.put("third_type", getThirdType(thirdParty));
        map.put("extend_info", buildExtendInfo(openId, thirdParty));
        // 未绑定时跳转绑定页面
        mPresenter.addPost2(LoginRequestApi.URL_SOCIAL_LOGIN, map, new ICallback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                saveUserInfo(data);
            }

            @Override
            public void onFail(String code, String msg) {
                BindPhoneActivity.toIntent(LoginActivity.this, isEmail, openId, thirdParty);
            }
        });
    }

    /**
     * 获取第三方类型标识
     */
    private String getThirdType(int type) {
        // Turns the int login type into the server's third_type string; 4 and any unlisted value
        // become "other".
        switch (type) {
            case 0:
                return "qq";  // QQ登录
            case 1:
                return "wx_app";  // 微信登录
            case 2:
                return "weibo";  // 微博登录
            case 3:
                return "ios";  // iOS登录
            case 5:
                return "facebook";  // Facebook登录
            case 6:
                return "Apple";  // 苹果登录
            case 7:
                return "google";  // Google登录
            default:
                return "other";  // 其他登录方式
        }
    }

    /**
     * 构建extend_info字段
     */
    private String buildExtendInfo(String openId, int thirdParty) {
        try {
            JSONObject extendInfo = new JSONObject();
            // Only type 1 adds an empty unionid; every other type sends openid alone.
            if (thirdParty == 1) {  // 微信登录
                extendInfo.put("openid", openId);  // openid即为三方openId
                extendInfo.put("unionid", "");     // unionid传空字符串
            } else {
                extendInfo.put("openid", openId);  // 其他登录方式的openid
            }
            return extendInfo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // If building the object throws, a hand-built JSON text carrying only openid is sent
            // instead.
            return "{\"openid\":\"" + openId + "\"}";  // 默认返回
        }
    }


    /**
     * 接收获客渠道选择结果回调
     */
    @Override
    protected void eventMessage(EventMessage<Object> event) {
        // Base handling runs first; only the channel-selected type is handled here.
        super.eventMessage(event);
        if (event.getType() == EventConstant.EVENT_CHANNEL_SELECTED) {
            // 获客渠道选择完成
            if (event.getData() != null) {
                // The id is turned into text with String.valueOf, so an Integer 12 becomes "12";
                // the name is shown only when non-empty and the view exists.
                selectedChannelId = String.valueOf(event.getData());
                selectedChannelName = event.getContent();

                // 更新界面显示
                if (!TextUtils.isEmpty(selectedChannelName) && mBinding.tvChannel != null) {
                    mBinding.tvChannel.setText(selectedChannelName);
                }
            }
        }
    }

    @Override
    public void release() {
        super.release();
        // Stops the send-code countdown so its timer does not keep running once the page is
        // released.
        mBinding.tvLoginGetCode.cancelTimeDead();
    }

    private void loginLogic() {
        // Checks run in order: account field for the current mode, then password or code, then the
        // agreement; the first failure returns before any request.
        KeyboardUtils.hideSoftInput(this);
        if (!isEmail && !mBinding.edtPhone.checkPhone()) {
            return;

        }
        if (isEmail && !IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())) {
            toast(getResources().getString(R.string.email_erro));
            return;

        }

        if (isPassWordLogin && !mBinding.edtPassword.checkPassword()) {
            return;

        }
        // Code mode only checks for a non-empty code here and shows the field's hint as the
        // message; the numeric check happens in longin.
        if (!isPassWordLogin && TextUtils.isEmpty(mBinding.code.getText().toString())) {
            toast(mBinding.code.getHint().toString());
            return;

        }
        if (!mBinding.cbTreaty.isCheck()) {
            showToast(getResources().getString(R.string.agree_agreement));
            return;

        }
        longin();
    }

    private void longin() {
        String username;
        if (isEmail) {
            username = mBinding.edtEmail.getText().toString().trim();

        } else {
            username = mBinding.edtPhone.getPhone();

        }
        Map<String, Object> map = new HashMap<>();
        // Password mode sends account, account_type and password to URL_LOGIN; code mode sends
        // email or mobile, the code and type 3 to URL_LOGIN_CODE.
        if (isPassWordLogin) {
            map.put("account", username);
            map.put("account_type", isEmail ? "email" : "mobile");
            map.put("password", mBinding.edtPassword.getPassword());
        } else {
            if (isEmail) {
                map.put("email", username);
            } else {
                map.put("mobile", username);
            }
            try {
                // The code goes as an int, so "012345" is sent as 12345; non-digit input shows a
                // toast and sends nothing.
                int code = Integer.parseInt(mBinding.code.getText().toString().trim());
                map.put("code", code);
            } catch (NumberFormatException e) {
                toast("验证码格式错误");
                return;
            }
            // Same purpose value as the "3" that getCode passes to codeRequest.
            map.put("type", 3);//3-登录
        }
        if (!TextUtils.isEmpty(selectedChannelId)) {
            map.put("user_source", selectedChannelId);
        }
        mPresenter.addPost2(isPassWordLogin ? LoginRequestApi.URL_LOGIN : LoginRequestApi.URL_LOGIN_CODE, map, new ICallback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                saveUserInfo(data);

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void saveUserInfo(UserData data) {
        UserInfo userInfo = data.getUserInfo();
        // Stores the user and token before clearAccountDetails, because that request reads the
        // user id back from AccountManger.
        AccountManger.getInstance().setUserInfo(userInfo, userInfo.getUser_token());
        //校验注销账号的状态
        clearAccountDetails(data);
    }

    private void getCode() {
        if (!isEmail && !mBinding.edtPhone.checkPhone()) {
            return;


        }
        if (isEmail && !IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())) {
            toast(getResources().getString(R.string.email_erro));
            return;

        }
        // Requests a code for the visible field's value with purpose "3"; the countdown view was
        // bound in onInitView.
        CodePresenter.getInstance().codeRequest(isEmail ? mBinding.edtEmail.getText().toString().trim() : mBinding.edtPhone.getPhone(), "3", isEmail);//3-登录

    }

    private void switchLogin() {
        KeyboardUtils.hideSoftInput(this);
        // Both inputs are cleared below so a value typed in one mode is not left behind in the
        // other.
        isPassWordLogin = !isPassWordLogin;
        // The label names the other mode: in password mode it offers code login.
        mBinding.tvLoginType.setText(getResources().getString(isPassWordLogin ? R.string.login2_by_code : R.string.login2_pwd_login));
        mBinding.llCode.setVisibility(isPassWordLogin ? View.GONE : View.VISIBLE);
        mBinding.edtPassword.setVisibility(isPassWordLogin ? View.VISIBLE : View.GONE);
        mBinding.code.setText("");
        mBinding.edtPassword.setText("");


    }

    private void showLanguageSelector() {
    }

    /**
     * 登录后校验是否注销状态
     *
     * @param userData 用户数据
     */
    private void clearAccountDetails(UserData userData) {
        // Queries the deactivation status for the id just stored; a non-null result means a
        // deactivation is pending and shows a dialog, while a null result or a failed request goes
        // straight into the app.
        ProRequest.get(this)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_ACCOUNT_SUBMIT))
                .addParam("id", AccountManger.getInstance().getUserId())
                .build()
                .getAsync(new ICallback<CleanStatusBean>() {

                    @Override
                    public void onSuccess(CleanStatusBean clanStatus) {
                        if (clanStatus != null) {
                            AppDialogUtils.showTwoBTDialog(
                                    "提示", "您已申请账号注销，是否取消注销账号？",
                                    "取消", "确定",
                                    new CommonDialog.OnClickListener() {
                                        @Override
                                        public void leftOnClick() {
                                            // The left button enters the app without cancelling
                                            // the deactivation; the right button calls
                                            // cancelLongin.
                                            LogUtils.d("getUserInfo---", AccountManger.getInstance().getUserId());
                                            // All activities are finished before routing:
                                            // is_perfect_info "0" opens
                                            // FirstLoginSelectionActivity, any other value or
                                            // missing user info opens MainActivity.
                                            AppManager.getAppManager().finishAllActivity();
                                            if (AccountManger.getInstance().getUserInfo() != null && "0".equals(AccountManger.getInstance().getUserInfo().getIs_perfect_info())) {
                                                routeActivity("/main/FirstLoginSelectionActivity");
                                            } else {
                                                routeActivity("/main/MainActivity");
                                            }
                                            finish();
                                        }

                                        @Override
                                        public void rightOnClick() {
                                            cancelLongin();
                                        }
                                    }
                            );
                        } else {
                            // No pending deactivation, so the same routing as the dialog's left
                            // button follows.
                            AppManager.getAppManager().finishAllActivity();
                            if (AccountManger.getInstance().getUserInfo() != null && "0".equals(AccountManger.getInstance().getUserInfo().getIs_perfect_info())) {
                                routeActivity("/main/FirstLoginSelectionActivity");
                            } else {
                                routeActivity("/main/MainActivity");
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A failed status check does not block login; the user is routed exactly
                        // as when nothing is pending.
                        AppManager.getAppManager().finishAllActivity();
                        if (AccountManger.getInstance().getUserInfo() != null && "0".equals(AccountManger.getInstance().getUserInfo().getIs_perfect_info())) {
                            routeActivity("/main/FirstLoginSelectionActivity");
                        } else {
                            routeActivity("/main/MainActivity");
                        }
                        finish();
                    }
                });
    }

    private void cancelLongin() {
        Map<String, Object> map = new HashMap<>();
        // Sends the stored user id with type "user"; success routes the same way as a normal
        // login.
        map.put("user_id", AccountManger.getInstance().getUserId());
        map.put("type", "user");
        mPresenter.addPost2(LoginRequestApi.URL_SOCIAL_LOGIN_CANCEL, map, new ICallback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                LogUtils.d("getUserInfo---", AccountManger.getInstance().getUserId());
                AppManager.getAppManager().finishAllActivity();
                if (AccountManger.getInstance().getUserInfo() != null && "0".equals(AccountManger.getInstance().getUserInfo().getIs_perfect_info())) {
                    routeActivity("/main/FirstLoginSelectionActivity");
                } else {
                    routeActivity("/main/MainActivity");
                }
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure the message is only logged and the user stays on this page, already
                // stored in AccountManger.
                LogUtils.e("cancelLongin", "取消注销失败: " + msg);
            }
        });
    }
}
