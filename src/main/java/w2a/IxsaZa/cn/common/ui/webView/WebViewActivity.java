/*
 * initView creates the web view in code, adds it to mFrameLayout and loads the link; back presses
 * walk the page's history first, and onDestroy detaches and destroys the view. mFrameLayout and
 * mProgressBar must already be set when initView runs, since both are used there.
 */
package w2a.IxsaZa.cn.common.ui.webView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.widget.BaseToolbar;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;

/**
 * A plain web page: the "link" extra in a web view made here and placed in mFrameLayout, with a
 * progress bar while it loads.
 */
public class WebViewActivity extends ToolbarActivity {

    FrameLayout mFrameLayout;
    ProgressBar mProgressBar;
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Returned unchanged, so the page gets the Builder's default bar.
        return builder;
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        super.initView();
        webView = new WebView(this);
        // Script and DOM storage are switched on for the loaded pages.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this web view instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar disappears once progress reaches 100 and shows again when a later load
                // reports less.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        mFrameLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        String link = MyRouter.getString("link");
        // Without a link the web view stays blank.
        if (link != null) {
            webView.loadUrl(link);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        // The web history is used up first; the page itself closes only when there is nothing to
        // go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is taken out of the page before it is destroyed.
        if (webView != null) {
            mFrameLayout.removeView(webView);
            webView.destroy();
            // Clearing the field keeps later calls, such as onBackPressed, from using the
            // destroyed view.
            webView = null;
        }
        super.onDestroy();
    }
}
