/*
 * Holds one resolved postal address together with the coordinates it came from, all as plain
 * strings. Each setter returns the same instance, so a caller can fill several fields in one
 * chained expression. Nothing is validated or normalised when a value is stored.
 */
package com.ixvera.base.location;

public class LocationAddressBean {

    /**
     * 国家
     */
    private String country;

    /**
     * 省 州
     */
    private String province;

    /**
     * 市
     */
    private String city;

    /**
     * 区
     */
    private String district;

    /**
     * 街道 | 详细地址
     */
    private String street;

    /**
     * 国家/地区代码
     */
    private String countryCode;

    /**
     * 时区
     */
    private String timeZone;

    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;

    /**
     * A field that was never set stays null, and its getter returns that null unchanged.
     */
    public String getCountry() {
        return country;
    }

    /**
     * Returns this instance rather than void so calls can be chained, e.g. new
     * LocationAddressBean().setCountry(a).setCity(b); every other setter here follows the same
     * pattern.
     */
    public LocationAddressBean setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public LocationAddressBean setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getCity() {
        return city;
    }

    public LocationAddressBean setCity(String city) {
        this.city = city;
        return this;
    }

    public String getDistrict() {
        return district;
    }

    public LocationAddressBean setDistrict(String district) {
        this.district = district;
        return this;
    }

    public String getStreet() {
        return street;
    }

    public LocationAddressBean setStreet(String street) {
        this.street = street;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public LocationAddressBean setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public LocationAddressBean setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Longitude and latitude are kept as text, so any numeric check or conversion is left to
     * whoever reads them back.
     */
    public LocationAddressBean setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public LocationAddressBean setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }
}
