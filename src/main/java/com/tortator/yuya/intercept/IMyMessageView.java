/*
 * Marker view contract that declares no methods beyond those of BaseView.
 */
package com.tortator.yuya.intercept;

import com.ixvera.network.base.impl.BaseView;

public interface IMyMessageView extends BaseView {
}
