/*
 * Announcement row whose aid is exposed only through messageID, the id that MessageBaseBean
 * requires; NoticeListBean reuses this class unchanged.
 */
package com.tortator.yuya.ui.message.bean;

/**
 * 公告消息：标题、时间，aid 为公告ID
 */
public class MessageBean implements MessageBaseBean {

    private String aid;
    private String title;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    @Override
    public String messageID() {
        return aid;
    }
}
