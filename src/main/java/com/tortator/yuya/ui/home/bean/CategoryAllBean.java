package com.tortator.yuya.ui.home.bean;

import java.util.List;

/**
 * 全部分类：一级分类及其二级分类 subclass（筛选弹窗、分类条共用）
 */
public class CategoryAllBean {

    private String aid;
    private String name;
    private List<SubCategoryBean> subclass;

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

    public List<SubCategoryBean> getSubclass() {
        return subclass;
    }

    public void setSubclass(List<SubCategoryBean> subclass) {
        this.subclass = subclass;
    }

    /** 二级分类 */
    public static class SubCategoryBean {
        private String aid;
        private String name;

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
    }
}
