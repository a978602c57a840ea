/*
 * Serializable holder for study statistics and a nested NewInfoBean, with plain getters and
 * setters and no conversion of values.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;

public class EmigratedStatsBean implements Serializable {
    /**
     * All counts are kept as strings exactly as set. Nothing here parses or validates them, so
     * callers must handle null or non-numeric text.
     */
    private String num;
    private String day_num;
    private String day_level_num;
    private String study_num;
    private String study_day_num;
    private String study_day_level_num;
    /**
     * Stays null until set, so callers that read its fields need a null check.
     */
    private NewInfoBean new_info;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public String getDay_level_num() {
        return day_level_num;
    }

    public void setDay_level_num(String day_level_num) {
        this.day_level_num = day_level_num;
    }

    public String getStudy_num() {
        return study_num;
    }

    public void setStudy_num(String study_num) {
        this.study_num = study_num;
    }

    public String getStudy_day_num() {
        return study_day_num;
    }

    public void setStudy_day_num(String study_day_num) {
        this.study_day_num = study_day_num;
    }

    public String getStudy_day_level_num() {
        return study_day_level_num;
    }

    public void setStudy_day_level_num(String study_day_level_num) {
        this.study_day_level_num = study_day_level_num;
    }

    public NewInfoBean getNew_info() {
        return new_info;
    }

    public void setNew_info(NewInfoBean new_info) {
        this.new_info = new_info;
    }

    /**
     * Static and Serializable itself, so it can be serialized along with the outer object; it
     * holds no link to an outer instance.
     */
    public static class NewInfoBean implements Serializable {
        /**
         * A boxed Integer, unlike the string ids beside it, so it can be null, and unboxing a null
         * value to int throws NullPointerException.
         */
        private Integer aid;
        private String title;
        private String scenecourselistlevelsentence_id;
        private String scenecourselistlevel_id;

        public Integer getAid() {
            return aid;
        }

        public void setAid(Integer aid) {
            this.aid = aid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getScenecourselistlevelsentence_id() {
            return scenecourselistlevelsentence_id;
        }

        public void setScenecourselistlevelsentence_id(String scenecourselistlevelsentence_id) {
            this.scenecourselistlevelsentence_id = scenecourselistlevelsentence_id;
        }

        public String getScenecourselistlevel_id() {
            return scenecourselistlevel_id;
        }

        public void setScenecourselistlevel_id(String scenecourselistlevel_id) {
            this.scenecourselistlevel_id = scenecourselistlevel_id;
        }
    }
}
