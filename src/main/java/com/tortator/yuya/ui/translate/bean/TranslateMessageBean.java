/*
 * One bubble in the translate and AI conversation. Only content and fromUser are set at
 * construction. fromUser is final, so a bubble never switches sides. Every other field is optional
 * and set later, so an answer bubble can be shown with loading true and filled in afterwards.
 */
package com.tortator.yuya.ui.translate.bean;

import java.util.List;

/**
 * 翻译/AI 对话的一条消息：用户的提问或 AI 的回答（回答可带关键词、场景例句、对应的记录 id）
 */
public class TranslateMessageBean {

    private String content;
    private final boolean fromUser;
    /**
     * Separate from content and null until set.
     */
    private String confirmText;
    /**
     * A plain flag with no link to content; whoever sets it to true must also clear it.
     */
    private boolean loading;
    private String avatar;
    /**
     * Both lists stay null until set, so callers must check before iterating.
     */
    private List<KeywordBean> keywords;
    private List<TranslateTwoApiBean.SceneItem> answerScenes;
    private String aiuserrecordId;
    /**
     * An int, defaulting to 0 until setIsCollectContent is called.
     */
    private int isCollectContent;
    private String problem;

    public TranslateMessageBean(String content, boolean fromUser) {
        this.content = content;
        this.fromUser = fromUser;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isFromUser() {
        return fromUser;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<KeywordBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<KeywordBean> keywords) {
        this.keywords = keywords;
    }

    public List<TranslateTwoApiBean.SceneItem> getAnswerScenes() {
        return answerScenes;
    }

    public void setAnswerScenes(List<TranslateTwoApiBean.SceneItem> answerScenes) {
        this.answerScenes = answerScenes;
    }

    public String getAiuserrecordId() {
        return aiuserrecordId;
    }

    public void setAiuserrecordId(String aiuserrecordId) {
        this.aiuserrecordId = aiuserrecordId;
    }

    public int getIsCollectContent() {
        return isCollectContent;
    }

    public void setIsCollectContent(int isCollectContent) {
        this.isCollectContent = isCollectContent;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    /** 关键词：中文与对应英文 */
    public static class KeywordBean {
        /**
         * KeywordBean is immutable: both strings are fixed by its constructor.
         */
        private final String chinese;
        private final String english;

        public KeywordBean(String chinese, String english) {
            this.chinese = chinese;
            this.english = english;
        }

        public String getChinese() {
            return chinese;
        }

        public String getEnglish() {
            return english;
        }
    }
}
