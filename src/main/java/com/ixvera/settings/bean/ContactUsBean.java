/*
 * Holds the customer service phone, WeChat and QQ values read from JSON and exposes them through
 * getters only.
 */
package com.ixvera.settings.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 客服电话、微信、QQ
 */
public class ContactUsBean {
    /**
     * Gson matches these JSON keys instead of the field names; a key missing from the response
     * leaves its field null.
     */
    @SerializedName("customer_service_phone")
    private String customerServicePhone;
    @SerializedName("customer_service_wx")
    private String customerServiceWX;
    @SerializedName("customer_service_qq")
    private String customerServiceQQ;

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getCustomerServiceWX() {
        return customerServiceWX;
    }

    public String getCustomerServiceQQ() {
        return customerServiceQQ;
    }
}
