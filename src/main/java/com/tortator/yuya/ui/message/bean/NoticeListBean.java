package com.tortator.yuya.ui.message.bean;

/**
 * 平台公告列表项（公告列表接口返回）
 */
public class NoticeListBean extends MessageBean {
}
