/*
 * Shows scene search results for one keyword as a two-column grid of TextbookListBean items,
 * opening PassLevelsDetailActivity for a tapped item. Each page is fetched from the first host
 * found, in a fixed order: a parent HomeAiSearchFragment, then SearchResultTwoActivity, then
 * SearchResultActivity. finishPage turns every reply into the grid's visible or hidden state. The
 * keyword is kept in mKeyword and mirrored into the fragment arguments, so setKeyword takes effect
 * whether or not the view exists yet. A blank keyword or no matching host ends the refresh with an
 * empty page and keeps the grid hidden.
 */
package com.tortator.yuya.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragSearchResultTabBinding;
import com.tortator.yuya.ui.home.activity.PassLevelsDetailActivity;
import com.tortator.yuya.ui.home.activity.SearchResultActivity;
import com.tortator.yuya.ui.home.activity.SearchResultTwoActivity;
import com.tortator.yuya.ui.home.adapter.SearchResultSceneAdapter;
import com.tortator.yuya.ui.home.ai.HomeAiSearchFragment;
import com.tortator.yuya.ui.home.bean.TextbookListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchResultSceneFragment extends BaseMVPFragment<FragSearchResultTabBinding> {

    /**
     * Argument key shared by newInstance, onInitView and setKeyword.
     */
    private static final String ARG_KEYWORD = "keyword";
    private String mKeyword;
    private SearchResultSceneAdapter mAdapter;

    public static SearchResultSceneFragment newInstance(String keyword) {
        SearchResultSceneFragment fragment = new SearchResultSceneFragment();
        Bundle args = new Bundle();
        // A null keyword is not stored, so onInitView falls back to "" and treats it as no
        // keyword.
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
        mAdapter = new SearchResultSceneAdapter();
        // Set once at view creation from the parent fragment; the adapter is told whether it sits
        // inside HomeAiSearchFragment.
        mAdapter.setHomeInline(getParentFragment() instanceof HomeAiSearchFragment);
        mBinding.crvView.setRecyclerType(BaseCustomRecyclerView.RECYCLER_TYPE_GRID);
        mBinding.crvView.setGridCount(2);
        mBinding.crvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // The cast requires the adapter's data to hold TextbookListBean entries.
            TextbookListBean bean = (TextbookListBean) adapter.getData().get(pos);
            if (bean != null && getActivity() != null) {
                PassLevelsDetailActivity.newInstance(getActivity(), bean.getAid(), bean.getIs_vip());
            }
        });

        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // Only the first page hides the grid, so a new search never shows stale rows while
                // it waits.
                if (page <= 1) {
                    mBinding.crvView.setVisibility(View.GONE);
                }
                // The parent fragment is checked before the activity, so when this tab is embedded
                // in HomeAiSearchFragment its search is used whichever activity hosts it.
                if (getParentFragment() instanceof HomeAiSearchFragment) {
                    ((HomeAiSearchFragment) getParentFragment()).searchSceneAndNotify(mKeyword, page,
                            data -> finishPage(page, data));
                } else if (getActivity() instanceof SearchResultTwoActivity) {
                    ((SearchResultTwoActivity) getActivity()).searchSceneAndNotify(mKeyword, page,
                            data -> finishPage(page, data));
                } else if (getActivity() instanceof SearchResultActivity) {
                    ((SearchResultActivity) getActivity()).searchSceneAndNotify(mKeyword, page,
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
                // Same host order as refresh, without hiding the grid first, since a load adds to
                // rows already shown.
                if (getParentFragment() instanceof HomeAiSearchFragment) {
                    ((HomeAiSearchFragment) getParentFragment()).searchSceneAndNotify(mKeyword, page,
                            data -> finishPage(page, data));
                } else if (getActivity() instanceof SearchResultTwoActivity) {
                    ((SearchResultTwoActivity) getActivity()).searchSceneAndNotify(mKeyword, page,
                            data -> finishPage(page, data));
                } else if (getActivity() instanceof SearchResultActivity) {
                    ((SearchResultActivity) getActivity()).searchSceneAndNotify(mKeyword, page,
                            data -> finishPage(page, data));
                } else {
                    mBinding.crvView.finishRefresh(new ArrayList<>());
                    if (page <= 1) {
                        mBinding.crvView.setVisibility(View.GONE);
                    }
                }
            }
        }, false);

        // With no keyword no host is asked; the grid is finished empty and hidden.
        if (TextUtils.isEmpty(mKeyword)) {
            mBinding.crvView.finishRefresh(new ArrayList<>());
            mBinding.crvView.setVisibility(View.GONE);
        }
    }

    /**
     * Shared end of every host reply. Non-empty data shows the grid and goes to finishRefresh;
     * null or empty data still ends the refresh with an empty list, and only page 1 or lower hides
     * the grid, so an empty page 4 leaves pages 1 to 3 visible.
     */
    private void finishPage(int page, List<TextbookListBean> data) {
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
        // Null is stored as "" so the later isEmpty checks skip the search instead of sending a
        // null keyword.
        mKeyword = keyword == null ? "" : keyword;
        // The keyword is written into the arguments because onInitView reads it only from there.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putString(ARG_KEYWORD, mKeyword);
    }

    /** 触发本页刷新与空态/列表显示 */
    public void triggerRefresh() {
        // Does nothing until onInitView has built the binding; the stored keyword is used when the
        // view is created.
        if (mBinding == null || mBinding.crvView == null) return;
        if (TextUtils.isEmpty(mKeyword)) {
            mBinding.crvView.finishRefresh(new ArrayList<>());
            mBinding.crvView.setVisibility(View.GONE);
            return;
        }
        // Hidden before the refresh so the previous results stay out of sight until finishPage
        // shows a non-empty page.
        mBinding.crvView.setVisibility(View.GONE);
        mBinding.crvView.invokeRefreshCallback();
    }
}
