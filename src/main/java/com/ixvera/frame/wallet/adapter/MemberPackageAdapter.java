/*
 * Shows membership package cards and tracks single selection through each bean's selected flag.
 * For each card, convert binds the bean and then sets visibility by whether the package is annual,
 * the selected or normal background, the gift block and the strike-through on the original price.
 * setSelectedPosition rewrites the selected flag on every bean and refreshes only the two rows
 * that changed. getSelectedPackage reads those flags back for the caller.
 */
package com.ixvera.frame.wallet.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.VIPRuleBean;
import com.ixvera.frame.wallet.databinding.ItemMemberPackageBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class MemberPackageAdapter extends DBCommonQuickAdapter<VIPRuleBean, ItemMemberPackageBinding> {

    public MemberPackageAdapter() {
        super(R.layout.item_member_package);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMemberPackageBinding> holder,
            VIPRuleBean item) {
        ItemMemberPackageBinding binding = holder.getDataBinding();
        if (binding == null) return;
        
        binding.setPackageBean(item);
        binding.executePendingBindings();
        
        // 根据年包/月包显示/隐藏年包角标和背景
        binding.ivAnnualBadge.setVisibility(item.isAnnualPackage() ? View.VISIBLE : View.GONE);
        binding.ivAnnualBackground.setVisibility(item.isAnnualPackage() ? View.VISIBLE : View.GONE);

        // 显示/隐藏月付文案
        boolean shouldShowMonthPrice =
                item.isAnnualPackage() && !TextUtils.isEmpty(item.getMonthPrice());
        // INVISIBLE keeps the month-price line's space reserved, so the card layout does not shift
        // between annual and other packages.
        binding.tvMonthPrice.setVisibility(shouldShowMonthPrice ? View.VISIBLE : View.INVISIBLE);
        // For example, an annual package with monthPrice "12.5" shows "仅12.5/月".
        binding.tvMonthPrice.setText(shouldShowMonthPrice ? "仅" + item.getMonthPrice() + "/月" : "");
        
        // 根据选中状态设置背景
        View llContainer = binding.llPackageContainer;
        if (llContainer != null) {
            if (item.isSelected()) {
                llContainer.setBackgroundResource(R.drawable.shape_member_package_selected);
            } else {
                llContainer.setBackgroundResource(R.drawable.shape_member_package_normal);
            }
        }
        
        // 非年包且有赠送时显示赠送容器
        if (binding.llBestValue != null) {
            // The gift block shows only for non-annual packages with a non-empty gift value.
            boolean shouldShow = !item.isAnnualPackage() && !TextUtils.isEmpty(item.getGive());
            binding.llBestValue.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
        
        // 设置原价删除线
        if (binding.tvOriginalPrice != null) {
            // The flag is ORed in or masked out, not assigned, so other paint flags are kept and a
            // recycled view loses a strike-through it no longer needs.
            if (!TextUtils.isEmpty(item.getOriginalPrice())) {
                // 添加删除线
                binding.tvOriginalPrice.setPaintFlags(
                    binding.tvOriginalPrice.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                );
            } else {
                // 移除删除线
                binding.tvOriginalPrice.setPaintFlags(
                    binding.tvOriginalPrice.getPaintFlags() & (~android.graphics.Paint.STRIKE_THRU_TEXT_FLAG)
                );
            }
        }
    }

    /**
     * 设置选中位置
     * @param position 选中的位置
     */
    public void setSelectedPosition(int position) {
        // Positions outside the data range are ignored, so an invalid index changes nothing.
        if (position < 0 || position >= getData().size()) return;
        
        // 找到之前选中的位置
        int previousSelected = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                // Only the first bean flagged as selected is taken as the previous selection.
                previousSelected = i;
                break;
            }
        }
        
        // 如果选中位置没有变化，直接返回
        if (previousSelected == position) return;
        
        // 更新数据
        for (int i = 0; i < getData().size(); i++) {
            // Every bean's flag is rewritten, so afterwards exactly one bean is selected, even if
            // several were flagged before.
            getData().get(i).setSelected(i == position);
        }
        
        // 单独刷新变化的item
        if (previousSelected >= 0) {
            // For example, moving the selection from 2 to 0 refreshes only rows 2 and 0. With no
            // previous selection, only the new row is refreshed.
            notifyItemChanged(previousSelected);
        }
        notifyItemChanged(position);
    }

    /**
     * 获取当前选中的套餐
     */
    public VIPRuleBean getSelectedPackage() {
        for (VIPRuleBean pkg : getData()) {
            if (pkg.isSelected()) {
                return pkg;
            }
        }
        // If no bean is flagged, the first package is returned as the default; an empty list
        // returns null.
        return getData().isEmpty() ? null : getData().get(0);
    }
}
