package com.ixvera.frame.wallet.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 会员订单
 */
public class VIPOrderBean {

    /**
     * Gson fills orderSn from either the orderSn or the order_sn key.
     */
    @SerializedName(value = "orderSn", alternate = {"order_sn"})
    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }
}
