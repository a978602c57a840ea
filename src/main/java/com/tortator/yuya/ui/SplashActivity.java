/*
 * Drives the launch and sign-in screen. On start it may show a terms dialog, sets up the one-tap
 * phone-number auth helper, and sends a handler message to goFinish when terms were accepted and a
 * user is logged in. The sign-in paths converge: a one-tap phone token goes to mobileLogin, and a
 * WeChat or QQ openId goes to checkAccount. Both end in saveUserInfo, which stores the account and
 * then calls clearAccountDetails to check deregistration status before routing onward.
 * mPhoneNumberAuthHelper is set only in sdkInit and mUIConfig only in showGuidelines, so the phone
 * login path needs both to have run first.
 */
package com.tortator.yuya.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.common.ToastTools;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.basic.bean.CleanStatusBean;
import com.ixvera.basic.utils.LogWriteUtil;
import com.ixvera.frame.base.bean.UserData;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.CacheUtil;
import com.ixvera.frame.base.utils.SpannableStringUtils2;
import com.ixvera.frame.login.BindPhoneActivity;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.frame.login.LoginRequestApi;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.request.ProRequest;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.share.utils.UMShareUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.AppApplication;
import com.tortator.yuya.R;
import com.tortator.yuya.config.BaseUIConfig;
import com.tortator.yuya.config.CustomXmlConfig;
import com.tortator.yuya.databinding.ActivitySplashBinding;
import com.tortator.yuya.dialog.UserTreatyDialog;
import com.tortator.yuya.dialog.UserTreatyTwoDialog;
import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseMVPActivity<ActivitySplashBinding> {
    /**
     * Built with the no-argument Handler constructor while the activity is being constructed, so
     * it binds to the main looper. Messages sent here run goFinish on a later pass of that looper,
     * not inside the caller.
     */
    private MyHandler mHandler = new MyHandler();

    /**
     * Assigned by sdkInit. Used by the phone-login click handler, oneKeyLogin, the token callbacks
     * and the mobileLogin callbacks.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Holds the listener passed to PhoneNumberAuthHelper.getInstance; it is assigned inline inside
     * that call in sdkInit.
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Built right after sdkInit so it receives the helper already created. Its "other phone"
     * callback closes the auth page, opens LoginActivity and finishes this screen.
     */
    private BaseUIConfig mUIConfig;


    /**
     * Shows the restart toast, builds the agreement text, runs showGuidelines, and auto-forwards a
     * logged-in user. Because showGuidelines runs before the login check, sdkInit also runs for
     * users who are forwarded straight away.
     */
    private void initView() {
        // 获取启动Activity的Intent
        Intent intent = getIntent();
        // 检查是否带有标志位 "from_notification_settings"
        if (intent != null && intent.getBooleanExtra("from_notification_settings", false)) {
            ToastTools.INSTANCE.showToast("应用已重启");
        }
    setPrivacyView();
        showGuidelines();
        // 已登录直接进入首页
        if (isUserStatus() && AccountManger.getInstance().isLogin()) {
            // Posting message 0 instead of calling goFinish directly lets onInitView return before
            // navigation starts. MyHandler ignores msg.what, so the value 0 carries no meaning.
            mHandler.sendEmptyMessage(0);
        }

    }

    /**
     * Holds the most recent consent prompt from the WeChat or QQ buttons; each click that needs
     * consent replaces it.
     */
    private UserTreatyTwoDialog tipsDialog;

    /**
     * When terms were accepted before (status != -1), it initialises the auth helper and UI config
     * at once. Otherwise these steps wait for the confirm callback of UserTreatyDialog, which also
     * records acceptance.
     */
    public void showGuidelines() {

        if (isUserStatus()) {

    // Must come before CustomXmlConfig is built, because the config captures the current value of
    // mPhoneNumberAuthHelper.
    sdkInit("YOUR_AUTH_SDK_SECRET");

    mUIConfig = new CustomXmlConfig(this, mPhoneNumberAuthHelper, new CustomXmlConfig.OnThirdLoginClickListener() {
        @Override
        public void onLoginOtherPhone() {
            //关闭授权页
            mPhoneNumberAuthHelper.quitLoginPage();
            openActivity(LoginActivity.class);
            finish();
        }
    });

        }else {
            new UserTreatyDialog(this, () -> {

                // Any stored value other than -1 makes isUserStatus return true, so the dialog is
                // skipped on later launches.
                new CacheUtil().saveUserStatus(1);

                sdkInit("YOUR_AUTH_SDK_SECRET");

                mUIConfig = new CustomXmlConfig(this, mPhoneNumberAuthHelper, new CustomXmlConfig.OnThirdLoginClickListener() {
                    @Override
                    public void onLoginOtherPhone() {
                        //关闭授权页
                        mPhoneNumberAuthHelper.quitLoginPage();
                        openActivity(LoginActivity.class);
                        finish();
                    }
                });

                // Called in this consent branch; the already-accepted branch above does not call
                // it.
                AppApplication.initSdk();

            }).show();
        }


    }

    /**
     * 检查用户状态
     *
     * @return true:已经确认过用户协议或者隐私弹窗 false:需要确认用户协议和隐私协议
     */
    private boolean isUserStatus() {
        // -1 means terms have not been confirmed. For example, the 1 saved by the treaty dialog
        // gives true, and so does any other value except -1.
        return new CacheUtil().getUserStatus() != -1;
    }

    /**
     * Both branches open MainActivity. A logged-in user also gets the login controls hidden and
     * this screen finished. Otherwise the login controls are shown and this activity stays in the
     * back stack.
     */
    private void goFinish() {
        if (AccountManger.getInstance().isLogin()) {
            openActivity(MainActivity.class);
            mBinding.tvLock.setVisibility(View.GONE);
            mBinding.llPhone.setVisibility(View.GONE);
            mBinding.llWeixin.setVisibility(View.GONE);
            mBinding.llQQ.setVisibility(View.GONE);
            mBinding.llAgree.setVisibility(View.GONE);
            finish();
        } else {
            openActivity(MainActivity.class);
            mBinding.tvLock.setVisibility(View.VISIBLE);
            mBinding.llPhone.setVisibility(View.VISIBLE);
            mBinding.llWeixin.setVisibility(View.VISIBLE);
            mBinding.llQQ.setVisibility(View.VISIBLE);
            mBinding.llAgree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void onInitView() {
        // When the app already has a task and is opened again from the launcher icon, this copy
        // finishes. The user returns to the existing task instead of stacking a second splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        initView();
    }




    @Override
    protected void onEvent() {
        // Tapping tvLock runs the same navigation as the handler message.
        mBinding.tvLock.setOnClickListener(view -> {
            goFinish();
        });

        click(mBinding.llPhone, o -> {
            // Closes any auth page already open before oneKeyLogin configures and opens a new one.
            mPhoneNumberAuthHelper.quitLoginPage();
            oneKeyLogin();

        });

        click(mBinding.llWeixin, o -> {

            // Without the agreement box ticked, a consent prompt is shown first. Confirming ticks
            // the box and starts WeChat auth; cancelling leaves the box unticked and nothing else
            // happens.
            if (!mBinding.cbTreaty.isCheck()) {
                tipsDialog = new UserTreatyTwoDialog(this, new UserTreatyTwoDialog.setOnClick() {
                    @Override
                    public void onClick() {
                        mBinding.cbTreaty.switchover(true);
                        UMShareUtils.getInstance().authWx(SplashActivity.this, new UMShareUtils.OnUMLoginListener() {
                            @Override
                            public void loginWXSuccess(String openId) {
                                // Type 1 maps to "wx_app" in getThirdType and makes
                                // buildExtendInfo add an empty unionid.
                                checkAccount(openId,1);
                            }
                        });
                    }

                    @Override
                    public void onCancle() {
                        mBinding.cbTreaty.switchover(false);
                    }
                });
                tipsDialog.show();
            } else {
                UMShareUtils.getInstance().authWx(SplashActivity.this, new UMShareUtils.OnUMLoginListener() {
                    @Override
                    public void loginWXSuccess(String openId) {
                        checkAccount(openId,1);
                    }
                });
            }
        });

        click(mBinding.llQQ, o -> {
            // Same consent flow as the WeChat button, but starts QQ auth. The listener method is
            // named loginWXSuccess because the listener type is shared, and type 0 maps to
            // "qq_app".
            if (!mBinding.cbTreaty.isCheck()) {
                tipsDialog = new UserTreatyTwoDialog(this, new UserTreatyTwoDialog.setOnClick() {
                    @Override
                    public void onClick() {
                        mBinding.cbTreaty.switchover(true);
                        UMShareUtils.getInstance().authQQ(SplashActivity.this, new UMShareUtils.OnUMLoginListener() {
                            @Override
                            public void loginWXSuccess(String openId) {
                                checkAccount(openId,0);
                            }
                        });

                    }

                    @Override
                    public void onCancle() {
                        mBinding.cbTreaty.switchover(false);

                    }
                });
                tipsDialog.show();
            } else {
                UMShareUtils.getInstance().authQQ(this, new UMShareUtils.OnUMLoginListener() {
                    @Override
                    public void loginWXSuccess(String openId) {
                        checkAccount(openId,0);
                    }
                });
            }
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share library, so it receives the results of the auth
        // screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An inner (non-static) class, so it holds a reference to this activity; every message,
     * whatever its what, calls goFinish.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            goFinish();
        }
    }
    /**
     * Builds the sentence "登录注册代表同意 <agreement> <and> <privacy>". The two agreement names are
     * clickable spans that open system articles 1 and 2. Each span's updateDrawState sets
     * main_color with an underline, which takes over from the foreground colour set on that
     * segment.
     */
    private void setPrivacyView(){
        //3元素
        String userAgreementString = getString(R.string.login2_user_registration_agreement);
        String andString = getString(R.string.login2_and);
        String privacyPolicyString = getString(R.string.login2_privacy_policy);
        //画三元素
        SpannableStringBuilder spannableStringBuilder = SpannableStringUtils2.getBuilder("登录注册代表同意")
                .append(userAgreementString).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                        // Article id 1 is requested with the title "用户协议"; the privacy span below
                        // uses id 2.
                        AgreementUtils.getSystemArticle(SplashActivity.this, 1, "用户协议");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(IxveRaTools.getColor(R.color.main_color));
                        ds.setUnderlineText(true);
                    }
                }).append(" ").append(andString).setForegroundColor(IxveRaTools.getColor(R.color.color_CCCCCC)).append(" ").append(privacyPolicyString).
                        setForegroundColor(IxveRaTools.getColor(R.color.white)).setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                AgreementUtils.getSystemArticle(SplashActivity.this, 2, "隐私政策");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(IxveRaTools.getColor(R.color.main_color));
                                ds.setUnderlineText(true);
                            }
                        }).create();
        // The LinkMovementMethod set just after this is what lets the ClickableSpans receive taps;
        // without it the text shows but clicks do nothing.
        mBinding.tvLoginAgree.setText(spannableStringBuilder);
        //开始点击跳转 设置成超链接
        mBinding.tvLoginAgree.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Delegates straight to AgreementUtils.getConfig with this activity as context.
     */
    private void getConfig(String key, int type) {
        AgreementUtils.getConfig(this, key, type);
    }
    /**
     * 手机一键登录--接口161
     */
    private void mobileLogin(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);

        // On both success and failure, the loading indicator is hidden and the auth page closed
        // before going on, so the page does not stay over the next screen or the toast. Success
        // continues to saveUserInfo; on failure the server message is shown, or a fallback if the
        // message is null.
        mPresenter.addPost2("666f92e079a2d", params, new ICallback<UserData>(false) {
            @Override
            public void onSuccess(UserData info) {
                LogUtils.i("一键登录成功");
                LogWriteUtil.getInstance(SplashActivity.this).writeLog("手机一键登录--接口161登录成功");
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                saveUserInfo(info);
            }

            @Override
            public void onFail(String code, String msg) {
                LogUtils.e("一键登录失败：" + code + ", " + msg);
                LogWriteUtil.getInstance(SplashActivity.this).writeLog("手机一键登录--接口161登录失败:"+code+","+msg);
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                ToastUtils.showShort(msg != null ? msg : "一键登录失败，请重试");
            }
        });
    }

    /**
     * 调用三方登录验证账号是否存在
     */
    private void checkAccount(String openId, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("third_type", getThirdType(type));
        params.put("extend_info", buildExtendInfo(openId, type));
        
        // Any failure, whatever the code, sends the user to BindPhoneActivity with the same openId
        // and type, so a network error and an unknown account end up on the same path.
        mPresenter.addPost2("5d7660a421e69", params, new ICallback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                // 验证成功，保存用户信息
                saveUserInfo(data);
            }

            @Override
            public void onFail(String code, String msg) {
                // 验证失败，跳转到绑定手机号页面
                BindPhoneActivity.toIntent(SplashActivity.this,false,openId,type);

            }
        });
    }
    
    /**
     * 根据type值获取第三方类型
     */
    private String getThirdType(int type) {
        // Maps the integer used by the click handlers to the server's third_type string. For
        // example, 1 gives "wx_app", and 4, which has no case, gives "other".
        switch (type) {
            case 0: return "qq_app";
            case 1: return "wx_app";
            case 2: return "weibo";
            case 3: return "ios";
            case 5: return "facebook";
            case 6: return "Apple";
            case 7: return "google";
            default: return "other";
        }
    }
    
    private String buildExtendInfo(String openId, int type) {
        try {
            JSONObject extendInfo = new JSONObject();
            // For openId "abc", type 1 produces {"openid":"abc","unionid":""}, and type 0 produces
            // {"openid":"abc"}.
            if (type == 1) {  // 微信授权
                extendInfo.put("openid", openId);
                extendInfo.put("unionid", "");
            } else {
                extendInfo.put("openid", openId);
            }
            return extendInfo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // Fallback built by hand with the openid key only, used if building the JSONObject
            // throws.
            return "{\"openid\":\"" + openId + "\"}";
        }
    }
    
    /**
     * 保存用户信息
     */
    private void saveUserInfo(UserData userData) {
        UserInfo userInfo=userData.getUserInfo();
        // Must run before clearAccountDetails, which reads the user id from AccountManger for its
        // request.
        AccountManger.getInstance().setUserInfo(userInfo,userInfo.getUser_token());
        clearAccountDetails(userData);

    }


    /**
     * 查询账号是否已申请注销，再跳转对应页面
     */

    private void clearAccountDetails(UserData data) {
        // A non-null result is treated as a pending deregistration and asks the user what to do. A
        // null result or a failed request goes straight to routing. The routing block appears in
        // three places here, so keep them identical when changing one.
        ProRequest.get(this)
                .setUrl(LoginRequestApi.getUrl("637c4deb97aa9"))
                .addParam("id", AccountManger.getInstance().getUserId())
                .build()
                .getAsync(new ICallback<CleanStatusBean>(false) {
                    @Override
                    public void onSuccess(CleanStatusBean result) {


                        if (result!=null){
                            // The left button ("取消") leaves the pending request as it is and
                            // enters the app. The right button ("确定") calls cancelLongin.
                            AppDialogUtils.showTwoBTDialog("提示", "您已申请账号注销，是否取消注销账号？", "取消", "确定", new CommonDialog.OnClickListener() {
                                @Override
                                public void leftOnClick() {
                                    LogUtils.d("getUserInfo---", AccountManger.getInstance().getUserInfo().toString());

                                    // Clears the whole activity stack first, so the routed page
                                    // becomes the only screen. A user whose is_perfect_info is "0"
                                    // goes to first-login selection; everyone else goes to the
                                    // main page.
                                    AppManager.getAppManager().finishAllActivity();
                                    if (AccountManger.getInstance().getUserInfo() != null && "0".equals(AccountManger.getInstance().getUserInfo().getIs_perfect_info())) {
                                        //跳转个人信息页
                                        routeActivity("/main/FirstLoginSelectionActivity");
                                    } else {
                                        //跳转首页
                                        routeActivity("/main/MainActivity");
                                    }
                                    finish();
                                }

                                @Override
                                public void rightOnClick() {
                                    cancelLongin();
                                }
                            });
                        }else {

                            AppManager.getAppManager().finishAllActivity();
                            if (AccountManger.getInstance().getUserInfo() != null && "0".equals(AccountManger.getInstance().getUserInfo().getIs_perfect_info())) {
                                //跳转个人信息页
                                routeActivity("/main/FirstLoginSelectionActivity");
                            } else {
                                //跳转首页
                                routeActivity("/main/MainActivity");
                            }
                            finish();

                        }
                    }


                    @Override
                    public void onFail(String code, String msg) {
                        AppManager.getAppManager().finishAllActivity();
                        if (AccountManger.getInstance().getUserInfo() != null && "0".equals(AccountManger.getInstance().getUserInfo().getIs_perfect_info())) {
                            //跳转个人信息页
                            routeActivity("/main/FirstLoginSelectionActivity");
                        } else {
                            //跳转首页
                            routeActivity("/main/MainActivity");
                        }
                        finish();
                    }
                });

    }

    /**
     * 取消注销
     */
    private void cancelLongin() {
        // On success this opens MainActivity directly, without the is_perfect_info check used
        // elsewhere. On failure it logs and shows a toast, and the user stays on this screen.
        Map<String, Object> params = new HashMap<>();
        // The user id comes from AccountManger, which saveUserInfo filled before this flow
        // started.
        params.put("user_id", AccountManger.getInstance().getUserId());
        params.put("type", "user");


        mPresenter.addPost2("661a5adf8203b", params, new ICallback<UserData>(false) {

            @Override
            public void onSuccess(UserData info) {

                LogUtils.d("getUserInfo---", AccountManger.getInstance().getUserInfo().toString());

                AppManager.getAppManager().finishAllActivity();
                routeActivity("/main/MainActivity");
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                LogUtils.e("cancelLongin","取消注销失败: " + msg);
                ToastUtils.showShort(msg != null ? msg : "取消注销失败，请重试");
            }
        });
    }

    /**
     * SDK初始化
     */
    public void sdkInit(String secretInfo) {
        // 获取授权页实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                LogUtils.e("获取token成功");
                LogWriteUtil.getInstance(SplashActivity.this).writeLog("手机一键登录--获取token成功");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    String code = tokenRet.getCode();
                    if ("600001".equals(code)) {
                        LogUtils.i("唤起授权页成功：" + s);
                    }
                    if ("600000".equals(code)) {
                        LogUtils.i("获取token成功");
                        // 获取到token，进行一键登录
                        String token = tokenRet.getToken();
                        // TextUtils.isEmpty covers both null and "", so neither reaches
                        // mobileLogin.
                        if (!TextUtils.isEmpty(token)) {
                            mobileLogin(token);
                        } else {
                            LogUtils.e("一键登录token为空");
                            ToastUtils.showShort("获取登录token失败，请重试");
                            // token为空时也需要关闭加载动画
                            mPhoneNumberAuthHelper.hideLoginLoading();
                            mPhoneNumberAuthHelper.quitLoginPage();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(final String s) {
                LogWriteUtil.getInstance(SplashActivity.this).writeLog("手机一键登录--获取token失败:"+s.toString());
                LogUtils.e("获取token失败：" + s);

                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    String code = tokenRet.getCode();
                    // Code 700000 opens MainActivity with no dialog. Any other code offers
                    // phone-number login, whose right button routes to the login page. If parsing
                    // throws, no dialog is shown.
                    if ("700000".equals(code)) {
                        openActivity(MainActivity.class);
                    } else {
                        LogUtils.d("本机号码登录失败，请重试或使用其他方式登录，code:"+tokenRet.getCode()+"--msg:"+tokenRet.getMsg());
                        AppDialogUtils.showTwoBTDialog("提示", "本机号码登录失败，是否使用手机号登录", "取消", "确定", new CommonDialog.OnClickListener() {
                            @Override
                            public void rightOnClick() {
                                routeActivity("/login/LoginActivity");
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 隐藏加载动画并关闭授权页
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
            }
        });
        // The secret passed in is applied after the listener is registered; getLoginToken relies
        // on both being in place.
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
    }

    /**
     * 一键登录
     */
    private void oneKeyLogin() {
        //检查当前环境是否支持一键登录
        mPhoneNumberAuthHelper.checkEnvAvailable();
        //加载授权页面布局
        mUIConfig.configAuthPage();

        //用户控制点击授权页返回按钮事件需要调用此接口
        mPhoneNumberAuthHelper.userControlAuthPageCancel();

        // 设置白天模式
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);

        // 设置授权页横屏全屏
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);

        // 扩大隐私栏勾选范围
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);

        //获取页面返回事件
        mPhoneNumberAuthHelper.setActivityResultListener(new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                LogWriteUtil.getInstance(SplashActivity.this).writeLog("手机一键登录:requestCode"+requestCode+"-----resultCode:"+resultCode+"--------data:"+(data == null ? null : data.getData()));

            }
        });
        // The timeout of 5000 is passed unchanged to the helper; the outcome arrives later through
        // the listener set in sdkInit.
        getLoginToken(5000);
    }

    /**
     * Returns nothing: the token or failure is delivered asynchronously to mTokenResultListener.
     * The log line is written right after the request is started.
     */
    public void getLoginToken(int timeOut) {
        //设置请求超时的Timeout
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        LogWriteUtil.getInstance(this).writeLog("手机一键登录正在唤起授权页");

    }
}
