/*
 * Shows one user's posts, or the posts that user liked, in a two-column staggered grid with
 * pull-to-refresh and paging, and keeps each post's like state in sync. onInitView reads the tab
 * type and user id from the arguments and builds the list only when an id is present. The first
 * automatic refresh resets the page to 1 and asks the presenter, whose success and failure
 * callbacks then fill or extend the adapter. mPage is shared by the load-more, request and failure
 * paths. Like toggles and results from the detail screens update items in place, found by post id,
 * instead of reloading the list.
 */
package com.tortator.yuya.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.network.base.ui.fragment.BaseBindingFragment;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.FragOtherProfileBinding;
import com.tortator.yuya.ui.discover.activity.CircleDetailActivity;
import com.tortator.yuya.ui.discover.activity.CircleVideoDetailActivity;
import com.tortator.yuya.ui.discover.bean.CircleListBean;
import com.tortator.yuya.ui.discover.presenter.OtherProfilePresenter;
import com.tortator.yuya.ui.home.adapter.DiscoverListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人主页帖子列表Fragment
 */
public class OtherProfileFragment extends BaseBindingFragment<OtherProfilePresenter, FragOtherProfileBinding>
        implements OtherProfilePresenter.OtherProfileView {
    
    /**
     * Selects the tab: 0 lists the user's posts and 1 lists the posts they liked. It also decides
     * whether unliking a post removes it from the list.
     */
    private int type = 0; // 0-帖子, 1-点赞
    private String userId;
    private DiscoverListAdapter mDiscoverAdapter;
    /**
     * Page number of the next or in-flight request; page 1 means a full reload that replaces the
     * list.
     */
    private int mPage = 1;
    
    @Override
    public OtherProfilePresenter setPresenter() {
        return new OtherProfilePresenter();
    }

    /**
     * The arguments travel in a Bundle so the system can recreate the fragment with the same tab
     * and user; onInitView reads them back under the same keys.
     */
    public static OtherProfileFragment newInstance(int type, String userId) {
        OtherProfileFragment fragment = new OtherProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            userId = bundle.getString("userId");
        }
        // Without a user id the adapter and refresh listeners are never set up, so nothing loads
        // and findItemPositionByCircleId returns -1 because mDiscoverAdapter stays null.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        initAdapter();
    }

    private void initAdapter() {
        mDiscoverAdapter = new DiscoverListAdapter();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the layout manager shift items between columns to close gaps left when items of
        // different heights are removed or resized.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mBinding.rvDiscoverList.setLayoutManager(layoutManager);

        int itemSpacing = getResources().getDimensionPixelSize(R.dimen.dp_12);
        mBinding.rvDiscoverList.addItemDecoration(new DiscoverSpacingDecoration(itemSpacing));

        mBinding.rvDiscoverList.setAdapter(mDiscoverAdapter);
        // With no item animator, the notifyItemChanged and removeAt calls below update cells at
        // once instead of running the default change and remove animations.
        mBinding.rvDiscoverList.setItemAnimator(null);

        // Only a tap on an item's like count is handled here; taps on other child views are
        // ignored.
        mDiscoverAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CircleListBean item = mDiscoverAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (view.getId() == R.id.tvLikeCount) {
                likeCircle(item, position);
            }
        });

        mDiscoverAdapter.setOnItemClickListener((adapter, view, position) -> {
            CircleListBean item = mDiscoverAdapter.getItem(position);
            if (item == null) {
                return;
            }
            String type = item.getType();
            // Items of type "2" open the video detail screen and any other type opens the regular
            // one. Both are started for a result and passed the adapter position, so
            // onActivityResult can update the same item.
            if ("2".equals(type)) {
                CircleVideoDetailActivity.newInstanceForResult(OtherProfileFragment.this, item.getAid(), position);
            } else {
                CircleDetailActivity.newInstanceForResult(OtherProfileFragment.this, item.getAid(), position);
            }
        });

        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            requestDiscoverData();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed request steps it back.
                mPage++;
                getList();
            }
        });
        // autoRefresh shows the refresh header and fires the refresh listener above, which loads
        // page 1; this call starts the first load.
        mBinding.refreshLayout.autoRefresh();
    }

    private void getList() {
        // Page 1 goes through autoRefresh so the header animates and the refresh listener resets
        // the page; later pages are requested directly.
        if (mPage == 1) {
            mBinding.refreshLayout.autoRefresh();
        } else {
            requestDiscoverData();
        }
    }

    private void requestDiscoverData() {
        if (mPresenter != null && !TextUtils.isEmpty(userId)) {
            // 类型参数：1-帖子, 2-点赞（API需要：1,2）
            int typeParam = type + 1; // type从0开始，所以要+1
            mPresenter.getOtherProfileCircle(userId, typeParam, mPage);
        }
    }

    @Override
    public void onGetOtherProfileCircleSuccess(int page, ListBean<CircleListBean> listBean) {
        if (listBean != null) {
            List<CircleListBean> data = listBean.getData();
            // A missing data list is treated as an empty page, so the size log and the empty check
            // below still work.
            if (data == null) {
                data = new ArrayList<>();
            }
            LogUtils.d("DiscoverFragment", "loadCircleList: 返回数据条数=" + data.size());
            
            if (page == 1) {
                mDiscoverAdapter.setList(data);
                mBinding.refreshLayout.finishRefresh();
            } else {
                mDiscoverAdapter.addData(data);
                mBinding.refreshLayout.finishLoadMore();
            }
            
            // 刷新RecyclerView布局
            mBinding.rvDiscoverList.post(() -> {
                mBinding.rvDiscoverList.requestLayout();
            });
            
            // 更新空状态显示
            boolean isEmpty = data.isEmpty() && page == 1;
            updateEmptyState(isEmpty);
        } else {
            // A null response on page 1 clears the list and shows the empty state; on a later page
            // it ends the load-more as failed and leaves mPage unchanged.
            if (page == 1) {
                mDiscoverAdapter.setList(new ArrayList<>());
                mBinding.refreshLayout.finishRefresh();
                updateEmptyState(true);
            } else {
                mBinding.refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onGetOtherProfileCircleFail(String errorCode, String errorMessage) {
        // This reads mPage because the failure callback carries no page number. On page 1 the
        // refresh ends as failed; a failed page 3 leaves mPage at 2, so the next load-more asks
        // for page 3 again.
        if (mPage == 1) {
            mBinding.refreshLayout.finishRefresh(false);
        } else {
            mPage--;
            mBinding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * The grid and the empty image are toggled together, so exactly one of them is visible.
     */
    private void updateEmptyState(boolean isEmpty) {
        if (isEmpty) {
            mBinding.rvDiscoverList.setVisibility(View.GONE);
            mBinding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvDiscoverList.setVisibility(View.VISIBLE);
            mBinding.ivEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 点赞/取消点赞帖子
     */
    private void likeCircle(CircleListBean item, int position) {
        // A post id is required because the item's position is looked up again by that id once the
        // server answers.
        if (item == null || TextUtils.isEmpty(item.getAid()) || mPresenter == null) {
            return;
        }
        // Local state changes only after the server reports success; on failure the item is left
        // untouched and a toast shows the server's message.
        mPresenter.likeCircle(item.getAid(), new ICallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // 根据当前状态决定是点赞还是取消点赞
                boolean isCurrentlyLiked = "1".equals(item.getIs_like());
                // The position is looked up again because the list may have been refreshed, paged
                // or shortened while the request was pending; -1 means the item is gone, and then
                // no cell is notified.
                int currentPosition = findItemPositionByCircleId(item.getAid());
                // An empty like count is read as 0, and unliking never takes the count below 0: a
                // count of 0 stays 0, and 5 becomes 4.
                int currentLikeCount = TextUtils.isEmpty(item.getLike_num()) ? 0 : Integer.parseInt(item.getLike_num());
                
                if (isCurrentlyLiked) {
                    // 当前已点赞，取消点赞
                    item.setIs_like("2");
                int newCount = Math.max(0, currentLikeCount - 1);
                    // 点赞tab(type=1)下，取消点赞应该移除该帖子
                    if (type == 1) {
                        if (currentPosition >= 0) {
                            mDiscoverAdapter.removeAt(currentPosition);
                        }
                        // 如果移除后列表为空，更新空状态
                        if (mDiscoverAdapter.getData().isEmpty()) {
                            updateEmptyState(true);
                        }
                    } else {
                item.setLike_num(String.valueOf(newCount));
                if (currentPosition >= 0) {
                    mDiscoverAdapter.notifyItemChanged(currentPosition);
                }
                    }
                } else {
                    // 当前未点赞，点赞
                    item.setIs_like("1");
                    // For example, a count of 5 becomes "6".
                    int newCount = currentLikeCount + 1;
                    item.setLike_num(String.valueOf(newCount));
                    if (currentPosition >= 0) {
                        mDiscoverAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                ToastUtils.showLong("操作失败：" + errorMessage);
            }
        });
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_other_profile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are applied only when the detail screen returns RESULT_OK with data, and the
        // circleId extra is required to identify the post.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 获取详情页返回的帖子状态
            String circleId = data.getStringExtra("circleId");
            String isLike = data.getStringExtra("isLike");
            String likeNum = data.getStringExtra("likeNum");
            boolean isDeleted = data.getBooleanExtra("isDeleted", false);

            if (TextUtils.isEmpty(circleId)) {
                return;
            }

            // 根据circleId查找item位置（数组顺序可能变化）
            int targetPosition = findItemPositionByCircleId(circleId);
            
            // A deleted post is found by id lookup alone; the position extra is not consulted when
            // deleting.
            if (isDeleted) {
                // 删除帖子：从列表中移除
                if (targetPosition >= 0 && targetPosition < mDiscoverAdapter.getData().size()) {
                    mDiscoverAdapter.removeAt(targetPosition);
                    // 如果列表为空，更新空状态
                    if (mDiscoverAdapter.getData().isEmpty()) {
                        updateEmptyState(true);
                    }
                }
                return;
            }

            int position = data.getIntExtra("position", -1);
            // A returned position takes priority over the id lookup. The item at that position
            // must still carry the same circleId, otherwise nothing is updated, for example after
            // a refresh has moved the post.
            if (position >= 0) {
                targetPosition = position; // 如果传入了位置，优先使用传入的位置
            }

            if (targetPosition >= 0 && targetPosition < mDiscoverAdapter.getData().size()) {
                CircleListBean circleItem = mDiscoverAdapter.getItem(targetPosition);
                if (circleItem != null && circleId.equals(circleItem.getAid())) {
                    // 如果传递了新的状态，使用传递的状态
                    if (!TextUtils.isEmpty(isLike)) {
                        circleItem.setIs_like(isLike);
                    }
                    if (!TextUtils.isEmpty(likeNum)) {
                        circleItem.setLike_num(likeNum);
                    }
                    mDiscoverAdapter.notifyItemChanged(targetPosition);
                }
            }
        }
    }

    /**
     * 根据circleId查找item在列表中的位置
     */
    private int findItemPositionByCircleId(String circleId) {
        // Scans the list in order and returns the index of the first item whose aid equals
        // circleId. It returns -1 when the id is empty, the adapter has not been created, the list
        // is empty or no item matches.
        if (TextUtils.isEmpty(circleId) || mDiscoverAdapter == null) {
            return -1;
        }
        List<CircleListBean> circleBeans = mDiscoverAdapter.getData();
        if (circleBeans == null || circleBeans.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < circleBeans.size(); i++) {
            CircleListBean item = circleBeans.get(i);
            if (item != null && circleId.equals(item.getAid())) {
                return i;
            }
        }
        return -1;
    }
}
