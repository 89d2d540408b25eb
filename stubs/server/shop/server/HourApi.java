// Stand-in for the shop's backend (part of the server stand-in): flash sales by time slot (限时抢购).
package shop.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static shop.server.ShopServer.obj;

public class HourApi implements Area {

    @Override
    public void register(ShopServer s) {
        s.on("/api/v1/hour/index", r -> {
            List<Db.HourSlot> slots = slots(r.db);
            if (slots.isEmpty()) {
                throw new Fail(0, "暂无限时抢购活动");
            }
            Db.User u = r.userOrNull();
            Db.HourSlot first = slots.get(0);
            Map<String, Object> f = slot(first);
            f.put("id", first.id);
            f.put("list", items(r.db, u, first, 1));
            List<Object> all = new ArrayList<>();
            for (Db.HourSlot h : slots.subList(1, slots.size())) {
                all.add(slot(h));
            }
            return obj("first", f, "all", all);
        });
        s.on("/api/v1/hour/hourGoodsList", r -> {
            Db.HourSlot slot = null;
            for (Db.HourSlot h : r.db.hourSlots) {
                if (h.hour == r.num("hour", -1)) {
                    slot = h;
                }
            }
            if (slot == null) {
                slot = slots(r.db).isEmpty() ? null : slots(r.db).get(0);
            }
            return obj("list", slot == null ? new ArrayList<>() : items(r.db, r.userOrNull(), slot, r.page()));
        });
        s.on("/api/v1/hour/notice", r -> {
            Db.User u = r.user();
            Db.HourGoods h = r.db.hourGoods(r.num("hgid", 0));
            if (h == null) {
                throw new Fail(0, "活动商品不存在");
            }
            if (r.str("status").equals("2")) {
                u.hourNotices.remove(h.hgid);
                r.msg("已取消提醒");
            } else {
                if (Db.running(r.db.hourSlot(h.hourId))) {
                    throw new Fail(0, "活动已开始，快去抢购吧");
                }
                u.hourNotices.add(h.hgid);
                r.msg("设置提醒成功，开抢前将通知您");
            }
            return null;
        });
    }

    // Seconds since midnight.
    static int nowSec() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
    }

    // Seconds until the slot starts (0 while it runs; past slots start again tomorrow).
    static int untilStart(Db.HourSlot h) {
        int now = nowSec();
        int start = h.hour * 3600;
        if (now >= start && now < start + h.length * 3600) {
            return 0;
        }
        return now < start ? start - now : start + 86400 - now;
    }

    // The slots in the order they come: the running one (or the next) first.
    static List<Db.HourSlot> slots(Db db) {
        List<Db.HourSlot> l = new ArrayList<>(db.hourSlots);
        l.sort((a, b) -> Integer.compare(untilStart(a), untilStart(b)));
        return l;
    }

    // now_hour "on" (running: last_hour = seconds left) or "off" (last_hour = seconds to the start).
    static Map<String, Object> slot(Db.HourSlot h) {
        boolean on = Db.running(h);
        int left = on ? h.hour * 3600 + h.length * 3600 - nowSec() : untilStart(h);
        boolean tomorrow = !on && nowSec() >= h.hour * 3600;
        String start = String.format(Locale.ROOT, "%02d:00", h.hour);
        return obj("hour", h.hour, "now_hour", on ? "on" : "off", "last_hour", left,
                "last_title", on ? "抢购中" : "即将开抢", "last_str", on ? "距结束" : (tomorrow ? "明日" : "") + start);
    }

    static List<Object> items(Db db, Db.User u, Db.HourSlot slot, int page) {
        List<Db.HourGoods> l = new ArrayList<>();
        for (Db.HourGoods h : db.hourGoods) {
            if (h.hourId == slot.id && db.goods(h.goodsid) != null) {
                l.add(h);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Db.HourGoods h : MemberApi.page(l, page)) {
            out.add(item(db, u, h));
        }
        return out;
    }

    // One flash-sale goods (KillgoodsBean / FirstpageBean hour list / GoodDetailBean hour item).
    static Map<String, Object> item(Db db, Db.User u, Db.HourGoods h) {
        Db.Goods g = db.goods(h.goodsid);
        Db.HourSlot slot = db.hourSlot(h.hourId);
        Db.Option o = Db.option(g, h.optionid);
        double market = o != null ? o.marketprice : g.marketprice;
        int percent = h.stock <= 0 ? 100 : Math.min(100, h.sold * 100 / h.stock);
        Map<String, Object> m = slot(slot);
        m.remove("last_title");
        m.putAll(obj("hgid", h.hgid, "hour_id", h.hourId, "goodsid", g.id, "optionid", h.optionid, "title", g.title,
                "thumb", g.thumb, "img", g.thumb, "op_title", o != null ? o.title : "", "price", Db.money(h.price),
                "marketprice", Db.money(market),
                "discount", String.format(Locale.ROOT, "%.1f折", market > 0 ? h.price * 10 / market : 10),
                "percent", String.valueOf(percent), "percent_text", percent + "%", "maxbuy", h.maxbuy,
                "notice", u != null && u.hourNotices.contains(h.hgid) ? "on" : "off",
                "enoughgift", "", "halfprice", ""));
        return m;
    }
}
