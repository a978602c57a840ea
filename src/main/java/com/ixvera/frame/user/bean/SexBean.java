/*
 * Immutable wheel item that pairs the display text returned by wheelContent with an integer id
 * read back through getId.
 */
package com.ixvera.frame.user.bean;

import com.ixvera.base.dialog.bean.WheelBaseBean;

/**
 * 滚轮选择的一项：显示文字和对应的 id（性别 1 男、2 女、0 保密）
 */
public class SexBean implements WheelBaseBean {
    private final String name;
    private final int id;

    public SexBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String wheelContent() {
        return name;
    }
}
