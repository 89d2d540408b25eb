package w2a.IxsaZa.cn.ui.main.pages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.widget.BaseToolbar;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.ui.h5.MyBridge;

/**
 * The in-app web page: loads the "link" extra with the user's "token" added to it (the same
 * way NewHangyeActivity does). Opened from an advert ("jumptype" 1), closing it goes on to the
 * main screen.
 */
public class HangyeActivity extends ToolbarActivity {

    WebView Wv;
    private String jumptype;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_hangye;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        jumptype = MyRouter.getString("jumptype");
        String link = MyRouter.getString("link");
        String token = MyRouter.getString("token");
        WebSettings settings = Wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        Wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone numbers go to the dialer, everything else stays in the page.
                if (url.trim().startsWith("tel")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // The page talks to the app through the same bridge object as LianjieActivity's pages.
        Wv.addJavascriptInterface(new MyBridge(this, this), "android");
        if (link == null) {
            link = "";
        }
        Wv.loadUrl(link + (link.contains("?") ? "&token=" : "?token=") + (token == null ? "" : token));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        if (Wv.canGoBack()) {
            Wv.goBack();
        } else if ("1".equals(jumptype)) {
            MyRouter.getInstance().navigation(this, MainActivity.class, true);
        } else {
            finish();
        }
    }
}
