/*
 * Describes a vocabulary book for display; it is filled either by the five-argument constructor
 * with a local cover resource or by setters, as VocabularyNotebookListBean.toVocabularyBookBean
 * does. The one_cate, two_cate, word_num, is_vip, wordCount, coverUrl and thumb getters turn null
 * into "", while the getters for id, title, category, description and wordcourselist_id return the
 * stored value, null included.
 */
package com.tortator.yuya.ui.mine.bean;

import java.io.Serializable;

public class VocabularyBookBean implements Serializable {
    private String id;
    private String title;
    private String category; // 分类
    private String description; // 描述
    /**
     * Holds a display string rather than a number; VocabularyNotebookListBean stores values such
     * as "120词" here.
     */
    private String wordCount; // 单词数量
    private String thumb;
    /**
     * Stays 0 when the book is built with the no-argument constructor, which leaves only coverUrl
     * or thumb to supply an image.
     */
    private int coverRes; // 封面图片资源ID
    /**
     * Filled from the notebook list's thumb by the conversion; getCoverUrl returns "" when it is
     * unset.
     */
    private String coverUrl; // 封面图片URL

    // one_cate 和 two_cate 字段
    private String one_cate;
    private String two_cate;
    private String word_num;
    private String is_vip;
    private String wordcourselist_id;

    public VocabularyBookBean() {}

    public VocabularyBookBean(String title, String category, String description, String wordCount, int coverRes) {
        this.title = title;
        this.category = category;
        this.description = description;
        this.wordCount = wordCount;
        this.coverRes = coverRes;
    }

    public String getOne_cate() {
        return one_cate == null ? "" : one_cate;
    }

    public void setOne_cate(String one_cate) {
        this.one_cate = one_cate;
    }

    public String getTwo_cate() {
        return two_cate == null ? "" : two_cate;
    }

    public void setTwo_cate(String two_cate) {
        this.two_cate = two_cate;
    }

    public String getWord_num() {
        return word_num == null ? "" : word_num;
    }

    public void setWord_num(String word_num) {
        this.word_num = word_num;
    }

    public String getIs_vip() {
        return is_vip == null ? "" : is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getWordcourselist_id() {
        // Returns null when unset, unlike the neighbouring snake_case getters.
        return wordcourselist_id;
    }

    public void setWordcourselist_id(String wordcourselist_id) {
        this.wordcourselist_id = wordcourselist_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWordCount() {
        return wordCount == null ? "" : wordCount;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    public int getCoverRes() {
        return coverRes;
    }

    public void setCoverRes(int coverRes) {
        this.coverRes = coverRes;
    }

    public String getCoverUrl() {
        return coverUrl == null ? "" : coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
