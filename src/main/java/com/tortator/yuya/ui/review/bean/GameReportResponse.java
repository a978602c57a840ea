/*
 * Carries the report for a finished game (mode, name, thumbnail, correct rate, completion time and
 * record id), all kept as strings. Each getter turns null into "", so a field missing from the
 * response reads as an empty string, while setters store values unchanged, null included.
 */
package com.tortator.yuya.ui.review.bean;

import java.io.Serializable;

/**
 * 游戏报告响应数据模型
 */
public class GameReportResponse implements Serializable {
    private String game_mode;      // 游戏模式
    private String name;           // 游戏名称
    private String thumb;          // 缩略图/背景图
    /**
     * Kept as a string; no number parsing or percentage formatting happens here.
     */
    private String correct_rate;   // 正确率
    private String create_time;    // 完成时间
    private String record_id;      // 记录ID

    public String getGame_mode() {
        return game_mode == null ? "" : game_mode;
    }

    public void setGame_mode(String game_mode) {
        this.game_mode = game_mode;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCorrect_rate() {
        return correct_rate == null ? "" : correct_rate;
    }

    public void setCorrect_rate(String correct_rate) {
        this.correct_rate = correct_rate;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRecord_id() {
        return record_id == null ? "" : record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
}
