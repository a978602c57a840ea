/*
 * Describes one sentence course entry: an integer finish flag and eight string fields. Only
 * getIs_vip maps null to an empty string; every other string getter may return null. is_finish
 * reads 0 when never set, which the field comment gives as not finished.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;

public class SentenceCourseListBean implements Serializable {

    private int is_finish;//是否完成，1完成，0为未完成
    private String aid;
    private String en_title;
    private String title;
    private String thumb;
    private String one_cate;
    private String two_cate;
    /**
     * Kept as a string, so a caller that needs a count must parse it and handle null or
     * non-numeric text.
     */
    private String sentence_num;
    private String is_vip;

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getEn_title() {
        return en_title;
    }

    public void setEn_title(String en_title) {
        this.en_title = en_title;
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

    public String getOne_cate() {
        return one_cate;
    }

    public void setOne_cate(String one_cate) {
        this.one_cate = one_cate;
    }

    public String getTwo_cate() {
        return two_cate;
    }

    public void setTwo_cate(String two_cate) {
        this.two_cate = two_cate;
    }

    public String getSentence_num() {
        return sentence_num;
    }

    public void setSentence_num(String sentence_num) {
        this.sentence_num = sentence_num;
    }

    /**
     * Because null becomes "", both "1".equals(getIs_vip()) and getIs_vip().equals("1") run
     * without a null check.
     */
    public String getIs_vip() {
        return is_vip == null ? "" : is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }
}
