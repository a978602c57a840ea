/*
 * Shows the user's words in three tabs and serves their pages from one cached list. Loading runs
 * in a fixed order: a book list request picks the first book's id, then a second request fetches
 * today's words for that id into mTodayWordCache. loadMyWordPage waits on that chain, then filters
 * the cached words by tab, maps them to the list bean and cuts out the requested page locally, so
 * paging makes no further requests. A failed request clears the cache, so the next page request
 * starts the chain over.
 */
package com.tortator.yuya.ui.mine.myword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixvera.base.tabandviewpage.ViewpagerFragmentAdapter;
import com.ixvera.base.widget.customtabview.TabBean;
import com.ixvera.base.widget.customtabview.TabStringBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityMyWordBinding;
import com.tortator.yuya.ui.home.bean.WordDayListBean;
import com.tortator.yuya.ui.home.bean.WordDetailBean;
import com.tortator.yuya.ui.mine.bean.VocabularyBookBean;
import com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean;
import com.tortator.yuya.ui.mine.myword.fragment.MyWordListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的单词
 */
public class MyWordActivity extends BaseMVPActivity<ActivityMyWordBinding> {

    private static final String EXTRA_PAGE_INDEX = "pageIndex";

    /**
     * The order matches fragments 0..2 in setupTabsAndViewPager, which are also the tabType values
     * filterByTab understands.
     */
    private static final String[] TAB_TITLES = {"今日任务", "在学单词", "未学单词"};

    private final List<Fragment> mFragments = new ArrayList<>();
    private int mPageIndex = 0;
    /**
     * Together with mTodayWordCache, a non-empty id marks the cache as ready; if either is
     * missing, the next ensure call fetches again.
     */
    private String mSelectedWordCourseListId = "";
    /**
     * Holds the whole word list for the selected book; every tab and page is cut from it locally
     * rather than requested per page.
     */
    private WordDayListBean mTodayWordCache;

    /**
     * 单词请求结果回调对象
     */
    public interface IMyWordListCallback
    {
        /**
         * 列表回调
         * @param list
         */
        void onResult(List<VocabularyNotebookWordListBean> list);
    }

    /**
     * 课本列表是否准备完成
     */
    private interface IEnsureReadyCallback
    {
        /**
         * 加载成功
         */
        void onReady();

        /**
         * 加载失败
         */
        void onFail();
    }

    /**
     * 启动等
     * @param context
     */
    public static void newInstance(Context context) {
        newInstance(context, 0);
    }

    /**
     * 启动等
     * @param context
     * @param pageIndex 分页
     */
    public static void newInstance(Context context, int pageIndex) {
        Intent intent = new Intent(context, MyWordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PAGE_INDEX, pageIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        Bundle bundle = (getIntent() != null) ? getIntent().getExtras() : null;
        if (bundle != null) {
            mPageIndex = bundle.getInt(EXTRA_PAGE_INDEX, 0);
        }
        setupTabsAndViewPager();
        // Starts the fetch with no callback, so its result only fills the cache for later page
        // requests.
        ensureDefaultWordLibraryAndTodayList(null);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    /**
     * 设置Tab和ViewPager
     */
    private void setupTabsAndViewPager() {
        mFragments.clear();
        // Arguments 0, 1 and 2 are the tabType values used by filterByTab.
        mFragments.add(MyWordListFragment.newInstance(0));
        mFragments.add(MyWordListFragment.newInstance(1));
        mFragments.add(MyWordListFragment.newInstance(2));

        List<TabBean> tabBeans = new ArrayList<>();
        for (String title : TAB_TITLES) {
            tabBeans.add(new TabStringBean(title));
        }
        if (!tabBeans.isEmpty()) {
            tabBeans.get(0).setSelector(true);
        }

        mBinding.customTabView.setDatas(tabBeans);
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.viewPager.setAdapter(new ViewpagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        mBinding.customTabView.setListener(pos -> mBinding.viewPager.setCurrentItem(pos));
        mBinding.customTabView.setContent(mBinding.viewPager);

        // Clamps to 0..2 for three fragments, so pageIndex 5 opens the last tab.
        mBinding.viewPager.setCurrentItem(Math.max(0, Math.min(mPageIndex, mFragments.size() - 1)));
    }

    /**
     * 获取复习单词数量
     * @return 复习单词数量
     */
    public String getReviewWordCount() {
        // Any exception while reading the user info, or an empty value, gives "0".
        try {
            if (AccountManger.getInstance().getUserInfo() != null
                    && !TextUtils.isEmpty(AccountManger.getInstance().getUserInfo().getStudy_word_num())) {
                return AccountManger.getInstance().getUserInfo().getStudy_word_num();
            }
        } catch (Throwable ignored) {
        }
        return "0";
    }

    /**
     * 加载单词
     * @param tabType 类型
     * @param page 页码
     * @param listRows 每次显示个数
     * @param cb
     */
    public void loadMyWordPage(int tabType, int page, int listRows, IMyWordListCallback cb) {
        // A call that finds the cache filled answers without a request; otherwise it waits for the
        // two-step load. Example: 30 cached words with 10 unstudied, tab 2, page 1, listRows 20
        // gives 10 items; page 2 starts at 20, which is at least 10, so it is empty.
        ensureDefaultWordLibraryAndTodayList(new IEnsureReadyCallback() {
            @Override
            public void onReady() {
                List<WordDetailBean> source = (mTodayWordCache != null) ? mTodayWordCache.getWord_list() : null;
                List<WordDetailBean> filtered = filterByTab(tabType, source);
                List<VocabularyNotebookWordListBean> uiList = mapToUiBeans(filtered);
                List<VocabularyNotebookWordListBean> paged = slice(uiList, page, listRows);
                if (cb != null) {
                    cb.onResult(paged);
                }
            }

            @Override
            public void onFail() {
                if (cb != null) {
                    cb.onResult(new ArrayList<VocabularyNotebookWordListBean>());
                }
            }
        });
    }

    /**
     * 根据TAB类型过滤
     * @param tabType 类别
     * @param source 源数据
     * @return
     */
    private List<WordDetailBean> filterByTab(int tabType, List<WordDetailBean> source) {
        // Tab 0 returns the source list itself, not a copy. Tabs 1 and 2 split on whether
        // getStudyStatus is non-null, and any other value keeps every non-null word.
        if (source == null) {
            return new ArrayList<>();
        }
        if (tabType == 0) {
            return source;
        }
        List<WordDetailBean> out = new ArrayList<>();
        for (WordDetailBean wd : source) {
            if (wd == null) {
                continue;
            }
            boolean studied = (wd.getStudyStatus() != null);
            if (tabType == 1) {
                if (studied) {
                    out.add(wd);
                }
            } else if (tabType == 2) {
                if (!studied) {
                    out.add(wd);
                }
            } else {
                out.add(wd);
            }
        }
        return out;
    }

    /**
     * Copies each non-null word into the notebook bean the list shows; wordlist_id fills both aid
     * and wordlistId, type is fixed to "1" and no item starts selected.
     */
    private List<VocabularyNotebookWordListBean> mapToUiBeans(List<WordDetailBean> src) {
        List<VocabularyNotebookWordListBean> out = new ArrayList<>();
        if (src == null) {
            return out;
        }
        for (WordDetailBean wd : src) {
            if (wd == null) {
                continue;
            }
            VocabularyNotebookWordListBean item = new VocabularyNotebookWordListBean();
            item.setAid(wd.getWordlist_id());
            item.setWordlistId(wd.getWordlist_id());
            item.setEnWord(wd.getEn_word());
            item.setCnWord(wd.getCn_word());
            item.setPronunciation(wd.getPronunciation());
            item.setMUrl(wd.getM_url());
            item.setYUrl(wd.getY_url());
            item.setType("1");
            item.setSelected(false);
            out.add(item);
        }
        return out;
    }

    /**
     * 获取页面显示的数据
     * @param src
     * @param page
     * @param listRows
     * @param <T>
     * @return
     */
    private <T> List<T> slice(List<T> src, int page, int listRows) {
        // Pages are 1-based, page 0 or below counts as page 1, and listRows of 0 or below becomes
        // 20. Example: 25 items, page 2, 20 rows gives start 20 and end min(25, 40) = 25, so five
        // items; page 3 starts at 40, which is at least 25, so it is empty.
        if (src == null) {
            return new ArrayList<>();
        }
        if (listRows <= 0) {
            listRows = 20;
        }
        int realPage = (page <= 0) ? 1 : page;
        int start = (realPage - 1) * listRows;
        if (start >= src.size()) {
            return new ArrayList<>();
        }
        int end = Math.min(src.size(), start + listRows);
        // The sublist is copied so the result is not a view backed by the cached source.
        return new ArrayList<>(src.subList(start, end));
    }

    /**
     * Reports ready only when both the book id and the word cache are set; otherwise it runs the
     * book list request and then loadTodayWordList.
     */
    private void ensureDefaultWordLibraryAndTodayList(IEnsureReadyCallback cb) {
        if (!TextUtils.isEmpty(mSelectedWordCourseListId) && mTodayWordCache != null) {
            if (cb != null) {
                cb.onReady();
            }
            return;
        }
        // Without a presenter nothing can be fetched, so callers get onFail and show an empty
        // page.
        if (mPresenter == null) {
            if (cb != null) {
                cb.onFail();
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        mPresenter.addPost2("6909ce54ebe7d", params, new ICallback<List<VocabularyBookBean>>() {
            @Override
            public void onSuccess(List<VocabularyBookBean> data) {
                // With no book, or a first book without an id, the id is cleared and an empty
                // cache is stored and reported ready. Because the id is empty, the next call
                // fetches the book list again.
                if (data == null || data.isEmpty() || TextUtils.isEmpty(data.get(0).getWordcourselist_id())) {
                    mSelectedWordCourseListId = "";
                    mTodayWordCache = new WordDayListBean();
                    mTodayWordCache.setWord_list(new ArrayList<WordDetailBean>());
                    if (cb != null) {
                        cb.onReady();
                    }
                    return;
                }

                // Only the first book in the response is used.
                mSelectedWordCourseListId = data.get(0).getWordcourselist_id();
                loadTodayWordList(cb);
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure the cache is cleared, so the next call fetches again even though the
                // id keeps its previous value.
                mTodayWordCache = null;
                if (cb != null) {
                    cb.onFail();
                }
            }
        });
    }

    private void loadTodayWordList(IEnsureReadyCallback cb) {
        // Without an id or presenter, the list is treated as empty and reported ready rather than
        // as a failure.
        if (mPresenter == null || TextUtils.isEmpty(mSelectedWordCourseListId)) {
            mTodayWordCache = new WordDayListBean();
            mTodayWordCache.setWord_list(new ArrayList<WordDetailBean>());
            if (cb != null) {
                cb.onReady();
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("wordcourselist_id", mSelectedWordCourseListId);

        mPresenter.addPost2("690d680b20dc3", params, new ICallback<WordDayListBean>() {
            @Override
            public void onSuccess(WordDayListBean data) {
                // After success the cache and its word list are both non-null, which filterByTab
                // and mapToUiBeans then read.
                mTodayWordCache = (data == null) ? new WordDayListBean() : data;
                if (mTodayWordCache.getWord_list() == null) {
                    mTodayWordCache.setWord_list(new ArrayList<WordDetailBean>());
                }
                if (cb != null) {
                    cb.onReady();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // Clearing the cache makes the next ensure call restart from the book list
                // request.
                mTodayWordCache = null;
                if (cb != null) {
                    cb.onFail();
                }
            }
        });
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_word;
    }
}
