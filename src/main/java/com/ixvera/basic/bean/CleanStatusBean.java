/*
 * Holds one status record for an account cancellation or review, with user details. The status
 * code can arrive either as the int status or as the string status_str, and the reason as reason
 * or cancel_reason. String getters turn null into an empty string, except getFailReason, which
 * returns null when there is nothing to show. Status checks go through getStatus, so status_str
 * wins whenever it parses as an integer.
 */
package com.ixvera.basic.bean;

import android.text.TextUtils;

public class CleanStatusBean {
    
    // 审核状态：3=未通过
    private int status;
    private String status_str; // 审核状态字符串，优先于status
    
    // 原因（接口可能返回 cancel_reason 或 reason）
    private String reason;
    private String cancel_reason;
    
    // 操作类型
    private int type;
    
    private String aid;
    
    // 用户信息
    private String user_nickname; // 用户昵称
    private String user_avatar; // 用户头像
    private String user_mobile; // 用户手机号
    
    // 取消类型（注销时）
    private String cancel_type;
    
    // 删除时间
    private String create_time;

    /**
     * 注销原因类型文本
     */
    private String cancel_type_text;
    
    /**
     * Resolves the code from status_str first. With status_str "3" and status 0 the result is 3.
     * With status_str "abc" and status 2 the parse throws, the exception is swallowed and 2 is
     * returned. A null or empty status_str returns status directly.
     */
    public int getStatus() {
        // 如果status_str有值，优先使用status_str的值
        if (!TextUtils.isEmpty(status_str)) {
            try {
                return Integer.parseInt(status_str);
            } catch (Exception e) {
                // 解析失败，使用status字段
            }
        }
        return status;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public String getStatusStr() {
        return status_str != null ? status_str : "";
    }
    
    /**
     * Also copies a parseable value into status. After setStatus_str("3"), a later setStatus(5) is
     * still overridden by getStatus, which returns 3 while status_str parses.
     */
    public void setStatus_str(String status_str) {
        this.status_str = status_str;
        // 同时更新status字段
        if (!TextUtils.isEmpty(status_str)) {
            try {
                this.status = Integer.parseInt(status_str);
            } catch (Exception e) {
                // 解析失败，忽略
            }
        }
    }
    
    public int getType() {
        return type;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    /**
     * cancel_reason wins when non-empty; otherwise reason is returned with null mapped to an empty
     * string, so this never returns null.
     */
    public String getReason() {
        // 优先使用cancel_reason字段
        if (!TextUtils.isEmpty(cancel_reason)) {
            return cancel_reason;
        }
        // 如果没有cancel_reason，使用reason字段
        return reason != null ? reason : "";
    }
    
    public void setReason(String reason) {
        this.reason = reason != null ? reason : "";
    }
    
    public String getAid() {
        return aid != null ? aid : "";
    }
    
    public void setAid(String aid) {
        this.aid = aid;
    }
    
    public String getUser_nickname() {
        return user_nickname != null ? user_nickname : "";
    }
    
    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
    
    public String getUser_avatar() {
        return user_avatar != null ? user_avatar : "";
    }
    
    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }
    
    public String getUser_mobile() {
        return user_mobile != null ? user_mobile : "";
    }
    
    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }
    
    public String getCancel_type() {
        return cancel_type != null ? cancel_type : "";
    }
    
    public void setCancel_type(String cancel_type) {
        this.cancel_type = cancel_type;
    }
    
    public String getCreate_time() {
        return create_time != null ? create_time : "";
    }
    
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    
    public String getCancel_reason() {
        return cancel_reason != null ? cancel_reason : "";
    }
    
    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getCancel_type_text() {
        return cancel_type_text != null ? cancel_type_text : "";
    }

    public void setCancel_type_text(String cancel_type_text) {
        this.cancel_type_text = cancel_type_text;
    }

    /**
     * 获取未通过时的失败原因
     * 优先取 cancel_reason，其次 cancel_type_text
     *
     * @return 失败原因，无则 null
     */
    public String getFailReason() {
        // Returns null unless the record counts as status 3. A status_str that fails to parse
        // falls back to the int status through getStatus.
        if (!"3".equals(status_str) && getStatus() != 3) {
            return null;
        }
        // Unlike getReason, the plain reason field is never consulted: the order is cancel_reason,
        // then cancel_type_text, then null.
        if (!TextUtils.isEmpty(cancel_reason)) {
            return cancel_reason;
        }
        if (!TextUtils.isEmpty(cancel_type_text)) {
            return cancel_type_text;
        }
        return null;
    }
}
