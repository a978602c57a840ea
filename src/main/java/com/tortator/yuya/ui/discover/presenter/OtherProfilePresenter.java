/*
 * Sends the requests for another user's profile screen and passes each result back to an attached
 * OtherProfileView. Each request method puts its arguments into a string-keyed map and hands the
 * map, with an endpoint key, to addPost from BasePresenter. The anonymous callbacks then forward
 * success or failure to the matching view method. Every callback checks the view reference for
 * null, because a response can arrive after the view has been detached. likeCircle differs: it
 * passes the caller's own callback to addPost, so its result never reaches the view.
 */
package com.tortator.yuya.ui.discover.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.discover.bean.CircleListBean;
import com.tortator.yuya.ui.discover.bean.OtherProfileBean;

import java.util.HashMap;
import java.util.Map;

public class OtherProfilePresenter extends BasePresenter<OtherProfilePresenter.OtherProfileView> {

    public void getOtherProfile(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        addPost("68f1f95f91e3d", params, new ICallback<OtherProfileBean>(false) {
            @Override
            public void onSuccess(OtherProfileBean data) {
                if (mBaseView != null) {
                    mBaseView.onGetOtherProfileSuccess(data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetOtherProfileFail(code, msg);
                }
            }
        });
    }

    /**
     * Loads one page of the user's circle posts of the given type. The callback captures the page
     * number and hands it back with the list, so the view can tell which page the data belongs to.
     */
    public void getOtherProfileCircle(String userId, int type, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("type", type);
        params.put("page", page);
        addPost("68f202881b903", params, new ICallback<ListBean<CircleListBean>>() {
            @Override
            public void onSuccess(ListBean<CircleListBean> data) {
                if (mBaseView != null) {
                    mBaseView.onGetOtherProfileCircleSuccess(page, data);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetOtherProfileCircleFail(code, msg);
                }
            }
        });
    }

    public void addToBlacklist(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        addPost("68f20658c9f16", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (mBaseView != null) {
                    mBaseView.onAddToBlacklistSuccess();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onAddToBlacklistFail(code, msg);
                }
            }
        });
    }

    /**
     * The like result goes only to the supplied callback and never to the view, so the caller must
     * handle both success and failure itself.
     */
    public void likeCircle(String circleListId, ICallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("circlelist_id", circleListId);
        addPost("68f0d25fa10d3", params, callback);
    }

    /**
     * Every method has an empty default body, so a screen overrides only the results it uses and
     * silently ignores the rest.
     */
    public interface OtherProfileView extends BaseView {
        default void onGetOtherProfileSuccess(OtherProfileBean data) {
        }

        default void onGetOtherProfileFail(String code, String msg) {
        }

        default void onGetOtherProfileCircleSuccess(int page, ListBean<CircleListBean> data) {
        }

        default void onGetOtherProfileCircleFail(String code, String msg) {
        }

        default void onAddToBlacklistSuccess() {
        }

        default void onAddToBlacklistFail(String code, String msg) {
        }
    }
}
