/*
 * Binds each level name and marks the selected level with a highlight background and main_color
 * text, while unselected levels get no background and grey text.
 */
package com.tortator.yuya.ui.classpackage.adapter;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemClassPackageLevelBinding;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageLevelBean;

/**
 * 课程包等级列表适配器。
 */
public class ClassPackageLevelAdapter extends DBCommonQuickAdapter<ClassPackageLevelBean, ItemClassPackageLevelBinding> {

    public ClassPackageLevelAdapter() {
        super(R.layout.item_class_package_level);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemClassPackageLevelBinding> holder, ClassPackageLevelBean item) {
        ItemClassPackageLevelBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }
        binding.tvLevel.setText(item.getName());
        if (item.isSelected()) {
            binding.tvLevel.setBackgroundResource(R.drawable.bg_class_package_level_selected);
            binding.tvLevel.setTextColor(getContext().getColor(R.color.main_color));
        } else {
            // The background is cleared explicitly because a recycled view may still carry the
            // selected background from an earlier item.
            binding.tvLevel.setBackground(null);
            binding.tvLevel.setTextColor(getContext().getColor(R.color.color_666666));
        }
    }
}
