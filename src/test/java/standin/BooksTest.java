package standin;

import com.google.gson.JsonArray;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BooksTest {

    @Test
    public void notebookWordAddedIsListedUntilRemoved() throws Exception {
        Api api = new Api();
        api.newUser();
        api.ok("690c7a393d5b3", "wordcourselist_id", "201", "wordlist_id", "3002");
        api.ok("691abd12301bd", "wordcourselist_id", "201", "en_word", "pencil", "cn_word", "铅笔");

        JsonArray books = api.ok("691a98084e327").getAsJsonObject().getAsJsonArray("data");
        assertEquals("2", books.get(0).getAsJsonObject().get("word_num").getAsString());
        JsonArray words = api.ok("691a9b3f873a7", "wordcourselist_id", "201").getAsJsonObject().getAsJsonArray("data");
        assertEquals("book", words.get(0).getAsJsonObject().get("en_word").getAsString());
        assertEquals("pencil", words.get(1).getAsJsonObject().get("en_word").getAsString());

        api.ok("691abd4cf049d", "aid", words.get(0).getAsJsonObject().get("aid").getAsString());
        words = api.ok("691a9b3f873a7", "wordcourselist_id", "201").getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, words.size());
        assertTrue(api.ok("690e93529bfdb", "wordlist_id", "3002").toString().contains("\"is_vocabulary_notebook\":0"));
    }
}
