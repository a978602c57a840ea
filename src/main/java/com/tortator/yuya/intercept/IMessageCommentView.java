/*
 * View contract through which a presenter hands the screen its list of message comment entries.
 */
package com.tortator.yuya.intercept;

import com.ixvera.network.base.impl.BaseView;
import com.tortator.yuya.ui.message.bean.MessageCommentBean;

import java.util.List;

public interface IMessageCommentView extends BaseView {

    void setDataList(List<MessageCommentBean> data);
}
