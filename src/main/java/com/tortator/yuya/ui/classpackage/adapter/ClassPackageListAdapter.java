/*
 * Binds each class package row: name, introduction, a styled price, a bought tag and a thumbnail.
 * The thumbnail URL is built from the item's thumb field by BaseRequestApi and loaded with a wide
 * default image as placeholder.
 */
package com.tortator.yuya.ui.classpackage.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemClassPackageListBinding;
import com.tortator.yuya.ui.classpackage.bean.ClassPackageListBean;
import com.tortator.yuya.ui.classpackage.helper.ClassPackagePriceHelper;

/**
 * class：ClassPackageListAdapter
 * describe:课程包 - 课程包列表适配器
 */
public class ClassPackageListAdapter extends DBCommonQuickAdapter<ClassPackageListBean, ItemClassPackageListBinding> {

    public ClassPackageListAdapter() {
        super(R.layout.item_class_package_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemClassPackageListBinding> holder, ClassPackageListBean item) {
        ItemClassPackageListBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }
        // Null or empty texts are set to an empty string so a recycled row never keeps the
        // previous package's text.
        binding.tvName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        binding.tvIntroduction.setText(TextUtils.isEmpty(item.getIntroduction()) ? "" : item.getIntroduction());
        // An empty amount clears the price field; otherwise ClassPackagePriceHelper builds the
        // styled price text from the amount, the two sizes given and a red-orange colour.
        if (TextUtils.isEmpty(item.getAmount())) {
            binding.tvAmount.setText("");
        } else {
            binding.tvAmount.setText(ClassPackagePriceHelper.buildPrice(item.getAmount(), 12, 18, Color.parseColor("#E94829")));
        }
        // The bought tag is removed from layout rather than hidden when the package is not marked
        // bought.
        binding.tvBoughtTag.setVisibility(item.isBought() ? View.VISIBLE : View.GONE);
        ImageLoader.loadNetImageOptimized(getContext(), BaseRequestApi.getImageUrl(item.getThumb()), R.mipmap.ic_default_wide, binding.ivThumb, 0, 0);
    }
}
