/*
 * Read-only holder for one picture book; with no setters or constructor, its fields are set only
 * by reflection, such as a JSON parser. Each flag stays a raw String, so callers compare strings,
 * and CartoonBooksRecordActivity passes getIs_vip straight to the reader as its is_vip extra.
 */
package com.tortator.yuya.ui.cartoonbooks.bean;

import java.io.Serializable;

/**
 * 绘本列表项（列表、书架、阅读记录、搜索共用）
 */
public class PicturebookItemBean implements Serializable {
    private String aid;
    private String title;
    private String vertical_thumb;
    private String horizontal_thumb;
    /** 1 会员绘本 */
    private String is_vip;
    /** 1 新绘本 */
    private String is_new;
    /** 1 已收藏 */
    private String is_collection;
    /** 阅读状态 */
    private String is_finish;

    public String getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
    }

    public String getVertical_thumb() {
        return vertical_thumb;
    }

    public String getHorizontal_thumb() {
        return horizontal_thumb;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public String getIs_finish() {
        return is_finish;
    }
}
