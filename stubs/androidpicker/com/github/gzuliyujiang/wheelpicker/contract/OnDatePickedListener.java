package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's date result (not served by Maven Central): the date on the wheels
 * when ok is tapped (month and day from 1).
 */
public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
