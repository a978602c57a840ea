/*
 * Holds one system-message payload made of a single article summary, a top-level list of chat
 * entries and a list of message-type groups, each built from the nested beans below. Fields keep
 * their snake_case names, and the getters and setters follow those names as they are. Every String
 * getter turns null or empty into "", so callers never receive a null string from them. List
 * getters return the stored reference unchanged and may return null. The two item beans differ
 * only in the type of aid: NewMsgBean keeps it as a String and NewMsgInfoBean as an int.
 */
package com.tortator.yuya.ui.message.bean;

import android.text.TextUtils;

import java.util.List;

public class SystemMsgTypeBean {

    /**
     * A single object rather than a list; it stays null until setArticle is called.
     */
    private ArticleBean article;
    /**
     * The same ChatBean type is also nested inside each MessageTypeBean, so chat entries can
     * appear at both levels.
     */
    private List<ChatBean> chat;
    private List<MessageTypeBean> message;

    /**
     * Returns the stored list reference with no empty default, unlike the String getters, so
     * callers must handle null.
     */
    public List<ChatBean> getChat() {
        return chat;
    }

    public void setChat(List<ChatBean> chat) {
        this.chat = chat;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public List<MessageTypeBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageTypeBean> message) {
        this.message = message;
    }

    /**
     * A category summary: its id and name, an int count in num, and the recent items in new_msg.
     */
    public static class ArticleBean {

        private String category_id;
        private String name;
        private List<NewMsgBean> new_msg;
        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int num;

        public String getCategory_id() {
            // TextUtils.isEmpty is true for both null and length 0, so a null or "" category_id
            // both come back as "".
            return TextUtils.isEmpty(category_id) ? "" : category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * May return null; it is not replaced with an empty list.
         */
        public List<NewMsgBean> getNew_msg() {
            return new_msg;
        }

        public void setNew_msg(List<NewMsgBean> new_msg) {
            this.new_msg = new_msg;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

    }

    /**
     * One chat entry with int ids and String text fields; unset ids read as 0 and unset strings
     * read as "" through their getters.
     */
    public static class ChatBean {

        private int aid;
        private String create_time;
        private int store_id;
        private int user_id;
        private int service_user_id;
        private String nickname;
        private String head_img;
        private String content;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        /**
         * The time is kept as the raw string and never parsed here.
         */
        public String getCreate_time() {
            return TextUtils.isEmpty(create_time) ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getService_user_id() {
            return service_user_id;
        }

        public void setService_user_id(int service_user_id) {
            this.service_user_id = service_user_id;
        }

        public String getNickname() {
            return TextUtils.isEmpty(nickname) ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_img() {
            return TextUtils.isEmpty(head_img) ? "" : head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getContent() {
            return TextUtils.isEmpty(content) ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One message-type group with its own name, count, recent items and chat entries.
     */
    public static class MessageTypeBean {
        private String msg_type;
        private String name;
        private int num;
        /**
         * Uses NewMsgInfoBean, whose aid is an int, not NewMsgBean as ArticleBean does.
         */
        private List<NewMsgInfoBean> new_msg;
        private List<ChatBean> chat;

        public String getMsg_type() {
            return TextUtils.isEmpty(msg_type) ? "" : msg_type;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<NewMsgInfoBean> getNew_msg() {
            return new_msg;
        }

        public void setNew_msg(List<NewMsgInfoBean> new_msg) {
            this.new_msg = new_msg;
        }

        public List<ChatBean> getChat() {
            return chat;
        }

        public void setChat(List<ChatBean> chat) {
            this.chat = chat;
        }
    }


    /**
     * Recent item whose aid is a String; getAid returns "" when it is null or empty.
     */
    public static class NewMsgBean {
        private String aid;
        private String title;
        private String create_time;
        private String content;

        public String getAid() {
            return TextUtils.isEmpty(aid) ? "" : aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getTitle() {
            return TextUtils.isEmpty(title) ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return TextUtils.isEmpty(create_time) ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return TextUtils.isEmpty(content) ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Recent item whose aid is an int, so an unset aid reads as 0 rather than "".
     */
    public static class NewMsgInfoBean {
        private int aid;
        private String title;
        private String create_time;
        private String content;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getTitle() {
            return TextUtils.isEmpty(title) ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return TextUtils.isEmpty(content) ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return TextUtils.isEmpty(create_time) ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

    }
}
