/*
 * Holds another user's profile as a plain Serializable bean, so it can be carried through Java
 * serialization such as Bundle extras. Every field has a getter and setter with no validation,
 * defaults or derived values.
 */
package com.tortator.yuya.ui.discover.bean;

import java.io.Serializable;

public class OtherProfileBean implements Serializable {

    private String background_image;
    /**
     * These two flags are ints, while the counters below are strings; no range is enforced on
     * either.
     */
    private int is_black;
    private int is_vip;
    private String ip_city;
    private String id;
    private String nickname;
    private String avatar;
    /**
     * Counts and duration are stored as strings, so any parsing or formatting is left to callers;
     * each is null until set.
     */
    private String clockin_day;
    private String study_duration;
    private String circle_num;

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getIp_city() {
        return ip_city;
    }

    public void setIp_city(String ip_city) {
        this.ip_city = ip_city;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getClockin_day() {
        return clockin_day;
    }

    public void setClockin_day(String clockin_day) {
        this.clockin_day = clockin_day;
    }

    public String getStudy_duration() {
        return study_duration;
    }

    public void setStudy_duration(String study_duration) {
        this.study_duration = study_duration;
    }

    public String getCircle_num() {
        return circle_num;
    }

    public void setCircle_num(String circle_num) {
        this.circle_num = circle_num;
    }
}
