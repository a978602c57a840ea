package com.tencent.cloud.soe;

import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.TAIConfig;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;

/**
 * Stand-in for the Tencent Cloud SOE SDK (not served by any registry): the speech scoring cloud
 * is not rebuilt. It answers as a phone that cannot reach the service: an evaluation starts and
 * stops its recording, records nothing, and on stop ends in onError with a ClientException,
 * never with a score. A cancelled evaluation ends silently.
 */
public class TAIOralController {

    private TAIListener listener;
    private OralEvaluationStateListener stateListener;
    private OralEvaluationRequest request;

    public TAIOralController(TAIConfig config) {
    }

    public void startOralEvaluation(TAIListener listener, OralEvaluationStateListener stateListener) {
        this.listener = listener;
        this.stateListener = stateListener;
        this.request = new OralEvaluationRequest();
        if (stateListener != null) {
            stateListener.onStartRecord(request);
        }
    }

    public void stopOralEvaluation() {
        TAIListener l = listener;
        OralEvaluationStateListener s = stateListener;
        OralEvaluationRequest r = request;
        clear();
        if (s != null) {
            s.onStopRecord(r);
        }
        if (l != null) {
            l.onError(r, new ClientException("评测服务不可用"), null, "评测服务不可用");
        }
    }

    public void cancelOralEvaluation() {
        OralEvaluationStateListener s = stateListener;
        OralEvaluationRequest r = request;
        clear();
        if (s != null) {
            s.onStopRecord(r);
        }
    }

    public void release() {
        clear();
    }

    private void clear() {
        listener = null;
        stateListener = null;
        request = null;
    }
}
