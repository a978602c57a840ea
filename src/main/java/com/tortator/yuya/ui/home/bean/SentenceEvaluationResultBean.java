/*
 * Holds the result of scoring one spoken sentence: several id strings, the sentence text, and a
 * nested EvaluationResultsBean with four score strings and a list of per-word WordBean entries.
 * Reading goes from the outer bean to getEvaluation_results, then getWords, then each word's text
 * and color flag. Each step can return null and needs its own check. All getters return fields as
 * stored, except WordBean.getIs_color, which passes its raw value through
 * EvaluationWordSpanHelper.normalizeIsColor.
 */
package com.tortator.yuya.ui.home.bean;

import com.tortator.yuya.ui.home.util.EvaluationWordSpanHelper;

import java.io.Serializable;
import java.util.List;

public class SentenceEvaluationResultBean implements Serializable {

    private String aid;
    /**
     * The scores sit in this nested object rather than in flat fields, so they are reached through
     * getEvaluation_results and are unreachable while it is null.
     */
    private EvaluationResultsBean evaluation_results;
    private String sentencecourselistinfo_id;
    private String picturebookimagesentence_id;
    private String last_picturebookimage_id;
    private String last_picturebookimagesentence_id;
    private String name;
    private String cn_name;
    private String sentence_id;
    private String word_str;
    /**
     * Stored as a string here, while SentenceCourseListBean and TextbookListBean keep is_finish as
     * an int, so checks here compare strings, such as "1".equals(getIs_finish()), rather than
     * using == 1.
     */
    private String is_finish;

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public String getSentence_id() {
        return sentence_id;
    }

    public void setSentence_id(String sentence_id) {
        this.sentence_id = sentence_id;
    }

    public String getWord_str() {
        return word_str;
    }

    public void setWord_str(String word_str) {
        this.word_str = word_str;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public EvaluationResultsBean getEvaluation_results() {
        return evaluation_results;
    }

    public void setEvaluation_results(EvaluationResultsBean evaluation_results) {
        this.evaluation_results = evaluation_results;
    }

    public String getSentencecourselistinfo_id() {
        return sentencecourselistinfo_id;
    }

    public void setSentencecourselistinfo_id(String sentencecourselistinfo_id) {
        this.sentencecourselistinfo_id = sentencecourselistinfo_id;
    }

    public String getPicturebookimagesentence_id() {
        return picturebookimagesentence_id;
    }

    public void setPicturebookimagesentence_id(String picturebookimagesentence_id) {
        this.picturebookimagesentence_id = picturebookimagesentence_id;
    }

    public String getLast_picturebookimage_id() {
        return last_picturebookimage_id;
    }

    public void setLast_picturebookimage_id(String last_picturebookimage_id) {
        this.last_picturebookimage_id = last_picturebookimage_id;
    }

    public String getLast_picturebookimagesentence_id() {
        return last_picturebookimagesentence_id;
    }

    public void setLast_picturebookimagesentence_id(String last_picturebookimagesentence_id) {
        this.last_picturebookimagesentence_id = last_picturebookimagesentence_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public static class EvaluationResultsBean implements Serializable {

        /**
         * Scores are held as strings, so any numeric comparison or averaging must parse them and
         * cope with null or non-numeric text.
         */
        private String PronAccuracy;
        private String PronFluency;
        private String PronCompletion;
        private String SuggestedScore;
        /**
         * Returned by reference from getWords, so changes to that list show up in this bean.
         */
        private List<WordBean> Words;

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

        public List<WordBean> getWords() {
            return Words;
        }

        public void setWords(List<WordBean> words) {
            Words = words;
        }

    }

    public static class WordBean implements Serializable {
        private String Word;
        /**
         * Typed Object, so any value can be stored here. Reading goes through normalizeIsColor,
         * which is the only place it becomes the String that the getter returns.
         */
        private Object is_color;

        public String getWord() {
            return Word;
        }

        public void setWord(String word) {
            Word = word;
        }

        /**
         * The getter and setter types differ: setIs_color takes an Object but this returns a
         * String. A value read and written back is therefore the normalized form, not the original
         * object.
         */
        public String getIs_color() {
            return EvaluationWordSpanHelper.normalizeIsColor(is_color);
        }

        /**
         * Stores the value unchanged; normalization runs on every read, not here.
         */
        public void setIs_color(Object is_color) {
            this.is_color = is_color;
        }
    }
}
