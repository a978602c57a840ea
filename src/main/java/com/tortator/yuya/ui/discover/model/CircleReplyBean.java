/*
 * Holds one reply shown under a circle comment: who wrote it, whether that person is the author,
 * whom it answers, its text and its time, all stored exactly as given with no null checks.
 */
package com.tortator.yuya.ui.discover.model;

/** 圈子评论下的回复 */
public class CircleReplyBean {

    private final String name;
    private final boolean author;
    private final String replyTo;
    private final String content;
    private final String time;

    public CircleReplyBean(String name, boolean author, String replyTo, String content, String time) {
        this.name = name;
        this.author = author;
        this.replyTo = replyTo;
        this.content = content;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public boolean isAuthor() {
        return author;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
