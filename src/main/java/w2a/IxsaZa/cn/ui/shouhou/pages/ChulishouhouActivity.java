/*
 * Displays one after-sales refund record fetched from the server and lets the user act on it. In
 * initView the router supplies orderid, ogid and jumptype, and jumptype picks one of two flows:
 * the goods flow, keyed by ogid, or the order flow, keyed by orderid. A GET then fills the text
 * views, loads image paths into the shared pingzhenglist behind a three-column grid, and shows or
 * hides the action views according to the record's numeric status. The three buttons in onClick
 * reuse the same ids and jumptype to reapply, to cancel through a POST, or to open KuaidiActivity.
 * Every request sends the stored token as a header and uses 30-second timeouts.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.view.PhotoShowDialog;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.order.pages.GoodsshouhouActivity;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;
import w2a.IxsaZa.cn.ui.shouhou.adapter.PingzhengAdapter;
import w2a.IxsaZa.cn.ui.shouhou.bean.GoodsShouhoudetailBean;
import w2a.IxsaZa.cn.ui.shouhou.bean.OrderShouhoudetailBean;

/**
 * Screen state lives in orderid, ogid and jumptype, which are set once in initView and read again
 * by every request and button. It also lives in pingzhenglist, which both the grid and the photo
 * dialog read. The network callbacks write their results straight into the bound views.
 */
public class ChulishouhouActivity extends ToolbarActivity {

    @BindView(R.id.jujue_rela)
    RelativeLayout jujueRela;
    @BindView(R.id.chulishouhou_zhuangtai)
    TextView chulishouhouZhuangtai;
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
    @BindView(R.id.chulishouhou_liuyan)
    TextView chulishouhouLiuyan;
    @BindView(R.id.chulishouhou_pingzheng_recy)
    RecyclerView chulishouhouPingzhengRecy;
    @BindView(R.id.chulishouhou_tuiaddress)
    LinearLayout chulishouhouTuiaddress;
    @BindView(R.id.chulishouhou_mailiuyan)
    LinearLayout chulishouhouMailiuyan;
    @BindView(R.id.chulishouhou_chongxinshenqing)
    RoundTextView chulishouhouChongxinshenqing;
    @BindView(R.id.chulishouhou_quxiaoshenqing)
    RoundTextView chulishouhouQuxiaoshenqing;
    @BindView(R.id.chulishouhou_tianxiedanhao)
    RoundTextView chulishouhouTianxiedanhao;
    @BindView(R.id.chulishouhou_jujueyuanyin)
    TextView chulishouhouJujueyuanyin;
    @BindView(R.id.chulishouhou_pingzheng_rela)
    RelativeLayout chulishouhouPingzhengRela;//凭证的父布局
    /**
     * Filled from the router key "orderid". The order endpoints send it under the parameter name
     * "oid", and the goods reapply path also forwards it.
     */
    private int orderid = 0;
    PingzhengAdapter pingzhengAdapter;
    /**
     * Filled from the router key "ogid". Only goods-flow requests and navigation send it; the
     * order flow never reads it.
     */
    private int ogid = 0;
    /**
     * Only the exact values "goods" and "order" are acted on, each compared with equals in
     * initView and in every onClick branch. Any other value loads nothing and makes all three
     * buttons do nothing beyond the fast-click check.
     */
    private String jumptype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up every @BindView id in this activity's view tree, so the layout
        // must already be set as the content view. Until this call runs, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chulishouhou;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // All later requests and clicks read these three fields, and nothing else in this class
        // assigns them.
        orderid = MyRouter.getInt("orderid");
        ogid = MyRouter.getInt("ogid");
        jumptype = MyRouter.getString("jumptype");
        Log.d("dsfszdfsz", jumptype);
        Log.d("dsfszdfsz", orderid + "");
        // The adapter is built over the same pingzhenglist instance that the load callbacks clear
        // and refill in place and that the item click hands to PhotoShowDialog. That field is
        // never reassigned, so all three keep seeing one list object.
        pingzhengAdapter = new PingzhengAdapter(pingzhenglist);
        // A span count of 3 lays the images out three per row, so seven images take three rows of
        // 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        chulishouhouPingzhengRecy.setLayoutManager(manager);
        chulishouhouPingzhengRecy.setAdapter(pingzhengAdapter);
        pingzhengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole current list plus the tapped adapter position, rather than a
                // single image path.
                new PhotoShowDialog(getContext(), pingzhenglist, position).show();

            }
        });
        // The two checks are independent ifs, but jumptype cannot equal both strings, so at most
        // one load starts. With neither match, the views keep their layout defaults.
        if (jumptype.equals("goods")) {
            Log.d("drfss", "1111111111111111");
            showgoodsshouhou();
        }
        if (jumptype.equals("order")) {
            Log.d("drfss", "222222222222");
            showordershouhou();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the goods refund record for ogid. With syncRequest(false), execute returns at once,
     * and the views change only later inside onSuccess.
     */
    private void showgoodsshouhou() {
        // The same request setup is repeated by the other three calls. The token is read from
        // SPUtil with an empty-string default and ogid is sent as a string. Each of the write,
        // read and connect timeouts is 30 * 1000 = 30000 ms, retries wait 500 ms, and
        // ReceivedCookiesInterceptor is added to the chain.
        EasyHttp.get("/api/goods_refund/refund")
                .baseUrl("https://api.shop.example/")
                .headers("token", (java.lang.String) SPUtil.get("token", ""))
                .params("ogid", ogid + "")
                .syncRequest(false)
                .accessToken(true)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A network or API failure only shows the exception message. Unlike a bad
                        // response code, it leaves the screen open with its layout defaults and an
                        // empty grid.
                        Toast.makeText(ChulishouhouActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {

                        // Any exception while reading the response, such as a missing data, refund
                        // or refundaddress object, is caught, shown as a message and closes this
                        // screen.
                        try {
                            // FastJsonUtils maps the raw JSON body onto GoodsShouhoudetailBean,
                            // and every field below is read through the nested data and refund
                            // objects of that bean.
                            GoodsShouhoudetailBean bean = FastJsonUtils.jsonToObject(string, GoodsShouhoudetailBean.class);
                            // Only code 1 counts as success.
                            if (bean.getCode() == 1) {
                                chulishouhouZhuangtai.setText(bean.getData().getRefund().getStatus_text());
                                chulishouhouCreatetime.setText(bean.getData().getRefund().getRTime());
                                chulishouhouFangshi.setText(bean.getData().getRefund().getRtype_text());
                                chulishouhouYuanyin.setText(bean.getData().getRefund().getReason());
                                chulishouhouShuoming.setText(bean.getData().getRefund().getContent());
                                chulishouhouShenqingtime.setText(bean.getData().getRefund().getCreatetime());
                                chulishouhouTuimoney.setText(bean.getData().getRefund().getApplyprice());
                                // City, area and street are joined with no separator, so "X", "Y"
                                // and "Z 1" show as "XYZ 1".
                                chulishouhouAddress.setText(bean.getData().getRefund().getRefundaddress().getCity() + bean.getData().getRefund().getRefundaddress().getArea() + bean.getData().getRefund().getRefundaddress().getAddress());
                                // Name and mobile are joined by one space, so "A" and "123" show
                                // as "A 123".
                                chulishouhouPeople.setText(bean.getData().getRefund().getRefundaddress().getName() + " " + bean.getData().getRefund().getRefundaddress().getMobile());
                                chulishouhouLiuyan.setText(bean.getData().getRefund().getMessage());
                                // An empty image list hides the parent layout of the image
                                // section. A non-empty list leaves it as the layout defines, since
                                // nothing here sets it back to VISIBLE.
                                if (bean.getData().getRefund().getImgs().size() == 0) {
                                    chulishouhouPingzhengRela.setVisibility(View.GONE);
                                }
                                // Clearing before addAll makes the list hold only this response's
                                // images. notifyDataSetChanged is what makes the grid redraw after
                                // the in-place change.
                                pingzhenglist.clear();
                                pingzhenglist.addAll(bean.getData().getRefund().getImgs());
                                pingzhengAdapter.notifyDataSetChanged();
                                // status drives two separate passes. The if chain up to 5 sets the
                                // tracking button, the return-address block and the message block;
                                // the final if/else sets the reapply, cancel and rejection views.
                                int status = bean.getData().getRefund().getStatus();
                                // For -2, -1, 0 and 1, all three tracking-related views are
                                // hidden.
                                if (status == -2) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);

                                }
                                if (status == -1) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);

                                }
                                if (status == 0) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);

                                }
                                if (status == 1) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);

                                }
                                // For 3, all three are shown and the button keeps its layout text.
                                // For 4, they are shown and the button text is replaced. For 5,
                                // the address and message stay visible but the button is hidden. A
                                // status not listed, such as 2, leaves these three views as the
                                // layout defines them.
                                if (status == 3) {
                                    chulishouhouTianxiedanhao.setVisibility(View.VISIBLE);
                                    chulishouhouTuiaddress.setVisibility(View.VISIBLE);
                                    chulishouhouMailiuyan.setVisibility(View.VISIBLE);

                                }
                                if (status == 4) {
                                    chulishouhouTianxiedanhao.setVisibility(View.VISIBLE);
                                    chulishouhouTuiaddress.setVisibility(View.VISIBLE);
                                    chulishouhouMailiuyan.setVisibility(View.VISIBLE);
                                    chulishouhouTianxiedanhao.setText("修改快递单号");

                                }
                                if (status == 5) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.VISIBLE);
                                    chulishouhouMailiuyan.setVisibility(View.VISIBLE);

                                }
                                // Only -1 takes the first branch: reapply is shown, cancel is
                                // hidden, and the rejection block shows the refund's reply text.
                                // Every other status, listed or not, shows cancel and hides
                                // reapply and the rejection block; status 3, for example, ends
                                // with cancel visible.
                                if (status == -1) {
                                    chulishouhouChongxinshenqing.setVisibility(View.VISIBLE);
                                    chulishouhouQuxiaoshenqing.setVisibility(View.GONE);
                                    jujueRela.setVisibility(View.VISIBLE);
                                    chulishouhouJujueyuanyin.setText(bean.getData().getRefund().getReply());

                                } else {
                                    chulishouhouChongxinshenqing.setVisibility(View.GONE);
                                    chulishouhouQuxiaoshenqing.setVisibility(View.VISIBLE);
                                    jujueRela.setVisibility(View.GONE);

                                }

                            } else {
                                // A code other than 1 shows the server's msg and closes the screen
                                // before any view is filled.
                                Toast.makeText(ChulishouhouActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        } catch (Exception e) {
                            // finish only asks the activity to close and does not stop this
                            // method, so the Log line after it still runs. String.valueOf turns a
                            // null exception message into the text "null".
                            Toast.makeText(ChulishouhouActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                            finish();
                            Log.d("wwwwwwwwwwwwwww", String.valueOf(e.getMessage()));
                        }
                    }


                });
    }

    /**
     * Mirrors showgoodsshouhou step by step, but calls the order refund endpoint with orderid sent
     * as "oid" and parses into OrderShouhoudetailBean. The field reads, status handling and
     * failure handling are the same.
     */
    private void showordershouhou() {
        Log.d("ddfsddsaeda", orderid + "");
        EasyHttp.get("/api/order_refund/refund")
                .baseUrl("https://api.shop.example/")
                .headers("token", (java.lang.String) SPUtil.get("token", ""))
                .params("oid", orderid + "")
                .syncRequest(false)
                .accessToken(true)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ChulishouhouActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {

                        // Any exception thrown between here and the catch, whether while parsing
                        // or while reading a nested object, ends in the fixed failure toast and a
                        // closed screen.
                        try {
                            OrderShouhoudetailBean bean = FastJsonUtils.jsonToObject(string, OrderShouhoudetailBean.class);
                            if (bean.getCode() == 1) {
                                chulishouhouZhuangtai.setText(bean.getData().getRefund().getStatus_text());
                                chulishouhouCreatetime.setText(bean.getData().getRefund().getRTime());
                                chulishouhouFangshi.setText(bean.getData().getRefund().getRtype_text());
                                chulishouhouYuanyin.setText(bean.getData().getRefund().getReason());
                                chulishouhouShuoming.setText(bean.getData().getRefund().getContent());
                                chulishouhouShenqingtime.setText(bean.getData().getRefund().getCreatetime());
                                chulishouhouTuimoney.setText(bean.getData().getRefund().getApplyprice());
                                // Same joining as the goods flow: no separator between city, area
                                // and street.
                                chulishouhouAddress.setText(bean.getData().getRefund().getRefundaddress().getCity() + bean.getData().getRefund().getRefundaddress().getArea() + bean.getData().getRefund().getRefundaddress().getAddress());
                                chulishouhouPeople.setText(bean.getData().getRefund().getRefundaddress().getName() + " " + bean.getData().getRefund().getRefundaddress().getMobile());
                                chulishouhouLiuyan.setText(bean.getData().getRefund().getMessage());
                                // If imgs is null, size() throws and the catch takes over. An
                                // empty list only hides the image section.
                                if (bean.getData().getRefund().getImgs().size() == 0) {
                                    chulishouhouPingzhengRela.setVisibility(View.GONE);
                                }
                                // Same in-place refill as the goods flow, so the grid and any
                                // later dialog see this response's images.
                                pingzhenglist.clear();
                                pingzhenglist.addAll(bean.getData().getRefund().getImgs());
                                pingzhengAdapter.notifyDataSetChanged();
                                // The same status rules as the goods flow apply. For example,
                                // status 5 hides the tracking button and shows the address and
                                // message blocks; then, not being -1, it shows cancel and hides
                                // reapply and the rejection block.
                                int status = bean.getData().getRefund().getStatus();
                                if (status == -2) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);

                                }
                                if (status == -1) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);

                                }
                                if (status == 0) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);

                                }
                                if (status == 1) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.GONE);
                                    chulishouhouMailiuyan.setVisibility(View.GONE);

                                }
                                if (status == 3) {
                                    chulishouhouTianxiedanhao.setVisibility(View.VISIBLE);
                                    chulishouhouTuiaddress.setVisibility(View.VISIBLE);
                                    chulishouhouMailiuyan.setVisibility(View.VISIBLE);

                                }
                                // Status 4 again both shows the tracking button and replaces its
                                // text; the text is not set back in any other branch.
                                if (status == 4) {
                                    chulishouhouTianxiedanhao.setVisibility(View.VISIBLE);
                                    chulishouhouTuiaddress.setVisibility(View.VISIBLE);
                                    chulishouhouMailiuyan.setVisibility(View.VISIBLE);
                                    chulishouhouTianxiedanhao.setText("修改快递单号");

                                }
                                if (status == 5) {
                                    chulishouhouTianxiedanhao.setVisibility(View.GONE);
                                    chulishouhouTuiaddress.setVisibility(View.VISIBLE);
                                    chulishouhouMailiuyan.setVisibility(View.VISIBLE);

                                }
                                if (status == -1) {
                                    chulishouhouChongxinshenqing.setVisibility(View.VISIBLE);
                                    chulishouhouQuxiaoshenqing.setVisibility(View.GONE);
                                    jujueRela.setVisibility(View.VISIBLE);
                                    chulishouhouJujueyuanyin.setText(bean.getData().getRefund().getReply());

                                } else {
                                    chulishouhouChongxinshenqing.setVisibility(View.GONE);
                                    chulishouhouQuxiaoshenqing.setVisibility(View.VISIBLE);
                                    jujueRela.setVisibility(View.GONE);

                                }

                            } else {
                                // As in the goods flow, a non-success code closes the screen
                                // before anything is filled.
                                Toast.makeText(ChulishouhouActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }


                        } catch (Exception e) {
                            // The log tag differs from the goods flow's by a trailing 1, which is
                            // what tells the two catch blocks apart in the log.
                            Toast.makeText(ChulishouhouActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                            finish();
                            Log.d("wwwwwwwwwwwwwww1", String.valueOf(e.getMessage()));
                        }


                    }
                });

    }

    /**
     * The field has an initializer, so the list exists from construction and is non-null when
     * initView hands it to the adapter, even though the declaration sits below the methods that
     * use it.
     */
    List<String> pingzhenglist = new ArrayList<>();

    /**
     * Adds the title to the passed builder and returns that same builder.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("售后详情");
    }

    /**
     * Handles the three buttons bound by id. Each branch reads jumptype again and acts only for
     * "goods" or "order".
     */
    @OnClick({R.id.chulishouhou_chongxinshenqing, R.id.chulishouhou_quxiaoshenqing, R.id.chulishouhou_tianxiedanhao})
    public void onClick(View view) {
        // When MainModel.isFastClick() reports true, the click is dropped before any branch runs.
        if (MainModel.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.chulishouhou_chongxinshenqing://重新申请
                // Order reapply passes orderid and jumptype "order" to ShenqingtuikuanActivity.
                // Goods reapply below passes orderid and ogid, but no jumptype, to
                // GoodsshouhouActivity.
                if (jumptype.equals("order")) {
                    MyRouter.getInstance().withInt("orderid", orderid).withString("jumptype", "order").navigation(ChulishouhouActivity.this.getContext(), ShenqingtuikuanActivity.class, true);

                }
                if (jumptype.equals("goods")) {
                    MyRouter.getInstance().withInt("orderid", orderid).withInt("ogid", ogid).navigation(ChulishouhouActivity.this.getContext(), GoodsshouhouActivity.class, true);

                }
                break;
            case R.id.chulishouhou_quxiaoshenqing://取消申请
                // Cancelling goods posts ogid and, on success, returns to MainActivity with
                // jumppage "fifth". Cancelling an order below posts oid and only finishes this
                // screen. In both, onError and parse exceptions show a message and leave the
                // screen as it is.
                if (jumptype.equals("goods")) {
                    EasyHttp.post("/api/goods_refund/cancel")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (java.lang.String) SPUtil.get("token", ""))
                            .params("ogid", ogid + "")
                            .syncRequest(false)
                            .accessToken(true)
                            .writeTimeOut(30 * 1000)
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(ChulishouhouActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String string) {

                                    try {

                                        // The cancel reply is parsed into XiugaiinfoBean and
                                        // judged only by its code, with 1 meaning success.
                                        XiugaiinfoBean bean = FastJsonUtils.jsonToObject(string, XiugaiinfoBean.class);
                                        if (bean.getCode() == 1) {
                                            Toast.makeText(ChulishouhouActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                            MyRouter.getInstance().withString("jumppage", "fifth").navigation(getContext(), MainActivity.class, true);


                                        } else {
                                            // A non-success code only shows the server message and
                                            // keeps this screen open. The detail load, by
                                            // contrast, closes the screen on the same condition.
                                            Toast.makeText(ChulishouhouActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }


                                    } catch (Exception e) {
                                        // A parse exception shows a fixed cancel-failure toast and
                                        // does not log the exception.
                                        Toast.makeText(ChulishouhouActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
                                    }


                                }

                            });
                }
                if (jumptype.equals("order")) {
                    EasyHttp.post("/api/order_refund/cancel")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (java.lang.String) SPUtil.get("token", ""))
                            .params("oid", orderid + "")
                            .syncRequest(false)
                            .accessToken(true)
                            .writeTimeOut(30 * 1000)
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(ChulishouhouActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String string) {
                                    try {
                                        // Same parsing and code check as the goods cancel above.
                                        XiugaiinfoBean bean = FastJsonUtils.jsonToObject(string, XiugaiinfoBean.class);
                                        if (bean.getCode() == 1) {
                                            Toast.makeText(ChulishouhouActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                            finish();

                                        } else {
                                            // As in the goods cancel, a non-success code keeps the
                                            // screen open with the server message shown.
                                            Toast.makeText(ChulishouhouActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (Exception e) {
                                        // Same fixed toast as the goods cancel, again without
                                        // logging.
                                        Toast.makeText(ChulishouhouActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });
                }
                break;
            case R.id.chulishouhou_tianxiedanhao://填写快递单号
                // Both branches open KuaidiActivity and forward jumptype, but the id key differs.
                // Goods sends ogid as "ogid"; order sends orderid under "oid", not under "orderid"
                // as this screen reads it.
                if (jumptype.equals("goods")) {
                    MyRouter.getInstance().withInt("ogid", ogid).withString("jumptype", jumptype).navigation(this, KuaidiActivity.class, false);
                }
                if (jumptype.equals("order")) {
                    MyRouter.getInstance().withInt("oid", orderid).withString("jumptype", jumptype).navigation(this, KuaidiActivity.class, false);

                }
                break;
        }
    }


}
