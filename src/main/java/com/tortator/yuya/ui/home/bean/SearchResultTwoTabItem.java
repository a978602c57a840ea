/*
 * Immutable tab descriptor for search results: the title and the AI-style flag are fixed by the
 * constructor and have no setters.
 */
package com.tortator.yuya.ui.home.bean;

/**
 * 首页搜索结果 Tab 项：标题及是否使用 AI 样式。
 */
public class SearchResultTwoTabItem {

    private final String title;

    private final boolean aiStyle;

    public SearchResultTwoTabItem(String title, boolean aiStyle) {
        this.title = title;
        this.aiStyle = aiStyle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAiStyle() {
        return aiStyle;
    }
}
