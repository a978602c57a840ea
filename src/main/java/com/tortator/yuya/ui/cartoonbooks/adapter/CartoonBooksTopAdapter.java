/*
 * Renders each category as a tab in a horizontal list. Every tab gets the same bold, main-colour
 * text, and its indicator view is always hidden. Selection only changes the container background.
 * The tab whose name is "热门推荐" also shows an icon. Both drawables are looked up by name at bind
 * time, and either one is dropped when the lookup returns 0.
 */
package com.tortator.yuya.ui.cartoonbooks.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemCartoonBooksTopTabBinding;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookCateBean;

public class CartoonBooksTopAdapter extends DBCommonQuickAdapter<PicturebookCateBean, ItemCartoonBooksTopTabBinding> {

    public CartoonBooksTopAdapter() {
        super(R.layout.item_cartoon_books_top_tab);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCartoonBooksTopTabBinding> holder, PicturebookCateBean item) {
        ItemCartoonBooksTopTabBinding binding = holder.getDataBinding();
        // A holder without a data binding has nothing to bind, so the item is skipped.
        if (binding == null) {
            return;
        }
        boolean selected = item.isSelected();
        String cateName = item.getName();
        // Text, typeface, colour and indicator are set the same way for selected and unselected
        // tabs, so only the background below shows the selection.
        binding.tvTabName.setText(item.getName());
        binding.tvTabName.setTypeface(null, Typeface.BOLD);
        binding.tvTabName.setTextColor(getContext().getColor(R.color.main_color));
        binding.viewIndicator.setVisibility(View.GONE);

        // getIdentifier returns 0 when no mipmap of this name exists, and the check below then
        // falls through to clearing the background.
        int topItemBgResId = getResourceIdByName("ic_cartoon_books_top_item_bg", "mipmap");
        if (selected && topItemBgResId != 0) {
            binding.llTabContainer.setBackgroundResource(topItemBgResId);
        } else {
            // Holders are recycled, so the background must be cleared explicitly or a tab that was
            // once selected would keep it.
            binding.llTabContainer.setBackground(null);
        }

        // TextUtils.equals is null-safe, so a category with no name simply gets no icon.
        boolean showRecommendIcon = TextUtils.equals("热门推荐", cateName);
        int tuijianResId = getResourceIdByName("ic_cartoon_books_tuijian", "mipmap");
        if (showRecommendIcon && tuijianResId != 0) {
            binding.ivRecommend.setVisibility(View.VISIBLE);
            binding.ivRecommend.setImageResource(tuijianResId);
        } else {
            // Hidden explicitly because a recycled holder may still show the icon from another
            // tab.
            binding.ivRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves a resource id at runtime in the app's own package, giving 0 when the name is
     * unknown.
     */
    private int getResourceIdByName(String name, String type) {
        return getContext().getResources().getIdentifier(name, type, getContext().getPackageName());
    }
}
