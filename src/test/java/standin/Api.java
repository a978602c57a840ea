package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** Plain HTTP calls to the stand-in backend for its tests: form posts as the app's requests send them. */
final class Api {
    final String base = StandInServer.ensureStarted() + "api/m14761/";
    String token = "";

    /** Posts a form and returns the whole envelope. */
    JsonObject call(String id, Object... kv) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=')
                    .append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
        }
        return post(id, "application/x-www-form-urlencoded", body.toString());
    }

    /** Posts a JSON body (as addJsonPost does) and returns data, failing the test unless the code is "1". */
    JsonElement json(String id, JsonObject body) throws IOException {
        JsonObject o = post(id, "application/json; charset=utf-8", body.toString());
        assertEquals(o.toString(), "1", o.get("code").getAsString());
        return o.get("data");
    }

    private JsonObject post(String id, String type, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + id).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        c.setRequestProperty("user-token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(StandInServer.readAll(c.getInputStream()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** GETs an endpoint with the token (as StreamRequestHelper does) and returns the raw answer. */
    String get(String pathAndQuery) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + pathAndQuery).openConnection();
        c.setRequestProperty("user-token", token);
        return new String(StandInServer.readAll(c.getInputStream()), StandardCharsets.UTF_8);
    }

    /** Sends a request with a raw body and returns the raw answer. */
    static byte[] raw(String method, String url, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        return StandInServer.readAll(c.getInputStream());
    }

    /** Posts and returns data, failing the test unless the code is "1". */
    JsonElement ok(String id, Object... kv) throws IOException {
        JsonObject o = call(id, kv);
        assertEquals(o.toString(), "1", o.get("code").getAsString());
        return o.get("data");
    }

    /** Registers a fresh phone user and keeps its token. */
    JsonObject newUser() throws IOException {
        String phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        ok("5b5bdc44796e8", "mobile", phone, "type", 1);
        JsonObject data = ok("5cad9f63e4f94", "account", phone, "mobile", phone, "password", "pw123456",
                "code", StandInServer.lastCode(phone), "type", 1).getAsJsonObject();
        token = data.get("token").getAsString();
        return data.getAsJsonObject("userinfo");
    }
}
