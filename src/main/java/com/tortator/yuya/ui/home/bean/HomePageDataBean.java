/*
 * Gson model of one learning-plan module whose counts and percentage arrive as strings. The raw
 * getters can return null, while the parsing helpers fall back to 0 on missing or malformed text.
 * getModuleType turns the id into a zero-based index.
 */
package com.tortator.yuya.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 说明：首页【学习计划】页面数据模型
 */
public class HomePageDataBean implements Serializable {

    /**
     * id - 模块 id
     */
    @SerializedName("id")
    private String id;

    /**
     * name - 名称
     */
    @SerializedName("name")
    private String name;

    /**
     * Introduction - 简介
     */
    @SerializedName("Introduction")
    private String introduction;

    /**
     * total_num - 总个数
     */
    @SerializedName("total_num")
    private String totalNum;

    /**
     * user_study_num - 已学习个数
     */
    @SerializedName("user_study_num")
    private String userStudyNum;

    /**
     * study_percentage - 学习百分比
     */
    @SerializedName("study_percentage")
    private String studyPercentage;

    /**
     * experience_num - 体验次数
     */
    @SerializedName("experience_num")
    private String experienceNum;

    /**
     * Returns null when the key was absent, unlike the parsed helpers below.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getUserStudyNum() {
        return userStudyNum;
    }

    public void setUserStudyNum(String userStudyNum) {
        this.userStudyNum = userStudyNum;
    }

    public String getStudyPercentage() {
        return studyPercentage;
    }

    public void setStudyPercentage(String studyPercentage) {
        this.studyPercentage = studyPercentage;
    }

    public String getExperienceNum() {
        return experienceNum;
    }

    public void setExperienceNum(String experienceNum) {
        this.experienceNum = experienceNum;
    }

    /**
     * 获取模块类型：id 为 1/2/3 时依次返回 0/1/2，否则返回 -1
     */
    public int getModuleType() {
        // Matches the exact string only: null, " 1" or "01" all fall through to -1.
        if ("1".equals(id)) {
            return 0;
        } else if ("2".equals(id)) {
            return 1;
        } else if ("3".equals(id)) {
            return 2;
        }
        return -1;
    }

    /**
     * 获取学习进度，解析失败时返回 0。
     */
    public float getStudyPercentageFloat() {
        try {
            // Float.parseFloat reads "45.5" as 45.5f and ignores surrounding spaces, but "45%" or
            // "" throw and give 0.
            return Float.parseFloat(studyPercentage == null ? "0" : studyPercentage);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getUserStudyNumInt() {
        try {
            // Integer.parseInt rejects decimals and spaces, so "12" gives 12 while "12.0", " 12"
            // or a value past the int range give 0.
            return Integer.parseInt(userStudyNum == null ? "0" : userStudyNum);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getTotalNumInt() {
        // A missing, empty or malformed total also comes back as 0, so any ratio that divides by
        // it must check for 0 first.
        try {
            return Integer.parseInt(totalNum == null ? "0" : totalNum);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
