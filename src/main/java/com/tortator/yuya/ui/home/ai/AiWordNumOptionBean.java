/*
 * Gson-bound word-count option holding a display name and an aid, where each getter returns an
 * empty string in place of a missing JSON value.
 */
package com.tortator.yuya.ui.home.ai;

import com.google.gson.annotations.SerializedName;

public class AiWordNumOptionBean {
    @SerializedName("name")
    private String name;
    @SerializedName("aid")
    private String aid;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAid() {
        return aid == null ? "" : aid;
    }
}
