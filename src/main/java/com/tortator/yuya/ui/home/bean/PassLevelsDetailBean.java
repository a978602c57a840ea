/*
 * Read-only view of one course's details and its level list, with nested LevelBean and NewInfoBean
 * types for each level's state and latest result. Apart from the list, study_progress and the
 * nested beans, every value is a string. There are only getters, so everything is filled by
 * deserialization, and callers must parse numeric text such as level_num themselves.
 */
package com.tortator.yuya.ui.home.bean;

import java.util.List;

/**
 * 场景课详情（URL_GET_PASS_LEVELS_DETAIL）：课程信息与关卡列表
 */
public class PassLevelsDetailBean {

    private String title;
    private String one_cate;
    private String two_cate;
    private String introduction;
    private String thumb;
    private String level_num;
    private String is_vip;
    private String is_collection;
    /**
     * Left null when the response has no level_list; no empty list is put in its place.
     */
    private List<LevelBean> level_list;

    public String getTitle() {
        return title;
    }

    public String getOne_cate() {
        return one_cate;
    }

    public String getTwo_cate() {
        return two_cate;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLevel_num() {
        return level_num;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public List<LevelBean> getLevel_list() {
        return level_list;
    }

    /** 一个关卡：is_study 为 "1" 表示已学完，new_info 为最近一次评测 */
    public static class LevelBean {

        private String aid;
        private String name;
        private String cn_name;
        private String is_study;
        /**
         * An int, so an absent value reads as 0 rather than null.
         */
        private int study_progress;
        private NewInfoBean new_info;

        public String getAid() {
            return aid;
        }

        public String getName() {
            return name;
        }

        public String getCn_name() {
            return cn_name;
        }

        public String getIs_study() {
            return is_study;
        }

        public int getStudy_progress() {
            return study_progress;
        }

        public NewInfoBean getNew_info() {
            return new_info;
        }
    }

    public static class NewInfoBean {

        /**
         * Kept with its capital first letter, and the getter returns the score as text with no
         * conversion.
         */
        private String SuggestedScore;
        private String name;

        public String getSuggestedScore() {
            return SuggestedScore;
        }

        public String getName() {
            return name;
        }
    }
}
