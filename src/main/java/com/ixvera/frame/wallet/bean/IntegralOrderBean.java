/*
 * Data holder for one integral order row, with getters and isPureIntegral derived from
 * payable_money.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 积分订单列表项
 */
public class IntegralOrderBean {

    private String aid;
    private String order_sn;
    private String payable_money;
    private String total_integral;
    private String integral_reduce;
    /**
     * 0 待付款 1 待发货 2 待收货 3/4 已完成 负数 已取消
     */
    private String status;
    private String num;
    private String goods_name;
    private String goods_thumb;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAid() {
        return aid;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public String getTotal_integral() {
        return total_integral;
    }

    public String getIntegral_reduce() {
        return integral_reduce;
    }

    public String getStatus() {
        return status;
    }

    public String getNum() {
        return num;
    }

    /**
     * 纯积分订单：不需另付金额
     */
    public boolean isPureIntegral() {
        // Applies the same rule as IntegralGoodsDetailBean.isPureIntegral but to payable_money. A
        // value that is null, unparseable or at most zero means pure integral, so "0.00" and ""
        // both give true.
        try {
            return payable_money == null || Double.parseDouble(payable_money) <= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }
}
