// Stand-in for the shop's backend (part of the server stand-in): the member's money: coupons owned, points and
// daily sign-in, balance (records, recharge, gift cards, withdrawals), balance / monthly-credit payments, VIP cards.
package shop.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shop.server.ShopServer.list;
import static shop.server.ShopServer.obj;

public class MoneyApi implements Area {
    final ShopSettings seed = ShopSettings.load();
    // points (credit1) and balance (credit2) records
    final List<Rec> recs = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Recharge> recharges = new ArrayList<>();
    final List<VipOrder> vipOrders = new ArrayList<>();
    final Set<String> usedGiftCards = new HashSet<>();
    // per user: last sign-in day, days signed in a row, balance that can't be withdrawn
    final Map<Integer, String> signDay = new HashMap<>();
    final Map<Integer, Integer> signRow = new HashMap<>();
    final Map<Integer, Double> giving = new HashMap<>();

    static class Rec {
        int uid;
        // "credit1" points, "credit2" balance
        String kind = "";
        double num;
        String remark = "";
        long createtime;
    }

    static class Withdrawal {
        int uid;
        double money;
        double deduction;
        String typestr = "";
        long createtime;
    }

    static class Recharge {
        int id;
        int uid;
        double money;
        double give;
        String type = "";
        long createtime;
    }

    static class VipOrder {
        int id;
        int uid;
        String orderno = "";
        ShopSettings.VipCard card;
        String type = "";
        long createtime;
    }

    @Override
    public void register(ShopServer s) {
        s.on("/api/v7/coupon/myList", r -> {
            Db.User u = r.user();
            List<Object> l = new ArrayList<>();
            for (Db.UserCoupon uc : ShopSettings.page(r.db.userCoupons(u, r.str("cate", "ing")), r.page())) {
                Db.Coupon c = r.db.coupon(uc.couponId);
                if (c != null) {
                    l.add(obj("id", uc.id, "couponname", c.couponname, "title3", Db.money(c.deduct),
                            "title2", c.usestr.isEmpty() ? "满" + Db.money(c.enough) + "元可用" : c.usestr,
                            "timestr", ShopSettings.day(uc.createtime) + " 至 " + ShopSettings.day(uc.endtime)));
                }
            }
            return obj("list", l);
        });

        // ---- points ----
        s.on("/api/mem_credit/sign", r -> {
            Db.User u = r.user();
            int row = row(u);
            boolean today = ShopSettings.day(Db.now()).equals(signDay.get(u.id));
            // the 7 cells of the current week of signing in a row
            int done = row == 0 ? 0 : (row - 1) % 7 + 1;
            if (!today && done == 7) {
                done = 0;
            }
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                days.add(obj("sign", i < done ? "on" : "off"));
            }
            return obj("score", String.valueOf((long) u.credit1), "persisDay", row, "days", days);
        });
        s.on("/api/mem_credit/dosign", r -> {
            Db.User u = r.user();
            String today = ShopSettings.day(Db.now());
            if (today.equals(signDay.get(u.id))) {
                throw new Fail(0, "今天已经签到过了");
            }
            int row = row(u) + 1;
            signDay.put(u.id, today);
            signRow.put(u.id, row);
            int points = seed.signPoints + (row % 7 == 0 ? seed.signWeekBonus : 0);
            u.credit1 += points;
            log(u, "credit1", points, row % 7 == 0 ? "连续签到7天奖励" : "每日签到");
            r.msg("签到成功，获得" + points + "积分");
            return obj("credit1", (long) u.credit1);
        });
        s.on("/api/mem_credit/credit1", r -> obj("list", recs(r, "credit1", 0)));

        // ---- balance ----
        s.on("/api/mem_credit/recharge", r -> {
            Db.User u = r.user();
            List<Object> acts = new ArrayList<>();
            for (ShopSettings.Act a : seed.rechargeActs) {
                acts.add(obj("enough", Db.money(a.enough), "give", Db.money(a.give)));
            }
            return obj("credit", Db.money(u.credit2), "acts", acts);
        });
        s.on("/api/mem_credit/dorecharge", r -> {
            Db.User u = r.user();
            double money = ShopSettings.round(r.dbl("money", 0));
            if (money <= 0) {
                throw new Fail(0, "请选择充值金额");
            }
            Recharge c = new Recharge();
            c.id = r.db.nextId();
            c.uid = u.id;
            c.money = money;
            for (ShopSettings.Act a : seed.rechargeActs) {
                c.give = money >= a.enough ? Math.max(c.give, a.give) : c.give;
            }
            c.type = r.str("type");
            c.createtime = Db.now();
            recharges.add(c);
            String sn = "CZ" + c.id;
            if (c.type.equals("alipay")) {
                return Pay.alipay(sn, money, "余额充值");
            }
            if (c.type.equals("wechat") || c.type.equals("app_wechat")) {
                return Pay.wechat(sn);
            }
            throw new Fail(0, "请选择支付方式");
        });
        s.on("/api/mem_credit/activeGift", r -> {
            Db.User u = r.user();
            String code = r.str("gift_code");
            for (ShopSettings.GiftCard g : seed.giftCards) {
                if (g.code.equalsIgnoreCase(code) && !usedGiftCards.contains(g.code)) {
                    usedGiftCards.add(g.code);
                    u.credit2 = ShopSettings.round(u.credit2 + g.money);
                    giving.merge(u.id, g.money, Double::sum);
                    log(u, "credit2", g.money, "礼品卡充值");
                    r.msg("激活成功，" + Db.money(g.money) + "元已存入余额");
                    return obj("credit", Db.money(u.credit2));
                }
            }
            throw new Fail(0, code.isEmpty() ? "请输入礼品卡卡密" : "礼品卡卡密无效或已被使用");
        });
        s.on("/api/mem_credit/credit2", r -> obj("list", recs(r, "credit2", r.num("type", 1))));
        s.on("/api/v1/mem_credit/withdraw", r -> {
            Db.User u = r.user();
            return obj("credit", Db.money(withdrawable(u)), "withdrawmoney", Db.money(seed.withdrawMin),
                    "withdrawcharge", String.valueOf(seed.withdrawCharge), "giving", Db.money(u.credit2 - withdrawable(u)),
                    "wx_bind", u.wxOpenid.isEmpty() ? "n" : "y", "wx_nickname", u.wxNickname,
                    "type_array", list(obj("type", 0), obj("type", 2)));
        });
        s.on("/api/v1/mem_credit/doWithdraw", r -> {
            Db.User u = r.user();
            double money = ShopSettings.round(r.dbl("money", 0));
            String type;
            if (r.str("applytype").equals("2")) {
                if (r.str("realname").isEmpty() || r.str("alipay").isEmpty()) {
                    throw new Fail(0, "请填写支付宝账号和真实姓名");
                }
                if (!r.str("alipay").equals(r.str("alipay1"))) {
                    throw new Fail(0, "两次输入的支付宝账号不一致");
                }
                type = "支付宝";
            } else {
                if (u.wxOpenid.isEmpty()) {
                    throw new Fail(0, "请先绑定微信");
                }
                type = "微信";
            }
            if (money < seed.withdrawMin) {
                throw new Fail(0, "提现金额不能低于" + Db.money(seed.withdrawMin) + "元");
            }
            if (money > withdrawable(u)) {
                throw new Fail(0, "可提现余额不足");
            }
            Withdrawal w = new Withdrawal();
            w.uid = u.id;
            w.money = money;
            w.deduction = ShopSettings.round(money * seed.withdrawCharge / 100);
            w.typestr = "提现到" + type + "（审核中）";
            w.createtime = Db.now();
            withdrawals.add(0, w);
            u.credit2 = ShopSettings.round(u.credit2 - money);
            log(u, "credit2", -money, "余额提现到" + type);
            r.msg("提现申请已提交");
            return null;
        });
        s.on("/api/mem_credit/withdrawList", r -> {
            Db.User u = r.user();
            List<Withdrawal> mine = new ArrayList<>();
            for (Withdrawal w : withdrawals) {
                if (w.uid == u.id) {
                    mine.add(w);
                }
            }
            List<Object> l = new ArrayList<>();
            for (Withdrawal w : ShopSettings.page(mine, r.page())) {
                l.add(obj("createtime", Db.date(w.createtime), "money", Db.money(w.money),
                        "deductionmoney", Db.money(w.deduction), "typestr", w.typestr));
            }
            return obj("list", l);
        });
        s.on("/api/v2/mem_credit/rechargeGift", r -> {
            r.user();
            return obj("link", "");
        });
        s.on("/api/v2/mem_credit/rechargeGiftPresell", r -> {
            r.user();
            return obj("img", "", "link", "");
        });

        // ---- VIP cards ----
        s.on("/api/mem_card/index", r -> {
            r.user();
            List<Object> l = new ArrayList<>();
            for (ShopSettings.VipCard c : seed.vipCards) {
                l.add(card(c, c.days + "天有效"));
            }
            return obj("list", l);
        });
        s.on("/api/mem_card/myCard", r -> obj("list", list()));
        s.on("/api/mem_card/detail", r -> {
            r.user();
            ShopSettings.VipCard c = card(r.num("id", 0));
            return card(c, c.days + "天有效");
        });
        s.on("/api/mem_card/createOrder", r -> {
            Db.User u = r.user();
            VipOrder o = new VipOrder();
            o.card = card(r.num("id", 0));
            o.id = r.db.nextId();
            o.uid = u.id;
            o.orderno = "VIP" + o.id;
            o.createtime = Db.now();
            vipOrders.add(o);
            return obj("order_id", String.valueOf(o.id), "orderno", o.orderno, "total", Db.money(o.card.price));
        });
        s.on("/api/mem_card/complete", r -> {
            Db.User u = r.user();
            for (VipOrder o : vipOrders) {
                if (o.id == r.num("id", 0) && o.uid == u.id) {
                    o.type = r.str("type");
                    if (o.type.equals("alipay")) {
                        return Pay.alipay(o.orderno, o.card.price, o.card.name);
                    }
                    if (o.type.equals("wechat")) {
                        return Pay.wechat(o.orderno);
                    }
                    throw new Fail(0, "请选择支付方式");
                }
            }
            throw new Fail(0, "订单不存在");
        });
    }

    // ---- used by the pay areas ----

    // Takes a payment from the balance ("credit") or the monthly credit ("monthpay") after the pay password.
    void charge(Db.User u, String type, String pwd, double amount, String remark) {
        if (u.payPwd.isEmpty()) {
            throw new Fail(0, "请先设置支付密码");
        }
        if (!u.payPwd.equals(pwd)) {
            throw new Fail(0, "支付密码错误");
        }
        if (type.equals("monthpay")) {
            if (!u.monthOpenStatus.equals("2") || !u.monthPayStatus.equals("2")) {
                throw new Fail(0, "月结账户未开通");
            }
            if (u.credit4 < amount) {
                throw new Fail(0, "月结可用额度不足");
            }
            u.credit4 = ShopSettings.round(u.credit4 - amount);
            return;
        }
        if (u.credit2 < amount) {
            throw new Fail(0, "余额不足，请先充值");
        }
        u.credit2 = ShopSettings.round(u.credit2 - amount);
        giving.computeIfPresent(u.id, (k, v) -> Math.min(v, u.credit2));
        log(u, "credit2", -amount, remark);
    }

    // Gives a payment back to where it came from.
    void refund(Db.User u, String type, double amount, String remark) {
        if (type.equals("monthpay")) {
            u.credit4 = ShopSettings.round(u.credit4 + amount);
        } else {
            u.credit2 = ShopSettings.round(u.credit2 + amount);
            log(u, "credit2", amount, remark);
        }
    }

    // ---- own helpers ----

    private void log(Db.User u, String kind, double num, String remark) {
        Rec c = new Rec();
        c.uid = u.id;
        c.kind = kind;
        c.num = num;
        c.remark = remark;
        c.createtime = Db.now();
        recs.add(0, c);
    }

    // The member's records of a kind, newest first; type 1 = money in, 2 = money out (0 = both).
    private List<Object> recs(Req r, String kind, int type) {
        Db.User u = r.user();
        List<Rec> mine = new ArrayList<>();
        for (Rec c : recs) {
            if (c.uid == u.id && c.kind.equals(kind) && (type == 0 || (type == 1) == (c.num > 0))) {
                mine.add(c);
            }
        }
        List<Object> l = new ArrayList<>();
        for (Rec c : ShopSettings.page(mine, r.page())) {
            String num = kind.equals("credit1") ? String.valueOf((long) c.num) : Db.money(Math.abs(c.num));
            l.add(obj("createtime", Db.date(c.createtime), "num", (c.num > 0 ? "+" : "-") + num.replace("-", ""),
                    "remark", c.remark));
        }
        return l;
    }

    // Days signed in a row up to today or yesterday (0 when the row is broken).
    private int row(Db.User u) {
        String last = signDay.get(u.id);
        long now = Db.now();
        if (last == null || !(last.equals(ShopSettings.day(now)) || last.equals(ShopSettings.day(now - 86400)))) {
            return 0;
        }
        return signRow.getOrDefault(u.id, 0);
    }

    private double withdrawable(Db.User u) {
        return Math.max(0, ShopSettings.round(u.credit2 - Math.min(u.credit2, giving.getOrDefault(u.id, 0.0))));
    }

    private ShopSettings.VipCard card(int id) {
        for (ShopSettings.VipCard c : seed.vipCards) {
            if (c.id == id) {
                return c;
            }
        }
        throw new Fail(0, "会员卡不存在");
    }

    private static Map<String, Object> card(ShopSettings.VipCard c, String validate) {
        return obj("id", c.id, "name", c.name, "price", Db.money(c.price), "desc", c.desc, "show_str", c.show_str,
                "validate", validate);
    }
}
