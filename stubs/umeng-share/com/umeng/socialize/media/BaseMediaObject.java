package com.umeng.socialize.media;

/**
 * Stand-in for Umeng U-Share (not served by any registry): what every shared item has: a title,
 * a description and a thumbnail.
 */
public abstract class BaseMediaObject {

    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
