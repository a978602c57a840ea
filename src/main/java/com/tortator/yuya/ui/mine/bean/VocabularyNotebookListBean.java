/*
 * Maps one vocabulary notebook entry from JSON and converts it into a VocabularyBookBean for
 * display. The conversion replaces null fields with "", joins the two category levels into one
 * label and adds a word-count suffix; nothing else here changes data.
 */
package com.tortator.yuya.ui.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VocabularyNotebookListBean implements Serializable {
    @SerializedName("aid")
    private String aid;
    @SerializedName("title")
    private String title;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("one_cate")
    private String oneCate;
    @SerializedName("two_cate")
    private String twoCate;
    @SerializedName("word_num")
    private String wordNum;

    // Getters and Setters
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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getOneCate() {
        return oneCate;
    }

    public void setOneCate(String oneCate) {
        this.oneCate = oneCate;
    }

    public String getTwoCate() {
        return twoCate;
    }

    public void setTwoCate(String twoCate) {
        this.twoCate = twoCate;
    }

    public String getWordNum() {
        return wordNum;
    }

    public void setWordNum(String wordNum) {
        this.wordNum = wordNum;
    }

    // 转换为 VocabularyBookBean
    public VocabularyBookBean toVocabularyBookBean() {
        VocabularyBookBean bean = new VocabularyBookBean();
        bean.setId(aid != null ? aid : "");
        // aid is written to both id and wordcourselist_id, so either getter on the converted book
        // yields the same value.
        bean.setWordcourselist_id(aid != null ? aid : "");
        bean.setTitle(title != null ? title : "");
        
        // 组合 category
        String category = "";
        // Example: oneCate "A" with twoCate "B" gives "A | B"; with only twoCate it gives "B",
        // because the separator is added only when a first part exists.
        if (oneCate != null && !oneCate.isEmpty()) {
            category = oneCate;
        }
        if (twoCate != null && !twoCate.isEmpty()) {
            if (!category.isEmpty()) {
                category += " | ";
            }
            category += twoCate;
        }
        bean.setCategory(category);
        bean.setDescription(""); // 暂无描述字段
        // Appends the unit to the raw count: "120" becomes "120词", null becomes "0词", and an empty
        // string becomes "词" alone.
        bean.setWordCount(wordNum != null ? wordNum + "词" : "0词");
        bean.setCoverUrl(thumb != null ? thumb : "");
        
        return bean;
    }
}
