/*
 * Shows one circle post with its images, topic tags, like state and first page of comments, and
 * lets the user comment, reply, like and delete. Callers start it through the static helpers,
 * which put circleId and optionally a list position in the extras. onInitView reads those extras,
 * builds the comment adapter and banner, then sends the detail request and the page-1 comment
 * request through mPresenter.addPost2. circleDetail and commentList are shared state: the
 * callbacks fill them and most click handlers read them. The reply target is kept in
 * isReplyComment, currentCommentId and currentReplyUserId, set before the input dialog opens and
 * read when its text arrives.
 */
package com.tortator.yuya.ui.discover.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.base.banner.adapter.BannerImageAdapter;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.image.pictureshow.BigImageUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.bean.BannerItemBean;
import com.tortator.yuya.databinding.ActivityCircleDetailBinding;
import com.tortator.yuya.dialog.AllCommentsDialog;
import com.tortator.yuya.dialog.CommentActionDialog;
import com.tortator.yuya.dialog.InputCommensDialog;
import com.tortator.yuya.ui.discover.adapter.CircleCommentAdapter;
import com.tortator.yuya.ui.discover.bean.CircleCommentResponseBean;
import com.tortator.yuya.ui.discover.bean.CircleDetailBean;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帖子详情页面
 */
public class CircleDetailActivity extends BaseMVPActivity<ActivityCircleDetailBinding> {

    /**
     * Starts the page without asking for a result. No position extra is set, so listPosition stays
     * -1 and returnWithResult sets no result.
     */
    public static void newInstance(Context context, String circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 从Fragment启动，支持返回结果
     */
    public static void newInstanceForResult(Fragment fragment, String circleId, int position) {
        // Puts circleId and the caller's list position in the extras and starts with request code
        // 1001, so the result goes to this fragment. The position is echoed back on return so the
        // caller can update that row.
        Intent intent = new Intent(fragment.getContext(), CircleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 1001);
    }

    /**
     * 从Activity启动，支持返回结果
     */
    public static void newInstanceForResult(Activity activity, String circleId, int position) {
        // Same extras and request code 1001 as the fragment variant, but the result is delivered
        // to the calling activity.
        Intent intent = new Intent(activity, CircleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Read once from the extras in onInitView. Every request on this page is keyed by it, and an
     * empty value makes onInitView finish before any request is sent.
     */
    private String circleId; // 帖子ID
    /**
     * -1 means no result was requested. returnWithResult only sets a result when this is 0 or
     * more.
     */
    private int listPosition = -1; // 列表位置，用于返回时更新
    private CircleCommentAdapter commentAdapter;
    /**
     * Backing list for the shown comments. Every time the adapter gets data it gets a new
     * ArrayList copied from this list, or an empty list when this is cleared. So an index found in
     * the adapter's data also points into this list, and both lists hold the same comment objects.
     */
    private final List<CircleCommentResponseBean> commentList = new ArrayList<>();
    /**
     * Null until the detail request succeeds. Handlers that need the author id, nickname, counts
     * or like state check it first.
     */
    private CircleDetailBean circleDetail;
    /**
     * Replaced with a new list, not changed in place, when detail images arrive. Both the banner
     * click handler and showBigImage read it.
     */
    private List<BannerItemBean> banners = new ArrayList<>();
    private int commentPage = 1;
    /**
     * Reply target passed to the input dialog callback. The comment and reply click handlers set
     * it, and a tap on the bottom input clears it so a later plain comment is not sent as a reply.
     */
    private boolean isReplyComment = false; // 是否是回复评论
    private String currentCommentId; // 当前要回复的评论ID
    private String currentReplyUserId; // 被回复评论的用户ID
    /**
     * True while the comment RecyclerView is visible. toggleCommentExpand flips it and swaps the
     * arrow icon to match.
     */
    private boolean isCommentExpanded = true; // 评论列表是否展开，默认展开

    @Override
    protected int onLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected void onInitView() {
        // 获取传递的数据
        Bundle bundle = getIntent().getExtras();
        // Without extras circleId stays null, and the empty check below treats null as empty.
        if (bundle != null) {
            circleId = bundle.getString("circleId");
            listPosition = bundle.getInt("position", -1);
        }

        // Stops before the adapter, banner or requests are set up, so nothing in this method runs
        // with an empty id.
        if (TextUtils.isEmpty(circleId)) {
            ToastUtils.showLong("帖子ID不能为空");
            finish();
            return;
        }

        // 初始化RecyclerView
        setupRecyclerView();

        // 初始化Banner
        initBanner();

        // 初始化评论标题状态
        isCommentExpanded = true;
        // Puts the view in the expanded state to match isCommentExpanded being true, so the first
        // tap on the title collapses the list.
        mBinding.crvComments.setVisibility(View.VISIBLE);
        mBinding.ivCommentArrow.setImageResource(R.mipmap.ic_down_black2);

        // 加载帖子详情
        loadCircleDetail();
        // 加载评论列表
        loadCommentList(1);
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onEvent() {
        // 返回按钮
        click(mBinding.ivBack, v -> returnWithResult());

        // 自定义toolbar整个布局点击，跳转到用户主页
        click(mBinding.layoutCustomToolbar, v -> {
            // The toolbar opens the author's profile only after the detail has loaded with a user
            // id. Earlier taps do nothing.
            if (circleDetail != null && !TextUtils.isEmpty(circleDetail.getUser_id())) {
                OtherProfileActivity.newInstance(this, circleDetail.getUser_id());
            }
        });

        // 输入框点击
        click(mBinding.llComment, v -> {
            // Clears any reply target left from an earlier comment tap. With isFirstComment true
            // the text is posted as a top-level comment on the post.
            isReplyComment = false;
            currentCommentId = null;
            currentReplyUserId = null;
            showInputCommensDialog(circleDetail != null ? circleDetail.getUser_nickname() : "", true);
        });

        // 点赞 - 点击功能和颜色
        click(mBinding.tvCollect, v -> {
            // Ignored until the detail loads, because likeCircle's success handler works out the
            // new like state from circleDetail.
            if (circleDetail != null) {
                likeCircle();
            }
        });

        // 删除按钮点击
        click(mBinding.tvDelete, v -> showDeleteConfirmDialog());

        // 评论标题行点击（整个区域），控制评论列表的显示/隐藏
        click(mBinding.llCommentTitle, v -> toggleCommentExpand());
    }

    /**
     * 切换评论列表展开/收起状态
     */
    private void toggleCommentExpand() {
        // 切换展开状态
        isCommentExpanded = !isCommentExpanded;

        if (isCommentExpanded) {
            // 展开：显示评论列表，按钮显示向下（ic_down_black2）
            mBinding.crvComments.setVisibility(View.VISIBLE);
            mBinding.ivCommentArrow.setImageResource(R.mipmap.ic_down_black2);
        } else {
            // 收起：隐藏评论列表，按钮显示向上（ic_up_black）
            mBinding.crvComments.setVisibility(View.GONE);
            mBinding.ivCommentArrow.setImageResource(R.mipmap.ic_up_black);
        }
    }

    /**
     * 显示Banner大图预览
     */
    private void showBigImage(int position) {
        // Builds the preview list only from banners that have a non-empty image URL. If no such
        // banner exists, nothing opens.
        if (banners == null || banners.isEmpty()) {
            return;
        }

        List<String> imageList = new ArrayList<>();
        for (BannerItemBean bean : banners) {
            if (bean != null && !TextUtils.isEmpty(bean.getImage())) {
                imageList.add(bean.getImage());
            }
        }

        if (imageList.isEmpty()) {
            return;
        }

        // 确保位置有效
        if (position < 0 || position >= imageList.size()) {
            // A position outside the filtered list falls back to the first image. For example,
            // position 4 with 3 usable images opens image 0.
            position = 0;
        }

        BigImageUtils.showBigImage(this, position, imageList);
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        // Registers the banner with this activity's lifecycle before any data is set.
        mBinding.banner.addBannerLifecycleObserver(this);
        // The adapter starts with an empty list and setDatas then supplies banners.
        // updateCircleDetailUI calls setDatas again once the post's images arrive.
        mBinding.banner.setAdapter(new BannerImageAdapter(new ArrayList<>()));
        mBinding.banner.setIndicator(new CircleIndicator(this));
        mBinding.banner.setDatas(banners);

        // 设置Banner点击事件，打开大图预览器
        mBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Checks bounds against the banners list before showBigImage turns the position
                // into an index into its filtered image list.
                if (banners != null && position >= 0 && position < banners.size()) {
                    showBigImage(position);
                }
            }
        });
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        // Created in onInitView before the detail request is sent, so the author id is not known
        // yet. updateCircleDetailUI sets it later and redraws any loaded rows.
        commentAdapter = new CircleCommentAdapter();

        // 设置circleAuthorId，用于判断是否是楼主（如果已有数据）
        if (circleDetail != null && !TextUtils.isEmpty(circleDetail.getUser_id())) {
            commentAdapter.setCircleAuthorId(circleDetail.getUser_id());
        }

        mBinding.crvComments.setAdapter(commentAdapter);
        mBinding.crvComments.setRecyclerLine();
        mBinding.crvComments.setRefreshView(mBinding.refresh);
        
        mBinding.refresh.setEnableRefresh(false);
        mBinding.refresh.setEnableLoadMore(false);

        // 设置评论点击事件
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CircleCommentResponseBean comment = commentAdapter.getItem(position);
            if (comment == null) return;

            if (view.getId() == R.id.tvCollect) {
                // 评论点赞
                CircleCommentAdapter.OnCommentClickListener listener = commentAdapter.getOnCommentClickListener();
                if (listener != null) {
                    listener.onCommentCollectClick(comment);
                }
            } else if (view.getId() == R.id.llRoot) {
                // 整个评论区域点击，回复评论
                CircleCommentAdapter.OnCommentClickListener listener = commentAdapter.getOnCommentClickListener();
                if (listener != null) {
                    listener.onCommentClick(comment);
                } else {
                    // 如果没有设置listener，使用默认行为
                    showInputCommensDialog(TextUtils.isEmpty(comment.getNickname()) ? "" : comment.getNickname(), false);
                }
            } else if (view.getId() == R.id.ivAvatar) {
                // 头像点击，跳转到用户主页
                OtherProfileActivity.newInstance(this, comment.getUser_id());
            }
        });

        // 设置评论长按、点赞等监听
        commentAdapter.setOnCommentClickListener(new CircleCommentAdapter.OnCommentClickListener() {
            @Override
            public void onCommentLongClick(int position, CircleCommentResponseBean comment) {
                // 判断是否是自己的评论（只有自己的评论才能删除）
                String currentUserId = AccountManger.getInstance().getUserId();
                String commentUserId = TextUtils.isEmpty(comment.getUser_id()) ? "" : comment.getUser_id();
                LogUtils.d("replyUserId:"+commentUserId+"----currentUserId:"+currentUserId);
                
                // 如果不是自己的评论，不处理长按
                if (TextUtils.isEmpty(commentUserId) || !commentUserId.equals(currentUserId)) {
                    return;
                }
                
                // 显示删除评论弹窗
                showCommentActionDialog(position);
            }

            @Override
            public void onCommentCollectClick(CircleCommentResponseBean comment) {
                // 找到评论在列表中的位置
                int index = commentAdapter.getData().indexOf(comment);
                if (index >= 0 && index < commentList.size() && !TextUtils.isEmpty(comment.getAid())) {
                    // Type 1 marks a top-level comment for the like endpoint. On success the
                    // page-1 comments are reloaded instead of changing the count locally.
                    likeComment(comment.getAid(), 1, index, true);
                }
            }

            @Override
            public void onCommentClick(CircleCommentResponseBean comment) {
                // 找到评论在列表中的位置
                int index = commentAdapter.getData().indexOf(comment);
                if (index >= 0 && index < commentList.size() && !TextUtils.isEmpty(comment.getAid())) {
                    // 标记为回复评论
                    isReplyComment = true;
                    currentCommentId = comment.getAid();
                    // A direct reply to a comment leaves this null, so replyComment leaves the
                    // user_id key out of the request.
                    currentReplyUserId = null; // 回复评论，不需要指定user_id
                    showInputCommensDialog(TextUtils.isEmpty(comment.getNickname()) ? "" : comment.getNickname(), false);
                }
            }

            @Override
            public void onReplyClick(CircleCommentResponseBean.CommentReplyBean reply) {
                // 这里的 reply 已经是被点击的回复项本身
                // 标记为回复评论
                isReplyComment = true;
                if (reply != null) {
                    // 根据当前回复找到所属的父评论ID，确保回复请求使用正确的 circlecomment_id
                    String parentCommentId = findParentCommentIdByReply(reply);
                    if (!TextUtils.isEmpty(parentCommentId)) {
                        currentCommentId = parentCommentId;
                        // 被回复的用户ID，优先使用回复中的 user_id
                        currentReplyUserId = TextUtils.isEmpty(reply.getUser_id()) ? null : reply.getUser_id();

                        showInputCommensDialog(
                                TextUtils.isEmpty(reply.getNickname()) ? "" : reply.getNickname(),
                                false
                        );
                    } else {
                        ToastUtils.showShort("无法找到所属评论");
                    }
                }
            }

            @Override
            public void onReplyCollectClick(CircleCommentResponseBean.CommentReplyBean reply) {
                // 回复点赞
                if (!TextUtils.isEmpty(reply.getAid())) {
                    // 从当前评论列表中找位置
                    int position = findCommentPositionByReply(reply);
                    // Type 2 tells the like endpoint this id is a reply, not a top-level comment.
                    likeComment(reply.getAid(), 2, position, false); // 回复的类型是2
                }
            }

            @Override
            public void onReplyLongClick(CircleCommentResponseBean.CommentReplyBean reply) {
                // 判断是否是自己的回复（只有自己的回复才能删除）
                String currentUserId = AccountManger.getInstance().getUserId();
                // Same ownership rule as a comment long press: only the signed-in user's own
                // replies can be deleted.
                String replyUserId = TextUtils.isEmpty(reply.getUser_id()) ? "" : reply.getUser_id();
                LogUtils.d("replyUserId:"+replyUserId+"----currentUserId:"+currentUserId);
                
                // 如果不是自己的回复，不处理长按
                if (TextUtils.isEmpty(replyUserId) || !replyUserId.equals(currentUserId)) {
                    return;
                }
                
                // 显示删除回复弹窗
                showDeleteReplyDialog(reply);
            }
            
            @Override
            public boolean onExpandMoreClick(CircleCommentResponseBean comment) {
                // 展开更多评论，打开全部评论弹窗
                if (comment == null || TextUtils.isEmpty(comment.getAid())) {
                    return false;
                }
                // 获取帖子作者ID（用于判断楼主）
                String circleAuthorId = circleDetail != null ? circleDetail.getUser_id() : "";

                // 复制评论信息，不携带当前页已有的回复
                CircleCommentResponseBean pureComment = new CircleCommentResponseBean();
                pureComment.setAid(comment.getAid());
                pureComment.setContent(comment.getContent());
                pureComment.setCreate_time(comment.getCreate_time());
                pureComment.setUser_id(comment.getUser_id());
                pureComment.setNickname(comment.getNickname());
                pureComment.setAvatar(comment.getAvatar());
                pureComment.setLike_num(comment.getLike_num());
                pureComment.setAdd_time(comment.getAdd_time());
                pureComment.setIs_like(comment.getIs_like());
                pureComment.setCircle_comment_num(comment.getCircle_comment_num());
                pureComment.setComment_list(new ArrayList<>()); // 不复用当前页已有回复
                
                // 构建 AllCommentsDialog
                AllCommentsDialog dialog = new AllCommentsDialog(
                    circleDetail != null ? circleDetail.getUser_nickname() : "",
                    circleId,
                    circleAuthorId,
                    mPresenter,
                    1,
                    pureComment
                );
                
                // 设置数据更新监听器，评论更新后刷新评论列表
                dialog.setOnCommentUpdateListener(new AllCommentsDialog.OnCommentUpdateListener() {
                    @Override
                    public void onCommentUpdated() {
                        // 评论数据更新后，刷新评论列表
                        loadCommentList(1);
                    }

                    @Override
                    public void onReplyDeleted(String parentCommentId, String replyId) {
                        // 直接从当前评论列表中移除该回复，不整列表刷新
                        if (TextUtils.isEmpty(parentCommentId) || TextUtils.isEmpty(replyId)) {
                            return;
                        }

                        for (int i = 0; i < commentList.size(); i++) {
                            CircleCommentResponseBean cmt = commentList.get(i);
                            if (cmt == null) {
                                continue;
                            }
                            if (!parentCommentId.equals(cmt.getAid())) {
                                continue;
                            }

                            // A parent with no reply list has nothing to remove, so the search
                            // ends without a redraw.
                            if (cmt.getComment_list() == null) {
                                break;
                            }

                            List<CircleCommentResponseBean.CommentReplyBean> replies = cmt.getComment_list();
                            // Scans backwards and stops at the first match, so only one reply with
                            // that aid is removed.
                            for (int j = replies.size() - 1; j >= 0; j--) {
                                CircleCommentResponseBean.CommentReplyBean r = replies.get(j);
                                if (r == null) {
                                    continue;
                                }
                                if (replyId.equals(r.getAid())) {
                                    replies.remove(j);
                                    break;
                                }
                            }

                            // 通知某一条评论数据发生变化
                            commentAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                });
                
                // Shows the dialog, then returns true to tell the adapter the click was handled.
                dialog.showDialog(getSupportFragmentManager());
                return true; // 返回true表示已处理点击事件
            }
        });
    }

    /**
     * 加载帖子详情
     */
    private void loadCircleDetail() {
        // Detail request keyed by "aid". On success the result replaces circleDetail and the whole
        // header is redrawn. On failure only a toast appears, circleDetail stays null, and
        // detail-dependent taps do nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("aid", circleId);
        // The first argument picks the endpoint addPost2 calls. Each request on this page passes a
        // different key.
        mPresenter.addPost2("68f0bde193ee5", map, new ICallback<CircleDetailBean>() {
            @Override
            public void onSuccess(CircleDetailBean data) {
                if (data != null) {
                    circleDetail = data;
                    updateCircleDetailUI();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("加载失败：" + msg);
            }
        });
    }

    /**
     * 更新帖子详情UI
     */
    private void updateCircleDetailUI() {
        if (circleDetail == null) return;

        // 更新Adapter的circleAuthorId，用于判断是否是楼主
        if (commentAdapter != null && !TextUtils.isEmpty(circleDetail.getUser_id())) {
            commentAdapter.setCircleAuthorId(circleDetail.getUser_id());
            // 刷新列表以更新楼主标识（如果已有评论数据）
            if (commentAdapter.getData() != null && !commentAdapter.getData().isEmpty()) {
                commentAdapter.notifyDataSetChanged();
            }
        }

        // 用户信息（自定义toolbar）
        if (!TextUtils.isEmpty(circleDetail.getAvatar())) {
            // Loads the author's avatar with ava_default as placeholder. An empty URL shows the
            // default image directly.
            ImageLoader.loadNetImageOptimized(CircleDetailActivity.this, circleDetail.getAvatar(),
                    R.mipmap.ava_default, mBinding.ivToolbarAvatar, 0, 0);
        } else {
            mBinding.ivToolbarAvatar.setImageResource(R.mipmap.ava_default);
        }
        mBinding.tvToolbarTitle.setText(TextUtils.isEmpty(circleDetail.getUser_nickname()) ? "" : circleDetail.getUser_nickname());

        // 标题
        mBinding.tvCircleTitle.setText(TextUtils.isEmpty(circleDetail.getTitle()) ? "" : circleDetail.getTitle());

        // 内容
        mBinding.tvCircleDesc.setText(TextUtils.isEmpty(circleDetail.getContent()) ? "" : circleDetail.getContent());

        // 话题标签
        if (circleDetail.getTopiclist_arr() != null && !circleDetail.getTopiclist_arr().isEmpty()) {
            List<String> topicNames = new ArrayList<>();
            for (CircleDetailBean.TopicBean topic : circleDetail.getTopiclist_arr()) {
                if (topic != null && !TextUtils.isEmpty(topic.getName())) {
                    topicNames.add(topic.getName());
                }
            }
            setupTags(topicNames);
        }

        // 时间
        String timeText = !TextUtils.isEmpty(circleDetail.getCreate_time()) ?
                circleDetail.getCreate_time() : "";
        // 时间显示（只显示时间，不显示位置和阅读数）
        mBinding.tvPostMeta.setText(timeText);

        // 点赞数
        mBinding.tvCollect.setText(TextUtils.isEmpty(circleDetail.getLike_num()) ? "0" : circleDetail.getLike_num());

        // 评论数
        mBinding.tvComment.setText(TextUtils.isEmpty(circleDetail.getComment_num()) ? "0" : circleDetail.getComment_num());
        // The title changes only when a count is present. Otherwise it keeps the text set by the
        // comment list callback.
        if (!TextUtils.isEmpty(circleDetail.getComment_num())) {
            mBinding.tvCommentTitle.setText("共" + circleDetail.getComment_num() + "条评论");
        }

        // 点赞状态：is_like=1 表示当前用户已点赞，高亮显示
        int iconResId;
        // Only the string "1" means liked. Any other value, null included, shows the plain icon.
        if ("1".equals(circleDetail.getIs_like())) {
            iconResId = R.mipmap.ic_collect_click;
        } else {
            iconResId = R.mipmap.ic_collect;
        }
        mBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);

        // Banner图片
        if (circleDetail.getImages() != null && !circleDetail.getImages().isEmpty()) {
            List<BannerItemBean> bannerList = new ArrayList<>();
            for (String imageUrl : circleDetail.getImages()) {
                BannerItemBean bannerItem = new BannerItemBean();
                bannerItem.setImage(imageUrl);
                bannerList.add(bannerItem);
            }
            // Reassigns the field so the click handler and showBigImage read the same list the
            // banner shows.
            banners = bannerList;
            mBinding.banner.setDatas(banners);
        }
        
        // 判断是否是楼主：如果帖子作者ID和当前用户ID相同，显示删除按钮
        String currentUserId = AccountManger.getInstance().getUserId();
        String circleAuthorId = circleDetail.getUser_id();
        // Shows the delete button only when the signed-in user wrote the post. An empty id on
        // either side hides it, so a signed-out user never sees it.
        if (!TextUtils.isEmpty(currentUserId) && !TextUtils.isEmpty(circleAuthorId) && currentUserId.equals(circleAuthorId)) {
            mBinding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 加载评论列表
     * 请求参数：circlelist_id, page, list_rows
     */
    private void loadCommentList(int page) {
        // Page size is fixed at 20. Every call on this page passes page 1, so each load replaces
        // the list with the first 20 comments.
        Map<String, Object> map = new HashMap<>();
        map.put("circlelist_id", circleId); // 帖子ID
        map.put("page", page); // 页码
        map.put("list_rows", 20); // 每页数量，默认20条

        mPresenter.addPost2("68f0cb9be516c", map, new ICallback<ListBean<CircleCommentResponseBean>>() {
            @Override
            public void onSuccess(ListBean<CircleCommentResponseBean> data) {
                // 处理分页数据
                if (data != null && data.getData() != null) {
                    List<CircleCommentResponseBean> newList = data.getData();
                    // 更新评论列表，page为1时替换列表，否则追加
                    convertAndUpdateComments(newList, page == 1);
                } else {
                    if (page == 1) {
                        // 第一页但数据为空
                        commentList.clear();
                        commentAdapter.setNewInstance(new ArrayList<>());
                        mBinding.tvCommentTitle.setText("共0条评论");
                        mBinding.tvComment.setText("0");
                    }
                }
                // 完成刷新
                mBinding.refresh.finishRefresh();
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("加载评论失败：" + msg);
                mBinding.refresh.finishRefresh();
            }
        });
    }

    /**
     * 转换并更新评论列表
     * @param newList 新评论列表
     * @param clearList 是否清空原列表（加载第一页时为true）
     */
    private void convertAndUpdateComments(List<CircleCommentResponseBean> newList, boolean clearList) {
        // With clearList false the new page is added to the end. For example, 20 loaded rows plus
        // a page of 20 gives 40 rows.
        if (clearList) {
            commentList.clear();
        }
        commentList.addAll(newList);
        
        // 更新适配器数据
        commentAdapter.setNewInstance(new ArrayList<>(commentList));
        
        // 更新评论数（优先使用帖子详情中的评论总数，未加载时使用当前列表条数）
        String totalComments = circleDetail != null && !TextUtils.isEmpty(circleDetail.getComment_num()) ?
                circleDetail.getComment_num() : String.valueOf(commentList.size());
        mBinding.tvCommentTitle.setText("共" + totalComments + "条评论");
        mBinding.tvComment.setText(totalComments);
    }

    /**
     * 设置标签
     */
    private void setupTags(List<String> tags) {
        // Clears old tags first so a repeated detail load does not duplicate them. Null or empty
        // input leaves the layout empty.
        mBinding.layoutTags.removeAllViews();
        if (tags == null || tags.isEmpty()) return;

        LayoutInflater inflater = LayoutInflater.from(this);
        for (String tag : tags) {
            // Inflated without attaching to the parent; it is added explicitly once its click
            // listener is set.
            TextView tvTag = (TextView) inflater.inflate(R.layout.view_circle_tag,
                    mBinding.layoutTags, false);
            // Adds a leading "#" only when one is missing, so "abc" and "#abc" both show "#abc".
            // The topic lookup below still uses the raw name.
            tvTag.setText(tag.startsWith("#") ? tag : "#" + tag);

            // 查找对应的话题ID
            String topicId = null;
            // Matches the raw name against the topic list. If two topics share a name, the first
            // one's aid is used.
            if (circleDetail != null && circleDetail.getTopiclist_arr() != null) {
                for (CircleDetailBean.TopicBean topic : circleDetail.getTopiclist_arr()) {
                    if (topic != null && tag.equals(topic.getName())) {
                        topicId = topic.getAid();
                        break;
                    }
                }
            }

            // 添加点击事件，如果有topicId则跳转到话题详情页，否则跳转到TopicHomeActivity
            final String finalTopicId = topicId;
            tvTag.setOnClickListener(v -> {
                // A tag with a topic id opens that topic; otherwise the topic home opens with no
                // id.
                if (!TextUtils.isEmpty(finalTopicId)) {
                    TopicHomeActivity.newInstance(this, finalTopicId);
                } else {
                    // 没有topicId，跳转到TopicHomeActivity
                    TopicHomeActivity.newInstance(this);
                }
            });

            mBinding.layoutTags.addView(tvTag);
        }
    }
    /**
     * isFirstComment picks the path. True always posts a top-level comment. False posts a reply
     * only when a reply target is set and falls back to a comment otherwise. The reply fields are
     * read when the text arrives, not when the dialog opens.
     */
    private void showInputCommensDialog(String name, boolean isFirstComment) {
        InputCommensDialog commensDialog = new InputCommensDialog(name, new InputCommensDialog.OnDataReceivedListener() {
            @Override
            public void onDataReceived(String data) {
                //评论广场内容
                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showLong("评论内容不能为空");
                    return;
                }
                
                if (isFirstComment) {
                    // 首次评论（对帖子的评论）
                    commentCircle(data);
                } else {
                    // 对评论的回复
                    if (isReplyComment && !TextUtils.isEmpty(currentCommentId)) {
                        replyComment(data, currentCommentId, currentReplyUserId);
                    } else {
                        // 兼容：如果没有指定回复的评论，当作首次评论处理
                        commentCircle(data);
                    }
                }
            }
        });
        commensDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 评论帖子
     */
    private void commentCircle(String content) {
        if (TextUtils.isEmpty(circleId)) {
            ToastUtils.showShort("参数错误");
            return;
        }
        
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // Sent as a number here, so circleId must be a decimal string that fits in an int. The
        // reply and like requests send it as a string.
        map.put("circlelist_id", Integer.parseInt(circleId));
        
        mPresenter.addPost2("68f0c6c5d9962", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("评论成功");
                // 重新加载评论列表
                loadCommentList(1);
                // 更新评论数
                if (circleDetail != null) {
                    // Raises the local count by one without waiting for the server. For example,
                    // "12" becomes "13" in both circleDetail and tvComment. The reload above
                    // returns later, so convertAndUpdateComments sees the updated 13 when it
                    // rewrites the title.
                    int commentNum = TextUtils.isEmpty(circleDetail.getComment_num()) ? 0 : 
                            Integer.parseInt(circleDetail.getComment_num());
                    circleDetail.setComment_num(String.valueOf(commentNum + 1));
                    mBinding.tvComment.setText(String.valueOf(commentNum + 1));
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("评论失败：" + msg);
            }
        });
    }

    /**
     * 回复评论
     */
    private void replyComment(String content, String commentId, String replyUserId) {
        if (TextUtils.isEmpty(circleId) || TextUtils.isEmpty(commentId)) {
            ToastUtils.showShort("参数错误");
            return;
        }
        
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // The post id and the parent comment id together place the reply in its thread.
        map.put("circlelist_id", circleId);
        map.put("circlecomment_id", commentId);
        
        // 如果指定了被回复的用户ID，添加user_id参数
        if (!TextUtils.isEmpty(replyUserId)) {
            map.put("user_id", replyUserId);
        }
        
        // 使用回复接口
        mPresenter.addPost2("68f0cc73933c3", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("回复成功");
                // 重新加载评论列表
                loadCommentList(1);
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("回复失败：" + msg);
            }
        });
    }


    /**
     * 点赞/取消点赞帖子
     * 参数：circlelist_id - 帖子ID
     */
    private void likeCircle() {
        Map<String, Object> map = new HashMap<>();
        map.put("circlelist_id", circleId);
        // The same call both likes and unlikes. The success handler decides which one happened
        // from the local is_like value, not from the response.
        mPresenter.addPost2("68f0d25fa10d3", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (circleDetail == null) {
                    return;
                }

                // 判断当前是已点赞状态还是未点赞状态（is_like=1 表示已点赞）
                boolean isCurrentlyLiked = "1".equals(circleDetail.getIs_like());

                int currentLikeNum = 0;
                if (!TextUtils.isEmpty(circleDetail.getLike_num())) {
                    currentLikeNum = Integer.parseInt(circleDetail.getLike_num());
                }

                int newLikeNum;

                if (isCurrentlyLiked) {
                    // 当前已点赞 -> 取消点赞
                    circleDetail.setIs_like("2");
                    // Floored at zero, so unliking at a count of 0 stays 0. For example, liked at
                    // "5" gives is_like "2" and 4; not liked at "5" gives "1" and 6.
                    newLikeNum = Math.max(0, currentLikeNum - 1);
                } else {
                    // 当前未点赞 -> 点赞成功
                    circleDetail.setIs_like("1");
                    newLikeNum = currentLikeNum + 1;
                }

                // 更新点赞数
                circleDetail.setLike_num(String.valueOf(newLikeNum));
                mBinding.tvCollect.setText(String.valueOf(newLikeNum));

                // 根据点赞状态设置图标（点赞后 is_like=1 高亮图标，取消点赞后 is_like=2 普通图标）
                int iconResId;
                if ("1".equals(circleDetail.getIs_like())) {
                    // 已点赞，显示高亮的点赞图标
                    iconResId = R.mipmap.ic_collect_click;
                } else {
                    // 未点赞，显示普通图标
                    iconResId = R.mipmap.ic_collect;
                }
                mBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("操作失败：" + msg);
            }
        });
    }

    /**
     * 返回并传递结果
     */
    private void returnWithResult() {
        // Sets a result only when the page was started with a position and the detail has loaded.
        // Otherwise it finishes with no result.
        if (listPosition >= 0 && circleDetail != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("circleId", circleId);
            // Sends the current like state and count back so the caller can update its row without
            // reloading.
            resultIntent.putExtra("isLike", circleDetail.getIs_like());
            resultIntent.putExtra("likeNum", circleDetail.getLike_num());
            resultIntent.putExtra("position", listPosition);
            setResult(RESULT_OK, resultIntent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the back button, so the like result is set in
        // both cases.
        returnWithResult();
    }

    /**
     * 点赞/取消点赞评论
     * @param commentId 评论ID
     * @param type 评论类型：1-评论，2-回复
     * @param commentPosition 评论在列表中的位置
     * @param isComment true-评论，false-回复（未使用）
     */
    private void likeComment(String commentId, int type, int commentPosition, boolean isComment) {
        Map<String, Object> map = new HashMap<>();
        // Type 1 means a top-level comment and type 2 means a reply; the id is the aid of that
        // item.
        map.put("type", type);
        map.put("comment_id", commentId);

        mPresenter.addPost2("68f0d42d31cd3", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // A position of -1 (a reply whose parent isn't loaded) skips the reload. The
                // comment read here only serves as a null check; the like state itself comes from
                // the page-1 reload.
                if (commentPosition >= 0 && commentPosition < commentList.size()) {
                    CircleCommentResponseBean comment = commentList.get(commentPosition);
                    if (comment != null) {
                        // 评论点赞成功后，直接重新加载评论列表，以后台数据为准
                        loadCommentList(1);
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("操作失败：" + msg);
            }
        });
    }
    /**
     * 显示评论操作弹窗（删除评论）
     */
    private void showCommentActionDialog(int position) {
        CommentActionDialog dialog = new CommentActionDialog(new CommentActionDialog.OnCommentActionListener() {
            @Override
            public void onDelete() {
                // 删除评论
                if (position >= 0 && position < commentList.size()) {
                    CircleCommentResponseBean comment = commentList.get(position);
                    if (comment != null && !TextUtils.isEmpty(comment.getAid())) {
                        // Type 1 removes a top-level comment. Its index is passed so the row can
                        // be dropped locally on success.
                        deleteComment(comment.getAid(), 1, position);
                    }
                }
            }
            @Override
            public void onShare() {
            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 删除评论或回复
     * @param commentId 评论ID
     * @param type type:1删除评论，2删除回复
     * @param position 评论在列表中的位置
     */
    private void deleteComment(String commentId, int type, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("comment_id", commentId);

        mPresenter.addPost2("68f0ce6046e38", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("删除成功");

                // Type 1 removes the row from commentList and pushes a new copy to the adapter
                // instead of reloading, then updates the counts.
                if (type == 1) {
                    // 删除评论
                    if (position >= 0 && position < commentList.size()) {
                        commentList.remove(position);
                        commentAdapter.setNewInstance(new ArrayList<>(commentList));
                        mBinding.tvCommentTitle.setText("共" + commentList.size() + "条评论");
                        mBinding.tvComment.setText(String.valueOf(commentList.size()));
                        // 更新帖子评论数
                        if (circleDetail != null) {
                            int commentNum = TextUtils.isEmpty(circleDetail.getComment_num()) ? 0 :
                                    Integer.parseInt(circleDetail.getComment_num());
                            // Keeps circleDetail's count in step and floors it at zero. For
                            // example, "10" becomes "9".
                            circleDetail.setComment_num(String.valueOf(Math.max(0, commentNum - 1)));
                            // This overwrites the row counts set just above with the post's own
                            // count minus one, floored at 0.
                            mBinding.tvComment.setText(String.valueOf(Math.max(0, commentNum - 1)));
                            mBinding.tvCommentTitle.setText("共" + Math.max(0, commentNum - 1) + "条评论");
                        }
                    }
                } else if (type == 2) {
                    // 删除回复
                    if (position >= 0 && position < commentList.size()) {
                        // For type 2, the position is the parent comment's index. The reply is
                        // removed from the parent's nested list in place and only that row is
                        // redrawn.
                        CircleCommentResponseBean parentComment = commentList.get(position);
                        if (parentComment != null && parentComment.getComment_list() != null) {
                            List<CircleCommentResponseBean.CommentReplyBean> replies = parentComment.getComment_list();
                            // 找到并移除对应的回复
                            for (int i = replies.size() - 1; i >= 0; i--) {
                                CircleCommentResponseBean.CommentReplyBean reply = replies.get(i);
                                if (reply != null && commentId.equals(reply.getAid())) {
                                    replies.remove(i);
                                    break;
                                }
                            }
                            // 通知适配器更新该评论
                            commentAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("删除失败：" + msg);
            }
        });
    }

    /**
     * 显示删除确认对话框
     */
    private void showDeleteConfirmDialog() {
        // Deletion runs only from the right-hand confirm button; the left button just closes the
        // dialog.
        AppDialogUtils.showTwoBTDialog(
                "提示",
                "确定要删除帖子吗？",
                "取消",
                "确定",
                new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        // 点击确定，执行删除
                        deleteCircle();
                    }

                    @Override
                    public void leftOnClick() {
                        // 点击取消，不做处理
                    }
                }
        );
    }

    /**
     * 删除帖子
     */
    private void deleteCircle() {
        if (TextUtils.isEmpty(circleId)) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("aid", circleId);

        mPresenter.addPost2("696da9d4d9c48", map, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("删除成功");
                // 返回并通知列表刷新
                Intent resultIntent = new Intent();
                resultIntent.putExtra("circleId", circleId);
                resultIntent.putExtra("isDeleted", true);
                // The caller gets isDeleted true together with circleId and no position, so it has
                // to find the row by id.
                setResult(RESULT_OK, resultIntent);
                // 延迟关闭页面
                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("删除失败：" + msg);
            }
        });
    }

    /**
     * 显示删除回复弹窗
     */
    private void showDeleteReplyDialog(CircleCommentResponseBean.CommentReplyBean reply) {
        CommentActionDialog dialog = new CommentActionDialog(new CommentActionDialog.OnCommentActionListener() {
            @Override
            public void onDelete() {
                // 删除回复
                if (!TextUtils.isEmpty(reply.getAid())) {
                    // 找到回复所属的父评论位置
                    int position = findCommentPositionByReply(reply);
                    deleteComment(reply.getAid(), 2, position);
                }
            }
            
            @Override
            public void onShare() {
            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }
    
    /**
     * 根据回复找到所属的父评论位置
     */
    private int findCommentPositionByReply(CircleCommentResponseBean.CommentReplyBean reply) {
        // Checks every loaded comment's replies for a matching aid and returns the index of the
        // first parent that holds it, or -1. The cost grows with the total number of loaded
        // replies.
        for (int i = 0; i < commentList.size(); i++) {
            CircleCommentResponseBean comment = commentList.get(i);
            if (comment != null && comment.getComment_list() != null) {
                List<CircleCommentResponseBean.CommentReplyBean> replyList = comment.getComment_list();
                for (CircleCommentResponseBean.CommentReplyBean r : replyList) {
                    if (r != null && r.getAid() != null && r.getAid().equals(reply.getAid())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 根据回复对象找到所属的父评论 ID
     * @param reply 回复对象
     * @return 所属父评论的 aid，找不到返回 null
     */
    private String findParentCommentIdByReply(CircleCommentResponseBean.CommentReplyBean reply) {
        // Same search as findCommentPositionByReply, but returns the parent's aid. It returns null
        // for a reply with no aid or no loaded parent, and onReplyClick shows a toast in that
        // case.
        if (reply == null || TextUtils.isEmpty(reply.getAid())) {
            return null;
        }
        for (CircleCommentResponseBean comment : commentList) {
            if (comment == null || comment.getComment_list() == null) {
                continue;
            }
            for (CircleCommentResponseBean.CommentReplyBean r : comment.getComment_list()) {
                if (r != null && r.getAid() != null && r.getAid().equals(reply.getAid())) {
                    return comment.getAid();
                }
            }
        }
        return null;
    }

}
