/*
 * Shows the details of one membership card and lets the user move on to ordering it. initView
 * reads the card id passed under "vipid", posts it to the card-detail endpoint, and fills six
 * TextViews from the parsed response. The order button then forwards that same id to
 * CreateviporderActivity. The id field is the only state shared between loading and the click
 * handler.
 */
package w2a.IxsaZa.cn.ui.vip.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import w2a.IxsaZa.cn.ui.vip.beans.VipxiangBean;

public class KaitongvipActivity extends ToolbarActivity {

    @BindView(R.id.openvip_type)
    TextView openvipType;
    @BindView(R.id.kaitongviptitle)
    TextView kaitongviptitle;
    @BindView(R.id.kaitongmoney)
    TextView kaitongmoney;
    @BindView(R.id.kaitongtime)
    TextView kaitongtime;
    @BindView(R.id.kaitongvipzhekou)
    TextView kaitongvipzhekou;
    @BindView(R.id.openvip_money)
    TextView openvipMoney;
    /**
     * Set in initView and read by onClick, so it stays 0 until initView has run.
     */
    private int vipid;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_kaitongvip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The response callback started in initView writes to the bound TextViews, so they must be
        // bound before a response can arrive.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @OnClick({R.id.kaitongvip_createorder})
    public void onClick(View v) {
        // When MainModel.isFastClick reports true the tap is dropped, so rapid taps do not open
        // several order screens.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.kaitongvip_createorder:
                // Passes the id this screen loaded, under the same "vipid" key, so the order
                // screen works on the card shown here.
                MyRouter.getInstance().withInt("vipid",vipid).navigation(getContext(), CreateviporderActivity.class, false);
                break;
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("开通会员卡");
    }

    @Override
    protected void initView() {
        // The previous screen supplies the id under "vipid"; it is sent to the server as a decimal
        // string, e.g. 7 becomes "7".
        vipid = MyRouter.getInt("vipid");
        // Each of the three timeouts is 30 * 1000 = 30000 ms, and the token comes from SPUtil,
        // defaulting to an empty string when none is stored.
        EasyHttp.post("/api/mem_card/detail")
                .baseUrl("https://api.store.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", vipid + "")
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
                        // On failure the views keep whatever text the layout gave them; only a
                        // toast reports the error.
                        Toast.makeText(KaitongvipActivity.this, "加载失败", Toast.LENGTH_SHORT).show();


                    }

                    @Override
                    public void onSuccess(String s) {
                        // Any parse failure or null data throws inside this block and shows the
                        // same toast as a network error. Fields already set before the throw keep
                        // their new text.
                        try {
                            VipxiangBean vipxiangBean = FastJsonUtils.jsonToObject(s, VipxiangBean.class);
                            openvipType.setText(vipxiangBean.getData().getName());
                            kaitongviptitle.setText(vipxiangBean.getData().getDesc());
                            // The price appears twice: here with a "元" suffix, and in openvipMoney
                            // with a "¥" prefix, e.g. 99 shows as "99元" and "¥99".
                            kaitongmoney.setText(vipxiangBean.getData().getPrice()+"元");
                            kaitongtime.setText(vipxiangBean.getData().getValidate());
                            kaitongvipzhekou.setText(vipxiangBean.getData().getShow_str());
                            openvipMoney.setText("¥"+vipxiangBean.getData().getPrice());
                        } catch (Exception ex) {
                            Toast.makeText(KaitongvipActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


}
