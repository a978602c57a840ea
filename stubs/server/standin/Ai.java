package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static standin.StandInServer.*;

/**
 * Stand-in backend, the AI helper: not an AI. An answer to a question is made of the three seed
 * sentences (course and scene-lesson sentences, words' examples) sharing the most words with the
 * question, grouped by their course as "scenes"; the stream endpoint sends it line by line in the
 * event format AiStreamParser reads. A word-mode question (problem_type 2) is answered with the seed
 * words it names (English or Chinese), their examples by part of speech, and the closest seed sentence
 * as its translation, streamed field by field. Each question asked by a signed-in user is a record that
 * counts down the daily AI quota, can be listed, collected and practised. No speech recognition here:
 * the speech token is handed out, the speech SDK's stand-in recognises nothing.
 * The chat-completions cloud (DoubaoTranslateHelper's host) refuses every key, as for a key it doesn't know.
 */
final class Ai {
    /** {aid, user_id, problem, problem_type, answer (scenes), is_collect, create_time}. */
    static final List<JsonObject> RECORDS = new ArrayList<>();
    /** Sentences of answers: {aid, aiuserrecord_id, example_sentence, translation}. */
    static final List<JsonObject> SENTENCES = new ArrayList<>();

    private Ai() {
    }

    static void register() {
        on(r -> obj("aiuserrecord_id", Integer.parseInt(str(ask(r, r.need("problem")), "aid"))), "698b065e1ea9e");
        on(r -> {
            JsonObject rec = ask(r, r.need("problem"));
            return obj("aiuserrecord_id", str(rec, "aid"), "answer", rec.get("answer"));
        }, "697da50cb8271");
        on(r -> {                                       // a question answered elsewhere, kept as given
            JsonObject u = r.user();
            RECORDS.add(obj("aid", newId(), "user_id", str(u, "id"), "problem", r.need("problem"), "problem_type", "1",
                    "answer", GSON.toJsonTree(r.s("answer")), "is_collect", "0", "create_time", now()));
            return obj();
        }, "691d305c69453");
        on(r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : where(RECORDS, "user_id", str(u, "id"))) {
                if (r.s("problem_type").isEmpty() || r.s("problem_type").equals(str(x, "problem_type"))) {
                    l.add(0, view(x, u));
                }
            }
            return page(l, r);
        }, "691d322e1970a");
        on(r -> {                                       // a record's sentences with their audio
            JsonObject rec = mine(r);
            return arr(where(SENTENCES, "aiuserrecord_id", str(rec, "aid")));
        }, "69d9b39e2dc43");
        on(r -> obj("m_url", "", "y_url", ""), "69869886695ad");
        on(r -> {                                       // collect a record (or the record of a sentence)
            JsonObject u = r.user();
            String rid = r.s("aiuserrecord_id");
            if (rid.isEmpty()) {
                rid = str(find(SENTENCES, "aid", r.need("aisentence_id")), "aiuserrecord_id");
            }
            JsonObject rec = find(where(RECORDS, "user_id", str(u, "id")), "aid", rid);
            rec.addProperty("is_collect", "1");
            return obj("is_collect", "1");
        }, "697dba6842203");
        on(r -> {                                       // uncollect records (ids comma-joined)
            for (String id : r.need("aiuserrecord_id").split(",")) {
                find(where(RECORDS, "user_id", r.uid()), "aid", id).addProperty("is_collect", "0");
            }
            return obj();
        }, "69b9181d4cf69");
        on(r -> page(collected(r), r), "69b7ed0657258", "69b7f0718c3e5");
        on(r -> {                                       // a collected record as a sentence list to practise
            JsonObject rec = mine(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : where(SENTENCES, "aiuserrecord_id", str(rec, "aid"))) {
                list.add(obj("aid", str(s, "aid"), "name", str(s, "example_sentence"), "cn_name", str(s, "translation"),
                        "m_url", "", "y_url", "", "is_study", Learning.done(r.user(), "ai", str(s, "aid")) ? "1" : "0"));
            }
            return obj("title", str(rec, "problem"), "last_id", Learning.lastId(r.user(), "ai", list),
                    "is_collection", str(rec, "is_collect"), "list", arr(list));
        }, "69b8ccc414fcb", "69b8ce2d9e0ca");
        on(r -> {
            throw new Fail("语音识别服务不可用");
        }, "697e000000001", "6aa37cc220919");
        on(r -> {                                       // a token for the speech SDK (its stand-in recognises nothing)
            r.user();
            return obj("token", "standin-" + newId(), "expire_time", System.currentTimeMillis() / 1000 + 3600,
                    "appkey", "standin", "ws_url", base.replace("http:", "ws:") + "ws/v1", "region", "standin");
        }, "69843a9b619a3");
        on(new Stream() {
            @Override
            void stream(StandInServer.Req r, HttpExchange ex) throws IOException {
                JsonArray scenes;
                boolean words;
                synchronized (LOCK) {
                    try {
                        JsonObject rec = r.s("aiuserrecord_id").isEmpty() ? null : mine(r);
                        scenes = rec == null ? answer("", r.need("problem")) : rec.getAsJsonArray("answer");
                        words = rec != null && "2".equals(str(rec, "problem_type"));
                    } catch (Fail f) {
                        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
                        ex.sendResponseHeaders(200, 0);
                        try (OutputStream out = ex.getResponseBody()) {
                            out.write(("data: " + GSON.toJson(obj("code", f.code, "msg", f.getMessage())) + "\n\n")
                                    .getBytes(StandardCharsets.UTF_8));
                        }
                        return;
                    }
                }
                ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
                ex.sendResponseHeaders(200, 0);
                try (OutputStream out = ex.getResponseBody()) {
                    for (JsonElement e : words ? new JsonArray() : scenes) {
                        JsonObject scene = e.getAsJsonObject();
                        line(out, obj("type", "scene", "title", str(scene, "scene")));
                        for (JsonElement x : scene.getAsJsonArray("examples")) {
                            JsonObject s = x.getAsJsonObject();
                            line(out, obj("type", "juzi", "example_sentence", str(s, "example_sentence"),
                                    "translation", str(s, "translation"), "aid", str(s, "aid")));
                        }
                    }
                    for (int i = 0; words && i < scenes.size(); i++) {
                        JsonObject w = scenes.get(i).getAsJsonObject();
                        if (i == 0) {
                            line(out, obj("type", "problem_fanyi", "val", str(w, "problem_fanyi"),
                                    "problem_fanyi_id", str(w, "problem_fanyi_id")));
                        }
                        line(out, obj("type", "word_name", "val", str(w, "word_name"), "aid", str(w, "aid")));
                        line(out, obj("type", "pronunciation", "val", str(w, "pronunciation")));
                        line(out, obj("type", "cn_name", "val", str(w, "cn_name")));
                        for (JsonElement m : w.getAsJsonArray("examples")) {
                            line(out, obj("type", "module_title", "val", str(m.getAsJsonObject(), "module_title")));
                            for (JsonElement x : m.getAsJsonObject().getAsJsonArray("sentences")) {
                                JsonObject s = x.getAsJsonObject();
                                line(out, obj("type", "juzi", "example_sentence", str(s, "example_sentence"),
                                        "translation", str(s, "translation"), "aid", str(s, "aid")));
                            }
                        }
                    }
                    out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
                }
            }
        }, "698b07116aaa2");
        on(new Stream() {                               // the chat cloud the translator calls: the closest seed sentence
            @Override                                   // in the other language, as the prompt's JSON
            void stream(StandInServer.Req r, HttpExchange ex) throws IOException {
                JsonArray messages = r.json.getAsJsonArray("messages");
                String text = str(messages.get(messages.size() - 1).getAsJsonObject(), "content");
                List<JsonObject> hits = closest(text);
                String translation = hits.isEmpty() ? "" : str(hits.get(0), text.matches("(?s).*\\p{IsHan}.*") ? "name" : "cn_name");
                JsonObject message = obj("role", "assistant", "content", GSON.toJson(obj("translation", translation, "keywords", new JsonArray())));
                JsonArray choices = new JsonArray();
                choices.add(obj("index", 0, "message", message));
                send(ex, 200, "application/json", GSON.toJson(obj("choices", choices)).getBytes(StandardCharsets.UTF_8));
            }
        }, "api/v3/chat/completions");
    }

    private static void line(OutputStream out, JsonObject data) throws IOException {
        out.write(("data: " + GSON.toJson(obj("code", "1", "msg", "ok", "data", data)) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** A signed-in user's question: counts the quota down and keeps the record with its answer. */
    private static JsonObject ask(StandInServer.Req r, String problem) {
        JsonObject u = r.user();
        Learning.use(u, "2");
        String id = newId();
        String type = r.s("problem_type").isEmpty() ? "1" : r.s("problem_type");
        JsonObject rec = obj("aid", id, "user_id", str(u, "id"), "problem", problem, "problem_type", type,
                "answer", "2".equals(type) ? words(id, problem) : answer(id, problem), "is_collect", "0", "create_time", now());
        RECORDS.add(rec);
        return rec;
    }

    /** Seed sentences sharing a word with the question, grouped by course; the daily sentences if none. */
    static JsonArray answer(String recordId, String problem) {
        List<JsonObject> hits = closest(problem);
        if (hits.isEmpty()) {
            for (JsonObject d : seedList("daily_sentences")) {
                hits.add(obj("scene", "每日一句", "name", str(d, "name"), "cn_name", str(d, "cn_name")));
            }
        }
        JsonArray scenes = new JsonArray();
        for (JsonObject h : hits) {
            JsonObject scene = null;
            for (JsonElement e : scenes) {
                if (str(e.getAsJsonObject(), "scene").equals(str(h, "scene"))) {
                    scene = e.getAsJsonObject();
                }
            }
            if (scene == null) {
                scene = obj("scene", str(h, "scene"), "examples", new JsonArray());
                scenes.add(scene);
            }
            scene.getAsJsonArray("examples").add(sentence(recordId, str(h, "name"), str(h, "cn_name")));
        }
        return scenes;
    }

    /** A sentence of a record's answer, kept so that it can be collected, played and practised. */
    private static JsonObject sentence(String recordId, String english, String chinese) {
        JsonObject s = obj("aid", newId(), "aiuserrecord_id", recordId, "example_sentence", english,
                "exampleSentence", english, "translation", chinese, "is_collect", "0", "m_url", "", "y_url", "");
        SENTENCES.add(s);
        return s;
    }

    /**
     * The word-mode answer: each seed word whose English or Chinese the question holds, with its
     * examples grouped by part of speech; the closest seed sentence stands as the question's translation.
     */
    static JsonArray words(String recordId, String problem) {
        List<JsonObject> hits = closest(problem);
        boolean chinese = problem.matches("(?s).*\\p{IsHan}.*");
        JsonObject fanyi = hits.isEmpty() ? null
                : sentence(recordId, str(hits.get(0), "name"), str(hits.get(0), "cn_name"));
        String text = problem.toLowerCase();
        JsonArray words = new JsonArray();
        for (JsonObject w : seedList("words")) {
            String cn = str(w, "cn_word").replaceAll("^[a-z]+\\.\\s*", "");
            if (!text.matches("(?s).*\\b" + java.util.regex.Pattern.quote(str(w, "en_word").toLowerCase()) + "\\b.*") && (cn.isEmpty() || !text.contains(cn))) {
                continue;
            }
            JsonArray examples = new JsonArray();
            for (JsonElement c : w.getAsJsonArray("cigen")) {
                JsonObject cigen = c.getAsJsonObject();
                JsonArray sentences = new JsonArray();
                for (JsonElement l : cigen.getAsJsonArray("liju")) {
                    sentences.add(sentence(recordId, str(l.getAsJsonObject(), "name"), str(l.getAsJsonObject(), "translation")));
                }
                examples.add(obj("module_title", str(cigen, "type") + " " + str(cigen, "translation"), "sentences", sentences));
            }
            words.add(obj("aid", str(w, "wordlist_id"), "word_name", str(w, "en_word"), "pronunciation", str(w, "pronunciation"),
                    "cn_name", str(w, "cn_word"), "problem_fanyi", fanyi == null ? "" : str(fanyi, chinese ? "example_sentence" : "translation"),
                    "problem_fanyi_id", fanyi == null ? "" : str(fanyi, "aid"), "examples", examples));
        }
        return words;
    }

    /** The (at most three) seed sentences sharing the most words with the question. */
    private static List<JsonObject> closest(String problem) {
        List<String> words = new ArrayList<>();
        for (String w : problem.toLowerCase().split("[^\\p{L}\\p{N}']+")) {
            if (w.matches("\\p{IsHan}+")) {
                for (int i = 0; i + 2 <= w.length(); i++) {
                    words.add(w.substring(i, i + 2));           // Chinese: by character pairs
                }
            } else if (w.length() > 2) {
                words.add(w);
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : seedList("sentences")) {
            add(hits, words, str(find(seedList("sentencecourses"), "aid", str(s, "sentencecourselist_id")), "title"), s);
        }
        for (JsonObject s : seedList("scenesentences")) {
            add(hits, words, str(find(seedList("scenelevels"), "aid", str(s, "scenecourselistlevel_id")), "cn_name"), s);
        }
        for (JsonObject w : seedList("words")) {
            for (JsonElement c : w.getAsJsonArray("cigen")) {
                for (JsonElement l : c.getAsJsonObject().getAsJsonArray("liju")) {
                    JsonObject s = l.getAsJsonObject();
                    s.addProperty("cn_name", str(s, "translation"));
                    add(hits, words, "单词 " + str(w, "en_word"), s);
                }
            }
        }
        hits.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());   // the closest three
        hits = new ArrayList<>(hits.subList(0, Math.min(3, hits.size())));
        return hits;
    }

    /** Keeps the sentence with the number of the question's words it shares, if any. */
    private static void add(List<JsonObject> hits, List<String> words, String scene, JsonObject s) {
        String text = (str(s, "name") + " " + str(s, "cn_name")).toLowerCase();
        int score = 0;
        for (String w : words) {
            score += text.contains(w) ? 1 : 0;
        }
        if (score > 0) {
            hits.add(obj("scene", scene, "name", str(s, "name"), "cn_name", str(s, "cn_name"), "score", score));
        }
    }

    private static JsonObject mine(StandInServer.Req r) {
        return find(where(RECORDS, "user_id", r.uid()), "aid", r.need("aiuserrecord_id"));
    }

    private static JsonObject view(JsonObject x, JsonObject u) {
        JsonObject v = x.deepCopy();
        v.addProperty("aiuserrecord_id", str(x, "aid"));
        v.addProperty("answer", x.get("answer").isJsonPrimitive() ? str(x, "answer") : GSON.toJson(x.get("answer")));
        v.addProperty("user_avatar", str(u, "avatar"));
        v.addProperty("user_nickname", str(u, "nickname"));
        v.addProperty("image", "");
        v.addProperty("m_url", "");
        v.addProperty("y_url", "");
        return v;
    }

    private static List<JsonObject> collected(StandInServer.Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : where(where(RECORDS, "user_id", r.uid()), "is_collect", "1")) {
            if (!r.s("problem_type").isEmpty() && !r.s("problem_type").equals(str(x, "problem_type"))) {
                continue;
            }
            String first = "";
            for (JsonObject s : where(SENTENCES, "aiuserrecord_id", str(x, "aid"))) {
                first = first.isEmpty() ? str(s, "example_sentence") : first;
            }
            l.add(0, obj("aid", str(x, "aid"), "problem", str(x, "problem"), "title", str(x, "problem"),
                    "create_time", str(x, "create_time"), "first_sentence", first, "image", "", "thumb", "",
                    "is_vip", "0", "problem_type", str(x, "problem_type")));
        }
        return search(l, r.s("keyword"), "problem", "first_sentence");
    }
}
