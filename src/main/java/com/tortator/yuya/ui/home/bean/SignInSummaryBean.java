/*
 * Summarises sign-in data: two integer counts, a string monthly count and a list of SignInDayBean
 * entries. The outer getters return fields as stored, so the list may be null. The day bean maps a
 * null day to "" and a null num or ret_num to "0", so a missing value parses as 0. is_sign is a
 * primitive int and reads 0 when unset.
 */
package com.tortator.yuya.ui.home.bean;

import java.util.List;

public class SignInSummaryBean {

    private int num;
    private int replacement_cards;
    /**
     * A string, while replacement_cards beside it is an int, so combining the two requires parsing
     * this one first.
     */
    private String month_replacement_cards;
    private List<SignInDayBean> list;

    public List<SignInDayBean> getList() {
        return list;
    }

    public void setList(List<SignInDayBean> list) {
        this.list = list;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getReplacement_cards() {
        return replacement_cards;
    }

    public void setReplacement_cards(int replacement_cards) {
        this.replacement_cards = replacement_cards;
    }

    public String getMonth_replacement_cards() {
        return month_replacement_cards;
    }

    public void setMonth_replacement_cards(String month_replacement_cards) {
        this.month_replacement_cards = month_replacement_cards;
    }

    public static class SignInDayBean {
        private String day;
        private int is_sign;
        private String num;
        private String ret_num;

        public String getDay() {
            return day == null ? "" : day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public String getNum() {
            // Falling back to "0" rather than "" lets Integer.parseInt(getNum()) succeed when the
            // value is missing, since parsing "" throws.
            return num == null ? "0" : num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRet_num() {
            return ret_num == null ? "0" : ret_num;
        }

        public void setRet_num(String ret_num) {
            this.ret_num = ret_num;
        }
    }
}
