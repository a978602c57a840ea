/*
 * Shows word search results for one keyword in a paged list, but never runs the search itself. The
 * keyword comes from fragment arguments, or from setKeyword, and is read into mKeyword in
 * onInitView. Each refresh or load-more request from the list goes to the host: a parent
 * HomeAiSearchFragment, or else a SearchResultTwoActivity or SearchResultActivity. The host's
 * callback hands the rows to finishPage. On a first-page request the list stays hidden until
 * finishPage receives rows, so an empty first page never shows an empty state. triggerRefresh lets
 * the host start a new search after changing the keyword.
 */
package com.tortator.yuya.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragSearchResultTabBinding;
import com.tortator.yuya.ui.home.activity.SearchResultActivity;
import com.tortator.yuya.ui.home.activity.SearchResultTwoActivity;
import com.tortator.yuya.ui.home.activity.WordDetailActivity;
import com.tortator.yuya.ui.home.adapter.SearchResultAdapter;
import com.tortator.yuya.ui.home.ai.HomeAiSearchFragment;
import com.tortator.yuya.ui.home.bean.SearchWordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词结果 Tab：根据关键字展示搜索结果
 */
public class SearchResultWordFragment extends BaseMVPFragment<FragSearchResultTabBinding> {
    
    /**
     * Bundle key used by newInstance, onInitView and setKeyword to pass the search term.
     */
    private static final String ARG_KEYWORD = "keyword";
    
    /**
     * Search term sent to the host with every page request; triggerRefresh runs nothing while it
     * is empty.
     */
    private String mKeyword;
    private SearchResultAdapter mAdapter;
    
    public static SearchResultWordFragment newInstance(String keyword) {
        SearchResultWordFragment fragment = new SearchResultWordFragment();
        Bundle args = new Bundle();
        // A null keyword is left out of the bundle, so onInitView gets the "" default from
        // getString instead.
        if (keyword != null) {
            args.putString(ARG_KEYWORD, keyword);
        }
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    protected int onLayoutId() {
        return R.layout.frag_search_result_tab;
    }

    @Override
    protected void onInitView() {
        if (getArguments() != null) {
            mKeyword = getArguments().getString(ARG_KEYWORD, "");
        }

        // The adapter holds SearchWordBean rows; a click opens WordDetailActivity by wordlist_id,
        // ignoring null rows and clicks while detached from an activity.
        mAdapter = new SearchResultAdapter(requireContext());
        mBinding.crvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchWordBean bean = (SearchWordBean) adapter.getData().get(position);
            if (bean == null)
                return;
            if (getActivity() != null){
                WordDetailActivity.newInstance(getActivity(), bean.getWordlist_id());
            }
        });

        // 初始化刷新/加载回调，由宿主页面执行搜索
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // 首页时先隐藏列表，等待结果返回再决定是否显示
                if (page <= 1) {
                    mBinding.crvView.setVisibility(View.GONE);
                }
                // The host runs the search. A parent HomeAiSearchFragment takes precedence over a
                // SearchResultTwoActivity or SearchResultActivity, and either way the callback ends in finishPage with the
                // requested page.
                if (getParentFragment() instanceof HomeAiSearchFragment) {
                    ((HomeAiSearchFragment) getParentFragment()).searchWordAndNotify(mKeyword, page, r -> finishPage(page, r));
                } else if (getActivity() instanceof SearchResultTwoActivity) {
                    ((SearchResultTwoActivity) getActivity()).searchWordAndNotify(mKeyword, page, r -> finishPage(page, r));
                } else if (getActivity() instanceof SearchResultActivity) {
                    ((SearchResultActivity) getActivity()).searchWordAndNotify(mKeyword, page, r -> finishPage(page, r));
                } else {
                    // With no recognised host, the request ends with an empty page so the list's
                    // refresh cycle still finishes.
                    mBinding.crvView.finishRefresh(new ArrayList<>());
                    if (page <= 1) mBinding.crvView.setVisibility(View.GONE);
                }
            }

            @Override
            public void load(int page) {
                // 加载更多
                if (getParentFragment() instanceof HomeAiSearchFragment) {
                    ((HomeAiSearchFragment) getParentFragment()).searchWordAndNotify(mKeyword, page, r -> finishPage(page, r));
                } else if (getActivity() instanceof SearchResultTwoActivity) {
                    ((SearchResultTwoActivity) getActivity()).searchWordAndNotify(mKeyword, page, r -> finishPage(page, r));
                } else if (getActivity() instanceof SearchResultActivity) {
                    ((SearchResultActivity) getActivity()).searchWordAndNotify(mKeyword, page, r -> finishPage(page, r));
                } else {
                    mBinding.crvView.finishRefresh(new ArrayList<>());
                    if (page <= 1) mBinding.crvView.setVisibility(View.GONE);
                }
            }
        }, false);

        // 若当前无关键字，不显示空态
        if (TextUtils.isEmpty(mKeyword)) {
            // Registering the listener first and then ending an empty page keeps the list hidden
            // until a keyword is set and triggerRefresh is called.
            mBinding.crvView.finishRefresh(new ArrayList<>());
            mBinding.crvView.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected void onEvent() {
    }
    
    /**
     * Called from every host callback with the page number it was requested for. A null or empty
     * result ends the page with no rows; only page 1 hides the list, so an empty page 3 leaves
     * rows from pages 1 and 2 visible. A non-empty result makes the list visible before handing
     * the rows over.
     */
    private void finishPage(int page, List<SearchWordBean> result) {
        if (result == null || result.isEmpty()) {
            mBinding.crvView.finishRefresh(new ArrayList<>());
            if (page <= 1) mBinding.crvView.setVisibility(View.GONE);
        } else {
            mBinding.crvView.setVisibility(View.VISIBLE);
            mBinding.crvView.finishRefresh(result);
        }
    }
    
    /**
     * 设置关键字（外部可选），不在此处触发刷新。
     */
    public void setKeyword(String keyword) {
        // Null becomes "" so the TextUtils.isEmpty checks and the stored argument agree.
        mKeyword = keyword == null ? "" : keyword;
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        // Also written into the arguments, because onInitView reloads mKeyword from them; a
        // keyword set before the view exists therefore survives view creation.
        getArguments().putString(ARG_KEYWORD, mKeyword);
    }

    /**
     * 手动触发一次刷新/加载（不做可见性判断）
     */
    public void triggerRefresh() {
        // Does nothing before the view is bound; a keyword set earlier is still picked up from the
        // arguments in onInitView.
        if (mBinding == null || mBinding.crvView == null) {
            return;
        }
        // 未提供关键字时不显示空态
        if (TextUtils.isEmpty(mKeyword)) {
            mBinding.crvView.finishRefresh(new ArrayList<>());
            mBinding.crvView.setVisibility(View.GONE);
            return;
        }
        // 强制隐藏，等待刷新结果
        mBinding.crvView.setVisibility(View.GONE);
        // The list was hidden just above, so it only reappears through finishPage when the host
        // returns rows for this refresh.
        mBinding.crvView.invokeRefreshCallback();
    }
}
