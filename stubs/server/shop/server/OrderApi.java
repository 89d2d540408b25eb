// Stand-in for the shop's backend (part of the server stand-in): checkout from the ticked cart lines (and the
// flash-sale quick order), the member's orders (list by status, detail, cancel, delete, receipt, reminders,
// delivery date, tracking, city-delivery couriers, comments) and pickup-code lookups.
package shop.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shop.server.ShopServer.list;
import static shop.server.ShopServer.obj;

public class OrderApi implements Area {
    private static final SecureRandom RANDOM = new SecureRandom();

    final ShopSettings seed = ShopSettings.load();
    final List<Order> orders = new ArrayList<>();
    // Each delivery order shipped gets the next of the shop's couriers (settings.json "couriers").
    private int sent;
    private Db db;

    static class Order {
        int id;
        String ordersn = "";
        int uid;
        // -1 closed, 0 unpaid, 1 to ship, 2 shipped, 3 done
        int status;
        // 0 delivery, 1 pickup at storeId
        int dispatchtype;
        int storeId;
        String realname = "";
        String mobile = "";
        String addr = "";
        String lat = "";
        String lng = "";
        String delidate = "";
        String remark = "";
        List<Item> items = new ArrayList<>();
        double goodsprice;
        double discount;
        double deductenough;
        int couponId;
        double couponMoney;
        double dispatchprice;
        double price;
        String payment = "";
        String verifycode = "";
        long createtime;
        long paytime;
        long sendtime;
        long finishtime;
        long remindtime;
        int iscomment;
        int refundstate;
        long refundtime;
        boolean deleted;
        List<Object> log = new ArrayList<>();
        // The courier of a shipped delivery order (null otherwise) and where the courier is.
        ShopSettings.Courier courier;
        String cartLat = "";
        String cartLng = "";

        int count() {
            int n = 0;
            for (Item i : items) {
                n += i.total;
            }
            return n;
        }

        void log(String desc) {
            log.add(0, obj("desc", desc, "time", Db.date(Db.now())));
        }
    }

    static class Item {
        int ogid;
        int goodsid;
        int optionid;
        int hgid;
        String title = "";
        String thumb = "";
        String optionname = "";
        double price;
        double marketprice;
        int total;
        // 0 none, 1 after-sales in progress, 2 done
        int refundstate;
        int refundid;
        // 1 the gift of a full-gift plan (titled giftTitle), free
        int gift;
        String giftTitle = "";
    }

    @Override
    public void register(ShopServer s) {
        db = s.db;
        s.db.orders = new Db.Orders() {
            @Override
            public int count(Db.User u, int status) {
                int n = 0;
                for (Order o : mine(s.db, u)) {
                    if (status == 99 ? inRefund(o) : status == 3 ? o.status == 3 && o.iscomment == 0 : o.status == status) {
                        n++;
                    }
                }
                return n;
            }

            @Override
            public List<Map<String, Object>> onTheWay(Db.User u) {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Order o : mine(s.db, u)) {
                    if (o.status == 2) {
                        Item i = o.items.get(0);
                        l.add(obj("id", o.id, "title", i.title, "thumb", i.thumb, "status_text", "配送中",
                                "express_status", ((Map<?, ?>) o.log.get(0)).get("desc"),
                                "express_type", o.dispatchtype == 1 || o.courier != null ? "2" : "1", "expresscom", "", "expresssn", "", "sendtime", Db.date(o.sendtime), "cart_orders_status", "2",
                                "express_er", courier(o), "expresslist", obj("traces", o.log)));
                    }
                }
                return l;
            }
        };

        s.on("/api/v11/order/newcartOrder", r -> {
            Db.User u = r.user();
            Checkout c = checkout(r, u, r.num("coupon_id", 0), false);
            AddressApi addr = r.server.area(AddressApi.class);
            String type = r.str("addr_type");
            List<Object> address = new ArrayList<>();
            AddressApi.SelfAddr sa = type.equals("store") ? addr.selfAddr(u, r.num("addr_id", 0)) : null;
            AddressApi.Address a = type.equals("store") ? null : addr.address(u, r.num("addr_id", 0));
            List<AddressApi.SelfAddr> picks = addr.selfAddrs(u);
            if (sa == null && a == null) {
                List<AddressApi.Address> all = addr.addresses(u);
                a = all.isEmpty() ? null : all.get(0);
                sa = a == null && !picks.isEmpty() ? picks.get(0) : null;
            }
            if (a != null) {
                type = "address";
                address.add(obj("id", String.valueOf(a.id), "realname", a.realname, "mobile", a.mobile, "address", a.full(),
                        "storename", "", "tags", a.tag, "spell_memberid", 0));
            } else if (sa != null) {
                type = "store";
                address.add(AddressApi.selfItem(r.db, sa));
            } else {
                type = "address";
            }
            List<Object> defaultPick = new ArrayList<>();
            if (!picks.isEmpty()) {
                defaultPick.add(AddressApi.selfItem(r.db, picks.get(0)));
            }
            c.pickup = type.equals("store");
            c.price();
            List<Object> pickTimes = seed.timeList(true);
            List<Object> siteSelf = new ArrayList<>();
            if (!pickTimes.isEmpty()) {
                Map<?, ?> d = (Map<?, ?>) pickTimes.get(0);
                String first = d.get("day") + " " + ((List<?>) d.get("time")).get(0);
                siteSelf.add(obj("name", first, "time", first));
            }
            return obj("address", obj("type", type, "inExpress", 1, "address", address, "timeList", seed.timeList(false)),
                    "default_pick", defaultPick, "goods", c.goods(), "order", c.order(), "coupons", c.coupons,
                    "nocoupons", c.nocoupons, "use_coupons", c.deduct > 0 ? "off" : "on", "site_self_time", siteSelf,
                    "store_time_list", pickTimes, "rrules", "", "full_reduction_info", list());
        });
        s.on("/api/v11/order/cartnewSubOrder", r -> {
            Db.User u = r.user();
            Checkout c = checkout(r, u, r.num("coupon_id", 0), true);
            Order o = new Order();
            deliverTo(r, u, o);
            c.pickup = o.dispatchtype == 1;
            c.price();
            for (CartApi.Line l : c.lines) {
                Db.Goods g = r.db.goods(l.goodsid);
                Db.HourGoods h = CartApi.hour(r.db, g, l.optionid, l.total);
                Item i = new Item();
                i.ogid = r.db.nextId();
                i.goodsid = g.id;
                i.optionid = l.optionid;
                i.hgid = h == null ? 0 : h.hgid;
                i.title = g.title;
                i.thumb = g.thumb;
                i.optionname = CartApi.optionTitle(g, l.optionid);
                i.price = CartApi.price(r.db, l);
                i.marketprice = CartApi.marketprice(g, l.optionid);
                i.total = l.total;
                o.items.add(i);
            }
            for (Db.FullGift fg : c.gifts) {
                Db.Goods g = r.db.goods(fg.gift);
                Item i = new Item();
                i.ogid = r.db.nextId();
                i.goodsid = g.id;
                i.title = g.title;
                i.thumb = g.thumb;
                i.marketprice = CartApi.marketprice(g, 0);
                i.total = fg.give;
                i.gift = 1;
                i.giftTitle = fg.title;
                o.items.add(i);
            }
            o.goodsprice = c.market;
            o.discount = c.market - c.amount;
            o.deductenough = c.deduct;
            o.couponId = c.coupon == null ? 0 : c.coupon.id;
            o.couponMoney = c.couponMoney;
            o.dispatchprice = c.fee;
            o.price = c.total;
            if (c.coupon != null) {
                c.coupon.status = "used";
            }
            r.server.area(CartApi.class).remove(c.lines);
            place(r.db, u, o, r.str("remark"), r.str("delidate"));
            r.msg("下单成功");
            return obj("orderid", String.valueOf(o.id), "ordersn", o.ordersn, "price", Db.money(o.price));
        });

        // Flash-sale quick order of one entry (tgid = flash-sale entry id).
        s.on("/api/seckill/fastOrder", r -> {
            Db.User u = r.user();
            Db.HourGoods h = hourGoods(r);
            for (Order o : mine(r.db, u)) {
                if (o.status == 0 && o.items.get(0).hgid == h.hgid) {
                    throw new Fail(6001, "您有该商品的待付款订单，请先完成支付");
                }
            }
            Db.Goods g = r.db.goods(h.goodsid);
            int total = Math.max(1, Math.min(r.num("total", 1), h.maxbuy));
            AddressApi addr = r.server.area(AddressApi.class);
            List<Object> address = new ArrayList<>();
            for (AddressApi.Address a : addr.addresses(u)) {
                if (address.isEmpty() || a.id == r.num("addr_id", 0)) {
                    address.clear();
                    address.add(obj("id", a.id, "realname", a.realname, "mobile", a.mobile, "address", a.full()));
                }
            }
            List<Object> near = new ArrayList<>();
            for (Object st : AddressApi.stores(r.db, r.str("lat"), r.str("lng"), "")) {
                Map<?, ?> m = (Map<?, ?>) st;
                near.add(obj("id", m.get("id"), "storename", m.get("storename"), "address", m.get("address"),
                        "last", m.get("dast"), "lat", m.get("lat"), "lng", m.get("lng"), "mobile", m.get("mobile"),
                        "realname", m.get("realname")));
            }
            return obj("address", obj("type", "address", "inExpress", 1, "address", address, "nearStore", near,
                            "timeList", seed.timeList(false)),
                    "goods", obj("title", g.title, "thumb", g.thumb, "optiontitle", CartApi.optionTitle(g, h.optionid),
                            "price", Db.money(h.price), "total", total),
                    "order", obj("total", total, "totalPrice", Db.money(h.price * total)));
        });
        s.on("/api/seckill/fastSubOrder", r -> {
            Db.User u = r.user();
            Db.HourGoods h = hourGoods(r);
            Db.Goods g = r.db.goods(h.goodsid);
            int total = Math.max(1, r.num("total", 1));
            if (total > h.maxbuy) {
                throw new Fail(0, "每人限购" + h.maxbuy + g.unit);
            }
            if (total > Db.stock(g, h.optionid) || h.sold + total > h.stock) {
                throw new Fail(0, "商品已抢光");
            }
            Order o = new Order();
            deliverTo(r, u, o);
            if (r.num("near_store", 0) > 0 && r.db.store(r.num("near_store", 0)) != null) {
                o.dispatchtype = 1;
                o.storeId = r.num("near_store", 0);
            }
            Item i = new Item();
            i.ogid = r.db.nextId();
            i.goodsid = g.id;
            i.optionid = h.optionid;
            i.hgid = h.hgid;
            i.title = g.title;
            i.thumb = g.thumb;
            i.optionname = CartApi.optionTitle(g, h.optionid);
            i.price = h.price;
            i.marketprice = CartApi.marketprice(g, h.optionid);
            i.total = total;
            o.items.add(i);
            o.goodsprice = ShopSettings.round(i.marketprice * total);
            o.discount = ShopSettings.round(o.goodsprice - h.price * total);
            o.price = ShopSettings.round(h.price * total);
            place(r.db, u, o, r.str("remark"), r.str("delidate"));
            r.msg("下单成功");
            return obj("orderid", String.valueOf(o.id), "ordersn", o.ordersn, "price", Db.money(o.price));
        });

        s.on("/api/v6/order/index", r -> {
            Db.User u = r.user();
            String st = r.str("status");
            List<Order> l = new ArrayList<>();
            for (Order o : mine(r.db, u)) {
                if (st.isEmpty() || st.equals(String.valueOf(o.status))) {
                    l.add(0, o);
                }
            }
            InvoiceApi invoices = r.server.area(InvoiceApi.class);
            GroupApi group = r.server.area(GroupApi.class);
            List<Object> out = new ArrayList<>();
            for (Order o : ShopSettings.page(l, r.page())) {
                List<Object> goods = new ArrayList<>();
                for (Item i : o.items) {
                    goods.add(obj("goodsid", i.goodsid, "optionid", i.optionid, "title", i.title, "thumb", i.thumb,
                            "optionname", i.optionname, "one_price", Db.money(i.price), "total", i.total));
                }
                out.add(obj("id", o.id, "ordersn", o.ordersn, "status", String.valueOf(o.status), "price", Db.money(o.price),
                        "total", o.count(), "createtime", Db.date(o.createtime), "paytimes", "",
                        "close_have_time", closeLeft(o), "dispatchtype", o.dispatchtype,
                        "city_express_state", o.courier == null ? 0 : 1, "express_count", 0, "iscomment", o.iscomment,
                        "ispresale", "0", "is_state", "0", "is", "0",
                        "billing_status", invoices != null && invoices.invoiced(o.id) ? "1" : "0", "unpaid_price", "0",
                        "sendtime", o.sendtime == 0 ? "" : Db.date(o.sendtime), "goods", goods));
            }
            return obj("is_order", group != null && group.hasOrders(u) ? 1 : 0, "list", out, "timeList", seed.timeList(false));
        });
        Api detail = r -> detail(r.db, mine(r, r.num("id", 0)));
        s.on("/api/v6/order/detail", detail);
        s.on("/api/order/detail", detail);
        s.on("/api/v10/order/cancel", r -> {
            Order o = mine(r, r.num("id", 0));
            if (o.status != 0) {
                throw new Fail(0, o.status == -1 ? "订单已关闭" : "订单已支付，不能取消，如需退款请申请售后");
            }
            close(r.db, o, "订单已取消：" + r.str("remark", "用户取消"));
            r.msg("订单取消成功");
            return null;
        });
        s.on("/api/order/delete", r -> {
            Order o = mine(r, r.num("id", 0));
            if (o.status != -1 && o.status != 3) {
                throw new Fail(0, "只能删除已关闭或已完成的订单");
            }
            o.deleted = true;
            r.msg("订单删除成功");
            return null;
        });
        s.on("/api/order/finish", r -> {
            Order o = mine(r, r.num("id", 0));
            if (o.status != 1 && o.status != 2) {
                throw new Fail(0, "订单当前状态不能确认收货");
            }
            if (o.refundstate == 1) {
                throw new Fail(0, "订单售后处理中，不能确认收货");
            }
            o.status = 3;
            o.finishtime = Db.now();
            o.log(o.dispatchtype == 1 ? "已取货，订单完成" : "已确认收货，订单完成");
            r.msg("确认收货成功");
            return null;
        });
        s.on("/api/order/tips", r -> {
            Order o = mine(r, r.num("id", 0));
            if (o.status != 1) {
                throw new Fail(0, "订单当前状态不需要提醒发货");
            }
            if (Db.now() - o.remindtime < 3600) {
                throw new Fail(0, "您已提醒过商家，请耐心等待");
            }
            o.remindtime = Db.now();
            o.log("已提醒商家尽快发货");
            r.msg("提醒成功");
            return null;
        });
        s.on("/api/order/upDelidate", r -> {
            Order o = mine(r, r.num("oid", 0));
            if (o.status != 0 && o.status != 1) {
                throw new Fail(0, "订单已发货，不能修改时间");
            }
            if (r.str("t").isEmpty()) {
                throw new Fail(0, "请选择时间");
            }
            o.delidate = r.str("t");
            o.log("送达时间改为 " + o.delidate);
            r.msg("修改成功");
            return null;
        });
        s.on("/api/order/express", r -> ShopSettings.express(mine(r, r.num("oid", 0)).log));
        s.on("/api/v1/order/distance", r -> {
            Order o = mine(r, r.num("id", 0));
            Db.Store st = o.dispatchtype == 1 ? r.db.store(o.storeId) : nearest(r.db, o.lat, o.lng);
            // from the courier when there is one
            String d = o.courier != null ? ShopSettings.kmText(ShopSettings.km(o.cartLat, o.cartLng, o.lat, o.lng))
                    : st == null ? "" : ShopSettings.kmText(ShopSettings.km(st.lat, st.lng, o.lat, o.lng));
            return obj("distance", o.status == 3 ? "" : d);
        });
        s.on("/api/order/comment", r -> {
            Db.User u = r.user();
            Order o = mine(r, r.num("oid", 0));
            if (o.status != 3 || o.iscomment >= 2) {
                throw new Fail(0, o.status != 3 ? "订单完成后才能评价" : "已评价过该订单");
            }
            if (r.str("content").isEmpty()) {
                throw new Fail(0, "请填写评价内容");
            }
            List<String> images = new ArrayList<>();
            String imgs = r.str("images");
            if (imgs.startsWith("[")) {
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(imgs).getAsJsonArray()) {
                    images.add(e.getAsString());
                }
            }
            for (Item i : o.items) {
                Db.Comment c = null;
                for (Db.Comment x : r.db.comments) {
                    if (o.iscomment == 1 && x.goodsid == i.goodsid && x.id == i.ogid) {
                        c = x;
                    }
                }
                if (c != null) {
                    c.append_content = r.str("content");
                    continue;
                }
                c = new Db.Comment();
                c.id = i.ogid;
                c.goodsid = i.goodsid;
                c.nickname = r.num("anonymous", 1) == 2 ? "匿名用户" : u.nickname;
                c.headimgurl = r.num("anonymous", 1) == 2 ? "" : u.avatar;
                c.level = Math.max(1, Math.min(5, r.num("level", 5)));
                c.content = r.str("content");
                c.images = images;
                c.createtime = Db.now();
                r.db.comments.add(c);
            }
            o.iscomment++;
            o.log(o.iscomment == 1 ? "已评价" : "已追加评价");
            r.msg(o.iscomment == 1 ? "评价成功" : "追加评价成功");
            return null;
        });
        // Pickup code lookups from the H5 verifier pages: the order the code belongs to.
        s.on("/api/v6/orders/redirectmOrder", r -> {
            r.user();
            for (Order o : orders) {
                if (!o.verifycode.isEmpty() && o.verifycode.equals(r.str("verifycode"))) {
                    return detail(r.db, o);
                }
            }
            throw new Fail(0, "核销码无效");
        });
    }

    // ---- used by the pay, refund and money areas ----

    List<Order> mine(Db db, Db.User u) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders) {
            if (o.uid == u.id && !o.deleted) {
                expire(db, o);
                l.add(o);
            }
        }
        return l;
    }

    Order mine(Req r, int id) {
        Db.User u = r.user();
        for (Order o : orders) {
            if (o.id == id && o.uid == u.id && !o.deleted) {
                expire(r.db, o);
                return o;
            }
        }
        throw new Fail(0, "订单不存在");
    }

    Item item(Req r, int ogid) {
        Db.User u = r.user();
        for (Order o : orders) {
            for (Item i : o.items) {
                if (i.ogid == ogid && o.uid == u.id && !o.deleted) {
                    return i;
                }
            }
        }
        throw new Fail(0, "订单商品不存在");
    }

    Order orderOf(Item i) {
        for (Order o : orders) {
            if (o.items.contains(i)) {
                return o;
            }
        }
        return null;
    }

    static boolean inRefund(Order o) {
        boolean b = o.refundstate == 1;
        for (Item i : o.items) {
            b |= i.refundstate == 1;
        }
        return b;
    }

    // Marks an unpaid order paid: sales and flash-sale counts go up.
    static void paid(Db db, Order o, String payment) {
        o.status = 1;
        o.paytime = Db.now();
        o.payment = payment;
        for (Item i : o.items) {
            Db.Goods g = db.goods(i.goodsid);
            if (g != null) {
                g.sales += i.total;
            }
            Db.HourGoods h = i.hgid > 0 ? db.hourGoods(i.hgid) : null;
            if (h != null) {
                h.sold += i.total;
            }
        }
        o.log("订单已支付（" + payment + "），等待商家" + (o.dispatchtype == 1 ? "备货" : "发货"));
    }

    // The shop's staff send a paid order off (no call of the app does this): it is on its way to the buyer.
    public void ship(int id) {
        for (Order o : orders) {
            if (o.id == id && o.status == 1) {
                o.status = 2;
                o.sendtime = Db.now();
                Db.Store st = nearest(db, o.lat, o.lng);
                if (o.dispatchtype == 0 && !seed.couriers.isEmpty() && st != null) {
                    // city delivery: the next courier takes it from the store nearest the buyer
                    o.courier = seed.couriers.get(sent++ % seed.couriers.size());
                    o.cartLat = st.lat;
                    o.cartLng = st.lng;
                }
                o.log(o.dispatchtype == 1 ? "商品已送达自提点，请尽快取货" : "商家已发货，正在配送中");
            }
        }
    }

    // Seconds left to pay an unpaid order (0 otherwise).
    long closeLeft(Order o) {
        return o.status == 0 ? Math.max(0, o.createtime + seed.payMinutes * 60L - Db.now()) : 0;
    }

    // ---- own helpers ----

    private void expire(Db db, Order o) {
        if (o.status == 0 && closeLeft(o) == 0) {
            close(db, o, "超时未支付，订单已自动关闭");
        }
    }

    // Closes an unpaid order: its stock and coupon come back.
    private void close(Db db, Order o, String why) {
        o.status = -1;
        for (Item i : o.items) {
            Db.Goods g = db.goods(i.goodsid);
            if (g != null) {
                stock(g, i.optionid, i.total);
            }
        }
        for (Db.UserCoupon c : db.userCoupons) {
            if (c.id == o.couponId && c.status.equals("used")) {
                c.status = "ing";
            }
        }
        o.log(why);
    }

    private static void stock(Db.Goods g, int optionid, int n) {
        Db.Option op = Db.option(g, optionid);
        if (op != null) {
            op.stock += n;
        } else {
            g.stock += n;
        }
    }

    private Db.HourGoods hourGoods(Req r) {
        Db.HourGoods h = r.db.hourGoods(r.num("tgid", 0));
        Db.HourSlot slot = h == null ? null : r.db.hourSlot(h.hourId);
        if (h == null || r.db.goods(h.goodsid) == null) {
            throw new Fail(0, "秒杀商品不存在");
        }
        if (slot == null || !Db.running(slot)) {
            throw new Fail(0, "秒杀未开始或已结束");
        }
        return h;
    }

    // Fills the receiver and the way of delivery from aid / dispatchtype / near_store.
    private void deliverTo(Req r, Db.User u, Order o) {
        AddressApi addr = r.server.area(AddressApi.class);
        if (r.str("dispatchtype").equals("store")) {
            AddressApi.SelfAddr sa = addr.selfAddr(u, r.num("aid", 0));
            if (sa == null || r.db.store(sa.storeId) == null) {
                throw new Fail(0, "请选择自提点");
            }
            o.dispatchtype = 1;
            o.storeId = sa.storeId;
            o.realname = sa.realname;
            o.mobile = sa.mobile;
            Db.Store st = r.db.store(sa.storeId);
            o.addr = AddressApi.storeAddress(st);
            o.lat = st.lat;
            o.lng = st.lng;
            return;
        }
        AddressApi.Address a = addr.address(u, r.num("aid", 0));
        if (a == null) {
            throw new Fail(0, "请选择收货地址");
        }
        o.realname = a.realname;
        o.mobile = a.mobile;
        o.addr = a.full();
        o.lat = a.lat;
        o.lng = a.lng;
        if (r.num("near_store", 0) > 0 && r.db.store(r.num("near_store", 0)) != null) {
            o.dispatchtype = 1;
            o.storeId = r.num("near_store", 0);
        }
    }

    // Numbers the order, takes its stock and keeps it.
    private void place(Db db, Db.User u, Order o, String remark, String delidate) {
        o.id = db.nextId();
        o.uid = u.id;
        o.createtime = Db.now();
        o.ordersn = "SH" + new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.ROOT)
                .format(new java.util.Date(o.createtime * 1000)) + o.id;
        o.remark = remark;
        o.delidate = delidate;
        if (o.dispatchtype == 1) {
            String code;
            do {
                code = String.format("%08d", RANDOM.nextInt(100000000));
            } while (byCode(code) != null);
            o.verifycode = code;
        }
        for (Item i : o.items) {
            stock(db.goods(i.goodsid), i.optionid, -i.total);
        }
        o.log("订单已提交，等待付款");
        orders.add(o);
    }

    private Order byCode(String code) {
        for (Order o : orders) {
            if (o.verifycode.equals(code)) {
                return o;
            }
        }
        return null;
    }

    private static Db.Store nearest(Db db, String lat, String lng) {
        Db.Store best = null;
        double d = Double.MAX_VALUE;
        for (Db.Store st : db.stores) {
            double k = ShopSettings.km(lat, lng, st.lat, st.lng);
            if (k >= 0 && k < d) {
                d = k;
                best = st;
            }
        }
        return best;
    }

    // The order detail (OrderDetailBean data).
    Map<String, Object> detail(Db db, Order o) {
        List<Object> goods = new ArrayList<>();
        for (Item i : o.items) {
            goods.add(obj("id", i.goodsid, "ordergoodsid", i.ogid, "optionid", i.optionid, "title", i.title, "thumb", i.thumb,
                    "optionname", i.optionname, "gprice", Db.money(i.price), "total", i.total,
                    "single_refundstate", i.refundstate, "single_refundid", i.refundid,
                    "single_refundstate_text", i.refundstate == 1 ? "售后中" : i.refundstate == 2 ? "售后完成" : "",
                    "enoughgift", list(), "gift", i.gift, "gift_title", i.giftTitle));
        }
        List<Object> store = new ArrayList<>();
        Db.Store st = db.store(o.storeId);
        Db.Store from = o.dispatchtype == 0 ? nearest(db, o.lat, o.lng) : st;
        if (st != null) {
            store.add(obj("storename", st.storename, "province", st.province, "city", st.city, "area", st.area,
                    "address", st.address, "lat", st.lat, "lng", st.lng, "mobile", o.mobile, "realname", o.realname,
                    "store_mobile", st.mobile));
        }
        Map<String, Object> storeAt = from == null ? ShopSettings.latLng("", "") : ShopSettings.latLng(from.lat, from.lng);
        List<Object> titles = new ArrayList<>();
        for (Object e : o.log) {
            titles.add(((Map<?, ?>) e).get("desc"));
        }
        // A pickup order on its way has a sub-state: 2.3 waiting at the pickup point.
        String status = o.status == 2 && o.dispatchtype == 1 ? "2.3" : String.valueOf(o.status);
        return obj("order", obj("id", o.id, "ordersn", o.ordersn, "status", o.status, "orderstatus", status,
                        "dispatchtype", o.dispatchtype, "city_express_state", o.courier == null ? 0 : 1, "price", Db.money(o.price),
                        "goodsprice", Db.money(o.goodsprice), "dispatchprice", Db.money(o.dispatchprice),
                        "couponprice", ShopSettings.m0(o.couponMoney), "discountprice", ShopSettings.m0(o.discount),
                        "deductenough", ShopSettings.m0(o.deductenough), "halfprice_deduct", "0", "full_cut_price_deduct", "0",
                        "invite_card_deduct", "0", "invite_card_discount", "",
                        "createtime", Db.date(o.createtime), "paytime", o.paytime == 0 ? "" : Db.date(o.paytime),
                        "finishtime", o.finishtime == 0 ? "" : Db.date(o.finishtime), "close_have_time", closeLeft(o),
                        "delidate", o.delidate, "remark", o.remark, "verifycode", o.status == 1 || o.status == 2 ? o.verifycode : "",
                        "refundstate", o.refundstate, "refundtime", o.refundtime, "iscomment", o.iscomment,
                        "is_ziti_send", "0", "expresscom", "", "payment_name", o.payment,
                        "address", obj("realname", o.realname, "mobile", o.mobile, "addr", o.addr), "store", store,
                        "admin_cart", obj("address", ShopSettings.latLng(o.lat, o.lng), "cart", ShopSettings.latLng(o.cartLat, o.cartLng),
                                "express_er", courier(o), "store", storeAt, "title", titles, "title_info", o.log),
                        "ziti_cart", obj("address", ShopSettings.latLng(o.lat, o.lng), "cart", ShopSettings.latLng(o.cartLat, o.cartLng),
                                "express_er", courier(o), "show_code", o.dispatchtype == 1 ? "on" : "off", "store", storeAt,
                                "title_info", o.log)),
                "goods", goods, "timeList", seed.timeList(o.dispatchtype == 1));
    }

    // The order's courier as the app shows it (empty when none).
    private static Map<String, Object> courier(Order o) {
        ShopSettings.Courier c = o.courier == null ? new ShopSettings.Courier() : o.courier;
        return obj("avatar", c.avatar, "mobile", c.mobile, "name", c.name, "star", c.star);
    }

    // ---- checkout from the ticked cart lines ----

    class Checkout {
        final Db db;
        final CartApi cart;
        List<CartApi.Line> lines;
        // the full-gift plans the lines earn
        List<Db.FullGift> gifts;
        List<Db.UserCoupon> usable = new ArrayList<>();
        List<Object> coupons = new ArrayList<>();
        List<Object> nocoupons = new ArrayList<>();
        Db.UserCoupon coupon;
        boolean pickup;
        double amount;
        double market;
        double couponMoney;
        double deduct;
        double fee;
        double total;
        int count;

        Checkout(Db db, CartApi cart) {
            this.db = db;
            this.cart = cart;
        }

        void price() {
            fee = CartApi.dispatch(db, amount - deduct, pickup);
            total = ShopSettings.round(amount - deduct - couponMoney + fee);
        }

        List<Object> goods() {
            List<Object> l = new ArrayList<>();
            for (CartApi.Line x : lines) {
                Db.Goods g = db.goods(x.goodsid);
                String vip = CartApi.vip(db, x);
                String p = Db.money(CartApi.price(db, x));
                l.add(obj("title", g.title, "thumb", g.thumb, "optiontitle", CartApi.optionTitle(g, x.optionid),
                        "total", x.total, "marketprice", Db.money(CartApi.marketprice(g, x.optionid)), "orderprice", p,
                        "vip", vip, "hour", obj("price", vip.equals("hour") ? p : "0"),
                        "newer_try", obj("price", vip.equals("newer_try") ? p : "0"),
                        "presell", obj("list_tags_img", "", "list_tags_pos", 0, "presell_desc", vip.equals("presell") ? "预售价" : ""),
                        "enoughgift", list(), "gift", 0, "gift_title", ""));
            }
            for (Db.FullGift fg : gifts) {
                Db.Goods g = db.goods(fg.gift);
                l.add(obj("title", g.title, "thumb", g.thumb, "optiontitle", "", "total", fg.give,
                        "marketprice", Db.money(CartApi.marketprice(g, 0)), "orderprice", Db.money(0), "vip", "member",
                        "enoughgift", list(), "gift", 1, "gift_title", fg.title));
            }
            return l;
        }

        Map<String, Object> order() {
            return obj("orderPrice", Db.money(market), "totalPrice", Db.money(total),
                    "totalPriceDiscounts", ShopSettings.m0(market - amount), "deductenough", ShopSettings.m0(deduct), "halfprice_deduct", "0",
                    "full_cut_price_deduct", "0", "coupon_money", ShopSettings.m0(couponMoney), "invite_card_deduct", "0",
                    "invite_card_discount", "", "dispatchprice", Db.money(fee), "dispatchmsg", "",
                    "dispatchrules", "满" + Db.money(CartApi.freeFrom(db)) + "元免配送费，自提免配送费", "total", count);
        }
    }

    // Prices the ticked cart lines; 8001 when there is nothing (left) to check out.
    private Checkout checkout(Req r, Db.User u, int couponId, boolean strict) {
        CartApi cart = r.server.area(CartApi.class);
        Checkout c = new Checkout(r.db, cart);
        c.lines = new ArrayList<>();
        for (CartApi.Line l : cart.of(u)) {
            if (l.selected != 1) {
                continue;
            }
            String why = CartApi.why(r.db, l);
            if (!why.isEmpty()) {
                Db.Goods g = r.db.goods(l.goodsid);
                throw new Fail(8001, (g == null ? "商品" : "「" + g.title + "」") + why + "，请返回购物车重新选择");
            }
            c.lines.add(l);
        }
        if (c.lines.isEmpty()) {
            throw new Fail(8001, "购物车中没有选中的商品，请返回购物车重新选择");
        }
        List<Integer> ids = new ArrayList<>();
        for (CartApi.Line l : c.lines) {
            Db.Goods g = r.db.goods(l.goodsid);
            c.amount += CartApi.price(r.db, l) * l.total;
            c.market += CartApi.marketprice(g, l.optionid) * l.total;
            c.count += l.total;
            ids.add(g.id);
        }
        c.amount = ShopSettings.round(c.amount);
        c.market = ShopSettings.round(c.market);
        c.deduct = CartApi.reduction(r.db, c.lines, null);
        c.gifts = CartApi.fullGifts(r.db, c.amount - c.deduct);
        for (Db.UserCoupon uc : r.db.userCoupons(u, "ing")) {
            Db.Coupon cp = r.db.coupon(uc.couponId);
            if (cp == null) {
                continue;
            }
            boolean fits = cp.goods.isEmpty();
            for (int id : ids) {
                fits |= cp.goods.contains(id);
            }
            boolean ok = fits && c.amount - c.deduct >= cp.enough && c.amount - c.deduct > cp.deduct;
            Map<String, Object> m = obj("id", uc.id, "couponname", cp.couponname, "deduct", Db.money(cp.deduct),
                    "enough", Db.money(cp.enough), "desc", cp.desc, "timestr", "有效期至" + ShopSettings.day(uc.endtime), "backstr", "元可用");
            (ok ? c.coupons : c.nocoupons).add(m);
            if (ok) {
                c.usable.add(uc);
                if (uc.id == couponId) {
                    c.coupon = uc;
                    c.couponMoney = cp.deduct;
                }
            }
        }
        if (couponId > 0 && c.coupon == null && strict) {
            throw new Fail(8001, "所选优惠券已不可用，请重新下单");
        }
        c.price();
        return c;
    }
}
