// Stand-in for the shop's backend (part of the server stand-in): the home page, its goods-group tabs, daily new
// goods, orders on the way, promotion texts and the new member's coupon pack.
package shop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shop.server.ShopServer.list;
import static shop.server.ShopServer.obj;

public class HomeApi implements Area {

    @Override
    public void register(ShopServer s) {
        s.on("/api/v6/index/index", r -> index(r));
        s.on("/api/v10/goods/goodsGroup", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.GoodsGroup g : r.db.goodsGroups) {
                l.add(obj("id", g.id, "name", g.name, "sub_name", g.sub_name));
            }
            return l;
        });
        s.on("/api/v11/goods/goodsGroupList", r -> {
            int group = r.num("group_id", 0);
            List<Db.Goods> l = new ArrayList<>();
            for (Db.Goods g : CatalogueApi.onSale(r.db)) {
                if (g.groups.contains(group)) {
                    l.add(g);
                }
            }
            return obj("list", CatalogueApi.items(r, l, r.page()));
        });
        s.on("/api/v11/goods/dailyNewGoodsList", r -> {
            List<Db.Goods> l = new ArrayList<>();
            for (Db.Goods g : CatalogueApi.onSale(r.db)) {
                if (g.isnew == 1) {
                    l.add(g);
                }
            }
            l.sort((a, b) -> Long.compare(b.createtime, a.createtime));
            return obj("title", "每日上新", "sub_title", "新品抢先看", "list", CatalogueApi.items(r, l, r.page()));
        });
        s.on("/api/v6/index/allWaitOrderInfo", r -> {
            List<Map<String, Object>> l = onTheWay(r.db, r.user());
            String mobile = "";
            if (!l.isEmpty() && l.get(0).get("express_er") instanceof Map) {
                Object m = ((Map<?, ?>) l.get(0).get("express_er")).get("mobile");
                mobile = m == null ? "" : m.toString();
            }
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> o : l) {
                orders.add(obj("id", o.get("id"), "express_status", String.valueOf(o.get("express_status"))));
            }
            return obj("order_status_text", l.isEmpty() ? "" : "您有" + l.size() + "个订单正在配送中", "mobile", mobile,
                    "order_list", orders);
        });
        s.on("/api/v6/index/allWaitConfirm", r -> onTheWay(r.db, r.user()));
        s.on("/api/v1/Index/eachenough", r -> {
            // promotion texts: the full-reduction offers, then the shop's own texts
            List<String> t = new ArrayList<>();
            for (Db.FullReduction f : r.db.fullReductions) {
                t.add("满" + trim(f.full) + "减" + trim(f.redu));
            }
            Map<String, Object> m = obj();
            for (int i = 1; i <= 5; i++) {
                String own = MemberApi.str(r.db.home, "txt" + i);
                m.put("txt" + i, i <= t.size() && own.isEmpty() ? t.get(i - 1) : own);
            }
            return m;
        });
        s.on("/api/v7/coupon/setFriendsCoupons", r -> {
            Db.User u = r.user();
            if (u.friendsCoupons) {
                throw new Fail(0, "您已领取过新人礼包");
            }
            for (Db.Coupon c : r.db.coupons) {
                if (c.newer == 1) {
                    r.db.giveCoupon(u, c);
                }
            }
            u.friendsCoupons = true;
            r.msg("领取成功");
            return null;
        });
    }

    static List<Map<String, Object>> onTheWay(Db db, Db.User u) {
        return db.orders == null ? new ArrayList<>() : db.orders.onTheWay(u);
    }

    private static String trim(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : Db.money(v);
    }

    // FirstpageBean data: the shop's blocks from the seed plus categories, flash sale and new-member parts.
    private static Object index(Req r) {
        Db db = r.db;
        Db.User u = r.userOrNull();
        JsonObject home = db.home.deepCopy();
        home.remove("new_try1");
        for (int i = 1; i <= 5; i++) {
            home.remove("txt" + i);
        }
        Map<String, Object> d = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : home.entrySet()) {
            d.put(e.getKey(), e.getValue());
        }
        List<Object> cat = new ArrayList<>();
        for (Db.Category c : db.categories) {
            if (c.parentid == 0) {
                cat.add(obj("id", c.id, "name", c.name, "advimg", c.advimg));
            }
        }
        d.put("cat", cat);
        d.put("hour", obj("first", flash(db, u)));
        presales(db, u, d);
        // new member: coupon pack and the trial goods the member has not yet ordered at the newcomer price
        JsonObject nt = db.home.has("new_try1") ? db.home.getAsJsonObject("new_try1") : new JsonObject();
        List<Object> coupons = new ArrayList<>();
        for (Db.Coupon c : db.coupons) {
            if (c.newer == 1) {
                coupons.add(obj("deduct", Db.money(c.deduct), "title", c.couponname));
            }
        }
        List<Object> trial = new ArrayList<>();
        if (nt.has("goods")) {
            for (JsonElement e : nt.getAsJsonArray("goods")) {
                JsonObject t = e.getAsJsonObject();
                Db.Goods g = db.goods(t.get("id").getAsInt());
                if (g == null || g.status != 1 || u != null && u.newerTried.contains(g.id)) {
                    continue;
                }
                int optionid = t.has("optionid") ? t.get("optionid").getAsInt() : 0;
                Db.Option o = Db.option(g, optionid);
                trial.add(obj("id", g.id, "optionid", optionid, "title", g.title, "thumb", g.thumb,
                        "price", Db.money(t.get("price").getAsDouble()),
                        "marketprice", Db.money(o != null ? o.marketprice : g.marketprice),
                        "stock", Db.stock(g, optionid), "cart", CatalogueApi.cart(db, u, g.id, optionid)));
            }
        }
        boolean got = u != null && u.friendsCoupons;
        d.put("new_try1", obj("bg_img", MemberApi.str(nt, "bg_img"),
                "coupon", obj("is_get", got ? "y" : "n", "list", coupons, "title1", MemberApi.str(nt, "title1"),
                        "title2", MemberApi.str(nt, "title2")),
                "newer_try", obj("goods", trial, "header_title", MemberApi.str(nt, "header_title"),
                        "title", MemberApi.str(nt, "title"))));
        JsonObject welfare = db.home.has("newWelfare") ? db.home.getAsJsonObject("newWelfare") : new JsonObject();
        d.put("newWelfare", obj("isnewer", got || coupons.isEmpty() ? 0 : 1, "respthumb", MemberApi.str(welfare, "respthumb")));
        return d;
    }

    // FirstpageBean presale (the presale pill: the presales not over yet, running ones first, "0" = pay the deposit,
    // "1" = to come) and newpresell (the pre-heat strip: the first of them and those of the same state, status "1"
    // running with the seconds left, "0" to come with its start).
    private static void presales(Db db, Db.User u, Map<String, Object> d) {
        long now = Db.now();
        List<Db.Presell> ps = new ArrayList<>();
        for (Db.Presell p : db.presells) {
            Db.Goods g = db.goods(p.goodsid);
            if (p.end > now && g != null && g.status == 1) {
                ps.add(p);
            }
        }
        ps.sort(java.util.Comparator.comparingLong(p -> Math.max(p.start, now)));
        List<Object> list = new ArrayList<>();
        List<Object> goods = new ArrayList<>();
        for (Db.Presell p : ps) {
            Db.Goods g = db.goods(p.goodsid);
            Db.Option o = Db.option(g, p.optionid);
            String old = Db.money(o != null ? o.price : g.price);
            boolean on = p.start <= now;
            list.add(obj("title", g.title, "thumb", g.thumb, "presellprice", Db.money(p.price), "productprice", old,
                    "state", on ? "0" : "1"));
            if (on == ps.get(0).start <= now) {
                goods.add(obj("goods_id", g.id, "optionid", p.optionid, "option_title", o != null ? o.title : g.unit,
                        "title", g.title, "thumb", g.thumb, "price", Db.money(p.price), "yuanprice", old,
                        "cardprice", Db.money(p.price), "marketprice", Db.money(CartApi.marketprice(g, p.optionid)),
                        "price_type", "2", "cart", CatalogueApi.cart(db, u, g.id, p.optionid),
                        "is_enoughgift", "off", "is_half", "off"));
            }
        }
        JsonObject set = db.home.has("presale") ? db.home.getAsJsonObject("presale").getAsJsonObject("presales") : new JsonObject();
        d.put("presale", obj("presales", obj("name", MemberApi.str(set, "name"), "title", MemberApi.str(set, "title"),
                "status", ps.isEmpty() ? "0" : "1"), "list", list));
        List<Object> strip = new ArrayList<>();
        if (!ps.isEmpty()) {
            Db.Presell f = ps.get(0);
            boolean on = f.start <= now;
            strip.add(obj("id", String.valueOf(f.id), "list_tags_img", "", "status", on ? "1" : "0",
                    "time", on ? "" : Db.date(f.start).substring(5, 16) + " 开始", "times", (int) (on ? f.end - now : f.start - now),
                    "goodss", goods));
        }
        d.put("newpresell", strip);
    }

    // FirstpageBean hour.first: the running (or next) slot, its goods dealt over the four home banners.
    private static Map<String, Object> flash(Db db, Db.User u) {
        List<List<Object>> lists = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            lists.add(new ArrayList<>());
        }
        List<Db.HourSlot> slots = HourApi.slots(db);
        Map<String, Object> f = slots.isEmpty() ? obj("hour", 0, "now_hour", "off", "last_hour", 0, "last_title", "",
                "last_str", "") : HourApi.slot(slots.get(0));
        if (!slots.isEmpty()) {
            int i = 0;
            for (Db.HourGoods h : db.hourGoods) {
                if (h.hourId == slots.get(0).id && db.goods(h.goodsid) != null) {
                    lists.get(i++ % 4).add(HourApi.item(db, u, h));
                }
            }
        }
        f.put("list", list());
        for (int i = 0; i < 4; i++) {
            f.put("list" + (i + 1), lists.get(i));
        }
        return f;
    }
}
