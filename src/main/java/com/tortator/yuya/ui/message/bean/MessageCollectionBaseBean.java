/*
 * Row of a received like or collection with nickname, avatar, content and time.
 * MessageCollectionBean adds nothing to it, and MessageCollectionAdapter reads all four fields.
 */
package com.tortator.yuya.ui.message.bean;

/**
 * 收到的赞与收藏列表项
 */
public class MessageCollectionBaseBean {

    private String nickname;
    private String avatar;
    private String content;
    private String create_time;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
