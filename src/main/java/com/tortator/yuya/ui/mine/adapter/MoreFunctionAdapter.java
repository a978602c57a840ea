/*
 * Shows each MoreFunctionBean as an icon, taken from a resource id, plus a name.
 */
package com.tortator.yuya.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemMoreFunctionBinding;
import com.tortator.yuya.ui.mine.bean.MoreFunctionBean;

/**
 * 更多功能适配器
 */
public class MoreFunctionAdapter extends DBCommonQuickAdapter<MoreFunctionBean, ItemMoreFunctionBinding> {

    public MoreFunctionAdapter() {
        super(R.layout.item_more_function);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMoreFunctionBinding> holder, MoreFunctionBean item) {
        ItemMoreFunctionBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        ImageView ivIcon = binding.ivIcon;
        TextView tvName = binding.tvName;

        // The null checks let the row skip a bound view the layout lacks instead of throwing.
        // iconRes is passed straight to setImageResource with no fallback, so it must name an
        // existing drawable.
        if (ivIcon != null) {
            // 设置图标
            ivIcon.setImageResource(item.getIconRes());
        }
        if (tvName != null) {
            // 设置名称
            tvName.setText(item.getName());
        }
    }
}
