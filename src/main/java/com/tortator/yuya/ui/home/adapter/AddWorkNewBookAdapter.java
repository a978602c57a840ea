/*
 * Binds each VocabularyBookBean into an item_add_work_new_book card. It picks a cover source, then
 * switches the detail layout on the type fixed at construction. The base adapter calls convert for
 * each row it binds, so every view touched here is set on both branches and stays correct when
 * holders are recycled.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemAddWorkNewBookBinding;
import com.tortator.yuya.ui.mine.bean.VocabularyBookBean;

/**
 * 作品新书单适配器
 */
public class AddWorkNewBookAdapter extends DBCommonQuickAdapter<VocabularyBookBean, ItemAddWorkNewBookBinding> {

    /**
     * Layout mode, read on every bind. 0 shows the description and a count like "120词". Any other
     * value hides the description and shows "生词数：120".
     */
    private int  type;
    public AddWorkNewBookAdapter(int type) {
        super(R.layout.item_add_work_new_book);
        this.type=type;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAddWorkNewBookBinding> holder,
                           VocabularyBookBean data) {
        ItemAddWorkNewBookBinding binding = holder.getDataBinding();
        if (binding == null) return;
        // 图片（本地优先）
        if (data.getCoverRes() > 0) {
            ImageLoader.loadLocalImage(getContext(), binding.ivCardImage, data.getCoverRes(), R.mipmap.ic_default_wide);
        } else if (!TextUtils.isEmpty(data.getCoverUrl())) {
            ImageLoader.loadNetImageOptimized(getContext(), data.getCoverUrl(), R.mipmap.ic_default_wide, binding.ivCardImage, 0, 0);
        } else {
            ImageLoader.loadLocalImage(getContext(), binding.ivCardImage, R.mipmap.ic_default_wide, R.mipmap.ic_default_wide);
        }

        binding.tvPracticeTitle.setText(data.getTitle());
        binding.tvType.setText(data.getCategory());
        // Both branches set the detail visibility and the count text, so a reused holder never
        // shows state left over from the other mode.
        if (type==0){
            binding.tvDetail.setVisibility(View.VISIBLE);
            binding.tvDetail.setText(data.getDescription());
            binding.tvLevelCount.setText(data.getWordCount()+"词");
        }else {
            binding.tvDetail.setVisibility(View.GONE);
            binding.tvLevelCount.setText("生词数："+data.getWordCount());
        }
    }
}
