/*
 * Loads the contact-us data with one addPost request that sends no parameters, and hands the
 * AboutUsBean, or the error code and message, to an attached AboutUsView.
 */
package com.ixvera.settings.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.settings.bean.AboutUsBean;

import java.util.HashMap;

public class AboutUsPresenter extends BasePresenter<AboutUsPresenter.AboutUsView> {
    public interface AboutUsView extends BaseView {
        /**
         * Both callbacks default to empty bodies, so a view overrides only the ones it needs.
         */
        default void onContactUsSuccess(AboutUsBean data) {
        }

        default void onContactUsFail(String errCode, String errMsg) {
        }
    }

    //联系我们
    public void getContactUs() {
        addPost("6915d8bb5e1ea", new HashMap<>(), new ICallback<AboutUsBean>() {
            @Override
            public void onSuccess(AboutUsBean data) {
                // A missing view drops the result instead of causing an error.
                if (AboutUsPresenter.this.mBaseView != null) {
                    AboutUsPresenter.this.mBaseView.onContactUsSuccess(data);
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                if (AboutUsPresenter.this.mBaseView != null) {
                    AboutUsPresenter.this.mBaseView.onContactUsFail(errorCode, errorMsg);
                }
            }
        });
    }
}
