/*
 * Binds each received like or collection into a data-bound row with avatar, nickname, content and
 * time, and makes the avatar tappable.
 */
package com.tortator.yuya.ui.message.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.AdapterMessageCollectionBinding;
import com.tortator.yuya.ui.message.bean.MessageCollectionBaseBean;

/**
 * 收到的赞与收藏列表
 */
public class MessageCollectionAdapter extends DBCommonQuickAdapter<MessageCollectionBaseBean, AdapterMessageCollectionBinding> {

    public MessageCollectionAdapter() {
        super(R.layout.adapter_message_collection);
        // Registers the avatar for child clicks; the listener that handles them is set by whoever
        // owns the adapter.
        addChildClickViewIds(R.id.riv_header);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterMessageCollectionBinding> holder, MessageCollectionBaseBean item) {
        AdapterMessageCollectionBinding binding = holder.getDataBinding();
        if (binding == null) return;
        ImageLoader.loadNetImageOptimized(getContext(), item.getAvatar(), R.mipmap.ava_default, binding.rivHeader, 0, 0);
        binding.tvName.setText(item.getNickname());
        // The item's content goes into tvState; this adapter has no fixed status text.
        binding.tvState.setText(item.getContent());
        binding.tvTime.setText(item.getCreate_time());
    }
}
