/*
 * Holds one bottom tab's label and two int resource ids, one for the unselected icon and one for
 * the selected icon; the content accessors are overridden so the label lives in this class's own
 * field.
 */
package com.ixvera.base.tabandviewpage.model;

import com.ixvera.base.widget.customtabview.TabBean;

/**
 * 底部 tab：文字、未选中/选中图标
 */
public class CustomTabAndViewpageBean extends TabBean {

    private String content;
    private int imageID;
    private int imageSelectorID;

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    public int getImageID() {
        return imageID;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public int getImageSelectorID() {
        return imageSelectorID;
    }

    public void setImageSelectorID(int imageSelectorID) {
        this.imageSelectorID = imageSelectorID;
    }
}
