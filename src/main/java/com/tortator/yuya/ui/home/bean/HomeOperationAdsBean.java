/*
 * Home operation ad that the banner carousel can show, with imageUrl resolving the thumb through
 * BaseRequestApi. The jump fields are stored as Object so that both JSON strings and numbers load,
 * and asPlainString turns them back into plain text on read.
 */
package com.tortator.yuya.ui.home.bean;

import android.text.TextUtils;

import com.ixvera.base.banner.adapter.BannerBean;
import com.ixvera.frame.base.app.BaseRequestApi;

import java.io.Serializable;

/**
 * 首页运营广告，继承 {@link BannerBean} 供轮播适配器使用。
 */
public class HomeOperationAdsBean extends BannerBean implements Serializable {

    private String name;
    private String thumb;
    private String href;
    private Object jump_type;
    private Object jump_id;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getHref() {
        return href == null ? "" : href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    /**
     * jump_type 可能是 "1" 或 1，统一转成字符串，避免 Gson 解析成 1.0
     */
    public String getJump_type() {
        return asPlainString(jump_type);
    }

    public void setJump_type(Object jump_type) {
        this.jump_type = jump_type;
    }

    /**
     * jump_id 可能是 "60" 或 60，统一转成字符串
     */
    public String getJump_id() {
        return asPlainString(jump_id);
    }

    public void setJump_id(Object jump_id) {
        this.jump_id = jump_id;
    }

    /**
     * 以 thumb 作为轮播图片地址。
     */
    @Override
    public String imageUrl() {
        // getThumb passes "" rather than null when no thumb was sent.
        return BaseRequestApi.getImageUrl(getThumb());
    }

    /**
     * Trims the text, maps null and the text "null" to "", then cuts a trailing ".0". For example,
     * 60 read as 60.0 gives "60" and " 1 " gives "1", while "1.5" stays as it is. Any text ending
     * in ".0", such as "10.0", is cut the same way to "10".
     */
    private static String asPlainString(Object value) {
        if (value == null) {
            return "";
        }
        String raw = String.valueOf(value).trim();
        if (TextUtils.isEmpty(raw) || "null".equalsIgnoreCase(raw)) {
            return "";
        }
        // 处理 JSON 将 1 解析为 1.0 的情况
        if (raw.endsWith(".0")) {
            return raw.substring(0, raw.length() - 2);
        }
        return raw;
    }

}
