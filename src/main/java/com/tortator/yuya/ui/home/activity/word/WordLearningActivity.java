package com.tortator.yuya.ui.home.activity.word;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.widget.banner.RecycleBanner;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.basic.bean.CategoryListBean;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityWordLearningBinding;
import com.tortator.yuya.ui.home.activity.PassLevelsShareActivity;
import com.tortator.yuya.ui.home.adapter.WordCarouselBannerAdapter;
import com.tortator.yuya.ui.home.adapter.WordLearningListAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedOneHorizontalAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedTwoHorizontalAdapter;
import com.tortator.yuya.ui.home.bean.CategoryAllBean;
import com.tortator.yuya.ui.home.bean.SignInSummaryBean;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.ui.home.bean.WordLibraryTaskBean;
import com.tortator.yuya.ui.home.bean.WordTaskConfigBean;
import com.tortator.yuya.ui.home.bean.WordTaskProportionBean;
import com.tortator.yuya.ui.mine.bean.VocabularyBookBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wsdz.tools.common.SpTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 单词学习页面
 */
public class WordLearningActivity extends BaseMVPActivity<ActivityWordLearningBinding> {

    /**
     * 单词库列表（从接口获取）
     */
    private List<VocabularyBookBean> wordLibraryList;
    
    /**
     * 之前的单词库列表（用于对比数据变化）
     */
    private List<VocabularyBookBean> previousWordLibraryList;
    
    /**
     * 当前选中的单词库
     */
    private VocabularyBookBean currentWordLibrary;

    /**
     * 单词任务数据
     */
    private WordLibraryTaskBean taskBean;

    /**
     * taskBean 所属单词库ID
     */
    private String taskBookId;

    /**
     * 轮播图适配器
     */
    private WordCarouselBannerAdapter carouselBanner;

    /**
     * 打卡天数
     */
    private int checkInDays = 0;

    /**
     * 是否有单词书（根据接口返回数据判断）
     */
    private boolean hasWordBooks = false;

    /**
     * 更新统计信息的Runnable（用于清理延迟任务）
     */
    private Runnable mUpdateStatisticsRunnable;
    
    /**
     * 标记页面是否已经初始化（用于避免onResume重复调用接口）
     */
    private boolean isOnResume = false;
    
    /**
     * 启动单词学习页面
     */
    public static void newInstance(Context context) {
        // The bundle is attached with no values, so the started activity gets no arguments; no
        // FLAG_ACTIVITY_NEW_TASK is set, so the context passed in is expected to be an Activity.
        Intent intent = new Intent(context, WordLearningActivity.class);
        Bundle intentBundle = new Bundle();
        intent.putExtras(intentBundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        // The generated binding type ActivityWordLearningBinding in the class declaration
        // corresponds to this layout file, so the two must change together.
        return R.layout.activity_word_learning;
    }

    /**
     * Order matters here: the banner adapter and the three catalog adapters must exist before the
     * two requests start, because bindData checks carouselBanner for null and the category
     * callback calls setNewInstance on the adapters.
     */
    @Override
    protected void onInitView() {
        // 设置渐变背景
        setupGradientBackground();
        
        // 初始化 RecycleBanner
        setupRecycleBanner();

        // 初始化目录相关的RecyclerView和适配器
        initBookCatalogViews();
        
        // 获取我的单词库并初始化banner
        getMyWordLibrary();
        
        // 获取所有分类
        getAllCategory();
    }
    
    /**
     * 设置 RecycleBanner
     */
    private void setupRecycleBanner() {
        // 创建适配器
        carouselBanner = new WordCarouselBannerAdapter();
        // The banner draws its pages with this adapter; bindData later pushes wordLibraryList into
        // the banner through setDataList or addData.
        mBinding.recycleBanner.setAdapter(carouselBanner);
        // A plain tap on a banner page is given an empty handler; only a long press leads
        // anywhere.
        carouselBanner.setOnItemClickListener((item, position) -> {

        });
        // 设置长按监听器
        carouselBanner.setOnItemLongClickListener((item, position) -> {
            // Deletion needs the course id, so pages without one never open the confirm dialog.
            if (item != null && !TextUtils.isEmpty(item.getWordcourselist_id())) {
                showDeleteConfirmDialog(item);
            }
        });
        // 设置页面改变监听器，当banner切换时更新其他数据
        mBinding.recycleBanner.setOnPageChangeListener(new RecycleBanner.OnPageChangeListener<VocabularyBookBean>() {
            @Override
            public void onPageChanged(int position, VocabularyBookBean item, int realPosition) {
                // Pages without a course id are ignored, so currentWordLibrary, the saved id and
                // the shown task all stay on the previous book.
                if (item == null || TextUtils.isEmpty(item.getWordcourselist_id())) {
                    return;
                }
                
                // 更新当前单词库为banner当前显示的单词库
                currentWordLibrary = item;
                
                // 保存选择的单词库ID
                saveSelectedBookId(item.getWordcourselist_id());
                
                // 切换Banner时重新获取任务数据
                getWordLibraryTask(item.getWordcourselist_id());
                
                // 更新统计信息
                updateStatisticsByCurrentPosition();
            }
        });
    }
    

    @Override
    protected void onResume() {
        super.onResume();
        
        // Runs on every resume, including the first, so the check-in count is fetched again each
        // time the user comes back to this screen.
        getServiceTypeList();
        
        // 只有页面已经初始化过(isOnResume=true)才重新请求数据并更新banner
        // 第一次onResume时不重新请求，因为onInitView已经请求过了
        if (isOnResume) {
            // 重新获取我的单词库列表并更新banner（使用接口返回的数据）
            getMyWordLibrary();
        } else {
            // First resume only. The library request from onInitView is asynchronous, so this
            // branch acts only if that list has already arrived; otherwise bindData will pick the
            // book once it does.
            List<VocabularyBookBean> bookList = wordLibraryList;
            if (bookList != null && !bookList.isEmpty()) {
                // 使用 banner 当前显示的 position 对应的单词库
                int currentPosition = mBinding.recycleBanner.getCurrentPosition();
                // The banner position is checked against the list, because the banner may still
                // hold an index from before the list changed.
                if (currentPosition >= 0 && currentPosition < bookList.size()) {
                    // 更新当前单词库为 banner 当前显示的单词库
                    VocabularyBookBean selectedBook = bookList.get(currentPosition);
                    // currentWordLibrary must be set before the task request, since the task
                    // callback stores a result only when its id equals currentWordLibrary's id.
                    currentWordLibrary = selectedBook;
                    
                    // 重新获取任务数据
                    if (selectedBook != null && !TextUtils.isEmpty(selectedBook.getWordcourselist_id())) {
                        getWordLibraryTask(selectedBook.getWordcourselist_id());
                    } else {
                        // 如果没有任务数据，也要更新统计信息
                        updateStatisticsByCurrentPosition();
                    }
                }
            }

        }
        
        // 标记页面已经初始化
        isOnResume = true;
    }

    @Override
    protected void onEvent() {
        // Both check-in decorations, in the filled card and in the empty-state card, open the same
        // share screen.
        click(mBinding.ivCheckInDecoration, view -> PassLevelsShareActivity.newInstance(this));
        click(mBinding.cardEmptyLearningIvDecoration, view -> PassLevelsShareActivity.newInstance(this));
        // 添加单词库按钮点击事件
        click(mBinding.btnAddWordLibrary, v -> {
            scrollToBookCatalog();
        });
        // 开始学习按钮点击事件
        click(mBinding.btnStartLearning, v -> {
            startLearning();
        });
        // 重新学习按钮点击事件
        click(mBinding.btnRestartLearning, v -> {
            restartLearning();
        });
        // 任务设置按钮点击事件
        click(mBinding.ivTaskSetting, v -> {
            // 检查是否有单词库
            if (currentWordLibrary == null || TextUtils.isEmpty(currentWordLibrary.getWordcourselist_id())) {
                // Uses currentWordLibrary rather than the banner position, so the setting screen
                // opens for whichever book the last page change, resume or reload chose.
                ToastUtils.showShort("当前没有单词库，无法设置任务");
                return;
            }
            
            // 跳转到单词任务设置页面
            WordTaskSettingActivity.newInstance(this, currentWordLibrary.getWordcourselist_id(),currentWordLibrary);
        });
        // The empty-state card's add button scrolls to the catalog just like btnAddWordLibrary.
        click(mBinding.cardEmptyLearningBtnAddBook,view -> {
            scrollToBookCatalog();
        });
    }

    /**
     * Adapter for the second-level category chips; its data is replaced by showSecondCategory each
     * time the first level changes.
     */
    private YuYaEmigratedTwoHorizontalAdapter yuYaEmigratedTwoHorizontalAdapter;
    private YuYaEmigratedOneHorizontalAdapter yuYaEmigratedOneHorizontalAdapter;
    private WordLearningListAdapter wordLearningListAdapter;
    /**
     * Index of the selected first-level chip; it starts at 0 to match the default selection made
     * in getAllCategory.
     */
    private int mSelectPosition;
    /**
     * Index of the selected second-level chip; showSecondCategory sets it back to 0 whenever it
     * loads a fresh list.
     */
    private int mSelectPosition2;
    /**
     * First-level category id, sent as one_cate_id only when it is not empty.
     */
    private String categoryId;
    /**
     * Second-level category id, cleared to null when the chosen first level has no subcategories,
     * so the catalog is then filtered by the first level alone.
     */
    private String categoryId2;
    /**
     * Never reassigned in this class, so every catalog request sends is_finish as 0.
     */
    private int is_finish = 0;

    /**
     * 初始化目录相关的RecyclerView
     */
    private void initBookCatalogViews() {
        // The recycler is tied to the pull-to-refresh layout, which it uses for its own refresh
        // handling.
        mBinding.crvView3.setRefreshView(mBinding.refresh);
        // Load-more on the refresh layout is turned off; further pages are asked for through the
        // recycler's RefreshListener below.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新时重新获取单词库列表
                getMyWordLibrary();
                // A pull reloads both the user's libraries and page 1 of the catalog, so the
                // banner and the Add/Open state of each catalog row are refreshed together.
                getList(1);
            }
        });

        // 一级分类
        yuYaEmigratedOneHorizontalAdapter = new YuYaEmigratedOneHorizontalAdapter();
        mBinding.crvView.setAdapter(yuYaEmigratedOneHorizontalAdapter);
        yuYaEmigratedOneHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the chip that is already selected is ignored, so it does not send the same
            // request again.
            if (mSelectPosition != position) {
                yuYaEmigratedOneHorizontalAdapter.getData().get(position).setClick(true);
                yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(false);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(position);
                // Both the new and the old positions are redrawn; mSelectPosition must still hold
                // the old index at this point and is moved only afterwards.
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                mSelectPosition = position;
                // Read after mSelectPosition is updated, so it is the id of the chip just tapped.
                categoryId = yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).getId();
                // 显示所有二级分类
                showSecondCategory(position);
            }
        });

        // 二级分类
        yuYaEmigratedTwoHorizontalAdapter = new YuYaEmigratedTwoHorizontalAdapter();
        mBinding.crvView2.setAdapter(yuYaEmigratedTwoHorizontalAdapter);
        yuYaEmigratedTwoHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same single-selection rule as the first level: the new chip is marked, the old one
            // cleared, both redrawn, then the index and id are updated.
            if (mSelectPosition2 != position) {
                yuYaEmigratedTwoHorizontalAdapter.getData().get(position).setClick(true);
                yuYaEmigratedTwoHorizontalAdapter.getData().get(mSelectPosition2).setClick(false);
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(position);
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(mSelectPosition2);
                mSelectPosition2 = position;
                categoryId2 = yuYaEmigratedTwoHorizontalAdapter.getData().get(mSelectPosition2).getId();
                // 筛选分类后获取对应的单词课程列表
                getList(1);
            }
        });

        // 单词书列表
        wordLearningListAdapter = new WordLearningListAdapter();
        // The adapter asks this activity whether each row's course is already in wordLibraryList,
        // so its buttons go stale whenever that list changes; refreshWordLibraryListButtons
        // redraws them.
        wordLearningListAdapter.setAddedChecker(this::isWordCourseAdded);
        mBinding.crvView3.setAdapter(wordLearningListAdapter);
        // The recycler supplies the page number for both pull and load-more; both go to getList,
        // which resets paging only for page 1.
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
        wordLearningListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the row's action button is handled; other child views in the row have no
                // effect here.
                if (view.getId() == R.id.btnAction) {
                    handleWordLibraryAction(wordLearningListAdapter.getItem(position));
                }
            }
        });
    }

    /**
     * The row's aid serves as the course id. Books the user already has open their word list, and
     * other books go through the three-step add chain first.
     */
    private void handleWordLibraryAction(TextbookListBean item) {
        if (item == null || TextUtils.isEmpty(item.getAid())) {
            ToastUtils.showShort("单词书ID不能为空");
            return;
        }
        String wordCourseId = item.getAid();
        String bookTitle = item.getTitle() != null ? item.getTitle() : "";
        // Joined with a single space, unlike convertToVocabularyBook which joins with " | "; the
        // result is only passed on to MyWordBookListActivity.
        String category = buildCategoryText(item.getOne_cate(), item.getTwo_cate());
        if (isWordCourseAdded(wordCourseId)) {
            navigateToMyWordBookList(wordCourseId, bookTitle, category, item.getIs_vip());
        } else {
            addWordCourseSilently(wordCourseId, bookTitle, category, item.getIs_vip());
        }
    }

    /**
     * Linear scan by course id. Until getMyWordLibrary has returned, the list is null and every
     * catalog row reports false.
     */
    private boolean isWordCourseAdded(String wordCourseId) {
        if (TextUtils.isEmpty(wordCourseId) || wordLibraryList == null) {
            return false;
        }
        for (VocabularyBookBean book : wordLibraryList) {
            if (book != null && wordCourseId.equals(book.getWordcourselist_id())) {
                return true;
            }
        }
        return false;
    }

    private void navigateToMyWordBookList(String wordCourseId, String bookTitle, String category, String isVip) {
        MyWordBookListActivity.newInstance(this, wordCourseId, bookTitle, category, isVip);
    }

    /**
     * First of three chained requests that add a book. This one sends an empty map and reads a
     * list of proportions; only the first entry's id is used. An empty list or blank id skips the
     * rest of the chain and opens the book list directly, while a failure shows the message and
     * stops.
     */
    private void addWordCourseSilently(String wordCourseId, String bookTitle, String category, String isVip) {
        Map<String, Object> requestBody = new HashMap<>();
        mPresenter.addPost2("690334859a0af", requestBody, new ICallback<List<WordTaskProportionBean>>() {
            @Override
            public void onSuccess(List<WordTaskProportionBean> data) {
                if (data != null && !data.isEmpty()) {
                    // Only the first proportion is used; any others returned are ignored.
                    WordTaskProportionBean first = data.get(0);
                    if (first != null && !TextUtils.isEmpty(first.getId())) {
                        requestWordTaskConfigAndSet(wordCourseId, bookTitle, category, isVip, first.getId());
                    } else {
                        navigateToMyWordBookList(wordCourseId, bookTitle, category, isVip);
                    }
                } else {
                    navigateToMyWordBookList(wordCourseId, bookTitle, category, isVip);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Second step: asks for task configs for the chosen proportion and this course, up to 100 rows
     * in one page, and passes the first config's aid on. As in the first step, an empty result
     * opens the list without the final step.
     */
    private void requestWordTaskConfigAndSet(String wordCourseId, String bookTitle, String category, String isVip, String proportionId) {
        Map<String, Object> configParams = new HashMap<>();
        configParams.put("proportion", proportionId);
        configParams.put("wordcourselist_id", wordCourseId);
        configParams.put("page", "1");
        configParams.put("list_rows", "100");

        mPresenter.addPost2("690333c01221c", configParams, new ICallback<List<WordTaskConfigBean>>() {
            @Override
            public void onSuccess(List<WordTaskConfigBean> data) {
                if (data != null && !data.isEmpty()) {
                    WordTaskConfigBean first = data.get(0);
                    if (first != null && !TextUtils.isEmpty(first.getAid())) {
                        setUserWordTaskConfig(wordCourseId, bookTitle, category, isVip, first.getAid());
                    } else {
                        navigateToMyWordBookList(wordCourseId, bookTitle, category, isVip);
                    }
                } else {
                    navigateToMyWordBookList(wordCourseId, bookTitle, category, isVip);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Final step: applies the chosen config to the course. On success the libraries are fetched
     * again so the banner gains the new book and the catalog row turns to Open; the navigation
     * does not wait for that fetch.
     */
    private void setUserWordTaskConfig(String wordCourseId, String bookTitle, String category, String isVip, String taskConfigId) {
        Map<String, Object> setParams = new HashMap<>();
        setParams.put("aid", taskConfigId);
        setParams.put("wordcourselist_id", wordCourseId);

        mPresenter.addPost2("690338699b0ae", setParams, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                getMyWordLibrary();
                navigateToMyWordBookList(wordCourseId, bookTitle, category, isVip);
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Redraws every row, not single items, because the added state comes from wordLibraryList and
     * not from the adapter's own data.
     */
    private void refreshWordLibraryListButtons() {
        if (wordLearningListAdapter != null) {
            wordLearningListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 滚动到图书目录区域
     */
    private void scrollToBookCatalog() {
        // Posted so the measurement runs after layout, when getTop values are final.
        mBinding.crvView.post(() -> {
            NestedScrollView scrollView = findNestedScrollParent(mBinding.crvView);
            if (scrollView == null) {
                return;
            }

            // Sums getTop of crvView and of each ancestor up to the scroll view's direct child,
            // which gives crvView's offset inside the scrolled content. Example: crvView at top 40
            // inside a container at top 600 gives 640.
            int targetTop = 0;
            View target = mBinding.crvView;
            View content = scrollView.getChildAt(0);
            while (target != null && target != content) {
                targetTop += target.getTop();
                // Stops if the chain reaches a parent that is not a View before finding the
                // content child, keeping whatever sum was reached.
                if (!(target.getParent() instanceof View)) {
                    break;
                }
                target = (View) target.getParent();
            }

            int offset = dp(16);
            // Leaves a 16dp gap above the catalog and never scrolls to a negative position.
            // Example: targetTop 640 at density 3 gives offset 48 and a scroll to 592.
            scrollView.smoothScrollTo(0, Math.max(0, targetTop - offset));
        });
    }

    /**
     * 查找包裹当前 View 的 NestedScrollView
     */
    private NestedScrollView findNestedScrollParent(View child) {
        // Walks up the parents and returns the nearest NestedScrollView, or null once the chain
        // leaves the View hierarchy.
        ViewParent parent = child.getParent();
        while (parent instanceof View) {
            if (parent instanceof NestedScrollView) {
                return (NestedScrollView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    private int dp(int value) {
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to pixels, adding 0.5 before the cast so the result rounds to nearest.
        // Example: 16 at density 1.33 gives 21.28 + 0.5 = 21.78, cast to 21.
        return (int) (value * density + 0.5f);
    }

    /**
     * 显示所有二级分类
     */
    private void showSecondCategory(int position) {
        // If categories are not loaded or the index is out of range, the second row is hidden, the
        // second-level filter cleared, and the catalog still loads with the first-level filter
        // only.
        if (categoryAllBeanList == null || position < 0 || position >= categoryAllBeanList.size()) {
            mBinding.crvView2.setVisibility(View.GONE);
            categoryId2 = null;
            getList(1);
            return;
        }

        CategoryAllBean categoryAllBean = categoryAllBeanList.get(position);
        List<CategoryAllBean.SubCategoryBean> subclass = categoryAllBean.getSubclass();

        // Same fallback when the chosen first level has no subcategories.
        if (subclass == null || subclass.isEmpty()) {
            mBinding.crvView2.setVisibility(View.GONE);
            categoryId2 = null;
            getList(1);
            return;
        }

        // 显示二级分类
        mBinding.crvView2.setVisibility(View.VISIBLE);

        // 转换为 CategoryListBean 列表
        List<CategoryListBean> data = new ArrayList<>();
        // Subcategory aid becomes the chip id, which is later sent as two_cate_id.
        for (CategoryAllBean.SubCategoryBean sub : subclass) {
            CategoryListBean bean = new CategoryListBean();
            bean.setId(sub.getAid());
            bean.setCategoryName(sub.getName());
            bean.setClick(false);
            data.add(bean);
        }

        // 默认选中第一个
        if (!data.isEmpty()) {
            data.get(0).setClick(true);
            // mSelectPosition2 is reset so the next tap comparison and deselection refer to the
            // new list, not to an index from the previous first level.
            mSelectPosition2 = 0;
            categoryId2 = data.get(0).getId();
        }

        // 更新适配器数据
        yuYaEmigratedTwoHorizontalAdapter.setNewInstance(data);
        
        // 获取对应的单词课程列表
        getList(1);
    }

    /**
     * 所有分类数据
     */
    private List<CategoryAllBean> categoryAllBeanList;

    /**
     * 获取所有分类
     */
    private void getAllCategory() {
        // Loads the whole category tree once; the same response feeds both chip rows.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("type", 1);

        mPresenter.addPost2("69017de156200", requestBody, new ICallback<List<CategoryAllBean>>() {
            @Override
            public void onSuccess(List<CategoryAllBean> data) {
                if (data != null && !data.isEmpty()) {
                    // Kept so showSecondCategory can look up subcategories by chip position; chip
                    // positions match because categoryList is built from data in the same order.
                    categoryAllBeanList = data;
                    
                    // 转换为 CategoryListBean 列表（用于一级分类）
                    List<CategoryListBean> categoryList = new ArrayList<>();
                    for (CategoryAllBean bean : data) {
                        CategoryListBean categoryListBean = new CategoryListBean();
                        categoryListBean.setId(bean.getAid());
                        categoryListBean.setCategoryName(bean.getName());
                        categoryListBean.setClick(false);
                        categoryList.add(categoryListBean);
                    }
                    
                    // 默认选中第一个
                    if (!categoryList.isEmpty()) {
                        categoryList.get(0).setClick(true);
                        mSelectPosition = 0;
                        categoryId = categoryList.get(0).getId();
                        // 显示第一个分类的二级分类
                        showSecondCategory(0);
                    }
                    
                    // 更新适配器数据
                    yuYaEmigratedOneHorizontalAdapter.setNewInstance(categoryList);
                }
            }

            // With a failure, or with an empty or null response, nothing is set and no catalog
            // request is made from this path.
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void getList(int page) {
        if (page == 1) {
            // Only a first-page request calls iniRefresh(1) on the recycler before fetching; later
            // pages go straight to the request.
            mBinding.crvView3.iniRefresh(1);
        }
        getWordCourseList(page);
    }

    private void getWordCourseList(int page) {
        // Builds the catalog filter: empty category ids are left out, the page is sent as a
        // string, and 12 rows are asked for per page.
        Map<String, Object> requestBody = new HashMap<>();
        if (!TextUtils.isEmpty(categoryId)) {
            requestBody.put("one_cate_id", categoryId);
        }
        if (!TextUtils.isEmpty(categoryId2)) {
            requestBody.put("two_cate_id", categoryId2);
        }
        requestBody.put("is_finish", is_finish);
        requestBody.put("page", String.valueOf(page));
        requestBody.put("list_rows", "12");

        mPresenter.addPost2("690323c984b5a", requestBody, new ICallback<ListBean<TextbookListBean>>() {
            @Override
            public void onSuccess(ListBean<TextbookListBean> data) {
                // The refresh layout's spinner is stopped on success and on failure alike, so a
                // pull never leaves it spinning.
                mBinding.refresh.finishRefresh();
                if (data != null) {
                    List<TextbookListBean> list = data.getData();
                    if (list == null || list.isEmpty()) {
                        // Rows are taken from data first and from records when data is null or
                        // empty; a null from both becomes an empty list, so the recycler never
                        // receives null.
                        list = data.getRecords();
                    }
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    mBinding.crvView3.finishRefresh(list);
                    // Called after the rows are handed to the recycler so the Add/Open state is
                    // evaluated against the current wordLibraryList.
                    refreshWordLibraryListButtons();
                } else {
                    mBinding.crvView3.finishRefresh(new ArrayList<>());
                    refreshWordLibraryListButtons();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.refresh.finishRefresh();
                // On failure the no-argument finishRefresh is used, which passes the recycler no
                // rows.
                mBinding.crvView3.finishRefresh();
            }
        });
    }

    /**
     * 将 TextbookListBean 转换为 VocabularyBookBean
     */
    private VocabularyBookBean convertToVocabularyBook(TextbookListBean textbook) {
        // The aid fills both id and wordcourselist_id. Category joins as "A | B" when both levels
        // exist, "B" when only the second exists, and "" when neither does; word count defaults to
        // "0" and other missing strings to "".
        VocabularyBookBean book = new VocabularyBookBean();
        book.setId(textbook.getAid());
        book.setTitle(textbook.getTitle() != null ? textbook.getTitle() : "");
        
        // 设置分类信息 category（可能是"分类1"、"分类2"或"分类1 | 分类2"格式）
        String oneCate = !TextUtils.isEmpty(textbook.getOne_cate()) ? textbook.getOne_cate() : "";
        String twoCate = "";
        if (!TextUtils.isEmpty(textbook.getTwo_cate())) {
            twoCate = textbook.getTwo_cate();
        }
        String category = "";
        if (!TextUtils.isEmpty(oneCate)) {
            category = oneCate;
            if (!TextUtils.isEmpty(twoCate)) {
                category += " | " + twoCate;
            }
        } else if (!TextUtils.isEmpty(twoCate)) {
            category = twoCate;
        }
        book.setCategory(category);
        
        book.setDescription(textbook.getIntroduction() != null ? textbook.getIntroduction() : "");
        book.setWordCount(textbook.getWord_num() != null ? textbook.getWord_num() : "0");
        book.setWordcourselist_id(textbook.getAid());
        book.setIs_vip(textbook.getIs_vip());
        book.setCoverUrl(textbook.getThumb() != null ? textbook.getThumb() : "");
        return book;
    }

    @Override
    protected Boolean isBarStatusFull() {
        // Tells the base class to use the full-screen status bar mode; the gradient background
        // then extends behind it.
        return true;
    }

    /**
     * 设置渐变背景
     * 应用 bg_pass_levels_setting_gradient 渐变背景
     */
    private void setupGradientBackground() {
        // 应用渐变背景到根布局
        mBinding.rootLayout.setBackgroundResource(R.drawable.bg_pass_levels_setting_gradient);
    }

    /**
     * 数据变化类型
     */
    private enum DataChangeType {
        /** 无变化 */
        NO_CHANGE,
        /** 仅新增 */
        ONLY_ADDED,
        /** 有删除 */
        HAS_DELETED,
        /** 有修改（ID和数量相同但内容变化） */
        HAS_MODIFIED,
        /** 首次加载（没有之前的数据） */
        FIRST_LOAD
    }

    /**
     * 获取我的单词库列表，获取成功后再获取任务，然后更新UI和banner
     */
    private void getMyWordLibrary() {
        // Fetches the user's libraries, then shows the matching cards, updates the banner and
        // redraws the catalog buttons. The previous list is copied before it is replaced, so
        // compareDataChanges sees the old contents even though the adapter may still hold
        // references.
        HashMap<String, Object> requestBody = new HashMap<>();
        mPresenter.addPost2("6909ce54ebe7d", requestBody, new ICallback<List<VocabularyBookBean>>() {
            @Override
            public void onSuccess(List<VocabularyBookBean> data) {
                // 保存之前的单词库列表（用于对比）
                previousWordLibraryList = wordLibraryList != null ? new ArrayList<>(wordLibraryList) : null;
                
                // updateUIForCurrentState runs before bindData so the card visibility is already
                // right when bindData fills texts and the banner.
                if (data != null && !data.isEmpty()) {
                    // 更新单词库列表
                    wordLibraryList = data;
                    hasWordBooks = true;

                    // 先根据接口返回数据更新UI
                    updateUIForCurrentState();

                    bindData();
                    // 刷新列表对应位置的按钮状态
                    refreshWordLibraryListButtons();
                } else {
                    // A null body becomes an empty list, so later size() calls stay valid;
                    // bindData then clears the banner and zeroes the statistics.
                    wordLibraryList = data != null ? data : new ArrayList<>();
                    hasWordBooks = false;

                    updateUIForCurrentState();

                    bindData();

                    refreshWordLibraryListButtons();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // 请求失败，显示空状态
                hasWordBooks = false;

                // 即使失败也要调用 bindData() 确保数据绑定到页面
                // bindData() 会处理 wordLibraryList 为 null 或空的情况
                // 根据失败后的数据状态更新UI
                updateUIForCurrentState();

                // On failure neither wordLibraryList nor previousWordLibraryList is changed;
                // bindData works from whatever list was held before.
                bindData();

                refreshWordLibraryListButtons();
            }
        });
    }

    /**
     * 根据单词库ID获取单词库任务
     */
    private void getWordLibraryTask(String wordcourselist_id) {
        // With no id there is nothing to request; the cards and banner are redrawn from the
        // current state instead.
        if (TextUtils.isEmpty(wordcourselist_id)) {
            updateUIForCurrentState();
            bindData();
            return;
        }
        
        Map<String, Object> requestBody = new HashMap<>();
        // Only the course id is sent; the result is matched back to the banner through
        // currentWordLibrary and taskBookId.
        requestBody.put("wordcourselist_id", wordcourselist_id);
        
        mPresenter.addPost2("690ae99d43bc5", requestBody, new ICallback<WordLibraryTaskBean>(false) {
            @Override
            public void onSuccess(WordLibraryTaskBean data) {
                // A null body keeps the previous taskBean, while a failure for the same book clears
                // it; in both cases the stats are redrawn. A result for a book that is no longer
                // current is not stored.
                if (data != null && currentWordLibrary != null
                        && wordcourselist_id.equals(currentWordLibrary.getWordcourselist_id())) {
                    taskBean = data;
                    taskBookId = wordcourselist_id;
                }
                // 获取任务成功后，更新UI显示
                updateStatisticsByCurrentPosition();
            }

            @Override
            public void onFail(String code, String msg) {
                // 获取失败，清空任务数据
                if (wordcourselist_id.equals(taskBookId)) {
                    // taskBookId is left as is; with taskBean null the match in
                    // updateStatisticsByCurrentPosition fails and every field shows zero.
                    taskBean = null;
                }
                // 更新UI显示
                updateStatisticsByCurrentPosition();
            }
        });
    }

    /**
     * 根据当前数据状态更新UI显示
     */
    private void updateUIForCurrentState() {
        // The filled check-in card and the two empty-state cards are mutually exclusive;
        // btnAddWordLibrary is hidden in both states.
        if (hasWordBooks) {
            // 有单词书时，显示打卡区域，隐藏空状态区域
            mBinding.cardCheckContainer.setVisibility(View.VISIBLE);
            mBinding.cardEmptyLearningContainer.setVisibility(View.GONE);
            mBinding.cardEmptyLibraryContainer.setVisibility(View.GONE);
            // 隐藏 btn_add_word_library
            mBinding.btnAddWordLibrary.setVisibility(View.GONE);
        } else {
            // 没有单词书时，显示空状态区域，隐藏打卡区域和 btn_add_word_library
            mBinding.cardCheckContainer.setVisibility(View.GONE);
            mBinding.cardEmptyLearningContainer.setVisibility(View.VISIBLE);
            mBinding.cardEmptyLibraryContainer.setVisibility(View.VISIBLE);
            mBinding.btnAddWordLibrary.setVisibility(View.GONE);
        }
    }
    
    /**
     * 获取打卡月份列表请求（返回 SignInSummaryBean）
     */
    public void getServiceTypeList() {
        // Asks for the current month's check-in summary and stores its count. A null body or a
        // failure sets the count to 0, so an old value is never left on screen.
        Map<String, Object> map = new HashMap<>();
        map.put("month", formatYearMonth(Calendar.getInstance()));
        mPresenter.addPost2("68ff31cdab63f", map, new ICallback<SignInSummaryBean>() {
            @Override
            public void onSuccess(SignInSummaryBean data) {
                if (data != null) {
                    checkInDays = data.getNum();
                    updateCheckInDaysDisplay();
                } else {
                    checkInDays = 0;
                    updateCheckInDaysDisplay();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                checkInDays = 0;
                updateCheckInDaysDisplay();
            }
        });
    }

    /**
     * 格式化年月为 yyyy-MM 格式
     */
    private String formatYearMonth(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so +1 turns index 0 into 1, which prints as 01 after a
        // four-digit year.
        int month = calendar.get(Calendar.MONTH) + 1;
        return String.format(Locale.getDefault(), "%04d-%02d", year, month);
    }

    /**
     * 更新打卡天数显示
     */
    private void updateCheckInDaysDisplay() {
        // Both cards get the same text because only one of them is visible, depending on
        // hasWordBooks.
        mBinding.tvCheckInDays.setText(String.format("已打卡%d天", checkInDays));
        mBinding.cardEmptyLearningTvDays.setText(String.format("已打卡%d天", checkInDays));
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        // 更新打卡天数
        mBinding.tvCheckInDays.setText(String.format("已打卡%d天", checkInDays));
        // Fills the fixed card texts, then updates the banner in the way compareDataChanges
        // selects; when the banner has data the method returns early, so the zeroed defaults at
        // its end apply only to an empty list or a missing adapter.
        mBinding.cardEmptyLearningTvDays.setText(String.format("已打卡%d天", checkInDays));

        // 更新标题和提示文字
        mBinding.cardEmptyLearningTvCardTitle.setText("正在学习");
        mBinding.cardEmptyLearningTvTip.setText("当前还未添加单词书,请前往添加...");

        int libraryCount = (wordLibraryList != null) ? wordLibraryList.size() : 0;
        // The denominator is the fixed 10 in the format; with three books this reads 我的单词库 (3/10).
        mBinding.cardEmptyLibraryTvTitle.setText(String.format("我的单词库 (%d/%d)", libraryCount, 10));
        mBinding.cardEmptyLibraryTvTip.setText("在下方选择单词书添加");

        // 初始化或更新banner
        if (carouselBanner != null && wordLibraryList != null && !wordLibraryList.isEmpty()) {
            // 检测数据变化类型
            DataChangeType changeType = compareDataChanges(previousWordLibraryList, wordLibraryList);
            
            // 根据变化类型选择更新策略
            if (changeType == DataChangeType.NO_CHANGE) {
                // 情况1: 无变化 - 保持当前页面，只刷新UI
                // 更新当前单词库（如果banner当前显示的position有变化）
                int currentPosition = mBinding.recycleBanner.getCurrentPosition();
                // No change: the banner is left alone and only the task for its current page is
                // fetched again, since the book's progress may have moved.
                if (currentPosition >= 0 && currentPosition < wordLibraryList.size()) {
                    VocabularyBookBean currentItem = wordLibraryList.get(currentPosition);
                    currentWordLibrary = currentItem;
                    // 重新获取任务（数据可能有变化）
                    if (currentItem != null && !TextUtils.isEmpty(currentItem.getWordcourselist_id())) {
                        getWordLibraryTask(currentItem.getWordcourselist_id());
                    } else {
                        updateStatisticsByCurrentPosition();
                    }
                }
            } else if (changeType == DataChangeType.ONLY_ADDED) {
                // 情况2: 仅新增 - 追加到末尾，不改变当前索引
                List<VocabularyBookBean> addedItems = getNewDataList(previousWordLibraryList, wordLibraryList);
                // Only additions: new books are appended and the index is kept. Example: previous
                // [A, B], current [A, B, C], banner on B at 1, so C is appended, the banner stays
                // on 1 and B's task is fetched again.
                if (addedItems != null && !addedItems.isEmpty()) {
                    // 使用addData追加新数据到末尾
                    mBinding.recycleBanner.addData(addedItems);
                    
                    // 更新当前单词库
                    int currentPosition = mBinding.recycleBanner.getCurrentPosition();
                    if (currentPosition >= 0 && currentPosition < wordLibraryList.size()) {
                        VocabularyBookBean currentItem = wordLibraryList.get(currentPosition);
                        currentWordLibrary = currentItem;
                        // 重新获取任务
                        if (currentItem != null && !TextUtils.isEmpty(currentItem.getWordcourselist_id())) {
                            getWordLibraryTask(currentItem.getWordcourselist_id());
                        } else {
                            updateStatisticsByCurrentPosition();
                        }
                    }
                } else {
                    // 如果无法获取新增数据，降级到重新设置数据的处理方式
                    String savedBookId = getSavedBookId();
                    // Same full reload as the general branch: start at the saved book if it is
                    // still present, otherwise at 0.
                    int initialIndex = 0;
                    if (!TextUtils.isEmpty(savedBookId)) {
                        for (int i = 0; i < wordLibraryList.size(); i++) {
                            VocabularyBookBean book = wordLibraryList.get(i);
                            if (book != null && savedBookId.equals(book.getWordcourselist_id())) {
                                initialIndex = i;
                                break;
                            }
                        }
                    }
                    
                    // Replaces all banner pages and starts at initialIndex.
                    mBinding.recycleBanner.setDataList(wordLibraryList, initialIndex);
                    
                    if (mUpdateStatisticsRunnable != null) {
                        // A runnable still waiting from an earlier reload is removed so it does
                        // not read an outdated position.
                        mBinding.recycleBanner.removeCallbacks(mUpdateStatisticsRunnable);
                    }
                    mUpdateStatisticsRunnable = () -> {
                        updateWordLibraryAfterBannerPosition();
                        mUpdateStatisticsRunnable = null;
                    };
                    // The double post lets the banner finish applying setDataList before its
                    // current position is read.
                    mBinding.recycleBanner.post(() -> mBinding.recycleBanner.post(mUpdateStatisticsRunnable));
                }
            } else {
                // 其他情况（首次加载、有删除或有修改）- 重新设置数据并定位到之前选择的单词库
                
                // 获取之前选择的单词ID
                String savedBookId = getSavedBookId();
                
                // 确定初始显示位置
                int initialIndex = 0; // 默认显示第一个
                // Search for the saved book. Example: saved id b in [a, b, c] gives index 1; a
                // saved id no longer present, such as a deleted book, leaves index 0.
                if (!TextUtils.isEmpty(savedBookId)) {
                    // 查找之前选择的单词是否还存在
                    for (int i = 0; i < wordLibraryList.size(); i++) {
                        VocabularyBookBean book = wordLibraryList.get(i);
                        if (book != null && savedBookId.equals(book.getWordcourselist_id())) {
                            initialIndex = i; // 找到之前选择的单词，记录位置
                            break;
                        }
                    }
                }
                
                // 设置初始索引，确保第一个显示的是选中的单词
                mBinding.recycleBanner.setDataList(wordLibraryList, initialIndex);
                
                // 延迟更新统计信息
                if (mUpdateStatisticsRunnable != null) {
                    // Only a still-pending statistics runnable is removed; the field is null once
                    // one has run.
                    mBinding.recycleBanner.removeCallbacks(mUpdateStatisticsRunnable);
                }
                // The runnable clears the field after running, so a later reload has nothing stale
                // to remove.
                mUpdateStatisticsRunnable = () -> {
                    updateWordLibraryAfterBannerPosition();
                    mUpdateStatisticsRunnable = null;
                };
                // 两次post再执行，确保banner已经完成初始化
                mBinding.recycleBanner.post(() -> {
                    // Second post, queued after the first, so the read happens one more
                    // message-loop turn later.
                    mBinding.recycleBanner.post(mUpdateStatisticsRunnable);
                });
            }
            // Skips the zeroed defaults below, which apply only when the banner has nothing to
            // show.
            return;
        } else if (carouselBanner != null) {
            // 没有数据时，清空banner
            mBinding.recycleBanner.setDataList(new ArrayList<>());
        }
        
        // 初始化默认值
        mBinding.tvWordLibraryTitle.setText("单词库 (0/0)");
        // Default texts for the no-library state, matching the empty branch of
        // updateStatisticsByCurrentPosition.
        mBinding.tvProgressText.setText("已学习: 0/0词");
        mBinding.progressBar.setProgress(0);
        mBinding.tvNewWords.setText("新词: 0");
        mBinding.tvReviewWords.setText("复习词: 0");
        mBinding.tvReviewDays.setText("复习天数: 0");
    }

    /**
     * 根据banner当前位置更新单词库和统计信息
     */
    private void updateStatisticsByCurrentPosition() {
        // With no libraries every field is zeroed and the banner is not consulted.
        if (wordLibraryList == null || wordLibraryList.isEmpty()) {
            mBinding.tvWordLibraryTitle.setText("单词库 (0/0)");
            mBinding.tvProgressText.setText("已学习: 0/0词");
            mBinding.progressBar.setProgress(0);
            mBinding.tvNewWords.setText("新词: 0");
            mBinding.tvReviewWords.setText("复习词: 0");
            mBinding.tvReviewDays.setText("复习天数: 0");
            return;
        }
        
        // 获取banner当前显示的position和对应的单词库
        int currentPosition = mBinding.recycleBanner.getCurrentPosition();
        // 如果 currentPosition 无效，使用第一个元素
        int validPosition = (currentPosition >= 0 && currentPosition < wordLibraryList.size()) ? currentPosition : 0;
        // Title counts from 1. Example: banner at 2 of 5 reads 单词库 (3/5); an invalid position such
        // as -1 falls back to 0 and reads 单词库 (1/5).
        int totalLibraries = wordLibraryList.size();
        
        // 使用 validPosition 进行标题显示
        mBinding.tvWordLibraryTitle.setText(String.format("单词库 (%d/%d)", validPosition + 1, totalLibraries));
        
        // 使用 banner 的当前 position 对应的单词库，而不是 currentWordLibrary
        VocabularyBookBean bannerCurrentBook = wordLibraryList.get(validPosition);
        // Stats are shown only when the banner's book has the same id as currentWordLibrary and as
        // the book the stored task was fetched for. This
        // keeps a task result from being shown for a book the banner has already moved away from;
        // otherwise every field shows zero.
        if (taskBean != null && currentWordLibrary != null && bannerCurrentBook != null &&
            bannerCurrentBook.getWordcourselist_id() != null &&
            bannerCurrentBook.getWordcourselist_id().equals(taskBookId) &&
            bannerCurrentBook.getWordcourselist_id().equals(currentWordLibrary.getWordcourselist_id())) {
            
            // 每个数值单独解析，解析失败时该项使用默认值 0
            String studyNumStr = taskBean.getStudy_num();
            String totalNumStr = taskBean.getTotal_num();
            int studiedCount = 0;
            try {
                // Each number is parsed on its own: null is treated as "0", and text that is not a
                // number leaves that value at 0 without affecting the others.
                studiedCount = Integer.parseInt(studyNumStr != null ? studyNumStr : "0");
            } catch (NumberFormatException e) {
            }
            int totalCount = 0;
            try {
                totalCount = Integer.parseInt(totalNumStr != null ? totalNumStr : "0");
            } catch (NumberFormatException e) {
            }
            mBinding.tvProgressText.setText(String.format("%d/%d词", studiedCount, totalCount));
            // Fraction of words studied, truncated to a whole percent. Example: 30 of 120 gives
            // 0.25 and 25; 1 of 3 gives 33; a total of 0 gives 0 and avoids dividing by zero.
            float progressPercent = totalCount > 0 ? (float) studiedCount / totalCount : 0f;
            mBinding.progressBar.setProgress((int) (progressPercent * 100));
            
            String newWordsStr = taskBean.getNew_word();
            String reviewWordsStr = taskBean.getReview_word();
            String reviewDaysStr = taskBean.getDay();
            int newWords = 0;
            try {
                // New, review and day counts use the same parse-or-zero rule as the progress
                // numbers.
                newWords = Integer.parseInt(newWordsStr != null ? newWordsStr : "0");
            } catch (NumberFormatException e) {
            }
            int reviewWords = 0;
            try {
                reviewWords = Integer.parseInt(reviewWordsStr != null ? reviewWordsStr : "0");
            } catch (NumberFormatException e) {
            }
            int reviewDays = 0;
            try {
                reviewDays = Integer.parseInt(reviewDaysStr != null ? reviewDaysStr : "0");
            } catch (NumberFormatException e) {
            }
            
            mBinding.tvNewWords.setText(String.format("新词: %d", newWords));
            mBinding.tvReviewWords.setText(String.format("复习词: %d", reviewWords));
            mBinding.tvReviewDays.setText(String.format("复习天数: %d", reviewDays));
        } else {
            // Shown when the task is missing or belongs to another book, so numbers from one book
            // never appear under another.
            mBinding.tvProgressText.setText("已学习: 0/0词");
            mBinding.progressBar.setProgress(0);
            mBinding.tvNewWords.setText("新词: 0");
            mBinding.tvReviewWords.setText("复习词: 0");
            mBinding.tvReviewDays.setText("复习天数: 0");
        }
    }

    /**
     * 开始学习
     * 根据 banner 当前显示的单词库跳转到 MyWordBookListActivity
     */
    private void startLearning() {
        // Start uses the banner's page directly, not currentWordLibrary, and checks list, position
        // and id in turn before navigating.
        if (wordLibraryList == null || wordLibraryList.isEmpty()) {
            ToastUtils.showShort("请先添加单词库");
            return;
        }
        
        // 获取 banner 当前显示的 position
        int currentPosition = mBinding.recycleBanner.getCurrentPosition();
        if (currentPosition < 0 || currentPosition >= wordLibraryList.size()) {
            ToastUtils.showShort("当前没有单词库，无法开始学习");
            return;
        }
        
        // 获取 banner current 的数据
        VocabularyBookBean currentBook = wordLibraryList.get(currentPosition);
        if (currentBook == null || TextUtils.isEmpty(currentBook.getWordcourselist_id())) {
            ToastUtils.showShort("当前没有单词库，无法开始学习");
            return;
        }
        
        // 更新当前单词库为 banner 当前显示的单词库
        currentWordLibrary = currentBook;
        
        // 跳转到 MyWordBookListActivity
        String wordCourseId = currentBook.getWordcourselist_id();
        // The title is passed on as stored and may be null; the category is joined with a space.
        String bookTitle = currentBook.getTitle();
        String category = buildCategoryText(currentBook.getOne_cate(), currentBook.getTwo_cate());
        String isVip = currentBook.getIs_vip();
        MyWordBookListActivity.newInstance(this, wordCourseId, bookTitle, category, isVip);
    }

    /**
     * 构建分类文本
     * 格式：一级分类 二级分类（如果二级分类存在）
     * 
     * @param oneCate 一级分类名称
     * @param twoCate 二级分类名称
     * @return 分类文本
     */
    private String buildCategoryText(String oneCate, String twoCate) {
        // Joins the non-empty levels with one space. Examples: A and B give "A B"; null and B give
        // "B"; both empty give "".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(oneCate)) {
            sb.append(oneCate);
        }
        if (!TextUtils.isEmpty(twoCate)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(twoCate);
        }
        return sb.toString();
    }
    
    /**
     * 选择的单词库ID的存储键
     */
    private static final String PREF_KEY_SELECTED_BOOK_ID = "word_learning_selected_book_id";
    
    /**
     * 保存选择的单词库ID
     */
    private void saveSelectedBookId(String bookId) {
        // Blank ids are not stored, so the last valid choice survives a tap on a page without an
        // id.
        if (!TextUtils.isEmpty(bookId)) {
            SpTools.INSTANCE.putString(this, PREF_KEY_SELECTED_BOOK_ID, bookId);
        }
    }
    
    /**
     * 获取之前选择的单词库ID
     */
    private String getSavedBookId() {
        // Returns "" when nothing is stored; bindData treats that as no saved choice through its
        // isEmpty check.
        return SpTools.INSTANCE.getString(this, PREF_KEY_SELECTED_BOOK_ID, "");
    }

    /**
     * 更新单词库和统计信息（在 banner 更新完成后）
     * 边界情况处理：如果当前索引无效，更新 currentWordLibrary 为第一个元素
     */
    private void updateWordLibraryAfterBannerPosition() {
        // Runs from the posted runnable after a full banner reload; it does nothing if the list
        // became empty in the meantime.
        if (wordLibraryList == null || wordLibraryList.isEmpty()) {
            return;
        }
        
        int currentPosition = mBinding.recycleBanner.getCurrentPosition();
        // 边界情况处理：如果 currentPosition 无效，使用第一个元素
        int validPosition = (currentPosition >= 0 && currentPosition < wordLibraryList.size()) ? currentPosition : 0;
        
        // 更新当前选中的单词库
        currentWordLibrary = wordLibraryList.get(validPosition);
        
        // 更新任务信息强制刷新
        if (currentWordLibrary != null && !TextUtils.isEmpty(currentWordLibrary.getWordcourselist_id())) {
            // Always asks again, even for the same book, so the statistics match the freshly
            // loaded list.
            getWordLibraryTask(currentWordLibrary.getWordcourselist_id());
        } else {
            updateStatisticsByCurrentPosition();
        }
    }

    /**
     * 重新学习
     * 根据 banner 当前显示的单词库调用重置接口
     */
    private void restartLearning() {
        // Validates the banner's current page the same way startLearning does before asking for
        // confirmation.
        if (wordLibraryList == null || wordLibraryList.isEmpty()) {
            ToastUtils.showShort("请先添加单词库");
            return;
        }
        
        // 获取 banner 当前显示的 position
        int currentPosition = mBinding.recycleBanner.getCurrentPosition();
        if (currentPosition < 0 || currentPosition >= wordLibraryList.size()) {
            ToastUtils.showShort("当前没有单词库，无法重新学习");
            return;
        }
        
        // 获取 banner current 的数据
        VocabularyBookBean currentBook = wordLibraryList.get(currentPosition);
        if (currentBook == null || TextUtils.isEmpty(currentBook.getWordcourselist_id())) {
            ToastUtils.showShort("当前没有单词库，无法重新学习");
            return;
        }
        
        // The id is captured before the dialog opens, so the reset targets this book even if the
        // banner moves while the dialog is up.
        final String wordcourselist_id = currentBook.getWordcourselist_id();
        
        // 弹出确认对话框
        AppDialogUtils.showTwoBTDialog("提示", "确定要重新学习本单词书吗？", "取消", "确定", new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                // Only the right-hand "确定" button triggers the reset; the dialog is not given a
                // left-button handler here.
                callRestartWordLearning(wordcourselist_id);
            }
        });
    }
    
    /**
     * 调用重新学习接口
     * 用户确认后，调用单词重置接口
     */
    private void callRestartWordLearning(String wordcourselist_id) {
        // Guard for a blank id; the caller already checks, but this keeps the request from being
        // sent without one.
        if (TextUtils.isEmpty(wordcourselist_id)) {
            ToastUtils.showShort("单词书ID不能为空");
            return;
        }
        
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("wordcourselist_id", wordcourselist_id);
        
        // After a successful reset, the task for currentWordLibrary is fetched again so the
        // statistics drop to their reset values, then the book list opens about a second later so
        // the toast stays readable.
        mPresenter.addPost2("690d8dbd4f1ef", requestBody, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // 重置成功，获取当前单词库的任务数据
                ToastUtils.showShort("重置成功");
                
                // 获取 banner 当前显示的单词库任务数据
                if (currentWordLibrary != null && !TextUtils.isEmpty(currentWordLibrary.getWordcourselist_id())) {
                    getWordLibraryTask(currentWordLibrary.getWordcourselist_id());
                }
                
                // 成功后跳转到 MyWordBookListActivity
                VocabularyBookBean bookToNavigate = currentWordLibrary;
                // currentWordLibrary is captured now, so the delayed navigation uses this book
                // even if the banner changes during the delay.
                if (bookToNavigate != null && !TextUtils.isEmpty(bookToNavigate.getWordcourselist_id())) {
                    // 延迟跳转，让用户看到成功提示
                    mBinding.getRoot().postDelayed(() -> {
                        String wordCourseId = bookToNavigate.getWordcourselist_id();
                        String bookTitle = bookToNavigate.getTitle();
                        String category = buildCategoryText(bookToNavigate.getOne_cate(), bookToNavigate.getTwo_cate());
                        String isVip = bookToNavigate.getIs_vip();
                        MyWordBookListActivity.newInstance(WordLearningActivity.this, wordCourseId, bookTitle, category, isVip);
                    }, 1000);
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 对比数据变化，判断变化类型
     * @param previousList 之前的数据列表
     * @param currentList 当前的数据列表
     * @return 数据变化类型
     */
    private DataChangeType compareDataChanges(List<VocabularyBookBean> previousList, List<VocabularyBookBean> currentList) {
        // 如果之前的数据为空或null，需要更新（首次加载）
        if (previousList == null || previousList.isEmpty()) {
            // With no earlier list every load counts as first, which makes bindData rebuild the
            // banner and go to the saved book.
            return DataChangeType.FIRST_LOAD;
        }
        
        // 如果当前数据为空或null，需要更新（数据变化）
        if (currentList == null || currentList.isEmpty()) {
            // An empty new list is reported as a deletion.
            return DataChangeType.HAS_DELETED;
        }
        
        // 创建ID集合用于对比
        Set<String> previousIds = new HashSet<>();
        // Books with a null or empty course id are left out of both sets, and repeated ids
        // collapse into one entry.
        for (VocabularyBookBean book : previousList) {
            if (book != null && !TextUtils.isEmpty(book.getWordcourselist_id())) {
                previousIds.add(book.getWordcourselist_id());
            }
        }
        
        Set<String> currentIds = new HashSet<>();
        for (VocabularyBookBean book : currentList) {
            if (book != null && !TextUtils.isEmpty(book.getWordcourselist_id())) {
                currentIds.add(book.getWordcourselist_id());
            }
        }
        
        // 检查ID集合是否完全一致
        boolean hasRemovedIds = false;
        // A previous id missing from the new set marks a removal.
        for (String previousId : previousIds) {
            if (!currentIds.contains(previousId)) {
                hasRemovedIds = true;
                break;
            }
        }
        
        boolean hasAddedIds = false;
        // A new id missing from the previous set marks an addition.
        for (String currentId : currentIds) {
            if (!previousIds.contains(currentId)) {
                hasAddedIds = true;
                break;
            }
        }
        
        // 检查具体内容是否有变化（逐条对比，只对比两边都不为null的项）
        boolean hasContentChanged = false;
        // Content is checked only when both id sets and sizes match, and it compares by index.
        // Example: [A, B] then [B, A] has the same ids, but index 0 differs, so it counts as
        // modified and the banner is rebuilt.
        if (!hasRemovedIds && !hasAddedIds && previousList.size() == currentList.size()) {
            for (int i = 0; i < previousList.size(); i++) {
                VocabularyBookBean previous = previousList.get(i);
                VocabularyBookBean current = currentList.get(i);
                
                // 对比关键字段
                if (previous != null && current != null &&
                    (!TextUtils.equals(previous.getWordcourselist_id(), current.getWordcourselist_id()) ||
                    !TextUtils.equals(previous.getTitle(), current.getTitle()))) {
                    hasContentChanged = true;
                    break;
                }
            }
        }
        
        // 如果ID集合完全一致，且内容没有变化，则无变化
        if (!hasRemovedIds && !hasAddedIds && !hasContentChanged) {
            // Matching id sets with no content change. Example: [A, B] then [A, B, B] has equal
            // sets, the size differs so the index check is skipped, and the result is NO_CHANGE.
            return DataChangeType.NO_CHANGE;
        }
        
        // 如果仅有ID新增，没有删除，则为仅新增
        if (hasAddedIds && !hasRemovedIds && !hasContentChanged) {
            // Additions alone. Example: [A] then [A, C] is ONLY_ADDED.
            return DataChangeType.ONLY_ADDED;
        }
        
        // 如果有ID被删除，则视为删除
        if (hasRemovedIds) {
            // Removal takes precedence even when books were also added. Example: [A, B] then [A,
            // C] is HAS_DELETED, which leads to a full reload.
            return DataChangeType.HAS_DELETED;
        }
        
        // 有内容变化但ID集合相同，视为修改
        return DataChangeType.HAS_MODIFIED;
    }
    
    /**
     * 获取仅新增的数据列表（通过ID对比找出新增的数据）
     * @param previousList 之前的数据列表
     * @param currentList 当前的数据列表
     * @return 仅新增的数据列表
     */
    private List<VocabularyBookBean> getNewDataList(List<VocabularyBookBean> previousList, List<VocabularyBookBean> currentList) {
        // 检查参数有效性
        if (previousList == null || previousList.isEmpty() || currentList == null || currentList.isEmpty()) {
            // null here means there is nothing to append; bindData then falls back to a full
            // reload.
            return null;
        }
        
        // 创建之前数据的ID集合用于快速查找
        Set<String> previousIds = new HashSet<>();
        // Ids from the old list, ignoring null books and empty ids, for constant-time lookups
        // below.
        for (VocabularyBookBean book : previousList) {
            if (book != null && !TextUtils.isEmpty(book.getWordcourselist_id())) {
                previousIds.add(book.getWordcourselist_id());
            }
        }
        
        // 找出当前数据中所有ID不在之前数据中的项
        List<VocabularyBookBean> newItems = new ArrayList<>();
        // Keeps the new list's order, so appended pages follow the order of the response.
        for (VocabularyBookBean book : currentList) {
            if (book != null && !TextUtils.isEmpty(book.getWordcourselist_id())) {
                if (!previousIds.contains(book.getWordcourselist_id())) {
                    newItems.add(book);
                }
            }
        }
        
        // 如果找到了新增项，返回列表；否则返回null
        return newItems.isEmpty() ? null : newItems;
    }

    /**
     * 显示删除确认对话框
     * @param data 要删除的单词库数据
     */
    private void showDeleteConfirmDialog(VocabularyBookBean data) {
        // Builds the confirmation from the book's title, using 该单词库 when the title is empty.
        if (data == null || TextUtils.isEmpty(data.getWordcourselist_id())) {
            return;
        }

        AppDialogUtils.showTwoBTDialog(
                "提示",
                "确定要删除" + (TextUtils.isEmpty(data.getTitle()) ? "该单词库" : data.getTitle()) + "吗？",
                "取消",
                "确定",
                new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        // The id comes from the page that was long-pressed, not from the banner's
                        // current position.
                        deleteUserWordLibrary(data.getWordcourselist_id());
                    }

                    // Cancelling closes the dialog with no further action.
                    @Override
                    public void leftOnClick() {
                    }
                }
        );
    }

    /**
     * 删除用户单词库
     * @param wordCourseListId 单词课程列表ID
     */
    private void deleteUserWordLibrary(String wordCourseListId) {
        // Sends the deletion, then reloads the library list on success.
        if (TextUtils.isEmpty(wordCourseListId)) {
            ToastUtils.showLong("单词库ID不能为空");
            return;
        }

        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("wordcourselist_id", wordCourseListId);

        mPresenter.addPost2("696da4717a41a", requestBody, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The reload then compares lists and finds a removal, so the banner is rebuilt at
                // the saved book, or at the first book if the deleted one was the saved choice.
                ToastUtils.showShort("删除成功");
                // 删除成功后重新获取列表
                getMyWordLibrary();
            }

            @Override
            public void onFail(String code, String msg) {
                // Failure shows the server message for longer; the library list is not reloaded.
                ToastUtils.showLong("删除失败：" + msg);
            }
        });
    }

}
