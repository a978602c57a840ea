/*
 * Maps one row of the difficult-sentence list from JSON and converts it into the
 * DifficultSentenceBean used elsewhere. toDifficultSentenceBean turns null text fields into "" and
 * derives the "my add" flag from type. getDeleteId picks an id with the opposite priority to the
 * one the conversion uses, so the two can differ for the same row.
 */
package com.tortator.yuya.ui.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 难句列表数据实体
 */
public class DifficultSentenceListBean implements Serializable {
    @SerializedName("sentencecourselistinfo_id")
    private String sentencecourselistinfoId;
    @SerializedName("sentencecourselist_id")
    private String sentencecourselistId;
    @SerializedName("sentencecourselist_title")
    private String sentencecourselistTitle;
    @SerializedName("sentencecourselistinfo_name")
    private String sentencecourselistinfoName;
    @SerializedName("sentencecourselistinfo_cn_name")
    private String sentencecourselistinfoCnName;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("type")
    private String type;
    @SerializedName("aid")
    private String aid;

    // Getters and Setters
    public String getSentencecourselistinfoId() {
        return sentencecourselistinfoId;
    }

    public void setSentencecourselistinfoId(String sentencecourselistinfoId) {
        this.sentencecourselistinfoId = sentencecourselistinfoId;
    }

    public String getSentencecourselistId() {
        return sentencecourselistId;
    }

    public void setSentencecourselistId(String sentencecourselistId) {
        this.sentencecourselistId = sentencecourselistId;
    }

    public String getSentencecourselistTitle() {
        return sentencecourselistTitle;
    }

    public void setSentencecourselistTitle(String sentencecourselistTitle) {
        this.sentencecourselistTitle = sentencecourselistTitle;
    }

    public String getSentencecourselistinfoName() {
        return sentencecourselistinfoName;
    }

    public void setSentencecourselistinfoName(String sentencecourselistinfoName) {
        this.sentencecourselistinfoName = sentencecourselistinfoName;
    }

    public String getSentencecourselistinfoCnName() {
        return sentencecourselistinfoCnName;
    }

    public void setSentencecourselistinfoCnName(String sentencecourselistinfoCnName) {
        this.sentencecourselistinfoCnName = sentencecourselistinfoCnName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    /**
     * 转换为 DifficultSentenceBean
     */
    public DifficultSentenceBean toDifficultSentenceBean() {
        DifficultSentenceBean bean = new DifficultSentenceBean();
        // Prefers sentencecourselistinfoId and uses aid only when that id is null or empty; unlike
        // the other fields this one is not defaulted, so it stays null when both are missing.
        bean.setId(sentencecourselistinfoId != null && !sentencecourselistinfoId.isEmpty() ? sentencecourselistinfoId : aid);
        // These fields fall back to "" so the converted bean never holds null text.
        bean.setEnglishContent(sentencecourselistinfoName != null ? sentencecourselistinfoName : "");
        bean.setChineseTranslation(sentencecourselistinfoCnName != null ? sentencecourselistinfoCnName : "");
        bean.setSource(sentencecourselistTitle != null ? sentencecourselistTitle : "");
        bean.setDate(createTime != null ? createTime : "");
        // type 为 "2" 表示自己新增
        bean.setMyAdd("2".equals(type));
        bean.setSentencecourselistId(sentencecourselistId != null ? sentencecourselistId : "");
        // Unlike setId above, this keeps the raw info id, or "", even when the bean's id was taken
        // from aid.
        bean.setSentencecourselistinfoId(sentencecourselistinfoId != null ? sentencecourselistinfoId : "");
        return bean;
    }

    /**
     * 获取用于删除的 ID（优先使用 aid，如果没有则使用 sentencecourselistinfo_id）
     */
    public String getDeleteId() {
        // Example: aid "5" and info id "9" gives delete id "5", while toDifficultSentenceBean
        // gives the bean id "9".
        if (aid != null && !aid.isEmpty()) {
            return aid;
        }
        // Returns "" rather than null when neither id is present.
        return sentencecourselistinfoId != null ? sentencecourselistinfoId : "";
    }
}
