/*
 * Uploads local files to OSS object storage on behalf of an IUploadView. Each public entry first
 * posts to a fixed server path for temporary credentials, returned as an OssInitBean. It then
 * turns the endpoint or region into an endpoint host and initializes the shared FsOssClient, which
 * the upload methods need before they run. Results go back to the view through setUploadPaths, its
 * typed form, or setUploadPathsNew. The typed flow also reports setUploadFailed. A ProgressUtils
 * dialog is shown around the work and dismissed when an upload ends or fails.
 */
package com.ixvera.frame.base.upload;

import android.text.TextUtils;
import android.util.Log;

import com.ali.alioss.oss.FsOssClient;
import com.ali.alioss.oss.OssFinalCallback;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.base.presenter.BasePresenter;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.loading.ProgressUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpLoadPresenter extends BasePresenter<IUploadView> {


    /**
     * Untyped flow for path strings. No dialog appears until ossUpload starts, and failures here
     * only show a toast, so the view gets no callback when the credential request fails.
     */
    public void upload(List<String> imageUtils) {
        addPost("691469bb1936c", null, new ICallback<OssInitBean>() {
            @Override
            public void onSuccess(OssInitBean data) {
                if (data == null) {
                    ToastUtils.showShort("OSS配置获取失败");
                    return;
                }
                String endpoint = getEndpointFromResponse(data);
                if (TextUtils.isEmpty(endpoint)) {
                    ToastUtils.showShort("OSS endpoint配置为空");
                    return;
                }
                // Configures the client singleton before ossUpload uses it, so these two calls
                // must stay in this order.
                FsOssClient.get().initOSS(context, data.getAccessKeyId(), data.getAccessKeySecret(), endpoint,
                        data.getBucketName(), data.getSecurityToken());
                ossUpload(imageUtils, true);
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        });
    }

    /**
     * 上传录音文件到OSS
     *
     * @param filePath 本地文件路径
     */
    public void uploadFile(String filePath) {
        // Single-file flow; the ICallback constructor argument is a loading message. Unlike the
        // other entries, it also requires a bucket name, and it rejects an empty endpoint instead
        // of building one from the region.
        String URL = "691469bb1936c";
        addPost(URL, null, new ICallback<OssInitBean>("录音上传中...") {
            @Override
            public void onSuccess(OssInitBean data) {
                if (data == null) {
                    ToastUtils.showShort("OSS配置获取失败");
                    return;
                }

                // 获取OSS配置信息
                String bucketName = data.getBucketName();
                String endpoint = data.getEndpoint();
                String accessKeyId = data.getAccessKeyId();
                String accessKeySecret = data.getAccessKeySecret();
                String securityToken = data.getSecurityToken();

                // 打印和校验配置
                if (TextUtils.isEmpty(bucketName)) {
                    ToastUtils.showShort("OSS bucket配置为空");
                    LogUtils.e("OSS配置错误: bucketName为空");
                    return;
                }
                if (TextUtils.isEmpty(endpoint)) {
                    ToastUtils.showShort("OSS endpoint配置为空");
                    LogUtils.e("OSS配置错误: endpoint为空");
                    return;
                }

                LogUtils.d("OSS配置: bucketName=" + bucketName + ", endpoint=" + endpoint);

                // 处理endpoint格式
                String ossEndpoint = endpoint;
                // Same host reduction as getEndpointFromResponse. Here the region is used only
                // when the URL cannot be parsed, and an endpoint without a scheme passes through
                // unchanged.
                if (!TextUtils.isEmpty(endpoint)) {
                    if (endpoint.startsWith("http://") || endpoint.startsWith("https://")) {
                        try {
                            java.net.URL url = new java.net.URL(endpoint);
                            String host = url.getHost();
                            if (host.contains(".oss-")) {
                                int index = host.indexOf(".oss-");
                                ossEndpoint = host.substring(index + 1);
                            } else {
                                ossEndpoint = host;
                            }
                        } catch (Exception e) {
                            LogUtils.e("解析endpoint失败: " + endpoint, e);
                            // 如果解析失败，尝试从region构造
                            String region = data.getRegion();
                            // A region r1 gives oss-r1 followed by the fixed service suffix.
                            if (!TextUtils.isEmpty(region)) {
                                ossEndpoint = "oss-" + region + ".aliyuncs.com";
                            }
                        }
                    }
                }

                // 初始化OSS
                FsOssClient.get().initOSS(context, accessKeyId, accessKeySecret, ossEndpoint,
                        bucketName, securityToken);

                // 上传文件
                ossUpload2(filePath, true);
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                ToastUtils.showShort("获取OSS配置失败: " + errMsg);
                LogUtils.e("获取OSS配置失败: " + errMsg);

            }
        });
    }

    /**
     * Sequential flow for upLoadBean items; a null or empty list returns before any request. The
     * failure paths dismiss the dialog even though this method did not show it, which also closes
     * a dialog shown by the caller.
     */
    public void uploadNew(List<upLoadBean> imageUtils) {
        if (imageUtils == null || imageUtils.size() == 0) return;
        String URL = "691469bb1936c";
        addPost(URL, null, new ICallback<OssInitBean>() {
            @Override
            public void onSuccess(OssInitBean data) {
                if (data == null) {
                    ToastUtils.showShort("OSS配置获取失败");
                    ProgressUtils.dissDialog();
                    return;
                }
                String endpoint = getEndpointFromResponse(data);
                if (TextUtils.isEmpty(endpoint)) {
                    ToastUtils.showShort("OSS endpoint配置为空");
                    ProgressUtils.dissDialog();
                    return;
                }
                FsOssClient.get().initOSS(context, data.getAccessKeyId(), data.getAccessKeySecret(), endpoint,
                        data.getBucketName(), data.getSecurityToken());
                // ossUploadNew shows its own dialog and fills in each item's web URL.
                ossUploadNew(imageUtils, true);
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
                ProgressUtils.dissDialog();
            }
        });
    }

    /**
     * Typed flow. The dialog is shown before the credential request, and each failure path
     * dismisses it and calls setUploadFailed with the same type, so the view can tell which upload
     * failed.
     */
    public void upload(List<String> imageUtils, final String type) {
        ProgressUtils.showDialog(context, "上传中..");
        String URL = "691469bb1936c";
        addPost(URL, null, new ICallback<OssInitBean>() {
            @Override
            public void onSuccess(OssInitBean data) {
                if (data == null) {
                    ToastUtils.showShort("OSS配置获取失败");
                    ProgressUtils.dissDialog();
                    mBaseView.setUploadFailed(type);
                    return;
                }
                String endpoint = getEndpointFromResponse(data);
                if (TextUtils.isEmpty(endpoint)) {
                    ToastUtils.showShort("OSS endpoint配置为空");
                    ProgressUtils.dissDialog();
                    mBaseView.setUploadFailed(type);

                    return;
                }
                FsOssClient.get().initOSS(context, data.getAccessKeyId(), data.getAccessKeySecret(), endpoint,
                        data.getBucketName(), data.getSecurityToken());
                // The typed ossUpload shows no dialog itself; it relies on the one shown above and
                // closes it because true is passed.
                ossUpload(imageUtils, true, type);
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
                ProgressUtils.dissDialog();
                mBaseView.setUploadFailed(type);

            }
        });
    }

    /**
     * 从OSS配置响应中提取endpoint
     * 优先使用endpoint字段，如果没有则尝试从region构造
     */
    private String getEndpointFromResponse(OssInitBean data) {
        // Returns one of four results. An empty endpoint gives a region-built host, or null when
        // the region is also empty. A URL endpoint gives its host, reduced to the part after the
        // bucket name. Any other endpoint is returned as given. For a URL whose host is
        // b.oss-r1.x, ".oss-" is found at index 1, so the substring from index 2 gives oss-r1.x; a
        // host without ".oss-" is used whole.
        String endpoint = data.getEndpoint();

        // 如果endpoint字段为空，尝试从region构造
        if (TextUtils.isEmpty(endpoint)) {
            String region = data.getRegion();
            if (!TextUtils.isEmpty(region)) {
                // 构造标准的OSS endpoint: oss-cn-shenzhen.aliyuncs.com
                return "oss-" + region + ".aliyuncs.com";
            }
            return null;
        }

        // 如果endpoint是完整URL，提取域名部分
        if (endpoint.startsWith("http://") || endpoint.startsWith("https://")) {
            try {
                java.net.URL url = new java.net.URL(endpoint);
                String host = url.getHost();
                // 如果host是 bucket-name.oss-region.aliyuncs.com 格式，提取 oss-region.aliyuncs.com
                if (host.contains(".oss-")) {
                    int index = host.indexOf(".oss-");
                    endpoint = host.substring(index + 1);
                } else {
                    endpoint = host;
                }
            } catch (Exception e) {
                // On a parse error the original string, scheme included, is returned.
                LogUtils.e("解析endpoint失败: " + endpoint, e);
            }
        }

        return endpoint;
    }


    /**
     * Creates one cold Observable per item. concatArray subscribes to the next one only after the
     * previous completes, so files upload one at a time in list order. Each Observable emits its
     * 1-based position, and the subscriber reports to the view when the value equals the list
     * size: with 3 items it gets 1, 2, 3 and reports after 3.
     */
    public void ossUploadNew(List<upLoadBean> imageUtils, boolean isCloseDialog) {
        if (imageUtils == null || imageUtils.size() == 0) return;
        try {
            ProgressUtils.showDialog(context, "上传中...");
            Observable<?>[] observables = new Observable[imageUtils.size()];
            for (int i = 0; i < imageUtils.size(); i++) {
                final int finalI = i;// lambda 中使用的局部变量须为 final
                Observable<Integer> observable = Observable.create(emitter -> {
                    int finalI1 = finalI + 1;
                    ArrayList list = new ArrayList<String>();
                    // Each item is sent alone through the multi-file call with a one-element list,
                    // so strUrls.get(0) is its result.
                    list.add(imageUtils.get(finalI).getUpUrl());
                    FsOssClient.get().upLoadMultiFileAsyncByPath(list, new OssFinalCallback() {
                        @Override
                        public void onSuccess(List<String> strUrls) {
                            // Stores the returned string as is, without the ImageLoader.getOssURL
                            // mapping that the other upload methods apply. The view later receives
                            // these same list objects with their web URLs set.
                            imageUtils.get(finalI).setWebUrl(strUrls.get(0));
                            emitter.onNext(finalI1);
                            emitter.onComplete();
                        }

                        @Override
                        public void onFailure(String errcode, String errMsg) {
                            ToastUtils.showShort(errMsg);
                            ProgressUtils.dissDialog();
                            Log.e("失败", errMsg + "");
                            // A failure ends the chain: later files are not uploaded and
                            // setUploadPathsNew is not called.
                            emitter.onError(new Exception(errMsg));
                        }
                    });
                });
                observables[i] = observable;
            }
            Observable.concatArray(observables)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        if (((Integer) o) == imageUtils.size()) {
                            {
                                ProgressUtils.dissDialog();
                                mBaseView.setUploadPathsNew(imageUtils);
                            }
                        }
                    }, e -> ProgressUtils.dissDialog());
        } catch (Exception e) {
            // Covers exceptions thrown while building or subscribing, so the dialog is closed in
            // that case too.
            ProgressUtils.dissDialog();
        }
    }

    /**
     * 一次上传多个文件
     */
    public void ossUpload(List<String> list, boolean isCloseDialog) {
        // Shows the dialog, uploads all paths in one call, and on success maps each returned
        // string through ImageLoader.getOssURL in list order before calling setUploadPaths. The
        // dialog is dismissed on both success and failure.
        ProgressUtils.showDialog(context, "上传中...");
        FsOssClient.get().upLoadMultiFileAsyncByPath(list, new OssFinalCallback() {
            @Override
            public void onSuccess(List<String> strUrls) {
                LogUtils.e(Arrays.toString(strUrls.toArray()));
                ProgressUtils.dissDialog();
                ArrayList<String> imageUrlList = new ArrayList<>();
                for (int i = 0; i < strUrls.size(); i++) {
                    imageUrlList.add(ImageLoader.getOssURL(strUrls.get(i)));
                }
                mBaseView.setUploadPaths(imageUrlList);
            }

            @Override
            public void onFailure(String errcode, String errMsg) {
                ToastUtils.showShort(errMsg);
                ProgressUtils.dissDialog();
                Log.e("失败", errMsg + "");
            }
        });
    }

    /**
     * Single-path upload. On success the dialog closes only when isCloseDialog is true; on failure
     * it always closes.
     */
    public void ossUpload2(String path, boolean isCloseDialog) {
        ProgressUtils.showDialog(context, "上传中...");
        FsOssClient.get().upLoadFileAsyncByPath(path, null, new OssFinalCallback() {
            @Override
            public void onSuccess(List<String> strUrls) {
                LogUtils.e(Arrays.toString(strUrls.toArray()));             // 如果想要隐藏loadingDialog，请手动调用 ProgressUtils.dissDialog()
                if (isCloseDialog) {
                    ProgressUtils.dissDialog();
                }
                ArrayList<String> imageUrlList = new ArrayList<>();
                for (int i = 0; i < strUrls.size(); i++) {
                    imageUrlList.add(ImageLoader.getOssURL(strUrls.get(i)));
                }
                mBaseView.setUploadPaths(imageUrlList);
            }

            @Override
            public void onFailure(String errcode, String errMsg) {
                ToastUtils.showShort(errMsg);
                ProgressUtils.dissDialog();
                Log.e("失败", errMsg + "");
            }
        });
    }

    /**
     * Typed counterpart used by upload(list, type). No dialog is shown here. Success closes the
     * dialog only when isCloseDialog is true, and failure closes it and reports setUploadFailed
     * with the type.
     */
    public void ossUpload(List<String> list, boolean isCloseDialog, final String type) {
        FsOssClient.get().upLoadMultiFileAsyncByPath(list, new OssFinalCallback() {
            @Override
            public void onSuccess(List<String> strUrls) {
                LogUtils.e(Arrays.toString(strUrls.toArray()));
                if (isCloseDialog) {
                    ProgressUtils.dissDialog();
                }
                ArrayList<String> imageUrlList = new ArrayList<>();
                for (int i = 0; i < strUrls.size(); i++) {
                    imageUrlList.add(ImageLoader.getOssURL(strUrls.get(i)));
                }
                mBaseView.setUploadPaths(imageUrlList, type);
            }

            @Override
            public void onFailure(String errcode, String errMsg) {
                ToastUtils.showShort(errMsg);
                ProgressUtils.dissDialog();
                Log.e("失败", errMsg + "");
                mBaseView.setUploadFailed(type);
            }
        });
    }
}
