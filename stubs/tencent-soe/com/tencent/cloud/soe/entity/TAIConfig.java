package com.tencent.cloud.soe.entity;

import com.tencent.cloud.soe.audio.data.TAIDataSource;

import java.util.Map;

/**
 * Stand-in for the Tencent Cloud SOE SDK (not served by any registry): the settings of one
 * evaluation, built by its Builder.
 */
public class TAIConfig {

    private TAIConfig() {
    }

    public static class Builder {

        public Builder appID(int appId) {
            return this;
        }

        public Builder secretID(String secretId) {
            return this;
        }

        public Builder secretKey(String secretKey) {
            return this;
        }

        public Builder token(String token) {
            return this;
        }

        public Builder apiParams(Map<String, Object> apiParams) {
            return this;
        }

        public Builder connectTimeout(int timeoutMs) {
            return this;
        }

        public Builder dataSource(TAIDataSource dataSource) {
            return this;
        }

        public TAIConfig build() {
            return new TAIConfig();
        }
    }
}
