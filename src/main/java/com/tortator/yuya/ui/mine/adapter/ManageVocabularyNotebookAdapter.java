/*
 * Binds a VocabularyNotebookWordListBean to each row of the word-management list and shows its
 * selection state on ivSelect.
 */
package com.tortator.yuya.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemManageVocabularyNotebookBinding;
import com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean;

/**
 * 管理生词本适配器
 */
public class ManageVocabularyNotebookAdapter extends DBCommonQuickAdapter<VocabularyNotebookWordListBean, ItemManageVocabularyNotebookBinding> {

    public ManageVocabularyNotebookAdapter() {
        super(R.layout.item_manage_vocabulary_notebook);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemManageVocabularyNotebookBinding> holder, VocabularyNotebookWordListBean item) {
        ItemManageVocabularyNotebookBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        // Selection is pushed from item.isSelected() on each bind, so changing the flag in the
        // bean shows only once the row is bound again, for example after the adapter is notified
        // of the change.
        binding.setWord(item);
        // 设置选中状态
        binding.ivSelect.switchover(item.isSelected());
    }
}
