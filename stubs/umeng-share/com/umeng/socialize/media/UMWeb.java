package com.umeng.socialize.media;

/**
 * Stand-in for Umeng U-Share (not served by any registry): a web page to share.
 */
public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
