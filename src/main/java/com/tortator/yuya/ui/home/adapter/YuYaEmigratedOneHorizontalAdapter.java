/*
 * Binds category tabs for a horizontal list, where the item's isClick flag picks the look. A
 * clicked tab shows its name in bold main_color with the indicator view visible. Other tabs use
 * normal weight in color_333333 with the indicator hidden. The adapter only reads isClick and
 * never changes it.
 */
package com.tortator.yuya.ui.home.adapter;

import android.graphics.Typeface;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.basic.bean.CategoryListBean;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemYuYaEmigratedOneHorizontalBinding;

/**
 * 横向分类列表适配器
 */
public class YuYaEmigratedOneHorizontalAdapter extends DBCommonQuickAdapter<CategoryListBean, ItemYuYaEmigratedOneHorizontalBinding> {

    private int mType = 1;

    public YuYaEmigratedOneHorizontalAdapter() {
        super(R.layout.item_yu_ya_emigrated_one_horizontal);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemYuYaEmigratedOneHorizontalBinding> holder, CategoryListBean item) {
        ItemYuYaEmigratedOneHorizontalBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        binding.itemTvName.setText(item.getCategoryName());
        binding.itemTvName.setTextColor(item.isClick() ? getContext().getColor(R.color.main_color) : getContext().getColor(R.color.color_333333));
        // Passing null as the typeface keeps the view's default font family and changes only the
        // style.
        binding.itemTvName.setTypeface(null, item.isClick() ? Typeface.BOLD : Typeface.NORMAL);

        // Since both the visible and hidden cases are set, a recycled tab never shows the
        // indicator of a previously selected item.
        binding.view.setVisibility(item.isClick() ? View.VISIBLE : View.GONE);
    }
}
