package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.*;

/**
 * Stand-in backend, account group: verification codes, register / log in by password or code,
 * tokens, password and phone changes, the account-deletion flow, the profile (UserInfo) and its edits.
 */
final class Accounts {
    static final List<JsonObject> USERS = new ArrayList<>();
    /** Verification codes by phone number or e-mail (the last one issued). */
    static final Map<String, String> CODES = new HashMap<>();
    static final Map<String, String> TOKENS = new HashMap<>();
    /** Deletion requests by user id (CleanStatusBean). */
    static final Map<String, JsonObject> DELETIONS = new HashMap<>();
    private static int codeSeq;

    private Accounts() {
    }

    static void register() {
        on(r -> {                                       // send a code (SMS / e-mail)
            String account = r.any("mobile", "user_email", "email", "account");
            if (account.isEmpty()) {
                throw new Fail("请输入手机号或邮箱");
            }
            CODES.put(account, String.valueOf(100000 + (++codeSeq * 7919) % 900000));
            return obj("account", account);
        }, "5b5bdc44796e8");
        on(r -> {                                       // check a code
            checkCode(r.any("mobile", "email", "account"), r.s("code"), false);
            return obj();
        }, "5f6db4db8abcf");
        on(r -> {                                       // register
            String account = r.any("account", "mobile", "email");
            if (account.isEmpty() || r.s("password").isEmpty()) {
                throw new Fail("请填写账号和密码");
            }
            if (byAccount(account) != null) {
                throw new Fail("该账号已注册");
            }
            checkCode(account, r.s("code"), true);
            return login(create(account, r.s("password")));
        }, "5cad9f63e4f94");
        on(r -> {                                       // log in with the password
            JsonObject u = byAccount(r.any("account", "mobile", "email"));
            if (u == null || !str(u, "password").equals(r.s("password"))) {
                throw new Fail("账号或密码错误");
            }
            return login(u);
        }, "5c78dbfd977cf");
        on(r -> {                                       // log in with a code (an unknown number registers)
            String account = r.any("mobile", "email", "account");
            checkCode(account, r.s("code"), true);
            JsonObject u = byAccount(account);
            return login(u != null ? u : create(account, ""));
        }, "5c78dca45ebc1");
        on(r -> {                                       // one-tap carrier login: no carrier here
            throw new Fail("本机号码一键登录不可用，请使用验证码登录");
        }, "666f92e079a2d");
        on(r -> {                                       // third-party login: known only once bound
            for (JsonObject u : USERS) {
                if (!r.s("extend_info").isEmpty() && r.s("extend_info").equals(str(u, "third_key"))) {
                    return login(u);
                }
            }
            throw new Fail("-2", "未绑定手机号");
        }, "5d7660a421e69");
        on(r -> {                                       // bind a phone to a third-party login
            String account = r.need("account");
            checkCode(account, r.s("code"), true);
            JsonObject u = byAccount(account);
            if (u == null) {
                u = create(account, r.s("password"));
            }
            u.addProperty("third_key", r.s("extend_info"));
            return login(u);
        }, "5d7757d28d076");
        on(r -> {                                       // forgotten password (by code)
            String account = r.any("account", "mobile", "email");
            JsonObject u = byAccount(account);
            if (u == null) {
                throw new Fail("账号不存在");
            }
            checkCode(account, r.s("code"), true);
            u.addProperty("password", r.need("password"));
            u.addProperty("isSetPassword", 1);
            return obj();
        }, "5caeeba9866aa");
        on(r -> {                                       // change the password (old one as security_code)
            JsonObject u = r.user();
            if (!str(u, "password").equals(r.s("security_code"))) {
                throw new Fail("原密码错误");
            }
            u.addProperty("password", r.need("password"));
            return obj();
        }, "5da9ab4c4c7af");
        on(r -> {                                       // change the phone (code sent to the new one)
            JsonObject u = r.user();
            String mobile = r.need("mobile");
            if (byAccount(mobile) != null) {
                throw new Fail("该手机号已被绑定");
            }
            checkCode(mobile, r.s("code"), true);
            u.addProperty("mobile", mobile);
            u.addProperty("phone", mobile);
            u.addProperty("account", mobile);
            return obj();
        }, "5f6c915d69d1f");
        on(r -> {                                       // set / change the pay password (new and affirmed)
            JsonObject u = r.user();
            if (!r.need("password").equals(r.s("affirmPassword"))) {
                throw new Fail("两次密码不一致");
            }
            u.addProperty("pay_password", r.s("password"));
            u.addProperty("isSetPayPassword", 1);
            return obj();
        }, "user/user-account/setPayPassword", "user/user-account/updatePayPasswordByPhone");
        on(r -> {                                       // change the pay password with the old one
            JsonObject u = r.user();
            if (!str(u, "pay_password").equals(r.s("oldPassword"))) {
                throw new Fail("原支付密码错误");
            }
            if (!r.need("password").equals(r.s("affirmPassword"))) {
                throw new Fail("两次密码不一致");
            }
            u.addProperty("pay_password", r.s("password"));
            return obj();
        }, "user/user-account/updatePayPasswordByOld");
        on(r -> {                                       // bind a new e-mail (code sent to it)
            JsonObject u = r.user();
            String email = r.need("email");
            if (byAccount(email) != null) {
                throw new Fail("该邮箱已被绑定");
            }
            checkCode(email, r.s("validCode"), true);
            u.addProperty("email", email);
            if (str(u, "account").contains("@")) {
                u.addProperty("account", email);
            }
            return obj();
        }, "user/changeEmail");
        on(r -> info(r.user()), "5c78c4772da97");       // user info (HOME_USERINFO)
        on(r -> {                                       // save profile fields
            JsonObject u = r.user();
            for (String k : new String[]{"nickname", "birthday", "userSign", "avatar", "background_image"}) {
                if (r.p.containsKey(k)) {
                    u.addProperty(k, r.s(k));
                }
            }
            if (r.p.containsKey("gender")) {
                u.addProperty("gender", r.i("gender", 0));
            }
            return obj();
        }, "5cb54af125f1c");
        on(r -> {                                       // first-login choices
            JsonObject u = r.user();
            for (String k : new String[]{"occupationlist_id", "learningaims_id", "currentlevel_id"}) {
                u.addProperty(k, r.s(k));
            }
            u.addProperty("is_perfect_info", "1");
            return obj();
        }, "68fc8a279fac5");
        on(r -> DELETIONS.get(r.uid()), "637c4deb97aa9");   // deletion status (null: none)
        on(r -> {                                       // ask for deletion
            JsonObject u = r.user();
            DELETIONS.put(str(u, "id"), obj("aid", newId(), "status", 1, "status_str", "审核中",
                    "cancel_type", r.s("cancel_type"), "cancel_reason", r.s("cancel_reason"),
                    "reason", r.s("cancel_reason"), "cancel_type_text", r.s("cancel_reason"),
                    "user_nickname", str(u, "nickname"), "user_avatar", str(u, "avatar"),
                    "user_mobile", str(u, "mobile"), "create_time", now(), "type", 1));
            u.addProperty("is_cancel", "1");
            return obj();
        }, "637c4d70d3aa8");
        on(r -> {                                       // withdraw the deletion request
            JsonObject u = r.user();
            DELETIONS.remove(str(u, "id"));
            u.addProperty("is_cancel", "0");
            return obj("token", r.token, "userinfo", info(u));
        }, "661a5adf8203b");
    }

    static JsonObject create(String account, String password) {
        String id = newId();
        boolean mail = account.contains("@");
        JsonObject u = obj("id", id, "account", account, "nickname", "学员" + id, "avatar", "", "background_image", "",
                "mobile", mail ? "" : account, "phone", mail ? "" : account, "email", mail ? account : "",
                "gender", 0, "birthday", "", "userSign", "", "password", password,
                "isSetPassword", password.isEmpty() ? 0 : 1, "isSetPayPassword", 0, "status", 1,
                "is_vip", "0", "vip_last_time", "", "trial_date", "", "is_cancel", "0", "is_perfect_info", "0",
                "user_money", "0.00", "score", "0", "create_time", now());
        USERS.add(u);
        return u;
    }

    /** Issues a token and answers UserData {token, userinfo}. */
    static JsonObject login(JsonObject u) {
        String token = "tk" + newId() + Long.toHexString(System.nanoTime());
        TOKENS.put(token, str(u, "id"));
        JsonObject info = info(u);
        info.addProperty("user_token", token);
        return obj("token", token, "userinfo", info);
    }

    /** The UserInfo view of a user: its fields without the password, with the counts computed. */
    static JsonObject info(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("third_key");
        o.remove("pay_password");
        o.addProperty("_mobile", str(u, "mobile"));        // UserInfo.userPhone() reads "_mobile"
        String id = str(u, "id");
        o.addProperty("checkin_day_num", String.valueOf(Learning.signDays(id).size()));
        o.addProperty("study_word_num", String.valueOf(Learning.count(id, "word")));
        o.addProperty("study_sentence_num", String.valueOf(Learning.count(id, "sentence")));
        o.addProperty("scene_sentence_num", String.valueOf(Learning.count(id, "scene")));
        o.addProperty("user_duration", String.valueOf(Learning.quotaLeft(id)));
        return o;
    }

    static void checkCode(String account, String code, boolean use) {
        String issued = CODES.get(account);
        if (issued == null || !issued.equals(code.replaceFirst("^0+", ""))) {
            throw new Fail("验证码错误");
        }
        if (use) {
            CODES.remove(account);
        }
    }

    static JsonObject byAccount(String account) {
        for (JsonObject u : USERS) {
            if (!account.isEmpty() && (account.equals(str(u, "account")) || account.equals(str(u, "mobile"))
                    || account.equals(str(u, "email")))) {
                return u;
            }
        }
        return null;
    }

    static JsonObject byId(String id) {
        for (JsonObject u : USERS) {
            if (str(u, "id").equals(id)) {
                return u;
            }
        }
        return null;
    }
}
