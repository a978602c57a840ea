/*
 * Single-choice adapter whose layout comes from the caller; every layout used must contain tvName
 * and ivCheck.
 */
package com.ixvera.settings.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.settings.R;
import com.ixvera.settings.bean.FeedbackTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 反馈类型单选：选中项用选中背景和主色文字；showCheck 时另显示勾选图标
 */
public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeBean> {
    private final boolean showCheck;

    public FeedbackTypeAdapter(int layoutResId, boolean showCheck) {
        super(layoutResId);
        this.showCheck = showCheck;
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackTypeBean item) {
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.getName());
        // isSelect drives the background, the text color and the icon together, so all three
        // switch as one.
        tvName.setBackgroundResource(item.isSelect() ? R.drawable.bg_topic_selected : R.drawable.bg_topic_no_selected);
        tvName.setTextColor(ContextCompat.getColor(getContext(), item.isSelect() ? R.color.main_color : R.color.color_666666));
        // With showCheck false the icon is hidden, but its image is still updated from isSelect.
        holder.setGone(R.id.ivCheck, !showCheck);
        holder.setImageResource(R.id.ivCheck, item.isSelect() ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }
}
