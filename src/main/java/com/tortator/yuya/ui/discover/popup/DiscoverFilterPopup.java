/*
 * Shows a part-shadow filter panel for the discover feed with four single-choice lists: primary
 * category, its subcategories, content type and sort order. Callers pass category data through
 * setCategoryData and preset choices with setSelectedCategory; both can run before onCreate builds
 * the adapters, because they keep indices and title lists that setupRecyclerViews reads later.
 * Taps on list items only move the selected indices. The reset button sets them all back to zero,
 * and the confirm button turns them into category aids and a media type code, hands these to the
 * confirm listener and dismisses.
 */
package com.tortator.yuya.ui.discover.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.base.widget.toolbar.ToolBarTwoView;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.PopupDiscoverFilterBinding;
import com.tortator.yuya.ui.home.adapter.FilterAdapter;
import com.tortator.yuya.ui.home.adapter.FilterTwoAdapter;
import com.tortator.yuya.ui.home.bean.CategoryAllBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFilterPopup extends PartShadowPopupView {
    
    /**
     * Bound in onCreate and null until then, which is why updateScrollViewMaxHeight checks it
     * before touching any view.
     */
    private PopupDiscoverFilterBinding mBinding;
    
    private OnFilterConfirmListener confirmListener;
    private OnFilterDismissListener dismissListener;

    
    // 用于适配器的数据列表
    private List<String> primaryTitles = new ArrayList<>();
    /**
     * primaryTitles and secondaryTitles are rebuilt in place from category data, while typeTitles
     * and moreTitles are filled once in initData and never change.
     */
    private List<String> secondaryTitles = new ArrayList<>();
    private List<String> typeTitles = new ArrayList<>();
    private List<String> moreTitles = new ArrayList<>();
    
    // RecyclerView 适配器
    private FilterTwoAdapter primaryAdapter;
    /**
     * All four adapters stay null until onCreate runs setupRecyclerViews, so every method that can
     * run before the popup is shown checks them before use.
     */
    private FilterTwoAdapter secondaryAdapter;
    private FilterAdapter typeAdapter;
    private FilterAdapter moreAdapter;
    
    // 选中的筛选项
    private int selectedPrimaryIndex = 0;
    /**
     * Each index is a position in the matching title list. The confirm button maps the primary and
     * secondary positions back to aids through categoryAllBeanList, so they must line up with that
     * list's order.
     */
    private int selectedSecondaryIndex = 0;
    private int selectedTypeIndex = 0;
    private int selectedMoreIndex = 0;
    
    // 分类数据（用于查找对应的aid）
    private List<CategoryAllBean> categoryAllBeanList;
    
    /**
     * Only the fixed type and sort titles are filled here. Views and adapters do not exist until
     * onCreate.
     */
    public DiscoverFilterPopup(Context context) {
        super(context);
        initData();
    }
    
    /**
     * 设置分类数据并更新UI
     * @param categoryAllBeanList 分类数据列表
     */
    public void setCategoryData(List<CategoryAllBean> categoryAllBeanList) {
        // The caller's list is kept by reference, and the confirm button reads aids from it at tap
        // time, so it should match what the titles were built from.
        this.categoryAllBeanList = categoryAllBeanList;
        
        // 更新一级分类列表
        updatePrimaryTitles();
        
        // 按当前选中的一级分类更新二级分类
        if (selectedPrimaryIndex >= 0 && categoryAllBeanList != null && 
            selectedPrimaryIndex < categoryAllBeanList.size()) {
            // Keeps the current primary selection across a data refresh. If the data is null or
            // too short for that index, -1 makes updateSecondaryTitles leave the subcategory list
            // empty.
            updateSecondaryTitles(selectedPrimaryIndex);
        } else {
            // 没有有效的一级分类时清空二级分类
            updateSecondaryTitles(-1);
        }
    }
    
    /**
     * 根据抽屉当前选择的分类设置筛选弹窗的选中状态
     * @param selectedPrimaryAid 抽屉中选中的一级分类 aid
     * @param selectedSubAid 抽屉中选中的二级分类 aid（可以为空）
     * @param mediaType 抽屉中选中的媒体类型 (0: 全部, 1: 图文, 2: 视频)
     * @param sortType 抽屉中选中的排序方式
     */
    public void setSelectedCategory(String selectedPrimaryAid, String selectedSubAid, int mediaType, int sortType) {
        // With no data or no aid, the selection falls back to the first primary.
        // updateSecondaryTitles(0) then shows that primary's subclasses, or nothing when the list
        // is null.
        if (categoryAllBeanList == null || TextUtils.isEmpty(selectedPrimaryAid)) {
            selectedPrimaryIndex = 0;
            selectedSecondaryIndex = 0;
            updateSecondaryTitles(0);
        } else {
            // 查找对应的一级分类索引
            for (int i = 0; i < categoryAllBeanList.size(); i++) {
                // Linear search by aid in which the first match wins. If no aid matches, both
                // selected indices keep their previous values and the subcategory list is not
                // rebuilt.
                if (selectedPrimaryAid.equals(categoryAllBeanList.get(i).getAid())) {
                    selectedPrimaryIndex = i;
                    
                    // 更新二级分类列表
                    updateSecondaryTitles(i);
                    
                    // 查找对应的二级分类索引
                    if (!TextUtils.isEmpty(selectedSubAid)) {
                        CategoryAllBean primaryBean = categoryAllBeanList.get(i);
                        if (primaryBean.getSubclass() != null) {
                            for (int j = 0; j < primaryBean.getSubclass().size(); j++) {
                                if (selectedSubAid.equals(primaryBean.getSubclass().get(j).getAid())) {
                                    // Reached only when a subclass aid matches. Otherwise
                                    // selectedSecondaryIndex keeps its earlier value, after
                                    // updateSecondaryTitles has reset it to 0 if it fell out of
                                    // range.
                                    selectedSecondaryIndex = j;
                                    // 设置选中状态
                                    if (secondaryAdapter != null && selectedSecondaryIndex < secondaryTitles.size()) {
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
        
        // Runs in every branch, so the primary highlight follows the index whether it was found,
        // defaulted or left unchanged.
        if (primaryAdapter != null) {
            primaryAdapter.setSelectedIndex(selectedPrimaryIndex);
            primaryAdapter.notifyDataSetChanged();
        }
        
        // 设置内容类型筛选
        // 0: 全部, 1: 图文, 2: 视频 -> UI 索引 0: 全部, 1: 视频, 2: 图文
        if (mediaType == 0) {
            // The UI lists video before image-text, which is the reverse of the media codes. For
            // example, mediaType 2 becomes index 1 here, and the confirm button maps index 1 back
            // to 2, so the value survives a round trip.
            selectedTypeIndex = 0; // 全部
        } else if (mediaType == 2) {
            selectedTypeIndex = 1; // 视频
        } else if (mediaType == 1) {
            selectedTypeIndex = 2; // 图文
        } else {
            selectedTypeIndex = 0; // 默认为全部
        }
        
        // 更新内容类型选择器的选中状态
        if (typeAdapter != null) {
            typeAdapter.setSelectedIndex(selectedTypeIndex);
            typeAdapter.notifyDataSetChanged();
        }
        
        // 设置排序方式筛选（直接作为 UI 索引）
        selectedMoreIndex = sortType;
        
        // 更新排序方式选择器的选中状态
        if (moreAdapter != null) {
            moreAdapter.setSelectedIndex(selectedMoreIndex);
            moreAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * The order of these adds fixes the positions that setSelectedCategory and the confirm button
     * translate to media type and sort codes. Reordering them would change what each code selects.
     */
    private void initData() {
        // 初始化默认数据
        // 内容类型
        typeTitles.add("全部");
        typeTitles.add("视频");
        typeTitles.add("图文");
        
        // 排序方式
        moreTitles.add("全部");
        moreTitles.add("最新发布");
        moreTitles.add("点赞最多");
    }
    
    /**
     * 更新一级分类列表
     */
    private void updatePrimaryTitles() {
        // The same list object is cleared and refilled and then passed to the adapter again, so
        // the adapter is always given the current contents of primaryTitles.
        primaryTitles.clear();
        
        // 从分类数据中提取分类名称，不添加"全部"
        if (categoryAllBeanList != null) {
            for (CategoryAllBean item : categoryAllBeanList) {
                primaryTitles.add(item.getName());
            }
        }
        
        // 更新适配器
        if (primaryAdapter != null) {
            primaryAdapter.setNewInstance(primaryTitles);
            // 恢复当前选中项
            if (selectedPrimaryIndex < primaryTitles.size()) {
                // When the new list is shorter than the kept index, no index is passed to the
                // adapter here.
                primaryAdapter.setSelectedIndex(selectedPrimaryIndex);
            }
            primaryAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * 更新二级分类列表
     * @param primaryIndex 一级分类索引
     */
    private void updateSecondaryTitles(int primaryIndex) {
        // Cleared first, so an index of -1 or any other out-of-range index, a null list or a
        // primary with no subclass all leave the subcategory list empty.
        secondaryTitles.clear();
        
        // 获取所有二级分类，不添加"全部"
        if (categoryAllBeanList != null && primaryIndex >= 0 && primaryIndex < categoryAllBeanList.size()) {
            CategoryAllBean primaryItem = categoryAllBeanList.get(primaryIndex);
            if (primaryItem.getSubclass() != null) {
                for (CategoryAllBean.SubCategoryBean subItem : primaryItem.getSubclass()) {
                    secondaryTitles.add(subItem.getName());
                }
            }
        }
        
        // 确保选中索引在有效范围内
        if (selectedSecondaryIndex >= secondaryTitles.size()) {
            // For example, if index 4 was selected and the new primary has only 3 subclasses, the
            // selection drops to 0. With an empty list, 0 is kept even though there is no item at
            // that position.
            selectedSecondaryIndex = 0;
        }
        
        // 更新适配器
        if (secondaryAdapter != null) {
            secondaryAdapter.setNewInstance(secondaryTitles);
            // 恢复当前选中项
            if (selectedSecondaryIndex < secondaryTitles.size()) {
                secondaryAdapter.setSelectedIndex(selectedSecondaryIndex);
            }
            secondaryAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        // Must come before the setup calls below, since each of them reaches views through
        // mBinding.
        mBinding = PopupDiscoverFilterBinding.bind(getPopupImplView());
        
        setupGradientBackground();
        setupNavigationBar();
        // Reads the current indices and title lists, so any category data and preset selection
        // given before the popup was shown appear at once.
        setupRecyclerViews();
        setupBottomButtons();
        
        // 初始化 ScrollView 最大高度
        setupScrollViewMaxHeight();
    }
    
    /**
     * Posting waits until the scroll view has been laid out, which gives tbvTabBar a chance to
     * report a measured height instead of 0.
     */
    private void setupScrollViewMaxHeight() {
        // 使用 post 确保在布局完成后执行
        mBinding.scrollView.post(() -> {
            updateScrollViewMaxHeight();
        });
    }
    
    private void updateScrollViewMaxHeight() {
        if (mBinding == null) return;
        
        int windowHeight = getWindowHeight();
        int maxPopupHeight = getMaxHeight();
                
        // 减去底部按钮区域的高度（84dp）
        int bottomButtonHeight = (int) (84 * getContext().getResources().getDisplayMetrics().density);
        
        // 获取导航栏高度（不包含底部按钮）
        int toolBarHeight = mBinding.tbvTabBar.getHeight();
        // A height of 0 means the toolbar has not been measured yet, so a fixed 56dp estimate is
        // used in its place.
        if (toolBarHeight == 0) {
            // 如果还没有测量，使用估算值（固定高度 56dp）
            toolBarHeight = (int) (56 * getContext().getResources().getDisplayMetrics().density);
        }
        
        // 使用估算高度（42dp + 12dp + 20dp）
        int slidingTabLayoutHeight = (int) (42 * getContext().getResources().getDisplayMetrics().density);
        int rvTabMenuMarginTop = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        // Adds up to a fixed 74dp for the tab menu and its spacing, which is subtracted below.
        int tabMenuAndPaddingHeight = slidingTabLayoutHeight + rvTabMenuMarginTop + (int) (20 * getContext().getResources().getDisplayMetrics().density);
        
        // 计算 ScrollView 的最大高度（确保底部按钮始终可见）
        // 不超过屏幕高度的 4/5
        int fourFifthsHeight = (int) (windowHeight * 4.0f / 5.0f);
        // Worked example at density 3 with a 2400px screen: the popup max is 1632, and subtracting
        // 252, 168 and 222 leaves 990. The 4/5 cap of 1920 gives 990, which is above the 600px
        // minimum, so the scroll view gets 990px.
        int availableHeight = maxPopupHeight - bottomButtonHeight - toolBarHeight - tabMenuAndPaddingHeight;
        int calculatedHeight = Math.min(fourFifthsHeight, availableHeight);
        
        // 确保最小高度
        int minHeight = (int) (200 * getContext().getResources().getDisplayMetrics().density);
        
        // 取计算出的高度，但不低于最小高度
        int scrollViewMaxHeight = Math.max(minHeight, calculatedHeight);
        
        // 设置 ScrollView 的最大高度
        ViewGroup.LayoutParams scrollViewParams = mBinding.scrollView.getLayoutParams();
        if (scrollViewParams != null) {
            // The height is set exactly rather than capped, so the scroll view takes this height
            // whatever the length of its content.
            scrollViewParams.height = scrollViewMaxHeight;
            mBinding.scrollView.setLayoutParams(scrollViewParams);
        }
        
        // 确保底部按钮总是可见的
        if (mBinding.bottomButtonView != null) {
            mBinding.bottomButtonView.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    protected int getMaxWidth() {
        // 宽度为屏幕宽度
        return getWindowWidth();
    }
    
    /**
     * Also feeds the height calculation in updateScrollViewMaxHeight. For example, a 2400px screen
     * gives 1632px.
     */
    @Override
    protected int getMaxHeight() {
        // 最大高度是屏幕高的0.68倍
        return (int) (getWindowHeight() * 0.68f);
    }
    
    /**
     * 获取窗口宽度
     */
    private int getWindowWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }
    
    /**
     * 获取窗口高度
     */
    private int getWindowHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }
    
    /**
     * 设置导航栏
     */
    private void setupNavigationBar() {
        // The handler registered through setOnRightClick supplies both toolbar callbacks. Its
        // leftClick tells the dismiss listener before closing, which the confirm button does not
        // do.
        mBinding.tbvTabBar.setOnRightClick(new ToolBarTwoView.OnToolBarClick() {
                @Override
                public void leftClick() {
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                    dismiss();
                }
                
                @Override
                public void rightClick() {
                    // 右侧功能暂不做处理
                }
            });
    }
    
    private void setupRecyclerViews() {
        // 一级分类适配器
        primaryAdapter = new FilterTwoAdapter(getContext());
        primaryAdapter.setSelectedIndex(selectedPrimaryIndex);
        // Tapping a primary resets the secondary selection to 0 and rebuilds its list. Without
        // category data only the primary index moves.
        primaryAdapter.setOnItemClickListener(position -> {
            selectedPrimaryIndex = position;
            primaryAdapter.setSelectedIndex(position);
            // 更新二级分类列表，默认选中第一个
            if (categoryAllBeanList != null && position < categoryAllBeanList.size()) {
                selectedSecondaryIndex = 0; // 切换一级分类时，默认选中第一个二级分类
                updateSecondaryTitles(position);
            }
        });
        com.ixvera.base.widget.MyLayoutManager primaryLayoutManager = new com.ixvera.base.widget.MyLayoutManager();
        primaryLayoutManager.setAutoMeasureEnabled(true);
        mBinding.rvPrimary.setLayoutManager(primaryLayoutManager);
        mBinding.rvPrimary.setAdapter(primaryAdapter);
        // 初始化数据
        if (!primaryTitles.isEmpty()) {
            // An empty list is not pushed, so the adapter keeps its initial state until
            // setCategoryData supplies titles.
            primaryAdapter.setNewInstance(primaryTitles);
        }
        
        // 二级分类适配器
        secondaryAdapter = new FilterTwoAdapter(getContext());
        secondaryAdapter.setSelectedIndex(selectedSecondaryIndex);
        secondaryAdapter.setOnItemClickListener(position -> {
            selectedSecondaryIndex = position;
            secondaryAdapter.setSelectedIndex(position);
        });
        com.ixvera.base.widget.MyLayoutManager secondaryLayoutManager = new com.ixvera.base.widget.MyLayoutManager();
        secondaryLayoutManager.setAutoMeasureEnabled(true);
        mBinding.rvSecondary.setLayoutManager(secondaryLayoutManager);
        mBinding.rvSecondary.setAdapter(secondaryAdapter);
        // 初始化数据
        if (!secondaryTitles.isEmpty()) {
            secondaryAdapter.setNewInstance(secondaryTitles);
        }
        
        // 内容类型适配器
        typeAdapter = new FilterAdapter(getContext());
        typeAdapter.setSelectedIndex(selectedTypeIndex);
        typeAdapter.setOnItemClickListener(position -> {
            selectedTypeIndex = position;
            typeAdapter.setSelectedIndex(position);
        });
        // The three fixed options share one row of a four-column grid.
        GridLayoutManager typeLayoutManager = new GridLayoutManager(getContext(), 4);
        mBinding.rvStatus.setLayoutManager(typeLayoutManager);
        mBinding.rvStatus.setAdapter(typeAdapter);
        
        // The fixed lists are always pushed, since they are filled in the constructor before this
        // runs.
        typeAdapter.setNewInstance(typeTitles);
        
        // 排序方式适配器
        moreAdapter = new FilterAdapter(getContext());
        moreAdapter.setSelectedIndex(selectedMoreIndex);
        moreAdapter.setOnItemClickListener(position -> {
            selectedMoreIndex = position;
            moreAdapter.setSelectedIndex(position);
        });
        GridLayoutManager moreLayoutManager = new GridLayoutManager(getContext(), 4);
        mBinding.rvMore.setLayoutManager(moreLayoutManager);
        mBinding.rvMore.setAdapter(moreAdapter);
        
        moreAdapter.setNewInstance(moreTitles);
    }
    
    private void setupBottomButtons() {
        // 重置按钮 - 重置所有筛选项到默认状态
        mBinding.btnReset.setOnClickListener(v -> {
            // 重置所有选中索引到默认值
            selectedPrimaryIndex = 0;
            selectedSecondaryIndex = 0;
            selectedTypeIndex = 0;
            selectedMoreIndex = 0;
            // Rebuilds the subcategory titles for the first primary so they match the reset
            // primary index. Reset keeps the popup open and notifies no listener.
            updateSecondaryTitles(0);
            
            // 更新适配器的选中状态
            primaryAdapter.setSelectedIndex(0);
            secondaryAdapter.setSelectedIndex(0);
            typeAdapter.setSelectedIndex(0);
            moreAdapter.setSelectedIndex(0);
            
            // 强制刷新所有适配器以更新UI
            primaryAdapter.notifyDataSetChanged();
            secondaryAdapter.notifyDataSetChanged();
            typeAdapter.notifyDataSetChanged();
            moreAdapter.notifyDataSetChanged();
        });
        
        // 确定按钮
        mBinding.btnConfirm.setOnClickListener(v -> {
            // Without a listener, confirm only dismisses the popup.
            if (confirmListener != null) {
                // 构建筛选结果（根据索引从分类数据中获取对应的aid）
                String primaryAid = null;
                String secondaryAid = null;
                
                // 获取一级分类aid
                if (selectedPrimaryIndex >= 0 && categoryAllBeanList != null && 
                    selectedPrimaryIndex < categoryAllBeanList.size()) {
                    // primaryAid stays null when there is no data or the index is out of range.
                    // secondaryAid also stays null when the primary has no subclass list or the
                    // index is past its end.
                    CategoryAllBean primaryBean = categoryAllBeanList.get(selectedPrimaryIndex);
                    primaryAid = primaryBean.getAid();
                    
                    // 获取二级分类aid（索引越界时为null）
                    if (selectedSecondaryIndex >= 0) {
                        if (primaryBean.getSubclass() != null && 
                            selectedSecondaryIndex < primaryBean.getSubclass().size()) {
                            CategoryAllBean.SubCategoryBean subBean = primaryBean.getSubclass().get(selectedSecondaryIndex);
                            secondaryAid = subBean.getAid();
                        }
                    }
                }
                
                // 转换内容类型：索引1=视频(mediaType 2), 索引2=图文(mediaType 1), 其余=全部(0)
                int mediaType = 0;
                // For example, with video selected at index 1, the listener receives mediaType 2.
                // Any index other than 1 or 2 sends 0.
                if (selectedTypeIndex == 1) {
                    // 视频 -> mediaType = 2
                    mediaType = 2;
                } else if (selectedTypeIndex == 2) {
                    // 图文 -> mediaType = 1
                    mediaType = 1;
                } else {
                    // 全部 -> mediaType = 0
                    mediaType = 0;
                }
                
                // 传递筛选结果和当前选中索引
                confirmListener.onConfirm(selectedPrimaryIndex, selectedSecondaryIndex, 
                                         selectedTypeIndex, selectedMoreIndex,
                                         primaryAid, secondaryAid, mediaType, selectedMoreIndex);
            }
            // Runs whether or not a listener is set. The dismiss listener is not called on this
            // path.
            dismiss();
        });
    }
    
    private void setupGradientBackground() {
    }
    
    /**
     * Holds a single listener, so each call replaces the previous one.
     */
    public void setOnFilterConfirmListener(OnFilterConfirmListener listener) {
        this.confirmListener = listener;
    }
    
    public void setOnFilterDismissListener(OnFilterDismissListener listener) {
        this.dismissListener = listener;
    }
    
    @Override
    protected int getImplLayoutId() {
        // The layout inflated as the implementation view that onCreate binds to mBinding.
        return R.layout.popup_discover_filter;
    }
    
    // 筛选确认监听器
    public interface OnFilterConfirmListener {
        /**
         * The four positions are raw list indices, while the aids and mediaType are derived from
         * them. sortSelectedPosition and sortType both receive the same sort index.
         */
        void onConfirm(int primarySelectedPosition, int secondarySelectedPosition,
                      int contentTypeSelectedPosition, int sortSelectedPosition,
                      String primaryAid, String secondaryAid, int mediaType, int sortType);
    }
    
    /**
     * 筛选关闭监听器
     */
    public interface OnFilterDismissListener {
        /**
         * Called only from the toolbar's leftClick, just before the popup dismisses itself.
         */
        void onDismiss();
    }
}
