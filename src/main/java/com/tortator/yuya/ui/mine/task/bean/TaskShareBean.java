/*
 * Carries the data for a shareable check-in or task card: the user's identity, study counts, the
 * card image and app QR code URLs, and three display options that start as empty top text with
 * avatar and data shown. Gson fills the annotated fields by their JSON keys. Three pairs of
 * accessors read and write one field under two names, so todayStudyNum, totalSentenceNum and
 * clockinShareImage can each be set through either name.
 */
package com.tortator.yuya.ui.mine.task.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskShareBean implements Serializable {
    
    /**
     * These three carry no annotation, so Gson maps them by their field names.
     */
    private String daily_name;
    private String daily_cn_name;
    private String level_share_image;
    
    @SerializedName("user_id")
    private int user_id;
    
    @SerializedName("nickname")
    private String nickname;
    
    @SerializedName("avatar")
    private String avatar;
    
    @SerializedName("duration")
    private long duration; // 学习时长
    
    @SerializedName("clockin_num")
    private int clockin_num; // 打卡天数
    
    /**
     * The annotation maps today_study_num onto this field, so renaming the field keeps the
     * mapping, while changing the key string breaks it.
     */
    @SerializedName("today_study_num")
    private int todayStudyNum; // 今日学习单词数
    
    /**
     * Filled from the user_study_sentence_today_num key, although the field name reads as a total.
     */
    @SerializedName("user_study_sentence_today_num")
    private int totalSentenceNum; // 学习句子数
    
    @SerializedName("clockin_share_image")
    private String clockinShareImage; // 打卡分享卡片图片URL
    
    @SerializedName("app_qrcode")
    private String app_qrcode; // APP二维码
    
    /**
     * Gson builds this class through its no-argument constructor, so these defaults stay whenever
     * the JSON has no matching key.
     */
    private String topText = "";
    private boolean showAvatar = true;
    private boolean showData = true;

    // Getters and Setters
    public String getDaily_name() {
        // Null reads as "", and the setter also stores "" for null; the other string getters
        // return null as stored.
        return daily_name != null ? daily_name : "";
    }

    public void setDaily_name(String daily_name) {
        this.daily_name = daily_name != null ? daily_name : "";
    }

    public String getDaily_cn_name() {
        return daily_cn_name != null ? daily_cn_name : "";
    }

    public void setDaily_cn_name(String daily_cn_name) {
        this.daily_cn_name = daily_cn_name != null ? daily_cn_name : "";
    }

    public String getLevel_share_image() {
        return level_share_image;
    }

    public void setLevel_share_image(String level_share_image) {
        this.level_share_image = level_share_image;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getClockin_num() {
        return clockin_num;
    }

    public void setClockin_num(int clockin_num) {
        this.clockin_num = clockin_num;
    }

    public int getTodayStudyNum() {
        return todayStudyNum;
    }

    public void setTodayStudyNum(int todayStudyNum) {
        this.todayStudyNum = todayStudyNum;
    }

    public int getTotalSentenceNum() {
        return totalSentenceNum;
    }

    public void setTotalSentenceNum(int totalSentenceNum) {
        this.totalSentenceNum = totalSentenceNum;
    }
    
    /**
     * Alias of todayStudyNum; writing through either name changes the same value.
     */
    public int getStudy_word_num() {
        return todayStudyNum;
    }

    public void setStudy_word_num(int study_word_num) {
        this.todayStudyNum = study_word_num;
    }

    /**
     * Alias of totalSentenceNum, read and written under the older name.
     */
    public int getStudy_sentence_num() {
        return totalSentenceNum;
    }

    public void setStudy_sentence_num(int study_sentence_num) {
        this.totalSentenceNum = study_sentence_num;
    }

    public String getClockinShareImage() {
        return clockinShareImage;
    }

    public void setClockinShareImage(String clockinShareImage) {
        this.clockinShareImage = clockinShareImage;
    }
    
    /**
     * Alias of clockinShareImage, so task cards and check-in cards share one image field.
     */
    public String getTask_share_image() {
        return clockinShareImage;
    }

    public void setTask_share_image(String task_share_image) {
        this.clockinShareImage = task_share_image;
    }

    public String getApp_qrcode() {
        return app_qrcode;
    }

    public void setApp_qrcode(String app_qrcode) {
        this.app_qrcode = app_qrcode;
    }

    public String getTopText() {
        return topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public boolean isShowAvatar() {
        return showAvatar;
    }

    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    public boolean isShowData() {
        return showData;
    }

    public void setShowData(boolean showData) {
        this.showData = showData;
    }
}
