package com.tortator.yuya.ui.message.bean;

/**
 * 评论消息列表项（IMessageCommentView 的数据类型）
 */
public class MessageCommentBean {
}
