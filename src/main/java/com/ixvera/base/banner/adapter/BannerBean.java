/*
 * Banner item whose subclass supplies the image URL that BannerImageAdapter loads.
 */
package com.ixvera.base.banner.adapter;

/**
 * 轮播图数据：子类给出图片地址
 */
public abstract class BannerBean {
    public abstract String imageUrl();
}
