/*
 * Fetches the guide advertisement list and hands the result, or the failure code and message, to
 * the attached GuideView.
 */
package com.tortator.yuya.ui.guide.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.guide.bean.GuideAdsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuidePresenter extends BasePresenter<GuidePresenter.GuideView> {
    /**
     * Both callbacks have empty defaults, so a view implements only the outcome it cares about.
     */
    public interface GuideView extends BaseView {

        default void onGetGuideAdsSuccess(List<GuideAdsBean> list) {
        }

        default void onGetGuideAdsFail(String code, String msg) {

        }
    }

    /**
     * Sends a GET with the single parameter type = "1". Each callback checks mBaseView first, so a
     * result that arrives when no view is attached is dropped.
     */
    public void getGuideAds() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        addGet("641e624160dd0", map, new ICallback<List<GuideAdsBean>>() {
            @Override
            public void onSuccess(List<GuideAdsBean> data) {
                if (mBaseView != null) {
                    mBaseView.onGetGuideAdsSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetGuideAdsFail(code, msg);
                }
            }
        });

    }
}
