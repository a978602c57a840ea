/*
 * Contract a page implements to receive data: setData takes the list of RechargeBean tiers, and
 * setCheerData takes a single VIPCenterBean.
 */
package com.ixvera.frame.wallet.interfaces;

import com.ixvera.frame.wallet.bean.RechargeBean;
import com.ixvera.frame.wallet.bean.VIPCenterBean;

import java.util.List;

/**
 * 加油包页面：档位列表与剩余数量
 */
public interface IRechargeSelectorView {

    void setData(List<RechargeBean> data);

    void setCheerData(VIPCenterBean cheerData);
}
