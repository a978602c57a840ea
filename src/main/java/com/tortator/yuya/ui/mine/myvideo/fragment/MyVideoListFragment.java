/*
 * One tab page of the video list: it keeps its tab type from its arguments and drives a two-column
 * refreshable grid. Every refresh or load-more asks the hosting MyVideoActivity for that page of
 * items and passes the reply to the grid. Tapping an item opens its detail screen. The page
 * depends on MyVideoActivity for both data and the review count, and falls back to empty values
 * under any other host.
 */
package com.tortator.yuya.ui.mine.myvideo.fragment;

import android.os.Bundle;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.network.mvp.fragment.BaseMVPFragment;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragmentMyVideoListBinding;
import com.tortator.yuya.ui.home.activity.PassLevelsDetailActivity;
import com.tortator.yuya.ui.home.adapter.YuYaEmigratedListAdapter;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.ui.mine.myvideo.MyVideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的视频 视频列表
 */
public class MyVideoListFragment extends BaseMVPFragment<FragmentMyVideoListBinding>{
    private static final String ARG_TYPE = "type";
    /**
     * Tab type codes are passed through newInstance arguments; MyVideoActivity maps them to
     * request parameters and local filters.
     */
    public static final int TYPE_TODAY_TASK = 0;
    public static final int TYPE_LEARNING = 1;
    public static final int TYPE_LEARNED = 2;
    public static final int TYPE_NOT_LEARNED = 3;

    private int mType = TYPE_TODAY_TASK;
    private YuYaEmigratedListAdapter mAdapter;

    public static MyVideoListFragment newInstance(int type) {
        MyVideoListFragment fragment = new MyVideoListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        // Missing arguments leave the type at today's task.
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_TYPE, TYPE_TODAY_TASK);
        }

        String reviewVideoCount = "0";
        // The count is read once at view setup from the hosting activity; outside MyVideoActivity
        // the label shows "0".
        if (getActivity() instanceof MyVideoActivity) {
            reviewVideoCount = ((MyVideoActivity) getActivity()).getReviewVideoCount();
        }
        mBinding.tvReviewVideoCount.setText(reviewVideoCount);

        mAdapter = new YuYaEmigratedListAdapter();
        mBinding.crvVideoList.setRecyclerType(BaseCustomRecyclerView.RECYCLER_TYPE_GRID);
        mBinding.crvVideoList.setGridCount(2);
        mBinding.crvVideoList.setScrollView(true);
        mBinding.crvVideoList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data; only TextbookListBean items open
            // the detail screen, passing the item's aid and VIP flag.
            Object item = adapter.getData().get(position);
            if (item instanceof TextbookListBean) {
                if (getActivity() != null) {
                    TextbookListBean bean = (TextbookListBean) item;
                    PassLevelsDetailActivity.newInstance(getActivity(), bean.getAid(), bean.getIs_vip());
                }
            }
        });

        mBinding.crvVideoList.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNo) {
                requestPage(pageNo);
            }

            @Override
            public void load(int pageNo) {
                requestPage(pageNo);
            }

            // Refresh and load-more share this path and pass the widget's page number straight to
            // the activity. Each outcome ends in finishRefresh, so the widget always receives a
            // list.
            private void requestPage(int pageNo) {
                if (!(getActivity() instanceof MyVideoActivity)) {
                    mBinding.crvVideoList.finishRefresh(new ArrayList<>());
                    return;
                }
                ((MyVideoActivity) getActivity()).loadMyVideoList(mType, pageNo, data -> {
                    // A null reply is turned into an empty list before it reaches the grid.
                    List<TextbookListBean> list = data == null ? new ArrayList<>() : data;
                    mBinding.crvVideoList.finishRefresh(list);
                });
            }
        }, false);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvFilterAll, v -> {
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_my_video_list;
    }
}
