/*
 * Immutable wheel entry for a task ratio: getId gives the chosen id, and wheelContent supplies the
 * name as the text the wheel shows.
 */
package com.tortator.yuya.ui.home.bean;

import com.ixvera.base.dialog.bean.WheelBaseBean;

/**
 * 任务比例滚轮的一项：比例 id 与显示名称
 */
public class WordTaskProportionWheelBean implements WheelBaseBean {
    private final String id;
    private final String name;

    public WordTaskProportionWheelBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String wheelContent() {
        return name;
    }
}
