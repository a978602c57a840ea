/*
 * Wraps one image URL as a BannerBean and returns it from imageUrl.
 */
package com.ixvera.frame.wallet.bean;

import com.ixvera.base.banner.adapter.BannerBean;

/**
 * 商品轮播图
 */
public class ProductImageBean extends BannerBean {

    private String url;

    public ProductImageBean(String url) {
        this.url = url;
    }

    @Override
    public String imageUrl() {
        return url;
    }
}
