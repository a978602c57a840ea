/*
 * Fetches customer-service info for a ContactServiceView. getContactServiceInfo posts an empty
 * parameter map under a fixed request key, then forwards either the ContactServiceBean or the
 * failure code and message to the view. Each callback checks mBaseView first, so a result that
 * comes back while no view is set is dropped.
 */
package com.tortator.yuya.ui.mine.contact.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.mine.contact.bean.ContactServiceBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 联系客服 Presenter
 */
public class ContactServicePresenter extends BasePresenter<ContactServicePresenter.ContactServiceView> {

    /**
     * 获取客服信息
     */
    public void getContactServiceInfo() {
        Map<String, Object> params = new HashMap<>();
        addPost("6915d8bb5e1ea", params, new ICallback<ContactServiceBean>() {
            @Override
            public void onSuccess(ContactServiceBean data) {
                if (mBaseView != null) {
                    mBaseView.onGetContactServiceInfoSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetContactServiceInfoFail(code, msg);
                }
            }
        });
    }

    /**
     * View 接口
     */
    public interface ContactServiceView extends BaseView {
        /**
         * Both callbacks have empty default bodies, so an implementer overrides only the ones it
         * needs.
         */
        default void onGetContactServiceInfoSuccess(ContactServiceBean bean) {
            
        }
        default void onGetContactServiceInfoFail(String code, String msg) {
            
        }
    }
}
