/*
 * Binds picture-book search results into list rows showing a cover image, the title, a fixed
 * description and a progress mark taken from is_finish.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemYuYaEmigratedListBinding;
import com.tortator.yuya.ui.cartoonbooks.bean.PicturebookItemBean;

public class SearchResultPicturebookAdapter extends DBCommonQuickAdapter<PicturebookItemBean, ItemYuYaEmigratedListBinding> {

    public SearchResultPicturebookAdapter() {
        super(R.layout.item_yu_ya_emigrated_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemYuYaEmigratedListBinding> holder, PicturebookItemBean item) {
        ItemYuYaEmigratedListBinding binding = holder.getDataBinding();
        // A null binding or item leaves the recycled row showing its previous book.
        if (binding == null || item == null) {
            return;
        }

        // 加载封面图
        String imageUrl = !TextUtils.isEmpty(item.getHorizontal_thumb())
                ? item.getHorizontal_thumb()
                : item.getVertical_thumb();
        // Prefers the horizontal thumbnail, using the vertical one only when the horizontal is
        // null or empty.
        ImageLoader.loadNetImageOptimized(getContext(), imageUrl, R.mipmap.ic_default_wide, binding.ivImage, 0, 0);

        // 绘本名称
        binding.tvName.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        // 描述文本
        binding.tvDesc.setText("绘本学习");

        // 学习进度
        // 1 = 已完成显示对勾，2 = 学习中显示"学"字，其它都不显示
        String isFinish = item.getIs_finish();
        // Every branch sets both views, since a reused row may still show another book's mark;
        // is_finish is compared as a string, so null falls to the last branch.
        if ("1".equals(isFinish)) {
            binding.ivDuihao.setVisibility(View.VISIBLE);
            binding.tvXue.setVisibility(View.GONE);
        } else if ("2".equals(isFinish)) {
            binding.ivDuihao.setVisibility(View.GONE);
            binding.tvXue.setVisibility(View.VISIBLE);
        } else {
            binding.ivDuihao.setVisibility(View.GONE);
            binding.tvXue.setVisibility(View.GONE);
        }
    }
}
