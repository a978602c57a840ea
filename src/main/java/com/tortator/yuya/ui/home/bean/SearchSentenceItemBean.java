/*
 * Gson model of one sentence returned by home search, holding name and en_name text, two audio
 * URLs, a type string, a related id and a sentence course list id. Every getter returns "" for
 * null but, unlike HomeUnifiedSearchItemBean, does not trim.
 */
package com.tortator.yuya.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 说明：搜索接口返回的单条句子（首页搜索）
 */
public class SearchSentenceItemBean implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("en_name")
    private String enName;

    @SerializedName("m_url")
    private String mUrl;

    @SerializedName("y_url")
    private String yUrl;

    /**
     * Kept as raw text, and this bean gives its values no meaning, so callers compare strings.
     */
    @SerializedName("type")
    private String type;

    /** 关联 id */
    @SerializedName("guanlian_id")
    private String guanlianId;

    @SerializedName("sentencecourselist_id")
    private String sentenceCourseListId;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnName() {
        return enName == null ? "" : enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    /**
     * Reads m_url; mapping follows the annotation, not the getter name.
     */
    public String getMUrl() {
        return mUrl == null ? "" : mUrl;
    }

    public void setMUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getYUrl() {
        return yUrl == null ? "" : yUrl;
    }

    public void setYUrl(String yUrl) {
        this.yUrl = yUrl;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGuanlianId() {
        // Reads the guanlian_id key through the SerializedName annotation.
        return guanlianId == null ? "" : guanlianId;
    }

    public void setGuanlianId(String guanlianId) {
        this.guanlianId = guanlianId;
    }

    public String getSentenceCourseListId() {
        return sentenceCourseListId == null ? "" : sentenceCourseListId;
    }

    public void setSentenceCourseListId(String sentenceCourseListId) {
        this.sentenceCourseListId = sentenceCourseListId;
    }

}
