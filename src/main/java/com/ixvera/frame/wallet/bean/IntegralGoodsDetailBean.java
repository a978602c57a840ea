/*
 * Data holder for one integral goods item, with read-only getters and isPureIntegral derived from
 * shop_price.
 */
package com.ixvera.frame.wallet.bean;

import java.util.List;

/**
 * 积分商品详情
 */
public class IntegralGoodsDetailBean {

    private String aid;
    private String name;
    private String integral;
    private String shop_price;
    private List<String> images;
    private String thumb;
    /**
     * 富文本详情
     */
    private String body;
    private String description;
    /**
     * 当前用户积分是否够兑换
     */
    private boolean isScoreEnough;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public String getIntegral() {
        return integral;
    }

    public String getShop_price() {
        return shop_price;
    }

    /**
     * 纯积分兑换：不需另付金额
     */
    public boolean isPureIntegral() {
        try {
            // A null, unparseable or non-positive shop_price counts as pure integral, so "0" and
            // "abc" give true while "9.9" gives false. Like CreateIntegralOrderBean.needPay, bad
            // input resolves to no extra money.
            return shop_price == null || Double.parseDouble(shop_price) <= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public List<String> getImages() {
        return images;
    }

    public String getThumb() {
        return thumb;
    }

    public String getBody() {
        return body;
    }

    public String getDescription() {
        return description;
    }

    public boolean isScoreEnough() {
        return isScoreEnough;
    }
}
