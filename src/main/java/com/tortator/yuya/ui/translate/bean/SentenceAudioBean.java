/*
 * Gson model holding the two URL strings read from the m_url and y_url keys; either stays null
 * when its key is missing.
 */
package com.tortator.yuya.ui.translate.bean;

import com.google.gson.annotations.SerializedName;

public class SentenceAudioBean {
    @SerializedName("m_url")
    private String m_url;
    @SerializedName("y_url")
    private String y_url;

    public String getM_url() {
        return m_url;
    }

    public void setM_url(String m_url) {
        this.m_url = m_url;
    }

    public String getY_url() {
        return y_url;
    }

    public void setY_url(String y_url) {
        this.y_url = y_url;
    }
}
