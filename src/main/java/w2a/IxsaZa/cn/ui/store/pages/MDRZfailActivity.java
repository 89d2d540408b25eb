/*
 * Shows the result of a store application that did not pass. On start it posts to the store detail
 * endpoint with the saved token, parses the JSON reply by hand, and fills in a title for the
 * status and the remark as the reason. The toolbar's right text opens XuzhiActivity with type 6,
 * and the retry button opens StoreAuthenticationActivity. The three view fields are filled by
 * ButterKnife.bind in onCreate.
 */
package w2a.IxsaZa.cn.ui.store.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.set.pages.XuzhiActivity;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;

public class MDRZfailActivity extends ToolbarActivity {


    @BindView(R.id.mdrzfail_title)
    TextView mdrzfailTitle;
    @BindView(R.id.mdrzfail_tv)
    TextView mdrzfailTv;
    @BindView(R.id.mdrzfail_chongxin)
    RoundTextView mdrzfailChongxin;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder baseToolbar) {
        // The tap is ignored whenever MainModel.isFastClick returns true.
        return baseToolbar.setTitle("门店入驻").addRightText("须知", v -> {
            if (MainModel.isFastClick()) {
                return;
            }
            // The same int extra, type 6, is sent by the other store application screens'
            // toolbars.
            MyRouter.getInstance()
                    .withInt("type", 6)
                    .navigation(this, XuzhiActivity.class, false);

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_d_r_zfail;
    }

    @Override
    protected void initParam(Bundle params) {

    }

    @Override
    protected void initView() {
        // Sends the stored token as a header and attaches the cookie interceptor. Write, read and
        // connect timeouts are each 30 * 1000 ms, which is 30 seconds. The body arrives as a raw
        // String and is parsed in onSuccess.
        EasyHttp.post("/api/v1/mem_store/detailreal")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On a failed request the title and reason keep the text the layout gives
                        // them, and only a short toast appears.
                        Toast.makeText(MDRZfailActivity.this, "获取门店审核信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String mdrzfailBeans) {
                        Log.d("dataaaa", mdrzfailBeans);
                        // Any exception from parsing, or from a null data, status, info or remark,
                        // is caught here and the views keep their current text.
                        try {
                            MdrzfailBean bean = FastJsonUtils.jsonToObject(mdrzfailBeans,MdrzfailBean.class);
                            // A status of "fail" or "invalid" gets its own title; any other status
                            // keeps the layout's title.
                            if(bean.getData().getStatus().equals("fail")){
                                mdrzfailTitle.setText("您的门店审核未通过");
                            }
                            if(bean.getData().getStatus().equals("invalid")){
                                mdrzfailTitle.setText("您的门店审核已失效");
                            }
                            // Set for every parsed status, not only the two above; a remark of "x"
                            // shows as the reason prefix followed by "x".
                            mdrzfailTv.setText("原因："+bean.getData().getInfo().getRemark());
                        } catch (Exception e) {

                        }
                    }
                });
        // Ignores taps while MainModel.isFastClick returns true, then opens the application form
        // with true as the router's third argument, where the toolbar link passes false.
        mdrzfailChongxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(getContext(), StoreAuthenticationActivity.class, true);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and assigns mdrzfailTitle, mdrzfailTv and mdrzfailChongxin
        // through MDRZfailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
