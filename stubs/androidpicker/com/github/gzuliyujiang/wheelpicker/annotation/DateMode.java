package com.github.gzuliyujiang.wheelpicker.annotation;

/**
 * Stand-in for AndroidPicker's date wheels (not served by Maven Central). The app asks for year,
 * month and day.
 */
public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
}
