/*
 * Shows one tab of the host activity's sentence list, with the tab type taken from the fragment
 * arguments. Both pull-to-refresh and load-more call requestPage, which asks MySentenceActivity
 * for a page of PAGE_SIZE items and hands the result to the list view's finishRefresh. Tapping an
 * item's practice button starts navigation to sentence learning, using that item's book id and
 * sentence id.
 */
package com.tortator.yuya.ui.mine.mysentence.fragment;

import android.os.Bundle;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragmentMySentenceListBinding;
import com.tortator.yuya.ui.home.PassLevelsNavigateHelper;
import com.tortator.yuya.ui.mine.adapter.DifficultSentenceAdapter;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceBean;
import com.tortator.yuya.ui.mine.mysentence.MySentenceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的句子列表 Fragment
 */
public class MySentenceListFragment extends BaseMVPFragment<FragmentMySentenceListBinding> {
    private static final String ARG_TYPE = "type";
    /**
     * Page size sent to the activity's slice method.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * These values are the type keys that the activity's filterByTab and mapToUiBeans check, and
     * their order matches the activity's tab titles.
     */
    public static final int TYPE_TODAY_TASK = 0;
    public static final int TYPE_LEARNING = 1;
    public static final int TYPE_LEARNED = 2;
    public static final int TYPE_NOT_LEARNED = 3;

    /**
     * Used when the fragment has no arguments.
     */
    private int mType = TYPE_TODAY_TASK;
    private DifficultSentenceAdapter mAdapter;

    /**
     * 描述：创建列表 Fragment
     */
    public static MySentenceListFragment newInstance(int type) {
        MySentenceListFragment fragment = new MySentenceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_my_sentence_list;
    }

    @Override
    protected void onInitView() {
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_TYPE, TYPE_TODAY_TASK);
        }

        // The count comes from the host activity; it stays "0" if the host is another activity.
        String reviewSentenceCount = "0";
        if (getActivity() instanceof MySentenceActivity) {
            reviewSentenceCount = ((MySentenceActivity) getActivity()).getReviewSentenceCount();
        }
        mBinding.tvReviewSentenceCount.setText(reviewSentenceCount);

        mAdapter = new DifficultSentenceAdapter();
        mBinding.crvSentenceList.setRecyclerType(BaseCustomRecyclerView.RECYCLER_TYPE_LINEAR);
        mBinding.crvSentenceList.setScrollView(true);
        mBinding.crvSentenceList.setAdapter(mAdapter);
        // Only taps on the btnPracticeAgain child view are handled; other child views are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.btnPracticeAgain) {
                Object item = adapter.getData().get(position);
                if (!(item instanceof DifficultSentenceBean)) return;
                
                DifficultSentenceBean sentenceBean = (DifficultSentenceBean) item;
                if (getActivity() == null) return;
                
                // Navigation needs a non-empty book id; items without one only show a short toast.
                if (sentenceBean != null && sentenceBean.getSentencecourselistId() != null && !sentenceBean.getSentencecourselistId().isEmpty()) {
                    String sentenceCourseListInfoId = sentenceBean.getSentencecourselistinfoId();
                    String sourceName = sentenceBean.getSource();
                    PassLevelsNavigateHelper.checkTaskAndNavigateToSentenceLearning(getActivity(),
                            mPresenter,
                            sentenceBean.getSentencecourselistId(),
                            sentenceCourseListInfoId,
                            sourceName,
                            null);
                } else {
                    ToastUtils.showShort("课本列表ID不能为空");
                }
            }
        });
        mBinding.crvSentenceList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                requestPage(page);
            }

            @Override
            public void load(int page) {
                requestPage(page);
            }

            // Refresh and load-more share this method, so the page number supplied by the list
            // view is the only difference between them.
            private void requestPage(int page) {
                // When not hosted by MySentenceActivity, the list finishes with an empty page
                // instead of requesting data.
                if (!(getActivity() instanceof MySentenceActivity)) {
                    mBinding.crvSentenceList.finishRefresh(new ArrayList<>());
                    return;
                }
                ((MySentenceActivity) getActivity()).loadMySentencePage(mType, page, PAGE_SIZE, list -> {
                    // A null result is turned into an empty list before it reaches finishRefresh.
                    List<DifficultSentenceBean> data = list == null ? new ArrayList<>() : list;
                    mBinding.crvSentenceList.finishRefresh(data);
                });
            }
        }, false);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvFilterAll, view -> {

        });
    }
}
