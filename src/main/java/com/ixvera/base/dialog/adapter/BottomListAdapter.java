/*
 * Binds each BottomListBean into an item_bottom_list row, setting the name, an optional logo, a
 * red-dot marker, the text color and a divider. The divider is hidden only on the last row. Rows
 * are recycled, so the layout's own text colors are cached on the name view the first time it is
 * bound. They are restored whenever a bean carries no color.
 */
package com.ixvera.base.dialog.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.dialog.bean.BottomListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BottomListAdapter extends CommonQuickAdapter<BottomListBean> {
    public BottomListAdapter() {
        super(R.layout.item_bottom_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BottomListBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        // A resource id of -1 means no icon, so the logo view is hidden and no image is loaded.
        holder.setGone(R.id.iv_logo, bean.getResourceID() == -1);
        if (bean.getResourceID() != -1) {
            holder.setImageResource(R.id.iv_logo, bean.getResourceID());
        }
        holder.setGone(R.id.red, !bean.isShowRed());
        TextView tvName = holder.getView(R.id.tv_name);
        // The tag is filled only once per recycled view, so it keeps the layout's colors rather
        // than a color set for an earlier bean.
        if (tvName.getTag(R.id.tv_name) == null) {
            tvName.setTag(R.id.tv_name, tvName.getTextColors());
        }
        // The color is applied only when a real color resource id is set; otherwise the layout's color is restored.
        if (bean.getTextColor() != -1 && bean.getTextColor() != 0) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), bean.getTextColor()));
        } else {
            tvName.setTextColor((ColorStateList) tvName.getTag(R.id.tv_name));
        }
        // BottomListBean does not override equals, so indexOf finds this exact object; with three
        // items, the bean at index 2 gives pos 2 == size - 1 and its divider is hidden.
        int pos = getData().indexOf(bean);
        boolean line = false;
        if (pos >= 0 && pos == getData().size() - 1) {
            line = true;
        }
        holder.setGone(R.id.line, line);

    }
}
