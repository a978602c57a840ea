/*
 * Shows the user's sentences from one book in four tabs, each tab being a MySentenceListFragment
 * that asks this activity for pages of data. When the view is set up, the activity sends two
 * independent requests: a task config reply that sets how many sentences the today-task tab shows,
 * and a book-list request that picks the first book and then loads that book's sentence details.
 * mSelectedBookId and mSentenceDetailCache are shared by every tab, and all page requests pass
 * through ensureDefaultBookAndSentences. Each page is built in a fixed order: the cached sentences
 * are filtered by tab, mapped to DifficultSentenceBean items, capped for the today tab, and then
 * sliced into the requested page.
 */
package com.tortator.yuya.ui.mine.mysentence;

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
import com.tortator.yuya.databinding.ActivityMySentenceBinding;
import com.tortator.yuya.ui.home.bean.SentenceBean;
import com.tortator.yuya.ui.home.bean.SentenceDetailBean;
import com.tortator.yuya.ui.home.bean.SentencePatternListBean;
import com.tortator.yuya.ui.home.bean.TaskUserConfigBean;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceBean;
import com.tortator.yuya.ui.mine.mysentence.fragment.MySentenceListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：我的句子页面
 */
public class MySentenceActivity extends BaseMVPActivity<ActivityMySentenceBinding> {
    /**
     * Extra key for the tab to open first; onInitView reads it, and setupTabsAndViewPager clamps
     * it into range.
     */
    private static final String EXTRA_PAGE_INDEX = "pageIndex";
    /**
     * The titles must stay in the same order as the fragments added in setupTabsAndViewPager,
     * because a tab's position is used directly as the pager index.
     */
    private static final String[] TAB_TITLES = {"今日任务", "在学句子", "已学句子", "未学句子"};

    private final List<Fragment> mFragments = new ArrayList<>();
    private int mPageIndex = 0;
    /**
     * An empty book id makes ensureDefaultBookAndSentences send the book-list request again, even
     * when the cache already holds a list.
     */
    private String mSelectedBookId = "";
    private String mSelectedBookTitle = "";
    /**
     * This default applies until the task config reply parses, so today-tab pages built before
     * that reply arrives are capped at 5.
     */
    private int mTaskDayNum = 5;
    /**
     * Null means not loaded yet. After any sentence-detail reply it holds a list, possibly empty.
     * A failed book-list or sentence-detail request leaves it null so it is fetched again.
     */
    private List<SentenceDetailBean> mSentenceDetailCache;

    /**
     * Opens the activity on the first tab, index 0.
     */
    public static void newInstance(Context context) {
        newInstance(context, 0);
    }

    /**
     * 描述：打开句子页面
     */
    public static void newInstance(Context context, int pageIndex) {
        // Any int can be passed as the page index; setupTabsAndViewPager clamps values outside
        // 0..3.
        Intent intent = new Intent(context, MySentenceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PAGE_INDEX, pageIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_sentence;
    }

    @Override
    protected void onInitView() {
        // When there is no intent or no extras, mPageIndex stays at 0.
        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        if (bundle != null) {
            mPageIndex = bundle.getInt(EXTRA_PAGE_INDEX, 0);
        }
        // Tabs and pager are set up before the requests start, so fragments exist by the time the
        // data can arrive.
        setupTabsAndViewPager();
        loadTaskConfig();
        // With a null callback this only fills the cache early, so later page requests from the
        // fragments can take the fast path.
        ensureDefaultBookAndSentences(null);
    }

    @Override
    protected void onEvent() {

    }

    private void setupTabsAndViewPager() {
        // Clearing first keeps the list at exactly four fragments if this method runs again.
        mFragments.clear();
        mFragments.add(MySentenceListFragment.newInstance(MySentenceListFragment.TYPE_TODAY_TASK));
        mFragments.add(MySentenceListFragment.newInstance(MySentenceListFragment.TYPE_LEARNING));
        mFragments.add(MySentenceListFragment.newInstance(MySentenceListFragment.TYPE_LEARNED));
        mFragments.add(MySentenceListFragment.newInstance(MySentenceListFragment.TYPE_NOT_LEARNED));

        List<TabBean> tabList = new ArrayList<>();
        for (String title : TAB_TITLES) {
            tabList.add(new TabStringBean(title));
        }
        if (!tabList.isEmpty()) {
            tabList.get(0).setSelector(true);
        }

        mBinding.customTabView.setDatas(tabList);
        // A limit equal to the fragment count keeps all four pages alive, so switching tabs does
        // not rebuild their lists.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.viewPager.setAdapter(new ViewpagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        mBinding.customTabView.setListener(position -> mBinding.viewPager.setCurrentItem(position));
        mBinding.customTabView.setContent(mBinding.viewPager);
        // Worked example: a page index of 7 gives min(7, 3) = 3, and -2 gives max(0, -2) = 0.
        int safePageIndex = Math.max(0, Math.min(mPageIndex, mFragments.size() - 1));
        mBinding.viewPager.setCurrentItem(safePageIndex);
    }

    /**
     * 描述：获取用户学习句子数
     */
    public String getReviewSentenceCount() {
        // Any error thrown while reading the account info is swallowed, and the method falls back
        // to "0".
        try {
            if (AccountManger.getInstance().getUserInfo() != null
                    && !TextUtils.isEmpty(AccountManger.getInstance().getUserInfo().getStudy_sentence_num())) {
                return AccountManger.getInstance().getUserInfo().getStudy_sentence_num();
            }
        } catch (Throwable ignored) {
        }
        return "0";
    }

    public String getSelectedBookTitle() {
        return mSelectedBookTitle == null ? "" : mSelectedBookTitle;
    }

    public int getTaskDayNum() {
        // A configured day_num of 0 or below still yields 1, so the today tab is never capped at
        // zero items.
        return Math.max(1, mTaskDayNum);
    }

    /**
     * 描述：为 fragment 提供分页句子数据
     */
    public void loadMySentencePage(int type, int page, int pageSize, IMySentenceListCallback callback) {
        // When the cache is ready, onReady runs synchronously on this call; otherwise it runs
        // after one or two network replies.
        ensureDefaultBookAndSentences(new IEnsureReadyCallback() {
            @Override
            public void onReady() {
                // onReady normally leaves the cache non-null; this fallback only guards the list
                // against null.
                List<SentenceDetailBean> sourceList = mSentenceDetailCache != null ? mSentenceDetailCache : new ArrayList<>();
                List<SentenceDetailBean> filteredList = filterByTab(type, sourceList);
                List<DifficultSentenceBean> uiList = mapToUiBeans(filteredList, type);
                // Filtering and the today cap happen before slicing, so page numbers index into
                // the final tab list.
                List<DifficultSentenceBean> pageList = slice(uiList, page, pageSize);
                if (callback != null) {
                    callback.onResult(pageList);
                }
            }

            @Override
            public void onFail() {
                // A failure is delivered as an empty page, so the fragment still finishes its
                // refresh.
                if (callback != null) {
                    callback.onResult(new ArrayList<>());
                }
            }
        });
    }

    /**
     * The learning tab gets the source list itself, nulls included, and mapToUiBeans skips those.
     * The today and not-learned tabs both keep only unstudied items, and an unknown type keeps
     * every non-null item.
     */
    private List<SentenceDetailBean> filterByTab(int type, List<SentenceDetailBean> source) {
        if (source == null) {
            return new ArrayList<>();
        }
        if (type == MySentenceListFragment.TYPE_LEARNING) {
            return source;
        }
        List<SentenceDetailBean> targetList = new ArrayList<>();
        for (SentenceDetailBean item : source) {
            if (item == null) {
                continue;
            }
            boolean studied = item.isStudied();
            if (type == MySentenceListFragment.TYPE_LEARNED) {
                if (studied) {
                    targetList.add(item);
                }
            } else if (type == MySentenceListFragment.TYPE_NOT_LEARNED || type == MySentenceListFragment.TYPE_TODAY_TASK) {
                if (!studied) {
                    targetList.add(item);
                }
            } else {
                targetList.add(item);
            }
        }
        return targetList;
    }

    private List<DifficultSentenceBean> mapToUiBeans(List<SentenceDetailBean> source, int type) {
        List<DifficultSentenceBean> list = new ArrayList<>();
        if (source == null) {
            return list;
        }
        // Worked example: with a day count of 5 and 12 unstudied sentences, only the first 5
        // become beans. Since 5 is below the fragment's page size of 20, the today tab then has a
        // single page.
        int limit = type == MySentenceListFragment.TYPE_TODAY_TASK ? getTaskDayNum() : Integer.MAX_VALUE;
        for (SentenceDetailBean item : source) {
            if (item == null) {
                continue;
            }
            DifficultSentenceBean bean = new DifficultSentenceBean();
            bean.setEnglishContent(item.getName());
            bean.setChineseTranslation(item.getCn_name());
            bean.setSource(getSelectedBookTitle());
            bean.setDate("");
            bean.setMyAdd(false);
            // Every bean carries the selected book id, and the fragment refuses to navigate when
            // that id is empty.
            bean.setSentencecourselistId(mSelectedBookId);
            bean.setSentencecourselistinfoId(item.getAid());
            list.add(bean);
            if (list.size() >= limit) {
                break;
            }
        }
        return list;
    }

    private <T> List<T> slice(List<T> source, int page, int pageSize) {
        if (source == null) {
            return new ArrayList<>();
        }
        // Inputs are normalised: a pageSize of 0 or below becomes 20, and a page of 0 or below
        // becomes 1.
        if (pageSize <= 0) {
            pageSize = 20;
        }
        int safePage = page <= 0 ? 1 : page;
        int start = (safePage - 1) * pageSize;
        // Worked example: with 45 items and a page size of 20, page 3 covers indices 40 to 45 and
        // gives 5 items, while page 4 starts at 60 and gives an empty list.
        if (start >= source.size()) {
            return new ArrayList<>();
        }
        int end = Math.min(source.size(), start + pageSize);
        // The sublist is copied, so the caller does not hold a view backed by the cached list.
        return new ArrayList<>(source.subList(start, end));
    }

    /**
     * Without a presenter no request is sent, and mTaskDayNum keeps its current value.
     */
    private void loadTaskConfig() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.addPost2("69845538ec599", new HashMap<>(), new ICallback<TaskUserConfigBean>() {
            @Override
            public void onSuccess(TaskUserConfigBean data) {
                // A null reply, an empty day_num or a non-numeric day_num all keep the previous
                // value.
                if (data == null || TextUtils.isEmpty(data.getDay_num())) {
                    return;
                }
                try {
                    mTaskDayNum = Integer.parseInt(data.getDay_num());
                } catch (NumberFormatException ignored) {
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void ensureDefaultBookAndSentences(IEnsureReadyCallback callback) {
        // Fast path: a book is selected and its details are cached, so no request is sent.
        if (!TextUtils.isEmpty(mSelectedBookId) && mSentenceDetailCache != null) {
            if (callback != null) {
                callback.onReady();
            }
            return;
        }
        // Without a presenter, data cannot be loaded, so callers get onFail.
        if (mPresenter == null) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        mPresenter.addPost2("690db58dbe0ff", params, new ICallback<List<SentencePatternListBean>>() {
            @Override
            public void onSuccess(List<SentencePatternListBean> data) {
                // When there is no book, or the first book has no id, the cache becomes an empty
                // list and callers get onReady with no data. Because the book id stays empty, the
                // next call sends the book-list request again.
                if (data == null || data.isEmpty() || TextUtils.isEmpty(data.get(0).getSentencecourselist_id())) {
                    mSelectedBookId = "";
                    mSelectedBookTitle = "";
                    mSentenceDetailCache = new ArrayList<>();
                    if (callback != null) {
                        callback.onReady();
                    }
                    return;
                }
                // Only the first book in the reply is used.
                SentencePatternListBean first = data.get(0);
                mSelectedBookId = first.getSentencecourselist_id();
                mSelectedBookTitle = first.getTitle() != null ? first.getTitle() : "";
                // Chains the second request and passes the same callback through, so callers hear
                // back only after both requests.
                loadSentenceDetail(callback);
            }

            @Override
            public void onFail(String code, String msg) {
                // Resetting the cache to null makes the next call retry from the book-list
                // request.
                mSentenceDetailCache = null;
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }

    /**
     * Callers see onReady with an empty cache, rather than onFail, when there is no presenter or
     * no book id.
     */
    private void loadSentenceDetail(IEnsureReadyCallback callback) {
        if (mPresenter == null || TextUtils.isEmpty(mSelectedBookId)) {
            mSentenceDetailCache = new ArrayList<>();
            if (callback != null) {
                callback.onReady();
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("sentencecourselist_id", mSelectedBookId);
        mPresenter.addPost2("690dbaa189af5", params, new ICallback<SentenceBean>() {
            @Override
            public void onSuccess(SentenceBean data) {
                List<SentenceDetailBean> list = data != null ? data.getList() : null;
                // A null reply or a null list is stored as an empty list, which marks the details
                // as loaded.
                mSentenceDetailCache = list == null ? new ArrayList<>() : list;
                if (callback != null) {
                    callback.onReady();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // A failed detail request leaves the cache null, so the details are fetched again
                // on the next call.
                mSentenceDetailCache = null;
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }

    /**
     * onReady means mSentenceDetailCache has been set for the current book; onFail means a request
     * failed or no presenter exists.
     */
    private interface IEnsureReadyCallback {
        void onReady();

        void onFail();
    }

    /**
     * This class never passes null to onResult; a failure arrives as an empty list.
     */
    public interface IMySentenceListCallback {
        void onResult(List<DifficultSentenceBean> list);
    }
}
