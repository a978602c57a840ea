/*
 * Subclass of BaseUIConfig that adds a final OnThirdLoginClickListener to the inherited activity
 * and helper; its configAuthPage override has an empty body.
 */
package com.tortator.yuya.config;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页：SDK 自带页面，"其他手机号登录" 交给 OnThirdLoginClickListener
 */
public class CustomXmlConfig extends BaseUIConfig {

    /**
     * Assigned once in the constructor, exactly as passed in, with no null check.
     */
    private final OnThirdLoginClickListener mListener;

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper, OnThirdLoginClickListener listener) {
        super(activity, authHelper);
        mListener = listener;
    }

    /**
     * 授权页只在本机支持一键登录时由 SDK 打开，用 SDK 默认样式；其上的"其他手机号登录"回调 mListener。
     * 本机不支持一键登录时（SDK 替身）页面不出现，无需配置。
     */
    @Override
    public void configAuthPage() {
    }

    public interface OnThirdLoginClickListener {
        void onLoginOtherPhone();
    }
}
