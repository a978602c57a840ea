/*
 * Shows each HelpBean as one item_help row with helPTitle in tvName; nothing else is bound.
 */
package com.ixvera.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.settings.R;
import com.ixvera.settings.bean.HelpBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 帮助文章列表（分类 2），与帮助中心同一行样式
 */
public class HelpTwoAdapter extends CommonQuickAdapter<HelpBean> {

    public HelpTwoAdapter() {
        super(R.layout.item_help);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelpBean item) {
        holder.setText(R.id.tvName, item.helPTitle());
    }
}
