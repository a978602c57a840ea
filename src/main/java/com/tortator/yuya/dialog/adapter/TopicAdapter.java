/*
 * Binds topic strings to item_topic rows and allows any number of them to be selected, tracked in
 * the selectedTopics set. A row click toggles that topic in the set and redraws every row. It then
 * reports the topic to the listener, so getSelectedTopics already returns the new state inside the
 * callback. Callers can also replace the selection outright, with a single topic or a whole set.
 */
package com.tortator.yuya.dialog.adapter;

import android.widget.TextView;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemTopicBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TopicAdapter extends DBCommonQuickAdapter<String, ItemTopicBinding> {

    private OnTopicClickListener listener;
    /**
     * Set membership decides the highlighting in convert. Matching uses equals, so duplicate
     * strings in the list are highlighted together.
     */
    private Set<String> selectedTopics = new HashSet<>(); // 当前选中的主题（支持多选）

    public TopicAdapter(List<String> list) {
        super(R.layout.item_topic, list);
    }

    public interface OnTopicClickListener {
        void onTopicClick(String topic);
    }

    /**
     * 设置选中的主题（单选）
     */
    public void setSelectedTopic(String topic) {
        // Replaces the whole selection. A null or empty topic leaves nothing selected.
        selectedTopics.clear();
        if (topic != null && !topic.isEmpty()) {
            selectedTopics.add(topic);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置多个选中的主题
     */
    public void setSelectedTopics(Set<String> topics) {
        if (topics != null) {
            // Copied so that later changes to the caller's set do not silently alter the selection
            // without a redraw.
            selectedTopics = new HashSet<>(topics);
        } else {
            selectedTopics.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中的主题（多个）
     */
    public Set<String> getSelectedTopics() {
        // Returns a copy, so callers can only change the selection through the adapter's own
        // methods.
        return new HashSet<>(selectedTopics);
    }

    /**
     * 切换主题的选中状态
     */
    public void toggleTopic(String topic) {
        // Example: with a selection of {A}, toggling A gives {}, and toggling B gives {A, B}. Each
        // toggle redraws all rows.
        if (selectedTopics.contains(topic)) {
            selectedTopics.remove(topic);
        } else {
            selectedTopics.add(topic);
        }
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
        // 判断是否被选中
        boolean isSelected = selectedTopics.contains(item);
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
        textView.setOnClickListener(v -> {
            // 切换主题选中状态
            toggleTopic(item);
            // 触发回调
            if (listener != null) {
                listener.onTopicClick(item);
            }
        });
    }
}
