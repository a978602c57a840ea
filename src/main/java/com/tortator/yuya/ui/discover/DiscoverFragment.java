/*
 * Shows a two-column staggered feed of circle posts, filtered by a two-level category bar, a
 * keyword search and a filter popup. On start it fetches the category tree, selects the first
 * top-level item and its first child, builds the popup data and loads page 1. Each filter change
 * (category tap, search submit, popup confirm, refresh event) resets mPage to 1 and calls getList,
 * which hands off to loadCircleList; that method reads the shared fields categoryId, categoryId2,
 * keyword, type and sort to build the request. Load-more raises mPage and appends rows, and a
 * failed load-more lowers it again. Likes are toggled locally once the server confirms, and detail
 * screens send like changes back through onActivityResult, matched by position and id.
 */
package com.tortator.yuya.ui.discover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.basic.bean.CategoryListBean;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragDiscoverBinding;
import com.tortator.yuya.ui.discover.activity.CircleDetailActivity;
import com.tortator.yuya.ui.discover.activity.CircleVideoDetailActivity;
import com.tortator.yuya.ui.discover.activity.PublishCircleActivity;
import com.tortator.yuya.ui.discover.bean.CircleCategoryBean;
import com.tortator.yuya.ui.discover.bean.CircleListBean;
import com.tortator.yuya.ui.discover.popup.DiscoverFilterPopup;
import com.tortator.yuya.ui.home.adapter.DiscoverListAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedOneHorizontalAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedTwoHorizontalAdapter;
import com.tortator.yuya.ui.home.bean.CategoryAllBean;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter state lives in the fields below and is read at request time, so any path that changes
 * it must reset mPage and call getList for the list to match.
 */
public class DiscoverFragment extends BaseMVPFragment<FragDiscoverBinding> {
    private DiscoverListAdapter mDiscoverAdapter;
    private YuYaEmigratedOneHorizontalAdapter yuYaEmigratedOneHorizontalAdapter;
    private YuYaEmigratedTwoHorizontalAdapter yuYaEmigratedTwoHorizontalAdapter;
    /**
     * Index of the marked item in the top-level bar. It must stay in step with categoryId, because
     * the click and popup handlers unmark the item at this index before marking the new one.
     */
    private int mSelectPosition = 0;
    private String categoryId; // 选中的一级分类ID
    /**
     * Same role for the subcategory bar. It goes back to 0 whenever that bar is rebuilt or hidden.
     */
    private int mSelectPosition2 = 0;
    private String categoryId2; // 选中的二级分类ID
    /**
     * Last requested page, counted from 1.
     */
    private int mPage = 1;
    /**
     * sort and type are sent on every list request, even at their 0 defaults, and only the filter
     * popup changes them.
     */
    private int sort = 0;
    private int type = 0;
    /**
     * Starts empty, so no keyword parameter is sent until a search is submitted. It is kept across
     * category changes.
     */
    private String keyword = "";
    // 一级分类列表（用于二级分类查找）
    private List<CircleCategoryBean> firstCategoryList = new ArrayList<>();
    // 当前选中的一级分类下的二级分类列表
    private List<CircleCategoryBean> secondCategoryList = new ArrayList<>();
    // 所有分类数据（用于筛选弹窗）
    private List<CategoryAllBean> categoryAllBeanList = new ArrayList<>();

    @Override
    protected int onLayoutId() {
        return R.layout.frag_discover;
    }

    @Override
    protected void onInitView() {
        // The adapters must exist before loadAllCategory runs, because its callback fills them.
        initAdapter();
        // 加载分类数据，完成后会自动触发列表加载
        loadAllCategory();
    }

    @Override
    protected void onEvent() {
        mBinding.etSearchContent.getEditText().setMaxLines(1);
        // On submit the text becomes the keyword; submitting empty text clears it, so the next
        // request omits the keyword parameter.
        mBinding.etSearchContent.setOnEditorCallBackListener(s -> {
            keyword = s;
            hideSoftInput(mBinding.etSearchContent);
            // 输入完成后搜索，重新加载列表
            mPage = 1;
            getList(1, true);
        });
        // 点击筛选图标，弹出下拉筛选菜单
        click(mBinding.ivEmigratedScreen, data -> showFilterPopup());

        click(mBinding.ivIssue, v -> {
            PublishCircleActivity.newInstance(getContext());
        });
    }

    private void initAdapter() {
        yuYaEmigratedOneHorizontalAdapter = new YuYaEmigratedOneHorizontalAdapter();
        mBinding.crvView.setAdapter(yuYaEmigratedOneHorizontalAdapter);
        // Tapping a new top-level item moves the mark, rebuilds the subcategory bar (which also
        // resets categoryId2 to its first child or null) and reloads page 1 with the loading flag.
        // Tapping the item already marked does nothing.
        yuYaEmigratedOneHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 只有点击不同的分类时才触发请求
            if (mSelectPosition != position) {
                // 设置新选中的分类
                yuYaEmigratedOneHorizontalAdapter.getData().get(position).setClick(true);
                // 取消之前选中的分类
                yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(false);
                // 刷新当前选中的分类
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(position);
                // 刷新之前选中的分类
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                // 更新选中位置
                mSelectPosition = position;
                // 记录选中的一级分类ID
                categoryId = yuYaEmigratedOneHorizontalAdapter.getData().get(position).getId();
                // 根据选中的一级分类更新二级分类列表
                updateSecondCategory(categoryId);
                // 重置页码并重新加载列表
                mPage = 1;
                getList(1, true);
            }
        });

        yuYaEmigratedTwoHorizontalAdapter = new YuYaEmigratedTwoHorizontalAdapter();
        mBinding.crvView2.setAdapter(yuYaEmigratedTwoHorizontalAdapter);
        // A subcategory tap changes only categoryId2; categoryId is kept, so both ids are sent.
        yuYaEmigratedTwoHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 只有点击不同的分类时才触发请求
            if (mSelectPosition2 != position) {
                // 设置新选中的分类
                yuYaEmigratedTwoHorizontalAdapter.getData().get(position).setClick(true);
                // 取消之前选中的分类
                yuYaEmigratedTwoHorizontalAdapter.getData().get(mSelectPosition2).setClick(false);
                // 刷新当前选中的分类
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(position);
                // 刷新之前选中的分类
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(mSelectPosition2);
                // 更新选中位置
                mSelectPosition2 = position;
                // 记录选中的二级分类ID
                categoryId2 = yuYaEmigratedTwoHorizontalAdapter.getData().get(position).getId();
                // 重置页码并重新加载列表
                mPage = 1;
                getList(1, true);
            }
        });

        mDiscoverAdapter = new DiscoverListAdapter();
        // Two vertical columns. Moving items between spans fills gaps left by rows of unequal
        // height.
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS = 2，允许item在跨度间移动以填充空隙
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mBinding.rvDiscoverList.setLayoutManager(staggeredGridLayoutManager);
        // 使用自定义分隔线装饰器，设置间距
        int spacing = getResources().getDimensionPixelSize(com.tortator.yuya.R.dimen.dp_12);
        mBinding.rvDiscoverList.addItemDecoration(new DiscoverSpacingDecoration(spacing));
        mBinding.rvDiscoverList.setAdapter(mDiscoverAdapter);
        // 禁用RecyclerView的动画
        mBinding.rvDiscoverList.setItemAnimator(null);
        // 设置固定大小为false，允许item大小动态变化
        mBinding.rvDiscoverList.setHasFixedSize(false);

        // Child clicks act only on the like counter. getItem can return null for a stale position,
        // so the handler returns early in that case.
        mDiscoverAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CircleListBean circleListBean = mDiscoverAdapter.getItem(position);
            if (circleListBean == null) return;
            if(view.getId() == R.id.tvLikeCount) {
                // 点赞功能
                likeCircle(circleListBean, position);
            }
        });

        // Type "2" opens the video detail and every other type opens the plain detail. Both are
        // started for a result with the position, so onActivityResult can patch the same row.
        mDiscoverAdapter.setOnItemClickListener((adapter, view, position) -> {
            CircleListBean circleListBean = mDiscoverAdapter.getItem(position);
            if (circleListBean == null) return;
            if ("2".equals(circleListBean.getType())){
                // 视频类型：跳转视频详情
                CircleVideoDetailActivity.newInstanceForResult(this, circleListBean.getAid(), position);
            }else {
                // 其他类型：跳转普通详情
                CircleDetailActivity.newInstanceForResult(this, circleListBean.getAid(), position);
            }
        });


        mBinding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh reloads page 1 without the loading flag, since the refresh header
        // already shows progress.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getList(1, false);
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the request. With page 3 shown, mPage becomes 4 and
                // page 4 is requested; if it fails, onFail sets mPage back to 3, so the next pull
                // asks for page 4 again.
                mPage++;
                getList(mPage, false);
            }
        });
    }

    /**
     * Every list load goes through here. For page 1 it starts only the header animation, so the
     * later finishRefresh in loadCircleList has a refresh to end; the request itself is sent by
     * loadCircleList.
     */
    private void getList(int page, boolean showLoadingDialog) {
        if (page == 1) {
            // 刷新时使用refreshLayout的加载状态（只显示动画，请求由下面发出）
            mBinding.refreshLayout.autoRefreshAnimationOnly();
        }
        // 调用接口加载圈子列表
        loadCircleList(page, showLoadingDialog);
    }

    /**
     * 加载所有分类数据
     */
    private void loadAllCategory() {
        Map<String, Object> map = new HashMap<>();
        // No parameters are sent. The response is read as top-level categories, each carrying its
        // subclass children.
        mPresenter.addPost2("6923b81abb6b2", map, new ICallback<List<CircleCategoryBean>>() {
            @Override
            public void onSuccess(List<CircleCategoryBean> data) {
                // With no categories the top bar gets an empty list and no feed request is made.
                if (data == null || data.isEmpty()) {
                    mBinding.crvView.finishRefresh(new ArrayList<>());
                    return;
                }
                // 保存一级分类列表
                firstCategoryList = data;
                
                // 转换为 CategoryListBean 列表
                List<CategoryListBean> categoryListBeans = new ArrayList<>();
                for (CircleCategoryBean categoryBean : data) {
                    CategoryListBean item = new CategoryListBean();
                    item.setId(categoryBean.getAid());
                    item.setCategoryName(categoryBean.getName());
                    item.setClick(false);
                    categoryListBeans.add(item);
                }
                // 默认选中第一个一级分类
                if (!categoryListBeans.isEmpty()) {
                    // Marking index 0 matches mSelectPosition = 0. updateSecondCategory then picks
                    // the first child, so both ids are set before the first page request.
                    categoryListBeans.get(0).setClick(true);
                    mSelectPosition = 0;
                    categoryId = categoryListBeans.get(0).getId();
                    // 更新二级分类列表
                    updateSecondCategory(categoryId);
                }
                // The adapter gets its list after the mark is set, so the first draw shows the
                // selection. buildCategoryAllBeanList then reads firstCategoryList, which was
                // assigned above.
                yuYaEmigratedOneHorizontalAdapter.setNewInstance(categoryListBeans);

                // 构建筛选用的CategoryAllBean列表
                buildCategoryAllBeanList();

                // 分类加载完成后，自动加载第一页数据并显示进度条
                getList(1, true);
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure the bar gets an empty list and categoryAllBeanList stays empty, so
                // the filter icon only shows a toast. No feed request is made.
                mBinding.crvView.finishRefresh(new ArrayList<>());
            }
        });
    }

    /**
     * 根据选中的一级分类ID更新二级分类列表
     */
    private void updateSecondCategory(String parentId) {
        // Given the new top-level id, this always rewrites categoryId2 and mSelectPosition2,
        // either to the first child or to null and 0. With no id or no loaded categories the bar
        // is hidden.
        if (TextUtils.isEmpty(parentId) || firstCategoryList == null || firstCategoryList.isEmpty()) {
            // 如果没有父级ID或列表为空，隐藏二级分类并清空
            mBinding.crvView2.setVisibility(View.GONE);
            categoryId2 = null;
            mSelectPosition2 = 0;
            secondCategoryList = new ArrayList<>();
            return;
        }

        // 查找对应的一级分类
        CircleCategoryBean parentCategory = null;
        for (CircleCategoryBean category : firstCategoryList) {
            // Linear search by aid; the first match wins.
            if (category.getAid().equals(parentId)) {
                parentCategory = category;
                break;
            }
        }

        // A parent with no children hides the bar and also empties its adapter.
        if (parentCategory == null || parentCategory.getSubclass() == null || parentCategory.getSubclass().isEmpty()) {
            // 如果没有找到父级分类或没有子分类，隐藏二级分类并清空
            mBinding.crvView2.setVisibility(View.GONE);
            categoryId2 = null;
            mSelectPosition2 = 0;
            secondCategoryList = new ArrayList<>();
            yuYaEmigratedTwoHorizontalAdapter.setNewInstance(new ArrayList<>());
            return;
        }

        // 显示二级分类
        mBinding.crvView2.setVisibility(View.VISIBLE);
        
        // 更新二级分类列表
        secondCategoryList = parentCategory.getSubclass();
        List<CategoryListBean> categoryListBeans = new ArrayList<>();
        for (CircleCategoryBean categoryBean : secondCategoryList) {
            CategoryListBean item = new CategoryListBean();
            item.setId(categoryBean.getAid());
            item.setCategoryName(categoryBean.getName());
            item.setClick(false);
            categoryListBeans.add(item);
        }
        
        // 默认选中第一个二级分类
        if (!categoryListBeans.isEmpty()) {
            // The first child is marked by default, so choosing a top level always narrows the
            // query to its first subcategory.
            categoryListBeans.get(0).setClick(true);
            mSelectPosition2 = 0;
            categoryId2 = categoryListBeans.get(0).getId();
        }
        
        // 刷新二级分类适配器
        yuYaEmigratedTwoHorizontalAdapter.setNewInstance(categoryListBeans);
    }

    /**
     * 构建筛选用的CategoryAllBean列表
     */
    private void buildCategoryAllBeanList() {
        // Cleared first, so a repeated category load does not duplicate entries. Each top-level
        // entry gets a non-null sub list, which is empty when it has no children.
        categoryAllBeanList.clear();
        if (firstCategoryList == null || firstCategoryList.isEmpty()) {
            return;
        }
        
        for (CircleCategoryBean firstCategory : firstCategoryList) {
            CategoryAllBean categoryAllBean = new CategoryAllBean();
            categoryAllBean.setAid(firstCategory.getAid());
            categoryAllBean.setName(firstCategory.getName());
            
            // 转换二级分类
            List<CategoryAllBean.SubCategoryBean> subCategories = new ArrayList<>();
            if (firstCategory.getSubclass() != null && !firstCategory.getSubclass().isEmpty()) {
                for (CircleCategoryBean secondCategory : firstCategory.getSubclass()) {
                    CategoryAllBean.SubCategoryBean subCategory = new CategoryAllBean.SubCategoryBean();
                    subCategory.setAid(secondCategory.getAid());
                    subCategory.setName(secondCategory.getName());
                    subCategories.add(subCategory);
                }
            }
            categoryAllBean.setSubclass(subCategories);
            categoryAllBeanList.add(categoryAllBean);
        }
    }

    private void loadCircleList(int page, boolean showLoadingDialog) {
        // 如果一级和二级分类ID都为空，不发起网络请求，显示空状态
        if (TextUtils.isEmpty(categoryId2)&& TextUtils.isEmpty(categoryId)) {
            if (page == 1) {
                mDiscoverAdapter.setList(new ArrayList<>());
                mBinding.refreshLayout.finishRefresh(false);
                updateEmptyState(true);
            } else {
                mBinding.refreshLayout.finishLoadMore(false);
            }
            return;
        }

        // 构建请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        if(!TextUtils.isEmpty(keyword)){
            map.put("keyword", keyword);
        }

        // The page size is fixed at 10 and both values are sent as strings, while type and sort go
        // as ints.
        map.put("page", String.valueOf(page));
        map.put("list_rows", "10");

        map.put("sort", sort);

        // Each id is sent only when it is non-empty: the subcategory as circlecate_id and the top
        // level as onecirclecate_id.
        if(!TextUtils.isEmpty(categoryId2)){
            map.put("circlecate_id", categoryId2); // 二级分类ID
        }
        if(!TextUtils.isEmpty(categoryId)){
            map.put("onecirclecate_id", categoryId); // 一级分类ID
        }

        // 添加日志：记录请求参数
        LogUtils.d("DiscoverFragment", "loadCircleList: page=" + page + 
            ", categoryId=" + categoryId + ", categoryId2=" + categoryId2 + 
            ", sort=" + sort + ", type=" + type);

        // showLoadingDialog is passed to the callback constructor. page is captured, so the
        // callback knows whether it ends a refresh or a load-more even if mPage has moved on.
        mPresenter.addPost2("68f0b316d60a0", map, new ICallback<ListBean<CircleListBean>>(showLoadingDialog) {
            @Override
            public void onSuccess(ListBean<CircleListBean> data) {
                // 处理返回的数据
                if (data != null) {
                    List<CircleListBean> circleList = data.getData();
                    // A null row list is treated as an empty page.
                    if (circleList == null) {
                        circleList = new ArrayList<>();
                    }
                    // 添加日志：记录返回的数据条数
                    LogUtils.d("DiscoverFragment", "loadCircleList: 返回数据条数=" + circleList.size());
                    // Page 1 replaces the rows and later pages append. An empty later page appends
                    // nothing and leaves the list visible.
                    if (page == 1) {
                        // 第一页，直接替换数据
                        mDiscoverAdapter.setList(circleList);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        // 加载更多，追加数据
                        mDiscoverAdapter.addData(circleList);
                        mBinding.refreshLayout.finishLoadMore();
                    }
                    // 数据更新后重新请求布局
                    mBinding.rvDiscoverList.post(() -> {
                        // Posted, so the layout request runs on a later main-thread pass after
                        // this data change.
                        mBinding.rvDiscoverList.requestLayout();
                    });
                    // The empty image shows only for an empty first page; page 2 with 0 rows keeps
                    // the grid showing.
                    updateEmptyState(circleList.isEmpty() && page == 1);
                } else {
                    // 数据为空
                    if (page == 1) {
                        // A null response body counts as no data. Page 1 clears and shows the
                        // empty image; a later page fails its load-more and mPage is not changed.
                        mDiscoverAdapter.setList(new ArrayList<>());
                        mBinding.refreshLayout.finishRefresh();
                        updateEmptyState(true);
                    } else {
                        mBinding.refreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // 添加日志：记录接口调用失败的错误信息
                LogUtils.d("DiscoverFragment", "loadCircleList: 接口调用失败, errorCode=" + code + ", errorMsg=" + msg);
                // 请求失败
                if (page == 1) {
                    // A failed first page leaves the old rows in the adapter but hides them behind
                    // the empty image.
                    mBinding.refreshLayout.finishRefresh(false);
                    updateEmptyState(true);
                } else {
                    // Rolls back only if no newer request has changed mPage. For example, a failed
                    // page 4 returns mPage to 3, but if a refresh has already set mPage to 1 it is
                    // left alone.
                    if (mPage == page) {
                        mPage = page - 1;
                    }
                    mBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 更新空状态显示
     */
    private void updateEmptyState(boolean isEmpty) {
        // Toggles the grid and the empty image as a pair; the refresh layout itself is not
        // touched.
        if (isEmpty) {
            mBinding.rvDiscoverList.setVisibility(View.GONE);
            mBinding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvDiscoverList.setVisibility(View.VISIBLE);
            mBinding.ivEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 显示筛选弹窗
     */
    private void showFilterPopup() {
        // Popup data exists only after a successful category load; until then a toast is shown.
        if (categoryAllBeanList == null || categoryAllBeanList.isEmpty()) {
            ToastUtils.showLong("分类数据加载中，请稍候");
            return;
        }
        DiscoverFilterPopup popup = new DiscoverFilterPopup(getContext());
        popup.setCategoryData(categoryAllBeanList);
        // 设置当前选中的分类（用于恢复状态）
        popup.setSelectedCategory(categoryId, categoryId2, type, sort);
        // The popup reports both indices and ids. The ids are stored as given, and the indices
        // only drive the bars. firstCategoryIndex indexes both the top bar adapter and
        // categoryAllBeanList, which keep the same order because both are built from the same
        // category response.
        popup.setOnFilterConfirmListener((firstCategoryIndex, secondCategoryIndex, behaviorType, filterSort, firstCategoryId, secondCategoryId, filterType, sortValue) -> {
            // 更新筛选参数
            this.categoryId = firstCategoryId;
            this.categoryId2 = secondCategoryId;
            this.type = filterType;
            this.sort = sortValue;

            // 更新一级分类UI状态并滚动到选中位置
            if (firstCategoryIndex >= 0 && firstCategoryIndex < yuYaEmigratedOneHorizontalAdapter.getData().size()) {
                // 取消之前选中的一级分类
                if (mSelectPosition < yuYaEmigratedOneHorizontalAdapter.getData().size()) {
                    // The old mark is cleared only while its index still fits the adapter.
                    yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(false);
                    yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                }
                // 设置新选中的一级分类
                mSelectPosition = firstCategoryIndex;
                yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(true);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                
                // 滚动到选中位置
                if (mBinding.crvView.getRecyclerView() != null) {
                    mBinding.crvView.getRecyclerView().smoothScrollToPosition(mSelectPosition);
                }
            }

            // 更新二级分类，根据一级分类下标查找对应的二级分类并选中
            if (firstCategoryIndex >= 0 && firstCategoryIndex < categoryAllBeanList.size()) {
                // The subcategory bar is rebuilt here from the popup data, not through
                // updateSecondCategory. secondCategoryList gets new CircleCategoryBean objects
                // holding only aid and name.
                CategoryAllBean firstCategory = categoryAllBeanList.get(firstCategoryIndex);
                List<CategoryAllBean.SubCategoryBean> subCategories = firstCategory.getSubclass();
                if (subCategories != null && !subCategories.isEmpty()) {
                    // 有二级分类，显示并更新
                    mBinding.crvView2.setVisibility(View.VISIBLE);
                    // 将 SubCategoryBean 转换为 CategoryListBean 用于显示
                    List<CategoryListBean> categoryListBeans = new ArrayList<>();
                    secondCategoryList = new ArrayList<>();
                    for (CategoryAllBean.SubCategoryBean subCategory : subCategories) {
                        // 转换为 CategoryListBean
                        CategoryListBean item = new CategoryListBean();
                        item.setId(subCategory.getAid());
                        item.setCategoryName(subCategory.getName());
                        item.setClick(false);
                        categoryListBeans.add(item);
                        
                        // 转换为 CircleCategoryBean 用于内部数据
                        CircleCategoryBean circleCategoryBean = new CircleCategoryBean();
                        circleCategoryBean.setAid(subCategory.getAid());
                        circleCategoryBean.setName(subCategory.getName());
                        secondCategoryList.add(circleCategoryBean);
                    }
                    
                    // 二级分类下标范围：0到子分类总个数减1
                    if (secondCategoryIndex >= 0 && secondCategoryIndex < categoryListBeans.size()) {
                        // 取消之前选中的二级分类
                        if (mSelectPosition2 < yuYaEmigratedTwoHorizontalAdapter.getData().size()) {
                            yuYaEmigratedTwoHorizontalAdapter.getData().get(mSelectPosition2).setClick(false);
                            yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(mSelectPosition2);
                        }
                        // 设置新选中的二级分类
                        mSelectPosition2 = secondCategoryIndex;
                        // In this branch categoryId2 keeps the id the popup sent; the index only
                        // sets which item is marked.
                        categoryListBeans.get(mSelectPosition2).setClick(true);
                        yuYaEmigratedTwoHorizontalAdapter.setNewInstance(categoryListBeans);
                        
                        // 滚动到选中位置
                        if (mBinding.crvView2.getRecyclerView() != null) {
                            mBinding.crvView2.getRecyclerView().smoothScrollToPosition(mSelectPosition2);
                        }
                    } else {
                        // 如果没有选中子分类或下标无效，默认选中第一个
                        if (!categoryListBeans.isEmpty()) {
                            // With no valid subcategory index, the first child is marked, and its
                            // id replaces the popup's secondCategoryId.
                            categoryListBeans.get(0).setClick(true);
                            mSelectPosition2 = 0;
                            this.categoryId2 = categoryListBeans.get(0).getId();
                            yuYaEmigratedTwoHorizontalAdapter.setNewInstance(categoryListBeans);
                        }
                    }
                } else {
                    // 无二级分类，隐藏并清空
                    mBinding.crvView2.setVisibility(View.GONE);
                    // A top level without children clears categoryId2 even if the popup sent one.
                    // The bar is hidden, and its adapter keeps its old list.
                    this.categoryId2 = null;
                    mSelectPosition2 = 0;
                    secondCategoryList = new ArrayList<>();
                }
            }

            // 重置页码，重新刷新列表（显示进度条）
            mPage = 1;
            // If firstCategoryIndex was out of range, neither bar changed, yet the ids from the
            // popup still drive this request.
            getList(1, true);
        });
        popup.setOnFilterDismissListener(() -> {
            // 弹窗收起时无需处理
        });
        
        // Anchored at the binding's view, with a dimmed background and a corner radius of 12.
        new XPopup.Builder(getContext())
                .atView(mBinding.view)
                .hasStatusBar(false) // 设置不包含状态栏
                .hasShadowBg(true)
                .borderRadius(12f)
                .asCustom(popup)
                .show();
    }


    protected void hideSoftInput(View view) {
        // Hides the keyboard for the given view's window. It uses getContext(), so it expects the
        // fragment to be attached.
        InputMethodManager imManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void eventMessage(EventMessage<Object> message) {
        if (message == null) return;
        // The refresh event reloads page 1 with the current filters and no loading flag.
        if (message.getType() == EventConstant.EVENT_REFRESH_DISCOVER_LIST) {
            // 收到刷新事件，回到第一页重新加载
            mPage = 1;
            getList(1, false);
        }
    }


    private void likeCircle(CircleListBean circleListBean, int position) {
        // A post without an aid is skipped. The request sends only the post id, and the response
        // body is not read.
        if (circleListBean == null || TextUtils.isEmpty(circleListBean.getAid())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("circlelist_id", circleListBean.getAid());
        mPresenter.addPost2("68f0d25fa10d3", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The new state is a toggle worked out from the local row after success: "1" means
                // liked and becomes "2", and any other value becomes "1". For example, "1" with
                // count "5" gives "2" and "4", and "2" with "0" gives "1" and "1". An empty count
                // reads as 0, the count never drops below 0, and otherwise like_num must parse as
                // an int.
                boolean isLiked = "1".equals(circleListBean.getIs_like());
                int currentLikeNum = TextUtils.isEmpty(circleListBean.getLike_num()) ? 0 : Integer.parseInt(circleListBean.getLike_num());
                if (isLiked) {
                    circleListBean.setIs_like("2");
                    currentLikeNum = Math.max(0, currentLikeNum - 1);
                } else {
                    circleListBean.setIs_like("1");
                    currentLikeNum++;
                }
                circleListBean.setLike_num(String.valueOf(currentLikeNum));
                // position is the one from the click, so that row is redrawn in place.
                mDiscoverAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure the post is left unchanged and the server message is shown.
                ToastUtils.showLong("操作失败：" + msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only if both position and circleId match, so a row that moved after
        // a refresh does not get another post's likes. An empty extra leaves that field as it was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String id = data.getStringExtra("circleId");
            
            String isLike = data.getStringExtra("isLike");
            String likeNum = data.getStringExtra("likeNum");
            int pos = data.getIntExtra("position", -1);
            if (!TextUtils.isEmpty(id) && pos >= 0 && pos < mDiscoverAdapter.getData().size()) {
                CircleListBean item = mDiscoverAdapter.getItem(pos);
                if (item != null && id.equals(item.getAid())) {
                    if (!TextUtils.isEmpty(isLike)) item.setIs_like(isLike);
                    if (!TextUtils.isEmpty(likeNum)) item.setLike_num(likeNum);
                    
                    mDiscoverAdapter.notifyItemChanged(pos);
                }
            }
        }
    }
}
