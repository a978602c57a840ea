/*
 * Read-only record of one feedback entry. Its snake_case fields have getters but no setters, so
 * any field never assigned reads as null.
 */
package com.ixvera.settings.bean;

/**
 * 一条反馈记录：类型、内容、时间和回复
 */
public class FeedbackRecordBean {
    private String type_name;
    private String body;
    private String create_time;
    private String reply;

    public String getType_name() {
        return type_name;
    }

    public String getBody() {
        return body;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getReply() {
        return reply;
    }
}
