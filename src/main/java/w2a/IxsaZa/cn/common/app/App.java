package w2a.IxsaZa.cn.common.app;

import android.content.Context;
import android.widget.ProgressBar;

import com.IxsaZa.baselibrary.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.IxsaZa.baselibrary.network.util.ServerAddressInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.moor.imkf.utils.YKFUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.zhouyou.http.EasyHttp;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * The app's Application: sets up the HTTP client and the refresh layouts' defaults. Push and
 * customer service start only once the privacy terms are accepted (WelcomeGuideActivity on the
 * first run, here on later runs).
 */
public class App extends BaseApplication {

    private static App instance;

    static {
        // Pull-to-refresh lists without their own header or footer get these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MaterialHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new RefreshFooterWrapper(new ProgressBar(context));
            }
        });
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContextObject() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EasyHttp.init(this);
        // Sends every request to the server named by the shop.server setting, when it is set.
        EasyHttp.getInstance().addInterceptor(new ServerAddressInterceptor());
        // Glide's picture loads too, through its OkHttp integration.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(
                new OkHttpClient.Builder().addInterceptor(new ServerAddressInterceptor()).build()));
        if ((boolean) SPUtil.get("agree", false)) {
            PushHelper.init(this);
            YKFUtils.init(this);
        }
    }
}
