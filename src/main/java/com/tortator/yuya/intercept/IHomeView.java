/*
 * View contract through which a presenter delivers home page content and, separately, the banner
 * item list.
 */
package com.tortator.yuya.intercept;

import com.ixvera.network.base.impl.BaseView;
import com.tortator.yuya.bean.BannerItemBean;
import com.tortator.yuya.bean.baseBean.HomeBean;

import java.util.List;

public interface IHomeView extends BaseView {

    void setData(HomeBean homeBean);

    void setBannerData(List<BannerItemBean> array);
}
