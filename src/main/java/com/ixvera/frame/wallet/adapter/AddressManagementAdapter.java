/*
 * Fills each saved-address row from a record: the label, the name with a title suffix, the phone,
 * the full address and the default-address state. The edit, delete and check areas are registered
 * as child click targets, so the screen that owns the list handles those taps.
 */
package com.ixvera.frame.wallet.adapter;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.basic.bean.AddressManagementListBean;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.ItemAddressManagementBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class AddressManagementAdapter extends DBCommonQuickAdapter<AddressManagementListBean.RecordsBean, ItemAddressManagementBinding> {

    public AddressManagementAdapter() {
        super(R.layout.item_address_management);
        // Taps on these three views go to the child-click listener rather than the row's item
        // click.
        addChildClickViewIds(R.id.llCheck,R.id.llDelete,R.id.llEdit);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAddressManagementBinding> holder,AddressManagementListBean.RecordsBean bean) {
        ItemAddressManagementBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.tvLebal.setText(bean.getLabel_name());
        String name = bean.getReal_name();
        int sex = bean.getSexInt();
        // Only sex 1 gets the 先生 suffix; any other value, including 0 or an unset value, gets 女士.
        binding.tvName.setText(sex==1?name+"(先生)":name+"(女士)");
        binding.tvPhone.setText(bean.getMobile());
        String province = bean.getProvince();
        String city = bean.getCity();
        String district = bean.getDistrict();
        String detail = bean.getDetail();
        // The four parts are joined with no separator, in province, city, district, detail order.
        binding.tvAddress.setText(province+city+district+detail);
        binding.cvView.switchover(bean.isIsDefault());
    }
}
