package com.ixvera.frame.base.bean;

/**
 * 版本更新信息，更新弹窗只通过这几个方法读取。
 */
public abstract class BaseVersionBean {

    /**
     * 更新说明
     */
    public abstract String versionContent();

    /**
     * 是否有新版本
     */
    public abstract boolean isUpdateVersion();

    /**
     * 是否强制更新
     */
    public abstract boolean isCompulsionVersion();

    /**
     * 安装包下载地址
     */
    public abstract String versionURL();
}
