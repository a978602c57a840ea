/*
 * Bottom sheet where the user ticks several topics in a four-column grid and gets the ticked set
 * back on confirm. The topic list and any preselection are kept in fields until initParamsView
 * builds the adapter from them. After that, selection setters push straight into the adapter, but
 * a topic list set after that point is not shown. Cancel and confirm both close the dialog; only
 * confirm reports topics.
 */
package com.tortator.yuya.dialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.dialogfragment.DBBaseDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.DialogSelectTopicBinding;
import com.tortator.yuya.dialog.adapter.TopicAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TopicSelectDialog extends DBBaseDialog<DialogSelectTopicBinding> {

    private OnTopicSelectListener listener;
    private List<String> selectedTopics = new ArrayList<>(); // 用于跟踪原始选中的主题（多选）
    private List<String> topicList;
    private TopicAdapter topicAdapter;

    /**
     * Default topics, used unless setTopicList receives a non-empty list.
     */
    public TopicSelectDialog() {
        // 初始化默认主题列表
        topicList = new ArrayList<>();
        topicList.add("全部");
        topicList.add("考研英语");
        topicList.add("大学英语");
        topicList.add("高中英语");
        topicList.add("四六级");
        topicList.add("听说读写");
        topicList.add("初");
    }

    // 设置主题列表
    public void setTopicList(List<String> topics) {
        // Null or empty input keeps the current list; a non-empty list is copied, so later changes
        // to the caller's list do not reach the grid.
        if (topics != null && !topics.isEmpty()) {
            this.topicList = new ArrayList<>(topics);
        }
    }

    // 设置预选中的主题（单个）
    public void setSelectedTopic(String selectedTopic) {
        // Replaces any earlier preselection; for null or empty input nothing is stored here,
        // though the adapter still gets the raw value.
        selectedTopics.clear();
        if (selectedTopic != null && !selectedTopic.isEmpty()) {
            selectedTopics.add(selectedTopic);
        }

        // 如果适配器已经存在，则更新选中状态
        if (topicAdapter != null) {
            // 清除所有选中，然后设置当前选中项
            topicAdapter.setSelectedTopic(selectedTopic);
        }
    }

    // 设置预选中的多个主题
    public void setSelectedTopics(List<String> selectedTopics) {
        // Null clears the selection; otherwise the list is copied.
        if (selectedTopics != null) {
            this.selectedTopics = new ArrayList<>(selectedTopics);
        } else {
            this.selectedTopics.clear();
        }

        // 如果适配器已经存在，则更新选中状态
        if (topicAdapter != null) {
            topicAdapter.setSelectedTopics(new HashSet<>(this.selectedTopics));
        }
    }

    // 设置选择监听器
    public void setOnTopicSelectListener(OnTopicSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_select_topic;
    }

    @Override
    protected void initParamsView() {
        setSize(ScreenUtils.getScreenWidth(), 0);
        setDimAmout(0.6f);
        setShowBottom(true);

        // 设置点击事件
        mBinding.tvCancel.setOnClickListener(view -> dismissDialog());

        mBinding.tvConfirm.setOnClickListener(view -> {
            // With no listener, or before the adapter is built, the tap only closes the dialog;
            // the result list follows the iteration order of the adapter's set.
            if (listener != null && topicAdapter != null) {
                // 获取当前所有选中的主题（多选）
                Set<String> selectedSet = topicAdapter.getSelectedTopics();
                List<String> result = new ArrayList<>(selectedSet);
                listener.onTopicSelected(result);
            }
            dismissDialog();
        });

        // 初始化RecyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = mBinding.rvTopics;

        // 设置GridLayoutManager，每行4列
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(layoutManager);

        // 添加统一的间距装饰，保证所有间距一致
        int spacing = dp2px(mContext, 12); // 这里使用12dp
        recyclerView.addItemDecoration(new TopicItemDecoration(spacing));

        // 初始化适配器
        topicAdapter = new TopicAdapter(topicList);

        // 设置预选中的状态
        if (!selectedTopics.isEmpty()) {
            topicAdapter.setSelectedTopics(new HashSet<>(selectedTopics));
        }

        // 设置点击监听
        topicAdapter.setOnTopicClickListener(topic -> {
            // 多选模式下不需要关闭弹窗，用户需要点击确定按钮
        });

        recyclerView.setAdapter(topicAdapter);
    }

    public interface OnTopicSelectListener {
        void onTopicSelected(List<String> topics);
    }
}
