/*
 * Requests the learning report through addPost with an empty parameter map and forwards the
 * outcome to the view: a parsed LearningReportBean goes to the success callback, an error code and
 * message to the failure callback.
 */
package com.tortator.yuya.ui.mine.learningreport.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.mine.learningreport.bean.LearningReportBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 学习报告Presenter
 */
public class LearningReportPresenter extends BasePresenter<LearningReportPresenter.LearningReportView> {

    /**
     * 获取学习报告
     */
    public void getLearningReport() {
        Map<String, Object> map = new HashMap<>();

        // No request parameters are sent; the first argument is passed to addPost as given.
        addPost("691ecf1fa8143", map, new ICallback<LearningReportBean>() {
            @Override
            public void onSuccess(LearningReportBean data) {
                // Each callback checks mBaseView for null and drops the result when no view is
                // held.
                if (mBaseView != null) {
                    mBaseView.onGetLearningReportSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetLearningReportFail(code, msg);
                }
            }
        });
    }

    /**
     * Both methods have empty default bodies, so a view overrides only the callback it needs.
     */
    public interface LearningReportView extends BaseView {

        /**
         * 获取学习报告成功
         *
         * @param data 学习报告数据
         */
        default void onGetLearningReportSuccess(LearningReportBean data) {
        }

        /**
         * 获取学习报告失败
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        default void onGetLearningReportFail(String code, String msg) {
        }

    }
}
