/*
 * Gives each of the four bottom tabs a fixed role string, indexed the same way as TITLES and the
 * tab order.
 */
package com.tortator.yuya.ui;

/**
 * 底部 4 个 Tab 的 **角色语义**（与展示文案、图标解耦）。
 */
public final class MainTabSpec {

    private MainTabSpec() {
    }

    public static final String ROLE_AI_HOME = "ai_home";
    /** 学习 */
    public static final String ROLE_LEARNING = "learning";
    /** 绘本 */
    public static final String ROLE_PICTURE_BOOK = "picture_book";
    public static final String ROLE_MINE = "mine";

    /** 底部 Tab 标题：首页 / 学习 / 绘本 / 我的 */
    public static final String[] TITLES = {"首页", "学习", "绘本", "我的"};

    private static final String[] ROLES = {ROLE_AI_HOME, ROLE_LEARNING, ROLE_PICTURE_BOOK, ROLE_MINE};

    /**
     * Maps a tab position to its role. Any index outside 0 to 3, such as roleAt(4), returns "".
     */
    public static String roleAt(int index) {
        if (index < 0 || index >= ROLES.length) {
            return "";
        }
        return ROLES[index];
    }
}
