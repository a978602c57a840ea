package com.tortator.yuya.ui.discover.bean;

import java.util.List;

/**
 * 圈子分类：一级分类的 subclass 为其二级分类。
 */
public class CircleCategoryBean {

    private String aid;
    private String name;
    private List<CircleCategoryBean> subclass;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CircleCategoryBean> getSubclass() {
        return subclass;
    }
}
