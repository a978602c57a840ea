/*
 * Gson model for the reply to adding an AI user record. The Integer id stays null when its key is
 * absent, and the untyped user value is filled by Gson with maps, lists or primitives.
 */
package com.tortator.yuya.ui.translate.bean;

import com.google.gson.annotations.SerializedName;

public class AddAiuserrecordV2Bean {

    @SerializedName("aiuserrecord_id")
    private Integer aiuserrecordId;

    @SerializedName("user")
    private Object user;

    public Integer getAiuserrecordId() {
        return aiuserrecordId;
    }

    public void setAiuserrecordId(Integer aiuserrecordId) {
        this.aiuserrecordId = aiuserrecordId;
    }

    public Object getUser() {
        return user;
    }

    public void setUser(Object user) {
        this.user = user;
    }
}
