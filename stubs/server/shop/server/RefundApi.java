// Stand-in for the shop's backend (part of the server stand-in): after-sales requests for a whole order, one
// goods line of an order, or a group-buy order: the form's choices, applying, cancelling, the return parcel's
// tracking number and the member's after-sales list. The shop's staff decide them; here they wait.
package shop.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static shop.server.ShopServer.obj;

public class RefundApi implements Area {
    final ShopSettings seed = ShopSettings.load();
    final List<Refund> refunds = new ArrayList<>();

    static class Refund {
        int id;
        int uid;
        // "order" (orderId), "goods" (ogid of orderId), "group" (group order orderId)
        String scope = "";
        int orderId;
        int ogid;
        int rtype;
        String reason = "";
        String content = "";
        List<String> imgs = new ArrayList<>();
        double applyprice;
        // -2 cancelled, -1 refused, 0 waiting for the shop, 1 done, 3 send the goods back, 4 goods sent back
        int status;
        String expresscom = "";
        String express = "";
        String expresssn = "";
        long createtime;
    }

    @Override
    public void register(ShopServer s) {
        // GET oid: the form / the request; POST orderid: cancels a group-buy request.
        s.on("/api/order_refund/refund", r -> {
            if (!r.has("oid") && r.has("orderid")) {
                return cancel(r, find(r, "group", r.num("orderid", 0), 0));
            }
            OrderApi.Order o = r.server.area(OrderApi.class).mine(r, r.num("oid", 0));
            Refund f = find(r, "order", o.id, 0);
            if (f == null) {
                refundable(o.status, o.finishtime, o.refundstate);
            }
            return form(o.price, f);
        });
        s.on("/api/order_refund/subRefund", r -> {
            OrderApi.Order o = r.server.area(OrderApi.class).mine(r, r.num("oid", 0));
            refundable(o.status, o.finishtime, o.refundstate);
            for (OrderApi.Item i : o.items) {
                if (i.refundstate == 1) {
                    throw new Fail(0, "订单中有商品正在售后，请先处理");
                }
            }
            apply(r, "order", o.id, 0, o.price);
            o.refundstate = 1;
            o.log("已申请售后，等待商家处理");
            r.msg("售后申请已提交");
            return null;
        });
        s.on("/api/order_refund/cancel", r -> {
            OrderApi.Order o = r.server.area(OrderApi.class).mine(r, r.num("oid", 0));
            cancel(r, find(r, "order", o.id, 0));
            o.refundstate = 0;
            o.log("已撤销售后申请");
            return null;
        });
        s.on("/api/order_refund/express", r -> {
            OrderApi.Order o = r.server.area(OrderApi.class).mine(r, r.num("oid", 0));
            return express(r, find(r, "order", o.id, 0));
        });
        s.on("/api/order_refund/index", r -> {
            Db.User u = r.user();
            List<Object> l = new ArrayList<>();
            InvoiceApi invoices = r.server.area(InvoiceApi.class);
            for (Refund f : refunds) {
                if (f.uid != u.id || f.scope.equals("group") || f.status == -2) {
                    continue;
                }
                OrderApi.Order o = null;
                for (OrderApi.Order x : r.server.area(OrderApi.class).mine(r.db, u)) {
                    o = x.id == f.orderId ? x : o;
                }
                if (o == null) {
                    continue;
                }
                List<Object> goods = new ArrayList<>();
                for (OrderApi.Item i : o.items) {
                    if (f.ogid == 0 || f.ogid == i.ogid) {
                        goods.add(obj("title", i.title, "thumb", i.thumb, "optionname", i.optionname));
                    }
                }
                l.add(0, obj("id", o.id, "ordersn", o.ordersn, "price", Db.money(o.price), "refund_st", statusText(f),
                        "billing_status", invoices != null && invoices.invoiced(o.id) ? "1" : "0", "goods", goods));
            }
            return obj("list", ShopSettings.page(l, r.page()));
        });

        Api goodsForm = r -> {
            OrderApi.Item i = r.server.area(OrderApi.class).item(r, r.num("ogid", 0));
            OrderApi.Order o = r.server.area(OrderApi.class).orderOf(i);
            Refund f = find(r, "goods", o.id, i.ogid);
            if (f == null) {
                refundable(o.status, o.finishtime, o.refundstate);
            }
            return form(ShopSettings.round(i.price * i.total), f);
        };
        s.on("/api/goods_refund/refund", goodsForm);
        s.on("/api/v8/refundnew/refund", goodsForm);
        s.on("/api/goods_refund/subRefund", r -> {
            OrderApi.Item i = r.server.area(OrderApi.class).item(r, r.num("ogid", 0));
            OrderApi.Order o = r.server.area(OrderApi.class).orderOf(i);
            refundable(o.status, o.finishtime, o.refundstate);
            if (i.refundstate == 1) {
                throw new Fail(0, "该商品正在售后中");
            }
            double max = ShopSettings.round(i.price * i.total);
            double price = r.has("price") ? ShopSettings.round(r.dbl("price", -1)) : max;
            if (price <= 0 || price > max) {
                throw new Fail(0, "退款金额应在0.01至" + Db.money(max) + "元之间");
            }
            Refund f = apply(r, "goods", o.id, i.ogid, price);
            i.refundstate = 1;
            i.refundid = f.id;
            o.log("「" + i.title + "」已申请售后，等待商家处理");
            r.msg("售后申请已提交");
            return null;
        });
        s.on("/api/goods_refund/cancel", r -> {
            OrderApi.Item i = r.server.area(OrderApi.class).item(r, r.num("ogid", 0));
            OrderApi.Order o = r.server.area(OrderApi.class).orderOf(i);
            cancel(r, find(r, "goods", o.id, i.ogid));
            i.refundstate = 0;
            return null;
        });
        s.on("/api/goods_refund/express", r -> {
            OrderApi.Item i = r.server.area(OrderApi.class).item(r, r.num("ogid", 0));
            return express(r, find(r, "goods", r.server.area(OrderApi.class).orderOf(i).id, i.ogid));
        });

        s.on("/api/groups_refund/refund", r -> {
            GroupApi.GOrder o = r.server.area(GroupApi.class).mine(r, r.num("orderid", 0));
            Refund f = find(r, "group", o.id, 0);
            if (f == null) {
                refundable(o.status - 1, o.finishtime, o.refundstate);
            }
            return form(o.price, f);
        });
        s.on("/api/groups_refund/subRefund", r -> {
            GroupApi.GOrder o = r.server.area(GroupApi.class).mine(r, r.num("orderid", 0));
            refundable(o.status - 1, o.finishtime, o.refundstate);
            apply(r, "group", o.id, 0, o.price);
            o.refundstate = 1;
            GroupApi.log(o, "已申请售后，等待商家处理");
            r.msg("售后申请已提交");
            return null;
        });
        s.on("/api/groups_refund/express", r -> {
            GroupApi.GOrder o = r.server.area(GroupApi.class).mine(r, r.num("orderid", 0));
            return express(r, find(r, "group", o.id, 0));
        });
    }

    // Paid and not closed (status 1..3 of a shop order), within 7 days of receipt, no request open.
    private static void refundable(int status, long finishtime, int refundstate) {
        if (status < 1) {
            throw new Fail(0, status == 0 ? "订单未支付，无需申请售后" : "订单已关闭，不能申请售后");
        }
        if (finishtime > 0 && Db.now() - finishtime > 7 * 86400L) {
            throw new Fail(0, "订单已超过售后期");
        }
        if (refundstate == 1) {
            throw new Fail(0, "订单正在售后中");
        }
    }

    private Refund find(Req r, String scope, int orderId, int ogid) {
        Db.User u = r.user();
        Refund found = null;
        for (Refund f : refunds) {
            if (f.uid == u.id && f.scope.equals(scope) && f.orderId == orderId && f.ogid == ogid && f.status != -2) {
                found = f;
            }
        }
        return found;
    }

    private Refund apply(Req r, String scope, int orderId, int ogid, double price) {
        Db.User u = r.user();
        int rtype = r.num("rtype", 0);
        if (rtype < 0 || rtype >= seed.refundTypes.size()) {
            throw new Fail(0, "请选择售后类型");
        }
        if (r.str("reason").isEmpty()) {
            throw new Fail(0, "请选择售后原因");
        }
        Refund f = new Refund();
        f.id = r.db.nextId();
        f.uid = u.id;
        f.scope = scope;
        f.orderId = orderId;
        f.ogid = ogid;
        f.rtype = rtype;
        f.reason = r.str("reason");
        f.content = r.str("content");
        if (r.has("img")) {
            f.imgs.addAll(Arrays.asList(r.str("img").split(",")));
        }
        f.applyprice = price;
        f.createtime = Db.now();
        refunds.add(f);
        return f;
    }

    private Object cancel(Req r, Refund f) {
        if (f == null || (f.status != 0 && f.status != 3 && f.status != 4)) {
            throw new Fail(0, "没有可撤销的售后申请");
        }
        f.status = -2;
        if (f.scope.equals("group")) {
            GroupApi.GOrder o = r.server.area(GroupApi.class).mine(r, f.orderId);
            o.refundstate = 0;
        }
        r.msg("取消成功");
        return null;
    }

    private Object express(Req r, Refund f) {
        if (f == null || f.status == -2 || f.status == -1 || f.status == 1) {
            throw new Fail(0, "没有进行中的售后申请");
        }
        if (f.rtype == 0) {
            throw new Fail(0, "仅退款无需寄回商品");
        }
        if (r.str("expresscom").isEmpty() || r.str("expresssn").isEmpty()) {
            throw new Fail(0, "请填写快递公司和快递单号");
        }
        f.expresscom = r.str("expresscom");
        f.express = r.str("express");
        f.expresssn = r.str("expresssn");
        f.status = 4;
        r.msg("提交成功");
        return null;
    }

    private static String statusText(Refund f) {
        switch (f.status) {
            case -2:
                return "已撤销";
            case -1:
                return "已拒绝";
            case 1:
                return "已完成";
            case 3:
                return "待寄回商品";
            case 4:
                return "已寄回，等待商家收货";
            default:
                return "等待商家处理";
        }
    }

    // The form's choices and, once applied, the request (GroupshBean / ShouhoudetailBean / *ShouhoudetailBean).
    private Map<String, Object> form(double price, Refund f) {
        List<Object> couriers = new ArrayList<>();
        for (ShopSettings.Express e : seed.expressCompanies) {
            couriers.add(obj("name", e.name, "coding", e.coding));
        }
        Map<String, String> ra = seed.returnAddress;
        boolean back = f != null && f.rtype > 0;
        Map<String, Object> refund = obj("status", f == null ? 0 : f.status, "refundstatus", f == null ? 0 : f.status,
                "status_text", f == null ? "" : statusText(f), "rtype_text", f == null ? "" : seed.refundTypes.get(f.rtype),
                "reason", f == null ? "" : f.reason, "content", f == null ? "" : f.content,
                "applyprice", Db.money(f == null ? price : f.applyprice), "imgs", f == null ? new ArrayList<>() : f.imgs,
                "images", f == null ? new ArrayList<>() : f.imgs, "createtime", f == null ? "" : Db.date(f.createtime),
                "rTime", f == null ? "" : Db.date(f.createtime), "reply", "", "message", "",
                "expresscom", f == null ? "" : f.expresscom, "expresssn", f == null ? "" : f.expresssn,
                "refundaddress", obj("name", back ? ra.get("name") : "", "mobile", back ? ra.get("mobile") : "",
                        "city", back ? ra.get("city") : "", "area", back ? ra.get("area") : "",
                        "address", back ? ra.get("address") : ""));
        return obj("price", Db.money(price), "rtypeArr", ShopSettings.strings(seed.refundTypes),
                "reason", ShopSettings.strings(seed.refundReasons), "refund", refund, "express_list", couriers);
    }
}
