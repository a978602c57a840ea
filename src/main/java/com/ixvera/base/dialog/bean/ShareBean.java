/*
 * Holds the name and drawable resource id for one share cell. ShareDialog treats an id of 0 or
 * less as no icon.
 */
package com.ixvera.base.dialog.bean;

/**
 * 分享/底部列表的一项：名称和图标
 */
public class ShareBean {
    private String name;
    private int resourceID;

    public ShareBean(String name, int resourceID) {
        this.name = name;
        this.resourceID = resourceID;
    }

    public String getName() {
        return name;
    }

    public int getResourceID() {
        return resourceID;
    }
}
