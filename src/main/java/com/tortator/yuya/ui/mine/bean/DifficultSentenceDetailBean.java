/*
 * Maps one difficult sentence and its pronunciation evaluation from JSON, with Gson
 * @SerializedName annotations tying each field to its JSON key. The outer bean holds the sentence
 * ids and its English and Chinese text, and it nests an EvaluationResultsBean that holds the
 * scores and a list of WordBean entries. There is no logic here, only field access. All three
 * classes implement Serializable, because Java serialization of the outer object also writes the
 * nested evaluation object and every word in its list.
 */
package com.tortator.yuya.ui.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DifficultSentenceDetailBean implements Serializable {
    @SerializedName("sentencecourselistinfo_id")
    private String sentencecourselistinfoId;
    @SerializedName("sentencecourselist_id")
    private String sentencecourselistId;
    @SerializedName("sentencecourselistinfo_name")
    private String sentencecourselistinfoName;
    @SerializedName("sentencecourselistinfo_cn_name")
    private String sentencecourselistinfoCnName;
    /**
     * Gson leaves this field null when the JSON has no evaluation_results key, so callers must
     * check it before reading any scores.
     */
    @SerializedName("evaluation_results")
    private EvaluationResultsBean evaluationResults;

    public String getSentencecourselistinfoId() {
        return sentencecourselistinfoId;
    }

    public void setSentencecourselistinfoId(String sentencecourselistinfoId) {
        this.sentencecourselistinfoId = sentencecourselistinfoId;
    }

    public String getSentencecourselistId() {
        return sentencecourselistId;
    }

    public void setSentencecourselistId(String sentencecourselistId) {
        this.sentencecourselistId = sentencecourselistId;
    }

    public String getSentencecourselistinfoName() {
        return sentencecourselistinfoName;
    }

    public void setSentencecourselistinfoName(String sentencecourselistinfoName) {
        this.sentencecourselistinfoName = sentencecourselistinfoName;
    }

    public String getSentencecourselistinfoCnName() {
        return sentencecourselistinfoCnName;
    }

    public void setSentencecourselistinfoCnName(String sentencecourselistinfoCnName) {
        this.sentencecourselistinfoCnName = sentencecourselistinfoCnName;
    }

    public EvaluationResultsBean getEvaluationResults() {
        return evaluationResults;
    }

    public void setEvaluationResults(EvaluationResultsBean evaluationResults) {
        this.evaluationResults = evaluationResults;
    }

    /**
     * The scores are stored as strings exactly as they appear under the capitalised JSON keys, so
     * any numeric comparison or formatting needs parsing by the caller.
     */
    public static class EvaluationResultsBean implements Serializable {
        @SerializedName("PronAccuracy")
        private String pronAccuracy;
        @SerializedName("PronFluency")
        private String pronFluency;
        @SerializedName("PronCompletion")
        private String pronCompletion;
        @SerializedName("SuggestedScore")
        private String suggestedScore;
        /**
         * Null when the JSON has no Words key, rather than an empty list.
         */
        @SerializedName("Words")
        private List<WordBean> words;

        public String getPronAccuracy() {
            return pronAccuracy;
        }

        public void setPronAccuracy(String pronAccuracy) {
            this.pronAccuracy = pronAccuracy;
        }

        public String getPronFluency() {
            return pronFluency;
        }

        public void setPronFluency(String pronFluency) {
            this.pronFluency = pronFluency;
        }

        public String getPronCompletion() {
            return pronCompletion;
        }

        public void setPronCompletion(String pronCompletion) {
            this.pronCompletion = pronCompletion;
        }

        public String getSuggestedScore() {
            return suggestedScore;
        }

        public void setSuggestedScore(String suggestedScore) {
            this.suggestedScore = suggestedScore;
        }

        public List<WordBean> getWords() {
            return words;
        }

        public void setWords(List<WordBean> words) {
            this.words = words;
        }
    }

    /**
     * One word of the evaluated sentence; is_color is kept as the raw string and is not
     * interpreted in this class.
     */
    public static class WordBean implements Serializable {
        @SerializedName("Word")
        private String word;
        @SerializedName("is_color")
        private String isColor;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getIsColor() {
            return isColor;
        }

        public void setIsColor(String isColor) {
            this.isColor = isColor;
        }
    }
}
