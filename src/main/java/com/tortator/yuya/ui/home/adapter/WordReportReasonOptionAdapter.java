/*
 * Shows reason strings as a single-choice list, where one selected index decides each row's text
 * color and icon. Clicking a row first reports its position to the listener and then makes it the
 * selection. setSelectedIndex refreshes only the previously selected row and the newly selected
 * one. A value of -1 means nothing is selected.
 */
package com.tortator.yuya.ui.home.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemWordReportReasonButtonBinding;

import java.util.List;

/**
 * 单词纠错原因选项适配器
 * 用于显示可点击的 button 列表
 * 支持单选，被点击选中的 button 会有视觉反馈
 */
public class WordReportReasonOptionAdapter extends DBCommonQuickAdapter<String, ItemWordReportReasonButtonBinding> {

    /**
     * Any value that matches no position, such as -1, leaves every row in the unselected style,
     * because convert compares each row's position against it.
     */
    private int selectedIndex = -1;
    private OnReasonSelectedListener listener;

    /**
     * 构造函数
     *
     * @param data 原因选项列表
     * @param selectedIndex 当前选中项的索引，-1 表示无选中项
     */
    public WordReportReasonOptionAdapter(List<String> data, int selectedIndex) {
        super(R.layout.item_word_report_reason_button, data);
        this.selectedIndex = selectedIndex;
    }

    /**
     * 设置选中项索引
     *
     * @param index 选中项的索引，-1 表示取消选中
     */
    public void setSelectedIndex(int index) {
        int oldIndex = this.selectedIndex;
        this.selectedIndex = index;
        // 只更新旧选中项和新选中项对应的 item，避免全量刷新
        if (oldIndex >= 0 && oldIndex < getData().size()) {
            notifyItemChanged(oldIndex);
        }
        if (index >= 0 && index < getData().size()) {
            notifyItemChanged(index);
        }
    }

    /**
     * 设置点击监听器
     *
     * @param listener 点击监听器
     */
    public void setOnReasonSelectedListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWordReportReasonButtonBinding> holder, String item) {
        ItemWordReportReasonButtonBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        // The position comes from looking the string up in the data list, and the click lambda
        // captures it.
        int position = getItemPosition(item);
        boolean isSelected = position == selectedIndex;

        // 1. 设置原因文字
        binding.tvTitle.setText(item);

        // 2. 根据选中状态设置样式
        updateButtonState(binding.getRoot().getContext(), binding.tvTitle, binding.ivIcon, isSelected);

        // 3. 设置点击事件
        binding.getRoot().setOnClickListener(v -> {
            // 触发监听器
            if (listener != null) {
                // The listener runs before the selection changes, so while it runs, selectedIndex
                // still holds the previous value.
                listener.onReasonSelected(position);
            }
            // 更新选中状态
            setSelectedIndex(position);
        });
    }

    /**
     * 根据选中状态更新按钮样式
     */
    private void updateButtonState(android.content.Context context, TextView titleText, android.widget.ImageView iconView, boolean isSelected) {
        // Both branches set the color and the icon, so a recycled row never keeps the other
        // state's look.
        if (isSelected) {
            // 选中状态：主色调文字 + 选中图标
            titleText.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            iconView.setImageResource(R.mipmap.item_select);
        } else {
            // 未选中状态：灰色文字 + 未选中图标
            titleText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            iconView.setImageResource(R.mipmap.item_normal);
        }
    }

    /**
     * 原因选中监听器接口
     */
    public interface OnReasonSelectedListener {
        /**
         * 当原因被选中时回调
         *
         * @param position 被选中项的位置
         */
        void onReasonSelected(int position);
    }
}
