/*
 * Describes one recharge menu item read from JSON through Gson, where each field accepts several
 * alternate key names. It produces the two labels a recharge menu shows, a coin amount and a
 * price. Both labels fall back to name when their own field is empty, and both pass numbers
 * through formatNumber, which drops a zero fraction. Most getters return an empty string instead
 * of null, and getId, getIosId, getMoney and getNum map onto the same fields.
 */
package com.ixvera.frame.wallet.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class RechargeBean extends RechargeBaseBean {

    @SerializedName("create_time")
    private String createTime;

    @SerializedName(value = "aid", alternate = {"id"})
    private String id;

    @SerializedName(value = "purchase_id", alternate = {"ios_id", "iosId", "apple_product_id"})
    private String purchaseId;

    /**
     * Gson fills this field from whichever of the listed keys the JSON contains, so menus keyed by
     * price, rmb or money all read into it.
     */
    @SerializedName(value = "payable_money", alternate = {"price", "pay_money", "rmb", "money"})
    private String payableMoney;

    @SerializedName(value = "real_arrival_money", alternate = {"coin", "coin_num", "guagua", "num"})
    private String realArrivalMoney;

    @SerializedName("name")
    private String name;

    @SerializedName("sort")
    private String sort;

    private String type;

    private String tips;

    /**
     * Supplies the base class's display texts from the formatted coin and price labels.
     */
    @Override
    public String rechargeName() {
        return getCoinText();
    }

    @Override
    public String rechargeMoney() {
        return getPriceText();
    }

    /**
     * 充值菜单显示两个字段：
     * coin：对应 real_arrival_money，格式如 100呱呱币；
     * price：对应 payable_money，格式如 36元。
     * 字段为空时用 name 兜底。
     */
    public String getCoinText() {
        // Trace: realArrivalMoney "100" gives "100" plus the coin suffix. With it empty and name
        // "6元", the 元 branch strips the unit and gives "6" plus the coin suffix.
        String coin = firstNonEmpty(realArrivalMoney, name);
        if (TextUtils.isEmpty(coin)) {
            return "0呱呱币";
        }
        // Text that already carries the full coin suffix is returned unchanged, so the suffix is
        // never added twice.
        if (coin.contains("呱呱币")) {
            return coin;
        }
        if (coin.contains("币") && !coin.contains("元")) {
            return formatNumber(coin.replace("币", "").trim()) + "呱呱币";
        }
        if (coin.contains("元") && TextUtils.isEmpty(realArrivalMoney)) {
            return formatNumber(coin.replace("元", "").trim()) + "呱呱币";
        }
        return formatNumber(coin) + "呱呱币";
    }

    public String getPriceText() {
        // An empty result here means neither payable money nor name was set.
        String price = getPayableMoneyValue();
        if (TextUtils.isEmpty(price)) {
            return "0元";
        }
        if (price.contains("元")) {
            return price;
        }
        return formatNumber(price) + "元";
    }

    public String getPayableMoneyValue() {
        // Falling back to name lets an entry that only has a name such as "36元" still yield "36".
        String price = firstNonEmpty(payableMoney, name);
        if (price != null && price.contains("元")) {
            price = price.replace("元", "").trim();
        }
        return price == null ? "" : price;
    }

    public String getMenuId() {
        return id == null ? "" : id;
    }

    /**
     * Returns the first non-null, non-empty argument, or an empty string, never null.
     */
    private static String firstNonEmpty(String... values) {
        if (values == null) {
            return "";
        }
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * Values within 0.001 of a whole number print without decimals, others with two decimals, and
     * unparsable text comes back unchanged. Example: "36" gives "36", "99.9995" rounds to 100 with
     * a difference of 0.0005 and gives "100", and "12.5" gives "12.50".
     */
    private static String formatNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }
        try {
            double value = Double.parseDouble(number.trim());
            long intValue = Math.round(value);
            if (Math.abs(value - intValue) < 0.001) {
                return String.valueOf(intValue);
            }
            return String.format(java.util.Locale.CHINA, "%.2f", value);
        } catch (Exception e) {
            return number;
        }
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    /**
     * Same value as getMenuId: the aid or id key, or empty.
     */
    public String getId() {
        return getMenuId();
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getIosId() {
        return purchaseId == null ? "" : purchaseId;
    }

    public void setIosId(String iosId) {
        this.purchaseId = iosId == null ? "" : iosId;
    }

    /**
     * Unlike getPayableMoney, this falls back to name and strips 元.
     */
    public String getMoney() {
        return getPayableMoneyValue();
    }

    public void setMoney(String money) {
        this.payableMoney = money == null ? "" : money;
    }

    /**
     * Raw arrival amount with no fallback to name, unlike getCoinText.
     */
    public String getNum() {
        return realArrivalMoney == null ? "" : realArrivalMoney;
    }

    public void setNum(String num) {
        this.realArrivalMoney = num == null ? "" : num;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayableMoney() {
        return payableMoney == null ? "" : payableMoney;
    }

    public void setPayableMoney(String payableMoney) {
        this.payableMoney = payableMoney;
    }

    public String getRealArrivalMoney() {
        return realArrivalMoney == null ? "" : realArrivalMoney;
    }

    public void setRealArrivalMoney(String realArrivalMoney) {
        this.realArrivalMoney = realArrivalMoney;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
