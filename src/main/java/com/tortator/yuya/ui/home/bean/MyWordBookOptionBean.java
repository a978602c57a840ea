/*
 * Filter option for the word book, with a label and a count held as text. The option labelled "全部"
 * holds the overall word count, which getTotalWordCount finds by scanning a list.
 */
package com.tortator.yuya.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 说明：我的单词本筛选列表项
 */
public class MyWordBookOptionBean implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("num")
    private String num;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDisplayName() {
        return getName();
    }

    public boolean isAllOption() {
        // Exact match against the label, so a label with extra spaces is not treated as the all
        // option.
        return "全部".equals(getName());
    }

    public int getListRowsValue() {
        // "120" gives 120, while "", "1,200" or "12.5" throw and give 0.
        try {
            return Integer.parseInt(getNum());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 全部选项对应的单词总数 */
    public static int getTotalWordCount(List<MyWordBookOptionBean> options) {
        // Returns the count of the first all option it finds and skips null entries. For options A
        // with num "30" and 全部 with num "120", it gives 120. A null list, no all option or an
        // unparsable count all give 0.
        if (options == null) {
            return 0;
        }
        for (MyWordBookOptionBean option : options) {
            if (option != null && option.isAllOption()) {
                return option.getListRowsValue();
            }
        }
        return 0;
    }

}
