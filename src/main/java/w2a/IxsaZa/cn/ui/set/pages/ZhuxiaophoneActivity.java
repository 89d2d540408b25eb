/*
 * Shows a notice page in a web view, with one button that leads to the next screen. initView sends
 * an asynchronous GET for /api/index/manual with type=2 and reads the JSON reply as a XuzhiBean.
 * It then hands data.content to the web view, and a failed request ends in a log entry and a short
 * toast. ButterKnife binds the button and the web view in onCreate. A tap that passes the
 * fast-click check routes to ShenqingzxActivity.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.set.bean.XuzhiBean;

public class ZhuxiaophoneActivity extends ToolbarActivity {

	@BindView(R.id.zhuxiaozhanghao_zhuxiao)
	RoundTextView zhuxiaozhanghaoZhuxiao;
	@BindView(R.id.zhuxiaozhanghao_web)
	MyWebView zhuxiaozhanghaoWeb;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_zhuxiaophone;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Binding finds the views through the window's decor view, and the required-view lookups
		// throw if either id is absent. The layout must therefore already be in place when this
		// runs.
		ButterKnife.bind(this);
	}

	@Override
	protected void initParam(Bundle params) {

	}

	@Override
	protected void initView() {
		// Each timeout is 30 * 1000L = 30,000 ms. syncRequest(false) makes the call asynchronous,
		// so the callbacks below arrive later and the web view stays empty until then.
		EasyHttp.get("/api/index/manual")
                .baseUrl("https://api.shop.example/")
                .params("type", "2")
                .writeTimeOut(30 * 1000L)
                .readTimeOut(30 * 1000L)
                .connectTimeout(30 * 1000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
					@Override
					public void onError(ApiException e) {
						Log.e("ZhuxiaophoneActivity", "manual request failed", e);
						Toast.makeText(ZhuxiaophoneActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(String s) {
						try {
							XuzhiBean xuzhiBean = FastJsonUtils.jsonToObject(s, XuzhiBean.class);
							// The server's data.content is handed to loadUrl, so it is treated as
							// an address. Any failure while parsing or reading it is caught, logged
							// and shown as a failure toast; the page stays empty.
							zhuxiaozhanghaoWeb.loadUrl(xuzhiBean.getData().getContent());
						}catch (Exception e){
							Log.e("ZhuxiaophoneActivity", "manual reply could not be read", e);
							Toast.makeText(ZhuxiaophoneActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
						}

					}
		        });


	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initData() {



	}

	@Override
	protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
		return builder.setTitle("注销账号");
	}

	@OnClick({ R.id.zhuxiaozhanghao_zhuxiao})
	public void onClick(View view) {


		// Rapid repeat taps are dropped here, on top of the debouncing listener that the binding
		// class installs.
		if (MainModel.isFastClick()) {
			return;
		}
		 if (view.getId()==R.id.zhuxiaozhanghao_zhuxiao) {
			MyRouter.getInstance().navigation(this, ShenqingzxActivity.class,false);
  
		}
	}

}
