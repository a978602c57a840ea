package com.alibaba.idst.nui;

/**
 * Stand-in for the Aliyun speech NUI SDK (not served by any registry): the speech cloud is not
 * rebuilt. It answers as the SDK does when no speech is recognised: every call succeeds (0), and
 * a stopped dialog ends with EVENT_TRANSCRIBER_COMPLETE carrying no text. A cancelled dialog ends
 * silently.
 */
public class NativeNui {

    private INativeNuiCallback callback;
    private boolean dialogRunning;

    public int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return 0;
    }

    public int setParams(String params) {
        return 0;
    }

    public int startDialog(Constants.VadMode vadMode, String dialogParams) {
        dialogRunning = true;
        return 0;
    }

    public int stopDialog() {
        if (dialogRunning && callback != null) {
            dialogRunning = false;
            callback.onNuiEventCallback(Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE, 0, 0, null, new AsrResult());
        }
        return 0;
    }

    public int cancelDialog() {
        dialogRunning = false;
        return 0;
    }

    public int release() {
        dialogRunning = false;
        callback = null;
        return 0;
    }
}
