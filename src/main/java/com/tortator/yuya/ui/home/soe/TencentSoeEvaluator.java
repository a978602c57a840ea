/*
 * Defines the contract between the screen and a speech-evaluation backend: start begins evaluating
 * the given reference text and reports progress through Callback, stop ends it normally and cancel
 * aborts it. Results travel in plain holders with final fields: SoeResult carries the overall
 * scores and a list of WordScore, and each WordScore can carry PhoneScore entries.
 */
package com.tortator.yuya.ui.home.soe;

import java.util.List;

public interface TencentSoeEvaluator {

    interface AudioDataListener {
        void onAudioData(short[] audioData, int length);
    }

    void start(String refText, Callback callback);

    /**
     * Does nothing by default, for implementations that capture audio themselves.
     */
    default void feedPcm(byte[] data, int length) {
    }

    void stop();

    void cancel();

    default void setAudioDataListener(AudioDataListener listener) {
        // Optional hook for implementations that can expose raw audio.
    }

    interface Callback {
        void onPartial(List<WordScore> words);

        void onFinal(SoeResult result, String resultJson);

        void onError(String message);
    }

    class WordScore {
        public final String word;
        public final float score;
        /**
         * Defaults to 0 when the two-argument constructor is used.
         */
        public final int matchTag;
        /**
         * May be null; the two-argument constructor sets it to null.
         */
        public final List<PhoneScore> phoneScores;

        public WordScore(String word, float score) {
            this(word, score, 0, null);
        }

        public WordScore(String word, float score, int matchTag, List<PhoneScore> phoneScores) {
            this.word = word;
            this.score = score;
            this.matchTag = matchTag;
            this.phoneScores = phoneScores;
        }
    }

    class PhoneScore {
        public final String phone;
        public final float score;

        public PhoneScore(String phone, float score) {
            this.phone = phone;
            this.score = score;
        }
    }

    class SoeResult {
        public final int suggestedScore;
        public final float pronAccuracy;
        public final float pronFluency;
        public final float pronCompletion;
        public final List<WordScore> words;

        public SoeResult(int suggestedScore, float pronAccuracy, float pronFluency,
                         float pronCompletion, List<WordScore> words) {
            this.suggestedScore = suggestedScore;
            this.pronAccuracy = pronAccuracy;
            this.pronFluency = pronFluency;
            this.pronCompletion = pronCompletion;
            this.words = words;
        }
    }
}
