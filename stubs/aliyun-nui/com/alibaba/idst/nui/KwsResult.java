package com.alibaba.idst.nui;

/**
 * Stand-in for the Aliyun speech NUI SDK (not served by any registry): a wake-word result. No
 * wake word is ever spotted here.
 */
public class KwsResult {
}
