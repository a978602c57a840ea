package com.tortator.yuya.ui.discover.bean;

import java.util.List;

/**
 * 帖子详情：图文帖取 images，视频帖取 video 和封面 thumb；is_like "1" 已点赞，"2" 未点赞。
 */
public class CircleDetailBean {

    private String user_id;
    private String user_nickname;
    private String avatar;
    private String title;
    private String content;
    private String create_time;
    private String like_num;
    private String comment_num;
    private String is_like;
    private List<String> images;
    private String video;
    private String thumb;
    private List<TopicBean> topiclist_arr;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public List<String> getImages() {
        return images;
    }

    public String getVideo() {
        return video;
    }

    public String getThumb() {
        return thumb;
    }

    public List<TopicBean> getTopiclist_arr() {
        return topiclist_arr;
    }

    /** 帖子所带的话题 */
    public static class TopicBean {
        private String aid;
        private String name;

        public String getAid() {
            return aid;
        }

        public String getName() {
            return name;
        }
    }
}
