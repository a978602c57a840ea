package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (BaseRequestApi.URL_HOST, ProRequest.BASE_URL, StreamRequestHelper's
 * host), which can't be had here. A plain HTTP server on 127.0.0.1 (JDK HttpServer + Gson) that answers
 * every endpoint id the app calls in the envelope ICallback parses ({"code":"1","msg":..,"data":..},
 * "-201" for a missing or expired token), with state in memory for the whole JVM and course content
 * from seed.json beside this file. Not an AI, not a payment service: users are not VIP and orders
 * stay unpaid; only the test hooks below (Java calls a test makes) change that. They reach the server
 * through /__standin/ routes that only the server ensureStarted() starts has: the server main starts
 * has none, so no HTTP caller can make a user VIP or mark an order paid.
 *
 * Requests: the endpoint id is the last part of the path (any prefix such as "api/m14761/" or
 * "/api/v1/" is dropped); parameters are read from the query, a form body, a JSON body or a multipart
 * body alike; the token from the "user-token" header. A PUT to any other path stores the body (the
 * OSS upload) and a GET of that path serves it back; /page/<name> serves the agreement pages the
 * settings link to.
 *
 * Start: StandInServer.ensureStarted() (tests), or main [port] (prints the URL and keeps running).
 */
public final class StandInServer {

    public static final String PROPERTY = "yuya.backend";
    static final Gson GSON = new Gson();
    static final Gson WIRE = new com.google.gson.GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: reads the request, returns the data of the envelope (or throws Fail). */
    interface H {
        Object handle(Req r) throws Exception;
    }

    /** A business error: answered as {"code": code, "msg": msg, "data": null}. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this("0", msg);
        }
    }

    static final Map<String, H> HANDLERS = new HashMap<>();
    static final Map<String, byte[]> FILES = new HashMap<>();
    static final Object LOCK = new Object();
    static JsonObject seed;
    static String base;
    private static HttpServer server;

    private StandInServer() {
    }

    /**
     * Starts the server once per JVM (the system property is the mark, as Robolectric loads this
     * class once per sandbox) and returns its URL, e.g. "http://127.0.0.1:40123/".
     */
    public static synchronized String ensureStarted() {
        String url = System.getProperty(PROPERTY);
        if (url != null && answers(url)) {
            return url;
        }
        return start(0, true);
    }

    public static void main(String[] args) {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, false);
        System.out.println("stand-in backend at " + url);
    }

    /** With hooks, the /__standin/ routes the test hooks call are added (only for ensureStarted). */
    static synchronized String start(int port, boolean hooks) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seed = loadSeed();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        HANDLERS.clear();
        Accounts.register();
        Learning.register();
        Books.register();
        Community.register();
        Shop.register();
        Content.register();
        Ai.register();
        server.createContext("/", StandInServer::serve);
        if (hooks) {
            server.createContext("/__standin/", StandInServer::serveHook);
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.setProperty(PROPERTY, base);
        return base;
    }

    private static boolean answers(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + "__standin/ping").openConnection();
            c.setConnectTimeout(1000);
            c.setReadTimeout(2000);
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    private static JsonObject loadSeed() {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException ignored) {
            // fall back to the file beside the source
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/standin/seed.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found (run from the project root)", e);
        }
    }

    // ---------------------------------------------------------------- test hooks (Java calls; over HTTP to the one server, whatever the class loader)

    /** Makes the user VIP (or not) until the given date; the only way membership changes. */
    public static void setVip(String userId, boolean vip) {
        hook("vip", "user_id", userId, "vip", vip ? "1" : "0");
    }

    /** Marks an order paid (VIP, course package, top-up or points order); the only way an order is paid. */
    public static void markOrderPaid(String orderSn) {
        hook("paid", "order_sn", orderSn);
    }

    /** Issues a VIP redeem code the backend then takes once; no other code is valid. */
    public static void issueVipCode(String code) {
        hook("vipcode", "code", code);
    }

    /** Gives the user points (or takes them, n below 0), as the app's own earning would; kept in the points ledger. */
    public static void addScore(String userId, int n) {
        hook("score", "user_id", userId, "n", String.valueOf(n));
    }

    /** The seller ships a paid points order (it then waits for the user to confirm receipt). */
    public static void shipOrder(String orderSn) {
        hook("ship", "order_sn", orderSn);
    }

    /** The last verification code issued for a phone number or e-mail (what the SMS would carry). */
    public static String lastCode(String account) {
        return hook("code", "account", account);
    }

    /**
     * Publishes a full-package release (version name, APK url) that the update check then offers;
     * null withdraws it, and the check again answers "no update".
     */
    public static void publishVersion(String versionName, String url) {
        hook("version", "version_name", versionName == null ? "" : versionName, "url", url == null ? "" : url);
    }

    /** Lets a token lapse, so the next request with it answers the expired code "-201". */
    public static void expireToken(String token) {
        hook("expire", "token", token);
    }

    private static String hook(String name, String... kv) {
        try {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(ensureStarted() + "__standin/" + name + q).openConnection();
            String body = new String(readAll(c.getInputStream()), StandardCharsets.UTF_8);
            if (c.getResponseCode() != 200) {
                throw new IllegalStateException(body);
            }
            return body;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String runHook(String name, Map<String, String> p) {
        switch (name) {
            case "ping":
                return "ok";
            case "vip":
                return Shop.setVip(Accounts.byId(p.get("user_id")), "1".equals(p.get("vip")));
            case "paid":
                return Shop.markPaid(p.get("order_sn"));
            case "vipcode":
                Shop.VIP_CODES.add(p.get("code"));
                return "ok";
            case "score":
                return Shop.addScore(Accounts.byId(p.get("user_id")), Integer.parseInt(p.get("n")));
            case "ship":
                return Shop.ship(p.get("order_sn"));
            case "code":
                return Accounts.CODES.getOrDefault(p.get("account"), "");
            case "version":
                Content.version = p.get("version_name").isEmpty() ? null
                        : obj("version", p.get("version_name"), "version_name", p.get("version_name"), "readme",
                        "1. 新功能\n2. 修复已知问题", "url", p.get("url"), "type", "2", "is_force", "0", "is_version", "1",
                        "is_take", "1", "version_user", null);
                return "ok";
            case "expire":
                Accounts.TOKENS.remove(p.get("token"));
                return "ok";
            default:
                throw new Fail("no hook " + name);
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** A test hook's route: added only to the server ensureStarted() starts. */
    private static void serveHook(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), q);
            String out;
            int status = 200;
            synchronized (LOCK) {
                try {
                    out = runHook(ex.getRequestURI().getPath().substring(11), q);
                } catch (RuntimeException e) {
                    out = String.valueOf(e.getMessage());
                    status = 400;
                }
            }
            send(ex, status, "text/plain; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/page/") && seed.getAsJsonObject("pages").has(path.substring(6))) {
                String html = "<html><body>" + seed.getAsJsonObject("pages").get(path.substring(6)).getAsString() + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String id = endpoint(path);
            H h = HANDLERS.get(id);
            if ("PUT".equals(ex.getRequestMethod())) {
                synchronized (LOCK) {
                    FILES.put(path, body);
                }
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (h == null) {
                byte[] file = null;
                synchronized (LOCK) {
                    // "/<bucket>/<key>" as stored, or the key under any host prefix the app puts before it
                    for (Map.Entry<String, byte[]> f : FILES.entrySet()) {
                        String key = f.getKey().substring(f.getKey().indexOf('/', 1) + 1);
                        if (path.equals(f.getKey()) || (!key.isEmpty() && path.endsWith("/" + key))) {
                            file = f.getValue();
                        }
                    }
                }
                if (file != null) {
                    send(ex, 200, "application/octet-stream", file);
                } else if (path.substring(path.lastIndexOf('/')).contains(".")) {
                    send(ex, 404, "text/plain", new byte[0]);   // an image or audio file nobody uploaded
                } else {
                    envelope(ex, "0", "unknown endpoint " + id, JsonNull.INSTANCE);
                }
                return;
            }
            Req r = new Req(ex, body);
            if (h instanceof Stream) {
                ((Stream) h).stream(r, ex);
                return;
            }
            Object data;
            synchronized (LOCK) {
                try {
                    data = h.handle(r);
                } catch (Fail f) {
                    envelope(ex, f.code, f.getMessage(), JsonNull.INSTANCE);
                    return;
                }
            }
            envelope(ex, "1", "ok", data == null ? JsonNull.INSTANCE
                    : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (Exception e) {
            e.printStackTrace();
            envelope(ex, "0", "stand-in error: " + e, JsonNull.INSTANCE);
        } finally {
            ex.close();
        }
    }

    /** "…/api/m14761/5c78c4772da97", "/api/v1/604f064040df0", "/config/config/list" → the handler key. */
    static String endpoint(String path) {
        String p = path;
        int i = p.lastIndexOf("api/m14761/");
        if (i >= 0) {
            p = p.substring(i + "api/m14761/".length());
        }
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.startsWith("api/v1/")) {
            p = p.substring(7);
        }
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return HANDLERS.containsKey(p) || p.indexOf('/') < 0 ? p : p.substring(p.lastIndexOf('/') + 1);
    }

    private static void envelope(HttpExchange ex, String code, String msg, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        // nulls are kept: ICallback calls neither onSuccess nor onFail when "data" is absent
        send(ex, 200, "application/json; charset=utf-8", WIRE.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // a broken pair is skipped
            }
        }
    }

    /** An endpoint that writes its own streamed answer (the AI stream). */
    abstract static class Stream implements H {
        abstract void stream(Req r, HttpExchange ex) throws IOException;

        @Override
        public Object handle(Req r) {
            throw new UnsupportedOperationException();
        }
    }

    // ---------------------------------------------------------------- one request

    static final class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        final JsonObject json;
        final String token;
        /** Files of a multipart body, by field name. */
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(HttpExchange ex, byte[] body) {
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonObject j = null;
            if (ct.contains("multipart/")) {
                multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (text.startsWith("{")) {
                try {
                    j = JsonParser.parseString(text).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : j.entrySet()) {
                        p.put(e.getKey(), str(e.getValue()));
                    }
                } catch (RuntimeException notJson) {
                    parseForm(text, p);
                }
            } else {
                parseForm(text, p);
            }
            json = j;
            String t = ex.getRequestHeaders().getFirst("user-token");
            token = t != null && !t.isEmpty() ? t : p.getOrDefault("user-token", "");
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String value = part.substring(head + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!m.find()) {
                    continue;
                }
                if (headers.contains("filename=")) {
                    files.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    p.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        /** The first non-empty of several parameter names. */
        String any(String... ks) {
            for (String k : ks) {
                if (!s(k).isEmpty()) {
                    return s(k);
                }
            }
            return "";
        }

        String need(String k) {
            if (s(k).isEmpty()) {
                throw new Fail("缺少参数 " + k);
            }
            return s(k);
        }

        int i(String k, int def) {
            try {
                return s(k).isEmpty() ? def : (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user, or the token code the app handles ("-201"). */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) {
                throw new Fail("-201", token.isEmpty() ? "请先登录" : "登录已过期，请重新登录");
            }
            return u;
        }

        JsonObject userOrNull() {
            String id = Accounts.TOKENS.get(token);
            return id == null ? null : Accounts.byId(id);
        }

        String uid() {
            return user().get("id").getAsString();
        }
    }

    // ---------------------------------------------------------------- JSON helpers shared by the groups

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) {
                return String.valueOf(p.getAsLong());
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static String str(JsonObject o, String k) {
        return str(o.get(k));
    }

    /** obj("a", 1, "b", "x") → {"a":1,"b":"x"}; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** The ListBean page of a list: page / list_rows (or pageNum / pageSize) from the request. */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        int size = Math.max(1, r.i("list_rows", r.i("pageSize", r.i("pagesize", r.i("limit", 10)))));
        int page = Math.max(1, r.i("page", r.i("pageNum", 1)));
        int from = Math.min(all.size(), (page - 1) * size);
        int last = Math.max(1, (all.size() + size - 1) / size);
        return obj("total", all.size(), "per_page", size, "current_page", page, "last_page", last,
                "data", arr(all.subList(from, Math.min(all.size(), from + size))));
    }

    /** The seed array of a name (copies, so answers never change the seed). */
    static List<JsonObject> seedList(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = seed.get(name);
        if (e != null) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    static JsonObject seedObj(String name) {
        JsonElement e = seed.get(name);
        return e == null ? new JsonObject() : e.getAsJsonObject().deepCopy();
    }

    /** The first item of a list whose field equals the value, or a Fail. */
    static JsonObject find(List<JsonObject> list, String field, String value) {
        for (JsonObject o : list) {
            if (value.equals(str(o, field))) {
                return o;
            }
        }
        throw new Fail("未找到相关信息");
    }

    static List<JsonObject> where(List<JsonObject> list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Items whose listed fields contain the keyword (all items for an empty keyword). */
    static List<JsonObject> search(List<JsonObject> list, String keyword, String... fields) {
        if (keyword == null || keyword.isEmpty()) {
            return list;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            for (String f : fields) {
                if (str(o, f).toLowerCase().contains(keyword.toLowerCase())) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    private static long nextId = 1000;

    static String newId() {
        return String.valueOf(++nextId);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static void on(H h, String... ids) {
        for (String id : ids) {
            HANDLERS.put(id, h);
        }
    }
}
