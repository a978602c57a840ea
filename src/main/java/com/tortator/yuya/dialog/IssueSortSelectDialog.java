/*
 * Bottom-sheet picker for a two-level category, used when publishing a post. It shows a 4-column
 * grid of first-level names and, below it, a grid with the selected first level's second-level
 * names. The selection lives in three fields shared by the setters, both grid click handlers and
 * the confirm button. The setters may run before the view exists, so they touch adapters only once
 * those are created, and initRecyclerView reconciles the stored state when it builds the grids.
 * Grid taps are matched by name, so with duplicate names the first match wins.
 */
package com.tortator.yuya.dialog;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.dialogfragment.DBBaseDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.DialogSelectSortIssueBinding;
import com.tortator.yuya.dialog.adapter.SortAdapter;
import com.tortator.yuya.ui.discover.bean.CircleCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分区对话框（用于发布帖子）
 */
public class IssueSortSelectDialog extends DBBaseDialog<DialogSelectSortIssueBinding> {

    /**
     * 选择分区监听器（新接口）
     */
    public interface OnCategorySelectListener {
        /**
         * Normally gets the second-level id and name; the confirm fallback also reports a
         * second-level (first child) id.
         */
        void onCategorySelected(String categoryId, String categoryName);
    }

    /**
     * 选择话题监听器（保留兼容旧代码）
     */
    public interface OnTopicSelectListener {
        /**
         * The old callback gets only the name; setOnTopicSelectListener adapts it to the new
         * interface.
         */
        void onTopicSelected(String topic);
    }

    private OnCategorySelectListener listener;
    /**
     * Starts empty rather than null because the click handlers and confirm call equals on it.
     */
    private String selectedFirstCategoryId = ""; // 一级分区ID
    /**
     * Empty means no second level is chosen, which sends confirm down its fallback path.
     */
    private String selectedSecondCategoryId = ""; // 二级分区ID
    /**
     * Usually a second-level name, but it can hold a first-level name after setSelectedCategoryId
     * with a first-level id, or any string from setSelectedTopic.
     */
    private String selectedCategoryName = ""; // 选中的分区名称
    /**
     * Copy of the list given to setCategoryList; every id lookup by name walks this list.
     */
    private List<CircleCategoryBean> categoryList = new ArrayList<>();
    private SortAdapter firstCategoryAdapter; // 第一个 RecyclerView 的适配器（一级分区）
    private SortAdapter secondCategoryAdapter; // 第二个 RecyclerView 的适配器（二级分区）
    /**
     * The adapters are always given fresh copies of these lists, so clearing them here does not
     * change what a grid already holds.
     */
    private List<String> firstCategoryNames = new ArrayList<>(); // 一级分区名称列表
    private List<String> secondCategoryNames = new ArrayList<>(); // 二级分区名称列表

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_select_sort_issue;
    }

    /**
     * 设置分区数据
     * @param categories 一级分区列表（包含二级分区）
     */
    public void setCategoryList(List<CircleCategoryBean> categories) {
        // A null or empty list keeps the previous data and selection.
        if (categories == null || categories.isEmpty()) {
            return;
        }
        
        // 保存分区数据
        this.categoryList = new ArrayList<>(categories);
        
        // 提取一级分区名称
        this.firstCategoryNames.clear();
        for (CircleCategoryBean category : categories) {
            // Null or nameless entries are skipped, so positions in the name list can differ from
            // categoryList; lookups go by name, not index.
            if (category != null && !TextUtils.isEmpty(category.getName())) {
                firstCategoryNames.add(category.getName());
            }
        }
        
        // 如果有分区数据，默认选中第一个一级分区，并自动选中其第一个二级分区
        if (!categories.isEmpty()) {
            CircleCategoryBean firstCategory = categories.get(0);
            // The default selection is the first category and then its first child, e.g. for
            // [A{a1,a2}, B] the first id is A's, the second id is a1's and the name is "a1".
            selectedFirstCategoryId = firstCategory.getAid();
            
            // 自动更新选中第一个一级分区的名称（用于第一个RecyclerView的选中状态）
            if (firstCategoryAdapter != null) {
                firstCategoryAdapter.setSelectedTopic(firstCategory.getName());
            }
            
            // 更新二级分区列表（第二个RecyclerView的数据）
            updateSecondCategoryList(firstCategory);
            
            // 自动选中第一个二级分区
            if (firstCategory.getSubclass() != null && !firstCategory.getSubclass().isEmpty()) {
                CircleCategoryBean firstSecondCategory = firstCategory.getSubclass().get(0);
                selectedSecondCategoryId = firstSecondCategory.getAid();
                selectedCategoryName = firstSecondCategory.getName();
                
                // 自动更新选中第二个RecyclerView中第一个分区的名称
                if (secondCategoryAdapter != null) {
                    secondCategoryAdapter.setSelectedTopic(selectedCategoryName);
                }
            }
        }
        
        // 刷新第一个 RecyclerView 的数据
        if (firstCategoryAdapter != null) {
            // Before initParamsView both adapters are null; the names stay in the lists for
            // initRecyclerView to read.
            firstCategoryAdapter.setNewInstance(new ArrayList<>(firstCategoryNames));
        }
        
        // 刷新第二个 RecyclerView 的数据（默认显示第一个一级分区的二级分区列表）
        if (secondCategoryAdapter != null) {
            secondCategoryAdapter.setNewInstance(new ArrayList<>(secondCategoryNames));
        }
    }

    /**
     * 设置已选中的分区ID（二级分区ID）
     * @param categoryId 分区ID
     */
    public void setSelectedCategoryId(String categoryId) {
        // An empty id keeps the current selection.
        if (TextUtils.isEmpty(categoryId)) {
            return;
        }
        
        // 遍历一级分区，查找二级分区
        for (CircleCategoryBean firstCategory : categoryList) {
            // 检查是否是一级分区
            if (firstCategory != null && categoryId.equals(firstCategory.getAid())) {
                selectedFirstCategoryId = firstCategory.getAid();
                selectedSecondCategoryId = ""; // 不保留其他一级分区的二级分区，确定时取该分区的第一个
                selectedCategoryName = firstCategory.getName();
                // The second grid is loaded with this category's children; the second id stays
                // empty, so the confirm fallback or initRecyclerView picks the first child.
                updateSecondCategoryList(firstCategory);
                break;
            }
            
            // 检查二级分区
            if (firstCategory.getSubclass() != null) {
                for (CircleCategoryBean secondCategory : firstCategory.getSubclass()) {
                    if (secondCategory != null && categoryId.equals(secondCategory.getAid())) {
                        // A second-level match makes its parent the first-level selection.
                        selectedFirstCategoryId = firstCategory.getAid();
                        // Set after updateSecondCategoryList, which clears the second-level id and
                        // highlight once the adapters exist.
                        updateSecondCategoryList(firstCategory);
                        selectedSecondCategoryId = secondCategory.getAid();
                        selectedCategoryName = secondCategory.getName();
                        if (firstCategoryAdapter != null) {
                            firstCategoryAdapter.setSelectedTopic(firstCategory.getName());
                            secondCategoryAdapter.setSelectedTopic(selectedCategoryName);
                        }
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * 更新二级分区列表（第二个RecyclerView的数据）
     */
    private void updateSecondCategoryList(CircleCategoryBean firstCategory) {
        // Cleared first so a category without children leaves the second grid empty.
        secondCategoryNames.clear();
        if (firstCategory != null && firstCategory.getSubclass() != null) {
            for (CircleCategoryBean secondCategory : firstCategory.getSubclass()) {
                if (secondCategory != null && !TextUtils.isEmpty(secondCategory.getName())) {
                    secondCategoryNames.add(secondCategory.getName());
                }
            }
        }
        // 刷新第二个 RecyclerView 的数据
        if (secondCategoryAdapter != null) {
            // The highlight and the second id are reset only once the adapter exists, so callers
            // that want a child selected set it after calling this.
            secondCategoryAdapter.setNewInstance(new ArrayList<>(secondCategoryNames));
            // 清除第二个RecyclerView的选中状态
            secondCategoryAdapter.setSelectedTopic("");
            selectedSecondCategoryId = "";
        }
    }

    /**
     * 设置分区选择监听器
     */
    public void setOnCategorySelectListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置话题列表（兼容旧代码）
     */
    @Deprecated
    public void setTopicList(List<String> topicList) {
    }

    /**
     * 设置已选中的分区名称（兼容旧代码）
     */
    @Deprecated
    public void setSelectedTopic(String selectedTopic) {
        // Null becomes empty so later isEmpty checks treat it as no name; only the name is stored,
        // and ids and highlights are unchanged.
        if (selectedTopic == null) {
            selectedTopic = "";
        }
        // 设置已选中的分区名称
        selectedCategoryName = selectedTopic;
    }

    /**
     * 设置话题选择监听器（兼容旧代码）
     */
    @Deprecated
    public void setOnTopicSelectListener(OnTopicSelectListener listener) {
        // 将旧的监听器转换为新的监听器
        if (listener != null) {
            // The id is dropped and only the name reaches the old listener; a null listener leaves
            // the current one in place.
            this.listener = (categoryId, categoryName) -> listener.onTopicSelected(categoryName);
        }
    }

    @Override
    protected void initParamsView() {
        setSize(ScreenUtils.getScreenWidth(), 0);
        setDimAmout(0.6f);
        setShowBottom(true);

        // 取消按钮
        mBinding.tvCancel.setOnClickListener(v -> dismissDialog());

        // 确定按钮 - 根据选中的二级分区选择正确的分区
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Main path: when a second-level id is set, it is reported with the stored name.
            if (listener != null && !TextUtils.isEmpty(selectedSecondCategoryId)) {
                // 如果选中了二级分区，返回二级分区ID和名称
                listener.onCategorySelected(selectedSecondCategoryId, selectedCategoryName);
            } else if (!TextUtils.isEmpty(selectedCategoryName) && TextUtils.isEmpty(selectedSecondCategoryId)) {
                // 如果只选中了一级分区，查找该一级分区的第一个二级分区
                if (!categoryList.isEmpty()) {
                    for (CircleCategoryBean firstCategory : categoryList) {
                        if (firstCategory != null && selectedFirstCategoryId.equals(firstCategory.getAid())) {
                            // The first child of the chosen first level becomes the selection; a
                            // first level without children reports nothing.
                            if (firstCategory.getSubclass() != null && !firstCategory.getSubclass().isEmpty()) {
                                CircleCategoryBean firstSecondCategory = firstCategory.getSubclass().get(0);
                                selectedSecondCategoryId = firstSecondCategory.getAid();
                                selectedCategoryName = firstSecondCategory.getName();
                                if (listener != null) {
                                    listener.onCategorySelected(selectedSecondCategoryId, selectedCategoryName);
                                }
                            }
                            break;
                        }
                    }
                }
            }
            // Runs in every case, whether or not the listener was called.
            dismissDialog();
        });

        // 设置话题列表
        initRecyclerView();
    }

    private void initRecyclerView() {
        // 每行列数和条目间距
        int spanCount = 4; // 每行显示4个
        // 12dp is converted to pixels for the gap between grid cells in both grids.
        int itemSpacing = dp2px(mContext, 12);

        // 第一个 RecyclerView：显示一级分区
        RecyclerView recyclerView1 = mBinding.rvTopics;
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, spanCount);
        recyclerView1.setLayoutManager(layoutManager1);
        TopicItemDecoration itemDecoration1 = new TopicItemDecoration(itemSpacing);
        recyclerView1.addItemDecoration(itemDecoration1);

        // 创建适配器，只显示一级分区名称
        firstCategoryAdapter = new SortAdapter(new ArrayList<>(firstCategoryNames));
        // A first-grid tap resets the second id and the name, then reloads the second grid with
        // the tapped category's children, so nothing in it is selected until a second tap.
        firstCategoryAdapter.setOnTopicClickListener(topic -> {
            // 当第一个 RecyclerView 中的分区被选中时，更新第二个 RecyclerView 并选中其第一个分区
            for (CircleCategoryBean category : categoryList) {
                if (category == null) {
                    continue;
                }
                if (topic.equals(category.getName())) {
                    selectedFirstCategoryId = category.getAid();
                    selectedSecondCategoryId = ""; // 重置二级分区选择
                    selectedCategoryName = ""; // 重置选中名称
                    updateSecondCategoryList(category);
                    
                    // 更新第一个RecyclerView的选中状态UI
                    firstCategoryAdapter.setSelectedTopic(topic);
                    break;
                }
            }
        });
        recyclerView1.setAdapter(firstCategoryAdapter);

        // 第二个 RecyclerView：显示二级分区
        // 注意：initRecyclerView() 在 initParamsView() 中调用，此时 mBinding 已经初始化
        RecyclerView recyclerView2 = mBinding.rvTopics2;
        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, spanCount);
        recyclerView2.setLayoutManager(layoutManager2);
        TopicItemDecoration itemDecoration2 = new TopicItemDecoration(itemSpacing);
        recyclerView2.addItemDecoration(itemDecoration2);

        // 创建适配器
        // 初始 secondCategoryNames 已经通过 setCategoryList 或 setSelectedCategoryId 设置
        // 如果 setCategoryList 已经被调用并自动选中了第一个二级分区，这里使用已更新的数据
        secondCategoryAdapter = new SortAdapter(new ArrayList<>(secondCategoryNames));
        // The tapped name is stored at once, but the second id and highlight change only if a
        // child of the current first level has that name.
        secondCategoryAdapter.setOnTopicClickListener(topic -> {
            // 当第二个 RecyclerView 中的分区被选中时，只更新选中状态
            selectedCategoryName = topic;
            // 找到对应的二级分区ID
            for (CircleCategoryBean category : categoryList) {
                if (category != null && selectedFirstCategoryId.equals(category.getAid())) {
                    if (category.getSubclass() != null) {
                        for (CircleCategoryBean subCategory : category.getSubclass()) {
                            if (subCategory != null && topic.equals(subCategory.getName())) {
                                selectedSecondCategoryId = subCategory.getAid();
                                secondCategoryAdapter.setSelectedTopic(topic);
                                break;
                            }
                        }
                    }
                    // Stops after the current first-level entry whether or not a child matched.
                    break;
                }
            }
        });
        recyclerView2.setAdapter(secondCategoryAdapter);

        // 如果 setCategoryList 已经被调用，确保UI状态正确
        // 检查第一个 RecyclerView 是否需要更新选中状态（可能被调用顺序影响）
        if (!categoryList.isEmpty() && firstCategoryAdapter != null) {
            // 选中的一级分区（setCategoryList 默认第一个，setSelectedCategoryId 可预设其他）
            CircleCategoryBean firstCategory = categoryList.get(0);
            for (CircleCategoryBean category : categoryList) {
                if (category != null && selectedFirstCategoryId.equals(category.getAid())) {
                    firstCategory = category;
                    break;
                }
            }
            if (firstCategory != null && !TextUtils.isEmpty(firstCategory.getName())) {
                // 更新第一个RecyclerView的选中状态
                firstCategoryAdapter.setSelectedTopic(firstCategory.getName());
                
                // 确保selectedSecondCategoryId已设置（如果还没有设置）
                if (TextUtils.isEmpty(selectedSecondCategoryId)) {
                    if (firstCategory.getSubclass() != null && !firstCategory.getSubclass().isEmpty()) {
                        CircleCategoryBean firstSecondCategory = firstCategory.getSubclass().get(0);
                        selectedSecondCategoryId = firstSecondCategory.getAid();
                        selectedCategoryName = firstSecondCategory.getName();
                        
                        // 更新第二个RecyclerView的选中状态UI
                        if (secondCategoryAdapter != null) {
                            secondCategoryAdapter.setSelectedTopic(selectedCategoryName);
                        }
                    }
                } else {
                    // 预设的二级分区也显示选中状态
                    secondCategoryAdapter.setSelectedTopic(selectedCategoryName);
                }
            }
        }
    }
}
