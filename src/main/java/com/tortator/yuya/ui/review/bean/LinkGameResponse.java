/*
 * Wraps the link-spelling game response: group_num as a string and a list of LinkGameItem groups,
 * each holding two LinkGameItemBean lists, z_word_arr and y_word_arr. group_num reads as "" when
 * absent, but every list getter returns the stored list, which may be null.
 */
package com.tortator.yuya.ui.review.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 连线拼写游戏（拖拽式）接口返回数据模型
 */
public class LinkGameResponse implements Serializable {
    private String group_num; // 分组数量
    private List<LinkGameItem> list; // 列表数据

    public String getGroup_num() {
        return group_num == null ? "" : group_num;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }

    public List<LinkGameItem> getList() {
        return list;
    }

    public void setList(List<LinkGameItem> list) {
        this.list = list;
    }

    /**
     * 连线拼写（拖拽式）项数据模型
     */
    public static class LinkGameItem implements Serializable {
        /**
         * Both lists are filled by Gson from the JSON keys of the same names, and either stays
         * null if its key is absent.
         */
        private List<LinkGameItemBean> z_word_arr;
        private List<LinkGameItemBean> y_word_arr;

        public List<LinkGameItemBean> getZ_word_arr() {
            return z_word_arr;
        }

        public void setZ_word_arr(List<LinkGameItemBean> z_word_arr) {
            this.z_word_arr = z_word_arr;
        }

        public List<LinkGameItemBean> getY_word_arr() {
            return y_word_arr;
        }

        public void setY_word_arr(List<LinkGameItemBean> y_word_arr) {
            this.y_word_arr = y_word_arr;
        }
    }
}
