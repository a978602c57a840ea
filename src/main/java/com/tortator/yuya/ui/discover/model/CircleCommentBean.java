/*
 * Holds the display data for one comment in a discover circle thread, together with the replies
 * shown under it. Every field is set once in the constructor except expanded, which callers flip
 * through setExpanded to track whether the comment's replies are shown open.
 */
package com.tortator.yuya.ui.discover.model;

import java.util.ArrayList;
import java.util.List;

/** 发现页圈子单项评论数据（主评论与回复列表） */
public class CircleCommentBean {

    private final String avatar;
    private final String name;
    private final String time;
    private final String content;
    private final int likeCount;
    private final boolean author;
    private final List<CircleReplyBean> replies;

    /**
     * Starts false in the constructor and is the only field that can change after construction.
     */
    private boolean expanded;

    public CircleCommentBean(String avatar, String name, String time, String content,
                             int likeCount, boolean author, List<CircleReplyBean> replies) {
        this.avatar = avatar;
        this.name = name;
        this.time = time;
        this.content = content;
        this.likeCount = likeCount;
        this.author = author;
        // A null argument becomes an empty list, so getReplies never returns null. A non-null list
        // is copied, so later changes to the caller's list do not reach this bean, while changes
        // made through getReplies do.
        this.replies = replies == null ? new ArrayList<>() : new ArrayList<>(replies);
        this.expanded = false;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isAuthor() {
        return author;
    }

    public List<CircleReplyBean> getReplies() {
        return replies;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
