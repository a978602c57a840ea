/*
 * Binds help articles into item_help rows for a CommonQuickAdapter list, showing each article's
 * title next to a visible dot marker.
 */
package com.ixvera.settings.help.adapter;

import android.view.View;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.settings.R;
import com.ixvera.settings.bean.HelpBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HelpAdapter extends CommonQuickAdapter<HelpBean> {

    public HelpAdapter() {
        super(R.layout.item_help);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelpBean item) {
        // 显示文章标题
        holder.setText(R.id.tvName, item.helPTitle());
        // Set on every bind, so a recycled row always shows the dot whatever its earlier state.
        holder.getView(R.id.vDot).setVisibility(View.VISIBLE);
    }
}
