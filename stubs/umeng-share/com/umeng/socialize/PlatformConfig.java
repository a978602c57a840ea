package com.umeng.socialize;

/**
 * Stand-in for Umeng U-Share (not served by any registry): the platform keys. Nothing here talks
 * to WeChat or QQ, so the keys are not used.
 */
public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
