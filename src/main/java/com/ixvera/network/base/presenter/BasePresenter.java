/*
 * Base for presenters that send HTTP requests through ProRequest and pass the results to an
 * ICallback. A presenter holds the hosting activity as its request context and a reference to its
 * view. The activity sets both and observes the presenter, so onDestroy drops the view reference.
 * Every request helper turns null params into an empty map and resolves the method through getUrl.
 * It then ends in a form POST, a body POST, a GET, or a file upload.
 */
package com.ixvera.network.base.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.network.base.impl.BaseView;
import com.ixvera.network.base.lifecycle.ViewLifecycle;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.request.ProRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePresenter<V extends BaseView> implements ViewLifecycle {
    protected final String TAG = getClass().getSimpleName();
    /**
     * This must be set through setContext before any request helper runs, because each helper
     * passes it to ProRequest.get.
     */
    public AppCompatActivity context;
    public V mBaseView;

    public void setContext(AppCompatActivity context) {
        this.context = context;
    }

    public void setBaseView(V view) {
        this.mBaseView = view;
    }

    /**
     * 发起 POST 请求
     *
     * @param method   请求地址
     * @param params   上传参数
     * @param callback 请求回调
     */
    protected void addPost(String method, Map<String, Object> params, ICallback callback) {
        // A null map is swapped for an empty one, so addParams always receives a map.
        if (params == null) {
            params = new HashMap<>();
        }
        ProRequest
                .get(context)
                .setUrl(getUrl(method))
                .addParams(params)
                .build()
                .postAsync(callback);
    }

    /**
     * Same path as addPost, but it finishes with postBodyAsync instead of postAsync.
     */
    protected void addJsonPost(String method, Map<String, Object> params, ICallback callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        ProRequest
                .get(context)
                .setUrl(getUrl(method))
                .addParams(params)
                .build()
                .postBodyAsync(callback);
    }

    protected void addGet(String method, Map<String, Object> params, ICallback callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        ProRequest
                .get(context)
                .addParams(params)
                .setUrl(getUrl(method))
                .addParams(params)
                .build()
                .getAsync(callback);
    }

    /**
     * A list of paths goes under the key "file[]" through uploadFile, while the single-path
     * overload below uses the key "file" through uploadSignFile.
     */
    public void uploadImage(List<String> path, ICallback<List<Object>> callback) {
        Map<String, List<String>> params = new HashMap<>();
        params.put("file[]", path);
        uploadFile("请配置上传图片", params, callback);
    }

    public void uploadImage(String path, ICallback<List<Object>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("file", path);
        uploadSignFile("请配置上传图片", params, callback);
    }

    protected void uploadFile(String method, Map<String, List<String>> params, ICallback callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        ProRequest
                .get(context)
                .setUrl(getUrl(method))
                .upLoadImages(params)
                .build()
                .uploadFiles(callback);
    }

    protected void uploadSignFile(String method, Map<String, String> params, ICallback callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        ProRequest
                .get(context)
                .setUrl(getUrl(method))
                .upLoadImage(params)
                .build()
                .uploadFiles(callback);
    }

    /**
     * The lifecycle hooks are empty here; subclasses override the ones they need.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clearing the reference stops the presenter from holding the view after destroy; any
        // callback that runs later sees a null mBaseView.
        if (mBaseView != null) {
            mBaseView = null;
        }
    }

    /**
     * Identity by default. Every request helper passes its method through here, so a subclass can
     * override it to build the full address.
     */
    public String getUrl(String url) {
        return url;
    }
}
