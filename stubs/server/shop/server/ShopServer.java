// Stand-in for the shop's backend (https://api.shop.example/ and the seven other hosts of the app, one backend):
// a small HTTP server on the JDK's com.sun.net.httpserver, answering {"code":1,"msg":...,"data":...} as HTTP 200.
package shop.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShopServer {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    public final Db db;
    private final List<Area> areas = new ArrayList<>();
    private final Map<String, Api> apis = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private ShopServer(int port) throws IOException {
        db = Db.load();
        areas.add(new AccountApi());
        areas.add(new MemberApi());
        areas.add(new CatalogueApi());
        areas.add(new HomeApi());
        areas.add(new HourApi());
        areas.add(new CartApi());
        areas.add(new OrderApi());
        areas.add(new PayApi());
        areas.add(new AddressApi());
        areas.add(new MoneyApi());
        areas.add(new InvoiceApi());
        areas.add(new RefundApi());
        areas.add(new GroupApi());
        for (Area a : areas) {
            a.register(this);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
    }

    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("shop server: " + e, e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // The registered area of that class (null if none).
    public <T extends Area> T area(Class<T> c) {
        for (Area a : areas) {
            if (c.isInstance(a)) {
                return c.cast(a);
            }
        }
        return null;
    }

    // Registers an endpoint; the path as the app writes it (matched without case, repeated slashes ignored).
    public void on(String path, Api api) {
        apis.put(key(path), api);
    }

    private static String key(String path) {
        String p = ("/" + path).replaceAll("/+", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.toLowerCase(Locale.ROOT);
    }

    // A JSON object from key/value pairs: obj("id", 1, "title", "x").
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    public static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Map<String, Object> out = new LinkedHashMap<>();
        // the request target as sent ("//api/x" must not be read as a host name)
        String target = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
        String rawQuery = target.contains("?") ? target.substring(target.indexOf('?') + 1) : null;
        String asSent = URLDecoder.decode(target.split("[?#]", 2)[0], StandardCharsets.UTF_8);
        String path = key(asSent);
        if (path.startsWith("/uploads/")) {
            sendUpload(ex, path.substring(9));
            return;
        }
        Object raw = null;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(rawQuery, params);
            byte[] body = readAll(ex.getRequestBody());
            if (body.length > 0) {
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
                String text = new String(body, StandardCharsets.UTF_8);
                if (type.contains("json")) {
                    parseJson(text, params);
                } else if (type.contains("multipart/form-data")) {
                    parseMultipart(text, type, params);
                } else {
                    parseForm(text, params);
                }
            }
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) {
                token = params.get("token");
            }
            Req r = new Req(this, ex.getRequestMethod(), path, params, token);
            Api api = apis.get(path);
            Object data = null;
            int code = 1;
            if (api == null) {
                status = 404;
                code = 404;
                r.msg = "no such endpoint: " + path;
            } else {
                try {
                    synchronized (db) {
                        data = api.call(r);
                    }
                } catch (Fail f) {
                    code = f.code;
                    r.msg = f.getMessage();
                    data = f.data;
                }
            }
            raw = r.raw;
            out.put("code", code);
            out.put("msg", r.msg);
            out.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            out.put("data", data);
            System.out.println("shop.server " + ex.getRequestMethod() + " " + asSent + " -> " + code);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out.clear();
            out.put("code", 500);
            out.put("msg", String.valueOf(e));
            out.put("data", null);
        }
        byte[] bytes = GSON.toJson(raw != null ? raw : out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // Both seed files as text, read at the first picture asked for.
    private String seed;

    // Images kept by /api/Upload/imgUpload (data URIs), served back by name; a picture the seed data names (goods, banners,
    // icons..., which nobody uploaded) gets a placeholder made here; any other name is not found.
    private void sendUpload(HttpExchange ex, String name) throws IOException {
        String uri;
        synchronized (db) {
            uri = db.uploads.get(name);
        }
        byte[] bytes = new byte[0];
        String type = "image/png";
        int status = 404;
        if (uri == null) {
            if (seed == null) {
                seed = seedText();
            }
            if (seed.contains("uploads/" + name + "\"") || seed.contains("uploads/" + name + "\\\"")) {
                bytes = placeholder(name);
                status = 200;
            }
        } else {
            int comma = uri.indexOf(',');
            if (uri.startsWith("data:") && comma > 0) {
                type = uri.substring(5, comma).replace(";base64", "");
            }
            try {
                bytes = java.util.Base64.getMimeDecoder().decode(comma >= 0 ? uri.substring(comma + 1) : uri);
                status = 200;
            } catch (IllegalArgumentException e) {
                status = 404;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // Both seed files as text: the pictures the data names.
    private static String seedText() throws IOException {
        return new String(readAll(ShopServer.class.getResourceAsStream("/shop/server/seed.json")), StandardCharsets.UTF_8)
                + new String(readAll(ShopServer.class.getResourceAsStream("/shop/server/settings.json")), StandardCharsets.UTF_8);
    }

    // A plain PNG: one solid disc on a light ground, its colour from the name so pictures tell apart.
    private static byte[] placeholder(String name) throws IOException {
        int size = 240;
        int colour = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 256f, 0.55f, 0.85f);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int dx = x - size / 2;
                int dy = y - size / 2;
                img.setRGB(x, y, dx * dx + dy * dy < size * size * 9 / 64 ? colour : 0xF2F2F2);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseJson(String s, Map<String, String> into) {
        JsonElement e = JsonParser.parseString(s);
        if (!e.isJsonObject()) {
            return;
        }
        JsonObject o = e.getAsJsonObject();
        for (String k : o.keySet()) {
            JsonElement v = o.get(k);
            into.put(k, v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    // Text fields of a multipart/form-data body.
    private static void parseMultipart(String s, String type, Map<String, String> into) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        for (String part : s.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String h = part.substring(0, head);
            int n = h.indexOf("name=\"");
            if (n < 0) {
                continue;
            }
            String name = h.substring(n + 6, h.indexOf('"', n + 6));
            String v = part.substring(head + 4);
            if (v.endsWith("\r\n")) {
                v = v.substring(0, v.length() - 2);
            }
            into.put(name, v);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        ShopServer s = start(port);
        System.out.println("shop server on http://127.0.0.1:" + s.getPort());
    }
}
