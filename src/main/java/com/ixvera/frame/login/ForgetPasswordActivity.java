/*
 * Resets the password for an account given as an email address or phone number, confirmed by a
 * verification code. toIntent passes the email flag, and onInitView reads it and sets up the
 * shared CodePresenter with the code field and get-code button. showUI then shows only the
 * matching account field. getCode checks the account and requests a code of type "2". submit
 * checks the account, code and new password in that order, and forgetPasswordRequest posts them
 * with type 2, shows a success toast and closes the screen.
 */
package com.ixvera.frame.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.login.databinding.ActivityForgetPasswordBinding;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseMVPActivity<ActivityForgetPasswordBinding> {
  
  /**
   * 是否是邮箱
   */
  private boolean isEmail;
  
  public static void toIntent(Context context, boolean isEmail) {
    Intent intent = new Intent(context, ForgetPasswordActivity.class);
    intent.putExtra("isEmail", isEmail);
    context.startActivity(intent);
  }
  
  @Override
  protected int onLayoutId() {
    return R.layout.activity_forget_password;
  }
  
  @Override
  protected Boolean isBarStatusFull() {
    return true;
  }
  
  @Override
  protected void onInitView() {
    isEmail = getIntent().getBooleanExtra("isEmail", false);
    CodePresenter.getInstance().init(mPresenter, mBinding.code, mBinding.tvLoginGetCode);
    showUI();
  }
  
  private void showUI() {
    mBinding.edtEmail.setVisibility(isEmail ? View.VISIBLE : View.GONE);
    mBinding.edtPhone.setVisibility(isEmail ? View.GONE : View.VISIBLE);
  }
  
  @Override
  protected void onEvent() {
    click(mBinding.tvLoginGetCode, unsed -> {
      getCode();
    });
    
    /**
     * 提交修改
     */
    click(mBinding.tvForgetPasswordSubmit, unused -> {
      submit();
    });
  }
  
  /**
   * Each failed check returns early, and the empty-code case toasts the code field's hint.
   */
  private void submit() {
    if (!isEmail && !mBinding.edtPhone.checkPhone()) {
      return;
    } else if (isEmail && !IxveRaTools.isEmail(mBinding.edtEmail.getText().toString().trim())) {
      toast(getResources().getString(R.string.email_erro));
      return;
    }
    String trim = mBinding.code.getText().toString().trim();
    if (TextUtils.isEmpty(trim)) {
      showToast(mBinding.code.getHint().toString());
      return;
    }
    if (!mBinding.edtPassword.checkPassword()) {
      return;
    }
    forgetPasswordRequest();
    
  }
  
  private void forgetPasswordRequest() {
    String mobile = isEmail ? mBinding.edtEmail.getText().toString().trim() : mBinding.edtPhone.getPhone();
    String pwd = mBinding.edtPassword.getPassword();
    String code = mBinding.code.getText().toString().trim();
    
    Map<String, Object> params = new HashMap<>();
    params.put("password", pwd);
    params.put("account", mobile);
    // submit has already rejected a blank code, so this branch runs whenever the request comes
    // from submit. The code is sent as an Integer, so "0123" goes out as 123. Any non-digit text
    // toasts an error and cancels the request.
    if (!TextUtils.isEmpty(code)) {
      try {
        params.put("code", Integer.parseInt(code));
      } catch (NumberFormatException e) {
        toast("验证码格式错误");
        return;
      }
    }
    // This is the same value that getCode passes as "2" when it requests the code.
    params.put("type", 2);
    params.put("account_type", isEmail ? "email" : "mobile");
    
    mPresenter.addPost2("5caeeba9866aa", params, new ICallback<String>(true) {
      @Override
      public void onSuccess(String data) {
        toast(getResources().getString(R.string.update_success));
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
    }
    CodePresenter.getInstance().codeRequest(isEmail ? mBinding.edtEmail.getText().toString().trim() : mBinding.edtPhone.getPhone(),
                                            "2", isEmail);
  }
  
}
