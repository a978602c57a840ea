/*
 * Holds WeChat payment request fields as read from JSON, exposed through getters only.
 */
package com.ixvera.frame.wallet.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数
 */
public class WxPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key "package" is a Java keyword, so it is mapped onto packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * Unlike the string fields, timestamp is a long, and it stays 0 when the key is absent.
     */
    private long timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
