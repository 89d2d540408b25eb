/*
 * Opens a page in a WebView. It reads a link and a token from MyRouter, saves the link with
 * SPUtil, and exposes a MyBridge object to page scripts as "android". It then loads the link with
 * the token added as a query parameter. The back key closes the activity.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.SPUtil;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.ui.h5.MyBridge;

public class LianjieActivity extends AppCompatActivity {

    MyWebView Wv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lianjie);

        Wv = findViewById(R.id.webView1);

        String link = MyRouter.getString("link");
        String token = MyRouter.getString("token");

        SPUtil.put("link",link);

        Wv.addJavascriptInterface(new MyBridge(this, this), "android");

        // 保留末尾的空段，使以 .html 结尾的链接也有 li[1]
        String[] li = link.split("\\.html", 2);
        StringBuffer buffer = new StringBuffer();
        // Uses & when the link already has a query string. For example, "p/a.html?x=1" splits into
        // "p/a" and "?x=1" and loads as "p/a.html?x=1&token=T". "p/a.html" becomes
        // "p/a.html?token=T". A link without ".html" stays one piece and gets "?token=T".
        if (link.contains("?")){
            buffer.append(li[0]);
            if (li.length > 1) {
                buffer.append(".html");
                buffer.append(li[1]);
            }
            buffer.append("&token=");
            buffer.append(token);
        }else{
            buffer.append(li[0]);
            if (li.length > 1) {
                buffer.append(".html");
                buffer.append(li[1]);
            }
            buffer.append("?token=");
            buffer.append(token);
        }
        // A plain WebViewClient keeps pages the site navigates to inside this WebView rather than
        // handing them to another app.
        Wv.setWebViewClient(new WebViewClient());

        Log.d("sdafgh",link);
        Wv.loadUrl(buffer.toString());

    }

    // 按下返回键时直接关闭activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }
}
