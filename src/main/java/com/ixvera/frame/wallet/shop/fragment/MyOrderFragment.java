/*
 * Shows one status tab of points-shop orders and turns each row's buttons into cancel, pay,
 * remind, confirm-receipt, logistics and delete actions. onInitView maps the "type" argument to an
 * orderType filter, builds the adapter and asks for page 1. Refresh and load-more from the list
 * widget go through getList, which asks the presenter for pages of 10, and the presenter's
 * callbacks hand rows back through finishRefresh. A successful cancel, confirm or delete posts
 * EVENT_ORDER_STATUS_CHANGED, and eventMessage answers that event by reloading page 1.
 */
package com.ixvera.frame.wallet.shop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.dialog.CommonDialog;
import com.ixvera.base.dialog.tools.AppDialogUtils;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.wallet.OrderPayActivity;
import com.ixvera.frame.wallet.PayResultActivity;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.adapter.IntegralOrderAdapter;
import com.ixvera.frame.wallet.bean.IntegralOrderBean;
import com.ixvera.frame.wallet.databinding.FragMyOrderBinding;
import com.ixvera.frame.wallet.presenter.PointsCenterPresenter;
import com.ixvera.frame.wallet.shop.LogisticsActivity;
import com.ixvera.frame.wallet.shop.OrderDetailActivity;
import com.ixvera.network.base.ui.fragment.BaseBindingFragment;
import com.ixvera.network.http.bean.ListBean;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderFragment extends BaseBindingFragment<PointsCenterPresenter, FragMyOrderBinding> implements PointsCenterPresenter.PointsCenterView {

    /**
     * Tab index read from the arguments; getList's boolean parameter of the same name hides it
     * inside that method.
     */
    private int type;
    private IntegralOrderAdapter mAdapter;
    /**
     * Status filter sent with every list request; it stays "all" when onInitView finds no
     * arguments.
     */
    private String orderType = "all";
    private boolean isResume = false;

    @Override
    public PointsCenterPresenter setPresenter() {
        return new PointsCenterPresenter();
    }

    /**
     * The tab index goes into the arguments Bundle under "type", which onInitView reads back, so
     * the tab survives fragment recreation.
     */
    public static MyOrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_my_order;
    }

    @Override
    protected void eventMessage(EventMessage<Object> eventMessage) {
        // Any status change reloads from the first page; other event types are ignored here.
        if (eventMessage.getType() == EventConstant.EVENT_ORDER_STATUS_CHANGED) {
            getList(1, false);
        }
    }

    @Override
    protected void onInitView() {
        Bundle arguments = getArguments();
        // Without arguments the method returns before initAdapter, so mAdapter stays null and the
        // list callbacks below exit on their null checks.
        if (arguments == null) {
            return;
        }
        type = arguments.getInt("type", 0);

        // 根据类型设置orderType参数
        switch (type) {
            // Tabs 0 to 5 map to fixed filter strings passed as written, e.g. type 2 sends
            // "shipped"; any other value falls back to "all".
            case 0:
                orderType = "all";
                break;
            case 1:
                orderType = "unpay";
                break;
            case 2:
                orderType = "shipped";
                break;
            case 3:
                orderType = "received";
                break;
            case 4:
                orderType = "Completed";
                break;
            case 5:
                orderType = "cancel";
                break;
            default:
                orderType = "all";
                break;
        }

        // The adapter and its listeners are attached before the first request, so the success
        // callback finds mAdapter non-null when rows arrive.
        initAdapter();
        getList(1, false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void initAdapter() {
        mAdapter = new IntegralOrderAdapter();
        mBinding.crvView.setAdapter(mAdapter);

        // Pull-to-refresh and load-more both route to getList with the page number the widget
        // supplies; on page 1 getList resets the widget before requesting.
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNum) {
                getList(pageNum, true);
            }

            @Override
            public void load(int pageNum) {
                getList(pageNum, true);
            }
        }, false);

        // Every child button shares one order number: order_sn when non-empty, otherwise aid; if
        // both are empty a toast is shown and no button acts, so no request is sent with a blank
        // number.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IntegralOrderBean item = mAdapter.getItem(position);
            if (item == null) return;

            String order_sn = item.getOrder_sn();
            if (order_sn == null || order_sn.isEmpty()) {
                order_sn = item.getAid();
            }
            if (order_sn == null || order_sn.isEmpty()) {
                ToastUtils.showShort("订单编号不能为空");
                return;
            }

            if (view.getId() == R.id.tvCancle) {
                // order_sn is reassigned above, so it is not effectively final and must be copied
                // before the anonymous listener can capture it.
                String finalOrderSn = order_sn;
                AppDialogUtils.showTwoBTDialog(
                        "提示",
                        "确定要取消订单吗？",
                        getResources().getString(R.string.cancel),
                        "确定",
                        new CommonDialog.OnClickListener() {
                            @Override
                            public void rightOnClick() {
                                // The request is sent only on the confirm button; the left button
                                // just closes the dialog.
                                mPresenter.cancelIntegralOrder(finalOrderSn);
                            }

                            @Override
                            public void leftOnClick() {

                            }
                        });
            }

            // Picks the payment path from the cash amount and the points amount of the row.
            if (view.getId() == R.id.tvGoPlay) {
                // A null amount is read as "0" so that parsing below does not hit null.
                String paymentAmount = item.getPayable_money() != null ? item.getPayable_money() : "0";
                String integralUsed = item.getTotal_integral() != null ? item.getTotal_integral() : "0";

                // 如果有使用积分减免字段，优先使用
                String integralReduce = item.getIntegral_reduce() != null ? item.getIntegral_reduce() : "0";
                // A non-empty integral_reduce other than the exact text "0" replaces
                // total_integral; e.g. total "500" and reduce "300" gives 300 points. "0.00" also
                // replaces it and then parses to 0.
                if (!TextUtils.isEmpty(integralReduce) && !"0".equals(integralReduce)) {
                    integralUsed = integralReduce;
                }

                // 判断支付类型
                double totalPayment = 0;
                double totalIntegral = 0;
                // If the cash amount fails to parse, both values stay 0. If only the points amount
                // fails, the parsed cash is kept and points stay 0.
                try {
                    totalPayment = Double.parseDouble(paymentAmount);
                    totalIntegral = Double.parseDouble(integralUsed);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Cash 0 with points 300 asks to pay by points; cash 12.5 with points 0 asks
                // before opening the pay page; both positive opens the pay page with no dialog;
                // neither positive, including any parse failure, shows the amount-error toast.
                if (totalPayment <= 0 && totalIntegral > 0) {
                    // 仅积分支付，跳转支付结果页
                    String finalOrderSn1 = order_sn;
                    String finalIntegralReduce = integralUsed;
                    AppDialogUtils.showTwoBTDialog(
                            "提示",
                            "确定要使用积分支付吗？",
                            getResources().getString(R.string.cancel),
                            "确定",
                            new CommonDialog.OnClickListener() {
                                // The points path sends no presenter request here; it stamps the
                                // current device time in the default locale and opens the result
                                // page with the points count labelled in text.
                                @Override
                                public void rightOnClick() {
                                    // 生成支付时间
                                    String paymentTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(new java.util.Date());
                                    // 跳转到支付结果页面
                                    PayResultActivity.newInstance(
                                            requireContext(),
                                            finalIntegralReduce + "积分",  // 积分使用量
                                            "积分支付",  // 说明文本
                                            paymentTime,  // 支付时间
                                            finalOrderSn1  // 订单号
                                    );
                                }

                                @Override
                                public void leftOnClick() {
                                    // 用户取消，什么都不做
                                }
                            });
                } else if (totalPayment > 0 && totalIntegral <= 0) {
                    // 仅现金支付，跳转到支付页面
                    String finalOrderSn2 = order_sn;
                    String finalPaymentAmount = paymentAmount;
                    AppDialogUtils.showTwoBTDialog(
                            "提示",
                            "确定要去支付吗？",
                            getResources().getString(R.string.cancel),
                            "确定",
                            new CommonDialog.OnClickListener() {
                                @Override
                                public void rightOnClick() {
                                    // Only the cash amount and order number are passed on; the
                                    // last argument is empty.
                                    OrderPayActivity.toIntent(requireContext(), finalPaymentAmount, finalOrderSn2, "");
                                }

                                @Override
                                public void leftOnClick() {
                                    // 用户取消，什么都不做
                                }
                            });
                } else if (totalPayment > 0 && totalIntegral > 0) {
                    // 混合支付，跳转到支付页面
                    OrderPayActivity.toIntent(requireContext(), paymentAmount, order_sn, "");
                } else {
                    ToastUtils.showShort("订单金额异常");
                }
            }

            if (view.getId() == R.id.tvRemindShipments) {
                String finalOrderSn3 = order_sn;
                AppDialogUtils.showTwoBTDialog(
                        "提示",
                        "确定要提醒卖家发货吗？",
                        getResources().getString(R.string.cancel),
                        "确定",
                        new CommonDialog.OnClickListener() {
                            @Override
                            public void rightOnClick() {
                                // A successful reminder posts no status event, so the list is not
                                // reloaded afterwards.
                                mPresenter.remindIntegralOrder(finalOrderSn3);
                            }

                            @Override
                            public void leftOnClick() {

                            }
                        });
            }

            if (view.getId() == R.id.tvConfirmReceipt) {
                String finalOrderSn1 = order_sn;
                AppDialogUtils.showTwoBTDialog(
                        "提示",
                        "请确认商品已签收",
                        getResources().getString(R.string.cancel),
                        "确定",
                        new CommonDialog.OnClickListener() {
                            @Override
                            public void rightOnClick() {
                                mPresenter.confirmIntegralOrderReceive(finalOrderSn1);
                            }

                            @Override
                            public void leftOnClick() {

                            }
                        });
            }

            if (view.getId() == R.id.tvLookLogistics) {
                // Logistics always uses aid directly, not the order_sn-first number resolved
                // above.
                if (!TextUtils.isEmpty(item.getAid())) {
                    LogisticsActivity.newInstance(requireContext(), item.getAid());
                } else {
                    ToastUtils.showShort("订单信息不完整");
                }
            }

            if (view.getId() == R.id.tvDeleteOrder) {
                String finalOrderSn5 = order_sn;
                AppDialogUtils.showTwoBTDialog(
                        "提示",
                        "确定要删除订单吗？",
                        getResources().getString(R.string.cancel),
                        "确定",
                        new CommonDialog.OnClickListener() {
                            @Override
                            public void rightOnClick() {
                                mPresenter.deleteIntegralOrder(finalOrderSn5);
                            }

                            @Override
                            public void leftOnClick() {

                            }
                        });
            }
        });

        // A row tap opens the order detail using the same order_sn-then-aid fallback; a null item
        // is ignored without a toast.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                IntegralOrderBean item = mAdapter.getItem(position);
                if (item != null) {
                    String order_sn = item.getOrder_sn();
                    if (order_sn == null || order_sn.isEmpty()) {
                        order_sn = item.getAid();
                    }
                    if (!TextUtils.isEmpty(order_sn)) {
                        OrderDetailActivity.newInstance(requireContext(), order_sn);
                    } else {
                        ToastUtils.showShort("订单编号不能为空");
                    }
                }
            }
        });
    }

    /**
     * Returns when the binding or list view is gone, so a late refresh after the view is destroyed
     * does nothing. Page 1 first resets the widget with iniRefresh(1).
     */
    private void getList(int page, boolean type) {
        if (mBinding == null || mBinding.crvView == null) {
            return;
        }

        if (page == 1) {
            mBinding.crvView.iniRefresh(1);
        }

        getIntegralOrderList(page);
    }

    private void getIntegralOrderList(int pageNum) {
        // Page size is fixed at 10. When the presenter is null, no request is made and the widget
        // gets no finishRefresh.
        if (mPresenter != null) {
            // 传递订单类型参数
            mPresenter.getExchangeRecord(orderType, pageNum, 10);
        }
    }

    /**
     * 获取兑换订单列表成功
     */
    @Override
    public void onGetExchangeRecordSuccess(ListBean<IntegralOrderBean> data) {
        // The null checks cover callbacks that arrive after the view is gone or after onInitView
        // returned early.
        if (mAdapter == null || mBinding == null || mBinding.crvView == null) {
            return;
        }

        // A null response or a null list becomes an empty list, so finishRefresh never receives
        // null.
        if (data != null) {
            List<IntegralOrderBean> list = data.getData();
            if (list == null) {
                list = new ArrayList<>();
            }
            mBinding.crvView.finishRefresh(list);
        } else {
            mBinding.crvView.finishRefresh(new ArrayList<>());
        }
    }

    /**
     * 获取兑换订单列表失败
     */
    @Override
    public void onGetExchangeRecordFail(String code, String message) {
        if (mAdapter == null || mBinding == null || mBinding.crvView == null) {
            return;
        }
        // On failure the widget is finished with no rows; the code and message are not shown to
        // the user.
        mBinding.crvView.finishRefresh(new ArrayList<>());
    }

    /**
     * 取消订单成功
     */
    @Override
    public void onCancelIntegralOrderSuccess() {
        ToastUtils.showShort("取消订单成功");
        // The event goes through the default EventBus; eventMessage above reloads page 1 when it
        // receives it.
        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ORDER_STATUS_CHANGED));
    }

    /**
     * 取消订单失败
     */
    @Override
    public void onCancelIntegralOrderFail(String code, String message) {
        // The server message is preferred, with a fixed fallback text when it is null.
        ToastUtils.showShort(message != null ? message : "取消订单失败");
    }

    /**
     * 提醒发货成功
     */
    @Override
    public void onRemindIntegralOrderSuccess() {
        ToastUtils.showShort("提醒发货成功");
    }

    /**
     * 提醒发货失败
     */
    @Override
    public void onRemindIntegralOrderFail(String code, String message) {
        ToastUtils.showShort(message != null ? message : "提醒发货失败");
    }

    /**
     * 确认收货成功
     */
    @Override
    public void onConfirmIntegralOrderReceiveSuccess() {
        ToastUtils.showShort("确认收货成功");
        // Like cancel, a confirmed receipt posts the status event so the list reloads.
        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ORDER_STATUS_CHANGED));
    }

    /**
     * 确认收货失败
     */
    @Override
    public void onConfirmIntegralOrderReceiveFail(String code, String message) {
        ToastUtils.showShort(message != null ? message : "确认收货失败");
    }

    /**
     * 删除订单成功
     */
    @Override
    public void onDeleteIntegralOrderSuccess() {
        ToastUtils.showShort("删除订单成功");
        // Deletion also posts the status event, so the deleted order leaves the list on reload.
        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ORDER_STATUS_CHANGED));
    }

    /**
     * 删除订单失败
     */
    @Override
    public void onDeleteIntegralOrderFail(String code, String message) {
        ToastUtils.showShort(message != null ? message : "删除订单失败");
    }

    /**
     * No extra event wiring is done here; the status event is handled in eventMessage.
     */
    @Override
    protected void onEvent() {

    }
}
