package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

/**
 * Stand-in for AndroidPicker's wheel callback (not served by Maven Central): a wheel has come to
 * rest on a new position.
 */
public interface OnWheelChangedListener {

    void onWheelSelected(WheelView view, int position);
}
