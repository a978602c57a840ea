/*
 * Binds a DifficultSentenceBean to each row, fills the source and date labels, and shows the 再练
 * button only for sentences the user did not add.
 */
package com.tortator.yuya.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemDifficultSentenceBinding;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceBean;

/**
 * 难点句子适配器
 */
public class DifficultSentenceAdapter extends DBCommonQuickAdapter<DifficultSentenceBean, ItemDifficultSentenceBinding> {

    public DifficultSentenceAdapter() {
        super(R.layout.item_difficult_sentence);
        // Registering btnPracticeAgain lets the adapter's child-click listener receive taps on
        // that button in any row.
        addChildClickViewIds(R.id.btnPracticeAgain);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemDifficultSentenceBinding> holder, DifficultSentenceBean item) {
        ItemDifficultSentenceBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        binding.setSentence(item);

        // 根据来源和日期是否为空设置对应文本
        if (item.getSource() != null && item.getDate() != null) {
            // 同时有来源和日期
            binding.tvSource.setText(item.getSource());
            // Only non-null values are written: a null source or date leaves that TextView as it
            // was, and an empty string still counts as present.
            binding.tvData.setText(item.getDate());
        } else if (item.getSource() != null) {
            // 只有来源
            binding.tvSource.setText(item.getSource());
        } else if (item.getDate() != null) {
            // 只有日期
            binding.tvData.setText(item.getDate());
        }
        
        // 根据是否是我的添加，控制"再练"按钮的显示
        if (item.isMyAdd()) {
            // Both branches set visibility, so a recycled row never keeps the previous item's
            // button state.
            binding.btnPracticeAgain.setVisibility(View.GONE);
        } else {
            binding.btnPracticeAgain.setVisibility(View.VISIBLE);
        }
    }

}
