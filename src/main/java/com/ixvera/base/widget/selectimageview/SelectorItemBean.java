package com.ixvera.base.widget.selectimageview;

/**
 * 选择图片控件每格的外观：是否可删除、添加/删除图标、圆角（-1 为无）
 */
public class SelectorItemBean {
    public boolean isSelector;
    public int addSrc;
    public int delSrc;
    public float cornerRadius;

    public SelectorItemBean(boolean isSelector, int addSrc, int delSrc, float cornerRadius) {
        this.isSelector = isSelector;
        this.addSrc = addSrc;
        this.delSrc = delSrc;
        this.cornerRadius = cornerRadius;
    }
}
