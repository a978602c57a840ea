/*
 * Gson-mapped model of a study statistics response: daily counts and duration, a nested
 * NewInfoBean and a list of per-course entries. Each @SerializedName ties a camelCase field to a
 * snake_case JSON key, so a field can be renamed freely but changing the annotation value changes
 * which key is read. Most values stay strings; only studyDurationSecond and isCurrent are numeric.
 * UserSceneCourseDataItemBean adds two getters that replace missing values.
 */
package com.tortator.yuya.ui.home.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmigratedStatsNewBean implements Serializable {
    /**
     * Counts arrive as strings and are stored unparsed; any key absent from the JSON leaves its
     * field null.
     */
    @SerializedName("day_goal_day_num")
    private String dayGoalDayNum;
    @SerializedName("today_study_num")
    private String todayStudyNum;
    @SerializedName("sentence_today_num")
    private String sentenceTodayNum;
    @SerializedName("user_study_sentence_today_num")
    private String userStudySentenceTodayNum;
    /**
     * studyDuration keeps the text form while studyDurationSecond holds a number; they are set
     * independently and nothing here keeps them in step.
     */
    @SerializedName("study_duration")
    private String studyDuration;
    /**
     * A boxed Long, so a missing or JSON null value gives null rather than 0, and unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("study_duration_second")
    private Long studyDurationSecond;
    @SerializedName("clockin_num")
    private String clockinNum;
    @SerializedName("new_info")
    private NewInfoBean newInfo;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("user_scene_course_data")
    private List<UserSceneCourseDataItemBean> userSceneCourseData;

    public Long getStudyDurationSecond() {
        return studyDurationSecond;
    }

    public void setStudyDurationSecond(Long studyDurationSecond) {
        this.studyDurationSecond = studyDurationSecond;
    }

    public List<UserSceneCourseDataItemBean> getUserSceneCourseData() {
        return userSceneCourseData;
    }

    public void setUserSceneCourseData(List<UserSceneCourseDataItemBean> userSceneCourseData) {
        this.userSceneCourseData = userSceneCourseData;
    }

    public String getDayGoalDayNum() {
        return dayGoalDayNum;
    }

    public void setDayGoalDayNum(String dayGoalDayNum) {
        this.dayGoalDayNum = dayGoalDayNum;
    }

    public String getTodayStudyNum() {
        return todayStudyNum;
    }

    public void setTodayStudyNum(String todayStudyNum) {
        this.todayStudyNum = todayStudyNum;
    }

    public String getSentenceTodayNum() {
        return sentenceTodayNum;
    }

    public void setSentenceTodayNum(String sentenceTodayNum) {
        this.sentenceTodayNum = sentenceTodayNum;
    }

    public String getUserStudySentenceTodayNum() {
        return userStudySentenceTodayNum;
    }

    public void setUserStudySentenceTodayNum(String userStudySentenceTodayNum) {
        this.userStudySentenceTodayNum = userStudySentenceTodayNum;
    }

    public String getStudyDuration() {
        return studyDuration;
    }

    public void setStudyDuration(String studyDuration) {
        this.studyDuration = studyDuration;
    }

    public String getClockinNum() {
        return clockinNum;
    }

    public void setClockinNum(String clockinNum) {
        this.clockinNum = clockinNum;
    }

    public NewInfoBean getNewInfo() {
        return newInfo;
    }

    public void setNewInfo(NewInfoBean newInfo) {
        this.newInfo = newInfo;
    }

    /**
     * Plays the same role as NewInfoBean in EmigratedStatsBean, but every id here is a string and
     * there is an extra thumb field.
     */
    public static class NewInfoBean implements Serializable {
        @SerializedName("aid")
        private String aid;
        @SerializedName("title")
        private String title;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("scenecourselistlevelsentence_id")
        private String scenecourselistlevelsentenceId;
        @SerializedName("scenecourselistlevel_id")
        private String scenecourselistlevelId;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getScenecourselistlevelsentenceId() {
            return scenecourselistlevelsentenceId;
        }

        public void setScenecourselistlevelsentenceId(String scenecourselistlevelsentenceId) {
            this.scenecourselistlevelsentenceId = scenecourselistlevelsentenceId;
        }

        public String getScenecourselistlevelId() {
            return scenecourselistlevelId;
        }

        public void setScenecourselistlevelId(String scenecourselistlevelId) {
            this.scenecourselistlevelId = scenecourselistlevelId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * One entry of userSceneCourseData; it carries three alternative list ids that getCourseListId
     * resolves.
     */
    public static class UserSceneCourseDataItemBean implements Serializable {
        @SerializedName("aid")
        private String aid;
        @SerializedName("scenecourselist_id")
        private String scenecourselistId;
        @SerializedName("sentencecourselist_id")
        private String sentencecourselistId;
        @SerializedName("scenecourselistlevel_id")
        private String scenecourselistlevelId;
        @SerializedName("scenecourselistlevelsentence_id")
        private String scenecourselistlevelsentenceId;
        @SerializedName("title")
        private String title;
        @SerializedName("thumb")
        private String thumb;
        /**
         * A primitive int, so it stays 0 when the key is absent or its value is null.
         */
        @SerializedName("is_current")
        private int isCurrent;
        /**
         * Stored in isVip but exposed through getIs_vip and setIs_vip, whose names differ from the
         * field.
         */
        @SerializedName("is_vip")
        private String isVip;

        public int getIsCurrent() {
            return isCurrent;
        }

        public void setIsCurrent(int isCurrent) {
            this.isCurrent = isCurrent;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getScenecourselistId() {
            return scenecourselistId;
        }

        public void setScenecourselistId(String scenecourselistId) {
            this.scenecourselistId = scenecourselistId;
        }

        public String getSentencecourselistId() {
            return sentencecourselistId;
        }

        public void setSentencecourselistId(String sentencecourselistId) {
            this.sentencecourselistId = sentencecourselistId;
        }

        /**
         * Returns the first non-empty of aid, sentencecourselistId and scenecourselistId, or ""
         * when all are null or empty. For example, aid null, sentence id "8" and scene id "3" give
         * "8". TextUtils.isEmpty does not trim, so an id made of spaces is returned as is.
         */
        public String getCourseListId() {
            if (!TextUtils.isEmpty(aid)) {
                return aid;
            }
            if (!TextUtils.isEmpty(sentencecourselistId)) {
                return sentencecourselistId;
            }
            if (!TextUtils.isEmpty(scenecourselistId)) {
                return scenecourselistId;
            }
            return "";
        }

        public String getScenecourselistlevelsentenceId() {
            return scenecourselistlevelsentenceId;
        }

        public void setScenecourselistlevelsentenceId(String scenecourselistlevelsentenceId) {
            this.scenecourselistlevelsentenceId = scenecourselistlevelsentenceId;
        }

        public String getScenecourselistlevelId() {
            return scenecourselistlevelId;
        }

        public void setScenecourselistlevelId(String scenecourselistlevelId) {
            this.scenecourselistlevelId = scenecourselistlevelId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getIs_vip() {
            // Null becomes "" so callers can compare without a null check; any other value, blank
            // text included, passes through.
            return isVip == null ? "" : isVip;
        }

        public void setIs_vip(String is_vip) {
            this.isVip = is_vip;
        }
    }
}
