// Stand-in for the shop's backend (part of the server stand-in): group buying: the offers (settings.json), teams
// formed by paid orders (a team that isn't full in time fails and its members get their money back), group-buy
// orders and their pickup codes.
package shop.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shop.server.ShopServer.list;
import static shop.server.ShopServer.obj;

public class GroupApi implements Area {
    private static final SecureRandom RANDOM = new SecureRandom();

    final ShopSettings seed = ShopSettings.load();
    final List<GOrder> orders = new ArrayList<>();
    final List<Team> teams = new ArrayList<>();

    static class GOrder {
        int id;
        String orderno = "";
        int uid;
        int gid;
        int goodsid;
        int optionid;
        String title = "";
        String thumb = "";
        String units = "";
        int goodsnum = 1;
        double groupsprice;
        double freight;
        double price;
        int teamid;
        int isTeam;
        // -1 closed, 1 unpaid, 2 to ship, 3 to receive, 4 done
        int status = 1;
        // 0 team forming, 1 team full, -1 team failed
        int success;
        // 0 delivery, 1 pickup
        int dispatchtype;
        int storeId;
        String realname = "";
        String mobile = "";
        String address = "";
        String delidate = "";
        String remark = "";
        String payment = "";
        String verifycode = "";
        long createtime;
        long paytime;
        long finishtime;
        int refundstate;
        long refundtime;
        boolean deleted;
        List<Object> log = new ArrayList<>();
    }

    static class Team {
        int teamid;
        int gid;
        int leader;
        List<Integer> members = new ArrayList<>();
        long createtime;
        long endtime;
        int success;
    }

    @Override
    public void register(ShopServer s) {
        s.on("/api/groups/index", r -> {
            List<Object> l = new ArrayList<>();
            for (ShopSettings.GroupOffer g : ShopSettings.page(offers(r.db), r.page())) {
                Db.Goods goods = r.db.goods(g.goodsid);
                l.add(obj("gid", g.gid, "title", goods.title, "thumb", goods.thumb, "groupsprice", Db.money(price(goods, g, 0)),
                        "price", Db.money(goods.price), "groupnum", g.groupnum));
            }
            return obj("list", l);
        });
        s.on("/api/groups/detail", r -> {
            ShopSettings.GroupOffer g = offer(r.db, r.num("gid", 0));
            Db.Goods goods = r.db.goods(g.goodsid);
            List<Object> options = new ArrayList<>();
            for (Db.Option o : goods.options) {
                options.add(obj("id", o.id, "title", o.title, "price", Db.money(price(goods, g, o.id)),
                        "marketprice", Db.money(CartApi.marketprice(goods, o.id))));
            }
            List<Object> open = new ArrayList<>();
            for (Team t : teams) {
                settle(r, t);
                if (t.gid == g.gid && t.success == 0) {
                    Db.User leader = r.db.user(t.leader);
                    open.add(obj("teamid", t.teamid, "name", leader == null ? "" : leader.nickname,
                            "avatar", leader == null ? "" : leader.avatar, "num", g.groupnum - t.members.size(),
                            "residualtime", (int) Math.max(0, t.endtime - Db.now())));
                }
            }
            List<Object> thumbs = new ArrayList<>(goods.thumbs.isEmpty() ? list(goods.thumb) : goods.thumbs);
            return obj("goods", obj("title", goods.title, "thumb_url", thumbs, "content", goods.content,
                            "description", g.description, "groupsprice", Db.money(price(goods, g, 0)),
                            "price", Db.money(goods.price), "groupnum", g.groupnum, "sales", goods.sales, "option", options),
                    "others", obj("fightnum", open.size(), "teams", open),
                    "servs", list(obj("title", "拼团成功后发货"), obj("title", "未成团自动退款")));
        });
        s.on("/api/groups/teamDetail", r -> {
            Team t = team(r, r.num("teamid", 0));
            ShopSettings.GroupOffer g = offer(r.db, t.gid);
            Db.Goods goods = r.db.goods(g.goodsid);
            List<Object> members = new ArrayList<>();
            for (GOrder o : orders) {
                if (o.teamid == t.teamid && o.paytime > 0) {
                    Db.User m = r.db.user(o.uid);
                    members.add(obj("avatar", m == null ? "" : m.avatar, "heads", o.isTeam,
                            "heads_text", o.isTeam == 1 ? "团长" : "团员", "starttime", Db.date(o.paytime)));
                }
            }
            return obj("goods", obj("title", goods.title, "thumb", goods.thumb, "groupsprice", Db.money(price(goods, g, 0)),
                            "groupnum", g.groupnum, "units", goods.unit, "content", goods.content),
                    "groups", obj("need", Math.max(0, g.groupnum - t.members.size()), "success", t.success,
                            "lasttime", (int) Math.max(0, t.endtime - Db.now())),
                    "orders", members);
        });
        s.on("/api/groups_team/index", r -> {
            Db.User u = r.user();
            List<Object> l = new ArrayList<>();
            for (GOrder o : mine(r, u)) {
                if (o.teamid > 0 && String.valueOf(o.success).equals(r.str("success", "0"))) {
                    l.add(0, obj("teamid", o.teamid, "orderno", o.orderno, "title", o.title, "thumb", o.thumb,
                            "units", o.units, "goodsnum", o.goodsnum, "groupsprice", Db.money(o.groupsprice), "success", o.success));
                }
            }
            return obj("list", ShopSettings.page(l, r.page()));
        });
        s.on("/api/groups_order/confirm", r -> {
            Db.User u = r.user();
            ShopSettings.GroupOffer g = offer(r.db, r.num("gid", 0));
            Db.Goods goods = r.db.goods(g.goodsid);
            int optionid = option(goods, r.num("options_id", 0));
            joinable(r, u, r.num("teamid", 0), g);
            AddressApi addr = r.server.area(AddressApi.class);
            List<Object> address = new ArrayList<>();
            String type = r.str("addr_type").equals("store") ? "store" : "address";
            if (type.equals("store")) {
                AddressApi.SelfAddr sa = addr.selfAddr(u, r.num("addr_id", 0));
                List<AddressApi.SelfAddr> all = addr.selfAddrs(u);
                sa = sa != null ? sa : all.isEmpty() ? null : all.get(0);
                if (sa != null) {
                    Map<String, Object> m = AddressApi.selfItem(r.db, sa);
                    address.add(obj("id", sa.id, "realname", sa.realname, "mobile", sa.mobile, "address", m.get("address")));
                }
            } else {
                AddressApi.Address a = addr.address(u, r.num("addr_id", 0));
                List<AddressApi.Address> all = addr.addresses(u);
                a = a != null ? a : all.isEmpty() ? null : all.get(0);
                if (a != null) {
                    address.add(obj("id", a.id, "realname", a.realname, "mobile", a.mobile, "address", a.full()));
                }
            }
            double p = price(goods, g, optionid);
            double freight = CartApi.dispatch(r.db, p, type.equals("store"));
            return obj("address", obj("type", type, "inExpress", 1, "address", address,
                            "timeList", seed.timeList(type.equals("store"))),
                    "goods", obj("title", goods.title, "thumb", goods.thumb, "op_title", CartApi.optionTitle(goods, optionid),
                            "price", Db.money(p)),
                    "order", obj("total", 1, "orderPrice", Db.money(p), "totalPrice", Db.money(p + freight),
                            "freight", Db.money(freight), "discount", "0", "isTeam", r.num("teamid", 0) > 0 ? 0 : 1));
        });
        s.on("/api/groups_order/subOrder", r -> {
            Db.User u = r.user();
            ShopSettings.GroupOffer g = offer(r.db, r.num("gid", 0));
            Db.Goods goods = r.db.goods(g.goodsid);
            GOrder o = new GOrder();
            o.optionid = option(goods, r.num("options_id", 0));
            o.teamid = r.num("teamid", 0);
            joinable(r, u, o.teamid, g);
            if (Db.stock(goods, o.optionid) < 1) {
                throw new Fail(0, "商品已售罄");
            }
            AddressApi addr = r.server.area(AddressApi.class);
            if (r.str("dispatchtype").equals("store")) {
                AddressApi.SelfAddr sa = addr.selfAddr(u, r.num("aid", 0));
                if (sa == null) {
                    throw new Fail(0, "请选择自提点");
                }
                o.dispatchtype = 1;
                o.storeId = sa.storeId;
                o.realname = sa.realname;
                o.mobile = sa.mobile;
                o.address = String.valueOf(AddressApi.selfItem(r.db, sa).get("address"));
                do {
                    o.verifycode = String.format("%08d", RANDOM.nextInt(100000000));
                } while (byCode(o.verifycode) != null);
            } else {
                AddressApi.Address a = addr.address(u, r.num("aid", 0));
                if (a == null) {
                    throw new Fail(0, "请选择收货地址");
                }
                o.realname = a.realname;
                o.mobile = a.mobile;
                o.address = a.full();
            }
            o.id = r.db.nextId();
            o.orderno = "PT" + o.id;
            o.uid = u.id;
            o.gid = g.gid;
            o.goodsid = goods.id;
            o.title = goods.title;
            o.thumb = goods.thumb;
            o.units = goods.unit;
            o.groupsprice = price(goods, g, o.optionid);
            o.freight = CartApi.dispatch(r.db, o.groupsprice, o.dispatchtype == 1);
            o.price = ShopSettings.round(o.groupsprice + o.freight);
            o.isTeam = o.teamid > 0 ? 0 : 1;
            o.remark = r.str("remark");
            o.delidate = r.str("delidate");
            o.createtime = Db.now();
            stock(goods, o.optionid, -1);
            log(o, "拼团订单已提交，等待付款");
            orders.add(o);
            r.msg("下单成功");
            return obj("orderid", String.valueOf(o.id), "ordersn", o.orderno, "price", Db.money(o.price));
        });
        s.on("/api/groups_order/complete", r -> {
            GOrder o = unpaid(r, r.num("id", 0));
            return PayApi.pay(r, o.orderno, o.price, o.title, p -> paid(r.db, o, p));
        });
        s.on("/api/groups_order/index", r -> {
            Db.User u = r.user();
            List<Object> l = new ArrayList<>();
            for (GOrder o : mine(r, u)) {
                if (r.str("status", "0").equals("0") || r.str("status").equals(String.valueOf(o.status))) {
                    l.add(0, obj("id", o.id, "orderno", o.orderno, "teamid", o.teamid, "title", o.title, "thumb", o.thumb,
                            "units", o.units, "goodsnum", o.goodsnum, "groupsprice", Db.money(o.groupsprice),
                            "price", Db.money(o.price), "status", o.status, "success", o.success, "is_team", o.isTeam));
                }
            }
            return obj("list", ShopSettings.page(l, r.page()));
        });
        s.on("/api/groups_order/detail", r -> detail(mine(r, r.num("orderid", 0))));
        s.on("/api/groups_order/express", r -> ShopSettings.express(mine(r, r.num("id", 0)).log));
        s.on("/api/groups_order/cancel", r -> {
            GOrder o = mine(r, r.num("id", 0));
            if (o.status != 1) {
                throw new Fail(0, "订单已支付，不能取消");
            }
            close(r, o, "订单已取消：" + r.str("remark", "用户取消"));
            r.msg("订单取消成功");
            return null;
        });
        s.on("/api/groups_order/delete", r -> {
            GOrder o = mine(r, r.num("id", 0));
            if (o.status != -1 && o.status != 4) {
                throw new Fail(0, "只能删除已关闭或已完成的订单");
            }
            o.deleted = true;
            r.msg("订单删除成功");
            return null;
        });
        s.on("/api/groups_order/finish", r -> {
            GOrder o = mine(r, r.num("id", 0));
            if (o.status != 2 && o.status != 3 || o.success != 1) {
                throw new Fail(0, "订单当前状态不能确认收货");
            }
            o.status = 4;
            o.finishtime = Db.now();
            log(o, "已确认收货，订单完成");
            r.msg("确认收货成功");
            return null;
        });
        s.on("/api/v6/spell/share", r -> {
            r.user();
            Team t = null;
            for (Team x : teams) {
                t = x.teamid == r.num("spellid", 0) ? x : t;
            }
            ShopSettings.GroupOffer g = offer(r.db, t != null ? t.gid : r.num("spellid", 0));
            Db.Goods goods = r.db.goods(g.goodsid);
            int need = t == null ? g.groupnum : g.groupnum - t.members.size();
            return obj("share_title", (need > 0 ? "【还差" + need + "人】" : "") + Db.money(price(goods, g, 0)) + "元拼" + goods.title,
                    "share_desc", g.description, "share_icon", goods.thumb);
        });
        // Pickup code lookup from the group leader's H5 verifier page.
        s.on("/api/v6/orders/redirectOrder", r -> {
            r.user();
            GOrder o = byCode(r.str("verifycode"));
            if (o == null || o.verifycode.isEmpty()) {
                throw new Fail(0, "核销码无效");
            }
            return detail(o);
        });
    }

    // ---- used by the order, pay and refund areas ----

    boolean hasOrders(Db.User u) {
        for (GOrder o : orders) {
            if (o.uid == u.id && !o.deleted) {
                return true;
            }
        }
        return false;
    }

    GOrder mine(Req r, int id) {
        Db.User u = r.user();
        for (GOrder o : mine(r, u)) {
            if (o.id == id) {
                return o;
            }
        }
        throw new Fail(0, "订单不存在");
    }

    GOrder unpaid(Req r, int id) {
        GOrder o = mine(r, id);
        if (o.status != 1) {
            throw new Fail(0, o.status == -1 ? "订单已关闭" : "订单已支付");
        }
        Team t = team(o.teamid);
        if (t != null && (t.success != 0 || t.members.size() >= offer(r.db, o.gid).groupnum)) {
            throw new Fail(0, "该团已结束，请重新开团");
        }
        return o;
    }

    // Marks a group order paid: opens its team or joins it; a full team succeeds.
    void paid(Db db, GOrder o, String payment) {
        o.status = 2;
        o.paytime = Db.now();
        o.payment = payment;
        ShopSettings.GroupOffer g = offer(db, o.gid);
        Team t = team(o.teamid);
        if (t == null) {
            t = new Team();
            t.teamid = db.nextId();
            t.gid = o.gid;
            t.leader = o.uid;
            t.createtime = Db.now();
            t.endtime = t.createtime + g.hours * 3600L;
            teams.add(t);
            o.teamid = t.teamid;
            o.isTeam = 1;
        }
        t.members.add(o.uid);
        Db.Goods goods = db.goods(o.goodsid);
        if (goods != null) {
            goods.sales += o.goodsnum;
        }
        log(o, "订单已支付（" + payment + "）");
        if (t.members.size() >= g.groupnum) {
            t.success = 1;
            for (GOrder x : orders) {
                if (x.teamid == t.teamid && x.paytime > 0) {
                    x.success = 1;
                    log(x, "拼团成功，等待商家" + (x.dispatchtype == 1 ? "备货" : "发货"));
                }
            }
        }
    }

    Map<String, Object> detail(GOrder o) {
        return obj("goods", obj("title", o.title, "thumb", o.thumb, "units", o.units, "goodsnum", o.goodsnum,
                        "groupsprice", Db.money(o.groupsprice)),
                "order", obj("id", o.id, "orderno", o.orderno, "status", o.status, "success", o.success, "is_team", o.isTeam,
                        "teamid", o.teamid, "price", Db.money(o.price), "freight", Db.money(o.freight), "discount", "0",
                        "dispatchtype", o.dispatchtype, "city_express_state", 0, "createtime", Db.date(o.createtime),
                        "paytime", o.paytime == 0 ? "" : Db.date(o.paytime),
                        "finishtime", o.finishtime == 0 ? "" : Db.date(o.finishtime), "refundstate", o.refundstate,
                        "refundtime", o.refundtime == 0 ? "" : Db.date(o.refundtime), "verifycode", o.verifycode,
                        "address", obj("realname", o.realname, "mobile", o.mobile, "address", o.address)));
    }

    static void log(GOrder o, String desc) {
        o.log.add(0, obj("desc", desc, "time", Db.date(Db.now())));
    }

    // ---- own helpers ----

    private List<GOrder> mine(Req r, Db.User u) {
        for (Team t : teams) {
            settle(r, t);
        }
        List<GOrder> l = new ArrayList<>();
        for (GOrder o : orders) {
            if (o.uid == u.id && !o.deleted) {
                if (o.status == 1 && Db.now() - o.createtime > seed.payMinutes * 60L) {
                    close(r, o, "超时未支付，订单已自动关闭");
                }
                l.add(o);
            }
        }
        return l;
    }

    // A team past its time that isn't full fails: its paid orders close and the money goes back.
    private void settle(Req r, Team t) {
        if (t.success != 0 || Db.now() < t.endtime) {
            return;
        }
        t.success = -1;
        for (GOrder o : orders) {
            if (o.teamid == t.teamid && o.status >= 1) {
                o.success = -1;
                if (o.paytime > 0) {
                    Db.User u = r.db.user(o.uid);
                    if (u != null && !o.payment.isEmpty()) {
                        r.server.area(MoneyApi.class).refund(u, o.payment.equals("月结支付") ? "monthpay" : "credit", o.price,
                                "拼团失败退款 " + o.orderno);
                    }
                    o.refundstate = 2;
                    o.refundtime = Db.now();
                }
                close(r, o, "拼团失败，订单已关闭" + (o.paytime > 0 ? "，款项已原路退回" : ""));
            }
        }
    }

    private void close(Req r, GOrder o, String why) {
        o.status = -1;
        Db.Goods goods = r.db.goods(o.goodsid);
        if (goods != null) {
            stock(goods, o.optionid, o.goodsnum);
        }
        log(o, why);
    }

    private static void stock(Db.Goods g, int optionid, int n) {
        Db.Option op = Db.option(g, optionid);
        if (op != null) {
            op.stock += n;
        } else {
            g.stock += n;
        }
    }

    private GOrder byCode(String code) {
        for (GOrder o : orders) {
            if (o.verifycode.equals(code)) {
                return o;
            }
        }
        return null;
    }

    private Team team(int teamid) {
        for (Team t : teams) {
            if (t.teamid == teamid) {
                return t;
            }
        }
        return null;
    }

    private Team team(Req r, int teamid) {
        Team t = team(teamid);
        if (t == null) {
            throw new Fail(0, "拼团不存在");
        }
        settle(r, t);
        return t;
    }

    // The team can be joined by the member (teamid 0 = open a new team).
    private void joinable(Req r, Db.User u, int teamid, ShopSettings.GroupOffer g) {
        if (teamid == 0) {
            return;
        }
        Team t = team(r, teamid);
        if (t.gid != g.gid || t.success != 0 || t.members.size() >= g.groupnum) {
            throw new Fail(0, "该团已结束，请重新开团");
        }
        if (t.members.contains(u.id)) {
            throw new Fail(0, "您已在该团中");
        }
    }

    private List<ShopSettings.GroupOffer> offers(Db db) {
        List<ShopSettings.GroupOffer> l = new ArrayList<>();
        for (ShopSettings.GroupOffer g : seed.groups) {
            Db.Goods goods = db.goods(g.goodsid);
            if (goods != null && goods.status == 1) {
                l.add(g);
            }
        }
        return l;
    }

    private ShopSettings.GroupOffer offer(Db db, int gid) {
        for (ShopSettings.GroupOffer g : offers(db)) {
            if (g.gid == gid) {
                return g;
            }
        }
        throw new Fail(0, "拼团商品不存在或已下架");
    }

    private static int option(Db.Goods g, int optionid) {
        if (g.options.isEmpty()) {
            return 0;
        }
        if (Db.option(g, optionid) == null) {
            throw new Fail(0, "请选择规格");
        }
        return optionid;
    }

    // Group price of the goods/option: the offer's price, options in proportion to the goods price.
    private static double price(Db.Goods g, ShopSettings.GroupOffer offer, int optionid) {
        Db.Option o = Db.option(g, optionid);
        return o == null || g.price <= 0 ? offer.groupsprice : ShopSettings.round(o.price * offer.groupsprice / g.price);
    }
}
