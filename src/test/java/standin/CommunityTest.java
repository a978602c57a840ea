package standin;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CommunityTest {

    @Test
    public void commentsAndLikesOfOthersCountOnThePostUntilBlocked() throws Exception {
        Api author = new Api();
        author.newUser();
        author.ok("68f0afffb1611", "title", "Day 1", "content", "My first post", "type", 1, "images", "a.png,b.png");
        String post = author.ok("68f0b316d60a0", "keyword", "first post").getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("aid").getAsString();

        Api reader = new Api();
        String readerId = reader.newUser().get("id").getAsString();
        reader.ok("68f0c6c5d9962", "circlelist_id", post, "content", "Well done!");
        reader.ok("68f0d25fa10d3", "circlelist_id", post);

        JsonObject detail = author.ok("68f0bde193ee5", "aid", post).getAsJsonObject();
        assertEquals(1, detail.get("comment_num").getAsInt());
        assertEquals(1, detail.get("like_num").getAsInt());
        assertEquals(2, detail.getAsJsonArray("images").size());

        author.ok("68f20658c9f16", "user_id", readerId);
        assertEquals(0, author.ok("68f0cb9be516c", "circlelist_id", post).getAsJsonObject().get("total").getAsInt());
    }
}
