/*
 * Single row shape for home search results that covers scenes, sentences and words, filled by Gson
 * through the SerializedName keys. Because one shape serves all three kinds, any row may lack many
 * keys. Each String getter returns "" for null and trims everything else, so callers can test for
 * emptiness without null checks. The setters store values untouched, so the field itself may still
 * hold spaces.
 */
package com.tortator.yuya.ui.home.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 说明：首页搜索接口 item（场景 / 句子 / 单词 统一字段结构）
 */
public class HomeUnifiedSearchItemBean {

    /**
     * module_type - 模块类型
     */
    @SerializedName("module_type")
    private int moduleType;

    /**
     * aid - id
     */
    @SerializedName("aid")
    private String aid;

    /**
     * wordlist_id - 单词id
     */
    @SerializedName("wordlist_id")
    private String wordlistId;

    /**
     * name - 名称
     */
    @SerializedName("name")
    private String name;

    /**
     * title - 标题
     */
    @SerializedName("title")
    private String title;

    /**
     * en_name - 英文名称
     */
    @SerializedName("en_name")
    private String enName;

    /**
     * en_title - 英文标题
     */
    @SerializedName("en_title")
    private String enTitle;

    /**
     * en_word - 单词
     */
    @SerializedName("en_word")
    private String enWord;

    /**
     * cn_word - 中文单词
     */
    @SerializedName("cn_word")
    private String cnWord;

    /**
     * pronunciation - 发音
     */
    @SerializedName("pronunciation")
    private String pronunciation;

    /**
     * m_url - 美式发音地址
     */
    @SerializedName("m_url")
    private String mUrl;

    /**
     * y_url - 英式发音地址
     */
    @SerializedName("y_url")
    private String yUrl;

    /**
     * guanlian_id - 关联id
     */
    @SerializedName("guanlian_id")
    private String relatedId;

    /**
     * sentencecourselist_id - 句子课程列表 id
     */
    @SerializedName("sentencecourselist_id")
    private String sentenceCourseListId;

    /**
     * thumb - 图片地址
     */
    @SerializedName("thumb")
    private String thumb;

    /**
     * level_num - 等级个数
     */
    @SerializedName("level_num")
    private String levelNum;

    /**
     * sentence_num - 句子个数
     */
    @SerializedName("sentence_num")
    private String sentenceNum;

    /**
     * is_finish - 是否完成
     */
    @SerializedName("is_finish")
    private int isFinish;

    /**
     * is_vip - 是否 VIP 课程
     */
    @SerializedName("is_vip")
    private String isVip;

    /**
     * module_type is a primitive int, so a missing key reads as 0, the same as an explicit 0.
     */
    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public String getAid() {
        // Trimming happens on read: " 12 " is returned as "12", and a value made only of spaces
        // becomes "".
        return aid == null ? "" : aid.trim();
    }

    public void setAid(String aid) {
        // Stores the value as given; the getter handles null and padding.
        this.aid = aid;
    }

    public String getWordlistId() {
        // Follows the same trim-and-default rule as getAid, so "" means the key was absent or
        // blank.
        return wordlistId == null ? "" : wordlistId.trim();
    }

    public void setWordlistId(String wordlistId) {
        this.wordlistId = wordlistId;
    }

    public String getName() {
        return name == null ? "" : name.trim();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title == null ? "" : title.trim();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnName() {
        return enName == null ? "" : enName.trim();
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnTitle() {
        return enTitle == null ? "" : enTitle.trim();
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public String getEnWord() {
        return enWord == null ? "" : enWord.trim();
    }

    public void setEnWord(String enWord) {
        this.enWord = enWord;
    }

    public String getCnWord() {
        return cnWord == null ? "" : cnWord.trim();
    }

    public void setCnWord(String cnWord) {
        this.cnWord = cnWord;
    }

    public String getPronunciation() {
        return pronunciation == null ? "" : pronunciation.trim();
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    /**
     * Reads m_url; JSON mapping follows the SerializedName key, not the getter name.
     */
    public String getMUrl() {
        return mUrl == null ? "" : mUrl.trim();
    }

    public void setMUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    /**
     * Reads y_url, trimmed, and gives "" when it is absent.
     */
    public String getYUrl() {
        return yUrl == null ? "" : yUrl.trim();
    }

    public void setYUrl(String yUrl) {
        this.yUrl = yUrl;
    }

    public String getRelatedId() {
        // Backed by the guanlian_id key, which is named relatedId in Java.
        return relatedId == null ? "" : relatedId.trim();
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public String getSentenceCourseListId() {
        return sentenceCourseListId == null ? "" : sentenceCourseListId.trim();
    }

    public void setSentenceCourseListId(String sentenceCourseListId) {
        this.sentenceCourseListId = sentenceCourseListId;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb.trim();
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLevelNum() {
        // Returned as trimmed text and not parsed, so a caller converting it to a number must
        // handle "" for a missing value.
        return levelNum == null ? "" : levelNum.trim();
    }

    public void setLevelNum(String levelNum) {
        this.levelNum = levelNum;
    }

    public String getSentenceNum() {
        // Unparsed text like getLevelNum, giving "" when missing.
        return sentenceNum == null ? "" : sentenceNum.trim();
    }

    public void setSentenceNum(String sentenceNum) {
        this.sentenceNum = sentenceNum;
    }

    public int getIsFinish() {
        // A primitive int, so a missing is_finish reads as 0 and cannot be told apart from an
        // explicit 0.
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getIsVip() {
        // The VIP flag is kept as trimmed text, giving "" when absent; this bean does not decide
        // which values count as VIP.
        return isVip == null ? "" : isVip.trim();
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

}
