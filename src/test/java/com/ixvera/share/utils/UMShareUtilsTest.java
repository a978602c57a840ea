/*
 * Checks that both sharing paths of UMShareUtils report failure to the listener. The test expects
 * each call to have answered before the next line runs.
 */
package com.ixvera.share.utils;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.app.CommonApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Sharing runs through to the share stand-in, which answers as a phone without WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class UMShareUtilsTest {

    @Test
    public void shareWithoutWeChatReportsFailure() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // Collects the callbacks in call order, so the assertions can tell which call answered and
        // that neither answered twice or not at all.
        List<String> results = new ArrayList<>();
        UMShareUtils.OnUMShareListener listener = new UMShareUtils.OnUMShareListener() {
            @Override
            public void shareSuccess() {
                results.add("success");
            }

            @Override
            public void shareFail() {
                results.add("fail");
            }
        };
        UMShareUtils.getInstance().shareUMWebToWx(activity, "http://127.0.0.1/report", "报告", "我的学习报告", "", 0, listener);
        UMShareUtils.getInstance().shareImageToWx(activity, "/no/such/file.png", listener);
        // Exactly one callback per share call is expected, so a missing or doubled callback
        // changes the count and a success changes an entry.
        assertEquals(2, results.size());
        assertEquals("fail", results.get(0));
        assertEquals("fail", results.get(1));
    }
}
