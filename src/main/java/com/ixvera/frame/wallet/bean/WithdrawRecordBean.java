/*
 * Holds one withdrawal record as strings. WithdrawalDetailAdapter maps withdrawType and status to
 * labels and prints money after a minus sign.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 提现记录
 */
public class WithdrawRecordBean {

    private String money;
    /**
     * 提现方式
     */
    private String withdrawType;
    /**
     * 0 审核中 1 已到账 2 已驳回
     */
    private String status;
    private String createTime;

    public String getMoney() {
        return money;
    }

    public String getWithdrawType() {
        return withdrawType;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
