/*
 * Shows one order's details and, for a delivery order whose store, customer and cart coordinates
 * are all present, a map with a driving route from the store to the customer through the cart's
 * position. initView reads the order id, sets up the goods list and calls showorderdetail. That
 * method's async response fills the text views and rebuilds the adapter's list. It then either
 * calls showluxian or colours a three-step progress bar by the number of admin_cart titles.
 * showluxian starts an async drive search whose result arrives in onDriveRouteSearched, which
 * redraws the car marker and the route. Tapping an item's add-to-cart button posts that item
 * through joincardata, and the activity lifecycle methods forward to the MapView.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundRelativeLayout;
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
import w2a.IxsaZa.cn.ui.order.view.AMapUtil;
import w2a.IxsaZa.cn.ui.order.view.DrivingRouteOverlay;

public class TongchengGoodsActivity extends ToolbarActivity implements
        RouteSearch.OnRouteSearchListener {

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tongcheng_top)
    LinearLayout tongchengTop;
    @BindView(R.id.tongcheng_peihuo_round)
    RoundRelativeLayout tongchengPeihuoRound;
    @BindView(R.id.tongcheng_peihuo_tv)
    TextView tongchengPeihuoTv;
    @BindView(R.id.tongcheng_viewone)
    View tongchengViewone;
    @BindView(R.id.tongcheng_peisong_round)
    RoundRelativeLayout tongchengPeisongRound;
    @BindView(R.id.tongcheng_peisong_tv)
    TextView tongchengPeisongTv;
    @BindView(R.id.tongcheng_two)
    View tongchengTwo;
    @BindView(R.id.tongcheng_wancheng_round)
    RoundRelativeLayout tongchengWanchengRound;
    @BindView(R.id.tongcheng_wancheng_tv)
    TextView tongchengWanchengTv;
    @BindView(R.id.tongcheng_wuditu)
    RelativeLayout tongchengWuditu;
    @BindView(R.id.claimgoods_recy)
    RecyclerView claimgoodsRecy;
    @BindView(R.id.claimgoods_oedersn)
    TextView claimgoodsOedersn;
    @BindView(R.id.claimgoods_xiadantime)
    TextView claimgoodsXiadantime;
    @BindView(R.id.claimgoods_shoutime)
    TextView claimgoodsShoutime;
    @BindView(R.id.claimgoods_paytime)
    TextView claimgoodsPaytime;
    @BindView(R.id.claimgoods_phone)
    TextView claimgoodsPhone;
    @BindView(R.id.claimgoods_peisongfs)
    TextView claimgoodsPeisongfs;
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
     * Counts successful cart additions; it is only incremented in joincardata's success branch and
     * only read there.
     */
    int joincarnum=0;

    @BindView(R.id.claimgoods_address)
    TextView claimgoodsAddress;

    /**
     * Backing list handed to the adapter in initView; onSuccess clears and refills this same list
     * object so the adapter keeps its reference, then notifies it.
     */
    List<GoodsBean> goodsBeans=new ArrayList<>();

    TianxieOrderAdapter tianxieOrderAdapter;
    @BindView(R.id.claimgoods_yuyuetime)
    TextView claimgoodsYuyuetime;

    /**
     * Assigned in showluxian from the MapView before the route search starts; onDriveRouteSearched
     * clears and draws on it.
     */
    private AMap aMap;
    /**
     * Holds the latest drive result that had at least one path; its start and target positions
     * feed the route overlay.
     */
    private DriveRouteResult mDriveRouteResult;
    /**
     * Kept so onDriveRouteSearched can put the car marker back after aMap.clear() removes every
     * overlay.
     */
    private LatLonPoint cartPoint;

    /**
     * Read from the router in initView and sent as the "id" parameter of the order detail request.
     */
    private String orderid;
    @Override
    protected void initParam(Bundle extras) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("查看物流");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tongcheng_goods;
    }

    @Override
    protected void initView() {

        // The id must be read before showorderdetail runs at the end of this method, since the
        // request sends it.
        orderid=MyRouter.getString("orderid");
        // The list does not take focus and does not scroll itself, so the surrounding page handles
        // scrolling.
        claimgoodsRecy.setFocusable(false);
        claimgoodsRecy.setHasFixedSize(true);
        claimgoodsRecy.setNestedScrollingEnabled(false);
        tianxieOrderAdapter =new TianxieOrderAdapter(goodsBeans);
        // Returning false from canScrollVertically means the list never scrolls vertically on its
        // own.
        LinearLayoutManager manager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        claimgoodsRecy.setLayoutManager(manager);
        claimgoodsRecy.setAdapter(tianxieOrderAdapter);
        // The position indexes the goods list of raw response beans, not goodsBeans; onSuccess
        // fills both from the same response list in the same order, so rows line up. For example,
        // tapping the button on the third row sends goods.get(2)'s id, total and optionid.
        tianxieOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.orderdetail_joincar:
                     joincardata(goods.get(position).getId(),goods.get(position).getTotal(),goods.get(position).getOptionid());
                        break;
                }
            }
        });

        // The request starts only after the adapter is attached, so the response can notify it
        // directly.
        showorderdetail();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setSupportActionBar(BaseToolbar baseToolbar) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every @BindView field, including map, so it must come before map.onCreate.
        ButterKnife.bind(this);
        // The MapView gets the saved state here; onResume, onPause, onSaveInstanceState and
        // onDestroy below forward the matching lifecycle calls to it.
        map.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (map!=null){
            map.onDestroy();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map writes its own state into the same bundle it later receives in onCreate.
        map.onSaveInstanceState(outState);
    }

    /**
     * mStartPoint is the store, mEndPoint the customer address and carPoint the cart, used
     * both as the only waypoint and as the car marker's position.
     */
    private void showluxian(LatLonPoint mStartPoint,LatLonPoint mEndPoint,LatLonPoint carPoint){
        // Stored before the async search so the result callback can redraw the car marker.
        cartPoint = carPoint;
        if (map!=null){
            aMap = map.getMap();
        }


        // The route search calls can throw AMapException, which is only printed; then no drive
        // result arrives and only the marker below is shown.
        try {
        RouteSearch search = new RouteSearch(this);
        search.setRouteSearchListener(this);
        List<LatLonPoint> passedByPoints = new ArrayList<LatLonPoint>();
        // With the cart as the only waypoint, the requested route runs store, then cart, then
        // customer.
        passedByPoints.add(carPoint);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);

        final RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, passedByPoints,
                null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        // The result is delivered later to onDriveRouteSearched, since this activity is the
        // registered listener.
        search.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Added at once so the car is visible before the route arrives; onDriveRouteSearched
        // clears the map and adds it again.
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(carPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.xiaoche)));
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // Clearing also removes the marker added in showluxian and any earlier route, so a
        // repeated search never stacks overlays.
        aMap.clear();// 清理地图上的所有覆盖物
        if (cartPoint != null) {
            aMap.addMarker(new MarkerOptions()
                    .position(AMapUtil.convertToLatLng(cartPoint))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.xiaoche)));
        }
        // Only a success code with at least one path draws a route. Otherwise only the car marker
        // is shown after the clear above.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    mDriveRouteResult = driveRouteResult;
                    // Only the first returned path is drawn, even when the search returns several.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            getContext(), aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    // The overlay is removed before it is added, then zoomToSpan moves the camera
                    // so the whole route fits on screen.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                } else if (driveRouteResult != null) {
                    driveRouteResult.getPaths();
                }
            }
        }
    }





    private void showorderdetail() {
        // GET request carrying the stored token (an empty string when none is saved) and the order
        // id, with 30-second timeouts; onError is empty, so a failed request leaves every view as
        // laid out.
        EasyHttp.get("/api/order/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id",orderid)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        // Any exception while parsing or reading a null field is caught and
                        // printed; views already set before the failure keep their new values.
                        try {
                            final OrderDetailBean orderDetailBean = FastJsonUtils.jsonToObject(s, OrderDetailBean.class);
                            // goods is refilled from the same response list as goodsBeans below,
                            // so the click handler's position matches the shown row.
                            goods.clear();
                            goods.addAll(orderDetailBean.getData().getGoods());
                            claimgoodsOedersn.setText(orderDetailBean.getData().getOrder().getOrdersn());
                            claimgoodsXiadantime.setText(orderDetailBean.getData().getOrder().getCreatetime());
                            claimgoodsPaytime.setText(orderDetailBean.getData().getOrder().getPaytime());
                            claimgoodsShoutime.setText(orderDetailBean.getData().getOrder().getFinishtime());
                            List<OrderDetailBean.DataBean.GoodsBean> goodsBeanList=orderDetailBean.getData().getGoods();
                            goodsBeans.clear();
                            for (int t=0;t<goodsBeanList.size();t++){
                                // Each row copies the order-level status and order id next to the
                                // item fields; the item total is converted to a string.
                                goodsBeans.add(new GoodsBean(goodsBeanList.get(t).getTitle(), goodsBeanList.get(t).getThumb(), goodsBeanList.get(t).getOptionname(), goodsBeanList.get(t).getGprice(), goodsBeanList.get(t).getTotal() + "", orderDetailBean.getData().getOrder().getStatus(),goodsBeanList.get(t).getOptionid(),goodsBeanList.get(t).getSingle_refundid(),goodsBeanList.get(t).getSingle_refundstate(),goodsBeanList.get(t).getSingle_refundstate_text(),goodsBeanList.get(t).getOrdergoodsid(),orderDetailBean.getData().getOrder().getId(),goodsBeanList.get(t).getGift()));
                            }
                            tianxieOrderAdapter.notifyDataSetChanged();

                            // Each price is shown as the yuan sign followed by the value exactly
                            // as the response gives it.
                            carorderGoodsprice.setText("￥"+orderDetailBean.getData().getOrder().getGoodsprice());
                            carorderHuiyuanprice.setText("￥"+orderDetailBean.getData().getOrder().getDiscountprice());
                            carorderManjianprice.setText("￥"+orderDetailBean.getData().getOrder().getDeductenough());
                            carorderCouponprice.setText("￥"+orderDetailBean.getData().getOrder().getCouponprice());
                            carorderPeisongprice.setText("￥"+orderDetailBean.getData().getOrder().getDispatchprice());
                            carorderYingfuprice.setText("￥"+orderDetailBean.getData().getOrder().getPrice());

                            // dispatchtype 1 gives the self-pickup label; 0 gives the express
                            // company name, or the same-city delivery label when
                            // city_express_state is non-zero; any other value leaves the label
                            // unchanged and skips the map section.
                            int dispatchtype=orderDetailBean.getData().getOrder().getDispatchtype();
                            int citybiaoshi=orderDetailBean.getData().getOrder().getCity_express_state();
                            if (dispatchtype==1){
                                claimgoodsPeisongfs.setText("自提");
                            }
                            if (dispatchtype==0){
                                if (citybiaoshi==0){
                                    //不是同城
                                    claimgoodsPeisongfs.setText(orderDetailBean.getData().getOrder().getExpresscom());
                                }else{
                                    //同城
                                    claimgoodsPeisongfs.setText("同城配送");
                                }


                                // The map branch needs all six coordinate strings non-empty and is
                                // reached for any dispatchtype 0 order, whatever its
                                // city_express_state. For example, an empty cart latitude sends
                                // the order to the progress-bar branch instead.
                                if (orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLat().length()>0&&orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLng().length()>0&&orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat().length()>0&&orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng().length()>0&&orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLat().length()>0&&orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLng().length()>0){
                                    // parseDouble throws on a non-numeric string; the outer catch
                                    // then stops the rest of the update, so no route is drawn.
                                    LatLonPoint storePoint=new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLat()),Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLng()));

                                    LatLonPoint addressPoint=new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLat()),Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLng()));

                                    LatLonPoint carPoint=new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat()),Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng()));

                                    // Shows the map and hides the placeholder layout before the
                                    // route is requested.
                                    map.setVisibility(View.VISIBLE);
                                    tongchengWuditu.setVisibility(View.GONE);
                                    showluxian(storePoint,addressPoint,carPoint);
                                }else{
                                    map.setVisibility(View.GONE);
                                    tongchengWuditu.setVisibility(View.VISIBLE);
                                    // The title count decides how many of the three steps turn
                                    // #FC420A while the rest stay #828282: 1 lights the first
                                    // step, 2 lights the first two and the connector between them,
                                    // and 3 lights every step and both connectors. Any other count
                                    // leaves the colours as laid out.
                                    List<String> date=orderDetailBean.getData().getOrder().getAdmin_cart().getTitle();
                                    if (date.size()==1){
                                        tongchengPeihuoRound.getDelegate().setBackgroundColor(Color.parseColor("#FC420A"));
                                        tongchengPeihuoTv.setTextColor(Color.parseColor("#FC420A"));
                                        tongchengViewone.setBackgroundColor(Color.parseColor("#828282"));
                                        tongchengPeisongRound.getDelegate().setBackgroundColor(Color.parseColor("#828282"));
                                        tongchengPeisongTv.setTextColor(Color.parseColor("#828282"));
                                        tongchengTwo.setBackgroundColor(Color.parseColor("#828282"));
                                        tongchengWanchengRound.getDelegate().setBackgroundColor(Color.parseColor("#828282"));
                                        tongchengWanchengTv.setTextColor(Color.parseColor("#828282"));
                                    }
                                    if (date.size()==2){
                                        tongchengPeihuoRound.getDelegate().setBackgroundColor(Color.parseColor("#FC420A"));
                                        tongchengPeihuoTv.setTextColor(Color.parseColor("#FC420A"));
                                        tongchengViewone.setBackgroundColor(Color.parseColor("#FC420A"));
                                        tongchengPeisongRound.getDelegate().setBackgroundColor(Color.parseColor("#FC420A"));
                                        tongchengPeisongTv.setTextColor(Color.parseColor("#FC420A"));
                                        tongchengTwo.setBackgroundColor(Color.parseColor("#828282"));
                                        tongchengWanchengRound.getDelegate().setBackgroundColor(Color.parseColor("#828282"));
                                        tongchengWanchengTv.setTextColor(Color.parseColor("#828282"));
                                    }
                                    if (date.size()==3){
                                        tongchengPeihuoRound.getDelegate().setBackgroundColor(Color.parseColor("#FC420A"));
                                        tongchengPeihuoTv.setTextColor(Color.parseColor("#FC420A"));
                                        tongchengViewone.setBackgroundColor(Color.parseColor("#FC420A"));
                                        tongchengPeisongRound.getDelegate().setBackgroundColor(Color.parseColor("#FC420A"));
                                        tongchengPeisongTv.setTextColor(Color.parseColor("#FC420A"));
                                        tongchengTwo.setBackgroundColor(Color.parseColor("#FC420A"));
                                        tongchengWanchengRound.getDelegate().setBackgroundColor(Color.parseColor("#FC420A"));
                                        tongchengWanchengTv.setTextColor(Color.parseColor("#FC420A"));
                                    }
                                }

                            }

                            // An empty delivery date shows the normal-shipping text instead.
                            String  yuyuetime=orderDetailBean.getData().getOrder().getDelidate();
                            if (yuyuetime.length()>0){
                                claimgoodsYuyuetime.setText(yuyuetime);
                            }else{
                                claimgoodsYuyuetime.setText("正常发货");
                            }

                            claimgoodsAddress.setText(orderDetailBean.getData().getOrder().getAddress().getAddr());
                            // The name and mobile number share one view, separated by a single
                            // space.
                            claimgoodsPhone.setText(orderDetailBean.getData().getOrder().getAddress().getRealname()+" "+orderDetailBean.getData().getOrder().getAddress().getMobile());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * Raw goods beans from the order response, kept for the click handler's id, total and optionid
     * lookups.
     */
    private List<OrderDetailBean.DataBean.GoodsBean> goods=new ArrayList<>();
    /**
     * Posts the item id, quantity and option id as strings with the stored token. For example, id
     * 12, num 3 and optionid 0 are sent as "12", "3" and "0".
     */
    private void joincardata(int id,int num ,int optionid){
        EasyHttp.post("/api/cart/add")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", id + "")
                .params("total", num + "")
                .params("optionid", optionid + "")
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A request error shows the log-in prompt when no token is stored, else its message.
                        Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Logs the raw response before parsing, so it is visible even when parsing
                        // fails.
                        Log.d("dataaaa",s);
                        try {
                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                            // Code 1 means success. joincarnum counts successes and is not reset
                            // here; the confirmation toast appears on every success.
                            if(joincarBean.getCode()==1){
                                joincarnum++;
                                Toast.makeText(TongchengGoodsActivity.this, "已添加到购物车", Toast.LENGTH_SHORT).show();

                            }else{
                                // Any code other than 1 shows the server's message as the toast
                                // text.
                                Toast.makeText(TongchengGoodsActivity.this, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

}
