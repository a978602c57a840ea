package standin;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ProfileTest {

    @Test
    public void savedProfileFieldsAreWhatUserInfoAnswers() throws Exception {
        Api api = new Api();
        api.newUser();
        JsonObject edit = new JsonObject();
        edit.addProperty("nickname", "Lily");
        edit.addProperty("userSign", "Every day a little");
        edit.addProperty("gender", 2);
        api.json("5cb54af125f1c", edit);

        JsonObject info = api.ok("5c78c4772da97").getAsJsonObject();
        assertEquals("Lily", info.get("nickname").getAsString());
        assertEquals("Every day a little", info.get("userSign").getAsString());
        assertEquals(2, info.get("gender").getAsInt());
    }
}
