/*
 * Serializable row model for the collection list: getProblem prefers a non-empty title over
 * problem, and selected holds the edit-mode tick.
 */
package com.tortator.yuya.ui.mine.collection.bean;

import java.io.Serializable;

/**
 * 收藏列表项
 */
public class CollectionProblemBean implements Serializable {
    /**
     * Boxed, so it can be null, unlike problem_type.
     */
    private Integer aid;           /// 文章ID
    private String problem;        /// 问题标题
    /**
     * Has no setter and is read only inside getProblem.
     */
    private String title;          /// 教程标题，非空时优先展示该字段
    private String create_time;    /// 发布时间
    private String first_sentence; /// 第一句话
    private String image;          /// 配图
    private String thumb;          /// 缩略图
    private String is_vip;
    /**
     * Defaults to 0, and the adapter treats any non-positive value as "use the list's type".
     */
    private int problem_type;      /// 问题类型
    /**
     * Defaults to false, and CollectionListAdapter.setEditMode(false) resets it on every item.
     */
    private boolean selected;      /// 是否被选中（编辑模式使用）

    public String getIs_vip() {
        return is_vip;
    }

    public Integer getAid() {
        return aid;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }

    public String getProblem() {
        // An empty title also falls back: a title of "" with a problem of "X" returns "X", and
        // both null returns null.
        if (title != null && !title.isEmpty()) {
            return title;
        }
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFirst_sentence() {
        return first_sentence;
    }

    public void setFirst_sentence(String first_sentence) {
        this.first_sentence = first_sentence;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getProblem_type() {
        return problem_type;
    }

    public void setProblem_type(int problem_type) {
        this.problem_type = problem_type;
    }

    /**
     * 获取是否被选中（编辑模式）
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * 设置是否被选中（编辑模式）
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
