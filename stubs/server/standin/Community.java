/*
 * Keeps posts, comments, blacklist entries, reports, feedback, messages and read-notice keys in
 * static in-memory collections and registers on(...) handlers over them. Likes are stored as
 * arrays of user ids inside each post or comment; toggle flips one id, and post or comment build
 * deep copies that replace the array with like_num and is_like and add author fields from
 * Accounts. Liking, commenting and replying call message, which files an unread message for the
 * owner unless that owner is empty or is the actor. Listing one type of message marks those
 * messages read. Feeds and comment lists put the newest entries first and drop authors whom the
 * viewer has blacklisted.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.StandInServer.*;

/**
 * Stand-in backend, community and messages: posts (circles) with comments, replies and likes, topics,
 * other users' pages, blacklist, reports, feedback; messages made by those actions (comments, likes)
 * plus the notices of seed.json, with their read state.
 */
final class Community {
    static final List<JsonObject> POSTS = new ArrayList<>();
    /** Comments and replies: {aid, circlelist_id, parent (comment id or ""), user_id, content, likes[]}. */
    static final List<JsonObject> COMMENTS = new ArrayList<>();
    static final List<JsonObject> BLACKLIST = new ArrayList<>();
    static final List<JsonObject> REPORTS = new ArrayList<>();
    static final List<JsonObject> FEEDBACK = new ArrayList<>();
    /** {aid, user_id (to), msg_type 1 system / 3 like / 4 comment, title, content, from, is_read, create_time}. */
    static final List<JsonObject> MESSAGES = new ArrayList<>();
    /** "user|notice id" of notices read. */
    static final java.util.Set<String> READ = new java.util.HashSet<>();

    private Community() {
    }

    static void register() {
        // ---- posts
        on(r -> {
            JsonObject u = r.user();
            String images = r.s("images");
            POSTS.add(obj("aid", newId(), "user_id", str(u, "id"), "title", r.s("title"), "content", r.s("content"),
                    "type", r.s("type").isEmpty() ? "1" : r.s("type"), "images", images.isEmpty() ? new JsonArray()
                            : GSON.toJsonTree(images.replace("[", "").replace("]", "").replace("\"", "").split("\\s*,\\s*")),
                    "video", r.s("video"), "circlecate_id", r.s("circlecate_id"), "topiclist_id", r.s("topiclist_id"),
                    "create_time", now(), "likes", new JsonArray()));
            return obj();
        }, "68f0afffb1611");
        on(r -> {                                       // the feed: category, keyword, sort 2 = most liked
            JsonObject me = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : POSTS) {
                if ((r.s("circlecate_id").isEmpty() || r.s("circlecate_id").equals(str(p, "circlecate_id")))
                        && !blocked(me, str(p, "user_id"))) {
                    l.add(0, post(p, me));
                }
            }
            if ("2".equals(r.s("sort"))) {
                l.sort((a, b) -> b.get("like_num").getAsInt() - a.get("like_num").getAsInt());
            }
            return page(search(l, r.s("keyword"), "title", "content"), r);
        }, "68f0b316d60a0");
        on(r -> post(find(POSTS, "aid", r.need("aid")), r.userOrNull()), "68f0bde193ee5");
        on(r -> {
            JsonObject p = find(POSTS, "aid", r.need("aid"));
            if (!str(p, "user_id").equals(r.uid())) {
                throw new Fail("只能删除自己的动态");
            }
            POSTS.remove(p);
            COMMENTS.removeIf(c -> str(c, "circlelist_id").equals(str(p, "aid")));
            return obj();
        }, "696da9d4d9c48");
        on(r -> {                                       // like / unlike a post
            JsonObject u = r.user();
            JsonObject p = find(POSTS, "aid", r.need("circlelist_id"));
            boolean liked = toggle(p, str(u, "id"));
            if (liked) {
                message(str(p, "user_id"), u, p, "3", "赞了你的动态", str(p, "title"));
            }
            return obj("is_like", liked ? 1 : 0, "like_num", p.getAsJsonArray("likes").size());
        }, "68f0d25fa10d3");
        on(r -> comment(r, ""), "68f0c6c5d9962");
        on(r -> comment(r, r.need("circlecomment_id")), "68f0cc73933c3");
        on(r -> {                                       // a post's comments with their first replies
            JsonObject me = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : where(COMMENTS, "circlelist_id", r.need("circlelist_id"))) {
                if (str(c, "parent").isEmpty() && !blocked(me, str(c, "user_id"))) {
                    JsonObject v = comment(c, me);
                    List<JsonObject> replies = replies(str(c, "aid"), me);
                    v.add("comment_list", arr(replies));
                    v.addProperty("circle_comment_num", replies.size());
                    l.add(0, v);
                }
            }
            return page(l, r);
        }, "68f0cb9be516c");
        on(r -> page(replies(r.need("circlecomment_id"), r.userOrNull()), r), "68f0cdbbbb168");
        on(r -> {
            JsonObject c = find(COMMENTS, "aid", r.need("comment_id"));
            if (!str(c, "user_id").equals(r.uid())) {
                throw new Fail("只能删除自己的评论");
            }
            COMMENTS.removeIf(x -> x == c || str(x, "parent").equals(str(c, "aid")));
            return obj();
        }, "68f0ce6046e38");
        on(r -> {
            JsonObject u = r.user();
            JsonObject c = find(COMMENTS, "aid", r.need("comment_id"));
            boolean liked = toggle(c, str(u, "id"));
            if (liked) {
                message(str(c, "user_id"), u, find(POSTS, "aid", str(c, "circlelist_id")), "3", "赞了你的评论", str(c, "content"));
            }
            return obj("is_like", liked ? 1 : 0);
        }, "68f0d42d31cd3");

        // ---- topics
        on(r -> {
            JsonObject t = find(seedList("topics"), "aid", r.need("topiclist_id"));
            List<JsonObject> posts = where(POSTS, "topiclist_id", str(t, "aid"));
            int comments = 0;
            for (JsonObject p : posts) {
                comments += where(COMMENTS, "circlelist_id", str(p, "aid")).size();
            }
            t.addProperty("release_num", String.valueOf(posts.size()));
            t.addProperty("comment_num", String.valueOf(comments));
            t.addProperty("browse_num", String.valueOf(posts.size() + comments));
            return t;
        }, "68f1ed12424ca");
        on(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : where(POSTS, "topiclist_id", r.need("topiclist_id"))) {
                l.add(0, post(p, r.userOrNull()));
            }
            return page(l, r);
        }, "68f1f15f49a40");

        // ---- other users, blacklist
        on(r -> {
            JsonObject me = r.userOrNull();
            JsonObject u = Accounts.byId(r.need("user_id"));
            if (u == null) {
                throw new Fail("用户不存在");
            }
            String uid = str(u, "id");
            return obj("id", uid, "nickname", str(u, "nickname"), "avatar", str(u, "avatar"),
                    "background_image", str(u, "background_image"), "is_vip", str(u, "is_vip"), "ip_city", "",
                    "is_black", blocked(me, uid) ? 1 : 0, "clockin_day", String.valueOf(Learning.signDays(uid).size()),
                    "study_duration", String.valueOf(Learning.SECONDS.getOrDefault(uid, 0) / 60),
                    "circle_num", String.valueOf(where(POSTS, "user_id", uid).size()));
        }, "68f1f95f91e3d");
        on(r -> {
            List<JsonObject> l = new ArrayList<>();
            String uid = r.need("user_id");
            for (JsonObject p : "2".equals(r.s("type")) ? likedBy(uid) : where(POSTS, "user_id", uid)) {
                l.add(0, post(p, r.userOrNull()));
            }
            return page(l, r);
        }, "68f202881b903");
        on(r -> {
            String me = r.uid();
            String other = r.need("user_id");
            if (Accounts.byId(other) == null || me.equals(other)) {
                throw new Fail("无法拉黑该用户");
            }
            if (!blocked(r.user(), other)) {
                BLACKLIST.add(obj("aid", newId(), "user_id", me, "black_user_id", other, "create_time", now()));
            }
            return obj();
        }, "68f20658c9f16");
        on(r -> {
            String me = r.uid();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : where(BLACKLIST, "user_id", me)) {
                JsonObject u = Accounts.byId(str(b, "black_user_id"));
                l.add(obj("aid", str(b, "aid"), "userId", str(u, "id"), "user_id", str(u, "id"),
                        "nickname", str(u, "nickname"), "avatar", str(u, "avatar")));
            }
            return page(search(l, r.s("keyword"), "nickname"), r);
        }, "68f206a4024f9");
        on(r -> {
            String me = r.uid();
            if (!BLACKLIST.removeIf(b -> str(b, "user_id").equals(me) && (str(b, "aid").equals(r.s("aid"))
                    || str(b, "black_user_id").equals(r.s("user_id"))))) {
                throw new Fail("未找到相关信息");
            }
            return obj();
        }, "68f206c657e95");

        // ---- reports and feedback
        on(r -> {
            REPORTS.add(obj("aid", newId(), "from", r.uid(), "params", GSON.toJsonTree(r.p), "create_time", now()));
            return obj();
        }, "68f0d52b89a80", "report/report/add", "69202b93a7d36");
        on(r -> {
            JsonObject type = find(seedList("feedback_types"), "aid", r.need("type_id"));
            FEEDBACK.add(obj("aid", newId(), "user_id", r.uid(), "type_id", str(type, "aid"), "type_name", str(type, "name"),
                    "body", r.need("body"), "content", r.s("body"), "thumb", r.s("thumb"), "contact", r.s("contact"),
                    "user_type", r.s("user_type"), "create_time", now(), "reply", "", "status", "0"));
            return obj();
        }, "6414724b96f3f");
        on(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : where(FEEDBACK, "user_id", r.uid())) {
                l.add(0, f);
            }
            return page(l, r);
        }, "641472eb35317");

        // ---- messages and notices
        on(r -> {                                       // unread counts by type, notices included
            JsonObject u = r.user();
            JsonArray types = new JsonArray();
            for (JsonObject t : seedList("msg_types")) {
                List<JsonObject> mine = where(where(MESSAGES, "user_id", str(u, "id")), "msg_type", str(t, "msg_type"));
                List<JsonObject> unread = where(mine, "is_read", "0");
                t.addProperty("num", unread.size());
                t.add("new_msg", arr(unread.subList(0, Math.min(1, unread.size()))));
                types.add(t);
            }
            int notices = 0;
            for (JsonObject n : seedList("notices")) {
                notices += READ.contains(str(u, "id") + "|" + str(n, "aid")) ? 0 : 1;
            }
            return obj("article", obj("category_id", "1", "name", "公告", "num", notices, "new_msg", arr(seedList("notices").subList(0, 1))),
                    "message", types, "chat", new JsonArray());
        }, "6424235abdc3c");
        on(r -> {                                       // a type's messages; listing them reads them
            String type = r.s("msg_type").isEmpty() ? "1" : r.s("msg_type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : where(where(MESSAGES, "user_id", r.uid()), "msg_type", type)) {
                l.add(0, m.deepCopy());
                m.addProperty("is_read", "1");
            }
            return page(l, r);
        }, "6424280846288");
        on(r -> {
            JsonObject u = r.userOrNull();
            List<JsonObject> l = seedList("notices");
            for (JsonObject n : l) {
                n.addProperty("is_read", u != null && READ.contains(str(u, "id") + "|" + str(n, "aid")) ? "1" : "0");
            }
            return page(l, r);
        }, "6415752f56d0f");
        on(r -> {
            JsonObject n = find(seedList("notices"), "aid", r.need("article_id"));
            JsonObject u = r.userOrNull();
            if (u != null) {
                READ.add(str(u, "id") + "|" + str(n, "aid"));
            }
            return n;
        }, "641576c24de11");
    }

    private static JsonObject comment(StandInServer.Req r, String parent) {
        JsonObject u = r.user();
        JsonObject p = find(POSTS, "aid", r.need("circlelist_id"));
        String content = r.need("content");
        JsonObject to = parent.isEmpty() ? p : find(COMMENTS, "aid", parent);
        COMMENTS.add(obj("aid", newId(), "circlelist_id", str(p, "aid"), "parent", parent, "user_id", str(u, "id"),
                "reply_user_id", parent.isEmpty() ? "" : r.any("user_id", str(to, "user_id")),
                "content", content, "create_time", now(), "likes", new JsonArray()));
        message(str(to, "user_id"), u, p, "4", parent.isEmpty() ? "评论了你的动态" : "回复了你的评论", content);
        return obj();
    }

    private static JsonObject post(JsonObject p, JsonObject me) {
        JsonObject v = p.deepCopy();
        JsonObject u = Accounts.byId(str(p, "user_id"));
        JsonArray likes = (JsonArray) v.remove("likes");
        v.addProperty("like_num", likes.size());
        v.addProperty("is_like", me != null && likes.contains(me.get("id")) ? 1 : 0);
        v.addProperty("comment_num", where(COMMENTS, "circlelist_id", str(p, "aid")).size());
        v.addProperty("user_nickname", str(u, "nickname"));
        v.addProperty("avatar", str(u, "avatar"));
        v.addProperty("thumb", v.getAsJsonArray("images").size() > 0 ? str(v.getAsJsonArray("images").get(0)) : "");
        JsonArray topics = new JsonArray();
        for (JsonObject t : seedList("topics")) {
            if (str(t, "aid").equals(str(p, "topiclist_id"))) {
                topics.add(t);
            }
        }
        v.add("topiclist_arr", topics);
        return v;
    }

    private static JsonObject comment(JsonObject c, JsonObject me) {
        JsonObject v = c.deepCopy();
        JsonObject u = Accounts.byId(str(c, "user_id"));
        JsonObject to = Accounts.byId(str(c, "reply_user_id"));
        JsonArray likes = (JsonArray) v.remove("likes");
        JsonObject post = find(POSTS, "aid", str(c, "circlelist_id"));
        v.addProperty("like_num", likes.size());
        v.addProperty("is_like", me != null && likes.contains(me.get("id")) ? 1 : 0);
        v.addProperty("nickname", str(u, "nickname"));
        v.addProperty("avatar", str(u, "avatar"));
        v.addProperty("nickname2", to == null ? "" : str(to, "nickname"));
        v.addProperty("is_author", str(post, "user_id").equals(str(c, "user_id")) ? 1 : 0);
        v.addProperty("add_time", str(c, "create_time"));
        return v;
    }

    private static List<JsonObject> replies(String commentId, JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : where(COMMENTS, "parent", commentId)) {
            if (!blocked(me, str(c, "user_id"))) {
                l.add(comment(c, me));
            }
        }
        return l;
    }

    private static List<JsonObject> likedBy(String uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : POSTS) {
            if (p.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(uid))) {
                l.add(p);
            }
        }
        return l;
    }

    /** Adds or takes away the user's like; true when it is now liked. */
    private static boolean toggle(JsonObject target, String uid) {
        JsonArray likes = target.getAsJsonArray("likes");
        for (int i = 0; i < likes.size(); i++) {
            if (str(likes.get(i)).equals(uid)) {
                likes.remove(i);
                return false;
            }
        }
        likes.add(uid);
        return true;
    }

    static boolean blocked(JsonObject me, String other) {
        if (me == null) {
            return false;
        }
        for (JsonObject b : where(BLACKLIST, "user_id", str(me, "id"))) {
            if (str(b, "black_user_id").equals(other)) {
                return true;
            }
        }
        return false;
    }

    private static void message(String to, JsonObject from, JsonObject post, String type, String title, String content) {
        if (to.isEmpty() || to.equals(str(from, "id"))) {
            return;
        }
        MESSAGES.add(obj("aid", newId(), "user_id", to, "msg_type", type, "title", str(from, "nickname") + title,
                "content", content, "from_user_id", str(from, "id"), "nickname", str(from, "nickname"),
                "avatar", str(from, "avatar"), "is_read", "0", "create_time", now(),
                "type", str(post, "type"), "jump_id", str(post, "aid"), "others_id", str(from, "id")));
    }
}
