/*
 * Shows a two-level category picker in two horizontal lists above a paged list of books, and opens
 * a task-settings screen when a book is tapped. Category data is fetched once when the view is set
 * up and kept in categoryAllBeanList. The first-level tap handler, the second-level tap handler,
 * the search box, pull-to-refresh and the filter popup all write the shared fields categoryId,
 * categoryId2, is_finish and mSearchContent. Each of these paths then calls getList(1), which
 * builds the query from those fields. Each response is converted into VocabularyBookBean items
 * before it reaches the third list.
 */
package com.tortator.yuya.ui.home.activity.word;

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
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityAddWorkNewBookBinding;
import com.tortator.yuya.ui.home.adapter.AddWorkNewBookAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedOneHorizontalAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedTwoHorizontalAdapter;
import com.tortator.yuya.ui.home.bean.CategoryAllBean;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.ui.home.popup.PassLevelsFilterPopup;
import com.tortator.yuya.ui.mine.bean.VocabularyBookBean;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddWordNewBookActivity extends BaseMVPActivity<ActivityAddWorkNewBookBinding> {
    /**
     * Passed to the book adapter's constructor and only ever assigned here, so the adapter is
     * always built with 0.
     */
    private int type = 0;
    private String mSearchContent;
    private String categoryId;
    private YuYaEmigratedOneHorizontalAdapter yuYaEmigratedOneHorizontalAdapter;
    private YuYaEmigratedTwoHorizontalAdapter yuYaEmigratedTwoHorizontalAdapter;
    private AddWorkNewBookAdapter mAdapter;
    /**
     * Index into the first-level adapter's data whose click flag is true; every place that moves
     * the selection clears the old index before setting this one.
     */
    private int mSelectPosition = 0; // 当前选中的分类位置
    private int mSelectPosition2 = 0; // 当前选中的子分类位置
    private String categoryId2; // 子分类ID
    /**
     * Sent on every list request; only the filter popup changes it.
     */
    private int is_finish = 0; // 是否完成状态
    /**
     * Stays null until the first successful, non-empty category response; showFilterPopup refuses
     * to open while it is null or empty.
     */
    private List<CategoryAllBean> categoryAllBeanList; // 完整的分类数据列表

    /**
     * Starts this screen with an empty extras bundle, so it reads no parameters.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, AddWordNewBookActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        // The adapters must exist before getAllCategory, because its success callback writes
        // straight into them.
        initAdapter();

        getAllCategory();
    }

    @Override
    protected void onEvent() {
        // Keeps the search field to a single line.
        mBinding.etSearchContent.getEditText().setMaxLines(1);
        // The keyword is stored, not passed, so it remains part of every later query, including
        // ones triggered by category changes. An empty keyword is left out of the request.
        mBinding.etSearchContent.setOnEditorCallBackListener((searchContent) -> {
            mSearchContent = searchContent;
            hideSoftInput(mBinding.etSearchContent);
            getList(1);
        });

        click(mBinding.ivEmigratedScreen, o -> showFilterPopup());
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_add_work_new_book;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    private void initAdapter() {
        // Pull-to-refresh reloads page 1 with whatever filters are currently stored.
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(1);
            }
        });

        yuYaEmigratedOneHorizontalAdapter = new YuYaEmigratedOneHorizontalAdapter();

        mBinding.crvView.setAdapter(yuYaEmigratedOneHorizontalAdapter);

        // Taps on the item that is already selected are ignored. Otherwise the old and new click
        // flags are swapped and both rows are redrawn; for example, going from 0 to 2 sets item 2
        // true and item 0 false. The fetch happens inside showSecondCategory.
        yuYaEmigratedOneHorizontalAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (mSelectPosition != i) {
                yuYaEmigratedOneHorizontalAdapter.getData().get(i).setClick(true);
                yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(false);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(i);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                mSelectPosition = i;
                String newCategoryId = yuYaEmigratedOneHorizontalAdapter.getData().get(i).getId();
                categoryId = newCategoryId;

                // 显示对应的二级分类并重置选中位置
                showSecondCategory(i);
            }
        });

        yuYaEmigratedTwoHorizontalAdapter = new YuYaEmigratedTwoHorizontalAdapter();

        mBinding.crvView2.setAdapter(yuYaEmigratedTwoHorizontalAdapter);

        yuYaEmigratedTwoHorizontalAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Same flag swap for the second level, but the list is fetched here directly because
            // no third level depends on it.
            if (mSelectPosition2 != i) {
                yuYaEmigratedTwoHorizontalAdapter.getData().get(i).setClick(true);
                yuYaEmigratedTwoHorizontalAdapter.getData().get(mSelectPosition2).setClick(false);
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(i);
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(mSelectPosition2);
                mSelectPosition2 = i;
                categoryId2 = yuYaEmigratedTwoHorizontalAdapter.getData().get(i).getId();

                getList(1);
            }
        });

        mAdapter = new AddWorkNewBookAdapter(type);
        mBinding.crvView3.setAdapter(mAdapter);

        // The custom list hands both refresh and load-more a page number, and both go through
        // getList, so page 1 also resets its paging state.
        mBinding.crvView3.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getList(page);
            }

            @Override
            public void load(int page) {
                getList(page);
            }
        });

        // 设置列表项点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can yield null, so only items with a non-empty id open the settings screen,
            // which receives the id and the whole bean.
            VocabularyBookBean item = mAdapter.getItem(position);

            if (item != null && !TextUtils.isEmpty(item.getId())) {
                WordTaskSettingActivity.newInstance(AddWordNewBookActivity.this, item.getId(), item);
            }
        });
    }

    /**
     * 显示二级分类
     *
     * @param parentPosition 父分类的位置
     */
    private void showSecondCategory(int parentPosition) {
        // With no category tree or an out-of-range index, the second row is hidden and categoryId2
        // is cleared, so two_cate_id is omitted. The list is still reloaded, filtered by the first
        // level only.
        if (categoryAllBeanList == null || parentPosition < 0 || parentPosition >= categoryAllBeanList.size()) {
            mBinding.crvView2.setVisibility(View.GONE);
            categoryId2 = null;
            getList(1);
            return;
        }

        CategoryAllBean parentCategory = categoryAllBeanList.get(parentPosition);
        List<CategoryAllBean.SubCategoryBean> subclassList = parentCategory.getSubclass();

        // A parent with no children is handled the same way as missing data.
        if (subclassList == null || subclassList.isEmpty()) {
            mBinding.crvView2.setVisibility(View.GONE);
            categoryId2 = null;
            getList(1);
            return;
        }

        mBinding.crvView2.setVisibility(View.VISIBLE);

        // Rebuilds display beans from each child's aid and name, all unselected, replacing
        // whatever the second row showed before.
        List<CategoryListBean> categoryListBeans = new ArrayList<>();
        for (CategoryAllBean.SubCategoryBean subBean : subclassList) {
            CategoryListBean category = new CategoryListBean();
            category.setId(subBean.getAid());
            category.setCategoryName(subBean.getName());
            category.setClick(false);
            categoryListBeans.add(category);
        }

        // 默认选中第一个二级分类
        if (!categoryListBeans.isEmpty()) {
            // The first child is preselected, so whenever children exist the query always carries
            // a second-level id.
            categoryListBeans.get(0).setClick(true);
            mSelectPosition2 = 0;
            categoryId2 = categoryListBeans.get(0).getId();
        }

        // The adapter data is replaced only on this path; every path through this method ends in
        // getList(1).
        yuYaEmigratedTwoHorizontalAdapter.setNewInstance(categoryListBeans);

        // 触发获取列表
        getList(1);
    }

    private void getAllCategory() {
        // Without a presenter nothing is requested, and categoryAllBeanList stays null.
        if (mPresenter == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // type is always sent as 1.
        map.put("type", 1);
        mPresenter.addPost2("69017de156200", map, new ICallback<List<CategoryAllBean>>() {
            @Override
            public void onSuccess(List<CategoryAllBean> bean) {
                // A null or empty response, or a failure, leaves the previous categories and
                // selection untouched.
                if (bean != null && !bean.isEmpty()) {
                    // The full tree is kept because the second row and the filter popup both read
                    // children from it.
                    categoryAllBeanList = bean;

                    List<CategoryListBean> categoryListBeans = new ArrayList<>();
                    for (CategoryAllBean category : bean) {
                        CategoryListBean categoryListBean = new CategoryListBean();
                        categoryListBean.setId(category.getAid());
                        categoryListBean.setCategoryName(category.getName());
                        categoryListBean.setClick(false);
                        categoryListBeans.add(categoryListBean);
                    }

                    // 默认选中第一个分类并显示对应的二级分类
                    if (!categoryListBeans.isEmpty()) {
                        // The first category is preselected and categoryId set before
                        // showSecondCategory runs, because that method ends in a fetch that reads
                        // categoryId.
                        categoryListBeans.get(0).setClick(true);
                        mSelectPosition = 0;
                        categoryId = categoryListBeans.get(0).getId();
                        // 显示第一个分类对应的二级分类
                        showSecondCategory(0);
                    }

                    // Filling the first row after showSecondCategory is harmless, since that
                    // method reads categoryAllBeanList rather than this adapter.
                    yuYaEmigratedOneHorizontalAdapter.setNewInstance(categoryListBeans);
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void getList(int page) {
        // Only page 1 resets the list's paging state; later pages append.
        if (page == 1) {
            // 初始化刷新状态
            mBinding.crvView3.iniRefresh(1);
        }
        getWordCourseList(page);
    }

    private void getWordCourseList(int page) {
        if (mPresenter == null) return;

        Map<String, Object> map = new HashMap<>();
        // Empty filters are left out, while is_finish, page and the fixed page size of 10 are
        // always sent. For example, categoryId "5", no second id, no keyword and page 2 give
        // {one_cate_id: 5, is_finish: 0, page: "2", list_rows: "10"}.
        if (!TextUtils.isEmpty(categoryId)) {
            map.put("one_cate_id", categoryId);
        }
        if (!TextUtils.isEmpty(categoryId2)) {
            map.put("two_cate_id", categoryId2);
        }
        map.put("is_finish", is_finish);
        if (!TextUtils.isEmpty(mSearchContent)) {
            map.put("keyword", mSearchContent);
        }
        map.put("page", String.valueOf(page));
        map.put("list_rows", "10");

        mPresenter.addPost2("690323c984b5a", map, new ICallback<ListBean<TextbookListBean>>() {
            @Override
            public void onSuccess(ListBean<TextbookListBean> bean) {
                // 完成刷新
                mBinding.refresh.finishRefresh();

                // A null body or null data becomes an empty list, so the view shows an empty state
                // rather than stale items.
                if (bean != null) {
                    List<TextbookListBean> dataList = bean.getData();
                    // 处理null情况
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }

                    // 转换为VocabularyBookBean列表
                    List<VocabularyBookBean> vocabularyBookList = convertToVocabularyBookList(dataList);

                    // 更新列表数据
                    mBinding.crvView3.finishRefresh(vocabularyBookList);
                } else {
                    // An empty list is passed here for the same reason.
                    mBinding.crvView3.finishRefresh(new ArrayList<>());
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // 完成刷新（失败也需要结束刷新动画）
                mBinding.refresh.finishRefresh();
                // Called without data, it only ends the loading state; failure still has to stop
                // both refresh indicators.
                mBinding.crvView3.finishRefresh();
            }
        });
    }

    /**
     * 将TextbookListBean转换为VocabularyBookBean
     */
    private List<VocabularyBookBean> convertToVocabularyBookList(List<TextbookListBean> textbookList) {
        // Never returns null; a null input gives an empty list.
        List<VocabularyBookBean> vocabularyBookList = new ArrayList<>();

        if (textbookList == null) {
            return vocabularyBookList;
        }

        for (TextbookListBean textbook : textbookList) {
            VocabularyBookBean vocabularyBook = new VocabularyBookBean();
            vocabularyBook.setId(textbook.getAid());
            // Null text fields become empty strings, so the adapter never receives null titles,
            // descriptions or cover URLs.
            vocabularyBook.setTitle(textbook.getTitle() != null ? textbook.getTitle() : "");

            // 合并一级和二级分类
            String category = "";
            // The category label joins the two levels: "A" and "B" give "A | B", only "B" gives
            // "B", and neither gives "".
            if (!TextUtils.isEmpty(textbook.getOne_cate())) {
                category = textbook.getOne_cate();
            }
            if (!TextUtils.isEmpty(textbook.getTwo_cate())) {
                if (!TextUtils.isEmpty(category)) {
                    category += " | " + textbook.getTwo_cate();
                } else {
                    category = textbook.getTwo_cate();
                }
            }
            vocabularyBook.setCategory(category);

            vocabularyBook.setDescription(textbook.getIntroduction() != null ? textbook.getIntroduction() : "");
            // A missing word count shows as "0".
            vocabularyBook.setWordCount(textbook.getWord_num() != null ? textbook.getWord_num() : "0");
            vocabularyBook.setCoverUrl(textbook.getThumb() != null ? textbook.getThumb() : "");

            vocabularyBookList.add(vocabularyBook);
        }

        return vocabularyBookList;
    }

    /**
     * 显示筛选弹框
     */
    private void showFilterPopup() {
        // 检查是否有分类数据
        if (categoryAllBeanList == null || categoryAllBeanList.isEmpty()) {
            // Shows a toast while the category tree has not loaded, because the popup's data
            // source would be empty.
            ToastUtils.showLong("分类数据加载中，请稍候");
            return;
        }

        // 创建弹框实例
        PassLevelsFilterPopup filterPopup = new PassLevelsFilterPopup(this);

        // 设置数据源
        filterPopup.setCategoryData(categoryAllBeanList);

        // 设置当前选中的值
        filterPopup.setSelectedCategory(categoryId, categoryId2, is_finish);

        // 设置确定回调
        filterPopup.setOnFilterConfirmListener((oneCatIndex, twoCatIndex, statusIndex, oneCatId, twoCatId, selectedIsFinish) -> {
            // 更新选中的值
            this.categoryId = oneCatId;
            // The popup's ids are taken as-is; categoryId was assigned on the line above.
            this.categoryId2 = twoCatId;
            this.is_finish = selectedIsFinish;

            // 同步更新主列表的选中状态（yuYaEmigratedOneHorizontalAdapter 使用 click 字段判断选中状态）
            if (oneCatIndex >= 0 && oneCatIndex < yuYaEmigratedOneHorizontalAdapter.getData().size()) {
                // 先清除之前的选中状态
                if (mSelectPosition < yuYaEmigratedOneHorizontalAdapter.getData().size()) {
                    // The old highlight is cleared only if the stored index still fits the current
                    // data.
                    yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(false);
                    yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                }
                // 设置新的选中状态
                mSelectPosition = oneCatIndex;
                yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(true);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                // 滚动到选中位置
                if (mBinding.crvView.getRecyclerView() != null) {
                    // Scrolls so that a selection made in the popup is visible in the row.
                    mBinding.crvView.getRecyclerView().smoothScrollToPosition(mSelectPosition);
                }
            }

            // 同步更新主列表的二级分类
            if (oneCatIndex >= 0 && oneCatIndex < categoryAllBeanList.size()) {
                // The second row is rebuilt here, instead of calling showSecondCategory, so that
                // only the single getList(1) at the end runs.
                CategoryAllBean parentCategory = categoryAllBeanList.get(oneCatIndex);
                List<CategoryAllBean.SubCategoryBean> subclassList = parentCategory.getSubclass();

                if (subclassList != null && !subclassList.isEmpty()) {
                    mBinding.crvView2.setVisibility(View.VISIBLE);

                    List<CategoryListBean> categoryListBeans = new ArrayList<>();
                    for (CategoryAllBean.SubCategoryBean subBean : subclassList) {
                        CategoryListBean category = new CategoryListBean();
                        category.setId(subBean.getAid());
                        category.setCategoryName(subBean.getName());
                        category.setClick(false);
                        categoryListBeans.add(category);
                    }

                    // 更新二级分类选中状态
                    if (twoCatIndex >= 0 && twoCatIndex < categoryListBeans.size()) {
                        // 先清除之前的选中状态
                        if (mSelectPosition2 < yuYaEmigratedTwoHorizontalAdapter.getData().size()) {
                            yuYaEmigratedTwoHorizontalAdapter.getData().get(mSelectPosition2).setClick(false);
                            yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(mSelectPosition2);
                        }
                        // 设置新的选中状态
                        mSelectPosition2 = twoCatIndex;
                        categoryListBeans.get(twoCatIndex).setClick(true);
                        // The previous flag was cleared on the old data, but this replaces the
                        // data, so the new beans' flags are what gets shown.
                        yuYaEmigratedTwoHorizontalAdapter.setNewInstance(categoryListBeans);
                        // 滚动到选中位置
                        if (mBinding.crvView2.getRecyclerView() != null) {
                            mBinding.crvView2.getRecyclerView().smoothScrollToPosition(mSelectPosition2);
                        }
                    } else if (!categoryListBeans.isEmpty()) {
                        // 默认选中第一个
                        categoryListBeans.get(0).setClick(true);
                        // When twoCatIndex is out of range, the first child is selected and its id
                        // overrides the twoCatId chosen in the popup.
                        mSelectPosition2 = 0;
                        this.categoryId2 = categoryListBeans.get(0).getId();
                        yuYaEmigratedTwoHorizontalAdapter.setNewInstance(categoryListBeans);
                    }
                } else {
                    // 没有子分类，隐藏二级分类副列表
                    mBinding.crvView2.setVisibility(View.GONE);
                    // A parent with no children clears the second-level id, so the query filters
                    // by the first level only.
                    this.categoryId2 = null;
                    mSelectPosition2 = 0;
                }
            }

            // 刷新列表，使用完整的筛选条件
            getList(1);
        });

        // 设置取消回调
        filterPopup.setOnFilterDismissListener(() -> {
        });

        // 显示弹框
        new XPopup.Builder(this)
                .atView(mBinding.view)
                .hasStatusBar(false)
                .hasShadowBg(true)
                .borderRadius(12)
                .asCustom(filterPopup)
                .show();
    }

    /**
     * Closes the keyboard using the window token of the given view; flag 0 requests no special
     * hide behaviour.
     */
    protected void hideSoftInput(View view) {
        // 隐藏软键盘
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
