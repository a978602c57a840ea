/*
 * Has the same score, audio, qualification and check-in fields as SentenceVoiceEvaluationBean, but
 * its nested WordEvaluationBean carries a per-word PronAccuracy string instead of an is_red flag.
 * The two nested classes share a simple name but are distinct types, so a list of one cannot be
 * assigned to a field of the other, and imports must name the right one. Every getter returns its
 * field as stored.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class VoicePingceBean implements Serializable {

    private String PronAccuracy;
    private String PronFluency;
    private String PronCompletion;
    private String SuggestedScore;
    private List<WordEvaluationBean> Words;
    private String is_qualified;
    private String audio_url;
    /**
     * Primitive int, so it reads 0 when unset and cannot be null, unlike the string fields around
     * it.
     */
    private int is_checkin;

    public int getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(int is_checkin) {
        this.is_checkin = is_checkin;
    }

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

    public String getSuggestedScore() {
        return SuggestedScore;
    }

    public void setSuggestedScore(String suggestedScore) {
        SuggestedScore = suggestedScore;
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

    public List<WordEvaluationBean> getWords() {
        return Words;
    }

    public void setWords(List<WordEvaluationBean> words) {
        Words = words;
    }

    public static class WordEvaluationBean implements Serializable {

        private String Word;
        /**
         * Per-word accuracy is a string, so ranking or colouring words by it requires parsing each
         * value and handling null.
         */
        private String PronAccuracy;

        public String getWord() {
            return Word;
        }

        public void setWord(String word) {
            Word = word;
        }

        public String getPronAccuracy() {
            return PronAccuracy;
        }

        public void setPronAccuracy(String pronAccuracy) {
            PronAccuracy = pronAccuracy;
        }
    }
}
