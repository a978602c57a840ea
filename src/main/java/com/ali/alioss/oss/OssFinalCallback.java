package com.ali.alioss.oss;

import java.util.List;

/**
 * OSS 上传结果，在主线程回调。
 */
public interface OssFinalCallback {

    /**
     * @param strUrls 上传后的 object key，顺序与传入的文件一致
     */
    void onSuccess(List<String> strUrls);

    void onFailure(String errcode, String errMsg);
}
