/*
 * Binds each ScoreLogBean into the shared wallet detail row layout. Each row gets a change-type
 * label with a fixed fallback, a time string, and the points amount with a sign and color. The
 * amount text comes from getChangeScoreAbs, which is always unsigned, so the sign shown is chosen
 * here by isIncome or isExpense rather than taken from the raw value.
 */
package com.ixvera.frame.wallet.adapter;

import android.content.Context;
import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.ScoreLogBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 积分日志适配器
 * 用于显示积分获得和消耗记录
 */
public class ScoreLogAdapter extends CommonQuickAdapter<ScoreLogBean> {
    
    /**
     * 收入颜色 - #369F91
     */
    private static final int COLOR_INCOME = Color.parseColor("#369F91");
    
    /**
     * 支出颜色 - #E94829
     */
    private static final int COLOR_EXPENSE = Color.parseColor("#E94829");
    
    public ScoreLogAdapter(Context context) {
        super(R.layout.item_wallet_detail);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, ScoreLogBean item) {
        // A null holder or item returns early, leaving whatever the reused row last showed.
        if (helper == null || item == null) {
            return;
        }
        
        // 积分变动类型名称
        String changeTypeName = item.getChange_type_name();
        if (changeTypeName == null || changeTypeName.isEmpty()) {
            changeTypeName = item.getChange_type_name();
        }
        // The final fallback keeps the label from being blank when the type name is null or empty.
        if (changeTypeName == null || changeTypeName.isEmpty()) {
            changeTypeName = "积分变动";
        }
        helper.setText(R.id.tv_name, changeTypeName);
        
        // 创建时间
        String timeText = item.getCreate_time_text();
        // Prefers the formatted time text, then the raw create_time, and ends with an empty string
        // so setText never gets null.
        if (timeText == null || timeText.isEmpty()) {
            timeText = item.getCreate_time();
        }
        if (timeText == null || timeText.isEmpty()) {
            timeText = "";
        }
        helper.setText(R.id.tv_time, timeText);
        
        // 变动积分（带正负号）
        String changeScore = item.getChangeScoreAbs();
        // Each branch sets both text and color because list rows are reused. A money_type other
        // than "1" or "2" reaches the last branch, which shows the value unsigned in the expense
        // color.
        if (item.isIncome()) {
            // 收入：+XXX
            helper.setText(R.id.tv_money, "+" + changeScore);
            helper.setTextColor(R.id.tv_money, COLOR_INCOME);
        } else if (item.isExpense()) {
            // 支出：-XXX
            helper.setText(R.id.tv_money, "-" + changeScore);
            helper.setTextColor(R.id.tv_money, COLOR_EXPENSE);
        } else {
            // 默认显示
            helper.setText(R.id.tv_money, changeScore);
            helper.setTextColor(R.id.tv_money, COLOR_EXPENSE);
        }
    }
}
