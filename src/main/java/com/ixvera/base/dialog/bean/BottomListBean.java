/*
 * Holds the display data for one bottom-list entry, where -1 marks an unset text color or icon.
 * The string getters and setters turn null into an empty string.
 */
package com.ixvera.base.dialog.bean;

public class BottomListBean {
    private String name;
    private int textColor = -1;
    private int resourceID = -1;
    private boolean isShowRed;
    private String id;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public boolean isShowRed() {
        return isShowRed;
    }

    public void setShowRed(boolean showRed) {
        isShowRed = showRed;
    }

    /**
     * The name is stored as given, but getName still returns "" for null.
     */
    public BottomListBean(String name) {
        this.name = name;
    }

    public int getTextColor() {
        // 0 is reported as -1, so both mean "no color"; for example, setTextColor(0) makes the
        // adapter restore the layout's color.
        return textColor == 0 ? -1 : textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public int getResourceID() {
        return resourceID;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }
}
