/*
 * Holds one achievement badge whose data can arrive in two overlapping field sets: the medallist_*
 * fields with aid, or the name, thumb, iconRes and Introduction fields that the convenience
 * constructors fill. The getters for name, thumb and id merge the two sets, so callers get one
 * value whichever set was filled, and they never return null. Obtained state is kept as a string
 * flag rather than a boolean, and only "1" counts as obtained.
 */
package com.tortator.yuya.ui.mine.bean;

import java.io.Serializable;

/**
 * 成就徽章实体类
 */
public class AchievementBean implements Serializable {
    private String medallist_id;
    private String medallist_name;
    private String medallist_thumb;
    private String aid;

    private String name; // 徽章名称
    private String thumb;
    private String is_obtain;
    private String create_time;
    /**
     * Only set through the constructors or setIconRes; it stays 0 when the bean is built by the
     * no-argument constructor.
     */
    private int iconRes; // 图标资源ID
    private String Introduction;

    public AchievementBean() {}

    public AchievementBean(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public AchievementBean(String name, int iconRes, boolean isObtain, String date, String description) {
        this.name = name;
        this.iconRes = iconRes;
        // A false flag is stored as "2" here, but setObtained stores "0" for the same state;
        // isObtained treats both as not obtained because it tests only for "1".
        this.is_obtain = isObtain ? "1" : "2";
        this.create_time = date;
        this.Introduction = description;
    }

    public String getMedallist_id() { return medallist_id; }
    public void setMedallist_id(String medallist_id) { this.medallist_id = medallist_id; }

    public String getMedallist_name() { return medallist_name; }
    public void setMedallist_name(String medallist_name) { this.medallist_name = medallist_name; }

    public String getMedallist_thumb() { return medallist_thumb; }
    public void setMedallist_thumb(String medallist_thumb) { this.medallist_thumb = medallist_thumb; }

    public String getAid() { return aid; }
    public void setAid(String aid) { this.aid = aid; }

    public String getName() {
        // Falls back to medallist_name when name is null or empty, and returns "" rather than null
        // when both are missing; for example name "" and medallist_name "Gold" gives "Gold".
        return (name == null || name.isEmpty()) ? (medallist_name != null ? medallist_name : "") : name;
    }
    public void setName(String name) { this.name = name; }

    public String getIntroduction() { return Introduction; }
    public void setIntroduction(String Introduction) { this.Introduction = Introduction; }

    public String getThumb() {
        // Same fallback as getName, here from thumb to medallist_thumb, with "" when both are
        // missing.
        return (thumb == null || thumb.isEmpty()) ? (medallist_thumb != null ? medallist_thumb : "") : thumb;
    }
    public void setThumb(String thumb) { this.thumb = thumb; }

    public String getIs_obtain() { return is_obtain; }
    public void setIs_obtain(String is_obtain) { this.is_obtain = is_obtain; }

    public String getCreate_time() { return create_time; }
    public void setCreate_time(String create_time) { this.create_time = create_time; }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isObtained() {
        // Calling equals on the literal gives false instead of throwing when is_obtain is null.
        return "1".equals(is_obtain);
    }

    public void setObtained(boolean obtained) {
        this.is_obtain = obtained ? "1" : "0";
    }

    public String getObtainDate() {
        // Alias for getCreate_time; both read the same field, so a setter on either name changes
        // what both return.
        return create_time;
    }

    public void setObtainDate(String obtainDate) {
        this.create_time = obtainDate;
    }

    public String getDescription() {
        // Alias for getIntroduction over the same Introduction field.
        return Introduction;
    }

    public void setDescription(String Introduction) {
        this.Introduction = Introduction;
    }

    /** 统一 ID：优先 aid，其次 medallist_id */
    public String getId() {
        // Example: aid null and medallist_id "7" gives "7"; aid "3" wins over any medallist_id.
        return (aid == null || aid.isEmpty()) ? (medallist_id != null ? medallist_id : "") : aid;
    }

    /** 同时设置 aid 与 medallist_id */
    public void setId(String id) {
        this.aid = id;
        // Writing both fields keeps getId returning the new id whichever branch it takes.
        this.medallist_id = id;
    }
}
