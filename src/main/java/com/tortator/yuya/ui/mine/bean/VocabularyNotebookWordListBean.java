/*
 * Maps one word of a vocabulary notebook from JSON and adds a selection flag that is not an
 * annotated JSON field, so it can be toggled on each row. isUserAdded reads type with the same "2"
 * convention that DifficultSentenceListBean uses for entries the user added.
 */
package com.tortator.yuya.ui.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VocabularyNotebookWordListBean implements Serializable {
    @SerializedName("aid")
    private String aid;
    @SerializedName("wordlist_id")
    private String wordlistId;
    @SerializedName("en_word")
    private String enWord;
    @SerializedName("cn_word")
    private String cnWord;
    @SerializedName("type")
    private String type;
    @SerializedName("pronunciation")
    private String pronunciation;
    @SerializedName("m_url")
    private String mUrl;
    @SerializedName("y_url")
    private String yUrl;
    private boolean isSelected; // 用于记录是否选中

    // Getters and Setters
    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getWordlistId() {
        return wordlistId;
    }

    public void setWordlistId(String wordlistId) {
        this.wordlistId = wordlistId;
    }

    public String getEnWord() {
        return enWord;
    }

    public void setEnWord(String enWord) {
        this.enWord = enWord;
    }

    public String getCnWord() {
        return cnWord;
    }

    public void setCnWord(String cnWord) {
        this.cnWord = cnWord;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    /**
     * The getter is named getMUrl after the mUrl field, and the JSON key it maps is m_url.
     */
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

    // 选中状态的 getter/setter
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    // 判断是否为用户自己新增
    public boolean isUserAdded() {
        // Any other value of type, including null, gives false, and calling equals on the literal
        // avoids a NullPointerException.
        return "2".equals(type);
    }
}
