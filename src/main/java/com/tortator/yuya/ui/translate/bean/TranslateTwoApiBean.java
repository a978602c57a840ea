/*
 * Gson model for a scene-grouped answer: a top-level list of scenes, each holding its own
 * examples, plus a record id. The aiuserrecord_id key appears both at the top level as a String
 * and inside each scene as an int, so the two are read independently and can differ. Each example
 * carries its sentence, translation, aid, a collect flag and two URL strings.
 */
package com.tortator.yuya.ui.translate.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslateTwoApiBean {
    @SerializedName("answer")
    private List<SceneItem> answer;
    /**
     * Gson's String handling accepts a JSON number or string here and keeps it as text; the field
     * is null when the key is absent.
     */
    @SerializedName("aiuserrecord_id")
    private String aiuserrecordId;

    public List<SceneItem> getAnswer() {
        return answer;
    }

    public void setAnswer(List<SceneItem> answer) {
        this.answer = answer;
    }

    public String getAiuserrecordId() {
        return aiuserrecordId;
    }

    public void setAiuserrecordId(String aiuserrecordId) {
        this.aiuserrecordId = aiuserrecordId;
    }

    public static class SceneItem {
        @SerializedName("scene")
        private String scene;
        @SerializedName("examples")
        private List<ExampleItem> examples;
        /**
         * This is a primitive int, so a missing key leaves 0 rather than null.
         */
        @SerializedName("aiuserrecord_id")
        private int aiuserrecordId;

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public List<ExampleItem> getExamples() {
            return examples;
        }

        public void setExamples(List<ExampleItem> examples) {
            this.examples = examples;
        }

        public int getAiuserrecordId() {
            return aiuserrecordId;
        }

        public void setAiuserrecordId(int aiuserrecordId) {
            this.aiuserrecordId = aiuserrecordId;
        }
    }

    public static class ExampleItem {
        @SerializedName("example_sentence")
        private String exampleSentence;
        @SerializedName("translation")
        private String translation;
        @SerializedName("aid")
        private String aid;
        /**
         * This is stored as an int, so an absent key reads as 0.
         */
        @SerializedName("is_collect")
        private int isCollect;
        @SerializedName("m_url")
        private String m_url;
        @SerializedName("y_url")
        private String y_url;

        public String getM_url() {
            return m_url;
        }

        public void setM_url(String m_url) {
            this.m_url = m_url;
        }

        public String getY_url() {
            return y_url;
        }

        public void setY_url(String y_url) {
            this.y_url = y_url;
        }

        public String getExampleSentence() {
            return exampleSentence;
        }

        public void setExampleSentence(String exampleSentence) {
            this.exampleSentence = exampleSentence;
        }

        public String getTranslation() {
            return translation;
        }

        public void setTranslation(String translation) {
            this.translation = translation;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }
    }
}
