package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's wheel text contract (not served by Maven Central): the text a
 * wheel shows for one of its items.
 */
public interface WheelFormatter {

    String formatItem(Object item);
}
