/*
 * Holds one advertisement entry as plain text fields, filled from the list that
 * GuidePresenter.getGuideAds receives. Every field is a String, including the times, sort order
 * and status. Every getter returns an empty string instead of null, so callers need no null checks
 * but must parse values before doing arithmetic or date comparisons.
 */
package com.tortator.yuya.ui.guide.bean;

import java.io.Serializable;

/**
 * Being Serializable lets an instance travel in an Intent extra or Bundle; its fields are all
 * Strings, which serialize as well.
 */
public class GuideAdsBean implements Serializable {

    /**
     * 操作广告类型名称
     */
    private String operationadstype_name;
    /**
     * 名称
     */
    private String name;
    /**
     * 图片地址
     */
    private String thumb;
    /**
     * 链接类型
     */
    private String link_type;
    /**
     * 开始时间
     */
    private String start_time;
    /**
     * 结束时间
     */
    private String end_time;
    /**
     * 合作企业名称
     */
    private String usermerchant_store_name;
    /**
     * 链接地址
     */
    private String href;
    /**
     * 排序
     */
    private String sort;
    /**
     * 状态
     */
    private String status;
    /**
     * 广告创建时间
     */
    private String create_time;
    /**
     * 展示时间
     */
    private String time;

    /**
     * Like every getter here, this maps a null field to "", so a missing value and an empty one
     * look the same to callers.
     */
    public String getOperationadstype_name() {
        return operationadstype_name == null ? "" : operationadstype_name;
    }

    /**
     * Setters store the argument as given, null included; only the getters mask null.
     */
    public void setOperationadstype_name(String operationadstype_name) {
        this.operationadstype_name = operationadstype_name;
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

    public String getLink_type() {
        return link_type == null ? "" : link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time == null ? "" : end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getUsermerchant_store_name() {
        return usermerchant_store_name == null ? "" : usermerchant_store_name;
    }

    public void setUsermerchant_store_name(String usermerchant_store_name) {
        this.usermerchant_store_name = usermerchant_store_name;
    }

    public String getHref() {
        return href == null ? "" : href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    /**
     * The order is kept as text, so comparing two values as strings puts "10" before "9"; numeric
     * ordering needs a parse first.
     */
    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
