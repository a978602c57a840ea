/*
 * Gson wrapper for a response whose "data" key holds the AI translation records; getData returns
 * null when that key is missing.
 */
package com.tortator.yuya.ui.translate.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AITranslateRecordListBean {

    @SerializedName("data")
    private List<AITranslateRecordBean> data;

    public List<AITranslateRecordBean> getData() {
        return data;
    }

    public void setData(List<AITranslateRecordBean> data) {
        this.data = data;
    }
}
