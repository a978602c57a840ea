/*
 * View contract through which a presenter hands the screen its list of message attention entries.
 */
package com.tortator.yuya.intercept;

import com.ixvera.network.base.impl.BaseView;
import com.tortator.yuya.ui.message.bean.MessageAttentionBean;

import java.util.List;

public interface IMessageAttentionView extends BaseView {

    void setDataList(List<MessageAttentionBean> data);
}
