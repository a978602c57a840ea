package com.umeng.socialize.media;

/**
 * Stand-in for Umeng U-Share (not served by any registry): a WeChat mini program to share, with
 * a web page for older WeChat versions.
 */
public class UMMin extends BaseMediaObject {

    private final String webUrl;
    private String path;
    private String userName;

    public UMMin(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
