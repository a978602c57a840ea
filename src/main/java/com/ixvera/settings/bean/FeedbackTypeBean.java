/*
 * Feedback type whose checkID returns aid. isSelect is the only field with a setter.
 */
package com.ixvera.settings.bean;

/**
 * 反馈类型，isSelect 为列表中的选中状态
 */
public class FeedbackTypeBean {
    private String aid;
    private String name;
    /**
     * False until setSelect is called, since a Java boolean field starts false.
     */
    private boolean isSelect;

    public String checkID() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
