/*
 * Drives a sentence-pattern textbook screen. It loads a two-level category tree, builds two
 * horizontal selector lists from it, and pages a course list filtered by the chosen categories,
 * while a banner shows the user's added textbooks with study progress for whichever item is on
 * screen. onInitView wires the views and requests categories once; onResume refreshes sign-in
 * days, study stats and the added-textbook list each time the screen returns to the foreground.
 * The category choice is saved to preferences and restored when categories arrive. Adding,
 * restarting and deleting a textbook each post through mPresenter and on success reload the added
 * list, and adding and restarting also navigate through PassLevelsNavigateHelper.
 */
package com.tortator.yuya.ui.home.activity.sentencepattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.banner.RecycleBanner;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.basic.bean.CategoryListBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivitySentencePatternListBinding;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.home.activity.HomeUnifiedSearchActivity;
import com.tortator.yuya.ui.home.adapter.CarouselBannerAdapter;
import com.tortator.yuya.ui.home.adapter.SentencePatternListAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedOneHorizontalAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedTwoHorizontalAdapter;
import com.tortator.yuya.ui.home.bean.CategoryAllBean;
import com.tortator.yuya.ui.home.bean.EmigratedStatsNewBean;
import com.tortator.yuya.ui.home.bean.SentenceCourseListBean;
import com.tortator.yuya.ui.home.bean.SentencePatternListBean;
import com.tortator.yuya.ui.home.bean.SignInSummaryBean;
import com.wsdz.tools.common.SpTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 句型课本列表页面
 * 包含搜索功能、已添加的课本卡片（轮询栏）和课本列表
 */
public class SentencePatternListActivity extends BaseMVPActivity<ActivitySentencePatternListBinding> {

    // 记忆化一级/二级分类
    private static final String KEY_SENTENCE_PATTERN_PRIMARY_CATEGORY_ID = "sentence_pattern_primary_category_id";
    /**
     * Preference key for the remembered second-level id; an empty string stored here means the
     * chosen first-level category had no second level.
     */
    private static final String KEY_SENTENCE_PATTERN_SECONDARY_CATEGORY_ID = "sentence_pattern_secondary_category_id";

    /**
     * Course list adapter; besides display, resolveCourseIsVip scans its rows to find a course's
     * is_vip.
     */
    private SentencePatternListAdapter mAdapter;
    /**
     * Adapter behind recycleBanner; setupAddedMaterialCard treats a null value the same as an
     * empty library, so the banner stays empty until setupRecyclerView has created it.
     */
    private CarouselBannerAdapter carouselBanner;
    /**
     * Selector for first-level categories; its rows are built in the same order as
     * categoryAllBeanList, so a row index is also an index into that list.
     */
    private YuYaEmigratedOneHorizontalAdapter yuYaEmigratedOneHorizontalAdapter;
    /**
     * Selector for second-level categories, rebuilt by showSecondCategory whenever the first-level
     * choice changes.
     */
    private YuYaEmigratedTwoHorizontalAdapter yuYaEmigratedTwoHorizontalAdapter;
    /**
     * Full category tree from the server, kept so showSecondCategory can look up a first-level
     * entry's sub-categories by the clicked row position.
     */
    private List<CategoryAllBean> categoryAllBeanList;
    /**
     * First-level id sent as one_cate_id; when null or empty the parameter is left out of the
     * course query.
     */
    private String categoryId;
    /**
     * Second-level id sent as two_cate_id; set to null when the current first level has no
     * sub-categories so the filter is dropped.
     */
    private String categoryId2;
    /**
     * Sent as the keyword parameter only when non-empty.
     */
    private String keyword;
    /**
     * Row index currently highlighted in the first-level list; the click handler uses it to clear
     * the old highlight before storing the new index.
     */
    private int mSelectPosition = 0;
    /**
     * Same role as mSelectPosition for the second-level list; showSecondCategory resets it
     * whenever that list is rebuilt.
     */
    private int mSelectPosition2 = 0;
    /**
     * User's added textbooks, replaced wholesale on every library response; the same list object
     * is handed to the banner, so a banner position is also an index into this list.
     */
    private List<SentencePatternListBean> mySentenceLibraryList;

    // 统计数据
    private int bookCount = 0;
    /**
     * Progress of the banner's current item, recomputed from scratch by
     * updateStatisticsByCurrentPosition on every call.
     */
    private int learnedCount = 0;
    private int totalCount = 0;
    // 用于更新统计信息的Runnable
    private Runnable mUpdateStatisticsRunnable;

    /**
     * Starts this screen with an empty extras bundle; nothing is read from the intent.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SentencePatternListActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_sentence_pattern_list;
    }

    @Override
    protected void onInitView() {
        // 加载用户头像
        ImageLoader.loadNetImageOptimized(this,
                AccountManger.getInstance().getUserInfo().getAvatar(),
                R.mipmap.ic_emigrated_good, mBinding.ivImg, 0, 0);
        // 设置用户名和"太棒了"文字
        mBinding.tvGood.setText(AccountManger.getInstance().getUserName() + "  太棒了！");
        // getAllCategory runs last because its callbacks call loadData, which needs the refresh
        // view and list adapter that the two calls before it set up.
        initData();
        setupRecyclerView();
        getAllCategory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three requests run on every resume, so progress, counts and the added list reflect
        // changes made on a learning screen the user just returned from.
        getServiceTypeList();
        getEmigratedStats();
        getMySentenceLibrary();
    }

    @Override
    protected void onEvent() {
        // 开始学习按钮
        click(mBinding.btnStartLearning, o -> startLearning());
        // 重新学习按钮
        click(mBinding.btnRestartLearning, o -> restartLearning());
        // 查看更多
        click(mBinding.tvMore, o -> SentencePatternListSearchActivity.newInstance(SentencePatternListActivity.this));

        //搜索内容  - 点击跳转到统一搜索页面
        mBinding.etSearchContent.getEditText().setFocusable(false);
        // The edit text is made non-focusable so a tap opens the unified search screen instead of
        // the keyboard; both the inner edit text and its wrapper get the listener so a tap on
        // either area opens it.
        mBinding.etSearchContent.getEditText().setOnClickListener(view -> HomeUnifiedSearchActivity.newInstance(this));
        mBinding.etSearchContent.setOnClickListener(view -> HomeUnifiedSearchActivity.newInstance(this));
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Links the pull-to-refresh container to the course list so pull gestures reach its
        // RefreshListener.
        mBinding.crvView3.setRefreshView(mBinding.refresh);
    }

    /**
     * 初始化已添加课本卡片，顶部显示：已添加课本 (数量)
     */
    private void setupAddedMaterialCard() {
        // 顶部标题 - 始终显示
        mBinding.tvHeaderTitle.setText(String.format("已添加课本 (%d)", bookCount));

        // 如果列表为空，显示空状态
        if (mySentenceLibraryList == null || mySentenceLibraryList.isEmpty() || carouselBanner == null) {
            // 显示空状态或隐藏内容区域
            if (carouselBanner != null) {
                // Clears the banner so a textbook removed on the server no longer shows after an
                // empty response.
                mBinding.recycleBanner.setDataList(new ArrayList<>());
            }
            // 重置进度显示
            learnedCount = 0;
            totalCount = 0;
            // Empty state shows "0/0" and a zero progress bar.
            mBinding.tvProgressText.setText(String.format("已学习: %d/%d句", learnedCount, totalCount));
            mBinding.progressBar.setProgress(0);
            return;
        }

        // 设置轮播数据
        mBinding.recycleBanner.setDataList(mySentenceLibraryList);

        // 设置点击事件：点击项暂不处理
        carouselBanner.setOnItemClickListener((data, position) -> {
            if (data != null && !TextUtils.isEmpty(data.getSentencecourselist_id())) {
                // 暂不处理
            }
        });

        // 设置长按事件：长按删除课本（带确认对话框）
        carouselBanner.setOnItemLongClickListener((data, position) -> {
            if (data != null && !TextUtils.isEmpty(data.getSentencecourselist_id())) {
                // Long-press only opens a confirmation dialog; the delete request is sent from the
                // dialog's confirm button.
                showDeleteConfirmDialog(data);
            }
        });

        // 设置上下页切换事件，切换时更新对应的统计数据
        mBinding.recycleBanner.setOnPageChangeListener(new RecycleBanner.OnPageChangeListener<SentencePatternListBean>() {
            // Each swipe recomputes progress from the item now in view, so the text and bar always
            // describe the visible textbook.
            @Override
            public void onPageChanged(int position, SentencePatternListBean item, int realPosition) {
                // 当页面切换时，更新对应的统计数据
                updateStatisticsByCurrentPosition();
            }
        });

        // 初始化完成后，更新当前item的统计数据
        // 使用两次post确保在banner完成布局后执行
        if (mUpdateStatisticsRunnable != null) {
            // 如果之前有未执行的Runnable，先移除它
            mBinding.recycleBanner.removeCallbacks(mUpdateStatisticsRunnable);
        }
        // 创建新的Runnable
        mUpdateStatisticsRunnable = () -> {
            // The runnable clears its own field after running, so the next setup only tries to
            // remove a runnable that is still pending.
            updateStatisticsByCurrentPosition();
            // 清空引用
            mUpdateStatisticsRunnable = null;
        };
        // 延迟执行，确保banner已经完成布局和初始化
        mBinding.recycleBanner.post(() -> mBinding.recycleBanner.post(mUpdateStatisticsRunnable));
    }

    /**
     * 根据当前选中的位置更新统计数据
     */
    private void updateStatisticsByCurrentPosition() {
        // Guard reached when the library response was empty or null, or before the first response
        // arrives.
        if (mySentenceLibraryList == null || mySentenceLibraryList.isEmpty()) {
            // 如果没有数据，显示默认值
            learnedCount = 0;
            totalCount = 0;
            mBinding.tvProgressText.setText(String.format("已学习: %d/%d句", learnedCount, totalCount));
            mBinding.progressBar.setProgress(0);
            return;
        }

        // 获取当前显示的位置
        int currentPosition = mBinding.recycleBanner.getCurrentPosition();
        // An out-of-range position falls back to the first item, e.g. after a delete shrinks the
        // list from 3 to 1 while the banner still reports position 2.
        if (currentPosition < 0 || currentPosition >= mySentenceLibraryList.size()) {
            currentPosition = 0;
        }

        // 根据当前位置获取对应的数据
        SentencePatternListBean currentItem = mySentenceLibraryList.get(currentPosition);

        // 重置统计数据
        learnedCount = 0;
        totalCount = 0;

        // 从当前item获取学习进度
        if (currentItem != null) {
            // 直接赋值给learnedCount
            if (!TextUtils.isEmpty(currentItem.getSentence_study_num())) {
                try {
                    // Counts arrive as strings; a non-numeric value such as "abc" leaves the count
                    // at 0 instead of throwing.
                    learnedCount = Integer.parseInt(currentItem.getSentence_study_num());
                } catch (NumberFormatException e) {
                    learnedCount = 0;
                }
            }
            // 直接赋值给totalCount
            if (!TextUtils.isEmpty(currentItem.getSentence_total_num())) {
                try {
                    totalCount = Integer.parseInt(currentItem.getSentence_total_num());
                } catch (NumberFormatException e) {
                    totalCount = 0;
                }
            }
        }

        // 更新进度显示：已学习: x/x句
        mBinding.tvProgressText.setText(String.format("已学习: %d/%d句", learnedCount, totalCount));

        // 更新进度条
        float progress = totalCount > 0 ? (float) learnedCount / totalCount : 0f;
        // Example: learned 7, total 20 gives 0.35, shown as 35; a total of 0 gives 0 so there is
        // no division by zero, and the cast truncates, so 1 of 3 shows 33.
        mBinding.progressBar.setProgress((int) (progress * 100));
    }

    /**
     * 获取我的句型课本列表
     */
    private void getMySentenceLibrary() {
        // The library request sends no parameters; the server decides which textbooks belong to
        // the user.
        HashMap<String, Object> params = new HashMap<>();
        // A successful response replaces the whole library list, updates the header count and
        // rebuilds the banner, in that order, because the later steps read the list and count set
        // by the earlier ones.
        mPresenter.addPost2("690db58dbe0ff", params, new ICallback<List<SentencePatternListBean>>() {
            @Override
            public void onSuccess(List<SentencePatternListBean> data) {
                // 直接使用列表数据
                List<SentencePatternListBean> items = new ArrayList<>();
                if (data != null) {
                    // A null body becomes an empty list, so mySentenceLibraryList is never null
                    // after a successful response.
                    items = data;
                }
                mySentenceLibraryList = items;

                // 计算统计数据（统计总数）
                calculateStatistics(items);

                // 设置已添加的课本卡片
                setupAddedMaterialCard();
            }

            // On failure the previous list, count and banner are left as they were.
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 获取句子课本列表
     */
    private void getSentenceCourseList(int page) {
        // Each filter is added only when set; with no category and no keyword the request asks for
        // the unfiltered list.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(categoryId)) {
            params.put("one_cate_id", categoryId);
        }
        if (!TextUtils.isEmpty(categoryId2)) {
            params.put("two_cate_id", categoryId2);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        // Page and page size are sent as strings, ten rows per page.
        params.put("page", String.valueOf(page));
        params.put("list_rows", "10");

        // Every outcome, including a null body or failure, calls finishRefresh so the list always
        // leaves its refreshing or loading state; the failure paths pass an empty page.
        mPresenter.addPost2("690dc2450689c", params, new ICallback<ListBean<SentenceCourseListBean>>() {
            @Override
            public void onSuccess(ListBean<SentenceCourseListBean> data) {
                if (data == null) {
                    // A null body is reported to the user; a failure response is not.
                    ToastUtils.showLong("获取句子课本列表失败");
                    mBinding.crvView3.finishRefresh(new ArrayList<>());
                } else {
                    List<SentenceCourseListBean> list = data.getData();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // A null data field inside the body becomes an empty page rather than a null
                    // argument.
                    mBinding.crvView3.finishRefresh(list);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.crvView3.finishRefresh(new ArrayList<>());
            }
        });
    }

    /**
     * 计算统计数据（课本总数）
     */
    private void calculateStatistics(List<SentencePatternListBean> items) {
        // 计算课本总数（直接统计列表长度）
        bookCount = items.size();
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        // 一级分类列表
        yuYaEmigratedOneHorizontalAdapter = new YuYaEmigratedOneHorizontalAdapter();
        // Tapping the row that is already selected does nothing, so no request is repeated.
        mBinding.crvView.setAdapter(yuYaEmigratedOneHorizontalAdapter);
        yuYaEmigratedOneHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mSelectPosition != position) {
                // The new row is highlighted and the old one cleared, then both rows are redrawn;
                // the index is updated only after both have been notified.
                yuYaEmigratedOneHorizontalAdapter.getData().get(position).setClick(true);
                yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(false);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(position);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                mSelectPosition = position;
                // Passing an empty preferred id makes showSecondCategory select the first
                // sub-category of the new first level.
                categoryId = yuYaEmigratedOneHorizontalAdapter.getData().get(position).getId();
                // 显示对应的二级分类
                showSecondCategory(position, "");
            }
        });

        // 二级分类列表
        yuYaEmigratedTwoHorizontalAdapter = new YuYaEmigratedTwoHorizontalAdapter();
        mBinding.crvView2.setAdapter(yuYaEmigratedTwoHorizontalAdapter);
        yuYaEmigratedTwoHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same highlight swap as the first-level list; a changed second level is saved
            // together with the current first level and the course list reloads from page 1.
            if (mSelectPosition2 != position) {
                yuYaEmigratedTwoHorizontalAdapter.getData().get(position).setClick(true);
                yuYaEmigratedTwoHorizontalAdapter.getData().get(mSelectPosition2).setClick(false);
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(position);
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(mSelectPosition2);
                mSelectPosition2 = position;
                categoryId2 = yuYaEmigratedTwoHorizontalAdapter.getData().get(position).getId();
                // 二级分类选择改变时，顺带把一级/二级一起写入缓存
                saveSelectedCategoryId(categoryId, categoryId2);
                // Page 1 is requested so the list restarts for the new filter instead of appending
                // to the old one.
                loadData(1);
            }
        });

        // 句子课本列表
        mAdapter = new SentencePatternListAdapter();
        // refresh reloads courses and also the added-textbook banner, while load (more pages) only
        // fetches the next course page.
        mBinding.crvView3.setAdapter(mAdapter);
        mBinding.crvView3.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                loadData(page);
                // 刷新时也更新已添加课本卡片（确保最新的数据）
                getMySentenceLibrary();
            }

            @Override
            public void load(int page) {
                loadData(page);
            }
        }, false);

        // 列表项点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the row and a tap on its btnAction button lead to the same start-learning
            // check with the same arguments.
            SentenceCourseListBean item = mAdapter.getItem(position);
            if (item != null && !TextUtils.isEmpty(item.getAid())) {
                // 判断是否有权限进入并且是否有正在进行的任务
                startLearningWithCheck(item.getAid(), item.getTitle(), item.getEn_title(), item.getIs_vip());
            }
        });

        // 列表项子控件点击事件（按钮点击）
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the btnAction child is handled; taps on other child views of a row are ignored.
            if (view.getId() == R.id.btnAction) {
                SentenceCourseListBean item = mAdapter.getItem(position);
                if (item != null && !TextUtils.isEmpty(item.getAid())) {
                    // 判断是否有权限进入并且是否有正在进行的任务
                    startLearningWithCheck(item.getAid(), item.getTitle(), item.getEn_title(), item.getIs_vip());
                }
            }
        });

        // 轮播栏Banner初始化
        carouselBanner = new CarouselBannerAdapter();
        // The banner adapter is created last; until it exists setupAddedMaterialCard shows the
        // empty state.
        mBinding.recycleBanner.setAdapter(carouselBanner);
    }

    /**
     * 二级分类获取
     */
    private void showSecondCategory(int position, String selectCategoryId) {
        // position indexes categoryAllBeanList, which matches the first-level row order because
        // both come from one response.
        if (categoryAllBeanList != null && position >= 0 && position < categoryAllBeanList.size()) {
            List<CategoryAllBean.SubCategoryBean> subclass = categoryAllBeanList.get(position).getSubclass();
            if (subclass != null && !subclass.isEmpty()) {
                mBinding.crvView2.setVisibility(View.VISIBLE);
                List<CategoryListBean> listBeans = new ArrayList<>();
                for (CategoryAllBean.SubCategoryBean subCategoryBean : subclass) {
                    CategoryListBean category = new CategoryListBean();
                    // Each sub-category's aid becomes the row id later sent as two_cate_id.
                    category.setId(subCategoryBean.getAid());
                    category.setCategoryName(subCategoryBean.getName());
                    category.setClick(false);
                    listBeans.add(category);
                }
                // 默认选中"按缓存恢复后的二级"，检测对应id是否在二级分类里就使用，不在就默认第一个
                if (!listBeans.isEmpty()) {
                    // Example: preferred id "b" among sub-category ids ["a","b","c"] selects index
                    // 1; an empty or unmatched id selects index 0.
                    int indexToSelect = 0;
                    if (!TextUtils.isEmpty(selectCategoryId)) {
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (selectCategoryId.equals(listBeans.get(i).getId())) {
                                indexToSelect = i;
                                break;
                            }
                        }
                    }
                    listBeans.get(indexToSelect).setClick(true);
                    mSelectPosition2 = indexToSelect;
                    categoryId2 = listBeans.get(indexToSelect).getId();
                }
                // The rebuilt list replaces the old one, and mSelectPosition2 already matches its
                // highlighted row.
                yuYaEmigratedTwoHorizontalAdapter.setNewInstance(listBeans);
                // 选中二级（或默认第一个）后，立即记忆一级/二级并发起查询
                saveSelectedCategoryId(categoryId, categoryId2);
                // Every branch of this method ends by saving the selection and loading page 1, so
                // any first-level change reloads the courses.
                loadData(1);
            } else {
                mBinding.crvView2.setVisibility(View.GONE);
                // Cleared so getSentenceCourseList leaves out two_cate_id and filters by the first
                // level alone.
                categoryId2 = null;
                // 无二级时也要记录当前选中（二级传空字符串表示无二级）
                saveSelectedCategoryId(categoryId, "");
                // 二级分类为空时，直接根据一级分类查询
                loadData(1);
            }
        } else {
            // With no tree or an out-of-range position, the query uses only the first-level id.
            mBinding.crvView2.setVisibility(View.GONE);
            categoryId2 = null;
            saveSelectedCategoryId(categoryId, "");
            loadData(1);
        }
    }

    /**
     * 查询所有分类
     */
    private void getAllCategory() {
        Map<String, Object> params = new HashMap<>();
        // 句型分类使用 type=2
        params.put("type", 2);
        // A null or empty response and a failure both fall back to loading courses without
        // category filters.
        mPresenter.addPost2("69017de156200", params, new ICallback<List<CategoryAllBean>>() {
            @Override
            public void onSuccess(List<CategoryAllBean> data) {
                if (data == null || data.isEmpty()) {
                    loadData(1);
                    return;
                }
                // The tree is stored before showSecondCategory runs, because that method reads it.
                categoryAllBeanList = data;
                List<CategoryListBean> beanList = new ArrayList<>();

                // 读取缓存的一级分类id（没有缓存则为空）
                String cachedPrimaryId = getSavedPrimaryCategoryId();

                for (CategoryAllBean categoryBean : data) {
                    CategoryListBean bean = new CategoryListBean();
                    bean.setId(categoryBean.getAid());
                    bean.setCategoryName(categoryBean.getName());
                    bean.setClick(false);
                    beanList.add(bean);
                }

                // 默认选中"按缓存恢复后的一级"，检测对应id是否在一级分类里就使用，不在就默认第一个
                if (!beanList.isEmpty()) {
                    // Restores the cached first level the same way the second level is restored: a
                    // matching id wins, otherwise the first row.
                    int indexToSelect = 0;
                    if (!TextUtils.isEmpty(cachedPrimaryId)) {
                        for (int i = 0; i < beanList.size(); i++) {
                            if (cachedPrimaryId.equals(beanList.get(i).getId())) {
                                indexToSelect = i;
                                break;
                            }
                        }
                    }
                    // 标记选中对象
                    beanList.get(indexToSelect).setClick(true);
                    mSelectPosition = indexToSelect;
                    // categoryId must be set before showSecondCategory, which saves it and
                    // triggers the query that reads it.
                    categoryId = beanList.get(indexToSelect).getId();
                    // 显示二级分类（二级默认为缓存中的或第一个）
                    showSecondCategory(indexToSelect, getSavedSecondaryCategoryId());
                } else {
                    // 分类为空时，直接加载课本数据
                    loadData(1);
                }

                // The first-level rows are handed to the adapter after the query has already been
                // started; this only affects what the selector displays.
                yuYaEmigratedOneHorizontalAdapter.setNewInstance(beanList);
            }

            // Without categories the course list still loads, just unfiltered.
            @Override
            public void onFail(String code, String msg) {
                // 分类接口请求失败时，直接加载课本数据
                loadData(1);
            }
        });
    }

    /**
     * 加载数据
     *
     * @param page 页码
     */
    private void loadData(int page) {
        // Page 1 first resets the list's paging with iniRefresh, so refreshes and filter changes
        // start over instead of appending.
        if (page == 1) {
            mBinding.crvView3.iniRefresh(1);
        }
        getSentenceCourseList(page);
    }

    /**
     * 检查课本是否在"我的句型库列表"里面
     *
     * @param sentencecourselistId 课本列表ID
     * @return true表示在库中，false表示不在库中
     */
    private boolean isInMySentenceLibrary(String sentencecourselistId) {
        // Linear scan by id; an empty id or a library that has not loaded yet counts as not added.
        if (TextUtils.isEmpty(sentencecourselistId) || mySentenceLibraryList == null) {
            return false;
        }
        for (SentencePatternListBean item : mySentenceLibraryList) {
            if (item != null && sentencecourselistId.equals(item.getSentencecourselist_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 解析课本列表定价：优先使用传入值，否则从接口数据或我的句型库列表中取
     *
     * @param courseId 课本列表ID（aid）
     * @param fallback 卡片/接口原有的 is_vip，有值时优先
     * @return 课本的 is_vip，取不到时为 "2"
     */
    private String resolveCourseIsVip(String courseId, String fallback) {
        // Resolution order: a non-empty fallback, then a course row with the same aid, then a
        // library entry with the same id, else "2". Example: fallback "" and a course row with
        // is_vip "1" returns "1"; a matching course row with an empty is_vip returns "2" without
        // checking the library.
        if (!TextUtils.isEmpty(fallback)) {
            return fallback;
        }
        if (TextUtils.isEmpty(courseId)) {
            return "2";
        }
        if (mAdapter != null && mAdapter.getData() != null) {
            for (SentenceCourseListBean item : mAdapter.getData()) {
                if (item != null && courseId.equals(item.getAid())) {
                    return !TextUtils.isEmpty(item.getIs_vip()) ? item.getIs_vip() : "2";
                }
            }
        }
        if (mySentenceLibraryList != null) {
            for (SentencePatternListBean item : mySentenceLibraryList) {
                if (item != null && courseId.equals(item.getSentencecourselist_id())) {
                    return !TextUtils.isEmpty(item.getIs_vip()) ? item.getIs_vip() : "2";
                }
            }
        }
        return "2";
    }

    /**
     * 开始学习（若没有，需要添加课本列表，有则不需要）
     */
    private void startLearningWithCheck(String id, String title, String enTitle, String isVip) {
        // An empty id stops here with a message, before any lookup or request.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showLong("课本列表ID不能为空");
            return;
        }

        // 解析定价：优先传入值，否则从接口数据 / 我的句型库列表取
        String courseIsVip = resolveCourseIsVip(id, isVip);

        // 根据"我的句型库列表"里面的内容来区分
        // 如果在库中，直接跳转到学习页面
        if (isInMySentenceLibrary(id)) {
            // A textbook already in the library goes straight to navigation; otherwise it is added
            // first and navigation happens in the add callback.
            PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(this, mPresenter, id, null, title, enTitle, courseIsVip);
        } else {
            // 如果不在库中，先添加到库中，然后回调中跳转到学习页面
            addSentenceCourseList(id, title, enTitle, courseIsVip);
        }
    }

    /**
     * 添加句子课本列表
     */
    private void addSentenceCourseList(String sentencecourselistId, String title, String enTitle, String isVip) {
        if (TextUtils.isEmpty(sentencecourselistId)) {
            ToastUtils.showLong("课本列表ID不能为空");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("sentencecourselist_id", sentencecourselistId);
        // On success the library is reloaded and navigation starts; on failure only a message is
        // shown and nothing is navigated.
        mPresenter.addPost2("690db282b5c1c", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // 添加成功后重新获取列表，并跳转
                getMySentenceLibrary();
                PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(SentencePatternListActivity.this, mPresenter, sentencecourselistId, null, title, enTitle, isVip);
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("添加失败：" + msg);
            }
        });
    }

    /**
     * 开始学习当前轮播项对应的课本
     */
    private void startLearning() {
        // Unlike updateStatisticsByCurrentPosition, an out-of-range banner position here shows a
        // message instead of falling back to the first item.
        if (mySentenceLibraryList == null || mySentenceLibraryList.isEmpty()) {
            ToastUtils.showLong("请先添加教材");
            return;
        }

        int currentPosition = mBinding.recycleBanner.getCurrentPosition();
        if (currentPosition < 0 || currentPosition >= mySentenceLibraryList.size()) {
            ToastUtils.showLong("没有可学习的教材");
            return;
        }

        SentencePatternListBean currentItem = mySentenceLibraryList.get(currentPosition);
        if (currentItem != null && !TextUtils.isEmpty(currentItem.getSentencecourselist_id())) {
            // 获取课本列表定价，优先使用接口返回的 is_vip
            String isVip = resolveCourseIsVip(currentItem.getSentencecourselist_id(), currentItem.getIs_vip());
            // 使用PassLevelsNavigateHelper检查任务并跳转到学习页面
            PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(
                this,
                mPresenter,
                    currentItem.getSentencecourselist_id(),
                    null,
                    currentItem.getTitle(),
                    currentItem.getEn_title(),
                    isVip);
        } else {
            ToastUtils.showLong("没有可学习的教材");
        }
    }

    /**
     * 重新学习
     */
    private void restartLearning() {
        if (mySentenceLibraryList == null || mySentenceLibraryList.isEmpty()) {
            ToastUtils.showLong("请先添加教材");
            return;
        }

        // Same position checks as startLearning, so restart applies only to the textbook currently
        // shown in the banner.
        int currentPosition = mBinding.recycleBanner.getCurrentPosition();
        if (currentPosition < 0 || currentPosition >= mySentenceLibraryList.size()) {
            ToastUtils.showLong("没有可学习的教材");
            return;
        }

        SentencePatternListBean currentItem = mySentenceLibraryList.get(currentPosition);
        if (currentItem == null || TextUtils.isEmpty(currentItem.getSentencecourselist_id())) {
            ToastUtils.showLong("没有可学习的教材");
            return;
        }

        // 保存当前项信息供回调使用
        final String sentencecourselistId = currentItem.getSentencecourselist_id();
        final String finalBookTitle = currentItem.getTitle();
        // Values are captured before the dialog opens, so the request uses the item that was on
        // screen even if a later response replaces the list while the dialog is open.
        final SentencePatternListBean finalCurrentItem = currentItem;
        // 获取课本列表定价，优先使用接口返回的 is_vip
        final String finalIsVip = resolveCourseIsVip(sentencecourselistId, finalCurrentItem.getIs_vip());

        // 弹窗提示是否确定重新学习
        AppDialogUtils.showTwoBTDialog("确认重新学习", "重新学习将清除当前进度，确定要继续吗？", "取消", "确定", new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {
                // 点击取消，什么都不做
            }

            // Only the confirm button sends the restart request; cancelling leaves progress
            // untouched.
            @Override
            public void rightOnClick() {
                // 点击确定，调用重新学习接口
                callRestartSentenceLearning(sentencecourselistId, finalBookTitle, finalCurrentItem.getEn_title(), finalIsVip);
            }
        });
    }

    /**
     * 调用重新学习句子闯关接口
     */
    private void callRestartSentenceLearning(String sentencecourselistId, String finalBookTitle, String enTitle, String isVip) {
        if (TextUtils.isEmpty(sentencecourselistId)) {
            ToastUtils.showLong("课本列表ID不能为空");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("sentencecourselist_id", sentencecourselistId);
        // Navigation happens only after the restart request succeeds; on failure only a message is shown.
        mPresenter.addPost2("691e6c7fd3e13", params, new ICallback<Object>() {
            // Reloading the library lets the banner show the reset progress when the user comes
            // back.
            @Override
            public void onSuccess(Object data) {
                // 重新学习成功后，更新列表并跳转
                getMySentenceLibrary();
                PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(SentencePatternListActivity.this, mPresenter, sentencecourselistId, null, finalBookTitle, enTitle, isVip);
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("重新学习失败：" + msg);
            }
        });
    }

    /**
     * 显示删除确认对话框
     */
    private void showDeleteConfirmDialog(SentencePatternListBean data) {
        // Items without an id never reach the dialog; a missing title is shown as a generic name
        // in the message.
        if (data == null || TextUtils.isEmpty(data.getSentencecourselist_id())) {
            return;
        }

        // 获取课本标题
        String bookName = TextUtils.isEmpty(data.getTitle()) ? "该课本" : data.getTitle();

        // 显示确认对话框
        AppDialogUtils.showTwoBTDialog("提示", "确定要删除" + bookName + "吗？", "取消", "确定", new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {
                // 点击取消，什么都不做
            }

            // Deletion is sent only after explicit confirmation.
            @Override
            public void rightOnClick() {
                // 点击确定，调用删除接口
                deleteSentenceCourseList(data.getSentencecourselist_id());
            }
        });
    }

    /**
     * 删除句子课本
     *
     * @param sentencecourselistId 课本列表ID
     */
    private void deleteSentenceCourseList(String sentencecourselistId) {
        if (TextUtils.isEmpty(sentencecourselistId)) {
            ToastUtils.showLong("课本ID不能为空");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("sentencecourselist_id", sentencecourselistId);
        // Success reloads the library, which updates the header count and banner; failure shows
        // the server message and changes nothing.
        mPresenter.addPost2("696da72b90571", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // 删除成功，显示成功提示
                ToastUtils.showShort("删除成功");
                // 更新已添加课本卡片
                getMySentenceLibrary();
            }

            @Override
            public void onFail(String code, String msg) {
                // 错误处理，显示错误提示
                ToastUtils.showLong("删除失败：" + msg);
            }
        });
    }

    /**
     * 隐藏键盘
     */
    protected void hideSoftInput(View view) {
        // Hides the keyboard for the window that holds the given view; if the system returns no
        // input manager, nothing happens.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 获取服务类型列表（用于获取签到天数）
     * 
     * 从接口返回数据的 num 中获取当月已签到天数
     */
    public void getServiceTypeList() {
        // The month parameter is built from the current device date in yyyy-MM form.
        Map<String, Object> params = new HashMap<>();
        //向服务器发送日期参数（月）
        params.put("month", formatYearMonth(Calendar.getInstance()));
        // The returned count is shown as a number; a null body or a failure shows 0.
        mPresenter.addPost2("68ff31cdab63f", params, new ICallback<SignInSummaryBean>() {
            @Override
            public void onSuccess(SignInSummaryBean signInSummaryBean) {
                if (signInSummaryBean != null) {
                    // 设置num
                    mBinding.tvWorkdaysCheckedNum.setText(String.valueOf(signInSummaryBean.getNum()));
                } else {
                    mBinding.tvWorkdaysCheckedNum.setText("0");
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // 接口请求失败，显示默认值
                mBinding.tvWorkdaysCheckedNum.setText("0");
            }
        });
    }
    
    /**
     * 获取学习统计数据
     */
    private void getEmigratedStats() {
        // Empty string fields show as "0" and the goal fields are prefixed with "/"; a null body
        // leaves the previous text, while a failure resets every field to zero.
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.addPost2("69807bb12a6c3", params, new ICallback<EmigratedStatsNewBean>() {
            @Override
            public void onSuccess(EmigratedStatsNewBean data) {
                if (data == null) {
                    return;
                }
                mBinding.tvEmigratedNum.setText(TextUtils.isEmpty(data.getTodayStudyNum()) ? "0" : data.getTodayStudyNum());
                mBinding.tvEmigratedNum2.setText("/" + (TextUtils.isEmpty(data.getDayGoalDayNum()) ? "0" : data.getDayGoalDayNum()));
                mBinding.tvEmigratedDayNum.setText(TextUtils.isEmpty(data.getUserStudySentenceTodayNum()) ? "0" : data.getUserStudySentenceTodayNum());
                mBinding.tvEmigratedDayNum2.setText("/" + (TextUtils.isEmpty(data.getSentenceTodayNum()) ? "0" : data.getSentenceTodayNum()));
                setStudyDurationSpannable(data.getStudyDurationSecond());
            }

            // Resets the duration text through the same formatter, so it reads as zero hours and
            // zero minutes.
            @Override
            public void onFail(String code, String msg) {
                mBinding.tvEmigratedNum.setText("0");
                mBinding.tvEmigratedNum2.setText("/0");
                mBinding.tvEmigratedDayNum.setText("0");
                mBinding.tvEmigratedDayNum2.setText("/0");
                setStudyDurationSpannable(0L);
            }
        });
    }

    /**
     * 设置学习时长SpannableString样式
     */
    private void setStudyDurationSpannable(Long totalSeconds) {
        // Null or negative input becomes 0, and leftover seconds are dropped. Example: 3725
        // seconds gives hour 1 and min 2, so the text is "1H2M".
        long seconds = totalSeconds != null && totalSeconds > 0 ? totalSeconds : 0;
        long hour = seconds / 3600;
        long min = (seconds % 3600) / 60;

        String h = String.valueOf(hour);
        String m = String.valueOf(min);
        String key1 = "H";
        String key2 = "M";
        String info = h + key1 + m + key2;

        // Converts sp sizes to pixels with scaledDensity and rounds by adding 0.5 before
        // truncating, so the sizes follow the user's font scale.
        int size_l = (int) (25 * getResources().getDisplayMetrics().scaledDensity + 0.5f);
        int size_s = (int) (9 * getResources().getDisplayMetrics().scaledDensity + 0.5f);
        int size_m = (int) (15 * getResources().getDisplayMetrics().scaledDensity + 0.5f);

        SpannableString spannableString = new SpannableString(info);
        int h_start = 0;
        // Hour digits get the large size, "H" the small one, minute digits the medium one and "M"
        // the small one. For "10H5M" the spans are [0,2), [2,3), [3,4) and [4,5); m_end is length
        // minus 1 because "M" is always the last character.
        int h_end = h_start + h.length();
        spannableString.setSpan(new AbsoluteSizeSpan(size_l), h_start, h_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int key1_start = h_end;
        int key1_end = key1_start + 1;
        spannableString.setSpan(new AbsoluteSizeSpan(size_s), key1_start, key1_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int m_start = key1_end;
        int m_end = info.length() - 1;
        spannableString.setSpan(new AbsoluteSizeSpan(size_m), m_start, m_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int key2_start = m_end;
        int key2_end = info.length();
        spannableString.setSpan(new AbsoluteSizeSpan(size_s), key2_start, key2_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.tvEmigratedEverydayNum.setText(spannableString);
    }
    
    /**
     * 格式化年月
     */
    private String formatYearMonth(Calendar c) {
        // Calendar.MONTH counts from 0, hence the +1; the month is zero-padded to two digits and
        // the year to four.
        return String.format(Locale.getDefault(), "%04d-%02d",
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    /**
     * 保存记忆的分类id，为空时保存空字符串
     */
    private void saveSelectedCategoryId(String primaryId, String secondaryId) {
        // Null or empty ids are stored as "", which the getters return for a missing key too, so
        // both cases read back the same way.
        SpTools.INSTANCE.putString(this, KEY_SENTENCE_PATTERN_PRIMARY_CATEGORY_ID, TextUtils.isEmpty(primaryId) ? "" : primaryId);
        SpTools.INSTANCE.putString(this, KEY_SENTENCE_PATTERN_SECONDARY_CATEGORY_ID, TextUtils.isEmpty(secondaryId) ? "" : secondaryId);
    }

    /**
     * 获取保存的一级分类id
     */
    private String getSavedPrimaryCategoryId() {
        // Returns "" when nothing is saved, which getAllCategory treats as no preference and so
        // selects the first row.
        return SpTools.INSTANCE.getString(this, KEY_SENTENCE_PATTERN_PRIMARY_CATEGORY_ID, "");
    }

    /**
     * 获取保存的二级分类id
     */
    private String getSavedSecondaryCategoryId() {
        // Same default as the first-level getter; showSecondCategory treats "" as no preference
        // and selects the first sub-category.
        return SpTools.INSTANCE.getString(this, KEY_SENTENCE_PATTERN_SECONDARY_CATEGORY_ID, "");
    }
}
