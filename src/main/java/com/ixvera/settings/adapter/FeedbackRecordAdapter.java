/*
 * Binds each FeedbackRecordBean row, filling the type name, creation time and body text straight
 * from the bean.
 */
package com.ixvera.settings.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.settings.R;
import com.ixvera.settings.bean.FeedbackRecordBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 反馈记录：类型、时间、内容，有回复时显示回复
 */
public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean> {

    public FeedbackRecordAdapter(Context context) {
        super(R.layout.item_feedback_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackRecordBean item) {
        holder.setText(R.id.tvType, item.getType_name());
        holder.setText(R.id.tvTime, item.getCreate_time());
        holder.setText(R.id.tvContent, item.getBody());
        // The reply text is always set and then hidden when the reply is null or empty, so
        // "回复：null" is never visible.
        holder.setText(R.id.tvReply, "回复：" + item.getReply());
        holder.setGone(R.id.tvReply, TextUtils.isEmpty(item.getReply()));
    }
}
