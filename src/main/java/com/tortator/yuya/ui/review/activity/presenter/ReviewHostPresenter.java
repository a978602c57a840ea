package com.tortator.yuya.ui.review.activity.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;

/**
 * Description 回顾页面的支持中心
 */
public class ReviewHostPresenter extends BasePresenter<BaseView> {


}
