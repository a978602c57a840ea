/*
 * Evaluation report model with overall accuracy, fluency and completion scores and study counts at
 * the top. Below these sits a list of sentences, each with its own scores and a list of word
 * entries. All values stay as unparsed strings, and the getters return null when a key is absent.
 * Only the word color flag is normalized on each read, through EvaluationWordSpanHelper.
 */
package com.tortator.yuya.ui.home.bean;

import com.tortator.yuya.ui.home.util.EvaluationWordSpanHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 说明：首页评测报告。
 * <p>
 * 字段名与服务端 JSON 一致。
 * <p>
 * 逐句评测结果见 {@link SentenceBean#getEvaluation_results()}，单词颜色标记见 {@link WordBean#getIs_color()}。
 */
public class PassLevelsReportBean implements Serializable {

    /**
     * The capitalized names stay as they are because no SerializedName annotation maps them, so
     * renaming a field breaks its match with the data key.
     */
    private String PronAccuracy;
    private String PronFluency;
    private String PronCompletion;
    /**
     * The study counts are plain strings; nothing here checks them against each other or parses
     * them.
     */
    private String study_total_num;
    private String study_good_num;
    private String study_not_good_num;
    /**
     * May be null when the key is missing, and getList returns it as is, so callers check before
     * iterating.
     */
    private List<SentenceBean> list;

    public String getPronAccuracy() {
        return PronAccuracy;
    }

    public void setPronAccuracy(String pronAccuracy) {
        // The parameter name differs from the field only by case, so the plain assignment sets the
        // field without needing this.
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

    public String getStudy_total_num() {
        return study_total_num;
    }

    public void setStudy_total_num(String study_total_num) {
        this.study_total_num = study_total_num;
    }

    public String getStudy_good_num() {
        return study_good_num;
    }

    public void setStudy_good_num(String study_good_num) {
        this.study_good_num = study_good_num;
    }

    public String getStudy_not_good_num() {
        return study_not_good_num;
    }

    public void setStudy_not_good_num(String study_not_good_num) {
        this.study_not_good_num = study_not_good_num;
    }

    public List<SentenceBean> getList() {
        return list;
    }

    public void setList(List<SentenceBean> list) {
        this.list = list;
    }

    /**
     * Each sentence carries text fields, ids, start and end time strings, and a nested evaluation
     * result.
     */
    public static class SentenceBean implements Serializable {
        private String word_str;
        private String aid;
        /**
         * Null when the key is absent, so read it with a null check.
         */
        private EvaluationResultsBean evaluation_results;
        private String scenecourselistlevelsentence_id;
        private String name;
        private String cn_name;
        private String start_time;
        private String end_time;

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

        public String getScenecourselistlevelsentence_id() {
            return scenecourselistlevelsentence_id;
        }

        public void setScenecourselistlevelsentence_id(String scenecourselistlevelsentence_id) {
            this.scenecourselistlevelsentence_id = scenecourselistlevelsentence_id;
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

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * Holds per-sentence scores, a suggested score and the word list, using the same capitalized
     * keys as the top level.
     */
    public static class EvaluationResultsBean implements Serializable {
        private String PronAccuracy;
        private String PronFluency;
        private String PronCompletion;
        private String SuggestedScore;
        /**
         * Words keeps its capital W to match its key, and getWords may return null.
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

    /**
     * One evaluated word and its color flag.
     */
    public static class WordBean implements Serializable {
        private String Word;
        /**
         * Declared as Object so it can hold either a string or a number from the data; the getter
         * turns it into text.
         */
        private Object is_color;

        public String getWord() {
            return Word;
        }

        public void setWord(String word) {
            Word = word;
        }

        /**
         * 颜色标记，经 {@link EvaluationWordSpanHelper#normalizeIsColor} 统一为字符串。
         */
        public String getIs_color() {
            // Every read goes through normalizeIsColor, so callers never see the raw object.
            return EvaluationWordSpanHelper.normalizeIsColor(is_color);
        }

        /**
         * Accepts any object; the stored value is normalized only when read.
         */
        public void setIs_color(Object is_color) {
            this.is_color = is_color;
        }
    }
}
