/*
 * Shows one order awaiting pickup. initView reads the order id from the router, attaches the goods
 * list to its adapter and starts the detail request; that request's success callback fills the
 * goods lists, the pickup code and its QR image, the prices, the delivery mode, the appointment
 * time and the address. Two lists run in parallel by index: goods keeps the raw server items that
 * the item click handler reads for product id, quantity and option, while goodsBeans holds the
 * adapter's display rows built from them. Tapping an item's add-to-cart control posts that item to
 * the cart endpoint and reports the result in a toast.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.WriterException;
import com.xys.libzxing.zxing.activity.encode.CodeCreator;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.order.adapter.TianxieOrderAdapter;
import w2a.IxsaZa.cn.ui.order.bean.GoodsBean;
import w2a.IxsaZa.cn.ui.order.bean.OrderDetailBean;

/**
 * 待取货
 */

public class ClaimGoodsActivity extends ToolbarActivity {
    /**
     * The annotated view fields below are filled by ButterKnife.bind in onCreate, through the
     * binding class that looks each id up and casts it to the field type.
     */
    @BindView(R.id.claimgoods_recy)
    RecyclerView claimgoodsRecy;
    @BindView(R.id.erweima_img)
    ImageView erweimaImg;
    @BindView(R.id.claimgoods_quhuocode)
    TextView claimgoodsQuhuocode;
    @BindView(R.id.claimgoods_peisongfs)
    TextView claimgoodsPeisongfs;
    @BindView(R.id.claimgoods_yuyuetime)
    TextView claimgoodsYuyuetime;
    @BindView(R.id.claimgoods_address)
    TextView claimgoodsAddress;
    @BindView(R.id.claimgoods_phone)
    TextView claimgoodsPhone;
    /**
     * Holds the last QR image made for the pickup code; it is replaced on each successful detail
     * load.
     */
    Bitmap bitmap;
    @BindView(R.id.claimgoods_oedersn)
    TextView claimgoodsOedersn;
    @BindView(R.id.claimgoods_xiadantime)
    TextView claimgoodsXiadantime;
    @BindView(R.id.claimgoods_paytime)
    TextView claimgoodsPaytime;
    @BindView(R.id.claimgoods_shoutime)
    TextView claimgoodsShoutime;
    @BindView(R.id.carorder_goodsprice)
    TextView carorderGoodsprice;
    @BindView(R.id.carorder_huiyuanprice)
    TextView carorderHuiyuanprice;
    @BindView(R.id.carorder_manjianprice)
    TextView carorderManjianprice;
    @BindView(R.id.carorder_couponprice)
    TextView carorderCouponprice;
    @BindView(R.id.carorder_peisongprice)
    TextView carorderPeisongprice;
    @BindView(R.id.carorder_yingfuprice)
    TextView carorderYingfuprice;
    /**
     * Adapter over goodsBeans, created in initView; it must exist before the detail callback calls
     * notifyDataSetChanged on it.
     */
    TianxieOrderAdapter tianxieOrderAdapter;
    /**
     * Display rows for the adapter, cleared and refilled in place on each detail load so the
     * adapter keeps the same list instance.
     */
    List<GoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Order id read from the router in initView, before the detail request that sends it as the id
     * parameter.
     */
    private String orderid;
    //数据
    private List<OrderDetailBean.DataBean.GoodsBean> goods = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain every id the binding class looks up.
        return R.layout.activity_claim_goods;
    }

    //获取订单详情
    private void showorderdetail() {
        // Asynchronous GET for the order details. The token header is read from SPUtil with an
        // empty default, and each timeout is 30 * 1000 = 30000 ms.
        EasyHttp.get("/api/order/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", orderid)

                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否携带token
                .retryDelay(500)  //超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//cookies
                .execute(new SimpleCallBack<String>() {
                    // On failure nothing is updated; an error message is shown and the page keeps its layout text.
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ClaimGoodsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        //解析
                        try {
                            // Parsing and every view update share one try block, so any exception
                            // stops the remaining updates while the views already set keep their
                            // new text.
                            OrderDetailBean orderDetailBean = FastJsonUtils.jsonToObject(s, OrderDetailBean.class);
                            // The field list is cleared and then refilled so that its indexes
                            // match the adapter rows built below; the click handler depends on
                            // that match.
                            goods.clear();
                            goods.addAll(orderDetailBean.getData().getGoods());
                            claimgoodsOedersn.setText(orderDetailBean.getData().getOrder().getOrdersn());
                            claimgoodsXiadantime.setText(orderDetailBean.getData().getOrder().getCreatetime());
                            claimgoodsPaytime.setText(orderDetailBean.getData().getOrder().getPaytime());
                            claimgoodsShoutime.setText(orderDetailBean.getData().getOrder().getFinishtime());
                            // This local list shadows the field of the same name; both are filled
                            // from the same parsed response.
                            List<OrderDetailBean.DataBean.GoodsBean> goods = orderDetailBean.getData().getGoods();
                            goodsBeans.clear();
                            for (int i = 0; i < goods.size(); i++) {
                                // Each server item becomes one display row, with total turned into
                                // text and the order's status and id copied onto every row, so
                                // three goods give three rows in the same order.
                                goodsBeans.add(new GoodsBean(goods.get(i).getTitle(), goods.get(i).getThumb(),
                                        goods.get(i).getOptionname(), goods.get(i).getGprice(), goods.get(i).getTotal() +
                                        "", orderDetailBean.getData().getOrder().getStatus(), goods.get(i).getOptionid(),
                                        goods.get(i).getSingle_refundid(), goods.get(i).getSingle_refundstate(),
                                        goods.get(i).getSingle_refundstate_text(), goods.get(i).getOrdergoodsid(),
                                        orderDetailBean.getData().getOrder().getId(),goods.get(i).getGift()));
                            }
                            // Redraws the list from goodsBeans, the list the adapter was built
                            // with.
                            tianxieOrderAdapter.notifyDataSetChanged();
                            //设置二维码
                            shengchengerweima(orderDetailBean.getData().getOrder().getVerifycode());
                            // The same verify code that feeds the QR image is also shown as plain
                            // text.
                            claimgoodsQuhuocode.setText(orderDetailBean.getData().getOrder().getVerifycode());
                            //设置价格
                            carorderGoodsprice.setText("￥" + orderDetailBean.getData().getOrder().getGoodsprice());
                            // Each price line, like the goods price above, is the server value
                            // with a yuan sign in front and no number formatting, so 12.5 shows as
                            // ￥12.5.
                            carorderHuiyuanprice.setText("￥" + orderDetailBean.getData().getOrder().getDiscountprice());
                            carorderManjianprice.setText("￥" + orderDetailBean.getData().getOrder().getDeductenough());
                            carorderCouponprice.setText("￥" + orderDetailBean.getData().getOrder().getCouponprice());
                            carorderPeisongprice.setText("￥" + orderDetailBean.getData().getOrder().getDispatchprice());
                            carorderYingfuprice.setText("￥" + orderDetailBean.getData().getOrder().getPrice());
                            // Delivery label: dispatchtype 1 shows 自提, and dispatchtype 0 shows
                            // the express company when city_express_state is 0 and 同城配送 otherwise,
                            // so 0 with state 1 gives 同城配送; any other dispatchtype leaves the
                            // label as the layout set it.
                            int dispatchtype = orderDetailBean.getData().getOrder().getDispatchtype();
                            int city_express_state = orderDetailBean.getData().getOrder().getCity_express_state();
                            //配送方式
                            if (dispatchtype == 1) {
                                claimgoodsPeisongfs.setText("自提");
                            }
                            if (dispatchtype == 0) {

                                if (city_express_state == 0) {
                                    claimgoodsPeisongfs.setText(orderDetailBean.getData().getOrder().getExpresscom());
                                } else {
                                    claimgoodsPeisongfs.setText("同城配送");
                                }
                            }
                            // An empty delidate shows 正常发货 in place of an appointment time, and
                            // any non-empty value is shown as it is.
                            String delidate = orderDetailBean.getData().getOrder().getDelidate();
                            if (delidate.length() > 0) {
                                claimgoodsYuyuetime.setText(delidate);
                            } else {
                                claimgoodsYuyuetime.setText("正常发货");
                            }
                            claimgoodsAddress.setText(orderDetailBean.getData().getOrder().getAddress().getAddr());
                            // The contact line joins the receiver's name and mobile number with
                            // one space.
                            claimgoodsPhone.setText(orderDetailBean.getData().getOrder().getAddress().getRealname() + " " + orderDetailBean.getData().getOrder().getAddress().getMobile());

                        } catch (Exception e) {
                            // Parse or view errors are only printed, so no toast appears, unlike a
                            // failed request.
                            e.printStackTrace();
                        }

                    }


                });

    }

    @Override
    protected void setSupportActionBar(BaseToolbar toolbar) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParam(Bundle data) {

    }

    /**
     * Counts successful cart adds across all clicks on this page. A toast confirms each successful
     * add.
     */
    int joincarnum = 0;

    /**
     * Sets up the adapter and the click listener before calling showorderdetail, so the response
     * has a list to fill; orderid must be read first because the request sends it.
     */
    @Override
    protected void initView() {
        //订单详情
        orderid = MyRouter.getString("orderid");
        // The list takes no focus and does not join nested scrolling; fixed size tells
        // RecyclerView that item changes do not resize the list itself.
        claimgoodsRecy.setFocusable(false);
        claimgoodsRecy.setHasFixedSize(true);
        claimgoodsRecy.setNestedScrollingEnabled(false);
        tianxieOrderAdapter = new TianxieOrderAdapter(goodsBeans);
        // The anonymous manager only overrides canScrollVertically to return true, the same answer
        // a vertical LinearLayoutManager already gives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        claimgoodsRecy.setLayoutManager(layoutManager);
        claimgoodsRecy.setAdapter(tianxieOrderAdapter);
        tianxieOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes goods, the raw list kept in step with goodsBeans, to send that
                // item's id, total quantity and option id; taps on other child ids do nothing.
                switch (view.getId()) {

                    case R.id.orderdetail_joincar:
                        joincardata(goods.get(position).getId(), goods.get(position)
                                .getTotal(), goods.get(position).getOptionid());
                        break;

                }
            }
        });
        showorderdetail();

    }

    //添加购物车
    private void joincardata(int id, int total, int optionid) {
        // POST that adds one product to the cart. The ints are sent as text, so id 15, total 2 and
        // optionid 0 go out as "15", "2" and "0".
        EasyHttp.post("/api/cart/add")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", id + "")
                .params("total", total + "")
                .params("optionid", optionid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否携带token
                .retryDelay(500)  //超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//cookies
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A request error shows the log-in prompt when no token is stored, else its message.
                        Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onSuccess(String s) {
                        // Logs the raw response under the tag dataaaa before parsing it.
                        Log.d("dataaaa", s);
                        try {
                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                            // Code 1 means the item was added, so the counter rises and a fixed
                            // toast shows; any other code shows the server's msg instead.
                            if (joincarBean.getCode() == 1) {
                                joincarnum++;
                                Toast.makeText(ClaimGoodsActivity.this, "已添加到购物车", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ClaimGoodsActivity.this, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                });
    }

    //生成二维码
    private void shengchengerweima(String s) {
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        try {
            // Encodes the code as a 180 by 180 QR bitmap. A null result leaves the previous image
            // in place, and a WriterException is only printed.
            bitmap = CodeCreator.createQRCode(s, 180, 180, null);
            if (bitmap != null) erweimaImg.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }



    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the toolbar title to 待取货.
        return builder.setTitle("待取货");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after super.onCreate returns, through
        // ClaimGoodsActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
