/*
 * Holds one task as the API returns it, with every field kept as a String, and derives typed
 * values from those strings: points from score and a three-way status from the is_complete and
 * is_claim flags. canClaim, isCompleted and isClaimed all go through getStatus, and setStatus
 * writes both flags back, so the two flags are the only stored status state. getId, getTitle and
 * getDescription return aid, name and task_value under other names.
 */
package com.tortator.yuya.ui.mine.task.bean;

import java.io.Serializable;

public class TaskBean implements Serializable {
    // API返回的字段
    private String aid;              // 任务ID
    private String name;             // 任务名称
    private String score;            // 积分值（字符串）
    private String task_value;       // 目标值
    private String is_complete;      // 是否完成：0=未完成，1=已完成
    private String is_claim;        // 是否领取：0=未领取，1=已领取

    private String introduction;
    private String rules;

    // Getters and Setters
    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTask_value() {
        return task_value;
    }

    public void setTask_value(String task_value) {
        this.task_value = task_value;
    }

    public String getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(String is_complete) {
        this.is_complete = is_complete;
    }

    public String getIs_claim() {
        return is_claim;
    }

    public void setIs_claim(String is_claim) {
        this.is_claim = is_claim;
    }

    public String getId() {
        return aid;
    }

    public String getTitle() {
        return name;
    }

    public String getDescription() {
        return task_value;
    }

    /**
     * Parses the trimmed score and returns 0 for null, blank or non-integer text: " 15 " gives 15,
     * while "15.5" or a value past the int range gives 0.
     */
    public int getPoints() {
        if (score == null || score.trim().isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(score.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // status通过is_complete和is_claim计算
    // 0=未完成, 1=已完成未领取, 2=已领取
    public int getStatus() {
        // Only the exact string "1" counts as set, so "0", null or " 1" all count as unset;
        // is_claim "1" with is_complete "0" still gives 0.
        if ("1".equals(is_complete)) {
            if ("1".equals(is_claim)) {
                return 2; // 已领取
            } else {
                return 1; // 已完成未领取
            }
        }
        return 0; // 未完成
    }

    /**
     * Any value other than 1 or 2, such as -1 or 5, resets both flags to "0".
     */
    public void setStatus(int status) {
        if (status == 2) {
            this.is_complete = "1";
            this.is_claim = "1";
        } else if (status == 1) {
            this.is_complete = "1";
            this.is_claim = "0";
        } else {
            this.is_complete = "0";
            this.is_claim = "0";
        }
    }

    public boolean canClaim() {
        return getStatus() == 1; // 已完成但未领取
    }

    public boolean isCompleted() {
        return getStatus() == 1 || getStatus() == 2; // 已完成（包括已领取）
    }

    public boolean isClaimed() {
        return getStatus() == 2; // 已领取
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }
}
