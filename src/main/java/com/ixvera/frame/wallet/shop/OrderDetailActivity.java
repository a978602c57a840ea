/*
 * Shows one points-shop order and lets the user act on it. onInitView reads the order number from
 * the launching Intent. Each onResume asks the presenter for the account's point balance and for
 * the order detail, and the success callbacks redraw the screen through updateUI. updateUI first
 * hides all six action buttons, then shows the ones that fit the order status, and fills in the
 * address, the first goods item, the amounts and the times. Each button confirms through a
 * two-button dialog and calls a presenter action keyed by orderSn. A successful cancel, confirm or
 * delete posts an order-status-changed EventBus event, then either refetches the detail or closes
 * the page.
 */
package com.ixvera.frame.wallet.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.IxveRaTools;
import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.utils.SpannableStringUtils2;
import com.ixvera.frame.wallet.OrderPayActivity;
import com.ixvera.frame.wallet.PayResultActivity;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.IntegralOrderDetailBean;
import com.ixvera.frame.wallet.databinding.ActivityOrderDetailBinding;
import com.ixvera.frame.wallet.presenter.PointsCenterPresenter;
import com.ixvera.network.base.ui.activity.BaseBindingActivity;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends BaseBindingActivity<PointsCenterPresenter, ActivityOrderDetailBinding> implements PointsCenterPresenter.PointsCenterView {

    /**
     * Key for every presenter request. It is set only in onInitView and stays null if the Intent
     * carried no extras; null is passed on to the presenter unchanged.
     */
    private String orderSn;
    private boolean isResume = false;
    /**
     * 当前订单详情数据
     */
    private IntegralOrderDetailBean orderDetailBean;
    /**
     * 当前账户积分余额（用于“会员积分”文案展示）
     */
    private String currentIntegral = "0";

    public static void newInstance(Context context, String orderSn) {
        // The extra key "orderSn" must match the one onInitView reads, or the page opens with a
        // null order number.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public PointsCenterPresenter setPresenter() {
        // The base class keeps this instance as mPresenter, which every request and action below
        // goes through.
        return new PointsCenterPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onInitView() {
        // Reads the order number once. Extras with no "orderSn" entry also leave the field null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderSn = bundle.getString("orderSn");
        }
    }

    @Override
    protected void onResume() {
        // Both requests are sent again on every return to the foreground, for example after coming
        // back from the payment page, so status and balance stay current. They are independent, so
        // either reply may arrive first; both callbacks call updateUI, so the points label ends up
        // correct in either order.
        super.onResume();

        // 获取用户积分余额（用于会员积分文案显示）
        mPresenter.getUserAccountScore();

        // 获取订单详情
        mPresenter.getIntegralOrderDetail(orderSn);
        isResume = true;
    }


    @Override
    protected void onEvent() {
        //复制订单编号
        click(mBinding.tvCopy, v -> {
            // Copies whatever tvOrderNo currently shows, which is the order_sn from the last
            // updateUI that had a non-empty one.
            ToastUtils.showShort("复制订单编号成功");
            IxveRaTools.copyText(mBinding.tvOrderNo.getText().toString().trim());
        });
        //取消订单
        //确定要取消订单吗？否/是
        click(mBinding.orderItem.tvCancle, v -> AppDialogUtils.showTwoBTDialog("提示", "确定要取消订单吗？", getResources().getString(R.string.cancel), "确定", new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                // Cancels by the order number from the Intent, not by the loaded bean, so it works
                // even before the detail has arrived.
                mPresenter.cancelIntegralOrder(orderSn);
            }

            @Override
            public void leftOnClick() {

            }
        }));


        //查看物流
        click(mBinding.orderItem.tvLookLogistics, v -> {
            // The logistics page needs the bean's aid, so this only works once a detail reply has
            // been stored.
            if (orderDetailBean != null && !TextUtils.isEmpty(orderDetailBean.getAid())) {
                LogisticsActivity.newInstance(OrderDetailActivity.this, orderDetailBean.getAid());
            } else {
                ToastUtils.showShort("订单信息不完整");
            }
        });

        // 去支付
        click(mBinding.orderItem.tvGoPlay, v -> {
            // The bean is null until the first detail reply, or again if a reply carried null.
            if (orderDetailBean == null) {
                ToastUtils.showShort("订单信息不完整");
                return;
            }

            // Null amounts count as "0", so a missing field reads as nothing to pay rather than
            // failing.
            String payableMoney = orderDetailBean.getPayable_money() != null ? orderDetailBean.getPayable_money() : "0";
            String integralReduce = orderDetailBean.getIntegral_reduce() != null ? orderDetailBean.getIntegral_reduce() : "0";

            double money = 0;
            double integral = 0;
            // Both values are parsed inside one try. If payable_money fails to parse,
            // integral_reduce is never parsed and both stay 0. For example, "abc" and "30" end in
            // the "订单金额异常" toast.
            try {
                money = Double.parseDouble(payableMoney);
                integral = Double.parseDouble(integralReduce);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 如果应付款为0但抵扣积分>0，提示使用积分支付
            if (money <= 0 && integral > 0) {
                AppDialogUtils.showTwoBTDialog("提示", "确定要使用积分支付吗？", getResources().getString(R.string.cancel), "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        // 使用积分支付：直接跳转到支付结果页面
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        // The current local time is used as the payment time shown on the result
                        // page.
                        String nowTime = simpleDateFormat.format(new Date());
                        // For an integral_reduce of "30", the result page shows "30积分".
                        String price = integralReduce + "积分";
                        
                        // 发送刷新事件
                        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ORDER_STATUS_CHANGED));
                        
                        // This branch sends no presenter request; it posts the refresh event and
                        // opens the result page with the order's order_sn, or "" if that is null.
                        PayResultActivity.newInstance(OrderDetailActivity.this, price, "积分支付", nowTime, orderDetailBean.getOrder_sn() != null ? orderDetailBean.getOrder_sn() : "");
                        // Closes this page, so going back from the result page does not return to
                        // the stale unpaid detail.
                        finish();
                    }

                    @Override
                    public void leftOnClick() {
                    }
                });
                return;
            }

            // 如果应付款>0但抵扣积分为0，确认后跳转到支付页面
            if (money > 0 && integral <= 0) {
                AppDialogUtils.showTwoBTDialog("提示", "确定要去支付吗？", getResources().getString(R.string.cancel), "确定", new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        String orderNo = orderDetailBean.getOrder_sn() != null ? orderDetailBean.getOrder_sn() : "";
                        // Passes the raw payable_money string, not the parsed double, together
                        // with an empty last argument.
                        OrderPayActivity.toIntent(OrderDetailActivity.this, payableMoney, orderNo, "");
                    }

                    @Override
                    public void leftOnClick() {
                    }
                });
                return;
            }

            // 如果应付款>0且抵扣积分>0，直接跳转到支付页面
            if (money > 0 && integral > 0) {
                String orderNo = orderDetailBean.getOrder_sn() != null ? orderDetailBean.getOrder_sn() : "";
                OrderPayActivity.toIntent(OrderDetailActivity.this, payableMoney, orderNo, "");
                return;
            }

            // 其他异常情况
            ToastUtils.showShort("订单金额异常");
        });
        //确认收货
        click(mBinding.orderItem.tvConfirmReceipt, v -> AppDialogUtils.showTwoBTDialog("提示", "请确认商品已签收", getResources().getString(R.string.cancel), "确定", new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                // Confirms receipt by the Intent's order number. The success callback refetches
                // the detail, so the buttons switch to the next state.
                mPresenter.confirmIntegralOrderReceive(orderSn);
            }

            @Override
            public void leftOnClick() {

            }
        }));
        //提醒发货
        //确定要提醒卖家发货吗？否/是
        click(mBinding.orderItem.tvRemindShipments, v -> AppDialogUtils.showTwoBTDialog("提示", "确定要提醒卖家发货吗？", getResources().getString(R.string.cancel), "确定", new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                mPresenter.remindIntegralOrder(orderSn);
            }

            @Override
            public void leftOnClick() {

            }
        }));
        //删除订单
        //确定要删除订单吗？否/是
        click(mBinding.orderItem.tvDeleteOrder, v -> AppDialogUtils.showTwoBTDialog("提示", "确定要删除订单吗？", getResources().getString(R.string.cancel), "确定", new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                mPresenter.deleteIntegralOrder(orderSn);
            }

            @Override
            public void leftOnClick() {

            }
        }));
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    public void onGetUserAccountScoreSuccess(UserInfo data) {
        // A null reply or null score keeps the previous balance instead of overwriting it.
        if (data != null && data.getScore() != null) {
            currentIntegral = data.getScore();
        }
        // 更新UI显示（需要更新会员积分文案）
        if (orderDetailBean != null) {
            // Redraws only if the detail is already here. Otherwise the detail callback will draw
            // using this new balance.
            updateUI(orderDetailBean);
        }
    }

    @Override
    public void onGetUserAccountScoreFail(String code, String msg) {

        // Resets the balance without redrawing, so the points label changes only at the next
        // updateUI.
        currentIntegral = "0";

    }

    @Override
    public void onGetIntegralOrderDetailSuccess(IntegralOrderDetailBean data) {
        // Stores the reply even when it is null; a null bean makes go-pay and view-logistics show
        // the incomplete-order toast.
        orderDetailBean = data;
        if (data != null) {
            updateUI(data);
        }
    }

    @Override
    public void onGetIntegralOrderDetailFail(String code, String msg) {
        // The server message is shown when present, otherwise a fixed fallback; the same pattern
        // is used in every failure callback below.
        ToastUtils.showShort(msg != null ? msg : "获取订单详情失败");
    }

    @Override
    public void onCancelIntegralOrderSuccess() {
        // After a successful cancel the detail is fetched again, and the cancelled status then
        // shows only the delete button.
        ToastUtils.showShort("取消订单成功");
        // 发送刷新事件
        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ORDER_STATUS_CHANGED));
        // 重新获取订单详情
        mPresenter.getIntegralOrderDetail(orderSn);
    }

    @Override
    public void onCancelIntegralOrderFail(String code, String msg) {
        ToastUtils.showShort(msg != null ? msg : "取消订单失败");
    }

    @Override
    public void onRemindIntegralOrderSuccess() {
        // Reminding the seller changes no order state here, so nothing is refetched or posted.
        ToastUtils.showShort("提醒发货成功");
    }

    @Override
    public void onRemindIntegralOrderFail(String code, String msg) {
        ToastUtils.showShort(msg != null ? msg : "提醒发货失败");
    }

    @Override
    public void onConfirmIntegralOrderReceiveSuccess() {
        ToastUtils.showShort("确认收货成功");
        // 发送刷新事件
        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ORDER_STATUS_CHANGED));
        // 重新获取订单详情
        mPresenter.getIntegralOrderDetail(orderSn);
    }

    @Override
    public void onConfirmIntegralOrderReceiveFail(String code, String msg) {
        ToastUtils.showShort(msg != null ? msg : "确认收货失败");
    }

    @Override
    public void onDeleteIntegralOrderSuccess() {
        // A deleted order cannot be shown again, so the page closes instead of refetching.
        ToastUtils.showShort("删除订单成功");
        // 发送刷新事件
        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ORDER_STATUS_CHANGED));
        // 返回上一页
        finish();
    }

    @Override
    public void onDeleteIntegralOrderFail(String code, String msg) {
        ToastUtils.showShort(msg != null ? msg : "删除订单失败");
    }

    /**
     * 更新UI显示
     */
    private void updateUI(IntegralOrderDetailBean order) {
        // 更新订单状态
        String status = order.getStatus();
        // statusText stays "" for a status that matches no case below.
        String statusText = "";
        // All buttons are hidden before the switch, so buttons from a previous status do not stay
        // visible after a refetch, for example go-pay after a cancel.
        mBinding.orderItem.tvCancle.setVisibility(View.GONE);
        mBinding.orderItem.tvGoPlay.setVisibility(View.GONE);
        mBinding.orderItem.tvConfirmReceipt.setVisibility(View.GONE);
        mBinding.orderItem.tvRemindShipments.setVisibility(View.GONE);
        mBinding.orderItem.tvLookLogistics.setVisibility(View.GONE);
        mBinding.orderItem.tvDeleteOrder.setVisibility(View.GONE);
        
        // A null status becomes "" and, like any unknown value, matches no case. Then no button
        // shows and the status image, countdown row and tvActual label keep whatever an earlier
        // draw set.
        switch (status == null ? "" : status) {
            case "0":
                // 待付款
                mBinding.ivStatusPic.setImageResource(R.mipmap.ic_order_dfk);
                mBinding.tvStatusDesc.setVisibility(View.GONE);
                statusText = "订单待付款";
                // The status text colour is set only here and in the cancelled case; the other
                // states keep the colour from the layout or from an earlier draw.
                mBinding.tvStatus.setTextColor(getResources().getColor(R.color.color_FD513D));
                mBinding.tvActual.setText("应付款");
                // 显示倒计时：根据 cancel_time（订单取消时间，时间戳秒）算剩余毫秒
                if (!TextUtils.isEmpty(order.getCancel_time())) {
                    try {
                        // cancel_time is in seconds and is multiplied by 1000 to compare with the
                        // clock in milliseconds. For example, a cancel_time 900 s after now gives
                        // leftMs of about 900000, a 15-minute countdown.
                        long cancelTimeSeconds = Long.parseLong(order.getCancel_time());
                        long cancelTimeMillis = cancelTimeSeconds * 1000L;
                        long leftMs = cancelTimeMillis - System.currentTimeMillis();
                        // A deadline that has already passed, or one exactly now, hides the
                        // countdown row instead of starting at zero or below.
                        if (leftMs > 0) {
                            mBinding.lyTime.setVisibility(View.VISIBLE);
                            mBinding.time.setCountDownNum(leftMs);
                        } else {
                            // 已超时，隐藏倒计时
                            mBinding.lyTime.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // A cancel_time that is not a whole number hides the countdown instead of
                        // crashing the redraw.
                        mBinding.lyTime.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.lyTime.setVisibility(View.GONE);
                }
                // 待付款状态按钮：取消订单、去支付
                mBinding.orderItem.tvCancle.setVisibility(View.VISIBLE);
                mBinding.orderItem.tvGoPlay.setVisibility(View.VISIBLE);
                break;
            case "1":
                // 待发货
                mBinding.ivStatusPic.setImageResource(R.mipmap.ic_order_dfh);
                mBinding.tvStatusDesc.setVisibility(View.VISIBLE);
                mBinding.tvStatusDesc.setText("已付款，等待卖家发货");
                statusText = "订单待发货";
                mBinding.lyTime.setVisibility(View.GONE);
                mBinding.tvActual.setText("实付款");
                // 待发货状态按钮：提醒发货
                mBinding.orderItem.tvRemindShipments.setVisibility(View.VISIBLE);
                break;
            case "2":
                // 待收货
                mBinding.ivStatusPic.setImageResource(R.mipmap.ic_order_dsh);
                mBinding.tvStatusDesc.setVisibility(View.VISIBLE);
                mBinding.tvStatusDesc.setText("卖家已发货等待买家收货");
                statusText = "订单待收货";
                mBinding.lyTime.setVisibility(View.GONE);
                mBinding.tvActual.setText("实付款");
                // 待收货状态按钮：查看物流、确认收货
                mBinding.orderItem.tvLookLogistics.setVisibility(View.VISIBLE);
                mBinding.orderItem.tvConfirmReceipt.setVisibility(View.VISIBLE);
                break;
            case "3":
                // 待评价
                mBinding.ivStatusPic.setImageResource(R.mipmap.ic_order_dsh);
                mBinding.tvStatusDesc.setVisibility(View.GONE);
                statusText = "订单待评价";
                mBinding.lyTime.setVisibility(View.GONE);
                mBinding.tvActual.setText("实付款");
                // 待评价状态按钮：查看物流
                mBinding.orderItem.tvLookLogistics.setVisibility(View.VISIBLE);
                break;
            case "4":
                // 已完成
                mBinding.ivStatusPic.setImageResource(R.mipmap.ic_order_ywc);
                mBinding.tvStatusDesc.setVisibility(View.GONE);
                statusText = "订单已完成";
                mBinding.lyTime.setVisibility(View.GONE);
                mBinding.tvActual.setText("实付款");
                // 已完成状态按钮：查看物流、删除订单
                mBinding.orderItem.tvLookLogistics.setVisibility(View.VISIBLE);
                mBinding.orderItem.tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
            case "-1":
            case "-2":
                // 已取消
                mBinding.ivStatusPic.setImageResource(R.mipmap.ic_order_yqx);
                mBinding.tvStatus.setTextColor(getResources().getColor(R.color.color_FD513D));
                mBinding.tvStatusDesc.setVisibility(View.GONE);
                statusText = "订单已取消";
                mBinding.lyTime.setVisibility(View.GONE);
                // A cancelled order that had already been paid (pay_status "1") labels the amount
                // as paid; otherwise as payable.
                if (order.getPay_status() != null && "1".equals(order.getPay_status())) {
                    mBinding.tvActual.setText("实付款");
                } else {
                    mBinding.tvActual.setText("应付款");
                }
                // 已取消状态按钮：删除订单
                mBinding.orderItem.tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
        }
        // Set after the switch so that every case, and the no-match case with "", writes the
        // status text exactly once.
        mBinding.tvStatus.setText(statusText);
        
        // 更新收货地址信息
        if (order.getOrder_address() != null) {
            // Each address field hides its own view when empty, so a partial address shows only
            // the parts that exist.
            IntegralOrderDetailBean.OrderAddressBean address = order.getOrder_address();
            
            // 收货标签（如：学校、家庭）
            if (!TextUtils.isEmpty(address.getLabel_name())) {
                mBinding.tvPosition.setText(address.getLabel_name());
                mBinding.tvPosition.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvPosition.setVisibility(View.GONE);
            }
            
            // 收货人姓名（带性别）- 显示格式：姓名（先生）/姓名（女士）
            if (!TextUtils.isEmpty(address.getReceiver_name())) {
                // Only 1 adds the "先生" suffix; any other value, including 0, adds "女士".
                int sexInt = address.getSexInt();
                String name = address.getReceiver_name();
                if (sexInt == 1) {
                    name += "（先生）";
                } else {
                    name += "（女士）";
                }
                mBinding.tvName.setText(name);
                mBinding.tvName.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvName.setVisibility(View.GONE);
            }
            
            // 手机号码
            if (!TextUtils.isEmpty(address.getReceiver_mobile())) {
                mBinding.tvPhone.setText(address.getReceiver_mobile());
                mBinding.tvPhone.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvPhone.setVisibility(View.GONE);
            }
            
            // 详细地址
            StringBuilder fullAddress = new StringBuilder();
            if (!TextUtils.isEmpty(address.getProvince())) {
                fullAddress.append(address.getProvince());
            }
            if (!TextUtils.isEmpty(address.getCity())) {
                fullAddress.append(address.getCity());
            }
            if (!TextUtils.isEmpty(address.getDistrict())) {
                fullAddress.append(address.getDistrict());
            }
            if (!TextUtils.isEmpty(address.getReceiver_address())) {
                fullAddress.append(address.getReceiver_address());
            }
            String detailAddress = fullAddress.toString();
            if (!TextUtils.isEmpty(detailAddress)) {
                mBinding.tvAddress.setText(detailAddress);
                mBinding.tvAddress.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvAddress.setVisibility(View.GONE);
            }
        } else {
            // 如果没有地址信息，隐藏所有地址相关视图
            mBinding.tvPosition.setVisibility(View.GONE);
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.tvPhone.setVisibility(View.GONE);
            mBinding.tvAddress.setVisibility(View.GONE);
        }
        
        // 商品信息（取第一个商品）
        String integralPrice = "0";
        String moneyPrice = "0";
        if (order.getGoods_integral() != null && !order.getGoods_integral().isEmpty()) {
            // Only the first goods item is shown, even when the order holds several.
            IntegralOrderDetailBean.GoodsIntegralBean firstGoods = order.getGoods_integral().get(0);
            if (!TextUtils.isEmpty(firstGoods.getGoods_thumb())) {
                ImageLoader.loadNetImageOptimized(this, firstGoods.getGoods_thumb(),
                        R.mipmap.banner_default, mBinding.imgPic, 0, 0);
                mBinding.imgPic.setVisibility(View.VISIBLE);
            } else {
                mBinding.imgPic.setVisibility(View.GONE);
            }
            // An empty name leaves the view's previous text in place.
            if (!TextUtils.isEmpty(firstGoods.getGoods_name())) {
                mBinding.tvGoodsname.setText(firstGoods.getGoods_name());
            }
            integralPrice = firstGoods.getGoods_integral() != null ? firstGoods.getGoods_integral() : "0";
            moneyPrice = firstGoods.getGoods_money() != null ? firstGoods.getGoods_money() : "0";
        } else {
            mBinding.imgPic.setVisibility(View.GONE);
        }
        
        // 更新金额字段
        // 获取订单总额信息
        String totalPrice = order.getPayable_money() != null ? order.getPayable_money() : "0";
        String integralReduce = order.getIntegral_reduce() != null ? order.getIntegral_reduce() : "0";
        
        // 总计（积分 + 金额）- 使用相同大小显示
        setIntegralMoneyTextSameSize(mBinding.tvTotalPrice, integralReduce, totalPrice);
        
        // 商品单价（积分和金额）- 隐藏单位标签，直接设置文本
        mBinding.tvIntegralUnit.setVisibility(View.GONE);
        mBinding.tvMoneyUnit.setVisibility(View.GONE);
        mBinding.tvPrcie.setVisibility(View.GONE);
        // The unit price uses the first item's own points and money, not the order totals.
        setIntegralMoneyText(mBinding.tvIntegral, integralPrice, moneyPrice);
        
        // 运费金额 - 固定值0
        try {
            // The freight is the literal "0", so the parse gives 0 and the row shows "包邮". The row
            // is made visible on every path.
            String freightAmount = "0";
            double freightValue = Double.parseDouble(freightAmount);
            if (freightValue > 0) {
                mBinding.tvYunFei.setText("¥" + IxveRaTools.formatMoney(freightAmount));
                mBinding.llYunfei.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvYunFei.setText("包邮");
                mBinding.llYunfei.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            mBinding.tvYunFei.setText("包邮");
            mBinding.llYunfei.setVisibility(View.VISIBLE);
        }
        
        // 会员积分（抵扣的积分） - 从 integral_reduce 获取
        try {
            // The points row shows only when integral_reduce parses to more than 0; text that does
            // not parse hides the row.
            double jifenAmount = Double.parseDouble(integralReduce);
            if (jifenAmount > 0) {
                mBinding.llJifen.setVisibility(View.VISIBLE);
                // 更新会员积分显示带上当前积分
                View firstChild = mBinding.llJifen.getChildAt(0);
                TextView jifenLabelTv = null;
                if (firstChild instanceof TextView) {
                    jifenLabelTv = (TextView) firstChild;
                }
                if (jifenLabelTv != null) {
                    jifenLabelTv.setText("会员积分(当前积分：" + currentIntegral + ")");
                }
                // Money is passed as "0", so the row shows points only, for example "30积分".
                setIntegralMoneyTextSameSize(mBinding.tvJifen, integralReduce, "0");
            } else {
                mBinding.llJifen.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mBinding.llJifen.setVisibility(View.GONE);
        }
        
        // 实付款（积分 + 金额）- 从 payable_money 获取
        setIntegralMoneyText(mBinding.tvActualPayment, integralReduce, totalPrice);
        
        // 价格（底部合计，积分 + 金额）
        String price = order.getReal_money() != null && !order.getReal_money().isEmpty() ? order.getReal_money() : totalPrice;
        setIntegralMoneyTextSameSize(mBinding.tvPrice, integralReduce, price);
        
        // 根据订单状态显示/隐藏订单备注和支付时间
        if ("0".equals(status) || "-1".equals(status) || "-2".equals(status)) {
            // 待付款或已取消状态，隐藏订单备注和支付时间
            mBinding.rlOrderRemark.setVisibility(View.GONE);
            mBinding.rlPayTime.setVisibility(View.GONE);
        } else {
            // 其他状态，显示订单备注和支付时间
            mBinding.rlOrderRemark.setVisibility(View.VISIBLE);
            // 根据支付方式显示支付方式
            String payType = order.getPay_type();
            if (!TextUtils.isEmpty(payType)) {
                // Only "1" and "2" name a card-free wallet service; "integral", any other value
                // and an empty value all show "积分支付".
                switch (payType) {
                    case "1":
                        mBinding.tvPlayWay.setText("微信支付");
                        break;
                    case "2":
                        mBinding.tvPlayWay.setText("支付宝支付");
                        break;
                    case "integral":
                        mBinding.tvPlayWay.setText("积分支付");
                        break;
                    default:
                        mBinding.tvPlayWay.setText("积分支付");
                        break;
                }
            } else {
                mBinding.tvPlayWay.setText("积分支付");
            }
            mBinding.rlPayTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(order.getPay_time())) {
                mBinding.tvOrderTime.setText(order.getPay_time());
            } else {
                // The placeholder keeps the pay-time row readable when the server sent no
                // pay_time.
                mBinding.tvOrderTime.setText("-----");
            }
        }
        
        // 更新订单编号和下单时间
        if (!TextUtils.isEmpty(order.getOrder_sn())) {
            mBinding.tvOrderNo.setText(order.getOrder_sn());
        }
        if (!TextUtils.isEmpty(order.getCreate_time())) {
            // The creation time goes into tvPaymentTime, and the "-----" placeholder keeps the row
            // readable when it is missing.
            mBinding.tvPaymentTime.setText(order.getCreate_time());
        } else {
            mBinding.tvPaymentTime.setText("-----");
        }
    }
    
    /**
     * 计算积分与金额混合支付后的显示文本（数字字体大，“积分”和￥字体小）。
     * 用于设置 "积分 + ￥金额" 格式的文本显示。
     */
    private void setIntegralMoneyText(TextView textView, String integral, String money) {
        // Chooses a layout from the parsed values (both, points only, money only) and sizes the
        // parts with separate spans. Numbers get 14dp; "积分" and "￥" get 9dp.
        if (textView == null) {
            return;
        }
        double integralValue = 0;
        double moneyValue = 0;
        // Both values are parsed in one try. If integral fails to parse, money is never parsed and
        // both stay 0; if only money fails, the points-only text is shown.
        try {
            if (!TextUtils.isEmpty(integral)) {
                integralValue = Double.parseDouble(integral);
            }
            if (!TextUtils.isEmpty(money)) {
                moneyValue = Double.parseDouble(money);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SpannableStringBuilder builder = null;

        if (integralValue > 0 && moneyValue > 0) {
            // 组合格式：积分 + ￥金额
            // 示例：30积分 + ￥5.00   其中「积分」「￥」字小，其余字大。
            builder = SpannableStringUtils2.getBuilder(integral).create();
            // 积分数字
            builder.setSpan(new AbsoluteSizeSpan(14, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each start is taken before its append, so each span covers exactly the segment just
            // added. With points "30", "30" spans 0–2 at 14dp, "积分" 2–4 at 9dp, " + " 4–7 at 14dp
            // and "￥" 7–8 at 9dp.
            int start = builder.length();
            builder.append("积分");
            // “积分”两个字用小字
            builder.setSpan(new AbsoluteSizeSpan(9, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = builder.length();
            builder.append(" + ");
            builder.setSpan(new AbsoluteSizeSpan(14, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = builder.length();
            builder.append("￥");
            // ￥号用小字
            builder.setSpan(new AbsoluteSizeSpan(9, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String moneyText = IxveRaTools.formatMoney(money);
            start = builder.length();
            builder.append(moneyText);
            // 金额数字
            builder.setSpan(new AbsoluteSizeSpan(14, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (integralValue > 0) {
            // 纯积分格式 - 支持字体大小混合
            builder = SpannableStringUtils2.getBuilder(integral).create();
            // 积分数字
            builder.setSpan(new AbsoluteSizeSpan(14, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start = builder.length();
            builder.append("积分");
            // "积分"两个字用小字
            builder.setSpan(new AbsoluteSizeSpan(9, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (moneyValue > 0) {
            // 纯金额格式 - 支持字体大小混合
            builder = SpannableStringUtils2.getBuilder("￥").create();
            // ￥号用小字
            builder.setSpan(new AbsoluteSizeSpan(9, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String moneyText = IxveRaTools.formatMoney(money);
            int start = builder.length();
            builder.append(moneyText);
            // 金额数字
            builder.setSpan(new AbsoluteSizeSpan(14, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // builder stays null when both values are at most 0, for example "0"/"0" or text that does
        // not parse; the view then shows "0". The view is made visible in both branches.
        if (builder != null && builder.length() > 0) {
            textView.setText(builder);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setText("0");
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置积分和金额文本，积分 + ￥ 都使用相同大小。
     */
    private void setIntegralMoneyTextSameSize(TextView textView, String integral, String money) {
        // Same three-way choice as setIntegralMoneyText, but one 14dp span covers the whole text,
        // so points, unit words and money share one size.
        if (textView == null) {
            return;
        }
        double integralValue = 0;
        double moneyValue = 0;
        try {
            if (!TextUtils.isEmpty(integral)) {
                integralValue = Double.parseDouble(integral);
            }
            if (!TextUtils.isEmpty(money)) {
                moneyValue = Double.parseDouble(money);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SpannableStringBuilder builder = null;

        if (integralValue > 0 && moneyValue > 0) {
            // 混合格式：积分 + ￥金额 - 使用相同大小
            builder = SpannableStringUtils2.getBuilder(integral).create();
            // For points "30" the text becomes "30积分 + ￥" followed by whatever formatMoney returns
            // for the money string.
            builder.append("积分 + ￥");
            builder.append(IxveRaTools.formatMoney(money));
            // 全部文字使用相同大小
            builder.setSpan(new AbsoluteSizeSpan(14, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (integralValue > 0) {
            // 纯积分格式 - 使用相同大小
            builder = SpannableStringUtils2.getBuilder(integral).create();
            builder.append("积分");
            // 全部文字使用相同大小
            builder.setSpan(new AbsoluteSizeSpan(14, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (moneyValue > 0) {
            // 纯金额格式 - 使用相同大小
            builder = SpannableStringUtils2.getBuilder("￥").create();
            builder.append(IxveRaTools.formatMoney(money));
            // 全部文字使用相同大小
            builder.setSpan(new AbsoluteSizeSpan(14, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (builder != null && builder.length() > 0) {
            textView.setText(builder);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setText("0");
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将 "yyyy-MM-dd HH:mm:ss" 格式的时间字符串转换为毫秒级时间戳。
     */
    public static long dateToStamp(String timeStr) {
        // Null or empty input returns 0, and so does a parse failure, so 0 cannot be told apart
        // from the epoch itself.
        if (TextUtils.isEmpty(timeStr)) {
            return 0;
        }
        // The pattern is parsed in the device's default time zone, so the same string gives
        // different timestamps on devices set to different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
