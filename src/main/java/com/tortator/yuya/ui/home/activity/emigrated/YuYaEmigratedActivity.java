/*
 * Drives the scene-challenge home screen, which shows a row of primary categories, a row of
 * secondary categories, a refreshable challenge list, daily progress figures and a carousel of
 * recently learned courses. onInitView binds the user's avatar and name, wires the adapters and
 * fetches the category tree. The chosen primary category, restored from SpTools when possible,
 * flows through showSecondCategory into getList, which loads page 1 filtered by categoryId,
 * categoryId2, is_finish and keyword. Every onResume re-requests the monthly sign-in summary and
 * the stats endpoint, and both write the check-in day count; mClockinNumFromStats lets a non-empty
 * stats count win whichever reply arrives first. Selections made by tapping or through the filter
 * popup are saved under two keys, so the next visit reopens the same categories.
 */
package com.tortator.yuya.ui.home.activity.emigrated;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.basic.bean.CategoryListBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityYuYaEmigratedBinding;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.home.activity.HomeUnifiedSearchActivity;
import com.tortator.yuya.ui.home.activity.PassLevelsDetailActivity;
import com.tortator.yuya.ui.home.activity.PassLevelsReviewActivity;
import com.tortator.yuya.ui.home.activity.PassLevelsSettingActivity;
import com.tortator.yuya.ui.home.adapter.CarouselBannerAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedListAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedOneHorizontalAdapter;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedTwoHorizontalAdapter;
import com.tortator.yuya.ui.home.bean.CategoryAllBean;
import com.tortator.yuya.ui.home.bean.EmigratedStatsNewBean;
import com.tortator.yuya.ui.home.bean.SentencePatternListBean;
import com.tortator.yuya.ui.home.bean.SignInSummaryBean;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.ui.home.popup.PassLevelsFilterPopup;
import com.lxj.xpopup.XPopup;
import com.wsdz.tools.common.SpTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 语芽闯关主页面
 */
public class YuYaEmigratedActivity extends BaseMVPActivity<ActivityYuYaEmigratedBinding> {

    /**
     * Keys for the last primary and secondary category ids. saveSelectedCategoryId always writes
     * both together, and getAllCategory reads them back to restore the selection.
     */
    private static final String KEY_EMIGRATED_PRIMARY_CATEGORY_ID = "emigrated_primary_category_id";
    private static final String KEY_EMIGRATED_SECONDARY_CATEGORY_ID = "emigrated_secondary_category_id";

    /**
     * The two horizontal category rows. Their item lists are rebuilt from categoryAllBeanList, and
     * mSelectPosition and mSelectPosition2 index into them.
     */
    private YuYaEmigratedOneHorizontalAdapter yuYaEmigratedOneHorizontalAdapter;
    private YuYaEmigratedTwoHorizontalAdapter yuYaEmigratedTwoHorizontalAdapter;
    /**
     * Challenge list that getTextbookList fills through crvView3.finishRefresh.
     */
    private YuYaEmigratedListAdapter mAdapter;
    /**
     * Carousel adapter attached to rvLearnedContent. getEmigratedStats sets its contents through
     * rvLearnedContent.setDataList.
     */
    private CarouselBannerAdapter learnedContentBannerAdapter;

    // 一级分类相关变量
    private int type = 0;
    /**
     * Index of the highlighted item in each category row. The click handlers compare against it to
     * skip re-selecting the same item and to clear the old highlight, so it has to stay inside the
     * adapter's current data.
     */
    private int mSelectPosition = 0;
    private int mSelectPosition2 = 0;
    /**
     * Raw category tree from the server. It stays null until getAllCategory succeeds, and
     * showFilterPopup checks for that before opening.
     */
    private List<CategoryAllBean> categoryAllBeanList; //全部分类数据
    private String categoryId; //一级分类
    private String categoryId2; //二级分类
    /**
     * Sent as is_finish on every list request. It starts at 0 and only the filter popup changes
     * it.
     */
    private int is_finish; //完成状态
    /**
     * Added to the list request only when non-empty; no method in this class assigns it.
     */
    private String keyword; //搜索关键词
    /**
     * lastCourseId, scenecourselistlevel_id and scenecourselistlevelsentence_id are filled from
     * the stats reply's newInfo. They are only overwritten by non-empty values, so an older value
     * survives a later reply that omits it.
     */
    private String lastCourseId; //上次学习的课程ID，用于继续闯关跳转
    private String scenecourselistlevel_id; //场景课程的 ID
    private String scenecourselistlevelsentence_id; //场景闯关句子 ID
    /**
     * Reset to false on every onResume and set when the stats reply carries a check-in count. Once
     * it is set, the sign-in summary callback leaves tvWorkdaysCheckedNum alone.
     */
    private boolean mClockinNumFromStats; //打卡天数是否已由统计接口给出
    /** 上次学习 - 已学习内容列表，用于轮播与跳转 */
    private List<EmigratedStatsNewBean.UserSceneCourseDataItemBean> learnedSceneCourseList = new ArrayList<>();


    /**
     * Starts this screen with an empty extras bundle; nothing in the activity reads extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, YuYaEmigratedActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_yu_ya_emigrated;
    }

    @Override
    protected void onInitView() {
        // Hands the refresh layout to crvView3, whose RefreshListener is set in initAdapter.
        mBinding.crvView3.setRefreshView(mBinding.refresh);
        // 禁用加载更多
        mBinding.refresh.setEnableLoadMore(false);

        // 加载用户头像
        ImageLoader.loadNetImageOptimized(this, AccountManger.getInstance().getUserInfo().getAvatar(), R.mipmap.ic_emigrated_good, mBinding.ivImg, 0, 0);
        // The greeting is the account user name followed by two spaces and the praise text.
        mBinding.tvGood.setText(AccountManger.getInstance().getUserName() + "  太棒了！");

        // The adapters must exist before getAllCategory runs, because its callback fills
        // yuYaEmigratedOneHorizontalAdapter and can trigger getList.
        initAdapter();
        // 获取分类数据
        getAllCategory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before either request starts, so a count from an earlier resume cannot suppress
        // this round's sign-in summary.
        mClockinNumFromStats = false;
        // 获取打卡数据
        getServiceTypeList();
        // 获取闯关统计数据（历史完成情况和上次完成情况）
        getEmigratedStats();
    }

    @Override
    protected void onEvent() {
        // 跳转到设置界面
        click(mBinding.ivEmigratedSetting, o -> {
            PassLevelsSettingActivity.newInstance(this);
        });
        // 继续闯关
        click(mBinding.tvGoEmigrated, o -> {
            // 继续学习：优先使用当前轮播中的已学习内容
            EmigratedStatsNewBean.UserSceneCourseDataItemBean currentItem = getCurrentLearnedItem();
            // The carousel item currently shown takes priority, and the newInfo ids are the
            // fallback. If neither exists, a toast is shown and nothing opens.
            if (currentItem != null) {
                PassLevelsNavigateHelper.checkTaskAndNavigate(this, mPresenter,
                        currentItem.getScenecourselistlevelId(),
                        null,
                        currentItem.getAid(),
                        currentItem.getIs_vip());
            } else if (!TextUtils.isEmpty(lastCourseId)) {
                // 兜底：无上次学习内容时使用上次课程 ID
                PassLevelsNavigateHelper.checkTaskAndNavigate(this, mPresenter,
                        scenecourselistlevel_id,
                        null,
                        lastCourseId);
            } else {
                ToastUtils.showLong("暂无闯关记录");
            }
        });

        // 跳转到搜索界面
        // 点击输入框（禁止获取焦点，直接跳转）
        mBinding.etSearchContent.getEditText().setFocusable(false);
        // Focus is disabled just above, so tapping the text field never opens the keyboard. It
        // opens the unified search screen instead, the same as tapping the surrounding box.
        mBinding.etSearchContent.getEditText().setOnClickListener(v -> {
            HomeUnifiedSearchActivity.newInstance(this);
        });
        // 点击整个搜索框
        mBinding.etSearchContent.setOnClickListener(v -> {
            HomeUnifiedSearchActivity.newInstance(this);
        });
        // 跳转到筛选界面
        click(mBinding.ivEmigratedScreen, o -> {
            showFilterPopup();
        });
        // 复习功能，跳转到闯关复习页面
        click(mBinding.tvEmigratedReview, o -> {
            PassLevelsReviewActivity.newInstance(this);
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * Hides the soft keyboard for the window that the given view is attached to.
     */
    protected void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }




    /**
     * 初始化列表适配器（分类+闯关列表）。
     * 设置一级分类、二级分类的点击逻辑（切换选中项并刷新、请求列表）；设置闯关列表项点击与子项开始闯关点击；
     * 初始化「上次学习」区域的 CarouselBannerAdapter，供后续轮播场景课程数据使用。
     */
    private void initAdapter() {
        // 一级列表适配器
        yuYaEmigratedOneHorizontalAdapter = new YuYaEmigratedOneHorizontalAdapter();
        mBinding.crvView.setAdapter(yuYaEmigratedOneHorizontalAdapter);
        // Picking a new primary category moves the highlight and records the new categoryId. It
        // then rebuilds the secondary row with no preferred child, so the first child is selected
        // and page 1 is loaded. Re-tapping the current item does nothing.
        yuYaEmigratedOneHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            //如果是当前选中的就不走下面的逻辑了
            if (mSelectPosition != position) {
                // The new item is marked before the old one is cleared, and both rows are redrawn.
                // mSelectPosition is updated only afterwards, because until then it must still
                // point at the old item.
                yuYaEmigratedOneHorizontalAdapter.getData().get(position).setClick(true);
                yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(false);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(position);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                mSelectPosition = position;
                categoryId = yuYaEmigratedOneHorizontalAdapter.getData().get(position).getId();
                // 根据一级分类ID获取二级分类
                showSecondCategory(position, "");
            }
        });
        
        // 二级列表适配器
        yuYaEmigratedTwoHorizontalAdapter = new YuYaEmigratedTwoHorizontalAdapter();
        mBinding.crvView2.setAdapter(yuYaEmigratedTwoHorizontalAdapter);
        // Picking a new secondary category saves the id pair and reloads page 1 without touching
        // the primary row.
        yuYaEmigratedTwoHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            //如果是当前选中的就不走下面的逻辑了
            if (mSelectPosition2 != position) {
                yuYaEmigratedTwoHorizontalAdapter.getData().get(position).setClick(true);
                yuYaEmigratedTwoHorizontalAdapter.getData().get(mSelectPosition2).setClick(false);
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(position);
                yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(mSelectPosition2);
                mSelectPosition2 = position;
                categoryId2 = yuYaEmigratedTwoHorizontalAdapter.getData().get(position).getId();
                saveSelectedCategoryId(categoryId, categoryId2);
                // 请求闯关列表数据
                getList(1);
            }
        });
        
        // 闯关列表适配器
        mAdapter = new YuYaEmigratedListAdapter();
        mBinding.crvView3.setAdapter(mAdapter);
        // A pull-to-refresh also re-requests the stats, while a load only fetches the next page.
        mBinding.crvView3.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getList(page);
                // 刷新时同时刷新统计数据（历史完成情况和上次完成情况）
                getEmigratedStats();
            }

            @Override
            public void load(int page) {
                getList(page);
            }
        });
        // 设置列表项点击事件，直接跳转到闯关详情页
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row body opens the detail page directly. The btnAction child instead
            // goes through PassLevelsNavigateHelper, with the level id first.
            TextbookListBean item = mAdapter.getData().get(position);
            // 直接跳转到闯关详情页（场景模式），传递课程 ID 和是否是VIP课程
            PassLevelsDetailActivity.newInstance(this, item.getAid(), item.getIs_vip());
        });
        // 设置自定义按钮点击事件，点击开始闯关直接调用 task 接口并跳转
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.btnAction) {
                    TextbookListBean item = mAdapter.getData().get(position);
                    // 检查任务首先调用 task 接口，然后根据返回结果跳转到闯关详情页
                    // 开始闯关时不传递 anwser_id，表示从第一个问题开始，同时传递是否是VIP课程
                    PassLevelsNavigateHelper.checkTaskAndNavigate(YuYaEmigratedActivity.this, mPresenter,
                            item.getScenecourselistlevel_id(), 
                            null, 
                            item.getAid(),
                            item.getIs_vip());
                }
            }
        });

        // 已学习内容轮播
        learnedContentBannerAdapter = new CarouselBannerAdapter();
        mBinding.rvLearnedContent.setAdapter(learnedContentBannerAdapter);
    }

    /**
     * 获取当前展示的已学习内容（轮播当前项），用于「继续学习」跳转
     */
    private EmigratedStatsNewBean.UserSceneCourseDataItemBean getCurrentLearnedItem() {
        // Returns null only when nothing has been learned. Otherwise an out-of-range carousel
        // position falls back to the first item; for example, -1 or 5 with three items both return
        // item 0.
        if (learnedSceneCourseList == null || learnedSceneCourseList.isEmpty()) {
            return null;
        }

        int index = mBinding.rvLearnedContent.getCurrentPosition();
        if (index >= 0 && index < learnedSceneCourseList.size()) {
            return learnedSceneCourseList.get(index);
        }

        // 兜底取第一个
        return learnedSceneCourseList.get(0);
    }


    /**
     * 获取所有分类数据
     */
    private void getAllCategory() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);

        mPresenter.addPost2("69017de156200", map, new ICallback<List<CategoryAllBean>>() {
            @Override
            public void onSuccess(List<CategoryAllBean> data) {
                // A null or empty reply leaves both rows empty, and no list request is made.
                if (data == null || data.isEmpty()) {
                    return;
                }

                // 保存分类数据
                categoryAllBeanList = data;

                // 转换为 CategoryListBean 格式
                List<CategoryListBean> categoryList = new ArrayList<>();
                // Each CategoryAllBean becomes a CategoryListBean keyed by its aid, and all start
                // unselected before one is picked below.
                String savedCategoryId = getSavedPrimaryCategoryId();
                for (CategoryAllBean bean : data) {
                    CategoryListBean listBean = new CategoryListBean();
                    listBean.setId(bean.getAid());
                    listBean.setCategoryName(bean.getName());
                    listBean.setClick(false);
                    categoryList.add(listBean);
                }

                // 优先选中上次保存的一级分类，找不到再回退到第一项
                if (!categoryList.isEmpty()) {
                    // Example: a saved id of 12 with ids [7, 12, 30] selects index 1. A saved id
                    // that is no longer present, or no saved id at all, selects index 0.
                    int selectIndex = 0;
                    if (!TextUtils.isEmpty(savedCategoryId)) {
                        for (int i = 0; i < categoryList.size(); i++) {
                            if (savedCategoryId.equals(categoryList.get(i).getId())) {
                                selectIndex = i;
                                break;
                            }
                        }
                    }
                    categoryList.get(selectIndex).setClick(true);
                    mSelectPosition = selectIndex;
                    categoryId = categoryList.get(selectIndex).getId();
                    // showSecondCategory runs before setNewInstance below, so the list request
                    // starts before the primary row is drawn. It receives the saved secondary id
                    // so that child can be restored.
                    showSecondCategory(selectIndex, getSavedSecondaryCategoryId());
                }

                // 更新一级列表
                yuYaEmigratedOneHorizontalAdapter.setNewInstance(categoryList);
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
            }
        });
    }


    /**
     * 根据一级分类ID显示二级分类
     * @param position 一级分类位置
     * @param secondaryCategoryId 需要选中的二级分类ID，为空时选中第一个
     */
    private void showSecondCategory(int position, String secondaryCategoryId) {
        // An index outside the loaded tree hides the secondary row and saves the primary id with
        // an empty secondary id; no list request is made on this path.
        if (categoryAllBeanList == null || position < 0 || position >= categoryAllBeanList.size()) {
            mBinding.crvView2.setVisibility(View.GONE);
            categoryId2 = null;
            saveSelectedCategoryId(categoryId, "");
            return;
        }
        
        CategoryAllBean selectedCategory = categoryAllBeanList.get(position);
        List<CategoryAllBean.SubCategoryBean> subs = selectedCategory.getSubclass();
        
        // 如果没有二级分类数据，隐藏二级列表
        if (subs == null || subs.isEmpty()) {
            // A category with no children clears categoryId2, so getTextbookList omits two_cate_id
            // and page 1 is filtered by the primary id alone.
            mBinding.crvView2.setVisibility(View.GONE);
            categoryId2 = null;
            saveSelectedCategoryId(categoryId, "");
            // 直接刷新列表
            getList(1);
        } else {
            // 显示二级列表
            mBinding.crvView2.setVisibility(View.VISIBLE);
            // 转换为 CategoryListBean 格式
            List<CategoryListBean> secondCategoryList = new ArrayList<>();
            for (CategoryAllBean.SubCategoryBean sub : subs) {
                CategoryListBean subBean = new CategoryListBean();
                subBean.setId(sub.getAid());
                subBean.setCategoryName(sub.getName());
                subBean.setClick(false);
                secondCategoryList.add(subBean);
            }
            
            // 选中指定的二级分类，找不到时选择第一个
            if (!secondCategoryList.isEmpty()) {
                // Same lookup as for the primary row: a matching id wins, and an empty or unknown
                // id selects index 0.
                int selectIndex = 0;
                if (!TextUtils.isEmpty(secondaryCategoryId)) {
                    for (int i = 0; i < secondCategoryList.size(); i++) {
                        if (secondaryCategoryId.equals(secondCategoryList.get(i).getId())) {
                            selectIndex = i;
                            break;
                        }
                    }
                }
                secondCategoryList.get(selectIndex).setClick(true);
                mSelectPosition2 = selectIndex;
                categoryId2 = secondCategoryList.get(selectIndex).getId();
            }
            // 更新二级列表数据
            yuYaEmigratedTwoHorizontalAdapter.setNewInstance(secondCategoryList);
            // Saved after categoryId2 is resolved, so an outdated saved secondary id is replaced
            // by the one actually shown.
            saveSelectedCategoryId(categoryId, categoryId2);
            // 请求闯关列表数据
            getList(1);
        }
    }

    /**
     * 获取闯关打卡数据（历史完成情况和上次完成情况）
     */
    private void getEmigratedStats() {
        HashMap<String, Object> map = new HashMap<>();
        // Fills the progress area and the learned-content carousel. A null reply or a failure
        // leaves the views as they were.
        mPresenter.addPost2("69807bb12a6c3", map, new ICallback<EmigratedStatsNewBean>() {
            @Override
            public void onSuccess(EmigratedStatsNewBean data) {
                if (data == null) {
                    return;
                }
                // 更新历史完成情况（当日）
                if (!TextUtils.isEmpty(data.getTodayStudyNum())) {
                    mBinding.tvEmigratedNum.setText(data.getTodayStudyNum());
                } else {
                    mBinding.tvEmigratedNum.setText("0");
                }
                // 每日目标闯关数（不是总关卡数）
                if (!TextUtils.isEmpty(data.getDayGoalDayNum())) {
                    mBinding.tvEmigratedNum2.setText("/" + data.getDayGoalDayNum());
                } else {
                    mBinding.tvEmigratedNum2.setText("/5"); // 默认每日目标5关
                }
                // 更新当日完成句子数
                if (!TextUtils.isEmpty(data.getUserStudySentenceTodayNum())) {
                    mBinding.tvEmigratedDayNum.setText(data.getUserStudySentenceTodayNum());
                } else {
                    mBinding.tvEmigratedDayNum.setText("0");
                }
                // 每日目标句子数
                if (!TextUtils.isEmpty(data.getSentenceTodayNum())) {
                    mBinding.tvEmigratedDayNum2.setText("/" + data.getSentenceTodayNum());
                } else {
                    mBinding.tvEmigratedDayNum2.setText("/3027"); // 默认
                }
                // 更新每日目标时长（studyDurationSecond 单位为秒，转换为小时和分钟）
                setStudyDurationSpannable(data.getStudyDurationSecond());

                // 更新打卡天数
                if (!TextUtils.isEmpty(data.getClockinNum())) {
                    // A non-empty count sets mClockinNumFromStats, so a later sign-in summary
                    // reply cannot overwrite it. An empty count writes 0 and leaves the flag
                    // false.
                    mBinding.tvWorkdaysCheckedNum.setText(data.getClockinNum());
                    mClockinNumFromStats = true;
                } else {
                    mBinding.tvWorkdaysCheckedNum.setText("0");
                }

                // 更新上次完成情况（newInfo）
                if (data.getNewInfo() != null) {
                    // The review button ends up hidden in every branch; only the title text
                    // differs.
                    EmigratedStatsNewBean.NewInfoBean newInfo = data.getNewInfo();
                    if (newInfo != null) {
                        // 更新上次闯关场景名称
                        if (!TextUtils.isEmpty(newInfo.getTitle())) {
                            mBinding.tvLastEmigrated.setText("上次闯关：【" + newInfo.getTitle() + "】");
                            // 隐藏复习按钮
                            mBinding.tvEmigratedReview.setVisibility(View.GONE);
                        } else {
                            mBinding.tvLastEmigrated.setText("上次闯关：");
                            mBinding.tvEmigratedReview.setVisibility(View.GONE);
                        }
                        // 保存上次课程ID，用于继续闯关跳转
                        if (!TextUtils.isEmpty(newInfo.getAid())) {
                            // Each id is kept only when non-empty, so a reply missing one keeps
                            // the value from an earlier reply.
                            lastCourseId = newInfo.getAid();
                        }
                        if (!TextUtils.isEmpty(newInfo.getScenecourselistlevelId())) {
                            scenecourselistlevel_id = newInfo.getScenecourselistlevelId();
                        }
                        if (!TextUtils.isEmpty(newInfo.getScenecourselistlevelsentenceId())) {
                            scenecourselistlevelsentence_id = newInfo.getScenecourselistlevelsentenceId();
                        }
                    } else {
                        mBinding.tvLastEmigrated.setText("上次闯关：");
                        mBinding.tvEmigratedReview.setVisibility(View.GONE);
                    }
                } else {
                    // 如果没有上次闯关记录，设置默认文本
                    mBinding.tvLastEmigrated.setText("上次闯关：");
                    mBinding.tvEmigratedReview.setVisibility(View.GONE);
                }

                // 上次学习 - 已学习内容：配置轮播，默认定位到 isCurrent=1 的项
                List<EmigratedStatsNewBean.UserSceneCourseDataItemBean> learnedList = data.getUserSceneCourseData();
                if (learnedList != null && !learnedList.isEmpty()) {
                    mBinding.tvLearnedContent.setVisibility(View.VISIBLE);
                    mBinding.llLearnedContent.setVisibility(View.VISIBLE);
                    // A copy is kept in the same order as bannerData, so the carousel position
                    // read in getCurrentLearnedItem indexes the same course.
                    learnedSceneCourseList = new ArrayList<>(learnedList);
                    List<SentencePatternListBean> bannerData = new ArrayList<>();
                    for (EmigratedStatsNewBean.UserSceneCourseDataItemBean item : learnedList) {
                        SentencePatternListBean patternBean = new SentencePatternListBean();
                        patternBean.setSentencecourselist_id(item.getAid());
                        patternBean.setTitle(item.getTitle());
                        patternBean.setThumb(item.getThumb());
                        bannerData.add(patternBean);
                    }
                    // The carousel starts at the first item flagged isCurrent == 1. For example,
                    // flags [0, 1, 1] start at index 1, and with no flagged item it starts at 0.
                    int currentIndex = 0;
                    for (int i = 0; i < learnedList.size(); i++) {
                        if (learnedList.get(i).getIsCurrent() == 1) {
                            currentIndex = i;
                            break;
                        }
                    }
                    mBinding.rvLearnedContent.setDataList(bannerData, currentIndex);
                } else {
                    mBinding.tvLearnedContent.setVisibility(View.GONE);
                    mBinding.llLearnedContent.setVisibility(View.GONE);
                    // Emptying both the list and the carousel makes the continue button fall back
                    // to lastCourseId.
                    learnedSceneCourseList = new ArrayList<>();
                    mBinding.rvLearnedContent.setDataList(new ArrayList<>());
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * 获取场景课程列表数据
     * @param page 页码
     */
    private void getList(int page) {
        // Only page 1 calls iniRefresh(1) before the request; later pages go straight to
        // getTextbookList.
        if (page == 1) {
            mBinding.crvView3.iniRefresh(1);
        }
        // 使用新的闯关列表接口
        getTextbookList(page);
    }

    /**
     * 获取闯关列表数据（使用新的接口格式）
     * @param page 页码
     */
    private void getTextbookList(int page) {
        Map<String, Object> map = new HashMap<>();
        // Empty filters are left out of the request rather than sent as empty strings. page and
        // list_rows go as strings, so each page asks for 12 rows.
        if (!TextUtils.isEmpty(categoryId)) {
            map.put("one_cate_id", categoryId);
        }
        if (!TextUtils.isEmpty(categoryId2)) {
            map.put("two_cate_id", categoryId2);
        }
        map.put("is_finish", is_finish);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("page", String.valueOf(page));
        map.put("list_rows", "12");

        mPresenter.addPost2("6911888cebf8b", map, new ICallback<ListBean<TextbookListBean>>() {
            @Override
            public void onSuccess(ListBean<TextbookListBean> data) {
                if (data != null) {
                    // 优先从data字段获取列表数据，如果没有则从records字段获取
                    List<TextbookListBean> list = data.getData();
                    // Rows can arrive under data or records; records is used when data is null or
                    // empty.
                    if (list == null || list.isEmpty()) {
                        list = data.getRecords();
                    }
                    // 更新列表
                    mBinding.crvView3.finishRefresh(list);
                } else {
                    // 如果返回null，清空列表
                    mBinding.crvView3.finishRefresh(new ArrayList<>());
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                // 失败时也要结束刷新
                mBinding.crvView3.finishRefresh();
            }
        });
    }

    /**
     * 显示筛选弹窗
     */
    private void showFilterPopup() {
        // The popup is built from categoryAllBeanList, so it is refused with a toast until
        // getAllCategory has succeeded.
        if (categoryAllBeanList == null || categoryAllBeanList.isEmpty()) {
            ToastUtils.showLong("分类数据加载中，请稍候");
            return;
        }
        
        PassLevelsFilterPopup popup = new PassLevelsFilterPopup(this);
        popup.setCategoryData(categoryAllBeanList);
        
        // 设置当前选中的分类
        popup.setSelectedCategory(categoryId, categoryId2, is_finish);
        
        // 设置确认监听器
        popup.setOnFilterConfirmListener((firstSelect, secondSelect, completeStatus, selectedCategoryId, selectedCategoryId2, finish) -> {
            // 更新筛选条件
            categoryId = selectedCategoryId;
            // The popup's chosen ids and finish state become the new filters and are saved before
            // the rows are synced. firstSelect and secondSelect are positions in the category
            // lists.
            categoryId2 = selectedCategoryId2;
            is_finish = finish;
            saveSelectedCategoryId(categoryId, categoryId2);
            
            // 更新选中的一级分类
            if (firstSelect >= 0 && firstSelect < yuYaEmigratedOneHorizontalAdapter.getData().size()) {
                // The old highlight is cleared only if mSelectPosition is still inside the row's
                // data.
                if (mSelectPosition < yuYaEmigratedOneHorizontalAdapter.getData().size()) {
                    yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(false);
                    yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                }
                mSelectPosition = firstSelect;
                yuYaEmigratedOneHorizontalAdapter.getData().get(mSelectPosition).setClick(true);
                yuYaEmigratedOneHorizontalAdapter.notifyItemChanged(mSelectPosition);
                if (mBinding.crvView.getRecyclerView() != null) {
                    mBinding.crvView.getRecyclerView().smoothScrollToPosition(mSelectPosition);
                }
            }
            
            // 更新二级分类
            if (firstSelect >= 0 && firstSelect < categoryAllBeanList.size()) {
                // The secondary row is rebuilt from the tree entry at firstSelect instead of
                // reusing the adapter's current list, because the primary choice may have changed.
                CategoryAllBean selectedFirstCategory = categoryAllBeanList.get(firstSelect);
                List<CategoryAllBean.SubCategoryBean> subs = selectedFirstCategory.getSubclass();
                
                if (subs == null || subs.isEmpty()) {
                    mBinding.crvView2.setVisibility(View.GONE);
                    // A category with no children drops categoryId2, so the list request omits
                    // two_cate_id.
                    categoryId2 = null;
                    mSelectPosition2 = 0;
                } else {
                    mBinding.crvView2.setVisibility(View.VISIBLE);
                    List<CategoryListBean> secondCategoryList = new ArrayList<>();
                    for (CategoryAllBean.SubCategoryBean sub : subs) {
                        CategoryListBean subBean = new CategoryListBean();
                        subBean.setId(sub.getAid());
                        subBean.setCategoryName(sub.getName());
                        subBean.setClick(false);
                        secondCategoryList.add(subBean);
                    }
                    
                    // A valid secondSelect keeps the popup's categoryId2. Otherwise the first
                    // child is selected and its id replaces categoryId2 for this request; for
                    // example, secondSelect -1 picks child 0.
                    if (secondSelect >= 0 && secondSelect < secondCategoryList.size()) {
                        // 取消之前选中的二级分类
                        if (mSelectPosition2 < yuYaEmigratedTwoHorizontalAdapter.getData().size()) {
                            // The highlight is cleared on the old list just before setNewInstance
                            // replaces it.
                            yuYaEmigratedTwoHorizontalAdapter.getData().get(mSelectPosition2).setClick(false);
                            yuYaEmigratedTwoHorizontalAdapter.notifyItemChanged(mSelectPosition2);
                        }
                        mSelectPosition2 = secondSelect;
                        secondCategoryList.get(mSelectPosition2).setClick(true);
                        yuYaEmigratedTwoHorizontalAdapter.setNewInstance(secondCategoryList);
                        if (mBinding.crvView2.getRecyclerView() != null) {
                            mBinding.crvView2.getRecyclerView().smoothScrollToPosition(mSelectPosition2);
                        }
                    } else if (!secondCategoryList.isEmpty()) {
                        // 默认选择第一个
                        secondCategoryList.get(0).setClick(true);
                        mSelectPosition2 = 0;
                        categoryId2 = secondCategoryList.get(0).getId();
                        yuYaEmigratedTwoHorizontalAdapter.setNewInstance(secondCategoryList);
                    }
                }
            }
            
            // 刷新列表
            getList(1);
        });
        
        // 设置关闭监听器
        popup.setOnFilterDismissListener(() -> {
        });
        
        // The popup is anchored under viewLine with no dimmed background. All changes go through
        // the confirm listener set above.
        new XPopup.Builder(this)
                .atView(mBinding.viewLine)
                .hasStatusBar(true)
                .hasShadowBg(false)
                .borderRadius(12f)
                .asCustom(popup)
                .show();
    }


    /**
     * 获取打卡的数据
     */
    public void getServiceTypeList() {
        // Requests the sign-in summary for the current month, keyed by a yyyy-MM string from
        // formatYearMonth.
        Map<String, Object> map = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        String month = formatYearMonth(calendar);
        map.put("month", month);
        mPresenter.addPost2("68ff31cdab63f", map, new ICallback<SignInSummaryBean>() {
            @Override
            public void onSuccess(SignInSummaryBean data) {
                // 统计接口已给出打卡天数时以其为准
                if (mClockinNumFromStats) {
                    return;
                }
                // 处理返回的打卡统计数据
                if (data != null) {
                    // 更新打卡天数显示
                    mBinding.tvWorkdaysCheckedNum.setText(String.valueOf(data.getNum()));
                } else {
                    // 如果没有数据，设置默认值
                    mBinding.tvWorkdaysCheckedNum.setText("0");
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                // On failure, 0 is written only if the stats reply has not already set the count.
                if (!mClockinNumFromStats) {
                    mBinding.tvWorkdaysCheckedNum.setText("0");
                }
            }
        });
    }

/**
 * 将学习时长（秒）转换为「XHXM」格式，H/M 字号更小，并更新到 tvEmigratedEverydayNum。
 * 例如 3600 秒 → "1H0M"（数字字号大，H/M 字号小）。
 */
private void setStudyDurationSpannable(Long studyDurationSecond) {
    // Null and negative durations count as 0. Example: 3725 seconds gives 1 hour with 125 seconds
    // left, which is 2 minutes, so str is 1H2M; leftover seconds are dropped.
    long totalSeconds = (studyDurationSecond != null && studyDurationSecond > 0) ? studyDurationSecond : 0L;
    long hours = totalSeconds / 3600;
    long remainingSeconds = totalSeconds % 3600;
    long minutes = remainingSeconds / 60;

    String str = String.valueOf(hours) + "H" + String.valueOf(minutes) + "M";
    float scale = getResources().getDisplayMetrics().scaledDensity;
    // Sizes are sp values converted to pixels with rounding. For example, scaledDensity 3 gives
    // 25*3+0.5 = 75 px for the hours, 27 px for the H and M letters and 45 px for the minutes.
    int dataSizePx = (int) (25 * scale + 0.5f);
    int unitSizePx = (int) (9 * scale + 0.5f);
    int minuteSizePx = (int) (15 * scale + 0.5f);
    // 字号统一按像素值设置
    int sizeHourPx = dataSizePx;
    int sizeHPx = unitSizePx;
    int sizeMinutePx = minuteSizePx;
    int sizeMPx = unitSizePx;

    String hourStr = String.valueOf(hours);
    // Span boundaries for 1H2M are hours [0,1), H [1,2), minutes [2,3) and M [3,4). minuteEnd is
    // length minus one because M is always the last character, and multi-digit hours or minutes
    // just widen their ranges.
    int hourEnd = hourStr.length();
    int hEnd = hourEnd + 1;
    int minuteEnd = str.length() - 1;

    SpannableString span = new SpannableString(str);
    span.setSpan(new AbsoluteSizeSpan(sizeHourPx), 0, hourEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new AbsoluteSizeSpan(sizeHPx), hourEnd, hEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new AbsoluteSizeSpan(sizeMinutePx), hEnd, minuteEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new AbsoluteSizeSpan(sizeMPx), minuteEnd, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    mBinding.tvEmigratedEverydayNum.setText(span);
}
    /**
     * @param calendar 获取年月
     * @return yyyy-MM 格式的年月
     */
    private String formatYearMonth(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // %02d pads the month to two digits and %04d pads the year, giving the yyyy-MM value sent
        // as month.
        int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，需要加1
        return String.format(Locale.getDefault(), "%04d-%02d", year, month);
    }

    // ---------------------- 选中一级/二级分类 保存与读取 ----------------------
    private void saveSelectedCategoryId(String primaryId, String secondaryId) {
        // Null or empty ids are stored as empty strings, which the getters also return when
        // nothing is saved, so callers test the result with TextUtils.isEmpty.
        SpTools.INSTANCE.putString(this, KEY_EMIGRATED_PRIMARY_CATEGORY_ID, TextUtils.isEmpty(primaryId) ? "" : primaryId);
        SpTools.INSTANCE.putString(this, KEY_EMIGRATED_SECONDARY_CATEGORY_ID, TextUtils.isEmpty(secondaryId) ? "" : secondaryId);
    }

    private String getSavedPrimaryCategoryId() {
        return SpTools.INSTANCE.getString(this, KEY_EMIGRATED_PRIMARY_CATEGORY_ID, "");
    }

    private String getSavedSecondaryCategoryId() {
        return SpTools.INSTANCE.getString(this, KEY_EMIGRATED_SECONDARY_CATEGORY_ID, "");
    }

}
