package com.tortator.yuya.ui.discover.bean;

/**
 * 话题详情：封面、名称和内容数 / 浏览数 / 讨论数
 */
public class TopicDetailBean {

    private String thumb;
    private String name;
    private String release_num;
    private String browse_num;
    private String comment_num;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getRelease_num() {
        return release_num;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public String getComment_num() {
        return comment_num;
    }
}
