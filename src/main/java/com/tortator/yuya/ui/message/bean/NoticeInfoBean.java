/*
 * Announcement detail made of title, time and content strings, with getters only, so every value
 * comes from deserialization.
 */
package com.tortator.yuya.ui.message.bean;

/**
 * 公告详情：content 为链接（http 开头）或 HTML
 */
public class NoticeInfoBean {

    private String title;
    private String create_time;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }
}
