/*
 * Serializable holder for a category's aid and name plus a selected flag; unlike
 * ClassPackageCateBean it has setters for all three fields, so it can be built by hand.
 */
package com.tortator.yuya.ui.cartoonbooks.bean;

import java.io.Serializable;

/**
 * 绘本分类；selected 只在本地记录选中的 Tab。
 */
public class PicturebookCateBean implements Serializable {
    private String aid;
    private String name;
    private boolean selected;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
