/*
 * Inspects each response body for the token-expired business code and posts an EventBus message,
 * always returning the response unchanged. It reads from a clone of OkHttp's buffer so later
 * consumers still see the full body, then passes the code and the saved token to
 * TokenExpiryPolicy.
 */
package com.ixvera.network.http.interceptor;

import android.text.TextUtils;

import com.ixvera.base.common.GsonTools;
import com.ixvera.basic.event.EventMessage;
import com.blankj.utilcode.util.SPStaticUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

/**
 * 检测token拦截类
 */
public class HttpTokenInterceptor implements Interceptor {

    private static final Charset UTF_8 = Charset.forName("UTF-8");


    @Override
    public Response intercept(Chain chain) throws IOException {
        //拿到request
        Request request = chain.request();
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Pulls the whole body into the source buffer; reading a clone below leaves that buffer
        // intact for the caller.
        source.request(Long.MAX_VALUE);
        // Buffer the entire body.
        Buffer buffer = source.getBuffer();
        Charset charset = UTF_8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // Uses the content type's declared charset, falling back to UTF-8.
            charset = contentType.charset(UTF_8);
        }
        String bodyString = buffer.clone().readString(charset);
        if (bodyString == null) {
            return response;
        }
        // Cheap substring check that skips bodies which cannot be the code/msg/data envelope
        // before any JSON parsing.
        if (!(bodyString.contains("data")&&bodyString.contains("msg")&&bodyString.contains("code"))) {
            return response;
        }

        String code = GsonTools.getNoteJson(bodyString, "code");
        if (TextUtils.isEmpty(code))
            return response;
        // Only code "-201" posts an event: 30005 when no token is saved, 30003 otherwise; other
        // codes pass through silently.
        TokenExpiryPolicy.Action action = TokenExpiryPolicy.resolve(
                code,
                "-201",
                SPStaticUtils.getString("MY_TOKEN", ""));
        if (action == TokenExpiryPolicy.Action.LOGIN_REQUIRED) {
            EventBus.getDefault().post(new EventMessage<>(30005));
        } else if (action == TokenExpiryPolicy.Action.SESSION_EXPIRED) {
            EventBus.getDefault().post(new EventMessage<>(30003));
        }
        return response;
    }


}
