package com.tortator.yuya.ui.translate.bean;

/**
 * AI 记录收藏列表的一行（问题、首句、时间、图片），isSelected 只在本地用于编辑时多选
 */
public class TranslateSearchBean {

    private String aid;
    private String problem;
    private String first_sentence;
    private String create_time;
    private String image;
    private String thumb;
    private int problem_type;
    private transient boolean selected;

    public String getAid() {
        return aid;
    }

    public String getProblem() {
        return problem;
    }

    public String getFirst_sentence() {
        return first_sentence;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }

    public int getProblem_type() {
        return problem_type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
