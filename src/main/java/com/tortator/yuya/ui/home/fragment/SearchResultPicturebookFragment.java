/*
 * Shows picture-book search results for one keyword as a two-column grid, fetching each page
 * through the hosting SearchResultTwoActivity and opening CartoonBooksLearningActivity when an
 * item is tapped. The keyword is held in mKeyword and also written into the fragment arguments, so
 * a keyword set before the view exists is read back by onInitView. Refresh and load both pass the
 * keyword and page to the activity, and the grid is shown only once a non-empty page comes back.
 * An empty first page, a blank keyword or a different host leaves the grid hidden, and
 * triggerRefresh restarts the search from outside once the view is built.
 */
package com.tortator.yuya.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragSearchResultTabBinding;
import com.tortator.yuya.ui.cartoonbooks.CartoonBooksLearningActivity;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;
import com.tortator.yuya.ui.home.activity.SearchResultTwoActivity;
import com.tortator.yuya.ui.home.adapter.SearchResultPicturebookAdapter;

import java.util.ArrayList;

public class SearchResultPicturebookFragment extends BaseMVPFragment<FragSearchResultTabBinding> {

    /**
     * Argument key used by newInstance, onInitView and setKeyword; all three must agree or the
     * keyword is lost between them.
     */
    private static final String ARG_KEYWORD = "keyword";
    private String mKeyword;
    private SearchResultPicturebookAdapter mAdapter;

    public static SearchResultPicturebookFragment newInstance(String keyword) {
        SearchResultPicturebookFragment fragment = new SearchResultPicturebookFragment();
        Bundle args = new Bundle();
        // A null keyword is left out of the bundle, so the "" default in onInitView applies and
        // the empty-keyword branch hides the grid.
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
        mAdapter = new SearchResultPicturebookAdapter();
        mBinding.crvView.setRecyclerType(BaseCustomRecyclerView.RECYCLER_TYPE_GRID);
        mBinding.crvView.setGridCount(2);
        mBinding.crvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // The row is cast straight from the adapter's data, so that data must hold
            // PicturebookItemBean entries.
            PicturebookItemBean bean = (PicturebookItemBean) adapter.getData().get(pos);
            if (bean != null && getActivity() != null) {
                CartoonBooksLearningActivity.newIntent(getActivity(), bean.getAid(), bean.getIs_vip());
            }
        });

        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // Hiding on the first page keeps the previous keyword's rows out of sight; the
                // callback makes the grid visible again only for a non-empty result.
                if (page <= 1) {
                    mBinding.crvView.setVisibility(View.GONE);
                }
                // Only SearchResultTwoActivity serves picture-book searches; any other host gets
                // an empty page at once.
                if (getActivity() instanceof SearchResultTwoActivity) {
                    ((SearchResultTwoActivity) getActivity()).searchPicturebookAndNotify(mKeyword, page, data -> {
                        if (data != null && !data.isEmpty()) {
                            mBinding.crvView.setVisibility(View.VISIBLE);
                            mBinding.crvView.finishRefresh(data);
                        } else {
                            // An empty page still goes to finishRefresh so the refresh ends; after
                            // page 1 the grid is not hidden, so an empty page 3 leaves pages 1 and
                            // 2 on screen.
                            mBinding.crvView.finishRefresh(new ArrayList<>());
                            if (page <= 1) {
                                mBinding.crvView.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    mBinding.crvView.finishRefresh(new ArrayList<>());
                    if (page <= 1) {
                        mBinding.crvView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void load(int page) {
                // Same as refresh except the grid is not hidden first, because a load adds to rows
                // already shown.
                if (getActivity() instanceof SearchResultTwoActivity) {
                    ((SearchResultTwoActivity) getActivity()).searchPicturebookAndNotify(mKeyword, page, data -> {
                        if (data != null && !data.isEmpty()) {
                            mBinding.crvView.setVisibility(View.VISIBLE);
                            mBinding.crvView.finishRefresh(data);
                        } else {
                            mBinding.crvView.finishRefresh(new ArrayList<>());
                            if (page <= 1) {
                                mBinding.crvView.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    mBinding.crvView.finishRefresh(new ArrayList<>());
                    if (page <= 1) {
                        mBinding.crvView.setVisibility(View.GONE);
                    }
                }
            }
        }, false);

        // With no keyword the grid is finished with an empty list and hidden straight away.
        if (TextUtils.isEmpty(mKeyword)) {
            mBinding.crvView.finishRefresh(new ArrayList<>());
            mBinding.crvView.setVisibility(View.GONE);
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
        // Null becomes an empty string so the listeners and triggerRefresh take their
        // empty-keyword path rather than searching.
        mKeyword = keyword == null ? "" : keyword;
        // Writing into the arguments lets a later onInitView, which reads only the arguments, pick
        // up this keyword.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putString(ARG_KEYWORD, mKeyword);
    }

    /** 触发本页刷新与空态/列表显示 */
    public void triggerRefresh() {
        // Before onInitView has built the binding there is no grid to refresh; the stored keyword
        // is used once the view is created.
        if (mBinding == null || mBinding.crvView == null) return;
        if (TextUtils.isEmpty(mKeyword)) {
            mBinding.crvView.finishRefresh(new ArrayList<>());
            mBinding.crvView.setVisibility(View.GONE);
            return;
        }
        // Hidden first so old results stay out of sight until a non-empty page makes the grid
        // visible.
        mBinding.crvView.setVisibility(View.GONE);
        mBinding.crvView.invokeRefreshCallback();
    }
}
