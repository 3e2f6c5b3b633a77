// Stand-in for the app's backend server, which can't be had: an HTTP server on 127.0.0.1 that
// answers every endpoint of app.api.ApiService with the JSON keys the app's DTOs declare, keeping
// its state in memory, seeded from seed.json beside this file. SMS codes go to System.out.
package standin.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

public final class StandInServer {
    interface Route { JsonElement handle(Req r) throws Exception; }

    /** One request as the routes see it; me is the carrier the token belongs to. */
    static final class Req {
        String method, path, token;
        final Map<String, String> query = new HashMap<>();
        JsonElement body;
        JsonObject me;

        long ql(String k) { String v = query.get(k); return v == null || v.isEmpty() ? 0 : Long.parseLong(v); }
        int qi(String k) { return (int) ql(k); }
        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
    }

    /** Thrown by a route: answered as Result false with the message. */
    static final class Fail extends RuntimeException { Fail(String m) { super(m); } }

    static final Gson GSON = new Gson();
    /** Reachable without a token; img/ and download/ are public too. */
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("api/security/valid-image",
            "api/security/send-valid-code", "api/security/login", "api/version/android", "api/util/ads", "api/util/agreement"));

    final HttpServer http;
    final String base;
    final Map<String, Route> routes = new HashMap<>();
    /** Seeded tables (carriers, goods, transports, …), all rows keyed like the DTOs; "_" keys stay here. */
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final JsonObject seed;
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    byte[] apk;
    long seq = 1000;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String text;
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/server/seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
        }
        seed = new JsonParser().parse(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(stamp(row.getAsJsonObject()));
            tables.put(e.getKey(), rows);
        }
        // Every seeded picture is drawn once: a tile in a colour of its own with its name on it.
        Matcher m = Pattern.compile(Pattern.quote(base) + "img/([\\w.-]+)").matcher(text);
        while (m.find()) images.computeIfAbsent(m.group(1), n -> png(tile(n), "png"));
        SecurityApi.register(this);
        WalletApi.register(this);
        FreightApi.register(this);
        http.createContext("/", this::handle);
    }

    public static StandInServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StandInServer s = new StandInServer(port);
        s.http.start();
        System.setProperty("ralritec.api.baseUrl", s.baseUrl());
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[standin] backend stand-in listening at " + s.baseUrl());
    }

    void route(String key, Route r) { routes.put(key, r); }

    private synchronized void handle(HttpExchange x) throws IOException {
        try {
            Req r = new Req();
            r.method = x.getRequestMethod();
            r.path = x.getRequestURI().getPath().substring(1);
            String q = x.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            String raw = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (r.method.equals("GET") && r.path.startsWith("img/")) {
                byte[] img = images.get(r.path.substring(4));
                if (img == null) send(x, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                else send(x, 200, img[0] == (byte) 0xFF ? "image/jpeg" : "image/png", img);
                return;
            }
            if (r.method.equals("GET") && r.path.startsWith("download/") && r.path.endsWith(".apk")) {
                send(x, 200, "application/vnd.android.package-archive", apk());
                return;
            }
            Route route = routes.get(r.method + " " + r.path);
            if (route == null) { json(x, 404, env(false, "没有这个接口: " + r.method + " " + r.path)); return; }
            if (!raw.isBlank()) r.body = new JsonParser().parse(raw);
            r.token = x.getRequestHeaders().getFirst("Authorization");
            Long id = r.token == null ? null : tokens.get(r.token);
            r.me = id == null ? null : row("carriers", c -> l(c, "Id") == id);
            boolean closed = r.me != null && b(r.me, "_Closed") && !r.path.equals("api/security/logout");
            if (!PUBLIC.contains(r.path) && (r.me == null || closed)) { json(x, 401, env(false, "请先登录")); return; }
            JsonElement out;
            try {
                out = route.handle(r);
            } catch (Fail f) {
                out = env(false, f.getMessage());
            }
            json(x, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            json(x, 500, env(false, "服务器错误: " + e));
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void json(HttpExchange x, int code, JsonElement body) throws IOException {
        send(x, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }

    // ---- envelopes: {"Result","ResultCode","Msg","Data"} and, for lists, "Total"

    static JsonObject env(boolean ok, String msg) {
        JsonObject o = new JsonObject();
        put(o, "Result", ok, "ResultCode", ok ? 0 : 1, "Msg", msg);
        return o;
    }

    static JsonObject ok(Object data) {
        JsonObject o = env(true, "操作成功");
        o.add("Data", data instanceof JsonObject ? pub((JsonObject) data) : GSON.toJsonTree(data));
        return o;
    }

    /** One page of rows: skip/take over the whole list, Total counting all of it. */
    static JsonObject page(List<JsonObject> rows, int skip, int take) {
        JsonObject o = env(true, "操作成功");
        o.addProperty("Total", rows.size());
        JsonArray a = new JsonArray();
        rows.stream().skip(Math.max(0, skip)).limit(take > 0 ? take : 20).forEach(row -> a.add(pub(row)));
        o.add("Data", a);
        return o;
    }

    /** Paging by cursor: rows newest first, those below lastId (all when 0). */
    static JsonObject pageAfter(List<JsonObject> rows, long lastId, int take) {
        rows.sort(Comparator.comparingLong((JsonObject o) -> l(o, "Id")).reversed());
        JsonObject p = page(rows.stream().filter(o -> lastId <= 0 || l(o, "Id") < lastId).collect(Collectors.toList()), 0, take);
        p.addProperty("Total", rows.size());
        return p;
    }

    /** Sets key/value pairs on o (text, numbers, flags, JSON or null). */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A copy without the server's own "_" keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue());
        return c;
    }

    // ---- tables and fields

    List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    List<JsonObject> rows(String name, Predicate<JsonObject> p) { return table(name).stream().filter(p).collect(Collectors.toList()); }

    JsonObject row(String name, Predicate<JsonObject> p) { return table(name).stream().filter(p).findFirst().orElse(null); }

    List<JsonObject> mine(String name, Req r) { return rows(name, o -> l(o, "_CarrierId") == l(r.me, "Id")); }

    long nextId() { return ++seq; }

    static long l(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }

    static int i(JsonObject o, String k) { return (int) l(o, k); }

    static double d(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }

    static boolean b(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static JsonObject o(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static Fail fail(String msg) { return new Fail(msg); }

    // ---- time: Date fields go out as ISO-8601 with a zone, their Str* twins as display text

    static String iso(long ms) { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date(ms)); }

    static String text(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms)); }

    /** Sets <name>Dt and Str<name>Dt to the time given. */
    static void at(JsonObject o, String name, long ms) {
        o.addProperty(name + "Dt", iso(ms));
        o.addProperty("Str" + name + "Dt", text(ms));
    }

    /** Seed rows give "_Ago" (minutes before start): their CreateDt is set from it. */
    private static JsonObject stamp(JsonObject o) {
        if (o.has("_Ago")) at(o, "Create", System.currentTimeMillis() - l(o, "_Ago") * 60_000L);
        return o;
    }

    // ---- pictures and the APK

    static BufferedImage tile(String name) {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((name.hashCode() & 0xFFFF) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, 240, 240);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 22));
        String label = name.replaceFirst("\\.\\w+$", "");
        g.drawString(label, Math.max(4, 120 - g.getFontMetrics().stringWidth(label) / 2), 128);
        g.dispose();
        return img;
    }

    static byte[] png(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The package the version info names: a zip holding the version's name and notes. */
    private byte[] apk() throws IOException {
        if (apk == null) {
            JsonObject v = seed.getAsJsonObject("version");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("assets/version.txt"));
                zip.write((s(v, "AndroidVersion") + " (" + l(v, "AndroidVersionCode") + ")\n" + s(v, "Comment")).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            apk = out.toByteArray();
        }
        return apk;
    }
}
