package com.tortator.yuya.ui.classpackage.bean;

import java.io.Serializable;

/**
 * 课程包级别；selected 只在本地记录选中状态。
 */
public class ClassPackageLevelBean implements Serializable {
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
