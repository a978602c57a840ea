/*
 * Shows sentence search results for one keyword. A sentence's enter-course action either shows a
 * toast that no textbook is linked or hands the course and sentence ids to
 * PassLevelsNavigateHelper. Pages come from the first host found, in order a parent
 * HomeAiSearchFragment, SearchResultTwoActivity, then SearchResultActivity, and finishPage maps
 * each reply to the list's visible or hidden state. mKeyword is mirrored into the fragment
 * arguments so setKeyword takes effect whether or not the view exists yet. A blank keyword or no
 * matching host ends the refresh with an empty page and keeps the list hidden.
 */
package com.tortator.yuya.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragSearchResultTabBinding;
import com.tortator.yuya.ui.home.HomeSentenceSearchNavigation;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.home.activity.SearchResultActivity;
import com.tortator.yuya.ui.home.activity.SearchResultTwoActivity;
import com.tortator.yuya.ui.home.adapter.SearchResultSentenceAdapter;
import com.tortator.yuya.ui.home.ai.HomeAiSearchFragment;
import com.tortator.yuya.ui.translate.bean.SentenceCollectionBean;

import java.util.ArrayList;
import java.util.List;

public class SearchResultSentenceFragment extends BaseMVPFragment<FragSearchResultTabBinding> {

    /**
     * Argument key that newInstance, onInitView and setKeyword must all use.
     */
    private static final String ARG_KEYWORD = "keyword";
    private String mKeyword;
    private SearchResultSentenceAdapter mAdapter;

    public static SearchResultSentenceFragment newInstance(String keyword) {
        SearchResultSentenceFragment fragment = new SearchResultSentenceFragment();
        Bundle args = new Bundle();
        // A null keyword is left out, so onInitView reads the "" default and the list stays
        // hidden.
        if (keyword != null) {
            args.putString(ARG_KEYWORD, keyword);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        if (getArguments() != null) {
            mKeyword = getArguments().getString(ARG_KEYWORD, "");
        }
        mAdapter = new SearchResultSentenceAdapter();
        // Fixed at view creation from the parent fragment; the adapter learns whether it is inside
        // HomeAiSearchFragment.
        mAdapter.setHomeInline(getParentFragment() instanceof HomeAiSearchFragment);
        // Unlike the other result tabs, no recycler type or grid count is set, so the list keeps
        // the view's default layout.
        mBinding.crvView.setAdapter(mAdapter);
        mAdapter.setOnEnterCourseListener(sentence -> {
            // A sentence that HomeSentenceSearchNavigation rejects gets only a short toast saying
            // no textbook is linked, and no navigation starts.
            if (!HomeSentenceSearchNavigation.canEnterCourse(sentence)) {
                ToastUtils.showShort("暂无关联课本");
                return;
            }
            // The course id is derived by HomeSentenceSearchNavigation and passed with the
            // sentence's aid and the base class's mPresenter; requireContext throws if the
            // fragment is no longer attached when the action fires.
            PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(
                    requireContext(), mPresenter,
                    HomeSentenceSearchNavigation.courseId(sentence),
                    sentence.getAid(), null, null);
        });

        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // The first page hides the list so a new search does not show the previous
                // keyword's sentences while waiting.
                if (page <= 1) {
                    mBinding.crvView.setVisibility(View.GONE);
                }
                // The parent fragment wins over the activity, so inside HomeAiSearchFragment that
                // fragment serves the search regardless of the activity.
                if (getParentFragment() instanceof HomeAiSearchFragment) {
                    ((HomeAiSearchFragment) getParentFragment()).searchSentenceAndNotify(mKeyword, page,
                            data -> finishPage(page, data));
                } else if (getActivity() instanceof SearchResultTwoActivity) {
                    ((SearchResultTwoActivity) getActivity()).searchSentenceAndNotify(mKeyword, page,
                            data -> finishPage(page, data));
                } else if (getActivity() instanceof SearchResultActivity) {
                    ((SearchResultActivity) getActivity()).searchSentenceAndNotify(mKeyword, page,
                            data -> finishPage(page, data));
                } else {
                    // With no host, finish with an empty page so the refresh still completes.
                    mBinding.crvView.finishRefresh(new ArrayList<>());
                    if (page <= 1) {
                        mBinding.crvView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void load(int page) {
                // Same host order as refresh but the list is not hidden first, because a load
                // appends to rows already on screen.
                if (getParentFragment() instanceof HomeAiSearchFragment) {
                    ((HomeAiSearchFragment) getParentFragment()).searchSentenceAndNotify(mKeyword, page,
                            data -> finishPage(page, data));
                } else if (getActivity() instanceof SearchResultTwoActivity) {
                    ((SearchResultTwoActivity) getActivity()).searchSentenceAndNotify(mKeyword, page,
                            data -> finishPage(page, data));
                } else if (getActivity() instanceof SearchResultActivity) {
                    ((SearchResultActivity) getActivity()).searchSentenceAndNotify(mKeyword, page,
                            data -> finishPage(page, data));
                } else {
                    mBinding.crvView.finishRefresh(new ArrayList<>());
                    if (page <= 1) {
                        mBinding.crvView.setVisibility(View.GONE);
                    }
                }
            }
        }, false);

        // Without a keyword the list is finished with an empty page and hidden, with no request
        // made.
        if (TextUtils.isEmpty(mKeyword)) {
            mBinding.crvView.finishRefresh(new ArrayList<>());
            mBinding.crvView.setVisibility(View.GONE);
        }
    }

    /**
     * Non-empty data shows the list and is passed to finishRefresh; null or empty data ends the
     * refresh with an empty list, and only page 1 or lower hides the list, so an empty page 2
     * keeps page 1 visible.
     */
    private void finishPage(int page, List<SentenceCollectionBean> data) {
        if (data != null && !data.isEmpty()) {
            mBinding.crvView.setVisibility(View.VISIBLE);
            mBinding.crvView.finishRefresh(data);
        } else {
            mBinding.crvView.finishRefresh(new ArrayList<>());
            if (page <= 1) {
                mBinding.crvView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_search_result_tab;
    }

    public void setKeyword(String keyword) {
        // Null is normalised to "" so every empty-keyword check treats it as no search.
        mKeyword = keyword == null ? "" : keyword;
        // Stored into the arguments because onInitView takes the keyword only from there.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putString(ARG_KEYWORD, mKeyword);
    }

    /** 触发本页刷新与空态/列表显示 */
    public void triggerRefresh() {
        // No binding means onInitView has not run yet; the stored keyword is used when it does.
        if (mBinding == null || mBinding.crvView == null) return;
        if (TextUtils.isEmpty(mKeyword)) {
            mBinding.crvView.finishRefresh(new ArrayList<>());
            mBinding.crvView.setVisibility(View.GONE);
            return;
        }
        // The list is hidden before refreshing and reappears only when finishPage receives a
        // non-empty page.
        mBinding.crvView.setVisibility(View.GONE);
        mBinding.crvView.invokeRefreshCallback();
    }
}
