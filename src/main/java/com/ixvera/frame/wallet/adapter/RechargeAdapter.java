/*
 * Binds recharge amount tiles for any RechargeBaseBean. RechargeBean items supply their own coin
 * and price texts, and other implementations use their name and money values. The item's selector
 * flag drives the tile background, the colour of both texts and the visibility of the selection
 * underline.
 */
package com.ixvera.frame.wallet.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.RechargeBaseBean;
import com.ixvera.frame.wallet.bean.RechargeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RechargeAdapter extends CommonQuickAdapter<RechargeBaseBean> {

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeBaseBean item) {
        if (holder == null || item == null) {
            return;
        }

        String title;
        String subtitle;
        if (item instanceof RechargeBean) {
            RechargeBean rechargeBean = (RechargeBean) item;
            // RechargeBean provides ready-made texts, so no unit is added here.
            title = rechargeBean.getCoinText();
            subtitle = rechargeBean.getPriceText();
        } else {
            title = item.rechargeName();
            subtitle = item.rechargeMoney();
            // The 元 unit is added only when it is missing: "30" becomes "30元", "30元" is unchanged,
            // and null stays null.
            if (subtitle != null && !subtitle.contains("元")) {
                subtitle = subtitle + "元";
            }
        }

        holder.setText(R.id.tv_Money, title);
        holder.setText(R.id.tv_price, subtitle);
        
        boolean isSelected = item.isSelector();
        holder.setBackgroundResource(R.id.cl_item,
                isSelected ? R.drawable.bg_recharge_amount_selected : R.drawable.bg_recharge_amount_normal);
        // The same colour is applied to both texts, so the tile switches colour as a whole on
        // selection.
        int selectedTextColor = ContextCompat.getColor(getContext(),
                isSelected ? R.color.main_color : R.color.color_333333);
        holder.setTextColor(R.id.tv_Money, selectedTextColor);
        holder.setTextColor(R.id.tv_price, selectedTextColor);
        View selectLine = holder.getView(R.id.v_select);
        // The underline view is optional in the layout, so it is null-checked before its
        // visibility is set.
        if (selectLine != null) {
            selectLine.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
