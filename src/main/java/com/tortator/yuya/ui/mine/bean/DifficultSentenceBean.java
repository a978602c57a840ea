/*
 * Mutable row for the difficult-sentence screens. The text, translation, source, date, id and the
 * two course ids have setters so they can be filled from another bean, while score and
 * pronunciationIssues are read-only. The class is Serializable and holds only String and boolean
 * fields, so the whole row can be put into an Intent or Bundle.
 */
package com.tortator.yuya.ui.mine.bean;

import java.io.Serializable;

/**
 * 难句列表项（界面用），由 DifficultSentenceListBean 转换而来
 */
public class DifficultSentenceBean implements Serializable {
    private String id;
    private String englishContent;
    private String chineseTranslation;
    private String source; // 来源（课本名）
    private String date;
    /**
     * No setter exists, so score and pronunciationIssues stay null unless deserialization fills
     * them.
     */
    private String score;
    private String pronunciationIssues; // 发音问题单词
    /**
     * Both flags default to false and are independent; changing one never touches the other or the
     * text fields.
     */
    private boolean myAdd; // 是否自己新增
    private boolean selected; // 管理页是否选中
    /**
     * Course and sentence ids kept as strings with setters, so a converter can copy them across.
     */
    private String sentencecourselistId;
    private String sentencecourselistinfoId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnglishContent() {
        return englishContent;
    }

    public void setEnglishContent(String englishContent) {
        this.englishContent = englishContent;
    }

    public String getChineseTranslation() {
        return chineseTranslation;
    }

    public void setChineseTranslation(String chineseTranslation) {
        this.chineseTranslation = chineseTranslation;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getScore() {
        return score;
    }

    public String getPronunciationIssues() {
        return pronunciationIssues;
    }

    public boolean isMyAdd() {
        return myAdd;
    }

    public void setMyAdd(boolean myAdd) {
        this.myAdd = myAdd;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSentencecourselistId() {
        return sentencecourselistId;
    }

    public void setSentencecourselistId(String sentencecourselistId) {
        this.sentencecourselistId = sentencecourselistId;
    }

    public String getSentencecourselistinfoId() {
        return sentencecourselistinfoId;
    }

    public void setSentencecourselistinfoId(String sentencecourselistinfoId) {
        this.sentencecourselistinfoId = sentencecourselistinfoId;
    }
}
