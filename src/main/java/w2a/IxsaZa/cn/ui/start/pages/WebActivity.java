/*
 * Shows a bundled HTML page in a WebView. The router's "type" value picks both the asset and the
 * toolbar title: 4 gives the privacy page and 9 the service agreement. ButterKnife.bind in
 * onCreate fills xuzhiWeb through WebActivity_ViewBinding.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.widget.BaseToolbar;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;

public class WebActivity extends ToolbarActivity {
    private int type;
    @BindView(R.id.xuzhi_web)
    WebView xuzhiWeb;


    @Override
    protected void initView() {
        // Any type other than 4 or 9 loads nothing, so the page stays blank under an empty title.
        // setToolbar reads the same router value again to choose that title.
        type = MyRouter.getInt("type");
        final WebSettings settings = xuzhiWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        if (type == 9) {
            xuzhiWeb.loadUrl("file:///android_asset/Service.html");
        }
        if (type == 4) {
            xuzhiWeb.loadUrl("file:///android_asset/Privacy.html");
        }
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        type = MyRouter.getInt("type");
        return builder
                .setTitle(type == 4 ? "隐私政策" : type==9 ? "服务协议" : "");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
