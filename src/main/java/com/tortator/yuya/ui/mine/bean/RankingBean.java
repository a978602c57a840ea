/*
 * Ranking entry holding rank, user id, nickname, avatar and number, plus a currentUser flag that
 * is set from outside.
 */
package com.tortator.yuya.ui.mine.bean;

import java.io.Serializable;

/**
 * 排行榜条目
 */
public class RankingBean implements Serializable {
    private int rank;
    private String user_id;
    private String nickname;
    private String avatar;
    private String number;
    private String is_virtual; // 1 虚拟用户/隐私保护
    private boolean currentUser;

    /**
     * Returns the int rank; a missing rank reads as 0.
     */
    public int getRankInt() {
        return rank;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNumber() {
        return number;
    }

    public boolean isVirtual() {
        // Only the exact string "1" counts as virtual; null, "0" or any other text returns false.
        return "1".equals(is_virtual);
    }

    public void setCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
    }
}
