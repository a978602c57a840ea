package com.ixvera.network;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;

/** What the network tests share: a callback that keeps its answer, parameters, a signed-up user. */
public final class Requests {
    private Requests() {
    }

    /** What one request answered (subclassed with the bean type, as the app's callbacks are). */
    public static class Answer<T> extends ICallback<T> {
        public T data;
        public String code;
        public String msg;
        public boolean done;

        public Answer() {
            super(false);
        }

        @Override
        public void onSuccess(T data) {
            this.data = data;
            code = "1";
            done = true;
        }

        @Override
        public void onFail(String code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }
    }

    public static Map<String, Object> params(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** Registers a phone user the way the login screens do and keeps its token as the app does. */
    public static JsonObject signUp(BaseMVPPresenter presenter) {
        String phone = "138" + (10000000 + (int) (Math.random() * 89999999));
        Answer<Object> sent = new Answer<Object>() {
        };
        presenter.addPost2("5b5bdc44796e8", params("mobile", phone, "type", 1), sent);
        Looping.until(() -> sent.done);
        Answer<JsonObject> user = new Answer<JsonObject>() {
        };
        presenter.addJsonPost2("5cad9f63e4f94", params("account", phone, "mobile", phone, "password", "pw123456",
                "code", StandInServer.lastCode(phone)), user);
        Looping.until(() -> user.done);
        assertEquals(user.msg, "1", user.code);
        SPStaticUtils.put("MY_TOKEN", user.data.get("token").getAsString());
        return user.data.getAsJsonObject("userinfo");
    }
}
