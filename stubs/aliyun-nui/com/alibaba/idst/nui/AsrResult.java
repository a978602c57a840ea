package com.alibaba.idst.nui;

/**
 * Stand-in for the Aliyun speech NUI SDK (not served by any registry): a recognition result,
 * whose asrResult holds the service's JSON text (none here: nothing is recognised).
 */
public class AsrResult {

    public String asrResult;
}
