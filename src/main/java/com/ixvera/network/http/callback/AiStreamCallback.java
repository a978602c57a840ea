/*
 * Receives parsed stream events plus error and completion signals.
 */
package com.ixvera.network.http.callback;

import com.ixvera.network.http.bean.AiStreamEvent;

/** AI 流式回调。 */
public interface AiStreamCallback {
    void onEvent(AiStreamEvent event);

    void onError(Throwable error);

    void onComplete();
}
