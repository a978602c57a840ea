/*
 * Carries a word-task configuration as four String fields with plain accessors, and nothing is
 * validated or converted. Getters return null for unset fields, unlike other beans in this package
 * that substitute an empty string.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;

public class WordTaskConfigBean implements Serializable {
    private String  aid;
    private String  new_word;
    private String  day;
    private String  review_word;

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


}
