/*
 * Loads three option lists (occupation, learning aims and current level) for a first-login
 * selection screen, and submits the three ids the user picked. Each method builds a parameter map
 * and calls addPost with an endpoint key and an ICallback. The callback forwards success or
 * failure to the matching view method, but only while mBaseView is non-null. The three list
 * requests take no parameters and do not depend on each other.
 */
package com.tortator.yuya.ui.home.activity.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.tortator.yuya.ui.home.bean.SelectItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirstLoginSelectionPresenter extends BasePresenter<FirstLoginSelectionPresenter.FirstLoginSelectionView> {

    /**
     * Sends an empty parameter map. The list given to onSuccess goes to the view unchanged, even
     * when it is null or empty. The other two list methods follow the same pattern.
     */
    public void getOccupationList() {
        Map<String, Object> params = new HashMap<>();
        addPost("68fc7869ed03c", params, new ICallback<List<SelectItemBean>>() {

            @Override
            public void onSuccess(List<SelectItemBean> list) {
                // mBaseView can be null when no view is attached. In that case the result is
                // dropped instead of being delivered.
                if (mBaseView != null) {
                    mBaseView.onGetOccupationListSuccess(list);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetOccupationListFail(code, msg);
                }
            }
        });
    }

    public void getLearningAimsList() {
        Map<String, Object> params = new HashMap<>();
        addPost("68fc7ae81ea2c", params, new ICallback<List<SelectItemBean>>() {

            @Override
            public void onSuccess(List<SelectItemBean> list) {
                if (mBaseView != null) {
                    mBaseView.onGetLearningAimsListSuccess(list);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetLearningAimsListFail(code, msg);
                }
            }
        });
    }

    public void getCurrentLevelList() {
        Map<String, Object> params = new HashMap<>();
        addPost("68fc7c4f0b53b", params, new ICallback<List<SelectItemBean>>() {

            @Override
            public void onSuccess(List<SelectItemBean> list) {
                if (mBaseView != null) {
                    mBaseView.onGetCurrentLevelListSuccess(list);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onGetCurrentLevelListFail(code, msg);
                }
            }
        });
    }

    /**
     * Puts each id under its own key without checking for null or empty values. The response body
     * is ignored, so the success callback passes no data to the view.
     */
    public void perfectUserInfo(String occupationlistId, String learningaimsId, String currentlevelId) {
        Map<String, Object> params = new HashMap<>();
        params.put("occupationlist_id", occupationlistId);
        params.put("learningaims_id", learningaimsId);
        params.put("currentlevel_id", currentlevelId);
        addPost("68fc8a279fac5", params, new ICallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                if (mBaseView != null) {
                    mBaseView.onPerfectUserInfoSuccess();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                if (mBaseView != null) {
                    mBaseView.onPerfectUserInfoFail(code, msg);
                }
            }
        });
    }

    /**
     * Every callback has an empty default body, so a screen that implements this interface only
     * overrides the results it handles.
     */
    public interface FirstLoginSelectionView extends BaseView {

        default void onGetOccupationListSuccess(List<SelectItemBean> list) {}

        default void onGetOccupationListFail(String code, String msg) {}

        default void onGetLearningAimsListSuccess(List<SelectItemBean> list) {}

        default void onGetLearningAimsListFail(String code, String msg) {}

        default void onGetCurrentLevelListSuccess(List<SelectItemBean> list) {}

        default void onGetCurrentLevelListFail(String code, String msg) {}

        default void onPerfectUserInfoSuccess() {}

        default void onPerfectUserInfoFail(String code, String msg) {}
    }
}
