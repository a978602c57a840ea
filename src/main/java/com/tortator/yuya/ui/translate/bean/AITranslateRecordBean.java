/*
 * Gson model for one AI question-and-answer record. @SerializedName ties each snake_case key to a
 * camelCase field, and answer is the only field that passes through a custom deserializer. There
 * are getters only, so values come solely from parsing.
 */
package com.tortator.yuya.ui.translate.bean;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 一条 AI 问答记录（URL_GET_AI_USER_RECORD 列表的一行）。answer 可能是字符串、对象或数组，
 * 统一读成 JSON 字符串。
 */
public class AITranslateRecordBean {
    @SerializedName("aid")
    private String aid;
    @SerializedName("aiuserrecord_id")
    private String aiuserrecordId;
    @SerializedName("problem")
    private String problem;
    /**
     * Primitive int: a record without problem_type reads as 0, and is_collect below works the same
     * way.
     */
    @SerializedName("problem_type")
    private int problemType;
    @SerializedName("answer")
    @JsonAdapter(AnswerFlexibleDeserializer.class)
    private String answer;
    @SerializedName("image")
    private String image;
    @SerializedName("is_collect")
    private int isCollect;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_nickname")
    private String userNickname;

    public String getAid() {
        return aid;
    }

    public String getAiuserrecordId() {
        return aiuserrecordId;
    }

    public String getProblem() {
        return problem;
    }

    public int getProblemType() {
        return problemType;
    }

    public String getAnswer() {
        return answer;
    }

    public String getImage() {
        return image;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNickname() {
        return userNickname;
    }
}
