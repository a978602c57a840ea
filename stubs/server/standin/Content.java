package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.StandInServer.*;

/**
 * Stand-in backend, course content: categories, textbooks, words, sentences, scene lessons and levels,
 * picture books, course packages, help articles, agreements, settings, version. Read from seed.json;
 * the user's own progress (finished, collected, bought) is joined in from the other groups' state.
 */
final class Content {
    static final java.util.Map<String, Integer> HELPFUL = new java.util.HashMap<>();
    /** A release a test published (StandInServer.publishVersion); null: the seed's (no update). */
    static JsonObject version;

    private Content() {
    }

    static void register() {
        on(r -> seedList("channels"), "68ea297db0d31");
        on(r -> seedList("occupations"), "68fc7869ed03c");
        on(r -> seedList("aims"), "68fc7ae81ea2c");
        on(r -> seedList("levels"), "68fc7c4f0b53b");
        on(r -> where(seedList("categories"), "type", r.s("type").isEmpty() ? "1" : r.s("type")), "69017de156200");
        on(r -> seedList("circle_cates"), "6923b81abb6b2");
        on(r -> seedList("topics"), "68ef77252401a");
        on(r -> seedList("clear_reasons"), "637c458b131e3");
        on(r -> seedList("feedback_types"), "6414719bdc956");
        on(r -> seedList("report_types"), "report/report-type/list");
        on(r -> seedList("word_error_types"), "6920294572599");
        on(r -> seedList("game_modules"), "69158c9016313");
        on(r -> seedList("ads"), "641e624160dd0");
        on(r -> seedList("ai_word_num"), "6aa3d94d5571b");
        on(r -> seedList("pass_levels_config"), "698064a309b5f");
        on(r -> seedList("word_task_proportion"), "690334859a0af");
        on(r -> seedList("vip_rules"), "6916de46bf9cd");
        on(r -> seedList("vip_rights"), "691ee85b9ba5c");
        on(r -> page(seedList("recharge_rules"), r), "636f522d2dbe9");
        on(r -> seed.get("integral_rule"), "64156a0fd7451");
        on(r -> seedList("help_cates"), "691689e574394");
        on(r -> seedObj("about"), "6915d8bb5e1ea");
        on(r -> version != null ? version : seedObj("version"), "6423fb49bc82c");
        on(r -> config(r.any("code", "configName")), "64534cbb2c352", "config/config/queryByConfigGroupAndConfigName");
        on(r -> obj(r.need("configGroup"), config(r.s("configGroup"))), "config/queryByConfigGroup");
        on(r -> {                                           // an agreement / article by column
            JsonElement v = seed.getAsJsonObject("system_articles").get(r.s("column_id"));
            if (v == null) {
                throw new Fail("暂无数据");
            }
            return obj("column_id", r.s("column_id"), "content", v);
        }, "641568f1b6f87");
        on(r -> {                                           // help articles by category / keyword
            List<JsonObject> l = seedList("articles");
            if (!r.s("category_id").isEmpty()) {
                l = where(l, "category_id", r.s("category_id"));
            } else if (r.s("keyword").isEmpty()) {
                l = where(l, "category_id", "2");
            }
            l = search(l, r.s("keyword"), "title", "content");
            int from = Math.min(l.size(), (Math.max(1, r.i("pageNum", 1)) - 1) * 10);
            return article(l.subList(from, Math.min(l.size(), from + 10)));   // a plain list, 10 a page
        }, "6421a00e4fa4e");
        on(r -> article(List.of(find(seedList("articles"), "aid", r.any("article_id", "aid")))).get(0), "64219c5dc8d0d");
        on(r -> {                                           // "was this helpful": counted per article
            JsonObject a = find(seedList("articles"), "aid", r.need("article_id"));
            HELPFUL.merge(str(a, "aid") + "|" + r.s("is_adopt"), 1, Integer::sum);
            return obj();
        }, "6920409cb64c3");
        on(r -> {                                           // the home page's daily sentence: one a day
            List<JsonObject> l = seedList("daily_sentences");
            return l.get((int) (System.currentTimeMillis() / 86400000L % l.size()));
        }, "6a115a9b2759a");
        on(r -> {                                           // a scanned code: "scene:<level id>"
            String c = r.s("cipher");
            if (!c.startsWith("scene:")) {
                throw new Fail("无法识别的二维码");
            }
            String level = c.substring(6);
            return obj("type", "1", "id", str(find(seedList("scenelevels"), "aid", level), "scenecourselist_id"),
                    "scenecourselistlevel_id", level);
        }, "6a7543027fc7a");

        // ---- words and word textbooks
        on(r -> page(filter(wordCourses(r), r), r), "690323c984b5a");
        on(r -> word(r, find(seedList("words"), "wordlist_id", r.s("wordlist_id"))), "690e93529bfdb");
        on(r -> word(r, find(seedList("words"), "en_word", r.s("word").trim().toLowerCase())), "694e52dd54b86");
        on(r -> {                                           // the day's word list of a textbook
            String course = r.need("wordcourselist_id");
            List<JsonObject> words = new ArrayList<>();
            for (JsonObject w : where(seedList("words"), "wordcourselist_id", course)) {
                words.add(word(r, w));
            }
            return obj("statistics_info", Learning.wordStats(r.userOrNull(), course), "word_list", arr(words));
        }, "6a181811767f2", "690d680b20dc3");

        // ---- sentence courses
        on(r -> page(filter(sentenceCourses(r), r), r), "690dc2450689c");
        on(r -> {                                           // one sentence course with its sentences
            JsonObject c = find(sentenceCourses(r), "aid", r.need("sentencecourselist_id"));
            JsonObject u = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : where(seedList("sentences"), "sentencecourselist_id", str(c, "aid"))) {
                s.addProperty("is_study", Learning.done(u, "sentence", str(s, "aid")) ? "1" : "0");
                s.addProperty("is_difficult", Books.isDifficult(u, str(s, "aid")) ? "1" : "0");
                list.add(s);
            }
            return obj("title", str(c, "title"), "last_id", Learning.lastId(u, "sentence", list),
                    "is_collection", Books.isFavourite(u, "sentence", str(c, "aid")) ? "1" : "0", "list", arr(list));
        }, "690dbaa189af5");

        // ---- scene lessons and their levels
        on(r -> page(filter(scenes(r), r), r), "6911888cebf8b");
        on(r -> {                                           // home: scene courses / popular
            boolean sentence = "2".equals(r.s("type"));
            return page(sentence ? sentenceCourses(r) : scenes(r), r);
        }, "6a1642dca387d", "6a168914d96a1");
        on(r -> {                                           // a scene lesson with its levels
            JsonObject s = find(scenes(r), "aid", r.need("scenecourselist_id"));
            JsonObject u = r.userOrNull();
            List<JsonObject> levels = where(seedList("scenelevels"), "scenecourselist_id", str(s, "aid"));
            for (JsonObject l : levels) {
                int done = 0;
                List<JsonObject> ss = where(seedList("scenesentences"), "scenecourselistlevel_id", str(l, "aid"));
                for (JsonObject x : ss) {
                    done += Learning.done(u, "scene", str(x, "aid")) ? 1 : 0;
                }
                l.addProperty("is_study", done == ss.size() ? "1" : "0");
                l.addProperty("study_progress", done * 100 / Math.max(1, ss.size()));
            }
            s.add("level_list", arr(levels));
            s.addProperty("level_num", levels.size());
            s.addProperty("is_collection", Books.isFavourite(u, "scene", str(s, "aid")) ? "1" : "0");
            s.add("list", Learning.evaluations(u, str(s, "aid")));
            int spoken = s.getAsJsonArray("list").size();
            int good = 0;
            for (JsonElement e : s.getAsJsonArray("list")) {
                good += Learning.num(e.getAsJsonObject(), "SuggestedScore") >= 60 ? 1 : 0;
            }
            s.addProperty("num", spoken);
            s.addProperty("study_total_num", String.valueOf(spoken));
            s.addProperty("study_good_num", String.valueOf(good));
            s.addProperty("study_not_good_num", String.valueOf(spoken - good));
            return s;
        }, "6911a5626c911");
        on(r -> {                                           // one level: its video and sentences
            JsonObject l = find(seedList("scenelevels"), "aid", r.need("scenecourselistlevel_id"));
            JsonObject s = find(scenes(r), "aid", str(l, "scenecourselist_id"));
            JsonObject u = r.userOrNull();
            List<JsonObject> ss = where(seedList("scenesentences"), "scenecourselistlevel_id", str(l, "aid"));
            l.addProperty("m_video_url", str(l, "video_url"));
            l.addProperty("y_video_url", str(l, "video_url"));
            l.add("level_sentence", arr(ss));
            l.addProperty("is_vip", str(s, "is_vip"));
            l.addProperty("user_is_vip", u == null ? "0" : str(u, "is_vip"));
            l.addProperty("is_study", Learning.done(u, "scene", str(ss.get(ss.size() - 1), "aid")) ? "1" : "0");
            l.addProperty("last_id", Learning.lastId(u, "scene", ss));
            l.addProperty("is_collection", Books.isFavourite(u, "scene", str(s, "aid")) ? "1" : "0");
            return l;
        }, "6911b2b283c4a");

        // ---- search
        on(r -> {
            String k = r.s("keyword");
            switch (r.s("type")) {
                case "1":
                    return page(search(seedList("words"), k, "en_word", "cn_word"), r);
                case "2":
                    List<JsonObject> l = search(seedList("sentences"), k, "name", "cn_name");
                    for (JsonObject s : l) {
                        s.addProperty("en_name", str(s, "name"));
                        s.addProperty("type", "2");
                        s.addProperty("guanlian_id", str(s, "aid"));
                    }
                    return page(l, r);
                case "4":
                    return page(search(picturebooks(r), k, "title"), r);
                default:
                    return page(search(scenes(r), k, "title", "en_title"), r);
            }
        }, "69a7ce5656a18");
        on(r -> {                                           // one list across words, sentences and scenes
            String k = r.s("keyword");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject w : search(seedList("words"), k, "en_word", "cn_word")) {
                w.addProperty("module_type", 1);
                w.addProperty("name", str(w, "en_word"));
                all.add(w);
            }
            for (JsonObject s : search(seedList("sentences"), k, "name", "cn_name")) {
                s.addProperty("module_type", 2);
                s.addProperty("en_name", str(s, "name"));
                all.add(s);
            }
            for (JsonObject s : search(scenes(r), k, "title", "en_title")) {
                s.addProperty("module_type", 3);
                all.add(s);
            }
            return page(all, r);
        }, "6ac75b0287cdb");

        // ---- picture books
        on(r -> seedList("picturebook_cates"), "69e1fa575ed9c");
        on(r -> {
            List<JsonObject> l = picturebooks(r);
            if (!r.s("cate_id").isEmpty() && !"-1".equals(r.s("cate_id"))) {
                l = where(l, "cate_id", r.s("cate_id"));
            }
            return page(search(l, r.s("keyword"), "title"), r);
        }, "69e1eab622f98");
        on(r -> {                                           // one book, its pages and where the user stopped
            JsonObject b = find(picturebooks(r), "aid", r.need("picturebook_id"));
            b.add("list", b.remove("pages"));
            return b;
        }, "69e1f04570687");

        // ---- course packages
        on(r -> seedList("package_cates"), "6a54c39bd147e");
        on(r -> page(where(packages(r), "cate_id", r.any("cate_id", "81")), r), "6a54c41d5ddc1");
        on(r -> find(packages(r), "aid", r.any("coursepackagelist_id", "aid", "id")), "6a54c4aaa4e37");
        on(r -> seedList("package_levels"), "6a54c51ca8b7a");
        on(r -> {                                           // the courses of a package, with progress
            JsonObject u = r.userOrNull();
            JsonObject in = r.s("coursepackagelist_id").isEmpty() ? null
                    : find(seedList("packages"), "aid", r.s("coursepackagelist_id")).getAsJsonObject("courses");
            return obj("word_data", section(u, of(in, "word", wordCourses(r)), "word"),
                    "sentence_data", section(u, of(in, "sentence", sentenceCourses(r)), "sentence"),
                    "scene_data", section(u, of(in, "scene", scenes(r)), "scene"));
        }, "6a54c566a4862");
    }

    // ---------------------------------------------------------------- the lists, with the user's state joined

    /** A setting; "page/…" values are pages this server serves (agreements, share pages). */
    static String config(String key) {
        JsonElement v = seed.getAsJsonObject("configs").get(key);
        if (v == null) {
            throw new Fail("暂无数据");
        }
        return v.getAsString().startsWith("page/") ? base + v.getAsString() : v.getAsString();
    }

    static List<JsonObject> wordCourses(StandInServer.Req r) {
        JsonObject u = r.userOrNull();
        List<JsonObject> l = seedList("wordcourses");
        for (JsonObject c : l) {
            List<JsonObject> words = where(seedList("words"), "wordcourselist_id", str(c, "aid"));
            int done = 0;
            for (JsonObject w : words) {
                done += Learning.done(u, "word", str(w, "wordlist_id")) ? 1 : 0;
            }
            c.addProperty("wordcourselist_id", str(c, "aid"));
            c.addProperty("word_num", String.valueOf(words.size()));
            c.addProperty("study_num", String.valueOf(done));
            c.addProperty("is_finish", done == words.size() ? 1 : 0);
            c.addProperty("started", done > 0);
        }
        return l;
    }

    static List<JsonObject> sentenceCourses(StandInServer.Req r) {
        JsonObject u = r.userOrNull();
        List<JsonObject> l = seedList("sentencecourses");
        for (JsonObject c : l) {
            List<JsonObject> ss = where(seedList("sentences"), "sentencecourselist_id", str(c, "aid"));
            int done = 0;
            for (JsonObject s : ss) {
                done += Learning.done(u, "sentence", str(s, "aid")) ? 1 : 0;
            }
            c.addProperty("sentencecourselist_id", str(c, "aid"));
            c.addProperty("sentence_num", String.valueOf(ss.size()));
            c.addProperty("sentence_total_num", String.valueOf(ss.size()));
            c.addProperty("sentence_study_num", String.valueOf(done));
            c.addProperty("is_finish", done == ss.size() ? 1 : 0);
            c.addProperty("started", done > 0);
        }
        return l;
    }

    static List<JsonObject> scenes(StandInServer.Req r) {
        JsonObject u = r.userOrNull();
        List<JsonObject> l = seedList("scenes");
        for (JsonObject c : l) {
            List<JsonObject> levels = where(seedList("scenelevels"), "scenecourselist_id", str(c, "aid"));
            int total = 0;
            int done = 0;
            for (JsonObject lv : levels) {
                for (JsonObject s : where(seedList("scenesentences"), "scenecourselistlevel_id", str(lv, "aid"))) {
                    total++;
                    done += Learning.done(u, "scene", str(s, "aid")) ? 1 : 0;
                }
            }
            c.addProperty("scenecourselist_id", str(c, "aid"));
            c.addProperty("level_num", String.valueOf(levels.size()));
            c.addProperty("sentence_num", String.valueOf(total));
            c.addProperty("scenecourselistlevel_id", str(levels.get(0), "aid"));
            c.addProperty("is_finish", done == total ? 1 : 0);
            c.addProperty("started", done > 0);
        }
        return l;
    }

    static List<JsonObject> picturebooks(StandInServer.Req r) {
        JsonObject u = r.userOrNull();
        List<JsonObject> l = seedList("picturebooks");
        for (JsonObject b : l) {
            b.addProperty("is_collection", Books.isFavourite(u, "picturebook", str(b, "aid")) ? "1" : "0");
            int pages = b.getAsJsonArray("pages").size();
            int read = 0;
            for (JsonElement p : b.getAsJsonArray("pages")) {
                JsonObject page = p.getAsJsonObject();
                for (JsonElement s : page.getAsJsonArray("sentence_data")) {
                    boolean done = Learning.done(u, "picturebook", str(s.getAsJsonObject(), "aid"));
                    read += done ? 1 : 0;
                    if (done) {
                        b.addProperty("last_picturebookimage_id", str(page, "aid"));
                        b.addProperty("last_picturebookimagesentence_id", str(s.getAsJsonObject(), "aid"));
                    }
                }
            }
            b.addProperty("is_finish", read >= pages ? "2" : read > 0 ? "1" : "0");
        }
        return l;
    }

    static List<JsonObject> packages(StandInServer.Req r) {
        JsonObject u = r.userOrNull();
        List<JsonObject> l = seedList("packages");
        for (JsonObject p : l) {
            boolean bought = Shop.bought(u, str(p, "aid"));
            p.addProperty("is_buy", bought ? "1" : "0");
            p.addProperty("is_bought", bought ? "1" : "0");
            p.remove("courses");
        }
        return l;
    }

    /** ?is_finish=1 in progress, 2 finished (0 / none: all); one_cate_id / two_cate_id / keyword. */
    static List<JsonObject> filter(List<JsonObject> l, StandInServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : l) {
            boolean finished = c.get("is_finish").getAsInt() == 1;
            c.remove("started");
            // is_finish as the course filter popup names it: 1 已学完, 2 未学完
            if (("1".equals(r.s("is_finish")) && !finished) || ("2".equals(r.s("is_finish")) && finished)
                    || (!r.s("one_cate_id").isEmpty() && !r.s("one_cate_id").equals(str(c, "one_cate_id")))
                    || (!r.s("two_cate_id").isEmpty() && !r.s("two_cate_id").equals(str(c, "two_cate_id")))) {
                continue;
            }
            out.add(c);
        }
        return search(out, r.s("keyword"), "title", "en_title");
    }

    static JsonObject word(StandInServer.Req r, JsonObject w) {
        JsonObject u = r.userOrNull();
        w.addProperty("studyStatus", Learning.done(u, "word", str(w, "wordlist_id")) ? 1 : 0);
        boolean inNotebook = Books.inNotebook(u, str(w, "wordlist_id"));
        JsonArray examples = new JsonArray();                // the app reads a word's examples as its own "liju"
        for (JsonElement c : w.getAsJsonArray("cigen")) {
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("liju")) {
                l.getAsJsonObject().addProperty("is_vocabulary_notebook", inNotebook ? 1 : 0);
                examples.add(l);
            }
        }
        w.add("liju", examples);
        return w;
    }

    /** The courses a package holds of one kind (all of them when no package is named). */
    private static List<JsonObject> of(JsonObject packageCourses, String kind, List<JsonObject> all) {
        if (packageCourses == null) {
            return all;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all) {
            if (packageCourses.getAsJsonArray(kind).contains(c.get("aid"))) {
                out.add(c);
            }
        }
        return out;
    }

    private static List<JsonObject> article(List<JsonObject> l) {
        for (JsonObject a : l) {
            a.addProperty("id", str(a, "aid"));
            a.addProperty("createTime", str(a, "create_time"));
        }
        return l;
    }

    private static JsonObject section(JsonObject u, List<JsonObject> courses, String kind) {
        JsonArray data = new JsonArray();
        for (JsonObject c : courses) {
            c.remove("started");
            data.add(obj("aid", str(c, "aid"), "title", str(c, "title"), "progress", c.get("is_finish").getAsInt() * 100,
                    "scenecourselistlevel_id", str(c, "scenecourselistlevel_id"),
                    "last_study_content", Learning.lastTitle(u, kind)));
        }
        return obj("level_num", courses.size(), "total_num", courses.size(), "data", data);
    }
}
