/*
 * Paging wrapper with getters only. total, per_page, current_page and last_page stay 0 when the
 * response leaves them out.
 */
package com.ixvera.network.http.bean;

import java.util.List;

/**
 * 分页列表：列表在 data 中（部分接口为 records），附带分页信息。
 */
public class ListBean<T> {
    private int total;
    private int per_page;
    private int current_page;
    private int last_page;
    /**
     * Whichever of data and records the response lacks stays null, so both need a null check.
     */
    private List<T> data;
    private List<T> records;

    public int getTotal() {
        return total;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<T> getData() {
        return data;
    }

    public List<T> getRecords() {
        return records;
    }
}
