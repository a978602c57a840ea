/*
 * Describes one selectable item: four string fields whose getters return "" in place of null, plus
 * a selection flag. The flag is the only field with an initializer and starts false. Because the
 * class is Serializable, the flag is carried along with the strings.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;

public class SelectItemBean implements Serializable {
    private String aid;
    private String name;
    private String thumb;
    private String brief_introduction;
    /**
     * A new item reads as unselected until setSelected(true) is called.
     */
    private boolean isSelected = false;

    public String getAid() {
        return aid == null ? "" : aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBrief_introduction() {
        return brief_introduction == null ? "" : brief_introduction;
    }

    public void setBrief_introduction(String brief_introduction) {
        this.brief_introduction = brief_introduction;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
