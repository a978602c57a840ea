/*
 * Serializable Gson model for a collected sentence. aid, name, cn_name, create_time and the
 * m_url/y_url strings come from annotated JSON keys, while sentenceCourseListId and isSelected
 * carry no annotation. getExampleSentence and getTranslation expose name and cnName under the same
 * getter names that TranslateTwoApiBean.ExampleItem uses.
 */
package com.tortator.yuya.ui.translate.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SentenceCollectionBean implements Serializable {
    @SerializedName("aid")
    private String aid;
    @SerializedName("name")
    private String name;
    @SerializedName("cn_name")
    private String cnName;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("m_url")
    private String mUrl;
    @SerializedName("y_url")
    private String yUrl;
    private String sentenceCourseListId;
    private boolean isSelected;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMUrl() {
        return mUrl;
    }

    public void setMUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getYUrl() {
        return yUrl;
    }

    public void setYUrl(String yUrl) {
        this.yUrl = yUrl;
    }

    public String getSentenceCourseListId() {
        return sentenceCourseListId;
    }

    public void setSentenceCourseListId(String sentenceCourseListId) {
        this.sentenceCourseListId = sentenceCourseListId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    // 以例句/译文的名称访问 name 与 cnName
    public String getExampleSentence() {
        return this.name;
    }

    public String getTranslation() {
        return this.cnName;
    }
}
