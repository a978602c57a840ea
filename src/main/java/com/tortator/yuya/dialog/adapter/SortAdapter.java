/*
 * Binds topic strings to item_topic rows and highlights one row: the row equal to selectedTopic,
 * or the "全部" row when no topic is selected. A click only reports the topic to the listener. The
 * highlight moves only when the caller passes that topic to setSelectedTopic, which redraws every
 * row.
 */
package com.tortator.yuya.dialog.adapter;

import android.widget.TextView;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemTopicBinding;

import java.util.List;

public class SortAdapter extends DBCommonQuickAdapter<String, ItemTopicBinding> {

    private OnTopicClickListener listener;
    /**
     * Never null because setSelectedTopic turns null into "", so the isEmpty call in convert
     * cannot fail on null.
     */
    private String selectedTopic = ""; // 当前选中的主题

    public SortAdapter(List<String> list) {
        super(R.layout.item_topic, list);
    }

    public interface OnTopicClickListener {
        void onTopicClick(String topic);
    }

    /**
     * 设置选中的主题
     */
    public void setSelectedTopic(String topic) {
        this.selectedTopic = topic != null ? topic : "";
        // Redraws all rows because both the previously selected row and the new one change style.
        notifyDataSetChanged();
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTopicBinding> helper, String item) {
        ItemTopicBinding binding = helper.getDataBinding();
        if (binding == null) return;
        TextView textView = binding.tvTopic;
        // 判断是否被选中（如果当前主题匹配，或者是全部且没有选中任何主题）
        boolean isSelected = item.equals(selectedTopic) || (selectedTopic.isEmpty() && item.equals("全部"));
        textView.setText(item);
        // 根据选中状态设置不同的背景和文字颜色
        if (isSelected) {
            // 选中状态：选中背景，主色文字
            textView.setBackgroundResource(R.drawable.bg_topic_selected);
            textView.setTextColor(getContext().getResources().getColor(R.color.main_color));
        } else {
            // 未选中状态：未选中背景，灰色文字
            textView.setBackgroundResource(R.drawable.bg_topic_no_selected);
            textView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }
        // A new listener is set on each bind so it captures this row's current item.
        textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTopicClick(item);
            }
        });
    }
}
