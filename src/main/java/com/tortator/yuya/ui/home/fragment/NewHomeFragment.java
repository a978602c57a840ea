/*
 * Builds the app's home screen: a top ad banner, a check-in card with three study figures, three
 * entry buttons, a "my learning" carousel with scene and sentence tabs, an animal-kingdom course
 * row, a popular-course row with its own tabs, and a daily sentence with audio. Every reload goes
 * through reloadAll, which debounces on the main looper and then lets doReloadAll fire independent
 * presenter requests; each callback writes into the fragment's list and stat fields and redraws
 * only its own section. Sign-in summary and study statistics replies are tagged with
 * homeReloadVersion and the user id, so replies from an earlier reload or another account are
 * dropped. Once both have arrived, evaluateAutoCheckIn may sign the user in and open the
 * invitation page at most once per day per user. The learnedTabIndex and popularTabIndex fields
 * decide which of each pair of lists a section shows and which course a click opens.
 */
package com.tortator.yuya.ui.home.fragment;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.banner.adapter.BannerImageAdapter;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.base.widget.banner.RecycleBanner;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.BaseGoto;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragNewHomeBinding;
import com.tortator.yuya.ui.classpackage.ClassPackageListActivity;
import com.tortator.yuya.ui.home.FragmentUiUpdateGuard;
import com.tortator.yuya.ui.home.LearningFlowPolicy;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.home.activity.DailyAttendanceActivity;
import com.tortator.yuya.ui.home.activity.HomeScanActivity;
import com.tortator.yuya.ui.home.activity.PassLevelsDetailActivity;
import com.tortator.yuya.ui.home.activity.PassLevelsLearningActivity;
import com.tortator.yuya.ui.home.activity.PassLevelsResultActivity;
import com.tortator.yuya.ui.home.activity.PassLevelsSettingActivity;
import com.tortator.yuya.ui.home.activity.SearchResultTwoActivity;
import com.tortator.yuya.ui.home.activity.emigrated.YuYaEmigratedActivity;
import com.tortator.yuya.ui.home.activity.sentencepattern.SentencePatternListActivity;
import com.tortator.yuya.ui.home.activity.word.WordLearningActivity;
import com.tortator.yuya.ui.home.adapter.HomeLearnedCarouselAdapter;
import com.tortator.yuya.ui.home.adapter.NewHomeHorizontalCourseAdapter;
import com.tortator.yuya.ui.home.bean.EmigratedStatsNewBean;
import com.tortator.yuya.ui.home.bean.HomeDailySentenceBean;
import com.tortator.yuya.ui.home.bean.HomeLearnedItemBean;
import com.tortator.yuya.ui.home.bean.HomeLearnedRecordBean;
import com.tortator.yuya.ui.home.bean.HomeOperationAdsBean;
import com.tortator.yuya.ui.home.bean.PassLevelsDetailBean;
import com.tortator.yuya.ui.home.bean.SentenceCourseListBean;
import com.tortator.yuya.ui.home.bean.SignInSummaryBean;
import com.tortator.yuya.ui.home.util.NewHomeUiHelper;
import com.tortator.yuya.ui.message.MessageDetailActivity;
import com.tortator.yuya.ui.message.MyMessageActivity;
import com.tortator.yuya.ui.message.bean.SystemMsgTypeBean;
import com.tortator.yuya.ui.mine.InvitationActivity;
import com.tortator.yuya.utils.AudioPlayerUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wsdz.tools.common.SpTools;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Views inside each included module are looked up from that module's root, so shared ids such as
 * tvSectionTitle, tvMore, rvCourses and popularTabBar resolve separately in moduleAnimal and
 * modulePopular.
 */
public class NewHomeFragment extends BaseMVPFragment<FragNewHomeBinding> {

    /**
     * Window in which repeated reloadAll calls collapse into one doReloadAll; a resume followed
     * 100 ms later by a refresh event yields a single round of requests, fired 300 ms after the
     * second call.
     */
    private static final long RELOAD_DEBOUNCE_MS = 300L;

    /**
     * Bound to the main looper so doReloadAll runs on the UI thread, where it touches views and
     * fields that the callbacks also write.
     */
    private final Handler reloadHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is kept so removeCallbacks in reloadAll and onDestroyView can
     * cancel the exact pending reload.
     */
    private final Runnable reloadRunnable = this::doReloadAll;

    private Banner homeBanner;
    private TextView tvSignDays;
    private TextView tvCheckInTip;
    private View statGoal;
    private View statTotal;
    private View statDuration;
    private ImageView btnScene;
    private ImageView btnSentence;
    private ImageView btnWord;
    private View llLearnedScene;
    private View llLearnedSentence;
    private TextView tabScene;
    private TextView tabSentence;
    private View tabIndicatorScene;
    private View tabIndicatorSentence;
    private TextView tvLearnedEmpty;
    private View btnContinue;
    private RecycleBanner<HomeLearnedItemBean> recycleBannerLearned;
    private HomeLearnedCarouselAdapter learnedCarouselAdapter;
    private TextView tvAnimalTitle;
    private TextView tvAnimalMore;
    private RecyclerView rvAnimal;
    private NewHomeHorizontalCourseAdapter animalAdapter;
    private View popularTabBar;
    private View llPopularScene;
    private View llPopularSentence;
    private TextView tabPopularScene;
    private TextView tabPopularSentence;
    private View tabIndicatorPopularScene;
    private View tabIndicatorPopularSentence;
    private TextView tvPopularMore;
    private RecyclerView rvPopular;
    private NewHomeHorizontalCourseAdapter popularAdapter;
    private TextView tvDailyEnglish;
    private TextView tvDailyChinese;
    private ImageView ivDailyPlay;

    /**
     * Last daily sentence handed to applyDailyUi; set to null when the request fails, which makes
     * the play button show the no-audio toast.
     */
    private HomeDailySentenceBean dailySentenceBean;

    private boolean hasLoadedOnce;
    /**
     * Incremented on every logged-in reload and captured by the sign-in and statistics requests; a
     * reply whose captured value no longer matches belongs to an older reload and is ignored.
     */
    private int homeReloadVersion;
    /**
     * Both readiness flags are cleared at the start of each logged-in reload and set only by a
     * successful reply, so auto check-in waits for fresh data from both requests.
     */
    private boolean studyStatsReady;
    private boolean signSummaryReady;
    /**
     * Today's learned count and daily goal parsed from the statistics reply; passed to
     * LearningFlowPolicy.canCheckIn and reset to 0 on each logged-in reload.
     */
    private int homeLearned;
    private int homeGoal;
    /** 连续签到天数 */
    private int signInDays;
    /**
     * True while the automatic sign-in request is pending; passed to the policy so overlapping
     * evaluations do not send a second request.
     */
    private boolean autoSignInFlight;
    /**
     * 0 selects the scene tab and 1 the sentence tab; the learned section starts on sentences,
     * while popularTabIndex defaults to 0, the scene tab.
     */
    private int learnedTabIndex = 1;
    /**
     * Position inside whichever learned list the current tab shows; syncLearnedUi re-resolves it
     * when it falls outside that list.
     */
    private int selectedLearnedIndex;
    private int popularTabIndex;
    /**
     * These lists are replaced by the load callbacks, not cleared in place; the learned pair are
     * also emptied for guests.
     */
    private List<HomeLearnedItemBean> sceneLearnedItems = new ArrayList<>();
    private List<HomeLearnedItemBean> sentenceLearnedItems = new ArrayList<>();
    private List<SentenceCourseListBean> animalList = new ArrayList<>();
    private List<SentenceCourseListBean> popularSceneList = new ArrayList<>();
    private List<SentenceCourseListBean> popularSentenceList = new ArrayList<>();
    /** 当前中心选中的情景ID */
    private String selectedSceneCourseAid = "";
    /** 当前中心选中的句子ID */
    private String selectedSentenceCourseAid = "";
    /**
     * Kept in the same order as the data handed to the banner, so a banner click position indexes
     * straight into this list in openHomeBannerAtIndex.
     */
    private final List<HomeOperationAdsBean> homeBannerItems = new ArrayList<>();

    /**
     * Cached display texts for the three stat columns, so applyCheckInUi can redraw at any time,
     * including in onInitView before any reply, where they show zeros.
     */
    private CharSequence todayGoalText = NewHomeUiHelper.buildStatText("0", "0");
    private CharSequence totalStudyText = NewHomeUiHelper.buildStatText("0", "0");
    private CharSequence durationText = NewHomeUiHelper.buildDurationText("0", "0");
    private boolean todayHasSigned;

    @Override
    protected int onLayoutId() {
        return R.layout.frag_new_home;
    }

    @Override
    protected void onInitView() {
        // The home page only supports pull-to-refresh; nothing pages in more data.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setRefreshHeader(new MaterialHeader(requireContext()));

        initModuleViews();
        setupBannerHeight();
        applyCheckInUi();
        setupHorizontalLists();
        setupAnimalSection();
        setupLearnedTabs();
        setupPopularSection();
    }

    private void initModuleViews() {
        // The banner is set up immediately after lookup; setupBannerHeight later only resizes it.
        homeBanner = mBinding.moduleBanner.findViewById(R.id.homeBanner);
        initHomeBanner();

        View checkInView = mBinding.moduleCheckIn;
        tvSignDays = checkInView.findViewById(R.id.tvSignDays);
        tvCheckInTip = checkInView.findViewById(R.id.tvCheckInTip);
        statGoal = checkInView.findViewById(R.id.statGoal);
        statTotal = checkInView.findViewById(R.id.statTotal);
        statDuration = checkInView.findViewById(R.id.statDuration);

        // The tip text, title, calendar icon and day counter all lead to the same daily attendance
        // page, which requires login.
        View.OnClickListener checkInClick = v -> onCheckInClick();
        tvCheckInTip.setOnClickListener(checkInClick);
        checkInView.findViewById(R.id.tvCheckInTitle).setOnClickListener(checkInClick);
        checkInView.findViewById(R.id.ivCalendar).setOnClickListener(checkInClick);
        checkInView.findViewById(R.id.llSignDay).setOnClickListener(checkInClick);
        // The goal column alone has a click action, opening the daily goal settings; the other two
        // columns are display only.
        if (statGoal != null) {
            statGoal.setOnClickListener(v -> PassLevelsSettingActivity.newInstance(requireContext()));
        }

        View entryView = mBinding.moduleEntry;
        btnScene = entryView.findViewById(R.id.btnScene);
        btnSentence = entryView.findViewById(R.id.btnSentence);
        btnWord = entryView.findViewById(R.id.btnWord);
        btnScene.setOnClickListener(v -> onEntryClick(0));
        btnSentence.setOnClickListener(v -> onEntryClick(1));
        btnWord.setOnClickListener(v -> onEntryClick(2));

        View learnedView = mBinding.moduleLearned;
        llLearnedScene = learnedView.findViewById(R.id.llScene);
        llLearnedSentence = learnedView.findViewById(R.id.llSentence);
        tabScene = learnedView.findViewById(R.id.tabScene);
        tabSentence = learnedView.findViewById(R.id.tabSentence);
        tabIndicatorScene = learnedView.findViewById(R.id.tabIndicatorScene);
        tabIndicatorSentence = learnedView.findViewById(R.id.tabIndicatorSentence);
        tvLearnedEmpty = learnedView.findViewById(R.id.tvEmpty);
        btnContinue = learnedView.findViewById(R.id.btnContinue);
        recycleBannerLearned = learnedView.findViewById(R.id.recycleBannerLearned);
        btnContinue.setOnClickListener(v -> onContinueLearnClick());

        View animalView = mBinding.moduleAnimal;
        tvAnimalTitle = animalView.findViewById(R.id.tvSectionTitle);
        tvAnimalMore = animalView.findViewById(R.id.tvMore);
        rvAnimal = animalView.findViewById(R.id.rvCourses);
        // The animal module reuses the course-row layout, so its tab bar is hidden; the popular
        // module hides the title and the generic "more" view and uses its own tvMorePopular
        // instead.
        animalView.findViewById(R.id.popularTabBar).setVisibility(View.GONE);

        View popularView = mBinding.modulePopular;
        popularTabBar = popularView.findViewById(R.id.popularTabBar);
        llPopularScene = popularView.findViewById(R.id.llPopularScene);
        llPopularSentence = popularView.findViewById(R.id.llPopularSentence);
        tabPopularScene = popularView.findViewById(R.id.tabPopularScene);
        tabPopularSentence = popularView.findViewById(R.id.tabPopularSentence);
        tabIndicatorPopularScene = popularView.findViewById(R.id.tabIndicatorPopularScene);
        tabIndicatorPopularSentence = popularView.findViewById(R.id.tabIndicatorPopularSentence);
        tvPopularMore = popularView.findViewById(R.id.tvMorePopular);
        rvPopular = popularView.findViewById(R.id.rvCourses);
        popularView.findViewById(R.id.tvSectionTitle).setVisibility(View.GONE);
        popularView.findViewById(R.id.tvMore).setVisibility(View.GONE);

        View dailyView = mBinding.moduleDaily;
        tvDailyEnglish = dailyView.findViewById(R.id.tvEnglish);
        tvDailyChinese = dailyView.findViewById(R.id.tvChinese);
        ivDailyPlay = dailyView.findViewById(R.id.ivDailyPlay);
        // The play button may be absent from the daily layout, hence the null check before wiring
        // it.
        if (ivDailyPlay != null) {
            ivDailyPlay.setOnClickListener(v -> playHomeDailySentence());
        }
    }

    private void setupBannerHeight() {
        // The banner height keeps a 343:115 aspect ratio on the screen width minus 32dp of margin;
        // on a 1080 px screen at density 3, width is 1080 - 96 = 984 and height is (int)(984 * 115
        // / 343) = 329 px.
        if (homeBanner == null) {
            return;
        }
        int width = getResources().getDisplayMetrics().widthPixels - dp(32);
        int height = (int) (width * 115f / 343f);
        ViewGroup.LayoutParams lp = homeBanner.getLayoutParams();
        lp.height = height;
        homeBanner.setLayoutParams(lp);
    }

    /** 初始化首页顶部轮播 */
    private void initHomeBanner() {
        if (homeBanner == null) {
            return;
        }
        // Starts with an empty image adapter; applyBannerUi fills it later. The click position is
        // forwarded to openHomeBannerAtIndex, which looks it up in homeBannerItems.
        homeBanner.addBannerLifecycleObserver(this);
        homeBanner.setAdapter(new BannerImageAdapter(new ArrayList<>()));
        homeBanner.setIndicator(new CircleIndicator(requireContext()));
        homeBanner.setOnBannerListener((o, pos) -> openHomeBannerAtIndex(pos));
    }

    private void setupHorizontalLists() {
        setupLearnedRecycleBanner();

        animalAdapter = new NewHomeHorizontalCourseAdapter(requireContext());
        rvAnimal.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        rvAnimal.setNestedScrollingEnabled(false);
        rvAnimal.setAdapter(animalAdapter);

        popularAdapter = new NewHomeHorizontalCourseAdapter(requireContext());
        rvPopular.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        rvPopular.setNestedScrollingEnabled(false);
        rvPopular.setAdapter(popularAdapter);
    }

    /** 我的学习轮播 */
    private void setupLearnedRecycleBanner() {
        // Both a tap on an item and the carousel settling on a new page go through
        // onLearnedItemSelected, so selectedLearnedIndex and the per-tab selected id follow
        // whatever is centred or clicked.
        learnedCarouselAdapter = new HomeLearnedCarouselAdapter();
        recycleBannerLearned.setAdapter(learnedCarouselAdapter);
        learnedCarouselAdapter.setOnItemClickListener((bean, pos) -> {
            if (bean != null) {
                onLearnedItemSelected(pos, bean);
            }
        });
        recycleBannerLearned.setOnPageChangeListener(new RecycleBanner.OnPageChangeListener<HomeLearnedItemBean>() {
            @Override
            public void onPageChanged(int position, HomeLearnedItemBean item, int total) {
                if (item != null) {
                    onLearnedItemSelected(position, item);
                }
            }
        });
    }

    private void setupAnimalSection() {
        // The adapter is bound to the still-empty animalList here; refreshAnimalList rebinds it
        // once loadAnimalKingdom replies.
        tvAnimalTitle.setText("动物王国");
        tvAnimalMore.setOnClickListener(v -> onAnimalMoreClick());
        animalAdapter.setItems(animalList, (pos, bean) -> onAnimalItemClick(pos));
    }

    private void setupLearnedTabs() {
        // Index 0 is the scene tab and 1 the sentence tab; both the row containers and the tab
        // texts react, so a tap anywhere on the tab switches.
        View.OnClickListener sceneClick = v -> onLearnedTabChange(0);
        View.OnClickListener sentenceClick = v -> onLearnedTabChange(1);
        llLearnedScene.setOnClickListener(sceneClick);
        llLearnedSentence.setOnClickListener(sentenceClick);
        tabScene.setOnClickListener(sceneClick);
        tabSentence.setOnClickListener(sentenceClick);
        updateLearnedTabStyle();
    }

    private void setupPopularSection() {
        // The tab bar is shown here because the same layout hides it in the animal module; the
        // first refreshPopularList binds the empty scene list until data arrives.
        popularTabBar.setVisibility(View.VISIBLE);

        View.OnClickListener sceneClick = v -> onPopularTabChange(0);
        View.OnClickListener sentenceClick = v -> onPopularTabChange(1);
        llPopularScene.setOnClickListener(sceneClick);
        llPopularSentence.setOnClickListener(sentenceClick);
        tabPopularScene.setOnClickListener(sceneClick);
        tabPopularSentence.setOnClickListener(sentenceClick);
        tvPopularMore.setOnClickListener(v -> onPopularMoreClick());

        updatePopularTabStyle();
        refreshPopularList();
    }

    private void updateLearnedTabStyle() {
        // Returns quietly if any tab view is missing from the layout.
        if (tabScene == null || tabSentence == null || tabIndicatorScene == null || tabIndicatorSentence == null) {
            return;
        }
        // Only index 0 styles the scene tab as active; any other value styles the sentence tab as
        // active.
        boolean sceneSelected = learnedTabIndex == 0;
        int activeColor = getResources().getColor(R.color.main_color);
        int inactiveColor = getResources().getColor(R.color.color_666666);
        tabScene.setTextColor(sceneSelected ? activeColor : inactiveColor);
        tabSentence.setTextColor(sceneSelected ? inactiveColor : activeColor);
        tabScene.setTypeface(null, sceneSelected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        tabSentence.setTypeface(null, sceneSelected ? android.graphics.Typeface.NORMAL : android.graphics.Typeface.BOLD);
        tabIndicatorScene.setVisibility(sceneSelected ? View.VISIBLE : View.INVISIBLE);
        tabIndicatorSentence.setVisibility(sceneSelected ? View.INVISIBLE : View.VISIBLE);
    }

    private void updatePopularTabStyle() {
        // Same styling rule as the learned tabs, driven by popularTabIndex.
        if (tabPopularScene == null || tabPopularSentence == null || tabIndicatorPopularScene == null
                || tabIndicatorPopularSentence == null) {
            return;
        }
        boolean sceneSelected = popularTabIndex == 0;
        int activeColor = getResources().getColor(R.color.main_color);
        int inactiveColor = getResources().getColor(R.color.color_666666);
        tabPopularScene.setTextColor(sceneSelected ? activeColor : inactiveColor);
        tabPopularSentence.setTextColor(sceneSelected ? inactiveColor : activeColor);
        tabPopularScene.setTypeface(null, sceneSelected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        tabPopularSentence.setTypeface(null, sceneSelected ? android.graphics.Typeface.NORMAL : android.graphics.Typeface.BOLD);
        tabIndicatorPopularScene.setVisibility(sceneSelected ? View.VISIBLE : View.INVISIBLE);
        tabIndicatorPopularSentence.setVisibility(sceneSelected ? View.INVISIBLE : View.VISIBLE);
    }

    /** 默认选中标记为当前正在学习的项 */
    private int resolveDefaultLearnedIndex(List<HomeLearnedItemBean> items) {
        // Returns the first item flagged isCurrent, or 0 when none is; for flags [false, true,
        // true] the result is 1, and an empty or null list also gives 0.
        if (items == null || items.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isCurrent()) {
                return i;
            }
        }
        return 0;
    }

    private void applySelectedLearnedCourse(List<HomeLearnedItemBean> items, int position) {
        // Out-of-range or empty input is ignored, so the previously stored id stays.
        if (items == null || items.isEmpty() || position < 0 || position >= items.size()) {
            return;
        }
        HomeLearnedItemBean item = items.get(position);
        String aid = item.getAid();
        // The id is written to the field of the tab being shown, keeping the scene and sentence
        // selections apart.
        if (learnedTabIndex == 0) {
            selectedSceneCourseAid = aid;
        } else {
            selectedSentenceCourseAid = aid;
        }
    }

    @Override
    protected void onEvent() {
        mBinding.searchView.setOnClickListener(v -> SearchResultTwoActivity.newInstance(requireContext()));
        mBinding.ivMessage.setOnClickListener(v -> onMessageClick());
        mBinding.ivScan.setOnClickListener(v -> onScanClick());
        // A pull triggers the debounced reload; the refresh header is closed later by the
        // statistics callback for logged-in users or by resetGuestCheckInUi for guests.
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadAll();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips loading while the fragment is not flagged visible to the user.
        if (!getUserVisibleHint()) {
            return;
        }
        if (!hasLoadedOnce) {
            hasLoadedOnce = true;
            reloadAll();
        } else {
            reloadAll();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending debounced reload so it cannot fire after the view is gone; doReloadAll
        // also checks isAdded and mBinding for runs already queued.
        reloadHandler.removeCallbacks(reloadRunnable);
        super.onDestroyView();
    }

    /**
     * Public entry that refreshes only the unread-message badge, without reloading the sections.
     */
    public void refresh() {
        refreshMessageBadge();
    }

    public void reloadAll() {
        // Removing before posting means only the last call within RELOAD_DEBOUNCE_MS leads to a
        // reload.
        reloadHandler.removeCallbacks(reloadRunnable);
        reloadHandler.postDelayed(reloadRunnable, RELOAD_DEBOUNCE_MS);
    }

    private void doReloadAll() {
        // The debounced run can arrive after the fragment detaches or its binding is cleared, so
        // it bails out then.
        if (!isAdded() || mBinding == null) {
            return;
        }
        hasLoadedOnce = true;
        // The banner and section data are requested for guests and logged-in users alike; only the
        // check-in and statistics part depends on login.
        loadHomeNoticeBanner();
        loadHomeSectionData();
        if (AccountManger.getInstance().isLogin()) {
            // Flags and counts are reset before the version is bumped and the two requests are
            // sent, so evaluateAutoCheckIn cannot act on stale figures while the new replies are
            // pending.
            signSummaryReady = false;
            studyStatsReady = false;
            homeLearned = 0;
            homeGoal = 0;
            homeReloadVersion++;
            loadSignInSummary();
            loadUserSentenceStatistics();
        } else {
            resetGuestCheckInUi();
        }
        refreshMessageBadge();
    }

    /** 游客进入首页，清空上一用户数据，避免打卡与统计串号。 */
    private void resetGuestCheckInUi() {
        // The guest path never gets a statistics reply, so this method both zeroes the check-in
        // state and closes the refresh header itself.
        signInDays = 0;
        todayHasSigned = false;
        todayGoalText = NewHomeUiHelper.buildStatText("0", "0");
        totalStudyText = NewHomeUiHelper.buildStatText("0", "0");
        durationText = NewHomeUiHelper.buildDurationText("0", "0");
        applyCheckInUi();
        // Fresh empty lists replace the learned records of any previous account before
        // syncLearnedUi shows the empty state.
        sceneLearnedItems = new ArrayList<>();
        sentenceLearnedItems = new ArrayList<>();
        syncLearnedUi();
        mBinding.refresh.finishRefresh();
    }

    /** 首页轮播数据绑定 */
    private void applyBannerUi() {
        // The banner receives a new list built from homeBannerItems rather than the field itself;
        // the order is kept, so click positions still match.
        if (homeBanner == null) {
            return;
        }
        if (homeBannerItems.isEmpty()) {
            homeBanner.setDatas(new ArrayList<>());
            return;
        }
        homeBanner.setDatas(new ArrayList<>(homeBannerItems));
    }

    /** 首页轮播，广告位类型 type=2 */
    private void loadHomeNoticeBanner() {
        // The request asks for ad slot type "2"; the reply fills homeBannerItems for the top
        // carousel.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        mPresenter.addPost2("641e624160dd0", params, new ICallback<List<HomeOperationAdsBean>>(false) {
            @Override
            public void onSuccess(List<HomeOperationAdsBean> data) {
                // The old items are cleared first, so a reply with no usable entries empties the
                // banner; entries with no thumbnail image are skipped.
                homeBannerItems.clear();
                if (data != null) {
                    for (HomeOperationAdsBean item : data) {
                        if (item != null && !TextUtils.isEmpty(item.getThumb())) {
                            homeBannerItems.add(item);
                        }
                    }
                }
                applyBannerUi();
            }

            @Override
            public void onFail(String code, String message) {
                // On failure the banner is emptied rather than left showing the previous items.
                homeBannerItems.clear();
                applyBannerUi();
            }
        });
    }

    private void applyCheckInUi() {
        // Does nothing until initModuleViews has found all check-in views, so it is safe to call
        // before the views exist.
        if (tvSignDays == null || tvCheckInTip == null || statGoal == null || statTotal == null || statDuration == null) {
            return;
        }
        // Shows the consecutive sign-in count as plain text; the tip switches between the
        // signed-today and not-yet-signed wording.
        tvSignDays.setText(signInDays + "");
        if (todayHasSigned) {
            tvCheckInTip.setText("今日已打卡 >");
        } else {
            tvCheckInTip.setText("今日未打卡，去打卡 >");
        }
        // Each column is bound from the cached texts, so callers update the fields first and then
        // call this method.
        NewHomeUiHelper.bindStatColumn(statGoal, R.mipmap.ic_home_daka_mubiao, "今日目标", todayGoalText);
        NewHomeUiHelper.bindStatColumn(statTotal, R.mipmap.ic_home_daka_all_study, "累计学习", totalStudyText);
        NewHomeUiHelper.bindStatColumn(statDuration, R.mipmap.ic_home_daka__study_time, "今日学习时长", durationText);
    }

    private void syncLearnedUi() {
        // Does nothing until the learned views exist.
        if (tvLearnedEmpty == null || recycleBannerLearned == null || btnContinue == null) {
            return;
        }
        updateLearnedTabStyle();
        // The list shown follows learnedTabIndex; when it is null or empty, the empty text
        // replaces both the carousel and the continue button.
        List<HomeLearnedItemBean> items = learnedTabIndex == 0 ? sceneLearnedItems : sentenceLearnedItems;
        boolean empty = items == null || items.isEmpty();
        tvLearnedEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        recycleBannerLearned.setVisibility(empty ? View.GONE : View.VISIBLE);
        btnContinue.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // An index left over from a longer list or from the other tab is replaced by the
            // default; with selectedLearnedIndex 4 and three items, it becomes the first isCurrent
            // item or 0.
            if (selectedLearnedIndex < 0 || selectedLearnedIndex >= items.size()) {
                selectedLearnedIndex = resolveDefaultLearnedIndex(items);
            }
            applySelectedLearnedCourse(items, selectedLearnedIndex);
            recycleBannerLearned.setDataList(items, selectedLearnedIndex);
        } else {
            // The carousel is given an empty list so it does not keep showing the other tab's
            // items while hidden.
            recycleBannerLearned.setDataList(new ArrayList<>());
        }
    }

    private void refreshAnimalList() {
        if (animalAdapter == null) {
            return;
        }
        // Rebinds the adapter with the current animalList; the click handler receives a position
        // that onAnimalItemClick checks against that same list.
        animalAdapter.setItems(animalList, (pos, bean) -> onAnimalItemClick(pos));
    }

    private void refreshPopularList() {
        if (popularAdapter == null) {
            return;
        }
        // The list bound follows the popular tab, and onPopularItemClick picks its course from the
        // same list, so positions agree.
        List<SentenceCourseListBean> list = popularTabIndex == 0 ? popularSceneList : popularSentenceList;
        popularAdapter.setItems(list, (pos, bean) -> onPopularItemClick(pos));
    }

    private void applyDailyUi(HomeDailySentenceBean bean) {
        // Returns early when FragmentUiUpdateGuard.canApply, given attachment, view presence and
        // whether both text views exist, rejects the update.
        if (!FragmentUiUpdateGuard.canApply(isAdded(), getView() != null, tvDailyEnglish != null && tvDailyChinese != null)) {
            return;
        }
        // Stored before the null check, so a failed load also clears the bean the play button
        // reads.
        dailySentenceBean = bean;
        if (bean == null) {
            tvDailyEnglish.setVisibility(View.GONE);
            tvDailyChinese.setVisibility(View.GONE);
            return;
        }
        String en = bean.getEnglishText();
        String cn = bean.getChineseText();
        tvDailyEnglish.setText(en);
        tvDailyChinese.setText(cn);
        // Each line is hidden on its own when its text is empty, so a sentence with only English
        // shows one line.
        tvDailyEnglish.setVisibility(TextUtils.isEmpty(en) ? View.GONE : View.VISIBLE);
        tvDailyChinese.setVisibility(TextUtils.isEmpty(cn) ? View.GONE : View.VISIBLE);
    }

    private void playHomeDailySentence() {
        if (dailySentenceBean == null) {
            ToastUtils.showShort("暂无音频");
            return;
        }
        // The saved pronunciation choice, 0 when never set, decides which audio URL the bean
        // returns; an empty URL shows the same no-audio toast as a missing bean.
        int type = SpTools.INSTANCE.getInt(requireContext(), "pass_levels_pronunciation_type", 0);
        String url = dailySentenceBean.getPreferredAudioUrl(type);
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("暂无音频");
            return;
        }
        AudioPlayerUtil.getInstance().playAudio(url, null);
    }

    /**
     * Six independent requests; both popular types and both learned types are fetched up front so
     * switching tabs usually has data ready.
     */
    private void loadHomeSectionData() {
        loadAnimalKingdom();
        loadHomeLearnedRecord(1);
        loadHomeLearnedRecord(2);
        loadHomePopular(1);
        loadHomePopular(2);
        loadHomeDailySentence();
    }

    private void loadSignInSummary() {
        Map<String, Object> params = new HashMap<>();
        // Asks for the current month as four-digit year and two-digit month; Calendar.MONTH is
        // zero-based, so 1 is added.
        params.put("month", formatYearMonth(Calendar.getInstance()));
        // The version and user id are captured at send time and compared on reply, dropping
        // replies from an older reload or a different account.
        int version = homeReloadVersion;
        String userId = AccountManger.getInstance().getUserId();
        mPresenter.addPost2("68ff31cdab63f", params, new ICallback<SignInSummaryBean>(false) {
            @Override
            public void onSuccess(SignInSummaryBean bean) {
                if (!isAdded() || mBinding == null || version != homeReloadVersion) {
                    return;
                }
                if (!Objects.equals(userId, AccountManger.getInstance().getUserId())) {
                    return;
                }
                // Values are reset before reading the reply, so a null bean counts as zero days
                // and not signed today.
                signInDays = 0;
                todayHasSigned = false;
                if (bean != null) {
                    signInDays = bean.getNum();
                    todayHasSigned = checkTodaySignedIn(bean);
                }
                applyCheckInUi();
                // The ready flag is set only after the UI is updated; evaluateAutoCheckIn proceeds
                // only once the statistics reply has also set its flag.
                signSummaryReady = true;
                evaluateAutoCheckIn();
            }

            // A failure leaves signSummaryReady false, so no automatic check-in happens in this
            // reload.
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /** 用户学习数据统计 */
    private void loadUserSentenceStatistics() {
        int version = homeReloadVersion;
        String userId = AccountManger.getInstance().getUserId();
        mPresenter.addPost2("69807bb12a6c3", new HashMap<>(), new ICallback<EmigratedStatsNewBean>(false) {
            @Override
            public void onSuccess(EmigratedStatsNewBean data) {
                if (!isAdded() || mBinding == null || version != homeReloadVersion) {
                    return;
                }
                if (!Objects.equals(userId, AccountManger.getInstance().getUserId())) {
                    return;
                }
                // The refresh header is closed on success and failure here, since this is the
                // reply a logged-in pull waits for.
                mBinding.refresh.finishRefresh();
                // A null reply shows zero texts but leaves studyStatsReady false, blocking auto
                // check-in.
                if (data == null) {
                    applyDefaultStats();
                    return;
                }
                // A non-empty clockin count overrides the day count from the sign-in summary;
                // whichever of the two replies arrives last decides the value shown.
                if (!TextUtils.isEmpty(data.getClockinNum())) {
                    signInDays = parseIntSafe(data.getClockinNum());
                }
                // parseIntSafe turns null or non-numeric values into 0, so a malformed reply
                // counts as nothing learned and no goal.
                homeLearned = parseIntSafe(data.getTodayStudyNum());
                homeGoal = parseIntSafe(data.getDayGoalDayNum());
                studyStatsReady = true;
                // Display texts use the raw strings, with null replaced by an empty string, while
                // the numeric fields hold the parsed ints.
                todayGoalText = NewHomeUiHelper.buildStatText(safe(data.getTodayStudyNum()), safe(data.getDayGoalDayNum()));
                totalStudyText = NewHomeUiHelper.buildStatText(
                        safe(data.getUserStudySentenceTodayNum()), safe(data.getSentenceTodayNum()));
                // The duration column gets the seconds value as text, or an empty string when it
                // is null, plus the formatted duration string.
                String seconds = data.getStudyDurationSecond() != null ? String.valueOf(data.getStudyDurationSecond()) : "";
                durationText = NewHomeUiHelper.buildDurationText(seconds, safe(data.getStudyDuration()));
                applyCheckInUi();
                evaluateAutoCheckIn();
            }

            @Override
            public void onFail(String code, String msg) {
                if (!isAdded() || mBinding == null || version != homeReloadVersion) {
                    return;
                }
                if (!Objects.equals(userId, AccountManger.getInstance().getUserId())) {
                    return;
                }
                mBinding.refresh.finishRefresh();
                // On failure the stats show zeros and studyStatsReady stays false.
                applyDefaultStats();
            }
        });
    }

    private void applyDefaultStats() {
        // Only the three stat texts are reset; the day count, signed flag and readiness flags are
        // left as they are.
        todayGoalText = NewHomeUiHelper.buildStatText("0", "0");
        totalStudyText = NewHomeUiHelper.buildStatText("0", "0");
        durationText = NewHomeUiHelper.buildDurationText("0", "0");
        applyCheckInUi();
    }

    /** 动物王国 */
    private void loadAnimalKingdom() {
        // No version or user check here: the animal row is the same for guests and users, so any
        // reply is shown.
        mPresenter.addPost2("6a1642dca387d", new HashMap<>(),
                new ICallback<ListBean<SentenceCourseListBean>>(false) {
                    @Override
                    public void onSuccess(ListBean<SentenceCourseListBean> data) {
                        // A null reply becomes an empty list; the adapter is rebound in both
                        // outcomes.
                        animalList = data != null ? data.getData() : new ArrayList<>();
                        refreshAnimalList();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        animalList = new ArrayList<>();
                        refreshAnimalList();
                    }
                });
    }

    /** 我的学习记录，type 1 情景 / 2 句子 */
    private void loadHomeLearnedRecord(int type) {
        // Guests get an empty list for the requested type at once, without a request.
        if (!AccountManger.getInstance().isLogin()) {
            if (type == 1) {
                sceneLearnedItems = new ArrayList<>();
            } else {
                sentenceLearnedItems = new ArrayList<>();
            }
            syncLearnedUi();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The user id is captured so a reply arriving after logout or an account switch is
        // discarded.
        String userId = AccountManger.getInstance().getUserId();
        mPresenter.addPost2("6a1647c2929d3", params, new ICallback<HomeLearnedRecordBean>(false) {
            @Override
            public void onSuccess(HomeLearnedRecordBean bean) {
                if (!AccountManger.getInstance().isLogin()
                        || !Objects.equals(userId, AccountManger.getInstance().getUserId())) {
                    return;
                }
                List<HomeLearnedItemBean> items = mapLearnedFromRecord(bean);
                if (type == 1) {
                    sceneLearnedItems = items;
                    // The selection resets to the current item only when the reply's type is the
                    // tab on screen; a reply for the hidden tab just stores its list.
                    if (learnedTabIndex == 0) {
                        selectedLearnedIndex = resolveDefaultLearnedIndex(items);
                    }
                } else {
                    sentenceLearnedItems = items;
                    if (learnedTabIndex == 1) {
                        selectedLearnedIndex = resolveDefaultLearnedIndex(items);
                    }
                }
                syncLearnedUi();
            }

            @Override
            public void onFail(String code, String msg) {
                // A failure empties only the list of the requested type.
                if (type == 1) {
                    sceneLearnedItems = new ArrayList<>();
                } else {
                    sentenceLearnedItems = new ArrayList<>();
                }
                syncLearnedUi();
            }
        });
    }

    private List<HomeLearnedItemBean> mapLearnedFromRecord(HomeLearnedRecordBean data) {
        List<HomeLearnedItemBean> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        // Both scene and sentence records come through getUserSceneCourseData and map the same
        // way; entries that are null, have no course list id, or map to null are skipped.
        for (EmigratedStatsNewBean.UserSceneCourseDataItemBean sceneCourse : data.getUserSceneCourseData()) {
            if (sceneCourse == null || TextUtils.isEmpty(sceneCourse.getCourseListId())) {
                continue;
            }
            HomeLearnedItemBean item = HomeLearnedItemBean.fromUserSceneData(sceneCourse);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /** 热门课程，type 1 情景 / 2 句子 */
    private void loadHomePopular(int type) {
        // Type 1 fills the scene list and 2 the sentence list; refreshPopularList then shows
        // whichever tab is active, so a reply for the hidden tab is stored without changing the
        // row.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        mPresenter.addPost2("6a168914d96a1", params, new ICallback<ListBean<SentenceCourseListBean>>(false) {
            @Override
            public void onSuccess(ListBean<SentenceCourseListBean> data) {
                List<SentenceCourseListBean> list = data != null ? data.getData() : new ArrayList<>();
                if (type == 1) {
                    popularSceneList = list;
                } else {
                    popularSentenceList = list;
                }
                refreshPopularList();
            }

            @Override
            public void onFail(String code, String msg) {
                if (type == 1) {
                    popularSceneList = new ArrayList<>();
                } else {
                    popularSentenceList = new ArrayList<>();
                }
                refreshPopularList();
            }
        });
    }

    /** 每日一句 */
    private void loadHomeDailySentence() {
        // Success and failure both go through applyDailyUi; failure passes null, which hides the
        // sentence.
        mPresenter.addPost2("6a115a9b2759a", new HashMap<>(), new ICallback<HomeDailySentenceBean>(false) {
            @Override
            public void onSuccess(HomeDailySentenceBean bean) {
                applyDailyUi(bean);
            }

            @Override
            public void onFail(String code, String msg) {
                applyDailyUi(null);
            }
        });
    }

    /** 消息未读数角标 */
    private void refreshMessageBadge() {
        // Guests never see a badge, and no request is sent for them.
        if (!AccountManger.getInstance().isLogin()) {
            mBinding.tvRed.setVisibility(View.GONE);
            return;
        }
        mPresenter.addPost2("6424235abdc3c", new HashMap<>(), new ICallback<SystemMsgTypeBean>(false) {
            @Override
            public void onSuccess(SystemMsgTypeBean data) {
                // The count sums the article group plus every message type; article 2 with message
                // types 1 and 3 gives 6. A total of 0 or a failed request hides the badge.
                int unreadCount = 0;
                if (data != null) {
                    if (data.getArticle() != null) {
                        unreadCount += data.getArticle().getNum();
                    }
                    if (data.getMessage() != null) {
                        for (SystemMsgTypeBean.MessageTypeBean typeBean : data.getMessage()) {
                            unreadCount += typeBean.getNum();
                        }
                    }
                }
                if (unreadCount > 0) {
                    mBinding.tvRed.setText(String.valueOf(unreadCount));
                    mBinding.tvRed.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvRed.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.tvRed.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void eventMessage(EventMessage<Object> message) {
        // All three event types lead to the debounced reload, so a burst of such events costs one
        // round of requests.
        if (message.getType() == EventConstant.EVENT_LEARNING_COMPLETED) {
            reloadAll();
        } else if (message.getType() == EventConstant.EVENT_REFRESH_HOME) {
            reloadAll();
        } else if (message.getType() == 30014) {
            reloadAll();
        }
    }

    private void onMessageClick() {
        // Guests are sent to login through an EventBus login event rather than to the message
        // list.
        if (!AccountManger.getInstance().isLogin()) {
            EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LOGIN));
            return;
        }
        MyMessageActivity.toIntent(requireContext());
    }

    private void onScanClick() {
        // Requires login, then camera permission, before opening the scanner; a refusal shows a
        // toast.
        if (!requireLogin()) {
            return;
        }
        PermissionTool.getInstance().requestCameraPermission(requireActivity(), new PermissionTool.OnPermissionListener() {
            @Override
            public void agreePermission() {
                HomeScanActivity.newInstance(requireContext());
            }

            @Override
            public void refusePermission() {
                ToastUtils.showShort("需要相机权限才能扫码");
            }
        });
    }

    /**
     * The attendance page is opened only for logged-in users; guests get the login event instead.
     */
    private void onCheckInClick() {
        if (!requireLogin()) {
            return;
        }
        DailyAttendanceActivity.newInstance(requireContext());
    }

    /**
     * 点击首页轮播项，按跳转类型打开消息详情、课程包或外链
     */
    private void openHomeBannerAtIndex(int pos) {
        // Positions outside homeBannerItems are ignored, which also covers a click arriving after
        // the list was cleared.
        if (pos < 0 || pos >= homeBannerItems.size()) {
            return;
        }
        HomeOperationAdsBean item = homeBannerItems.get(pos);
        if (item == null) {
            return;
        }
        String jumpType = item.getJump_type();
        String jumpId = item.getJump_id();
        String href = item.getHref();
        String name = item.getName();
        // Jump type "1" with an id opens a message detail and requires login; type "2" opens a
        // course package list even when the id is empty; any other case, including type "1"
        // without an id, falls to the link if one is set.
        if ("1".equals(jumpType) && !TextUtils.isEmpty(jumpId)) {
            if (!requireLogin()) {
                return;
            }
            MessageDetailActivity.toIntent(requireContext(), jumpId);
        } else if ("2".equals(jumpType)) {
            ClassPackageListActivity.newInstance(requireContext(), jumpId);
        } else if (!TextUtils.isEmpty(href)) {
            openHomeBannerHref(href, name);
        }
    }

    /**
     * 打开运营位外链（缺少协议时补 https）
     */
    private void openHomeBannerHref(String href, String name) {
        String link = href == null ? "" : href.trim();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            link = "https://" + link;
        }
        String title = TextUtils.isEmpty(name) ? "详情" : name;
        BaseGoto.toWebView(requireContext(), title, link);
    }

    private void onEntryClick(int index) {
        // Index 0 opens the scene list, 1 sentence patterns and 2 word learning; any other index
        // does nothing after the login check.
        if (!requireLogin()) {
            return;
        }
        switch (index) {
            case 0:
                YuYaEmigratedActivity.newInstance(requireContext());
                break;
            case 1:
                SentencePatternListActivity.newInstance(requireContext());
                break;
            case 2:
                WordLearningActivity.newInstance(requireContext());
                break;
        }
    }

    /** 切换我的学习 情景/句子 Tab */
    private void onLearnedTabChange(int index) {
        // Tapping the active tab does nothing.
        if (learnedTabIndex == index) {
            return;
        }
        learnedTabIndex = index;
        updateLearnedTabStyle();
        List<HomeLearnedItemBean> items = index == 0 ? sceneLearnedItems : sentenceLearnedItems;
        // An empty list for the new tab triggers a fetch; when it arrives, its callback resets the
        // selection because the tab now matches its type.
        if (items.isEmpty()) {
            loadHomeLearnedRecord(index == 0 ? 1 : 2);
        }
        // The selection is reset to the current item of the new tab, so a position from the other
        // tab is never reused.
        selectedLearnedIndex = resolveDefaultLearnedIndex(items);
        applySelectedLearnedCourse(items, selectedLearnedIndex);
        syncLearnedUi();
    }

    private void onLearnedItemSelected(int position, HomeLearnedItemBean item) {
        // Negative positions from the carousel are ignored.
        if (position < 0 || item == null) {
            return;
        }
        selectedLearnedIndex = position;
        String aid = item.getAid();
        if (learnedTabIndex == 0) {
            selectedSceneCourseAid = aid;
        } else {
            selectedSentenceCourseAid = aid;
        }
    }

    /** 继续学习：情景或句子 */
    private void onContinueLearnClick() {
        // The scene tab checks level progress through an extra request; the sentence tab hands off
        // to PassLevelsNavigateHelper.
        if (!requireLogin()) {
            return;
        }
        if (learnedTabIndex == 0) {
            continueSceneLearningAfterAccess();
        } else {
            continueSentenceLearning();
        }
    }

    /** 切换热门课程 情景/句子 Tab */
    private void onPopularTabChange(int index) {
        // Tapping the active tab does nothing; an empty list for the new tab is fetched and its
        // callback refreshes the row, otherwise the stored list is shown at once.
        if (popularTabIndex == index) {
            return;
        }
        popularTabIndex = index;
        updatePopularTabStyle();
        if (index == 0 && popularSceneList.isEmpty()) {
            loadHomePopular(1);
        } else if (index == 1 && popularSentenceList.isEmpty()) {
            loadHomePopular(2);
        } else {
            refreshPopularList();
        }
    }

    private void onAnimalMoreClick() {
        if (!requireLogin()) {
            return;
        }
        YuYaEmigratedActivity.newInstance(requireContext());
    }

    private void onPopularMoreClick() {
        if (!requireLogin()) {
            return;
        }
        // "More" follows the popular tab: scene goes to the scene list, sentence to the sentence
        // pattern list.
        if (popularTabIndex == 0) {
            YuYaEmigratedActivity.newInstance(requireContext());
        } else {
            SentencePatternListActivity.newInstance(requireContext());
        }
    }

    private void onAnimalItemClick(int position) {
        if (!requireLogin()) {
            return;
        }
        // Bounds are checked against animalList after login, since the list may have been replaced
        // since the row was bound.
        if (position < 0 || position >= animalList.size()) {
            return;
        }
        openSceneDetail(animalList.get(position));
    }

    private void onPopularItemClick(int position) {
        if (!requireLogin()) {
            return;
        }
        List<SentenceCourseListBean> list = popularTabIndex == 0 ? popularSceneList : popularSentenceList;
        if (position < 0 || position >= list.size()) {
            return;
        }
        SentenceCourseListBean course = list.get(position);
        // Sentence courses go through the helper with no second id and the course's title, English
        // title and VIP flag; scene courses open the level detail page.
        if (popularTabIndex == 1) {
            PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(
                    requireContext(), mPresenter, course.getAid(), null,
                    course.getTitle(), course.getEn_title(), course.getIs_vip());
        } else {
            openSceneDetail(course);
        }
    }

    private void openSceneDetail(SentenceCourseListBean course) {
        // Courses without an id are not opened.
        if (course == null || TextUtils.isEmpty(course.getAid())) {
            return;
        }
        PassLevelsDetailActivity.newInstance(requireContext(), course.getAid(), course.getIs_vip());
    }

    /** 当前轮播中心的我的学习项 */
    private HomeLearnedItemBean getCurrentLearnedCenterItem() {
        List<HomeLearnedItemBean> items = learnedTabIndex == 0 ? sceneLearnedItems : sentenceLearnedItems;
        if (items == null || items.isEmpty()) {
            return null;
        }
        // Uses the carousel's current position rather than selectedLearnedIndex; a position
        // outside the list falls back to the first item.
        int pos = recycleBannerLearned.getCurrentPosition();
        if (pos < 0 || pos >= items.size()) {
            pos = 0;
        }
        return items.get(pos);
    }

    /**
     * 情景继续学习：最后一个已学关卡进结果页，否则进第一关学习；无关卡时进情景列表。
     */
    private void continueSceneLearningAfterAccess() {
        HomeLearnedItemBean center = getCurrentLearnedCenterItem();
        String sceneCourseAid = center != null ? center.getAid() : "";
        // No centred item, or one without an id, shows a toast instead of sending a request.
        if (TextUtils.isEmpty(sceneCourseAid)) {
            ToastUtils.showShort("暂无可继续的场景，请先学习");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("scenecourselist_id", sceneCourseAid);
        // The centre item's VIP flag is kept as a fallback for when the detail reply has none.
        String fallbackIsVip = center != null ? center.getIsVip() : "";
        mPresenter.addPost2("6911a5626c911", params, new ICallback<PassLevelsDetailBean>(false) {
            @Override
            public void onSuccess(PassLevelsDetailBean bean) {
                // A missing or empty level list sends the user to the scene list instead.
                if (bean == null || bean.getLevel_list() == null || bean.getLevel_list().isEmpty()) {
                    YuYaEmigratedActivity.newInstance(requireContext());
                    return;
                }
                String isVip = !TextUtils.isEmpty(bean.getIs_vip()) ? bean.getIs_vip() : fallbackIsVip;
                List<PassLevelsDetailBean.LevelBean> levelList = bean.getLevel_list();
                PassLevelsDetailBean.LevelBean target = null;
                // Walks backwards for the last level marked studied; with is_study values 1, 1, 0,
                // 0 the target is index 1 and the result page opens, and with 0, 0 no level
                // matches, so level 0 opens for learning.
                for (int i = levelList.size() - 1; i >= 0; i--) {
                    PassLevelsDetailBean.LevelBean level = levelList.get(i);
                    if ("1".equals(level.getIs_study())) {
                        target = level;
                        break;
                    }
                }
                if (target == null) {
                    target = levelList.get(0);
                }
                if ("1".equals(target.getIs_study())) {
                    PassLevelsResultActivity.newInstance(requireContext(), target.getAid(), sceneCourseAid, isVip);
                } else {
                    PassLevelsLearningActivity.newInstance(
                            requireContext(), target.getAid(), null, sceneCourseAid, isVip);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // The server message is shown as a toast on failure.
                ToastUtils.showShort(msg);
            }
        });
    }

    /** 句子继续学习 */
    private void continueSentenceLearning() {
        HomeLearnedItemBean center = getCurrentLearnedCenterItem();
        if (center == null || TextUtils.isEmpty(center.getAid())) {
            ToastUtils.showShort("暂无可继续的句子课本");
            return;
        }
        String sentenceCourseListId = center.getAid();
        String title = center.getTitle();
        String enTitle = center.getEnTitle();
        // The VIP flag comes from the centred item, else from the matching popular sentence
        // course, else "2".
        String isVip = resolveSentenceCourseIsVip(sentenceCourseListId, center.getIsVip());
        PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(
                requireContext(), mPresenter, sentenceCourseListId, null, title, enTitle, isVip);
    }

    private String resolveSentenceCourseIsVip(String courseAid, String fallback) {
        // A non-empty fallback wins; otherwise popularSentenceList is searched by id, and "2" is
        // returned when the id is empty, not found, or the match has no flag.
        if (!TextUtils.isEmpty(fallback)) {
            return fallback;
        }
        if (TextUtils.isEmpty(courseAid)) {
            return "2";
        }
        for (SentenceCourseListBean course : popularSentenceList) {
            if (course != null && courseAid.equals(course.getAid())) {
                return !TextUtils.isEmpty(course.getIs_vip()) ? course.getIs_vip() : "2";
            }
        }
        return "2";
    }

    private boolean requireLogin() {
        // Returns false for guests after posting the login event, so callers only need to return.
        if (AccountManger.getInstance().isLogin()) {
            return true;
        }
        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LOGIN));
        return false;
    }

    private boolean checkTodaySignedIn(SignInSummaryBean bean) {
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            return false;
        }
        // Today is formatted as four-digit year, month and day joined by dashes, and compared with
        // each entry of the month list; any entry for today with is_sign 1 counts.
        Calendar now = Calendar.getInstance();
        String today = String.format(Locale.getDefault(), "%04d-%02d-%02d",
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH));
        for (SignInSummaryBean.SignInDayBean day : bean.getList()) {
            if (isSameCalendarDay(today, day.getDay()) && day.getIs_sign() == 1) {
                return true;
            }
        }
        return false;
    }

    /** 按年月日数值比较，兼容接口日期格式差异 */
    private boolean isSameCalendarDay(String todayYmd, String day) {
        if (TextUtils.isEmpty(todayYmd) || TextUtils.isEmpty(day)) {
            return false;
        }
        // An exact match returns quickly; otherwise both strings must split into three
        // dash-separated parts whose numbers are equal, so month parts "3" and "03" both parse to
        // 3.
        if (todayYmd.equals(day)) {
            return true;
        }
        String[] todayParts = todayYmd.split("-");
        String[] dayParts = day.split("-");
        if (todayParts.length != 3 || dayParts.length != 3) {
            return false;
        }
        try {
            return Integer.parseInt(todayParts[0]) == Integer.parseInt(dayParts[0])
                    && Integer.parseInt(todayParts[1]) == Integer.parseInt(dayParts[1])
                    && Integer.parseInt(todayParts[2]) == Integer.parseInt(dayParts[2]);
        } catch (NumberFormatException e) {
            // Any non-numeric part makes the days count as different.
            return false;
        }
    }

    private String formatYearMonth(Calendar calendar) {
        return String.format(Locale.getDefault(), "%04d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1);
    }

    private String safe(String text) {
        // Null becomes an empty string before building display texts.
        return text == null ? "" : text;
    }

    private int parseIntSafe(String value) {
        try {
            // A null value also throws NumberFormatException, so null, empty and non-numeric
            // values all give 0.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    private int dp(int dp) {
        // The result is truncated; 32dp at density 2.75 gives 88 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private String autoShareKey() {
        // Keyed by user id, so each account on the device has its own record of the last day the
        // share page opened.
        return "auto_checkin_share_" + AccountManger.getInstance().getUserId();
    }

    private String autoShareDay() {
        // Today's device date in a fixed yyyy-MM-dd form, stored and compared in the check-in
        // preferences.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private boolean homeVisible() {
        // Visible means attached, with a binding, resumed, flagged visible to the user and not
        // hidden; the auto check-in and share steps all require it.
        return isAdded() && mBinding != null && isResumed()
                && getUserVisibleHint() && !isHidden();
    }

    /**
     * Called from both the sign-in summary and statistics callbacks; only the later of the two can
     * find both ready flags set.
     */
    private void evaluateAutoCheckIn() {
        if (!isAdded()) {
            return;
        }
        SharedPreferences prefs = requireContext().getSharedPreferences("home_checkin", android.content.Context.MODE_PRIVATE);
        // Whether the share page already opened today for this user feeds the policy along with
        // login, visibility, readiness, today's count and goal, and the in-flight flag.
        boolean shareDone = autoShareDay().equals(prefs.getString(autoShareKey(), ""));
        if (!LearningFlowPolicy.canCheckIn(
                AccountManger.getInstance().isLogin(),
                homeVisible(),
                signSummaryReady && studyStatsReady,
                homeLearned,
                homeGoal,
                shareDone,
                autoSignInFlight)) {
            return;
        }
        // If the server already records today's sign-in, no request is sent and only the share
        // step runs.
        if (todayHasSigned) {
            showAutoCheckInShare();
            return;
        }
        // Set before sending so another evaluation in the meantime is refused by the policy.
        autoSignInFlight = true;
        String userId = AccountManger.getInstance().getUserId();
        mPresenter.addPost2("68ff30b836846", new HashMap<>(), new ICallback<Object>(false) {
            @Override
            protected boolean shouldSuppressBusinessErrorToast(String msg) {
                // Business errors from this background sign-in are not toasted.
                return true;
            }

            @Override
            public void onSuccess(Object data) {
                // Cleared on success and failure alike, so a later evaluation can try again.
                autoSignInFlight = false;
                // If the page is no longer visible or the account changed, the local state is left
                // as it is and the next reload reads the summary again.
                if (!homeVisible()
                        || !Objects.equals(userId, AccountManger.getInstance().getUserId())) {
                    return;
                }
                todayHasSigned = true;
                // The day count is raised locally instead of reloading the summary.
                signInDays += 1;
                applyCheckInUi();
                showAutoCheckInShare();
            }

            @Override
            public void onFail(String code, String msg) {
                autoSignInFlight = false;
            }
        });
    }

    private void showAutoCheckInShare() {
        // Only opens while the home page is visible, and at most once per day per user: the day is
        // written before the invitation page starts, so later calls on the same day return early.
        if (!homeVisible()) {
            return;
        }
        SharedPreferences prefs = requireContext().getSharedPreferences("home_checkin", android.content.Context.MODE_PRIVATE);
        if (autoShareDay().equals(prefs.getString(autoShareKey(), ""))) {
            return;
        }
        prefs.edit().putString(autoShareKey(), autoShareDay()).apply();
        InvitationActivity.newInstance(requireContext());
    }
}
