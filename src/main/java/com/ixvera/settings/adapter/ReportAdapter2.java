/*
 * Binds any BaseCheckBean into item_check_reason, the same row layout ClearReasonAdapter uses.
 * checkContent becomes the text, and isCheck picks the checked or unchecked icon.
 */
package com.ixvera.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.frame.base.bean.BaseCheckBean;
import com.ixvera.settings.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 举报类型单选列表
 */
public class ReportAdapter2 extends CommonQuickAdapter<BaseCheckBean> {

    public ReportAdapter2() {
        super(R.layout.item_check_reason);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseCheckBean item) {
        holder.setText(R.id.tvReason, item.checkContent());
        holder.setImageResource(R.id.ivCheck, item.isCheck() ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }
}
