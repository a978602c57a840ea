/*
 * Gson model of one entry in the word book list: word id, English word, pronunciation, Chinese
 * meaning, two audio URLs and a simple flag. String getters return "" for null, and the id is
 * exposed as text.
 */
package com.tortator.yuya.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 说明：我的单词本列表项
 */
public class MyWordBookItemBean implements Serializable {

    @SerializedName("wordlist_id")
    private int wordlistId;

    @SerializedName("en_word")
    private String enWord;

    @SerializedName("pronunciation")
    private String pronunciation;

    @SerializedName("cn_word")
    private String cnWord;

    @SerializedName("m_url")
    private String mUrl;

    @SerializedName("y_url")
    private String yUrl;

    /** 1 为简单 */
    @SerializedName("is_simple")
    private int isSimple;

    public String getWordlistId() {
        // The id is a primitive int, so a missing key reads as 0. Any value of 0 or below is
        // returned as "": for example, 37 gives "37", while 0 and -1 give "".
        return wordlistId > 0 ? String.valueOf(wordlistId) : "";
    }

    public void setWordlistId(int wordlistId) {
        this.wordlistId = wordlistId;
    }

    public String getEnWord() {
        return enWord == null ? "" : enWord;
    }

    public void setEnWord(String enWord) {
        this.enWord = enWord;
    }

    public String getPronunciation() {
        return pronunciation == null ? "" : pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public String getCnWord() {
        return cnWord == null ? "" : cnWord;
    }

    public void setCnWord(String cnWord) {
        this.cnWord = cnWord;
    }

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

    public int getIsSimple() {
        return isSimple;
    }

    public void setIsSimple(int isSimple) {
        this.isSimple = isSimple;
    }

    /** 是否标记为简单 */
    public boolean isMarkedSimple() {
        // Only 1 counts; a missing is_simple reads as 0 and gives false, as does any other number.
        return isSimple == 1;
    }

}
