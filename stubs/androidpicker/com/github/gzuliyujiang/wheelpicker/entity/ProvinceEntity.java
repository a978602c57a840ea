package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

/**
 * Stand-in for AndroidPicker's province entry (not served by Maven Central): its administrative code,
 * name and the entries under it. Its text on a wheel is its name.
 */
public class ProvinceEntity {

    private final String code;
    private final String name;
    private final List<CityEntity> cities;

    public ProvinceEntity(String code, String name, List<CityEntity> cities) {
        this.code = code;
        this.name = name;
        this.cities = cities;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityEntity> getCityList() {
        return cities;
    }

    @Override
    public String toString() {
        return name;
    }
}
