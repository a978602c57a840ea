/*
 * Binds one AchievementBean per row of a list that shows whether each achievement was obtained.
 * convert sets the bean on the binding and loads the icon from thumb, else iconRes, else a
 * default. It then dims unobtained icons and writes the obtain-date line.
 */
package com.tortator.yuya.ui.mine.adapter;

import android.text.TextUtils;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemAchievementListBinding;
import com.tortator.yuya.ui.mine.bean.AchievementBean;

/**
 * 成就列表适配器 - 带获得/未获得状态显示
 */
public class AchievementListAdapter extends DBCommonQuickAdapter<AchievementBean, ItemAchievementListBinding> {

    public AchievementListAdapter() {
        super(R.layout.item_achievement_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAchievementListBinding> holder, AchievementBean item) {
        ItemAchievementListBinding binding = holder.getDataBinding();
        if (binding == null) return;

        binding.setAchievement(item);
        
        // 加载图片：优先使用thumb字段（URL），如果thumb为空则使用iconRes（本地资源）
        String thumbUrl = item.getThumb();
        // Every branch loads some image, so a recycled row never keeps the previous item's icon;
        // iconRes counts only when it is above 0.
        if (!TextUtils.isEmpty(thumbUrl)) {
            // 使用thumb字段加载网络图片
            ImageLoader.loadNetImageOptimized(getContext(), thumbUrl, R.mipmap.ic_mine_zsxx, binding.ivAchievement, 0, 0);
        } else if (item.getIconRes() > 0) {
            // 使用iconRes加载本地图片资源
            ImageLoader.loadLocalImage(getContext(), binding.ivAchievement, item.getIconRes(), R.mipmap.ic_mine_zsxx);
        } else {
            ImageLoader.loadLocalImage(getContext(), binding.ivAchievement, R.mipmap.ic_mine_zsxx, R.mipmap.ic_mine_zsxx);
        }

        // 根据是否获得显示不同状态
        binding.ivAchievement.setAlpha(item.isObtained() ? 1.0f : 0.5f);
        
        // 字体颜色：已获得与未获得均为白色
        if (item.isObtained()) {
            binding.tvAchievementName.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            binding.tvAchievementName.setTextColor(getContext().getResources().getColor(R.color.white));
        }

        // The date line needs both isObtained and a non-empty obtainDate: an obtainDate X gives
        // X获得 in main_color. An obtained item with no date, like any unobtained one, shows 暂未获得 in
        // color_999999.
        if (item.isObtained() && item.getObtainDate() != null && !item.getObtainDate().isEmpty()) {
            binding.tvObtainDate.setText(item.getObtainDate() + "获得");
            binding.tvObtainDate.setTextColor(getContext().getResources().getColor(R.color.main_color));
        } else {
            binding.tvObtainDate.setText("暂未获得");
            binding.tvObtainDate.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }
}
