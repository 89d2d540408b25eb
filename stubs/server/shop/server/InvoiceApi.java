// Stand-in for the shop's backend (part of the server stand-in): invoices: the member's invoice titles and the
// invoice requests made for paid orders.
package shop.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static shop.server.ShopServer.obj;

public class InvoiceApi implements Area {
    final ShopSettings seed = ShopSettings.load();
    final List<Title> titles = new ArrayList<>();
    final List<Application> applications = new ArrayList<>();

    static class Title {
        int id;
        int uid;
        // as the app sends it: 2 personal, 1 company, 3 company (special VAT)
        String type = "";
        String name = "";
        String tax_id = "";
        String reg_address = "";
        String reg_mobile = "";
        String bank_name = "";
        String bank_account = "";
    }

    static class Application {
        int id;
        int uid;
        List<Integer> oids = new ArrayList<>();
        // 1 electronic, 2 special VAT
        String type = "";
        String name = "";
        double amount;
        // 1 applying, 2 issued
        int status = 1;
        long applyTime;
        long handleTime;
    }

    @Override
    public void register(ShopServer s) {
        s.on("/api/v3/invoice/orderList", r -> {
            Db.User u = r.user();
            List<OrderApi.Order> l = new ArrayList<>();
            for (OrderApi.Order o : r.server.area(OrderApi.class).mine(r.db, u)) {
                if (o.status >= 1 && o.refundstate == 0 && !invoiced(o.id)) {
                    l.add(0, o);
                }
            }
            List<Object> out = new ArrayList<>();
            for (OrderApi.Order o : ShopSettings.page(l, r.page())) {
                List<Object> thumbs = new ArrayList<>();
                for (OrderApi.Item i : o.items) {
                    thumbs.add(i.thumb);
                }
                out.add(obj("id", o.id, "ordersn", o.ordersn, "price", Db.money(o.price), "createtime", Db.date(o.createtime),
                        "goods", thumbs));
            }
            return obj("list", out);
        });
        s.on("/api/v3/invoice/doInvoice", r -> {
            Db.User u = r.user();
            Application a = new Application();
            OrderApi orders = r.server.area(OrderApi.class);
            for (String id : r.str("oids").split(",")) {
                OrderApi.Order o = orders.mine(r, num(id));
                if (o.status < 1 || invoiced(o.id)) {
                    throw new Fail(0, "订单" + o.ordersn + "不能开票");
                }
                a.oids.add(o.id);
                a.amount += o.price;
            }
            JsonObject d;
            try {
                JsonElement e = JsonParser.parseString(r.str("data"));
                d = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                d = new JsonObject();
            }
            a.name = text(d, "name");
            if (a.name.isEmpty()) {
                throw new Fail(0, "请填写发票抬头");
            }
            if (!text(d, "name_type").equals("2") && text(d, "tax_id").isEmpty()) {
                throw new Fail(0, "请填写纳税人识别号");
            }
            if (r.str("type").equals("2") && (text(d, "reg_address").isEmpty() || text(d, "bank_account").isEmpty())) {
                throw new Fail(0, "专用发票请填写注册地址和开户银行账号");
            }
            a.type = r.str("type", "1");
            a.id = r.db.nextId();
            a.uid = u.id;
            a.amount = ShopSettings.round(a.amount);
            a.applyTime = Db.now();
            applications.add(0, a);
            r.msg("提交发票信息成功");
            return null;
        });
        s.on("/api/v3/invoice/index", r -> {
            Db.User u = r.user();
            List<Application> l = new ArrayList<>();
            for (Application a : applications) {
                if (a.uid == u.id && a.status == r.num("status", 1)) {
                    l.add(a);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Application a : ShopSettings.page(l, r.page())) {
                out.add(obj("id", a.id, "amount", Db.money(a.amount), "apply_time", Db.date(a.applyTime),
                        "handle_time", a.handleTime == 0 ? "" : Db.date(a.handleTime), "pay_name", a.name,
                        "rece_name", seed.shopName));
            }
            return obj("list", out);
        });
        s.on("/api/v3/invoice/delete", r -> {
            Db.User u = r.user();
            if (!applications.removeIf(a -> a.uid == u.id && a.id == r.num("id", 0) && a.status == 1)) {
                throw new Fail(0, "申请不存在或已开票");
            }
            r.msg("已撤销开票申请");
            return null;
        });
        s.on("/api/v3/invoice/namelist", r -> {
            Db.User u = r.user();
            List<Title> l = new ArrayList<>();
            for (Title t : titles) {
                if (t.uid == u.id && (!r.has("type") || t.type.equals(r.str("type")))) {
                    l.add(t);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Title t : ShopSettings.page(l, r.page())) {
                out.add(obj("id", t.id, "type", t.type, "name", t.name, "tax_id", t.tax_id));
            }
            return obj("list", out);
        });
        s.on("/api/v3/invoice/namedetail", r -> {
            Title t = title(r);
            return obj("info", obj("name", t.name, "tax_id", t.tax_id, "reg_address", t.reg_address,
                    "reg_mobile", t.reg_mobile, "bank_name", t.bank_name, "bank_account", t.bank_account));
        });
        s.on("/api/v3/invoice/addname", r -> {
            Db.User u = r.user();
            Title t = new Title();
            fill(t, r);
            t.id = r.db.nextId();
            t.uid = u.id;
            titles.add(0, t);
            r.msg("新增成功");
            return obj("id", t.id);
        });
        s.on("/api/v3/invoice/editname", r -> {
            fill(title(r), r);
            r.msg("编辑成功");
            return null;
        });
        s.on("/api/v3/invoice/deletename", r -> {
            titles.remove(title(r));
            r.msg("删除成功");
            return null;
        });
    }

    // True when the order is in an invoice request.
    boolean invoiced(int orderId) {
        for (Application a : applications) {
            if (a.oids.contains(orderId)) {
                return true;
            }
        }
        return false;
    }

    private Title title(Req r) {
        Db.User u = r.user();
        for (Title t : titles) {
            if (t.uid == u.id && t.id == r.num("id", 0)) {
                return t;
            }
        }
        throw new Fail(0, "发票抬头不存在");
    }

    private static void fill(Title t, Req r) {
        if (r.str("name").isEmpty()) {
            throw new Fail(0, "请填写抬头名称");
        }
        String type = r.str("type", "1");
        if (!type.equals("2") && r.str("tax_id").isEmpty()) {
            throw new Fail(0, "请填写纳税人识别号");
        }
        t.type = type;
        t.name = r.str("name");
        t.tax_id = r.str("tax_id");
        t.reg_address = r.str("reg_address");
        t.reg_mobile = r.str("reg_mobile");
        t.bank_name = r.str("bank_name");
        t.bank_account = r.str("bank_account");
    }

    private static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
