/*
 * Exposes the WeChat, QQ, Sina and Umeng keys as constants, each copied from a BuildConfig field.
 */
package com.ixvera.share;

/**
 * 功能描述：shareSDK 配置文件
 */

public class Constants {
    //微信平台APP_ID
    public final static String WX_APP_ID = BuildConfig.WXAPPID;
    //微信平台 AppSecret
    public final static String WX_APP_SECRET = BuildConfig.WXAPPSECRET;
    //qq平台APP_ID
    public final static String QQ_APP_ID = BuildConfig.QQAppID;

    /**
     * Only AUTH_SECRET is a literal here rather than a value copied from BuildConfig.
     */
    public final static String AUTH_SECRET = "YOUR_AUTH_SECRET";
    //qq平台 AppSecret
    public final static String QQ_APP_SECRET = BuildConfig.QQAppSecret;
    //新浪平台APP_ID
    public final static String SINA_APP_ID = BuildConfig.SINAAPPID;
    //新浪平台 AppSecret
    public final static String SINA_APP_SECRET = BuildConfig.SINAAPPSECRET;

    //友盟平台APPKey
    public final static String UM_KEY = BuildConfig.UMAPPKEY;

}
