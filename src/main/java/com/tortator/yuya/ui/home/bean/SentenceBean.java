/*
 * Groups a titled page of SentenceDetailBean entries with a last_id string and an is_collection
 * string. Unlike several sibling beans, its getters return fields as stored, so each can be null.
 */
package com.tortator.yuya.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class SentenceBean implements Serializable {
    private String title;
    private String last_id;
    private String is_collection;
    /**
     * The list is held and returned by reference, so a caller that changes the returned list
     * changes this bean's contents.
     */
    private List<SentenceDetailBean> list;

    public String getIs_collection() {
        return is_collection;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public List<SentenceDetailBean> getList() {
        return list;
    }

    public void setList(List<SentenceDetailBean> list) {
        this.list = list;
    }
}
