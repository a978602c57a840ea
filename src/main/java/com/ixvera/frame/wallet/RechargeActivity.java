/*
 * Lets the user pick a recharge tier from a three-column grid and a payment channel, then runs a
 * two-step server flow before handing off to the WeChat or Alipay SDK. onInitView builds the grid
 * and loads the tier menu, whose loosely typed response is normalized by parseRechargeList and
 * parseTipsFromObject. onRechargeClick validates the selection, createRechargeOrder posts an
 * order, and with an order number requestThirdPartyPay fetches channel-specific payment
 * parameters. The pay and selectedIndex fields are shared by the click handlers and the request
 * chain, while isPaying and endPaying keep the button from starting a second order. Success from
 * either channel, via mHandler or payWxSuccess, ends in onPaySuccess.
 */
package com.ixvera.frame.wallet;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.ixvera.base.IxveRaTools;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.bean.PayResult;
import com.ixvera.frame.base.event.PaySuccessEvent;
import com.ixvera.frame.wallet.adapter.RechargeAdapter;
import com.ixvera.frame.wallet.bean.RechargeBaseBean;
import com.ixvera.frame.wallet.bean.RechargeBean;
import com.ixvera.frame.wallet.bean.RechargeOrderBean;
import com.ixvera.frame.wallet.bean.WxPayBean;
import com.ixvera.frame.wallet.databinding.ActivityRechargeBinding;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/wallet/RechargeActivity")
public class RechargeActivity extends BaseMVPActivity<ActivityRechargeBinding> {
    /**
     * Selected channel: 1 means WeChat, and any other value is treated as Alipay by
     * updatePayCheck, createRechargeOrder and requestThirdPartyPay; starting at 2 preselects
     * Alipay.
     */
    private int pay = 2;
    /**
     * Message what code that tags the Alipay result posted from the worker thread to mHandler.
     */
    private static final int ZFBPAY = 2;

    private RechargeAdapter rechargeAdapter;
    /**
     * Index into the adapter data of the chosen tier; bindMenuList resets it each time the menu is
     * rebound, and onRechargeClick reads it.
     */
    private int selectedIndex = 0;
    /**
     * Set from order creation until endPaying; while set, onRechargeClick ignores taps.
     */
    private boolean isPaying;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    @Override
    protected void onInitView() {
        // The grid and adapter must exist before loadRechargeMenu's callback calls bindMenuList,
        // which writes into rechargeAdapter.
        initAmountGrid();
        updatePayCheck();
        // Hides the tip area until the menu response supplies text.
        applyTips("");
        loadRechargeMenu();
    }

    @Override
    protected void onEvent() {
        // Each channel row sets pay and redraws both check icons, so exactly one shows as checked.
        click(mBinding.llWx, data -> {
            pay = 1;
            updatePayCheck();
        });
        click(mBinding.llAli, data -> {
            pay = 2;
            updatePayCheck();
        });
        click(mBinding.tvRecharge, data -> onRechargeClick());
    }

    private void initAmountGrid() {
        mBinding.rlvList.setLayoutManager(new GridLayoutManager(this, 3));
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_12);
        mBinding.rlvList.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));
        rechargeAdapter = new RechargeAdapter();
        mBinding.rlvList.setAdapter(rechargeAdapter);
        rechargeAdapter.setList(new ArrayList<>());
        // Tapping the current tier does nothing; otherwise the old tier is deselected,
        // bounds-checked because selectedIndex is 0 even on an empty list, the tapped one is
        // selected and the whole grid redraws.
        rechargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == selectedIndex) {
                return;
            }
            List<RechargeBaseBean> list = rechargeAdapter.getData();
            if (selectedIndex >= 0 && selectedIndex < list.size()) {
                list.get(selectedIndex).setSelector(false);
            }
            selectedIndex = position;
            list.get(selectedIndex).setSelector(true);
            rechargeAdapter.notifyDataSetChanged();
        });
    }

    private void loadRechargeMenu() {
        // Asks for the first page of up to 50 tiers sorted ascending by the sort field; the
        // callback is typed Object so parseRechargeList can accept several response shapes.
        Map<String, Object> p = new HashMap<>();
        p.put("page", 1);
        p.put("list_rows", 50);
        p.put("sort_field", "sort");
        p.put("sort_type", "asc");
        ((BaseMVPPresenter) mPresenter).addPost2("636f522d2dbe9", p, new ICallback<Object>(true) {
            @Override
            public void onSuccess(Object data) {
                List<RechargeBean> list = parseRechargeList(data);
                bindMenuList(list);
                applyTips(parseTipsFromObject(data));
            }

            @Override
            public void onFail(String msg, String errorMsg) {
                // On failure the grid is cleared and tips are hidden, so onRechargeClick finds no
                // tier and asks for a selection.
                bindMenuList(null);
                applyTips("");
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    /**
     * 兼容多种返回结构：
     * 1) ListBean
     * 2) 直接 List
     * 3) Map(data/list/records 等字段)
     */
    private List<RechargeBean> parseRechargeList(Object data) {
        List<RechargeBean> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        // Each branch round-trips its node through Gson, serializing it and reading it back as
        // RechargeBean objects, so generic maps become typed beans; beans are added only after a
        // parse succeeds, so an exception leaves the empty list.
        try {
            Gson gson = new Gson();
            if (data instanceof List) {
                List<RechargeBean> tmp = gson.fromJson(gson.toJson(data), new TypeToken<List<RechargeBean>>() {
                }.getType());
                if (tmp != null) {
                    list.addAll(tmp);
                }
                return list;
            }
            if (data instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) data;
                // Key precedence is data, then list, then records, and a key counts only if its
                // value is a List; for example {"data": {...}, "list": [...]} uses list.
                Object node = map.get("data");
                if (!(node instanceof List)) {
                    node = map.get("list");
                }
                if (!(node instanceof List)) {
                    node = map.get("records");
                }
                if (node instanceof List) {
                    List<RechargeBean> tmp = gson.fromJson(gson.toJson(node), new TypeToken<List<RechargeBean>>() {
                    }.getType());
                    if (tmp != null) {
                        list.addAll(tmp);
                    }
                }
                return list;
            }
            if (data instanceof ListBean) {
                ListBean listBean = (ListBean) data;
                List<?> rawList = listBean.getData();
                // Falls back to records when data is null or empty.
                if (rawList == null || rawList.isEmpty()) {
                    rawList = listBean.getRecords();
                }
                if (rawList != null) {
                    List<RechargeBean> tmp = gson.fromJson(gson.toJson(rawList), new TypeToken<List<RechargeBean>>() {
                    }.getType());
                    if (tmp != null) {
                        list.addAll(tmp);
                    }
                }
                return list;
            }
            // 其他对象结构继续用 JSON fallback
            ListBean<RechargeBean> model = gson.fromJson(gson.toJson(data), new TypeToken<ListBean<RechargeBean>>() {
            }.getType());
            // Any other object is serialized and re-read as ListBean<RechargeBean>, with the same
            // data-then-records preference.
            if (model != null) {
                List<RechargeBean> rawList = model.getData();
                if (rawList == null || rawList.isEmpty()) {
                    rawList = model.getRecords();
                }
                if (rawList != null) {
                    list.addAll(rawList);
                }
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    private String parseTipsFromObject(Object data) {
        // Only a Map response can carry tips; list or ListBean responses give an empty string,
        // which hides the tip area.
        if (!(data instanceof Map)) {
            return "";
        }
        Map<?, ?> map = (Map<?, ?>) data;
        String[] keys = new String[]{"tips", "remark", "content", "desc", "explain", "recharge_desc", "description"};
        // Returns the first non-empty value in key order, so tips wins over remark; String.valueOf
        // shows non-string values as text.
        for (String key : keys) {
            Object value = map.get(key);
            if (value != null && !TextUtils.isEmpty(String.valueOf(value))) {
                return String.valueOf(value);
            }
        }
        return "";
    }

    private void bindMenuList(List<RechargeBean> list) {
        List<RechargeBaseBean> data = new ArrayList<>();
        if (list != null) {
            data.addAll(list);
        }
        // Preselects the second tier when there are at least two, otherwise the first: 3 tiers
        // give index 1, 1 tier gives 0, and none gives 0, which onRechargeClick rejects as out of
        // range.
        selectedIndex = data.size() > 1 ? 1 : 0;
        for (int i = 0; i < data.size(); i++) {
            // Also clears any selector flag left on the beans from earlier.
            data.get(i).setSelector(i == selectedIndex);
        }
        rechargeAdapter.setList(data);
    }

    private void applyTips(String content) {
        // A null or empty string hides the whole tip container rather than showing a blank tip.
        boolean empty = TextUtils.isEmpty(content);
        mBinding.llTip.setVisibility(empty ? android.view.View.GONE : android.view.View.VISIBLE);
        mBinding.tvTip.setText(empty ? "" : content);
    }

    private void updatePayCheck() {
        // Any pay value other than 1 shows Alipay as checked.
        boolean wxChecked = pay == 1;
        mBinding.ivWxCheck.setImageResource(wxChecked ? R.mipmap.ic_check : R.mipmap.ic_check_no2);
        mBinding.ivAliCheck.setImageResource(wxChecked ? R.mipmap.ic_check_no2 : R.mipmap.ic_check);
    }

    private void onRechargeClick() {
        // Ignores taps while an order or payment request is in flight.
        if (isPaying) {
            return;
        }
        List<RechargeBaseBean> data = rechargeAdapter != null ? rechargeAdapter.getData() : null;
        // A missing or empty menu, or an index outside it, gives the choose-a-tier toast.
        if (data == null || selectedIndex < 0 || selectedIndex >= data.size()) {
            ToastUtils.showShort("请选择充值档位");
            return;
        }
        RechargeBaseBean bean = data.get(selectedIndex);
        // Only RechargeBean entries carry a payable amount; another RechargeBaseBean type, or an
        // empty amount, gets the tier-error toast.
        if (bean instanceof RechargeBean) {
            RechargeBean recharge = (RechargeBean) bean;
            String payableMoney = recharge.getPayableMoneyValue();
            if (TextUtils.isEmpty(payableMoney)) {
                ToastUtils.showShort("充值档位信息异常");
                return;
            }
            createRechargeOrder(recharge, payableMoney);
            return;
        }
        ToastUtils.showShort("充值档位信息异常");
    }

    private void createRechargeOrder(RechargeBean bean, String payableMoney) {
        // Locks the button before the request; every failure path further down calls endPaying,
        // while the success path unlocks only when the channel parameters arrive.
        isPaying = true;
        mBinding.tvRecharge.setEnabled(false);
        mBinding.tvRecharge.setAlpha(0.6f);
        Map<String, Object> param = new HashMap<>();
        param.put("payable_money", payableMoney);
        // The channel string is derived from pay, and product_id is left out when the menu id is
        // empty.
        param.put("pay_type", pay == 1 ? "wxpay" : "alipay");
        String productId = bean.getMenuId();
        if (!TextUtils.isEmpty(productId)) {
            param.put("product_id", productId);
        }
        ((BaseMVPPresenter) mPresenter).addPost2("636f632a12277", param, new ICallback<RechargeOrderBean>(true) {
            @Override
            public void onSuccess(RechargeOrderBean data) {
                // A null response is handled the same as a missing order number.
                String orderSn = data != null ? data.getOrderSn() : "";
                if (TextUtils.isEmpty(orderSn)) {
                    endPaying();
                    ToastUtils.showShort("订单号缺失");
                    return;
                }
                requestThirdPartyPay(orderSn);
            }

            @Override
            public void onFail(String msg, String errorMsg) {
                endPaying();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    private void requestThirdPartyPay(String orderSn) {
        // Dispatches on pay: 1 goes to WeChat, anything else to Alipay.
        if (pay == 1) {
            requestWxPay(orderSn);
        } else {
            requestAliPay(orderSn);
        }
    }

    private void requestWxPay(String orderSn) {
        Map<String, Object> param = new HashMap<>();
        param.put("order_sn", orderSn);
        param.put("wxpaytype", "AppPay");
        param.put("order_config_id", 16);
        ((BaseMVPPresenter) mPresenter).addPost2("62e335233b477", param, new ICallback<WxPayBean>(true) {
            @Override
            public void onSuccess(WxPayBean bean) {
                // Unlocks as soon as parameters arrive, before the payment app reports an outcome;
                // WeChat success reaches this screen separately as a PaySuccessEvent handled by
                // payWxSuccess.
                endPaying();
                if (bean == null) {
                    ToastUtils.showShort("微信支付参数异常");
                    return;
                }
                IWXAPI wxapi = WXAPIFactory.createWXAPI(RechargeActivity.this, null);
                wxapi.registerApp("YOUR_WX_APP_ID");
                PayReq payReq = new PayReq();
                // Copies the server-signed fields one to one into the SDK request; the timestamp
                // is turned into a string by concatenation.
                payReq.appId = bean.getAppid();
                payReq.partnerId = bean.getPartnerid();
                payReq.prepayId = bean.getPrepayid();
                payReq.packageValue = bean.getPackageX();
                payReq.nonceStr = bean.getNoncestr();
                payReq.timeStamp = bean.getTimestamp() + "";
                payReq.sign = bean.getSign();
                wxapi.sendReq(payReq);
            }

            @Override
            public void onFail(String msg, String errorMsg) {
                endPaying();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    private void requestAliPay(String orderSn) {
        Map<String, Object> param = new HashMap<>();
        param.put("order_sn", orderSn);
        param.put("order_config_id", 16);
        ((BaseMVPPresenter) mPresenter).addPost2("62e342a23919c", param, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {
                endPaying();
                // An empty order string from the server stops here with a toast instead of
                // launching the SDK.
                if (IxveRaTools.isStringEmpty(data)) {
                    ToastUtils.showShort("支付宝订单异常");
                    return;
                }
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and
                // the result map goes back through mHandler tagged ZFBPAY.
                new Thread(() -> {
                    PayTask alipay = new PayTask(RechargeActivity.this);
                    Map<String, String> result = alipay.payV2(data, true);
                    Message msg = new Message();
                    msg.what = ZFBPAY;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }).start();
            }

            @Override
            public void onFail(String msg, String errorMsg) {
                endPaying();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    private void onPaySuccess() {
        // Posts event type 30010, which RechargeSelectorActivity handles by finishing; then opens
        // the result screen labelled with the channel name and closes this screen.
        EventBus.getDefault().post(new EventMessage<>(30010));
        PayResultActivity.newInstance(this, "", (pay == 1 ? "微信" : "支付宝") + "支付",
                "", "");
        finish();
    }

    private void endPaying() {
        // Reverses the lock set in createRechargeOrder.
        isPaying = false;
        mBinding.tvRecharge.setEnabled(true);
        mBinding.tvRecharge.setAlpha(1f);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so handleMessage runs where UI calls are allowed.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFBPAY: {
                    // 支付宝返回 9000 表示支付成功
                    PayResult pr = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = pr.getResultStatus();
                    // Any other status code shows a generic failure toast and leaves the user on
                    // this screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    } else {
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Subscribe
    public void payWxSuccess(PaySuccessEvent eventMessges) {
        // Skips null events and events that arrive while the activity is finishing, since
        // onPaySuccess would otherwise open the result screen for a closing page.
        if (eventMessges == null || isFinishing()) {
            return;
        }
        onPaySuccess();
    }

    /**
     * Spaces grid cells evenly by splitting spacing between the columns of each row.
     */
    private static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int spacing;
        private final boolean includeEdge;

        GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            if (includeEdge) {
                // With edges included, outer columns also get full spacing on the outside, and the
                // first row gets a top gap.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
                return;
            }
            // Example with 3 columns and spacing 12: column 0 gets left 0 and right 8, column 1
            // gets 4 and 4, column 2 gets 8 and 0, so each inner gap totals 12 and the outer edges
            // get none.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
