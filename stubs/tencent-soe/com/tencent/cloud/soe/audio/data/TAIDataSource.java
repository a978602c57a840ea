package com.tencent.cloud.soe.audio.data;

/**
 * Stand-in for the Tencent Cloud SOE SDK (not served by any registry): the audio source of an
 * evaluation; true means the SDK records from the microphone itself.
 */
public class TAIDataSource {

    private final boolean useSdkRecorder;

    public TAIDataSource(boolean useSdkRecorder) {
        this.useSdkRecorder = useSdkRecorder;
    }
}
