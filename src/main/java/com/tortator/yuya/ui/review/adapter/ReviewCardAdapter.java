/*
 * Binds one review-game module to each card. It shows the module's name and introduction, fixed
 * zero progress texts, and an icon. The icon comes from the module's thumb URL or, when that is
 * empty, from a keyword match on the name; the card hides the icon when neither gives one.
 */
package com.tortator.yuya.ui.review.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemReviewCardBinding;
import com.tortator.yuya.ui.review.bean.GameModuleBean;

/**
 * 复习卡片适配器
 */
public class ReviewCardAdapter extends DBCommonQuickAdapter<GameModuleBean, ItemReviewCardBinding> {

    public ReviewCardAdapter() {
        super(R.layout.item_review_card);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemReviewCardBinding> helper, GameModuleBean item) {
        ItemReviewCardBinding binding = helper.getDataBinding();
        // A null binding or item leaves the card untouched.
        if (binding == null || item == null) {
            return;
        }

        // 解构变量用于设置列表项内的视图组件属性
        TextView tvTitle = binding.tvTitle;
        TextView tvDesc = binding.tvDesc;
        TextView tvProgress = binding.tvProgress;
        TextView tvLearnedPercent = binding.tvLearnedPercent;
        ImageView ivIcon = binding.ivIcon;

        // 设置卡片标题
        tvTitle.setText(item.getName());

        // 设置卡片描述
        tvDesc.setText(item.getIntroduction());

        // 进度固定显示为"0/0词"
        String progressText = "0/0" + "词";
        // The progress and percentage texts are constants that do not depend on the item, so every
        // card shows "0/0词" and "已学0.0%".
        tvProgress.setText(progressText);

        // 学习百分比固定显示为"已学0.0%"
        String learnedText = "已学" + "0.0%";
        tvLearnedPercent.setText(learnedText);

        // 加载游戏图标：优先网络图片，否则按名称匹配资源图片
        String coverUrl = item.getThumb();
        // A network icon uses the matching card resource as its placeholder while loading, and the
        // name-based lookup is skipped.
        if (!TextUtils.isEmpty(coverUrl)) {
            // 如果接口返回了图标URL，使用网络加载
            ImageLoader.loadNetImageOptimized(getContext(), coverUrl, R.mipmap.ic_review_dcllk, ivIcon, 0, 0);
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            // 如果没有图标URL，根据名称查找本地资源图标
            int iconResId = getIconResIdByName(item.getName());
            // A result of 0 means no keyword matched, so the icon view is hidden instead of
            // showing a recycled image.
            if (iconResId > 0) {
                ivIcon.setImageResource(iconResId);
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                // 如果没有对应图标，隐藏ImageView
                ivIcon.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 根据名称获取对应的图标资源ID
     *
     * @param name 游戏名称，用于匹配对应的游戏
     * @return 对应的图标资源ID，如果找到则返回资源ID，否则返回0
     */
    private int getIconResIdByName(String name) {
        // An empty or null name matches nothing and returns 0.
        if (TextUtils.isEmpty(name)) {
            return 0;
        }

        // Checks run in order and the first match wins. For example, "听英选中" contains "英选中", but
        // the "听英" exclusion makes it skip that branch and reach the listening icon.
        if (name.contains("连连看") || name.contains("连连")) {
            return R.mipmap.ic_review_dcllk; // 连连看卡片图标
        } else if (name.contains("泡泡")) {
            return R.mipmap.ic_review_dcpp; // 泡泡卡片图标
        } else if (name.contains("看中选英") || name.contains("中选英")) {
            return R.mipmap.ic_review_kzxy; // 看中选英卡片图标
        } else if ((name.contains("看英选中") || name.contains("英选中")) && !name.contains("听英")) {
            return R.mipmap.ic_review_kyxz; // 看英选中卡片图标
        } else if (name.contains("看图选英") || name.contains("图选英")) {
            return R.mipmap.ic_review_ktxy; // 看图选英卡片图标
        } else if (name.contains("听英选中") || name.contains("听英")) {
            return R.mipmap.ic_review_dyxz; // 听英选中卡片图标
        }

        return 0;
    }

}
