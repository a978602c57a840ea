/*
 * Response-side interceptor that cuts every Set-Cookie header down to its name=value pair and
 * stores the pairs, joined, per host.
 */
package com.ixvera.network.http.interceptor;

import com.blankj.utilcode.util.SPStaticUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 保存服务端返回的 Cookie（按域名存入 SP，key 为 "cookie_" + host）。
 */
public class SaveCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> cookies = response.headers("Set-Cookie");
        if (!cookies.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String cookie : cookies) {
                // 只保留 name=value 部分
                String pair = cookie.split(";")[0];
                if (builder.length() > 0) {
                    builder.append("; ");
                }
                builder.append(pair);
            }
            // Overwrites the host's previous value: "a=1; Path=/" and "b=2; HttpOnly" become "a=1;
            // b=2". A response without Set-Cookie leaves the stored string as it was.
            SPStaticUtils.put("cookie_" + chain.request().url().host(), builder.toString());
        }
        return response;
    }
}
