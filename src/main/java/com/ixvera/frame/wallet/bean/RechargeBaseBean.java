/*
 * Subclasses give the name and amount text. The selected flag lives here, starts false and changes
 * only through setSelector.
 */
package com.ixvera.frame.wallet.bean;

/**
 * 充值档位：名称、金额与是否选中
 */
public abstract class RechargeBaseBean {

    private boolean selector;

    public abstract String rechargeName();

    public abstract String rechargeMoney();

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
