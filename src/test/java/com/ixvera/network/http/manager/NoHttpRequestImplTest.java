/*
 * Sends requests through the presenter and through ProRequest to the backend, and checks what
 * reaches the Answer callbacks. On success that is the parsed bean, on failure the server's code
 * and message, and for a list its paging fields. Each test gets a fresh activity as the
 * presenter's context.
 */
package com.ixvera.network.http.manager;

import static com.ixvera.network.Requests.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.ixvera.basic.bean.CleanStatusBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.Looping;
import com.ixvera.network.Requests;
import com.ixvera.network.Requests.Answer;
import com.ixvera.network.http.bean.ListBean;
import com.ixvera.network.http.request.ProRequest;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Requests as the presenters send them (form, JSON, GET, full URL) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class NoHttpRequestImplTest {
    private AppCompatActivity activity;
    private BaseMVPPresenter presenter;

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @Before
    public void setUp() {
        // ProRequest.get takes this same activity.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        presenter = new BaseMVPPresenter();
        presenter.setContext(activity);
    }

    @Test
    public void successReachesOnSuccessWithTheParsedBean() {
        JsonObject user = Requests.signUp(presenter);
        Answer<Object> asked = new Answer<Object>() {
        };
        // This request stores a cancel reason for the signed-up user; the GET below reads it back
        // by that user's id.
        presenter.addPost2("637c4d70d3aa8", params("cancel_reason", "不再使用"), asked);
        Looping.until(() -> asked.done);

        // the deletion status, fetched as SplashActivity does: GET on a full URL
        Answer<CleanStatusBean> status = new Answer<CleanStatusBean>() {
        };
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl("637c4deb97aa9"))
                .addParam("id", user.get("id").getAsString())
                .build()
                .getAsync(status);
        Looping.until(() -> status.done);
        // The server's message is the failure text, so a code other than "1" shows why it failed.
        assertEquals(status.msg, "1", status.code);
        assertEquals(1, status.data.getStatus());
        assertEquals("不再使用", status.data.getCancel_reason());
    }

    @Test
    public void failureCodeReachesOnFailWithTheServersMessage() {
        Answer<Object> login = new Answer<Object>() {
        };
        presenter.addPost2("5c78dbfd977cf", params("account", "13700000000", "password", "wrong"), login);
        Looping.until(() -> login.done);
        // A wrong password answers code "0", which reaches onFail instead of onSuccess.
        assertEquals("0", login.code);
        assertEquals("账号或密码错误", login.msg);
    }

    @Test
    public void aListPages() {
        Answer<ListBean<JsonObject>> first = new Answer<ListBean<JsonObject>>() {
        };
        // Both pages are sent before waiting, so the two requests are in flight together.
        presenter.addPost2("636f522d2dbe9", params("page", 1, "list_rows", 1), first);
        Answer<ListBean<JsonObject>> second = new Answer<ListBean<JsonObject>>() {
        };
        presenter.addPost2("636f522d2dbe9", params("page", 2, "list_rows", 1), second);
        Looping.until(() -> first.done && second.done);
        assertEquals(2, second.data.getCurrent_page());
        // With one row per page the last page number equals the total, e.g. 5 rows give last_page
        // 5.
        assertEquals(second.data.getTotal(), second.data.getLast_page());
        assertEquals(1, second.data.getData().size());
        // Different first items show that the page parameter moved the slice.
        assertNotEquals(first.data.getData().get(0), second.data.getData().get(0));
    }
}
