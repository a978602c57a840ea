/*
 * Help category with aid and name, plus a remote thumb and a local drawable id. iconRes is 0
 * whenever it is never assigned.
 */
package com.ixvera.settings.bean;

/**
 * 帮助分类：网络图 thumb，没有时用本地 iconRes
 */
public class HelpCategoryBean {
    private String aid;
    private String name;
    private String thumb;
    private int iconRes;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public int getIconRes() {
        return iconRes;
    }
}
