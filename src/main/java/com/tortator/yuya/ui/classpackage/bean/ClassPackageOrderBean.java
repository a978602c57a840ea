/*
 * Holds the order created for a class package purchase and works out the amount to pay. Gson's
 * SerializedName lets the order number and the payable amount arrive under several key spellings.
 * Every Object field is read back as text through asPlainString. resolvePayMoney falls through the
 * three money fields to a price supplied by the caller.
 */
package com.tortator.yuya.ui.classpackage.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassPackageOrderBean implements Serializable {
    /**
     * 兼容多字段命名（后端可能返回 order_sn / orderSn / ordersn）。
     */
    @SerializedName(value = "order_sn", alternate = {"orderSn", "ordersn"})
    private Object order_sn;
    @SerializedName(value = "payable_money", alternate = {"payableMoney"})
    private Object payable_money;
    /**
     * amount, money, pay_end_time and cancel_time have no setters in this class and are only read
     * through the getters below.
     */
    private Object amount;
    private Object money;
    private String pay_end_time;
    private Object cancel_time;

    public String getOrder_sn() {
        return asPlainString(order_sn);
    }

    public void setOrder_sn(Object order_sn) {
        this.order_sn = order_sn;
    }

    public String getPayable_money() {
        return asPlainString(payable_money);
    }

    public void setPayable_money(Object payable_money) {
        this.payable_money = payable_money;
    }

    public String getAmount() {
        return asPlainString(amount);
    }

    public String getMoney() {
        return asPlainString(money);
    }

    public String getPay_end_time() {
        return pay_end_time == null ? "" : pay_end_time;
    }

    public String getCancel_time() {
        return asPlainString(cancel_time);
    }

    /**
     * Returns the first non-empty value of payable_money, amount and money, then
     * fallbackDetailPrice, then "0". A payable_money of 0 is non-empty, so it wins over a larger
     * amount. With all three missing and a fallback of "", the result is "0".
     */
    public String resolvePayMoney(String fallbackDetailPrice) {
        if (!TextUtils.isEmpty(getPayable_money())) {
            return getPayable_money();
        }
        if (!TextUtils.isEmpty(getAmount())) {
            return getAmount();
        }
        if (!TextUtils.isEmpty(getMoney())) {
            return getMoney();
        }
        return TextUtils.isEmpty(fallbackDetailPrice) ? "0" : fallbackDetailPrice;
    }

    private static String asPlainString(Object value) {
        if (value == null) {
            return "";
        }
        String text = String.valueOf(value).trim();
        if (TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text)) {
            return "";
        }
        if (text.endsWith(".0")) {
            return text.substring(0, text.length() - 2);
        }
        return text;
    }

}
