/*
 * A tab bean that carries only a label, set through the constructor or setContent and returned by
 * getContent.
 */
package com.ixvera.base.widget.customtabview;

/**
 * 只有文字的 tab
 */
public class TabStringBean extends TabBean {

    private String content;

    public TabStringBean(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }
}
