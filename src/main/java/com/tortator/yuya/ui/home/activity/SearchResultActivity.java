/*
 * Runs a keyword search whose results are split across three tabbed fragments (word, sentence,
 * scene) held in a ViewPager. It also offers three lookup methods that post the keyword to one
 * endpoint and return results through small callback interfaces. Submitting the search field
 * stores the keyword and pushes it into every fragment. It then clears the per-tab loaded flags
 * and refreshes only the visible tab; each other tab refreshes the first time it is selected
 * afterwards. A global layout listener compares the visible window frame with the root height and
 * lifts the search box above the soft keyboard.
 */
package com.tortator.yuya.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.tabandviewpage.ViewpagerFragmentAdapter;
import com.ixvera.base.widget.customtabview.ITabSelectorListener;
import com.ixvera.base.widget.customtabview.TabBean;
import com.ixvera.base.widget.customtabview.TabStringBean;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivitySearchResultBinding;
import com.tortator.yuya.ui.home.HomeSentenceSearchNavigation;
import com.tortator.yuya.ui.home.bean.SearchSentenceItemBean;
import com.tortator.yuya.ui.home.bean.SearchWordBean;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.ui.home.fragment.SearchResultSceneFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultSentenceFragment;
import com.tortator.yuya.ui.home.fragment.SearchResultWordFragment;
import com.tortator.yuya.ui.translate.bean.SentenceCollectionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果页
 *
 * 点击「查询」时：
 * 1. 保存当前搜索内容
 * 2. 把 keyword 发给三个 fragment
 * 3. 主动触发当前页刷新
 */
public class SearchResultActivity extends BaseMVPActivity<ActivitySearchResultBinding> {

    /**
     * Tab order must match the order fragments are added in setupTabsAndViewPager, because one
     * index serves as the tab position, the ViewPager page, the fragments list index and the
     * tabLoaded index.
     */
    private static final String[] TAB_TITLES = new String[]{"单词", "句子", "场景"};

    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * One flag per tab, true once that tab has been refreshed for the current keyword; every new
     * search clears all flags so later tab selections load fresh results.
     */
    private final boolean[] tabLoaded = new boolean[TAB_TITLES.length];

    /**
     * Last submitted keyword; it is only assigned in the submit handler, so it stays null before
     * the first search and onPageSelected does nothing until then.
     */
    private String mSearchContent;

    /**
     * Last keyboard state seen by the layout listener, so the margin changes only when the state
     * flips.
     */
    private boolean isKeyboardShowing = false;
    /**
     * Bottom margin of the search box before any keyboard adjustment, put back when the keyboard
     * hides.
     */
    private int originalBottomMargin = 0;

    /**
     * Starts the page with an empty extras bundle; no keyword is passed in, the user types it
     * here.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        setupTabsAndViewPager();
        setupKeyboardListener();
    }

    @Override
    protected void onEvent() {
        mBinding.etSearchContent.getEditText().setMaxLines(1);

        // Submit handler: an empty entry only shows a toast and keeps the previous keyword, flags
        // and results as they are.
        mBinding.etSearchContent.setOnEditorCallBackListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showLong("请输入搜索内容");
                return;
            }

            mSearchContent = content;

            hideSoftInput(mBinding.etSearchContent);

            // 把新的 keyword 下发给 3 个 fragment
            setKeywordToFragments(mSearchContent);

            // 重置懒加载状态，保证“点查询后当前页刷新”
            for (int i = 0; i < tabLoaded.length; i++) {
                tabLoaded[i] = false;
            }

            // 当前显示的页面立即刷新
            triggerCurrentFragmentRefresh();

            // 标记当前页已加载
            int currentItem = mBinding.viewPager.getCurrentItem();
            // The visible tab was just refreshed, so marking it stops onPageSelected from loading
            // it a second time when the user swipes away and back.
            if (currentItem >= 0 && currentItem < tabLoaded.length) {
                tabLoaded[currentItem] = true;
            }
        });

        // Posting to the tab view waits for its queued layout work, then a further 300 ms delay
        // passes before the field takes focus and the keyboard is requested.
        mBinding.customTabView.post(() -> {
            mBinding.etSearchContent.getEditText().postDelayed(() -> {
                mBinding.etSearchContent.getEditText().requestFocus();
                showSoftInput(mBinding.etSearchContent.getEditText());
            }, 300);
        });
    }

    /**
     * Fragments are built with mSearchContent, which is still null unless a search was already
     * submitted; the real keyword reaches them later through setKeyword.
     */
    private void setupTabsAndViewPager() {
        fragments.clear();
        fragments.add(SearchResultWordFragment.newInstance(mSearchContent));
        fragments.add(SearchResultSentenceFragment.newInstance(mSearchContent));
        fragments.add(SearchResultSceneFragment.newInstance(mSearchContent));

        List<TabBean> tabBeans = new ArrayList<>();
        for (String title : TAB_TITLES) {
            tabBeans.add(new TabStringBean(title));
        }

        // 默认第一个高亮
        tabBeans.get(0).setSelector(true);
        mBinding.customTabView.setDatas(tabBeans);

        // A limit equal to the page count (3) keeps every page attached once created, not just the
        // neighbours of the current page.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setAdapter(new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragments));

        mBinding.customTabView.setListener(new ITabSelectorListener() {
            @Override
            public void selector(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }
        });

        mBinding.customTabView.setContent(mBinding.viewPager);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes a newly selected tab at most once per keyword. Example: after
                // searching on tab 0, tabLoaded is {true, false, false}, so swiping to tab 1
                // refreshes it and sets its flag, and swiping back to tab 0 does nothing. With no
                // keyword yet, the flag stays false so the tab can still load after the first
                // search.
                if (position >= 0 && position < tabLoaded.length && !tabLoaded[position]) {
                    if (!TextUtils.isEmpty(mSearchContent)) {
                        tabLoaded[position] = true;

                        Fragment fragment = fragments.get(position);
                        if (fragment instanceof SearchResultWordFragment) {
                            ((SearchResultWordFragment) fragment).triggerRefresh();
                        } else if (fragment instanceof SearchResultSentenceFragment) {
                            ((SearchResultSentenceFragment) fragment).triggerRefresh();
                        } else if (fragment instanceof SearchResultSceneFragment) {
                            ((SearchResultSceneFragment) fragment).triggerRefresh();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 主动把搜索词同步给 3 个页面
     */
    private void setKeywordToFragments(String keyword) {
        // Only updates each fragment's keyword and loads nothing; the caller decides which page
        // refreshes now and onPageSelected handles the rest.
        for (Fragment fragment : fragments) {
            if (fragment instanceof SearchResultWordFragment) {
                ((SearchResultWordFragment) fragment).setKeyword(keyword);
            } else if (fragment instanceof SearchResultSentenceFragment) {
                ((SearchResultSentenceFragment) fragment).setKeyword(keyword);
            } else if (fragment instanceof SearchResultSceneFragment) {
                ((SearchResultSceneFragment) fragment).setKeyword(keyword);
            }
        }
    }

    /**
     * 主动刷新当前页面
     */
    private void triggerCurrentFragmentRefresh() {
        int currentItem = mBinding.viewPager.getCurrentItem();
        // Guards the index against the fragments list before using it, since pages and list share
        // one order.
        if (currentItem < 0 || currentItem >= fragments.size()) {
            return;
        }

        Fragment fragment = fragments.get(currentItem);
        if (fragment instanceof SearchResultWordFragment) {
            ((SearchResultWordFragment) fragment).triggerRefresh();
        } else if (fragment instanceof SearchResultSentenceFragment) {
            ((SearchResultSentenceFragment) fragment).triggerRefresh();
        } else if (fragment instanceof SearchResultSceneFragment) {
            ((SearchResultSceneFragment) fragment).triggerRefresh();
        }
    }

    /**
     * Word lookup. Unlike the sentence and scene lookups, an empty keyword, empty data or a
     * failure is reported as null instead of an empty list, so callers must handle null.
     */
    public void searchWordAndNotify(String keyword, int page, OnSearchWordResultCallback callback) {
        if (TextUtils.isEmpty(keyword)) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // The type value is the only parameter that differs between the three lookups sharing this
        // endpoint: 1 here, 2 for sentences, 3 for scenes.
        params.put("type", 1);

        mPresenter.addPost2("69a7ce5656a18", params, new ICallback<ListBean<SearchWordBean>>() {
            @Override
            public void onSuccess(ListBean<SearchWordBean> data) {
                if (callback != null) {
                    if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                        callback.onResult(data.getData());
                    } else {
                        callback.onResult(null);
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // The failure code and message are dropped; the caller sees the same null as for
                // no results.
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * Sentence lookup: it never reports null, because an empty keyword, empty data and a failure
     * all give a new empty list.
     */
    public void searchSentenceAndNotify(String keyword, int page, OnSearchSentenceResultCallback callback) {
        if (TextUtils.isEmpty(keyword)) {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("type", 2);

        mPresenter.addPost2("69a7ce5656a18", params, new ICallback<ListBean<SearchSentenceItemBean>>() {
            @Override
            public void onSuccess(ListBean<SearchSentenceItemBean> data) {
                if (callback != null) {
                    if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                        // Each server item is converted by HomeSentenceSearchNavigation.toListItem
                        // into the SentenceCollectionBean form, one per result in server order, so
                        // the callback gets that type and not the raw search item.
                        List<SentenceCollectionBean> list = new ArrayList<>();
                        for (SearchSentenceItemBean item : data.getData()) {
                            list.add(HomeSentenceSearchNavigation.toListItem(item));
                        }
                        callback.onResult(list);
                    } else {
                        callback.onResult(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (callback != null) {
                    callback.onResult(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Scene lookup: it passes the server list through unchanged and, like the sentence lookup,
     * turns an empty keyword, empty data or a failure into an empty list.
     */
    public void searchSceneAndNotify(String keyword, int page, OnSearchSceneResultCallback callback) {
        if (TextUtils.isEmpty(keyword)) {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("type", 3);

        mPresenter.addPost2("69a7ce5656a18", params, new ICallback<ListBean<TextbookListBean>>() {
            @Override
            public void onSuccess(ListBean<TextbookListBean> data) {
                if (callback != null) {
                    if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                        callback.onResult(data.getData());
                    } else {
                        callback.onResult(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (callback != null) {
                    callback.onResult(new ArrayList<>());
                }
            }
        });
    }

    /**
     * The original margin is read before the listener is attached, so a later restore returns to
     * the layout's own value, not to a keyboard-adjusted one.
     */
    private void setupKeyboardListener() {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) mBinding.etSearchContent.getLayoutParams();
        if (layoutParams != null) {
            originalBottomMargin = layoutParams.bottomMargin;
        }

        final View rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);

                int screenHeight = rootView.getRootView().getHeight();
                // keypadHeight is the root height minus the visible frame bottom, less 30dp.
                // Example: with a 2000px screen at density 3 and a frame bottom of 1200, the
                // result is 800 - 90 = 710, above 300 (15%), so the keyboard counts as showing; a
                // frame bottom of 1900 gives 100 - 90 = 10, so it does not.
                int keypadHeight = screenHeight - rect.bottom;
                keypadHeight = keypadHeight - (int) (30 * getResources().getDisplayMetrics().density);

                boolean isShowing = keypadHeight > screenHeight * 0.15;

                // Layout passes fire often, and setting layout params causes another one, so the
                // margin is only touched when the showing state changes.
                if (isShowing != isKeyboardShowing) {
                    isKeyboardShowing = isShowing;

                    if (isKeyboardShowing) {
                        adjustSearchBoxForKeyboard(keypadHeight);
                    } else {
                        restoreSearchBoxMargin();
                    }
                }
            }
        });
    }

    /**
     * The margin is replaced by the adjusted keyboard height, not added to the original margin.
     */
    private void adjustSearchBoxForKeyboard(int keyboardHeight) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) mBinding.etSearchContent.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = keyboardHeight;
            mBinding.etSearchContent.setLayoutParams(layoutParams);
        }
    }

    private void restoreSearchBoxMargin() {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) mBinding.etSearchContent.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = originalBottomMargin;
            mBinding.etSearchContent.setLayoutParams(layoutParams);
        }
    }

    protected void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Receives null, not an empty list, when there is no word result.
     */
    public interface OnSearchWordResultCallback {
        void onResult(List<com.tortator.yuya.ui.home.bean.SearchWordBean> dataList);
    }

    public interface OnSearchSceneResultCallback {
        void onResult(List<TextbookListBean> dataList);
    }

    public interface OnSearchSentenceResultCallback {
        void onResult(List<SentenceCollectionBean> dataList);
    }
}
