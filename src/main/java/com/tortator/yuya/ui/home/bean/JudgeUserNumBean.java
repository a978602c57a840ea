/*
 * Carries the user's VIP flag and today's remaining evaluation and AI counts, all kept as strings,
 * with each getter returning "" instead of null.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;

/**
 * 说明：用户 VIP 状态及今日剩余评测、AI 次数实体类
 */
public class JudgeUserNumBean implements Serializable {

    private String is_vip;
    private String today_remaining_evaluation_num;
    private String today_remaining_ai_num;

    public String getIs_vip() {
        // Returns the raw flag text; this bean does not define which values mean VIP.
        return is_vip == null ? "" : is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getToday_remaining_evaluation_num() {
        // The count is not parsed here, so callers converting it to a number must handle "" for a
        // missing value.
        return today_remaining_evaluation_num == null ? "" : today_remaining_evaluation_num;
    }

    public void setToday_remaining_evaluation_num(String today_remaining_evaluation_num) {
        this.today_remaining_evaluation_num = today_remaining_evaluation_num;
    }

    public String getToday_remaining_ai_num() {
        return today_remaining_ai_num == null ? "" : today_remaining_ai_num;
    }

    public void setToday_remaining_ai_num(String today_remaining_ai_num) {
        this.today_remaining_ai_num = today_remaining_ai_num;
    }

}
