// Stand-in for the shop's backend (part of the server stand-in): the member's cart (lines of goods/option and
// quantity, ticked or not), its totals, delivery fee and the address it is priced for.
package shop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shop.server.ShopServer.list;
import static shop.server.ShopServer.obj;

public class CartApi implements Area {
    final List<Line> lines = new ArrayList<>();
    private Db db;

    static class Line {
        int id;
        int uid;
        int goodsid;
        int optionid;
        int total;
        int selected = 1;
    }

    @Override
    public void register(ShopServer s) {
        db = s.db;
        s.db.carts = (u, goodsid, optionid) -> {
            int n = 0;
            for (Line l : of(u)) {
                n += l.goodsid == goodsid && (optionid < 0 || l.optionid == optionid) ? l.total : 0;
            }
            return n;
        };
        Api add = r -> {
            Db.User u = r.user();
            add(r.db, u, r.num("id", 0), r.num("optionid", 0), Math.max(1, r.num("total", 1)));
            r.msg("加入购物车成功");
            return obj("total", count(u));
        };
        s.on("/api/v11/cart/add", add);
        s.on("/api/cart/add", add);
        s.on("/api/v3/cart/add", add);
        s.on("/api/v11/cart/cartList", r -> page(r, r.user()));
        s.on("/api/v10/cart/cartTotal", r -> obj("total", count(r.user())));
        s.on("/api/v10/cart/update", r -> {
            Db.User u = r.user();
            Line l = line(u, r.num("id", 0));
            int total = r.num("total", 0);
            if (total < 1) {
                throw new Fail(0, "数量不能小于1");
            }
            Db.Goods g = r.db.goods(l.goodsid);
            if (g != null && total > Db.stock(g, l.optionid)) {
                throw new Fail(0, "库存不足，最多可购买" + Db.stock(g, l.optionid) + g.unit);
            }
            l.total = total;
            r.msg("修改成功");
            return null;
        });
        s.on("/api/v10/cart/select", r -> {
            Db.User u = r.user();
            int sel = r.num("select", 1) == 1 ? 1 : 0;
            String ids = r.str("ids");
            for (Line l : of(u)) {
                if (ids.equals("all") || ("," + ids + ",").contains("," + l.id + ",")) {
                    l.selected = sel;
                }
            }
            return null;
        });
        s.on("/api/cart/remove", r -> {
            Db.User u = r.user();
            String ids = "," + r.str("ids") + ",";
            if (!lines.removeIf(l -> l.uid == u.id && ids.contains("," + l.id + ","))) {
                throw new Fail(0, "商品不在购物车中");
            }
            r.msg("删除成功");
            return null;
        });
    }

    // ---- used by the order area ----

    List<Line> of(Db.User u) {
        List<Line> l = new ArrayList<>();
        for (Line x : lines) {
            if (x.uid == u.id) {
                l.add(x);
            }
        }
        return l;
    }

    // Ticked lines that can be bought now.
    List<Line> ticked(Db db, Db.User u) {
        List<Line> l = new ArrayList<>();
        for (Line x : of(u)) {
            if (x.selected == 1 && why(db, x).isEmpty()) {
                l.add(x);
            }
        }
        return l;
    }

    // Why a line can't be bought ("" when it can).
    static String why(Db db, Line l) {
        Db.Goods g = db.goods(l.goodsid);
        if (g == null || g.status != 1) {
            return "商品已下架";
        }
        if (!g.options.isEmpty() && Db.option(g, l.optionid) == null) {
            return "规格已失效";
        }
        int stock = Db.stock(g, l.optionid);
        if (stock <= 0) {
            return "商品已售罄";
        }
        return l.total > stock ? "库存不足" : "";
    }

    // Flash-sale entry that prices `total` of the goods/option now (running, within its limit and stock), or null.
    static Db.HourGoods hour(Db db, Db.Goods g, int optionid, int total) {
        Db.HourGoods h = db.runningHour(g.id, optionid);
        return h != null && total <= h.maxbuy && total <= h.stock - h.sold ? h : null;
    }

    // Running presale that prices `total` of the goods/option now (within its stock), or null.
    static Db.Presell presell(Db db, Db.Goods g, int optionid, int total) {
        long now = Db.now();
        for (Db.Presell p : db.presells) {
            if (p.goodsid == g.id && (p.optionid == 0 || p.optionid == optionid) && now >= p.start && now < p.end
                    && p.sold + total <= p.stock) {
                return p;
            }
        }
        return null;
    }

    // Unit price of `total` of goods/option now: flash-sale price, else presale price, else option price, else goods
    // price.
    static double price(Db db, Db.Goods g, int optionid, int total) {
        Db.HourGoods h = hour(db, g, optionid, total);
        if (h != null) {
            return h.price;
        }
        Db.Presell p = presell(db, g, optionid, total);
        if (p != null) {
            return p.price;
        }
        Db.Option o = Db.option(g, optionid);
        return o != null ? o.price : g.price;
    }

    // Newcomer offer (seed home new_try1.goods entry) that prices the line: its member has not yet ordered the goods
    // at the newcomer price and takes no more than its max_buy; or null.
    static JsonObject newer(Db db, Line l) {
        Db.User u = db.user(l.uid);
        JsonObject nt = db.home.has("new_try1") ? db.home.getAsJsonObject("new_try1") : new JsonObject();
        if (u == null || !nt.has("goods") || u.newerTried.contains(l.goodsid)) {
            return null;
        }
        for (JsonElement e : nt.getAsJsonArray("goods")) {
            JsonObject t = e.getAsJsonObject();
            int optionid = t.has("optionid") ? t.get("optionid").getAsInt() : 0;
            if (t.get("id").getAsInt() == l.goodsid && optionid == l.optionid && l.total <= max(t)) {
                return t;
            }
        }
        return null;
    }

    static int max(JsonObject newer) {
        return newer.has("max_buy") ? newer.get("max_buy").getAsInt() : 1;
    }

    // Unit price of the line for its member: the newcomer price, else as price(db, g, optionid, total).
    static double price(Db db, Line l) {
        JsonObject t = newer(db, l);
        return t != null ? t.get("price").getAsDouble() : price(db, db.goods(l.goodsid), l.optionid, l.total);
    }

    // The line's kind of price as the cart and the checkout show it.
    static String vip(Db db, Line l) {
        Db.Goods g = db.goods(l.goodsid);
        return newer(db, l) != null ? "newer_try" : hour(db, g, l.optionid, l.total) != null ? "hour"
                : presell(db, g, l.optionid, l.total) != null ? "presell" : "member";
    }

    // The line's newer_try block (id 0 and price "0" when no newcomer offer prices it).
    static Map<String, Object> newerTry(Db db, Line l) {
        JsonObject t = newer(db, l);
        int id = t == null ? 0 : t.get("try_id").getAsInt();
        return obj("id", id, "try_id", id, "goodsid", l.goodsid, "optionid", l.optionid,
                "price", t == null ? "0" : Db.money(t.get("price").getAsDouble()), "max_buy", t == null ? 0 : max(t));
    }

    static double marketprice(Db.Goods g, int optionid) {
        Db.Option o = Db.option(g, optionid);
        double m = o != null ? o.marketprice : g.marketprice;
        return m > 0 ? m : o != null ? o.price : g.price;
    }

    static String optionTitle(Db.Goods g, int optionid) {
        Db.Option o = Db.option(g, optionid);
        return o == null ? "" : o.title;
    }

    // Delivery fee for goods worth `amount` (the shop's terms in seed.json "dispatch"): none for pickup or from
    // the free-delivery amount on.
    static double dispatch(Db db, double amount, boolean pickup) {
        return pickup || amount <= 0 || amount >= freeFrom(db) ? 0 : term(db, "dispatch_price");
    }

    static double freeFrom(Db db) {
        return term(db, "order_freeprice");
    }

    private static double term(Db db, String k) {
        try {
            return db.dispatch.has(k) ? db.dispatch.get(k).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // Full-reduction promotions (seed.json "fullReductions") on the ticked lines: the amount taken off; the cart's
    // promotion bars go to `info` when given.
    static double reduction(Db db, List<Line> lines, List<Object> info) {
        double off = 0;
        for (Db.FullReduction fr : db.fullReductions) {
            double amount = 0;
            boolean in = false;
            for (Line l : lines) {
                Db.Goods g = db.goods(l.goodsid);
                if (g != null && fr.goods.contains(g.id)) {
                    in = true;
                    amount += l.selected == 1 && why(db, l).isEmpty() ? price(db, l) * l.total : 0;
                }
            }
            boolean met = amount >= fr.full;
            off += met ? fr.redu : 0;
            if (info == null || !in) {
                continue;
            }
            List<Object> goods = new ArrayList<>();
            for (int id : fr.goods) {
                Db.Goods g = db.goods(id);
                if (g != null) {
                    goods.add(obj("id", String.valueOf(g.id), "option_id", "0", "thumb", g.thumb, "title", g.title));
                }
            }
            info.add(obj("title", fr.title, "type", "1", "type_text", "满减",
                    "text", met ? "已满" + Db.money(fr.full) + "元，已减" + Db.money(fr.redu) + "元"
                            : "还差" + Db.money(fr.full - amount) + "元可减" + Db.money(fr.redu) + "元",
                    "rule", obj("full", Db.money(fr.full), "redu", Db.money(fr.redu), "max_redu", "0"),
                    "rule_text", fr.title, "redued", met ? Db.money(fr.redu) : "0", "next_redu", Db.money(fr.redu),
                    "start_time", "", "end_time", "", "active_id", String.valueOf(fr.id), "go_buy_more", met ? 0 : 1,
                    "goods_list", goods));
        }
        return off;
    }

    // Full-gift plans (seed.json "fullGifts") that ticked lines worth `worth` (after reductions) earn: the threshold
    // reached and the gift on sale with stock for it.
    static List<Db.FullGift> fullGifts(Db db, double worth) {
        List<Db.FullGift> l = new ArrayList<>();
        for (Db.FullGift fg : db.fullGifts) {
            Db.Goods gift = db.goods(fg.gift);
            if (gift != null && gift.status == 1 && Db.stock(gift, 0) >= fg.give && worth >= fg.enough) {
                l.add(fg);
            }
        }
        return l;
    }

    // Lines ordered: they leave the cart, and a newcomer offer they used is used up.
    void remove(List<Line> l) {
        for (Line x : l) {
            if (newer(db, x) != null) {
                db.user(x.uid).newerTried.add(x.goodsid);
            }
        }
        lines.removeAll(l);
    }

    // ---- own helpers ----

    private void add(Db db, Db.User u, int goodsid, int optionid, int total) {
        Db.Goods g = db.goods(goodsid);
        if (g == null) {
            throw new Fail(0, "商品不存在");
        }
        if (g.status != 1) {
            throw new Fail(0, "商品已下架");
        }
        if (g.options.isEmpty()) {
            optionid = 0;
        } else if (Db.option(g, optionid) == null) {
            throw new Fail(0, "请选择规格");
        }
        Line l = null;
        for (Line x : of(u)) {
            if (x.goodsid == goodsid && x.optionid == optionid) {
                l = x;
            }
        }
        int have = l == null ? 0 : l.total;
        int stock = Db.stock(g, optionid);
        if (have + total > stock) {
            throw new Fail(0, stock <= 0 ? "商品已售罄" : stock <= have ? "库存不足" : "库存不足，最多还可加购" + (stock - have) + g.unit);
        }
        if (l == null) {
            l = new Line();
            l.id = db.nextId();
            l.uid = u.id;
            l.goodsid = goodsid;
            l.optionid = optionid;
            lines.add(l);
        }
        l.total = have + total;
        l.selected = 1;
    }

    private int count(Db.User u) {
        int n = 0;
        for (Line l : of(u)) {
            n += l.total;
        }
        return n;
    }

    private Line line(Db.User u, int id) {
        for (Line l : of(u)) {
            if (l.id == id) {
                return l;
            }
        }
        throw new Fail(0, "商品不在购物车中");
    }

    // The cart page (MyCarBean data), priced for the chosen or default address.
    private Map<String, Object> page(Req r, Db.User u) {
        Db db = r.db;
        AddressApi addr = r.server.area(AddressApi.class);
        boolean pickup = false;
        Map<String, Object> address = obj("addr_title", "", "addr_id", "", "addr_type", "");
        if (addr != null) {
            AddressApi.Address a = r.str("addr_type").equals("store") ? null : r.has("addr_id")
                    ? addr.address(u, r.num("addr_id", 0)) : null;
            AddressApi.SelfAddr sa = r.str("addr_type").equals("store") ? addr.selfAddr(u, r.num("addr_id", 0)) : null;
            if (a == null && sa == null) {
                List<AddressApi.Address> all = addr.addresses(u);
                a = all.isEmpty() ? null : all.get(0);
            }
            if (a != null) {
                address = obj("addr_title", a.full(), "addr_id", String.valueOf(a.id), "addr_type", "address");
            } else if (sa != null) {
                Db.Store st = db.store(sa.storeId);
                pickup = true;
                address = obj("addr_title", st == null ? "" : st.storename, "addr_id", String.valueOf(sa.id), "addr_type", "store");
            }
        }
        List<Object> list = new ArrayList<>();
        List<Object> saleout = new ArrayList<>();
        boolean all = true;
        int n = 0;
        double amount = 0;
        double market = 0;
        for (Line l : of(u)) {
            Db.Goods g = db.goods(l.goodsid);
            String why = why(db, l);
            Map<String, Object> item = item(db, g, l);
            n += l.total;
            if (g == null || (!why.isEmpty() && !why.equals("库存不足"))) {
                item.put("desc", why);
                saleout.add(item);
                continue;
            }
            list.add(item);
            all &= l.selected == 1;
            if (l.selected == 1) {
                amount += price(db, l) * l.total;
                market += marketprice(g, l.optionid) * l.total;
            }
        }
        amount = ShopSettings.round(amount);
        List<Object> info = new ArrayList<>();
        double off = reduction(db, of(u), info);
        double fee = dispatch(db, amount - off, pickup);
        double free = freeFrom(db);
        double need = Math.max(0, free - (amount - off));
        // the gift of each full-gift plan whose threshold the ticked lines reach
        List<Object> gifts = new ArrayList<>();
        for (Db.FullGift fg : fullGifts(db, amount - off)) {
            Db.Goods gift = db.goods(fg.gift);
            gifts.add(obj("enoughgift_link", "", "title", gift.title, "thumb", gift.thumb, "hasoption", "0",
                    "status", "1", "optiontitle", "", "goodsid", String.valueOf(gift.id), "optionid", "0",
                    "give", String.valueOf(fg.give), "enoughgift_title", fg.title));
        }
        return obj("list", list, "saleoutGoods", saleout, "ischeckall", all && !list.isEmpty(),
                "totalprice", Db.money(amount - off), "oldtotalprice", Db.money(market), "goodsTotalPrice", Db.money(market),
                "totalPriceDiscounts", ShopSettings.m0(market - amount), "deductenough", ShopSettings.m0(off), "halfprice_deduct", "0",
                "full_cut_price_deduct", "0", "totalCarNum", n, "address", address, "dispatchmsg", "",
                "dispatch_type", pickup ? "1" : "0",
                "need_free", obj("dispatch_freeprice", Db.money(free), "dispatch_price", Db.money(fee),
                        "need_orderprice", Db.money(free), "order_price", Db.money(amount - off),
                        "last_dispatch_freeprice", Db.money(need)),
                "presell", list(), "enoughGiftMultiGoods", gifts, "full_reduction_info", info);
    }

    private static Map<String, Object> item(Db db, Db.Goods g, Line l) {
        String vip = g == null ? "member" : vip(db, l);
        Db.HourGoods h = vip.equals("hour") ? hour(db, g, l.optionid, l.total) : null;
        Map<String, Object> hour = obj("hgid", 0, "hour_id", 0, "hour", 0, "goodsid", l.goodsid, "optionid", l.optionid,
                "price", "0", "now_hour", "off", "last_hour", 0);
        if (h != null) {
            Db.HourSlot slot = db.hourSlot(h.hourId);
            java.util.Calendar c = java.util.Calendar.getInstance();
            int left = (slot.hour + slot.length - c.get(java.util.Calendar.HOUR_OF_DAY)) * 3600
                    - c.get(java.util.Calendar.MINUTE) * 60 - c.get(java.util.Calendar.SECOND);
            hour = obj("hgid", h.hgid, "hour_id", h.hourId, "hour", slot.hour, "goodsid", h.goodsid, "optionid", l.optionid,
                    "price", Db.money(h.price), "now_hour", "on", "last_hour", left);
        }
        int stock = g == null ? 0 : Db.stock(g, l.optionid);
        return obj("id", l.id, "goodsid", l.goodsid, "status", g == null ? 0 : g.status, "stock", stock,
                "selected", l.selected, "title", g == null ? "" : g.title, "total", l.total,
                "marketprice", g == null ? "0.00" : Db.money(marketprice(g, l.optionid)), "optionstock", stock,
                "hasoption", g == null || g.options.isEmpty() ? 0 : 1, "thumb", g == null ? "" : g.thumb,
                "memberprice", g == null ? "0.00" : Db.money(price(db, l)), "subtitle", g == null ? "" : g.subtitle,
                "optionid", l.optionid, "optiontitle", g == null ? "" : optionTitle(g, l.optionid),
                "unit", g == null ? "" : g.unit, "vip", vip, "cart_number", l.total,
                "presell", obj("list_tags_img", "", "list_tags_pos", 0, "presell_desc", vip.equals("presell") ? "预售价" : ""),
                "enoughgift_rule", list(), "goodslabel_data", obj("list_label_img", "", "list_label_pos", "0"),
                "halfprice", list(), "hour", hour,
                "newer_try", newerTry(db, l),
                "full_reduction", "", "full_reduction_start_date", "", "full_cut_price", list(), "enoughgift", list());
    }
}
