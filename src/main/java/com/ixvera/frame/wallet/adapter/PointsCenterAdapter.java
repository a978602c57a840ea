/*
 * Binds points-mall goods cards: the image, the name and a price line of points, with a cash
 * amount added when the shop price is above zero. Each displayed field falls back to a second bean
 * field or a default when the first is empty.
 */
package com.ixvera.frame.wallet.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.utils.SpannableStringUtils2;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.IntegralGoodsListBean;
import com.ixvera.frame.wallet.databinding.ItemPointsCenterBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class PointsCenterAdapter extends DBCommonQuickAdapter<IntegralGoodsListBean, ItemPointsCenterBinding> {

    public PointsCenterAdapter() {
        super(R.layout.item_points_center);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPointsCenterBinding> holder, IntegralGoodsListBean bean) {
        ItemPointsCenterBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        
        // 设置商品图片
        String imageUrl = bean.getThumb();
        // Falls back to goodsCover when thumb is empty; if both are empty, the default image is shown.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = bean.getGoodsCover();
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadNetImageOptimized(getContext(),
                    imageUrl, R.mipmap.ic_default_wide,
                    binding.ivImage, 0, 0);
        } else {
            binding.ivImage.setImageResource(R.mipmap.ic_default_wide);
        }
        
        // 设置商品名称
        String name = bean.getName();
        // An empty name falls back to goodsName, and that value is shown even if it is also empty.
        if (TextUtils.isEmpty(name)) {
            name = bean.getGoodsName();
        }
        binding.tvName.setText(name);
        
        // 设置积分+金额
        String integral = bean.getIntegral() != null ? bean.getIntegral() : "0";
        String shopPrice = bean.getShop_price() != null ? bean.getShop_price() : "0";
        boolean onlyIntegral = false;
        try {
            // An empty, zero or unparseable shop price counts as points only. For example, "0.00"
            // and "abc" both show points alone.
            if (TextUtils.isEmpty(shopPrice) || Double.parseDouble(shopPrice) == 0) {
                onlyIntegral = true;
            }
        } catch (Exception ignored) {
            onlyIntegral = true;
        }
        if (onlyIntegral) {
            SpannableStringBuilder builder = SpannableStringUtils2
                    .getBuilder(integral)
                    .create();
            // Only the 积分 unit gets the 12sp span; the number keeps the view's own text size.
            int skipStart = builder.length();
            builder.append("积分");
            builder.setSpan(new AbsoluteSizeSpan(12, true),
                    skipStart, builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvIntegral.setText(builder);
        } else {
            // For example, integral "200" with shopPrice "9.9" shows "200积分+", then
            // formatMoney("9.9"), then 元. Only the two unit words get 12sp spans.
            String formattedPrice = IxveRaTools.formatMoney(shopPrice);
            SpannableStringBuilder builder = SpannableStringUtils2
                    .getBuilder(integral)
                    .create();
            int skipStart = builder.length();
            builder.append("积分");
            builder.setSpan(new AbsoluteSizeSpan(12, true),
                    skipStart, builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("+");
            builder.append(formattedPrice);
            skipStart = builder.length();
            builder.append("元");
            builder.setSpan(new AbsoluteSizeSpan(12, true),
                    skipStart, builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvIntegral.setText(builder);
        }
    }
}
