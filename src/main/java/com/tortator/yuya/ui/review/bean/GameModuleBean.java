/*
 * Holds one learning-module entry (aid, name, thumb, Introduction) behind getters and setters;
 * every getter returns "" in place of null, so callers can display the values without null checks.
 */
package com.tortator.yuya.ui.review.bean;

import java.io.Serializable;

/**
 * 学习板块项数据模型
 */
public class GameModuleBean implements Serializable {
    private String aid;
    private String name;
    private String thumb;
    /**
     * The capitalized name is used as-is by its getter and setter.
     */
    private String Introduction;

    public String getAid() {
        return aid == null ? "" : aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getIntroduction() {
        return Introduction == null ? "" : Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }
}
