/*
 * Holds wallet and withdrawal settings: balances, two bound payment accounts (the zfb and wx
 * fields) with names and QR codes, the withdrawal method, minimum amount, fee ratio and rules.
 * Every String setter turns null into an empty string, and every String getter returns an empty
 * string for null. Gson fills the fields directly without the setters, which is why the getters
 * repeat the check. getMoney prefers user_money over money.
 */
package com.ixvera.frame.base.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyMoneyBean implements Serializable {
    private String id;

    /**
     * A non-empty value here takes priority over money in getMoney.
     */
    @SerializedName("user_money")
    private String user_money;

    private String money; // 金额

    @SerializedName("score")
    private String score; // 余额

    /**
     * Without SerializedName, Gson matches this by the field name "isZfbBind". A missing key
     * leaves it false, and the same holds for isWxBind.
     */
    private boolean isZfbBind; // 是否绑定支付宝
    private String zfbName; // 支付宝名称
    private String zfbQrCode; // 支付宝二维码

    private boolean isWxBind; // 是否绑定微信
    private String wxName; // 微信名称
    private String wxQrCode; // 微信二维码

    private String cateName; // 提现方式
    private String createTime; // 时间
    private String remark; // 备注

    private String password; // 提现密码

    /**
     * Amount fields are kept as raw strings and are not parsed or checked here.
     */
    private String minMoney; // 最低提现金额
    private String userServiceChargeRatio; // 手续费比例
    private String rules; // 规则

    /**
     * For example, user_money "30" returns "30". An empty or null user_money falls back to money,
     * so money "12" returns "12", and both missing return "".
     */
    public String getMoney() {
        if (!TextUtils.isEmpty(user_money)) {
            return user_money;
        }
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money == null ? "" : money;
    }

    /**
     * Unlike getMoney, this never falls back to money.
     */
    public String getUser_money() {
        return user_money == null ? "" : user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money == null ? "" : user_money;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        this.score = score == null ? "" : score;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public boolean isZfbBind() {
        return isZfbBind;
    }

    public void setZfbBind(boolean zfbBind) {
        isZfbBind = zfbBind;
    }

    public String getZfbName() {
        return zfbName == null ? "" : zfbName;
    }

    public void setZfbName(String zfbName) {
        this.zfbName = zfbName == null ? "" : zfbName;
    }

    public String getZfbQrCode() {
        return zfbQrCode == null ? "" : zfbQrCode;
    }

    public void setZfbQrCode(String zfbQrCode) {
        this.zfbQrCode = zfbQrCode == null ? "" : zfbQrCode;
    }

    public boolean isWxBind() {
        return isWxBind;
    }

    public void setWxBind(boolean wxBind) {
        isWxBind = wxBind;
    }

    public String getWxName() {
        return wxName == null ? "" : wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName == null ? "" : wxName;
    }

    public String getWxQrCode() {
        return wxQrCode == null ? "" : wxQrCode;
    }

    public void setWxQrCode(String wxQrCode) {
        this.wxQrCode = wxQrCode == null ? "" : wxQrCode;
    }

    public String getCateName() {
        return cateName == null ? "" : cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName == null ? "" : cateName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public String getMinMoney() {
        return minMoney == null ? "" : minMoney;
    }

    public void setMinMoney(String minMoney) {
        this.minMoney = minMoney == null ? "" : minMoney;
    }

    public String getUserServiceChargeRatio() {
        return userServiceChargeRatio == null ? "" : userServiceChargeRatio;
    }

    public void setUserServiceChargeRatio(String userServiceChargeRatio) {
        this.userServiceChargeRatio = userServiceChargeRatio == null ? "" : userServiceChargeRatio;
    }

    public String getRules() {
        return rules == null ? "" : rules;
    }

    public void setRules(String rules) {
        this.rules = rules == null ? "" : rules;
    }
}
