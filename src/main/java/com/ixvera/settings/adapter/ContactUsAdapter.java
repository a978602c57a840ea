/*
 * Binds each ContactBaseBean row from contactIcon, contactName and contactWay into ivIcon, tvName
 * and tvValue.
 */
package com.ixvera.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.settings.R;
import com.ixvera.settings.bean.ContactBaseBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 联系方式列表：图标、名称、号码
 */
public class ContactUsAdapter extends CommonQuickAdapter<ContactBaseBean> {

    public ContactUsAdapter() {
        super(R.layout.item_contact_us);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactBaseBean item) {
        // contactIcon must return a drawable resource id, because setImageResource takes one.
        holder.setImageResource(R.id.ivIcon, item.contactIcon());
        holder.setText(R.id.tvName, item.contactName());
        holder.setText(R.id.tvValue, item.contactWay());
    }
}
