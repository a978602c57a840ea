/*
 * Shows one topic's header (cover, name and counts) above a two-column staggered list of its
 * posts, paged ten at a time through pull-to-refresh and load-more. The topic id comes from the
 * launch intent, and without one the activity finishes immediately. Each page of posts is filtered
 * on the client down to those whose comma-separated topic ids include this topic. Tapping a post
 * opens the video or image detail screen for a result, and that result updates the row's like
 * state in place.
 */
package com.tortator.yuya.ui.discover.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityTopicHomeBinding;
import com.tortator.yuya.ui.discover.DiscoverSpacingDecoration;
import com.tortator.yuya.ui.discover.bean.CircleListBean;
import com.tortator.yuya.ui.discover.bean.TopicDetailBean;
import com.tortator.yuya.ui.home.adapter.DiscoverListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 话题主页
 * 显示指定话题的相关帖子列表
 */
public class TopicHomeActivity extends BaseMVPActivity<ActivityTopicHomeBinding> {
    /**
     * Created in setupRecycler. Its data is replaced on page 1 and appended for later pages.
     */
    private DiscoverListAdapter postAdapter;
    private List<CircleListBean> postList = new ArrayList<>();
    private String topicId;
    private TopicDetailBean topicDetail;

    /**
     * Holds the 1-based page of the last request. Load-more increments it before requesting,
     * refresh resets it to 1, and a failed load-more rolls it back.
     */
    private int page = 1;

    /**
     * 启动话题主页
     * @param context 上下文
     * @param topicId 话题ID
     */
    public static void newInstance(Context context, String topicId) {
        // The id travels in a Bundle under "topicId" and is read back through getExtras in
        // onInitView.
        Intent intent = new Intent(context, TopicHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts the screen without a topic id, which makes onInitView show a toast and finish.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, TopicHomeActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_topic_home;
    }

    @Override
    protected void onInitView() {
        // 获取话题ID
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            topicId = extras.getString("topicId");
        }

        // A missing or empty id shows a toast and finishes, returning before the list or any
        // request is set up.
        if (TextUtils.isEmpty(topicId)) {
            ToastUtils.showLong("话题ID不能为空");
            finish();
            return;
        }

        mBinding.toolbar.setTitleText("话题主页");

        // 初始化列表
        setupRecycler();

        // 加载话题详情
        loadTopicDetail();

        // 加载话题相关帖子
        loadTopicPosts(1);
    }

    @Override
    protected void onEvent() {
        // 话题卡片点击（暂无操作）
        click(mBinding.layoutTopic, v -> {
        });
        
        // 列表item点击事件
        postAdapter.setOnItemClickListener((adapter, view, position) -> {
            CircleListBean item = postAdapter.getItem(position);
            if (item == null) return;
            
            // 根据type判断跳转到图片详情还是视频详情
            String type = item.getType();
            // Type "2" opens video detail, and every other value, including null, opens image
            // detail. The position is passed along so onActivityResult can find the row again.
            if ("2".equals(type)) {
                // 视频类型，跳转到视频详情页
                CircleVideoDetailActivity.newInstanceForResult(TopicHomeActivity.this, item.getAid(), position);
            } else {
                // 图片类型或默认，跳转到图片详情页
                CircleDetailActivity.newInstanceForResult(TopicHomeActivity.this, item.getAid(), position);
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecycler() {
        postAdapter = new DiscoverListAdapter();
        // Two vertical columns. The gap strategy lets the layout move items between columns to
        // close gaps left after data changes.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        mBinding.rvPosts.setLayoutManager(layoutManager);
        mBinding.rvPosts.setNestedScrollingEnabled(false);
        mBinding.rvPosts.setAdapter(postAdapter);
        // With no item animator, notifyItemChanged in onActivityResult redraws the row without an
        // animation.
        mBinding.rvPosts.setItemAnimator(null);

        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_12);
        mBinding.rvPosts.addItemDecoration(new DiscoverSpacingDecoration(spacing));

        // 配置下拉刷新和加载更多
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, and the page-1 branch of the callback
                // replaces the list.
                page = 1;
                loadTopicPosts(page);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadTopicPosts(page);
            }
        });
    }

    /**
     * 加载话题详情
     */
    private void loadTopicDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("topiclist_id", topicId);

        // Success with data stores it and redraws the header. Failure only shows a toast and
        // leaves the header as it was.
        mPresenter.addPost2("68f1ed12424ca", params, new ICallback<TopicDetailBean>() {
            @Override
            public void onSuccess(TopicDetailBean data) {
                if (data != null) {
                    topicDetail = data;
                    updateTopicDetailUI();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("加载话题详情失败：" + msg);
            }
        });
    }

    /**
     * 更新话题详情UI
     */
    private void updateTopicDetailUI() {
        if (topicDetail == null) return;

        // 加载封面图片
        if (!TextUtils.isEmpty(topicDetail.getThumb())) {
            ImageLoader.loadNetImageOptimized(this, topicDetail.getThumb(), R.mipmap.ic_default_wide,
                    mBinding.ivTopicCover, 0, 0);
        } else {
            mBinding.ivTopicCover.setImageResource(R.mipmap.ic_default_wide);
        }

        // 设置话题名称（确保以#开头）
        String topicName = TextUtils.isEmpty(topicDetail.getName()) ? "" : topicDetail.getName();
        // Guarantees one leading "#", so "跑步" shows as "#跑步" and an empty name shows as "#".
        if (!topicName.startsWith("#")) {
            topicName = "#" + topicName;
        }
        mBinding.tvTopicName.setText(topicName);

        // 格式化数字（大于等于1000显示千，大于等于10000显示万）
        String contentNum = formatNumber(topicDetail.getRelease_num());
        String viewNum = formatNumber(topicDetail.getBrowse_num());
        String commentNum = formatNumber(topicDetail.getComment_num());
        if(TextUtils.isEmpty(topicDetail.getRelease_num())){
            contentNum = "0";
        }
        if(TextUtils.isEmpty(topicDetail.getBrowse_num())){
            viewNum = "0";
        }
        if(TextUtils.isEmpty(topicDetail.getComment_num())){
            commentNum = "0";
        }

        // 设置内容数量
        mBinding.tvContentNum.setText(contentNum + " 条内容");

        // 设置统计信息
        String statsText = viewNum + " 浏览  •  " + commentNum + " 讨论";
        mBinding.tvTopicStats.setText(statsText);
    }

    /**
     * 格式化数字显示
     */
    private String formatNumber(String numStr) {
        // Example values: "12345" gives 1.2345 and shows "1.23 万", "1500" shows "1.50 千", and
        // "999" stays "999". Text that does not parse as an int, including values beyond int
        // range, is returned unchanged. String.format uses the default locale, so the decimal
        // separator follows it.
        if (TextUtils.isEmpty(numStr)) {
            return "0";
        }
        try {
            int num = Integer.parseInt(numStr);
            if (num >= 10_000) {
                double value = num / 10_000.0;
                return String.format("%.2f 万", value);
            } else if (num >= 1_000) {
                double value = num / 1_000.0;
                return String.format("%.2f 千", value);
            } else {
                return String.valueOf(num);
            }
        } catch (NumberFormatException e) {
            return numStr;
        }
    }

    /**
     * 加载话题相关帖子
     * 返回结果在客户端再按话题ID过滤
     */
    private void loadTopicPosts(int page) {
        Map<String, Object> params = new HashMap<>();
        // Requests ten rows per page and sends the topic id, but the results are still filtered
        // below.
        params.put("page", String.valueOf(page));
        params.put("list_rows", "10");
        params.put("topiclist_id", topicId);
        mPresenter.addPost2("68f1f15f49a40", params, new ICallback<ListBean<CircleListBean>>() {
            @Override
            public void onSuccess(ListBean<CircleListBean> data) {
                if (data != null && data.getData() != null) {
                    // 过滤出包含该话题的帖子
                    List<CircleListBean> allPosts = data.getData();
                    List<CircleListBean> filteredPosts = new ArrayList<>();

                    // For topicId "7", a post with topiclist_id "3, 7" splits into ["3", " 7"],
                    // matches after trimming and is kept. Posts with no topic ids are dropped.
                    for (CircleListBean post : allPosts) {
                        if (post != null && !TextUtils.isEmpty(post.getTopiclist_id())) {
                            // 检查话题ID是否包含当前话题ID
                            String[] topicIds = post.getTopiclist_id().split(",");
                            for (String id : topicIds) {
                                if (topicId.equals(id.trim())) {
                                    filteredPosts.add(post);
                                    break;
                                }
                            }
                        }
                    }

                    // Filtering happens after paging, so a page can add fewer than ten posts or
                    // none at all, and the load is still reported as successful.
                    if (page == 1) {
                        postList = filteredPosts;
                        postAdapter.setList(postList);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        postList.addAll(filteredPosts);
                        postAdapter.addData(filteredPosts);
                        mBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // Null data clears the list on page 1. On later pages the load-more is marked
                    // failed but the page counter is not rolled back here.
                    if (page == 1) {
                        postList = new ArrayList<>();
                        postAdapter.setList(postList);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mBinding.refreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("加载帖子列表失败：" + msg);
                if (page == 1) {
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    // Uses the captured page argument to roll the field back, so the next
                    // load-more asks for the same page again.
                    TopicHomeActivity.this.page = page - 1;
                    mBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Reads circleId, isLike, likeNum and position. The row is only updated if the position is
        // in range and that item's aid equals circleId, so a list reloaded in the meantime is not
        // written to the wrong row.
        if (resultCode == RESULT_OK && data != null) {
            // 从详情页返回，更新列表项状态
            String circleId = data.getStringExtra("circleId");
            String isLikeStr = data.getStringExtra("isLike");
            String likeNumStr = data.getStringExtra("likeNum");
            int position = data.getIntExtra("position", -1);
            
            if (!TextUtils.isEmpty(circleId) && position >= 0 && position < postAdapter.getData().size()) {
                CircleListBean item = postAdapter.getItem(position);
                if (item != null && circleId.equals(item.getAid())) {
                    // 更新点赞状态和点赞数量
                    if (!TextUtils.isEmpty(isLikeStr)) {
                        item.setIs_like(isLikeStr);
                    }
                    if (!TextUtils.isEmpty(likeNumStr)) {
                        item.setLike_num(likeNumStr);
                    }
                    
                    // 通知适配器更新指定项
                    postAdapter.notifyItemChanged(position);
                }
            }
        }
    }
}
