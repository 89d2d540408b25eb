/*
 * Shows the after-sales detail of one group order and lets the user cancel the request or go on to
 * enter a return tracking number. On every resume it reads the order id from MyRouter and attaches
 * a three-column grid of proof images, backed by a shared list, to the recycler view. It then
 * calls showordershouhou, whose GET response fills the text views and uses the refund status to
 * decide which return-shipping controls are visible. onClick handles the two bound views: cancel
 * posts the order id and closes the screen on success code 1, and the other passes the order id on
 * to GroupKuaidiActivity.
 */
package w2a.IxsaZa.cn.ui.shouhou.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;
import w2a.IxsaZa.cn.ui.shouhou.adapter.PingzhengAdapter;
import w2a.IxsaZa.cn.ui.shouhou.bean.GroupShouhoudetailBean;

public class GroupclActivity extends ToolbarActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupcl;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("售后详情");
    }
    /**
     * Recreated in each onResume over the same pingzhenglist, so a refresh swaps the adapter but
     * keeps the list object that the response writes into.
     */
    PingzhengAdapter pingzhengAdapter;
    @BindView(R.id.chulishouhou_zhuangtai)
    TextView chulishouhouZhuangtai;
    @BindView(R.id.chulishouhou_tianxiedanhao)
    RoundTextView chulishouhouTianxiedanhao;
    @BindView(R.id.chulishouhou_tuiaddress)
    LinearLayout chulishouhouTuiaddress;
    @BindView(R.id.chulishouhou_mailiuyan)
    LinearLayout chulishouhouMailiuyan;
    @BindView(R.id.chulishouhou_createtime)
    TextView chulishouhouCreatetime;
    @BindView(R.id.chulishouhou_fangshi)
    TextView chulishouhouFangshi;
    @BindView(R.id.chulishouhou_yuanyin)
    TextView chulishouhouYuanyin;
    @BindView(R.id.chulishouhou_shuoming)
    TextView chulishouhouShuoming;
    @BindView(R.id.chulishouhou_shenqingtime)
    TextView chulishouhouShenqingtime;
    @BindView(R.id.chulishouhou_tuimoney)
    TextView chulishouhouTuimoney;
    @BindView(R.id.chulishouhou_address)
    TextView chulishouhouAddress;
    @BindView(R.id.chulishouhou_people)
    TextView chulishouhouPeople;
    @BindView(R.id.chulishouhou_pingzheng_recy)
    RecyclerView chulishouhouPingzhengRecy;

    /**
     * Order id sent with both requests and forwarded to GroupKuaidiActivity; read again from
     * MyRouter on every resume.
     */
    private int orderid = 0;
    /**
     * Backing list of proof images; showordershouhou clears and refills it in place, so the
     * adapter built over it shows the new items after notifyDataSetChanged.
     */
    List<String> pingzhenglist = new ArrayList<>();
    @BindView(R.id.chulishouhou_pingzheng_rela)
    RelativeLayout chulishouhouPingzhengRela;
    @BindView(R.id.chulishouhou_liuyan)
    TextView chulishouhouLiuyan;

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData means every return to this screen, including coming
        // back from GroupKuaidiActivity, fetches the detail again and redraws the status controls.
        orderid = MyRouter.getInt("orderid");
        pingzhengAdapter = new PingzhengAdapter(pingzhenglist);
        // Proof images are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        chulishouhouPingzhengRecy.setLayoutManager(gridLayoutManager);
        chulishouhouPingzhengRecy.setAdapter(pingzhengAdapter);
        showordershouhou();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.chulishouhou_quxiaoshenqing, R.id.chulishouhou_tianxiedanhao})
    public void onClick(View view) {
        // When MainModel.isFastClick() returns true the tap is dropped, on top of the debouncing
        // the binding listener already does.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.chulishouhou_quxiaoshenqing:
                // Cancel request: the token stored under "token" (empty string if absent) goes in
                // the header and the order id as a string parameter; each timeout is 30 * 1000 =
                // 30000 ms.
                EasyHttp.post("/api/order_refund/refund")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .params("orderid", orderid + "")
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)
                        .accessToken(true)
                        .retryDelay(500)
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new SimpleCallBack<String>() {

                            @Override
                            public void onSuccess(String response) {
                                try {
                                    XiugaiinfoBean responses = FastJsonUtils.jsonToObject(response, XiugaiinfoBean.class);
                                    // Code 1 is success: a toast, then finish closes this detail
                                    // screen; any other code shows the server's message and leaves
                                    // the screen open.
                                    if (responses.getCode() == 1) {
                                        Toast.makeText(GroupclActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(GroupclActivity.this, responses.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    // Reached when parsing the reply fails or yields null; the
                                    // screen stays open.
                                    Toast.makeText(GroupclActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // A network or API failure only shows the error text; nothing on
                                // screen changes.
                                Toast.makeText(GroupclActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.chulishouhou_tianxiedanhao:
                // Opens GroupKuaidiActivity with the same order id under the key "orderid".
                MyRouter.getInstance().withInt("orderid", orderid).navigation(GroupclActivity.this, GroupKuaidiActivity.class, false);
                break;
        }
    }

    private void showordershouhou() {
        // Loads the refund detail with the same token header, timeouts and order id parameter as
        // the cancel request, but as a GET to a different endpoint.
        EasyHttp.get("/api/groups_refund/refund")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("orderid", orderid + "")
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
                        // A failed load only shows the error; unlike a non-1 code it does not
                        // close the screen, so the views keep whatever the previous load put
                        // there.
                        Toast.makeText(GroupclActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            GroupShouhoudetailBean responses = FastJsonUtils.jsonToObject(response, GroupShouhoudetailBean.class);
                            // Any code other than 1 shows the server message and closes the
                            // screen, since there is no detail to display.
                            if (responses.getCode() == 1) {
                                // A null anywhere in the getData().getRefund() chain, or from
                                // getRefundaddress() or getImages(), throws into the catch below,
                                // which shows a message and closes this screen.
                                chulishouhouZhuangtai.setText(responses.getData().getRefund().getStatus_text());
                                chulishouhouCreatetime.setText(responses.getData().getRefund().getRTime());
                                chulishouhouFangshi.setText(responses.getData().getRefund().getRtype_text());
                                chulishouhouYuanyin.setText(responses.getData().getRefund().getReason());
                                chulishouhouShuoming.setText(responses.getData().getRefund().getContent());
                                chulishouhouShenqingtime.setText(responses.getData().getRefund().getRTime());
                                chulishouhouTuimoney.setText(responses.getData().getRefund().getApplyprice());
                                // City, area and street are joined with no separator, e.g. "A" +
                                // "B" + "C" gives "ABC".
                                chulishouhouAddress.setText(responses.getData().getRefund().getRefundaddress().getCity() + responses.getData().getRefund().getRefundaddress().getArea() + responses.getData().getRefund().getRefundaddress().getAddress());
                                // Name and phone number are separated by a single space.
                                chulishouhouPeople.setText(responses.getData().getRefund().getRefundaddress().getName() + " " + responses.getData().getRefund().getRefundaddress().getMobile());
                                chulishouhouLiuyan.setText(responses.getData().getRefund().getMessage());
                                // The proof section is only hidden here and never shown again, so
                                // once a load returns no images it stays hidden for later
                                // refreshes of this instance.
                                if (responses.getData().getRefund().getImages().size() == 0) {
                                    chulishouhouPingzhengRela.setVisibility(View.GONE);
                                }
                                // Clearing before addAll makes a reload replace the images instead
                                // of appending a second copy.
                                pingzhenglist.clear();
                                pingzhenglist.addAll(responses.getData().getRefund().getImages());
                                pingzhengAdapter.notifyDataSetChanged();
                                // Show or hide the return-shipping controls depending on the refund status
                                if (responses.getData().getRefund().getRefundstatus() == -2) {
                                    // In these checks, statuses -2, -1, 0 and 1 hide the
                                    // tracking-number button, return address and message rows; 3
                                    // shows all three; 4 shows them and relabels the button; 5
                                    // shows address and message but hides the button. Any other
                                    // status leaves the visibility set by the layout or by the
                                    // previous load.
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);
                                }
                                if (responses.getData().getRefund().getRefundstatus() == -1) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);
                                }
                                if (responses.getData().getRefund().getRefundstatus() == 0) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);
                                }
                                if (responses.getData().getRefund().getRefundstatus() == 1) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);
                                }
                                if (responses.getData().getRefund().getRefundstatus() == 3) {
                                    chulishouhouTianxiedanhao.setVisibility(View.VISIBLE);
                                    chulishouhouTuiaddress.setVisibility(View.VISIBLE);
                                    chulishouhouMailiuyan.setVisibility(View.VISIBLE);
                                }
                                if (responses.getData().getRefund().getRefundstatus() == 4) {
                                    chulishouhouTianxiedanhao.setVisibility(View.VISIBLE);
                                    chulishouhouTuiaddress.setVisibility(View.VISIBLE);
                                    chulishouhouMailiuyan.setVisibility(View.VISIBLE);
                                    // The label is set only for status 4 and never restored, so if
                                    // a later refresh of this instance returns status 3 the button
                                    // keeps this text.
                                    chulishouhouTianxiedanhao.setText("修改快递单号");
                                }
                                // Status 5 keeps the address and message visible but removes the
                                // button, so no tracking number can be entered from here.
                                if (responses.getData().getRefund().getRefundstatus() == 5) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.VISIBLE);
                                    chulishouhouMailiuyan.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(GroupclActivity.this, responses.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (Exception e) {
                            // Any exception, including a null in the response chain or a parse
                            // failure, closes the screen after the toast; the message is then
                            // written to the debug log.
                            Toast.makeText(GroupclActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                            finish();
                            Log.d("wwwwwwwwwwwwwww1", String.valueOf(e.getMessage()));
                        }
                    }
                });
    }
}
