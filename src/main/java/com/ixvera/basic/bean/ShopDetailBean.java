package com.ixvera.basic.bean;

/**
 * 商品详情；imgUrl 为逗号分隔的多张图。
 */
public class ShopDetailBean {
    private String name;
    private String imgUrl;
    private double price;
    private double shoppingMoney;
    /** 1 包邮 */
    private int isFreeShopping;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getShoppingMoney() {
        return shoppingMoney;
    }

    public int getIsFreeShopping() {
        return isFreeShopping;
    }
}
