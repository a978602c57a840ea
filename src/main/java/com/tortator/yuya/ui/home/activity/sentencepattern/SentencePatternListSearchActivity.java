/*
 * Shows a two-level category strip above a paged list of sentence course books, and starts
 * learning a book when it is tapped. onInitView creates the adapters and then fetches the category
 * tree. The first top-level category is selected by default, and showSecondCategory builds the
 * second strip for it and selects that strip's first entry. Each of these paths ends in
 * getList(1), which reloads page one from the shared fields categoryId, categoryId2, is_finish and
 * keyword; the filter popup writes those same fields and then re-syncs both strips. onResume
 * refreshes a cached copy of the user's sentence library, which a book tap checks before it either
 * adds the book or navigates straight away.
 */
package com.tortator.yuya.ui.home.activity.sentencepattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.basic.bean.CategoryListBean;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivitySentencePatternListSearchBinding;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.home.activity.HomeUnifiedSearchActivity;
import com.tortator.yuya.ui.home.adapter.SentencePatternListAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedOneHorizontalAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedTwoHorizontalAdapter;
import com.tortator.yuya.ui.home.bean.CategoryAllBean;
import com.tortator.yuya.ui.home.bean.SentenceCourseListBean;
import com.tortator.yuya.ui.home.bean.SentencePatternListBean;
import com.tortator.yuya.ui.home.popup.PassLevelsFilterPopup;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 句型拓展搜索界面
 */
public class SentencePatternListSearchActivity extends BaseMVPActivity<ActivitySentencePatternListSearchBinding> {

    /**
     * Adapter for the book list; resolveCourseIsVip also searches its current data by aid.
     */
    private SentencePatternListAdapter mAdapter;
    private YuYaEmigratedOneHorizontalAdapter yuYaEmigratedOneHorizontalAdapter;
    private YuYaEmigratedTwoHorizontalAdapter yuYaEmigratedTwoHorizontalAdapter;
    /**
     * Sent as "keyword" only when non-empty; when empty the request carries no keyword filter.
     */
    private String keyword;

    /**
     * Index of the highlighted row in each strip. The click handlers use the old value to clear
     * that row's highlight, so it must always point at the row that is currently highlighted.
     */
    private int mSelectPosition = 0;//一分类
    private int mSelectPosition2 = 0;//二分类

    /**
     * Ids sent as one_cate_id and two_cate_id; a null or empty id is left out of the request.
     * categoryId2 is set to null whenever the chosen top-level category has no subcategories.
     */
    private String categoryId;
    private String categoryId2;
    /**
     * Always sent with the list request; it starts at 0 and only the filter popup's confirm
     * listener changes it.
     */
    private int is_finish = 0;
    /**
     * The raw category tree, kept so showSecondCategory and the filter can rebuild a subcategory
     * strip from a top-level index. Index i here matches row i of the first strip, because that
     * strip is built from this list in the same order. It stays null until a non-empty category
     * response arrives.
     */
    private List<CategoryAllBean> categoryAllBeanList; // 保存完整的分类数据

    /**
     * Starts this screen with an empty extras bundle, so nothing is passed in.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SentencePatternListSearchActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onInitView() {
        // The adapters must exist before the category callback calls setNewInstance on them, so
        // they are created first.
        initAdapter();
        getAllCategory();
    }

    @Override
    protected void onResume() {
        // Runs on first display and again after returning from another screen, so a book added
        // during learning is reflected in the cached library list.
        super.onResume();
        // 在界面可见时刷新“我的句子库”数据
        getMySentenceLibrary();
    }

    @Override
    protected void onEvent() {
        // The field is made non-focusable so the keyboard never opens here. Taps on the inner edit
        // text or on its wrapper both open the unified search screen instead.
        mBinding.etSearchContent.getEditText().setFocusable(false);
        mBinding.etSearchContent.getEditText().setOnClickListener(v -> {
            HomeUnifiedSearchActivity.newInstance(SentencePatternListSearchActivity.this);
        });

        mBinding.etSearchContent.setOnClickListener(v -> {
            HomeUnifiedSearchActivity.newInstance(SentencePatternListSearchActivity.this);
        });

        // 筛选按钮点击事件
        click(mBinding.ivEmigratedScreen, v -> {
            showFilterPopup();
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }


    private void initAdapter() {
        //一级分类
        yuYaEmigratedOneHorizontalAdapter = new YuYaEmigratedOneHorizontalAdapter();
        mBinding.crvView.setAdapter(yuYaEmigratedOneHorizontalAdapter);
        // Re-tapping the selected row does nothing. Example: with row 0 selected, tapping row 2
        // turns row 2 on and row 0 off, notifies both rows, and sets mSelectPosition to 2.
        // categoryId then takes row 2's id, and showSecondCategory(2) resets the second strip and
        // reloads the list.
        yuYaEmigratedOneHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mSelectPosition != position) {
                yuYaEmigratedOneHorizontalAdapter.getData().get(position).setClick(true);
                yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(false);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(position);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                mSelectPosition = position;
                // 更新categoryId
                categoryId = yuYaEmigratedOneHorizontalAdapter.getData().get(position).getId();
                showSecondCategory(position);
            }
        });

        //二级分类
        yuYaEmigratedTwoHorizontalAdapter = new YuYaEmigratedTwoHorizontalAdapter();
        mBinding.crvView2.setAdapter(yuYaEmigratedTwoHorizontalAdapter);
        // The same highlight swap as the first strip. Only categoryId2 changes here, so the reload
        // keeps the current top-level id.
        yuYaEmigratedTwoHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mSelectPosition2 != position) {
                yuYaEmigratedTwoHorizontalAdapter.getData().get(position).setClick(true);
                yuYaEmigratedTwoHorizontalAdapter.getData().get(mSelectPosition2).setClick(false);
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(position);
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(mSelectPosition2);
                mSelectPosition2 = position;
                // 更新categoryId2
                categoryId2 = yuYaEmigratedTwoHorizontalAdapter.getData().get(position).getId();
                getList(1);
            }
        });

        //列表
        mAdapter = new SentencePatternListAdapter();
        mBinding.crvView3.setAdapter(mAdapter);
        // Both pull-to-refresh and load-more go through getList with the page index supplied by
        // the view; page 1 also resets the view's paging.
        mBinding.crvView3.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                getList(pageIndex);
            }

            @Override
            public void load(int pageIndex) {
                getList(pageIndex);
            }
        });

        // Items without an aid are ignored; the aid is passed on as the sentencecourselist_id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SentenceCourseListBean bean = mAdapter.getItem(position);
            if (bean != null && !TextUtils.isEmpty(bean.getAid())) {
                startLearningWithCheck(bean.getAid(), bean.getTitle(), bean.getIs_vip());
            }
        });

    }

    /**
     * 显示二级分类
     * @param index 一级分类的索引
     */
    private void showSecondCategory(int index) {
        // With no tree yet, for example before the category request finishes, or with an index out
        // of range, the strip is hidden and the list reloads filtered only by categoryId.
        if (categoryAllBeanList == null || index < 0 || index >= categoryAllBeanList.size()) {
            mBinding.crvView2.setVisibility(View.GONE);
            // 没有二级分类时，设置 categoryId2 为 null
            categoryId2 = null;
            getList(1);
            return;
        }
        
        List<CategoryAllBean.SubCategoryBean> subCategories = categoryAllBeanList.get(index).getSubclass();
        if (subCategories == null || subCategories.isEmpty()) {
            mBinding.crvView2.setVisibility(View.GONE);
            // 没有二级分类时，设置 categoryId2 为 null
            categoryId2 = null;
            getList(1);
            return;
        }
        
        // Each subcategory's aid and name become the row's id and label, with every row starting
        // unselected.
        mBinding.crvView2.setVisibility(View.VISIBLE);
        
        // 转换为CategoryListBean
        List<CategoryListBean> subCategoryList = new java.util.ArrayList<>();
        for (CategoryAllBean.SubCategoryBean subCategory : subCategories) {
            CategoryListBean categoryListBean = new CategoryListBean();
            categoryListBean.setId(subCategory.getAid());
            categoryListBean.setCategoryName(subCategory.getName());
            categoryListBean.setClick(false);
            subCategoryList.add(categoryListBean);
        }
        
        // 默认选中第一个二级分类
        if (!subCategoryList.isEmpty()) {
            subCategoryList.get(0).setClick(true);
            mSelectPosition2 = 0;
            categoryId2 = subCategoryList.get(0).getId();  // 同时更新categoryId2
        }
        
        // setNewInstance replaces the strip's data; page 1 then loads with both ids set.
        yuYaEmigratedTwoHorizontalAdapter.setNewInstance(subCategoryList);
        getList(1);
    }

    /**
     * 获取全部分类
     * 获取后默认选中第一个一级分类，并加载其列表数据
     */
    private void getAllCategory() {
        // With no presenter nothing is fetched, so neither the strips nor the list get filled from
        // here.
        if (mPresenter == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        mPresenter.addPost2("69017de156200", map, new ICallback<List<CategoryAllBean>>() {
            @Override
            public void onSuccess(List<CategoryAllBean> data) {
                // A null or empty response changes nothing and triggers no list load; only the
                // failure branch loads an unfiltered list.
                if (data != null && !data.isEmpty()) {
                    // 保存完整的分类数据
                    categoryAllBeanList = data;
                    
                    // 设置一级分类
                    List<CategoryListBean> categoryList = new java.util.ArrayList<>();
                    for (CategoryAllBean categoryAllBean : data) {
                        CategoryListBean categoryListBean = new CategoryListBean();
                        categoryListBean.setId(categoryAllBean.getAid());
                        categoryListBean.setCategoryName(categoryAllBean.getName());
                        categoryListBean.setClick(false);
                        categoryList.add(categoryListBean);
                    }
                    
                    // 默认选中第一个一级分类
                    if (!categoryList.isEmpty()) {
                        // showSecondCategory(0) runs before the first strip receives its data.
                        // This is fine because it only touches the second strip, the ids and the
                        // list.
                        categoryList.get(0).setClick(true);
                        mSelectPosition = 0;
                        // 同时更新categoryId
                        categoryId = categoryList.get(0).getId();
                        
                        // 显示第一个一级分类的二级分类（会自动调用getList(1)）
                        showSecondCategory(0);
                    }
                    
                    // 更新一级分类适配器
                    yuYaEmigratedOneHorizontalAdapter.setNewInstance(categoryList);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // The server message is shown only when present. The list then loads with
                // categoryId still null, so no one_cate_id is sent.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showLong(msg);
                }
                // 分类获取失败时，仍按无分类加载列表
                getList(1);
            }
        });
    }

    /**
     * 获取数据列表
     */
    private void getList(int pageIndex) {
        // Page 1 calls iniRefresh(1) before the request, so the view restarts its paging and the
        // reply replaces rather than appends.
        if (pageIndex == 1) {
            mBinding.crvView3.iniRefresh(1);
        }
        getSentenceCourseList(pageIndex);
    }

    /**
     * 获取句子拓展课本列表
     */
    private void getSentenceCourseList(int pageIndex) {
        if (mPresenter == null) {
            return;
        }
        // Example: categoryId "5", categoryId2 null, is_finish 0 and an empty keyword give
        // {one_cate_id:"5", is_finish:0, page:"1", list_rows:"10"}, so each page holds up to 10
        // books.
        Map<String, Object> map = new HashMap<>();
        // 传参：one_cate_id(一级分类)，two_cate_id(二级分类)，is_finish(类型)
        // one_cate_id 和 two_cate_id 为空时不传
        if (!TextUtils.isEmpty(categoryId)) {
            map.put("one_cate_id", categoryId);
        }
        if (!TextUtils.isEmpty(categoryId2)) {
            map.put("two_cate_id", categoryId2);
        }
        // is_finish 默认传 0
        map.put("is_finish", is_finish);
        // 关键词搜索
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("page", String.valueOf(pageIndex));
        map.put("list_rows", "10");
        mPresenter.addPost2("690dc2450689c", map, new ICallback<ListBean<SentenceCourseListBean>>() {
            @Override
            public void onSuccess(ListBean<SentenceCourseListBean> data) {
                // Every branch, including failure, passes a non-null list to finishRefresh, so the
                // refresh indicator always stops and an empty state can be shown.
                if (data != null) {
                    List<SentenceCourseListBean> list = data.getData();
                    // 如果列表为空，传递一个空列表而不是null，确保 finishRefresh 能正确显示空状态
                    if (list == null) {
                        list = new java.util.ArrayList<>();
                    }
                    mBinding.crvView3.finishRefresh(list);
                } else {
                    // data 为空时，也传递空列表
                    mBinding.crvView3.finishRefresh(new java.util.ArrayList<>());
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // 即使请求失败，也传递空列表，确保页面能正确显示空状态（包括占位视图）
                mBinding.crvView3.finishRefresh(new java.util.ArrayList<>());
            }
        });
    }

    /**
     * 显示筛选弹窗
     */
    private void showFilterPopup() {
        // The filter needs the category tree, so it is unavailable until getAllCategory has
        // succeeded with data; a tap meanwhile asks for the categories again.
        if (categoryAllBeanList == null || categoryAllBeanList.isEmpty()) {
            ToastUtils.showLong("\u5206\u7c7b\u6570\u636e\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019");
            getAllCategory();
            return;
        }

        // 创建筛选弹窗
        PassLevelsFilterPopup filterPopup = new PassLevelsFilterPopup(this);
        // 设置分类数据
        filterPopup.setCategoryData(categoryAllBeanList);
        // 设置当前选中状态
        filterPopup.setSelectedCategory(categoryId, categoryId2, is_finish);
        // 设置确认监听器
        filterPopup.setOnFilterConfirmListener((parentPos, subPos, depth, selectedCategoryId, selectedCategoryId2, selectedIsFinish) -> {
            // 更新categoryId、categoryId2和is_finish，确保重新进入筛选时定位准确
            categoryId = selectedCategoryId;
            categoryId2 = selectedCategoryId2;
            is_finish = selectedIsFinish;
            
            // 更新一级分类选中状态并滚动到对应位置
            if (parentPos >= 0 && parentPos < yuYaEmigratedOneHorizontalAdapter.getData().size()) {
                if (mSelectPosition < yuYaEmigratedOneHorizontalAdapter.getData().size()) {
                    yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(false);
                    yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                }
                mSelectPosition = parentPos;
                yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(true);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                // 滚动到对应位置
                if (mBinding.crvView.getRecyclerView() != null) {
                    mBinding.crvView.getRecyclerView().smoothScrollToPosition(mSelectPosition);
                }
            }
            
            // 更新二级分类选中状态并滚动到对应位置
            if (parentPos >= 0 && parentPos < categoryAllBeanList.size()) {
                List<CategoryAllBean.SubCategoryBean> subCategories = categoryAllBeanList.get(parentPos).getSubclass();
                if (subCategories != null && !subCategories.isEmpty()) {
                    mBinding.crvView2.setVisibility(View.VISIBLE);
                    // 转换为CategoryListBean
                    List<CategoryListBean> subCategoryList = new java.util.ArrayList<>();
                    for (CategoryAllBean.SubCategoryBean subCategory : subCategories) {
                        CategoryListBean categoryListBean = new CategoryListBean();
                        categoryListBean.setId(subCategory.getAid());
                        categoryListBean.setCategoryName(subCategory.getName());
                        categoryListBean.setClick(false);
                        subCategoryList.add(categoryListBean);
                    }
                    // 根据subPos设置二级分类选中状态，如果subPos无效则默认选中第一个
                    if (subPos >= 0 && subPos < subCategoryList.size()) {
                        // The old row is unhighlighted in the current data before setNewInstance
                        // swaps in the rebuilt list.
                        if (mSelectPosition2 < yuYaEmigratedTwoHorizontalAdapter.getData().size()) {
                            yuYaEmigratedTwoHorizontalAdapter.getData().get(mSelectPosition2).setClick(false);
                            yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(mSelectPosition2);
                        }
                        mSelectPosition2 = subPos;
                        subCategoryList.get(mSelectPosition2).setClick(true);
                        yuYaEmigratedTwoHorizontalAdapter.setNewInstance(subCategoryList);
                        // 滚动到对应位置
                        if (mBinding.crvView2.getRecyclerView() != null) {
                            mBinding.crvView2.getRecyclerView().smoothScrollToPosition(mSelectPosition2);
                        }
                    } else if (!subCategoryList.isEmpty()) {
                        // 默认选中第一个二级分类
                        subCategoryList.get(0).setClick(true);
                        mSelectPosition2 = 0;
                        // 更新categoryId2为第一个二级分类的ID
                        categoryId2 = subCategoryList.get(0).getId();
                        yuYaEmigratedTwoHorizontalAdapter.setNewInstance(subCategoryList);
                    }
                } else {
                    // 如果没有二级分类，隐藏二级分类列表
                    mBinding.crvView2.setVisibility(View.GONE);
                    // 设置 categoryId2 为 null
                    categoryId2 = null;
                    mSelectPosition2 = 0;
                }
            }
            
            // 重新加载列表数据
            getList(1);
        });
        // 设置关闭监听器
        filterPopup.setOnFilterDismissListener(() -> {
        });

        // 使用XPopup显示弹窗
        new XPopup.Builder(this)
                .atView(mBinding.viewLine)
                .hasStatusBar(true)
                .hasShadowBg(false)
                .borderRadius(12f)
                .asCustom(filterPopup)
                .show();
    }

    /**
     * 隐藏输入法
     */
    protected void hideSoftInput(View view) {
        // Hides the keyboard attached to the given view's window; flag 0 requests no special hide
        // behaviour.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Stays null until the first successful library fetch. Each success replaces it with a
     * non-null list, and a failure keeps the previous value.
     */
    private List<SentencePatternListBean> mySentenceLibraryList;

    // 查询：我的句子库
    private void getMySentenceLibrary() {
        if (mPresenter == null) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        mPresenter.addPost2("690db58dbe0ff", param, new ICallback<List<SentencePatternListBean>>() {
            @Override
            public void onSuccess(List<SentencePatternListBean> data) {
                // 确保列表永远不会为 null
                if (data == null) {
                    data = new ArrayList<>();
                }
                mySentenceLibraryList = data;
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 判断课本是否在“我的句子库”中
     */
    private boolean isInMySentenceLibrary(String sentencecourselist_id) {
        // An id match is a linear scan of the cached library. If the cache is not loaded yet the
        // result is false, so the caller sends the add request.
        if (TextUtils.isEmpty(sentencecourselist_id) || mySentenceLibraryList == null) {
            return false;
        }
        for (SentencePatternListBean item : mySentenceLibraryList) {
            if (item != null && sentencecourselist_id.equals(item.getSentencecourselist_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取课程的 is_vip 字段
     */
    private String resolveCourseIsVip(String sentencecourselist_id, String isVipFromItem) {
        // 如果已有 is_vip，直接使用
        if (!TextUtils.isEmpty(isVipFromItem)) {
            // The lookup order is: the value carried by the tapped item, then the list adapter's
            // row with the same aid, then the library entry with the same sentencecourselist_id,
            // and finally "2". Example: an empty isVip with an adapter row for aid "7" whose
            // is_vip is "1" returns "1". An adapter match with an empty value returns "2" at once,
            // without checking the library.
            return isVipFromItem;
        }
        
        if (TextUtils.isEmpty(sentencecourselist_id)) {
            return "2";
        }
        
        // 从适配器的列表中查找
        if (mAdapter != null && mAdapter.getData() != null) {
            for (SentenceCourseListBean bean : mAdapter.getData()) {
                if (bean != null && sentencecourselist_id.equals(bean.getAid())) {
                    if (!TextUtils.isEmpty(bean.getIs_vip())) {
                        return bean.getIs_vip();
                    }
                    return "2";
                }
            }
        }
        
        // 从我的句子库列表中查找
        if (mySentenceLibraryList != null) {
            for (SentencePatternListBean bean : mySentenceLibraryList) {
                if (bean != null && sentencecourselist_id.equals(bean.getSentencecourselist_id())) {
                    if (!TextUtils.isEmpty(bean.getIs_vip())) {
                        return bean.getIs_vip();
                    }
                    break;
                }
            }
        }
        
        return "2";
    }

    private void startLearningWithCheck(String sentencecourselist_id, String courseTitle, String isVip) {
        // The id check is repeated here because this method can be reached with any id, not only
        // from the item click.
        if (TextUtils.isEmpty(sentencecourselist_id)) {
            ToastUtils.showLong("\u8bfe\u672c\u5217\u8868ID\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        // 获取 is_vip 字段
        final String finalIsVip = resolveCourseIsVip(sentencecourselist_id, isVip);

        // 判断课本是否在“我的句子库”中，如果不在则先添加
        if (!isInMySentenceLibrary(sentencecourselist_id)) {
            // A book missing from the cached library is added first. That request navigates on
            // success, so this method returns here to avoid navigating twice.
            addSentenceCourseList(sentencecourselist_id, courseTitle, finalIsVip);
            return;
        }

        // 检查任务并进入学习界面
        PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(
                this,
                mPresenter,
                sentencecourselist_id,
                null,
                courseTitle,
                null,
                finalIsVip
        );
    }

    /**
     * 添加句子课本列表
     */
    private void addSentenceCourseList(String sentencecourselist_id, String bookTitle, String finalIsVip) {
        // The same id check guards the add request, which posts only sentencecourselist_id.
        if (TextUtils.isEmpty(sentencecourselist_id)) {
            ToastUtils.showLong("\u8bfe\u672c\u5217\u8868ID\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        // 创建final副本，供内部类使用
        final String finalSentencecourselistId = sentencecourselist_id;

        Map<String, Object> params = new HashMap<>();
        params.put("sentencecourselist_id", sentencecourselist_id);

        // On success the library is refetched, so the next tap on this book goes straight to
        // learning, and navigation uses the same title and is_vip. On failure only the server
        // message is shown and the screen stays put.
        mPresenter.addPost2("690db282b5c1c", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // 重新加载我的句子库数据
                getMySentenceLibrary();
                // 添加成功后，检查任务并进入学习界面
                PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(
                        SentencePatternListSearchActivity.this,
                        mPresenter,
                        finalSentencecourselistId,
                        null,
                        bookTitle,
                        null,
                        finalIsVip
                );
            }

            @Override
            public void onFail(String code, String msg) {
                // 添加失败，不进入学习界面
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showLong(msg);
                }
            }
        });
    }

    @Override
    protected int onLayoutId() {
        // Supplies the layout that the binding type ActivitySentencePatternListSearchBinding is
        // generated from.
        return R.layout.activity_sentence_pattern_list_search;
    }
}
