/*
 * Binds each practice-history record to one row of the item_game_report_list layout: an icon
 * chosen from the record's mode string, the record's name, its creation time and its correct rate.
 * The base adapter calls convert for each row it binds, and convert hands icon choice to
 * getIconResByGameMode, which sends blank, non-numeric and unlisted modes to one shared fallback
 * icon.
 */
package com.tortator.yuya.ui.review.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemGameReportListBinding;
import com.tortator.yuya.ui.review.bean.GameReportResponse;

/**
 * Description 练习历史页面列表适配
 */
public class GameReportListAdapter extends DBCommonQuickAdapter<GameReportResponse, ItemGameReportListBinding> {

    public GameReportListAdapter() {
        super(R.layout.item_game_report_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGameReportListBinding> holder, GameReportResponse item) {
        ItemGameReportListBinding binding = holder.getDataBinding();
        if (binding == null) return;

        // 获取视图引用
        ImageView ivIcon = binding.ivIcon;
        TextView tvTitle = binding.tvTitle;
        TextView tvTime = binding.tvTime;
        TextView tvAccuracy = binding.tvAccuracy;

        // 根据game_mode设置图标
        int iconRes = getIconResByGameMode(item.getGame_mode());
        ivIcon.setImageResource(iconRes);

        // 设置标题
        tvTitle.setText(item.getName());

        // 设置时间
        tvTime.setText(item.getCreate_time());

        // 设置正确率
        String correctRate = item.getCorrect_rate();
        // A null or empty rate shows the literal 无. Otherwise a bare number gets a percent sign
        // appended, so "85" is shown as "85%", while "85%" is shown unchanged.
        if (!TextUtils.isEmpty(correctRate)) {
            // 如果正确率不含%，则补上%
            if (!TextUtils.isEmpty(correctRate) && !correctRate.contains("%")) {
                correctRate = correctRate + "%";
            }
            tvAccuracy.setText(correctRate);
        } else {
            tvAccuracy.setText("无");
        }
    }

    /**
     * 根据游戏模式获取对应图标资源
     * @param gameMode 游戏模式（字符串类型：2/3/4/5）
     * @return 对应的图标资源ID
     */
    private int getIconResByGameMode(String gameMode) {
        if (TextUtils.isEmpty(gameMode)) {
            return R.mipmap.ic_review_kzxy; // 默认图标
        }
        
        // 将字符串转换为整数进行比较
        int modeInt;
        // A mode such as "2a" or " 3" throws here, because parseInt accepts no letters or spaces,
        // and the row falls back to the default icon instead of failing the bind.
        try {
            modeInt = Integer.parseInt(gameMode);
        } catch (NumberFormatException e) {
            return R.mipmap.ic_review_kzxy; // 默认图标
        }
        
        switch (modeInt) { // 根据不同游戏类型显示不同图标
            case 2:
                return R.mipmap.ic_review_kyxz; // 看英选中
            case 3:
                return R.mipmap.ic_review_ktxy; // 看图选英
            case 4:
                return R.mipmap.ic_review_dyxz; // 单音选中
            case 5:
                return R.mipmap.ic_review_dcpp; // 大词配对
            default:
                // Mode 1 and any other value not listed above land here, so they share the icon
                // used for blank or unparsable input.
                return R.mipmap.ic_review_kzxy; // 默认图标
        }
    }
}
