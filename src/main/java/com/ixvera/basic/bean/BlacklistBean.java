package com.ixvera.basic.bean;

/**
 * 黑名单中的一个用户。
 */
public class BlacklistBean {
    private String aid;
    private String user_id;
    private String nickname;
    private String avatar;

    public String getAid() {
        return aid;
    }

    public String getUserId() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
