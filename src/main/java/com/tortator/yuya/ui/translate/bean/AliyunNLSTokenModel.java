/*
 * Gson model for a speech-recognition access token whose fields may arrive under either of two
 * JSON names. Each getter merges a pair, preferring the primary key and falling back to the
 * alternate when the primary is zero, null or empty. Setters write only the primary field of each
 * pair. isExpired and isValid build on getExpireTime to decide whether the token is still usable.
 */
package com.tortator.yuya.ui.translate.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 阿里云 NLS 语音识别 Token Model
 */
public class AliyunNLSTokenModel {
    @SerializedName("token")
    private String token;

    @SerializedName("expire_time")
    private long expireTime;

    @SerializedName("expireTime")
    private long expireTimeAlt; // 兼容另一种字段名

    @SerializedName("appkey")
    private String appkey;

    @SerializedName("app_key")
    private String appKey; // 兼容另一种字段名

    @SerializedName("apiurl")
    private String apiurl;

    @SerializedName("ws_url")
    private String wsUrl; // 兼容另一种字段名

    @SerializedName("region")
    private String region;

    @SerializedName("RegionId")
    private String RegionId; // 兼容另一种字段名

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpireTime() {
        // expire_time wins when it is positive, otherwise expireTime is used; when both are 0 the
        // result is 0, which isExpired treats as never expiring.
        return expireTime > 0 ? expireTime : expireTimeAlt;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getAppKey() {
        return appKey != null && !appKey.isEmpty() ? appKey : appkey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getWsUrl() {
        String url = wsUrl != null && !wsUrl.isEmpty() ? wsUrl : apiurl;
        // 如果 apiurl 是 HTTP URL，需要转换为 WebSocket URL
        if (url != null && !url.isEmpty()) {
            if (url.startsWith("https://")) {
                url = url.replace("https://", "wss://");
            } else if (url.startsWith("http://")) {
                url = url.replace("http://", "ws://");
            }
        }
        return url;
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    public String getRegion() {
        return region != null && !region.isEmpty() ? region : RegionId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * 检查 Token 是否已过期
     */
    public boolean isExpired() {
        if (token == null || token.isEmpty()) {
            return true;
        }
        // Compares in epoch seconds and counts the token as expired 300 seconds early: with
        // expireTime = now + 200, the difference 200 is under 300, so this returns true.
        long expireTime = getExpireTime();
        if (expireTime <= 0) {
            return false;
        }
        // 提前5分钟判断过期
        return (expireTime - System.currentTimeMillis() / 1000) < 300;
    }

    /**
     * 检查 Token 是否有效
     */
    public boolean isValid() {
        // isExpired already returns true for a null or empty token, so this equals !isExpired().
        return token != null && !token.isEmpty() && !isExpired();
    }
}
