/*
 * Loads a customer-service QR image and contact link from a config request and backs three UI
 * actions. load requests code=customer_service_code, parseConfig pulls an image and a link from
 * the reply, and both are stored in fields while the image is shown in the ImageView. showBigImage
 * and saveToAlbum need imageUrl from a successful load, and saveToAlbum also needs the ImageView
 * to already hold a drawable. Until then, both only show a toast. openAddFriendLink uses the
 * loaded link, or DEFAULT_WECHAT_LINK when none was found.
 */
package com.tortator.yuya.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.ixvera.base.common.SaveToAlbum;
import com.ixvera.base.image.pictureshow.BigImageUtils;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.http.request.ProRequest;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 客服微信二维码：从 code=customer_service_code 配置读取图片与跳转链接。
 */
public final class CustomerServiceQrHelper {

    /**
     * Used by openAddFriendLink whenever no link has been loaded.
     */
    private static final String DEFAULT_WECHAT_LINK = "https://work.weixin.qq.com/ca/YOUR_CONTACT_ID";

    private final Activity activity;
    private final ImageView imageView;
    /**
     * Stays "" until a load returns a non-blank image. showBigImage and saveToAlbum use it as
     * their gate.
     */
    private String imageUrl = "";
    private String jumpUrl = "";

    public CustomerServiceQrHelper(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    public void load() {
        final boolean showLoading = false;
        Map<String, Object> params = new HashMap<>();
        params.put("code", "customer_service_code");
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl("64534cbb2c352"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<String>(showLoading) {
                    @Override
                    public void onSuccess(String obj) {
                        // obj is a String, so parseConfig takes its String branch: a body that
                        // isWeChatLink accepts becomes jumpUrl, and any other text is taken as the
                        // image path. jumpUrl is overwritten even with "", while imageUrl keeps
                        // its old value when the new image is blank.
                        Config config = parseConfig(obj);
                        jumpUrl = config.jumpUrl;
                        if (!isBlank(config.imageUrl)) {
                            imageUrl = BaseRequestApi.getImageUrl(config.imageUrl);
                            ImageLoader.loadNetImage(imageView.getContext(), imageUrl, imageView);
                        }
                    }

                    // Failures are ignored, so earlier values and the ImageView stay as they were.
                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    public void showBigImage() {
        // A finishing activity gets no viewer and no toast.
        if (activity.isFinishing()) {
            return;
        }
        if (isBlank(imageUrl)) {
            ToastUtils.showShort("客服二维码暂未配置");
            return;
        }
        List<String> images = new ArrayList<>();
        images.add(imageUrl);
        BigImageUtils.showBigImage(activity, 0, images);
    }

    public void saveToAlbum() {
        if (activity.isFinishing()) {
            return;
        }
        if (isBlank(imageUrl)) {
            ToastUtils.showShort("客服二维码暂未配置");
            return;
        }
        // Saves the drawable currently shown rather than fetching imageUrl again, so this fails
        // until ImageLoader has set an image.
        Bitmap bitmap = imageView.getDrawable() == null ? null
                : ImageUtils.drawable2Bitmap(imageView.getDrawable());
        if (bitmap == null) {
            ToastUtils.showShort("二维码暂未加载完成");
            return;
        }
        boolean saved = SaveToAlbum.saveBitmapToAlbum(activity, bitmap);
        ToastUtils.showShort(saved ? "图片已保存到相册" : "保存图片失败");
    }

    public boolean openAddFriendLink() {
        String link = isBlank(jumpUrl) ? DEFAULT_WECHAT_LINK : jumpUrl;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        activity.startActivity(intent);
        return true;
    }

    static Config parseConfig(Object response) {
        if (response == null) {
            return new Config("", "");
        }
        if (response instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) response;
            Object data = map.get("data");
            // When data is present, the outer map's own keys are never consulted, even if data
            // yields nothing.
            if (data != null && data != response) {
                return parseConfig(data);
            }
            return new Config(firstImage(map), firstLink(map));
        }
        if (response instanceof String) {
            String value = ((String) response).trim();
            if (isWeChatLink(value)) {
                return new Config("", value);
            }
            return new Config(value, "");
        }
        try {
            JSONObject object = new JSONObject(GsonUtils.toJson(response));
            return new Config(firstImage(object), firstLink(object));
        } catch (Exception ignored) {
            return new Config("", "");
        }
    }

    private static String firstImage(Map<?, ?> map) {
        for (String key : new String[]{"customer_service_code", "qrcode", "image", "value", "content", "remark"}) {
            String value = string(map.get(key));
            if (!isBlank(value) && !isWeChatLink(value)) {
                return value;
            }
        }
        return "";
    }

    private static String firstLink(Map<?, ?> map) {
        // Only values that isWeChatLink accepts count, so a plain https address under "url" is
        // ignored.
        for (String key : new String[]{"customer_service_url", "service_url", "url", "link", "jump_url",
                "kfid_url", "wxwork_url"}) {
            String value = string(map.get(key));
            if (isWeChatLink(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * Mirrors the Map version. optString turns non-string values into text and returns "" for
     * missing keys.
     */
    private static String firstImage(JSONObject object) {
        for (String key : new String[]{"customer_service_code", "qrcode", "image", "value", "content", "remark"}) {
            String value = object.optString(key, "").trim();
            if (!isBlank(value) && !isWeChatLink(value)) {
                return value;
            }
        }
        return "";
    }

    private static String firstLink(JSONObject object) {
        for (String key : new String[]{"customer_service_url", "service_url", "url", "link", "jump_url",
                "kfid_url", "wxwork_url"}) {
            String value = object.optString(key, "").trim();
            if (isWeChatLink(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * Case-insensitive: the host may appear anywhere in the value, while the two schemes must be
     * at the start.
     */
    private static boolean isWeChatLink(String value) {
        if (isBlank(value)) {
            return false;
        }
        String lower = value.toLowerCase();
        return lower.contains("work.weixin.qq.com")
                || lower.startsWith("weixin://")
                || lower.startsWith("wxwork://");
    }

    private static String string(Object value) {
        return value == null ? "" : String.valueOf(value).trim();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Immutable pair of image path and link produced by parseConfig.
     */
    static final class Config {
        final String imageUrl;
        final String jumpUrl;

        Config(String imageUrl, String jumpUrl) {
            this.imageUrl = imageUrl;
            this.jumpUrl = jumpUrl;
        }
    }
}
