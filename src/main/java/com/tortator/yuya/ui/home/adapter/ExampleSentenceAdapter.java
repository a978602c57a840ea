/*
 * Shows example sentences with their translation. In the English sentence it colours every
 * case-insensitive occurrence of the word passed to setWord. setWord only stores the word, so rows
 * already on screen keep their old highlighting until they are bound again. The play button is
 * registered as a child click for the host to handle.
 */
package com.tortator.yuya.ui.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemExampleSentenceBinding;
import com.tortator.yuya.ui.home.bean.WordDetailBean;

/**
 * 单词例句列表适配器。
 *
 * 字段映射（与 {@link WordDetailBean.ExampleSentenceBean} 一致）：
 *   - name        → 英文原句（当前单词高亮）
 *   - translation → 中文译文
 */
public class ExampleSentenceAdapter extends DBCommonQuickAdapter<WordDetailBean.ExampleSentenceBean, ItemExampleSentenceBinding> {
    private Context mContext;

    /** 当前选中的单词，用于在例句中高亮（忽略大小写） */
    private String mWord;

    public ExampleSentenceAdapter(Context context) {
        super(R.layout.item_example_sentence);
        this.mContext = context;

        // 播放按钮点击交给外部的 childClick 监听处理
        addChildClickViewIds(R.id.ivPlay);
    }

    public void setWord(String word) {
        mWord = word;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemExampleSentenceBinding> viewHolder,
                           WordDetailBean.ExampleSentenceBean data) {
        ItemExampleSentenceBinding binding = viewHolder.getDataBinding();
        if (binding == null || null==data) return;

        // 英文原句 + 当前单词高亮（忽略大小写）
        String sentence = data.getName();
        if (TextUtils.isEmpty(sentence)) {
            binding.tvName.setText("");
        } else if (!TextUtils.isEmpty(mWord) && sentence.toLowerCase().contains(mWord.toLowerCase())) {
            SpannableString spannableString = new SpannableString(sentence);
            String lowerSentence = sentence.toLowerCase();
            String lowerWord = mWord.toLowerCase();
            int startIndex = 0;
            int index = lowerSentence.indexOf(lowerWord, startIndex);
            // For example, sentence "Run, run!" with word "run" finds 0 and spans 0..3. It resumes
            // at 3, finds 5 and spans 5..8, then -1 ends the loop. Resuming after each match means
            // overlapping occurrences are not coloured a second time.
            while (index != -1) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF369F91);
                // Each match needs its own span object, because setting the same span object again
                // moves it instead of adding another.
                spannableString.setSpan(colorSpan, index, index + mWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                startIndex = index + mWord.length();
                index = lowerSentence.indexOf(lowerWord, startIndex);
            }
            binding.tvName.setText(spannableString);
        } else {
            binding.tvName.setText(sentence);
        }

        // 中文译文
        binding.tvNameParaphrase.setText(data.getTranslation());
    }
}
