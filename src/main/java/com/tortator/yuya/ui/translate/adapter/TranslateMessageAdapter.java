/*
 * Binds chat-style translate messages into rows. A user message shows its text and an avatar; any
 * other message shows optional confirm text, an answer, a keyword list and a loading spinner.
 * Every view touched here gets its visibility set in both branches of each check, so recycled rows
 * don't carry over state. An answer that starts with "{" or "[" after trimming is treated as
 * structured content and is not shown as answer text.
 */
package com.tortator.yuya.ui.translate.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemTranslateMessageBinding;
import com.tortator.yuya.ui.translate.bean.TranslateMessageBean;

import java.util.List;

/**
 * 翻译消息列表适配器。
 */
public class TranslateMessageAdapter extends DBCommonQuickAdapter<TranslateMessageBean, ItemTranslateMessageBinding> {
    
    public TranslateMessageAdapter() {
        super(R.layout.item_translate_message);
    }
    
    @Override
    protected void convert(BaseDataBindingHolder<ItemTranslateMessageBinding> holder, 
                          TranslateMessageBean item) {
        ItemTranslateMessageBinding binding = holder.getDataBinding();
        // A row whose binding or item is null is skipped.
        if (binding == null || item == null) {
            return;
        }
        
        binding.setMessage(item);
        
        if (item.isFromUser()) {
            // Null or empty content is shown as "".
            binding.tvUserContent.setText(TextUtils.isEmpty(item.getContent())?"":item.getContent());
            
            // When an avatar URL is present it is loaded with ava_default as the placeholder;
            // otherwise the default image is set directly, so a recycled row doesn't keep another
            // user's avatar.
            if (!TextUtils.isEmpty(item.getAvatar())) {
                ImageLoader.loadNetImageOptimized(getContext(), item.getAvatar(),
                        R.mipmap.ava_default, binding.ivUserAvatar, 0, 0);
            } else {
                binding.ivUserAvatar.setImageResource(R.mipmap.ava_default);
            }
        } else {
            String confirmText = item.getConfirmText();
            // The confirm line is shown only when there is text for it.
            if (!TextUtils.isEmpty(confirmText)) {
                binding.tvConfirmText.setVisibility(View.VISIBLE);
                binding.tvConfirmText.setText(confirmText);
            } else {
                binding.tvConfirmText.setVisibility(View.GONE);
            }
            
            String answer = item.getContent();
            if (!TextUtils.isEmpty(answer)) {
                String trimmedAnswer = answer.trim();
                // Example: "  {\"a\":1}" trims to a string that starts with "{", so tvAiContent is
                // hidden, while "Hello" is shown.
                boolean isJsonContent = trimmedAnswer.startsWith("{") || trimmedAnswer.startsWith("[");
                
                if (isJsonContent) {
                    binding.tvAiContent.setVisibility(View.GONE);
                } else {
                    binding.tvAiContent.setVisibility(View.VISIBLE);
                    // The untrimmed answer is what gets displayed.
                    binding.tvAiContent.setText(answer);
                }
            } else {
                binding.tvAiContent.setVisibility(View.GONE);
            }
            
            // The separator needs both confirm text and a non-empty answer; an answer hidden as
            // structured content still counts as non-empty here.
            boolean shouldShowSeparator = !TextUtils.isEmpty(confirmText) && !TextUtils.isEmpty(answer);
            binding.viewSeparator.setVisibility(shouldShowSeparator ? View.VISIBLE : View.GONE);
            
            // 显示关键词
            List<TranslateMessageBean.KeywordBean> keywords = item.getKeywords();
            // All four keyword views are shown only when the list has at least one entry.
            if (keywords != null && !keywords.isEmpty()) {
                binding.tvKeywordsTitle.setVisibility(View.VISIBLE);
                binding.viewKeywordsSpacing.setVisibility(View.VISIBLE);
                binding.tvKeywords.setVisibility(View.VISIBLE);
                
                // 有回答时显示回答间距，没有回答时隐藏
                binding.viewAnswerSpacing.setVisibility(
                        TextUtils.isEmpty(answer) ? View.GONE : View.VISIBLE);
                
                // 构建关键词显示文本：中文 英文（例如 "苹果  Apple"）
                StringBuilder keywordsText = new StringBuilder();
                // Builds one line per keyword.
                for (int i = 0; i < keywords.size(); i++) {
                    TranslateMessageBean.KeywordBean keyword = keywords.get(i);
                    String chinese = keyword.getChinese();
                    String english = keyword.getEnglish();
                    
                    // Entries with both fields empty are skipped, so they leave no blank lines.
                    if (!TextUtils.isEmpty(chinese) || !TextUtils.isEmpty(english)) {
                        // A newline goes only between entries: (苹果, Apple) followed by (null,
                        // Pear) gives "苹果  Apple\nPear".
                        if (keywordsText.length() > 0) {
                            keywordsText.append("\n"); // 关键词之间用换行分隔
                        }
                        
                        if (!TextUtils.isEmpty(chinese) && !TextUtils.isEmpty(english)) {
                            keywordsText.append(chinese).append("  ").append(english);
                        } else if (!TextUtils.isEmpty(chinese)) {
                            keywordsText.append(chinese);
                        } else if (!TextUtils.isEmpty(english)) {
                            keywordsText.append(english);
                        }
                    }
                }
                binding.tvKeywords.setText(keywordsText.toString());
            } else {
                // With no keywords, the answer spacing is hidden along with the keyword views.
                binding.tvKeywordsTitle.setVisibility(View.GONE);
                binding.viewKeywordsSpacing.setVisibility(View.GONE);
                binding.tvKeywords.setVisibility(View.GONE);
                binding.viewAnswerSpacing.setVisibility(View.GONE);
            }
            
            // loading 状态下隐藏 layoutContent，显示 pb_loading；
            // loading 结束后显示 layoutContent，隐藏 pb_loading。
            if (item.isLoading()) {
                // While loading, the spinner replaces the whole content block; once loading ends,
                // the two swap back.
                binding.pbLoading.setVisibility(View.VISIBLE);
                binding.layoutContent.setVisibility(View.GONE);
            } else {
                binding.pbLoading.setVisibility(View.GONE);
                binding.layoutContent.setVisibility(View.VISIBLE);
            }
        }
    }
}
