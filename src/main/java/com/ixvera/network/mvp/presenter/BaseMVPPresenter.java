/*
 * Public wrappers that expose BasePresenter's addPost, addJsonPost and addGet to pages, passing
 * the arguments on as given except in the overload without parameters.
 */
package com.ixvera.network.mvp.presenter;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用 presenter：BaseMVPActivity / BaseMVPFragment 自带，页面直接用它发请求。
 */
public class BaseMVPPresenter extends BasePresenter<BaseView> {

    public void addPost2(String method, Map<String, Object> params, ICallback callback) {
        addPost(method, params, callback);
    }

    public void addPost2(String method, ICallback callback) {
        // A request without parameters passes an empty HashMap rather than null.
        addPost(method, new HashMap<>(), callback);
    }

    public void addJsonPost2(String method, Map<String, Object> params, ICallback callback) {
        addJsonPost(method, params, callback);
    }

    public void addGet2(String method, Map<String, Object> params, ICallback callback) {
        addGet(method, params, callback);
    }
}
