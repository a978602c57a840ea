/*
 * Builds the intent WeChat's app would send and launches WXPayEntryActivity with it, so the
 * activity's own handling decides the outcome. Payments collects PaySuccessEvent from the default
 * EventBus. errCode -2 must toast "取消支付", finish the activity and post nothing, while errCode 0
 * must post exactly one event. Unregistering in finally keeps a failed assert from leaving a
 * subscriber on the shared bus.
 */
package com.tortator.yuya.wxapi;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.frame.base.event.PaySuccessEvent;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The WeChat pay callback: a pay result as WeChat delivers it (the test's own call) becomes PaySuccessEvent or a toast. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    public static class Payments {
        final List<PaySuccessEvent> events = new ArrayList<>();

        @Subscribe
        public void on(PaySuccessEvent event) {
            events.add(event);
        }
    }

    /** Delivers a pay result to WXPayEntryActivity as WeChat does: the SDK's message extras and checksum. */
    private static WXPayEntryActivity deliver(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes errCode and the other response fields into the extras under the SDK's
        // own keys.
        resp.toBundle(extras);
        // The same version value is sent as an extra and folded into the checksum, so the two must
        // stay equal.
        int sdkVersion = 638067200;
        String content = "weixin://pay";
        Intent fromWeChat = new Intent().setClassName(app, WXPayEntryActivity.class.getName()).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", checksum(content + sdkVersion + "com.tencent.mm"));
        // setup() runs the activity through create, start and resume, so the intent has been
        // handled by the time it returns.
        return Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
    }

    /** The SDK's message checksum: MD5 (hex) of characters 1..8 of content, version, package and its salt. */
    private static byte[] checksum(String message) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((message + "mMcShCsTr").substring(1, 9).getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte x : md5) {
                // %02x prints each byte as two lowercase hex digits, negative bytes included, so a
                // 16-byte digest becomes 32 characters.
                hex.append(String.format("%02x", x));
            }
            // The checksum sent is the bytes of that hex text, 32 ASCII bytes, not the raw digest.
            return hex.toString().getBytes();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is turned into a test failure rather
            // than declared.
            throw new AssertionError(e);
        }
    }

    @Test
    public void paidPostsPaySuccessCancelledOnlyToasts() {
        Payments payments = new Payments();
        EventBus.getDefault().register(payments);
        try {
            // -2 is the WeChat SDK's code for a payment the user cancelled, and 0 below is its
            // success code.
            WXPayEntryActivity cancelled = deliver(-2);
            assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
            assertTrue(cancelled.isFinishing());
            assertTrue(payments.events.isEmpty());

            deliver(0);
            // One event in total: the paid result added it and the cancelled one added none.
            assertEquals(1, payments.events.size());
        } finally {
            EventBus.getDefault().unregister(payments);
        }
    }
}
