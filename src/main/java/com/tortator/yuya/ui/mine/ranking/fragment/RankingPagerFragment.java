/*
 * Shows one leaderboard tab: the tab type comes from the fragment arguments, the presenter fetches
 * the ranking, and onGetRankingSuccess splits total_list so its first three entries fill the
 * podium header and the rest fill the scrolling list. Pull-to-refresh repeats the same request
 * rather than paging. The podium click handlers read topThreeList by index, so they act only on
 * what the last successful response stored there. A podium click opens that user's profile unless
 * the entry is virtual or its id is empty or "0".
 */
package com.tortator.yuya.ui.mine.ranking.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.base.ui.fragment.BaseBindingFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragmentRankingPagerBinding;
import com.tortator.yuya.ui.discover.activity.OtherProfileActivity;
import com.tortator.yuya.ui.mine.adapter.RankingAdapter;
import com.tortator.yuya.ui.mine.bean.RankingBean;
import com.tortator.yuya.ui.mine.ranking.bean.RankingResponseBean;
import com.tortator.yuya.ui.mine.ranking.presenter.RankingPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 排行榜页面 Fragment
 */
public class RankingPagerFragment extends BaseBindingFragment<RankingPresenter, FragmentRankingPagerBinding> implements RankingPresenter.RankingView {

    /**
     * Key written by newInstance and read back in onInitView, so both must use this same constant.
     */
    private static final String ARG_RANKING_TYPE = "ranking_type";

    /**
     * Stays 0 when no arguments were set; this is the page-side value, and loadRankingData adds 1
     * before sending it.
     */
    private int rankingType; // 排行榜类型

    private RankingAdapter mAdapter;
    /**
     * Refilled on each successful load with a non-empty total_list and holds at most three
     * entries; before the first response it is empty, so podium clicks do nothing.
     */
    private List<RankingBean> topThreeList = new ArrayList<>();
    
    // 当前用户ID
    private String currentUserId;

    /**
     * Storing the type in the arguments Bundle rather than only in a field lets it survive the
     * system recreating the fragment, since onInitView reads it back from getArguments.
     */
    public static RankingPagerFragment newInstance(int rankingType) {
        RankingPagerFragment fragment = new RankingPagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_RANKING_TYPE, rankingType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        if (getArguments() != null) {
            rankingType = getArguments().getInt(ARG_RANKING_TYPE, 0);
        }
        
        // Read once here; onGetRankingSuccess only checks that it is non-empty before
        // highlighting, while updateTopThree asks AccountManger again for each podium slot.
        currentUserId = AccountManger.getInstance().getUserId();
        
        mBinding.crvRanking.setRefreshView(mBinding.refresh);
        mBinding.refresh.setEnableRefresh(true);
        
        // Listeners and the adapter are set before the first request, so the response has a list
        // to fill and the podium slots are already clickable when it arrives.
        initTopThree();
        initRecyclerView();
        loadRankingData();
    }

    private void initTopThree() {
        // 第1名点击事件
        mBinding.llRank1.setOnClickListener(v -> {
            // The size checks guard against fewer than three ranked entries; for example, with two
            // entries a tap on the third slot is ignored.
            if (topThreeList.size() > 0) {
                RankingBean bean = topThreeList.get(0);
                handleRankingClick(bean);
            }
        });
        
        // 第2名点击事件
        mBinding.llRank2.setOnClickListener(v -> {
            if (topThreeList.size() > 1) {
                RankingBean bean = topThreeList.get(1);
                handleRankingClick(bean);
            }
        });
        
        // 第3名点击事件
        mBinding.llRank3.setOnClickListener(v -> {
            if (topThreeList.size() > 2) {
                RankingBean bean = topThreeList.get(2);
                handleRankingClick(bean);
            }
        });
    }
    
    /**
     * 处理排行榜项点击事件
     * 根据 virtual 字段和 user_id 判断是否可以跳转
     */
    private void handleRankingClick(RankingBean bean) {
        if (bean == null) {
            return;
        }
        
        // 判断是否为虚拟用户或设置了隐私保护
        if (bean.isVirtual()) {
            // The virtual flag is checked before the id, so a virtual entry shows this toast even
            // when it carries a usable user id.
            ToastUtils.showShort("该用户设置了隐私保护，您暂时不能查看");
            return;
        }
        
        // 判断 user_id 不为空且不为 "0"
        String userId = bean.getUser_id();
        // Empty ids and the literal "0" are treated as having no profile, and the click then does
        // nothing and shows no message.
        if (!TextUtils.isEmpty(userId) && !"0".equals(userId)) {
            // 跳转到用户主页
            OtherProfileActivity.newInstance(getContext(), userId);
        }
    }

    /**
     * An empty list hides the whole header. Past this guard index 0 exists, and the size checks
     * below hide the second and third places when they are missing.
     */
    private void updateTopThree(List<RankingBean> topThree) {
        if (topThree == null || topThree.isEmpty()) {
            mBinding.llTopThree.setVisibility(View.GONE);
            return;
        }

        mBinding.llTopThree.setVisibility(View.VISIBLE);
        
        // 第2名
        if (topThree.size() > 1) {
            RankingBean rank2 = topThree.get(1);
            String nickname2 = rank2.getNickname();
            if (nickname2 == null) {
                nickname2 = "";
            }
            // Appends the " (我)" marker when this entry is the signed-in user; a null nickname
            // becomes "" first, so a signed-in user with no nickname shows just " (我)".
            if (!TextUtils.isEmpty(rank2.getUser_id()) && 
                AccountManger.getInstance().getUserId().equals(rank2.getUser_id())) {
                nickname2 += " (我)";
            }
            mBinding.tvRank2Name.setText(nickname2);
            mBinding.tvRank2Score.setText(rank2.getNumber());
            ImageLoader.loadNetImageOptimized(getContext(), rank2.getAvatar(), R.mipmap.ava_default, mBinding.rivRank2Avatar, 0, 0);
            mBinding.llRank2.setVisibility(View.VISIBLE);
        } else {
            mBinding.llRank2.setVisibility(View.GONE);
        }

        // 第1名
        RankingBean rank1 = topThree.get(0);
        // First place needs no size check because the empty case returned above, so index 0
        // exists; its slot also has no visibility toggle of its own.
        String nickname1 = rank1.getNickname();
        if (nickname1 == null) {
            nickname1 = "";
        }
        if (!TextUtils.isEmpty(rank1.getUser_id()) && 
            AccountManger.getInstance().getUserId().equals(rank1.getUser_id())) {
            nickname1 += " (我)";
        }
        mBinding.tvRank1Name.setText(nickname1);
        mBinding.tvRank1Score.setText(rank1.getNumber());
        ImageLoader.loadNetImageOptimized(getContext(), rank1.getAvatar(), R.mipmap.ava_default, mBinding.rivRank1Avatar, 0, 0);

        // 第3名
        if (topThree.size() > 2) {
            RankingBean rank3 = topThree.get(2);
            String nickname3 = rank3.getNickname();
            if (nickname3 == null) {
                nickname3 = "";
            }
            if (!TextUtils.isEmpty(rank3.getUser_id()) && 
                AccountManger.getInstance().getUserId().equals(rank3.getUser_id())) {
                nickname3 += " (我)";
            }
            mBinding.tvRank3Name.setText(nickname3);
            mBinding.tvRank3Score.setText(rank3.getNumber());
            ImageLoader.loadNetImageOptimized(getContext(), rank3.getAvatar(), R.mipmap.ava_default, mBinding.rivRank3Avatar, 0, 0);
            mBinding.llRank3.setVisibility(View.VISIBLE);
        } else {
            mBinding.llRank3.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        mAdapter = new RankingAdapter();
        mBinding.crvRanking.setAdapter(mAdapter);

        // 列表项点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // 下拉刷新
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the whole ranking from the first entry with the same type.
                loadRankingData();
            }
        });
    }

    private void loadRankingData() {
        // 接口参数 type 比页面类型大 1
        int apiType = rankingType + 1;
        // If mPresenter is null the request is skipped silently, and no success or fail callback
        // follows.
        if (mPresenter != null) {
            mPresenter.getRanking(apiType);
        }
    }

    private void loadMoreRankingData(int page) {
        loadRankingData();
    }

    @Override
    public void onGetRankingSuccess(RankingResponseBean responseBean) {
        // A null response ends the refresh with an empty list; the podium is left as it was.
        if (responseBean == null) {
            mBinding.crvRanking.finishRefresh(new ArrayList<>());
            return;
        }

        List<RankingBean> totalList = responseBean.getTotal_list();
        List<RankingBean> myList = responseBean.getMy_list();
        
        if (totalList == null || totalList.isEmpty()) {
            mBinding.crvRanking.finishRefresh(new ArrayList<>());
            return;
        }
        
        // 处理当前用户排名高亮
        if (myList != null && !myList.isEmpty() && !TextUtils.isEmpty(currentUserId)) {
            String currentUserId = myList.get(0).getUser_id();
            // 在 total_list 中找到当前用户并标记
            for (RankingBean item : totalList) {
                if (TextUtils.equals(item.getUser_id(), currentUserId)) {
                    item.setCurrentUser(true);
                    break;
                }
            }
        }

        // 前三名（显示在顶部）
        topThreeList.clear();
        // For example, a list of 2 fills two podium slots and leaves the list empty, while a list
        // of 10 fills all three slots.
        int topThreeCount = Math.min(3, totalList.size());
        for (int i = 0; i < topThreeCount; i++) {
            topThreeList.add(totalList.get(i));
        }
        updateTopThree(topThreeList);

        // 列表数据（从第4名开始）
        List<RankingBean> listData = new ArrayList<>();
        if (totalList.size() > 3) {
            // subList is a view onto totalList, not a copy; for example, 10 entries give indices 3
            // to 9, which is seven rows starting at fourth place.
            listData = totalList.subList(3, totalList.size());
        }

        mBinding.crvRanking.finishRefresh(listData);
    }

    @Override
    public void onGetRankingFail(String code, String error) {
        // Failure only puts the list into its error state; the podium and topThreeList keep the
        // previous result.
        mBinding.crvRanking.addDataError();
    }

    @Override
    public RankingPresenter setPresenter() {
        return new RankingPresenter();
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_ranking_pager;
    }

    /**
     * Returns the tab type read from the arguments, or 0 if none were given.
     */
    public int getRankingType() {
        return rankingType;
    }
}
