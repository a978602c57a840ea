/*
 * Fetches two share-related config values for an invitation screen. Both methods send a GET to the
 * same config endpoint, each with a different configGroup. Each pulls the field of the same name
 * from the response with GsonTools.getNoteJson and passes that string to the view: setData for the
 * QR code address and shareURl for the link. On a failed request the view is not called.
 */
package com.tortator.yuya.presenter;

import com.ixvera.base.common.GsonTools;
import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;

import java.util.HashMap;
import java.util.Map;

public class InvitationPresenter extends BasePresenter<InvitationPresenter.InvitationView> {
    /**
     * 二维码的地址
     */
    public void qrCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("configGroup", "share_url");
        // The configGroup value and the field read in onSuccess are the same string, so both must
        // change together.
        addGet("config/queryByConfigGroup", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {
                String share = GsonTools.getNoteJson(data, "share_url");
                mBaseView.setData(share);
            }

            @Override
            public void onFail(String errCode, String message) {
            }
        });
    }

    /**
     * 分享链接的地址
     */
    public void getSharUrl() {
        Map<String, Object>map = new HashMap<>();
        map.put("configGroup","share_link_url");
        addGet("config/queryByConfigGroup", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {
                String share = GsonTools.getNoteJson(data, "share_link_url");
                mBaseView.shareURl(share);
            }

            @Override
            public void onFail(String errCode, String message) {
            }
        });
    }
    /**
     * View contract this presenter drives through mBaseView.
     */
    public interface InvitationView extends BaseView {
        /**
         * 二维码返回
         */
        void setData(String json);

        void shareURl(String share);
    }
}
