/*
 * Holds customer-service and company details as plain string fields with getter and setter pairs.
 * Every getter turns a null field into "", so callers can test with TextUtils.isEmpty or join
 * strings without their own null checks. The setters store whatever they receive, including null.
 * Because every field is a String and the class implements Serializable, an instance can be put
 * into an Intent or Bundle as a whole.
 */
package com.tortator.yuya.ui.mine.contact.bean;

import java.io.Serializable;

/**
 * 联系客服信息 Bean
 */
public class ContactServiceBean implements Serializable {
    /**
     * ContactServiceActivity reads only tel, wx_tel and web_site_email; the remaining fields are
     * carried but not read there. Field names keep their underscores, and the getters and setters
     * follow them exactly, for example getWx_tel.
     */
    private String tel; // 联系电话。手机号 固定电话
    private String wx_tel; // 微信
    private String app_icp; // app备案号
    private String app_logo; // app logo
    private String asset_version; // 资源版本
    private String license; // 营业执照
    private String time; // 工作时间
    private String web_company_name; // 公司名称
    private String web_site_address; // 公司地址
    private String web_site_copyright; // 公司版权
    /**
     * The field comment marks this as HTML. CooperationActivity renders the field of the same name
     * in CooperationBean through Html.fromHtml.
     */
    private String company_profile; // 公司简介html
    private String official_website; // 公司官网
    private String web_site_email; // 公司邮箱
    private String web_site_title; // 网站标题

    public String getTel() {
        // Mapping null to "" makes an absent tel and an empty tel look the same to every caller.
        // For example, a bean whose tel was never set returns "", and TextUtils.isEmpty treats it
        // as not set.
        return tel == null ? "" : tel;
    }

    public void setTel(String tel) {
        // Null is stored as given; the getter above is what hides it from callers.
        this.tel = tel;
    }

    public String getWx_tel() {
        return wx_tel == null ? "" : wx_tel;
    }

    public void setWx_tel(String wx_tel) {
        this.wx_tel = wx_tel;
    }

    public String getWeb_site_email() {
        return web_site_email == null ? "" : web_site_email;
    }

    public void setWeb_site_email(String web_site_email) {
        this.web_site_email = web_site_email;
    }

    public String getApp_icp() {
        return app_icp == null ? "" : app_icp;
    }

    public void setApp_icp(String app_icp) {
        this.app_icp = app_icp;
    }

    public String getApp_logo() {
        return app_logo == null ? "" : app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getAsset_version() {
        return asset_version == null ? "" : asset_version;
    }

    public void setAsset_version(String asset_version) {
        this.asset_version = asset_version;
    }

    public String getLicense() {
        return license == null ? "" : license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeb_company_name() {
        return web_company_name == null ? "" : web_company_name;
    }

    public void setWeb_company_name(String web_company_name) {
        this.web_company_name = web_company_name;
    }

    public String getWeb_site_address() {
        return web_site_address == null ? "" : web_site_address;
    }

    public void setWeb_site_address(String web_site_address) {
        this.web_site_address = web_site_address;
    }

    public String getWeb_site_copyright() {
        return web_site_copyright == null ? "" : web_site_copyright;
    }

    public void setWeb_site_copyright(String web_site_copyright) {
        this.web_site_copyright = web_site_copyright;
    }

    public String getWeb_site_title() {
        return web_site_title == null ? "" : web_site_title;
    }

    public void setWeb_site_title(String web_site_title) {
        this.web_site_title = web_site_title;
    }

    public String getCompany_profile() {
        return company_profile == null ? "" : company_profile;
    }

    public void setCompany_profile(String company_profile) {
        this.company_profile = company_profile;
    }

    public String getOfficial_website() {
        return official_website == null ? "" : official_website;
    }

    public void setOfficial_website(String official_website) {
        this.official_website = official_website;
    }
}
