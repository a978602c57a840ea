/*
 * Describes one sentence pattern course entry as seven plain string fields, each returned exactly
 * as stored and so possibly null. Unlike SentenceCourseListBean and TextbookListBean, its is_vip
 * getter has no "" fallback, so callers must null-check before calling methods on the value.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;

public class SentencePatternListBean implements Serializable {

    private String sentencecourselist_id;
    private String title;
    private String en_title;
    private String thumb;
    /**
     * Both counts are strings. A progress figure such as 3 studied of 12 needs each one parsed,
     * and a total of "0" must be handled before dividing.
     */
    private String sentence_total_num;
    private String sentence_study_num;
    private String is_vip;

    public String getSentencecourselist_id() {
        return sentencecourselist_id;
    }

    public void setSentencecourselist_id(String sentencecourselist_id) {
        this.sentencecourselist_id = sentencecourselist_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEn_title() {
        return en_title;
    }

    public void setEn_title(String en_title) {
        this.en_title = en_title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSentence_total_num() {
        return sentence_total_num;
    }

    public void setSentence_total_num(String sentence_total_num) {
        this.sentence_total_num = sentence_total_num;
    }

    public String getSentence_study_num() {
        return sentence_study_num;
    }

    public void setSentence_study_num(String sentence_study_num) {
        this.sentence_study_num = sentence_study_num;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }
}
