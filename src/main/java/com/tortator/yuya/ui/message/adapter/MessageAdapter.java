/*
 * Binds each announcement to an adapter_message row, writing its title and create_time into two
 * text views.
 */
package com.tortator.yuya.ui.message.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.message.bean.MessageBean;

/**
 * 平台公告列表：标题 + 时间
 */
public class MessageAdapter extends CommonQuickAdapter<MessageBean> {

    public MessageAdapter() {
        super(R.layout.adapter_message);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean item) {
        // Values are set as received, with no formatting of the time string.
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getCreate_time());
    }
}
