/*
 * Renders the options of the word-bubble game. Each option shows its id and single display text,
 * and its state code selects one of four styles. The caller sets the states and refreshes the
 * list, and this adapter only reads them. The correct and wrong styles also show the option's
 * Chinese title as a translation.
 */
package com.tortator.yuya.ui.review.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemWordBubbleOptionBinding;
import com.tortator.yuya.ui.review.bean.WordBubbleResponse;

/**
 * 单词气泡答题选项适配器
 * 支持正常/答对/答错/禁用四种状态
 */
public class WordBubbleOptionAdapter extends DBCommonQuickAdapter<WordBubbleResponse.OptionItem, ItemWordBubbleOptionBinding> {

    /**
     * These codes are compared with each item's getState(); any value other than 1, 2 or 3 is
     * drawn with the normal style.
     */
    public static final int STATE_NORMAL = 0;      // 正常状态
    public static final int STATE_CORRECT = 1;     // 答对状态
    public static final int STATE_ERROR = 2;       // 答错状态
    public static final int STATE_DISABLED = 3;    // 禁用状态

    public WordBubbleOptionAdapter() {
        super(R.layout.item_word_bubble_option);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWordBubbleOptionBinding> helper, WordBubbleResponse.OptionItem item) {
        ItemWordBubbleOptionBinding binding = helper.getDataBinding();
        if (binding == null) {
            return;
        }

        // 设置选项ID
        binding.tvIndex.setText(item.getOptions_id());

        // 显示选项文本
        binding.tvContent.setText(item.getDisplayText());

        // 根据状态设置样式
        int state = item.getState();
        // Each style method sets the background, both text colours, the icon visibility and the
        // translation visibility, so recycled rows do not keep an earlier style.
        if (state == STATE_CORRECT) {
            applyCorrectState(binding, item);
        } else if (state == STATE_ERROR) {
            applyErrorState(binding, item);
        } else if (state == STATE_DISABLED) {
            applyDisabledState(binding);
        } else {
            applyNormalState(binding);
        }
    }

    /**
     * 应用正常状态样式
     */
    private void applyNormalState(ItemWordBubbleOptionBinding binding) {
        // The normal style uses the bubble's normal background and dark text, and hides both the
        // icon and the translation.
        binding.layoutContainer.setBackgroundResource(R.drawable.bg_word_bubble_normal);

        // 文字颜色：#333333
        binding.tvIndex.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_333333));
        binding.tvContent.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_333333));

        // 隐藏图标和解析
        binding.ivState.setVisibility(View.GONE);
        binding.tvTranslate.setVisibility(View.GONE);
    }

    /**
     * 应用答对状态样式
     */
    private void applyCorrectState(ItemWordBubbleOptionBinding binding, WordBubbleResponse.OptionItem item) {
        // The correct style uses main_color for the index, content and translation, together with
        // the correct bubble background and the check icon.
        binding.layoutContainer.setBackgroundResource(R.drawable.bg_word_bubble_correct);

        // 文字颜色：主题色
        binding.tvIndex.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.main_color));
        binding.tvContent.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.main_color));

        // 显示状态图标（对号）
        binding.ivState.setVisibility(View.VISIBLE);
        binding.ivState.setImageResource(R.mipmap.ic_check);

        // 显示解析（翻译文本）
        String translateText = item.getOptions_cn_title();
        // The translation is always options_cn_title; a null or empty value hides the line instead
        // of showing the bare "翻译：" prefix.
        if (translateText != null && !translateText.isEmpty()) {
            binding.tvTranslate.setText("翻译：" + translateText);
            binding.tvTranslate.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.main_color));
            binding.tvTranslate.setVisibility(View.VISIBLE);
        } else {
            binding.tvTranslate.setVisibility(View.GONE);
        }
    }

    /**
     * 应用答错状态样式
     */
    private void applyErrorState(ItemWordBubbleOptionBinding binding, WordBubbleResponse.OptionItem item) {
        // The wrong style mirrors the correct one with the wrong bubble background, red text and
        // the wrong icon.
        binding.layoutContainer.setBackgroundResource(R.drawable.bg_word_bubble_wrong);

        // 文字颜色：#FD513D
        binding.tvIndex.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_FD513D));
        binding.tvContent.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_FD513D));

        // 显示状态图标（错误图标）
        binding.ivState.setVisibility(View.VISIBLE);
        binding.ivState.setImageResource(R.mipmap.ic_option_wrong);

        // 显示解析（翻译文本）
        String translateText = item.getOptions_cn_title();
        // The same Chinese title is shown, coloured red to match the option text.
        if (translateText != null && !translateText.isEmpty()) {
            binding.tvTranslate.setText("翻译：" + translateText);
            binding.tvTranslate.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_FD513D));
            binding.tvTranslate.setVisibility(View.VISIBLE);
        } else {
            binding.tvTranslate.setVisibility(View.GONE);
        }
    }

    /**
     * 应用禁用状态样式
     */
    private void applyDisabledState(ItemWordBubbleOptionBinding binding) {
        // The disabled style reuses the normal bubble background and only greys the text, with no
        // icon or translation.
        binding.layoutContainer.setBackgroundResource(R.drawable.bg_word_bubble_normal);

        // 文字颜色：#999999
        binding.tvIndex.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_999999));
        binding.tvContent.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_999999));

        // 隐藏图标和解析
        binding.ivState.setVisibility(View.GONE);
        binding.tvTranslate.setVisibility(View.GONE);
    }
}
