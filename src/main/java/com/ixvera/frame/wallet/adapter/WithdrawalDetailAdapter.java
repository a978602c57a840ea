/*
 * List adapter that fills each item_wallet_detail row from a WithdrawRecordBean. It turns the
 * withdrawal type and status codes into display text and shows the amount after a minus sign.
 */
package com.ixvera.frame.wallet.adapter;

import android.content.Context;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.WithdrawRecordBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 提现记录
 */
public class WithdrawalDetailAdapter extends CommonQuickAdapter<WithdrawRecordBean> {

    public WithdrawalDetailAdapter(Context context) {
        super(R.layout.item_wallet_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordBean item) {
        // 1 支付宝 2 微信 0 银行卡
        String way = "1".equals(item.getWithdrawType()) ? "支付宝" : "2".equals(item.getWithdrawType()) ? "微信" : "银行卡";
        // Any type other than "1" or "2", including null, falls to bank card.
        helper.setText(R.id.tv_name, "提现到" + way);
        helper.setText(R.id.tv_time, item.getCreateTime());
        // "1" shows arrived and "2" rejected; every other value, including null, shows under
        // review.
        String status = "1".equals(item.getStatus()) ? "已到账" : "2".equals(item.getStatus()) ? "已驳回" : "审核中";
        helper.setText(R.id.tv_desc, status);
        helper.setText(R.id.tv_money, "-" + item.getMoney());
        // tv_remain is hidden in every row.
        helper.setGone(R.id.tv_remain, true);
    }
}
