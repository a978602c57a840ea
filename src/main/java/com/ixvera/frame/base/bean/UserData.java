/*
 * Wraps a login response: a token whose getter and setter replace null with "", and the nested
 * UserInfo read from the key "userinfo", which may be null.
 */
package com.ixvera.frame.base.bean;

import com.google.gson.annotations.SerializedName;

public class UserData{
    private String token;

    @SerializedName(value = "userinfo")
    private UserInfo userInfo;

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
