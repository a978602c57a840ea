package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static standin.StandInServer.*;

/**
 * Stand-in backend, learning records: studied words / sentences / scene and picture-book sentences,
 * speech scores, sign-in days, study time, the daily free quota, tasks and rewards, achievements,
 * rankings and reports (all computed from the records), games with their reports and wrong answers.
 * Speech is not scored here (no speech service): the score the client measured is kept and echoed.
 */
final class Learning {
    /** {user_id, kind: word|sentence|scene|picturebook|ai, item_id, course_id, date, time}. */
    static final List<JsonObject> RECORDS = new ArrayList<>();
    /** Speech results: {user_id, kind, item_id, course_id, level_id, result{..}, audio_url, date}. */
    static final List<JsonObject> EVALS = new ArrayList<>();
    static final Map<String, Set<String>> SIGNS = new HashMap<>();
    static final Map<String, Integer> RET_SIGNS = new HashMap<>();
    static final Map<String, Integer> SECONDS = new HashMap<>();
    /** Quota used today: user id + "|" + date + "|" + type (1 speech scoring, 2 AI). */
    static final Map<String, Integer> USED = new HashMap<>();
    static final Map<String, String> SETTINGS = new HashMap<>();
    static final List<JsonObject> GAMES = new ArrayList<>();
    static final Set<String> CLAIMED = new TreeSet<>();

    private Learning() {
    }

    static void register() {
        // ---- sign-in
        on(r -> {
            String uid = r.uid();
            String month = r.s("month").isEmpty() ? today().substring(0, 7) : r.s("month").substring(0, 7);
            Calendar c = Calendar.getInstance();
            c.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(5, 7)) - 1, 1);
            JsonArray days = new JsonArray();
            for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                String day = String.format("%s-%02d", month, d);
                days.add(obj("day", day, "is_sign", signDays(uid).contains(day) ? 1 : 0, "num", "1", "ret_num", "0"));
            }
            return obj("num", signDays(uid).size(), "replacement_cards", retCards(uid),
                    "month_replacement_cards", "2", "list", days);
        }, "68ff31cdab63f");
        on(r -> {
            String uid = r.uid();
            if (!signDays(uid).add(today())) {
                throw new Fail("今天已签到");
            }
            return obj("day", today(), "is_sign", 1, "num", String.valueOf(signDays(uid).size()), "ret_num", "0");
        }, "68ff30b836846");
        on(r -> {                                       // re-sign the latest missed day of this month
            String uid = r.uid();
            if (retCards(uid) <= 0) {
                throw new Fail("本月补签卡已用完");
            }
            Calendar c = Calendar.getInstance();
            while (c.get(Calendar.DAY_OF_MONTH) > 1) {
                c.add(Calendar.DAY_OF_MONTH, -1);
                String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                if (signDays(uid).add(day)) {
                    RET_SIGNS.merge(uid + "|" + day.substring(0, 7), 1, Integer::sum);
                    return obj("day", day, "is_sign", 1, "num", String.valueOf(signDays(uid).size()), "ret_num", "1");
                }
            }
            throw new Fail("本月没有需要补签的日期");
        }, "68ff40880c04c");
        on(r -> {                                       // study time
            SECONDS.merge(r.uid(), r.i("duration", 0), Integer::sum);
            return obj();
        }, "691c25032fadc");

        // ---- words
        on(r -> {                                       // studied words: word_info = [{wordlist_id, word_status, word_type}]
            JsonObject u = r.user();
            JsonArray words = r.s("word_info").startsWith("[") ? JsonParser.parseString(r.s("word_info")).getAsJsonArray()
                    : arr(List.of(obj("wordlist_id", r.need("wordlist_id"))));
            for (JsonElement w : words) {
                record(u, "word", str(find(seedList("words"), "wordlist_id", str(w.getAsJsonObject(), "wordlist_id")),
                        "wordlist_id"), r.s("wordcourselist_id"));
            }
            SECONDS.merge(r.uid(), r.i("duration", 0), Integer::sum);
            return obj();
        }, "690c7390b9d78");
        on(r -> {                                       // start a word textbook again
            forget(r.user(), "word", r.need("wordcourselist_id"));
            return obj();
        }, "690d8dbd4f1ef");
        on(r -> {                                       // start a sentence course again
            forget(r.user(), "sentence", r.need("sentencecourselist_id"));
            return obj();
        }, "691e6c7fd3e13");
        on(r -> {                                       // a textbook's daily task
            JsonObject u = r.user();
            String course = r.need("wordcourselist_id");
            JsonObject cfg = wordTaskOption(course, SETTINGS.getOrDefault(r.uid() + "|word|" + course, "1"));
            JsonObject st = wordStats(u, course);
            cfg.addProperty("total_num", String.valueOf(where(seedList("words"), "wordcourselist_id", course).size()));
            cfg.addProperty("study_num", st.get("cumulative_num").getAsString());
            return cfg;
        }, "690ae99d43bc5");
        on(r -> {                                       // daily-task choices of a textbook
            List<JsonObject> l = new ArrayList<>();
            for (String aid : new String[]{"1", "2", "3"}) {
                l.add(wordTaskOption(r.s("wordcourselist_id"), aid));
            }
            return l;
        }, "690333c01221c");
        on(r -> {
            SETTINGS.put(r.uid() + "|word|" + r.need("wordcourselist_id"), r.need("aid"));
            return obj();
        }, "690338699b0ae");
        on(r -> {                                       // the daily sentence goal
            String aid = SETTINGS.get(r.uid() + "|goal");
            return obj("day_num", aid == null ? "0" : str(find(seedList("pass_levels_config"), "aid", aid), "day_num"),
                    "is_set_task", aid == null ? "0" : "1");
        }, "69845538ec599");
        on(r -> {
            find(seedList("pass_levels_config"), "aid", r.need("aid"));
            SETTINGS.put(r.uid() + "|goal", r.s("aid"));
            return obj();
        }, "69806c31d31c4");

        // ---- follow-reading and speech results (sentences, scene sentences, picture books, AI sentences)
        on(r -> {
            String kind = "1".equals(r.s("type")) ? "scene" : "2".equals(r.s("type")) ? "sentence" : "ai";
            record(r.user(), kind, r.need("sentence_id"), "");
            return obj();
        }, "6a29416526480");
        on(r -> score(r, "sentence", "sentencecourselistinfo_id"), "69cb2bc3c2854", "690eadbe0d58c");
        on(r -> score(r, "scene", "scenecourselistlevelsentence_id"), "69cb9af8efcb5", "6911b5775ec15");
        on(r -> score(r, "ai", "aisentence_id"), "69cb9b83a89b0", "69b8eb35c29be");
        on(r -> score(r, "picturebook", "picturebookimagesentence_id"), "69e1f4ab6d120");
        on(r -> {                                       // the results of one sentence course / AI record
            String uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            String course = r.any("sentencecourselist_id", "aiuserrecord_id");
            for (JsonObject s : seedList("sentences")) {
                if (str(s, "sentencecourselist_id").equals(course)) {
                    JsonObject e = lastEval(uid, "sentence", str(s, "aid"));
                    s.addProperty("sentencecourselistinfo_id", str(s, "aid"));
                    s.addProperty("is_finish", e == null ? "0" : "1");
                    s.add("evaluation_results", e == null ? null : e.get("result"));
                    out.add(s);
                }
            }
            for (JsonObject e : EVALS) {
                if (str(e, "user_id").equals(uid) && str(e, "course_id").equals(course) && "ai".equals(str(e, "kind"))) {
                    out.add(obj("aid", str(e, "item_id"), "sentence_id", str(e, "item_id"), "is_finish", "1",
                            "evaluation_results", e.get("result")));
                }
            }
            return out;
        }, "690eba82b1cf9", "69b8eba4c96b1");
        on(r -> {                                       // a level's report from its speech results
            JsonObject u = r.user();
            String level = r.need("scenecourselistlevel_id");
            List<JsonObject> list = new ArrayList<>();
            int good = 0;
            double acc = 0;
            double flu = 0;
            double com = 0;
            for (JsonObject s : where(seedList("scenesentences"), "scenecourselistlevel_id", level)) {
                JsonObject e = lastEval(str(u, "id"), "scene", str(s, "aid"));
                if (e == null) {
                    continue;
                }
                JsonObject res = e.getAsJsonObject("result");
                acc += num(res, "PronAccuracy");
                flu += num(res, "PronFluency");
                com += num(res, "PronCompletion");
                good += num(res, "SuggestedScore") >= 60 ? 1 : 0;
                s.addProperty("scenecourselistlevelsentence_id", str(s, "aid"));
                s.add("evaluation_results", res);
                s.addProperty("word_str", str(s, "name"));
                list.add(s);
            }
            int n = Math.max(1, list.size());
            return obj("PronAccuracy", fmt(acc / n), "PronFluency", fmt(flu / n), "PronCompletion", fmt(com / n),
                    "study_total_num", String.valueOf(list.size()), "study_good_num", String.valueOf(good),
                    "study_not_good_num", String.valueOf(list.size() - good), "list", arr(list));
        }, "6912d86ff0162");
        on(r -> {                                       // scene sentences the user has spoken
            String uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : seedList("scenesentences")) {
                JsonObject e = lastEval(uid, "scene", str(s, "aid"));
                if (e != null) {
                    JsonObject lv = find(seedList("scenelevels"), "aid", str(s, "scenecourselistlevel_id"));
                    s.addProperty("scenecourselistlevelsentence_id", str(s, "aid"));
                    s.addProperty("scenecourselist_id", str(lv, "scenecourselist_id"));
                    s.addProperty("title", str(lv, "cn_name"));
                    s.addProperty("create_time", str(e, "date"));
                    out.add(s);
                }
            }
            return page(search(out, r.s("keyword"), "name", "cn_name"), r);
        }, "6912dea84866a");
        on(r -> {                                       // a lesson done: what comes next
            JsonObject u = r.user();
            if (!r.s("sentencecourselist_id").isEmpty()) {
                List<JsonObject> cs = seedList("sentencecourses");
                int i = cs.indexOf(find(cs, "aid", r.s("sentencecourselist_id")));
                return obj("has_record", count(str(u, "id"), "sentence") > 0 ? 1 : 0,
                        "next_sentencecourselist_id", i + 1 < cs.size() ? str(cs.get(i + 1), "aid") : "");
            }
            List<JsonObject> ls = seedList("scenelevels");
            int i = ls.indexOf(find(ls, "aid", r.need("scenecourselistlevel_id")));
            JsonObject next = i + 1 < ls.size() ? ls.get(i + 1) : null;
            return obj("has_record", count(str(u, "id"), "scene") > 0 ? 1 : 0,
                    "next_scenecourselist_id", next == null ? "" : str(next, "scenecourselist_id"),
                    "next_scenecourselistlevel_id", next == null ? "" : str(next, "aid"));
        }, "2ffea19f1e9ff", "b3da04ec9002f");

        // ---- statistics, report, ranking
        on(r -> stats(r.userOrNull(), "2"), "69807bb12a6c3");
        on(r -> stats(r.user(), r.s("type")), "6a1647c2929d3");
        on(r -> {
            JsonObject u = r.user();
            String uid = str(u, "id");
            JsonObject s = stats(u, "1");
            int levels = 0;
            for (JsonObject lv : seedList("scenelevels")) {
                boolean all = true;
                for (JsonObject x : where(seedList("scenesentences"), "scenecourselistlevel_id", str(lv, "aid"))) {
                    all &= done(u, "scene", str(x, "aid"));
                }
                levels += all ? 1 : 0;
            }
            return obj("num", String.valueOf(levels), "day_num", String.valueOf(todayCount(uid, "scene")),
                    "day_level_num", String.valueOf(levels), "study_num", String.valueOf(count(uid, "scene")),
                    "study_day_num", String.valueOf(signDays(uid).size()), "study_day_level_num", String.valueOf(levels),
                    "new_info", s.get("new_info"));
        }, "6911af63df1b4");
        on(r -> {
            JsonObject u = r.user();
            String uid = str(u, "id");
            JsonArray week = new JsonArray();
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -6);
            for (int i = 0; i < 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
                String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                week.add(obj("daystr", day.substring(5), "SuggestedScore", fmt(avg(uid, day)), "accuracy_rate", fmt(avg(uid, day))));
            }
            JsonArray month = new JsonArray();
            month.add(obj("monthstr", today().substring(0, 7), "SuggestedScore", fmt(avg(uid, today().substring(0, 7))),
                    "accuracy_rate", fmt(avg(uid, today().substring(0, 7)))));
            return obj("user_id", uid, "nickname", str(u, "nickname"), "avatar", str(u, "avatar"),
                    "duration", String.valueOf(SECONDS.getOrDefault(uid, 0) / 60), "clockin_num", String.valueOf(signDays(uid).size()),
                    "study_word_num", String.valueOf(count(uid, "word")), "study_sentence_num",
                    String.valueOf(count(uid, "sentence") + count(uid, "scene")), "week_data", week, "month_data", month);
        }, "691ecf1fa8143");
        on(r -> {                                       // everyone by studied sentences + words
            JsonObject me = r.user();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject u : Accounts.USERS) {
                String uid = str(u, "id");
                int n = count(uid, "word") + count(uid, "sentence") + count(uid, "scene");
                all.add(obj("user_id", uid, "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "number", String.valueOf(n)));
            }
            all.sort((a, b) -> Integer.parseInt(str(b, "number")) - Integer.parseInt(str(a, "number")));
            JsonObject mine = null;
            for (int i = 0; i < all.size(); i++) {
                all.get(i).addProperty("rank", i + 1);
                if (str(all.get(i), "user_id").equals(str(me, "id"))) {
                    mine = all.get(i);
                }
            }
            return obj("total_list", arr(all.subList(0, Math.min(50, all.size()))), "my_list", arr(List.of(mine)));
        }, "691af827c565c");

        // ---- the daily free quota (1 speech scoring, 2 AI)
        on(r -> {
            JsonObject u = r.user();
            return obj("is_vip", str(u, "is_vip"), "today_remaining_evaluation_num", String.valueOf(quota(u, "1")),
                    "today_remaining_ai_num", String.valueOf(quota(u, "2")));
        }, "6a1806359bac7");

        // ---- tasks and rewards, achievements
        on(r -> tasks(r.user()), "691c134b44c58");
        on(r -> find(tasks(r.user()), "aid", r.need("aid")), "6921683b5eeb1");
        on(r -> {
            JsonObject u = r.user();
            JsonObject t = find(tasks(u), "aid", r.any("task_id", "aid"));
            if (!"1".equals(str(t, "is_complete"))) {
                throw new Fail("任务未完成");
            }
            if (!CLAIMED.add(str(u, "id") + "|" + today() + "|" + str(t, "aid"))) {
                throw new Fail("奖励已领取");
            }
            Shop.score(u, Integer.parseInt(str(t, "score")), "任务奖励：" + str(t, "name"));
            return obj();
        }, "691c31d8658ba");
        on(r -> {
            JsonObject u = r.user();
            String uid = str(u, "id");
            JsonObject d = seedList("daily_sentences").get(0);
            return obj("daily_name", str(d, "name"), "daily_cn_name", str(d, "cn_name"), "level_share_image", "",
                    "user_id", Integer.parseInt(uid), "nickname", str(u, "nickname"), "avatar", str(u, "avatar"),
                    "duration", SECONDS.getOrDefault(uid, 0) / 60, "clockin_num", signDays(uid).size(),
                    "today_study_num", todayCount(uid, "word"), "user_study_sentence_today_num", todayCount(uid, "sentence"),
                    "clockin_share_image", "", "app_qrcode", "");
        }, "691fcb402368e");
        on(r -> {
            record(r.user(), "share", r.any("channel", "type"), "");
            return obj();
        }, "691c3c0b574fd");
        on(r -> achievements(r.user(), false), "691c484e12817");
        on(r -> achievements(r.user(), true), "691d25eddadc4");
        on(r -> find(achievements(r.user(), false), "aid", r.need("aid")), "691d2a3371e0f");

        // ---- games: questions from the user's words, answers checked here
        on(r -> choose(r, "cn"), "69146c26a5ffb", "691487137132c");
        on(r -> choose(r, "en"), "691482c6bc22e", "69148b747b83c");
        on(r -> {
            JsonObject q = choose(r, "en");
            for (JsonElement e : q.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject w = find(seedList("words"), "wordlist_id", str(o, "aid"));
                o.addProperty("answer_word", str(w, "en_word"));
            }
            return q;
        }, "691490efec55d");
        on(r -> link(r, "word"), "6912f76a556b8");
        on(r -> link(r, "sentence"), "69131846125fe");
        on(r -> {                                       // answers in: a report with each answer checked
            JsonObject u = r.user();
            JsonArray answers = JsonParser.parseString(r.s("answer_info").isEmpty() ? "[]" : r.s("answer_info")).getAsJsonArray();
            JsonArray items = new JsonArray();
            int right = 0;
            for (JsonElement e : answers) {
                JsonObject a = e.getAsJsonObject();
                String pid = str(a, "problem_id");
                JsonObject w = word(pid);
                String mark = w == null ? "" : rightMark(w);
                boolean ok = w != null && mark.equals(str(a, "answer"));
                right += ok ? 1 : 0;
                items.add(obj("aid", newId(), "gameproblem_id", pid, "is_answer", ok ? "1" : "0", "my_answer", str(a, "answer"),
                        "answer", mark, "game_mode", r.s("game_mode"), "title", w == null ? pid
                                : str(w, "en_word") + " " + str(w, "cn_word"), "options", w == null ? new JsonArray() : options(w)));
            }
            String rid = newId();
            JsonObject mod = find(seedList("game_modules"), "aid", r.s("game_mode"));
            JsonObject g = obj("record_id", rid, "user_id", str(u, "id"), "game_mode", r.s("game_mode"),
                    "name", str(mod, "name"), "thumb", str(mod, "thumb"), "create_time", now(),
                    "correct_num", String.valueOf(right), "error_num", String.valueOf(items.size() - right),
                    "total_num", String.valueOf(items.size()),
                    "correct_rate", items.size() == 0 ? "0" : String.valueOf(right * 100 / items.size()), "record_list", items);
            GAMES.add(g);
            return g;
        }, "69157907f0d63");
        on(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : where(GAMES, "user_id", r.uid())) {
                JsonObject x = g.deepCopy();
                x.remove("record_list");
                l.add(0, x);
            }
            return l;
        }, "69159b1077f07");
        on(r -> find(where(GAMES, "user_id", r.uid()), "record_id", r.need("record_id")), "69159dcf8d656");
        on(r -> {
            String id = r.any("game_record_id", "record_id");
            for (JsonObject g : where(GAMES, "user_id", r.uid())) {   // a wrong answer's row (the wrong-answer manager)
                for (JsonElement e : g.getAsJsonArray("record_list")) {
                    if (id.equals(str(e.getAsJsonObject(), "aid"))) {
                        g.getAsJsonArray("record_list").remove(e);
                        return obj();
                    }
                }
            }
            GAMES.remove(find(where(GAMES, "user_id", r.uid()), "record_id", id));
            return obj();
        }, "69240dfa9439c");
        on(r -> {                                       // wrong answers of all games
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : where(GAMES, "user_id", r.uid())) {
                for (JsonElement e : g.getAsJsonArray("record_list")) {
                    if ("0".equals(str(e.getAsJsonObject(), "is_answer"))) {
                        l.add(0, e.getAsJsonObject());
                    }
                }
            }
            return page(l, r);
        }, "6915a05d0cec7");
    }

    // ---------------------------------------------------------------- records

    static void record(JsonObject u, String kind, String item, String course) {
        String uid = str(u, "id");
        for (JsonObject x : RECORDS) {
            if (str(x, "user_id").equals(uid) && str(x, "kind").equals(kind) && str(x, "item_id").equals(item)) {
                x.addProperty("date", today());
                x.addProperty("time", now());
                return;
            }
        }
        RECORDS.add(obj("user_id", uid, "kind", kind, "item_id", item, "course_id", course, "date", today(), "time", now()));
    }

    private static void forget(JsonObject u, String kind, String course) {
        String field = "word".equals(kind) ? "wordcourselist_id" : "sentencecourselist_id";
        List<JsonObject> items = where(seedList("word".equals(kind) ? "words" : "sentences"), field, course);
        for (JsonObject i : items) {
            String id = str(i, "word".equals(kind) ? "wordlist_id" : "aid");
            RECORDS.removeIf(x -> str(x, "user_id").equals(str(u, "id")) && str(x, "kind").equals(kind) && str(x, "item_id").equals(id));
        }
    }

    static boolean done(JsonObject u, String kind, String item) {
        if (u == null) {
            return false;
        }
        for (JsonObject x : RECORDS) {
            if (str(x, "user_id").equals(str(u, "id")) && str(x, "kind").equals(kind) && str(x, "item_id").equals(item)) {
                return true;
            }
        }
        return false;
    }

    static Set<String> signDays(String uid) {
        return SIGNS.computeIfAbsent(uid, k -> new TreeSet<>());
    }

    static int count(String uid, String kind) {
        return where(where(RECORDS, "user_id", uid), "kind", kind).size();
    }

    private static int todayCount(String uid, String kind) {
        return where(where(where(RECORDS, "user_id", uid), "kind", kind), "date", today()).size();
    }

    private static int retCards(String uid) {
        return 2 - RET_SIGNS.getOrDefault(uid + "|" + today().substring(0, 7), 0);
    }

    /** Free uses left today of a kind (1 speech scoring, 2 AI); VIPs are not counted down. */
    static int quota(JsonObject u, String type) {
        if ("1".equals(str(u, "is_vip"))) {
            return 9999;
        }
        return Math.max(0, seed.get("daily_quota").getAsInt() - USED.getOrDefault(str(u, "id") + "|" + today() + "|" + type, 0));
    }

    /** Counts one use down, or answers the quota message the app turns into the VIP dialog. */
    static void use(JsonObject u, String type) {
        if (quota(u, type) <= 0) {
            throw new Fail("-3", "今日免费次数已用完，开通会员不限次数");
        }
        USED.merge(str(u, "id") + "|" + today() + "|" + type, 1, Integer::sum);
    }

    static int quotaLeft(String uid) {
        JsonObject u = Accounts.byId(uid);
        return u == null ? 0 : quota(u, "2");
    }

    /** The id after the last studied item of a list ("" when none is studied). */
    static String lastId(JsonObject u, String kind, List<JsonObject> items) {
        String last = "";
        for (JsonObject i : items) {
            if (done(u, kind, str(i, "aid"))) {
                last = str(i, "aid");
            }
        }
        return last;
    }

    static String lastTitle(JsonObject u, String kind) {
        if (u == null) {
            return "";
        }
        String last = "";
        for (JsonObject x : where(RECORDS, "user_id", str(u, "id"))) {
            if (str(x, "kind").equals(kind)) {
                last = str(x, "item_id");
            }
        }
        return last;
    }

    static JsonObject wordStats(JsonObject u, String course) {
        int all = 0;
        int today = 0;
        for (JsonObject w : where(seedList("words"), "wordcourselist_id", course)) {
            for (JsonObject x : u == null ? new ArrayList<JsonObject>() : where(RECORDS, "user_id", str(u, "id"))) {
                if ("word".equals(str(x, "kind")) && str(x, "item_id").equals(str(w, "wordlist_id"))) {
                    all++;
                    today += today().equals(str(x, "date")) ? 1 : 0;
                }
            }
        }
        return obj("today_num", String.valueOf(today), "cumulative_num", String.valueOf(all), "new_num", String.valueOf(today),
                "review_num", "0", "study_new_num", String.valueOf(today), "study_review_num", "0",
                "study_duration", String.valueOf(u == null ? 0 : SECONDS.getOrDefault(str(u, "id"), 0) / 60));
    }

    private static JsonObject wordTaskOption(String course, String aid) {
        int n = Integer.parseInt(aid) * 5;
        int words = Math.max(1, where(seedList("words"), "wordcourselist_id", course).size());
        return obj("aid", aid, "new_word", String.valueOf(n), "review_word", String.valueOf(n * 2),
                "day", String.valueOf((words + n - 1) / n));
    }

    // ---------------------------------------------------------------- speech results

    /** Keeps the result the client measured (evaluation_results) for the sentence and echoes it. */
    private static JsonObject score(StandInServer.Req r, String kind, String idKey) {
        JsonObject u = r.user();
        use(u, "1");
        String item = r.any(idKey, "sentence_id", "aid");
        JsonObject res;
        try {
            res = JsonParser.parseString(r.s("evaluation_results")).getAsJsonObject();
        } catch (RuntimeException none) {
            res = obj("PronAccuracy", "0", "PronFluency", "0", "PronCompletion", "0", "SuggestedScore", "0", "Words", new JsonArray());
        }
        String course = "";
        String level = "";
        if ("scene".equals(kind)) {
            level = str(find(seedList("scenesentences"), "aid", item), "scenecourselistlevel_id");
            course = str(find(seedList("scenelevels"), "aid", level), "scenecourselist_id");
        } else if ("sentence".equals(kind)) {
            course = str(find(seedList("sentences"), "aid", item), "sentencecourselist_id");
        } else if ("ai".equals(kind)) {
            course = r.s("aiuserrecord_id");
        }
        record(u, kind, item, course);
        EVALS.add(obj("user_id", str(u, "id"), "kind", kind, "item_id", item, "course_id", course, "level_id", level,
                "result", res, "audio_url", r.s("audio_url"), "date", today()));
        return res;
    }

    static JsonObject lastEval(String uid, String kind, String item) {
        JsonObject last = null;
        for (JsonObject e : EVALS) {
            if (str(e, "user_id").equals(uid) && str(e, "kind").equals(kind) && str(e, "item_id").equals(item)) {
                last = e;
            }
        }
        return last;
    }

    /** A scene's spoken sentences with their results (PassLevelsDetailBean.list). */
    static JsonArray evaluations(JsonObject u, String scene) {
        JsonArray a = new JsonArray();
        for (JsonObject e : u == null ? new ArrayList<JsonObject>() : where(EVALS, "user_id", str(u, "id"))) {
            if ("scene".equals(str(e, "kind")) && scene.equals(str(e, "course_id"))) {
                JsonObject s = find(seedList("scenesentences"), "aid", str(e, "item_id"));
                JsonObject res = e.getAsJsonObject("result");
                a.add(obj("aid", str(s, "aid"), "englishText", str(s, "name"), "chineseText", str(s, "cn_name"),
                        "PronAccuracy", str(res, "PronAccuracy"), "PronFluency", str(res, "PronFluency"),
                        "PronCompletion", str(res, "PronCompletion"), "SuggestedScore", str(res, "SuggestedScore")));
            }
        }
        return a;
    }

    private static double avg(String uid, String datePrefix) {
        double sum = 0;
        int n = 0;
        for (JsonObject e : where(EVALS, "user_id", uid)) {
            if (str(e, "date").startsWith(datePrefix)) {
                sum += num(e.getAsJsonObject("result"), "SuggestedScore");
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fmt(double d) {
        return String.valueOf(Math.round(d));
    }

    // ---------------------------------------------------------------- computed views

    /** Home / level statistics; type 1 scene lessons, 2 sentence courses. */
    private static JsonObject stats(JsonObject u, String type) {
        String uid = u == null ? "" : str(u, "id");
        String goal = SETTINGS.get(uid + "|goal");
        JsonArray courses = new JsonArray();
        JsonObject newInfo = null;
        boolean sentence = "2".equals(type);
        for (JsonObject c : seedList(sentence ? "sentencecourses" : "scenes")) {
            JsonObject lv = sentence ? null : where(seedList("scenelevels"), "scenecourselist_id", str(c, "aid")).get(0);
            String lastItem = lastTitle(u, sentence ? "sentence" : "scene");
            JsonObject item = obj("aid", str(c, "aid"), "title", str(c, "title"), "thumb", str(c, "thumb"),
                    "is_vip", str(c, "is_vip"), sentence ? "sentencecourselist_id" : "scenecourselist_id", str(c, "aid"),
                    "scenecourselistlevel_id", lv == null ? "" : str(lv, "aid"),
                    "scenecourselistlevelsentence_id", lastItem, "is_current", 0);
            boolean started = false;
            for (JsonObject x : u == null ? new ArrayList<JsonObject>() : where(RECORDS, "user_id", uid)) {
                started |= str(x, "course_id").equals(str(c, "aid"));
            }
            if (started) {
                if (newInfo == null) {
                    item.addProperty("is_current", 1);
                    newInfo = item;
                }
                courses.add(item);
            }
        }
        int seconds = SECONDS.getOrDefault(uid, 0);
        return obj("day_goal_day_num", goal == null ? "0" : str(find(seedList("pass_levels_config"), "aid", goal), "day_num"),
                "today_study_num", String.valueOf(todayCount(uid, "word")), "sentence_today_num", String.valueOf(todayCount(uid, "scene")),
                "user_study_sentence_today_num", String.valueOf(todayCount(uid, "sentence")),
                "study_duration", String.valueOf(seconds / 60), "study_duration_second", seconds,
                "clockin_num", String.valueOf(signDays(uid).size()), "new_info", newInfo, "user_scene_course_data", courses);
    }

    private static List<JsonObject> tasks(JsonObject u) {
        String uid = str(u, "id");
        List<JsonObject> l = seedList("tasks");
        for (JsonObject t : l) {
            String kind = str(t, "kind");
            int n = "sign".equals(kind) ? (signDays(uid).contains(today()) ? 1 : 0) : todayCount(uid, kind);
            t.addProperty("is_complete", n >= Integer.parseInt(str(t, "task_value")) ? "1" : "0");
            t.addProperty("is_claim", CLAIMED.contains(uid + "|" + today() + "|" + str(t, "aid")) ? "1" : "0");
            t.remove("kind");
        }
        return l;
    }

    private static List<JsonObject> achievements(JsonObject u, boolean mineOnly) {
        String uid = str(u, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : seedList("achievements")) {
            int have = "sign".equals(str(a, "kind")) ? signDays(uid).size() : count(uid, str(a, "kind"));
            boolean got = have >= a.get("need").getAsInt();
            a.addProperty("is_obtain", got ? "1" : "0");
            a.addProperty("medallist_id", str(a, "aid"));
            a.addProperty("medallist_name", str(a, "name"));
            a.addProperty("medallist_thumb", str(a, "thumb"));
            a.addProperty("create_time", got ? today() : "");
            a.remove("kind");
            a.remove("need");
            if (got || !mineOnly) {
                out.add(a);
            }
        }
        return out;
    }

    private static JsonObject word(String id) {
        for (JsonObject w : seedList("words")) {
            if (str(w, "wordlist_id").equals(id)) {
                return w;
            }
        }
        return null;
    }

    /** Game words: the user's notebook and studied words, else the whole seed. */
    private static List<JsonObject> gameWords(JsonObject u) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject w : seedList("words")) {
            if (done(u, "word", str(w, "wordlist_id")) || Books.inNotebook(u, str(w, "wordlist_id"))) {
                mine.add(w);
            }
        }
        return mine.size() >= 2 ? mine : seedList("words");
    }

    /** Choice questions: show the word ("en") or its meaning ("cn"); each option is marked A, B, C. */
    private static JsonObject choose(StandInServer.Req r, String show) {
        JsonArray list = new JsonArray();
        for (JsonObject w : gameWords(r.user())) {
            list.add(obj("aid", str(w, "wordlist_id"), "title", "cn".equals(show) ? str(w, "cn_word") : str(w, "en_word"),
                    "image", str(w, "image"), "audio_url", str(w, "m_url"), "answer", rightMark(w), "options", options(w)));
        }
        return obj("group_num", String.valueOf(list.size()), "list", list);
    }

    /** A word's three options, marked A, B, C: the word at its right mark, the next seed words at the others. */
    private static JsonArray options(JsonObject w) {
        List<JsonObject> all = seedList("words");
        int at = seedAt(w);
        JsonArray opts = new JsonArray();
        for (int k = 0; k < 3; k++) {
            JsonObject o = k == at % 3 ? w : all.get((at + k + 1) % all.size());
            opts.add(obj("options_id", String.valueOf(OPTION_MARKS.charAt(k)), "options_en_title", str(o, "en_word"),
                    "options_cn_title", str(o, "cn_word"), "options_value", o == w ? "1" : "0"));
        }
        return opts;
    }

    private static final String OPTION_MARKS = "ABC";

    /** The mark of a word's right option (the same for the word in every game). */
    private static String rightMark(JsonObject w) {
        return String.valueOf(OPTION_MARKS.charAt(seedAt(w) % 3));
    }

    /** A word's place among the seed words. */
    private static int seedAt(JsonObject w) {
        List<JsonObject> all = seedList("words");
        return all.indexOf(find(all, "wordlist_id", str(w, "wordlist_id")));
    }

    /** Link-up: English on the left (z), meanings on the right (y), paired by id. */
    private static JsonObject link(StandInServer.Req r, String kind) {
        List<JsonObject> z = new ArrayList<>();
        List<JsonObject> y = new ArrayList<>();
        if ("word".equals(kind)) {
            for (JsonObject w : gameWords(r.user())) {
                z.add(obj("wordlist_id", str(w, "wordlist_id"), "name", str(w, "en_word"), "m_url", str(w, "m_url"), "y_url", str(w, "y_url")));
                y.add(0, obj("wordlist_id", str(w, "wordlist_id"), "name", str(w, "cn_word")));
            }
        } else {
            for (JsonObject s : seedList("sentences")) {
                z.add(obj("sentencecourselistinfo_id", str(s, "aid"), "name", str(s, "name"), "m_url", str(s, "m_url"), "y_url", str(s, "y_url")));
                y.add(0, obj("sentencecourselistinfo_id", str(s, "aid"), "name", str(s, "cn_name")));
            }
        }
        JsonArray list = new JsonArray();
        list.add(obj("z_word_arr", arr(z), "y_word_arr", arr(y)));
        return obj("group_num", "1", "list", list);
    }
}
