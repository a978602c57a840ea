/*
 * Withdrawal screen: it loads the wallet summary once, lets the user pick WeChat, Alipay or bank
 * card, and checks the amount before posting the withdrawal. The cached MyMoneyBean feeds the
 * hint, the fee text, the "all" button, the rules dialog and every check in withdraw(). The type
 * field links the three selector buttons to the request body. On each resume, the server's
 * pay-password flag is written into the shared UserInfo, so withdraw() sees current data after the
 * user returns from setting a password.
 */
package com.ixvera.frame.wallet;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.base.common.BigDecimalUtils;
import com.ixvera.base.dialog.RulesDialog;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.bean.MyMoneyBean;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.WalletDataUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvera.frame.base.RoutePathCommon;
import com.ixvera.frame.wallet.bean.PasswordStatus;
import com.ixvera.frame.wallet.binding.BindingAliPayActivity;
import com.ixvera.frame.wallet.binding.BindingWxPayActivity;
import com.ixvera.frame.wallet.databinding.ActivityWithdrawBinding;
import com.ixvera.frame.wallet.dialog.PasswordDialog;
import com.ixvera.network.MyBaseResponse;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.request.ProRequest;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

import java.util.HashMap;
import java.util.Map;

@Route(path = RoutePathCommon.WALLET.ACTIVITY_WITHDRAW)
public class WithdrawActivity extends BaseMVPActivity<ActivityWithdrawBinding> {
    // 余额数据模型
    private MyMoneyBean myMoneyBean;
    /**
     * Withdrawal channel as set by selectorLogic: 0 bank card, 1 Alipay, 2 WeChat; it starts at 1
     * and is sent as withdrawType.
     */
    private int type = 1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_withdraw;
    }
    @Override
    protected void onInitView() {
        // Wallet data is fetched once here; withdraw() fetches again only while myMoneyBean is
        // still null.
        getData();
        mBinding.tbvBarTab.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                // This route string equals the @Route path of WithdrawDetailActivity, so the two
                // must change together.
                routeActivity("/wallet/WithdrawDetailActivity");
            }
        });
    }

    @Override
    protected void onEvent() {
        //提现
        click(mBinding.tvWithdraw, v -> withdraw());
        //全部提现
        click(mBinding.tvAll, v -> {
            if (myMoneyBean != null) {
                // Concatenating with "" turns whatever type getMoney returns into text, filling
                // the field with the full balance.
                mBinding.edtMoney.setText(myMoneyBean.getMoney()+"");
            }
        });
        //提现规则
        click(mBinding.llWithdrawRule, v -> {
            if (myMoneyBean != null) {
                String rules = myMoneyBean.getRules();
                RulesDialog dialog = new RulesDialog(this);
                dialog.setContent(rules);
                dialog.setTitle(getResources().getString(R.string.withdraw_rule));
                dialog.show();
            }
        });
        //微信提现
        click(mBinding.rbWechat, v -> {
            // 微信提现
            selectorLogic(2);
        });
        //支付宝提现
        click(mBinding.rbAli, v -> {
            // 支付宝提现
            selectorLogic(1);

        });
        //银行卡提现
        click(mBinding.rbBank, v -> {
            // 银行卡提现
            selectorLogic(0);

        });
    }

    private void getData() {
        //获取钱包数据
        WalletDataUtils.getWalletData(mPresenter, new ICallback<MyMoneyBean>() {
            @Override
            public void onSuccess(MyMoneyBean data) {
                myMoneyBean = data;
                // The balance is formatted into a string resource to form the input hint; the
                // field itself stays empty.
                mBinding.edtMoney.setHint(String.format(getResources().getString(R.string.withdraw_money), data.getMoney()));
                // The service charge ratio is shown with a " %" suffix, e.g. a ratio of 2 is
                // displayed as "2 %".
                mBinding.tvFee.setText(String.format(getResources().getString(R.string.withdraw_free_alarm), data.getUserServiceChargeRatio() + " %"));
            }

            @Override
            public void onFail(String errCode, String errorMsg) {
                toast(errorMsg);
            }
        });
    }

    /**
     * 提现操作
     */
    private void withdraw() {

        // 先判断是否输入了提现金额，再判断用户是不是已经有支付账户
        String moneyStr = mBinding.edtMoney.getText().toString();
        if (TextUtils.isEmpty(moneyStr)) {
            toast(getResources().getString(R.string.please_input_withdraw_money));
            return;
        }
        if (myMoneyBean == null) {
            // When wallet data is missing, this starts a reload and stops, so the user has to tap
            // withdraw again once the data arrives.
            getData();
            return;
        }
        if(type == 1){
            // Alipay needs a bound account name; without one, the user is sent to the binding
            // screen and nothing is submitted.
            if (myMoneyBean == null || TextUtils.isEmpty(myMoneyBean.getZfbName())) {
                openActivity(BindingAliPayActivity.class);
                toast(getString(R.string.please_binding_alipay));
                return;
            }
        }
        if(type == 2){
            if (myMoneyBean == null || TextUtils.isEmpty(myMoneyBean.getWxName())) {
                openActivity(BindingWxPayActivity.class);
                toast(getResources().getString(R.string.please_binding_wx));
                return;
            }
        }
        // 钱包数据尚未加载
        if (myMoneyBean == null) {
            return;
        }
        // 判断余额是否足够
        if (BigDecimalUtils.compare(moneyStr, myMoneyBean.getMoney()) > 0) {
            toast(getResources().getString(R.string.blance_no));
            return;
        }

        // With a minimum of 10, an input of 5 compares below zero, and the toast appends the
        // minimum to the message.
        if (BigDecimalUtils.compare(moneyStr, myMoneyBean.getMinMoney() ) < 0) {
            toast( getResources().getString(R.string.withdraw_min) +  myMoneyBean.getMinMoney());
            return;
        }
        // 验证在这已经没问题 然后验证密码
        if (!AccountManger.getInstance().getUserInfo().userIsSetPayPassword()) {
            toast(getResources().getString(R.string.no_setting_pay_password));
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType", 4);
            routeActivity("/settings/MobileVerificationActivity", bundle);
            return;
        }
        new PasswordDialog(this).show();
        showWithdrawData();
    }

    private void showWithdrawData() {
        Map<String, Object> map = new HashMap<>();
        // The amount is sent as the raw text from the field, together with the current channel
        // code.
        map.put("money", mBinding.edtMoney.getText().toString());
        map.put("withdrawType", type);
        mPresenter.addJsonPost2(WalletRequestApi.URL_WITHDRAW, map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFail(String errCode, String errorMsg) {

            }
        });
    }


    /**
     * 选择支付方式
     */
    private void selectorLogic(int payType) {
        // Exactly one of the three check icons is switched on, matching the channel code stored in
        // type.
        type = payType;
        // 判断选择支付方式
        mBinding.ivWxCheck.switchover(payType == 2);
        mBinding.ivAliCheck.switchover(payType == 1);
        mBinding.ivBankCheck.switchover(payType == 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on every resume means a password set on another screen is seen as soon as
        // the user returns.
        getPasswordStatus();
    }

    /**
     * 获取密码状态
     */
    private void getPasswordStatus() {
        ProRequest.get(this)
                .setUrl(WalletRequestApi.getUrl(WalletRequestApi.URL_PASSWORD_STATUS))
                .build().postAsync(new ICallback<MyBaseResponse<PasswordStatus>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<PasswordStatus> data) {
                        if (data != null && data.data != null) {
                            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                            // The flag is copied into the user object and then stored back through
                            // setUserInfo, so later withdraw() calls read the new state.
                            userInfo.userSetPayPassword(data.data.is_pay_password);
                            AccountManger.getInstance().setUserInfo(userInfo);
                        }
                    }

                    @Override
                    public void onFail(final String errCode, final String errorMsg) {

                    }
                });
    }
}
