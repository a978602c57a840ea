/*
 * View contract through which a presenter delivers message data, either as one MessageBean or as a
 * list.
 */
package com.tortator.yuya.intercept;

import com.ixvera.network.base.impl.BaseView;
import com.tortator.yuya.ui.message.bean.MessageBean;

import java.util.List;

public interface IMessageView extends BaseView {
    void setData(MessageBean messageBean);
    void setDataList(List<MessageBean> data);
}
