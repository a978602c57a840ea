/*
 * Holds one card's display texts, image settings, tags and a page type; every field is final and
 * set once in the constructor.
 */
package com.tortator.yuya.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class DiscoverCardBean {
    /**
     * Page type values; the constructor accepts any int and does not check it against these.
     */
    public static final int TYPE_CIRCLE_DETAIL = 0;
    public static final int TYPE_CIRCLE_VIDEO = 1;
    public static final int TYPE_TOPIC_HOME = 2;
    public static final int TYPE_OTHER_PROFILE = 3;

    private final String title;
    private final String authorName;
    private final String authorFollow;
    private final String likeCount;
    private final boolean largeImage;
    private final int coverRes;
    private final List<String> tags;
    private final int pageType;

    public DiscoverCardBean(String title, String authorName, String authorFollow, String likeCount,
                            boolean largeImage, int coverRes, List<String> tags, int pageType) {
        this.title = title;
        this.authorName = authorName;
        this.authorFollow = authorFollow;
        this.likeCount = likeCount;
        this.largeImage = largeImage;
        this.coverRes = coverRes;
        // Copies the tags, so later changes to the caller's list do not reach the card. A null
        // list becomes an empty one, so getTags never returns null.
        this.tags = tags == null ? new ArrayList<>() : new ArrayList<>(tags);
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorFollow() {
        return authorFollow;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public boolean isLargeImage() {
        return largeImage;
    }

    public int getCoverRes() {
        return coverRes;
    }

    /**
     * Returns the card's own copy, so a caller that changes it changes the card.
     */
    public List<String> getTags() {
        return tags;
    }

    public int getPageType() {
        return pageType;
    }
}
