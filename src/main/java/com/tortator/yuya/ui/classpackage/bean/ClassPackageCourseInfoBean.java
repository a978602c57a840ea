/*
 * Models the course overview of a class package as three sections, sentence, scene and word, each
 * with a level count, a total count and a list of course items. Object fields accept whatever the
 * setters receive, number or text. Their getters turn the value into text through asPlainString,
 * while String getters swap null for an empty string. Only the section getters and getData can
 * return null. ClassPackageNavigateHelper reads the item getters to choose a learning screen.
 */
package com.tortator.yuya.ui.classpackage.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 课程包课程总览
 */
public class ClassPackageCourseInfoBean implements Serializable {

    private CourseSectionBean sentence_data;
    private CourseSectionBean scene_data;
    private CourseSectionBean word_data;

    public CourseSectionBean getSentence_data() {
        return sentence_data;
    }

    public void setSentence_data(CourseSectionBean sentence_data) {
        this.sentence_data = sentence_data;
    }

    public CourseSectionBean getScene_data() {
        return scene_data;
    }

    public void setScene_data(CourseSectionBean scene_data) {
        this.scene_data = scene_data;
    }

    public CourseSectionBean getWord_data() {
        return word_data;
    }

    public void setWord_data(CourseSectionBean word_data) {
        this.word_data = word_data;
    }

    public static class CourseSectionBean implements Serializable {

        /**
         * Counts are kept as Object so either a number or text can be stored; the getters read
         * them back as text, for example 12.0 comes back as "12".
         */
        private Object level_num;
        private Object total_num;
        /**
         * Returned exactly as stored, so callers must handle a null list as well as an empty one.
         */
        private List<CourseItemBean> data;

        public String getLevel_num() {
            return asPlainString(level_num);
        }

        public void setLevel_num(Object level_num) {
            this.level_num = level_num;
        }

        public String getTotal_num() {
            return asPlainString(total_num);
        }

        public void setTotal_num(Object total_num) {
            this.total_num = total_num;
        }

        public List<CourseItemBean> getData() {
            return data;
        }

        public void setData(List<CourseItemBean> data) {
            this.data = data;
        }
    }

    public static class CourseItemBean implements Serializable {

        private String title;
        private Object aid;
        private Object is_audition;
        private String last_study_content;
        private Object last_study_id;
        /**
         * When non-empty, ClassPackageNavigateHelper uses this id for a type "3" course to run the
         * task check; when empty it opens PassLevelsDetailActivity with aid instead.
         */
        private Object scenecourselistlevel_id;
        private Object progress;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAid() {
            return asPlainString(aid);
        }

        public void setAid(Object aid) {
            this.aid = aid;
        }

        public String getIs_audition() {
            return asPlainString(is_audition);
        }

        public void setIs_audition(Object is_audition) {
            this.is_audition = is_audition;
        }

        public String getLast_study_content() {
            return last_study_content == null ? "" : last_study_content;
        }

        public void setLast_study_content(String last_study_content) {
            this.last_study_content = last_study_content;
        }

        public String getLast_study_id() {
            return asPlainString(last_study_id);
        }

        public void setLast_study_id(Object last_study_id) {
            this.last_study_id = last_study_id;
        }

        public String getScenecourselistlevel_id() {
            return asPlainString(scenecourselistlevel_id);
        }

        public void setScenecourselistlevel_id(Object scenecourselistlevel_id) {
            this.scenecourselistlevel_id = scenecourselistlevel_id;
        }

        public String getProgress() {
            return asPlainString(progress);
        }

        public void setProgress(Object progress) {
            this.progress = progress;
        }

    }

    /**
     * Null, blank text and the word null in any case all give an empty string, and one trailing
     * ".0" is cut so a whole number held as a double prints as an integer: 5.0 gives "5", " 3.50 "
     * gives "3.50", 0.0 gives "0".
     */
    private static String asPlainString(Object value) {
        if (value == null) {
            return "";
        }
        String text = String.valueOf(value).trim();
        if (TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text)) {
            return "";
        }
        if (text.endsWith(".0")) {
            return text.substring(0, text.length() - 2);
        }
        return text;
    }
}
