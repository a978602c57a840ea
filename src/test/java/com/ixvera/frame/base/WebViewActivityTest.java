/*
 * Follows two agreement links from LoginActivity into WebViewActivity: the one in the tvLoginAgree
 * text and the one in the dialog that the WeChat login button shows. A link is followed by calling
 * the first ClickableSpan's onClick directly with its TextView. Standin.nextStarted waits for the
 * intent that results, and Standin.start launches it. find() then locates the WebView in the new
 * window so its shadow can tell whether inline HTML or a URL was loaded.
 */
package com.ixvera.frame.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvera.base.app.CommonApplication;
import com.ixvera.frame.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class WebViewActivityTest {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    /**
     * Depth-first, pre-order search: v itself if it matches, otherwise the first match among its
     * children in index order, or null if the subtree has none.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theUserAgreementLinkOnTheLoginScreenShowsTheArticle() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        TextView agree = login.findViewById(com.ixvera.frame.login.R.id.tvLoginAgree);
        Spanned text = (Spanned) agree.getText();
        // Index [0] assumes the text carries at least one ClickableSpan; with none, the test fails
        // on the array access.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agree);

        Intent intent = Standin.nextStarted();
        // The title extra must be the agreement_user string, tying the opened page to the link
        // that was clicked.
        assertEquals(login.getString(R.string.agreement_user), intent.getStringExtra("title"));
        WebViewActivity page = Standin.start(WebViewActivity.class, intent);
        WebView web = (WebView) find(page.getWindow().getDecorView(), WebView.class);
        // The user agreement arrives as inline HTML through loadDataWithBaseURL, so the loaded
        // data is searched for the expected text.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("用户协议"));
    }

    @Test
    public void theAgreementLinkOfTheWeChatDialogOpensTheConfiguredPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        // Standin.click also idles the main looper, so the dialog is already shown when
        // getLatestDialog reads it.
        Standin.click(login, com.ixvera.frame.login.R.id.llLoginByWchat);
        TextView agree = ShadowDialog.getLatestDialog().findViewById(com.ixvera.frame.login.R.id.tv_registration_protocol);
        Spanned text = (Spanned) agree.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agree);

        WebViewActivity page = Standin.start(WebViewActivity.class, Standin.nextStarted());
        WebView web = (WebView) find(page.getWindow().getDecorView(), WebView.class);
        // ensureStarted returns the backend's base URL; this link loads that base with
        // "page/userAgreement" appended, through loadUrl rather than inline HTML.
        assertEquals(StandInServer.ensureStarted() + "page/userAgreement", shadowOf(web).getLastLoadedUrl());
    }
}
