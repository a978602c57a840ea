/*
 * Renders a list of option strings with one highlighted selection, tracked by index in
 * selectedIndex. The selection changes in two ways. setSelectedIndex, called from outside,
 * repaints the old and new rows. A tap bound in convert does the same and then tells the
 * registered listener the new index. On every bind, each row compares its own index against
 * selectedIndex to choose the selected or normal background and text colour.
 */
package com.tortator.yuya.ui.home.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemFilterOptionBinding;

public class FilterAdapter extends DBCommonQuickAdapter<String, ItemFilterOptionBinding > {

    /**
     * Index of the highlighted option, starting at 0. A -1 passed to setSelectedIndex means no
     * option is highlighted.
     */
    private int selectedIndex;
    private FilterAdapter.OnItemClickListener itemClickListener;
    private Context mContext;


    public FilterAdapter(Context context) {
        super(R.layout.item_filter_option);
        this.mContext = context;
        selectedIndex = 0;
    }

    /**
     * Notifies only the previous and new rows, so just those two rebind. A -1 on either side skips
     * that notification. The click listener is not called from here.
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


    public void setOnItemClickListener(FilterAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int index);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemFilterOptionBinding> baseViewHolder, String data) {
        ItemFilterOptionBinding binding = baseViewHolder.getDataBinding();
        if(null==binding){
            return;
        }
        binding.tvOption.setText(data);
        // The row's index is looked up from the item value rather than taken from the holder.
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
            // A tap on the option already selected does nothing, and so does any tap while no
            // listener is set. Otherwise both affected rows are repainted before the listener
            // hears the new index.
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
