package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's linked-wheels callback (not served by Maven Central): the items of
 * the three wheels after any of them turns.
 */
public interface OnLinkageSelectedListener {

    void onLinkageSelected(Object first, Object second, Object third);
}
