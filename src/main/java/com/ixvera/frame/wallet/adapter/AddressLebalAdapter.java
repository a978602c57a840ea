/*
 * Binds each address label bean to a row, showing its name and using the bean's checked flag to
 * pick the row's background drawable and text colour. If the binding or the bean is null, the row
 * is left unchanged.
 */
package com.ixvera.frame.wallet.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.basic.bean.AddressLebalBean;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.ItemAddressLabelBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class AddressLebalAdapter extends DBCommonQuickAdapter<AddressLebalBean, ItemAddressLabelBinding> {

    public AddressLebalAdapter() {
        super(R.layout.item_address_label);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAddressLabelBinding> holder, AddressLebalBean bean) {
        ItemAddressLabelBinding binding = holder.getDataBinding();
        if (binding == null||bean==null) {
            return;
        }
        // A null name is shown as an empty string, so a reused row never keeps the previous
        // label's text.
        binding.itemTvName.setText(bean.getName()!=null?bean.getName():"");
        binding.lllabel.setBackgroundResource(bean.isCheck()?R.drawable.shape_1b2847_r16:R.drawable.shape_ffffff_strokee5e5e5_r2);
        binding.itemTvName.setTextColor(Color.parseColor(bean.isCheck()?"#369F91":"#333333"));
    }
}
