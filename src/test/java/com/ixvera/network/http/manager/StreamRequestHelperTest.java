/*
 * Requests the AI answer stream through StreamRequestHelper and records what its callback
 * receives. The tests check the order of the events, a business error, and one parser case on its
 * own. Collected turns each event into a "TYPE:value" string and ends the wait on either
 * completion or error.
 */
package com.ixvera.network.http.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.network.Looping;
import com.ixvera.network.http.bean.AiStreamEvent;
import com.ixvera.network.http.callback.AiStreamCallback;
import com.ixvera.network.http.exception.StreamBusinessException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

/** The AI answer stream (as SearchResultAiFragment asks it) read with AiStreamParser. */
@RunWith(RobolectricTestRunner.class)
public class StreamRequestHelperTest {

    static class Collected implements AiStreamCallback {
        final List<String> seen = new ArrayList<>();
        Throwable error;
        boolean done;

        @Override
        public void onEvent(AiStreamEvent event) {
            // SCENE events are recorded by their title, every other type by its example_sentence.
            seen.add(event.getType() + ":" + event.getString(event.getType() == AiStreamEvent.Type.SCENE ? "title" : "example_sentence"));
        }

        @Override
        public void onError(Throwable error) {
            // Both onError and onComplete set done, so Looping.until stops on either outcome.
            this.error = error;
            done = true;
        }

        @Override
        public void onComplete() {
            // The "complete" marker lets the order check see completion come after the last event.
            seen.add("complete");
            done = true;
        }
    }

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @Test
    public void eventsArriveInOrderThenComplete() {
        Collected c = new Collected();
        // a question nothing in the course content matches: the backend answers with the daily sentences
        Map<String, Object> params = Collections.singletonMap("problem", "qqzzx");
        new StreamRequestHelper().requestAiStream("698b07116aaa2", params, c);
        Looping.until(() -> c.done);
        assertEquals(null, c.error);
        // Four entries: one scene, two sentences, then the completion marker.
        assertEquals(4, c.seen.size());
        assertEquals("SCENE:每日一句", c.seen.get(0));
        assertTrue(c.seen.get(1).startsWith("SENTENCE:"));
        assertTrue(c.seen.get(2).startsWith("SENTENCE:"));
        assertEquals("complete", c.seen.get(3));
    }

    @Test
    public void aBusinessErrorArrivesWithItsCode() {
        Collected c = new Collected();
        // Null parameters leave out problem, which the backend refuses with a business error
        // before any event.
        new StreamRequestHelper().requestAiStream("698b07116aaa2", null, c);
        Looping.until(() -> c.done);
        assertTrue(c.seen.isEmpty());
        assertTrue(String.valueOf(c.error), c.error instanceof StreamBusinessException);
        assertEquals("0", ((StreamBusinessException) c.error).getCode());
        assertEquals("缺少参数 problem", c.error.getMessage());
    }

    @Test
    public void aLineWhoseDataIsPlainTextGivesNoEvent() {
        // A data line whose data field is a plain string rather than an object produces no events.
        assertTrue(new AiStreamParser().parse("data: {\"code\":\"1\",\"msg\":\"ok\",\"data\":\"ok\"}").isEmpty());
    }
}
