/*
 * Takes payment for an order by balance, WeChat or Alipay. onInitView reads the amount, ids and
 * order config id from the intent and preselects balance. Tapping the recharge button finds an
 * order number and sends a request for the chosen method through the presenter. A balance reply
 * finishes at once. A WeChat reply carries signed fields that go to the WeChat SDK, and its
 * success comes back as a PaySuccessEvent. An Alipay reply carries an order string that is paid on
 * a worker thread and reported through a handler. Each success path ends in showPaySuccess, which
 * opens the result page, posts refresh events and closes this screen.
 */
package com.ixvera.frame.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ixvera.base.IxveRaTools;
import com.ixvera.basic.bean.AddOrderBean;
import com.ixvera.basic.event.EventConstant;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.bean.PayResult;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.event.PaySuccessEvent;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.bean.WxPayBean;
import com.ixvera.frame.wallet.databinding.ActivityPayactivityBinding;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderPayActivity extends BaseMVPActivity<ActivityPayactivityBinding> {


    /**
     * 支付宝支付
     */
    public final static int ZFBPAY = 2;
    /**
     * Created in onInitView on the UI thread, so the Handler inside it binds to that thread's
     * looper and Alipay results are handled there.
     */
    private WxZfbBalancePay wxZfbBalancePay;
    /**
     * Read from intent extras in onInitView. money is displayed and passed to the result page; num
     * is only passed on.
     */
    private String money, refuelingId, num;//金额,加油站ID
    private AddOrderBean orderBean;
    /**
     * Snapshot of payType taken in performPayment, before the request is sent; showPaySuccess
     * reads it to pick the label.
     */
    int payWay;
    /**
     * 商城下单支付时传入 @order_config_id
     */
    public static final String EXTRA_ORDER_CONFIG_ID = "order_config_id";

    /**
     * 默认值 = 13
     */
    private int orderConfigId = 13;

    //支付方式 2 支付宝 1 微信支付 0 余额
    private int payType = 1;

    /**
     * Uses order config id 13, the same value onInitView falls back to when the extra is absent.
     */
    public static void toIntent(Context context, String money, String refuelingId, String num) {
        toIntent(context, money, refuelingId, num, 13);
    }

    /**
     * Puts no "orderBean" extra, so for screens opened through this method getOrderSn falls back
     * to refuelingId.
     */
    public static void toIntent(Context context, String money, String refuelingId, String num,
                                 int orderConfigId) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("refuelingId", refuelingId);
        intent.putExtra("num", num);
        intent.putExtra(EXTRA_ORDER_CONFIG_ID, orderConfigId);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_payactivity;
    }

    @Override
    protected void onInitView() {
        wxZfbBalancePay = new WxZfbBalancePay();
        money = getIntent().getStringExtra("money");
        //从油站传递过来的id
        refuelingId = getIntent().getStringExtra("refuelingId");
        num = getIntent().getStringExtra("num");
        // Stays null unless the caller put a serializable "orderBean" extra; when its order number
        // is non-empty, getOrderSn prefers it.
        orderBean = (AddOrderBean) getIntent().getSerializableExtra("orderBean");
        orderConfigId = getIntent().getIntExtra(EXTRA_ORDER_CONFIG_ID, 13);
        mBinding.tvMoney.setText(IxveRaTools.num2Smart(money, 16));
        showSelectorPayType(0);
    }

    /**
     * Stores the choice and sets the checked icon on the matching row only. A value outside 0 to 2
     * would leave all three rows unchecked and make performPayment ask for a method.
     */
    private void showSelectorPayType(int payType) {
        this.payType = payType;
        mBinding.stvSelectWx.setRightIcon(this.payType == 1 ? R.mipmap.ic_check : R.mipmap.ic_check_no2);
        mBinding.stvSelectZfb.setRightIcon(this.payType == 2 ? R.mipmap.ic_check : R.mipmap.ic_check_no2);
        mBinding.stvSelectYE.setRightIcon(this.payType == 0 ? R.mipmap.ic_check : R.mipmap.ic_check_no2);
    }

    @Override
    protected void onEvent() {
        click(mBinding.stvSelectWx, v -> showSelectorPayType(1));
        click(mBinding.stvSelectZfb, v -> showSelectorPayType(2));
        click(mBinding.stvSelectYE, v -> showSelectorPayType(0));
        click(mBinding.tvRecharge, v -> {
            performPayment();
        });
    }


    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

    //微信支付成功
    @Subscribe
    public void payWxSuccess(PaySuccessEvent event) {
        Log.e("api2", "PaySuccessEvent");
        // Reacts to any delivered PaySuccessEvent, whatever method is currently selected; this is
        // how a WeChat payment reports success back here.
        if (event != null) {
            showPaySuccess();
        }
    }


    /**
     * Holds the client-side steps for WeChat and Alipay plus their error toasts. orderInfo is
     * written by goZfbpaySuccess on the caller's thread and read by payRunnable on the worker
     * thread.
     */
    private class WxZfbBalancePay {
        //阿里
        private String orderInfo;

        public WxZfbBalancePay() {
            orderInfo = "";
        }

        public void goWxpaySuccess(WxPayBean wxPayBean) {
            if (wxPayBean != null) {
                IWXAPI api = WXAPIFactory.createWXAPI(OrderPayActivity.this, null);
                //传APPID 给了IWXAPI
                api.registerApp("YOUR_WECHAT_APP_ID");

                // Copies the server-signed fields into a PayReq and hands it to the WeChat app.
                // The outcome does not return from sendReq; it arrives later as a PaySuccessEvent.
                PayReq req = new PayReq();
                req.appId = wxPayBean.getAppid();
                req.partnerId = wxPayBean.getPartnerid();
                req.prepayId = wxPayBean.getPrepayid();
                req.packageValue = wxPayBean.getPackageX();
                req.nonceStr = wxPayBean.getNoncestr();
                // PayReq takes the timestamp as a String, so the value is concatenated with an
                // empty string.
                req.timeStamp = wxPayBean.getTimestamp() + "";
                req.sign = wxPayBean.getSign();
                api.sendReq(req);
            }
        }

        public void goZfbpaySuccess(String orderInfo) {
            // A null or empty order string is ignored with no toast, so nothing visible happens.
            if (!IxveRaTools.isStringEmpty(orderInfo)) {
                this.orderInfo = orderInfo;
                // payV2 blocks until the user leaves the Alipay flow, so it runs off the main
                // thread. Each tap starts a new thread.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }

        public void goWxpayError(String code, String msg) {
            toast(TextUtils.isEmpty(msg) ? "支付失败" : msg);
        }

        public void goZfbpayError(String code, String msg) {
            toast(TextUtils.isEmpty(msg) ? "支付失败" : msg);
        }

        private Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                // The true argument lets the SDK show its own loading indicator while the payment
                // runs.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                // what = 2 matches the only case handleMessage acts on; messages with any other
                // code are dropped.
                msg.what = 2;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {

                    case 2:
                        // msg.obj is the raw result map from payV2; PayResult wraps it so the
                        // status code can be read.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /*
                        对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            showPaySuccess();
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            Toast.makeText(OrderPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            }

        };
    }

    private void performPayment() {
        String orderSn = getOrderSn();
        // No request is sent without an order number. With orderBean null and refuelingId empty,
        // this branch always triggers.
        if (TextUtils.isEmpty(orderSn)) {
            Toast.makeText(this, "订单号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        payWay = payType;
        switch (payType) {
            case 0:
                // 余额支付
                requestBalancePay(orderSn);
                break;
            case 1:
                // 微信支付
                requestWxPay(orderSn);
                break;
            case 2:
                // 支付宝支付
                requestAliPay(orderSn);
                break;
            default:
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Lookup order: a non-empty orderBean order number, then refuelingId, else "". For example,
     * with orderBean null and refuelingId "A1", the result is "A1".
     */
    private String getOrderSn() {
        if (orderBean != null && !TextUtils.isEmpty(orderBean.getOrderNo())) {
            return orderBean.getOrderNo();
        }
        if (!TextUtils.isEmpty(refuelingId)) {
            return refuelingId;
        }
        return "";
    }

    private void requestBalancePay(String orderSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderSn);
        // Balance payment has no SDK step. A successful reply counts as paid and goes straight to
        // showPaySuccess; a failure toasts the server message or a generic text.
        mPresenter.addPost2("63feb2ce76ac6", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                showPaySuccess();
            }

            @Override
            public void onFail(String code, String msg) {
                toast(TextUtils.isEmpty(msg) ? "支付失败" : msg);
            }
        });
    }

    private void requestWxPay(String orderSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderSn);
        // Sends the order number, the app pay mode and the order config id; the reply is parsed as
        // a WxPayBean.
        params.put("wxpaytype", "AppPay");
        params.put(EXTRA_ORDER_CONFIG_ID, orderConfigId);
        mPresenter.addPost2("62e335233b477", params, new ICallback<WxPayBean>() {
            @Override
            public void onSuccess(WxPayBean wxPayBean) {
                // A null body on success is dropped silently, with no toast.
                if (wxPayBean != null) {
                    wxZfbBalancePay.goWxpaySuccess(wxPayBean);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                wxZfbBalancePay.goWxpayError(code, msg);
            }
        });
    }

    private void requestAliPay(String orderSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderSn);
        params.put(EXTRA_ORDER_CONFIG_ID, orderConfigId);
        // The reply body is the Alipay order string itself and is passed unchanged to
        // goZfbpaySuccess.
        mPresenter.addPost2("62e342a23919c", params, new ICallback<String>() {
            @Override
            public void onSuccess(String orderInfo) {
                wxZfbBalancePay.goZfbpaySuccess(orderInfo);
            }

            @Override
            public void onFail(String code, String msg) {
                wxZfbBalancePay.goZfbpayError(code, msg);
            }
        });
    }

    /**
     * 所有支付路径成功后都进入该方法，跳转支付结果页并通知刷新
     */
    private void showPaySuccess() {
        // The label follows the selection at the moment the payment was started, so changing the
        // selector while waiting for the result does not change the label.
        String payTypeStr;
        switch (payWay) {
            case 0:
                payTypeStr = "余额";
                break;
            case 1:
                payTypeStr = "微信";
                break;
            case 2:
                payTypeStr = "支付宝";
                break;
            default:
                payTypeStr = "未知";
                break;
        }
        // payTime is passed as "", so PayResultActivity shows the current time.
        PayResultActivity.newInstance(OrderPayActivity.this, money, payTypeStr, "", num);
        // Posts a bare event code and the order-status event through EventBus so that subscribers
        // elsewhere can refresh.
        EventBus.getDefault().post(new EventMessage<>(30010));
        EventBus.getDefault().post(new EventMessage<>(EventConstant.EVENT_ORDER_STATUS_CHANGED));
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        AccountManger.getInstance().setUserInfo(userInfo);
        // Closing this screen means pressing back on the result page does not return to the order
        // that was just paid.
        finish();
    }
}
