/*
 * Preview item that carries only an image URL, which the preview library reads through getUrl.
 */
package com.ixvera.base.image.bean;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 大图预览的一项
 */
public class BigImageBean implements IThumbViewInfo {

    private final String url;

    public BigImageBean(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
