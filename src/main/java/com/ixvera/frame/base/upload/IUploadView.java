package com.ixvera.frame.base.upload;

import com.ixvera.network.base.impl.BaseView;

import java.util.List;

/**
 * UpLoadPresenter 上传结果回调
 */
public interface IUploadView extends BaseView {

    /**
     * 上传完成，返回文件的访问地址
     */
    void setUploadPaths(List<String> paths);

    /**
     * 带标记的上传完成
     */
    default void setUploadPaths(List<String> paths, String tag) {
    }

    /**
     * 带标记的上传失败
     */
    default void setUploadFailed(String tag) {
    }

    /**
     * 逐个上传完成，每项的 webUrl 已填好
     */
    default void setUploadPathsNew(List<upLoadBean> list) {
    }
}
