/*
 * Models the multiple-choice game response: group_num plus a list of SelectOptionItem questions,
 * each with a title, the id of its correct option in answer, and a typed list of OptionItem
 * choices. Correctness can be read two ways, by matching answer to an option's options_id or by
 * isCorrect checking options_value for "1". String getters return "" for null, lists are returned
 * as stored, and each option's transient state is kept out of Gson and Java serialization.
 */
package com.tortator.yuya.ui.review.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择题游戏接口返回数据模型
 */
public class SelectOptionResponse implements Serializable {
    private String group_num; // 分组数量
    private List<SelectOptionItem> list; // 列表数据

    public String getGroup_num() {
        return group_num == null ? "" : group_num;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }

    public List<SelectOptionItem> getList() {
        return list;
    }

    public void setList(List<SelectOptionItem> list) {
        this.list = list;
    }

    /**
     * 选择题项数据模型
     */
    public static class SelectOptionItem implements Serializable {
        private String aid;
        private String title; // 题目标题
        /**
         * Holds an options_id value: for example, answer "3" refers to the option whose options_id
         * is "3".
         */
        private String answer; // 答案ID（选项ID）
        private List<OptionItem> options; // 选项列表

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
    }

    /**
     * 选项项数据模型
     */
    public static class OptionItem implements Serializable {
        private String options_cn_title; // 中文标题
        private String options_en_title; // 英文标题
        /**
         * isCorrect compares this with "1"; any other value, or a missing one, counts as not
         * correct.
         */
        private String options_value; // 选项值（1=正确答案）
        private String options_id; // 选项ID
        /**
         * Reads as 0 after parsing or deserialization; the class itself gives the number no
         * meaning.
         */
        private transient int state = 0; // 选项运行时状态，不序列化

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
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * A null options_value reaches the comparison as "" through the getter, so the result is
         * false rather than an exception.
         */
        public boolean isCorrect() {
            return "1".equals(getOptions_value());
        }

        /**
         * Plain aliases of the title getters, so they also return "" for a missing title.
         */
        public String getDisplayTextEn() {
            return getOptions_en_title();
        }

        public String getDisplayTextCn() {
            return getOptions_cn_title();
        }
    }
}
