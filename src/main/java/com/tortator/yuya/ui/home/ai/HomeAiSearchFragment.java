/*
 * Runs the home screen's query area, where a row of mode tabs chooses either an AI mode (word or
 * scene) or a library search mode, and the text box, hold-to-speak button or image picker sends
 * the query to whichever mode is current. Each AI prompt becomes a HomeAiTurn in
 * HomeAiConversationStore with its own child fragment, mounted in a per-turn FrameLayout inside
 * resultContainer. Library modes either mount one reusable result fragment per mode or, for
 * SEARCH, build paged sections of RecyclerViews directly in the container. Voice input records
 * locally, uploads the file tagged with a generation number, sends the uploaded URL for
 * recognition, then puts the text into the box and calls submit(). Separate generation counters
 * for voice and unified search let late callbacks from replaced or cancelled requests be dropped.
 * Banner, unread badge, AI history and the sentence-length setting load on their own network calls
 * and share the same binding.
 */
package com.tortator.yuya.ui.home.ai;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.banner.adapter.BannerImageAdapter;
import com.ixvera.base.dialog.CommonBottomListDialog;
import com.ixvera.base.dialog.bean.BottomListBean;
import com.ixvera.base.permission.PermissionTool;
import com.ixvera.base.picture.PictureSelectorTools;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.BaseGoto;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragHomeAiSearchBinding;
import com.tortator.yuya.ui.classpackage.ClassPackageListActivity;
import com.tortator.yuya.ui.home.HomeSentenceSearchNavigation;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.home.activity.HomeScanActivity;
import com.tortator.yuya.ui.home.activity.PassLevelsDetailActivity;
import com.tortator.yuya.ui.home.activity.SearchResultTwoActivity;
import com.tortator.yuya.ui.home.activity.WordDetailActivity;
import com.tortator.yuya.ui.home.adapter.SearchResultAdapter;
import com.tortator.yuya.ui.home.adapter.SearchResultSceneAdapter;
import com.tortator.yuya.ui.home.adapter.SearchResultSentenceAdapter;
import com.tortator.yuya.ui.home.bean.HomeOperationAdsBean;
import com.tortator.yuya.ui.home.bean.HomeUnifiedSearchItemBean;
import com.tortator.yuya.ui.home.bean.SearchSentenceItemBean;
import com.tortator.yuya.ui.home.bean.SearchWordBean;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.ui.home.fragment.SearchResultAiFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultSceneFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultSentenceFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultWordFragment;
import com.tortator.yuya.ui.message.MessageDetailActivity;
import com.tortator.yuya.ui.message.MyMessageActivity;
import com.tortator.yuya.ui.message.bean.SystemMsgTypeBean;
import com.tortator.yuya.ui.translate.HoldSpeakVisualController;
import com.tortator.yuya.ui.translate.bean.AITranslateRecordBean;
import com.tortator.yuya.ui.translate.bean.SentenceCollectionBean;
import com.tortator.yuya.util.FeatureAccessManager;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IUploadView so that both upload kinds report back here: image uploads arrive through
 * the untyped setUploadPaths(urls), and voice uploads arrive through the typed overload, whose
 * type string carries the voice generation.
 */
public class HomeAiSearchFragment extends BaseMVPFragment<FragHomeAiSearchBinding> implements IUploadView {
    /**
     * A voice upload's type is this prefix followed by voiceGeneration, for example generation 7
     * gives "home_ai_voice:7". voiceGenerationFrom parses the number back, so a result from a
     * recording that was cancelled or replaced since then is ignored.
     */
    private static final String VOICE_UPLOAD_TYPE_PREFIX = "home_ai_voice:";
    private UpLoadPresenter uploadPresenter;
    private final HomeAiConversationStore conversationStore = new HomeAiConversationStore();
    /**
     * Keyed by object identity, not equals(), so two turns with the same text still each keep
     * their own fragment.
     */
    private final Map<HomeAiTurn, Fragment> turnFragments = new IdentityHashMap<>();
    /**
     * Hosts are kept per turn so that when the conversation is rebuilt, an already added fragment
     * finds the same container id it was added with.
     */
    private final Map<HomeAiTurn, FrameLayout> turnHosts = new IdentityHashMap<>();
    /**
     * One result fragment per library mode, created on first use and then reused with a new
     * keyword.
     */
    private final Map<HomeAiSearchMode, Fragment> libraryFragments = new EnumMap<>(HomeAiSearchMode.class);
    private final Map<HomeAiSearchMode, FrameLayout> libraryHosts = new EnumMap<>(HomeAiSearchMode.class);
    /**
     * Keyword of the latest library query. Unified-search callbacks whose keyword differs from it
     * are dropped, and it is rolled back to displayedUnifiedSearchKeyword when a first page fails
     * or comes back empty.
     */
    private String libraryKeyword = "";
    private HomeAiSearchMode mode = HomeAiUiPolicy.defaultMode();
    private HomeAiTurn activeTurn;
    /**
     * Starts from the built-in defaults and is replaced only when the server returns more than one
     * usable option.
     */
    private List<String> wordNumOptions = new ArrayList<>(AiWordNumSettings.DEFAULT_OPTIONS);
    private final List<HomeOperationAdsBean> bannerItems = new ArrayList<>();
    /**
     * Problem types whose first history page has already been merged in. Each type is fetched once
     * per fragment instance unless the request fails.
     */
    private final Set<Integer> loadedHistoryTypes = new HashSet<>();
    /**
     * Problem types with a history request in flight, which stops a second request being sent for
     * the same type when modes are switched quickly.
     */
    private final Set<Integer> loadingHistoryTypes = new HashSet<>();
    /**
     * Raw items of every unified-search page shown so far. Later pages are de-duplicated against
     * this list, and it is reused to redraw results when the user returns to the home tab.
     */
    private final List<HomeUnifiedSearchItemBean> unifiedSearchItems = new ArrayList<>();
    /**
     * Keyword whose results are on screen now. It differs from libraryKeyword while a new search
     * is still loading.
     */
    private String displayedUnifiedSearchKeyword = "";
    /**
     * Last page that was loaded. It is 0 until the first page arrives or is restored from the
     * cache.
     */
    private int unifiedSearchPage;
    private int unifiedSearchLastPage = 1;
    /**
     * Allows only one unified-search page request at a time. It is set in requestUnifiedSearchPage
     * and cleared by that request's callbacks or by a new search.
     */
    private boolean unifiedSearchLoading;
    /**
     * Incremented by each new keyword search. Page requests capture the value, and their callbacks
     * are ignored once it has moved on.
     */
    private int unifiedSearchGeneration;
    private final HomeAiVoiceRecorder voiceRecorder = new HomeAiVoiceRecorder();
    private HoldSpeakVisualController holdSpeakVisual;
    /**
     * True shows the hold-to-speak button in place of the text box, where the mode allows voice
     * input.
     */
    private boolean voiceMode = true;
    /**
     * True from the start of a voice upload until recognition ends, fails or is cancelled. New
     * presses are ignored during that time.
     */
    private boolean voiceProcessing;
    /**
     * True while the finger is down on the hold button. Async steps check it again so that a
     * release during a permission or quota check stops recording from starting.
     */
    private boolean pressingVoice;
    private boolean voiceCancelArmed;
    /**
     * Raw screen Y of ACTION_DOWN. Moving far enough above it arms cancellation.
     */
    private float voiceDownRawY;
    /**
     * Incremented on every press and every cancel. Upload and recognition callbacks carry the
     * value they started with and are dropped on a mismatch.
     */
    private int voiceGeneration;
    /**
     * Local recording kept until processing finishes or is cancelled, so it can be deleted then.
     */
    private File pendingVoiceFile;
    /**
     * Bound to the main looper, so the delayed hold start runs on the UI thread together with the
     * touch handling.
     */
    private final Handler voiceHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs 180 ms after ACTION_DOWN. It does nothing if the finger was already lifted or voice
     * mode was switched off. Logged-out users get a login event instead of a recording.
     * Quota-limited modes start recording only after the async quota check, and the check's
     * callback tests pressingVoice again because the user may have released during it.
     */
    private final Runnable holdStartRunnable = () -> {
        if (!pressingVoice || !voiceMode || !isAdded()) return;
        if (!AccountManger.getInstance().isLogin()) {
            pressingVoice = false;
            resetHoldSpeak();
            EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LOGIN));
            return;
        }
        if (HomeAiUiPolicy.requiresAiQuota(mode)) {
            FeatureAccessManager.checkAiTranslateQuota(requireActivity(), hasQuota -> {
                if (!pressingVoice || !voiceMode) return;
                if (!hasQuota) {
                    pressingVoice = false;
                    resetHoldSpeak();
                    return;
                }
                requestRecordAudioAndStart();
            });
        } else {
            requestRecordAudioAndStart();
        }
    };

    @Override
    protected int onLayoutId() {
        return R.layout.frag_home_ai_search;
    }

    @Override
    protected void onInitView() {
        if (getArguments() != null && getArguments().getBoolean("standalone_search")) {
            mode = HomeAiSearchMode.SEARCH;
        }
        // The upload presenter must be wired to this view before any image or voice upload,
        // because its results come back through the IUploadView methods.
        uploadPresenter = new UpLoadPresenter();
        uploadPresenter.setContext((AppCompatActivity) requireActivity());
        uploadPresenter.setBaseView(this);
        holdSpeakVisual = new HoldSpeakVisualController(requireActivity(), mBinding.voiceToggle);
        setupBanner();
        setupUnifiedSearchPagination();
        // Runs with voiceMode still true. For standalone launches the delayed call further down
        // shows the text box instead.
        updateInputMode(false);
        renderModes();
        restoreLatestUnifiedSearch();
        updateWordNumSettingText();
        // The built-in prompt is set before loadHomepagePrompt because that request's callback
        // reads this text as the fallback for resolveHomepagePrompt.
        mBinding.homepagePrompt.setText("1、「按住说话」输入你想查询的内容；\n" +
                "2、点击「翻译」或「AI场景」，可即时生成亲子英语并配音；" +
                "\n3、点击「搜索」，一次查询内置的句子、场景和单词库；\n" +
                "4、翻译和AI场景按使用量计费，软件库搜索VIP免费不限次数。");
        loadHomepagePrompt();
        fetchWordNumOptions();
        loadBanner();
        loadAiHistoryIfNeeded(mode);

        // Standalone search hides the header, banner and mode row and switches to text input. The
        // 250 ms delay lets the layout settle before focus and the soft keyboard are requested,
        // and the isAdded and binding checks cover a view destroyed in the meantime.
        if (getArguments() != null && getArguments().getBoolean("standalone_search")) {
            voiceMode = false;
            mBinding.homeSearchStatusBar.setVisibility(View.GONE);
            mBinding.homeSearchHeader.setVisibility(View.GONE);
            mBinding.bannerFrame.setVisibility(View.GONE);
            ((View) mBinding.modeContainer.getParent()).setVisibility(View.GONE);
            mBinding.searchInput.postDelayed(() -> {
                if (isAdded() && mBinding != null) updateInputMode(true);
            }, 250);
        }
    }

    @Override
    protected void onEvent() {
        mBinding.sendSearch.setOnClickListener(v -> submit());
        // A null event is how an IME action button reports itself. A physical Enter key also
        // submits, and any other key is left to default handling.
        mBinding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                submit();
                return true;
            }
            return false;
        });
        mBinding.imageSearch.setOnClickListener(v -> {
            // An imageEntryAction result of 1 means open the camera/album picker. The plus button
            // below asks the same question with its own flag.
            if (HomeAiUiPolicy.imageEntryAction(mode, false) == 1) showImageSourceDialog();
        });
        mBinding.voiceToggle.setOnClickListener(v -> {
            // Any recording or pending recognition is discarded before the input kind flips.
            // Switching to text input asks for focus and the keyboard.
            cancelVoiceFlow();
            voiceMode = !voiceMode;
            updateInputMode(!voiceMode);
        });
        mBinding.holdSpeak.setOnTouchListener((v, event) -> handleHoldSpeak(event));
        mBinding.plusButton.setOnClickListener(v -> {
            if (HomeAiUiPolicy.imageEntryAction(mode, true) == 1) showImageSourceDialog();
        });
        mBinding.messageButton.setOnClickListener(v -> openMessages());
        mBinding.scanButton.setOnClickListener(v -> openScanner());
        mBinding.wordNumSetting.setOnClickListener(v -> showWordNumDialog());
    }

    @Override
    public void onResume() {
        // The unread badge is refreshed each time the fragment becomes visible again, for example
        // after coming back from the message screen.
        super.onResume();
        refreshMessageBadge();
    }

    private void openMessages() {
        if (!AccountManger.getInstance().isLogin()) {
            EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LOGIN));
            return;
        }
        MyMessageActivity.toIntent(requireContext());
    }

    /**
     * Logged-out users never see the badge. Otherwise the article count and each message type's
     * count go to HomeAiUiPolicy.totalMessageUnreadCount. A null response gives article count 0
     * and an empty array, and a failed call hides the badge.
     */
    private void refreshMessageBadge() {
        if (!AccountManger.getInstance().isLogin()) {
            mBinding.messageBadge.setVisibility(View.GONE);
            return;
        }
        mPresenter.addPost2("6424235abdc3c", new HashMap<>(), new ICallback<SystemMsgTypeBean>(false) {
            @Override
            public void onSuccess(SystemMsgTypeBean data) {
                int articleNum = data != null && data.getArticle() != null
                        ? data.getArticle().getNum() : 0;
                List<SystemMsgTypeBean.MessageTypeBean> messages = data == null
                        ? null : data.getMessage();
                // Sized from the message list, with 0 entries when the list is null, so the loop
                // below never touches a null list.
                int[] overviewUnreadCounts = new int[messages == null ? 0 : messages.size()];
                for (int index = 0; index < overviewUnreadCounts.length; index++) {
                    overviewUnreadCounts[index] = messages.get(index).getNum();
                }
                int unreadCount = HomeAiUiPolicy.totalMessageUnreadCount(articleNum, overviewUnreadCounts);
                if (unreadCount > 0) {
                    mBinding.messageBadge.setText(String.valueOf(unreadCount));
                    mBinding.messageBadge.setVisibility(View.VISIBLE);
                } else {
                    mBinding.messageBadge.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.messageBadge.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Updates the mode even when the view does not exist yet, so a later onInitView starts in the
     * new mode. With a view, cached unified-search items are redrawn without a new request, AI
     * modes show their turns and load history, and anything else shows the empty card.
     */
    public void resetToDefaultMode() {
        mode = HomeAiUiPolicy.modeAfterHomeTabClick(mode);
        if (mBinding == null) return;
        renderModes();
        updateInputMode(false);
        if (HomeAiUiPolicy.shouldRestoreUnifiedSearchOnHomeReturn(mode, unifiedSearchItems.size())) {
            renderUnifiedSearch(HomeUnifiedSearchMapper.map(unifiedSearchItems), true);
        } else if (mode.isAi()) {
            showLatestTurn();
            loadAiHistoryIfNeeded(mode);
        } else {
            showEmptyContent();
        }
    }

    /**
     * Rebuilds every tab on each call. The selected tab is white, bold and uses the selected
     * background, and AI tabs also get a sparkle icon whose color follows the selection.
     */
    private void renderModes() {
        mBinding.modeContainer.removeAllViews();
        for (HomeAiSearchMode item : HomeAiUiPolicy.visibleModes()) {
            TextView tab = new TextView(requireContext());
            tab.setText(titleOf(item));
            tab.setTextSize(12f);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(10), 0, dp(10), 0);
            boolean selected = item == mode;
            boolean ai = item == HomeAiSearchMode.AI_WORD || item == HomeAiSearchMode.AI_SCENE;
            tab.setTextColor(selected ? Color.WHITE : ai ? Color.rgb(67, 56, 202) : Color.rgb(112, 112, 112));
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setBackgroundResource(selected ? R.drawable.bg_ai_search_mode_selected
                    : ai ? R.drawable.bg_home_ai_mode : R.drawable.bg_ai_search_mode_normal);
            if (ai) {
                tab.setCompoundDrawablesWithIntrinsicBounds(
                        selected ? R.drawable.home_ai_sparkle_white : R.drawable.home_ai_sparkle, 0, 0, 0);
                tab.setCompoundDrawablePadding(dp(4));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dp(25));
            params.setMarginStart(dp(4));
            params.setMarginEnd(dp(4));
            tab.setLayoutParams(params);
            // A tab click cancels voice input, then routes by mode. AI modes show their own
            // conversation and load history. Library modes with no keyword show the empty card,
            // SEARCH starts a fresh unified search, and other library modes remount their fragment
            // and refresh it.
            tab.setOnClickListener(v -> {
                cancelVoiceFlow();
                mode = item;
                renderModes();
                updateInputMode(false);
                if (mode.isAi()) {
                    showLatestTurn();
                    loadAiHistoryIfNeeded(mode);
                } else if (TextUtils.isEmpty(libraryKeyword)) {
                    showEmptyContent();
                } else if (mode == HomeAiSearchMode.SEARCH) {
                    loadUnifiedSearch(libraryKeyword);
                } else {
                    mountLibraryResult(mode, libraryKeyword, true);
                }
            });
            mBinding.modeContainer.addView(tab);
        }
        // The hint is set here from mode.isAi(), and set again in updateInputMode from
        // usesAiInputBar.
        mBinding.searchInput.setHint(mode.isAi() ? HomeAiUiPolicy.aiInputHint() : "请输入");
    }

    /**
     * The login gate comes first, so a logged-out submit only posts the login event. Empty input
     * after trimming gives a toast and changes no state.
     */
    private void submit() {
        if (!HomeAiUiPolicy.shouldSubmitSearch(AccountManger.getInstance().isLogin())) {
            EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_LOGIN));
            return;
        }
        String prompt = mBinding.searchInput.getText() == null ? "" : mBinding.searchInput.getText().toString().trim();
        if (prompt.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        hideKeyboard();
        // AI turns carry problem type 2 for word and 1 for scene, the same numbers history records
        // use, so new and restored turns look alike in the store.
        if (mode == HomeAiSearchMode.AI_WORD) {
            addTurnAndMount(HomeAiTurn.text("", 2, prompt),
                    HomeAiWordFragment.newInstance(prompt), false);
        } else if (mode == HomeAiSearchMode.AI_SCENE) {
            addTurnAndMount(HomeAiTurn.text("", 1, prompt),
                    SearchResultAiFragment.newInstance(prompt, 1), false);
        } else if (mode == HomeAiSearchMode.SEARCH) {
            // Library queries remember the keyword, so switching tabs can rerun the same query in
            // another library mode.
            libraryKeyword = prompt;
            loadUnifiedSearch(prompt);
        } else {
            libraryKeyword = prompt;
            mountLibraryResult(mode, prompt, true);
        }
        // Only AI modes clear the box. Library searches leave the keyword in place for editing.
        if (mode.isAi()) mBinding.searchInput.setText("");
    }

    private void loadHomepagePrompt() {
        Map<String, Object> params = new HashMap<>();
        params.put("code", "homepage_search_prompt");
        // On success the server text goes through resolveHomepagePrompt with the current text as
        // the default. A failure leaves the built-in text untouched.
        mPresenter.addPost2("64534cbb2c352", params, new ICallback<String>(false) {
            @Override
            public void onSuccess(String response) {
                if (!isAdded()) return;
                String defaultText = mBinding.homepagePrompt.getText() == null
                        ? "" : mBinding.homepagePrompt.getText().toString();
                mBinding.homepagePrompt.setText(HomeAiUiPolicy.resolveHomepagePrompt(response, defaultText));
            }

            @Override
            public void onFail(String code, String msg) {
                // Keep the default prompt text on failure.
            }
        });
    }

    /**
     * Does nothing for modes whose results are not shown inline. A mode's fragment is created once
     * with the keyword, and later calls pass the new keyword through setLibraryFragmentKeyword.
     */
    private void mountLibraryResult(HomeAiSearchMode mode, String keyword, boolean refresh) {
        if (!HomeAiUiPolicy.showsLibraryResultsInline(mode)) return;
        Fragment fragment = libraryFragments.get(mode);
        if (fragment == null) {
            fragment = mode == HomeAiSearchMode.WORD
                    ? SearchResultWordFragment.newInstance(keyword)
                    : mode == HomeAiSearchMode.SENTENCE
                    ? SearchResultSentenceFragment.newInstance(keyword)
                    : SearchResultSceneFragment.newInstance(keyword);
            libraryFragments.put(mode, fragment);
        } else {
            setLibraryFragmentKeyword(fragment, keyword);
        }
        // Every added child fragment is hidden, not removed, in one transaction, so AI turns and
        // other library results keep their state and can be shown again.
        mBinding.emptyCard.setVisibility(View.GONE);
        mBinding.resultScroll.setVisibility(View.VISIBLE);
        mBinding.resultContainer.removeAllViews();
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        for (Fragment visible : getChildFragmentManager().getFragments()) {
            if (visible.isAdded()) tx.hide(visible);
        }
        FrameLayout host = libraryHosts.get(mode);
        if (host == null) {
            host = new FrameLayout(requireContext());
            host.setId(View.generateViewId());
            host.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(430)));
            libraryHosts.put(mode, host);
        }
        // The host is put back into the container before the transaction runs, because adding a
        // fragment by container id needs that view in the hierarchy at commit time.
        mBinding.resultContainer.addView(host);
        if (fragment.isAdded()) {
            tx.show(fragment);
        } else {
            // The fixed 430 dp host gives the fragment's own list a bounded height inside the
            // outer scroll view.
            tx.add(host.getId(), fragment, "home_library_" + mode.name());
        }
        // Committed synchronously so the fragment's view exists before applyLibraryResultSpacing
        // looks up its list view.
        tx.commitNowAllowingStateLoss();
        applyLibraryResultSpacing(fragment, mode);
        if (refresh) triggerLibraryFragmentRefresh(fragment);
    }

    /**
     * An empty keyword shows the empty card without a request. Otherwise the generation is bumped
     * so older callbacks are ignored. The loading flag is cleared so the older request's guard
     * does not block this page-1 request.
     */
    private void loadUnifiedSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showEmptyContent();
            return;
        }
        int generation = ++unifiedSearchGeneration;
        unifiedSearchLoading = false;
        requestUnifiedSearchPage(keyword, 1, generation, true);
    }

    /**
     * Runs only in SEARCH mode. The cache holds just the first page saved by
     * requestUnifiedSearchPage, so the page counter restarts at 1 and scrolling continues from
     * page 2. A stored last page below 1 is raised to 1.
     */
    private void restoreLatestUnifiedSearch() {
        if (mode != HomeAiSearchMode.SEARCH) return;
        HomeUnifiedSearchCache.Snapshot snapshot = HomeUnifiedSearchCache.load(requireContext());
        if (snapshot == null) return;
        HomeUnifiedSearchMapper.Result result = HomeUnifiedSearchMapper.map(snapshot.getItems());
        if (result.isEmpty()) return;
        libraryKeyword = snapshot.getKeyword();
        displayedUnifiedSearchKeyword = snapshot.getKeyword();
        unifiedSearchItems.clear();
        unifiedSearchItems.addAll(snapshot.getItems());
        unifiedSearchPage = 1;
        unifiedSearchLastPage = Math.max(1, snapshot.getLastPage());
        renderUnifiedSearch(result, true);
    }

    /**
     * On every scroll, HomeAiUiPolicy decides from the mode, the loading flag, the page counters
     * and the scroll geometry, with a 64 dp threshold, whether the next page is due. The next page
     * reuses the current generation and the on-screen keyword, so its results are appended to what
     * is shown.
     */
    private void setupUnifiedSearchPagination() {
        mBinding.resultScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldX, oldY) -> {
            View child = v.getChildAt(0);
            if (child == null) return;
            boolean shouldLoad = HomeAiUiPolicy.shouldLoadNextUnifiedSearchPage(
                    mode == HomeAiSearchMode.SEARCH && !TextUtils.isEmpty(displayedUnifiedSearchKeyword),
                    unifiedSearchLoading, unifiedSearchPage, unifiedSearchLastPage,
                    scrollY, v.getHeight(), child.getHeight(), dp(64));
            if (shouldLoad) requestUnifiedSearchPage(displayedUnifiedSearchKeyword, unifiedSearchPage + 1, unifiedSearchGeneration, false);
        });
    }

    /**
     * Only one page request may be in flight. A second call returns at once until a callback or a
     * new search clears the flag.
     */
    private void requestUnifiedSearchPage(String keyword, int page, int generation, boolean resetScroll) {
        if (unifiedSearchLoading) return;
        unifiedSearchLoading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        mPresenter.addPost2("6ac75b0287cdb", params, new ICallback<ListBean<HomeUnifiedSearchItemBean>>() {
            @Override
            public void onSuccess(ListBean<HomeUnifiedSearchItemBean> data) {
                // Drops the response if the view is gone, the mode changed, a newer search
                // started, or the keyword is no longer the current library keyword.
                if (!isAdded() || mBinding == null || mode != HomeAiSearchMode.SEARCH
                        || generation != unifiedSearchGeneration
                        || !TextUtils.equals(keyword, libraryKeyword)) return;
                List<HomeUnifiedSearchItemBean> rawItems = data == null
                        ? new ArrayList<>() : data.getData();
                // Page 1 is compared against an empty list, so all of its items are kept. Later
                // pages drop items already in unifiedSearchItems.
                List<HomeUnifiedSearchItemBean> pageItems = HomeUnifiedSearchMapper.distinctPage(
                        page == 1 ? Collections.emptyList() : unifiedSearchItems, rawItems);
                HomeUnifiedSearchMapper.Result pageResult = HomeUnifiedSearchMapper.map(pageItems);
                // When the policy treats this page as an empty result, the keyword is rolled back
                // to the one on screen and a toast is shown. The existing results and the cache
                // stay as they were.
                if (HomeAiUiPolicy.shouldReportEmptyUnifiedSearch(page, pageResult.isEmpty() ? 0 : 1)) {
                    unifiedSearchLoading = false;
                    libraryKeyword = displayedUnifiedSearchKeyword;
                    ToastUtils.showShort("搜索内容无数据");
                    return;
                }
                // The server's page numbers win when positive, and the last page is never below
                // the current one. For example, a page-2 request answered with current_page 0 and
                // last_page 0 gives 2 and 2, which ends pagination. current_page 3 with last_page
                // 2 raises the last page to 3.
                int currentPage = data != null && data.getCurrent_page() > 0 ? data.getCurrent_page() : page;
                int lastPage = data != null && data.getLast_page() > 0 ? data.getLast_page() : currentPage;
                lastPage = Math.max(currentPage, lastPage);
                // Only a successful first page replaces the accumulated items, commits the new
                // keyword as displayed, and overwrites the cached snapshot.
                if (page == 1) {
                    unifiedSearchItems.clear();
                    displayedUnifiedSearchKeyword = keyword;
                    libraryKeyword = keyword;
                    HomeUnifiedSearchCache.save(requireContext(), keyword, pageItems, lastPage);
                }
                unifiedSearchItems.addAll(pageItems);
                unifiedSearchPage = currentPage;
                unifiedSearchLastPage = lastPage;
                // Only this page's mapped result is rendered. For pages after the first,
                // resetScroll is false, so the sections are appended below the earlier ones.
                renderUnifiedSearch(pageResult, resetScroll);
                // The loading flag is released in a posted task, and only if no newer search has
                // started, so it cannot clear a guard that a newer search set.
                mBinding.resultScroll.post(() -> {
                    if (generation == unifiedSearchGeneration) {
                        unifiedSearchLoading = false;
                    }
                });
            }

            @Override
            public void onFail(String code, String msg) {
                // Uses the same staleness checks as onSuccess, so a failure from a replaced search
                // leaves the current state alone.
                if (!isAdded() || mBinding == null || mode != HomeAiSearchMode.SEARCH
                        || generation != unifiedSearchGeneration
                        || !TextUtils.equals(keyword, libraryKeyword)) return;
                unifiedSearchLoading = false;
                // A failed first page restores the previous keyword. The empty card appears only
                // if no earlier results are on screen.
                if (page == 1) {
                    libraryKeyword = displayedUnifiedSearchKeyword;
                    if (TextUtils.isEmpty(displayedUnifiedSearchKeyword)) showEmptyContent();
                }
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "搜索失败，请重试" : msg);
            }
        });
    }

    /**
     * Reads the scroll offset before the container changes so an appended page can restore it.
     * Child fragments are hidden because unified results are plain views, not fragments.
     */
    private void renderUnifiedSearch(HomeUnifiedSearchMapper.Result result, boolean resetScroll) {
        int previousScrollY = mBinding.resultScroll.getScrollY();
        hideChildFragments();
        if (resetScroll) {
            mBinding.resultContainer.removeAllViews();
        }
        // An empty page that is being appended changes nothing. An empty result for a new search
        // shows the empty card.
        if (result == null || result.isEmpty()) {
            if (resetScroll) showEmptyContent();
            return;
        }
        mBinding.emptyCard.setVisibility(View.GONE);
        mBinding.resultScroll.setVisibility(View.VISIBLE);

        // The label comes from the policy and depends on resetScroll, so appended pages can skip
        // it.
        String queryLabel = HomeAiUiPolicy.unifiedSearchQueryLabel(displayedUnifiedSearchKeyword, resetScroll);
        if (!TextUtils.isEmpty(queryLabel)) addUnifiedSearchQueryLabel(queryLabel);

        // Section ids: 3 = scenes, 2 = sentences, 1 = words.
        for (int section : HomeAiUiPolicy.unifiedSearchSectionOrder()) {
            // Each non-empty list adds a title and a list in the policy's section order. An
            // appended page therefore repeats the section titles for its own items.
            if (section == 2
                    && !result.getSentences().isEmpty()) addUnifiedSentenceSection(result.getSentences());
            else if (section == 3
                    && !result.getScenes().isEmpty()) addUnifiedSceneSection(result.getScenes());
            else if (section == 1
                    && !result.getWords().isEmpty()) addUnifiedWordSection(result.getWords());
        }
        // Posted so scrolling happens after the new views are laid out. A new search goes to the
        // top, and an appended page keeps the earlier offset.
        mBinding.resultScroll.post(() -> mBinding.resultScroll.scrollTo(0, resetScroll ? 0 : previousScrollY));
    }

    private void addUnifiedSceneSection(List<TextbookListBean> scenes) {
        addUnifiedSectionTitle("场景");
        SearchResultSceneAdapter adapter = new SearchResultSceneAdapter();
        adapter.setHomeInline(true);
        adapter.setNewInstance(new ArrayList<>(scenes));
        // An item with no aid, or aid "0", has no scene to open and only gets a toast. Row clicks
        // use the same listener after a bounds check.
        SearchResultSceneAdapter.OnEnterSceneListener enterListener = item -> {
            if (item == null || TextUtils.isEmpty(item.getAid()) || "0".equals(item.getAid())) {
                ToastUtils.showShort("暂无关联场景");
                return;
            }
            PassLevelsDetailActivity.newInstance(requireContext(), item.getAid(), item.getIs_vip());
        };
        adapter.setOnEnterSceneListener(enterListener);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (position >= 0 && position < adapter.getData().size()) {
                enterListener.onEnterScene(adapter.getData().get(position));
            }
        });
        addUnifiedList(adapter, false, 0);
    }

    private void addUnifiedSentenceSection(List<SentenceCollectionBean> sentences) {
        addUnifiedSectionTitle("句子");
        SearchResultSentenceAdapter adapter = new SearchResultSentenceAdapter();
        adapter.setHomeInline(true);
        adapter.setNewInstance(new ArrayList<>(sentences));
        // The sentence opens only when HomeSentenceSearchNavigation says it has a course. The
        // course id from that helper and the item's aid go to PassLevelsNavigateHelper, which
        // receives the presenter.
        adapter.setOnEnterCourseListener(item -> {
            if (!HomeSentenceSearchNavigation.canEnterCourse(item)) {
                ToastUtils.showShort("暂无关联课本");
                return;
            }
            PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(requireContext(),
                    mPresenter, HomeSentenceSearchNavigation.courseId(item), item.getAid(), null, null);
        });
        addUnifiedList(adapter, false, 0);
    }

    private void addUnifiedWordSection(List<SearchWordBean> words) {
        addUnifiedSectionTitle("单词");
        SearchResultAdapter adapter = new SearchResultAdapter(requireContext());
        adapter.setNewInstance(new ArrayList<>(words));
        // The bounds check covers a click arriving after the adapter's data changed.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (position >= 0 && position < adapter.getData().size()) {
                SearchWordBean item = adapter.getData().get(position);
                WordDetailActivity.newInstance(requireActivity(), item.getWordlist_id());
            }
        });
        // Words are the only section given 14 dp of side padding. The scene and sentence sections
        // pass 0.
        addUnifiedList(adapter, false, 14);
    }

    /**
     * Hides every added child fragment in one synchronous commit and leaves all of them attached.
     */
    private void hideChildFragments() {
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment.isAdded()) tx.hide(fragment);
        }
        tx.commitNowAllowingStateLoss();
    }

    private void addUnifiedSectionTitle(String value) {
        TextView title = new TextView(requireContext());
        title.setText(value);
        title.setTextColor(Color.rgb(51, 51, 51));
        title.setTextSize(14f);
        title.setTypeface(null, Typeface.BOLD);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setPadding(dp(14), dp(8), dp(14), dp(6));
        mBinding.resultContainer.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(36)));
    }

    private void addUnifiedSearchQueryLabel(String value) {
        TextView queryLabel = new TextView(requireContext());
        queryLabel.setText(value);
        queryLabel.setTextColor(Color.rgb(102, 102, 102));
        queryLabel.setTextSize(14f);
        queryLabel.setGravity(Gravity.CENTER_VERTICAL);
        queryLabel.setPadding(dp(14), dp(6), dp(14), 0);
        mBinding.resultContainer.addView(queryLabel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(30)));
    }

    /**
     * Nested scrolling is turned off and the height is WRAP_CONTENT, so each list measures all of
     * its rows and the outer NestedScrollView does the scrolling, which is what the scroll
     * listener above watches.
     */
    private void addUnifiedList(RecyclerView.Adapter<?> adapter, boolean grid, int horizontalPaddingDp) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(grid
                ? new GridLayoutManager(requireContext(), 2)
                : new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setPadding(dp(horizontalPaddingDp), 0, dp(horizontalPaddingDp), dp(8));
        recyclerView.setClipToPadding(false);
        mBinding.resultContainer.addView(recyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Fragments of any other type are left unchanged.
     */
    private void setLibraryFragmentKeyword(Fragment fragment, String keyword) {
        if (fragment instanceof SearchResultWordFragment) {
            ((SearchResultWordFragment) fragment).setKeyword(keyword);
        } else if (fragment instanceof SearchResultSentenceFragment) {
            ((SearchResultSentenceFragment) fragment).setKeyword(keyword);
        } else if (fragment instanceof SearchResultSceneFragment) {
            ((SearchResultSceneFragment) fragment).setKeyword(keyword);
        }
    }

    /**
     * Same type dispatch as setLibraryFragmentKeyword. Any other fragment is not refreshed.
     */
    private void triggerLibraryFragmentRefresh(Fragment fragment) {
        if (fragment instanceof SearchResultWordFragment) {
            ((SearchResultWordFragment) fragment).triggerRefresh();
        } else if (fragment instanceof SearchResultSentenceFragment) {
            ((SearchResultSentenceFragment) fragment).triggerRefresh();
        } else if (fragment instanceof SearchResultSceneFragment) {
            ((SearchResultSceneFragment) fragment).triggerRefresh();
        }
    }

    /**
     * Switches back to AI spacing and the empty card. Fragments are hidden but stay added so their
     * state survives a later show.
     */
    private void showEmptyContent() {
        activeTurn = null;
        restoreAiResultSpacing();
        mBinding.emptyCard.setVisibility(View.VISIBLE);
        mBinding.resultScroll.setVisibility(View.GONE);
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment.isAdded()) tx.hide(fragment);
        }
        tx.commitNowAllowingStateLoss();
    }

    /**
     * Rebuilds resultContainer from the current mode's turns. With no turns it only shows the
     * empty card and leaves the views and fragments as they are.
     */
    private void renderConversation(boolean scrollToBottom) {
        restoreAiResultSpacing();
        List<HomeAiTurn> turns = conversationStore.current(mode);
        if (turns.isEmpty()) {
            mBinding.emptyCard.setVisibility(View.VISIBLE);
            mBinding.resultScroll.setVisibility(View.GONE);
            return;
        }
        mBinding.emptyCard.setVisibility(View.GONE);
        mBinding.resultScroll.setVisibility(View.VISIBLE);
        mBinding.resultContainer.removeAllViews();
        // Everything is hidden first, then only this mode's turns are shown or added, so the other
        // mode's turns and library fragments stay hidden.
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment.isAdded()) tx.hide(fragment);
        }
        for (HomeAiTurn turn : turns) {
            Fragment fragment = turnFragments.get(turn);
            // Turns without a fragment are skipped. Both submit and history loading register the
            // fragment before rendering.
            if (fragment == null) continue;
            FrameLayout host = turnHosts.get(turn);
            if (host == null) {
                host = new FrameLayout(requireContext());
                host.setId(View.generateViewId());
                // Turns that scroll with the parent wrap their content. The others get a fixed 430
                // dp box that scrolls on its own.
                int height = HomeAiUiPolicy.usesParentConversationScroll(turn.getProblemType())
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : dp(430);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height);
                params.bottomMargin = dp(8);
                host.setLayoutParams(params);
                turnHosts.put(turn, host);
            }
            mBinding.resultContainer.addView(host);
            if (fragment.isAdded()) {
                tx.show(fragment);
            } else {
                // The tag includes the fragment's identity hash, so two turns with the same text
                // never share a tag.
                tx.add(host.getId(), fragment, "ai_turn_" + Integer.toHexString(System.identityHashCode(fragment)));
            }
        }
        tx.commitNowAllowingStateLoss();
        if (scrollToBottom) followLatestConversationContent();
    }

    /**
     * Narrows the outer margins and scroll padding to the library values, then insets the
     * fragment's list view by the per-mode amount. It needs the fragment's view, so it runs only
     * after the synchronous commit in mountLibraryResult.
     */
    private void applyLibraryResultSpacing(Fragment fragment, HomeAiSearchMode mode) {
        setContentHorizontalInset(HomeAiUiPolicy.libraryResultOuterInsetDp());
        int padding = dp(HomeAiUiPolicy.libraryResultScrollPaddingDp());
        mBinding.resultScroll.setPadding(padding, dp(12), padding, dp(12));

        View recycler = fragment.requireView().findViewById(R.id.crvView);
        ViewGroup.LayoutParams lp = recycler.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
            int inset = dp(HomeAiUiPolicy.libraryResultListInsetDp(mode));
            params.setMarginStart(inset);
            params.setMarginEnd(inset);
            recycler.setLayoutParams(params);
        }
    }

    /**
     * These are the AI layout values, 16 dp outer margins and 12 dp padding on all sides, that
     * library results override.
     */
    private void restoreAiResultSpacing() {
        setContentHorizontalInset(16);
        mBinding.resultScroll.setPadding(dp(12), dp(12), dp(12), dp(12));
    }

    /**
     * Does nothing if contentFrame's parent supplies layout params without margins.
     */
    private void setContentHorizontalInset(int insetDp) {
        ViewGroup.LayoutParams lp = mBinding.contentFrame.getLayoutParams();
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
        int inset = dp(insetDp);
        params.setMarginStart(inset);
        params.setMarginEnd(inset);
        mBinding.contentFrame.setLayoutParams(params);
    }

    /**
     * Image turns go to the store's image list whatever the mode. Text turns are stored under the
     * current mode. The fragment is registered before rendering so renderConversation can mount
     * it.
     */
    private void addTurnAndMount(HomeAiTurn turn, Fragment fragment, boolean image) {
        if (image) {
            conversationStore.addImage(turn);
        } else {
            conversationStore.add(mode, turn);
        }
        turnFragments.put(turn, fragment);
        activeTurn = turn;
        renderConversation(true);
    }

    /**
     * Redraws the whole conversation only when the newest turn has a fragment. Otherwise the
     * screen is left as it is.
     */
    private void showLatestTurn() {
        List<HomeAiTurn> turns = conversationStore.current(mode);
        if (turns.isEmpty()) {
            showEmptyContent();
            return;
        }
        HomeAiTurn latest = turns.get(turns.size() - 1);
        if (turnFragments.get(latest) != null) {
            activeTurn = latest;
            renderConversation(true);
        }
    }

    /**
     * Requests the first 10 history records for each problem type the policy lists for this mode.
     * A type marked loaded or loading is skipped. Success marks it loaded, and failure only clears
     * the loading mark so the next visit retries.
     */
    private void loadAiHistoryIfNeeded(HomeAiSearchMode mode) {
        if (!AccountManger.getInstance().isLogin()) return;
        for (int problemType : HomeAiUiPolicy.historyProblemTypes(mode)) {
            if (loadedHistoryTypes.contains(problemType) || loadingHistoryTypes.contains(problemType)) continue;
            loadingHistoryTypes.add(problemType);
            Map<String, Object> params = new HashMap<>();
            params.put("page", 1);
            params.put("list_rows", 10);
            params.put("problem_type", problemType);
            mPresenter.addPost2("691d322e1970a", params,
                    new ICallback<ListBean<AITranslateRecordBean>>(false) {
                        @Override
                        public void onSuccess(ListBean<AITranslateRecordBean> data) {
                            loadingHistoryTypes.remove(problemType);
                            loadedHistoryTypes.add(problemType);
                            mountHistoryRecords(data == null ? null : data.getData(), problemType);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            loadingHistoryTypes.remove(problemType);
                        }
                    });
        }
    }

    /**
     * Empty history only redraws the latest turn in AI modes. Each record is parsed, and records
     * that fail to parse, that the policy rejects for the requested type, or whose record id is
     * already stored are skipped.
     */
    private void mountHistoryRecords(List<AITranslateRecordBean> records, int requestedProblemType) {
        if (records == null || records.isEmpty()) {
            if (mode.isAi()) showLatestTurn();
            return;
        }
        boolean renderNeeded = false;
        for (AITranslateRecordBean record : records) {
            HomeAiHistoryParser.Entry entry = HomeAiHistoryParser.fromRecord(record, requestedProblemType);
            if (entry == null
                    || !HomeAiUiPolicy.acceptsHistoryRecord(requestedProblemType, entry.problemType)
                    || hasHistoryRecord(entry.recordId, entry.problemType)) continue;
            HomeAiTurn turn = HomeAiHistoryParser.toTurn(record, requestedProblemType);
            turn.setLoading(false);
            Fragment fragment;
            // Problem types: 1 = scene, 2 = word, 3 = image.
            if (entry.problemType == 2) {
                fragment = HomeAiWordFragment.newHistoryInstance(entry.userText, entry.recordId, entry.answer);
                conversationStore.add(HomeAiSearchMode.AI_WORD, turn);
                renderNeeded = renderNeeded || mode == HomeAiSearchMode.AI_WORD;
            } else {
                fragment = SearchResultAiFragment.newHistoryInstance(
                        entry.problemType == 3
                                ? entry.userImageUrl : entry.userText,
                        entry.problemType, entry.recordId, entry.answer, entry.isCollect);
                if (entry.problemType == 3) {
                    conversationStore.addImage(turn);
                    renderNeeded = true;
                } else {
                    conversationStore.add(HomeAiSearchMode.AI_SCENE, turn);
                    renderNeeded = renderNeeded || mode == HomeAiSearchMode.AI_SCENE;
                }
            }
            // Fragments are stored for every parsed turn even when nothing is drawn now, so a
            // later mode switch can show them.
            turnFragments.put(turn, fragment);
        }
        // Outside AI modes the turns are only stored. In an AI mode, either the whole conversation
        // is redrawn or the latest turn is shown.
        if (!mode.isAi()) return;
        if (renderNeeded) renderConversation(true);
        else showLatestTurn();
    }

    /**
     * An empty record id never counts as a duplicate. Type 2 is checked against
     * conversationStore.current(AI_WORD), and every other type against
     * conversationStore.current(AI_SCENE).
     */
    private boolean hasHistoryRecord(String recordId, int problemType) {
        if (TextUtils.isEmpty(recordId)) return false;
        HomeAiSearchMode historyMode = problemType == 2
                ? HomeAiSearchMode.AI_WORD : HomeAiSearchMode.AI_SCENE;
        for (HomeAiTurn turn : conversationStore.current(historyMode)) {
            if (recordId.equals(turn.getRecordId())) return true;
        }
        return false;
    }

    /**
     * Null entries are skipped before conversion. A result with one option or none keeps the
     * current list.
     */
    private void fetchWordNumOptions() {
        mPresenter.addPost2("6aa3d94d5571b", new HashMap<>(),
                new ICallback<List<AiWordNumOptionBean>>(false) {
                    @Override
                    public void onSuccess(List<AiWordNumOptionBean> data) {
                        if (data == null || data.isEmpty()) return;
                        ArrayList<String> labels = new ArrayList<>();
                        for (AiWordNumOptionBean option : data) {
                            if (option != null) labels.add(option.getName());
                        }
                        List<String> options = AiWordNumSettings.toDisplayOptions(labels);
                        if (options.size() > 1) wordNumOptions = options;
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // The default options stay in place.
                    }
                });
    }

    /**
     * The one-element array holds the choice because the lambdas can only capture effectively
     * final variables. A saved label missing from the options gives indexOf -1, which becomes 0.
     * Nothing is saved unless the positive button is pressed.
     */
    private void showWordNumDialog() {
        int[] selected = new int[1];
        String currentLabel = AiWordNumSettings.normalizeSelection(
                AiWordPreference.getLabel(requireContext()), wordNumOptions);
        selected[0] = Math.max(0, wordNumOptions.indexOf(currentLabel));
        String[] labels = wordNumOptions.toArray(new String[0]);
        new AlertDialog.Builder(requireContext())
                .setTitle("AI 例句单词数")
                .setSingleChoiceItems(labels, selected[0],
                        (dialog, which) -> selected[0] = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    AiWordPreference.saveLabel(requireContext(), labels[selected[0]]);
                    updateWordNumSettingText();
                })
                .show();
    }

    private void updateWordNumSettingText() {
        mBinding.wordNumSetting.setText("句长 · " + AiWordPreference.getLabel(requireContext()));
    }

    /**
     * The binding check covers the delayed call from onInitView. The voice button appears only
     * when the mode allows voice and voiceMode is on, and the text box takes its place otherwise.
     */
    private void updateInputMode(boolean focusInput) {
        if (mBinding == null) return;
        boolean aiMode = HomeAiUiPolicy.usesAiInputBar(mode);
        boolean voiceInputBar = HomeAiUiPolicy.usesVoiceInputBar(mode);
        boolean voice = voiceInputBar && voiceMode;
        mBinding.holdSpeak.setVisibility(voice ? View.VISIBLE : View.GONE);
        mBinding.searchInput.setVisibility(voice ? View.GONE : View.VISIBLE);
        mBinding.sendSearch.setVisibility(HomeAiUiPolicy.showsInlineSendButton(mode)
                ? View.VISIBLE : View.GONE);
        mBinding.plusButton.setVisibility(aiMode ? View.VISIBLE : View.GONE);
        mBinding.voiceToggle.setVisibility(View.VISIBLE);
        boolean imageEntry = HomeAiUiPolicy.showsImageEntry(mode);
        // imageSearch stays visible either as the image entry or as a plain library search
        // indicator. It is clickable and focusable only as the image entry.
        boolean libraryEntry = HomeAiUiPolicy.showsLibrarySearchIndicator(mode, voiceMode);
        mBinding.imageSearch.setVisibility(imageEntry || libraryEntry ? View.VISIBLE : View.GONE);
        mBinding.imageSearch.setClickable(imageEntry);
        mBinding.imageSearch.setFocusable(imageEntry);
        mBinding.imageSearch.setImageResource(aiMode
                ? R.drawable.home_ai_camera : R.mipmap.ic_search_gray);
        mBinding.imageSearch.setContentDescription(aiMode ? "图片搜索" : "搜索");
        mBinding.searchInput.setHint(aiMode ? HomeAiUiPolicy.aiInputHint() : "请输入");
        mBinding.voiceToggle.setImageResource(HomeAiUiPolicy.voiceToggleIcon(voiceMode));
        // Focus and the soft keyboard are requested only when the policy allows it for this mode,
        // voice state and caller. Otherwise the keyboard is hidden and focus dropped.
        if (HomeAiUiPolicy.shouldFocusSearchInput(mode, voiceMode, focusInput)) {
            mBinding.searchInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) requireContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(mBinding.searchInput, InputMethodManager.SHOW_IMPLICIT);
        } else {
            hideKeyboard();
            mBinding.searchInput.clearFocus();
        }
    }


    /**
     * Posted so the scroll runs after newly added turn hosts are laid out. Otherwise fullScroll
     * would stop at the old bottom.
     */
    public void followLatestConversationContent() {
        if (mBinding != null && mBinding.resultScroll != null) {
            mBinding.resultScroll.post(() -> mBinding.resultScroll.fullScroll(View.FOCUS_DOWN));
        }
    }

    /**
     * ACTION_DOWN is ignored while an earlier recording is being processed. Otherwise it bumps the
     * generation and starts recording only after 180 ms, so a short tap never opens the
     * microphone. Every event is consumed.
     */
    private boolean handleHoldSpeak(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (voiceProcessing) return true;
            voiceGeneration++;
            pressingVoice = true;
            voiceCancelArmed = false;
            voiceDownRawY = event.getRawY();
            voiceHandler.removeCallbacks(holdStartRunnable);
            voiceHandler.postDelayed(holdStartRunnable, 180);
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Cancellation is armed when the finger is more than 56 dp above the press point. At
            // density 3, a press at raw Y 1500 arms it below 1332. The hint and visual state
            // change only when the armed state flips.
            if (voiceRecorder.isRecording()) {
                boolean cancel = event.getRawY() < voiceDownRawY - dp(56);
                if (cancel != voiceCancelArmed) {
                    voiceCancelArmed = cancel;
                    String hint = cancel ? "松开取消发送" : "松开发送，上移取消";
                    mBinding.holdSpeak.setText(hint);
                    if (holdSpeakVisual != null) {
                        holdSpeakVisual.setHint(hint);
                        holdSpeakVisual.setState(cancel
                                ? HoldSpeakVisualController.State.CANCEL
                                : HoldSpeakVisualController.State.RECORDING);
                    }
                }
            }
            return true;
        }
        // On release, an armed cancel discards the recording. An active recording is stopped and
        // uploaded. A release before recording started, for example within 180 ms or during the
        // permission prompt, only resets the button.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            pressingVoice = false;
            voiceHandler.removeCallbacks(holdStartRunnable);
            if (voiceCancelArmed) {
                cancelVoiceFlow();
            } else if (voiceRecorder.isRecording()) {
                mBinding.holdSpeak.setText("识别中…");
                if (holdSpeakVisual != null) {
                    holdSpeakVisual.setHint("识别中…");
                    holdSpeakVisual.setState(HoldSpeakVisualController.State.RECOGNIZING);
                }
                finishVoiceRecordingAndUpload();
            } else {
                resetHoldSpeak();
            }
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            pressingVoice = false;
            voiceHandler.removeCallbacks(holdStartRunnable);
            cancelVoiceFlow();
        }
        return true;
    }

    /**
     * pressingVoice and voiceMode are checked again in the permission callback, because the finger
     * may have lifted while the dialog was open.
     */
    private void requestRecordAudioAndStart() {
        PermissionTool.getInstance().requestRecordAudioPermission(requireContext(),
                new PermissionTool.OnPermissionListener() {
                    @Override
                    public void agreePermission() {
                        if (pressingVoice && voiceMode) startLocalVoiceRecording();
                    }

                    @Override
                    public void refusePermission() {
                        pressingVoice = false;
                        resetHoldSpeak();
                        ToastUtils.showShort("需要麦克风权限才能语音输入");
                    }
                });
    }

    /**
     * Returns without doing anything if a recording is already running or being processed. A start
     * failure goes through cancelVoiceFlow so the button and any pending file are reset.
     */
    private void startLocalVoiceRecording() {
        if (voiceRecorder.isRecording() || voiceProcessing || mBinding == null) return;
        try {
            voiceRecorder.start(requireContext());
            mBinding.holdSpeak.setText("松开发送，上移取消");
            if (holdSpeakVisual != null) {
                holdSpeakVisual.show("松开发送，上移取消");
                holdSpeakVisual.startBreathing();
            }
        } catch (Exception e) {
            pressingVoice = false;
            cancelVoiceFlow();
            ToastUtils.showShort("录音启动失败，请重试");
        }
    }

    /**
     * A null file from stop() means there is nothing to send, and the toast reports a too-short
     * recording. Otherwise the file is kept for deletion and uploaded with the current generation
     * in the type.
     */
    private void finishVoiceRecordingAndUpload() {
        File voiceFile = voiceRecorder.stop();
        if (voiceFile == null) {
            resetHoldSpeak();
            ToastUtils.showShort("说话时间太短，请重试");
            return;
        }
        voiceProcessing = true;
        pendingVoiceFile = voiceFile;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(voiceFile.getAbsolutePath());
        uploadPresenter.upload(paths, VOICE_UPLOAD_TYPE_PREFIX + voiceGeneration);
    }

    /**
     * A reply with no recognized text ends processing with a toast. Quota-limited modes run the
     * quota check again before submitting. Processing is finished before submit(), so the button
     * is reset even when the quota is refused.
     */
    private void requestSentenceRecognition(String audioUrl, int generation) {
        Map<String, Object> params = new HashMap<>();
        params.put("audio_url", audioUrl);
        mPresenter.addPost2("6aa37cc220919", params,
                new ICallback<String>(false) {
                    @Override
                    public void onSuccess(String response) {
                        if (!isCurrentVoiceRequest(generation)) return;
                        String text = SentenceRecognitionTextParser.parse(response);
                        if (TextUtils.isEmpty(text)) {
                            failVoiceProcessing(generation, "未识别到文字");
                            return;
                        }
                        if (HomeAiUiPolicy.requiresAiQuota(mode)) {
                            FeatureAccessManager.checkAiTranslateQuota(requireActivity(), hasQuota -> {
                                if (!isCurrentVoiceRequest(generation)) return;
                                finishVoiceProcessing(generation);
                                if (!hasQuota || mBinding == null) return;
                                // The recognized text goes into the input and submit() runs with
                                // the current mode, so it follows the same login and empty checks
                                // as typed input.
                                mBinding.searchInput.setText(text);
                                submit();
                            });
                        } else {
                            finishVoiceProcessing(generation);
                            if (mBinding == null) return;
                            mBinding.searchInput.setText(text);
                            submit();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        failVoiceProcessing(generation,
                                TextUtils.isEmpty(msg) ? "语音识别失败" : msg);
                    }
                });
    }

    /**
     * True only while this fragment is attached, processing is active and no press or cancel has
     * moved the generation on.
     */
    private boolean isCurrentVoiceRequest(int generation) {
        return isAdded() && voiceProcessing && generation == voiceGeneration;
    }

    private void failVoiceProcessing(int generation, String message) {
        if (!isCurrentVoiceRequest(generation)) return;
        finishVoiceProcessing(generation);
        ToastUtils.showShort(message);
    }

    /**
     * Deletes the local recording, because the upload already produced the URL used for
     * recognition.
     */
    private void finishVoiceProcessing(int generation) {
        if (generation != voiceGeneration) return;
        voiceProcessing = false;
        HomeAiVoiceRecorder.delete(pendingVoiceFile);
        pendingVoiceFile = null;
        resetHoldSpeak();
    }

    /**
     * Bumping the generation makes any upload or recognition callback in flight fail
     * isCurrentVoiceRequest, so a cancelled recording can never submit text.
     */
    private void cancelVoiceFlow() {
        voiceGeneration++;
        pressingVoice = false;
        voiceProcessing = false;
        voiceRecorder.cancel();
        HomeAiVoiceRecorder.delete(pendingVoiceFile);
        pendingVoiceFile = null;
        resetHoldSpeak();
    }

    /**
     * Also removes the pending hold-start task, so a reset during the 180 ms window stops
     * recording from starting.
     */
    private void resetHoldSpeak() {
        voiceCancelArmed = false;
        voiceHandler.removeCallbacks(holdStartRunnable);
        if (holdSpeakVisual != null) {
            holdSpeakVisual.hide();
            holdSpeakVisual.stopBreathing();
        }
        if (mBinding != null) mBinding.holdSpeak.setText("按住说话");
    }

    /**
     * The scanner opens only after camera permission is granted. A refusal only shows a toast.
     */
    private void openScanner() {
        PermissionTool.getInstance().requestCameraPermission(requireActivity(),
                new PermissionTool.OnPermissionListener() {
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
     * The banner keeps a 343:115 aspect ratio across the screen width minus 32 dp. For example,
     * 1080 px at density 3 gives 984 px wide and a height of round(984 × 115 / 343) = 330 px.
     */
    private void setupBanner() {
        int width = getResources().getDisplayMetrics().widthPixels - dp(32);
        ViewGroup.LayoutParams params = mBinding.bannerFrame.getLayoutParams();
        params.height = Math.round(width * 115f / 343f);
        mBinding.bannerFrame.setLayoutParams(params);
        mBinding.homeBanner.addBannerLifecycleObserver(this);
        mBinding.homeBanner.setAdapter(new BannerImageAdapter(new ArrayList<>()));
        mBinding.homeBanner.setIndicator(new CircleIndicator(requireContext()));
        mBinding.homeBanner.setOnBannerListener((data, position) -> openBanner(position));
    }

    private void loadBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        mPresenter.addPost2("641e624160dd0", params,
                new ICallback<List<HomeOperationAdsBean>>(false) {
                    @Override
                    public void onSuccess(List<HomeOperationAdsBean> data) {
                        // Items without a thumbnail are dropped, and bannerItems keeps the same
                        // order as the adapter data, so a click position indexes it directly. If
                        // nothing is left, the placeholder stays visible.
                        bannerItems.clear();
                        if (data != null) {
                            for (HomeOperationAdsBean item : data) {
                                if (item != null && !TextUtils.isEmpty(item.getThumb())) {
                                    bannerItems.add(item);
                                }
                            }
                        }
                        if (bannerItems.isEmpty()) return;
                        mBinding.bannerPlaceholder.setVisibility(View.GONE);
                        mBinding.homeBanner.setVisibility(View.VISIBLE);
                        mBinding.homeBanner.setDatas(new ArrayList<>(bannerItems));
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // The banner placeholder stays visible.
                    }
                });
    }

    private void openBanner(int position) {
        if (position < 0 || position >= bannerItems.size()) return;
        HomeOperationAdsBean item = bannerItems.get(position);
        if ("1".equals(item.getJump_type()) && !TextUtils.isEmpty(item.getJump_id())) {
            MessageDetailActivity.toIntent(requireContext(), item.getJump_id());
        } else if ("2".equals(item.getJump_type())) {
            ClassPackageListActivity.newInstance(requireContext(), item.getJump_id());
        } else if (!TextUtils.isEmpty(item.getHref())) {
            String url = item.getHref().trim();
            if (!url.startsWith("http://") && !url.startsWith("https://")) url = "https://" + url;
            BaseGoto.toWebView(requireContext(), TextUtils.isEmpty(item.getName())
                    ? "详情" : item.getName(), url);
        }
    }

    /**
     * Searches words and passes the results to the callback.
     */
    public void searchWordAndNotify(String keyword, int page,
            SearchResultTwoActivity.OnSearchWordResultCallback callback) {
        // An empty keyword, a null response and a failed request all give the callback an empty
        // list, so the caller cannot tell "no results" from an error. Word, sentence and scene
        // searches share one endpoint and differ only in type 1, 2 or 3.
        if (TextUtils.isEmpty(keyword)) {
            if (callback != null) callback.onResult(new ArrayList<>());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("type", 1);
        params.put("page", page);
        mPresenter.addPost2("69a7ce5656a18", params, new ICallback<ListBean<SearchWordBean>>() {
            @Override
            public void onSuccess(ListBean<SearchWordBean> data) {
                if (callback != null) {
                    callback.onResult(data != null && data.getData() != null
                            ? data.getData() : new ArrayList<>());
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (callback != null) callback.onResult(new ArrayList<>());
            }
        });
    }

    /**
     * Searches sentences and passes the results to the callback.
     */
    public void searchSentenceAndNotify(String keyword, int page,
            SearchResultTwoActivity.OnSearchSentenceResultCallback callback) {
        // Sentence results are converted to SentenceCollectionBean through
        // HomeSentenceSearchNavigation before the callback, so callers get the same item type as
        // the unified sentence section.
        if (TextUtils.isEmpty(keyword)) {
            if (callback != null) callback.onResult(new ArrayList<>());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("type", 2);
        params.put("page", page);
        mPresenter.addPost2("69a7ce5656a18", params, new ICallback<ListBean<SearchSentenceItemBean>>() {
            @Override
            public void onSuccess(ListBean<SearchSentenceItemBean> data) {
                ArrayList<SentenceCollectionBean> beans = new ArrayList<>();
                if (data != null && data.getData() != null) {
                    for (SearchSentenceItemBean item : data.getData()) {
                        beans.add(HomeSentenceSearchNavigation.toListItem(item));
                    }
                }
                if (callback != null) callback.onResult(beans);
            }

            @Override
            public void onFail(String code, String msg) {
                if (callback != null) callback.onResult(new ArrayList<>());
            }
        });
    }

    /**
     * Searches scenes and passes the results to the callback.
     */
    public void searchSceneAndNotify(String keyword, int page,
            SearchResultTwoActivity.OnSearchSceneResultCallback callback) {
        // Scene results go to the callback as returned. An empty keyword or a failure gives an
        // empty list, as in the other two searches.
        if (TextUtils.isEmpty(keyword)) {
            if (callback != null) callback.onResult(new ArrayList<>());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("type", 3);
        params.put("page", page);
        mPresenter.addPost2("69a7ce5656a18", params, new ICallback<ListBean<TextbookListBean>>() {
            @Override
            public void onSuccess(ListBean<TextbookListBean> data) {
                if (callback != null) {
                    callback.onResult(data != null && data.getData() != null
                            ? data.getData() : new ArrayList<>());
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (callback != null) callback.onResult(new ArrayList<>());
            }
        });
    }

    /**
     * Option 0 opens the camera and option 1 the album. Both end in imageResultCallback and an
     * untyped upload.
     */
    private void showImageSourceDialog() {
        ArrayList<BottomListBean> options = new ArrayList<>();
        options.add(new BottomListBean(getString(R.string.camera)));
        options.add(new BottomListBean(getString(R.string.pictrue_selector)));
        CommonBottomListDialog dialog = new CommonBottomListDialog(requireContext(), options);
        dialog.setCancelText(getString(R.string.cancel));
        dialog.setOnClickListener(position -> {
            dialog.dismiss();
            if (position == 0) {
                takeAndUploadPhoto();
            } else if (position == 1) {
                selectAndUploadImage();
            }
        });
        dialog.show();
    }

    /**
     * Only the first selected or captured item is used. An empty result or a cancelled selection
     * does nothing.
     */
    private OnResultCallbackListener<LocalMedia> imageResultCallback() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) return;
                uploadImage(PictureSelectorTools.getPictureStrList(result.get(0)));
            }

            @Override
            public void onCancel() {
                // Nothing to do when selection is cancelled.
            }
        };
    }

    private void takeAndUploadPhoto() {
        PermissionTool.getInstance().requestCameraPermission(requireActivity(),
                new PermissionTool.OnPermissionListener() {
                    @Override
                    public void agreePermission() {
                        PictureSelectorTools.goTakePhotosActivity(requireActivity(), SelectMimeType.ofImage(),
                                imageResultCallback());
                    }

                    @Override
                    public void refusePermission() {
                        ToastUtils.showShort("需要相机权限才能拍照");
                    }
                });
    }

    private void selectAndUploadImage() {
        PermissionTool.getInstance().requestImagePermission(requireActivity(),
                new PermissionTool.OnPermissionListener() {
                    @Override
                    public void agreePermission() {
                        PictureSelectorTools.goAlbumActivity(requireActivity(), 1,
                                SelectMimeType.ofImage(), false, imageResultCallback());
                    }

                    @Override
                    public void refusePermission() {
                        ToastUtils.showShort("需要相册权限才能选择图片");
                    }
                });
    }

    /**
     * Uses the untyped upload, so the URL returns through setUploadPaths(urls) rather than the
     * voice overload.
     */
    private void uploadImage(String imagePath) {
        if (imagePath == null || imagePath.trim().isEmpty()) {
            ToastUtils.showShort("无法读取所选图片，请重试");
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(imagePath);
        uploadPresenter.upload(paths);
    }

    /**
     * A missing or empty first URL shows an upload-failure toast. Otherwise the image becomes a
     * problem-type-3 turn added to the store's image list and rendered at once.
     */
    @Override
    public void setUploadPaths(List<String> urls) {
        if (!isAdded() || urls == null || urls.isEmpty() || TextUtils.isEmpty(urls.get(0))) {
            ToastUtils.showShort("图片上传失败");
            return;
        }
        HomeAiTurn turn = HomeAiTurn.image("", urls.get(0));
        Fragment fragment = SearchResultAiFragment.newInstance(urls.get(0), 3);
        renderModes();
        addTurnAndMount(turn, fragment, true);
    }

    /**
     * Voice uploads only. A type without the voice prefix parses to -1, and since voiceGeneration
     * starts at 0 and only increases, such results are ignored.
     */
    @Override
    public void setUploadPaths(List<String> urls, String type) {
        int generation = voiceGenerationFrom(type);
        if (!isCurrentVoiceRequest(generation)) return;
        if (urls == null || urls.isEmpty() || TextUtils.isEmpty(urls.get(0))) {
            failVoiceProcessing(generation, "语音上传失败，请重试");
            return;
        }
        requestSentenceRecognition(urls.get(0), generation);
    }

    /**
     * Routed through failVoiceProcessing, so a failure from a stale or non-voice upload is dropped
     * by the generation check.
     */
    @Override
    public void setUploadFailed(String type) {
        failVoiceProcessing(voiceGenerationFrom(type), "语音上传失败，请重试");
    }

    /**
     * For example "home_ai_voice:12" gives 12. A null type, a different prefix or a non-numeric
     * suffix gives -1.
     */
    private int voiceGenerationFrom(String type) {
        if (type == null || !type.startsWith(VOICE_UPLOAD_TYPE_PREFIX)) return -1;
        try {
            return Integer.parseInt(type.substring(VOICE_UPLOAD_TYPE_PREFIX.length()));
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    /**
     * Stops any recording, deletes pending files and releases the hold-speak overlay before the
     * view is destroyed, so later callbacks find no active voice request.
     */
    @Override
    public void onDestroyView() {
        voiceHandler.removeCallbacks(holdStartRunnable);
        cancelVoiceFlow();
        if (holdSpeakVisual != null) {
            holdSpeakVisual.release();
            holdSpeakVisual = null;
        }
        super.onDestroyView();
    }

    /**
     * Falls back to the search box's window token when nothing in the activity has focus.
     */
    private void hideKeyboard() {
        View focusedView = requireActivity().getCurrentFocus();
        if (focusedView == null) focusedView = mBinding.searchInput;
        InputMethodManager imm = (InputMethodManager) requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    /**
     * Compares the touch's raw screen coordinates with the box's on-screen rectangle.
     * HomeAiUiPolicy decides from focus, whether this is a press, and whether the box was hit,
     * whether to hide the keyboard and drop focus.
     */
    public void dismissKeyboardForOutsideTouch(MotionEvent event) {
        if (event == null || !isAdded() || mBinding == null) return;
        Rect searchBounds = new Rect();
        boolean touchedSearchInput = mBinding.searchInput.getGlobalVisibleRect(searchBounds)
                && searchBounds.contains((int) event.getRawX(), (int) event.getRawY());
        if (HomeAiUiPolicy.shouldDismissKeyboard(mBinding.searchInput.hasFocus(),
                event.getActionMasked() == MotionEvent.ACTION_DOWN, touchedSearchInput)) {
            hideKeyboard();
            mBinding.searchInput.clearFocus();
        }
    }

    private String titleOf(HomeAiSearchMode value) {
        return HomeAiUiPolicy.modeTitle(value);
    }

    /**
     * Converts dp to pixels and truncates the result. For example, 10 dp at density 2.75 gives 27
     * px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
