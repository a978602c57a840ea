/*
 * Holds a count and an expiry time as strings, read through getters only.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 加油包数量与有效期
 */
public class VIPCenterBean {

    private String num;
    private String overyTime;

    public String getNum() {
        return num;
    }

    public String getOveryTime() {
        return overyTime;
    }
}
