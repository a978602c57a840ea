/*
 * Binds one sentence evaluation result into a list row: the sentence with per-word and punctuation
 * coloring, a one-decimal score colored by band, and the evaluated word string. When the item has
 * no evaluation results, the row shows only the plain name and word string and clears the score
 * text. Coloring walks the evaluation's word list in order over the sentence, then overlays
 * punctuation spans. Clicks on the retry button are routed to the adapter's child-click listener,
 * not the row click.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemSentenceLearningResultBinding;
import com.tortator.yuya.ui.home.bean.SentenceEvaluationResultBean;
import com.tortator.yuya.ui.home.util.EvaluationWordSpanHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SentenceLearningResultAdapter extends DBCommonQuickAdapter<SentenceEvaluationResultBean, ItemSentenceLearningResultBinding> {

    /**
     * Each match is one character, either ASCII punctuation or a typographic ellipsis or dash.
     * Both sentence branches of convert use it to color punctuation separately from words.
     */
    private static final Pattern PUNCTUATION_PATTERN = Pattern.compile("[.,!?;:'\"()\\[\\]{}…—–]");

    public SentenceLearningResultAdapter() {
        super(R.layout.item_sentence_learning_result);
        // Registering btnRetry makes its clicks reach the adapter's child-click listener, so the
        // host handles retry per position.
        addChildClickViewIds(R.id.btnRetry);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSentenceLearningResultBinding> holder, SentenceEvaluationResultBean item) {
        ItemSentenceLearningResultBinding binding = holder.getDataBinding();
        // Returning early leaves the row with whatever text and colors it was last bound with.
        if (binding == null || item == null) {
            return;
        }
        
        SentenceEvaluationResultBean.EvaluationResultsBean evaluationResults = item.getEvaluation_results();
        // This fallback clears the score text but keeps its previous text color. word_str is set
        // directly and may be null.
        if (evaluationResults == null) {
            binding.tvSentence.setText(item.getName() != null ? item.getName() : "");
            binding.tvScore.setText("");
            binding.tvContent.setText(item.getWord_str());
            return;
        }
        
        // 1. 原文本句子（使用评测本句的 name）- 颜色区分：1红色，2绿色，3黄色
        String sentence = item.getName() != null ? item.getName() : "";
        List<SentenceEvaluationResultBean.WordBean> words = evaluationResults.getWords();
        if (words != null && !words.isEmpty() && !TextUtils.isEmpty(sentence)) {
            // 根据 words 列表和 is_color 应用颜色
            SpannableString spannableString = new SpannableString(sentence);
            // Search cursor: each lookup starts at the end of the previous match, so a repeated
            // word is searched for after the earlier one rather than from the start of the
            // sentence.
            int currentIndex = 0;
            for (SentenceEvaluationResultBean.WordBean wordBean : words) {
                if (wordBean == null) continue;
                String word = wordBean.getWord();
                if (TextUtils.isEmpty(word)) continue;
                
                int[] range = EvaluationWordSpanHelper.findNextWordBounds(sentence, word, currentIndex);
                // A word that cannot be located is skipped without moving the cursor, so later
                // words are still searched from the last successful match.
                if (range == null) continue;
                int start = range[0];
                int end = range[1];
                currentIndex = end; // 下一次查找从当前单词结束位置开始
                
                // 根据 is_color 确定颜色
                String isColor = wordBean.getIs_color();
                int color;
                // is_color is compared as a string. Any other value, including null, falls to the
                // color_333333 branch.
                if ("1".equals(isColor)) {
                    // 红色
                    color = ContextCompat.getColor(getContext(), R.color.color_E95A2F);
                } else if ("2".equals(isColor)) {
                    // 绿色
                    color = ContextCompat.getColor(getContext(), R.color.color_2FA697);
                } else if ("3".equals(isColor)) {
                    // 黄色
                    color = ContextCompat.getColor(getContext(), R.color.color_E9A72F);
                } else {
                    // 默认深灰色
                    color = ContextCompat.getColor(getContext(), R.color.color_333333);
                }
                
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            
            // 识别标点符号并设置为 main_color
            Matcher matcher = PUNCTUATION_PATTERN.matcher(sentence);
            int mainColor = ContextCompat.getColor(getContext(), R.color.main_color);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(mainColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvSentence.setText(spannableString);
        } else if (!TextUtils.isEmpty(sentence)) {
            // 如果没有 words 数据，使用默认颜色
            SpannableString spannableString = new SpannableString(sentence);
            // With no usable word list, only punctuation is colored and the rest of the sentence
            // keeps the TextView's own color.
            Matcher matcher = PUNCTUATION_PATTERN.matcher(sentence);
            int mainColor = ContextCompat.getColor(getContext(), R.color.main_color);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(mainColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvSentence.setText(spannableString);
        } else {
            // Reached only when the name is null or empty, so the view is cleared.
            binding.tvSentence.setText(sentence);
        }
        
        // 2. 分数（显示评测分数，根据分数设置颜色：85分以上绿色，60-85黄色，60以下红色）
        String scoreStr = evaluationResults.getSuggestedScore();
        // An empty or unparsable suggestedScore becomes 0. For example, "72.46" shows as "72.5分"
        // and falls in the 60–85 band.
        float score = 0f;
        if (!TextUtils.isEmpty(scoreStr)) {
            try {
                score = Float.parseFloat(scoreStr);
            } catch (NumberFormatException e) {
                score = 0f;
            }
        }
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        binding.tvScore.setText(String.format("%.1f分", score));
        // 根据分数设置颜色
        if (score >= 85) {
            binding.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2FA697));
        } else if (score >= 60) {
            binding.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.color_E9A72F));
        } else {
            binding.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.color_E95A2F));
        }
        
        // 3. 评测本句的 word_str
        String content = item.getWord_str();
        // word_str is set as-is, so a null value shows an empty field.
        binding.tvContent.setText(content);
    }

    /**
     * 创建错误项视图
     */
    private View createIssueView(ViewGroup parent, String text, boolean isGreen) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sentence_issue, parent, false);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        
        if (isGreen) {
            ivIcon.setImageResource(R.mipmap.ic_follow_read_tworound);
            tvTitle.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_FF6666));
        } else {
            ivIcon.setImageResource(R.mipmap.ic_pass_left);
            tvTitle.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.main_color));
        }
        
        tvContent.setText(text);
        return view;
    }
}
