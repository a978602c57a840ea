/*
 * Binds a sentence-course list row with its title, sentence count, cover image, a fixed
 * start-learning button, a VIP badge and a learning-status label. The VIP decision is delegated to
 * FeatureAccessManager using the item's is_vip. The status label comes from is_finish, and every
 * branch sets visibility, color and text so a reused row keeps no earlier status.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemSentencePatternLibraryBinding;
import com.tortator.yuya.ui.home.bean.SentenceCourseListBean;
import com.tortator.yuya.util.FeatureAccessManager;

public class SentencePatternListAdapter extends DBCommonQuickAdapter<SentenceCourseListBean, ItemSentencePatternLibraryBinding> {

    public SentencePatternListAdapter() {
        super(R.layout.item_sentence_pattern_library);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSentencePatternLibraryBinding> holder, SentenceCourseListBean item) {
        ItemSentencePatternLibraryBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }

        // 数据映射
        binding.tvPracticeTitle.setText(item.getTitle() != null ? item.getTitle() : "");
        // A null sentence_num shows as 0. Otherwise the string is concatenated unchanged.
        String sentenceCount = item.getSentence_num() != null ? item.getSentence_num() : "0";
        binding.tvLevelCount.setText("共" + sentenceCount + "个句子");
        
        // 图片加载
        if (!TextUtils.isEmpty(item.getThumb())) {
            // The thumb is passed to the loader as given, with ic_default_wide as the placeholder.
            ImageLoader.loadNetImageOptimized(getContext(), item.getThumb(), 
                    R.mipmap.ic_default_wide, binding.ivCardImage, 0, 0);
        } else {
            // Setting the placeholder here also replaces any cover left from a previously bound
            // item.
            binding.ivCardImage.setImageResource(R.mipmap.ic_default_wide);
        }
        
        // Action button: 所有状态都显示"开始学习"
        binding.btnAction.setVisibility(View.VISIBLE);
        binding.btnAction.setText("开始学习");

        // Recomputed on every bind, so the badge always matches the current item.
        boolean locked = FeatureAccessManager.wordCourseRequiresVip(item.getIs_vip());
        binding.ivVipBadge.setVisibility(locked ? View.VISIBLE : View.GONE);

        // 学习状态
        switch (item.getIs_finish()) {
            case 0:
                // 未学习
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                binding.tvXue.setText("未学");
                break;
            case 1:
                // 已学习
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
                binding.tvXue.setText("已学");
                break;
            case 2:
                // 在学
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F6AD3C));
                binding.tvXue.setText("在学");
                break;
            // Status 3 renders exactly like status 0 and any unknown value.
            case 3:
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                binding.tvXue.setText("未学");
                break;
            default:
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                binding.tvXue.setText("未学"); // 默认显示未学
                break;
        }
    }
}
