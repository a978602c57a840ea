/*
 * Binds each follow notification into a data-bound row: the avatar loads from its URL, then
 * nickname and time are set as text.
 */
package com.tortator.yuya.ui.message.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.AdapterMessageAttentionBinding;
import com.tortator.yuya.ui.message.bean.MessageAttentionBean;

/**
 * 关注消息列表
 */
public class MessageAttentionAdapter extends DBCommonQuickAdapter<MessageAttentionBean, AdapterMessageAttentionBinding> {

    public MessageAttentionAdapter() {
        super(R.layout.adapter_message_attention);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterMessageAttentionBinding> holder, MessageAttentionBean item) {
        AdapterMessageAttentionBinding binding = holder.getDataBinding();
        // A row whose holder has no binding is skipped rather than causing a crash.
        if (binding == null) return;
        // R.mipmap.ava_default is passed as the default image, and the two zeros go to the loader
        // unchanged.
        ImageLoader.loadNetImageOptimized(getContext(), item.getAvatar(), R.mipmap.ava_default, binding.rivHeader, 0, 0);
        binding.tvName.setText(item.getNickname());
        binding.tvTime.setText(item.getCreate_time());
    }
}
