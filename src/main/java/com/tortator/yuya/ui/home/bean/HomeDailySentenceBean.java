/*
 * Holds a daily sentence and picks display texts and an audio URL by falling back across several
 * alternative fields.
 */
package com.tortator.yuya.ui.home.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeDailySentenceBean implements Serializable {

    @SerializedName("translation")
    private String translation;

    @SerializedName("name")
    private String name;

    @SerializedName("cn_name")
    private String cnName;

    @SerializedName("english")
    private String english;

    @SerializedName("chinese")
    private String chinese;

    @SerializedName("image")
    private String image;

    @SerializedName("audio")
    private String audio;

    @SerializedName("m_url")
    private String mUrl;

    @SerializedName("y_url")
    private String yUrl;

    @SerializedName("aid")
    private String aid;

    @SerializedName("audio_url")
    private String audioUrl;

    /**
     * name is preferred over english, and "" is returned when both are null or empty. A name of
     * only spaces still wins because the check does not trim.
     */
    public String getEnglishText() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        if (!TextUtils.isEmpty(english)) {
            return english;
        }
        return "";
    }

    /**
     * Tries cnName, then chinese, then translation, in that order.
     */
    public String getChineseText() {
        if (!TextUtils.isEmpty(cnName)) {
            return cnName;
        }
        if (!TextUtils.isEmpty(chinese)) {
            return chinese;
        }
        if (!TextUtils.isEmpty(translation)) {
            return translation;
        }
        return "";
    }

    /** 按当前发音模式取音频 URL；m_url、y_url 优先于 audio 字段 */
    public String getPreferredAudioUrl(int pronunciationMode) {
        String male = TextUtils.isEmpty(mUrl) ? "" : mUrl.trim();
        String female = TextUtils.isEmpty(yUrl) ? "" : yUrl.trim();
        String legacy = TextUtils.isEmpty(audio) ? "" : audio.trim();
        // audio_url is used only when audio is missing, giving the one URL that is tried last in
        // either mode.
        if (TextUtils.isEmpty(legacy) && !TextUtils.isEmpty(audioUrl)) {
            legacy = audioUrl.trim();
        }
        // Mode 1 prefers yUrl then mUrl; every other value, 0 included, prefers mUrl then yUrl.
        // For example, mode 1 with yUrl empty and mUrl " a.mp3" returns "a.mp3".
        if (pronunciationMode == 1) {
            if (!TextUtils.isEmpty(female)) {
                return female;
            }
            if (!TextUtils.isEmpty(male)) {
                return male;
            }
            return legacy;
        }
        if (!TextUtils.isEmpty(male)) {
            return male;
        }
        if (!TextUtils.isEmpty(female)) {
            return female;
        }
        return legacy;
    }
}
