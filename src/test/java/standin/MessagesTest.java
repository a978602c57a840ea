package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MessagesTest {

    @Test
    public void aReplyIsAnUnreadMessageUntilListed() throws Exception {
        Api author = new Api();
        author.newUser();
        author.ok("68f0afffb1611", "title", "Question", "content", "How do I say 你好?");
        String post = author.ok("68f0b316d60a0", "keyword", "你好").getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("aid").getAsString();
        Api reader = new Api();
        reader.newUser();
        reader.ok("68f0c6c5d9962", "circlelist_id", post, "content", "Hello!");

        assertEquals(1, unread(author, "4"));
        JsonObject list = author.ok("6424280846288", "msg_type", 4).getAsJsonObject();
        assertEquals("Hello!", list.getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(0, unread(author, "4"));
    }

    private static int unread(Api api, String type) throws Exception {
        for (JsonElement t : api.ok("6424235abdc3c").getAsJsonObject().getAsJsonArray("message")) {
            if (type.equals(t.getAsJsonObject().get("msg_type").getAsString())) {
                return t.getAsJsonObject().get("num").getAsInt();
            }
        }
        throw new AssertionError("no message type " + type);
    }
}
