/*
 * Requests the cooperation information and passes the result to whichever CooperationView is
 * attached. getCooperationInfo posts an empty parameter map through the inherited addPost, and
 * each callback forwards either the bean or the code and message. The view interface gives both
 * callbacks empty default bodies, so a view overrides only those it needs.
 */
package com.tortator.yuya.ui.mine.cooperation.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.mine.cooperation.bean.CooperationBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 商务合作信息
 *
 */
public class CooperationPresenter extends BasePresenter<CooperationPresenter.CooperationView> {

    /**
     * 获取商务合作信息
     */
    public void getCooperationInfo() {
        Map<String, Object> params = new HashMap<>();
        addPost("6915d8bb5e1ea", params, new ICallback<CooperationBean>() {
            @Override
            public void onSuccess(CooperationBean data) {
                // When no view is attached, the null check makes the callback return quietly
                // instead of throwing.
                if (mBaseView != null) {
                    mBaseView.onGetCooperationInfoSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetCooperationInfoFail(code, msg);
                }
            }
        });
    }

    /**
     * 商务合作信息视图接口
     */
    public interface CooperationView extends BaseView {
        /**
         * 获取商务合作信息成功
         * @param data 商务合作信息
         */
        default void onGetCooperationInfoSuccess(CooperationBean data) {
        }


        /**
         * 获取商务合作信息失败
         * @param code 错误码
         * @param msg 错误信息
         */
        default void onGetCooperationInfoFail(String code, String msg) {
        }
    }
}
