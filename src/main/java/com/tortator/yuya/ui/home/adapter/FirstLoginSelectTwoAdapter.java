/*
 * Binds SelectItemBean entries with a name, an optional brief introduction and a thumbnail,
 * dimming unselected entries to 0.8 opacity. Every view is set on both sides of its condition, so
 * recycled rows carry nothing over from earlier items. Selection comes from the bean, so the host
 * must change it and rebind the row.
 */
package com.tortator.yuya.ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemFirstLoginSelectTwoBinding;
import com.tortator.yuya.ui.home.bean.SelectItemBean;

public class FirstLoginSelectTwoAdapter extends DBCommonQuickAdapter<SelectItemBean, ItemFirstLoginSelectTwoBinding> {
   private Context mContext;
    public FirstLoginSelectTwoAdapter(Context context) {
        super(R.layout.item_first_login_select_two);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemFirstLoginSelectTwoBinding> baseViewHolder, SelectItemBean personBean) {
        ItemFirstLoginSelectTwoBinding binding=baseViewHolder.getDataBinding();
        if (binding==null || null==personBean){
            return;
        }
        binding.itemTvFunction.setText(personBean.getName());
        // The introduction line is removed from layout (GONE) when the text is null or empty. It
        // is shown again when a later item has text.
        if (null==personBean.getBrief_introduction() || personBean.getBrief_introduction().isEmpty()){
            binding.itemTvMark.setVisibility(View.GONE);
        }else {
            binding.itemTvMark.setText(personBean.getBrief_introduction());
            binding.itemTvMark.setVisibility(View.VISIBLE);
        }
        // Without a thumb the default wide image is shown; otherwise the URL is loaded with the
        // same image as placeholder.
        if (null==personBean.getThumb() || personBean.getThumb().isEmpty()){
            binding.ivImg.setImageResource(R.mipmap.ic_default_wide);
        }else {
            ImageLoader.loadNetImageOptimized(mContext,personBean.getThumb(),R.mipmap.ic_default_wide,binding.ivImg,0,0);
        }
        // For example, a selected item renders at alpha 1 and an unselected one at 0.8.
        if (personBean.isSelected()){
            binding.getRoot().setAlpha(1f);
        }else {
            binding.getRoot().setAlpha(0.8f);
        }
    }

}
