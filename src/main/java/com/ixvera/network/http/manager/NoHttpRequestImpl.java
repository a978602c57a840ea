/*
 * Turns a filled ProRequest.RequestBuilder into one of four HTTP calls: form POST, JSON POST, GET
 * with query parameters, or multipart upload. Each method builds its body and headers from the
 * builder and gets an Api through api(). It then passes the resulting Observable to subscribe,
 * which runs it on the io scheduler and delivers to the callback on the main thread. All instances
 * share one lazily built OkHttpClient, and per-request timeouts go to a derived copy so the shared
 * client never changes.
 */
package com.ixvera.network.http.manager;

import com.google.gson.Gson;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.exception.ResultException;
import com.ixvera.network.http.interceptor.AppendHeadParamInterceptor;
import com.ixvera.network.http.interceptor.HttpTokenInterceptor;
import com.ixvera.network.http.interceptor.SaveCookiesInterceptor;
import com.ixvera.network.http.request.ProRequest;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 由 ProRequest.RequestBuilder.build() 创建，用 Retrofit + OkHttp 发出请求，结果交给 ICallback（RxJava2 Observer）。
 * 地址以 http 开头时直接使用，否则拼在 BASE_URL 后面。
 */
public class NoHttpRequestImpl {

    interface Api {
        @GET
        Observable<Response<ResponseBody>> get(@Url String url, @QueryMap Map<String, String> params, @HeaderMap Map<String, String> headers);

        @POST
        Observable<Response<ResponseBody>> post(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headers);
    }

    private static OkHttpClient sClient;

    /**
     * Held by reference and read when a request is sent, so url, params, header, images,
     * signImage, timeouts and BASE_URL take their values at that moment.
     */
    private final ProRequest.RequestBuilder builder;

    public NoHttpRequestImpl(ProRequest.RequestBuilder builder) {
        this.builder = builder;
    }

    /**
     * 表单 POST
     */
    public void postAsync(ICallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : stringParams().entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        subscribe(api().post(builder.mUrl, form.build(), headers()), callback);
    }

    /**
     * JSON POST
     */
    public void postBodyAsync(ICallback callback) {
        // A null params map becomes an empty one, so the body is {}. Gson keeps value types, so 1
        // is sent as the number 1, not as the string "1" that form posts send.
        Map<String, Object> params = builder.params == null ? new HashMap<>() : builder.params;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        subscribe(api().post(builder.mUrl, body, headers()), callback);
    }

    public void getAsync(ICallback callback) {
        subscribe(api().get(builder.mUrl, stringParams(), headers()), callback);
    }

    /**
     * multipart 上传：images（一个 key 多个文件）、signImage（一个 key 一个文件）和 params 一起发出。
     */
    public void uploadFiles(ICallback callback) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : stringParams().entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue());
        }
        // A missing file stops the upload before any request is sent. The catch turns the
        // ResultException into an error Observable, so the callback receives it the same way as a
        // network failure.
        try {
            if (builder.images != null) {
                for (Map.Entry<String, List<String>> entry : builder.images.entrySet()) {
                    for (String path : entry.getValue()) {
                        addFile(multipart, entry.getKey(), path);
                    }
                }
            }
            if (builder.signImage != null) {
                for (Map.Entry<String, String> entry : builder.signImage.entrySet()) {
                    addFile(multipart, entry.getKey(), entry.getValue());
                }
            }
            subscribe(api().post(builder.mUrl, multipart.build(), headers()), callback);
        } catch (ResultException e) {
            subscribe(Observable.<Response<ResponseBody>>error(e), callback);
        }
    }

    /**
     * A null path, a directory or a missing file throws. Otherwise the part's content type is
     * guessed from the file name, with application/octet-stream when the extension is unknown, and
     * the file name is sent as the part's filename.
     */
    private void addFile(MultipartBody.Builder multipart, String key, String path) throws ResultException {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            throw new ResultException("", "文件不存在：" + path);
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
        multipart.addFormDataPart(key, file.getName(), body);
    }

    private void subscribe(Observable<Response<ResponseBody>> observable, ICallback callback) {
        // Network work runs on the io scheduler and results are observed on the main thread, so
        // the callback may touch views.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 参数值一律转成字符串，null 值不发送。
     */
    private Map<String, String> stringParams() {
        // String.valueOf turns 1 into "1" and true into "true"; an entry with a null key is
        // skipped as well as one with a null value.
        Map<String, String> result = new HashMap<>();
        if (builder.params != null) {
            for (Map.Entry<String, Object> entry : builder.params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    result.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return result;
    }

    private Map<String, String> headers() {
        Map<String, String> result = new HashMap<>();
        if (builder.header != null) {
            for (Map.Entry<String, Object> entry : builder.header.entrySet()) {
                if (entry.getValue() != null) {
                    result.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return result;
    }

    private Api api() {
        OkHttpClient client = client();
        // 超时以秒为单位，只有调用过 setter（> 0）时才替换默认值
        if (builder.readTimeOut > 0 || builder.connectTimeOut > 0) {
            // newBuilder shares the connection pool and interceptors, and the change stays local.
            // For example, readTimeOut 120 with connectTimeOut 0 gives a 120 s read timeout and
            // keeps the default 30 s connect timeout.
            OkHttpClient.Builder custom = client.newBuilder();
            if (builder.readTimeOut > 0) {
                custom.readTimeout(builder.readTimeOut, TimeUnit.SECONDS);
            }
            if (builder.connectTimeOut > 0) {
                custom.connectTimeout(builder.connectTimeOut, TimeUnit.SECONDS);
            }
            client = custom.build();
        }
        // A new Retrofit and Api proxy is built for every request, over whichever client was
        // chosen above.
        return new Retrofit.Builder()
                .baseUrl(builder.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * synchronized so that threads racing on first use still build a single client; interceptors
     * run in the order added, with SaveCookiesInterceptor innermost.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .addInterceptor(new AppendHeadParamInterceptor())
                    .addInterceptor(new HttpTokenInterceptor())
                    .addInterceptor(new SaveCookiesInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }
}
