/*
 * Carries one sentence with its text fields plus per-sentence recording state: a record file path,
 * a submitted flag and an evaluation result. Text getters return "" for null, while is_difficult
 * and is_study fall back to "0". isDifficult and isStudied turn those flags into booleans by
 * comparing them with "1". The last three fields have no fallback, so getEvaluationResult and
 * getRecordFilePath can return null.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;

public class SentenceDetailBean implements Serializable {

    private String aid;
    private String name;
    private String cn_name;
    private String m_url;
    private String y_url;
    private String is_difficult;
    private String is_study;
    private SentenceVoiceEvaluationBean evaluationResult;
    private String recordFilePath;
    /**
     * A primitive boolean, so it is false until setRecordSubmitted(true) runs.
     */
    private boolean isRecordSubmitted;

    public String getAid() {
        return aid == null ? "" : aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCn_name() {
        return cn_name == null ? "" : cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public String getM_url() {
        return m_url == null ? "" : m_url;
    }

    public void setM_url(String m_url) {
        this.m_url = m_url;
    }

    public String getY_url() {
        return y_url == null ? "" : y_url;
    }

    public void setY_url(String y_url) {
        this.y_url = y_url;
    }

    public String getIs_difficult() {
        // Falls back to "0", so an unset flag reads the same as an explicit "0".
        return is_difficult == null ? "0" : is_difficult;
    }

    public void setIs_difficult(String is_difficult) {
        this.is_difficult = is_difficult;
    }

    public String getIs_study() {
        return is_study == null ? "0" : is_study;
    }

    public void setIs_study(String is_study) {
        this.is_study = is_study;
    }

    /**
     * Only the exact string "1" gives true; "0", "", "true" and " 1" all give false.
     */
    public boolean isDifficult() {
        return "1".equals(getIs_difficult());
    }

    public boolean isStudied() {
        return "1".equals(getIs_study());
    }

    public SentenceVoiceEvaluationBean getEvaluationResult() {
        return evaluationResult;
    }

    public void setEvaluationResult(SentenceVoiceEvaluationBean evaluationResult) {
        this.evaluationResult = evaluationResult;
    }

    public String getRecordFilePath() {
        return recordFilePath;
    }

    public void setRecordFilePath(String recordFilePath) {
        this.recordFilePath = recordFilePath;
    }

    public boolean isRecordSubmitted() {
        return isRecordSubmitted;
    }

    public void setRecordSubmitted(boolean recordSubmitted) {
        isRecordSubmitted = recordSubmitted;
    }
}
