/*
 * One follow notification with the sender's nickname, avatar URL and time, all strings filled by
 * deserialization.
 */
package com.tortator.yuya.ui.message.bean;

/**
 * 关注消息列表项
 */
public class MessageAttentionBean {

    private String nickname;
    private String avatar;
    private String create_time;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreate_time() {
        return create_time;
    }
}
