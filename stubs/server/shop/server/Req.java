// Stand-in for the shop's backend (part of the server stand-in): one request (query + form params, token).
package shop.server;

import java.util.Map;

public class Req {
    public final ShopServer server;
    public final Db db;
    public final String method;
    public final String path;
    public final Map<String, String> params;
    public final String token;
    String msg = "ok";
    Object raw;

    Req(ShopServer server, String method, String path, Map<String, String> params, String token) {
        this.server = server;
        this.db = server.db;
        this.method = method;
        this.path = path;
        this.params = params;
        this.token = token == null ? "" : token;
    }

    public boolean has(String k) {
        String v = params.get(k);
        return v != null && !v.isEmpty();
    }

    public String str(String k) {
        return str(k, "");
    }

    public String str(String k, String def) {
        String v = params.get(k);
        return v == null || v.isEmpty() ? def : v.trim();
    }

    public int num(String k, int def) {
        try {
            return (int) Double.parseDouble(str(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double dbl(String k, double def) {
        try {
            return Double.parseDouble(str(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // Page number, 1-based ("page" param, default 1).
    public int page() {
        return Math.max(1, num("page", 1));
    }

    // Message of a successful answer (default "ok").
    public void msg(String m) {
        msg = m;
    }

    // Answer with obj as it is, without the {"code","msg","data"} envelope.
    public void raw(Object obj) {
        raw = obj;
    }

    public Db.User userOrNull() {
        return db.userByToken(token);
    }

    public Db.User user() {
        Db.User u = userOrNull();
        if (u == null) {
            throw new Fail(401, "请先登录");
        }
        return u;
    }
}
