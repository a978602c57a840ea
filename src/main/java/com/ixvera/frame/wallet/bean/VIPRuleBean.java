/*
 * Holds one VIP plan read through Gson: ids, name, prices, giveaway, privilege and permission
 * fields, balance and monthly price, plus a selection flag. Several getters substitute defaults
 * for missing values. isAnnualPackage classifies the plan from its purchase id or its name.
 */
package com.ixvera.frame.wallet.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VIPRuleBean implements Serializable {

    @SerializedName("aid")
    private String aid;

    @SerializedName("name")
    private String name;

    @SerializedName("original_price")
    private String originalPrice;

    @SerializedName("price")
    private String price;

    @SerializedName("purchase_id")
    private String purchaseId;

    @SerializedName("give")
    private String give;

    @SerializedName("privilege_num")
    private String privilegeNum;

    @SerializedName("unlock_permissions")
    private String unlockPermissions;

    @SerializedName("look_permissions")
    private String lookPermissions;

    @SerializedName("balance")
    private String balance;

    /** 月度价格 */
    @SerializedName("month_price")
    private String monthPrice;


    /**
     * Has no SerializedName; it tracks which plan is selected on screen through setSelected.
     */
    private boolean isSelected;

    /**
     * A null or whitespace-only balance reads as "0"; any other value is returned untrimmed, so "
     * 5" stays " 5".
     */
    public String getBalance() {
        if (balance == null || balance.trim().isEmpty()) {
            return "0";
        }
        return balance;
    }

    /**
     * Only null becomes "0"; an empty string is returned as empty, unlike getBalance.
     */
    public String getPrivilegeNum() {
        return privilegeNum == null ? "0" : privilegeNum;
    }

    /**
     * Null becomes an empty string.
     */
    public String getUnlockPermissions() {
        return unlockPermissions == null ? "" : unlockPermissions;
    }

    public String getLookPermissions() {
        return lookPermissions == null ? "" : lookPermissions;
    }

    /**
     * No default: returns null when month_price is missing.
     */
    public String getMonthPrice() {
        return monthPrice;
    }

    /** 是否为年度会员套餐（purchase_id 为年度商品或名称含「年」） */
    public boolean isAnnualPackage() {
        // An exact match on one fixed purchase id is checked first. Failing that, the name test
        // runs, and a null name gives false.
        if ("com.tortator.yuya.years".equals(purchaseId)) {
            return true;
        }
        return name != null && name.contains("年");
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getGive() {
        return give;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


}
