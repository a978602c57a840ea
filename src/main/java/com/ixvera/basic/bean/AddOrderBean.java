package com.ixvera.basic.bean;

import java.io.Serializable;

/**
 * 下单结果，经 Intent 传给支付页。
 */
public class AddOrderBean implements Serializable {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
