/*
 * Models the result returned when a game is submitted: counts, correct rate and record id as
 * strings, plus a list of per-question RecordItem entries that WrongQuestionRecordAdapter renders
 * row by row. String getters turn null into "", but both list getters return the stored list
 * as-is, so record_list and options can be null, and findOptionByAnswerId checks options for that.
 */
package com.tortator.yuya.ui.review.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交游戏返回数据实体类
 */
public class GameSubmitResponse implements Serializable {
    private String correct_num;      // 正确数
    private String error_num;        // 错误数
    private String total_num;        // 总题数
    private String correct_rate;     // 正确率
    private String record_id;        // 报告记录ID
    private List<RecordItem> record_list;  // 记录列表

    public String getCorrect_num() {
        return correct_num == null ? "" : correct_num;
    }

    public void setCorrect_num(String correct_num) {
        this.correct_num = correct_num;
    }

    public String getError_num() {
        return error_num == null ? "" : error_num;
    }

    public void setError_num(String error_num) {
        this.error_num = error_num;
    }

    public String getTotal_num() {
        return total_num == null ? "" : total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getCorrect_rate() {
        return correct_rate == null ? "" : correct_rate;
    }

    public void setCorrect_rate(String correct_rate) {
        this.correct_rate = correct_rate;
    }

    public String getRecord_id() {
        return record_id == null ? "" : record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * Returns null when the response had no record_list, unlike the string getters, which never
     * return null.
     */
    public List<RecordItem> getRecord_list() {
        return record_list;
    }

    public void setRecord_list(List<RecordItem> record_list) {
        this.record_list = record_list;
    }

    /**
     * 记录项数据模型
     */
    public static class RecordItem implements Serializable {
        private String aid;              // 资源ID
        private String gameproblem_id;   // 题目ID
        /**
         * The adapter compares this with "1" to pick the correct or wrong color; any other value
         * counts as wrong.
         */
        private String is_answer;        // 是否正确回答（"1"=正确）
        private String my_answer;        // 我的回答
        /**
         * Matched against each option's options_id: for example, answer "7" selects the option
         * whose options_id is "7".
         */
        private String answer;           // 正确答案ID（用于在options中查找对应的选项）
        /**
         * In the adapter, "3" makes title an image URL and "4" an audio URL, and any other value
         * shows title as text; "1", "3" and "5" also make the answer prefer the English option
         * title.
         */
        private String game_mode;        // 游戏模式
        private String title;            // 题目标题、图片URL或音频URL
        /**
         * Elements are untyped, so the adapter reads options_id, options_en_title and
         * options_cn_title by converting each element into a map.
         */
        private List<Object> options;    // 选项列表

        public String getAid() {
            return aid == null ? "" : aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getGameproblem_id() {
            return gameproblem_id == null ? "" : gameproblem_id;
        }

        public void setGameproblem_id(String gameproblem_id) {
            this.gameproblem_id = gameproblem_id;
        }

        public String getIs_answer() {
            return is_answer == null ? "" : is_answer;
        }

        public void setIs_answer(String is_answer) {
            this.is_answer = is_answer;
        }

        public String getMy_answer() {
            return my_answer == null ? "" : my_answer;
        }

        public void setMy_answer(String my_answer) {
            this.my_answer = my_answer;
        }

        public String getGame_mode() {
            return game_mode == null ? "" : game_mode;
        }

        public void setGame_mode(String game_mode) {
            this.game_mode = game_mode;
        }

        public String getTitle() {
            // Never returns null, so the adapter's isEmpty check on the title also covers a
            // missing title.
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Object> getOptions() {
            return options;
        }

        public void setOptions(List<Object> options) {
            this.options = options;
        }

        public String getAnswer() {
            return answer == null ? "" : answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
