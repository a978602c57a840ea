/*
 * Saved AI record in the translation history list, with problem, type, first sentence, image,
 * thumb and time read from the response.
 */
package com.tortator.yuya.ui.translate.bean;

/**
 * 收藏的 AI 问答记录（翻译记录列表的一行），selected 只在列表编辑时使用。
 */
public class TranslateSearchBean {
    private String aid;
    private String problem;
    private int problem_type;
    private String first_sentence;
    private String image;
    private String thumb;
    private String create_time;
    /**
     * transient keeps Gson from reading or writing selected, so every parsed item starts
     * unselected and the flag is never sent back in JSON.
     */
    private transient boolean selected;

    public String getAid() {
        return aid;
    }

    public String getProblem() {
        return problem;
    }

    public int getProblem_type() {
        return problem_type;
    }

    public String getFirst_sentence() {
        return first_sentence;
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCreate_time() {
        return create_time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
