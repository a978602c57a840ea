/*
 * Holds one book card's title, subtitle, image URL and vip flag. The values are set only in the
 * constructor and there are no setters, so a card never changes after it is created.
 */
package com.tortator.yuya.ui.cartoonbooks.bean;

public class CartoonBookCardBean {
    private String title;
    private String subTitle;
    private String imageUrl;
    private boolean vip;

    public CartoonBookCardBean(String title, String subTitle, String imageUrl, boolean vip) {
        this.title = title;
        this.subTitle = subTitle;
        this.imageUrl = imageUrl;
        this.vip = vip;
    }

    public String getTitle() { return title; }
    public String getSubTitle() { return subTitle; }
    public String getImageUrl() { return imageUrl; }
    public boolean isVip() { return vip; }
}
