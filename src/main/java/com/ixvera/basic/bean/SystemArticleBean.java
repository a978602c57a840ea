package com.ixvera.basic.bean;

/**
 * 系统文章（用户协议、隐私政策），content 为 HTML。
 */
public class SystemArticleBean {
    private String content;

    public String getContent() {
        return content;
    }
}
