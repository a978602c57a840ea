package com.ixvera.frame.wallet.bean;

/**
 * 商品轮播图
 */
public class ProductImageBean {

    private String url;

    public ProductImageBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
