// Stand-in for the app's shop server: answers the app's API on 127.0.0.1 from an in-memory store seeded from shop-data.json.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The core: HTTP on 127.0.0.1 under /api/v1/, the envelope {"code", "msg", "data"} that the app's
 * BaseOkHttpClient reads (200 success, 401 not logged in, 500 any other error), sessions (the
 * "token" header), paging, SMS codes and the store. The endpoints are in {@link Api}.
 */
public class ShopServer {

    public static final int OK = 200, NOT_LOGIN = 401, ERROR = 500;
    static final String PREFIX = "/api/v1/";
    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();
    /** The server started last: {@link #smsCode} reads its codes. */
    private static ShopServer current;

    /** The store, seeded from shop-data.json: one array of JSON objects per kind ("users", "goods", ...). */
    public JsonObject db;
    /** Session token to user id. */
    final Map<String, String> sessions = new HashMap<>();
    /** "mobile/event" to {code, time sent in ms}. */
    final Map<String, String[]> codes = new HashMap<>();
    /** Uploaded files by their stored path. */
    public final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    interface Handler {
        Object handle(Req q);
    }

    /** An error answer: code and message as the app gets them. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success answer with its own message (a handler's plain return value gets "操作成功"). */
    record Said(String msg, Object data) {
    }

    /** The request: its parameters (query, form or multipart text parts), files and session. */
    class Req {
        final Map<String, String> p = new HashMap<>();
        /** Uploaded files: name and bytes, in order. */
        final List<Map.Entry<String, byte[]>> files = new ArrayList<>();
        final String token;

        Req(HttpExchange x) throws IOException {
            token = x.getRequestHeaders().getFirst("token");
            parse(x.getRequestURI().getRawQuery());
            byte[] body = x.getRequestBody().readAllBytes();
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
            } else {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        /** Body as ISO-8859-1 text (one char per byte), so file bytes come back unchanged. */
        private void multipart(String body, String boundary) {
            for (String part : body.split("--" + boundary)) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = new String(part.substring(0, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String value = part.substring(end + 4, part.length() - 2);
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=\"")) {
                    files.add(Map.entry(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), bytes));
                } else {
                    p.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        /** The parameter, "" when absent. */
        String s(String name) {
            return p.getOrDefault(name, "").trim();
        }

        int i(String name, int orElse) {
            try {
                return Integer.parseInt(s(name));
            } catch (NumberFormatException e) {
                return orElse;
            }
        }

        /** The session's user, or null. */
        JsonObject userOrNull() {
            String id = token == null ? null : sessions.get(token);
            return id == null ? null : find("users", "id", id);
        }

        /** The session's user; without a valid session the not-logged-in error. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail(NOT_LOGIN, token == null ? "请先登录" : "登录已失效，请重新登录");
            return u;
        }
    }

    private final Path root;

    ShopServer(Path root) throws IOException {
        this.root = root;
        reset();
        Api.register(this);
        ApiHome.register(this);
        ApiGoods.register(this);
        ApiShop.register(this);
        ApiOrders.register(this);
        ApiMine.register(this);
    }

    /** Puts the store back to the seed data and forgets sessions, codes and uploads (tests call it before each test). */
    public synchronized void reset() throws IOException {
        db = JsonParser.parseString(Files.readString(root.resolve("stubs/server/shopserver/shop-data.json"))).getAsJsonObject();
        sessions.clear();
        codes.clear();
        files.clear();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port), seeded from the project root (property "shopserver.root", default "."). */
    public static ShopServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("shopserver.root", ".")));
    }

    public static ShopServer start(int port, Path root) throws IOException {
        ShopServer s = new ShopServer(root);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext(PREFIX, s::serve);
        s.http.createContext("/files/", x -> ApiOrders.files(s, x));
        s.http.start();
        current = s;
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's "wonderfulgoods.baseurl" property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** The SMS code last sent to mobile for event on the server started last, or null. */
    public static String smsCode(String mobile, String event) {
        String[] c = current.codes.get(mobile + "/" + event);
        return c == null ? null : c[0];
    }

    /** Runs the server for manual use: [port (default 8080)] [project root (default .)]. */
    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get(args.length > 1 ? args[1] : "."));
        System.out.println("shop server stand-in at " + s.baseUrl());
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private synchronized void serve(HttpExchange x) throws IOException {
        JsonObject out = new JsonObject();
        try {
            Handler h = routes.get(x.getRequestURI().getPath().substring(PREFIX.length()));
            if (h == null) throw new Fail(404, "接口不存在");
            Object r = h.handle(new Req(x));
            out.addProperty("code", OK);
            out.addProperty("msg", r instanceof Said ? ((Said) r).msg() : "操作成功");
            Object data = r instanceof Said ? ((Said) r).data() : r;
            out.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (RuntimeException e) {
            Fail f = e instanceof Fail ? (Fail) e : new Fail(ERROR, "服务器繁忙，请稍后再试");
            if (f != e) e.printStackTrace();
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
            out.add("data", JsonNull.INSTANCE);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        x.sendResponseHeaders(200, bytes.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(bytes);
        }
    }

    // ---- the store

    /** The objects of one kind (a new list of the store's own objects). */
    public List<JsonObject> list(String kind) {
        if (!db.has(kind)) db.add(kind, new JsonArray());
        List<JsonObject> l = new ArrayList<>();
        db.getAsJsonArray(kind).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        return list(kind).stream().filter(test).collect(Collectors.toList());
    }

    /** The first object of kind whose key has value (compared as text), or null. */
    public JsonObject find(String kind, String key, String value) {
        return where(kind, o -> value.equals(str(o, key))).stream().findFirst().orElse(null);
    }

    /** Adds o to kind with a new id (one above the highest). */
    JsonObject add(String kind, JsonObject o) {
        int max = list(kind).stream().mapToInt(e -> Integer.parseInt(str(e, "id"))).max().orElse(0);
        o.addProperty("id", String.valueOf(max + 1));
        db.getAsJsonArray(kind).add(o);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** A copy of the given keys of o (absent keys left out). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k));
        return r;
    }

    /** As page(all, q), with the items under "pageList" instead of "records" (where the app reads them there). */
    static JsonObject pageList(List<JsonObject> all, Req q) {
        JsonObject p = page(all, q);
        p.add("pageList", p.remove("records"));
        return p;
    }

    /** One page of all, as the app asks for it (pageNo from 1, pageSize): records, total, size, current, pages. */
    static JsonObject page(List<JsonObject> all, Req q) {
        int no = Math.max(1, q.i("pageNo", 1)), size = Math.max(1, q.i("pageSize", 10));
        int from = Math.min((no - 1) * size, all.size());
        return obj("records", all.subList(from, Math.min(from + size, all.size())), "total", all.size(),
                "size", size, "current", no, "pages", (all.size() + size - 1) / size);
    }

    // ---- sessions and SMS codes

    /** Opens a session for the user and returns its new random token. */
    String login(JsonObject user) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        sessions.put(token, str(user, "id"));
        return token;
    }

    /** A new session for the user with this mobile (tests log in with it). */
    public synchronized String loginToken(String mobile) {
        return login(find("users", "mobile", mobile));
    }

    /** Ends every session of the user. */
    void logoutAll(JsonObject user) {
        sessions.values().removeIf(str(user, "id")::equals);
    }

    /** Makes and keeps a new 6-digit code for mobile and event. */
    void sendCode(String mobile, String event) {
        codes.put(mobile + "/" + event, new String[]{String.format("%06d", RANDOM.nextInt(1000000)), String.valueOf(System.currentTimeMillis())});
    }

    /** Checks the code for mobile and event (good for 5 minutes, used up when right). */
    void checkCode(String mobile, String event, String code) {
        String[] c = codes.get(mobile + "/" + event);
        if (code.isEmpty()) throw new Fail(ERROR, "请输入验证码");
        if (c == null || !c[0].equals(code)) throw new Fail(ERROR, "验证码错误");
        codes.remove(mobile + "/" + event);
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > 5 * 60 * 1000) throw new Fail(ERROR, "验证码已过期，请重新获取");
    }
}
