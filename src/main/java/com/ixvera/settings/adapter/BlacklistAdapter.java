/*
 * Data-binding adapter that fills each row from a BlacklistBean and forwards taps on the llDelelte
 * view as child clicks.
 */
package com.ixvera.settings.adapter;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.basic.bean.BlacklistBean;
import com.ixvera.settings.R;
import com.ixvera.settings.databinding.ItemBlacklistBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * 黑名单列表：头像、昵称、ID，侧滑出的 llDelelte 为移出按钮
 */
public class BlacklistAdapter extends DBCommonQuickAdapter<BlacklistBean, ItemBlacklistBinding> {

    public BlacklistAdapter() {
        super(R.layout.item_blacklist);
        // Registering this id sends its taps to the adapter's child-click listener instead of the
        // item click.
        addChildClickViewIds(R.id.llDelelte);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemBlacklistBinding> holder, BlacklistBean item) {
        ItemBlacklistBinding binding = holder.getDataBinding();
        if (binding == null) return;
        ImageLoader.loadNetImage(getContext(), item.getAvatar(), R.mipmap.ava_default, binding.ivAvatar);
        binding.tvNickname.setText(item.getNickname());
        // A user id of 1024 shows as "ID：1024".
        binding.tvUserId.setText("ID：" + item.getUserId());
    }
}
