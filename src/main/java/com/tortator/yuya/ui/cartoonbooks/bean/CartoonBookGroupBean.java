/*
 * Groups three book items into one block: a large card on the left and two small cards stacked on
 * the right. The constructor stores the references as given, without null checks, and nothing can
 * replace them afterwards.
 */
package com.tortator.yuya.ui.cartoonbooks.bean;

public class CartoonBookGroupBean {
    // 左侧大卡片
    private PicturebookItemBean leftCard;
    // 右上小卡片
    private PicturebookItemBean rightTopCard;
    // 右下小卡片
    private PicturebookItemBean rightBottomCard;

    public CartoonBookGroupBean(PicturebookItemBean leftCard, PicturebookItemBean rightTopCard, PicturebookItemBean rightBottomCard) {
        this.leftCard = leftCard;
        this.rightTopCard = rightTopCard;
        this.rightBottomCard = rightBottomCard;
    }

    public PicturebookItemBean getLeftCard() { return leftCard; }
    public PicturebookItemBean getRightTopCard() { return rightTopCard; }
    public PicturebookItemBean getRightBottomCard() { return rightBottomCard; }
}
