/*
 * Binds review entries to rows with an English name, a Chinese name, a category line and a
 * creation time, each blank when missing. The constructor registers btnPractice as a child click
 * view, so taps on it reach the base adapter's child click listener and are not handled here.
 */
package com.tortator.yuya.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemPassLevelsReviewBinding;
import com.tortator.yuya.ui.home.bean.PassLevelsReviewBean;

/**
 * 闯关复习适配器
 */
public class PassLevelsReviewAdapter extends DBCommonQuickAdapter<PassLevelsReviewBean, ItemPassLevelsReviewBinding> {

    private Context mContext;

    public PassLevelsReviewAdapter(Context context) {
        super(R.layout.item_pass_levels_review);
        this.mContext = context;
        addChildClickViewIds(R.id.btnPractice);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPassLevelsReviewBinding> holder, PassLevelsReviewBean item) {
        ItemPassLevelsReviewBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }
        binding.tvEnglish.setText(item.getName() != null ? item.getName() : "");
        binding.tvChinese.setText(item.getCn_name() != null ? item.getCn_name() : "");
        // A non-empty title gets the suffix 闯关练习, so title Travel shows as Travel闯关练习.
        binding.tvCategory.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() + "闯关练习" : "");
        binding.tvDate.setText(item.getCreate_time() != null ? item.getCreate_time() : "");
    }
}
