/*
 * Pairs a local file to upload, read through getUpUrl, with its resulting address, set through
 * setWebUrl.
 */
package com.ixvera.frame.base.upload;

/**
 * 待上传的本地文件及上传后的访问地址
 */
public class upLoadBean {
    private String upUrl;
    private String webUrl;

    public String getUpUrl() {
        return upUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
