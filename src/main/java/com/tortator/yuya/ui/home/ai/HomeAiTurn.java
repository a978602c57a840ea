/*
 * Holds one question and the results shown for it: the user's input, as text or as an image for
 * type 3, plus scene and word lists. A turn starts with loading true, an empty create time and
 * empty lists; the input fields are fixed, while record id, create time and loading can change
 * later. getScenes and getWords return the live lists, so callers fill a turn by adding to them.
 * The constructor and every string setter turn null into "".
 */
package com.tortator.yuya.ui.home.ai;

import com.tortator.yuya.ui.translate.bean.TranslateTwoApiBean;

import java.util.ArrayList;
import java.util.List;

public final class HomeAiTurn {

    private final int problemType;
    private final String userText;
    private final String userImageUrl;
    private final List<TranslateTwoApiBean.SceneItem> scenes = new ArrayList<>();
    private final List<AiWordResult> words = new ArrayList<>();

    private String recordId;
    private String createTime;
    private boolean loading;

    private HomeAiTurn(String recordId, int problemType, String userText, String userImageUrl) {
        this.recordId = safe(recordId);
        this.problemType = problemType;
        this.userText = safe(userText);
        this.userImageUrl = safe(userImageUrl);
        this.createTime = "";
        this.loading = true;
    }

    public static HomeAiTurn text(String recordId, int problemType, String text) {
        return new HomeAiTurn(recordId, problemType, text, "");
    }

    /**
     * Image turns always get type 3 and empty text.
     */
    public static HomeAiTurn image(String recordId, String imageUrl) {
        return new HomeAiTurn(recordId, 3, "", imageUrl);
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = safe(recordId);
    }

    public int getProblemType() {
        return problemType;
    }

    public String getUserText() {
        return userText;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = safe(createTime);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public List<TranslateTwoApiBean.SceneItem> getScenes() {
        return scenes;
    }

    public List<AiWordResult> getWords() {
        return words;
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }
}
