/*
 * Binds SelectItemBean entries with a name and a thumbnail. Selected entries show at full opacity,
 * the rest at 0.8. Selection is read from the bean on each bind, so the host must update the bean
 * and rebind the row for the change to show.
 */
package com.tortator.yuya.ui.home.adapter;

import android.content.Context;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemFirstLoginSelectOneBinding;
import com.tortator.yuya.ui.home.bean.SelectItemBean;

public class FirstLoginSelectOneAdapter extends DBCommonQuickAdapter<SelectItemBean, ItemFirstLoginSelectOneBinding> {
   private Context mContext;
    public FirstLoginSelectOneAdapter(Context context) {
        super(R.layout.item_first_login_select_one);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemFirstLoginSelectOneBinding> baseViewHolder, SelectItemBean personBean) {
        ItemFirstLoginSelectOneBinding binding=baseViewHolder.getDataBinding();
        if (binding==null || null==personBean){
            return;
        }
        binding.itemTvFunction.setText(personBean.getName());
        // A null or empty thumb shows the default image, so a reused row never keeps an earlier
        // picture.
        if (null==personBean.getThumb() || personBean.getThumb().isEmpty()){
            binding.ivImg.setImageResource(R.mipmap.ic_default_wide);
        }else {
            ImageLoader.loadNetImageOptimized(mContext,personBean.getThumb(),R.mipmap.ic_default_wide,binding.ivImg,0,0);
        }
        // Both branches set alpha, because a recycled row keeps whatever alpha it last had.
        if (personBean.isSelected()){
            binding.getRoot().setAlpha(1f);
        }else {
            binding.getRoot().setAlpha(0.8f);
        }
    }

}
