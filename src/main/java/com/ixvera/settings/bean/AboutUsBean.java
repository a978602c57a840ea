/*
 * Read-only model with five string fields and getters only; nothing here sets them, so each stays
 * null unless parsing fills it.
 */
package com.ixvera.settings.bean;

/**
 * 关于我们：logo、公司信息、ICP 备案号、证照地址和简介
 */
public class AboutUsBean {
    private String logo;
    private String corporateInformation;
    private String icp;
    private String license;
    private String content;

    public String getLogo() {
        return logo;
    }

    public String getCorporateInformation() {
        return corporateInformation;
    }

    public String getIcp() {
        return icp;
    }

    public String getLicense() {
        return license;
    }

    public String getContent() {
        return content;
    }
}
