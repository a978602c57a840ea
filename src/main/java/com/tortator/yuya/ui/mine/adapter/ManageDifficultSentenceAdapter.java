/*
 * Binds a DifficultSentenceBean to each row of the sentence-management list and mirrors its
 * selection flag on the ivSelect view.
 */
package com.tortator.yuya.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemManageDifficultSentenceBinding;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceBean;

public class ManageDifficultSentenceAdapter extends DBCommonQuickAdapter<DifficultSentenceBean, ItemManageDifficultSentenceBinding> {
    public ManageDifficultSentenceAdapter() {
        super(R.layout.item_manage_difficult_sentence);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemManageDifficultSentenceBinding> holder, DifficultSentenceBean item) {
        ItemManageDifficultSentenceBinding binding = holder.getDataBinding();
        if (binding == null) return;

        binding.setSentence(item);
        // switchover is called on every bind with the item's own flag, so a recycled row shows
        // this item's selection rather than the previous one's.
        binding.ivSelect.switchover(item.isSelected());
    }
}
