/*
 * Gson model for one line of a streamed response; only the data object is mapped, so code and msg
 * are dropped when parsing.
 */
package com.ixvera.network.http.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 流式接口的一行：{"code":..,"msg":..,"data":{"type":"scene|juzi",...}}
 */
public class StreamLineBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String title;
        /**
         * Maps the snake_case JSON key onto this camelCase field; the other DataBean fields match
         * their JSON keys by name.
         */
        @SerializedName("example_sentence")
        private String exampleSentence;
        private String translation;
        private String aid;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getExampleSentence() {
            return exampleSentence;
        }

        public String getTranslation() {
            return translation;
        }

        public String getAid() {
            return aid;
        }
    }
}
