/*
 * Downloads files over HTTP with one shared OkHttp client and reports progress, success and
 * failure to a listener on the main thread. download enqueues an asynchronous call, resolves a
 * directory under the app's external Downloads folder, names the file after the URL's last path
 * segment and streams the body into it. Each call carries a tag, so cancelOkHttp can cancel both
 * queued and running calls. downloadUtilsSaveAlbum wraps one download per URL as an observable
 * source and saves each finished file to the album. It merges the sources so the listener gets
 * either the full path list or one failure.
 */
package com.ixvera.frame.base.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.ixvera.base.common.SaveToAlbum;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Describe:文件下载
 */
public class DownloadUtil {

    /**
     * Created on the first call to get() and reused afterwards, so every caller of get() shares
     * one client and one tag space.
     */
    private static DownloadUtil downloadUtil;
    /**
     * Bound to the main looper, so runOnMain can post listener callbacks from OkHttp's background
     * threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * 获取单例
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Runs the task at once when already on the main thread and otherwise posts it, so listener
     * calls always land on the main thread. A null task is ignored.
     */
    private void runOnMain(Runnable r) {
        if (r == null) {
            return;
        }

        Looper mainLooper = Looper.getMainLooper();
        Looper currentLooper = Looper.myLooper();
        if (currentLooper != null && currentLooper == mainLooper) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }


    /**
     * @param saveDir 路径行如/Download/Test/这种
     */
    public void download(final Context context, final String url, final String saveDir, final String tag, final OnDownloadListener listener) {

        // 避免压缩导致的Content-Length<=0
        Request request = new Request.Builder().url(url).tag(tag).addHeader("Accept-Encoding", "identity").build();
        // cancelOkHttp matches against the tag set on this request.
        Call call = okHttpClient.newCall(request);
        // These callbacks run on an OkHttp worker thread, so every listener notification below
        // goes through runOnMain.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Falls back to a generic network-error text when the exception or its message is
                // missing.
                final String message = e == null || e.getMessage() == null ? "网络异常" : e.getMessage();
                runOnMain(() -> {
                    if (listener != null) {
                        listener.onDownloadFailed(message);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                // 储存下载文件的目录
                String savePath = isExistDir(context, saveDir);

                // Checks run in order, missing body first and then a non-success status. Each one
                // ends with a failure callback before any file is opened.
                try {
                    final long total;
                    if (response.body() == null) {
                        runOnMain(() -> {
                            if (listener != null) {
                                listener.onDownloadFailed("下载内容为空");
                            }
                        });
                        return;
                    }
                    if (!response.isSuccessful()) {
                        final String message = "下载失败: " + response.code();
                        response.close();
                        runOnMain(() -> {
                            if (listener != null) {
                                listener.onDownloadFailed(message);
                            }
                        });
                        return;
                    }
                    // contentLength is -1 when the length is unknown. The progress block below is
                    // then skipped, and only success or failure is reported.
                    total = response.body().contentLength();
                    is = response.body().byteStream();

                    long sum = 0;
                    File file = null;

                    // 去掉url中?之后的参数再解析文件名
                    int index = url.indexOf("?");
                    // The query string is cut off first, so ".../app.apk?v=2" yields "app.apk". An
                    // index of 0 is treated as no query.
                    if (index > 0) {
                        file = new File(savePath, getNameFromUrl(url.substring(0, index)));
                    } else {
                        file = new File(savePath, getNameFromUrl(url));
                    }

                    fos = new FileOutputStream(file);
                    // Starts at -1 so the first computed percentage is always sent, even when it
                    // is 0.
                    int lastProgress = -1;
                    while ((len = is.read(buf)) != -1) {
                        sum += len;
                        fos.write(buf, 0, len);
                        // 下载中
                        if (total > 0) {
                            // For example, 512 of 2048 bytes gives 0.25 * 100 = 25. A callback is
                            // posted only when the whole percentage changes, not for every buffer.
                            final int progress = (int) (sum * 1.0f / total * 100);
                            if (progress != lastProgress) {
                                final long finalTotal = total;
                                runOnMain(() -> {
                                    if (listener != null) {
                                        listener.onDownloading(progress, finalTotal);
                                    }
                                });
                                lastProgress = progress;
                            }
                        }
                    }

                    // Success is reported only after the read loop reaches the end of the stream.
                    fos.flush();

                    String saveFilePath = file.getAbsolutePath();
                    runOnMain(() -> {
                        if (listener != null) {
                            // 下载完成
                            listener.onDownloadSuccess(saveFilePath);
                        }
                    });
                } catch (Exception e) {
                    // Any exception while opening the file or streaming becomes a failure callback
                    // with its message, or a generic text when it has none.
                    final String message = e.getMessage() != null ? e.getMessage() : "下载失败";
                    runOnMain(() -> {
                        if (listener != null) {
                            listener.onDownloadFailed(message);
                        }
                    });
                } finally {
                    // Each stream is closed in its own try and close errors are ignored, so a
                    // failing close of one still lets the other close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * 取消指定tag的请求
     *
     * @param tag 请求的tag
     */
    public void cancelOkHttp(String tag) {
        if (okHttpClient == null) {
            return;
        }
        if (tag == null) {
            return;
        }
        // Both the waiting and the running call lists are scanned, because a tagged download may
        // be in either state. Tags are compared with equals.
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * @param saveDir 相对外部储蓄的路径
     * @return
     * @throws IOException 判断下载目录是否存在
     */
    private String isExistDir(Context context, String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), saveDir);
        // The path is relative to the app-specific external Downloads directory. mkdirs returns
        // false when the directory already exists or cannot be created, and createNewFile is then
        // tried; it does nothing if the path exists.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }


    /**
     * @return 从下载连接中解析出文件名
     */
    private String getNameFromUrl(String url) {
        // Takes the text after the last '/' and URL-decodes it. It then strips anything up to a
        // '/' or '\' that decoding produced, so "a%2Fb.png" becomes "b.png".
        String res = url.substring(url.lastIndexOf("/") + 1);
        try {
            // If decoding fails, the raw segment is kept.
            res = URLDecoder.decode(res, "UTF-8");
        } catch (Exception e) {
        }
        if (res != null) {
            res = res.substring(Math.max(res.lastIndexOf('/'), res.lastIndexOf('\\')) + 1);
        }
        // Blank, "." or ".." names fall back to update.apk, for example when the URL ends in '/'.
        if (res == null || res.trim().isEmpty() || ".".equals(res) || "..".equals(res)) {
            res = "update.apk";
        }
        return res;

    }

    /**
     * download calls the single-path success method and never calls the list overload.
     * downloadUtilsSaveAlbum reports its collected paths through the list overload.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(String path);

        /**
         * 下载成功
         */
        void onDownloadSuccess(List<String> path);

        /**
         * 下载进度
         */
        void onDownloading(int progress, long total);

        /**
         * 下载失败
         */
        void onDownloadFailed(String messge);
    }


    /**
     * 下载图片并保存到相册
     *
     * @param url
     * @param saveDir    路径行如/Download/Test
     * @param tag
     * @param listener
     */
    public void downloadUtilsSaveAlbum(final Context context, List<String> url, final String saveDir, final String tag,
                                       final OnDownloadListener listener) {
        // A null or empty list succeeds at once with an empty list, synchronously on the caller's
        // thread.
        if (url == null || url.size() == 0) {
            listener.onDownloadSuccess(new ArrayList<>());
            return;
        }

        List<String> saveUrls = new ArrayList<>();
        // Each source is lazy, and nothing downloads until the merged observable is subscribed
        // below.
        ObservableSource[] simples = new ObservableSource[url.size()];
        for (int i = 0; i < url.size(); i++) {
            int index = i;
            ObservableSource<String> simpleP = new ObservableSource<String>() {
                @Override
                public void subscribe(Observer<? super String> observer) {
                    // The inner download delivers its callbacks on the main thread, so these
                    // emissions come from there whatever subscribeOn chooses.
                    download(context, url.get(index), saveDir, tag, new OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String path) {
                            // The album save runs before the path is emitted.
                            SaveToAlbum.saveImgFileToAlbum(context, path);
                            observer.onNext(path);
                            observer.onComplete();
                        }

                        @Override
                        public void onDownloadSuccess(List<String> path) {

                        }

                        @Override
                        public void onDownloading(int progress, long total) {

                        }

                        @Override
                        public void onDownloadFailed(String messge) {
                            // One failure errors the merged stream and ends the whole batch. The
                            // listener then gets one generic failure and no partial list.
                            observer.onError(new Throwable());
                        }
                    });
                }
            };
            simples[i] = simpleP;
        }

        // mergeArray subscribes to every source, so downloads run concurrently and paths arrive in
        // completion order rather than URL order. onComplete fires only after every source has
        // completed.
        Observable.mergeArray(simples).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // Runs on the main thread because of observeOn. The list collected here is handed
                // to the listener in onComplete.
                saveUrls.add(s);
            }

            @Override
            public void onError(Throwable e) {
                //图片下载失败.
                if (listener != null) {
                    listener.onDownloadFailed("下载失败");
                }
            }

            @Override
            public void onComplete() {
                if (listener != null) {
                    listener.onDownloadSuccess(saveUrls);
                }
            }
        });

    }

}
