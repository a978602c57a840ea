package com.ixvera.frame.base.bean;

/**
 * 单选列表的一项：选中状态由列表维护，ID 和文字由子类从自己的字段给出。
 */
public abstract class BaseCheckBean {
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public abstract String checkID();

    public abstract String checkContent();
}
