/*
 * Holds one points log entry read through Gson. All fields are strings: the scores before, during
 * and after the change, the change type, times, remark, order number and user fields. isIncome and
 * isExpense classify the entry from money_type, and getChangeScoreAbs gives an unsigned amount so
 * the display side can add its own sign. Most getters return the stored value as is, which may be
 * null.
 */
package com.ixvera.frame.wallet.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 积分日志实体类
 * 对应接口返回的积分日志数据
 */
public class ScoreLogBean implements Serializable {
    
    /**
     * 变动前积分
     */
    @SerializedName("before_score")
    private String before_score;
    
    /**
     * 变动积分（收入为正，支出为负）
     */
    @SerializedName("change_score")
    private String change_score;
    
    /**
     * 变动后积分
     */
    @SerializedName("after_score")
    private String after_score;
    
    /**
     * 变动类型ID
     */
    @SerializedName("change_type")
    private String change_type;

    /**
     * 变动类型名称
     */
    private String change_type_name;
    
    /**
     * 变动时间
     */
    @SerializedName("create_time")
    private String create_time;

    /**
     * 变动时间格式化文案（优先使用）
     */
    @SerializedName("create_time_text")
    private String create_time_text;
    
    /**
     * 备注
     */
    @SerializedName("remark")
    private String remark;
    
    /**
     * 关联订单号
     */
    @SerializedName("order_no")
    private String order_no;
    
    /**
     * 积分类型 1=收入 2=支出
     */
    @SerializedName("money_type")
    private String money_type;
    
    /**
     * 用户昵称
     */
    @SerializedName("user_nickname")
    private String user_nickname;
    
    /**
     * 用户手机号
     */
    @SerializedName("user_mobile")
    private String user_mobile;
    
    /**
     * Returns the stored value, which may be null if the setter was never called; only the setter
     * turns null into an empty string.
     */
    public String getChange_type_name() {
        return change_type_name;
    }
    
    public void setChange_type_name(String change_type_name) {
        this.change_type_name = change_type_name == null ? "" : change_type_name;
    }

    public String getBefore_score() {
        return before_score;
    }
    
    public void setBefore_score(String before_score) {
        this.before_score = before_score;
    }
    
    public String getChange_score() {
        return change_score;
    }
    
    public void setChange_score(String change_score) {
        this.change_score = change_score;
    }
    
    public String getAfter_score() {
        return after_score;
    }
    
    public void setAfter_score(String after_score) {
        this.after_score = after_score;
    }
    
    public String getChange_type() {
        return change_type;
    }
    
    public void setChange_type(String change_type) {
        this.change_type = change_type;
    }
    
    /**
     * Raw time string. ScoreLogAdapter shows create_time_text first and uses this only when that
     * is empty.
     */
    public String getCreate_time() {
        return create_time;
    }
    
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    
    public String getRemark() {
        return remark;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public String getOrder_no() {
        return order_no;
    }
    
    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
    
    public String getMoney_type() {
        return money_type;
    }
    
    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }
    
    public String getCreate_time_text() {
        return create_time_text;
    }
    
    public void setCreate_time_text(String create_time_text) {
        this.create_time_text = create_time_text;
    }
    
    public String getUser_nickname() {
        return user_nickname;
    }
    
    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
    
    public String getUser_mobile() {
        return user_mobile;
    }
    
    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }
    
    /**
     * 判断是否为收入记录
     * @return true=收入（增加积分）
     */
    public boolean isIncome() {
        // Only the exact string "1" counts; null or any other value is not income.
        return "1".equals(money_type);
    }

    /**
     * 判断是否为支出记录
     */
    public boolean isExpense() {
        // Only "2" counts, so an entry with any other money_type is neither income nor expense.
        return "2".equals(money_type);
    }
    
    /**
     * 获取变动积分（绝对值，不带正负号）
     * @return 变动积分的绝对值
     */
    public String getChangeScoreAbs() {
        // A null or empty change_score reads as "0".
        if (change_score == null || change_score.isEmpty()) {
            return "0";
        }
        try {
            String absValue = change_score.trim();
            // Only one leading minus is removed; a leading plus sign stays in the text.
            if (absValue.startsWith("-")) {
                absValue = absValue.substring(1);
            }
            // Exponent notation is expanded by parsing the untrimmed original value. Example:
            // "-1.5E2" becomes 150 through abs and toPlainString, giving "150".
            if (absValue.contains("E") || absValue.contains("e")) {
                BigDecimal bigDecimal = new BigDecimal(change_score);
                return bigDecimal.abs().toPlainString();
            }
            return absValue;
        } catch (Exception e) {
            // 如果转换失败，直接移除负号
            if (change_score.startsWith("-")) {
                // Reached only when the BigDecimal parse fails, for instance on exponent text with
                // surrounding spaces. The untrimmed value is returned, without its leading "-" if
                // it begins with one.
                return change_score.substring(1);
            }
            return change_score;
        }
    }
}
