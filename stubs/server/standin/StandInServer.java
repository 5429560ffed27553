// Stand-in for the merchant backend, which can't be had: the server on 127.0.0.1 over seed data.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the merchant backend the app talks to, which can't be had: a small HTTP server on
 * 127.0.0.1 that answers every call of data/*&#47;remote/*Service.java by reading and changing state
 * held in memory, loaded at start from a seed data file (and the pictures in a "files" folder
 * beside it). Replies are the envelope {code, message, data} with code "0" for success, except
 * for the calls whose classes read another shape. A call with an unknown session token (cookie
 * ut) gets code "401", which the app's base library turns into its forced-logout event.
 * Settings (system properties): standin.port (default 8089, 0 = any free port) and standin.seed
 * (default stubs/server/seed.json). Start it on its own with main().
 */
public class StandInServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String UNAUTHORIZED = "401";

    final File seed;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    JsonObject db;
    String base;
    long nextId = 100000;
    HttpServer http;

    interface Handler {
        JsonElement handle(Call call) throws Exception;
    }

    static final class Route {
        final boolean auth;
        final boolean wrapped;
        final Handler handler;

        Route(boolean auth, boolean wrapped, Handler handler) {
            this.auth = auth;
            this.wrapped = wrapped;
            this.handler = handler;
        }
    }

    /** A refused call: its message is what the user reads. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail("1", message);
    }

    /** One request: its JSON body or form parts, query, and the account of its session. */
    static final class Call {
        JsonObject body = new JsonObject();
        Map<String, String> query = new HashMap<>();
        Map<String, Part> parts = new HashMap<>();
        JsonObject account;
        String ut;
    }

    static final class Part {
        String fileName;
        byte[] data;
    }

    public StandInServer(File seed) {
        this.seed = seed;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = fromSettings();
        server.start(Integer.getInteger("standin.port", 8089));
        System.out.println("Merchant backend stand-in at " + server.baseUrl());
    }

    public static StandInServer fromSettings() {
        return new StandInServer(new File(System.getProperty("standin.seed", "stubs/server/seed.json")));
    }

    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        load();
        new AccountCalls(this).register();
        new OrderCalls(this).register();
        new GoodsCalls(this).register();
        new AdvertScanCalls(this).register();
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return base;
    }

    /** Reads the seed: "{BASE}" becomes this server's URL, "{T-3}" / "{T+30}" a date from today. */
    void load() throws IOException {
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8).replace("{BASE}", base);
        Matcher m = Pattern.compile("\\{T([+-]\\d+)}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, day(Integer.parseInt(m.group(1))));
        }
        m.appendTail(sb);
        db = JsonParser.parseString(sb.toString()).getAsJsonObject();
        File[] pictures = new File(seed.getParentFile(), "files").listFiles();
        if (pictures != null) {
            for (File f : pictures) {
                files.put(f.getName(), Files.readAllBytes(f.toPath()));
            }
        }
    }

    void on(String path, boolean auth, boolean wrapped, Handler handler) {
        routes.put(path, new Route(auth, wrapped, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
                String name = path.substring(6);
                String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
                send(ex, 200, type, files.get(name));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "application/json;charset=UTF-8", envelope("404", "no such call: " + path, JsonNull.INSTANCE));
                return;
            }
            JsonElement reply;
            try {
                Call call = read(ex);
                if (route.auth && call.account == null) {
                    throw new Fail(UNAUTHORIZED, "登录已失效，请重新登录");
                }
                JsonElement data;
                synchronized (this) {
                    data = route.handler.handle(call);
                }
                reply = route.wrapped ? envelope("0", "success", data) : data;
            } catch (Fail f) {
                reply = envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", envelope("500", String.valueOf(e), JsonNull.INSTANCE));
        }
    }

    private static byte[] envelopeBytes(JsonObject o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : envelopeBytes((JsonObject) body);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private Call read(HttpExchange ex) throws IOException {
        Call call = new Call();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                call.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            call.parts = multipart(raw, type.substring(type.indexOf("boundary=") + 9));
        } else if (raw.length > 0) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                call.body = e.getAsJsonObject();
            }
        }
        for (String cookie : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String c : cookie.split(";")) {
                if (c.trim().startsWith("ut=")) {
                    call.ut = c.trim().substring(3);
                }
            }
        }
        call.account = call.ut == null ? null : sessions.get(call.ut);
        return call;
    }

    private static Map<String, Part> multipart(byte[] raw, String boundary) {
        Map<String, Part> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(raw, delimiter, headerStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(raw, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Part part = new Part();
            part.fileName = fileName.find() ? fileName.group(1) : null;
            int dataStart = headerEnd + 4;
            part.data = java.util.Arrays.copyOfRange(raw, dataStart, next - 2);
            if (name.find()) {
                parts.put(name.group(1), part);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- state helpers shared by the calls

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    long newId() {
        return ++nextId;
    }

    /** Keeps an uploaded file and gives the URL it is served at. */
    String keep(String name, byte[] data) {
        String key = newId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, data);
        return base + "files/" + key;
    }

    JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (filter.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    public JsonObject row(String table, Predicate<JsonObject> filter) {
        List<JsonObject> list = rows(table, filter);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The stores the session's account may manage. */
    List<JsonObject> stores(Call call) {
        long merchantId = num(call.account, "merchantId");
        return rows("stores", s -> num(s, "merchantId") == merchantId);
    }

    JsonObject store(Call call, long storeId) {
        for (JsonObject s : stores(call)) {
            if (num(s, "storeId") == storeId) {
                return s;
            }
        }
        throw fail("无权访问该门店");
    }

    boolean ownsStore(Call call, long storeId) {
        return stores(call).stream().anyMatch(s -> num(s, "storeId") == storeId);
    }

    static JsonArray page(List<? extends JsonElement> list, int page, int size) {
        JsonArray out = new JsonArray();
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            out.add(list.get(i).deepCopy());
        }
        return out;
    }

    static JsonObject bareList(int total, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("message", "success");
        o.addProperty("total", total);
        o.add("data", data);
        return o;
    }

    static JsonElement get(JsonObject o, String path) {
        JsonElement e = o;
        for (String key : path.split("\\.")) {
            if (e == null || !e.isJsonObject() || !e.getAsJsonObject().has(key)) {
                return null;
            }
            e = e.getAsJsonObject().get(key);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String path) {
        JsonElement e = get(o, path);
        return e == null ? null : e.getAsString();
    }

    static long num(JsonObject o, String path) {
        String s = str(o, path);
        return s == null || s.isEmpty() ? 0 : new BigDecimal(s).longValue();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static BigDecimal money(String s, String what) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            throw fail(what + "格式不正确");
        }
    }

    static JsonPrimitive ok() {
        return new JsonPrimitive(true);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Parses "2024-3-5" or "2024-03-05" (a time after it is ignored) to a comparable "2024-03-05". */
    static String date(String s) {
        if (empty(s)) {
            return null;
        }
        String[] p = s.trim().split("[ T]")[0].split("-");
        try {
            return String.format("%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw fail("日期格式不正确");
        }
    }
}
