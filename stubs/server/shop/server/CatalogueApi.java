// Stand-in for the shop's backend (part of the server stand-in): categories, goods lists and search, goods
// detail, comments, favourites, the "frequently bought" list, restock reminders, gift and full-reduction goods,
// coupons offered on goods pages.
package shop.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static shop.server.ShopServer.list;
import static shop.server.ShopServer.obj;

public class CatalogueApi implements Area {
    // keyword -> times searched (hot words)
    private final Map<String, Integer> searches = new HashMap<>();

    @Override
    public void register(ShopServer s) {
        s.on("/api/cat/index", r -> {
            List<Object> parent = new ArrayList<>();
            List<Object> children = new ArrayList<>();
            for (Db.Category c : r.db.categories) {
                if (c.parentid != 0) {
                    continue;
                }
                Map<String, Object> p = obj("id", c.id, "name", c.name, "advimg", c.advimg);
                for (int i = 1; i <= 3; i++) {
                    p.put("banner" + i, i <= c.banners.size() ? c.banners.get(i - 1) : "");
                    p.put("banner" + i + "_url1", i <= c.bannerLinks.size() ? c.bannerLinks.get(i - 1) : "");
                }
                parent.add(p);
                if (r.str("level").equals("1")) {
                    continue;
                }
                List<Object> kids = new ArrayList<>();
                for (Db.Category k : r.db.categories) {
                    if (k.parentid == c.id) {
                        kids.add(obj("id", k.id, "name", k.name, "logo", k.logo, "parentid", k.parentid));
                    }
                }
                children.add(obj("pid", c.id, "list", kids));
            }
            return obj("parent", parent, "children", children);
        });
        s.on("/api/v11/goods/goodsList", r -> {
            int cateid = r.num("cateid", 0);
            String kw = r.str("keywords");
            if (!kw.isEmpty()) {
                searches.merge(kw, 1, Integer::sum);
            }
            List<Db.Goods> l = new ArrayList<>();
            for (Db.Goods g : r.db.goods) {
                if (g.status == 1 && g.gift == 0 && (cateid == 0 || g.pcate == cateid || g.ccate == cateid)
                        && (kw.isEmpty() || matches(g, kw))) {
                    l.add(g);
                }
            }
            return obj("list", items(r, sort(l, r.str("goodssort")), r.page()));
        });
        s.on("/api/goods/searchwords", r -> {
            List<String> words = new ArrayList<>(searches.keySet());
            words.sort((a, b) -> searches.get(b) - searches.get(a));
            Set<String> hot = new LinkedHashSet<>(words.subList(0, Math.min(5, words.size())));
            hot.addAll(r.db.searchwords);
            return obj("list", new ArrayList<>(hot).subList(0, Math.min(10, hot.size())));
        });
        s.on("/api/v11/goods/goodsFav", r -> {
            // recommended: goods on sale, best sellers of the member's usual categories first
            Db.User u = r.userOrNull();
            Set<Integer> cats = new LinkedHashSet<>();
            if (u != null) {
                for (int id : u.uselist) {
                    Db.Goods g = r.db.goods(id);
                    if (g != null) {
                        cats.add(g.pcate);
                    }
                }
            }
            List<Db.Goods> l = onSale(r.db);
            l.sort(Comparator.comparing((Db.Goods g) -> cats.contains(g.pcate) ? 0 : 1).thenComparing(g -> -g.sales));
            String sort = r.str("goodssort");
            return obj("list", items(r, sort.isEmpty() || sort.equals("0") ? l : sort(l, sort), r.page()));
        });
        s.on("/api/v11/goods/popular", r -> {
            int cateid = r.num("cateid", 0);
            List<Db.Goods> l = new ArrayList<>();
            boolean group = false;
            for (Db.GoodsGroup gg : r.db.goodsGroups) {
                group |= gg.id == cateid;
            }
            for (Db.Goods g : onSale(r.db)) {
                if (cateid == 0 || (group ? g.groups.contains(cateid) : g.pcate == cateid || g.ccate == cateid)) {
                    l.add(g);
                }
            }
            l.sort((a, b) -> b.sales - a.sales);
            return obj("list", items(r, l, r.page()));
        });
        s.on("/api/v11/goods/uselist", r -> {
            Db.User u = r.user();
            List<Db.Goods> l = new ArrayList<>();
            for (int id : u.uselist) {
                Db.Goods g = r.db.goods(id);
                if (g != null) {
                    l.add(g);
                }
            }
            l.sort((a, b) -> Long.compare(u.uselistTime.getOrDefault(b.id, 0L), u.uselistTime.getOrDefault(a.id, 0L)));
            String sort = r.str("goodssort");
            return obj("list", items(r, sort.isEmpty() || sort.equals("0") ? l : sort(l, sort), r.page()));
        });
        s.on("/api/uselist/toggle", r -> {
            Db.User u = r.user();
            Db.Goods g = goods(r);
            if (r.str("isuse").equals("1")) {
                u.uselist.add(g.id);
                u.uselistTime.put(g.id, Db.now());
                r.msg("已加入常用清单");
            } else {
                u.uselist.remove(g.id);
                u.uselistTime.remove(g.id);
                r.msg("已移出常用清单");
            }
            return null;
        });
        s.on("/api/favorite/index", r -> {
            Db.User u = r.user();
            List<Db.Fav> favs = new ArrayList<>(u.favs);
            favs.sort((a, b) -> Long.compare(b.createtime, a.createtime));
            List<Object> list = new ArrayList<>();
            for (Db.Fav f : MemberApi.page(favs, r.page())) {
                Db.Goods g = r.db.goods(f.goodsid);
                if (g != null) {
                    list.add(obj("id", f.id, "goodsid", g.id, "title", g.title, "thumb", g.thumb,
                            "marketprice", Db.money(market(g)), "cart", cart(r.db, u, g.id, -1)));
                }
            }
            return obj("list", list);
        });
        s.on("/api/favorite/remove", r -> {
            Db.User u = r.user();
            Set<Integer> ids = new LinkedHashSet<>();
            for (String id : r.str("ids").split(",")) {
                if (id.trim().matches("\\d+")) {
                    ids.add(Integer.parseInt(id.trim()));
                }
            }
            if (!u.favs.removeIf(f -> ids.contains(f.id))) {
                throw new Fail(0, "请选择要取消的收藏");
            }
            r.msg("取消成功");
            return null;
        });
        s.on("/api/v11/goods/detail", r -> detail(r, goods(r)));
        s.on("/api/goods/bottomImg", r -> obj("url", r.db.bottomImgs));
        // recent buyers of the goods: its reviewers, names masked
        s.on("/api/v7/goods/detail_lamp", r -> {
            int id = r.num("goodsid", 0);
            List<Object> l = new ArrayList<>();
            for (Db.Comment c : comments(r.db, id)) {
                String n = c.nickname;
                l.add(obj("avatar", c.headimgurl, "name", n.isEmpty() ? "匿名用户" : n.charAt(0) + "**"));
            }
            return l;
        });
        s.on("/api/v10/goods/comments", r -> {
            Db.User u = r.userOrNull();
            List<Db.Comment> all = comments(r.db, r.num("gid", 0));
            String level = r.str("level", "all");
            int good = 0;
            int normal = 0;
            int pic = 0;
            int append = 0;
            List<Db.Comment> l = new ArrayList<>();
            for (Db.Comment c : all) {
                good += c.level >= 4 ? 1 : 0;
                normal += c.level == 3 ? 1 : 0;
                pic += c.images.isEmpty() ? 0 : 1;
                append += c.append_content.isEmpty() ? 0 : 1;
                boolean in = level.equals("good") ? c.level >= 4 : level.equals("normal") ? c.level == 3
                        : level.equals("pic") ? !c.images.isEmpty() : level.equals("goods") ? !c.append_content.isEmpty() : true;
                if (in) {
                    l.add(c);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Db.Comment c : MemberApi.page(l, r.page())) {
                list.add(obj("id", c.id, "nickname", c.nickname, "headimgurl", c.headimgurl, "level", c.level,
                        "level_id", "0", "content", c.content, "images", c.images, "createtime", Db.date(c.createtime),
                        "hit", c.hit + c.hits.size(), "show", u != null && c.hits.contains(u.id) ? 1 : 0,
                        "reply_content", c.reply_content, "reply_images", list(), "append_content", c.append_content,
                        "append_images", list(), "append_reply_content", "", "append_reply_images", list()));
            }
            return obj("total", all.size(), "percent", goodRate(all), "isshow", 1,
                    "count", obj("all", all.size(), "good", good, "normal", normal, "goods", append, "pic", pic),
                    "list", list);
        });
        s.on("/api/v7/goods/hit", r -> {
            Db.User u = r.user();
            int id = r.num("cid", 0);
            for (Db.Comment c : r.db.comments) {
                if (c.id == id) {
                    if (c.hits.remove(u.id)) {
                        r.msg("已取消点赞");
                    } else {
                        c.hits.add(u.id);
                        r.msg("点赞成功");
                    }
                    return null;
                }
            }
            throw new Fail(0, "评价不存在");
        });
        s.on("/api/v2/goods/arriveTips", r -> {
            Db.User u = r.user();
            Db.Goods g = goods(r);
            int optionid = r.num("optionid", 0);
            if (!g.options.isEmpty() && Db.option(g, optionid) == null) {
                throw new Fail(0, "请选择规格");
            }
            if (Db.stock(g, optionid) > 0) {
                throw new Fail(0, "商品有货，可直接购买");
            }
            String key = g.id + ":" + optionid;
            if (u.arriveTips.contains(key)) {
                return obj("msg", "已设置过到货提醒，到货后将通知您");
            }
            u.arriveTips.add(key);
            return obj("msg", "设置成功，到货后将第一时间通知您");
        });
        s.on("/api/goods/giftGoods", r -> {
            // each full-gift plan with the gift it earns: status 2 a gift (shown on the gift page), 0 gone
            List<Object> l = new ArrayList<>();
            for (Db.FullGift fg : r.db.fullGifts) {
                Db.Goods g = r.db.goods(fg.gift);
                if (g != null) {
                    l.add(obj("title", fg.title, "goods", list(obj("id", g.id, "title", g.title, "thumb", g.thumb,
                            "price", Db.money(g.price), "total", fg.give,
                            "status", g.status == 1 && Db.stock(g, 0) >= fg.give ? 2 : 0))));
                }
            }
            return l;
        });
        s.on("/api/v11/goods/fullReductionGoods", r -> fullReduction(r, true));
        s.on("/api/v11/goods/fullReductionOutOfGoods", r -> fullReduction(r, false));
        s.on("/api/goods/bannerGoodsList", r -> {
            for (Db.Banner b : r.db.banners) {
                if (b.id == r.num("banner_id", 0)) {
                    List<Object> l = new ArrayList<>();
                    for (int id : b.goods) {
                        Db.Goods g = r.db.goods(id);
                        if (g != null && g.status == 1) {
                            l.add(obj("id", g.id, "title", g.title, "thumb", g.thumb,
                                    "marketprice", Db.money(market(g)), "memberprice", Db.money(minPrice(g))));
                        }
                    }
                    return obj("title", b.title, "list", l);
                }
            }
            throw new Fail(0, "专区不存在");
        });
        s.on("/api/coupon/index", r -> {
            int gid = r.num("gid", 0);
            List<Object> l = new ArrayList<>();
            for (Db.Coupon c : r.db.coupons) {
                if (c.newer == 0 && (c.goods.isEmpty() || c.goods.contains(gid))) {
                    l.add(obj("id", c.id, "couponname", c.couponname, "deduct", Db.money(c.deduct),
                            "enough", Db.money(c.enough), "title2", c.title2, "usestr", c.usestr));
                }
            }
            return obj("list", l);
        });
        s.on("/api/coupon/pay", r -> {
            Db.User u = r.user();
            Db.Coupon c = r.db.coupon(r.num("cid", 0));
            if (c == null || c.newer == 1) {
                throw new Fail(0, "优惠券不存在");
            }
            int had = 0;
            for (Db.UserCoupon uc : r.db.userCoupons) {
                had += uc.uid == u.id && uc.couponId == c.id ? 1 : 0;
            }
            if (had >= c.limit) {
                throw new Fail(0, "您已领取过该优惠券");
            }
            r.db.giveCoupon(u, c);
            r.msg("领取成功");
            return obj("confirm_text", "领取成功，已放入您的账户");
        });
    }

    private static Db.Goods goods(Req r) {
        Db.Goods g = r.db.goods(r.num("id", 0));
        if (g == null) {
            throw new Fail(0, "商品不存在");
        }
        return g;
    }

    static boolean matches(Db.Goods g, String kw) {
        String k = kw.toLowerCase(Locale.ROOT);
        return g.title.toLowerCase(Locale.ROOT).contains(k) || g.subtitle.toLowerCase(Locale.ROOT).contains(k);
    }

    static List<Db.Goods> onSale(Db db) {
        List<Db.Goods> l = new ArrayList<>();
        for (Db.Goods g : db.goods) {
            if (g.status == 1 && g.gift == 0) {
                l.add(g);
            }
        }
        return l;
    }

    // goodssort: 1 sales high-low, 2 sales low-high, 3 price high-low, 4 price low-high, else as listed.
    static List<Db.Goods> sort(List<Db.Goods> l, String sort) {
        Comparator<Db.Goods> c;
        switch (sort) {
            case "1":
                c = Comparator.comparingInt((Db.Goods g) -> -g.sales);
                break;
            case "2":
                c = Comparator.comparingInt((Db.Goods g) -> g.sales);
                break;
            case "3":
                c = Comparator.comparingDouble((Db.Goods g) -> -minPrice(g));
                break;
            case "4":
                c = Comparator.comparingDouble(CatalogueApi::minPrice);
                break;
            default:
                return l;
        }
        List<Db.Goods> out = new ArrayList<>(l);
        out.sort(c.thenComparingInt(g -> g.id));
        return out;
    }

    static double minPrice(Db.Goods g) {
        double p = g.options.isEmpty() ? g.price : Double.MAX_VALUE;
        for (Db.Option o : g.options) {
            p = Math.min(p, o.price);
        }
        return p;
    }

    // Market price of the goods, or of its cheapest option.
    static double market(Db.Goods g) {
        Db.Option m = null;
        for (Db.Option o : g.options) {
            m = m == null || o.price < m.price ? o : m;
        }
        return m == null ? g.marketprice : m.marketprice;
    }

    static int cart(Db db, Db.User u, int goodsid, int optionid) {
        return u == null || db.carts == null ? 0 : db.carts.count(u, goodsid, optionid);
    }

    static List<Db.Comment> comments(Db db, int goodsid) {
        List<Db.Comment> l = new ArrayList<>();
        for (Db.Comment c : db.comments) {
            if (c.goodsid == goodsid) {
                l.add(c);
            }
        }
        l.sort((a, b) -> Long.compare(b.createtime, a.createtime));
        return l;
    }

    // Share of good (4-5 star) reviews in percent; 100 without reviews.
    static int goodRate(List<Db.Comment> l) {
        int good = 0;
        for (Db.Comment c : l) {
            good += c.level >= 4 ? 1 : 0;
        }
        return l.isEmpty() ? 100 : good * 100 / l.size();
    }

    static List<Object> items(Req r, List<Db.Goods> l, int page) {
        Db.User u = r.userOrNull();
        List<Object> out = new ArrayList<>();
        for (Db.Goods g : MemberApi.page(l, page)) {
            out.add(item(r.db, u, g));
        }
        return out;
    }

    // One goods of a list: the fields of GoodsItemBean, CailikeBean, RenqiBean, FirstdowngoodsBean,
    // ThredchangyongBean items.
    static Map<String, Object> item(Db db, Db.User u, Db.Goods g) {
        double min = minPrice(g);
        double max = min;
        for (Db.Option o : g.options) {
            max = Math.max(max, o.price);
        }
        int stock = Db.stock(g, 0);
        return obj("id", g.id, "goodsid", g.id, "pcate", g.pcate, "ccate", g.ccate, "type", 1, "status", g.status,
                "displayorder", 0, "title", g.title, "thumb", g.thumb, "isdown", g.status == 1 ? 0 : 1, "unit", g.unit,
                "sales", g.sales, "marketprice", Db.money(market(g)), "hasoption", g.options.isEmpty() ? 0 : 1,
                "memberprice", Db.money(min), "rangeprice", max > min ? Db.money(min) + "-" + Db.money(max) : Db.money(min),
                "price_type", "2", "cardprice", Db.money(min), "cart", cart(db, u, g.id, -1),
                "option_name", g.options.isEmpty() ? "" : g.options.get(0).title, "enoughgift", "", "halfprice", "",
                "full_cut_price", "", "full_reduction", list(), "presell", obj("list_tags_img", "", "list_tags_pos", 0),
                "goodslabel_data", obj("list_label_img", "", "list_label_pos", "0"),
                "hasStock", stock > 0 ? "on" : "off", "hasStock2", stock > 0 ? "on" : "off",
                "add_order", stock > 0 ? "on" : "off", "open", 0, "ok", goodRate(comments(db, g.id)), "list", list());
    }

    // GoodDetailBean data; 7001 for goods off sale.
    static Map<String, Object> detail(Req r, Db.Goods g) {
        if (g.status != 1) {
            throw new Fail(7001, "商品已下架");
        }
        Db db = r.db;
        Db.User u = r.userOrNull();
        CartApi cart = r.server.area(CartApi.class);
        List<Object> specs = new ArrayList<>();
        if (g.options.isEmpty()) {
            specs.add(spec(db, u, g, 0, g.unit, g.price, g.marketprice, g.stock, cart));
        }
        for (Db.Option o : g.options) {
            specs.add(spec(db, u, g, o.id, o.title, o.price, o.marketprice, o.stock, cart));
        }
        // the running or next flash sale of each option first (the page shows the first one of the chosen option)
        List<Db.HourGoods> hours = new ArrayList<>();
        for (Db.HourGoods h : db.hourGoods) {
            if (h.goodsid == g.id && db.hourSlot(h.hourId) != null) {
                hours.add(h);
            }
        }
        hours.sort(Comparator.comparingInt(h -> HourApi.untilStart(db.hourSlot(h.hourId))));
        List<Object> hour = new ArrayList<>();
        for (Db.HourGoods h : hours) {
            hour.add(HourApi.item(db, u, h));
        }
        List<Object> presell = new ArrayList<>();
        for (Db.Presell p : db.presells) {
            if (p.goodsid == g.id) {
                presell.add(presell(g, p));
            }
        }
        List<Object> params = new ArrayList<>();
        for (Db.Param p : g.params) {
            params.add(obj("title", p.title, "value", p.value));
        }
        List<String> thumbs = new ArrayList<>(g.thumbs);
        if (thumbs.isEmpty()) {
            thumbs.add(g.thumb);
        }
        boolean fav = false;
        if (u != null) {
            for (Db.Fav f : u.favs) {
                fav |= f.goodsid == g.id;
            }
        }
        return obj("id", g.id, "pcate", g.pcate, "title", g.title, "thumb", g.thumb, "thumb_url", thumbs, "video", g.video,
                "content", g.content, "marketprice", Db.money(market(g)), "sales", g.sales, "status", g.status,
                "isdown", 0, "hasoption", g.options.isEmpty() ? 0 : 1, "total", Db.stock(g, 0),
                "cart", cart(db, u, g.id, -1), "fav", fav ? "on" : "off",
                "use", u != null && u.uselist.contains(g.id) ? "on" : "off",
                "specOrderPrice", specs, "hour", hour, "presell", presell, "enoughgift", list(),
                "enoughgift_multi_new", list(), "enoughs", list(), "gift", list(), "halfprice", list(),
                "full_cut_price", list(), "full_reduction", list(), "params", params, "servs", db.servs,
                "goodslabel_data", obj("detail_label_img", "", "detail_label_pos", "0"),
                "dispatch_info", db.dispatch, "dispatch_time", MemberApi.str(db.dispatch, "dispatch_time"),
                "other_title", "", "other_title_text", "", "other_title_url", "");
    }

    private static Map<String, Object> spec(Db db, Db.User u, Db.Goods g, int id, String title, double price,
            double market, int stock, CartApi cart) {
        Db.HourGoods h = db.runningHour(g.id, id);
        // cart_id: the user's cart line of this option (the page's quantity stepper changes it)
        String cartId = "";
        if (u != null && cart != null) {
            for (CartApi.Line l : cart.of(u)) {
                cartId = l.goodsid == g.id && l.optionid == id ? String.valueOf(l.id) : cartId;
            }
        }
        return obj("id", id, "title", title, "stock", stock, "marketprice", Db.money(market),
                "specOrderPrice", Db.money(h != null ? h.price : price), "cardprice", Db.money(price), "price_type", "2",
                "cart_id", cartId, "cart_num", cart(db, u, g.id, id), "add_order", stock > 0 ? "on" : "off");
    }

    // PresellBean: "on" while the presale runs (last = seconds left), else when it starts.
    private static Map<String, Object> presell(Db.Goods g, Db.Presell p) {
        long now = Db.now();
        boolean on = now >= p.start && now < p.end;
        Db.Option o = Db.option(g, p.optionid);
        double old = o != null ? o.price : g.price;
        return obj("optionid", p.optionid, "active", on ? "on" : "off", "price", Db.money(p.price),
                "oldprice", Db.money(old), "diff_price", Db.money(old - p.price), "sold", String.valueOf(p.sold),
                "speed", String.valueOf(p.stock <= 0 ? 1 : Math.min(1.0, p.sold / (double) p.stock)),
                "last", String.valueOf(Math.max(0, (on ? p.end : p.start) - now)),
                "times", on ? "" : Db.date(p.start).substring(5, 16) + " 开始", "detail_tags_img", "", "detail_tags_pos", 0);
    }

    // FullReductionGoodsDataBean: goods in (or not in) the promotion `id`, by keyword.
    private static Map<String, Object> fullReduction(Req r, boolean in) {
        Db.FullReduction fr = null;
        for (Db.FullReduction f : r.db.fullReductions) {
            if (f.id == r.num("id", 0)) {
                fr = f;
            }
        }
        if (fr == null) {
            throw new Fail(0, "活动不存在或已结束");
        }
        Db.User u = r.userOrNull();
        String kw = r.str("keywords");
        List<Db.Goods> l = new ArrayList<>();
        for (Db.Goods g : onSale(r.db)) {
            if (fr.goods.contains(g.id) == in && (kw.isEmpty() || matches(g, kw))) {
                l.add(g);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Db.Goods g : MemberApi.page(l, r.page())) {
            List<Object> options = new ArrayList<>();
            for (Db.Option o : g.options) {
                options.add(obj("id", String.valueOf(o.id), "title", o.title, "price", Db.money(o.price),
                        "marketprice", Db.money(o.marketprice)));
            }
            int stock = Db.stock(g, 0);
            list.add(obj("id", String.valueOf(g.id), "title", g.title, "thumb", g.thumb, "member_price", Db.money(minPrice(g)),
                    "option_name", g.options.isEmpty() ? "" : g.options.get(0).title, "cart_total", cart(r.db, u, g.id, -1),
                    "hasStock", stock > 0 ? "on" : "off", "open", 0, "enoughgift", "", "halfprice", "", "full_cut_price", "",
                    "presell", obj("list_tags_img", "", "list_tags_pos", 0),
                    "goodslabel_data", obj("list_label_img", "", "list_label_pos", "0"), "options", options));
        }
        return obj("total", l.size(), "sub_title", in ? fr.title : "以下商品不参与" + fr.title, "list", list);
    }
}
