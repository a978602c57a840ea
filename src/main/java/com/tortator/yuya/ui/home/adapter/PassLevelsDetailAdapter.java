/*
 * Binds level entries to rows with a 1-based badge, a title, a suggested score, practice content
 * and a progress bar. The title uses name, then cn_name, then empty. The score and the content
 * both come from the nested new_info object, so a null new_info leaves both blank.
 */
package com.tortator.yuya.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemPassLevelsDetailBinding;
import com.tortator.yuya.ui.home.bean.PassLevelsDetailBean;

/**
 * 闯关详情适配器
 */
public class PassLevelsDetailAdapter extends DBCommonQuickAdapter<PassLevelsDetailBean.LevelBean, ItemPassLevelsDetailBinding> {

    private Context mContext;

    public PassLevelsDetailAdapter(Context context) {
        super(R.layout.item_pass_levels_detail);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPassLevelsDetailBinding> holder, PassLevelsDetailBean.LevelBean item) {
        ItemPassLevelsDetailBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }

        // 设置关卡序号
        int position = getItemPosition(item);
        // getItemPosition searches data for the item, so the first level shows 1; an item not
        // found in data gives -1 and shows 0.
        binding.tvLevelBadge.setText("" + (position + 1));

        // 设置关卡标题
        String title = "";
        if (!TextUtils.isEmpty(item.getName())) {
            title = item.getName();
        } else if (!TextUtils.isEmpty(item.getCn_name())) {
            title = item.getCn_name();
        }
        binding.tvLevelTitle.setText(title);

        // 设置推荐分数（从new_info中获取）
        String suggestedScore = "";
        if (item.getNew_info() != null && !TextUtils.isEmpty(item.getNew_info().getSuggestedScore())) {
            suggestedScore = item.getNew_info().getSuggestedScore();
        }
        // The score text is cleared when no value is present, so a recycled row does not keep the
        // previous level's value.
        if (!TextUtils.isEmpty(suggestedScore)) {
            binding.tvScoreValue.setText(suggestedScore);
            binding.tvScoreLabel.setVisibility(View.GONE);
        } else {
            binding.tvScoreValue.setText("");
            binding.tvScoreLabel.setVisibility(View.GONE);
        }

        // 设置练习内容（从new_info的name字段获取）
        String content = "";
        if (item.getNew_info() != null && !TextUtils.isEmpty(item.getNew_info().getName())) {
            content = item.getNew_info().getName();
        }
        binding.tvContent.setText(content);

        // 设置学习进度
        int progress = item.getStudy_progress();
        // Progress is clamped to 0 to 100, so 130 shows as full and -5 as empty.
        binding.progressStudy.setProgress(Math.min(100, Math.max(0, progress)));
    }
}
