/*
 * Describes one class package in a list, with its id, name, thumbnail, introduction, price and
 * purchase flag. Object fields are read back as text through asPlainString and String fields
 * return an empty string instead of null, so every getter can be bound to a view without a null
 * check. isBought turns the purchase flag into a boolean.
 */
package com.tortator.yuya.ui.classpackage.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 课程包列表
 */
public class ClassPackageListBean implements Serializable {

    private Object aid;
    private String name;
    private String thumb;
    private String introduction;
    private Object amount;
    private Object is_buy;

    public String getAid() {
        return asPlainString(aid);
    }

    public void setAid(Object aid) {
        this.aid = aid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getAmount() {
        return asPlainString(amount);
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public String getIs_buy() {
        return asPlainString(is_buy);
    }

    public void setIs_buy(Object is_buy) {
        this.is_buy = is_buy;
    }

    /**
     * Because getIs_buy goes through asPlainString, a numeric 1 or 1.0 also reads as "1" and
     * counts as bought, while "true", "2" or a missing flag do not.
     */
    public boolean isBought() {
        // Strict mapping to API flag: only "1" is considered purchased.
        return "1".equals(getIs_buy());
    }

    /**
     * Same rules as the other class package beans: null, blank or "null" give "", and one trailing
     * ".0" is dropped.
     */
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
