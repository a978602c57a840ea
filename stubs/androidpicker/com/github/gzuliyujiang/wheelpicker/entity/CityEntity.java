package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

/**
 * Stand-in for AndroidPicker's city entry (not served by Maven Central): its administrative code,
 * name and the entries under it. Its text on a wheel is its name.
 */
public class CityEntity {

    private final String code;
    private final String name;
    private final List<CountyEntity> counties;

    public CityEntity(String code, String name, List<CountyEntity> counties) {
        this.code = code;
        this.name = name;
        this.counties = counties;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CountyEntity> getCountyList() {
        return counties;
    }

    @Override
    public String toString() {
        return name;
    }
}
