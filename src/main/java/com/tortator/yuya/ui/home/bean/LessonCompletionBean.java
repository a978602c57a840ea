package com.tortator.yuya.ui.home.bean;

/**
 * 说明：课程完成接口返回的全局字段
 */
public class LessonCompletionBean {

    /** 是否有下一课记录 */
    public int has_record;

    /** 下一场景课ID */
    public String next_scenecourselist_id;

    /** 下一句子课ID */
    public String next_sentencecourselist_id;

    /** 下一课程场景难度id */
    public String next_scenecourselistlevel_id;

}
