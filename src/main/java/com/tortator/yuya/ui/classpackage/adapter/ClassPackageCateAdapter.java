/*
 * Binds each category to a name label whose colour, weight and indicator follow the item's
 * selected flag; the activity toggles that flag and calls notifyItemChanged, so the redraw is what
 * moves the highlight.
 */
package com.tortator.yuya.ui.classpackage.adapter;

import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemClassPackageCateBinding;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageCateBean;

/**
 * class：ClassPackageCateAdapter
 * describe:课程包 - 分类列表适配器
 */
public class ClassPackageCateAdapter extends DBCommonQuickAdapter<ClassPackageCateBean, ItemClassPackageCateBinding> {

    public ClassPackageCateAdapter() {
        super(R.layout.item_class_package_cate);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemClassPackageCateBinding> holder, ClassPackageCateBean item) {
        ItemClassPackageCateBinding binding = holder.getDataBinding();
        // Binding is skipped when the holder has no data binding or the item is null.
        if (binding == null || item == null) {
            return;
        }
        binding.tvName.setText(item.getName());
        // Selected: main_color, bold, indicator visible. Otherwise grey, normal weight, indicator
        // removed from layout.
        binding.tvName.setTextColor(item.isSelected() ? getContext().getColor(R.color.main_color) : getContext().getColor(R.color.color_333333));
        binding.tvName.setTypeface(null, item.isSelected() ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        binding.viewIndicator.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}
