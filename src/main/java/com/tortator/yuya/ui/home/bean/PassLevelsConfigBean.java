/*
 * Holds one study-setting option, an aid and a day_num, both kept as the strings received.
 */
package com.tortator.yuya.ui.home.bean;

/**
 * 闯关学习设置的可选项：每天学习句子数 day_num
 */
public class PassLevelsConfigBean {

    private String aid;
    private String day_num;

    public String getAid() {
        return aid;
    }

    public String getDay_num() {
        return day_num;
    }
}
