/*
 * Holds one user's learning report as string fields plus two lists of per-period entries, one for
 * recent days and one for recent months. Each entry carries a suggested score, an accuracy rate
 * and a date label. The outer class and both nested entry classes are Serializable, so a whole
 * report can go wherever Java serialization is used. Every String getter turns a null field into
 * an empty string, while the two list getters return the stored list, which stays null until its
 * setter runs.
 */
package com.tortator.yuya.ui.mine.learningreport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学习报告数据Bean
 */
public class LearningReportBean implements Serializable {

    /**
     * 用户id
     */
    private String user_id;

    /**
     * 用户昵称
     */
    private String nickname;

    /**
     * 用户头像
     */
    private String avatar;

    /**
     * 已学习时长
     */
    private String duration;

    /**
     * 已打卡天数
     */
    private String clockin_num;

    /**
     * 新学生词数
     */
    private String study_word_num;

    /**
     * 新学句子数
     */
    private String study_sentence_num;

    /**
     * 近7天学习情况数组
     */
    private List<WeekDataBean> week_data;

    /**
     * 近30天学习情况数组
     */
    private List<MonthDataBean> month_data;

    /**
     * Returns "" rather than null when the field was never set, so callers can use the value
     * directly in text or length checks; the same pattern holds for every String getter in this
     * file.
     */
    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getClockin_num() {
        return clockin_num == null ? "" : clockin_num;
    }

    public void setClockin_num(String clockin_num) {
        this.clockin_num = clockin_num;
    }

    public String getStudy_word_num() {
        return study_word_num == null ? "" : study_word_num;
    }

    public void setStudy_word_num(String study_word_num) {
        this.study_word_num = study_word_num;
    }

    public String getStudy_sentence_num() {
        return study_sentence_num == null ? "" : study_sentence_num;
    }

    public void setStudy_sentence_num(String study_sentence_num) {
        this.study_sentence_num = study_sentence_num;
    }

    /**
     * Unlike the String getters, this returns null when no list was set, so callers must check
     * before iterating; it hands back the very list given to setWeek_data, not a copy.
     */
    public List<WeekDataBean> getWeek_data() {
        return week_data;
    }

    public void setWeek_data(List<WeekDataBean> week_data) {
        this.week_data = week_data;
    }

    public List<MonthDataBean> getMonth_data() {
        return month_data;
    }

    public void setMonth_data(List<MonthDataBean> month_data) {
        this.month_data = month_data;
    }

    /**
     * 近7天学习情况Bean
     */
    public static class WeekDataBean implements Serializable {
        /**
         * 建议评分
         */
        private String SuggestedScore;

        /**
         * 准确率
         */
        private String accuracy_rate;

        /**
         * 日期
         */
        private String daystr;

        public String getDaystr() {
            return daystr == null ? "" : daystr;
        }

        public void setDaystr(String daystr) {
            this.daystr = daystr;
        }

        public String getSuggestedScore() {
            return SuggestedScore == null ? "" : SuggestedScore;
        }

        /**
         * Field and parameter differ only in the case of their first letter, so this assignment
         * without this still writes the field.
         */
        public void setSuggestedScore(String suggestedScore) {
            SuggestedScore = suggestedScore;
        }

        public String getAccuracy_rate() {
            return accuracy_rate == null ? "" : accuracy_rate;
        }

        public void setAccuracy_rate(String accuracy_rate) {
            this.accuracy_rate = accuracy_rate;
        }
    }

    /**
     * 近30天学习情况Bean
     */
    public static class MonthDataBean implements Serializable {
        /**
         * 建议评分
         */
        private String SuggestedScore;

        /**
         * 准确率
         */
        private String accuracy_rate;

        /**
         * 日期
         */
        private String monthstr;

        /**
         * Month entries mirror WeekDataBean except that the date label is held in monthstr instead
         * of daystr; both fall back to "" when unset.
         */
        public String getMonthstr() {
            return monthstr == null ? "" : monthstr;
        }

        public void setMonthstr(String monthstr) {
            this.monthstr = monthstr;
        }

        public String getSuggestedScore() {
            return SuggestedScore == null ? "" : SuggestedScore;
        }

        public void setSuggestedScore(String suggestedScore) {
            SuggestedScore = suggestedScore;
        }

        public String getAccuracy_rate() {
            return accuracy_rate == null ? "" : accuracy_rate;
        }

        public void setAccuracy_rate(String accuracy_rate) {
            this.accuracy_rate = accuracy_rate;
        }
    }

}
