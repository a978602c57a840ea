package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;

/**
 * Stand-in for the Tencent Cloud SOE SDK (not served by any registry): the results of an
 * evaluation.
 */
public interface TAIListener {

    void onVad();

    void onVolumeDb(float volumeDb);

    void onMessage(String message);

    void onFinish(String message);

    void onError(OralEvaluationRequest request, ClientException clientException,
                 ServerException serverException, String message);
}
