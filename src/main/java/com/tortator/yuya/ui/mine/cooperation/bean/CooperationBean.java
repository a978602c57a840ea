/*
 * Carries the four company fields the cooperation page shows. Each getter turns null into "", so
 * CooperationActivity can test each value with TextUtils.isEmpty and build labels without null
 * checks. Setters store values unchanged, and Serializable lets an instance go into an Intent or
 * Bundle.
 */
package com.tortator.yuya.ui.mine.cooperation.bean;

import java.io.Serializable;

/**
 * 合作加盟信息 Bean
 */
public class CooperationBean implements Serializable {
    private String web_company_name; //公司名称
    private String official_website; //公司官网
    private String web_site_email; //公司邮箱
    /**
     * The profile is expected to be HTML, since CooperationActivity renders it through
     * Html.fromHtml.
     */
    private String company_profile; //公司简介

    public String getWeb_company_name() {
        return web_company_name == null ? "" : web_company_name;
    }

    public void setWeb_company_name(String web_company_name) {
        this.web_company_name = web_company_name;
    }

    public String getOfficial_website() {
        return official_website == null ? "" : official_website;
    }

    public void setOfficial_website(String official_website) {
        this.official_website = official_website;
    }

    public String getWeb_site_email() {
        return web_site_email == null ? "" : web_site_email;
    }

    public void setWeb_site_email(String web_site_email) {
        this.web_site_email = web_site_email;
    }

    public String getCompany_profile() {
        return company_profile == null ? "" : company_profile;
    }

    public void setCompany_profile(String company_profile) {
        this.company_profile = company_profile;
    }
}
