/*
 * Adds the saved user token, platform name, app version name and version code as headers on every
 * outgoing request before passing it down the chain.
 */
package com.ixvera.network.http.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 添加请求头参数
 */
public class AppendHeadParamInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    // add appends rather than replaces, so a request that already carries one of these headers
    // ends up with two values; the token is an empty string when none is saved.
    Headers headers = request.headers().newBuilder()
            .add( "user-token", SPStaticUtils.getString("MY_TOKEN", ""))
            .add( "type", "Android")
            .add( "version", AppUtils.getAppVersionName())
            .add( "versionNum", AppUtils.getAppVersionCode()+"")
            .build();

    // Logs the new headers with user-token removed, so the token value stays out of the log.
    LogUtils.e(headers.newBuilder().removeAll("user-token").build().toString());
    request.url().newBuilder()
            .addQueryParameter("user-token", SPStaticUtils.getString("MY_TOKEN", ""))
            .addQueryParameter( "type", "Android")
            .addQueryParameter("version", AppUtils.getAppVersionName())
            .addQueryParameter("versionNum", AppUtils.getAppVersionCode()+"")
            .build();

    // Request objects are immutable, so the request is rebuilt with the new headers before
    // proceeding.
    request = request.newBuilder().headers(headers).build();

    return chain.proceed(request);
  }

  private boolean canInjectIntoBody(Request request) {
    if (request == null) {
      return false;
    }
    if (!TextUtils.equals(request.method(), "POST")) {
      return false;
    }
    RequestBody body = request.body();
    if (body == null) {
      return false;
    }
    MediaType mediaType = body.contentType();
    if (mediaType == null) {
      return false;
    }
    if (!TextUtils.equals(mediaType.subtype(), "x-www-form-urlencoded")) {
      return false;
    }
    return true;
  }



  private String bodyToString(final RequestBody request){
    try {
      final RequestBody copy = request;
      final Buffer buffer = new Buffer();
      if(copy != null)
        copy.writeTo(buffer);
      else
        return "";
      return buffer.readUtf8();
    }
    catch (final IOException e) {
      return "did not work";
    }
  }
}
