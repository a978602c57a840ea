package standin;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AccountTest {

    @Test
    public void passwordResetByCodeIsWhatTheNextLoginChecks() throws Exception {
        Api api = new Api();
        String phone = api.newUser().get("mobile").getAsString();
        assertEquals("0", api.call("5caeeba9866aa", "account", phone, "password", "new", "code", "1").get("code").getAsString());
        api.ok("5b5bdc44796e8", "mobile", phone, "type", 2);
        api.ok("5caeeba9866aa", "account", phone, "password", "new", "code", StandInServer.lastCode(phone), "type", 2);

        assertEquals("0", api.call("5c78dbfd977cf", "account", phone, "password", "pw123456").get("code").getAsString());
        JsonObject data = api.ok("5c78dbfd977cf", "account", phone, "password", "new").getAsJsonObject();
        api.token = data.get("token").getAsString();
        assertEquals(phone, api.ok("5c78c4772da97").getAsJsonObject().get("account").getAsString());

        StandInServer.expireToken(api.token);
        assertEquals("-201", api.call("5c78c4772da97").get("code").getAsString());
    }
}
