/*
 * Uploads local files to an OSS bucket with HTTP PUT requests signed by HMAC-SHA1, using the
 * temporary credentials last passed to initOSS. The singleton holds those credentials as shared
 * mutable state that is read each time a request is built. initOSS must therefore run before an
 * upload, and a later call changes the credentials for any file not yet sent. Both public upload
 * methods build an index-aligned list of object keys and hand it to upload, which sends one file
 * at a time and starts the next only after a 2xx response. Results reach the OssFinalCallback
 * through a main-thread Handler, as one onSuccess carrying all keys or as the first failure, after
 * which no further files are sent.
 */
package com.ali.alioss.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 阿里云 OSS 上传：用后端下发的临时凭证（STS）对文件做 PutObject，按 OSS 签名（V1）直接 PUT 到 bucket。
 * endpoint 为 IP 或 localhost 时用 path 方式（endpoint/bucket/key），否则用 bucket.endpoint/key。
 */
public class FsOssClient {
    /**
     * Created lazily by get() under double-checked locking; volatile makes the fully constructed
     * instance visible to threads that skip the lock.
     */
    private static volatile FsOssClient instance;

    /**
     * Shared by every upload; calls are enqueued, so the Callback methods below run on OkHttp
     * worker threads, not on the main thread.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * Every result is posted through this handler, so OssFinalCallback always runs on the main
     * thread, even though responses arrive on OkHttp threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * These five values are read by putObjectRequest and objectUrl when each request is built. If
     * they are unset, building the request throws and upload reports a ClientException.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String endpoint;
    private String bucketName;
    private String securityToken;

    public static FsOssClient get() {
        if (instance == null) {
            synchronized (FsOssClient.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two clients.
                if (instance == null) {
                    instance = new FsOssClient();
                }
            }
        }
        return instance;
    }

    /**
     * 每次上传前用刚取得的凭证重新设置。
     */
    public void initOSS(Context context, String accessKeyId, String accessKeySecret, String endpoint,
                        String bucketName, String securityToken) {
        // Only stores the values; nothing is checked or contacted here, so wrong credentials show
        // up later as a non-2xx status in onFailure.
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
        this.securityToken = securityToken;
    }

    /**
     * 上传一个文件；objectKey 为空时自动生成。
     */
    public void upLoadFileAsyncByPath(String path, String objectKey, OssFinalCallback callback) {
        // Wraps the single file in one-element lists so it goes through the same sequential upload
        // as several files.
        List<String> paths = new ArrayList<>();
        paths.add(path);
        List<String> keys = new ArrayList<>();
        // A null or empty key is replaced by a random key under upload/<day>/ that keeps the
        // file's extension.
        keys.add(objectKey == null || objectKey.isEmpty() ? newObjectKey(path) : objectKey);
        upload(paths, keys, 0, callback);
    }

    /**
     * 依次上传多个文件，全部成功后一次回调全部 key；任一失败即回调 onFailure。
     */
    public void upLoadMultiFileAsyncByPath(List<String> paths, OssFinalCallback callback) {
        // Keys are always generated here, one per path and in the same order, so onSuccess returns
        // them aligned with paths. An empty list sends nothing and posts onSuccess with an empty
        // list straight away.
        List<String> keys = new ArrayList<>();
        for (String path : paths) {
            keys.add(newObjectKey(path));
        }
        upload(paths, keys, 0, callback);
    }

    /**
     * Sends the file at index, then calls itself again from the OkHttp response callback with
     * index + 1. The chain ends either at index == size with onSuccess, or at the first error with
     * onFailure.
     */
    private void upload(List<String> paths, List<String> keys, int index, OssFinalCallback callback) {
        // Reached after the last file has succeeded, or at once for an empty list; keys then holds
        // every object key in input order.
        if (index >= paths.size()) {
            mainHandler.post(() -> callback.onSuccess(keys));
            return;
        }
        File file = new File(paths.get(index));
        // Missing paths and directories fail here before any request is made; files earlier in the
        // list stay uploaded.
        if (!file.isFile()) {
            mainHandler.post(() -> callback.onFailure("FileNotFound", "文件不存在：" + paths.get(index)));
            return;
        }
        Request request;
        try {
            // Signing or URL errors, such as credentials that were never set, become a
            // ClientException carrying the exception's message, which may be null.
            request = putObjectRequest(file, keys.get(index));
        } catch (Exception e) {
            mainHandler.post(() -> callback.onFailure("ClientException", e.getMessage()));
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure("ClientException", "上传失败：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The status is read before close(), which releases the response without reading
                // its body; only the status decides the outcome.
                int code = response.code();
                response.close();
                // Any 2xx status counts as success, e.g. 204 / 100 == 2.
                if (code / 100 == 2) {
                    // Runs on the OkHttp callback thread, so the next request is built and
                    // enqueued from there.
                    upload(paths, keys, index + 1, callback);
                } else {
                    mainHandler.post(() -> callback.onFailure(String.valueOf(code), "上传失败：HTTP " + code));
                }
            }
        });
    }

    /**
     * Builds one signed PutObject request whose headers must match the string that is signed.
     */
    private Request putObjectRequest(File file, String key) throws Exception {
        // The same type string is signed and also becomes the body's MediaType, which supplies the
        // Content-Type header, so the two agree.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type == null) {
            type = "application/octet-stream";
        }
        // English day and month names in GMT; Locale.US stops them from being localized, and the
        // same string is sent as the Date header.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        // An empty token counts as no token: the token line is left out of both the signed text
        // and the headers.
        boolean hasToken = securityToken != null && !securityToken.isEmpty();

        // Lines: verb, empty Content-MD5, Content-Type, Date, the token header when present, then
        // /bucket/key. For a PNG with a token that is PUT, blank, image/png, the date,
        // x-oss-security-token:<token>, /bucket/key.
        String stringToSign = "PUT\n\n" + type + "\n" + date + "\n"
                + (hasToken ? "x-oss-security-token:" + securityToken + "\n" : "")
                + "/" + bucketName + "/" + key;
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(accessKeySecret.getBytes("UTF-8"), "HmacSHA1"));
        // NO_WRAP keeps the Base64 signature on one line so it can sit in a header value.
        String signature = Base64.encodeToString(mac.doFinal(stringToSign.getBytes("UTF-8")), Base64.NO_WRAP);

        Request.Builder builder = new Request.Builder()
                .url(objectUrl(key))
                .put(RequestBody.create(MediaType.parse(type), file))
                .header("Date", date)
                .header("Authorization", "OSS " + accessKeyId + ":" + signature);
        if (hasToken) {
            builder.header("x-oss-security-token", securityToken);
        }
        return builder.build();
    }

    private String objectUrl(String key) {
        // 没写协议时按 http
        String host = endpoint;
        String scheme = "http://";
        if (host.startsWith("http://") || host.startsWith("https://")) {
            // The scheme keeps its trailing :// so that the host can be cut off by the scheme's
            // length.
            scheme = host.substring(0, host.indexOf("://") + 3);
            host = host.substring(scheme.length());
        }
        // The port is ignored only for this test; the returned URL keeps it.
        String name = host.split(":")[0];
        // Only localhost or four dot-separated digit groups select path style.
        if (name.equals("localhost") || name.matches("\\d+\\.\\d+\\.\\d+\\.\\d+")) {
            return scheme + host + "/" + bucketName + "/" + key;
        }
        return scheme + bucketName + "." + host + "/" + key;
    }

    /**
     * 例：upload/20240101/0f8c…e1.jpg
     */
    private static String newObjectKey(String path) {
        String ext = "";
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // A dot counts only after the last slash, so a/b.c/file gets no extension while photo.jpg
        // gets .jpg; a null path also gets none.
        if (dot >= 0 && dot > path.lastIndexOf('/')) {
            ext = path.substring(dot);
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // The date is formatted in the default time zone, and the UUID without dashes gives 32 hex
        // characters.
        return "upload/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }
}
