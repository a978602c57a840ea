/*
 * View contract through which a presenter passes a UserInfo to the screen.
 */
package com.tortator.yuya.intercept;

import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.network.base.impl.BaseView;

public interface IMineView extends BaseView {
    void setData(UserInfo userInfo);
}
