/*
 * Binds sentence rows in a list with one highlighted current sentence and an optional translation
 * line. Each English word becomes a tappable span that opens SearchWordInfoDetailActivity for that
 * word. The audio icon reports the row's position and item to OnPlayClickListener.
 * setCurrentSentenceIndex moves the highlight by rebinding only the old and new rows, while
 * setShowTranslation refreshes the whole list. bindSentenceItem styles a row both for normal
 * binding and for the direct highlight refresh.
 */
package com.tortator.yuya.ui.home.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemSentenceItemBinding;
import com.tortator.yuya.ui.home.activity.word.SearchWordInfoDetailActivity;
import com.tortator.yuya.ui.home.bean.SentenceDetailBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 句子列表项适配器
 */
public class SentenceItemAdapter extends DBCommonQuickAdapter<SentenceDetailBean, ItemSentenceItemBinding> {
    
    /**
     * -1 means no sentence is highlighted; an index outside the data matches no row and
     * refreshHighlightAt ignores it.
     */
    private int currentSentenceIndex = -1;
    private boolean showTranslation = true;
    private OnPlayClickListener onPlayClickListener;
    
    public SentenceItemAdapter() {
        super(R.layout.item_sentence_item);
    }
    
    @Override
    protected void convert(BaseDataBindingHolder<ItemSentenceItemBinding> holder, SentenceDetailBean item) {
        ItemSentenceItemBinding binding = holder.getDataBinding();
        if (binding == null) return;

        int position = getItemPosition(item);
        bindSentenceItem(binding, item, position);
    }

    private void bindSentenceItem(ItemSentenceItemBinding binding, SentenceDetailBean item, int position) {
        // 设置句子文本颜色 - 根据难度和选中状态
        int sentenceColor;
        // The current sentence takes the main colour even if it is marked difficult; difficult
        // ones otherwise get color_E53D27 and the rest color_333333.
        if (position == currentSentenceIndex) {
            sentenceColor = ContextCompat.getColor(getContext(), R.color.main_color);
        } else if (item.isDifficult()) {
            sentenceColor = ContextCompat.getColor(getContext(), R.color.color_E53D27);
        } else {
            sentenceColor = ContextCompat.getColor(getContext(), R.color.color_333333);
        }

        String sentenceText = item.getName();
        if (!TextUtils.isEmpty(sentenceText)) {
            // 创建可点击的 SpannableString
            android.text.SpannableString spannableString = new android.text.SpannableString(sentenceText);

            // 使用正则匹配所有单词（包括缩写，如 don't, can't 等）
            Pattern pattern = Pattern.compile("\\b[a-zA-Z]+(?:'[a-zA-Z]+)?(?:-[a-zA-Z]+)?\\b");
            Matcher matcher = pattern.matcher(sentenceText);

            while (matcher.find()) {
                final String word = matcher.group();
                int start = matcher.start();
                int end = matcher.end();

                // 为每个单词设置点击事件
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Context context = getContext();
                        if (context != null) {
                            SearchWordInfoDetailActivity.newInstance(context, word);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false); // 不显示下划线
                        ds.setColor(sentenceColor); // 设置颜色
                    }
                };

                spannableString.setSpan(clickableSpan, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 也设置整体颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(sentenceColor);
            spannableString.setSpan(colorSpan, 0, sentenceText.length(), android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.tvSentence.setTextColor(sentenceColor);
            binding.tvSentence.setText(spannableString);
            // LinkMovementMethod routes touches to the ClickableSpans; highlight colour 0 makes
            // the pressed word's background transparent.
            binding.tvSentence.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvSentence.setHighlightColor(0); // 移除点击高亮效果
        } else {
            binding.tvSentence.setText("");
        }

        // 设置翻译
        String translation = item.getCn_name();
        if (!TextUtils.isEmpty(translation)) {
            binding.tvTranslate.setText(translation);
            // INVISIBLE rather than GONE keeps the translation's space in the layout whether it is
            // shown or hidden.
            binding.tvTranslate.setVisibility(showTranslation ? View.VISIBLE : View.INVISIBLE);
        } else {
            binding.tvTranslate.setVisibility(View.INVISIBLE);
        }

        // 设置音频图标点击事件
        binding.ivAudioPlay.setOnClickListener(v -> {
            if (onPlayClickListener != null) {
                onPlayClickListener.onPlayClick(position, item);
            }
        });
    }

    /**
     * 设置当前句子索引
     */
    public void setCurrentSentenceIndex(int index) {
        // Returns early for the same index. Otherwise the old row is refreshed to drop its
        // highlight and the new one to gain it; moving from 2 to 3 rebinds only rows 2 and 3.
        int oldIndex = currentSentenceIndex;
        if (oldIndex == index) return;

        currentSentenceIndex = index;

        // 刷新旧的和新的位置
        refreshHighlightAt(oldIndex);
        refreshHighlightAt(currentSentenceIndex);
    }

    /**
     * 刷新指定位置的高亮样式，可见时直接重新绑定，否则通知该项刷新
     */
    private void refreshHighlightAt(int position) {
        // Negative values such as the initial -1, and positions past the data, are ignored.
        if (position < 0 || position >= getData().size()) return;

        // A row on screen is restyled in place through bindSentenceItem. With no RecyclerView, no
        // holder at that position, or a null binding or item, it falls back to notifyItemChanged.
        androidx.recyclerview.widget.RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof BaseDataBindingHolder) {
                BaseDataBindingHolder<ItemSentenceItemBinding> holder =
                        (BaseDataBindingHolder<ItemSentenceItemBinding>) viewHolder;
                ItemSentenceItemBinding binding = holder.getDataBinding();
                SentenceDetailBean item = getItem(position);
                if (binding != null && item != null) {
                    bindSentenceItem(binding, item, position);
                    return;
                }
            }
        }

        notifyItemChanged(position);
    }
    
    /**
     * 获取当前句子索引
     */
    public int getCurrentSentenceIndex() {
        return currentSentenceIndex;
    }
    
    /**
     * 设置是否显示翻译
     */
    public void setShowTranslation(boolean show) {
        // Only a real change triggers the full refresh of all rows.
        if (showTranslation == show) return;
        showTranslation = show;
        notifyDataSetChanged();
    }
    
    /**
     * 是否显示翻译
     */
    public boolean isShowTranslation() {
        return showTranslation;
    }

    /**
     * 设置播放点击监听器
     */
    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onPlayClickListener = listener;
    }

    public interface OnPlayClickListener {
        void onPlayClick(int position, SentenceDetailBean item);
    }
}
