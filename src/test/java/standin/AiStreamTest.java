package standin;

import com.ixvera.network.http.bean.AiStreamEvent;
import com.ixvera.network.http.manager.AiStreamParser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AiStreamTest {

    @Test
    public void aQuestionsRecordStreamsSeedSentencesAndUsesTheQuota() throws Exception {
        Api api = new Api();
        api.newUser();
        int left = api.ok("6a1806359bac7", "type", 2).getAsJsonObject().get("today_remaining_ai_num").getAsInt();
        String record = api.ok("698b065e1ea9e", "problem", "Where is my ticket?", "problem_type", 1)
                .getAsJsonObject().get("aiuserrecord_id").getAsString();
        assertEquals(left - 1, api.ok("6a1806359bac7", "type", 2).getAsJsonObject().get("today_remaining_ai_num").getAsInt());

        String body = api.get("698b07116aaa2?aiuserrecord_id=" + record);
        List<AiStreamEvent> events = new ArrayList<>();
        for (String line : body.split("\n")) {
            events.addAll(new AiStreamParser().parse(line));
        }
        assertEquals(AiStreamEvent.Type.SCENE, events.get(0).getType());
        List<String> sentences = new ArrayList<>();
        for (AiStreamEvent e : events) {
            if (e.getType() == AiStreamEvent.Type.SENTENCE) {
                sentences.add(e.getString("example_sentence"));
            }
        }
        assertTrue(sentences.toString(), sentences.contains("Here is my ticket."));
    }
}
