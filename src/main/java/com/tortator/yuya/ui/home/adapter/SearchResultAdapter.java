/*
 * Binds word search results to rows showing the English word, a bracketed pronunciation and a
 * Chinese meaning. Pronunciation and meaning are each hidden when null or empty and shown
 * otherwise, and visibility is set on every bind, so a recycled row never keeps a stale state.
 */
package com.tortator.yuya.ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemSearchResultBinding;
import com.tortator.yuya.ui.home.bean.SearchWordBean;

/**
 * 单词搜索结果适配器
 */
public class SearchResultAdapter extends DBCommonQuickAdapter<SearchWordBean, ItemSearchResultBinding> {

    private Context mContext;

    public SearchResultAdapter(Context context) {
        super(R.layout.item_search_result);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchResultBinding> holder, SearchWordBean item) {
        ItemSearchResultBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }

        binding.tvName.setText(item.getEn_word());

        // 设置音标
        String pronunciation = item.getPronunciation();
        if (pronunciation != null && !pronunciation.isEmpty()) {
            // Brackets are added here, so a pronunciation of həˈləʊ displays as [həˈləʊ].
            binding.tvNameSoundmark.setText("[" + pronunciation + "]");
            binding.tvNameSoundmark.setVisibility(View.VISIBLE);
        } else {
            // Only visibility changes when hidden; the old text stays on the view but is not
            // shown.
            binding.tvNameSoundmark.setVisibility(View.GONE);
        }

        // 设置中文释义
        String cnWord = item.getCn_word();
        if (cnWord != null && !cnWord.isEmpty()) {
            binding.tvNameParaphrase.setText(cnWord);
            binding.tvNameParaphrase.setVisibility(View.VISIBLE);
        } else {
            binding.tvNameParaphrase.setVisibility(View.GONE);
        }
    }
}
