/*
 * Describes one textbook series entry: an integer finish flag, an is_vip string and eleven other
 * strings for ids, title, introduction, thumbnail, categories and counts. Only getIs_vip maps null
 * to ""; every other string getter may return null. is_finish reads 0 when unset, which the field
 * comment gives as not finished.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;

public class TextbookListBean implements Serializable {

    private int is_finish;//是否完成该系列课程，1为完成，0为未完成
    private String aid;
    private String title;
    /**
     * The field name starts with a capital letter, so the setter assigns it without this., as no
     * parameter shadows it.
     */
    private String Introduction;
    private String thumb;
    private String one_cate;
    private String two_cate;
    /**
     * word_num, level_num and sentence_num are all strings, so arithmetic on them needs parsing
     * and handling of null or non-numeric text.
     */
    private String word_num;
    private String level_num;
    private String scenecourselistlevel_id;
    private String scenecourselistlevelsentence_id;
    private String sentence_num;

    private String is_vip;

    /**
     * Null becomes "", so "1".equals(getIs_vip()) and getIs_vip().equals("1") both run without a
     * null check.
     */
    public String getIs_vip() {
        return is_vip == null ? "" : is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getSentence_num() {
        return sentence_num;
    }

    public void setSentence_num(String sentence_num) {
        this.sentence_num = sentence_num;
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

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public String getLevel_num() {
        return level_num;
    }

    public void setLevel_num(String level_num) {
        this.level_num = level_num;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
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

    public String getWord_num() {
        return word_num;
    }

    public void setWord_num(String word_num) {
        this.word_num = word_num;
    }
}
