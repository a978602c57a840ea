package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng U-Share (not served by any registry): the platforms the app signs in with
 * or shares to.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
