/*
 * Builds one home-page "learned" entry from either a scene course record or a sentence course, so
 * both sources end up with the same flat shape. Each converter copies its source fields into a map
 * under JSON-style keys and passes the map to fromMap. fromMap picks the id, title and thumb
 * through ordered fallback keys and turns every value into text. Objects that Gson fills directly
 * skip that fallback logic, so their getters only see the primary aid, title and thumb fields.
 */
package com.tortator.yuya.ui.home.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 说明：首页「学习过的内容」单项（场景 user_scene_course_data 或句子 sentencecourselist）
 */
public class HomeLearnedItemBean implements Serializable {

    @SerializedName("aid")
    private String aid;
    /**
     * Set only when Gson fills the object directly. getAid reads only aid, and the map path uses
     * this key as an aid fallback instead.
     */
    @SerializedName("scenecourselist_id")
    private String scenecourselistId;
    @SerializedName("sentencecourselist_id")
    private String sentencecourselistId;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("image")
    private String image;
    @SerializedName("en_title")
    private String enTitle;
    @SerializedName("is_current")
    private String isCurrent;
    /**
     * 是否 VIP 课程（接口 is_vip）
     */
    @SerializedName("is_vip")
    private String isVip;

    public static HomeLearnedItemBean fromUserSceneData(EmigratedStatsNewBean.UserSceneCourseDataItemBean bean) {
        if (bean == null) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("aid", bean.getCourseListId());
        map.put("title", bean.getTitle());
        map.put("thumb", bean.getThumb());
        // String.valueOf turns the value into text, so a current flag of 1 becomes "1" and
        // isCurrent() later returns true.
        map.put("is_current", String.valueOf(bean.getIsCurrent()));
        map.put("is_vip", bean.getIs_vip());
        return fromMap(map);
    }

    /**
     * No is_current key is put, so items built here always report isCurrent() as false.
     */
    public static HomeLearnedItemBean fromCourse(SentenceCourseListBean bean) {
        if (bean == null) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("aid", bean.getAid());
        map.put("title", bean.getTitle());
        map.put("thumb", bean.getThumb());
        map.put("en_title", bean.getEn_title());
        map.put("is_vip", bean.getIs_vip());
        return fromMap(map);
    }

    /**
     * Fallbacks treat null and "" alike through TextUtils.isEmpty: with {"aid": "", "id": 5} the
     * aid ends up "5". Values are converted with String.valueOf only, so a Double 5.0 becomes
     * "5.0", not "5". A null map gives null.
     */
    public static HomeLearnedItemBean fromMap(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        HomeLearnedItemBean item = new HomeLearnedItemBean();
        item.aid = stringVal(map.get("aid"));
        if (TextUtils.isEmpty(item.aid)) {
            item.aid = stringVal(map.get("scenecourselist_id"));
        }
        if (TextUtils.isEmpty(item.aid)) {
            item.aid = stringVal(map.get("sentencecourselist_id"));
        }
        if (TextUtils.isEmpty(item.aid)) {
            item.aid = stringVal(map.get("id"));
        }
        item.title = stringVal(map.get("title"));
        if (TextUtils.isEmpty(item.title)) {
            item.title = stringVal(map.get("name"));
        }
        item.thumb = stringVal(map.get("thumb"));
        if (TextUtils.isEmpty(item.thumb)) {
            item.thumb = stringVal(map.get("image"));
        }
        item.enTitle = stringVal(map.get("en_title"));
        item.isCurrent = stringVal(map.get("is_current"));
        item.isVip = stringVal(map.get("is_vip"));
        return item;
    }

    private static String stringVal(Object o) {
        // Null becomes "", so every field that fromMap sets is non-null.
        return o == null ? "" : String.valueOf(o);
    }

    public String getAid() {
        return aid == null ? "" : aid;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public String getEnTitle() {
        return enTitle == null ? "" : enTitle;
    }

    public boolean isCurrent() {
        // Only the exact text "1" counts; "1.0", "true" or a missing value give false.
        return "1".equals(isCurrent);
    }

    public String getIsVip() {
        return isVip == null ? "" : isVip;
    }

}
