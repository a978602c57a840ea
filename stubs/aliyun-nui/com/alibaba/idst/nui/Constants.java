package com.alibaba.idst.nui;

/**
 * Stand-in for the Aliyun speech NUI SDK (not served by any registry): the constants its callers
 * name.
 */
public class Constants {

    public enum LogLevel {
        LOG_LEVEL_INFO
    }

    public enum VadMode {
        TYPE_P2T
    }

    public enum NuiEvent {
        EVENT_ASR_PARTIAL_RESULT,
        EVENT_SENTENCE_END,
        EVENT_TRANSCRIBER_COMPLETE,
        EVENT_ASR_ERROR,
        EVENT_ASR_RESULT
    }

    public enum AudioState {
        STATE_OPEN,
        STATE_PAUSE,
        STATE_CLOSE
    }

    public enum NuiVprEvent {
    }
}
