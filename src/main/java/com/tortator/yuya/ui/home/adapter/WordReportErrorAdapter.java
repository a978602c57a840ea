/*
 * Shows a list of expandable error categories, where tapping a row's header shows or hides an
 * inner list of reason options and a free-text description box. Each row's state is kept in two
 * places. The item object holds the expanded flag and the selected reason index. Two maps, keyed
 * by the row's data position, hold the inner option adapter and the typed description. convert
 * builds or reuses the inner adapter for that position, restores the saved description and
 * re-attaches a TextWatcher, and choices and edits go out through the two listener interfaces
 * along with that position. setSelectedReasonIndex and setDescriptionText let the host push state
 * in.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemWordReportReasonBinding;
import com.tortator.yuya.ui.home.bean.WordErrorTypeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单词纠错页面的多个类型列表适配器
 * 支持多种类型数据，每种类型可展开显示内容区域，内部包含可点击的 button 列表
 */
public class WordReportErrorAdapter extends DBCommonQuickAdapter<WordReportErrorAdapter.WordReportErrorItem, ItemWordReportReasonBinding> {

    private OnReasonSelectedListener onReasonSelectedListener;
    private OnDescriptionChangedListener onDescriptionChangedListener;
    // 存储每个 item 对应的内部 adapter，用于管理选中状态
    private Map<Integer, WordReportReasonOptionAdapter> innerAdapterMap = new HashMap<>();
    // 存储每个 item 的描述文字（位置, 描述），绑定时恢复
    private Map<Integer, String> descriptionTextMap = new HashMap<>();

    /**
     * Item 数据类
     */
    public static class WordReportErrorItem {
        public String title;
        public int index;
        /**
         * Flipped in place by the header click, and convert reads it back on every bind, so a
         * recycled row comes back in the same open or closed state.
         */
        public boolean isExpanded = false;
        public List<String> reasonOptions;
        public List<WordErrorTypeBean> reasonBeanList;
        /**
         * -1 means no reason is chosen. This value seeds the inner adapter on the first bind and
         * is applied again on every later bind.
         */
        public int selectedReasonIndex = -1;

        public WordReportErrorItem(String title, int index, List<String> reasonOptions) {
            this.title = title;
            this.index = index;
            this.reasonOptions = reasonOptions;
        }

        /**
         * The only constructor that sets reasonBeanList; the other two leave it null.
         */
        public WordReportErrorItem(String title, int index, List<String> reasonOptions, List<WordErrorTypeBean> reasonBeanList, boolean isExpanded) {
            this.title = title;
            this.index = index;
            this.reasonOptions = reasonOptions;
            this.reasonBeanList = reasonBeanList;
            this.isExpanded = isExpanded;
        }

        public WordReportErrorItem(String title, int index, List<String> reasonOptions, boolean isExpanded) {
            this.title = title;
            this.index = index;
            this.reasonOptions = reasonOptions;
            this.isExpanded = isExpanded;
        }

    }

    /**
     * 构造函数
     *
     * @param data 数据列表
     */
    public WordReportErrorAdapter(List<WordReportErrorItem> data) {
        super(R.layout.item_word_report_reason, data);
    }

    /**
     * 设置原因选中监听器
     *
     * @param listener 监听器
     */
    public void setOnReasonSelectedListener(OnReasonSelectedListener listener) {
        this.onReasonSelectedListener = listener;
    }

    /**
     * 编辑文字变更监听器
     *
     * @param listener 监听器
     */
    public void setOnDescriptionChangedListener(OnDescriptionChangedListener listener) {
        this.onDescriptionChangedListener = listener;
    }

    /**
     * 设置指定 item 的选中原因索引
     *
     * @param position 数据位置
     * @param reasonIndex 原因索引
     */
    public void setSelectedReasonIndex(int position, int reasonIndex) {
        // position must be a valid index into the data list; the null check covers only a null
        // element at that index.
        WordReportErrorItem item = getData().get(position);
        if (item != null) {
            item.selectedReasonIndex = reasonIndex;
            // A row that has never been bound has no inner adapter yet, and convert picks up the
            // value stored on the item when it first creates one.
            WordReportReasonOptionAdapter adapter = innerAdapterMap.get(position);
            if (adapter != null) {
                adapter.setSelectedIndex(reasonIndex);
            }
        }
    }

    /**
     * 设置指定 item 的描述文字内容
     *
     * @param position 数据位置
     * @param text 描述文字内容
     */
    public void setDescriptionText(int position, String text) {
        // The text is stored before the notify call so that the rebind it triggers reads the new
        // text from the map in step 5.
        descriptionTextMap.put(position, text);
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWordReportReasonBinding> holder, WordReportErrorItem item) {
        ItemWordReportReasonBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        // The position is found by looking the item up in the data list rather than by asking the
        // holder. It keys both maps and is captured by the listeners below, so every callback
        // reports the row this item held at bind time.
        int itemPosition = getItemPosition(item);
        View rootView = binding.getRoot();
        TextView tvTitle = binding.tvTitle;
        ImageView ivArrow = binding.ivArrow;
        RecyclerView recyclerView = binding.rvReasonOptions;
        View separator = binding.separator;
        ConstraintLayout descriptionContainer = binding.descriptionContainer;
        EditText etDescription = binding.etDescription;
        TextView tvPlaceholder = binding.tvPlaceholder;

        // 1. 设置标题
        tvTitle.setText(item.title);

        // 2. 管理内容区域的展开/收起状态
        updateExpandState(rootView, ivArrow, recyclerView, separator, descriptionContainer, item.isExpanded);

        // 3. 点击 headerContainer 切换展开状态
        binding.headerContainer.setOnClickListener(v -> {
            // Updates only this row's views directly, with no notify call. The flag kept on the
            // item lets a later bind restore the same state.
            item.isExpanded = !item.isExpanded;
            updateExpandState(rootView, ivArrow, recyclerView, separator, descriptionContainer, item.isExpanded);
        });

        // 4. 管理内部 RecyclerView 和 adapter
        WordReportReasonOptionAdapter innerAdapter = innerAdapterMap.get(itemPosition);

        if (innerAdapter == null) {
            // 第一次绑定，创建新的 adapter
            innerAdapter = new WordReportReasonOptionAdapter(item.reasonOptions, item.selectedReasonIndex);
            // innerAdapter is reassigned in the other branch, so it is not effectively final; this
            // copy lets the lambda refer to it.
            WordReportReasonOptionAdapter finalAdapter = innerAdapter;

            // 监听原因被选中的事件
            innerAdapter.setOnReasonSelectedListener(reasonIndex -> {
                // 触发主 adapter 的监听器
                if (onReasonSelectedListener != null) {
                    // The outer listener hears about the choice before the item and the inner
                    // adapter record it. After this lambda returns, the inner adapter runs
                    // setSelectedIndex again with the same index, which only refreshes that row
                    // once more.
                    onReasonSelectedListener.onReasonSelected(itemPosition, reasonIndex);
                }
                // 更新数据
                item.selectedReasonIndex = reasonIndex;
                finalAdapter.setSelectedIndex(reasonIndex);
            });

            // 设置 RecyclerView 内部的"列表"布局管理器
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
            recyclerView.setAdapter(innerAdapter);
            // Caching by position means a recycled view later bound to this position gets the same
            // adapter back, together with its selection.
            innerAdapterMap.put(itemPosition, innerAdapter);
        } else {
            // 已存在，处理数据变化的情况
            // 如果原因列表发生了变化，更新数据
            if (innerAdapter.getData() != item.reasonOptions) {
                // This is a reference comparison. A new list object holding the same strings still
                // replaces the data, while changes made to the same list object are not picked up
                // here.
                innerAdapter.setList(item.reasonOptions);
            }
            // 更新选中索引
            innerAdapter.setSelectedIndex(item.selectedReasonIndex);

            // 每次绑定都要确保 RecyclerView 设置了正确的 adapter 和 layoutManager
            if (recyclerView.getAdapter() != innerAdapter) {
                // The cached adapter for this position is attached whenever the view holds none or
                // an adapter from another position.
                recyclerView.setAdapter(innerAdapter);
            }
            // A layout manager is set only when none is present, because a recycled view keeps the
            // one from its first bind.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
            }
        }

        // 5. 绑定描述文字 EditText（从 descriptionTextMap 恢复）
        String descriptionText = descriptionTextMap.get(itemPosition);
        if (descriptionText == null) {
            // With no saved text the box is empty, so the placeholder below is shown.
            descriptionText = "";
        }
        // 先移除上次绑定留下的监听，避免 setText 触发旧位置的回调
        Object oldWatcher = etDescription.getTag();
        // The previous watcher is kept in the EditText's tag. Without removing it, the setText
        // below would fire that watcher, reporting this row's text under the old position and
        // writing it into the map entry for that position.
        if (oldWatcher instanceof TextWatcher) {
            etDescription.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // No watcher is attached at this point, so restoring the text does not call
        // onDescriptionChanged.
        etDescription.setText(descriptionText);
        int placeholderVisibility = descriptionText.isEmpty() ? View.VISIBLE : View.GONE;
        tvPlaceholder.setVisibility(placeholderVisibility);

        // 6. 为 EditText 添加文字变化监听
        TextWatcher descriptionWatcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 触发描述变更监听器
                if (onDescriptionChangedListener != null) {
                    // Fires on every edit with the full current text, not just the changed part.
                    onDescriptionChangedListener.onDescriptionChanged(itemPosition, s.toString());
                }
                // 更新 placeholder 显示状态
                int visibility = s.length() > 0 ? View.GONE : View.VISIBLE;
                tvPlaceholder.setVisibility(visibility);
                // 保存描述文字到 map
                descriptionTextMap.put(itemPosition, s.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        };
        etDescription.addTextChangedListener(descriptionWatcher);
        // Storing the watcher in the tag lets the next bind of this view find it and remove it.
        etDescription.setTag(descriptionWatcher);
    }

    /**
     * 描述变更监听器接口
     */
    public interface OnDescriptionChangedListener {
        void onDescriptionChanged(int position, String text);
    }

    /**
     * 根据展开状态显示或隐藏内容区域
     *
     * @param rootView 根视图
     * @param ivArrow 箭头图标
     * @param recyclerView RecyclerView
     * @param separator 分隔线
     * @param descriptionContainer 描述容器
     * @param isExpanded 是否展开
     */
    private void updateExpandState(View rootView, ImageView ivArrow, RecyclerView recyclerView,
                                   View separator, View descriptionContainer, boolean isExpanded) {
        // Collapsing uses GONE rather than INVISIBLE, so the row shrinks to its header. The arrow
        // is rotated 180 degrees when expanded and back to 0 when collapsed.
        if (isExpanded) {
            recyclerView.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            descriptionContainer.setVisibility(View.VISIBLE);
            ivArrow.setRotation(180f);
        } else {
            recyclerView.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            descriptionContainer.setVisibility(View.GONE);
            ivArrow.setRotation(0f);
        }
    }

    /**
     * 原因选中监听器接口
     */
    public interface OnReasonSelectedListener {
        /**
         * 当原因被选中时回调
         *
         * @param itemPosition item 在主 adapter 中的位置
         * @param reasonIndex 被选中原因的索引
         */
        void onReasonSelected(int itemPosition, int reasonIndex);
    }
}
