/*
 * Keeps the activity and PhoneNumberAuthHelper passed to the constructor in protected fields, for
 * subclasses to use when configAuthPage runs.
 */
package com.tortator.yuya.config;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页配置基类
 */
public abstract class BaseUIConfig {

    protected Activity mActivity;
    protected PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    /**
     * 加载授权页布局，在 getLoginToken 之前调用
     */
    public abstract void configAuthPage();
}
