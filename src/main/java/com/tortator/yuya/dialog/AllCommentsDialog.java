/*
 * Shows a bottom dialog, two thirds of the screen tall, that lists one circle's comments or the
 * replies under one comment. With type 2 it lists the circle's comments in pages, with refresh and
 * load-more. With type 1 it shows a single expanded row holding the parent comment and all its
 * replies. initParamsView sets up the adapter, its click callbacks and the bottom input bar, then
 * loads page 1. Comment, reply, like and delete actions go through presenter.addPost2, and on
 * success they either patch adapter data in place or reload page 1, and mostly notify
 * OnCommentUpdateListener.
 */
package com.tortator.yuya.dialog;

import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.base.widget.dialogfragment.DBBaseDialog;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.DialogAllCommentsBinding;
import com.tortator.yuya.ui.discover.adapter.CircleCommentAdapter;
import com.tortator.yuya.ui.discover.bean.CircleCommentResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部评论弹框
 */
public class AllCommentsDialog extends DBBaseDialog<DialogAllCommentsBinding> {

    /**
     * Shown as the hint of the top-level comment input opened from the bottom bar in type 2.
     */
    private String name;
    /**
     * Circle ID; loading the list, posting a comment and replying all return early or fail when it
     * is empty.
     */
    private String circleId;
    /**
     * Passed to every CircleCommentAdapter this dialog creates and to nested reply dialogs.
     */
    private String circleAuthorId;//圈子创建者ID
    /**
     * Sends every request; loadCommentList treats null as a parameter error and closes or stops
     * loading, and the write actions silently do nothing.
     */
    private BaseMVPPresenter presenter;
    /**
     * Created in initView, so it is non-null only after initParamsView has run; the finders and
     * like handlers read its data list directly.
     */
    private CircleCommentAdapter commentAdapter;
    /**
     * AID of the comment whose replies are shown; set only for type 1, from parentComment, and
     * stays null in type 2.
     */
    private String commentId;
    /**
     * Optional; null means updates are not reported. Nested reply dialogs get one that reloads the
     * opening dialog's list.
     */
    private OnCommentUpdateListener commentUpdateListener;

    /**
     * Callback to the dialog's owner after successful writes; only onCommentUpdated must be
     * implemented, so a lambda works.
     */
    public interface OnCommentUpdateListener {
        /**
         * 评论/回复更新
         */
        void onCommentUpdated();

        /**
         * 回复删除（用于更新对应评论的回复数量显示）
         *
         * @param commentBeanAid 对应评论的AID
         * @param replyAid       被删除的回复AID
         */
        default void onReplyDeleted(String commentBeanAid, String replyAid) {
            // 默认调用 onCommentUpdated
            onCommentUpdated();
        }
    }

    // type:1-查看某条评论下的所有回复(一级) 2-查看主树下的所有评论(两级)
    private int type;
    // 当type=1时，传入一级评论数据，用来设置他的头信息
    private CircleCommentResponseBean parentComment;

    /**
     * For type 1, parentComment must be non-null, because initView reads its AID without a check.
     */
    public AllCommentsDialog(String name, String circleId, String circleAuthorId, BaseMVPPresenter presenter, int type, CircleCommentResponseBean parentComment) {
        // Only stores arguments; views and the adapter are not touched until initParamsView.
        this.name = name;
        this.circleId = circleId;
        this.circleAuthorId = circleAuthorId;
        this.presenter = presenter;
        this.type = type;
        this.parentComment = parentComment;
    }

    // 默认查看所有评论(type=2)
    public AllCommentsDialog(String name, String circleId, String circleAuthorId, BaseMVPPresenter presenter) {
        // Type 2 ignores parentComment, so null is passed.
        this(name, circleId, circleAuthorId, presenter, 2, null);
    }

    /**
     * 设置评论更新监听器
     */
    public void setOnCommentUpdateListener(OnCommentUpdateListener listener) {
        // May be called after showing, since each callback reads the field when a request
        // succeeds.
        this.commentUpdateListener = listener;
    }

    @Override
    protected int setUpLayoutId() {
        // Layout supplying crvComments, ivClose and layoutBottomInput, used through mBinding.
        return R.layout.dialog_all_comments;
    }

    @Override
    protected void initParamsView() {
        // The super call comes first so the base dialog can set up mBinding before initView uses
        // it.
        super.initParamsView();
        initView();
        initClick();
        // The first load runs as a refresh, so a failure here dismisses the dialog rather than
        // leaving an empty list.
        loadCommentList(1, true);
    }

    @Override
    public void onStart() {
        // The height is applied again after super.onStart, once the window exists; the size from
        // initView alone is repeated here so the window keeps two thirds of screen height. On a
        // 2400 px screen: 2400 × 2 / 3 = 1600 px.
        super.onStart();
        // 设置Dialog高度为2/3大小
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置高度为屏幕高度的2/3
            params.height = (int) (ScreenUtils.getScreenHeight() * 2.0 / 3.0);
            window.setAttributes(params);
        }
    }

    /**
     * Runs once from initParamsView; it chooses the adapter setup and the refresh behaviour by
     * type.
     */
    private void initView() {
        // 设置Dialog大小：宽度全屏，高度2/3
        setSize(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 2.0 / 3.0));
        setDimAmout(0.5f);
        // Anchors the dialog at the bottom of the screen, on top of the 0.5 dim.
        setShowBottom(true);

        // 设置输入法模式
        Window window = getDialog().getWindow();
        if (window != null) {
            // ADJUST_RESIZE lets the window shrink when the keyboard opens instead of keeping its
            // full height under it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (this.type == 1) {
            // Fixes the reply target for the bottom input, the reply loader and replies to replies
            // in this mode.
            commentId = parentComment.getAid();
            commentAdapter = new CircleCommentAdapter();
            commentAdapter.setCircleAuthorId(circleAuthorId);
            commentAdapter.setHideExpandMore(true); // 查看回复信息时隐藏展开更多
            mBinding.crvComments.setAdapter(commentAdapter);
            // Type 1 shows a single row, so pull-to-refresh and load-more are both turned off;
            // later reloads are started in code after a reply.
            mBinding.crvComments.closeRefresh();
            mBinding.crvComments.closeLoadMore();
            // Both branches use the same click wiring, so comments and replies behave the same in
            // either mode.
            setupCommentClickListener();
        } else {
            commentAdapter = new CircleCommentAdapter();
            commentAdapter.setCircleAuthorId(circleAuthorId);
            commentAdapter.setHideExpandMore(false); // 查看所有评论信息时不隐藏展开更多
            mBinding.crvComments.setAdapter(commentAdapter);
            setupCommentClickListener();
        }
        mBinding.crvComments.setRecyclerLine();
        // Only the paged list gets a refresh listener; the page index it passes goes on to
        // loadAllComments.
        if (this.type == 2) {
            // 设置刷新监听
            mBinding.crvComments.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
                @Override
                public void refresh(int pageIndex) {
                    // Refresh and load-more both call loadCommentList; the flag decides whether a
                    // failure dismisses the dialog or only stops load-more.
                    loadCommentList(pageIndex, true);
                }

                @Override
                public void load(int pageIndex) {
                    loadCommentList(pageIndex, false);
                }
            }, false);
        }
    }

    /**
     * Two layers work together here: child-view clicks are routed to the adapter's
     * OnCommentClickListener, and that listener is set just below.
     */
    private void setupCommentClickListener() {
        // 设置评论点赞和点击
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A stale position can return null, so the click is dropped.
            CircleCommentResponseBean item = commentAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (view.getId() == R.id.tvCollect) {
                // The listener is looked up at click time, so it finds the one set later in this
                // method.
                CircleCommentAdapter.OnCommentClickListener listener = commentAdapter.getOnCommentClickListener();
                if (listener != null) {
                    listener.onCommentCollectClick(item);
                }
            } else if (view.getId() == R.id.llRoot) {
                // 回复评论
                CircleCommentAdapter.OnCommentClickListener listener = commentAdapter.getOnCommentClickListener();
                if (listener != null) {
                    listener.onCommentClick(item);
                } else {
                    // Fallback when no listener is set; it opens a reply input to this comment.
                    showInputCommentDialog(item);
                }
            }
        });

        // 设置点击事件监听器
        commentAdapter.setOnCommentClickListener(new CircleCommentAdapter.OnCommentClickListener() {
            // Long-press leads to deletion, and only the author of the comment may reach the
            // action dialog.
            @Override
            public void onCommentLongClick(int position, CircleCommentResponseBean bean) {
                // 长按评论删除
                String currentUserId = AccountManger.getInstance().getUserId();
                // A missing user ID becomes "", which the check below rejects, so comments with no
                // author never get a delete option.
                String commentUserId = TextUtils.isEmpty(bean.getUser_id()) ? "" : bean.getUser_id();
                LogUtils.d("replyUserId:" + commentUserId + "----currentUserId:" + currentUserId);
                // 只删除自己的评论
                if (TextUtils.isEmpty(commentUserId) || !commentUserId.equals(currentUserId)) {
                    return;
                }
                // Only the adapter position is passed on; the delete handler looks the row up
                // again when the user confirms.
                showCommentActionDialog(position);
            }

            @Override
            public void onCommentCollectClick(CircleCommentResponseBean bean) {
                // 点赞评论
                likeComment(bean, 1);
            }

            // Replies always go to the top-level comment's AID, with no target user ID.
            @Override
            public void onCommentClick(CircleCommentResponseBean bean) {
                // 回复一级评论
                showInputCommentDialog(bean);
            }

            // Replying to a reply posts under its parent comment and adds the reply author's
            // user_id.
            @Override
            public void onReplyClick(CircleCommentResponseBean.CommentReplyBean bean) {
                // 回复二级回复：回复所属的一级评论，并带上二级回复的userID
                showInputCommentDialogForReply(bean);
            }

            // Likes on replies use like type 2, while likes on comments use type 1.
            @Override
            public void onReplyCollectClick(CircleCommentResponseBean.CommentReplyBean bean) {
                // 点赞回复
                likeReply(bean);
            }

            @Override
            public void onReplyLongClick(CircleCommentResponseBean.CommentReplyBean bean) {

                // Uses the same ownership check as comments: an empty or different user ID means
                // no delete dialog.
                String currentUserId = AccountManger.getInstance().getUserId();
                String replyUserId = TextUtils.isEmpty(bean.getUser_id()) ? "" : bean.getUser_id();

                // 只删除自己的回复
                if (TextUtils.isEmpty(replyUserId) || !replyUserId.equals(currentUserId)) {
                    return;
                }
                showDeleteReplyDialog(bean);
            }

            @Override
            public boolean onExpandMoreClick(CircleCommentResponseBean bean) {
                if (AllCommentsDialog.this.type == 2) {
                    // 复制一级评论信息，回复列表置空
                    CircleCommentResponseBean newBean = new CircleCommentResponseBean();
                    newBean.setAid(bean.getAid());
                    newBean.setContent(bean.getContent());
                    newBean.setCreate_time(bean.getCreate_time());
                    newBean.setUser_id(bean.getUser_id());
                    newBean.setNickname(bean.getNickname());
                    newBean.setAvatar(bean.getAvatar());
                    newBean.setLike_num(bean.getLike_num());
                    newBean.setAdd_time(bean.getAdd_time());
                    newBean.setIs_like(bean.getIs_like());
                    newBean.setCircle_comment_num(bean.getCircle_comment_num());
                    // Starts empty; loadCommentReplies in the nested dialog replaces it with the
                    // fetched replies.
                    newBean.setComment_list(new ArrayList<>());
                    // 点击展开更多
                    AllCommentsDialog allCommentsDialog = new AllCommentsDialog(name, circleId, circleAuthorId, presenter, 1, newBean);
                    // Any like, reply or delete in the nested dialog reloads this list from page
                    // 1; its onReplyDeleted defaults to this too.
                    allCommentsDialog.setOnCommentUpdateListener(() -> {
                        // 刷新所有评论
                        loadCommentList(1, true);
                    });
                    // Shown through the parent fragment manager, so it opens as a sibling dialog
                    // over this one, not as a child.
                    allCommentsDialog.showDialog(getParentFragmentManager());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The bottom bar opens a different input depending on type.
     */
    private void initClick() {
        mBinding.ivClose.setOnClickListener(v -> dismissDialog());

        // 底部输入区域点击事件 - 根据type参数弹出不同的输入框
        mBinding.layoutBottomInput.setOnClickListener(v -> {
            if (this.type == 1) {
                // type=1时，需要有评论ID才能回复
                if (TextUtils.isEmpty(commentId)) {
                    return;
                }
                showInputCommentDialogForComment();
            } else {
                // The true flag makes the entered text post as a new top-level circle comment.
                showInputCommensDialog(name, true);
            }
        });
    }

    /**
     * 显示回复当前评论的输入框
     */
    private void showInputCommentDialogForComment() {
        // The parent comment's nickname is the input hint; blank text shows a toast and sends
        // nothing.
        InputCommensDialog inputDialog = new InputCommensDialog(parentComment.getNickname(), (content) -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showLong("回复内容不能为空");
                return;
            }
            // 调用回复接口
            replyComment(content, commentId, null);
        });

        inputDialog.showDialog(getParentFragmentManager());
    }

    /**
     * 加载评论列表根据type加载不同的数据
     */
    private void loadCommentList(int pageIndex, boolean isRefresh) {
        // Same fallback as on request failure: a refresh closes the dialog, a load-more just stops
        // its spinner.
        if (presenter == null) {
            ToastUtils.showShort("参数错误");
            if (isRefresh) {
                dismiss();
            } else {
                mBinding.crvComments.getRefreshView().finishLoadMore();
            }
            return;
        }
        // Always 1; it only sets the refresh view's loading state, while the real page comes from
        // pageIndex.
        int page = 1;
        if (isRefresh) {
            // 刷新时显示加载状态
            mBinding.crvComments.iniRefresh(page);
        }
        // type=1是回复详情，调用评论列表接口以评论AID查询
        if (type == 1) {
            // Type 1 ignores pageIndex, because all replies come in one response.
            loadCommentReplies(isRefresh);
        } else {
            loadAllComments(pageIndex, isRefresh);
        }
    }

    /**
     * 加载所有评论 type = 2 调接口完成
     */
    private void loadAllComments(int pageIndex, boolean isRefresh) {
        // An empty circle ID is treated like a failed load: the dialog closes on refresh, or
        // load-more stops.
        if (TextUtils.isEmpty(circleId)) {
            ToastUtils.showShort("参数错误");
            if (isRefresh) {
                dismiss();
            } else {
                mBinding.crvComments.getRefreshView().finishLoadMore();
            }
            return;
        }

        // circlelist_id 圈子ID
        Map<String, Object> params = new HashMap<>();
        params.put("circlelist_id", circleId);
        // Pages of 20 rows; pageIndex comes from the refresh view, or is 1 when code starts a
        // reload.
        params.put("page", pageIndex);
        params.put("list_rows", 20);

        presenter.addPost2("68f0cb9be516c", params, new ICallback<ListBean<CircleCommentResponseBean>>(false) {
            @Override
            public void onSuccess(ListBean<CircleCommentResponseBean> data) {
                // The fetched list is given to crvComments, which applies it for the current
                // refresh or load-more page.
                mBinding.crvComments.finishRefresh(data.getData());
            }

            @Override
            public void onFail(String code, String msg) {
                // A failed first page closes the whole dialog, and a failed later page keeps the
                // rows already shown.
                if (isRefresh) {
                    dismiss();
                } else {
                    mBinding.crvComments.getRefreshView().finishLoadMore();
                }
            }
        });
    }

    /**
     * 加载某条评论下的所有回复信息 type = 1 调接口完成
     */
    private void loadCommentReplies(boolean isRefresh) {
        // Unlike the type 2 path, a load-more here does not stop its spinner, but load-more is
        // closed in type 1 anyway.
        if (TextUtils.isEmpty(commentId)) {
            ToastUtils.showShort("评论ID不能为空");
            if (isRefresh) {
                dismiss();
            }
            return;
        }

        if (isRefresh) {
            // 刷新时显示加载状态
            mBinding.crvComments.iniRefresh(1);
        }

        // circlecomment_id 圈子评论ID
        Map<String, Object> replyParams = new HashMap<>();
        // The comment ID is sent as an integer; a non-numeric AID makes Integer.parseInt throw
        // before any request is made.
        replyParams.put("circlecomment_id", Integer.parseInt(commentId));

        presenter.addPost2("68f0cdbbbb168", replyParams, new ICallback<ListBean<CircleCommentResponseBean.CommentReplyBean>>() {
            @Override
            public void onSuccess(ListBean<CircleCommentResponseBean.CommentReplyBean> data) {
                // 获取回复列表
                List<CircleCommentResponseBean.CommentReplyBean> replies =
                        data.getData() != null ? data.getData() : new ArrayList<>();

                // 将回复数据设置到 parentComment 中
                List<CircleCommentResponseBean> dataList = new ArrayList<>();
                // The header row is parentComment itself, so its reply list and expanded flag
                // change in place each reload; with no parentComment the list stays empty.
                if (parentComment != null) {
                    parentComment.setComment_list(replies);
                    // Expanded so every fetched reply shows, not a collapsed preview.
                    parentComment.setExpanded(true); // 展开显示所有回复
                    dataList.add(parentComment);
                }

                // 更新适配器数据
                if (commentAdapter != null) {
                    // Always replaces the list with at most one row instead of appending, since
                    // type 1 has no paging.
                    commentAdapter.setList(dataList);

                    // 完成刷新
                    if (mBinding.crvComments.getRefreshView() != null) {
                        mBinding.crvComments.getRefreshView().finishRefresh();
                    }
                }
            }

            // Failure handling matches the other loader: a refresh closes the dialog, and a later
            // load only stops its spinner.
            @Override
            public void onFail(String code, String msg) {
                // 处理失败情况
                if (isRefresh) {
                    dismiss();
                } else {
                    if (mBinding.crvComments.getRefreshView() != null) {
                        mBinding.crvComments.getRefreshView().finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * 显示回复二级回复的输入框 - 回复所属的一级评论，并带上二级回复的userID
     */
    private void showInputCommentDialogForReply(CircleCommentResponseBean.CommentReplyBean replyBean) {
        // A missing nickname becomes an empty hint rather than null.
        String guideText = TextUtils.isEmpty(replyBean.getNickname()) ? "" : replyBean.getNickname();

        InputCommensDialog inputDialog = new InputCommensDialog(guideText, (content) -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showLong("回复内容不能为空");
                return;
            }

            // 回复二级评论时，调用回复一级评论的接口，参数中包含二级评论的userID
            String parentCommentId = null;

            // 如果当前在详情页面(type=1)，直接使用详情页的评论ID
            if (type == 1) {
                parentCommentId = commentId;
            } else if (type == 2) {
                // 在列表页面，需要找到该回复所属的一级评论ID
                parentCommentId = findParentCommentIdByReply(replyBean);
            }

            // When the reply is not in any loaded comment, a toast is shown and nothing is sent.
            if (TextUtils.isEmpty(parentCommentId)) {
                ToastUtils.showShort("无法找到所属评论");
                return;
            }

            // 回复整个一级评论，参数中包含二级评论的userID
            replyComment(content, parentCommentId, replyBean.getUser_id());
        });

        inputDialog.showDialog(getParentFragmentManager());
    }

    /**
     * 根据回复找到其所属的一级评论ID
     */
    private String findParentCommentIdByReply(CircleCommentResponseBean.CommentReplyBean replyBean) {
        // Without an AID there is nothing to match, so null is returned and the caller shows a
        // toast.
        if (replyBean == null || TextUtils.isEmpty(replyBean.getAid())) {
            return null;
        }

        // 从适配器数据中查找
        List<CircleCommentResponseBean> data = commentAdapter.getData();
        if (data != null) {
            // Linear scan over the comments and their nested replies; the first comment holding a
            // reply with the same AID wins.
            for (CircleCommentResponseBean comment : data) {
                if (comment != null && comment.getComment_list() != null) {
                    for (CircleCommentResponseBean.CommentReplyBean reply : comment.getComment_list()) {
                        if (reply != null && !TextUtils.isEmpty(reply.getAid()) &&
                                !TextUtils.isEmpty(replyBean.getAid()) &&
                                reply.getAid().equals(replyBean.getAid())) {
                            return comment.getAid();
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * 点赞评论
     */
    private void likeComment(CircleCommentResponseBean comment, int likeType) {
        // Nothing happens without an AID or presenter, and no toast is shown.
        if (TextUtils.isEmpty(comment.getAid()) || presenter == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", likeType);
        params.put("comment_id", comment.getAid());
        // The local like state changes only after the server accepts the request, so a failed
        // request leaves the UI as it was.
        presenter.addPost2("68f0d42d31cd3", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // 点赞成功，更新UI
                boolean is_like = "1".equals(comment.getIs_like());
                // Example: is_like "1", like_num "5" becomes "2", "4"; not liked with empty
                // like_num becomes "1", "1".
                int likeCount = TextUtils.isEmpty(comment.getLike_num()) ? 0 : Integer.parseInt(comment.getLike_num());
                if (is_like) {
                    comment.setIs_like("2");
                    // Clamped so an unlike never shows a negative count.
                    likeCount = Math.max(0, likeCount - 1);
                } else {
                    comment.setIs_like("1");
                    likeCount++;
                }
                comment.setLike_num(String.valueOf(likeCount));

                // The same object the adapter holds was passed from the click, so indexOf finds
                // its row unless the list was reloaded while the request was pending.
                int index = commentAdapter.getData().indexOf(comment);
                if (index >= 0) {
                    commentAdapter.notifyItemChanged(index);
                }

                if (commentUpdateListener != null) {
                    commentUpdateListener.onCommentUpdated();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort("操作失败：" + msg);
            }
        });
    }

    /**
     * 点赞回复
     */
    private void likeReply(CircleCommentResponseBean.CommentReplyBean replyBean) {
        if (TextUtils.isEmpty(replyBean.getAid()) || presenter == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Fixed at 2 for replies; comment likes pass 1 through likeComment.
        params.put("type", 2);
        params.put("comment_id", replyBean.getAid());

        presenter.addPost2("68f0d42d31cd3", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // 点赞成功，更新UI
                boolean is_like = "1".equals(replyBean.getIs_like());
                int likeCount = TextUtils.isEmpty(replyBean.getLike_num()) ? 0 : Integer.parseInt(replyBean.getLike_num());
                if (is_like) {
                    replyBean.setIs_like("2");
                    likeCount = Math.max(0, likeCount - 1);
                } else {
                    replyBean.setIs_like("1");
                    likeCount++;
                }
                replyBean.setLike_num(String.valueOf(likeCount));

                // 找到回复所在的评论位置并通知适配器更新
                List<CircleCommentResponseBean> data1 = commentAdapter.getData();
                // The label lets the inner match leave both loops, so only the first comment
                // holding this reply AID is refreshed.
                outer:
                for (int i = 0; i < data1.size(); i++) {
                    CircleCommentResponseBean commentBean = data1.get(i);
                    if (commentBean != null && commentBean.getComment_list() != null) {
                        for (int j = 0; j < commentBean.getComment_list().size(); j++) {
                            CircleCommentResponseBean.CommentReplyBean reply = commentBean.getComment_list().get(j);
                            if (reply != null && !TextUtils.isEmpty(reply.getAid()) &&
                                    !TextUtils.isEmpty(replyBean.getAid()) &&
                                    reply.getAid().equals(replyBean.getAid())) {
                                // The list entry may be a different object with the same AID, so
                                // the new state is copied onto it before that row is redrawn.
                                reply.setIs_like(replyBean.getIs_like());
                                reply.setLike_num(replyBean.getLike_num());
                                commentAdapter.notifyItemChanged(i);
                                break outer;
                            }
                        }
                    }
                }

                if (commentUpdateListener != null) {
                    commentUpdateListener.onCommentUpdated();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort("操作失败：" + msg);
            }
        });
    }

    /**
     * 显示输入评论对话框（底部输入框点击）
     */
    private void showInputCommensDialog(String name, boolean isLeft) {
        // name becomes the input hint; isLeft must be true for the text to be posted.
        InputCommensDialog inputCommensDialog = new InputCommensDialog(name,
                new InputCommensDialog.OnDataReceivedListener() {
                    @Override
                    public void onDataReceived(String string) {
                        if (TextUtils.isEmpty(string)) {
                            ToastUtils.showLong("评论内容不能为空");
                            return;
                        }
                        if (isLeft) {
                            // With isLeft false, the text is checked for blank and then dropped.
                            commentCircle(string);
                        }
                    }
                });
        inputCommensDialog.showDialog(getParentFragmentManager());
    }

    /***显示输入评论对话框（一级评论点击） */
    private void showInputCommentDialog(CircleCommentResponseBean comment) {
        // Used by the row click and the adapter's comment click; replies go to the top-level
        // comment's AID.
        String guideText = TextUtils.isEmpty(comment.getNickname()) ? "" : comment.getNickname();

        InputCommensDialog inputDialog = new InputCommensDialog(guideText, (content) -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showLong("评论内容不能为空");
                return;
            }

            // 调用回复接口
            replyComment(content, comment.getAid(), null);
        });

        inputDialog.showDialog(getParentFragmentManager());
    }

    /**
     * 评论圈子
     */
    private void commentCircle(String content) {
        // Returns silently when it has no circle ID or presenter.
        if (TextUtils.isEmpty(circleId) || presenter == null) {
            return;
        }

        // content 评论内容
        // circlelist_id 圈子ID
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // Here the circle ID is sent as an integer, while the list and reply requests send the
        // string; a non-numeric ID throws NumberFormatException.
        params.put("circlelist_id", Integer.parseInt(circleId));
        presenter.addPost2("68f0c6c5d9962", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("评论成功");
                // 刷新评论列表
                loadCommentList(1, true);

                if (commentUpdateListener != null) {
                    commentUpdateListener.onCommentUpdated();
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
     * 指定了被回复者的userID时一并提交
     */
    private void replyComment(String content, String replyId, String userId) {
        // replyId must be a top-level comment AID; replies to replies reach here with the parent's
        // AID and the target user_id.
        if (TextUtils.isEmpty(circleId) || TextUtils.isEmpty(replyId) || presenter == null) {
            return;
        }

        // content 回复内容
        // circlelist_id 圈子的ID
        // circlecomment_id 回复哪条一级评论的ID
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("circlelist_id", circleId);
        params.put("circlecomment_id", replyId);

        // 如果指定了userID，添加到参数中
        if (!TextUtils.isEmpty(userId)) {
            // Sent only when the target user ID is non-empty.
            params.put("user_id", userId);
        }

        presenter.addPost2("68f0cc73933c3", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("回复成功");
                // 刷新评论列表以更新UI
                loadCommentList(1, true);
                // 通知外部评论已更新
                if (commentUpdateListener != null) {
                    commentUpdateListener.onCommentUpdated();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showLong("回复失败：" + msg);
            }
        });
    }

    /**
     * 显示评论操作弹窗（长按删除）
     */
    private void showCommentActionDialog(int position) {
        // The position is kept from the long-press, so the row is looked up again when Delete is
        // chosen.
        CommentActionDialog actionDialog = new CommentActionDialog(new CommentActionDialog.OnCommentActionListener() {
            @Override
            public void onDelete() {
                // 获取要删除的评论
                List<CircleCommentResponseBean> data = commentAdapter.getData();
                // The list may have changed since the long-press, so an out-of-range position
                // sends nothing.
                if (position >= 0 && position < data.size()) {
                    CircleCommentResponseBean comment = data.get(position);
                    if (comment != null && !TextUtils.isEmpty(comment.getAid())) {
                        // 调用删除接口
                        deleteComment(comment.getAid(), 1, position);
                    }
                }
            }

            @Override
            public void onShare() {
                // 删除评论不需要实现站外分享
            }
        });
        // Share is a no-op here; Delete is the only action that does anything.
        actionDialog.showDialog(getParentFragmentManager());
    }

    /**
     * 删除评论或回复
     *
     * @param commentId 评论ID或回复ID
     * @param type      删除类型：1-删除评论 2-删除回复
     * @param position  评论在列表中的位置（如果是回复，为所属评论的位置）
     */
    private void deleteComment(String commentId, int type, int position) {
        // The parameters type and commentId hide the fields with the same names, so within this
        // method they mean the delete kind and the target AID.
        if (TextUtils.isEmpty(commentId) || presenter == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // 确保comment_id是数字类型
        params.put("comment_id", Integer.parseInt(commentId));

        presenter.addPost2("68f0ce6046e38", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("删除成功");

                List<CircleCommentResponseBean> data1 = commentAdapter.getData();

                if (type == 1) {
                    // 删除评论 - 从列表中移除
                    if (position >= 0 && position < data1.size()) {
                        // Removes by the stored position, not by AID, so the row removed is the
                        // one at that index when the server replies.
                        data1.remove(position);
                        // 更新适配器
                        commentAdapter.setNewInstance(new ArrayList<>(data1));
                    }

                    // 通知外部评论已更新
                    if (commentUpdateListener != null) {
                        commentUpdateListener.onCommentUpdated();
                    }

                    // After deleting a comment the dialog closes, so the owner reloads its own
                    // list through the listener.
                    dismissDialog();
                } else if (type == 2) {
                    // 删除回复 - 从对应的评论的回复列表中移除
                    String parentCommentId = null;

                    // A position of -1 from findCommentPositionByReply skips the local removal and
                    // the notification, though the server delete still succeeded.
                    if (position >= 0 && position < data1.size()) {
                        CircleCommentResponseBean comment = data1.get(position);
                        if (comment != null) {
                            parentCommentId = comment.getAid(); // 获取父评论ID

                            if (comment.getComment_list() != null) {
                                List<CircleCommentResponseBean.CommentReplyBean> commentList = comment.getComment_list();

                                // 从后往前遍历，安全删除
                                for (int i = commentList.size() - 1; i >= 0; i--) {
                                    CircleCommentResponseBean.CommentReplyBean item = commentList.get(i);
                                    if (item != null && commentId.equals(item.getAid())) {
                                        commentList.remove(i);
                                        break;
                                    }
                                }
                                // Redraws the parent row even when no reply matched.
                                commentAdapter.notifyItemChanged(position);
                            }
                        }
                    }

                    // 通知外部回复已删除，确保评论列表更新
                    if (commentUpdateListener != null && !TextUtils.isEmpty(parentCommentId)) {
                        commentUpdateListener.onReplyDeleted(parentCommentId, commentId);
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
     * 显示删除回复确认对话框
     */
    private void showDeleteReplyDialog(CircleCommentResponseBean.CommentReplyBean replyBean) {
        CommentActionDialog actionDialog = new CommentActionDialog(new CommentActionDialog.OnCommentActionListener() {
            @Override
            public void onDelete() {
                // A reply without an AID gives no position lookup and no request.
                if (!TextUtils.isEmpty(replyBean.getAid())) {
                    // 找到回复所属的评论位置
                    int commentPosition = findCommentPositionByReply(replyBean);
                    deleteComment(replyBean.getAid(), 2, commentPosition);
                }
            }

            @Override
            public void onShare() {
                // 回复不需要站外分享
            }
        });
        actionDialog.showDialog(getParentFragmentManager());
    }

    /**
     * 根据回复查找所属评论的位置
     */
    private int findCommentPositionByReply(CircleCommentResponseBean.CommentReplyBean replyBean) {
        // Returns the first comment index whose reply list holds a reply with the same AID, or -1;
        // a reply with a null AID never matches.
        List<CircleCommentResponseBean> data1 = commentAdapter.getData();
        for (int i = 0; i < data1.size(); i++) {
            CircleCommentResponseBean comment = data1.get(i);
            if (comment != null && comment.getComment_list() != null) {
                for (CircleCommentResponseBean.CommentReplyBean reply : comment.getComment_list()) {
                    if (reply != null && reply.getAid() != null && reply.getAid().equals(replyBean.getAid())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }
}
