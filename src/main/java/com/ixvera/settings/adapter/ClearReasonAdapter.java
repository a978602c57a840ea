/*
 * Binds each ClearReasonBean row: checkContent becomes the reason text, and isCheck picks the
 * checked or unchecked icon.
 */
package com.ixvera.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.settings.R;
import com.ixvera.settings.bean.ClearReasonBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 注销原因单选列表
 */
public class ClearReasonAdapter extends CommonQuickAdapter<ClearReasonBean> {

    public ClearReasonAdapter() {
        super(R.layout.item_check_reason);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClearReasonBean item) {
        holder.setText(R.id.tvReason, item.checkContent());
        // Only the icon shows the selection, so a row must be redrawn after its checked state
        // changes.
        holder.setImageResource(R.id.ivCheck, item.isCheck() ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }
}
