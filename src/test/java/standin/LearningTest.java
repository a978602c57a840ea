package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LearningTest {

    @Test
    public void signInAndStudiedWordsShowInSummaryTextbookAndProfile() throws Exception {
        Api api = new Api();
        api.newUser();
        JsonObject day = api.ok("68ff30b836846").getAsJsonObject();
        assertEquals("0", api.call("68ff30b836846").get("code").getAsString());   // once a day
        JsonObject month = api.ok("68ff31cdab63f", "month", day.get("day").getAsString().substring(0, 7)).getAsJsonObject();
        int signed = 0;
        for (JsonElement d : month.getAsJsonArray("list")) {
            signed += d.getAsJsonObject().get("is_sign").getAsInt();
        }
        assertEquals(1, signed);

        api.ok("690c7390b9d78", "wordcourselist_id", "201", "duration", 30,
                "word_info", "[{\"wordlist_id\":\"3001\",\"word_status\":\"3\",\"word_type\":\"1\"}]");
        JsonObject book = api.ok("690323c984b5a", "one_cate_id", "11", "two_cate_id", "111").getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("1", book.get("study_num").getAsString());
        JsonObject info = api.ok("5c78c4772da97").getAsJsonObject();
        assertEquals("1", info.get("study_word_num").getAsString());
        assertEquals("1", info.get("checkin_day_num").getAsString());
    }
}
