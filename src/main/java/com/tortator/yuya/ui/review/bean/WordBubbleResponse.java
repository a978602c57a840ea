/*
 * Holds one group of bubble-quiz questions: a group number plus question items, each with audio,
 * title, answer and a list of options. Each option carries an English and a Chinese title, a value
 * in which "1" marks the correct answer, an id, and a UI-only state field. Most string getters
 * turn null into "", so callers can use isEmpty or equals without null checks. The list getters
 * and getAudio_url return the raw field, which can be null.
 */
package com.tortator.yuya.ui.review.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 泡泡E气答题（分组模式）响应结果
 */
public class WordBubbleResponse implements Serializable {
    /**
     * 分组编号
     */
    private String group_num;

    /**
     * 题目列表
     */
    private List<WordBubbleItem> list;

    public String getGroup_num() {
        // A missing group number comes back as "" rather than null.
        return group_num == null ? "" : group_num;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }

    public List<WordBubbleItem> getList() {
        // Returns the stored list unchanged, so it is null if none was set; callers must check
        // before iterating.
        return list;
    }

    public void setList(List<WordBubbleItem> list) {
        this.list = list;
    }

    /**
     * 题目项
     */
    public static class WordBubbleItem implements Serializable {
        /**
         * 音频路径
         */
        private String audio_url;

        /**
         * 案例id
         */
        private String aid;

        /**
         * 问题标题
         */
        private String title;

        /**
         * 答案选项列表
         */
        private List<OptionItem> options;

        /**
         * 答案
         */
        private String answer;

        /**
         * 答案单词
         */
        private String answer_word;

        public String getAudio_url() {
            // Unlike the other string getters here, this one does not replace null with "", so a
            // missing audio path reaches the caller as null.
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public String getAid() {
            return aid == null ? "" : aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<OptionItem> getOptions() {
            // Can be null when no options were set; isCorrect and getDisplayText work per option
            // and do not depend on this list.
            return options;
        }

        public void setOptions(List<OptionItem> options) {
            this.options = options;
        }

        public String getAnswer() {
            return answer == null ? "" : answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnswer_word() {
            return answer_word == null ? "" : answer_word;
        }

        public void setAnswer_word(String answer_word) {
            this.answer_word = answer_word;
        }
    }

    /**
     * 选项项
     */
    public static class OptionItem implements Serializable {
        /**
         * 英文标题
         */
        private String options_en_title;

        /**
         * 中文标题
         */
        private String options_cn_title;

        /**
         * 值（1=正确答案）
         */
        private String options_value;

        /**
         * 选项ID
         */
        private String options_id;

        /**
         * 选项状态
         * UI使用字段，不参与序列化
         */
        private transient int state = 0;

        public String getOptions_en_title() {
            return options_en_title == null ? "" : options_en_title;
        }

        public void setOptions_en_title(String options_en_title) {
            this.options_en_title = options_en_title;
        }

        public String getOptions_cn_title() {
            return options_cn_title == null ? "" : options_cn_title;
        }

        public void setOptions_cn_title(String options_cn_title) {
            this.options_cn_title = options_cn_title;
        }

        public String getOptions_value() {
            return options_value == null ? "" : options_value;
        }

        public void setOptions_value(String options_value) {
            this.options_value = options_value;
        }

        public String getOptions_id() {
            return options_id == null ? "" : options_id;
        }

        public void setOptions_id(String options_id) {
            this.options_id = options_id;
        }

        public int getState() {
            // Starts at 0; because the field is transient, Java serialization skips it and a
            // deserialized option reads 0 again.
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * 获取显示文本（优先显示英文标题）
         */
        public String getDisplayText() {
            // Both titles pass through the null-safe getters, so a null English title counts as
            // empty; for example, English null and Chinese "苹果" gives "苹果", and both missing gives
            // "".
            return !getOptions_en_title().isEmpty() ? getOptions_en_title() : getOptions_cn_title();
        }

        /**
         * 是否为正确答案
         */
        public boolean isCorrect() {
            // Compares the normalized value with "1" exactly, so null (read as "") is false, and
            // so are "01" and " 1".
            return "1".equals(getOptions_value());
        }
    }
}
