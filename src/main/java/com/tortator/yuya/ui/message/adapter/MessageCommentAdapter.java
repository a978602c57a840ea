/*
 * Binds one received comment or like per row. The type passed at construction picks the fixed
 * status text, while avatar, nickname, content and time come from each item.
 */
package com.tortator.yuya.ui.message.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.AdapterMessageCommentBinding;
import com.tortator.yuya.ui.message.bean.SystemMsgListBean;

/**
 * 收到的评论（type 0）/ 收到的点赞（其余）：头像可点击进入对方主页
 */
public class MessageCommentAdapter extends DBCommonQuickAdapter<SystemMsgListBean, AdapterMessageCommentBinding> {

    /**
     * Fixed for the adapter's lifetime, so one instance serves only one kind of list.
     */
    private final int type;

    public MessageCommentAdapter(int type) {
        super(R.layout.adapter_message_comment);
        this.type = type;
        addChildClickViewIds(R.id.riv_header);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterMessageCommentBinding> holder, SystemMsgListBean item) {
        AdapterMessageCommentBinding binding = holder.getDataBinding();
        if (binding == null) return;
        ImageLoader.loadNetImageOptimized(getContext(), item.getAvatar(), R.mipmap.ava_default, binding.rivHeader, 0, 0);
        binding.tvName.setText(item.getNickname());
        // Example: type 0 shows "评论了你"; type 1, or any other value, shows "赞了你".
        binding.tvState.setText(type == 0 ? "评论了你" : "赞了你");
        binding.tvContent.setText(item.getContent());
        binding.tvTime.setText(item.getCreate_time());
    }
}
