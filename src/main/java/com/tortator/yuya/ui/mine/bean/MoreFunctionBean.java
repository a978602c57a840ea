/*
 * Grid item fixed at construction: a label, an icon resource id and an int type, with no setters.
 */
package com.tortator.yuya.ui.mine.bean;

/**
 * 我的页"更多功能"宫格项
 */
public class MoreFunctionBean {
    private String name;
    private int iconRes;
    private int type;

    public MoreFunctionBean(String name, int iconRes, int type) {
        this.name = name;
        this.iconRes = iconRes;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getType() {
        return type;
    }
}
