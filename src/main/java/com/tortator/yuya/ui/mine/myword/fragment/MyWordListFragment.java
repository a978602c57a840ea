/*
 * Shows a paged list of the user's words for one category, chosen by the type argument. It hands
 * each page fetch to the host MyWordActivity and passes the results back to the custom recycler
 * view. onInitView reads the type, then wires up the adapter and the refresh listener. Refresh and
 * load both go through requestPage, so the first page and later pages follow the same path.
 * Tapping a row's audio icon plays the word through the shared audio player, which is stopped in
 * onDestroy.
 */
package com.tortator.yuya.ui.mine.myword.fragment;

import android.os.Bundle;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragmentMyWordListBinding;
import com.tortator.yuya.ui.mine.adapter.VocabularyNotebookAdapter;
import com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean;
import com.tortator.yuya.ui.mine.myword.MyWordActivity;
import com.tortator.yuya.utils.AudioPlayerUtil;

import java.util.ArrayList;

/**
 * 单词记录列表Fragment
 * 根据type展示不同类型的单词数据：今日全部、今日已学习、今日未学习
 */
public class MyWordListFragment extends BaseMVPFragment<FragmentMyWordListBinding> {

    private static final String ARG_TYPE = "type";
    /**
     * Sent with every page request, so each call to loadMyWordPage asks for at most 30 words.
     */
    private static final int PAGE_SIZE = 30;

    /**
     * These values are stored under ARG_TYPE and passed unchanged to loadMyWordPage as mType.
     */
    public static final int TYPE_TODAY_ALL = 0;        // 今日全部
    public static final int TYPE_TODAY_STUDIED = 1;    // 今日已学习
    public static final int TYPE_TODAY_UNSTUDIED = 2;  // 今日未学习

    private int mType = TYPE_TODAY_ALL;

    private VocabularyNotebookAdapter mAdapter;
    private AudioPlayerUtil audioPlayerUtil;

    /**
     * Puts the type in the arguments bundle rather than a field, so onInitView can read it back
     * after the fragment is recreated.
     */
    public static MyWordListFragment newInstance(int type) {
        MyWordListFragment fragment = new MyWordListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_my_word_list;
    }

    @Override
    protected void onInitView() {
        if (getArguments() != null) {
            // A missing key falls back to TYPE_TODAY_ALL, and null arguments leave the field's
            // default, so both cases end up showing all of today's words.
            mType = getArguments().getInt(ARG_TYPE, TYPE_TODAY_ALL);
        }

        // 初始化音频播放器
        audioPlayerUtil = AudioPlayerUtil.getInstance();

        // 设置待复习单词数量
        String reviewWordCount = "0";
        // Read once when the view is set up and not refreshed later in this class; with no
        // MyWordActivity host the label shows "0".
        if (getActivity() instanceof MyWordActivity) {
            reviewWordCount = ((MyWordActivity) getActivity()).getReviewWordCount();
        }
        mBinding.tvReviewWordCount.setText(reviewWordCount);

        // 初始化RecyclerView
        mAdapter = new VocabularyNotebookAdapter();
        mBinding.crvWordList.setRecyclerType(BaseCustomRecyclerView.RECYCLER_TYPE_LINEAR);
        mBinding.crvWordList.setScrollView(true);
        mBinding.crvWordList.setAdapter(mAdapter);
        // Only clicks on ivBackendManaged are handled, and all other child views in a row are
        // ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivBackendManaged) {
                Object item = adapter.getData().get(position);
                // Data items of any other type are skipped silently instead of failing on the
                // cast.
                if (!(item instanceof VocabularyNotebookWordListBean)) {
                    return;
                }
                VocabularyNotebookWordListBean word = (VocabularyNotebookWordListBean) item;
                if (word != null && audioPlayerUtil != null) {
                    // 检查是否有音频
                    if ((word.getMUrl() != null && !word.getMUrl().isEmpty()) ||
                        (word.getYUrl() != null && !word.getYUrl().isEmpty())) {
                        // Reached when at least one URL is non-empty; both are passed as they are,
                        // so one of them may still be null or empty here.
                        audioPlayerUtil.playWordAudio(word.getMUrl(), word.getYUrl());
                    } else {
                        ToastUtils.showShort("当前单词没有音频");
                    }
                }
            }
        });

        mBinding.crvWordList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                requestPage(page);
            }

            @Override
            public void load(int page) {
                requestPage(page);
            }

            // The page number from the recycler view is passed straight through, so refresh and
            // load-more differ only in the page they ask for.
            private void requestPage(int page) {
                if (!(getActivity() instanceof MyWordActivity)) {
                    // Without a MyWordActivity host there is no data source, so the request is
                    // completed with an empty list.
                    mBinding.crvWordList.finishRefresh(new ArrayList<VocabularyNotebookWordListBean>());
                    return;
                }

                ((MyWordActivity) getActivity()).loadMyWordPage(mType, page, PAGE_SIZE, list -> {
                    // A null result is turned into an empty list, so finishRefresh always receives
                    // a list.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    mBinding.crvWordList.finishRefresh(list);
                });
            }

        }, false);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvFilterAll, view -> {

        });
    }

    @Override
    public void onDestroy() {
        // Stops the shared player so a word's audio does not keep playing after this list is gone.
        super.onDestroy();
        // 停止音频播放
        if (audioPlayerUtil != null) {
            audioPlayerUtil.stop();
        }
    }
}
