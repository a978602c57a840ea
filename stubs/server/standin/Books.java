/*
 * Registers request handlers through on(...) that keep each user's book state in static in-memory
 * collections: MARKS holds "user|kind|id" keys for textbooks and sentence courses chosen, words
 * marked simple, course words added to a notebook, sentences marked difficult and favourites,
 * while OWN_WORDS and OWN_SENTENCES hold entries the user writes. List handlers walk seed lists or
 * Content course lists, keep what the caller's keys or own entries select, add count or flag
 * fields, and then filter by keyword and page. Toggle handlers flip one key and return the new
 * state as "1" or "0".
 */
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static standin.StandInServer.*;

/**
 * Stand-in backend, the user's books: word library (textbooks chosen, words marked "simple"),
 * sentence library, vocabulary notebooks (course words added, own words written), difficult-sentence
 * books (course sentences marked, own sentences written) and favourites (scene / sentence courses,
 * picture books).
 */
final class Books {
    /** Memberships as "user|kind|id": wordbook, simple, sentencebook, notebook, difficult, fav-scene, … */
    static final Set<String> MARKS = new LinkedHashSet<>();
    /** Own notebook words {aid, user_id, wordcourselist_id, en_word, cn_word} and own difficult sentences. */
    static final List<JsonObject> OWN_WORDS = new ArrayList<>();
    static final List<JsonObject> OWN_SENTENCES = new ArrayList<>();

    private Books() {
    }

    static void register() {
        // ---- word library
        on(r -> {
            String uid = r.uid();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : Content.wordCourses(r)) {
                if (MARKS.contains(uid + "|wordbook|" + str(c, "aid")) || Learning.SETTINGS.containsKey(uid + "|word|" + str(c, "aid"))) {
                    c.remove("started");
                    c.addProperty("id", str(c, "aid"));
                    c.addProperty("wordCount", str(c, "word_num"));
                    c.addProperty("coverUrl", str(c, "thumb"));
                    l.add(c);
                }
            }
            return l;
        }, "6909ce54ebe7d");
        on(r -> {
            String uid = r.uid();
            String course = r.need("wordcourselist_id");
            MARKS.remove(uid + "|wordbook|" + course);
            Learning.SETTINGS.remove(uid + "|word|" + course);
            return obj();
        }, "696da4717a41a");
        on(r -> {                                       // a library textbook's words: 1 all, 2 studied, 3 not yet, 4 simple
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : where(seedList("words"), "wordcourselist_id", r.need("wordcourselist_id"))) {
                boolean studied = Learning.done(u, "word", str(w, "wordlist_id"));
                boolean simple = has(u, "simple", str(w, "wordlist_id"));
                String t = r.s("type");
                if (("2".equals(t) && !studied) || ("3".equals(t) && studied) || ("4".equals(t) && !simple)) {
                    continue;
                }
                w.addProperty("is_simple", simple ? 1 : 0);
                l.add(w);
            }
            return page(l, r);
        }, "6a2a2f974d5e4");
        on(r -> List.of(obj("name", "每组 10 个", "num", "10"), obj("name", "每组 20 个", "num", "20")), "6a2a58eacf03e");
        on(r -> {
            mark(r, "simple", r.need("wordlist_id"), true);
            return obj();
        }, "690c7a0996a34");
        on(r -> {
            mark(r, "simple", r.need("wordlist_id"), false);
            return obj();
        }, "6a2a566016ce2");

        // ---- sentence library
        on(r -> {
            String uid = r.uid();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : Content.sentenceCourses(r)) {
                if (MARKS.contains(uid + "|sentencebook|" + str(c, "aid"))) {
                    c.remove("started");
                    l.add(c);
                }
            }
            return l;
        }, "690db58dbe0ff");
        on(r -> {
            find(seedList("sentencecourses"), "aid", r.need("sentencecourselist_id"));
            mark(r, "sentencebook", r.s("sentencecourselist_id"), true);
            return obj();
        }, "690db282b5c1c");
        on(r -> {
            mark(r, "sentencebook", r.need("sentencecourselist_id"), false);
            return obj();
        }, "696da72b90571");

        // ---- vocabulary notebooks: one per textbook holding added course words and own words
        on(r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : Content.wordCourses(r)) {
                int n = notebook(u, str(c, "aid"), "").size();
                if (n > 0) {
                    c.remove("started");
                    c.addProperty("word_num", String.valueOf(n));
                    l.add(c);
                }
            }
            return page(search(l, r.s("keyword"), "title"), r);
        }, "691a98084e327");
        on(r -> page(search(notebook(r.user(), r.need("wordcourselist_id"), r.s("is_me")), r.s("keyword"), "en_word", "cn_word"), r),
                "691a9b3f873a7");
        on(r -> {                                       // add a course word
            JsonObject w = find(seedList("words"), "wordlist_id", r.need("wordlist_id"));
            mark(r, "notebook", str(w, "wordlist_id"), true);
            return obj();
        }, "690c7a393d5b3");
        on(r -> {                                       // write an own word into a textbook's notebook
            OWN_WORDS.add(obj("aid", newId(), "user_id", r.uid(), "wordcourselist_id", r.need("wordcourselist_id"),
                    "en_word", r.need("en_word"), "cn_word", r.s("cn_word"), "type", "2"));
            return obj();
        }, "691abd12301bd");
        on(r -> {
            JsonObject w = find(where(OWN_WORDS, "user_id", r.uid()), "aid", r.need("aid"));
            w.addProperty("en_word", r.any("en_word", "name"));
            w.addProperty("cn_word", r.any("cn_word", "cn_name"));
            return obj();
        }, "691c0ade18e60");
        on(r -> {                                       // remove (ids comma-joined): own words by id, course words by word id
            String uid = r.uid();
            for (String aid : r.need("aid").split(",")) {
                if (!OWN_WORDS.removeIf(w -> str(w, "aid").equals(aid) && str(w, "user_id").equals(uid))
                        && !MARKS.remove(uid + "|notebook|" + aid)) {
                    throw new Fail("未找到相关信息");
                }
            }
            return obj();
        }, "691abd4cf049d");

        // ---- difficult-sentence books: one per sentence course
        on(r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : Content.sentenceCourses(r)) {
                int n = difficult(u, str(c, "aid"), "").size();
                c.remove("started");
                c.addProperty("num", String.valueOf(n));
                c.addProperty("sentence_num", String.valueOf(n));
                l.add(c);
            }
            return page(search(l, r.s("keyword"), "title"), r);
        }, "6916eb837bbbf");
        on(r -> page(difficult(r.user(), r.s("sentencecourselist_id"), r.s("is_me")), r), "6916f49ba84e4");
        on(r -> {
            JsonObject u = r.user();
            for (JsonObject d : difficult(u, "", "")) {
                if (str(d, "sentencecourselistinfo_id").equals(r.need("sentencecourselistinfo_id"))) {
                    JsonObject e = Learning.lastEval(str(u, "id"), "sentence", str(d, "sentencecourselistinfo_id"));
                    d.add("evaluation_results", e == null ? null : e.get("result"));
                    return d;
                }
            }
            throw new Fail("未找到相关信息");
        }, "6916f6786fee1");
        on(r -> {                                       // mark / unmark a course sentence
            String id = str(find(seedList("sentences"), "aid", r.need("sentencecourselistinfo_id")), "aid");
            boolean now = !has(r.user(), "difficult", id);
            mark(r, "difficult", id, now);
            return obj("is_difficult", now ? "1" : "0");
        }, "690dba0fac719");
        on(r -> {                                       // write an own difficult sentence
            String id = newId();
            OWN_SENTENCES.add(obj("aid", id, "user_id", r.uid(), "sentencecourselist_id", r.need("sentencecourselist_id"),
                    "sentencecourselistinfo_id", id, "sentencecourselistinfo_name", r.need("name"),
                    "sentencecourselistinfo_cn_name", r.s("cn_name"), "type", "2", "create_time", now()));
            return obj();
        }, "6916fd4304b7b");
        on(r -> {
            String uid = r.uid();
            for (String aid : r.need("aid").split(",")) {
                if (!OWN_SENTENCES.removeIf(s -> str(s, "aid").equals(aid) && str(s, "user_id").equals(uid))
                        && !MARKS.remove(uid + "|difficult|" + aid)) {
                    throw new Fail("未找到相关信息");
                }
            }
            return obj();
        }, "6916fdcb8ac7d");

        // ---- favourites: scene and sentence courses, picture books
        on(r -> favourites(r, "scene", Content.scenes(r)), "25901989ba37b");
        on(r -> favourites(r, "sentence", Content.sentenceCourses(r)), "b6eaa88881934");
        on(r -> toggle(r, "scene", str(find(seedList("scenes"), "aid", r.need("scenecourselist_id")), "aid")), "c396bea76ad91");
        on(r -> toggle(r, "sentence", str(find(seedList("sentencecourses"), "aid", r.need("sentencecourselist_id")), "aid")), "30e5e6c940ba2");
        on(r -> toggle(r, "picturebook", str(find(seedList("picturebooks"), "aid", r.need("picturebook_id")), "aid")), "69e82a3ad5956");
        on(r -> page(where(Content.picturebooks(r), "is_collection", "1"), r), "69e82aa92de53");
        on(r -> {                                       // picture books being read (1) / read (2) / both (0 or none)
            r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : Content.picturebooks(r)) {
                if (!"0".equals(str(b, "is_finish")) && (r.s("is_finish").isEmpty() || "0".equals(r.s("is_finish")) || r.s("is_finish").equals(str(b, "is_finish")))) {
                    l.add(b);
                }
            }
            return page(l, r);
        }, "69e1f8fd3c617");
    }

    private static void mark(StandInServer.Req r, String kind, String id, boolean on) {
        String key = r.uid() + "|" + kind + "|" + id;
        if (on) {
            MARKS.add(key);
        } else {
            MARKS.remove(key);
        }
    }

    static boolean has(JsonObject u, String kind, String id) {
        return u != null && MARKS.contains(str(u, "id") + "|" + kind + "|" + id);
    }

    static boolean isFavourite(JsonObject u, String kind, String id) {
        return has(u, "fav-" + kind, id);
    }

    static boolean isDifficult(JsonObject u, String sentenceId) {
        return has(u, "difficult", sentenceId);
    }

    static boolean inNotebook(JsonObject u, String wordId) {
        return has(u, "notebook", wordId);
    }

    private static JsonObject toggle(StandInServer.Req r, String kind, String id) {
        boolean now = !isFavourite(r.user(), kind, id);
        mark(r, "fav-" + kind, id, now);
        return obj("is_collection", now ? "1" : "0");
    }

    private static List<JsonObject> favourites(StandInServer.Req r, String kind, List<JsonObject> all) {
        JsonObject u = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : search(all, r.s("keyword"), "title")) {
            if (isFavourite(u, kind, str(c, "aid"))) {
                c.remove("started");
                c.addProperty("create_time", today());
                l.add(c);
            }
        }
        return l;
    }

    /** A textbook's notebook words; is_me "1" own words only, "0"/"2" course words only, "" both. */
    private static List<JsonObject> notebook(JsonObject u, String course, String isMe) {
        List<JsonObject> l = new ArrayList<>();
        if (!"1".equals(isMe)) {
            for (JsonObject w : where(seedList("words"), "wordcourselist_id", course)) {
                if (inNotebook(u, str(w, "wordlist_id"))) {
                    w.addProperty("aid", str(w, "wordlist_id"));
                    w.addProperty("type", "1");
                    l.add(w);
                }
            }
        }
        if (isMe.isEmpty() || "1".equals(isMe)) {
            for (JsonObject w : where(where(OWN_WORDS, "user_id", str(u, "id")), "wordcourselist_id", course)) {
                JsonObject c = w.deepCopy();
                c.addProperty("wordlist_id", str(w, "aid"));
                l.add(c);
            }
        }
        return l;
    }

    /** A course's difficult sentences (all courses for ""); is_me as for notebooks. */
    private static List<JsonObject> difficult(JsonObject u, String course, String isMe) {
        List<JsonObject> l = new ArrayList<>();
        if (!"1".equals(isMe)) {
            for (JsonObject s : seedList("sentences")) {
                if ((course.isEmpty() || course.equals(str(s, "sentencecourselist_id"))) && isDifficult(u, str(s, "aid"))) {
                    JsonObject c = find(seedList("sentencecourses"), "aid", str(s, "sentencecourselist_id"));
                    l.add(obj("aid", str(s, "aid"), "sentencecourselistinfo_id", str(s, "aid"),
                            "sentencecourselist_id", str(c, "aid"), "sentencecourselist_title", str(c, "title"),
                            "sentencecourselistinfo_name", str(s, "name"), "sentencecourselistinfo_cn_name", str(s, "cn_name"),
                            "type", "1", "create_time", today()));
                }
            }
        }
        if (isMe.isEmpty() || "1".equals(isMe)) {
            for (JsonObject s : where(OWN_SENTENCES, "user_id", str(u, "id"))) {
                if (course.isEmpty() || course.equals(str(s, "sentencecourselist_id"))) {
                    l.add(s.deepCopy());
                }
            }
        }
        return l;
    }
}
