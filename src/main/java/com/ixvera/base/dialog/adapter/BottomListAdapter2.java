/*
 * Renders BaseSelectorStringBean rows in item_bottom_list2, styling each title from one shared
 * SelectorStringConfig. Selected items use the selector size and color, and other items use the
 * normal ones. The divider's visibility and color come from the config and are the same for every
 * row. setConfig must be called before rows are bound, because convert reads config fields
 * directly.
 */
package com.ixvera.base.dialog.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.dialog.bean.BaseSelectorStringBean;
import com.ixvera.base.dialog.config.SelectorStringConfig;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BottomListAdapter2 extends CommonQuickAdapter<BaseSelectorStringBean> {
    public BottomListAdapter2() {
        super(R.layout.item_bottom_list2);
    }

    /**
     * All rows share this config; a change reaches only rows bound after it.
     */
    SelectorStringConfig config;

    public void setConfig(SelectorStringConfig config) {
        this.config = config;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseSelectorStringBean bean) {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(bean.stringName());
        if (bean.isSelector()) {
            // Sizes are read as sp, and colors are resource ids resolved through
            // ContextCompat.getColor.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.itemTextSelectorSize);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), config.itemSelectorColor));
        } else {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.itemTextSize);
            tv_title.setTextColor(ContextCompat.getColor(getContext(), config.itemColor));
        }
        // The last row gets no special case here, so its divider shows whenever isItemShowLine is
        // true.
        holder.setGone(R.id.view, !config.isItemShowLine);
        holder.setBackgroundColor(R.id.view, ContextCompat.getColor(getContext(), config.lineColor));
    }
}
