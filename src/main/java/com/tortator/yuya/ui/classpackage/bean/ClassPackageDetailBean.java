/*
 * Holds a course package's detail and normalises it for display: the text getters return ""
 * instead of null, and the fields declared as Object, which accept numbers or strings, become
 * plain strings through asPlainString. isBought reads the purchase flag through the same rule, so
 * callers never see null from any getter except getImage.
 */
package com.tortator.yuya.ui.classpackage.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 课程包详情
 */
public class ClassPackageDetailBean implements Serializable {

    /**
     * A whole number held as a double prints as e.g. 12.0, which asPlainString turns into "12".
     */
    private Object aid;
    private String name;
    private String thumb;
    private List<String> image;
    private String content;
    private Object amount;
    private Object buy_num;
    private Object course_id;
    private Object course_type;
    private Object is_buy;

    public String getAid() {
        return asPlainString(aid);
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public List<String> getImage() {
        // Unlike the text getters, returns null rather than an empty list when absent.
        return image;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getAmount() {
        return asPlainString(amount);
    }

    public String getBuy_num() {
        return asPlainString(buy_num);
    }

    public String getCourse_id() {
        return asPlainString(course_id);
    }

    public String getCourse_type() {
        return asPlainString(course_type);
    }

    /**
     * Same rule as ClassPackageListBean: only "1" counts as bought.
     */
    public boolean isBought() {
        // Example: is_buy 1.0 becomes "1" and counts as bought; "true" or 2 do not.
        return "1".equals(asPlainString(is_buy));
    }

    /**
     * Same rules as the other beans: null, blank or "null" give "", and one trailing ".0" is
     * removed, so 99.0 becomes "99".
     */
    private static String asPlainString(Object value) {
        if (value == null) {
            return "";
        }
        String text = String.valueOf(value).trim();
        if (TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text)) {
            return "";
        }
        // Only one ".0" is removed: "99.00" and "1.5" stay as they are.
        if (text.endsWith(".0")) {
            return text.substring(0, text.length() - 2);
        }
        return text;
    }
}
