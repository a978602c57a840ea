package com.tortator.yuya.ui.discover.bean;

import java.util.List;

/**
 * 圈子列表项（发现页、话题主页、他人主页共用）
 * type "2" 为视频帖，其余为图文；is_like "1" 为已点赞；topiclist_id 为逗号分隔的话题ID。
 */
public class CircleListBean {

    private String aid;
    private String type;
    private String title;
    private String thumb;
    private List<String> images;
    private String avatar;
    private String user_nickname;
    private String is_like;
    private String like_num;
    private String topiclist_id;

    public String getAid() {
        return aid;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public List<String> getImages() {
        return images;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getTopiclist_id() {
        return topiclist_id;
    }
}
