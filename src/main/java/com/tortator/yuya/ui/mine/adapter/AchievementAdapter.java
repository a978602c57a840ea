package com.tortator.yuya.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemAchievementBinding;
import com.tortator.yuya.ui.mine.bean.AchievementBean;

/**
 * 成就列表适配器
 */
public class AchievementAdapter extends DBCommonQuickAdapter<AchievementBean, ItemAchievementBinding> {

    /**
     * Binds item_achievement rows. Unlike AchievementListAdapter, this adapter shows no obtained
     * or not-obtained state.
     */
    public AchievementAdapter() {
        super(R.layout.item_achievement);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAchievementBinding> holder, AchievementBean item) {
        ItemAchievementBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        ImageView ivAchievement = binding.ivAchievement;
        binding.tvAchievementName.setText(item.getName());

        // 加载图片：优先使用thumb字段（URL），如果thumb为空则使用iconRes（本地资源）
        String thumbUrl = item.getThumb();
        // The thumb URL wins whenever it is non-empty. iconRes is used only when it is greater
        // than 0, because 0 is never a valid Android resource id. With neither, the layout's default
        // image is shown, as on a fresh row.
        if (!TextUtils.isEmpty(thumbUrl)) {
            // 使用thumb字段加载网络图片
            ImageLoader.loadNetImageOptimized(getContext(), thumbUrl, R.mipmap.ic_mine_zsxx, ivAchievement, 0, 0);
        } else if (item.getIconRes() > 0) {
            // 使用iconRes加载本地图片资源
            ImageLoader.loadLocalImage(getContext(), ivAchievement, item.getIconRes(), R.mipmap.ic_mine_zsxx);
        } else {
            ImageLoader.loadLocalImage(getContext(), ivAchievement, R.mipmap.ic_mine_zsxx, R.mipmap.ic_mine_zsxx);
        }
    }

}
