package com.tortator.yuya.ui.message.bean;

/**
 * 收到的赞与收藏（列表接口返回的数据项）
 */
public class MessageCollectionBean extends MessageCollectionBaseBean {
}
