/*
 * One task-ratio option for daily words, carrying id, aid and name, all strings set only by
 * deserialization.
 */
package com.tortator.yuya.ui.home.bean;

/**
 * 单词每日任务的新词/复习比例选项
 */
public class WordTaskProportionBean {

    private String id;
    private String aid;
    private String name;

    public String getId() {
        return id;
    }

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }
}
