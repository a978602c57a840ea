/*
 * Read-only holder of a channel's aid, name and thumb, exposed only through getters; nothing in
 * the class sets them.
 */
package com.ixvera.frame.login.bean;

/**
 * 获客渠道
 */
public class ChannelBean {
    private String aid;
    private String name;
    private String thumb;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }
}
