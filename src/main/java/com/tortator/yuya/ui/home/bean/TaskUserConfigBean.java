/*
 * Holds two task settings as strings, each bound by Gson's @SerializedName to a JSON key. Getters
 * return values as stored, so they may be null.
 */
package com.tortator.yuya.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class TaskUserConfigBean {

    /**
     * The annotation fixes the JSON key, so renaming this field would not change the key it is
     * read from.
     */
    @SerializedName("day_num")
    private String day_num;
    @SerializedName("is_set_task")
    private String is_set_task;

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public String getIs_set_task() {
        return is_set_task;
    }

    public void setIs_set_task(String is_set_task) {
        this.is_set_task = is_set_task;
    }
}
