/*
 * Sends a user-info request with no token, or with a token the backend has expired. It checks both
 * the callback's code and the events EventBus delivers to Events. Each test builds a presenter on
 * a fresh activity and registers its own Events, which is unregistered afterwards, so one test's
 * events don't reach the next.
 */
package com.ixvera.network.http.interceptor;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ixvera.basic.event.EventMessage;
import com.ixvera.network.Looping;
import com.ixvera.network.Requests;
import com.ixvera.network.Requests.Answer;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import standin.StandInServer;

/** "-201" from the backend posts the code MainActivity handles: 30005 without a token, 30003 with a stale one. */
@RunWith(RobolectricTestRunner.class)
public class HttpTokenInterceptorTest {
    private BaseMVPPresenter presenter;
    private final Events events = new Events();

    public static class Events {
        // Taken on the request's own thread: a main-thread delivery left pending when an earlier test
        // ended keeps EventBus's main poster from posting again in this JVM.
        final List<Integer> types = Collections.synchronizedList(new ArrayList<>());

        /**
         * POSTING delivers on whatever thread posts the event.
         */
        @Subscribe(threadMode = ThreadMode.POSTING)
        public void on(EventMessage<Object> message) {
            types.add(message.getType());
        }
    }

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @Before
    public void setUp() {
        presenter = new BaseMVPPresenter();
        presenter.setContext(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // Each test has its own Events; one left registered would keep collecting the next test's
        // events.
        EventBus.getDefault().unregister(events);
    }

    private String userInfo() {
        Answer<Object> info = new Answer<Object>() {
        };
        presenter.addPost2("5c78c4772da97", new HashMap<>(), info);
        // Waits for both the answer and at least one event, so the list is filled before it is
        // checked. A request that posts no event times out here.
        Looping.until(() -> info.done && !events.types.isEmpty());
        return info.code;
    }

    @Test
    public void missingTokenAsksForLogin() {
        SPStaticUtils.remove("MY_TOKEN");
        assertEquals("-201", userInfo());
        // Comparing whole lists also proves that only one event was posted.
        assertEquals(List.of(30005), events.types);
    }

    @Test
    public void expiredTokenReportsTheSessionExpired() {
        Requests.signUp(presenter);
        // signUp stored the new user's token. Expiring it on the backend leaves a stale token that
        // is still sent.
        StandInServer.expireToken(SPStaticUtils.getString("MY_TOKEN"));
        assertEquals("-201", userInfo());
        assertEquals(List.of(30003), events.types);
    }
}
