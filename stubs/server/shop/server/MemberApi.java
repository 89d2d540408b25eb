// Stand-in for the shop's backend (part of the server stand-in): the member's own pages: profile, phone, pay
// password, "mine" centre, privacy switch, store certification, monthly credit, image upload, texts, messages, help,
// app update.
package shop.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static shop.server.ShopServer.obj;

public class MemberApi implements Area {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(ShopServer s) {
        s.on("/api/mem_info/index", r -> {
            Db.User u = r.user();
            return obj("member", obj("avatar", u.avatar, "nickname", u.nickname, "mobile", u.mobile, "gender", u.gender,
                    "birthday", u.birthday, "wx_bind", u.wxOpenid.isEmpty() ? "n" : "y"));
        });
        s.on("/api/mem_info/edit", r -> {
            Db.User u = r.user();
            String v = r.str("v");
            switch (r.str("k")) {
                case "nickname":
                    if (v.isEmpty() || v.length() > 20) {
                        throw new Fail(0, "昵称长度为1-20个字");
                    }
                    u.nickname = v;
                    break;
                case "avatar":
                    if (v.isEmpty()) {
                        throw new Fail(0, "请上传头像");
                    }
                    u.avatar = v;
                    break;
                case "gender":
                    if (!v.equals("1") && !v.equals("2")) {
                        throw new Fail(0, "性别参数错误");
                    }
                    u.gender = Integer.parseInt(v);
                    break;
                case "birthday":
                    if (!v.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
                        throw new Fail(0, "生日格式错误");
                    }
                    u.birthday = v;
                    break;
                default:
                    throw new Fail(0, "参数错误");
            }
            r.msg("修改成功");
            return null;
        });
        s.on("/api/mem_info/bind", r -> {
            Db.User u = r.user();
            String mobile = AccountApi.mobile(r);
            Db.User other = r.db.userByMobile(mobile);
            if (other != null && other != u) {
                throw new Fail(0, "该手机号已被其他账号绑定");
            }
            AccountApi.checkSms(r, mobile);
            u.mobile = mobile;
            r.msg("绑定成功");
            return null;
        });
        s.on("/api/mem_info/paySet", r -> {
            Db.User u = r.user();
            String mobile = r.str("mobile");
            if (u.mobile.isEmpty() || !mobile.equals(u.mobile)) {
                throw new Fail(0, "请先绑定手机号");
            }
            String pwd = r.str("pwd");
            if (!pwd.matches("\\d{6}")) {
                throw new Fail(0, "支付密码为6位数字");
            }
            if (!pwd.equals(r.str("cmfpwd"))) {
                throw new Fail(0, "两次输入的密码不一致");
            }
            AccountApi.checkSms(r, mobile);
            u.payPwd = pwd;
            r.msg("设置成功");
            return null;
        });
        s.on("/api/v1/mem_info/center", r -> center(r.db, r.user()));
        s.on("/api/v1/mem_info/memberPrivacy", r -> {
            Db.User u = r.user();
            if (r.str("type").equals("2")) {
                String st = r.str("status");
                if (!st.equals("1") && !st.equals("2")) {
                    throw new Fail(0, "参数错误");
                }
                u.privacy = st;
                r.msg(st.equals("1") ? "已关闭个性化推荐" : "已开启个性化推荐");
            }
            return obj("status", u.privacy);
        });
        // 1: the member may open the group-buy leader pages; 2: the group-buy list
        s.on("/api/v6/member/userAuth", r -> r.user().store.status.equals("success") ? 1 : 2);
        s.on("/api/v8/memstore/getCenterimg", r -> {
            Db.User u = r.user();
            String st = u.store.status;
            int status = st.equals("auth") ? 1 : st.equals("success") ? 2 : st.equals("apply") ? 0 : 3;
            return obj("status", status, "img", status == 2 ? "" : str(r.db.centerImg, "img"),
                    "url", str(r.db.centerImg, "url"));
        });
        s.on("/api/v1/mem_store/detail", r -> storeStatus(r.user()));
        s.on("/api/v1/mem_store/detailreal", r -> storeStatus(r.user()));
        s.on("/api/v1/mem_store/quickStoreLog", r -> {
            Db.User u = r.userOrNull();
            boolean trial = u == null || u.store.status.equals("apply");
            return obj("quick", trial ? "您当前为体验浏览，完成门店认证即可查看价格并下单" : "");
        });
        s.on("/api/v1/mem_store/doAuth", r -> {
            Db.User u = r.user();
            Db.StoreAuth a = u.store;
            if (a.status.equals("auth")) {
                throw new Fail(0, "认证资料审核中，请勿重复提交");
            }
            if (a.status.equals("success")) {
                throw new Fail(0, "门店已认证");
            }
            int type = r.num("type", 0);
            if (type != 1 && type != 3) {
                throw new Fail(0, "认证类型错误");
            }
            String[][] need = {{"name", "请填写姓名"}, {"mobile", "请填写联系电话"}, {"com_name", "请填写店铺名称"},
                {"area", "请选择所在区域"}, {"add", "请填写详细地址"}, {"img1", "请上传门头照"}, {"img2", "请上传营业执照"}};
            for (String[] n : need) {
                if (r.str(n[0]).isEmpty()) {
                    throw new Fail(0, n[1]);
                }
            }
            if (type == 3 && r.str("card_id").isEmpty()) {
                throw new Fail(0, "请填写证件号");
            }
            Db.StoreAuth n = new Db.StoreAuth();
            n.status = "auth";
            n.type = type;
            n.name = r.str("name");
            n.mobile = r.str("mobile");
            n.com_name = r.str("com_name");
            n.area = r.str("area");
            n.add = r.str("add");
            n.invite_code = r.str("invite_code");
            n.card_id = r.str("card_id");
            n.img1 = r.str("img1");
            n.img2 = r.str("img2");
            n.time = Db.now();
            u.store = n;
            r.msg("信息提交成功");
            return null;
        });
        s.on("/api/Upload/imgUpload", r -> {
            r.user();
            String file = r.str("file");
            int comma = file.indexOf(',');
            if (!file.startsWith("data:image/") || comma < 0) {
                throw new Fail(0, "请上传图片");
            }
            try {
                Base64.getMimeDecoder().decode(file.substring(comma + 1));
            } catch (IllegalArgumentException e) {
                throw new Fail(0, "图片数据错误");
            }
            String ext = file.substring(11, file.indexOf(';') > 0 ? file.indexOf(';') : comma).replace("jpeg", "jpg");
            String name = r.db.nextId() + "." + ext;
            r.db.uploads.put(name, file);
            r.msg("上传成功");
            return obj("url", "https://api.shop.example/uploads/" + name);
        });
        s.on("/api/index/manual", r -> {
            String content = r.db.texts.get(r.str("type"));
            if (content == null) {
                throw new Fail(0, "内容不存在");
            }
            return obj("content", content);
        });
        s.on("/api/msg/msgTypeList", r -> {
            Db.User u = r.userOrNull();
            List<Object> list = new ArrayList<>();
            int all = 0;
            for (Db.MsgType t : r.db.msgTypes) {
                int unread = 0;
                for (Db.Message m : messages(r.db, u, t.id)) {
                    if (u != null && !u.readMsgs.contains(m.id)) {
                        unread++;
                    }
                }
                all += unread;
                list.add(obj("id", t.id, "name", t.name, "thumb", t.thumb, "desc", t.desc, "total", unread));
            }
            return obj("msg_total", all, "list", list);
        });
        s.on("/api/msg/index", r -> {
            Db.User u = r.user();
            List<Db.Message> l = messages(r.db, u, r.num("type_id", 0));
            List<Object> list = new ArrayList<>();
            for (Db.Message m : page(l, r.page())) {
                u.readMsgs.add(m.id);
                list.add(obj("id", m.id, "title", m.title, "content", m.content, "push_time", Db.date(m.pushTime)));
            }
            return obj("list", list);
        });
        s.on("/api/qa/index", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.QaGroup g : r.db.qa) {
                List<Object> qa = new ArrayList<>();
                for (Db.Qa q : g.qa) {
                    qa.add(obj("id", q.id, "title", q.title));
                }
                l.add(obj("name", g.name, "qa", qa));
            }
            return l;
        });
        s.on("/api/qa/detail", r -> {
            int id = r.num("qid", 0);
            for (Db.QaGroup g : r.db.qa) {
                for (Db.Qa q : g.qa) {
                    if (q.id == id) {
                        return obj("title", q.title, "content", q.content);
                    }
                }
            }
            throw new Fail(0, "问题不存在");
        });
        s.on("/api/v1/Index/upgradeAndr1", r -> {
            boolean newer = compareVersion(str(r.db.upgrade, "version"), r.str("v")) > 0;
            return obj("version", newer ? str(r.db.upgrade, "version") : "", "must", r.db.upgrade.get("must").getAsInt(),
                    "between_time", r.db.upgrade.get("between_time").getAsLong());
        });
        // Read by XUpdate with its own JSON parser (no envelope).
        s.on("/api/v1/Index/upgradeAndr2", r -> {
            int code = r.db.upgrade.get("versionCode").getAsInt();
            boolean newer = code > r.num("versionCode", code);
            r.raw(obj("Code", 0, "Msg", "", "UpdateStatus", newer ? r.db.upgrade.get("must").getAsInt() == 2 ? 2 : 1 : 0,
                    "VersionCode", code, "VersionName", str(r.db.upgrade, "version"),
                    "ModifyContent", str(r.db.upgrade, "content"), "DownloadUrl", str(r.db.upgrade, "downloadUrl"),
                    "ApkSize", r.db.upgrade.get("apkSize").getAsLong(), "ApkMd5", str(r.db.upgrade, "apkMd5")));
            return null;
        });
        // Paying an industry-info listing started in the H5 pages: an SDK payload only (stays unpaid here).
        s.on("/api/v1/industryinfo/complete", r -> {
            r.user();
            String id = r.str("id");
            if (id.isEmpty()) {
                throw new Fail(0, "订单不存在");
            }
            switch (r.str("type")) {
                case "alipay":
                    return Pay.alipay("HY" + id, r.db.industryFee, "行业信息发布");
                case "wechat":
                case "app_wechat":
                    return Pay.wechat("HY" + id);
                default:
                    throw new Fail(0, "请选择支付方式");
            }
        });
    }

    // ---- monthly credit (月结): the member applies on the H5 page mall/#/monthlyapply and the shop's staff decide;
    // no call of the app does either, these stand in for them ----

    // The member's application, where the shop offers monthly credit and none is in review or approved.
    public void monthApply(Db.User u) {
        if (u.monthOpenStatus.equals("2") && (u.monthVerify.equals("-1") || u.monthVerify.equals("2"))) {
            u.monthVerify = "0";
            u.monthVerifyTitle = "";
        }
    }

    // The staff approve the application in review with a credit (credit > 0), or refuse it with the reason.
    public void monthAudit(Db.User u, double credit, String reason) {
        if (u.monthVerify.equals("0")) {
            u.monthVerify = credit > 0 ? "1" : "2";
            u.monthVerifyTitle = credit > 0 ? "" : reason;
            u.credit4 = credit > 0 ? credit : 0;
            monthStop(u, u.monthStop);
        }
    }

    // The staff stop (or resume) an account's monthly pay; only an approved account not stopped can pay.
    public void monthStop(Db.User u, boolean stop) {
        u.monthStop = stop;
        u.monthPayStatus = !stop && u.monthVerify.equals("1") ? "2" : "0";
    }

    // FifBean data.
    static Map<String, Object> center(Db db, Db.User u) {
        int coupons = db.userCoupons(u, "ing").size();
        Map<String, Object> order = obj();
        for (int st : new int[] {0, 1, 2, 3, 99}) {
            order.put("st" + st, obj("num", db.orders == null ? 0 : db.orders.count(u, st)));
        }
        List<Map<String, Object>> wait = db.orders == null ? new ArrayList<>() : db.orders.onTheWay(u);
        return obj("info", obj("uid", String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar, "mobile", u.mobile,
                        "level", u.level, "card", 0, "coupons", coupons, "credit1", String.valueOf((long) u.credit1),
                        "credit2", Db.money(u.credit2), "credit4", Db.money(u.credit4),
                        "payPwd", u.payPwd.isEmpty() ? "off" : "on", "is_store", u.isStore,
                        "month_open_status", u.monthOpenStatus, "month_pay_status", u.monthPayStatus,
                        "if_monthpay_stop", u.monthStop ? "1" : "2",
                        "month_pay_verify_status", obj("status", u.monthVerify, "title", u.monthVerifyTitle)),
                "order", order,
                "invite_card", obj("card_name", "", "discount", "", "end_time", ""),
                "wait_confirm", wait);
    }

    static Map<String, Object> storeStatus(Db.User u) {
        return obj("status", u.store.status, "info", obj("remark", u.store.remark));
    }

    static List<Db.Message> messages(Db db, Db.User u, int typeId) {
        List<Db.Message> l = new ArrayList<>();
        for (Db.Message m : db.messages) {
            if (m.typeId == typeId && (m.uid == 0 || u != null && m.uid == u.id)) {
                l.add(m);
            }
        }
        l.sort((a, b) -> Long.compare(b.pushTime, a.pushTime));
        return l;
    }

    // One page (1-based) of a list.
    static <T> List<T> page(List<T> l, int page) {
        int from = Math.min(l.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + PAGE_SIZE)));
    }

    static String str(com.google.gson.JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    // >0 when version a is newer than b ("1.2.10" > "1.2.9").
    static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
