/*
 * Carries the text produced by a speech-to-text call, read through its only getter.
 */
package com.tortator.yuya.ui.translate.bean;

/**
 * 语音转文字接口返回
 */
public class SpeechToTextBean {
    private String transcribedText;

    public String getTranscribedText() {
        return transcribedText;
    }
}
