/*
 * One selectable error type for reporting a word: an aid plus its display name.
 */
package com.tortator.yuya.ui.home.bean;

/**
 * 单词报错的错误类型（type 1 单词相关，2 例句相关）
 */
public class WordErrorTypeBean {

    private String aid;
    private String name;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }
}
