/*
 * Screen for binding a WeChat withdrawal account, set up like the Alipay screen. It fills the
 * phone view from the signed-in user and wires CodePresenter to the code input and button. For
 * validation, submission and closing, it reuses BindingAliPayActivity.binding with type 2.
 */
package com.ixvera.frame.wallet.binding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvera.frame.base.BaseRequest.CodePresenter;
import com.ixvera.frame.base.RoutePathCommon;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.ActivityBindingWxPayBinding;
import com.ixvera.network.mvp.activity.BaseMVPActivity;

/**
 * 绑定微信提现账户
 */
@Route(path = RoutePathCommon.WALLET.ACTIVITY_BINDING_WX_PAY)
public class BindingWxPayActivity extends BaseMVPActivity<ActivityBindingWxPayBinding> {

    private String mobile = "";

    @Override
    protected int onLayoutId() {
        return R.layout.activity_binding_wx_pay;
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
        // Type 2 is sent to the same endpoint as the Alipay flow, so this layout must provide
        // etName, etAccount and edtCode just like that one.
        click(mBinding.tvConfirm, v -> BindingAliPayActivity.binding(this, mPresenter, 2, mBinding.etName.getText().toString(),
                mBinding.etAccount.getText().toString(), mBinding.edtCode.getText().toString()));
    }
}
