/*
 * Holds the order number and payable amount returned when an integral order is created.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 创建积分订单的返回
 */
public class CreateIntegralOrderBean {

    private String order_sn;
    private String payable_money;

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * 是否还需支付金额
     */
    public boolean needPay() {
        // A null, unparseable or non-positive amount means no payment: "0.00" gives false and
        // "12.5" gives true.
        try {
            return payable_money != null && Double.parseDouble(payable_money) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
