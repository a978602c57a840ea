/*
 * Represents one draggable word or sentence in the link-spelling game. Its id can arrive under
 * either wordlist_id or sentencecourselistinfo_id; getId and setId choose between them, preferring
 * wordlist_id whenever it is non-empty. Audio comes from m_url, with y_url as the fallback.
 * isMatched and state are transient, so they hold per-session UI state that Gson skips and Java
 * serialization leaves out.
 */
package com.tortator.yuya.ui.review.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 连线拼写（拖拽式）选项项数据模型
 */
public class LinkGameItemBean implements Serializable {
    // 兼容 wordlist_id 和 sentencecourselistinfo_id
    @SerializedName("wordlist_id")
    private String wordlist_id;
    @SerializedName("sentencecourselistinfo_id")
    private String sentencecourselistinfo_id;
    private String name;
    private String m_url;
    private String y_url;
    // state 和 isMatched 字段不参与序列化
    private transient boolean isMatched = false; // 是否已匹配（默认未匹配）
    /**
     * Like isMatched, this reads as 0 or false after Gson parsing or Java deserialization, since
     * transient fields are not restored.
     */
    private transient int state = 0;

    /**
     * 获取ID，优先使用 wordlist_id，如果为空则使用 sentencecourselistinfo_id
     */
    public String getId() {
        // Example: wordlist_id "" and sentencecourselistinfo_id "42" return "42"; if both are
        // null, the result is "".
        if (wordlist_id != null && !wordlist_id.isEmpty()) {
            return wordlist_id;
        }
        return sentencecourselistinfo_id != null ? sentencecourselistinfo_id : "";
    }

    /**
     * 设置ID：如果wordlist_id已经有值则设置wordlist_id，否则设置sentencecourselistinfo_id
     */
    public void setId(String id) {
        // The new id goes to whichever field getId currently reads, so getId returns it
        // afterwards, unless an empty id is written into wordlist_id, which makes getId fall back
        // to sentencecourselistinfo_id.
        if (wordlist_id != null && !wordlist_id.isEmpty()) {
            this.wordlist_id = id;
        } else {
            this.sentencecourselistinfo_id = id;
        }
    }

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

    /**
     * 获取音频链接：优先 m_url，其次 y_url。
     */
    public String getPreferredAudioUrl() {
        // A non-empty m_url wins; otherwise y_url is returned with null turned into "". getM_url
        // and getY_url, by contrast, return null as stored.
        if (!TextUtils.isEmpty(m_url)) {
            return m_url;
        }
        return y_url == null ? "" : y_url;
    }

    public String getWordlist_id() {
        return wordlist_id == null ? "" : wordlist_id;
    }

    public void setWordlist_id(String wordlist_id) {
        this.wordlist_id = wordlist_id;
    }

    public String getSentencecourselistinfo_id() {
        return sentencecourselistinfo_id == null ? "" : sentencecourselistinfo_id;
    }

    public void setSentencecourselistinfo_id(String sentencecourselistinfo_id) {
        this.sentencecourselistinfo_id = sentencecourselistinfo_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMatched() {
        return isMatched;
    }

    public void setMatched(boolean matched) {
        isMatched = matched;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
