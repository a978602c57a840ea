/*
 * Holds one voice evaluation: four score strings, a per-word list, a qualification flag, an audio
 * URL and an integer check-in flag. SentenceDetailBean keeps one of these as its evaluation
 * result, so a sentence's scores are read through getEvaluationResult and then these getters.
 * Every getter returns the field as stored: string fields can be null, and is_checkin reads 0 when
 * unset.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class SentenceVoiceEvaluationBean implements Serializable {

    private String PronAccuracy;
    private String PronFluency;
    private String PronCompletion;
    private String SuggestedScore;
    /**
     * Holds the nested WordEvaluationBean, whose is_red string differs from the Object is_color in
     * SentenceEvaluationResultBean.WordBean; the two word types are not interchangeable.
     */
    private List<WordEvaluationBean> Words;
    private String is_qualified;
    private String audio_url;
    /**
     * An int, unlike the string is_qualified beside it, so it is compared numerically and can
     * never be null.
     */
    private int is_checkin;

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getIs_qualified() {
        return is_qualified;
    }

    public void setIs_qualified(String is_qualified) {
        this.is_qualified = is_qualified;
    }

    public int getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(int is_checkin) {
        this.is_checkin = is_checkin;
    }

    public String getPronAccuracy() {
        return PronAccuracy;
    }

    public void setPronAccuracy(String pronAccuracy) {
        PronAccuracy = pronAccuracy;
    }

    public String getPronFluency() {
        return PronFluency;
    }

    public void setPronFluency(String pronFluency) {
        PronFluency = pronFluency;
    }

    public String getPronCompletion() {
        return PronCompletion;
    }

    public void setPronCompletion(String pronCompletion) {
        PronCompletion = pronCompletion;
    }

    public String getSuggestedScore() {
        return SuggestedScore;
    }

    public void setSuggestedScore(String suggestedScore) {
        SuggestedScore = suggestedScore;
    }

    public List<WordEvaluationBean> getWords() {
        return Words;
    }

    public void setWords(List<WordEvaluationBean> words) {
        Words = words;
    }

    public static class WordEvaluationBean implements Serializable {

        private String Word;
        private String is_red;

        public String getWord() {
            return Word;
        }

        public void setWord(String word) {
            Word = word;
        }

        /**
         * Returned raw, with no normalization or null fallback, unlike WordBean.getIs_color in
         * SentenceEvaluationResultBean.
         */
        public String getIs_red() {
            return is_red;
        }

        public void setIs_red(String is_red) {
            this.is_red = is_red;
        }
    }
}
