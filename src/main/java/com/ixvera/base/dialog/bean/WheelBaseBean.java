/*
 * Row contract for WheelViewDialog: wheelContent() supplies the text shown on the row.
 */
package com.ixvera.base.dialog.bean;

/**
 * 滚轮选择器的一项
 */
public interface WheelBaseBean {
    String wheelContent();
}
