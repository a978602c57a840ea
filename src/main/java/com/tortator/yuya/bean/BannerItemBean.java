/*
 * Serializable banner entry with an image address and an int type; imageUrl exposes the address to
 * the banner base class.
 */
package com.tortator.yuya.bean;

import com.ixvera.base.banner.adapter.BannerBean;

import java.io.Serializable;

/**
 * 轮播图项：image 为图片地址，type 0 为图片。
 */
public class BannerItemBean extends BannerBean implements Serializable {

    private String image;
    private int type;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same field as getImage, so it is null until setImage runs.
     */
    @Override
    public String imageUrl() {
        return image;
    }
}
