// Stand-in for the shop's backend (part of the server stand-in): the member's delivery addresses, self-pickup
// contacts (a person + a pickup store) and the pickup stores near a place.
package shop.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static shop.server.ShopServer.obj;

public class AddressApi implements Area {
    static final int MAX = 20;
    static final double NEAR_KM = 5;

    final ShopSettings seed = ShopSettings.load();
    final List<Address> addresses = new ArrayList<>();
    final List<SelfAddr> selfAddrs = new ArrayList<>();

    static class Address {
        int id;
        int uid;
        String realname = "";
        String mobile = "";
        String province = "";
        String city = "";
        String area = "";
        String address = "";
        String tag = "";
        String lat = "";
        String lng = "";
        int isdefault;

        String full() {
            return province + city + area + address;
        }
    }

    static class SelfAddr {
        int id;
        int uid;
        String realname = "";
        String mobile = "";
        int storeId;
        int isdefault;
    }

    @Override
    public void register(ShopServer s) {
        s.on("/api/address/index", r -> {
            Db.User u = r.user();
            List<Object> l = new ArrayList<>();
            for (Address a : book(addresses(u), r.page())) {
                l.add(obj("id", a.id, "realname", a.realname, "mobile", a.mobile, "province", a.province, "city", a.city,
                        "area", a.area, "address", a.address, "tag", a.tag, "isdefault", a.isdefault, "lat", a.lat, "lng", a.lng));
            }
            return obj("list", l);
        });
        s.on("/api/address/detail", r -> {
            Db.User u = r.user();
            if (!r.has("aid")) {
                return ShopSettings.strings(seed.addressTags);
            }
            Address a = mine(u, r.num("aid", 0));
            return obj("realname", a.realname, "mobile", a.mobile, "province", a.province, "city", a.city, "area", a.area,
                    "areas", a.province + " " + a.city + " " + a.area, "address", a.address, "tag", a.tag,
                    "isdefault", a.isdefault, "lat", a.lat, "lng", a.lng, "def_tags", ShopSettings.strings(seed.addressTags));
        });
        s.on("/api/v8/address/adds", r -> {
            Db.User u = r.user();
            if (addresses(u).size() >= MAX) {
                throw new Fail(0, "最多添加" + MAX + "个收货地址");
            }
            Address a = new Address();
            fill(a, r);
            a.id = r.db.nextId();
            a.uid = u.id;
            addresses.add(a);
            setDefault(u, a, a.isdefault == 1 || addresses(u).size() == 1);
            r.msg("添加成功");
            return obj("id", a.id);
        });
        s.on("/api/v8/address/edits", r -> {
            Db.User u = r.user();
            Address a = mine(u, r.num("aid", 0));
            fill(a, r);
            setDefault(u, a, a.isdefault == 1);
            r.msg("修改成功");
            return obj("id", a.id);
        });
        s.on("/api/address/setdefault", r -> {
            Db.User u = r.user();
            setDefault(u, mine(u, r.num("aid", 0)), true);
            r.msg("设置成功");
            return null;
        });
        s.on("/api/address/delete", r -> {
            Db.User u = r.user();
            Address a = mine(u, r.num("aid", 0));
            addresses.remove(a);
            List<Address> left = addresses(u);
            if (a.isdefault == 1 && !left.isEmpty()) {
                setDefault(u, left.get(0), true);
            }
            r.msg("删除成功");
            return null;
        });
        s.on("/api/address/checkAddrCount", r -> {
            if (addresses(r.user()).size() >= MAX) {
                throw new Fail(0, "最多添加" + MAX + "个收货地址");
            }
            return null;
        });

        s.on("/api/self_addr/add", r -> {
            Db.User u = r.user();
            if (selfAddrs(u).size() >= MAX) {
                throw new Fail(0, "最多添加" + MAX + "个自提信息");
            }
            SelfAddr a = new SelfAddr();
            fill(a, r);
            a.id = r.db.nextId();
            a.uid = u.id;
            selfAddrs.add(a);
            setDefault(u, a, a.isdefault == 1 || selfAddrs(u).size() == 1);
            r.msg("添加成功");
            return obj("id", a.id);
        });
        s.on("/api/self_addr/edit", r -> {
            Db.User u = r.user();
            SelfAddr a = mineSelf(u, r.num("sid", 0));
            fill(a, r);
            setDefault(u, a, a.isdefault == 1);
            r.msg("修改成功");
            return obj("id", a.id);
        });
        s.on("/api/self_addr/setdefault", r -> {
            Db.User u = r.user();
            setDefault(u, mineSelf(u, r.num("sid", 0)), true);
            r.msg("设置成功");
            return null;
        });
        s.on("/api/self_addr/delete", r -> {
            Db.User u = r.user();
            SelfAddr a = mineSelf(u, r.num("sid", 0));
            selfAddrs.remove(a);
            List<SelfAddr> left = selfAddrs(u);
            if (a.isdefault == 1 && !left.isEmpty()) {
                setDefault(u, left.get(0), true);
            }
            r.msg("删除成功");
            return null;
        });
        s.on("/api/self_addr/checkAddrCount", r -> {
            if (selfAddrs(r.user()).size() >= MAX) {
                throw new Fail(0, "最多添加" + MAX + "个自提信息");
            }
            return null;
        });

        s.on("/api/v6/storeaddress/index", r -> {
            Db.User u = r.user();
            String lat = r.str("lat");
            String lng = r.str("lng");
            Address a = r.has("addressid") ? address(u, r.num("addressid", 0)) : null;
            if (a == null) {
                return obj("list", stores(r.db, lat, lng, r.str("key")));
            }
            // pickup stores near a delivery address: within NEAR_KM of it
            List<Object> near = new ArrayList<>();
            for (Object st : stores(r.db, a.lat, a.lng, r.str("key"))) {
                Map<?, ?> m = (Map<?, ?>) st;
                double km = ShopSettings.km(a.lat, a.lng, String.valueOf(m.get("lat")), String.valueOf(m.get("lng")));
                if (km >= 0 && km <= NEAR_KM) {
                    near.add(st);
                }
            }
            return obj("list", near);
        });
        s.on("/api/v6/storeaddress/detail", r -> {
            Db.User u = r.user();
            SelfAddr a = mineSelf(u, r.num("sid", 0));
            Db.Store st = r.db.store(a.storeId);
            return obj("realname", a.realname, "mobile", a.mobile, "store_id", a.storeId,
                    "storename", st == null ? "" : st.storename, "address", st == null ? "" : storeAddress(st), "isdefault", a.isdefault);
        });
        s.on("/api/v6/storeaddress/selfMyaddr", r -> {
            Db.User u = r.user();
            List<Object> l = new ArrayList<>();
            for (SelfAddr a : book(selfAddrs(u), r.page())) {
                l.add(selfItem(r.db, a));
            }
            return obj("list", l);
        });
    }

    // ---- used by the cart and order areas ----

    List<Address> addresses(Db.User u) {
        List<Address> l = new ArrayList<>();
        for (Address a : addresses) {
            if (a.uid == u.id) {
                l.add(a);
            }
        }
        l.sort(Comparator.comparingInt(a -> -a.isdefault));
        return l;
    }

    List<SelfAddr> selfAddrs(Db.User u) {
        List<SelfAddr> l = new ArrayList<>();
        for (SelfAddr a : selfAddrs) {
            if (a.uid == u.id) {
                l.add(a);
            }
        }
        l.sort(Comparator.comparingInt(a -> -a.isdefault));
        return l;
    }

    Address address(Db.User u, int id) {
        for (Address a : addresses) {
            if (a.uid == u.id && a.id == id) {
                return a;
            }
        }
        return null;
    }

    SelfAddr selfAddr(Db.User u, int id) {
        for (SelfAddr a : selfAddrs) {
            if (a.uid == u.id && a.id == id) {
                return a;
            }
        }
        return null;
    }

    // A pickup contact as the lists show it (ZitiAddressBean / CarOrderBean address items).
    static Map<String, Object> selfItem(Db db, SelfAddr a) {
        Db.Store st = db.store(a.storeId);
        return obj("id", a.id, "realname", a.realname, "mobile", a.mobile, "storename", st == null ? "" : st.storename,
                "address", st == null ? "" : storeAddress(st), "tags", st == null ? "" : st.tags, "isdefault", a.isdefault,
                "spell_memberid", 0);
    }

    // The store's address line as the shop wrote it.
    static String storeAddress(Db.Store st) {
        return st.address;
    }

    // Pickup stores, nearest first when a place is known, filtered by a keyword.
    static List<Object> stores(Db db, String lat, String lng, String key) {
        List<Db.Store> l = new ArrayList<>();
        for (Db.Store st : db.stores) {
            if (key.isEmpty() || st.storename.contains(key) || storeAddress(st).contains(key)) {
                l.add(st);
            }
        }
        l.sort(Comparator.comparingDouble(st -> {
            double d = ShopSettings.km(lat, lng, st.lat, st.lng);
            return d < 0 ? Double.MAX_VALUE : d;
        }));
        List<Object> out = new ArrayList<>();
        for (Db.Store st : l) {
            List<Object> labels = new ArrayList<>();
            for (Db.Label b : st.labels) {
                labels.add(obj("labelname", b.labelname, "bgcolor", b.bgcolor));
            }
            out.add(obj("id", st.id, "storename", st.storename, "address", storeAddress(st),
                    "dast", ShopSettings.kmText(ShopSettings.km(lat, lng, st.lat, st.lng)), "lat", st.lat, "lng", st.lng,
                    "mobile", st.mobile, "realname", st.realname, "tags", st.tags, "labels", labels, "logo", st.logo,
                    "spell_memberid", 0));
        }
        return out;
    }

    // ---- own helpers ----

    // A book (at most MAX entries) is one page: the address screen asks page 1 only and shows 15, then "more".
    private static <T> List<T> book(List<T> l, int page) {
        return page == 1 ? l : new ArrayList<>();
    }

    private Address mine(Db.User u, int id) {
        Address a = address(u, id);
        if (a == null) {
            throw new Fail(0, "地址不存在");
        }
        return a;
    }

    private SelfAddr mineSelf(Db.User u, int id) {
        SelfAddr a = selfAddr(u, id);
        if (a == null) {
            throw new Fail(0, "自提信息不存在");
        }
        return a;
    }

    private static void person(String realname, String mobile) {
        if (realname.isEmpty()) {
            throw new Fail(0, "请填写联系人");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(0, "请填写正确的手机号");
        }
    }

    private static void fill(Address a, Req r) {
        person(r.str("realname"), r.str("mobile"));
        String[] area = r.str("area_str").split("[,\\s]+");
        if (area.length < 2 || area[0].isEmpty()) {
            throw new Fail(0, "请选择所在地区");
        }
        if (r.str("address").isEmpty()) {
            throw new Fail(0, "请填写详细地址");
        }
        a.realname = r.str("realname");
        a.mobile = r.str("mobile");
        a.province = area[0];
        a.city = area[1];
        a.area = area.length > 2 ? area[2] : "";
        a.address = r.str("address");
        a.tag = r.str("tag");
        a.lat = r.str("lat");
        a.lng = r.str("lng");
        a.isdefault = r.num("isdefault", 0) == 1 ? 1 : 0;
    }

    private static void fill(SelfAddr a, Req r) {
        person(r.str("realname"), r.str("mobile"));
        if (r.db.store(r.num("store_id", 0)) == null) {
            throw new Fail(0, "请选择自提点");
        }
        a.realname = r.str("realname");
        a.mobile = r.str("mobile");
        a.storeId = r.num("store_id", 0);
        a.isdefault = r.num("isdefault", 0) == 1 ? 1 : 0;
    }

    private void setDefault(Db.User u, Address a, boolean on) {
        if (on) {
            for (Address x : addresses(u)) {
                x.isdefault = 0;
            }
        }
        a.isdefault = on ? 1 : 0;
    }

    private void setDefault(Db.User u, SelfAddr a, boolean on) {
        if (on) {
            for (SelfAddr x : selfAddrs(u)) {
                x.isdefault = 0;
            }
        }
        a.isdefault = on ? 1 : 0;
    }
}
