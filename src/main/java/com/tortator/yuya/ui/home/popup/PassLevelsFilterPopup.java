/*
 * A drop-down filter panel with three selections: a primary category, a secondary category taken
 * from the chosen primary's subclass list, and a pass state from three fixed entries. The
 * selection lives in three index fields, and the adapters only mirror them. Data passed in before
 * onCreate through setCategoryData or setSelectedCategory is kept in those fields and title lists,
 * and setupRecyclerViews applies it when the adapters are built. Choosing a primary resets the
 * secondary index and rebuilds the secondary list, which shows or hides its grid and then
 * recalculates the scroll area height. Confirm turns the indices into aid values for the listener
 * and dismisses; reset sets every index back to 0.
 */
package com.tortator.yuya.ui.home.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.base.widget.MyLayoutManager;
import com.ixvera.base.widget.toolbar.ToolBarTwoView;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.PopupPassLevelsFilterBinding;
import com.tortator.yuya.ui.home.adapter.FilterAdapter;
import com.tortator.yuya.ui.home.adapter.FilterTwoAdapter;
import com.tortator.yuya.ui.home.bean.CategoryAllBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 过关通道多级筛选弹窗
 * 支持多级联动、状态筛选和响应式高度
 */
public class PassLevelsFilterPopup extends PartShadowPopupView {

    /**
     * Bound in onCreate and null before that, which is why the view-touching helpers check it.
     */
    private PopupPassLevelsFilterBinding mBinding;
    
    // 多级分类相关
    private List<CategoryAllBean> categoryAllBeanList; // 完整的分类数据
    /**
     * Filled from categoryAllBeanList in the same order, so index i here names bean i.
     */
    private List<String> primaryTitles = new ArrayList<>(); // 主分类列表
    /**
     * Holds the subclass names of whichever primary index updateSecondaryTitles last received.
     */
    private List<String> secondaryTitles = new ArrayList<>(); // 备选分类列表
    private List<String> statusTitles = new ArrayList<>(); // 状态列表：全部、已学完、未学完
    /**
     * These three indices are what the confirm button reads; they index categoryAllBeanList, the
     * current primary's subclass list and statusTitles.
     */
    private int selectedPrimaryIndex = 0; // 默认选中第一个主分类
    private int selectedSecondaryIndex = 0; // 默认选中第一个备选分类
    private int selectedStatusIndex = 0; // 默认选中"全部"
    /**
     * The three adapters stay null until onCreate runs setupRecyclerViews, so the setters check
     * them before use.
     */
    private FilterTwoAdapter primaryAdapter;
    private FilterTwoAdapter secondaryAdapter;
    private FilterAdapter statusAdapter; // 状态适配器

    // 监听器
    private OnFilterConfirmListener confirmListener;
    /**
     * Called only from the toolbar close action, not on confirm.
     */
    private OnFilterDismissListener dismissListener;
    
    public interface OnFilterConfirmListener {
        /**
         * passState always equals statusIndex; either id is null when its index falls outside the
         * category data.
         */
        void onConfirm(int primaryIndex, int secondaryIndex, int statusIndex, String primaryId, String secondaryId, int passState);
    }
    
    public interface OnFilterDismissListener {
        void onDismiss();
    }

    /**
     * The status titles are filled at construction, so they exist before the adapters are built.
     */
    public PassLevelsFilterPopup(Context context) {
        super(context);
        initData();
    }

    /**
     * 设置分类数据
     */
    public void setCategoryData(List<CategoryAllBean> categoryData) {
        // The list is stored as passed. Before onCreate the adapters are null, so only the title
        // lists are filled here.
        this.categoryAllBeanList = categoryData;
        updatePrimaryTitles();
        // 根据默认主分类更新备选列表
        if (selectedPrimaryIndex >= 0 && categoryData != null && selectedPrimaryIndex < categoryData.size()) {
            updateSecondaryTitles(selectedPrimaryIndex);
        } else {
            // 没有对应的主分类时清空备选列表
            updateSecondaryTitles(-1);
        }
    }

    /**
     * 设置默认选中的分类/状态，用于打开弹窗时恢复上次筛选结果
     * @param primaryId 主分类ID（与 bean.getAid() 一致）
     * @param secondaryId 备选分类ID
     * @param statusIndex 过关状态下标：0-全部，1-已学完，2-未学完
     */
    public void setSelectedCategory(String primaryId, String secondaryId, int statusIndex) {
        // With no category data or no primary id, both category indices fall back to 0, and the
        // status below is still applied.
        if (categoryAllBeanList == null || TextUtils.isEmpty(primaryId)) {
            selectedPrimaryIndex = 0;
            selectedSecondaryIndex = 0;
        } else {
            // 按 aid 在完整分类列表中查找主分类下标
            for (int i = 0; i < categoryAllBeanList.size(); i++) {
                if (primaryId.equals(categoryAllBeanList.get(i).getAid())) {
                    selectedPrimaryIndex = i;
                    if (primaryAdapter != null) {
                        primaryAdapter.setSelectedIndex(i);
                        primaryAdapter.notifyDataSetChanged();
                    }
                    // The secondary index is cleared before the list is rebuilt, so an index from
                    // the previous primary is not carried over; a matching secondaryId then
                    // replaces it.
                    selectedSecondaryIndex = 0;
                    updateSecondaryTitles(i);
                    // 在该主分类下按 aid 查找备选下标
                    if (!TextUtils.isEmpty(secondaryId)) {
                        CategoryAllBean bean = categoryAllBeanList.get(i);
                        if (bean.getSubclass() != null) {
                            for (int j = 0; j < bean.getSubclass().size(); j++) {
                                if (secondaryId.equals(bean.getSubclass().get(j).getAid())) {
                                    selectedSecondaryIndex = j;
                                    if (secondaryAdapter != null && j < secondaryTitles.size()) {
                                        secondaryAdapter.setSelectedIndex(selectedSecondaryIndex);
                                        secondaryAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
        // The status is applied whether or not a category was matched above.
        selectedStatusIndex = statusIndex;
        if (statusAdapter != null) {
            statusAdapter.setSelectedIndex(statusIndex);
            statusAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        // 状态为写死：全部、已学完、未学完
        statusTitles.add("全部");
        statusTitles.add("已学完");
        statusTitles.add("未学完");
    }
    
    /**
     * 更新主分类
     */
    private void updatePrimaryTitles() {
        // Cleared and refilled in place rather than replaced, so every setNewInstance call passes
        // the same list object.
        primaryTitles.clear();
        if (categoryAllBeanList != null) {
            for (CategoryAllBean bean : categoryAllBeanList) {
                primaryTitles.add(bean.getName());
            }
        }
        if (primaryAdapter != null) {
            // 更新数据
            primaryAdapter.setNewInstance(primaryTitles);
            // 显式设置选中项
            if (selectedPrimaryIndex < primaryTitles.size()) {
                primaryAdapter.setSelectedIndex(selectedPrimaryIndex);
            }
            primaryAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * 更新备选分类
     */
    private void updateSecondaryTitles(int primaryIndex) {
        secondaryTitles.clear();
        boolean hasSecondaryData = false;
        
        // An index of -1 or out of range leaves the list empty, and the grid below is hidden.
        if (categoryAllBeanList != null && primaryIndex >= 0 && primaryIndex < categoryAllBeanList.size()) {
            CategoryAllBean primaryBean = categoryAllBeanList.get(primaryIndex);
            if (primaryBean.getSubclass() != null && !primaryBean.getSubclass().isEmpty()) {
                for (CategoryAllBean.SubCategoryBean subBean : primaryBean.getSubclass()) {
                    secondaryTitles.add(subBean.getName());
                }
                hasSecondaryData = true;
            }
        }
        
        // 设置备选分类的显示/隐藏
        // 标题始终显示，只控制列表的显示/隐藏
        if (mBinding != null) {
            // Only the grid is toggled; a primary with a null or empty subclass list hides it.
            int recyclerViewVisibility = hasSecondaryData ? View.VISIBLE : View.GONE;
            // 标题始终显示，不隐藏
            mBinding.tvSecondaryTitle.setVisibility(View.VISIBLE);
            mBinding.rvSecondary.setVisibility(recyclerViewVisibility);
            
            // 每次显示/隐藏RecyclerView后，都需要重新计算ScrollView高度
            // 使用ViewTreeObserver确保布局完成后再更新高度
            mBinding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 移除监听器，避免多次触发
                    mBinding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 更新ScrollView最大高度
                    mBinding.scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateScrollViewMaxHeight();
                        }
                    }, 150);
                }
            });
        }
        
        // 验证 selectedSecondaryIndex 的有效性
        if (selectedSecondaryIndex >= secondaryTitles.size()) {
            selectedSecondaryIndex = 0;
        }
        
        if (secondaryAdapter != null) {
            // 更新数据
            secondaryAdapter.setNewInstance(secondaryTitles);
            // 持续选中指定的 selectedSecondaryIndex，确保UI状态同步
            if (selectedSecondaryIndex < secondaryTitles.size()) {
                secondaryAdapter.setSelectedIndex(selectedSecondaryIndex);
            }
            secondaryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate() {
        // mBinding must be bound before the setup calls. The adapters then receive titles gathered
        // before onCreate, and the secondary visibility, which could not be set without a binding,
        // is applied afterwards.
        super.onCreate();
        
        mBinding = PopupPassLevelsFilterBinding.bind(getPopupImplView());
        
        // 设置渐变背景
        setupGradientBackground();
        
        setupNavigationBar();
        setupRecyclerViews();
        setupBottomButtons();
        
        // 确保按钮可见
        if (mBinding.bottomButtonView != null) {
            mBinding.bottomButtonView.setVisibility(View.VISIBLE);
        }
        
        // 初始化备选分类显示
        if (categoryAllBeanList != null && selectedPrimaryIndex >= 0 && selectedPrimaryIndex < categoryAllBeanList.size()) {
            updateSecondaryTitles(selectedPrimaryIndex);
        } else {
            updateSecondaryTitles(-1);
        }
        
        // 布局完成后计算ScrollView的高度
        setupScrollViewMaxHeight();
    }
    
    /**
     * 布局完成后计算ScrollView的高度
     */
    private void setupScrollViewMaxHeight() {
        // Posted so it runs after the current layout, when the toolbar may already have a measured
        // height.
        mBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                updateScrollViewMaxHeight();
            }
        });
    }
    
    /**
     * 更新ScrollView的高度：不超过屏幕高度的4/5及父容器剩余高度，且至少200dp
     */
    private void updateScrollViewMaxHeight() {
        // Guards calls that arrive before onCreate has bound the views.
        if (mBinding == null) {
            return;
        }
        
        // 获取窗口实际高度
        int windowHeight = getWindowHeight();
        
        // 父容器的最大高度（屏幕高度的68%）
        int maxHeight = getMaxHeight();
        
        // 父容器预留的固定间距（84dp）
        int totalPadding = (int) (84 * getContext().getResources().getDisplayMetrics().density);
        
        // 获取标题栏（ToolBarTwoView）的实际高度
        int toolbarHeight = mBinding.tbvTabBar.getHeight();
        // 如果高度为0（还未测量），使用默认值56dp
        if (toolbarHeight == 0) {
            toolbarHeight = (int) (56 * getContext().getResources().getDisplayMetrics().density);
        }
        
        // 计算：屏幕高度的4/5
        int screenHeightFourFifths = (int) (windowHeight * 4.0f / 5.0f);
        
        // 计算父容器可用高度
        // ScrollView的高度 = 父容器最大高度 - totalPadding - toolbarHeight - 42dp - 20dp
        int filterTitleHeight = (int) (42 * getContext().getResources().getDisplayMetrics().density);
        // Example at density 3 with heightPixels 2400 and an unmeasured toolbar: maxHeight 1632,
        // minus 252 padding, 168 toolbar, 126 filter title and 60 gives 1026. The four-fifths
        // value is 1920, so 1026 is kept.
        int parentAvailableHeight = maxHeight - totalPadding - toolbarHeight - filterTitleHeight - (int) (20 * getContext().getResources().getDisplayMetrics().density);
        
        // 取两者中的最小值（确保不超过父容器）
        int maxScrollViewHeight = Math.min(screenHeightFourFifths, parentAvailableHeight);
        
        // 设置最小高度（确保至少能显示200dp）
        int minHeight = (int) (200 * getContext().getResources().getDisplayMetrics().density);
        // The 200dp floor wins on short screens even above the parent space: at heightPixels 1000
        // and density 3, the available height is 74 px but the result is 600 px.
        maxScrollViewHeight = Math.max(minHeight, maxScrollViewHeight);
        
        // 更新ScrollView的高度（使用固定高度，而不是maxHeight+wrap_content）
        ViewGroup.LayoutParams params = mBinding.scrollView.getLayoutParams();
        if (params != null) {
            // A fixed pixel height replaces the layout's value on every recalculation.
            params.height = maxScrollViewHeight;
            mBinding.scrollView.setLayoutParams(params);
        }
        
        // 确保底部按钮可见
        if (mBinding.bottomButtonView != null) {
            mBinding.bottomButtonView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getMaxWidth() {
        // The popup may use the full display width.
        return getWindowWidth();
    }

    /**
     * Used both by the popup base class and by updateScrollViewMaxHeight, so the scroll area is
     * sized against the same 68% limit.
     */
    @Override
    protected int getMaxHeight() {
        // 使用窗口高度的68%作为最大高度，留出空间
        return (int) (getWindowHeight() * 0.68f);
    }

    private int getWindowWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    private int getWindowHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    private void setupGradientBackground() {
        // 无需额外设置背景
    }

    private void setupNavigationBar() {
        // 设置关闭按钮的点击事件
        mBinding.tbvTabBar.setOnRightClick(new ToolBarTwoView.OnToolBarClick() {
            @Override
            public void leftClick() {
                // 关闭按钮
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                dismiss();
            }

            @Override
            public void rightClick() {
                // 不需要
            }
        });
    }

    private void setupRecyclerViews() {
        // 主分类
        primaryAdapter = new FilterTwoAdapter(getContext());
        primaryAdapter.setSelectedIndex(selectedPrimaryIndex);
        // Clicks update only the index and the adapter's highlight; the secondary list is rebuilt
        // only when the category data covers the clicked position.
        primaryAdapter.setOnItemClickListener(position -> {
            selectedPrimaryIndex = position;
            primaryAdapter.setSelectedIndex(position);
            // 主分类变化时更新备选分类
            if (categoryAllBeanList != null && position < categoryAllBeanList.size()) {
                selectedSecondaryIndex = 0; // 重置备选分类选择
                updateSecondaryTitles(position);
            }
        });
        MyLayoutManager primaryLayoutManager = new MyLayoutManager();
        primaryLayoutManager.setAutoMeasureEnabled(true);
        mBinding.rvPrimary.setLayoutManager(primaryLayoutManager);
        mBinding.rvPrimary.setAdapter(primaryAdapter);
        // 通知适配器数据变化
        if (!primaryTitles.isEmpty()) {
            // Titles collected by setCategoryData before onCreate are pushed here; an empty list
            // leaves the adapter empty.
            primaryAdapter.setNewInstance(primaryTitles);
        }

        // 备选分类
        secondaryAdapter = new FilterTwoAdapter(getContext());
        secondaryAdapter.setSelectedIndex(selectedSecondaryIndex);
        secondaryAdapter.setOnItemClickListener(position -> {
            selectedSecondaryIndex = position;
            secondaryAdapter.setSelectedIndex(position);
        });
        MyLayoutManager secondaryLayoutManager = new MyLayoutManager();
        secondaryLayoutManager.setAutoMeasureEnabled(true);
        mBinding.rvSecondary.setLayoutManager(secondaryLayoutManager);
        mBinding.rvSecondary.setAdapter(secondaryAdapter);
        // 通知适配器数据变化
        if (!secondaryTitles.isEmpty()) {
            secondaryAdapter.setNewInstance(secondaryTitles);
        }

        // 状态列表（使用 FilterAdapter）
        statusAdapter = new FilterAdapter(getContext());
        statusAdapter.setSelectedIndex(selectedStatusIndex);
        statusAdapter.setOnItemClickListener(position -> {
            selectedStatusIndex = position;
            statusAdapter.setSelectedIndex(position);
        });
        // Four columns for three status options, so all of them fit on one row.
        int spanCount = 4; // 状态选项
        GridLayoutManager statusLayoutManager = new GridLayoutManager(getContext(), spanCount);
        mBinding.rvStatus.setLayoutManager(statusLayoutManager);
        mBinding.rvStatus.setAdapter(statusAdapter);
        // 通知适配器数据变化
        statusAdapter.setNewInstance(statusTitles);
    }

    private void setupBottomButtons() {
        // 重置按钮
        mBinding.btnReset.setOnClickListener(v -> {
            // 重置所有选择
            selectedPrimaryIndex = 0;
            selectedSecondaryIndex = 0;
            selectedStatusIndex = 0;
            // The secondary list is rebuilt for the first primary. Nothing is reported to the
            // listener; the reset only takes effect when confirm is pressed.
            updateSecondaryTitles(selectedPrimaryIndex);
            primaryAdapter.setSelectedIndex(0);
            secondaryAdapter.setSelectedIndex(0);
            statusAdapter.setSelectedIndex(0);
            primaryAdapter.notifyDataSetChanged();
            secondaryAdapter.notifyDataSetChanged();
            statusAdapter.notifyDataSetChanged();
        });

        // 确定按钮
        mBinding.btnConfirm.setOnClickListener(v -> {
            // For example, with no category data and all indices at 0, the listener gets indices
            // 0, 0, 0 with both ids null.
            if (confirmListener != null) {
                // 根据 aid 传递分类ID，取不到时为 null
                String primaryCategoryId = null;
                String secondaryCategoryId = null;
                
                // 获取主分类ID（来自接口返回的 aid）
                if (selectedPrimaryIndex >= 0 && categoryAllBeanList != null && selectedPrimaryIndex < categoryAllBeanList.size()) {
                    CategoryAllBean primaryBean = categoryAllBeanList.get(selectedPrimaryIndex);
                    primaryCategoryId = primaryBean.getAid();
                    // 获取备选分类ID（在当前主分类的 subclass 中按下标取 aid）
                    if (selectedSecondaryIndex >= 0 && primaryBean.getSubclass() != null && selectedSecondaryIndex < primaryBean.getSubclass().size()) {
                        secondaryCategoryId = primaryBean.getSubclass().get(selectedSecondaryIndex).getAid();
                    }
                }
                
                // 获取过关状态（0-全部，1-已学完，2-未学完）
                int passState = selectedStatusIndex;
                // 回传参数包含分类 index 和 id，方便在宿主侧同时保存
                confirmListener.onConfirm(selectedPrimaryIndex, selectedSecondaryIndex, selectedStatusIndex, primaryCategoryId, secondaryCategoryId, passState);
            }
            // Dismisses even when no confirm listener is set; dismissListener is not called on
            // this path.
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The base popup inflates this layout, and onCreate binds it through getPopupImplView.
        return R.layout.popup_pass_levels_filter;
    }

    public void setOnFilterConfirmListener(OnFilterConfirmListener listener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.confirmListener = listener;
    }

    public void setOnFilterDismissListener(OnFilterDismissListener listener) {
        // Replaces any earlier dismiss listener; it is read only by the toolbar close action.
        this.dismissListener = listener;
    }
}
