/*
 * Binds evaluated sentences to rows showing a word-colored sentence, optional analysis text and a
 * colored suggested score. Words from evaluation_results are located in the sentence in list order
 * through EvaluationWordSpanHelper.findNextWordBounds, each search starting where the previous
 * match ended, and are colored by is_color. Punctuation is then colored in main_color in a second
 * pass over the whole sentence. The score is parsed from a string and placed in one of three color
 * bands.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemPassLevelsWeaknessBinding;
import com.tortator.yuya.ui.home.bean.PassLevelsReportBean;
import com.tortator.yuya.ui.home.util.EvaluationWordSpanHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 闯关弱项适配器
 * 按需求：
 * 1. name 字段关键词汇不同颜色区分
 * 2. word_str 展示分析内容
 * 3. 标点符号与原文一致
 * 4. 支持同一单词多次出现的精确匹配
 */
public class PassLevelsWeaknessAdapter extends DBCommonQuickAdapter<PassLevelsReportBean.SentenceBean, ItemPassLevelsWeaknessBinding> {
    
    // 标点符号匹配正则
    private static final Pattern PUNCTUATION_PATTERN = Pattern.compile("[.,!?;:'\"()\\[\\]{}…—–]");

    public PassLevelsWeaknessAdapter(List<PassLevelsReportBean.SentenceBean> data) {
        super(R.layout.item_pass_levels_weakness, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPassLevelsWeaknessBinding> holder, PassLevelsReportBean.SentenceBean item) {
        ItemPassLevelsWeaknessBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }

        // 显示name字段（英文句子），关键词汇不同颜色区分
        String content = item.getName() != null ? item.getName() : "";
        // A null evaluation_results gives null words, which leads to the punctuation-only branch
        // below.
        List<PassLevelsReportBean.WordBean> words = item.getEvaluation_results() == null
                ? null : item.getEvaluation_results().getWords();
        
        // 如果有 words 数据，进行逐词着色
        // 着色规则：1=红色(E95A2F), 0=黑色(333333), 2=绿色(2FA697), 3=橙色(E9A72F)
        // 按出现顺序逐个匹配，精确处理同一单词多次出现的情况
        if (words != null && !words.isEmpty() && !TextUtils.isEmpty(content)) {
            SpannableString spannableString = new SpannableString(content);
            
            // 按顺序遍历每个单词，从上次匹配位置之后继续搜索，确保每个单词都按原文顺序匹配
            int searchStart = 0;
            for (PassLevelsReportBean.WordBean word : words) {
                if (word == null) {
                    continue;
                }
                
                String wordStr = word.getWord();
                if (TextUtils.isEmpty(wordStr)) {
                    continue;
                }
                
                // 使用统一的匹配方法查找单词位置
                int[] bounds = EvaluationWordSpanHelper.findNextWordBounds(content, wordStr, searchStart);
                // Null means the word was not found from searchStart onward, so it gets no span.
                if (bounds == null) {
                    continue;
                }
                
                int start = bounds[0];
                int end = bounds[1];
                searchStart = end; // 更新搜索起始位置，确保下一个单词不会匹配到已使用的单词
                
                // 获取颜色标记
                String isColor = word.getIs_color();
                int color;
                // is_color is compared as a string; null or any value other than 1, 2 or 3 falls
                // through to the dark default.
                if ("1".equals(isColor)) {
                    // 1 = 红色
                    color = ContextCompat.getColor(getContext(), R.color.color_E95A2F);
                } else if ("2".equals(isColor)) {
                    // 2 = 绿色
                    color = ContextCompat.getColor(getContext(), R.color.color_2FA697);
                } else if ("3".equals(isColor)) {
                    // 3 = 橙色
                    color = ContextCompat.getColor(getContext(), R.color.color_E9A72F);
                } else {
                    // 0 或其他 = 黑色
                    color = ContextCompat.getColor(getContext(), R.color.color_333333);
                }
                
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            
            // 标点符号使用 main_color
            Matcher matcher = PUNCTUATION_PATTERN.matcher(content);
            // This pass runs over the whole sentence, regardless of which words were matched
            // above.
            int punctuationColor = ContextCompat.getColor(getContext(), R.color.main_color);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(
                    new ForegroundColorSpan(punctuationColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            
            binding.tvContent.setText(spannableString);
        } else if (!TextUtils.isEmpty(content)) {
            // 没有 words 数据时，仍然给标点符号涂色
            SpannableString spannableString = new SpannableString(content);
            Matcher matcher = PUNCTUATION_PATTERN.matcher(content);
            int punctuationColor = ContextCompat.getColor(getContext(), R.color.main_color);
            while (matcher.find()) {
                spannableString.setSpan(
                    new ForegroundColorSpan(punctuationColor),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            binding.tvContent.setText(spannableString);
        } else {
            // Empty content is set as plain text, replacing any spanned text left on a recycled
            // row.
            binding.tvContent.setText(content);
        }

        // 设置 word_str 分析区（评测分析）
        String wordStr = item.getWord_str();
        // The analysis view is hidden when the text is empty, so the row has no blank analysis
        // area.
        if (!TextUtils.isEmpty(wordStr)) {
            binding.tvAnalysis.setText(wordStr);
            binding.tvAnalysis.setVisibility(View.VISIBLE);
        } else {
            binding.tvAnalysis.setText("");
            binding.tvAnalysis.setVisibility(View.GONE);
        }

        // 设置推荐分数，无法解析时按 0 分显示
        float suggestedScore = 0f;
        // A missing or unparsable score is shown as 0.0 and falls into the lowest color band.
        if (item.getEvaluation_results() != null
                && !TextUtils.isEmpty(item.getEvaluation_results().getSuggestedScore())) {
            try {
                suggestedScore = Float.parseFloat(item.getEvaluation_results().getSuggestedScore());
            } catch (NumberFormatException e) {
                suggestedScore = 0f;
            }
        }
        // String.format uses the default locale, so the decimal separator follows device settings;
        // for example, 72.46 shows as 72.5 分.
        binding.tvScore.setText(String.format("%.1f 分", suggestedScore));
        
        // 根据分数设置颜色
        if (suggestedScore >= 85) {
            // Bands are 85 and above green, 60 up to 85 orange, and below 60 red; for example,
            // 84.9 is orange.
            binding.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2FA697));
        } else if (suggestedScore >= 60) {
            binding.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.color_E9A72F));
        } else {
            binding.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.color_E95A2F));
        }
    }
}
