/*
 * Binds textbook entries into list rows, each showing a cover image, a VIP badge, a title, a
 * sentence count and a study-status label. Every field is written in both its present and absent
 * case, so a recycled row keeps nothing from its previous item. The action button is registered as
 * a child click view, so its taps reach the host through the base adapter's child-click callback
 * rather than through a listener set here.
 */
package com.tortator.yuya.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ItemYuYaEmigratedListBinding;
import com.tortator.yuya.ui.home.bean.TextbookListBean;
import com.tortator.yuya.util.FeatureAccessManager;

/**
 * 课本列表适配器
 */
public class YuYaEmigratedListAdapter extends DBCommonQuickAdapter<TextbookListBean, ItemYuYaEmigratedListBinding> {

    private int mType = 1;

    public YuYaEmigratedListAdapter() {
        super(R.layout.item_yu_ya_emigrated_list);
        // Registering the id means taps on btnAction are delivered through the adapter's
        // child-click listener with the row position.
        addChildClickViewIds(R.id.btnAction);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemYuYaEmigratedListBinding> holder, TextbookListBean item) {
        ItemYuYaEmigratedListBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        // 1. 设置图片
        ImageLoader.loadNetImageOptimized(getContext(), item.getThumb(), R.mipmap.ic_default_wide, binding.ivImage, 0, 0);

        // 2. 设置VIP徽标显示逻辑
        boolean requiresVip = FeatureAccessManager.wordCourseRequiresVip(item.getIs_vip());
        binding.ivVipBadge.setVisibility(requiresVip ? View.VISIBLE : View.GONE);

        // 3. 设置课程名称
        String title = TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        binding.tvName.setText(title);

        // 4. 设置句子数量
        if (!TextUtils.isEmpty(item.getSentence_num())) {
            // For example, a sentence_num of "12" gives "共 12 个句子". A missing value clears the
            // text instead.
            binding.tvDesc.setText("共 " + item.getSentence_num() + " 个句子");
        } else {
            binding.tvDesc.setText("");
        }

        // 5. 根据学习状态设置状态（is_finish: 0：未学，1：已学，2：在学）
        switch (item.getIs_finish()) {
            case 0:
                // 未学：隐藏对勾，显示"未学"
                binding.ivDuihao.setVisibility(View.GONE);
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                binding.tvXue.setText("未学");
                break;
            case 1:
                // 已学：隐藏对勾，显示"已学"，主色调
                binding.ivDuihao.setVisibility(View.GONE);
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
                binding.tvXue.setText("已学");
                break;
            case 2:
                // 在学：隐藏对勾，显示"在学"，橙色
                binding.ivDuihao.setVisibility(View.GONE);
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F6AD3C));
                binding.tvXue.setText("在学");
                break;
            case 3:
                // 与未学相同
                binding.ivDuihao.setVisibility(View.GONE);
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                binding.tvXue.setText("未学");
                break;
            default:
                // 默认样式
                binding.ivDuihao.setVisibility(View.GONE);
                binding.tvXue.setVisibility(View.VISIBLE);
                binding.tvXue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                binding.tvXue.setText("未学");
                break;
        }

    }
}
