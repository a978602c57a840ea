/*
 * Binds category labels as chips in a horizontal list. The item's isClick flag chooses main_color
 * text on the shape_1f369f91_20radius background, or color_666666 text on the white rounded
 * background. The adapter only reads isClick and never changes it.
 */
package com.tortator.yuya.ui.home.adapter;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.basic.bean.CategoryListBean;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemYuYaEmigratedTwoHorizontalBinding;

/**
 * 横向标签列表适配器
 */
public class YuYaEmigratedTwoHorizontalAdapter extends DBCommonQuickAdapter<CategoryListBean, ItemYuYaEmigratedTwoHorizontalBinding> {

    private int mType = 1;

    public YuYaEmigratedTwoHorizontalAdapter() {
        super(R.layout.item_yu_ya_emigrated_two_horizontal);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemYuYaEmigratedTwoHorizontalBinding> holder, CategoryListBean item) {
        ItemYuYaEmigratedTwoHorizontalBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }


        binding.itemTvName.setText(item.getCategoryName());
        binding.itemTvName.setTextColor(item.isClick() ? getContext().getColor(R.color.main_color) : getContext().getColor(R.color.color_666666));
        // The background is set in both cases, so a recycled chip never keeps the selected
        // background from another item.
        binding.lllabel.setBackgroundResource(item.isClick() ? R.drawable.shape_1f369f91_20radius : R.drawable.shape_white_20radius);

    }
}
