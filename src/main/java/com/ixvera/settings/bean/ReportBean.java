/*
 * Maps aid to checkID and name to checkContent of the BaseCheckBean contract.
 */
package com.ixvera.settings.bean;

import com.ixvera.frame.base.bean.BaseCheckBean;

/**
 * 举报类型（单选）
 */
public class ReportBean extends BaseCheckBean {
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
