/*
 * Binds the second-level search tabs: each row gets its title and one of three looks. An AI-style
 * item shows the gradient background, icon and white bold title regardless of selection. For other
 * items, the row's position is compared with curPos from the base adapter to choose the selected
 * or unselected shape and colours.
 */
package com.tortator.yuya.ui.home.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemSearchResultTwoTabBinding;
import com.tortator.yuya.ui.home.bean.SearchResultTwoTabItem;

/**
 * 搜索结果二级切换 Tab 适配器。
 */
public class SearchResultTwoTabAdapter extends DBCommonQuickAdapter<SearchResultTwoTabItem, ItemSearchResultTwoTabBinding> {

    public SearchResultTwoTabAdapter() {
        super(R.layout.item_search_result_two_tab);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchResultTwoTabBinding> holder, SearchResultTwoTabItem item) {
        ItemSearchResultTwoTabBinding binding = holder.getDataBinding();
        if (binding == null) return;

        // getItemPosition gives -1 for an item not in the data, and such a row is left unbound.
        int pos = getItemPosition(item);
        if (pos == -1) return;
        boolean isSelected = pos == curPos;

        binding.tvTabTitle.setText(item.getTitle());

        if (item.isAiStyle()) {
            binding.getRoot().setBackgroundResource(R.drawable.gradient_search_result_tab_ai);
            binding.ivAiIcon.setVisibility(View.VISIBLE);
            binding.tvTabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.tvTabTitle.setTypeface(null, android.graphics.Typeface.BOLD);
        } else if (isSelected) {
            binding.getRoot().setBackgroundResource(R.drawable.shape_search_result_tab_selected);
            binding.ivAiIcon.setVisibility(View.GONE);
            binding.tvTabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4338CA));
            binding.tvTabTitle.setTypeface(null, android.graphics.Typeface.BOLD);
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.shape_search_result_tab_unselected);
            binding.ivAiIcon.setVisibility(View.GONE);
            binding.tvTabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_707070));
            binding.tvTabTitle.setTypeface(null, android.graphics.Typeface.NORMAL);
        }
    }
}
