/*
 * Binds a VocabularyNotebookWordListBean to each word-notebook row through data binding. Taps on
 * the row's delete, edit and ivBackendManaged icons reach the adapter's child-click listener.
 */
package com.tortator.yuya.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemVocabularyNotebookBinding;
import com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean;

/**
 * 生词本适配器
 */
public class VocabularyNotebookAdapter extends DBCommonQuickAdapter<VocabularyNotebookWordListBean, ItemVocabularyNotebookBinding> {

    public VocabularyNotebookAdapter() {
        super(R.layout.item_vocabulary_notebook);
        // 添加子控件点击事件
        addChildClickViewIds(R.id.ivDelete, R.id.ivEdit, R.id.ivBackendManaged);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVocabularyNotebookBinding> holder, VocabularyNotebookWordListBean item) {
        ItemVocabularyNotebookBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        // convert only sets the binding variable, so every value the row shows from the item comes
        // through the layout's use of word.
        binding.setWord(item);
    }

}
