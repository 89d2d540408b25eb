// Stand-in for the shop's backend (part of the server stand-in): the shop's settings the cart, order and money
// areas read (settings.json: VIP cards, recharge tiers, gift cards, group-buy offers, couriers, refund reasons...)
// and the small helpers they share.
package shop.server;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static shop.server.ShopServer.obj;

public class ShopSettings {
    static final int PAGE_SIZE = 10;

    // ---- settings.json (field names = keys) ----
    String shopName = "";
    int payMinutes = 30;
    List<String> addressTags = new ArrayList<>();
    List<String> deliveryTimes = new ArrayList<>();
    List<String> pickupTimes = new ArrayList<>();
    List<VipCard> vipCards = new ArrayList<>();
    List<Act> rechargeActs = new ArrayList<>();
    List<GiftCard> giftCards = new ArrayList<>();
    double withdrawMin;
    double withdrawCharge;
    List<GroupOffer> groups = new ArrayList<>();
    List<Express> expressCompanies = new ArrayList<>();
    List<Courier> couriers = new ArrayList<>();
    List<String> refundTypes = new ArrayList<>();
    List<String> refundReasons = new ArrayList<>();
    Map<String, String> returnAddress;
    int signPoints;
    int signWeekBonus;

    static class VipCard {
        int id;
        String name = "";
        String desc = "";
        String show_str = "";
        double price;
        int days;
    }

    static class Act {
        double enough;
        double give;
    }

    static class GiftCard {
        String code = "";
        double money;
    }

    static class GroupOffer {
        int gid;
        int goodsid;
        double groupsprice;
        int groupnum;
        int hours;
        String description = "";
    }

    static class Express {
        String name = "";
        String coding = "";
    }

    // A city-delivery courier.
    static class Courier {
        String name = "";
        String mobile = "";
        String avatar = "";
        int star;
    }

    static ShopSettings load() {
        try (Reader in = new InputStreamReader(ShopSettings.class.getResourceAsStream("/shop/server/settings.json"), StandardCharsets.UTF_8)) {
            return ShopServer.GSON.fromJson(in, ShopSettings.class);
        } catch (Exception e) {
            throw new IllegalStateException("shop server settings: " + e, e);
        }
    }

    // Amounts the app compares with "0" to hide a row: "0" when nothing, else "12.50".
    static String m0(double v) {
        return Math.abs(v) < 0.005 ? "0" : Db.money(v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String day(long sec) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(sec * 1000));
    }

    // One page of a list (page 1-based, PAGE_SIZE items).
    static <T> List<T> page(List<T> l, int page) {
        int from = Math.min(l.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + PAGE_SIZE)));
    }

    // Days and time slots to choose from (timeList[]{day,time[]}): today's slots not begun yet, then two more days.
    List<Object> timeList(boolean pickup) {
        List<String> slots = pickup ? pickupTimes : deliveryTimes;
        List<Object> days = new ArrayList<>();
        long now = Db.now();
        String hm = new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(now * 1000));
        for (int d = 0; d < 3; d++) {
            List<Object> times = new ArrayList<>();
            for (String s : slots) {
                if (d > 0 || s.compareTo(hm) > 0) {
                    times.add(s);
                }
            }
            if (!times.isEmpty()) {
                days.add(obj("day", day(now + d * 86400L), "time", times));
            }
        }
        return days;
    }

    // Courier tracking answer (SearchwuliuBean data): code 0 = traces present.
    static Map<String, Object> express(List<Object> traces) {
        return obj("expresslist", obj("code", traces.isEmpty() ? 1 : 0, "traces", traces));
    }

    static Map<String, Object> latLng(String lat, String lng) {
        return obj("lat", lat, "lng", lng);
    }

    // Distance in km between two points given as strings; -1 when one is missing.
    static double km(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1));
            double a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double c = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dl);
            return 6371 * Math.acos(Math.max(-1, Math.min(1, c)));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String kmText(double km) {
        return km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    static List<Object> strings(List<String> l) {
        return new ArrayList<>(l);
    }
}
