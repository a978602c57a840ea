/*
 * Sends and checks verification codes through one shared instance. init stores the MVP presenter
 * and the countdown view. codeRequest posts a code request and starts the countdown when it
 * succeeds. checkCode posts the entered code and passes the reply to the caller's callback. Both
 * requests return without doing anything until init has supplied a presenter and a countdown view,
 * and each later init call replaces what the previous screen stored.
 */
package com.ixvera.frame.base.BaseRequest;

import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.base.text.view.CustomTimeDeadTextView;
import com.ixvera.frame.base.BaseRequest.bean.CodeBean;
import com.ixvera.frame.base.R;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CodePresenter {
    /**
     * getInstance creates this one instance lazily, and its fields belong to whichever screen
     * called init last.
     */
    private static CodePresenter utils;

    private BaseMVPPresenter mPresenter;


    //验证码
    private TextView code;
    //获取验证码
    private CustomTimeDeadTextView getCode;

    /**
     * Locks on the class on every call, so two threads that race on the first call still receive
     * the same instance.
     */
    public static CodePresenter getInstance() {
        synchronized (CodePresenter.class) {
            if (utils == null) {
                utils = new CodePresenter();
            }
        }
        return utils;
    }

    /**
     * The EditText is stored in a TextView field, and passing null for getCode makes both request
     * methods return early.
     */
    public void init(BaseMVPPresenter mPresenter, EditText code, CustomTimeDeadTextView getCode) {
        this.mPresenter = mPresenter;
        this.code = code;
        this.getCode = getCode;
    }

    public void codeRequest(String phone, String type) {
        codeRequest(phone, type, false);
    }

    /**
     * isEmail decides whether the address is sent as user_email or as mobile. type must be a
     * decimal integer string, because parseInt throws NumberFormatException on anything else; for
     * example, "1" is sent as the number 1.
     */
    public void codeRequest(String phone, String type, boolean isEmail) {
        if (mPresenter == null || getCode == null) return;
        Map<String, Object> map = new HashMap<>();
        if (isEmail) {
            map.put("user_email", phone);
        } else {
            map.put("mobile", phone);
        }
        map.put("type", Integer.parseInt(type));
        map.put("is_test", 0);
        map.put("item", "user");

        mPresenter.addPost2(BaseRequestApi.URL_CODE, map, new ICallback<CodeBean>(true) {
            @Override
            public void onSuccess(CodeBean data) {
                ToastUtils.showShort(mPresenter.context.getResources().getString(R.string.send_code_success));
                // Checked again because a later init call may have replaced or cleared the view
                // before the response arrives.
                if (getCode != null) {
                    getCode.startTimeDead();
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    public void checkCode(String phone, String code, String type, ICallback<String> callback) {
        // Here code is the String parameter, which shadows the field, so a null code argument
        // skips the request.
        if (mPresenter == null || code == null || getCode == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        // event carries the name that getCodeType derives, so "3" gives "login", while type itself
        // is sent unchanged as a string.
        map.put("event", getCodeType(type));
        map.put("type", type);
        map.put("is_test", "0");
        map.put("code", code);
        mPresenter.addJsonPost2(BaseRequestApi.URL_CHECK, map, callback);
    }

    /**
     * Maps "1" through "8" to event names, while "9", "10" and every other value give an empty
     * string. A null type throws NullPointerException at the switch.
     */
    public static String getCodeType(String type) {
        String result = "";
        switch (type) {
            case "1":
                result = "register";
                break;
            case "2":
                result = "forget";
                break;
            case "3":
                result = "login";
                break;
            case "4":
                result = "changePhone";
                break;
            case "5":
                result = "bindThird";
                break;
            case "6":
                result = "changePayPwd";
                break;
            case "7":
                result = "changePwd";
                break;
            case "8":
                result = "bindWithdraw";
                break;
            case "9":
                result = "";
                break;
            case "10":
                result = "";
                break;
            default:
                break;
        }
        return result;
    }
}
