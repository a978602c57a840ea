/*
 * Renders one points-mall order per row: the order number, a status label with its matching action
 * buttons, the goods name, the image, the quantity and a mixed-size price line. Each call first
 * hides all six action buttons and then shows only those that fit the order's status. The six
 * buttons are registered as child click targets for the hosting screen. The price line combines
 * the total points and the payable cash, and shows whichever of the two is above zero.
 */
package com.ixvera.frame.wallet.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.adapter.DBCommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.utils.SpannableStringUtils2;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.IntegralOrderBean;
import com.ixvera.frame.wallet.databinding.AdapterOrderBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class IntegralOrderAdapter extends DBCommonQuickAdapter<IntegralOrderBean, AdapterOrderBinding> {

    public IntegralOrderAdapter() {
        super(R.layout.adapter_order);
        // These IDs must match the six buttons toggled below, or their taps reach no listener.
        addChildClickViewIds(R.id.tvCancle, R.id.tvGoPlay, R.id.tvConfirmReceipt, R.id.tvRemindShipments, R.id.tvLookLogistics, R.id.tvDeleteOrder);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterOrderBinding> holder, IntegralOrderBean bean) {
        AdapterOrderBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        if (!TextUtils.isEmpty(bean.getOrder_sn())) {
            binding.tvStoreName.setText("订单编号：" + bean.getOrder_sn());
        } else {
            binding.tvStoreName.setText("");
        }
        String status = bean.getStatus();
        // Rows are recycled, so every button is reset to GONE before the status picks which ones
        // to show; otherwise buttons from a previously bound order would stay visible.
        binding.tvCancle.setVisibility(View.GONE);
        binding.tvGoPlay.setVisibility(View.GONE);
        binding.tvConfirmReceipt.setVisibility(View.GONE);
        binding.tvRemindShipments.setVisibility(View.GONE);
        binding.tvLookLogistics.setVisibility(View.GONE);
        binding.tvDeleteOrder.setVisibility(View.GONE);
        String statusText = "";
        // Status codes are compared as strings: 0 pending payment, 1 awaiting shipment, 2 awaiting
        // receipt, 3 awaiting review, 4 done. Any other value leaves the status text empty and
        // every button hidden.
        if ("0".equals(status)) {
            // 待付款
            statusText = "待付款";
            binding.tvCancle.setVisibility(View.VISIBLE);
            binding.tvGoPlay.setVisibility(View.VISIBLE);
        } else if ("1".equals(status)) {
            // 待发货
            statusText = "待发货";
            binding.tvRemindShipments.setVisibility(View.VISIBLE);
        } else if ("2".equals(status)) {
            // 待收货
            statusText = "待收货";
            binding.tvConfirmReceipt.setVisibility(View.VISIBLE);
            binding.tvLookLogistics.setVisibility(View.VISIBLE);
        } else if ("3".equals(status)) {
            // 待评价
            statusText = "待评价";
            binding.tvLookLogistics.setVisibility(View.VISIBLE);
        } else if ("4".equals(status)) {
            // 已完成
            statusText = "已完成";
            binding.tvLookLogistics.setVisibility(View.VISIBLE);
            binding.tvDeleteOrder.setVisibility(View.VISIBLE);
        } else if ("-1".equals(status) || "-2".equals(status)) {
            // 已取消
            statusText = "已取消";
            binding.tvDeleteOrder.setVisibility(View.VISIBLE);
        }
        binding.tvStatus.setText(statusText);

        // 设置商品名称
        if (!TextUtils.isEmpty(bean.getGoods_name())) {
            binding.tvGoodsname.setText(bean.getGoods_name());
        } else {
            binding.tvGoodsname.setText("");
        }
        
        StringBuilder bratag = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getTotal_integral())) {
            bratag.append(bean.getTotal_integral()).append("积分");
        }
        if (!bean.isPureIntegral()) {
            if (!TextUtils.isEmpty(bean.getPayable_money())) {
                try {
                    double price = Double.parseDouble(bean.getPayable_money());
                    if (price > 0) {
                        if (bratag.length() > 0) {
                            bratag.append(" + ¥").append(bean.getPayable_money());
                        } else {
                            bratag.append("¥").append(bean.getPayable_money());
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // The tag line is cleared but kept visible, so it still takes up its layout space.
        binding.tvTag.setText("");
        binding.tvTag.setVisibility(View.VISIBLE);

        // With no thumbnail the image view is removed from the layout instead of showing the
        // placeholder.
        if (!TextUtils.isEmpty(bean.getGoods_thumb())) {
            ImageLoader.loadNetImageOptimized(getContext(),
                    bean.getGoods_thumb(), R.mipmap.banner_default,
                    binding.imgPic, 0, 0);
            binding.imgPic.setVisibility(View.VISIBLE);
        } else {
            binding.imgPic.setVisibility(View.GONE);
        }
        // For example, num "3" shows "x3". An empty num hides the quantity view.
        if (!TextUtils.isEmpty(bean.getNum())) {
            binding.tvTagNum.setText("x" + bean.getNum());
            binding.tvTagNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvTagNum.setVisibility(View.GONE);
        }

        String totalIntegral = bean.getTotal_integral();
        String payableMoney = bean.getPayable_money();

        // Both values start at 0, and one try block covers both parses. If totalIntegral fails to
        // parse, the payableMoney parse is skipped too, so both stay 0 and the price line is
        // hidden.
        double integral = 0;
        double money = 0;
        try {
            if (!TextUtils.isEmpty(totalIntegral)) {
                integral = Double.parseDouble(totalIntegral);
            }

            if (!TextUtils.isEmpty(payableMoney)) {
                money = Double.parseDouble(payableMoney);
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
        SpannableStringBuilder builder = null;
        // Both parts are positive. For example, "100" points and "9.9" money gives "100积分 + ￥"
        // followed by formatMoney("9.9"). The numbers and " + " are 14sp, while 积分 and ￥ are 9sp.
        if (integral > 0 && money > 0) {
            builder = SpannableStringUtils2.getBuilder(totalIntegral).create();
            builder.setSpan(new AbsoluteSizeSpan(14, true), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int skipStart = builder.length();
            builder.append("积分");
            // Each span starts at skipStart, the length taken before the append, so it covers only
            // the text just added.
            builder.setSpan(new AbsoluteSizeSpan(9, true), skipStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            skipStart = builder.length();
            builder.append(" + ");
            builder.setSpan(new AbsoluteSizeSpan(14, true), skipStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            skipStart = builder.length();
            builder.append("￥");
            builder.setSpan(new AbsoluteSizeSpan(9, true), skipStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String formattedPrice = IxveRaTools.formatMoney(payableMoney);
            skipStart = builder.length();
            builder.append(formattedPrice);
            builder.setSpan(new AbsoluteSizeSpan(14, true), skipStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (integral > 0) {
            builder = SpannableStringUtils2.getBuilder(totalIntegral).create();
            builder.setSpan(new AbsoluteSizeSpan(14, true), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int skipStart = builder.length();
            builder.append("积分");
            builder.setSpan(new AbsoluteSizeSpan(9, true), skipStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (money > 0) {
            builder = SpannableStringUtils2.getBuilder("￥").create();
            builder.setSpan(new AbsoluteSizeSpan(9, true), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String formattedPrice = IxveRaTools.formatMoney(payableMoney);
            int skipStart = builder.length();
            builder.append(formattedPrice);
            builder.setSpan(new AbsoluteSizeSpan(14, true), skipStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When neither value is above zero, builder stays null and the price view is hidden.
        if (builder != null && builder.length() > 0) {
            binding.tvIntegral.setText(builder);
            binding.tvIntegral.setVisibility(View.VISIBLE);
        } else {
            binding.tvIntegral.setVisibility(View.GONE);
        }
        // The free-shipping marker is hidden for every order.
        binding.tvBaoyou.setVisibility(View.GONE);
    }
}
