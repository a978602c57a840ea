/*
 * Holds one word entry as five string fields. Every getter turns a null field into an empty
 * string, so callers can read any field without a null check. Setters store values as given, null
 * included. The null is replaced only on read, so the stored field itself can still be null.
 */
package com.tortator.yuya.ui.home.bean;

public class SearchWordBean {
    private String wordlist_id;
    private String en_word;
    private String cn_word;
    private String error_cn_word;
    private String pronunciation;

    public String getWordlist_id() {
        // Example: after setWordlist_id(null), the field stays null but this returns "", so
        // "".equals(getWordlist_id()) is true.
        return wordlist_id == null ? "" : wordlist_id;
    }

    public void setWordlist_id(String wordlist_id) {
        this.wordlist_id = wordlist_id;
    }

    public String getEn_word() {
        return en_word == null ? "" : en_word;
    }

    public void setEn_word(String en_word) {
        this.en_word = en_word;
    }

    public String getCn_word() {
        return cn_word == null ? "" : cn_word;
    }

    public void setCn_word(String cn_word) {
        this.cn_word = cn_word;
    }

    public String getError_cn_word() {
        return error_cn_word == null ? "" : error_cn_word;
    }

    public void setError_cn_word(String error_cn_word) {
        this.error_cn_word = error_cn_word;
    }

    public String getPronunciation() {
        return pronunciation == null ? "" : pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }
}
