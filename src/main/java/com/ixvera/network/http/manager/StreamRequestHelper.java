/*
 * Runs GET requests whose replies arrive as line-delimited streams and delivers parsed events to
 * callbacks on the main thread. requestAiStream builds the URL from a base taken from a system
 * property plus the path and query parameters, then enqueues the call on a dedicated OkHttp
 * client. On a 200 reply it hands the body to a new reader thread that feeds each non-blank line
 * to AiStreamParser. Events, errors and completion are all posted through mainHandler, so they
 * arrive in posting order. requestStream wraps requestAiStream and maps SCENE and SENTENCE events
 * onto StreamCallback methods, dropping other event types.
 */
package com.ixvera.network.http.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ixvera.network.http.bean.AiStreamEvent;
import com.ixvera.network.http.bean.StreamLineBean;
import com.ixvera.network.http.callback.AiStreamCallback;
import com.ixvera.network.http.callback.StreamCallback;
import com.ixvera.network.http.exception.StreamBusinessException;
import com.ixvera.network.http.interceptor.AppendHeadParamInterceptor;
import com.ixvera.network.http.interceptor.SaveCookiesInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * 流式请求：使用独立 OkHttpClient（readTimeout=300 秒），按行读取服务端流式响应。
 */
public final class StreamRequestHelper {
    private static final String TAG = "StreamRequestHelper";
    /**
     * Allows up to 300 s (300_000 ms) of silence between reads before a read fails.
     */
    private static final long STREAM_READ_TIMEOUT_MS = 300_000L;

    private final OkHttpClient okHttpClient;
    private final Gson gson;
    /**
     * Bound to the main looper; every callback in this class is delivered through it.
     */
    private final Handler mainHandler;
    private final String baseUrl;

    public StreamRequestHelper() {
        // The property default applies when the property is unset. urlPath is later concatenated
        // onto this base with no separator handling.
        baseUrl = System.getProperty("yuya.backend", "https://api.example/") + "api/m14761/";
        okHttpClient = createOkHttpClient();
        gson = new GsonBuilder().create();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 发起流式 GET 请求，按行返回 scene 与 juzi。
     *
     * @param urlPath 接口路径
     * @param params  GET 请求的 query 参数，可为 null
     * @return Call，需在不再需要时 cancel()；url 无效时为 null
     */
    public Call requestStream(String urlPath, Map<String, Object> params, StreamCallback callback) {
        // Only SCENE and SENTENCE events are forwarded; word-field and word-object events are
        // dropped in this adapter.
        return requestAiStream(urlPath, params, new AiStreamCallback() {
            @Override
            public void onEvent(AiStreamEvent event) {
                if (event.getType() == AiStreamEvent.Type.SCENE) {
                    callback.onScene(event.getString("title"));
                } else if (event.getType() == AiStreamEvent.Type.SENTENCE) {
                    callback.onJuzi(
                            event.getString("example_sentence"),
                            event.getString("translation"),
                            event.getString("aid")
                    );
                }
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public Call requestAiStream(String urlPath, Map<String, Object> params, AiStreamCallback callback) {
        HttpUrl base = HttpUrl.parse(baseUrl + urlPath);
        if (base == null) {
            // The error is posted rather than called directly, so it reaches the callback on the
            // main thread even when the URL cannot be parsed.
            mainHandler.post(() -> callback.onError(
                    new IllegalArgumentException("Invalid url: " + baseUrl + urlPath)));
            return null;
        }
        HttpUrl.Builder urlBuilder = base.newBuilder();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Null values become empty query values rather than being dropped; other values go
                // through String.valueOf, for example 3 becomes "3".
                String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
                urlBuilder.addQueryParameter(entry.getKey(), value);
            }
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .get()
                .addHeader("Accept", "text/event-stream")
                .addHeader("Cache-Control", "no-cache")
                .build();
        // Captured only for the timing logs below.
        final long requestStartMs = System.currentTimeMillis();
        Log.d(TAG, "[流式请求] 开始请求(OkHttp直连) urlPath=" + urlPath
                + ", query=" + params + ", time=" + requestStartMs);

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "[流式请求] 请求失败", e);
                mainHandler.post(() -> callback.onError(e != null ? e : new RuntimeException("request failed")));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long receiveMs = System.currentTimeMillis();
                Headers headers = response.headers();
                String contentType = headers.get("Content-Type");
                String transferEncoding = headers.get("Transfer-Encoding");
                Log.d(TAG, "[流式请求] HTTP 响应头已收到 code=" + response.code()
                        + ", 距请求开始 " + (receiveMs - requestStartMs) + " ms"
                        + ", Content-Type=" + contentType
                        + ", Transfer-Encoding=" + transferEncoding);

                // Any code other than 200, including other 2xx codes, is reported as an error. The
                // response is closed here because no reader thread will take it.
                if (response.code() != 200 || response.body() == null) {
                    response.close();
                    mainHandler.post(() -> callback.onError(
                            new RuntimeException("HTTP " + response.code() + " or null body")));
                    return;
                }
                final ResponseBody body = response.body();
                // Reading runs on its own thread so the OkHttp callback thread is released while a
                // long stream blocks in readUtf8Line. onComplete is posted only after end of
                // stream, so it always follows every event posted by the loop.
                new Thread(() -> {
                    try {
                        readAiStreamLineByLine(body, callback, requestStartMs);
                        long endStreamMs = System.currentTimeMillis();
                        Log.d(TAG, "[流式请求] 按行读取全部结束，距请求开始 " + (endStreamMs - requestStartMs) + " ms");
                        mainHandler.post(callback::onComplete);
                    } catch (StreamBusinessException e) {
                        Log.w(TAG, "[流式请求] 业务错误: " + e.getMessage());
                        mainHandler.post(() -> callback.onError(e));
                    } catch (Throwable t) {
                        Log.e(TAG, "[流式请求] 读取过程异常", t);
                        mainHandler.post(() -> callback.onError(t));
                    }
                }, "StreamReader").start();
            }
        });
        // Returned before any data is read. Cancelling it aborts the connection, and the reader
        // thread then fails and posts onError.
        return call;
    }

    /**
     * 按行读取流式响应并回调；阻塞直到流结束或异常。
     */
    private void readAiStreamLineByLine(ResponseBody body, AiStreamCallback callback, long requestStartMs) throws Exception {
        BufferedSource source = body.source();
        int lineCount = 0;
        // The parser has no fields, so each line is parsed independently of the ones before it.
        AiStreamParser parser = new AiStreamParser();
        try {
            String line;
            while ((line = source.readUtf8Line()) != null) {
                // Blank lines, such as SSE event separators, are skipped and not counted.
                if (line.trim().isEmpty()) {
                    continue;
                }
                lineCount++;
                List<AiStreamEvent> events;
                try {
                    // Non-JSON lines yield no events; only a business code escapes as an
                    // exception, and that stops the read.
                    events = parser.parse(line);
                } catch (AiStreamBusinessException e) {
                    // 业务码转成 StreamBusinessException，调用方据此读取 code
                    throw new StreamBusinessException(e.getCode(), e.getMessage());
                }
                for (AiStreamEvent event : events) {
                    // One post per event keeps stream order on the main thread.
                    mainHandler.post(() -> callback.onEvent(event));
                }
            }
            long endMs = System.currentTimeMillis();
            Log.d(TAG, "[AI流式请求] 共解析 " + lineCount + " 行有效数据，耗时 " + (endMs - requestStartMs) + " ms");
        } finally {
            // Closing in finally releases the connection after a normal end, a business error or a
            // read failure.
            source.close();
        }
    }

    /**
     * Parses each line directly into StreamCallback calls instead of going through AiStreamParser.
     * A business error stops the read, while any other parse failure is logged with up to 100
     * characters of the line and the line is skipped.
     */
    @SuppressWarnings("unused")
    private void readStreamLineByLine(ResponseBody body, StreamCallback callback, long requestStartMs) throws Exception {
        BufferedSource source = body.source();
        // -1 means no non-blank line has been seen yet. The first such line sets it and logs the
        // latency since the request started.
        long firstLineMs = -1;
        int lineCount = 0;
        try {
            String line;
            while ((line = source.readUtf8Line()) != null) {
                String trimmed = line.trim();
                if (trimmed.isEmpty()) {
                    continue;
                }
                long parseMs = System.currentTimeMillis();
                if (firstLineMs < 0) {
                    firstLineMs = parseMs;
                    Log.d(TAG, "[流式请求] 解析到第一行，距请求开始 " + (parseMs - requestStartMs) + " ms");
                }
                lineCount++;
                try {
                    parseStreamLine(trimmed, callback, lineCount, parseMs, firstLineMs);
                } catch (StreamBusinessException e) {
                    throw e;
                } catch (Exception e) {
                    Log.w(TAG, "[流式请求] 解析 JSON 失败: " + trimmed.substring(0, Math.min(100, trimmed.length())), e);
                }
            }
            Log.d(TAG, "[流式请求] 共解析 " + lineCount + " 行有效数据");
        } finally {
            source.close();
        }
    }

    /**
     * Expects one bare JSON object per line, so a "data:" prefix makes the line count as non-JSON.
     * A code that is neither empty nor "1" throws; otherwise only an object-valued data with type
     * scene or juzi leads to a posted callback.
     */
    private void parseStreamLine(String trimmed, StreamCallback callback, int lineCount, long now, long firstLineMs)
            throws StreamBusinessException {
        JsonObject root;
        try {
            // getAsJsonObject fails for arrays and primitives, so those lines are skipped like
            // malformed text.
            root = JsonParser.parseString(trimmed).getAsJsonObject();
        } catch (Exception ignore) {
            Log.w(TAG, "[流式请求] 非 JSON 行，已跳过: " + trimmed.substring(0, Math.min(80, trimmed.length())));
            return;
        }
        String code = readJsonCode(root);
        if (!TextUtils.isEmpty(code) && !"1".equals(code)) {
            String msg = readJsonMsg(root);
            throw new StreamBusinessException(code, msg);
        }
        if (!root.has("data") || !root.get("data").isJsonObject()) {
            return;
        }
        // The line is parsed a second time, into StreamLineBean, after the tree checks above. Null
        // fields are replaced with empty strings before posting.
        StreamLineBean line = gson.fromJson(trimmed, StreamLineBean.class);
        if (line == null || line.getData() == null) {
            return;
        }
        StreamLineBean.DataBean data = line.getData();
        String type = data.getType();
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // For logging only; it is 0 for the first non-blank line.
        long deltaFromFirst = now - firstLineMs;
        if ("scene".equalsIgnoreCase(type)) {
            String title = data.getTitle() != null ? data.getTitle() : "";
            Log.d(TAG, "[流式请求] 第" + lineCount + "行 type=scene title=" + (title.length() > 20 ? title.substring(0, 20) + "..." : title)
                    + ", 距第一行 " + deltaFromFirst + " ms");
            mainHandler.post(() -> callback.onScene(title));
        } else if ("juzi".equalsIgnoreCase(type)) {
            String example = data.getExampleSentence() != null ? data.getExampleSentence() : "";
            String translation = data.getTranslation() != null ? data.getTranslation() : "";
            String aid = data.getAid() != null ? data.getAid() : "";
            Log.d(TAG, "[流式请求] 第" + lineCount + "行 type=juzi aid=" + aid + ", 距第一行 " + deltaFromFirst + " ms");
            mainHandler.post(() -> callback.onJuzi(example, translation, aid));
        }
    }

    /**
     * A non-primitive code reads as empty and passes the check just like a missing code. Numbers
     * come back as text, for example 1 gives "1".
     */
    private static String readJsonCode(JsonObject root) {
        if (root == null || !root.has("code") || root.get("code").isJsonNull()) {
            return "";
        }
        JsonElement el = root.get("code");
        if (el.isJsonPrimitive()) {
            return el.getAsString();
        }
        return "";
    }

    /**
     * A missing, null or empty msg falls back to a fixed default message.
     */
    private static String readJsonMsg(JsonObject root) {
        if (root == null || !root.has("msg") || root.get("msg").isJsonNull()) {
            return "请求失败";
        }
        String m = root.get("msg").getAsString();
        return TextUtils.isEmpty(m) ? "请求失败" : m;
    }

    /**
     * The response cache is off and only HTTP/1.1 is offered. Header and cookie interceptors run
     * on every request, reads may wait up to 300 s, and connecting is limited to 30 s.
     */
    private static OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder()
                .cache(null)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(new AppendHeadParamInterceptor())
                .addInterceptor(new SaveCookiesInterceptor())
                .readTimeout(STREAM_READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
