/*
 * Binds each top-level comment row: avatar, nickname, time, text, like count and icon, plus an
 * author badge when the comment's user id equals the id given to setCircleAuthorId. Each row hosts
 * a nested CircleReplyAdapter that is created once per row view and cached in that view's tag.
 * Reply clicks and long presses from it are routed to the same OnCommentClickListener as the
 * comment's own events. Replies are shown in full when hideExpandMore is set; otherwise they are
 * folded to two until the bean's expanded flag is flipped, which rebinds the row through
 * notifyItemChanged. setCircleAuthorId and setHideExpandMore only affect rows bound after the
 * call.
 */
package com.tortator.yuya.ui.discover.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemCircleCommentBinding;
import com.tortator.yuya.ui.discover.bean.CircleCommentResponseBean;

import java.util.ArrayList;
import java.util.List;

public class CircleCommentAdapter extends DBCommonQuickAdapter<CircleCommentResponseBean, ItemCircleCommentBinding> {

    /**
     * One receiver for both comment and reply events; while it is null, every event handled below
     * is dropped.
     */
    private OnCommentClickListener commentClickListener;
    /**
     * Matched against each comment's user id; while null or empty, no comment shows the author
     * badge.
     */
    private String circleAuthorId;
    /**
     * When true, every reply is listed and the expand/collapse bar is hidden for all rows.
     */
    private boolean hideExpandMore = false;

    public void setCircleAuthorId(String authorId) {
        this.circleAuthorId = authorId;
    }

    public interface OnCommentClickListener {
        void onCommentClick(CircleCommentResponseBean commentBean);
        void onReplyClick(CircleCommentResponseBean.CommentReplyBean replyBean);
        void onCommentCollectClick(CircleCommentResponseBean commentBean);
        void onReplyCollectClick(CircleCommentResponseBean.CommentReplyBean replyBean);
        void onReplyLongClick(CircleCommentResponseBean.CommentReplyBean replyBean);
        void onCommentLongClick(int position, CircleCommentResponseBean commentBean);
        /**
         * The default returns false, so the adapter toggles expansion itself; returning true means
         * the listener took over and the bean's expanded flag is left unchanged.
         */
        default boolean onExpandMoreClick(CircleCommentResponseBean commentBean) {
            return false;
        }
    }

    public CircleCommentAdapter() {
        super(R.layout.item_circle_comment);
        // Clicks on these views reach whatever item-child click listener is set on this adapter;
        // convert does not pass them to commentClickListener.
        addChildClickViewIds(R.id.ivAvatar,
                R.id.tvCollect,
                R.id.llRoot);
    }

    
    @Override
    protected void convert(BaseDataBindingHolder<ItemCircleCommentBinding> holder, CircleCommentResponseBean item) {
        ItemCircleCommentBinding binding = holder.getDataBinding();
        // Without a data binding there are no views to fill, so the row is left as it is.
        if (binding == null) return;

        // 用户头像
        ImageLoader.loadNetImageOptimized(getContext(), item.getAvatar(), R.mipmap.ava_default, binding.ivAvatar,0,0);
        
        // 用户昵称
        binding.tvName.setText(TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());
        
        // 发布时间
        binding.tvTime.setText(TextUtils.isEmpty(item.getAdd_time()) ? "" : item.getAdd_time());
        
        // 评论内容
        binding.tvContent.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        
        // 点赞数
        binding.tvCollect.setText(TextUtils.isEmpty(item.getLike_num()) ? "0" : item.getLike_num());
        
        // 点赞状态
        int drawableId = "1".equals(item.getIs_like()) ? R.mipmap.ic_collect_click : R.mipmap.ic_collect;
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        
        // 是否显示作者标签
        boolean isAuthor = !TextUtils.isEmpty(item.getUser_id()) && !TextUtils.isEmpty(circleAuthorId) && item.getUser_id().equals(circleAuthorId);
        binding.tvAuthor.setVisibility(isAuthor ? View.VISIBLE : View.GONE);
        
        // 设置长按事件（主评论）
        binding.getRoot().setOnLongClickListener(v -> {
            if (commentClickListener != null) {
                commentClickListener.onCommentLongClick(getItemPosition(item), item);
            }
            return true;
        });

        // A recycled row keeps its reply adapter in the tag, so setAdapter and setRecyclerLine run
        // only on the first bind of that view.
        CircleReplyAdapter replyAdapter = (CircleReplyAdapter) binding.crvView.getTag(R.id.circle_comment_reply_adapter);
        if (replyAdapter == null) {
            // 创建回复Adapter
            replyAdapter = new CircleReplyAdapter();
            binding.crvView.setAdapter(replyAdapter);
            binding.crvView.setRecyclerLine();
            binding.crvView.setTag(R.id.circle_comment_reply_adapter, replyAdapter);
        }
        final CircleReplyAdapter finalReplyAdapter = replyAdapter;

        // 设置回复点击事件
        replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<CircleCommentResponseBean.CommentReplyBean> replyList = finalReplyAdapter.getData();
            if (replyList != null && position >= 0 && position < replyList.size()) {
                CircleCommentResponseBean.CommentReplyBean reply = replyList.get(position);
                if (reply != null && commentClickListener != null) {
                    if (view.getId() == R.id.tvCollect) {
                        commentClickListener.onReplyCollectClick(reply);
                    } else if (view.getId() == R.id.llRoot) {
                        commentClickListener.onReplyClick(reply);
                    }
                }
            }
        });

        replyAdapter.setOnReplyLongClickListener(new CircleReplyAdapter.OnReplyLongClickListener() {
            @Override
            public void onReplyLongClick(int position, CircleCommentResponseBean.CommentReplyBean reply) {
                // 直接从adapter获取当前位置的数据，而不是使用外部传入的reply
                CircleCommentResponseBean.CommentReplyBean currentReply = finalReplyAdapter.getItem(position);
                if (currentReply != null && commentClickListener != null) {
                    commentClickListener.onReplyLongClick(currentReply);
                }
            }
        });

        // Item-level long presses end in the same onReplyLongClick call as the llRoot long press
        // above.
        replyAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            CircleCommentResponseBean.CommentReplyBean reply = finalReplyAdapter.getItem(position);
            if (reply != null && commentClickListener != null) {
                commentClickListener.onReplyLongClick(reply);
            }
            return true;
        });

        // 处理回复列表显示
        List<CircleCommentResponseBean.CommentReplyBean> commentList = item.getComment_list();
        // The divider is looked up by id and may be absent from the layout, so each use below is
        // null-checked.
        View view = binding.getRoot().findViewById(R.id.view);
        if (commentList != null && !commentList.isEmpty()) {
            binding.crvView.setVisibility(View.VISIBLE);
            if (hideExpandMore) {
                // 不折叠，直接展示全部子回复
                replyAdapter.setList(new ArrayList<>(commentList));
                binding.tvExpandMore.setVisibility(View.GONE);
                binding.tvExpandMore.setOnClickListener(null);
                if (view != null) view.setVisibility(View.GONE);
            }else {
                // Example: with 5 replies, a collapsed row shows 2 and the bar reads "展开更多回复"; an
                // expanded row shows all 5 and the bar reads "收起回复". With 2 or fewer replies, all
                // are shown and there is no bar.
                int showCount = item.isExpanded() ? commentList.size() : Math.min(2, commentList.size());
                replyAdapter.setList(new ArrayList<>(commentList.subList(0, showCount)));
                if (commentList.size() > 2) {
                    binding.tvExpandMore.setVisibility(View.VISIBLE);
                    binding.tvExpandMore.setText(item.isExpanded() ? "收起回复" : "展开更多回复");
                    binding.tvExpandMore.setOnClickListener(v -> {
                        if (commentClickListener != null) {
                            boolean handled = commentClickListener.onExpandMoreClick(item);
                            if (handled) {
                                return;
                            }
                        }
                        item.setExpanded(!item.isExpanded());
                        // getItemPosition returns -1 once the bean is no longer in the list; in
                        // that case nothing is rebound.
                        int pos = getItemPosition(item);
                        if (pos != -1) notifyItemChanged(pos);
                    });
                    if (view != null) view.setVisibility(View.VISIBLE);
                } else {
                    binding.tvExpandMore.setVisibility(View.GONE);
                    // Clearing the listener stops a recycled view from keeping a handler tied to
                    // another comment.
                    binding.tvExpandMore.setOnClickListener(null);
                    if (view != null) view.setVisibility(View.GONE);
                }
            }
        } else {
            // With a null or empty reply list, the list, the bar and the divider are all hidden.
            binding.crvView.setVisibility(View.GONE);
            binding.tvExpandMore.setVisibility(View.GONE);
            binding.tvExpandMore.setOnClickListener(null);
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    
    public void setOnCommentClickListener(OnCommentClickListener listener) {
        this.commentClickListener = listener;
    }

    public OnCommentClickListener getOnCommentClickListener() {
        return commentClickListener;
    }

    /**
     * 是否隐藏底部展开/收起条
     */
    public void setHideExpandMore(boolean hideExpandMore) {
        this.hideExpandMore = hideExpandMore;
    }
}
