/*
 * Item contract for the selector list: the text to display and whether the item starts out picked.
 */
package com.ixvera.base.dialog.bean;

/**
 * 选择列表的一项：显示文字、是否选中
 */
public interface BaseSelectorStringBean {
    String stringName();

    boolean isSelector();
}
