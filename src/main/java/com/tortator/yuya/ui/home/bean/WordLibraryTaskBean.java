/*
 * Carries a word-library task as six String fields with plain accessors. Unlike WordDetailBean,
 * the getters return null as stored, so callers must check before use. It repeats
 * WordTaskConfigBean's four fields and adds total_num and study_num.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;

public class WordLibraryTaskBean implements Serializable {
    private String  aid;
    private String  new_word;
    private String  day;
    private String  review_word;
    /**
     * Counts are kept as text; parsing them with Integer.parseInt throws NumberFormatException on
     * null or non-numeric content.
     */
    private String total_num;
    private String study_num;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getNew_word() {
        return new_word;
    }

    public void setNew_word(String new_word) {
        this.new_word = new_word;
    }

    public String getReview_word() {
        return review_word;
    }

    public void setReview_word(String review_word) {
        this.review_word = review_word;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getStudy_num() {
        return study_num;
    }

    public void setStudy_num(String study_num) {
        this.study_num = study_num;
    }
}
