/*
 * Runs a five-tab search results screen for words, sentences, scenes, picture books and AI, and
 * also serves as the network entry point its tab fragments call for searches, AI records,
 * collections and sentence audio. Each tab is a fragment in a ViewPager, driven by a horizontal
 * RecyclerView tab strip. The keyword is held in mSearchContent and pushed to every fragment,
 * while three per-tab boolean arrays record whether a tab was refreshed for the current keyword,
 * whether its first-page reply has arrived, and whether that reply had data. Loading is lazy:
 * launching with a keyword or pressing enter refreshes only the visible tab on the next frame, and
 * other tabs refresh when first selected. First-page replies come back through
 * onSearchTabApiResult, which chooses between the empty placeholder and the pager, and a global
 * layout listener lifts the search box above the soft keyboard.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.tabandviewpage.ViewpagerFragmentAdapter;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivitySearchResultTwoBinding;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;
import com.tortator.yuya.ui.home.HomeSentenceSearchNavigation;
import com.tortator.yuya.ui.home.adapter.SearchResultTwoTabAdapter;
import com.tortator.yuya.ui.home.bean.SearchResultTwoTabItem;
import com.tortator.yuya.ui.home.bean.SearchSentenceItemBean;
import com.tortator.yuya.ui.home.bean.SearchWordBean;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.ui.home.fragment.SearchResultAiFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultPicturebookFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultSceneFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultSentenceFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultWordFragment;
import com.tortator.yuya.ui.mine.collection.AiCollectionPolicy;
import com.tortator.yuya.ui.translate.bean.AddAiuserrecordV2Bean;
import com.tortator.yuya.ui.translate.bean.SentenceAudioBean;
import com.tortator.yuya.ui.translate.bean.SentenceCollectionBean;
import com.tortator.yuya.util.FeatureAccessManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The TAB_INDEX constants are positions shared by TAB_TITLES, TAB_AI_STYLE, the fragments list and
 * the three state arrays, so the order in which setupTabsAndViewPager adds fragments must match
 * them.
 */
public class SearchResultTwoActivity extends BaseMVPActivity<ActivitySearchResultTwoBinding> {
    
    /**
     * 标签常量
     */
    public static final int TAB_INDEX_WORD = 0;       // 单词
    public static final int TAB_INDEX_SENTENCE = 1;   // 句子
    public static final int TAB_INDEX_SCENE = 2;      // 场景
    public static final int TAB_INDEX_PICTUREBOOK = 3; // 绘本
    public static final int TAB_INDEX_AI = 4;           // AI灵感
    
    /**
     * TAB_TITLES and TAB_AI_STYLE are parallel arrays: entry i gives the label and the AI style
     * flag of tab i, and only index 4 is styled. The length of TAB_TITLES sizes every per-tab
     * state array below.
     */
    private static final String[] TAB_TITLES = {"单词", "句子", "场景", "绘本", "AI灵感"};
    private static final boolean[] TAB_AI_STYLE = {false, false, false, false, true};
    /**
     * onInitView reads the keyword with the literal string rather than this constant, so the two
     * must keep the same text.
     */
    private static final String EXTRA_KEYWORD = "extra_keyword";
    private static final String EXTRA_TAB = "extra_tab";

    private SearchResultTwoTabAdapter searchTabAdapter;
    private String mSearchContent;
    /**
     * Holds the keyboard state seen on the last layout pass, so the margin changes only when that
     * state flips.
     */
    private boolean isKeyboardShowing = false;
    /**
     * Captured once in setupKeyboardListener, before any keyboard adjustment, and written back
     * when the keyboard closes.
     */
    private int originalBottomMargin = 0;
    /**
     * Rebuilt in setupTabsAndViewPager. Code looks fragments up by pager position, so index i must
     * hold the fragment for TAB_INDEX i.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /** 各 Tab 是否已按当前关键词触发过搜索 */
    private final boolean[] tabLoaded = new boolean[TAB_TITLES.length];

    /** 各 Tab 搜索 API 是否已返回（用于「暂无搜索结果」占位展示） */
    private final boolean[] tabSearchResultReady = new boolean[TAB_TITLES.length];
    /** 各 Tab 是否至少解析到一条可展示数据 */
    private final boolean[] tabSearchHasData = new boolean[TAB_TITLES.length];
    
    /**
     * Passes an empty extras bundle, so the keyword reads as null and the tab falls back to
     * TAB_INDEX_WORD. The screen then opens on the default placeholder with the keyboard
     * requested.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SearchResultTwoActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }
    
    /**
     * 启动搜索结果页面
     * @param context 上下文
     * @param keyword 搜索关键词
     * @param tabIndex 要显示的标签索引
     */
    public static void newInstance(Context context, String keyword, int tabIndex) {
        Intent intent = new Intent(context, SearchResultTwoActivity.class);
        // A null keyword is stored as "", which onInitView treats the same as no keyword. A
        // tabIndex outside 0..4 is ignored there, and the pager stays on tab 0.
        intent.putExtra(EXTRA_KEYWORD, keyword != null ? keyword : "");
        intent.putExtra(EXTRA_TAB, tabIndex);
        context.startActivity(intent);
    }

    /**
     * The fragments are built first with the raw intent keyword. Filling the input, scheduling the
     * refresh and selecting the tab follow in that order, because the tab selection and the
     * refresh both read the input.
     */
    @Override
    protected void onInitView() {
        // 获取搜索内容
        mSearchContent = getIntent().getStringExtra("extra_keyword");
        // 初始化标签和ViewPager
        setupTabsAndViewPager();
        
        // 有关键词时填入搜索框并刷新当前页
        if (!TextUtils.isEmpty(mSearchContent)) {
            // The text must be in the input before the refresh below runs and before the initial
            // tab is selected. triggerCurrentFragmentRefresh and onPageSelected sync the keyword
            // from the input, and an empty input would clear the keyword.
            mBinding.etSearchContent.getEditText().setText(mSearchContent);
            // Puts the cursor after the prefilled keyword.
            mBinding.etSearchContent.getEditText().setSelection(mSearchContent.length());
            // The posted runnable runs after onInitView returns, so setCurrentItem below has
            // already run and getCurrentItem returns the requested initial tab.
            mBinding.viewPager.post(() -> {
                triggerCurrentFragmentRefresh();
                // The flag is set after the refresh because the refresh's sync step can clear
                // every tabLoaded entry when the input differs from mSearchContent.
                tabLoaded[mBinding.viewPager.getCurrentItem()] = true;
            });
        }

        // 设置初始标签
        int initialTab = getIntent().getIntExtra(EXTRA_TAB, TAB_INDEX_WORD);
        if (initialTab >= 0 && initialTab < TAB_TITLES.length) {
            // With a keyword, the deferred refresh above loads this tab, so onPageSelected skips it.
            tabLoaded[initialTab] = !TextUtils.isEmpty(mSearchContent);
            mBinding.viewPager.setCurrentItem(initialTab, false);
        }
        // With no keyword this shows the default placeholder and hides the pager. With a keyword,
        // no tab is ready yet, so the placeholder is hidden.
        updateSearchEmptyPlaceholder();
        
        // 监听键盘打开/关闭，调整搜索框位置
        setupKeyboardListener();
    }

    @Override
    protected void onEvent() {
        // 单行输入
        mBinding.etSearchContent.getEditText().setMaxLines(1);
        // Only afterTextChanged does any work. Typing alone never starts a search, which keeps
        // network calls tied to the enter key and tab switches.
        mBinding.etSearchContent.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // 清空时回到空状态，不刷新各 Tab
                String trimmed = s.toString().trim();
                // Reacts only when the box is emptied or left with whitespace while a keyword is
                // active. The sync then sets the keyword to "", pushes it to all fragments, clears
                // every tab flag and shows the default placeholder. Other edits are left for the
                // enter key or the next tab switch to pick up.
                if (TextUtils.isEmpty(trimmed) && !TextUtils.isEmpty(mSearchContent)) {
                    syncSearchKeywordFromInput();
                }
            }
        });
        // 设置键盘回车搜索监听器：只在点击回车时触发当前 Tab 的 API
        mBinding.etSearchContent.setOnEditorCallBackListener(searchContent-> {
            // An empty submission clears the state the same way the watcher does, but it writes
            // mSearchContent directly and schedules no refresh.
            if (TextUtils.isEmpty(searchContent)) {
                mSearchContent = "";
                hideSoftInput(mBinding.etSearchContent);
                resetTabSearchApiState();
                updateSearchEmptyPlaceholder();
                setKeywordToFragments("");
                // No tab counts as loaded, so selecting a tab later with an empty keyword still
                // triggers nothing, because onPageSelected also requires a keyword.
                for (int i = 0; i < tabLoaded.length; i++) tabLoaded[i] = false;
                return;
            }
            // From here, a new search resets the per-tab flags, so the placeholder hides while
            // results load and every tab will reload for this keyword.
            mSearchContent = searchContent;
            int currentTab = mBinding.viewPager.getCurrentItem();
            hideSoftInput(mBinding.etSearchContent);
            // The ready flags are cleared before the placeholder update, so the current tab reads
            // as waiting and the placeholder is hidden instead of showing stale no-result state.
            resetTabSearchApiState();
            updateSearchEmptyPlaceholder();
            setKeywordToFragments(mSearchContent);
            // 清除所有 tab 的加载标记
            for (int i = 0; i < tabLoaded.length; i++) tabLoaded[i] = false;

            // 等下一帧再只触发当前页的刷新
            mBinding.viewPager.post(() -> {
                // Posting defers the request to the next frame. The refresh re-syncs from the
                // input first, so text in the box wins over the submitted string if the two
                // differ.
                triggerCurrentFragmentRefresh();
                int i = mBinding.viewPager.getCurrentItem();
                // As in onInitView, the flag is written after the refresh, because its sync step
                // may have reset all flags.
                if (i >= 0 && i < tabLoaded.length) tabLoaded[i] = true;
            });
        });
        // Requests focus and the soft keyboard 300 ms after the tab strip's first frame, so the
        // view is attached when showSoftInput runs.
        mBinding.rvSearchTabs.post(() -> {
            mBinding.etSearchContent.getEditText().postDelayed(() -> {
                mBinding.etSearchContent.getEditText().requestFocus();
                showSoftInput(mBinding.etSearchContent.getEditText());
            }, 300);
        });
    }
    @Override
    protected Boolean isBarStatusFull(){return true;}

    /** 每次发起新搜索前重置各 Tab API 就绪状态 */
    private void resetTabSearchApiState() {
        // Every tab goes back to waiting with no data. tabLoaded is not touched here, and each
        // caller clears it separately.
        for (int i = 0; i < tabSearchResultReady.length; i++) {
            tabSearchResultReady[i] = false;
            tabSearchHasData[i] = false;
        }
    }

    /**
     * 各分页在 API 回调中登记「是否有数据」，供空态占位使用
     */
    public void onSearchTabApiResult(int tabIndex, boolean hasData) {
        // An index outside 0..4 is ignored, so a stray value cannot write past the arrays.
        if (tabIndex < 0 || tabIndex >= tabSearchResultReady.length) {
            return;
        }
        tabSearchResultReady[tabIndex] = true;
        tabSearchHasData[tabIndex] = hasData;
        // The placeholder only reflects the tab on screen, so a reply for another tab updates its
        // flags without a visible change until that tab is selected.
        updateSearchEmptyPlaceholder();
    }

    /**
     * 空关键词显示默认占位；有关键词时未收到首屏搜索结果前隐藏占位
     */
    private void updateSearchEmptyPlaceholder() {
        // Skips the update while the placeholder or pager view is missing from the binding.
        if (mBinding.llSearchEmptyDefault == null || mBinding.viewPager == null) {
            return;
        }
        // An empty or null keyword always shows the default placeholder and hides the pager,
        // whatever the tab flags say.
        if (TextUtils.isEmpty(mSearchContent)) {
            mBinding.llSearchEmptyDefault.setVisibility(View.VISIBLE);
            mBinding.viewPager.setVisibility(View.GONE);
            return;
        }
        mBinding.viewPager.setVisibility(View.VISIBLE);
        int tab = mBinding.viewPager.getCurrentItem();
        if (tab < 0 || tab >= tabSearchResultReady.length) {
            mBinding.llSearchEmptyDefault.setVisibility(View.GONE);
            return;
        }
        // A tab whose first page has not come back keeps the placeholder hidden, so it never
        // flashes during loading. For example, after searching "cat" on tab 1, the placeholder
        // stays hidden until the sentence reply arrives. An empty reply then sets
        // tabSearchHasData[1] to false, and the same view is shown as the no-results state.
        if (!tabSearchResultReady[tab]) {
            mBinding.llSearchEmptyDefault.setVisibility(View.GONE);
            return;
        }
        mBinding.llSearchEmptyDefault.setVisibility(tabSearchHasData[tab] ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置标签和ViewPager
     */
    private void setupTabsAndViewPager() {
        // 添加Fragment
        fragments.clear();
        // Each fragment gets the launch keyword, which may be null. Later keywords reach them only
        // through setKeywordToFragments.
        fragments.add(SearchResultWordFragment.newInstance(mSearchContent));
        fragments.add(SearchResultSentenceFragment.newInstance(mSearchContent));
        fragments.add(SearchResultSceneFragment.newInstance(mSearchContent));
        fragments.add(SearchResultPicturebookFragment.newInstance(mSearchContent));
        fragments.add(SearchResultAiFragment.newInstance(mSearchContent));

        // 初始化标签数据
        List<SearchResultTwoTabItem> tabItems = new ArrayList<>();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // One tab item per title, with its matching AI style flag.
            tabItems.add(new SearchResultTwoTabItem(TAB_TITLES[i], TAB_AI_STYLE[i]));
        }

        // 初始化标签适配器
        searchTabAdapter = new SearchResultTwoTabAdapter();
        searchTabAdapter.setNewInstance(tabItems);
        // Highlighting starts on tab 0. onPageSelected moves it when the initial tab is set or the
        // user swipes.
        searchTabAdapter.setCurPos(0);

        // 设置RecyclerView
        mBinding.rvSearchTabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvSearchTabs.setAdapter(searchTabAdapter);

        // 设置标签点击事件
        searchTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tab click only moves the pager. Highlighting, keyword sync and lazy loading all
            // happen in onPageSelected.
            mBinding.viewPager.setCurrentItem(position);
        });

        // 设置ViewPager
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setAdapter(new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragments));
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 切换 Tab 时更新选中样式；该页未加载且有关键词时刷新该页，并更新占位
                if (searchTabAdapter != null) {
                    searchTabAdapter.setCurPos(position);
                    mBinding.rvSearchTabs.smoothScrollToPosition(position);
                }
                // Syncing first means text typed but not submitted becomes the keyword on a tab
                // switch. If it differs, every tab flag is reset, and this tab loads with the new
                // text just below.
                syncSearchKeywordFromInput();
                if (position >= 0 && position < tabLoaded.length) {
                    // Each tab loads at most once per keyword. For example, after "cat" is
                    // submitted on tab 0, swiping to tab 2 finds tabLoaded[2] false, marks it and
                    // refreshes it, while swiping back to tab 0 does nothing.
                    if (!tabLoaded[position] && !TextUtils.isEmpty(mSearchContent)) {
                        tabLoaded[position] = true;
                        Fragment f = fragments.get(position);
                        // Each fragment type exposes its own triggerRefresh, so every tab class
                        // needs a branch here, in setKeywordToFragments and in
                        // triggerCurrentFragmentRefresh.
                        if (f instanceof SearchResultWordFragment) {
                            ((SearchResultWordFragment) f).triggerRefresh();
                        } else if (f instanceof SearchResultSentenceFragment) {
                            ((SearchResultSentenceFragment) f).triggerRefresh();
                        } else if (f instanceof SearchResultSceneFragment) {
                            ((SearchResultSceneFragment) f).triggerRefresh();
                        } else if (f instanceof SearchResultPicturebookFragment) {
                            ((SearchResultPicturebookFragment) f).triggerRefresh();
                        } else if (f instanceof SearchResultAiFragment) {
                            ((SearchResultAiFragment) f).triggerRefresh();
                        }
                    }
                    // Runs on every selection, so the placeholder follows the flags of the tab now
                    // shown.
                    updateSearchEmptyPlaceholder();
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });
    }

    /**
     * 从输入框读取当前搜索词并 trim
     */
    private String getTrimmedSearchInput() {
        // Returns "" when the binding or its edit text is missing, which the sync then treats as a
        // cleared keyword.
        if (mBinding == null || mBinding.etSearchContent == null) return "";
        EditText editText = mBinding.etSearchContent.getEditText();
        return editText != null ? editText.getText().toString().trim() : "";
    }

    /**
     * 输入框内容与 mSearchContent 不一致时写回并同步到各 Tab，同时重置各 Tab 状态
     */
    public void syncSearchKeywordFromInput() {
        String current = getTrimmedSearchInput();
        // A null keyword counts as "", so an empty input at startup with no keyword is not seen as
        // a change and does not reset anything.
        String previous = mSearchContent == null ? "" : mSearchContent;
        if (TextUtils.equals(previous, current)) {
            return;
        }
        // On a change, the new keyword is pushed to every fragment and all three kinds of per-tab
        // state are cleared, so each tab reloads and reports again. Callers that want the current
        // tab loaded must refresh it afterwards.
        mSearchContent = current;
        setKeywordToFragments(mSearchContent);
        resetTabSearchApiState();
        for (int i = 0; i < tabLoaded.length; i++) tabLoaded[i] = false;
        updateSearchEmptyPlaceholder();
    }

    private void setKeywordToFragments(String keyword) {
        // Every fragment gets the keyword, including ones not yet shown, so a later lazy refresh
        // uses the current text.
        for (Fragment f : fragments) {
            if (f instanceof SearchResultWordFragment) {
                ((SearchResultWordFragment) f).setKeyword(keyword);
            } else if (f instanceof SearchResultSentenceFragment) {
                ((SearchResultSentenceFragment) f).setKeyword(keyword);
            } else if (f instanceof SearchResultSceneFragment) {
                ((SearchResultSceneFragment) f).setKeyword(keyword);
            } else if (f instanceof SearchResultPicturebookFragment) {
                ((SearchResultPicturebookFragment) f).setKeyword(keyword);
            } else if (f instanceof SearchResultAiFragment) {
                ((SearchResultAiFragment) f).setKeyword(keyword);
            }
        }
    }

    /** 仅触发当前页 Fragment 的 triggerRefresh；调用前会从输入框同步最新关键词 */
    private void triggerCurrentFragmentRefresh() {
        // Syncing first lets the refresh see the latest input. If the sync changed the keyword,
        // the loaded flags are already cleared when callers set the current one.
        syncSearchKeywordFromInput();
        int pos = mBinding.viewPager.getCurrentItem();
        // Guards against a pager position with no matching fragment.
        if (pos < 0 || pos >= fragments.size()) return;
        Fragment f = fragments.get(pos);
        if (f instanceof SearchResultWordFragment) ((SearchResultWordFragment) f).triggerRefresh();
        else if (f instanceof SearchResultSentenceFragment) ((SearchResultSentenceFragment) f).triggerRefresh();
        else if (f instanceof SearchResultSceneFragment) ((SearchResultSceneFragment) f).triggerRefresh();
        else if (f instanceof SearchResultPicturebookFragment) ((SearchResultPicturebookFragment) f).triggerRefresh();
        else if (f instanceof SearchResultAiFragment) ((SearchResultAiFragment) f).triggerRefresh();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_search_result_two;
    }

    /**
     * 单词搜索结果回调接口
     */
    public interface OnSearchWordResultCallback {
        void onResult(List<SearchWordBean> words);
    }

    /**
     * 句子搜索结果回调接口
     */
    public interface OnSearchSentenceResultCallback {
        void onResult(List<SentenceCollectionBean> sentences);
    }

    /**
     * 句子收藏操作回调接口
     */
    public interface OnCollectionActionCallback {
        void onResult(boolean success, String message);
    }

    /**
     * 搜索单词 API 调用，支持分页；首页结果返回后更新该 Tab 就绪状态供空态占位
     */
    public void searchWordAndNotify(String keyword, int page, OnSearchWordResultCallback callback) {
        // An empty keyword skips the network call. On the first page the tab is still marked ready
        // with no data, so the no-results placeholder can show.
        if (TextUtils.isEmpty(keyword)) {
            if (page <= 1) {
                onSearchTabApiResult(TAB_INDEX_WORD, false);
            }
            // The word callback receives null for empty, failed or keyword-less results, while the
            // sentence, scene and picture book callbacks receive an empty list, so word callers
            // must handle null.
            if (callback != null) callback.onResult(null);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // The four search methods post to the same endpoint id and differ only in this type value
        // (1 to 4) and the result bean they parse.
        params.put("type", 1); // 1=单词
        params.put("page", page);

        mPresenter.addPost2("69a7ce5656a18", params,
                new ICallback<ListBean<SearchWordBean>>() {
                    @Override
                    public void onSuccess(ListBean<SearchWordBean> data) {
                        if (callback != null) {
                            // A list is passed only when the reply holds at least one item.
                            // Otherwise the callback gets null.
                            if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                                callback.onResult(data.getData());
                            } else {
                                callback.onResult(null);
                            }
                        }
                        // Only page 0 or 1 updates the tab's ready and data flags. A later, empty
                        // load-more page leaves them as they are, so the placeholder does not
                        // appear over results already shown.
                        if (page <= 1) {
                            boolean has = data != null && data.getData() != null && !data.getData().isEmpty();
                            onSearchTabApiResult(TAB_INDEX_WORD, has);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A failure answers the caller and, for the first page, marks the tab
                        // ready with no data, so it shows the no-results placeholder rather than
                        // staying hidden.
                        if (callback != null) callback.onResult(null);
                        if (page <= 1) {
                            onSearchTabApiResult(TAB_INDEX_WORD, false);
                        }
                    }
                });
    }

    /**
     * 搜索句子 API 调用，支持分页；首页结果返回后更新就绪状态供空态占位
     */
    public void searchSentenceAndNotify(String keyword, int page, OnSearchSentenceResultCallback callback) {
        // Same short-circuit as the word search, but the callback receives an empty list rather
        // than null.
        if (TextUtils.isEmpty(keyword)) {
            if (page <= 1) {
                onSearchTabApiResult(TAB_INDEX_SENTENCE, false);
            }
            if (callback != null) callback.onResult(new ArrayList<>());
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("type", 2); // 2=句子
        params.put("page", page);

        mPresenter.addPost2("69a7ce5656a18", params,
                new ICallback<ListBean<SearchSentenceItemBean>>() {
                    @Override
                    public void onSuccess(ListBean<SearchSentenceItemBean> data) {
                        // The emptiness check is computed once and used for both the callback and
                        // the placeholder state.
                        boolean has = data != null && data.getData() != null && !data.getData().isEmpty();
                        if (callback != null) {
                            if (has) {
                                List<SentenceCollectionBean> list = new ArrayList<>();
                                for (SearchSentenceItemBean item : data.getData()) {
                                    // Each search item is converted by
                                    // HomeSentenceSearchNavigation.toListItem into the
                                    // SentenceCollectionBean type the callback expects, in the
                                    // reply's order.
                                    list.add(HomeSentenceSearchNavigation.toListItem(item));
                                }
                                callback.onResult(list);
                            } else {
                                callback.onResult(new ArrayList<>());
                            }
                        }
                        if (page <= 1) {
                            onSearchTabApiResult(TAB_INDEX_SENTENCE, has);
                        }
                    }
                    @Override
                    public void onFail(String code, String msg) {
                        // A failure gives the caller an empty list and, on the first page, a
                        // no-data ready state.
                        if (callback != null) callback.onResult(new ArrayList<>());
                        if (page <= 1) {
                            onSearchTabApiResult(TAB_INDEX_SENTENCE, false);
                        }
                    }
                });
    }

    /** 场景搜索结果回调 */
    public interface OnSearchSceneResultCallback {
        void onResult(List<TextbookListBean> scenes);
    }

    /** 绘本搜索结果回调 */
    public interface OnSearchPicturebookResultCallback {
        void onResult(List<PicturebookItemBean> picturebooks);
    }

    /** AI 问答记录回调 */
    public interface OnAddAiRecordV2Callback {
        /**
         * On success, errorMsg is "" and aiuserrecordId holds the id. On failure, the id is null
         * and errorMsg carries the reason.
         */
        void onResult(String aiuserrecordId, String errorMsg);
    }

    /**
     * 搜索场景 API 调用，支持分页；首页结果返回后更新就绪状态供空态占位
     */
    public void searchSceneAndNotify(String keyword, int page, OnSearchSceneResultCallback callback) {
        // An empty keyword answers with an empty list and, on the first page, marks the scene tab
        // ready with no data.
        if (TextUtils.isEmpty(keyword)) {
            if (page <= 1) {
                onSearchTabApiResult(TAB_INDEX_SCENE, false);
            }
            if (callback != null) callback.onResult(new ArrayList<>());
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // Scene results share the search endpoint, and type 3 selects them.
        params.put("type", 3); // 3=场景
        params.put("page", page);

        mPresenter.addPost2("69a7ce5656a18", params,
                new ICallback<ListBean<TextbookListBean>>() {
                    @Override
                    public void onSuccess(ListBean<TextbookListBean> data) {
                        // has decides both whether the caller gets the reply's list or an empty
                        // one and, for the first page, the scene tab's data flag.
                        boolean has = data != null && data.getData() != null && !data.getData().isEmpty();
                        if (callback != null) {
                            if (has) {
                                callback.onResult(data.getData());
                            } else {
                                callback.onResult(new ArrayList<>());
                            }
                        }
                        if (page <= 1) {
                            onSearchTabApiResult(TAB_INDEX_SCENE, has);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A failure is reported like an empty result, with an empty list and a
                        // no-data ready state on the first page.
                        if (callback != null) callback.onResult(new ArrayList<>());
                        if (page <= 1) {
                            onSearchTabApiResult(TAB_INDEX_SCENE, false);
                        }
                    }
                });
    }

    /**
     * 搜索绘本 API 调用，支持分页；首页结果返回后更新就绪状态供空态占位
     */
    public void searchPicturebookAndNotify(String keyword, int page, OnSearchPicturebookResultCallback callback) {
        // Same short-circuit for picture books: an empty list, plus a no-data ready state on the
        // first page.
        if (TextUtils.isEmpty(keyword)) {
            if (page <= 1) {
                onSearchTabApiResult(TAB_INDEX_PICTUREBOOK, false);
            }
            if (callback != null) callback.onResult(new ArrayList<>());
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // Type 4 selects picture books on the shared search endpoint.
        params.put("type", 4); // 4=绘本
        params.put("page", page);

        mPresenter.addPost2("69a7ce5656a18", params,
                new ICallback<ListBean<PicturebookItemBean>>() {
                    @Override
                    public void onSuccess(ListBean<PicturebookItemBean> data) {
                        // As with scenes, the caller gets the reply's list only when it is
                        // non-empty, and the first page records the result for the placeholder.
                        boolean has = data != null && data.getData() != null && !data.getData().isEmpty();
                        if (callback != null) {
                            if (has) {
                                callback.onResult(data.getData());
                            } else {
                                callback.onResult(new ArrayList<>());
                            }
                        }
                        if (page <= 1) {
                            onSearchTabApiResult(TAB_INDEX_PICTUREBOOK, has);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A failure gives the caller an empty list and marks the picture book tab
                        // ready with no data on the first page.
                        if (callback != null) callback.onResult(new ArrayList<>());
                        if (page <= 1) {
                            onSearchTabApiResult(TAB_INDEX_PICTUREBOOK, false);
                        }
                    }
                });
    }

    /**
     * 提交 AI 问答记录（problem_type=1），回调返回 aiuserrecord_id
     */
    public void addAiRecordV2(String problem, OnAddAiRecordV2Callback callback) {
        // An empty question is rejected before any request, with a message the caller can show.
        if (TextUtils.isEmpty(problem)) {
            if (callback != null) callback.onResult(null, "请输入搜索内容");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("problem", problem);
        // problem_type is always 1 for records created from this screen.
        params.put("problem_type", 1);
        mPresenter.addPost2("698b065e1ea9e", params, new ICallback<AddAiuserrecordV2Bean>() {
            @Override
            public void onSuccess(AddAiuserrecordV2Bean data) {
                if (callback == null) return;
                // String.valueOf turns the returned id into text whatever its type. A missing id
                // is reported as a failure with its own message.
                if (data != null && data.getAiuserrecordId() != null) {
                    callback.onResult(String.valueOf(data.getAiuserrecordId()), "");
                } else {
                    callback.onResult(null, "未返回问答记录ID");
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // Uses the server message when one is given, and a generic retry message
                // otherwise.
                if (callback != null) callback.onResult(null, TextUtils.isEmpty(msg) ? "AI搜索失败，请稍后重试" : msg);
            }
        });
    }

    /**
     * 添加句子收藏 API 调用
     * @param aisentenceId 句子ID
     * @param callback 操作结果回调
     */
    public void addSentenceCollection(String aisentenceId, OnCollectionActionCallback callback) {
        // An empty sentence id fails at once with success false, and no request is made.
        if (TextUtils.isEmpty(aisentenceId)) {
            if (callback != null) callback.onResult(false, "句子ID为空");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("aisentence_id", aisentenceId);

        // This is the same endpoint the record-based collection below uses. This call sends an
        // aisentence_id, and that call sends parameters built by AiCollectionPolicy.
        mPresenter.addPost2("697dba6842203", params,
                new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) callback.onResult(true, "");
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Success reports true with ""; failure reports false with the server
                        // message, or a generic one when none is given.
                        if (callback != null) callback.onResult(false, TextUtils.isEmpty(msg) ? "操作失败" : msg);
                    }
                });
    }

    /**
     * 根据 aiuserrecord_id 收藏句子
     */
    public void addSentenceCollectionByRecordId(String aiuserrecordId, OnCollectionActionCallback callback) {
        // Uses collection type 1 when the caller gives none.
        addSentenceCollectionByRecordId(aiuserrecordId, 1, callback);
    }

    /**
     * @param collectionType 收藏类型，由 AiCollectionPolicy 组装请求参数
     */
    public void addSentenceCollectionByRecordId(String aiuserrecordId, int collectionType, OnCollectionActionCallback callback) {
        // An empty record id fails at once and sends no request.
        if (TextUtils.isEmpty(aiuserrecordId)) {
            if (callback != null) callback.onResult(false, "记录ID为空");
            return;
        }
        // The request parameters come entirely from AiCollectionPolicy for this id and type.
        Map<String, Object> params = AiCollectionPolicy.recordCollectionParams(aiuserrecordId, collectionType);
        mPresenter.addPost2("697dba6842203", params,
                new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) callback.onResult(true, "");
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        if (callback != null) callback.onResult(false, TextUtils.isEmpty(msg) ? "操作失败" : msg);
                    }
                });
    }

    /**
     * 获取句子音频回调接口
     */
    public interface OnGetSentenceAudioCallback {
        void onResult(SentenceAudioBean bean, String errorMsg);
    }

    /**
     * 获取句子音频 API 调用
     * 接口ID: 69869886695ad
     * 参数: aid (句子ID)
     */
    public void getSentenceAudio(String aisentenceId, OnGetSentenceAudioCallback callback) {
        // An empty sentence id fails at once with a message and sends no request.
        if (TextUtils.isEmpty(aisentenceId)) {
            if (callback != null) callback.onResult(null, "句子ID为空");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // The sentence id is sent under the key "aid".
        params.put("aid", aisentenceId);

        mPresenter.addPost2("69869886695ad", params, new ICallback<SentenceAudioBean>() {
            @Override
            protected boolean shouldSuppressBusinessErrorToast(String code) {
                // The ICallback hook returns true only for code "-3"; every other code keeps the
                // default handling.
                return "-3".equals(code);
            }

            @Override
            public void onSuccess(SentenceAudioBean data) {
                if (callback != null) callback.onResult(data, "");
            }

            @Override
            public void onFail(String code, String msg) {
                // When FeatureAccessManager handles the code, the caller gets a null bean and a
                // null message. Callers can tell this apart from success, which gives "", and from
                // other failures, which give a message.
                if (FeatureAccessManager.handlePaidFeatureError(SearchResultTwoActivity.this, code)) {
                    if (callback != null) callback.onResult(null, null);
                    return;
                }
                if (callback != null) callback.onResult(null, TextUtils.isEmpty(msg) ? "获取音频失败" : msg);
            }
        });
    }

    /**
     * 设置键盘监听器，在键盘打开/关闭时调整搜索框位置
     */
    private void setupKeyboardListener() {
        // 记录原始 bottomMargin，用于键盘收起时恢复
        ViewGroup.MarginLayoutParams originalParams = (ViewGroup.MarginLayoutParams) mBinding.etSearchContent.getLayoutParams();
        if (originalParams != null) {
            originalBottomMargin = originalParams.bottomMargin;
        }

        // The content root is observed, so every layout pass, including those the keyboard causes,
        // runs the check below.
        final View rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                
                // The full window height is the reference both for the keyboard size and for the
                // 15% threshold.
                int screenHeight = rootView.getRootView().getHeight();
                // 30dp 转 px
                int bottomMarginPx = (int) (30 * getResources().getDisplayMetrics().density);
                // 键盘高度 = 屏幕高度 - 可见区域底部 - 底部距离
                int keypadHeight = screenHeight - r.bottom - bottomMarginPx;

                // 如果键盘高度大于屏幕的15%，认为键盘打开了
                boolean isKeyboardNowShowing = keypadHeight > screenHeight * 0.15;

                // Acting only on a change matters because setLayoutParams below triggers another
                // layout pass. Without this check, each pass would set the margin again.
                if (isKeyboardNowShowing != isKeyboardShowing) {
                    isKeyboardShowing = isKeyboardNowShowing;

                    // An open keyboard sets the margin to the computed height. A closed keyboard
                    // puts back the margin captured at setup.
                    if (isKeyboardShowing) {
                        // 键盘打开：向上移动（增加bottomMargin）
                        adjustSearchBoxForKeyboard(keypadHeight);
                    } else {
                        // 键盘关闭：恢复原位置
                        restoreSearchBoxMargin();
                    }
                }
            }
        });
    }

    /**
     * 调整搜索框位置以适配键盘
     */
    private void adjustSearchBoxForKeyboard(int keypadHeight) {
        // 键盘打开时，向上移动输入框：增大 bottomMargin
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.etSearchContent.getLayoutParams();
        // The bottom margin is replaced by the keyboard height, already reduced by the 30 dp
        // allowance, rather than added to the original margin.
        if (params != null) {
            // 设置新的 bottomMargin（键盘高度）
            params.bottomMargin = keypadHeight;
            // Reapplying the params makes the new margin take effect in the next layout.
            mBinding.etSearchContent.setLayoutParams(params);
        }
    }

    /**
     * 恢复搜索框到原始位置
     */
    private void restoreSearchBoxMargin() {
        // 键盘关闭时，恢复输入框位置：使用原始的 bottomMargin
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.etSearchContent.getLayoutParams();
        // Puts back the margin recorded in setupKeyboardListener, undoing any keyboard adjustment.
        if (params != null) {
            // 恢复到原始的 bottomMargin
            params.bottomMargin = originalBottomMargin;
            mBinding.etSearchContent.setLayoutParams(params);
        }
    }

    /**
     * 隐藏输入法
     */
    protected void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view supplies the window token the input method manager needs to close the
            // keyboard. Flags of 0 request a plain hide.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示输入法
     */
    protected void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard as a system-initiated request, not an explicit
            // user one. The view should have focus first, as onEvent arranges.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
