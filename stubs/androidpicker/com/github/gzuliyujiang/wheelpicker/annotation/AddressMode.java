package com.github.gzuliyujiang.wheelpicker.annotation;

/**
 * Stand-in for AndroidPicker's address levels (not served by Maven Central). The app asks for
 * province, city and county.
 */
public @interface AddressMode {
    int PROVINCE_CITY_COUNTY = 0;
}
