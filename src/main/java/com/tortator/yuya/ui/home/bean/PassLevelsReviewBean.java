/*
 * One review-list sentence: its name and cn_name, the course title, its create_time, and three ids
 * for the course, level and sentence it belongs to. Every field is a string reachable only through
 * getters.
 */
package com.tortator.yuya.ui.home.bean;

/**
 * 闯关复习列表的一句（URL_GET_PASS_LEVELS_REVIEW）
 */
public class PassLevelsReviewBean {

    private String name;
    private String cn_name;
    private String title;
    /**
     * Returned as the raw string; no date parsing happens here.
     */
    private String create_time;
    private String scenecourselist_id;
    private String scenecourselistlevel_id;
    private String scenecourselistlevelsentence_id;

    public String getName() {
        return name;
    }

    public String getCn_name() {
        return cn_name;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getScenecourselist_id() {
        return scenecourselist_id;
    }

    public String getScenecourselistlevel_id() {
        return scenecourselistlevel_id;
    }

    public String getScenecourselistlevelsentence_id() {
        return scenecourselistlevelsentence_id;
    }
}
