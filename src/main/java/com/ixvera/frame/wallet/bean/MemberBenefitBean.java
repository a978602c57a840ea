/*
 * Pairs a benefit name with an icon URL, both set by the constructor and read through getters.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 会员权益（图标 + 名称）
 */
public class MemberBenefitBean {

    private String iconUrl;
    private int iconRes;
    private String name;

    public MemberBenefitBean(String iconUrl, String name) {
        this.iconUrl = iconUrl;
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
