package com.tortator.yuya.ui.discover.bean;

/**
 * 话题（发布时可选的话题列表项）
 */
public class TopicBean {

    private String aid;
    private String name;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }
}
