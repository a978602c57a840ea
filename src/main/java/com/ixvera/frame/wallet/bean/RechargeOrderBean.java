/*
 * Holds a recharge order reference that the JSON may send as order_sn or as order_no/orderNo, and
 * exposes one value for both.
 */
package com.ixvera.frame.wallet.bean;

import com.google.gson.annotations.SerializedName;

public class RechargeOrderBean {

    /**
     * 订单号
     */
    @SerializedName("order_sn")
    private String orderSn;

    /**
     * 备用订单号字段，orderSn 为空时使用。
     */
    @SerializedName(value = "order_no", alternate = {"orderNo"})
    private String orderNo;

    public String getOrderSn() {
        // order_sn wins when it is non-empty; otherwise order_no is used, with an empty string in
        // place of null. getOrderNo and getOrderSn therefore always return the same text.
        if (orderSn != null && !orderSn.isEmpty()) {
            return orderSn;
        }
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderNo() {
        return getOrderSn();
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
