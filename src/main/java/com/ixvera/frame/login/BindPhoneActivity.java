/*
 * Lets a user who signed in through a third-party account attach an email address or a phone
 * number to it, confirmed by a verification code. toIntent packs the open id, login type and email
 * flag into the intent. onInitView reads them back, shows only the matching account field and sets
 * up the shared CodePresenter with this screen's code field and get-code button. The get-code
 * button checks the account and asks CodePresenter for a code of type "5". The submit button
 * checks again, then bindPhone posts the account, code, password, third-party type and extend
 * info, stores the returned user and reroutes the app.
 */
package com.ixvera.frame.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.bean.UserData;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.databinding.ActivityBindPhoneBinding;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseMVPActivity<ActivityBindPhoneBinding> {
  
  String openId;

  /**
   * The third-party login type from the intent. getThirdType maps it to the third_type string, and
   * buildExtendInfo checks it for 1.
   */
  int loginType;
  /**
   * 是否是邮箱
   */
  private boolean isEmail;
  
  /**
   * 第三方登录使用跳转的入口
   *
   * @param openId
   */
  public static void toIntent(Context context, boolean isEmail, String openId, int loginType) {
    Intent intent = new Intent(context, BindPhoneActivity.class);
    intent.putExtra("openId", openId);
    intent.putExtra("loginType", loginType);
    intent.putExtra("isEmail", isEmail);
    context.startActivity(intent);
  }
  
  @Override
  protected int onLayoutId() {
    return R.layout.activity_bind_phone;
  }
  
  @Override
  protected void onInitView() {
    Bundle bundle = getIntent().getExtras();
    openId = bundle.getString("openId");
    // Bundle.getInt falls back to 0 when the extra is absent, and getThirdType turns 0 into
    // "qq_app".
    loginType = bundle.getInt("loginType");
    isEmail = getIntent().getBooleanExtra("isEmail", false);
    mBinding.edtEmail.setVisibility(isEmail ? View.VISIBLE : View.GONE);
    mBinding.edtPhone.setVisibility(isEmail ? View.GONE : View.VISIBLE);
    // Done here so the code field and get-code button are bound before any click can reach
    // getCode.
    CodePresenter.getInstance().init(mPresenter, mBinding.code, mBinding.tvLoginGetCode);
  }
  
  @Override
  protected void onEvent() {
    click(mBinding.tvLoginGetCode, unused -> {
      getCode();
    });
    
    /**
     * 提交绑定
     */
    click(mBinding.tvBindSubmit, unused -> {
      //绑定手机/邮箱
      submit();
      
    });
  }
  
  @Override
  protected Boolean isBarStatusFull() {
    return true;
  }
  
  private void submit() {
    String trim = mBinding.code.getText().toString().trim();
    // The account is checked first, then the code, and the code field's hint text doubles as the
    // empty-code message. Every failed check returns before any request is made.
    if (!isEmail && !mBinding.edtPhone.checkPhone()) {
      return;
    } else if (isEmail && !IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())) {
      toast(getResources().getString(R.string.email_erro));
      return;
    } else if (TextUtils.isEmpty(trim)) {
      ToastUtils.showShort(mBinding.code.getHint().toString().trim());
      return;
    } else {
      bindPhone();
    }
    
  }
  
  private void bindPhone() {
    Map<String, Object> params = new HashMap<>();
    params.put("code", mBinding.code.getText().toString().trim());
    // Passes the same "5" that getCode uses when requesting the code.
    params.put("event", CodePresenter.getCodeType("5"));
    params.put("account_type", isEmail ? "email" : "mobile");
    params.put("account", isEmail ? mBinding.edtEmail.getText().toString().trim() : mBinding.edtPhone.getPhone());
    params.put("password", mBinding.edtPassword.getPassword());
    params.put("extend_info", buildExtendInfo(openId, loginType));
    params.put("third_type", getThirdType(loginType));
    // invite_code is sent only when the invite field holds non-blank text.
    if (!TextUtils.isEmpty(mBinding.edBindInvite.getText().toString().trim())) {
      params.put("invite_code", mBinding.edBindInvite.getText().toString().trim());
    }
    mPresenter.addJsonPost2("5d7757d28d076", params, new ICallback<UserData>() {
      @Override
      public void onSuccess(UserData data) {
        UserInfo user = data.getUserInfo();
        // The user is stored before routing, because the branch below reads the user back from
        // AccountManger instead of using the local copy.
        AccountManger.getInstance().setUserInfo(user, user.getUser_token());
        
        AppManager.getAppManager().finishAllActivity();

        // An is_perfect_info of "0" sends the user to first-login selection. Any other value, or
        // no stored user, goes to the main screen.
        if (AccountManger.getInstance().getUserInfo() != null
            && "0".equals(AccountManger.getInstance().getUserInfo().getIs_perfect_info()))
          routeActivity("/main/FirstLoginSelectionActivity");
        else routeActivity("/main/MainActivity");
        finish();

      }
      
      @Override
      public void onFail(String code, String msg) {
      
      }
    });
    
  }
  
  private void getCode() {
    if (!isEmail && !mBinding.edtPhone.checkPhone()) {
      return;
    } else if (isEmail && !IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())) {
      toast(getResources().getString(R.string.email_erro));
      return;
    } else CodePresenter.getInstance().codeRequest(isEmail ? mBinding.edtEmail.getText().toString().trim() : mBinding.edtPhone.getText().toString().trim(), "5", isEmail);
  }
  
  @Override
  public void release() {
    super.release();
    /**
     * 释放请求验证码交互数据
     */
    mBinding.tvLoginGetCode.cancelTimeDead();
  }
  
  /**
   * Maps loginType to the third_type string. For example, 1 gives "wx_app", while 4 and any value
   * outside 0-3 and 5-7 give "other".
   */
  private String getThirdType(int loginType) {
    String thirdType;
    switch (loginType) {
      case 0:
        thirdType = "qq_app";
        break;
      case 1:
        thirdType = "wx_app";
        break;
      case 2:
        thirdType = "weibo";
        break;
      case 3:
        thirdType = "ios";
        break;
      case 5:
        thirdType = "facebook";
        break;
      case 6:
        thirdType = "Apple";
        break;
      case 7:
        thirdType = "google";
        break;
      default:
        thirdType = "other";
        break;
    }
    return thirdType;
  }
  
  /**
   * For type 1 the JSON carries openid plus an empty unionid, and every other type carries openid
   * alone. The hand-built string at the end is reached only if a put throws JSONException.
   */
  private String buildExtendInfo(String openid, int type) {
    try {
      JSONObject extend = new JSONObject();
      if (type == 1) {
        extend.put("openid", openid);
        // 微信还传 unionid，没有填空串
        extend.put("unionid", "");
      } else {
        extend.put("openid", openid);
      }
      return extend.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // fallback
    return "{\"openid\":\"" + openid + "\"}";
  }
}
