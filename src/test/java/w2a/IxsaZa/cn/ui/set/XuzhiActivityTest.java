package w2a.IxsaZa.cn.ui.set;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.set.pages.XuzhiActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The agreement, rule and notice texts: the type the caller passes picks the title and the server's text.
 */
public class XuzhiActivityTest extends ShopTestBase {

    @Test
    public void htmlTextGoesToTheWebViewPlainTextToTheTextView() {
        // The service agreement, as the login screen opens it.
        XuzhiActivity a = start(XuzhiActivity.class, "type", 9);
        assertEquals("服务协议", ((TextView) a.findViewById(R.id.xuzhi_title_tv)).getText().toString());
        WebView web = a.findViewById(R.id.xuzhi_web);
        waitFor(() -> web.getVisibility() == View.VISIBLE);
        synchronized (server.db) {
            assertEquals(server.db.texts.get("9"), shadowOf(web).getLastLoadDataWithBaseURL().data);
        }
        assertEquals(View.GONE, a.findViewById(R.id.xuzhi_tv).getVisibility());

        // The points rules, written as plain text.
        synchronized (server.db) {
            server.db.texts.put("1", "每日签到得1积分，连续7天额外得5积分。");
        }
        a = start(XuzhiActivity.class, "type", 1);
        assertEquals("积分规则", ((TextView) a.findViewById(R.id.xuzhi_title_tv)).getText().toString());
        TextView text = a.findViewById(R.id.xuzhi_tv);
        waitFor(() -> text.getText().toString().equals("每日签到得1积分，连续7天额外得5积分。"));
        assertEquals(View.GONE, a.findViewById(R.id.xuzhi_web).getVisibility());
    }
}
