/*
 * Renders option strings in the item_filter_option_two layout with one highlighted selection held
 * in selectedIndex. It follows the same flow as the single-layout filter list: external calls go
 * through setSelectedIndex, taps are bound in convert, and each bind compares the row's index to
 * selectedIndex to pick the selected or normal style. A tap reports the new index to the listener
 * only after both affected rows have been refreshed.
 */
package com.tortator.yuya.ui.home.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemFilterOptionTwoBinding;

public class FilterTwoAdapter extends DBCommonQuickAdapter<String, ItemFilterOptionTwoBinding > {

    /**
     * Starts at 0, so the first option shows as selected before any call. Setting -1 leaves every
     * row unselected.
     */
    private int selectedIndex;
    private FilterTwoAdapter.OnItemClickListener itemClickListener;
    private Context mContext;


    public FilterTwoAdapter(Context context) {
        super(R.layout.item_filter_option_two);
        this.mContext = context;
        selectedIndex = 0;
    }

    /**
     * Refreshes the old row and then the new one, skipping either side that is -1. For example,
     * going from 2 to 0 rebinds rows 2 and 0, and no listener callback fires.
     */
    public void setSelectedIndex(int newIndex) {
        int oldIndex = selectedIndex;
        selectedIndex = newIndex;
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex);
        }
        if (selectedIndex != -1) {
            notifyItemChanged(selectedIndex);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }


    public void setOnItemClickListener(FilterTwoAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int index);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemFilterOptionTwoBinding> baseViewHolder, String data) {
        ItemFilterOptionTwoBinding binding = baseViewHolder.getDataBinding();
        if(null==binding){
            return;
        }
        binding.tvOption.setText(data);
        // Looked up from the string itself, so the tap handler below captures this index at bind
        // time.
        int position = getItemPosition(data);
        boolean isSelected = (position == selectedIndex);

        // 设置选中状态UI
        if (isSelected) {
            binding.tvOption.setBackgroundResource(R.drawable.bg_filter_option_selected);
            binding.tvOption.setTextColor(ContextCompat.getColor(mContext,R.color.main_color)); // 选中状态文字颜色
        } else {
            binding.tvOption.setBackgroundResource(R.drawable.bg_filter_option_normal);
            binding.tvOption.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666)); // 正常状态文字颜色
        }

        // 设置点击监听
        final int finalIndex = position;
        binding.tvOption.setOnClickListener(v -> {
            // With no listener registered, taps leave the selection unchanged. A tap on the
            // current option is also ignored, so the listener only ever hears a real change.
            if (selectedIndex != finalIndex && itemClickListener != null) {
                int oldIndex = selectedIndex;
                selectedIndex = finalIndex;
                notifyItemChanged(oldIndex);
                notifyItemChanged(selectedIndex);
                itemClickListener.onClick(finalIndex);
            }
        });
    }
}
