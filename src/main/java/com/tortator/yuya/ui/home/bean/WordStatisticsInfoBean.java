/*
 * Carries seven statistics values as Strings, and each getter returns "" instead of null so the
 * values can be put into views without checks. The bean only stores values and does no arithmetic
 * or formatting.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;

public class WordStatisticsInfoBean implements Serializable {
    /**
     * Numbers are held as text, so a caller that parses them must handle the "" returned for a
     * missing value, because Integer.parseInt("") throws NumberFormatException.
     */
    private String today_num;
    private String cumulative_num;
    private String new_num;
    private String review_num;
    private String study_new_num;
    private String study_review_num;
    /**
     * No unit is attached here; like the other fields, its getter yields "" when the value is
     * unset.
     */
    private String study_duration;

    public String getToday_num() {
        return today_num==null?"":today_num;
    }

    public void setToday_num(String today_num) {
        this.today_num = today_num;
    }

    public String getCumulative_num() {
        return cumulative_num==null?"":cumulative_num;
    }

    public void setCumulative_num(String cumulative_num) {
        this.cumulative_num = cumulative_num;
    }

    public String getNew_num() {
        return new_num==null?"":new_num;
    }

    public void setNew_num(String new_num) {
        this.new_num = new_num;
    }

    public String getReview_num() {
        return review_num==null?"":review_num;
    }

    public void setReview_num(String review_num) {
        this.review_num = review_num;
    }

    public String getStudy_new_num() {
        return study_new_num==null?"":study_new_num;
    }

    public void setStudy_new_num(String study_new_num) {
        this.study_new_num = study_new_num;
    }

    public String getStudy_review_num() {
        return study_review_num==null?"":study_review_num;
    }

    public void setStudy_review_num(String study_review_num) {
        this.study_review_num = study_review_num;
    }

    public String getStudy_duration() {
        return study_duration==null?"":study_duration;
    }

    public void setStudy_duration(String study_duration) {
        this.study_duration = study_duration;
    }
}
