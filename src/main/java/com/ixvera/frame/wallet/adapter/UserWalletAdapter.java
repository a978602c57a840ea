/*
 * Binds MoneyDetailBean records into the wallet detail row: title, time, an optional remark, the
 * money text colored by income or not, and an optional balance line. Text formatting comes from
 * the bean's display getters, so this adapter only decides visibility and color.
 */
package com.ixvera.frame.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.frame.base.bean.MoneyDetailBean;
import com.ixvera.frame.wallet.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserWalletAdapter extends CommonQuickAdapter<MoneyDetailBean> {

    private final int type;
    public UserWalletAdapter(Context context, int type) {
        super(R.layout.item_wallet_detail);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailBean item) {
        if (helper == null || item == null) {
            return;
        }

        // 标题
        helper.setText(R.id.tv_name, item.getChangeTypeTextDisplay());
        // 时间
        helper.setText(R.id.tv_time, item.getTimeText());

        // 备注信息，为空时隐藏
        String remark = item.getRemarkDisplay();
        // Visibility is set in both branches because a reused row may still carry the hidden or
        // shown state of an earlier item.
        if (!TextUtils.isEmpty(remark)) {
            helper.setGone(R.id.tv_desc, false);
            helper.setText(R.id.tv_desc, remark);
        } else {
            helper.setGone(R.id.tv_desc, true);
        }

        // 收入/支出金额及颜色
        boolean isIncome = item.isIncome();
        helper.setText(R.id.tv_money, item.getChangeMoneyText());
        // Income uses main_color. Every other record, including one that is neither income nor
        // expense, uses color_FF2754.
        helper.setTextColor(R.id.tv_money, ContextCompat.getColor(getContext(), isIncome
                ? R.color.main_color : R.color.color_FF2754));

        // 余额显示，为空时隐藏
        String remainText = item.getAfterMoneyDisplay();
        helper.setText(R.id.tv_remain, remainText);
        // The text is set before the visibility call, so a hidden row does not keep a stale
        // balance from a previous item.
        helper.setGone(R.id.tv_remain, TextUtils.isEmpty(remainText));
    }
}
