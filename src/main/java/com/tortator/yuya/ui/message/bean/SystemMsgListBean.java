/*
 * Row type shared by three lists. MessageTwoAdapter shows title, content and time, while
 * MessageCommentAdapter shows avatar, nickname, content and time. Neither adapter reads type,
 * jump_id or others_id. Every field is a string with a getter only.
 */
package com.tortator.yuya.ui.message.bean;

/**
 * 系统消息 / 收到的评论 / 收到的点赞列表项。
 * type 为所关联帖子的类型（"1" 图文，其余视频），jump_id 为帖子ID，others_id 为对方用户ID。
 */
public class SystemMsgListBean {

    private String type;
    private String jump_id;
    private String others_id;
    private String nickname;
    private String avatar;
    private String title;
    private String content;
    private String create_time;

    public String getType() {
        return type;
    }

    public String getJump_id() {
        return jump_id;
    }

    public String getOthers_id() {
        return others_id;
    }

    public String getNickname() {
        return nickname;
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
}
