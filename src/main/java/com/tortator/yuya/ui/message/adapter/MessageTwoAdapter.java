/*
 * Binds system messages to adapter_message_two rows, showing each item's title, content and time.
 */
package com.tortator.yuya.ui.message.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.message.bean.SystemMsgListBean;

/**
 * 系统消息列表：标题、内容、时间
 */
public class MessageTwoAdapter extends CommonQuickAdapter<SystemMsgListBean> {

    public MessageTwoAdapter() {
        super(R.layout.adapter_message_two);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemMsgListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // SystemMsgListBean also feeds MessageCommentAdapter, which ignores title and reads avatar
        // and nickname instead.
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getCreate_time());
    }
}
