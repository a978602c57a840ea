/*
 * Holds the learned-content record response: the new_info block and the list of user scene course
 * items, which Gson maps from their JSON keys.
 */
package com.tortator.yuya.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：首页「学习过的内容」记录
 */
public class HomeLearnedRecordBean implements Serializable {

    @SerializedName("new_info")
    private EmigratedStatsNewBean.NewInfoBean newInfo;
    @SerializedName("user_scene_course_data")
    private List<EmigratedStatsNewBean.UserSceneCourseDataItemBean> userSceneCourseData;

    public EmigratedStatsNewBean.NewInfoBean getNewInfo() {
        return newInfo;
    }

    public List<EmigratedStatsNewBean.UserSceneCourseDataItemBean> getUserSceneCourseData() {
        // A missing list yields a fresh empty list on each call, so items added to it are not kept
        // in this bean.
        return userSceneCourseData == null ? new ArrayList<>() : userSceneCourseData;
    }

}
