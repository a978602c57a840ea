package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.entity.OralEvaluationRequest;

/**
 * Stand-in for the Tencent Cloud SOE SDK (not served by any registry): the recording state of an
 * evaluation.
 */
public interface OralEvaluationStateListener {

    void onStartRecord(OralEvaluationRequest request);

    void onAudioData(short[] audioData, int length);

    void onStopRecord(OralEvaluationRequest request);
}
