/*
 * Help article with two parallel field pairs, aid/id and create_time/createTime. Only id and
 * createTime have setters, so helPID and getCreateTime return null until those setters run.
 */
package com.ixvera.settings.bean;

/**
 * 帮助文章。列表接口可能只给 aid / create_time，HelpPresenter 会补上 id / createTime
 */
public class HelpBean {
    private String aid;
    private String id;
    private String title;
    private String content;
    private String create_time;
    private String createTime;

    /**
     * Returns id, not aid, so it is null until setId has been called.
     */
    public String helPID() {
        return id;
    }

    /**
     * Returns the same title field as getTitle.
     */
    public String helPTitle() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAid() {
        return aid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
