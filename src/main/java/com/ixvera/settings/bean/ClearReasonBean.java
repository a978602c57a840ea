/*
 * Adapts a reason to BaseCheckBean: aid serves as checkID, and name as checkContent, the text
 * ClearReasonAdapter shows.
 */
package com.ixvera.settings.bean;

import com.ixvera.frame.base.bean.BaseCheckBean;

/**
 * 注销原因（单选）
 */
public class ClearReasonBean extends BaseCheckBean {
    private String aid;
    private String name;

    @Override
    public String checkID() {
        return aid;
    }

    @Override
    public String checkContent() {
        return name;
    }
}
