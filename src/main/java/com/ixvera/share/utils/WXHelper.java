/*
 * Builds WeChat share requests for web pages, images and text and hands them to one cached IWXAPI.
 * Each send method first calls getWXApi and wraps the content in a WXMediaMessage with thumbnail
 * bytes. It tags the request with a type prefix plus the current milliseconds, maps position 0 to
 * the chat scene and any other value to the timeline, then calls sendReq. A web page thumbnail
 * given as a URL is downloaded and sent on a new background thread; every other path sends on the
 * caller's thread. The two byte helpers differ: bmpToByteArray writes the whole bitmap as PNG,
 * while bitmapBytes crops a top-left square and writes JPEG.
 */
package com.ixvera.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.ixvera.share.R;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WXHelper {

    private Context mContext;
    /**
     * Both sides of every thumbnail are scaled to this size, so non-square sources are stretched
     * rather than cropped.
     */
    private static final int THUMB_SIZE = 150;// 缩略图的宽高。单位：像素

    /**
     * Created eagerly at class load; shareInstance hands out this same object, so the cached api
     * field is shared by all its callers.
     */
    public static WXHelper wxHelper = new WXHelper();

    public static WXHelper shareInstance() {
        return wxHelper;
    }

    //微信接口
    private IWXAPI api;

    /**
     * The api is created once and reused on later calls even when a different context is passed;
     * only the application context is kept, so the singleton holds no Activity.
     */
    private IWXAPI getWXApi(Context context) {
        mContext = context.getApplicationContext();
        if (api == null) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WX_APP_ID", true);
        }
        return api;
    }


    /**
     * 微信分享网页
     *
     * @param position  位置 0 微信好友 1 微信朋友圈
     * @param title     标题
     * @param describe  描述
     * @param thumbUrl  图标路径
     * @param targetUrl 网页地址
     */
    public void sendWebMessage(Context context, String title, String describe, final String thumbUrl, String targetUrl, final int position) {
        api = getWXApi(context);
        //初始化一个WXWebpageObject对象，填写url
        final WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = targetUrl;

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        final WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = describe;

        // A null or empty thumbUrl uses the bundled logo and sends synchronously on the calling
        // thread.
        if (TextUtils.isEmpty(thumbUrl)) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
            // Scaling already yields 150×150, so the square crop in bitmapBytes keeps the whole
            // image.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            thumb.recycle();
            msg.thumbData = bitmapBytes(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            // Only 0 selects the chat scene; 1, negative numbers and any other value all go to the
            // timeline.
            if (position == 0) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            api.sendReq(req);
        } else {
            // Opening a URL stream on Android's main thread throws, so the download, encoding and
            // sendReq all run on this new thread; msg is final so the Runnable can fill in its
            // thumbnail.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL imgUrl = new URL(thumbUrl);
                        InputStream in = imgUrl.openStream();
                        Bitmap thumb;
                        try {
                            thumb = BitmapFactory.decodeStream(in);
                        } finally {
                            // The finally block closes the stream even when decoding throws.
                            in.close();
                        }
                        // decodeStream returns null for data that is not a decodable image; the
                        // share is then dropped with a toast and no request is sent.
                        if (thumb == null) {
                            ToastUtils.showShort("分享失败", 1);
                            return;
                        }
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
                        thumb.recycle();
                        msg.thumbData = bitmapBytes(thumbBmp, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage" + System.currentTimeMillis();
                        req.message = msg;
                        if (position == 0) {
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else {
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                        api.sendReq(req);
                    } catch (IOException e) {
                        // MalformedURLException is an IOException, so a bad URL ends here as well
                        // as a network failure.
                        ToastUtils.showShort("分享失败", 1);
                    }
                }
            }).start();
        }
    }

    /**
     * 微信分享图片
     *
     * @param position 位置 0 微信好友 1 微信朋友圈
     * @param resId    图片资源
     */
    public void sendImgMessage(Context context, Bitmap resId, int position) {
        api = getWXApi(context);
        //图片
        WXImageObject imgObj = new WXImageObject(resId);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(resId, THUMB_SIZE, THUMB_SIZE, true);
        // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
        // call.
        resId.recycle();
        // Unlike the web page path, this thumbnail is not cropped and is encoded as PNG.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        if (position == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
    }

    public void sendImgMessage(Context context, String filePath, int position) {
        File file = new File(filePath);
        // A missing file is reported before the api is touched, so nothing is sent.
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在", 1);
            return;
        }
        api = getWXApi(context);
        WXImageObject imageObject = new WXImageObject();
        // WeChat receives the path rather than the image bytes, so the file must still exist when
        // WeChat reads it.
        imageObject.setImagePath(filePath);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        if (position == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
    }


    /**
     * 分享文本
     *
     * @param text 要分享的文本内容
     * @param type 位置 0 微信好友 1 微信朋友圈
     */
    public void sendTextMessage(Context context, String text, int type) {
        api = getWXApi(context);
        //初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The shared text doubles as the message description.
        msg.description = text;
        msg.mediaTagName = "我是mediaTagName啊";

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text" + System.currentTimeMillis(); //transaction字段用于唯一标识一个请求
        req.message = msg;
        // Same mapping as the other send methods: 0 is the chat scene, anything else the timeline.
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
    }



    /*
     * 将Bitmap转换为byte[]
     * */
    public byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling before toByteArray is fine because compress has already written every byte to
        // the stream.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the catch is there only because close
            // declares IOException.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * bitmap转bytes[]
     *
     * @param source        要转换的bitmap
     * @param needsRecycled 转完是否回收资源
     * @return 转换的bytes[]
     */
    public byte[] bitmapBytes(Bitmap source, boolean needsRecycled) {
        // 按短边截取左上角的正方形区域
        int width = 0, height = 0;
        // Example: a 150×200 source gives a 150×150 square taken from its top-left; a square
        // source goes to the else branch and keeps its full size.
        if (source.getHeight() > source.getWidth()) {
            width = source.getWidth();
            height = source.getWidth();
        } else {
            width = source.getHeight();
            height = source.getHeight();
        }

        // RGB_565 has no alpha channel, so any transparency in the source is lost in the
        // thumbnail.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // The source and destination rectangles are equal, so pixels are copied 1:1 with no
        // scaling.
        canvas.drawBitmap(source, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
        if (needsRecycled) {
            source.recycle();
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Encoded as JPEG at quality 100; the intermediate square is recycled right after, since
        // only the bytes are returned.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        bitmap.recycle();

        byte[] ret = output.toByteArray();

        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
