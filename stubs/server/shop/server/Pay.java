// Stand-in for the shop's backend (part of the server stand-in): payment payloads for the Alipay and WeChat SDKs.
// Nothing can complete them on this machine: orders paid this way stay unpaid.
package shop.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public class Pay {
    // AlipayBean data: {content} = the order string handed to the Alipay SDK.
    public static Map<String, Object> alipay(String ordersn, double amount, String subject) {
        String biz = "{\"out_trade_no\":\"" + ordersn + "\",\"total_amount\":\"" + Db.money(amount)
                + "\",\"subject\":\"" + subject.replace("\"", "") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String content = "app_id=ALIPAY_APP_ID_PLACEHOLDER&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(Db.date(Db.now()), StandardCharsets.UTF_8) + "&version=1.0&sign=unsigned";
        return ShopServer.obj("content", content);
    }

    // WXpayBean data: the fields of a WeChat PayReq.
    public static Map<String, Object> wechat(String ordersn) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return ShopServer.obj("appid", "WECHAT_APP_ID_PLACEHOLDER", "partnerid", "WECHAT_PARTNER_ID_PLACEHOLDER",
                "prepayid", "wx" + ordersn, "noncestr", nonce, "timestamp", String.valueOf(Db.now()),
                "package", "Sign=WXPay", "sign", "unsigned");
    }
}
