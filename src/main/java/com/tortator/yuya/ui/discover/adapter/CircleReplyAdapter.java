/*
 * Binds one reply row inside a comment's nested list: avatar, nickname, an author badge from the
 * reply's own is_author flag, like count and icon, time, and content. When nickname2 is non-empty,
 * the content is prefixed with "回复 nickname2：" and that nickname is colored. Clicks on the like
 * view and llRoot go to the item-child click listener, which CircleCommentAdapter sets. A long
 * press on llRoot goes to the OnReplyLongClickListener, with the position looked up at press time.
 */
package com.tortator.yuya.ui.discover.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemCircleReplyBinding;
import com.tortator.yuya.ui.discover.bean.CircleCommentResponseBean;

public class CircleReplyAdapter extends DBCommonQuickAdapter<CircleCommentResponseBean.CommentReplyBean, ItemCircleReplyBinding> {

    /**
     * While null, long presses on llRoot are still consumed but reported to no one.
     */
    private OnReplyLongClickListener replyLongClickListener;

    public interface OnReplyLongClickListener {
        void onReplyLongClick(int position, CircleCommentResponseBean.CommentReplyBean replyBean);
    }

    public CircleReplyAdapter() {
        super(R.layout.item_circle_reply);
        addChildClickViewIds(R.id.tvCollect, R.id.llRoot);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCircleReplyBinding> holder, CircleCommentResponseBean.CommentReplyBean item) {
        ItemCircleReplyBinding binding = holder.getDataBinding();
        if (binding == null) return;

        // 用户头像
        ImageLoader.loadNetImageOptimized(getContext(), item.getAvatar(), R.mipmap.ava_default, binding.ivAvatar,0,0);

        // 用户昵称
        binding.tvName.setText(TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());

        // 是否是作者
        String is_author = item.getIs_author();
        // Only the exact string "1" shows the badge; null or any other value hides it.
        boolean isAuthor = "1".equals(is_author);
        binding.tvAuthor.setVisibility(isAuthor ? View.VISIBLE : View.GONE);

        // 点赞数
        binding.tvCollect.setText(TextUtils.isEmpty(item.getLike_num()) ? "0" : item.getLike_num());

        // 点赞状态
        int drawableId = "1".equals(item.getIs_like()) ? R.mipmap.ic_collect_click : R.mipmap.ic_collect;
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);

        // nickname2 is the user being replied to; an empty value means the content is shown
        // without a prefix.
        String nickname = TextUtils.isEmpty(item.getNickname2()) ? "" : item.getNickname2();
        String content = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        if (!TextUtils.isEmpty(nickname)) {
            String fullText = "回复 " + nickname + "：" + content;
            SpannableString spannableString = new SpannableString(fullText);
            
            // 被回复者昵称使用主题色
            int start = "回复 ".length();
            int end = start + nickname.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the nickname
            // from taking the color.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.main_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            binding.tvContent.setText(spannableString);
        } else {
            // 回复内容
            binding.tvContent.setText(content);
        }

        // 发布时间
        binding.tvTime.setText(TextUtils.isEmpty(item.getAdd_time()) ? "" : item.getAdd_time());

        // Returns true so the press is consumed; getItemPosition gives -1 if the item has left the
        // list, and CircleCommentAdapter's getItem(position) lookup is what handles that.
        binding.llRoot.setOnLongClickListener(v -> {
            if (replyLongClickListener != null) {
                replyLongClickListener.onReplyLongClick(getItemPosition(item), item);
            }
            return true;
        });
    }

    public void setOnReplyLongClickListener(OnReplyLongClickListener listener) {
        this.replyLongClickListener = listener;
    }
}
