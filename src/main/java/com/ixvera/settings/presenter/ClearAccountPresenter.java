/*
 * Fetches the list of account cancellation reasons with a single GET request and passes the list,
 * or the error code and message, to an attached ClearAccountView. Nothing is cached, so each call
 * to getClearAccountReason issues a new request.
 */
package com.ixvera.settings.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.settings.bean.ClearReasonBean;

import java.util.List;

public class ClearAccountPresenter extends BasePresenter<ClearAccountPresenter.ClearAccountView> {

    public interface ClearAccountView extends BaseView {
        /**
         * 获取注销原因成功
         *
         * @param data 注销原因数据
         */
        default void onGetClearAccountReasonSuccess(List<ClearReasonBean> data) {
        }

        /**
         * 获取注销原因失败
         *
         * @param errCode 错误码
         * @param errMsg  错误信息
         */
        default void onGetClearAccountReasonFail(String errCode, String errMsg) {
        }
    }

    /**
     * 获取注销原因
     */
    public void getClearAccountReason() {
        // No parameter map is built; null is handed to addGet in its place.
        addGet("637c458b131e3", null, new ICallback<List<ClearReasonBean>>() {
            @Override
            public void onSuccess(List<ClearReasonBean> data) {
                // The view is checked at response time, and a detached view means the reasons are
                // discarded.
                if (mBaseView != null) {
                    mBaseView.onGetClearAccountReasonSuccess(data);
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                if (mBaseView != null) {
                    mBaseView.onGetClearAccountReasonFail(errorCode, errorMsg);
                }
            }
        });
    }
}
