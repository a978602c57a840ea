package com.ixvera.basic.bean;

/**
 * 横向分类条的一项，click 为选中状态。
 */
public class CategoryListBean {
    private String id;
    private String categoryName;
    private boolean click;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
