// Stand-in for the shop's backend (part of the server stand-in): its state, in memory, seeded from seed.json
// (catalogue, stores, coupons, texts, banners...); users, tokens, SMS codes... are made and changed by the calls.
package shop.server;

import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Db {
    private static final SecureRandom RANDOM = new SecureRandom();

    // ---- seeded from seed.json (field names = keys) ----
    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<GoodsGroup> goodsGroups = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<HourSlot> hourSlots = new ArrayList<>();
    public List<HourGoods> hourGoods = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<Store> stores = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<MsgType> msgTypes = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<QaGroup> qa = new ArrayList<>();
    public List<String> searchwords = new ArrayList<>();
    public List<String> bottomImgs = new ArrayList<>();
    public Map<String, String> texts = new LinkedHashMap<>();
    public List<FullReduction> fullReductions = new ArrayList<>();
    public List<Presell> presells = new ArrayList<>();
    public List<FullGift> fullGifts = new ArrayList<>();
    // Service promises shown on goods pages: {title, content, icon}.
    public List<JsonObject> servs = new ArrayList<>();
    // Delivery terms shown on goods pages (GoodDetailBean dispatch_info) and dispatch_time.
    public JsonObject dispatch = new JsonObject();
    public List<User> users = new ArrayList<>();
    // Home page blocks the shop's staff set up (adverts, marketing, marquee, popups...): sent as they are.
    public JsonObject home = new JsonObject();
    public JsonObject bootadv = new JsonObject();
    public JsonObject upgrade = new JsonObject();
    public JsonObject centerImg = new JsonObject();
    // Fee of an industry-info listing paid from the H5 pages.
    public double industryFee;

    // ---- run-time state ----
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<UserCoupon> userCoupons = new ArrayList<>();
    public final Map<String, String> uploads = new LinkedHashMap<>();
    private int lastId = 100000;

    // Orders live with the order area (part 3); it sets this so member/home pages can count and show them.
    public Orders orders;

    // The cart lives with the cart area (part 3); it sets this so goods lists can show the quantity in the cart.
    public Carts carts;

    public interface Carts {
        // Quantity of the goods in the user's cart: of one option, or of all its options when optionid < 0.
        int count(User u, int goodsid, int optionid);
    }

    public interface Orders {
        // Number of the user's orders in a state: 0 unpaid, 1 to ship, 2 to receive, 3 done and not yet
        // commented ("to comment" badge), 99 in after-sales.
        int count(User u, int status);

        // The user's orders on the way (shipped, not received), newest first, each with the keys
        // id,title,thumb,status_text,express_status,express_type,expresscom,expresssn,sendtime,cart_orders_status,
        // express_er{name,star,mobile},expresslist{traces[]{desc,time}}.
        List<Map<String, Object>> onTheWay(User u);
    }

    public static class User {
        public int id;
        public String mobile = "";
        public String nickname = "";
        public String avatar = "";
        public int gender;
        public String birthday = "";
        public String payPwd = "";
        public String wxOpenid = "";
        public String wxNickname = "";
        public String level = "普通会员";
        public double credit1;
        public double credit2;
        public double credit4;
        public int isStore;
        public StoreAuth store = new StoreAuth();
        public String privacy = "2";
        // Monthly credit (月结): "2" when the shop offers it to the member; the application's review ("-1" none,
        // "0" in review, "1" approved, "2" refused, with the reason); stopped by the shop's staff; pay status "2" while
        // approved and not stopped. credit4 is the credit left.
        public String monthOpenStatus = "0";
        public String monthPayStatus = "0";
        public String monthVerify = "-1";
        public String monthVerifyTitle = "";
        public boolean monthStop;
        public long createtime;
        public int loginCount;
        public String device = "";
        public String version = "";
        // push device token sent with the login (umeng_token), e.g. "andr@@@<token>"
        public String umengToken = "";
        public boolean friendsCoupons;
        public List<Fav> favs = new ArrayList<>();
        public Set<Integer> uselist = new LinkedHashSet<>();
        public Map<Integer, Long> uselistTime = new HashMap<>();
        public List<String> arriveTips = new ArrayList<>();
        public Set<Integer> hourNotices = new LinkedHashSet<>();
        public Set<Integer> readMsgs = new LinkedHashSet<>();
        // newcomer goods (home new_try1) the user has ordered at the newcomer price: not offered again
        public Set<Integer> newerTried = new LinkedHashSet<>();
    }

    // Store certification: status apply (none) | auth (in review) | success | fail | invalid.
    public static class StoreAuth {
        public String status = "apply";
        public int type;
        public String name = "";
        public String mobile = "";
        public String com_name = "";
        public String area = "";
        public String add = "";
        public String invite_code = "";
        public String card_id = "";
        public String img1 = "";
        public String img2 = "";
        public String remark = "";
        public long time;
    }

    public static class Fav {
        public int id;
        public int goodsid;
        public long createtime;
    }

    public static class Category {
        public int id;
        public int parentid;
        public String name = "";
        public String logo = "";
        public String advimg = "";
        public List<String> banners = new ArrayList<>();
        public List<String> bannerLinks = new ArrayList<>();
    }

    public static class Goods {
        public int id;
        public int pcate;
        public int ccate;
        public String title = "";
        public String subtitle = "";
        public String thumb = "";
        public List<String> thumbs = new ArrayList<>();
        public String video = "";
        public String content = "";
        public String unit = "件";
        public double price;
        public double marketprice;
        public int sales;
        public int stock;
        // 1 on sale, 0 off sale
        public int status = 1;
        public List<Option> options = new ArrayList<>();
        public List<Param> params = new ArrayList<>();
        public List<Integer> groups = new ArrayList<>();
        public int isnew;
        public int popular;
        public int gift;
        public long createtime;
    }

    public static class Option {
        public int id;
        public String title = "";
        public double price;
        public double marketprice;
        public int stock;
    }

    public static class Param {
        public String title = "";
        public String value = "";
    }

    // Full-reduction promotion: spend `full`, get `redu` off, on its goods.
    public static class FullReduction {
        public int id;
        public String title = "";
        public double full;
        public double redu;
        public List<Integer> goods = new ArrayList<>();
    }

    // Full-gift plan (满额赠): a ticked cart worth `enough` (after reductions) earns `give` of the gift goods `gift`.
    public static class FullGift {
        public int id;
        public String title = "";
        public double enough;
        public int gift;
        public int give = 1;
    }

    public static class GoodsGroup {
        public int id;
        public String name = "";
        public String sub_name = "";
    }

    public static class Banner {
        public int id;
        public String title = "";
        public List<Integer> goods = new ArrayList<>();
    }

    // Flash-sale slot: starts at hour, lasts `length` hours.
    public static class HourSlot {
        public int id;
        public int hour;
        public int length = 2;
        public String title = "";
    }

    public static class HourGoods {
        public int hgid;
        public int hourId;
        public int goodsid;
        public int optionid;
        public double price;
        public int maxbuy = 1;
        public int stock;
        public int sold;
    }

    // Presale (预售) of a goods option at `price` from `start` to `end` (unix s; in seed.json seconds from the
    // server's start).
    public static class Presell {
        public int id;
        public int goodsid;
        public int optionid;
        public double price;
        public int stock;
        public int sold;
        public long start;
        public long end;
    }

    public static class Coupon {
        public int id;
        public String couponname = "";
        public double deduct;
        public double enough;
        public String title2 = "";
        public String usestr = "";
        public String desc = "";
        public int days = 30;
        // goods it is offered on (empty = every goods page and the cart)
        public List<Integer> goods = new ArrayList<>();
        // 1 = part of the new user's pack (setFriendsCoupons)
        public int newer;
        // claims allowed per user
        public int limit = 1;
    }

    public static class UserCoupon {
        public int id;
        public int uid;
        public int couponId;
        // ing | used | past
        public String status = "ing";
        public long createtime;
        public long endtime;
    }

    public static class Store {
        public int id;
        public String storename = "";
        public String address = "";
        public String province = "";
        public String city = "";
        public String area = "";
        public String lat = "";
        public String lng = "";
        public String mobile = "";
        public String realname = "";
        public String tags = "";
        public String logo = "";
        public List<Label> labels = new ArrayList<>();
    }

    public static class Label {
        public String labelname = "";
        public String bgcolor = "";
    }

    public static class Comment {
        public int id;
        public int goodsid;
        public String nickname = "";
        public String headimgurl = "";
        public int level = 5;
        public String content = "";
        public List<String> images = new ArrayList<>();
        public long createtime;
        public String reply_content = "";
        public String append_content = "";
        public int hit;
        public Set<Integer> hits = new LinkedHashSet<>();
    }

    public static class MsgType {
        public int id;
        public String name = "";
        public String thumb = "";
        public String desc = "";
    }

    public static class Message {
        public int id;
        public int typeId;
        // 0 = to everyone
        public int uid;
        public String title = "";
        public String content = "";
        public long pushTime;
    }

    public static class QaGroup {
        public String name = "";
        public List<Qa> qa = new ArrayList<>();
    }

    public static class Qa {
        public int id;
        public String title = "";
        public String content = "";
    }

    public static Db load() {
        try (Reader in = new InputStreamReader(Db.class.getResourceAsStream("/shop/server/seed.json"), StandardCharsets.UTF_8)) {
            Db db = ShopServer.GSON.fromJson(in, Db.class);
            long t = now();
            for (Goods g : db.goods) {
                if (g.createtime == 0) {
                    g.createtime = t - g.id * 3600L;
                }
            }
            for (Presell p : db.presells) {
                p.start += t;
                p.end += t;
            }
            for (User u : db.users) {
                db.lastId = Math.max(db.lastId, u.id);
            }
            return db;
        } catch (Exception e) {
            throw new IllegalStateException("shop server seed: " + e, e);
        }
    }

    public synchronized int nextId() {
        return ++lastId;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // "yyyy-MM-dd HH:mm:ss" of a time in seconds.
    public static String date(long sec) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(sec * 1000));
    }

    // Prices as the app reads them: "12.50".
    public static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    public User userByToken(String token) {
        Integer id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    public User user(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public User newUser(String mobile) {
        User u = new User();
        u.id = nextId();
        u.mobile = mobile;
        u.nickname = mobile.length() >= 4 ? "用户" + mobile.substring(mobile.length() - 4) : "用户" + u.id;
        u.createtime = now();
        users.add(u);
        return u;
    }

    // A new login token for the user.
    public String issueToken(User u) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        tokens.put(s.toString(), u.id);
        return s.toString();
    }

    public void dropTokens(User u) {
        tokens.values().removeIf(id -> id == u.id);
    }

    // Makes and "sends" a 6-digit SMS code (printed to the log).
    public String sendSms(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return code;
    }

    // The last code sent to the phone (null if none).
    public String lastSms(String mobile) {
        return smsCodes.get(mobile);
    }

    // True if the code is the one sent to the phone; a right code is used up.
    public boolean useSms(String mobile, String code) {
        String c = smsCodes.get(mobile);
        if (c == null || !c.equals(code)) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    public Goods goods(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    public static Option option(Goods g, int optionid) {
        for (Option o : g.options) {
            if (o.id == optionid) {
                return o;
            }
        }
        return null;
    }

    // Stock of the goods, or of its option when it has options and optionid > 0.
    public static int stock(Goods g, int optionid) {
        Option o = optionid > 0 ? option(g, optionid) : null;
        if (o != null) {
            return o.stock;
        }
        if (!g.options.isEmpty()) {
            int n = 0;
            for (Option x : g.options) {
                n += x.stock;
            }
            return n;
        }
        return g.stock;
    }

    public Coupon coupon(int id) {
        for (Coupon c : coupons) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public Store store(int id) {
        for (Store s : stores) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    public HourGoods hourGoods(int hgid) {
        for (HourGoods h : hourGoods) {
            if (h.hgid == hgid) {
                return h;
            }
        }
        return null;
    }

    public HourSlot hourSlot(int id) {
        for (HourSlot h : hourSlots) {
            if (h.id == id) {
                return h;
            }
        }
        return null;
    }

    // The user's coupons in a state (ing/used/past); "ing" ones past their end turn "past".
    public List<UserCoupon> userCoupons(User u, String status) {
        List<UserCoupon> l = new ArrayList<>();
        long t = now();
        for (UserCoupon c : userCoupons) {
            if (c.uid != u.id) {
                continue;
            }
            if (c.status.equals("ing") && c.endtime < t) {
                c.status = "past";
            }
            if (c.status.equals(status)) {
                l.add(c);
            }
        }
        return l;
    }

    public UserCoupon giveCoupon(User u, Coupon c) {
        UserCoupon uc = new UserCoupon();
        uc.id = nextId();
        uc.uid = u.id;
        uc.couponId = c.id;
        uc.createtime = now();
        uc.endtime = uc.createtime + c.days * 86400L;
        userCoupons.add(uc);
        return uc;
    }

    // True while the flash-sale slot runs (today from its hour for its length).
    public static boolean running(HourSlot s) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        int h = c.get(java.util.Calendar.HOUR_OF_DAY);
        return h >= s.hour && h < s.hour + s.length;
    }

    // The flash-sale entry running now for the goods/option (optionid 0 = any), or null.
    public HourGoods runningHour(int goodsid, int optionid) {
        for (HourGoods h : hourGoods) {
            HourSlot s = hourSlot(h.hourId);
            if (h.goodsid == goodsid && (optionid == 0 || h.optionid == 0 || h.optionid == optionid)
                    && s != null && running(s) && h.sold < h.stock) {
                return h;
            }
        }
        return null;
    }
}
