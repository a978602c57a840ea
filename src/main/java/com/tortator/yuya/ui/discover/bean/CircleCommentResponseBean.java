package com.tortator.yuya.ui.discover.bean;

import java.util.List;

/**
 * 帖子的一级评论，comment_list 为其下的回复；is_like "1" 已点赞，"2" 未点赞。
 * expanded 只在本地记录回复列表是否展开。
 */
public class CircleCommentResponseBean {

    private String aid;
    private String user_id;
    private String nickname;
    private String avatar;
    private String content;
    private String create_time;
    private String add_time;
    private String like_num;
    private String is_like;
    private String circle_comment_num;
    private List<CommentReplyBean> comment_list;
    private boolean expanded;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getCircle_comment_num() {
        return circle_comment_num;
    }

    public void setCircle_comment_num(String circle_comment_num) {
        this.circle_comment_num = circle_comment_num;
    }

    public List<CommentReplyBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentReplyBean> comment_list) {
        this.comment_list = comment_list;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** 评论下的回复：nickname2 为被回复人的昵称，is_author "1" 为楼主 */
    public static class CommentReplyBean {

        private String aid;
        private String user_id;
        private String nickname;
        private String nickname2;
        private String avatar;
        private String content;
        private String add_time;
        private String is_author;
        private String like_num;
        private String is_like;

        public String getAid() {
            return aid;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNickname2() {
            return nickname2;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getIs_author() {
            return is_author;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }
    }
}
