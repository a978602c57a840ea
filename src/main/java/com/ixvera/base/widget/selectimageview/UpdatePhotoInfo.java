package com.ixvera.base.widget.selectimageview;

/**
 * 选择图片/视频控件中的一项：本地或网络地址；isAdd 为末尾的“添加”按钮
 */
public class UpdatePhotoInfo {

    public boolean isAdd;
    public String localPath;
    public String netPath;
    /** 图片大小（KB） */
    public int photoSize;

    private String videoPath;
    private boolean isNetVideo;
    private long time;

    public UpdatePhotoInfo() {
    }

    public UpdatePhotoInfo(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public UpdatePhotoInfo(String localPath) {
        this.localPath = localPath;
    }

    public UpdatePhotoInfo(String url, boolean isNet) {
        if (isNet) {
            this.netPath = url;
        } else {
            this.localPath = url;
        }
    }

    /**
     * 视频地址（本地或网络），为空表示图片
     */
    public void setVideoPath(String videoPath, boolean isNet) {
        this.videoPath = videoPath;
        this.isNetVideo = isNet;
    }

    public String getVideoUrl() {
        return videoPath;
    }

    public String getNetPath() {
        return netPath;
    }

    /**
     * 视频时长（毫秒）
     */
    public void setTime(long time) {
        this.time = time;
    }
}
