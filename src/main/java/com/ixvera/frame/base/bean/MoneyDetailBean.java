/*
 * Models one balance-change record parsed by Gson, where most fields accept several JSON key
 * spellings, and turns it into display text. Raw values stay strings. The private parseInt and
 * parseDouble helpers convert them and return 0 on empty or unparsable input, so the display
 * methods do not throw on bad numbers. isIncome decides the direction from moneyType, then sign,
 * then changeMoney. The title, subtitle, amount and remaining-balance texts each walk a fixed
 * fallback chain, and the int getters and setters convert between those strings and whole numbers.
 */
package com.ixvera.frame.base.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class MoneyDetailBean {
    /**
     * Filled from either "aid" or "id". If a response carries both, Gson keeps whichever it reads
     * last.
     */
    @SerializedName(alternate = "id", value = "aid")
    private String id;

    /**
     * Fields without SerializedName are matched by their own names, such as "userId", "type" and
     * "sign".
     */
    private String userId;

    @SerializedName("remark")
    private String remark;

    @SerializedName(alternate = {"orderNo", "order_sn"}, value = "order_no")
    private String orderNo; // 订单编号

    private String type;
    private String sign;

    /**
     * Four key spellings feed this one field, so a points record ("change_score") and a money
     * record ("money") land in the same place.
     */
    @SerializedName(alternate = {"changeMoney", "money", "change_score"}, value = "change_money")
    private String changeMoney; // 变动金额

    @SerializedName(alternate = "createTime", value = "create_time")
    private String createTime; // 时间

    @SerializedName(alternate = {"afterMoney", "after_score", "user_money"}, value = "after_money")
    private String afterMoney; // 变动后金额

    @SerializedName(alternate = {"beforeMoney", "before_score"}, value = "before_money")
    private String beforeMoney; // 变动前金额

    @SerializedName(alternate = "orderMoney", value = "order_money")
    private String orderMoney;

    @SerializedName(alternate = {"payMoney", "recharge_money", "pay_amount"}, value = "pay_money")
    private String payMoney;

    @SerializedName(alternate = {"desc", "content", "subtitle"}, value = "detail")
    private String detail;

    @SerializedName(alternate = {"token_num", "tokens", "consume"}, value = "token")
    private String token;

    /**
     * Codes 1 to 6 are turned into labels by changeTypeTitle. Any other value gives an empty
     * label, so callers fall back further.
     */
    @SerializedName("change_type")
    private String changeType; // 1:充值 2:管理员操作 3:余额支付 4:口语评测 5:AI翻译 6:音色生成

    @SerializedName("change_type_text")
    private String changeTypeText;

    @SerializedName("create_time_text")
    private String createTimeText;

    /**
     * Only 1 and 2 are decisive in isIncome and getChangeMoneyText. Missing or other values make
     * isIncome fall back to sign and changeMoney.
     */
    @SerializedName(alternate = {"billType", "bill_type"}, value = "money_type")
    private String moneyType; // 1 收入 2 支出

    private String title;
    private String nickname;


    /**
     * Prefers the server text unless it is empty or the literal "null". It then tries the
     * changeType label, and finally the income or expense label. For example, changeTypeText
     * "NULL" with changeType "5" returns the AI label.
     */
    public String getChangeTypeTextDisplay() {
        if (!TextUtils.isEmpty(changeTypeText) && !isNullText(changeTypeText)) {
            return changeTypeText;
        }
        String fallbackType = changeTypeTitle();
        if (!TextUtils.isEmpty(fallbackType)) {
            return fallbackType;
        }
        return isIncome() ? "收入" : "支出";
    }

    public String getRemarkDisplay() {
        return remark == null ? "" : remark;
    }

    /**
     * Builds the same text as getRemainMoneyText. For example, afterMoney "88.0" gives the prefix
     * plus "88", and "88.5" gives the prefix plus "88.50".
     */
    public String getAfterMoneyDisplay() {
        if (TextUtils.isEmpty(afterMoney)) {
            return "";
        }
        return "剩余呱呱币:" + formatCoinAmount(parseDouble(afterMoney));
    }

    /**
     * Expects a non-null value. Both callers check TextUtils.isEmpty first, which also covers
     * null.
     */
    private static boolean isNullText(String value) {
        return "null".equalsIgnoreCase(value.trim());
    }

    /**
     * Tries remark, then the changeType label, then title, then income or expense. Because
     * getTitle delegates here, a title set through setTitle is only the third choice.
     */
    public String getTitleText() {
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        String fallbackType = changeTypeTitle();
        if (!TextUtils.isEmpty(fallbackType)) {
            return fallbackType;
        }
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return isIncome() ? "收入" : "支出";
    }

    /**
     * Falls back from detail to a recharge line, then a token line, then "". The recharge amount
     * is payMoney, or orderMoney when payMoney is empty.
     */
    public String getSubtitleText() {
        if (!TextUtils.isEmpty(detail)) {
            return detail;
        }
        String money = !TextUtils.isEmpty(payMoney) ? payMoney : orderMoney;
        // The title check also matches records whose remark mentions recharge even when changeType
        // is not 1. For example, payMoney "6.00" gives the amount text "6".
        if ((parseInt(changeType) == 1 || getTitleText().contains("充值")) && !TextUtils.isEmpty(money)) {
            return "充值金额: ¥ " + formatPlainAmount(money);
        }
        // For example, token "120.0" gives "消耗120token".
        if (!TextUtils.isEmpty(token)) {
            return "消耗" + formatPlainAmount(token) + "token";
        }
        return "";
    }

    public String getTimeText() {
        if (!TextUtils.isEmpty(createTimeText)) {
            return createTimeText;
        }
        return createTime == null ? "" : createTime;
    }

    /**
     * For example, moneyType "2" is false regardless of amount. With no moneyType, a sign
     * containing "-" is false. Otherwise changeMoney "-3" is false, and an empty or unparsable
     * changeMoney counts as 0 and therefore as income.
     */
    public boolean isIncome() {
        int type = parseInt(moneyType);
        if (type == 1) {
            return true;
        }
        if (type == 2) {
            return false;
        }
        if (!TextUtils.isEmpty(sign) && sign.contains("-")) {
            return false;
        }
        return parseDouble(changeMoney) >= 0;
    }

    /**
     * Expense records (moneyType 2) have a positive amount flipped negative; an amount that is
     * already negative stays negative. For example, moneyType "2" with changeMoney "5" gives
     * "-5呱呱币", and "2.5" with moneyType "1" gives "+2.50呱呱币". Zero, empty or unparsable input
     * gives "0呱呱币".
     */
    public String getChangeMoneyText() {
        double value = parseDouble(changeMoney);
        if (parseInt(moneyType) == 2 && value > 0) {
            value = -value;
        }
        String display = formatCoinAmount(Math.abs(value));
        if (value > 0) {
            return "+" + display + "呱呱币";
        }
        if (value < 0) {
            return "-" + display + "呱呱币";
        }
        return "0呱呱币";
    }

    public String getRemainMoneyText() {
        if (TextUtils.isEmpty(afterMoney)) {
            return "";
        }
        return "剩余呱呱币:" + formatCoinAmount(parseDouble(afterMoney));
    }

    private String changeTypeTitle() {
        switch (parseInt(changeType)) {
            case 1:
                return "充值";
            case 2:
                return "管理员操作";
            case 3:
                return "余额支付";
            case 4:
                return "口语评测";
            case 5:
                return "AI翻译";
            case 6:
                return "音色生成";
            default:
                return "";
        }
    }

    /**
     * Drops the decimals when the value is within 0.001 of a whole number, so 12.0004 gives "12"
     * and 3.5 gives "3.50". Locale.CHINA keeps "." as the decimal separator.
     */
    public static String formatCoinAmount(double value) {
        long rounded = Math.round(value);
        if (Math.abs(value - rounded) < 0.001) {
            return String.valueOf(rounded);
        }
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * Empty or null gives "0"; otherwise the text is parsed and formatted like a coin amount, with
     * unparsable text also ending as "0".
     */
    public static String formatPlainAmount(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        return formatCoinAmount(parseDouble(value));
    }

    /**
     * Parses as a double and truncates toward zero, so "2.9" gives 2, "-1.5" gives -1 and "abc"
     * gives 0. Values beyond the int range are clamped by the cast.
     */
    private static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (Exception ignored) {
            return 0;
        }
    }

    private static double parseDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Truncates the stored text, so "12.9" returns 12. Use getAfterMoneyRaw to keep the decimals.
     */
    public int getAfterMoney() {
        return (int) parseDouble(afterMoney);
    }

    /**
     * The int and String overloads both overwrite the same string field.
     */
    public void setAfterMoney(int afterMoney) {
        this.afterMoney = String.valueOf(afterMoney);
    }
    public String getAfterMoneyRaw() {
        return afterMoney == null ? "" : afterMoney; }
    public void setAfterMoney(String afterMoney) {
        this.afterMoney = afterMoney;
    }

    public int getBeforeMoney() {
        return (int) parseDouble(beforeMoney);
    }

    public void setBeforeMoney(int beforeMoney) {
        this.beforeMoney = String.valueOf(beforeMoney);
    }

    public int getBillType() {
        return parseInt(moneyType);
    }

    public void setBillType(int billType) {
        this.moneyType = String.valueOf(billType);
    }

    /**
     * Like getAfterMoney, this truncates; getChangeMoneyRaw returns the original text or "".
     */
    public int getChangeMoney() {
        return (int) parseDouble(changeMoney);
    }

    public void setChangeMoney(int changeMoney) {
        this.changeMoney = String.valueOf(changeMoney);
    }
    public String getChangeMoneyRaw() {
        return changeMoney == null ? "" : changeMoney; }
    public void setChangeMoney(String changeMoney) {
        this.changeMoney = changeMoney;
    }

    /**
     * Returns createTimeText when present, so the value read here may differ from what
     * setCreateTime stored.
     */
    public String getCreateTime() {
        return getTimeText();
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Returns the computed title from getTitleText, not the title field, so a non-empty remark
     * wins over a title set through setTitle.
     */
    public String getTitle() {
        return getTitleText();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    //备注
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getChangeTypeText() {
        return changeTypeText;
    }

    public void setChangeTypeText(String changeTypeText) {
        this.changeTypeText = changeTypeText;
    }
}
