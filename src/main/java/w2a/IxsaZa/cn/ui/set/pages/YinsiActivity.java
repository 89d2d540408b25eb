/*
 * Shows a single switch icon whose state is held by the server. initView first queries the current
 * status, and each tap on the icon then sends the opposite value. A code 1 reply stores the
 * returned status in type and redraws the icon from it, so the icon changes only when a reply
 * arrives.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.set.bean.KaiguanBwean;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class YinsiActivity extends ToolbarActivity {
    /**
     * Last status the server reported, "1" until the first reply; a tap sends "2" when this is "1"
     * and "1" otherwise.
     */
    String type = "1";
    @BindView(R.id.kaiguan)
    ImageView kaiguan;

    @Override
    protected void initView() {
        super.initView();
        // Type "1" with an empty status is the query call; taps use type "2" with the new status.
        showstatusdata("1", "");//查询状态使用
        kaiguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // Example: after a reply with status "1" the icon shows guan and a tap requests
                // "2"; a reply with "2" sets kai, and the next tap requests "1".
                if (type.equals("1")) {
                    showstatusdata("2", "2");
                } else {
                    showstatusdata("2", "1");
                }
            }
        });
    }

    private void showstatusdata(String types, String status) {
        EasyHttp.post("/api/v1/mem_info/memberPrivacy")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("type", types)
                .params("status", status)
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
                        // An HTTP-level 401 clears the stored token and opens LoginActivity; other
                        // request errors are ignored and leave the icon as it was.
                        if (e.getCode() == 401) {
                            SPUtil.put("token", "");
                            MyRouter.getInstance().navigation(YinsiActivity.this.getContext(), LoginActivity.class, false);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            KaiguanBwean bwean = FastJsonUtils.jsonToObject(s, KaiguanBwean.class);
                            if (bwean.getCode() == 1) {
                                type = bwean.getData().getStatus();
                                if (bwean.getData().getStatus().equals("1")) {
                                    kaiguan.setImageResource(R.mipmap.guan);
                                } else {
                                    kaiguan.setImageResource(R.mipmap.kai);
                                }
                                // The query call passes the literal "", so only taps produce a
                                // toast with the server's msg.
                                if (status != "") {
                                    Toast.makeText(YinsiActivity.this, bwean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else if (bwean.getCode() == 401) {
                                SPUtil.put("token", "");
                                Toast.makeText(YinsiActivity.this.getContext(), bwean.getMsg(), Toast.LENGTH_SHORT).show();
                                MyRouter.getInstance().navigation(YinsiActivity.this.getContext(), LoginActivity.class, false);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yinsi;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("隐私管理");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding happens here through YinsiActivity_ViewBinding; the kaiguan listener is attached
        // separately in initView because this class has no @OnClick.
        super.onCreate(savedInstanceState);
        // 将视图元素与布局互相绑定
        ButterKnife.bind(this);
    }
}
