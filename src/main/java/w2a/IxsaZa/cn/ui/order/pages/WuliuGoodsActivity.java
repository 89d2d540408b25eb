/*
 * Shows one order's items, price breakdown, delivery details and tracking traces, and lets the
 * user add an item back to the cart. initView reads the order id, sets up the item list and the
 * trace list, then starts two asynchronous GET requests whose callbacks fill the bound views. The
 * item rows (goodsBeans) and the raw items (goods) are refilled together in the same order, so an
 * adapter position also indexes goods in the add-to-cart handler. Trace data lives in two lists:
 * wuliubean keeps every trace, and showwuliubean holds what the list shows, which the
 * wuliu_more_rela click switches between the first trace and all of them.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.order.adapter.MessListAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.TianxieOrderAdapter;
import w2a.IxsaZa.cn.ui.order.bean.GoodsBean;
import w2a.IxsaZa.cn.ui.order.bean.OrderDetailBean;
import w2a.IxsaZa.cn.ui.order.bean.SearchwuliuBean;

public class WuliuGoodsActivity extends ToolbarActivity {

    @BindView(R.id.claimgoods_recy)
    RecyclerView claimgoodsRecy;
    @BindView(R.id.claimgoods_peisongfs)
    TextView claimgoodsPeisongfs;
    @BindView(R.id.claimgoods_yuyuetime)
    TextView claimgoodsYuyuetime;
    @BindView(R.id.claimgoods_address)
    TextView claimgoodsAddress;
    @BindView(R.id.claimgoods_phone)
    TextView claimgoodsPhone;
    /**
     * Backing list of tianxieOrderAdapter; it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing it.
     */
    List<GoodsBean> goodsBeans = new ArrayList<>();
    @BindView(R.id.claimgoods_oedersn)
    TextView claimgoodsOedersn;
    @BindView(R.id.claimgoods_xiadantime)
    TextView claimgoodsXiadantime;
    @BindView(R.id.claimgoods_paytime)
    TextView claimgoodsPaytime;
    @BindView(R.id.claimgoods_shoutime)
    TextView claimgoodsShoutime;
    TianxieOrderAdapter tianxieOrderAdapter;
    @BindView(R.id.wuliu_more_img)
    ImageView wuliuMoreImg;
    @BindView(R.id.wuliu_more_tv)
    TextView wuliuMoreTv;
    @BindView(R.id.wuliu_list)
    ListView wuliuList;
    @BindView(R.id.wuliu_more_rela)
    RelativeLayout wuliuMoreRela;
    /**
     * Every trace from the last express response; the toggle rebuilds showwuliubean from this
     * list.
     */
    List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> wuliubean = new ArrayList<>();
    /**
     * Backing list of messListAdapter; it holds only the first trace when collapsed and every
     * trace when expanded.
     */
    List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> showwuliubean = new ArrayList<>();
    private MessListAdapter messListAdapter;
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
    int wuliutype = 0;//物流类型 0为收起  1为展开
    @BindView(R.id.wuliu_no_rela)
    RelativeLayout wuliuNoRela;
    private String orderid;
    /**
     * Raw order items in response order; the add-to-cart handler reads id, total and optionid from
     * here by row position.
     */
    private List<OrderDetailBean.DataBean.GoodsBean> goods = new ArrayList<>();
    /**
     * Counts successful add-to-cart responses during this activity's life.
     */
    int joincarnum = 0;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("配送中");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views; until this runs they stay null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuliu_goods;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void setSupportActionBar(BaseToolbar toolbar) {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // This id is sent as "id" to the detail request and as "oid" to the express request.
        orderid= MyRouter.getString("orderid");
        // The item list neither takes focus nor starts nested scrolling, and its size is declared
        // fixed.
        claimgoodsRecy.setFocusable(false);
        claimgoodsRecy.setHasFixedSize(true);
        claimgoodsRecy.setNestedScrollingEnabled(false);
        tianxieOrderAdapter = new TianxieOrderAdapter(goodsBeans);
        // canScrollVertically returns true, the same answer a vertical LinearLayoutManager gives
        // by default.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(WuliuGoodsActivity.this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        claimgoodsRecy.setLayoutManager(linearLayoutManager);
        claimgoodsRecy.setAdapter(tianxieOrderAdapter);
        tianxieOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the join-cart child view reacts. goods and the adapter rows come from the
                // same detail response in the same order, so position picks the matching item.
                if (view.getId()==R.id.orderdetail_joincar){
                    //添加到购物车
                    joincardata(goods.get(position).getId(),goods.get(position).getTotal(),goods.get(position).getOptionid());

                }
            }
        });
        //物流渲染
        messListAdapter = new MessListAdapter(WuliuGoodsActivity.this, showwuliubean);
        wuliuList.setAdapter(messListAdapter);
        showwuliudata();
        showorderdetail();
    }

    /**
     * Posts the item id, quantity and option id as strings, with the stored token header (empty if
     * none is saved). Each timeout is 30 * 1000 ms, i.e. 30 seconds.
     */
    private void joincardata(int id, int total, int optionid) {
        EasyHttp.post("/api/cart/add")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id",id+"")
                .params("total",total+"")
                .params("optionid",optionid+"")
                .writeTimeOut(30 * 1000)//写操作超时时间
                .readTimeOut(30 * 1000)//读操作超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request is only logged; the user sees no message.
                        Log.d("dfge",e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa",response);
                        try {
                            // A response that fails to parse throws inside this try and is only
                            // printed, so no toast appears.
                            JoincarBean joincarBean= FastJsonUtils.jsonToObject(response, JoincarBean.class);
                            int code = joincarBean.getCode();
                            // Code 1 means the add succeeded, and each success shows the toast.
                            // Any other code shows the server's message instead.
                            if (code==1){
                                joincarnum++;
                                Toast.makeText(WuliuGoodsActivity.this, "已添加到购物车", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(WuliuGoodsActivity.this, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    /**
     * Loads the order detail and fills the items, the order numbers and times, the prices, the
     * delivery type, the reserved time and the address.
     */
    private void showorderdetail() {
        EasyHttp.get("/api/order/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id",orderid)
                .writeTimeOut(30 * 1000)//写操作超时时间
                .readTimeOut(30 * 1000)//读操作超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            OrderDetailBean orderDetailBean = FastJsonUtils.jsonToObject(response, OrderDetailBean.class);
                            //商品渲染
                            goods.clear();
                            goods.addAll(orderDetailBean.getData().getGoods());
                            claimgoodsOedersn.setText(orderDetailBean.getData().getOrder().getOrdersn());
                            claimgoodsXiadantime.setText(orderDetailBean.getData().getOrder().getCreatetime());
                            claimgoodsPaytime.setText(orderDetailBean.getData().getOrder().getPaytime());
                            claimgoodsShoutime.setText(orderDetailBean.getData().getOrder().getFinishtime());
                            List<OrderDetailBean.DataBean.GoodsBean> goods1 = orderDetailBean.getData().getGoods();
                            goodsBeans.clear();
                            for (int i = 0; i < goods1.size(); i++) {
                                // Each row copies one item's fields and adds the order's status
                                // and order id, which are the same for every row.
                                goodsBeans.add(new GoodsBean(goods1.get(i).getTitle(), goods1.get(i).getThumb(), goods1.get(i).getOptionname(), goods1.get(i).getGprice(), goods1.get(i).getTotal() + "", orderDetailBean.getData().getOrder().getStatus(), goods1.get(i).getOptionid(), goods1.get(i).getSingle_refundid(), goods1.get(i).getSingle_refundstate(), goods1.get(i).getSingle_refundstate_text(), goods1.get(i).getOrdergoodsid(), orderDetailBean.getData().getOrder().getId(), goods1.get(i).getGift()));
                            }
                            // The adapter only redraws here, after goodsBeans has been fully
                            // rebuilt.
                            tianxieOrderAdapter.notifyDataSetChanged();
                            //金额渲染
                            carorderGoodsprice.setText("￥" + orderDetailBean.getData().getOrder().getGoodsprice());
                            carorderHuiyuanprice.setText("￥" + orderDetailBean.getData().getOrder().getDiscountprice());
                            carorderManjianprice.setText("￥" + orderDetailBean.getData().getOrder().getDeductenough());
                            carorderCouponprice.setText("￥" + orderDetailBean.getData().getOrder().getCouponprice());
                            carorderPeisongprice.setText("￥" + orderDetailBean.getData().getOrder().getDispatchprice());
                            carorderYingfuprice.setText("￥" + orderDetailBean.getData().getOrder().getPrice());
                            //配送方式渲染
                            int dispatchtype = orderDetailBean.getData().getOrder().getDispatchtype();
                            int city_express_state = orderDetailBean.getData().getOrder().getCity_express_state();
                            // dispatchtype 1 gives "自提", and 0 picks by city_express_state: 0
                            // shows the courier name from getExpresscom(), anything else shows
                            // "同城配送". For example, dispatchtype 0 with city_express_state 2 shows
                            // "同城配送". Any other dispatchtype leaves the text as the layout set it.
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
                            String delidate = orderDetailBean.getData().getOrder().getDelidate();
                            // An empty delidate shows "正常发货". A null one throws here, and the
                            // catch skips the address and phone lines below.
                            if (delidate.length() > 0) {
                                claimgoodsYuyuetime.setText(delidate);
                            } else {
                                claimgoodsYuyuetime.setText("正常发货");
                            }
                            claimgoodsAddress.setText(orderDetailBean.getData().getOrder().getAddress().getAddr());
                            // The contact line is realname, one space, then mobile.
                            claimgoodsPhone.setText(orderDetailBean.getData().getOrder().getAddress().getRealname() + " " + orderDetailBean.getData().getOrder().getAddress().getMobile());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Loads the tracking traces for this order and picks between the trace list and the
     * no-tracking view.
     */
    private void showwuliudata() {
        EasyHttp.get("/api/order/express")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("oid",orderid)
                .writeTimeOut(30 * 1000)//写操作超时时间
                .readTimeOut(30 * 1000)//读操作超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否自动添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            SearchwuliuBean searchwuliuBean=FastJsonUtils.jsonToObject(response, SearchwuliuBean.class);
                            //判断是否有数据
                            int code = searchwuliuBean.getData().getExpresslist().getCode();
                            // Code 0 with at least one trace shows the trace list and its toggle.
                            // Anything else hides both and shows the no-tracking view.
                            if (code==0 && searchwuliuBean.getData().getExpresslist().getTraces().size()>0){
                                wuliuList.setVisibility(View.VISIBLE);
                                wuliuMoreRela.setVisibility(View.VISIBLE);
                                // Traces are appended to the full list so the toggle can expand to
                                // all of them later.
                                wuliubean.addAll(searchwuliuBean.getData().getExpresslist().getTraces());
                                // The collapsed state, wuliutype 0, shows only the first trace.
                                showwuliubean.add(wuliubean.get(0));
                                messListAdapter.notifyDataSetChanged();
                                wuliuNoRela.setVisibility(View.GONE);
                            }else {
                                wuliuList.setVisibility(View.GONE);
                                wuliuMoreRela.setVisibility(View.GONE);
                                wuliuNoRela.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Only wuliu_more_rela is wired to this handler, so the switch has one case.
     */
    @OnClick(R.id.wuliu_more_rela)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wuliu_more_rela:
                // Toggle between the two states. When expanding, the shown list is replaced with
                // every trace and the label becomes "收起". When collapsing, it goes back to the
                // first trace only and the label becomes "展开". The toggle is only visible after
                // at least one trace loaded with code 0.
                if (wuliutype==0){
                    wuliutype=1;
                    wuliuMoreTv.setText("收起");
                    wuliuMoreImg.setImageResource(R.mipmap.shouqi);
                    showwuliubean.clear();
                    showwuliubean.addAll(wuliubean);
                    messListAdapter.notifyDataSetChanged();
                }else if (wuliutype==1){
                    wuliutype=0;
                    wuliuMoreTv.setText("展开");
                    wuliuMoreImg.setImageResource(R.mipmap.gengduo);
                    showwuliubean.clear();
                    showwuliubean.add(wuliubean.get(0));
                    messListAdapter.notifyDataSetChanged();
                }

                break;
        }
    }
}
