/*
 * Serializable data holder for an integral goods entry, exposed through getters only. The same
 * shape carries list fields such as aid, name and thumb and order fields goodsName and goodsCover,
 * and any field that is not filled stays null.
 */
package com.ixvera.frame.wallet.bean;

import java.io.Serializable;

/**
 * 积分商品列表项（也是确认订单里的 goods_integral）
 */
public class IntegralGoodsListBean implements Serializable {

    private String aid;
    private String id;
    private String name;
    private String thumb;
    /**
     * 兑换所需积分
     */
    private String integral;
    /**
     * 另需支付的金额，0 为纯积分兑换
     */
    private String shop_price;
    private String goodsName;
    private String goodsCover;

    public String getAid() {
        return aid;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIntegral() {
        return integral;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCover() {
        return goodsCover;
    }
}
