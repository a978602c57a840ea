/*
 * Screen for binding an Alipay withdrawal account. It shows the signed-in user's mobile, wires
 * CodePresenter to the code field and button, and on confirm submits name, account and code. The
 * static binding method is also called by the WeChat screen with type 2. It checks that all three
 * inputs are non-empty, posts them to URL_WITHDRAW_BINDING, then closes the screen on success or
 * shows the server message on failure.
 */
package com.ixvera.frame.wallet.binding;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.RoutePathCommon;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.WalletRequestApi;
import com.ixvera.frame.wallet.databinding.ActivityBindingAliPayBinding;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定支付宝提现账户
 */
@Route(path = RoutePathCommon.WALLET.ACTIVITY_BINDING_ALI_PAY)
public class BindingAliPayActivity extends BaseMVPActivity<ActivityBindingAliPayBinding> {

    /**
     * Starts empty, so the phone view and the code request get an empty string rather than null
     * when no user or mobile is known.
     */
    private String mobile = "";

    @Override
    protected int onLayoutId() {
        return R.layout.activity_binding_ali_pay;
    }

    @Override
    protected void onInitView() {
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getMobile() != null) {
            mobile = userInfo.getMobile();
        }
        mBinding.tvPhone.setText(mobile);
        CodePresenter.getInstance().init(mPresenter, mBinding.edtCode, mBinding.tvCode);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvCode, v -> CodePresenter.getInstance().codeRequest(mobile, "8"));
        click(mBinding.tvConfirm, v -> binding(this, mPresenter, 1, mBinding.etName.getText().toString(),
                mBinding.etAccount.getText().toString(), mBinding.edtCode.getText().toString()));
    }

    /**
     * 提交提现账户：type 1 支付宝 2 微信；成功后关闭页面
     */
    static void binding(Activity screen, BaseMVPPresenter presenter, int type, String name, String account, String code) {
        // TextUtils.isEmpty is true only for null or empty strings, so text made only of spaces
        // still passes.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(account) || TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请填写完整信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("name", name);
        map.put("account", account);
        map.put("code", code);
        // On success the activity passed in is finished, whichever screen called; on failure it
        // stays open with the message shown.
        presenter.addPost2(WalletRequestApi.URL_WITHDRAW_BINDING, map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                screen.finish();
            }

            @Override
            public void onFail(String errCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
