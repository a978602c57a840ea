/*
 * Lists top-up packages with an agreement checkbox and hands the chosen package to
 * OrderPayActivity. Data arrives through the IRechargeSelectorView callbacks setData and
 * setCheerData. The buy button reads the item at oldPosition, and purchase is allowed only once
 * isAgree is set. The screen closes itself when eventMessage receives type 30010, which
 * RechargeActivity posts after a successful payment.
 */
package com.ixvera.frame.wallet;

import android.content.Context;
import android.content.Intent;

import com.ixvera.basic.event.EventMessage;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.wallet.adapter.RechargeAdapter;
import com.ixvera.frame.wallet.bean.RechargeBean;
import com.ixvera.frame.wallet.bean.VIPCenterBean;
import com.ixvera.frame.wallet.databinding.ActivityRechargeSelectorBinding;
import com.ixvera.frame.wallet.interfaces.IRechargeSelectorView;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class RechargeSelectorActivity extends BaseMVPActivity<ActivityRechargeSelectorBinding> implements IRechargeSelectorView {
    RechargeAdapter adapter;
    private boolean isAgree;
    /**
     * Index of the selected item; it starts at 0, matching setData marking the first item
     * selected.
     */
    private int oldPosition;

    public static void toIntent(Context context) {
        Intent intent = new Intent(context, RechargeSelectorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_recharge_selector;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        mBinding.tbvBarTab.setTitleText("我的加油包");
        adapter = new RechargeAdapter();
        mBinding.recycleList.setAdapter(adapter);
    }

    @Override
    protected void onEvent() {
        click(mBinding.llAgree, data -> selectorAgree());
        click(mBinding.tvAgree, data ->
                AgreementUtils.getConfig(this, "加油包协议", 19));

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Moves the selection and redraws only the two affected rows.
            if (position == oldPosition) return;
            adapter.getData().get(oldPosition).setSelector(false);
            adapter.notifyItemChanged(oldPosition);
            adapter.getData().get(position).setSelector(true);
            adapter.notifyItemChanged(position);
            oldPosition = position;
        });


        click(mBinding.buy, data -> {
            if (isAgree) {
                // With agreement given, an empty list makes the tap do nothing; otherwise the item
                // at oldPosition is cast to RechargeBean and its money, id and num are passed on.
                if (adapter.getData().isEmpty()) return;
                RechargeBean rechargeBean = (RechargeBean) adapter.getData().get(oldPosition);
                OrderPayActivity.toIntent(RechargeSelectorActivity.this, rechargeBean.getMoney(),rechargeBean.getId(),rechargeBean.getNum());
            } else {
                ToastUtils.showShort("请阅读并同意《加油包协议》");
            }
        });


        click(mBinding.tvDetail, data -> {
            openActivity(UserWalletDetailActivity.class);
        });

    }

    private void selectorAgree() {
        // Flips the flag and its icon together, so the icon always matches what the buy button
        // checks.
        isAgree = !isAgree;
        mBinding.ivAgree.setImageResource(isAgree ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }

    @Override
    public void setData(List<RechargeBean> data) {
        if (data.size() > 0) {
            // Marks the first item selected so the list agrees with the initial oldPosition of 0.
            data.get(0).setSelector(true);
        }
        mBinding.recycleList.finishRefresh(data);
    }


    @Override
    public void setCheerData(VIPCenterBean cheerData) {
        // Fills the count and the validity text from the package summary.
        mBinding.tvCheerNum.setText(cheerData.getNum());
        mBinding.tvTime.setText("有效期：" + cheerData.getOveryTime());
    }

    @Override
    protected void eventMessage(EventMessage<Object> event) {
        if (event.getType() == 30010) { // 支付成功以后，关闭页面
            finish();
        }
    }
}
