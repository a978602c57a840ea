/*
 * Binds membership benefit rows. The benefit bean goes to the layout's binding variable, and then
 * the icon is set from a network URL or, failing that, a local resource.
 */
package com.ixvera.frame.wallet.adapter;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.MemberBenefitBean;
import com.ixvera.frame.wallet.databinding.ItemMemberBenefitBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class MemberBenefitAdapter extends DBCommonQuickAdapter<MemberBenefitBean, ItemMemberBenefitBinding> {

    public MemberBenefitAdapter() {
        super(R.layout.item_member_benefit);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMemberBenefitBinding> holder,
            MemberBenefitBean item) {
        ItemMemberBenefitBinding binding = holder.getDataBinding();
        if (binding == null) return;
        binding.setBenefit(item);
        // Applies the bound values at once, before the icon is set by hand below.
        binding.executePendingBindings();
        
        // A non-empty URL takes priority, with the diamond image as placeholder. If there is no
        // URL and the resource id is not positive, the icon view keeps whatever it last showed.
        if (item.getIconUrl() != null && !item.getIconUrl().isEmpty()) {
            ImageLoader.loadNetImageOptimized(binding.ivBenefitIcon.getContext(), item.getIconUrl(), R.mipmap.ic_diamond, binding.ivBenefitIcon,0,0);
        } else if (item.getIconRes() > 0) {
            binding.ivBenefitIcon.setImageResource(item.getIconRes());
        }
    }
}
