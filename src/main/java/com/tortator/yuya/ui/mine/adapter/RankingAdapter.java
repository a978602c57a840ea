/*
 * Binds a RankingBean to each leaderboard row. The row shows a two-digit rank, the nickname marked
 * when it belongs to the signed-in account, a score and the avatar.
 */
package com.tortator.yuya.ui.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.manager.AccountManger;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemRankingBinding;
import com.tortator.yuya.ui.mine.bean.RankingBean;

/**
 * 排行榜适配器
 */
public class RankingAdapter extends DBCommonQuickAdapter<RankingBean, ItemRankingBinding> {

    public RankingAdapter() {
        super(R.layout.item_ranking);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRankingBinding> holder, RankingBean item) {
        ItemRankingBinding binding = holder.getDataBinding();
        if (binding == null) return;

        binding.setRanking(item);
        
        // 格式化排名（01, 02, 03等）
        String rankText = String.format("%02d", item.getRankInt());
        // %02d pads to at least two digits: rank 3 shows 03, rank 12 shows 12, and ranks of 100 or
        // more are shown in full.
        binding.tvRank.setText(rankText);

        // 构建用户名显示：如果有 user_id 且等于当前用户ID，添加 "(我)"
        String userName = item.getNickname() != null ? item.getNickname() : "";
        // The (我) marker is added only when user_id is non-empty and equals the id from
        // AccountManger, so rows without a user_id never get it.
        if (!TextUtils.isEmpty(item.getUser_id()) && AccountManger.getInstance().getUserId().equals(item.getUser_id())) {
            userName = userName + " (我)";
        }
        binding.tvUserName.setText(userName);

        //用户积分
        binding.tvScore.setText(item.getNumber() != null ? item.getNumber() : "0");

        // 加载头像
        ImageLoader.loadNetImageOptimized(binding.getRoot().getContext(),
                item.getAvatar(), R.mipmap.ava_default, binding.rivAvatar, 0, 0);

    }
}
