/*
 * Contract for one contact row: call flag, contact value, label and icon resource.
 */
package com.ixvera.settings.bean;

/**
 * 联系我们的一行：点击时拨号（isShowCall）或复制 contactWay
 */
public interface ContactBaseBean {
    boolean isShowCall();

    String contactWay();

    String contactName();

    int contactIcon();
}
