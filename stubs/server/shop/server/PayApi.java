// Stand-in for the shop's backend (part of the server stand-in): paying an order (and a group-buy order): stock
// check, then Alipay / WeChat (their pay parameters; the order stays unpaid, nothing can complete them here),
// balance or monthly credit (pay password, then the money is taken and the order is paid).
package shop.server;

import java.util.function.Consumer;

public class PayApi implements Area {
    @Override
    public void register(ShopServer s) {
        s.on("/api/v10/pay/checkstock", r -> {
            OrderApi.Order o = unpaid(r);
            for (OrderApi.Item i : o.items) {
                Db.Goods g = r.db.goods(i.goodsid);
                if (g == null || g.status != 1) {
                    throw new Fail(0, "「" + i.title + "」已下架，请取消订单后重新下单");
                }
            }
            return null;
        });
        Api complete = r -> {
            OrderApi.Order o = unpaid(r);
            return pay(r, o.ordersn, o.price, o.items.get(0).title, p -> OrderApi.paid(r.db, o, p));
        };
        s.on("/api/v6/pay/complete", complete);
        // Presale deposit and final payment: the shop's orders here are paid in one go.
        s.on("/api/pay/presalecomplete", complete);
        s.on("/api/pay/presalecomplete_wk", complete);
        s.on("/api/v6/spay/checkstock_sp", r -> {
            GroupApi.GOrder o = r.server.area(GroupApi.class).unpaid(r, r.num("id", 0));
            Db.Goods g = r.db.goods(o.goodsid);
            if (g == null || g.status != 1) {
                throw new Fail(0, "商品已下架");
            }
            return null;
        });
        s.on("/api/v6/spay/complete_sp", r -> {
            GroupApi group = r.server.area(GroupApi.class);
            GroupApi.GOrder o = group.unpaid(r, r.num("id", 0));
            return pay(r, o.orderno, o.price, o.title, p -> group.paid(r.db, o, p));
        });
    }

    // Pays by the request's type; `paid` marks the order paid with the payment's name.
    static Object pay(Req r, String sn, double price, String subject, Consumer<String> paid) {
        Db.User u = r.user();
        String type = r.str("type");
        switch (type) {
            case "alipay":
                return Pay.alipay(sn, price, subject);
            case "wechat":
            case "app_wechat":
                return Pay.wechat(sn);
            case "credit":
            case "monthpay":
                r.server.area(MoneyApi.class).charge(u, type, r.str("pwd"), price, "订单支付 " + sn);
                paid.accept(type.equals("credit") ? "余额支付" : "月结支付");
                r.msg("支付成功");
                return null;
            default:
                throw new Fail(0, "请选择支付方式");
        }
    }

    private static OrderApi.Order unpaid(Req r) {
        OrderApi.Order o = r.server.area(OrderApi.class).mine(r, r.num("id", 0));
        if (o.status != 0) {
            throw new Fail(0, o.status == -1 ? "订单已关闭，请重新下单" : "订单已支付");
        }
        return o;
    }
}
