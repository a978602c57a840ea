/*
 * Binds logistics tracking entries as a vertical timeline. The item at position 0 gets the
 * "current" dot and dark text, every later item gets the "past" dot and grey text, and the last
 * item hides its connecting line. The item and the first-row flag are also passed into the
 * layout's binding variables.
 */
package com.ixvera.frame.wallet.adapter;

import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.basic.bean.LogisticsBean;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.AdapterLogisticsItemBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class LogisticsAdapter extends DBCommonQuickAdapter<LogisticsBean.DataBean, AdapterLogisticsItemBinding> {

    public LogisticsAdapter() {
        super(R.layout.adapter_logistics_item);
    }


    @Override
    protected void convert(BaseDataBindingHolder<AdapterLogisticsItemBinding> holder, LogisticsBean.DataBean itemBean) {
        AdapterLogisticsItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        boolean isFirst=false;
        // The position is looked up from the bean itself, so the highlight follows the bean's
        // place in the adapter's data, not the holder.
        if (getItemPosition(itemBean)==0){
            isFirst=true;
        }
        binding.setItem(itemBean);
        binding.setIsFirst(isFirst);

        if (isFirst) {
            binding.viewDot.setImageResource(R.mipmap.ic_wuliu_current);
            // Both text colours are set in both branches, so a recycled row never keeps the colour
            // of its previous state.
            binding.tvContent.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            binding.tvTime.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        } else {
            binding.viewDot.setImageResource(R.mipmap.ic_wuliu_past);
            binding.tvContent.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            binding.tvTime.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
        // The last row hides the line below its dot, so the timeline ends at the final entry.
        if (getItemPosition(itemBean)==getItemCount()-1){
            binding.viewLine.setVisibility(View.GONE);
        }else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }
}
