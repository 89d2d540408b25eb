/*
 * Shows one text page chosen by the type value read from MyRouter. initView sets the title, then
 * fetches /api/index/manual for that type and decides how to render the returned content. Content
 * that looks like HTML goes into the WebView as markup, content starting with http is loaded as a
 * URL, and anything else is shown as plain text in xuzhiTv. A failed request or unreadable reply
 * hides the WebView and shows the failure label instead.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.ui.set.bean.XuzhiBean;

public class XuzhiActivity extends ToolbarActivity {
    @BindView(R.id.xuzhi_close)
    ImageView xuzhiClose;
    @BindView(R.id.xuzhi_title_tv)
    TextView xuzhiTitleTv;
    @BindView(R.id.xuzhi_title)
    RelativeLayout xuzhiTitle;
    @BindView(R.id.xuzhi_web)
    MyWebView xuzhiWeb;
    @BindView(R.id.xuzhi_tv)
    TextView xuzhiTv;
    /**
     * Set in initView from the router and also sent as the request's type parameter.
     */
    private int type;

    @OnClick({R.id.xuzhi_close,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xuzhi_close:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        type = MyRouter.getInt("type");
        Window window = getWindow();
        window.getDecorView();
        // This flag must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ffffff"));
        int statusBarHeight =AppUtils.getStatusBarHeight();//测量状态栏
        // The custom title row gets a fixed height of 88 pixels and a top margin equal to the
        // status bar height, which pushes it below the status bar.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 88);
        ll.setMargins(0,statusBarHeight,0,0);  //设置margin
        xuzhiTitle.setLayoutParams(ll);//设置布局参数
        // type 1积分规则,9服务协议,4隐私政策,5资质证照
        if (type==1) {
            xuzhiTitleTv.setText("积分规则");
        }
        if (type == 9) {
            xuzhiTitleTv.setText("服务协议");
        }
        if (type == 4) {
            xuzhiTitleTv.setText("隐私政策");
        }
        if (type==5) {
            xuzhiTitleTv.setText("资质证照");
        }
        // A WebViewClient with no overrides makes links tapped in the page load inside this
        // WebView instead of opening another app.
        xuzhiWeb.setWebViewClient(new WebViewClient() {
        });
        EasyHttp.get("/api/index/manual")
                .baseUrl("https://api.shop.example/")
                .params("type",type+"")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        xuzhiWeb.setVisibility(View.GONE);
                        xuzhiTv.setVisibility(View.VISIBLE);
                        xuzhiTv.setText("加载失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            XuzhiBean bean = FastJsonUtils.jsonToObject(s, XuzhiBean.class);
                            if (bean.getData().getContent().trim().contains("<p")||bean.getData().getContent().trim().contains("<div")) {
                                // With a null base URL, relative links in the markup have no base
                                // to resolve against.
                                xuzhiWeb.loadDataWithBaseURL(null, bean.getData().getContent(), "text/html", "utf-8", null);
                                xuzhiWeb.setVisibility(View.VISIBLE);
                                xuzhiTv.setVisibility(View.GONE);
                            } else if (bean.getData().getContent().startsWith("http")) {
                                xuzhiWeb.loadUrl(bean.getData().getContent());
                                xuzhiWeb.setVisibility(View.VISIBLE);
                                xuzhiTv.setVisibility(View.GONE);
                            }else {
                                xuzhiWeb.setVisibility(View.GONE);
                                xuzhiTv.setVisibility(View.VISIBLE);
                                xuzhiTv.setText(bean.getData().getContent());
                            }
                        } catch (Exception e) {
                            // Covers parse failures and a missing data object or content, both of
                            // which throw when read above.
                            xuzhiWeb.setVisibility(View.GONE);
                            xuzhiTv.setVisibility(View.VISIBLE);
                            xuzhiTv.setText("加载失败");
                        }
                    }
                });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xuzhi;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    /**
     * Returns no builder; the page's title row is xuzhiTitle in its own layout, with xuzhiClose
     * finishing the activity.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
