/*
 * Holds the string keys, one per message endpoint, that message screens pass as the first argument
 * of mPresenter.addPost2; the comment, system-message and detail screens use the list and
 * notice-info keys.
 */
package com.tortator.yuya.ui.message;

import com.ixvera.frame.base.app.BaseRequestApi;

public class MessageRequestApi extends BaseRequestApi {

    //获取系统消息类型
    public static final String URL_GET_SYSTEM_MSG_TYPE = "6424235abdc3c";
    //获取系统消息列表
    public static final String URL_GET_SYSTEM_MSG_LIST = "6424280846288";
    //未读的数量
    public static final String URL_GET_SYSTEM_MSG_NOREAD = "64241ca6cf066";
    //全部已读
    public static final String URL_GET_SYSTEM_MSG_CLEAN_ALL = "6923d728b4d26";
    //获取通知列表
    public static final String URL_GET_NOTICE_LIST = "6415752f56d0f";
    //获取公告内容
    public static final String URL_GET_NOTICE_INFO = "641576c24de11";
}
