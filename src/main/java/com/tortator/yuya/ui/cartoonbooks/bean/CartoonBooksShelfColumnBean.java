/*
 * Pairs two book items as the top and bottom of one shelf column. Both references are stored
 * unchecked, so either may be null, and no setters exist to change them.
 */
package com.tortator.yuya.ui.cartoonbooks.bean;

/**
 * 绘本书架的一列：上下各一本（{@link PicturebookItemBean}）。
 */
public class CartoonBooksShelfColumnBean {

    private PicturebookItemBean topItem;
    private PicturebookItemBean bottomItem;

    public CartoonBooksShelfColumnBean(PicturebookItemBean topItem, PicturebookItemBean bottomItem) {
        this.topItem = topItem;
        this.bottomItem = bottomItem;
    }

    public PicturebookItemBean getTopItem() {
        return topItem;
    }

    public PicturebookItemBean getBottomItem() {
        return bottomItem;
    }
}
