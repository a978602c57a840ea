/*
 * Shows a payment-success summary built from intent extras and sends the user onward. newInstance
 * packs the amount, method label, time and num. setPageTypeView fills the views and substitutes
 * defaults for missing values. The next button either only closes the page when num is set, or
 * opens the order list first.
 */
package com.ixvera.frame.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.frame.wallet.databinding.ActivityResultPayLayoutBinding;
import com.ixvera.frame.wallet.shop.MyOrderActivity;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PayResultActivity extends BaseMVPActivity<ActivityResultPayLayoutBinding> {

    private String pageType = "";
    /**
     * Null unless releaseCountDown has run; onPause cancels it when set.
     */
    CountDownTimer countDownTimer;
    /**
     * Read once in setPageTypeView; it decides where the next button leads.
     */
    String num;

    public static void newInstance(Context context, String payMoney, String payType, String payTime, String num) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("payMoney", payMoney);
        intent.putExtra("payType", payType);
        intent.putExtra("payTime", payTime);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_result_pay_layout;
    }

    @Override
    protected void onInitView() {
        setPageTypeView();
    }

    /**
     * 设置支付成功页显示数据
     */
    private void setPageTypeView() {
        mBinding.tbvTabBar.setTitleText("支付成功");
        mBinding.llOrderResult.setVisibility(View.VISIBLE);

        String payType = getIntent().getStringExtra("payType");
        // A missing or empty label falls back to the points-payment text.
        if (TextUtils.isEmpty(payType)) {
            payType = "积分支付";
        }
        mBinding.tvPayType.setText("支付方式 " + payType);

        String payTime = getIntent().getStringExtra("payTime");
        // With no time given (OrderPayActivity passes an empty string), the device's current time
        // in local format is shown instead.
        if (TextUtils.isEmpty(payTime)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            payTime = simpleDateFormat.format(new Date());
        }
        mBinding.tvPayTime.setText("支付时间 " + payTime);

        String payMoney = getIntent().getStringExtra("payMoney");
        if (TextUtils.isEmpty(payMoney)) {
            payMoney = "0";
        }
        // Amounts containing the points word are shown as they are. Any other amount gets a yuan
        // sign, so "12.5" shows as "支付金额：¥12.5" and a missing amount shows as "¥0".
        if (payMoney.contains("积分")) {
            mBinding.tvPayMoney.setText("支付金额：" + payMoney);
        } else {
            mBinding.tvPayMoney.setText("支付金额：¥" + payMoney);
        }
        num = getIntent().getStringExtra("num");
    }

    /**
     * 初始化并启动倒计时
     */
    private void releaseCountDown() {
        countDownTimer = new CountDownTimer(6 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onEvent() {
        click(mBinding.next, v -> {
            // With num set, the page only closes and returns to the previous screen; otherwise the
            // order list opens first, then this page closes.
            if (!TextUtils.isEmpty(num)) {
                finish();
            } else {
                MyOrderActivity.newInstance(PayResultActivity.this, 0);
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check is needed because the timer exists only after releaseCountDown has run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }

}
