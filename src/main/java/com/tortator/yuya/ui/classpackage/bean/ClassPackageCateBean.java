/*
 * Holds a course-package category's aid and name, both read-only, and a selected flag that is the
 * only field with a setter; Serializable, so it can be put in an Intent or Bundle.
 */
package com.tortator.yuya.ui.classpackage.bean;

import java.io.Serializable;

/**
 * 课程包分类；selected 只在本地记录选中状态。
 */
public class ClassPackageCateBean implements Serializable {
    private String aid;
    private String name;
    private boolean selected;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
