/*
 * Holds thumb and name strings, read through getters only.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 会员权益
 */
public class VIPRightsBean {

    private String thumb;
    private String name;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }
}
