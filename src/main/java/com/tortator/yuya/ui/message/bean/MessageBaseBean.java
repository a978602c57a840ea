/*
 * MessageBean implements this by returning its aid.
 */
package com.tortator.yuya.ui.message.bean;

/**
 * 消息列表项：messageID() 为打开详情所用的ID
 */
public interface MessageBaseBean {

    String messageID();
}
