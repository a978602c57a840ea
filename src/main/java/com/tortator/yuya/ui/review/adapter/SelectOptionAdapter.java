/*
 * Renders the answer options of a choice question. enterType fixes whether each option shows its
 * English or its Chinese text, and each option's state code selects one of four styles. The caller
 * sets the state on each item and refreshes the list; this adapter only reads the state. The
 * correct and wrong styles add an icon and a translation in the language opposite to the one
 * shown.
 */
package com.tortator.yuya.ui.review.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemSelectOptionBinding;
import com.tortator.yuya.ui.review.bean.SelectOptionResponse;

/**
 * 选择题选项适配器
 * 用于展示答题选项，支持正常/答对/答错/禁用四种状态
 */
public class SelectOptionAdapter extends DBCommonQuickAdapter<SelectOptionResponse.OptionItem, ItemSelectOptionBinding> {

    /**
     * These codes are compared with each item's getState(); any other value is drawn with the
     * normal style.
     */
    public static final int STATE_NORMAL = 0;      // 正常状态
    public static final int STATE_CORRECT = 1;     // 答对状态
    public static final int STATE_WRONG = 2;       // 答错状态
    public static final int STATE_DISABLED = 3;    // 禁用状态

    // 进入类型，决定选项文本与翻译文本的取值
    private int enterType;

    /**
     * enterType is fixed for the adapter's lifetime and controls both the content language and the
     * translation language.
     */
    public SelectOptionAdapter(int enterType) {
        super(R.layout.item_select_option);
        this.enterType = enterType;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelectOptionBinding> helper, SelectOptionResponse.OptionItem item) {
        ItemSelectOptionBinding binding = helper.getDataBinding();
        if (binding == null) {
            return;
        }

        // 设置选项ID
        binding.tvIndex.setText(item.getOptions_id());

        // 根据进入类型设置显示内容
        // 进入类型2、4：使用getDisplayTextEn
        // 其他：使用getDisplayTextCn
        if (enterType == 2 || enterType == 4) {
            // enterType 2 or 4 shows the English text and later translates into Chinese; every
            // other value shows the Chinese text and translates into English.
            binding.tvContent.setText(item.getDisplayTextEn());
        } else {
            binding.tvContent.setText(item.getDisplayTextCn());
        }

        // 根据状态设置样式
        int state = item.getState();
        // Each style method sets the background, both text colours, the icon visibility and the
        // translation visibility, so a recycled row carries nothing over from its previous state.
        if (state == STATE_CORRECT) {
            applyCorrectState(binding, item);
        } else if (state == STATE_WRONG) {
            applyWrongState(binding, item);
        } else if (state == STATE_DISABLED) {
            applyDisabledState(binding);
        } else {
            applyNormalState(binding);
        }
    }

    /**
     * 应用正常状态样式
     */
    private void applyNormalState(ItemSelectOptionBinding binding) {
        // The normal style uses the dark text colour and hides both the state icon and the
        // translation line.
        binding.layoutContainer.setBackgroundResource(R.drawable.bg_option_normal);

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
    private void applyCorrectState(ItemSelectOptionBinding binding, SelectOptionResponse.OptionItem item) {
        // The correct style colours the index, content and translation teal-green and shows the
        // check icon.
        binding.layoutContainer.setBackgroundResource(R.drawable.bg_option_correct);

        // 文字颜色：#369F91
        binding.tvIndex.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_369f91));
        binding.tvContent.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_369f91));

        // 显示状态图标（对号）
        binding.ivState.setVisibility(View.VISIBLE);
        binding.ivState.setImageResource(R.mipmap.ic_check);

        // 显示解析（翻译文本）
        // 进入类型2、4：翻译显示中文标题
        // 其他：翻译显示英文标题
        String translateText;
        // Example: with enterType 2 the content shows getDisplayTextEn and the translation shows
        // "翻译：" followed by options_cn_title. With enterType 1 the content shows getDisplayTextCn
        // and the translation shows options_en_title.
        if (enterType == 2 || enterType == 4) {
            translateText = item.getOptions_cn_title();
        } else {
            translateText = item.getOptions_en_title();
        }
        // A null or empty translation hides the line instead of showing the bare "翻译：" prefix.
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
    private void applyWrongState(ItemSelectOptionBinding binding, SelectOptionResponse.OptionItem item) {
        // The wrong style mirrors the correct one but uses the red background, red text and the
        // wrong icon.
        binding.layoutContainer.setBackgroundResource(R.drawable.bg_option_wrong);

        // 文字颜色：#FD513D
        binding.tvIndex.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_FD513D));
        binding.tvContent.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_FD513D));

        // 显示状态图标（错误图标）
        binding.ivState.setVisibility(View.VISIBLE);
        binding.ivState.setImageResource(R.mipmap.ic_option_wrong);

        // 显示解析（翻译文本）
        // 进入类型2、4：翻译显示中文标题
        // 其他：翻译显示英文标题
        String translateText;
        // The language is chosen by the same enterType rule as in the correct style.
        if (enterType == 2 || enterType == 4) {
            translateText = item.getOptions_cn_title();
        } else {
            translateText = item.getOptions_en_title();
        }
        if (translateText != null && !translateText.isEmpty()) {
            binding.tvTranslate.setText("翻译：" + translateText);
            // Here the translation keeps the red of the option text, while the correct style uses
            // main_color.
            binding.tvTranslate.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_FD513D));
            binding.tvTranslate.setVisibility(View.VISIBLE);
        } else {
            binding.tvTranslate.setVisibility(View.GONE);
        }
    }

    /**
     * 应用禁用状态样式
     */
    private void applyDisabledState(ItemSelectOptionBinding binding) {
        // The disabled style shares the normal background and differs from it only in the grey
        // text colour.
        binding.layoutContainer.setBackgroundResource(R.drawable.bg_option_normal);

        // 文字颜色：#999999
        binding.tvIndex.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_999999));
        binding.tvContent.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_999999));

        // 隐藏图标和解析
        binding.ivState.setVisibility(View.GONE);
        binding.tvTranslate.setVisibility(View.GONE);
    }
}
