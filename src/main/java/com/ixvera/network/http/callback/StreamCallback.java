/*
 * Receives scene strings and three-string onJuzi calls, then error or completion notices for a
 * stream.
 */
package com.ixvera.network.http.callback;

public interface StreamCallback {

    void onScene(String data);

    void onJuzi(String en, String ch, String time);

    /**
     * 流式传输错误回调
     */
    void onError(Throwable throwable);

    /**
     * 流式传输完毕回调
     */
    void onComplete();
}
