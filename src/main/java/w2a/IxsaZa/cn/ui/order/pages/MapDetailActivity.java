/*
 * Shows a delivery order's route on a map, with a sliding panel of courier and address details
 * below it. initView reads the order id from MyRouter and requests the order detail; the success
 * callback fills the address, contact and appointment text. For courier-delivered orders it also
 * parses store, address and courier coordinates and passes them to showluxian. showluxian asks
 * RouteSearch for a driving route and draws the first path, then requests the distance and drops a
 * labelled courier marker. Afterwards the callback sets the panel's top margin and a touch
 * listener that moves it on vertical swipes. Activity lifecycle callbacks are forwarded to the
 * MapView, which onCreate binds and configures.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundRelativeLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.order.adapter.MapListAdapter;
import w2a.IxsaZa.cn.ui.order.bean.DituBean;
import w2a.IxsaZa.cn.ui.order.bean.OrderDetailBean;
import w2a.IxsaZa.cn.ui.order.bean.OrderDetailjuliBean;
import w2a.IxsaZa.cn.ui.order.view.DrivingRouteOverlay;

/**
 * The views are injected by ButterKnife.bind in onCreate, so the annotated fields are null until
 * that call. The callbacks below assume binding has already happened.
 */
public class MapDetailActivity extends ToolbarActivity {
    @BindView(R.id.mapdetail_map)
    MapView mapdetailMap;
    @BindView(R.id.mapdetail_scrollview)
    NestedScrollView mapdetailScrollview;
    @BindView(R.id.peisong_rela)
    RoundRelativeLayout peisongRela;
    @BindView(R.id.orderdetail_maprecy)
    RecyclerView orderdetailMaprecy;
    /**
     * Assigned only in showluxian and then used by the route-search callback to clear the map and
     * add overlays. It stays null until the first route is requested.
     */
    private AMap aMap;
    /**
     * Holds the last drive result that reported success and had at least one path. It is
     * overwritten on each successful search.
     */
    private DriveRouteResult mDriveRouteResult;
    /**
     * Latest pointer position seen by the panel's touch listener. It is updated on ACTION_MOVE and
     * compared with mPosX/mPosY on ACTION_UP.
     */
    private float mCurPosX;
    private float mCurPosY;
    /**
     * Pointer position recorded on ACTION_DOWN, which is the start point of a swipe.
     */
    private float mPosX;
    private float mPosY;
    /**
     * Read in initView and sent as the "id" parameter of both the order-detail and the distance
     * request.
     */
    private String orderid;
    @BindView(R.id.peisonghead)
    CircleImageView peisonghead;
    @BindView(R.id.peisongname)
    TextView peisongname;
    @BindView(R.id.peisongxing1)
    ImageView peisongxing1;
    @BindView(R.id.peisongxing2)
    ImageView peisongxing2;
    @BindView(R.id.peisongxing3)
    ImageView peisongxing3;
    @BindView(R.id.peisongxing4)
    ImageView peisongxing4;
    @BindView(R.id.peisongxing5)
    ImageView peisongxing5;
    @BindView(R.id.imgphonecall)
    ImageView imgphonecall;
    @BindView(R.id.claimgoods_address)
    TextView claimgoodsAddress;
    @BindView(R.id.claimgoods_phone)
    TextView claimgoodsPhone;
    @BindView(R.id.claimgoods_yuyuetime)
    TextView claimgoodsYuyuetime;
    @BindView(R.id.mapdetail_rela)
    RelativeLayout mapdetailRela;
    @BindView(R.id.mapddetail_close)
    ImageView mapddetailClose;
    MapListAdapter mapListAdapter;
    /**
     * Timeline rows for dispatchtype 1 orders, taken from ziti_cart. They are copied into
     * maplistbean rather than shown directly.
     */
    private List<OrderDetailBean.DataBean.OrderBean.ZitiCartBean.TitleInfoBean> zitititle_info;
    /**
     * Timeline rows for dispatchtype 0 orders, taken from admin_cart, only when city_express_state
     * is non-zero and status is 2.
     */
    private List<OrderDetailBean.DataBean.OrderBean.AdminCartBean.TitleInfoBean> title_info;
    /**
     * The same list instance is handed to MapListAdapter in initView. Refreshes clear and refill
     * it in place and then call notifyDataSetChanged. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    List<DituBean> maplistbean = new ArrayList<>();

    /**
     * ButterKnife binds this only to the close icon, so the switch has a single case and the
     * activity just finishes.
     */
    @OnClick(R.id.mapddetail_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mapddetail_close:
                finish();
                break;
        }
    }


    /**
     * The adapter must exist before showorderdetail runs, because the async response fills
     * maplistbean and notifies mapListAdapter.
     */
    @Override
    protected void initView() {
        super.initView();
        orderid = MyRouter.getString("orderid");
        mapListAdapter = new MapListAdapter(maplistbean);
        // Vertical scrolling of the RecyclerView is disabled, so the NestedScrollView that
        // contains it does all the scrolling. The list lays out every row inside the panel instead
        // of scrolling by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderdetailMaprecy.setLayoutManager(linearLayoutManager);
        orderdetailMaprecy.setAdapter(mapListAdapter);
        showorderdetail();
    }

    /**
     * The MapView has its own lifecycle and must be told about resume, pause, save and destroy.
     * Each of these activity callbacks forwards to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapdetailMap.onResume();
    }

    /**
     * Issues an asynchronous GET for the order detail, with 30-second write, read and connect
     * timeouts. The token header comes from SPUtil, with "" when none is stored, and received
     * cookies go through ReceivedCookiesInterceptor. All UI work happens in the callback, not in
     * this method.
     */
    private void showorderdetail() {
        Log.d("dfdss", "id " + orderid);
        EasyHttp.get("/api/v6/order/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", orderid)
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
                        Log.d("qqqqqqqasds", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // All parsing and data view updates share one try block. A null anywhere in
                        // the getter chains, or a coordinate that Double.parseDouble rejects, ends up
                        // in the catch. The rest of the parsing is then skipped, but the panel
                        // margin and the touch listener are still set up after the catch.
                        try {
                            OrderDetailBean orderDetailBean = FastJsonUtils.jsonToObject(s, OrderDetailBean.class);
                            // These three values choose which branch runs. For example,
                            // dispatchtype 1 uses ziti_cart regardless of the other two.
                            // dispatchtype 0 with city_express_state 1 and status 2 uses
                            // admin_cart. Any other combination fills only the address, phone and
                            // appointment text.
                            int dispatchtype = orderDetailBean.getData().getOrder().getDispatchtype();
                            int city_express_state = orderDetailBean.getData().getOrder().getCity_express_state();
                            // status is read as a double and compared with the literal 2 below, so
                            // only an exact 2.0 takes the admin_cart route.
                            double status = orderDetailBean.getData().getOrder().getStatus();
                            Log.d("fddsfsdz", dispatchtype + "   " + city_express_state + "    " + status);
                            claimgoodsAddress.setText(orderDetailBean.getData().getOrder().getAddress().getAddr());
                            claimgoodsPhone.setText(orderDetailBean.getData().getOrder().getAddress().getRealname() + " " + orderDetailBean.getData().getOrder().getAddress().getMobile());
                            // A non-empty delidate is shown as the appointment time, and an empty
                            // one shows the fixed fallback text. A null delidate throws on
                            // length() and jumps to the catch, skipping everything below it.
                            String delidate = orderDetailBean.getData().getOrder().getDelidate();
                            if (delidate.length() > 0) {
                                claimgoodsYuyuetime.setText(delidate);
                            } else {
                                claimgoodsYuyuetime.setText("正常发货");
                            }
                            // Courier details and the route come from ziti_cart in this branch.
                            if (dispatchtype == 1) {
                                Log.d("dfdsdz", "11111111");
                                LatLonPoint latLonPoint_store;//商店定位
                                LatLonPoint latLonPoint_address;//收货地址定位
                                LatLonPoint latLonPoint_carpoint;//快递员定位
                                // Each point is built only when both trimmed lat and lng are
                                // non-empty; otherwise it is set to null. A non-numeric value such
                                // as "n/a" passes this check but makes Double.parseDouble throw
                                // NumberFormatException, which ends the parsing in the catch.
                                if (!(orderDetailBean.getData().getOrder().getZiti_cart().getStore().getLat().trim().equals("")) && !(orderDetailBean.getData().getOrder().getZiti_cart().getStore().getLng().trim().equals(""))) {
                                    latLonPoint_store = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getStore().getLat().trim()), Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getStore().getLng().trim()));
                                } else {
                                    latLonPoint_store = null;
                                }
                                if (!(orderDetailBean.getData().getOrder().getZiti_cart().getAddress().getLat().trim().equals("")) && !(orderDetailBean.getData().getOrder().getZiti_cart().getAddress().getLng().trim().equals(""))) {
                                    latLonPoint_address = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getAddress().getLat().trim()), Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getAddress().getLng().trim()));
                                } else {
                                    latLonPoint_address = null;
                                }
                                if (!(orderDetailBean.getData().getOrder().getZiti_cart().getCart().getLat().trim().equals("")) && !(orderDetailBean.getData().getOrder().getZiti_cart().getCart().getLng().trim().equals(""))) {
                                    latLonPoint_carpoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getCart().getLat().trim()), Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getCart().getLng().trim()));
                                } else {
                                    latLonPoint_carpoint = null;
                                }
                                // The route needs all three points: store as origin, address as
                                // destination and courier as waypoint. If any point is missing the
                                // map stays without a route, but the courier name, avatar, phone,
                                // stars and timeline below are still filled.
                                if (latLonPoint_store != null && latLonPoint_address != null && latLonPoint_carpoint != null) {//显示定位信息
                                    showluxian(latLonPoint_store, latLonPoint_address, latLonPoint_carpoint);
                                }

                                Glide.with(getContext()).load(orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getAvatar()).into(peisonghead);
                                peisongname.setText("配送员:" + orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getName());
                                // mobile is captured by the click listener, so the button dials
                                // the number from this response. ACTION_DIAL only opens the dialer
                                // with the number filled in; the user still has to place the call.
                                String mobile = orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getMobile();
                                imgphonecall.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + mobile);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                });
                                // A star value n from 0 to 5 turns the first n icons to huangstar
                                // and the rest to heistar. For example, star 3 gives three
                                // huangstar followed by two heistar. A value outside 0..5 matches
                                // none of the six checks, so the icons keep their previous images.
                                if (orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getStar() == 0) {
                                    peisongxing1.setImageResource(R.mipmap.heistar);
                                    peisongxing2.setImageResource(R.mipmap.heistar);
                                    peisongxing3.setImageResource(R.mipmap.heistar);
                                    peisongxing4.setImageResource(R.mipmap.heistar);
                                    peisongxing5.setImageResource(R.mipmap.heistar);
                                }
                                if (orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getStar() == 1) {
                                    peisongxing1.setImageResource(R.mipmap.huangstar);
                                    peisongxing2.setImageResource(R.mipmap.heistar);
                                    peisongxing3.setImageResource(R.mipmap.heistar);
                                    peisongxing4.setImageResource(R.mipmap.heistar);
                                    peisongxing5.setImageResource(R.mipmap.heistar);
                                }
                                if (orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getStar() == 2) {
                                    peisongxing1.setImageResource(R.mipmap.huangstar);
                                    peisongxing2.setImageResource(R.mipmap.huangstar);
                                    peisongxing3.setImageResource(R.mipmap.heistar);
                                    peisongxing4.setImageResource(R.mipmap.heistar);
                                    peisongxing5.setImageResource(R.mipmap.heistar);
                                }
                                if (orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getStar() == 3) {
                                    peisongxing1.setImageResource(R.mipmap.huangstar);
                                    peisongxing2.setImageResource(R.mipmap.huangstar);
                                    peisongxing3.setImageResource(R.mipmap.huangstar);
                                    peisongxing4.setImageResource(R.mipmap.heistar);
                                    peisongxing5.setImageResource(R.mipmap.heistar);
                                }
                                if (orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getStar() == 4) {
                                    peisongxing1.setImageResource(R.mipmap.huangstar);
                                    peisongxing2.setImageResource(R.mipmap.huangstar);
                                    peisongxing3.setImageResource(R.mipmap.huangstar);
                                    peisongxing4.setImageResource(R.mipmap.huangstar);
                                    peisongxing5.setImageResource(R.mipmap.heistar);
                                }
                                if (orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getStar() == 5) {
                                    peisongxing1.setImageResource(R.mipmap.huangstar);
                                    peisongxing2.setImageResource(R.mipmap.huangstar);
                                    peisongxing3.setImageResource(R.mipmap.huangstar);
                                    peisongxing4.setImageResource(R.mipmap.huangstar);
                                    peisongxing5.setImageResource(R.mipmap.huangstar);
                                }
                                // The list is cleared before refilling, so a repeated response
                                // does not duplicate rows. Each title entry becomes one DituBean
                                // of (desc, time) in server order. An empty list leaves the
                                // adapter empty, and a null list throws on size() and goes to the
                                // catch.
                                zitititle_info = orderDetailBean.getData().getOrder().getZiti_cart().getTitle_info();
                                maplistbean.clear();
                                if (zitititle_info.size() > 0) {
                                    for (int p = 0; p < zitititle_info.size(); p++) {
                                        maplistbean.add(new DituBean(zitititle_info.get(p).getDesc(), zitititle_info.get(p).getTime()));
                                    }

                                }
                                mapListAdapter.notifyDataSetChanged();
                            }
                            // For dispatchtype 0, city_express_state 0 only logs whether status is
                            // 2 and shows no courier data. A non-zero state with status other than
                            // 2 also leaves the courier panel untouched.
                            if (dispatchtype == 0) {
                                if (city_express_state == 0) {
                                    Log.d("dfdsdz", "22222222222");
                                    if (status == 2) {
                                        Log.d("dfdsdz", "33333333333");
                                    }

                                } else {
                                    Log.d("dfdsdz", "4444444444");
                                    if (status == 2) {
                                        Log.d("dfdsdz", "55555555555");
                                        LatLonPoint latLonPoint_store;//商店定位
                                        LatLonPoint latLonPoint_address;//收货地址定位
                                        LatLonPoint latLonPoint_carpoint;//快递员定位
                                        // Same parsing as the dispatchtype 1 branch, but every
                                        // value comes from admin_cart. The same empty-string and
                                        // NumberFormatException rules apply.
                                        if (!(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLat().trim().equals("")) && !(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLng().trim().equals(""))) {
                                            latLonPoint_store = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLat().trim()), Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLng().trim()));
                                        } else {
                                            latLonPoint_store = null;
                                        }
                                        if (!(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLat().trim().equals("")) && !(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLng().trim().equals(""))) {
                                            latLonPoint_address = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLat().trim()), Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLng().trim()));
                                        } else {
                                            latLonPoint_address = null;
                                        }
                                        if (!(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat().trim().equals("")) && !(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng().trim().equals(""))) {
                                            latLonPoint_carpoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat().trim()), Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng().trim()));
                                        } else {
                                            latLonPoint_carpoint = null;
                                        }

                                        if (latLonPoint_store != null && latLonPoint_address != null && latLonPoint_carpoint != null) {
                                            showluxian(latLonPoint_store, latLonPoint_address, latLonPoint_carpoint);
                                        }
                                        // Fills the same courier views as the ziti_cart branch.
                                        // Whichever branch runs decides the avatar, name, dial
                                        // number and stars.
                                        Glide.with(getContext()).load(orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getAvatar()).into(peisonghead);
                                        peisongname.setText("配送员:" + orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getName());
                                        String mobile = orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getMobile();
                                        imgphonecall.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                Uri data = Uri.parse("tel:" + mobile);
                                                intent.setData(data);
                                                startActivity(intent);
                                            }
                                        });
                                        if (orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getStar() == 0) {
                                            peisongxing1.setImageResource(R.mipmap.heistar);
                                            peisongxing2.setImageResource(R.mipmap.heistar);
                                            peisongxing3.setImageResource(R.mipmap.heistar);
                                            peisongxing4.setImageResource(R.mipmap.heistar);
                                            peisongxing5.setImageResource(R.mipmap.heistar);
                                        }
                                        if (orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getStar() == 1) {
                                            peisongxing1.setImageResource(R.mipmap.huangstar);
                                            peisongxing2.setImageResource(R.mipmap.heistar);
                                            peisongxing3.setImageResource(R.mipmap.heistar);
                                            peisongxing4.setImageResource(R.mipmap.heistar);
                                            peisongxing5.setImageResource(R.mipmap.heistar);
                                        }
                                        if (orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getStar() == 2) {
                                            peisongxing1.setImageResource(R.mipmap.huangstar);
                                            peisongxing2.setImageResource(R.mipmap.huangstar);
                                            peisongxing3.setImageResource(R.mipmap.heistar);
                                            peisongxing4.setImageResource(R.mipmap.heistar);
                                            peisongxing5.setImageResource(R.mipmap.heistar);
                                        }
                                        if (orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getStar() == 3) {
                                            peisongxing1.setImageResource(R.mipmap.huangstar);
                                            peisongxing2.setImageResource(R.mipmap.huangstar);
                                            peisongxing3.setImageResource(R.mipmap.huangstar);
                                            peisongxing4.setImageResource(R.mipmap.heistar);
                                            peisongxing5.setImageResource(R.mipmap.heistar);
                                        }
                                        if (orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getStar() == 4) {
                                            peisongxing1.setImageResource(R.mipmap.huangstar);
                                            peisongxing2.setImageResource(R.mipmap.huangstar);
                                            peisongxing3.setImageResource(R.mipmap.huangstar);
                                            peisongxing4.setImageResource(R.mipmap.huangstar);
                                            peisongxing5.setImageResource(R.mipmap.heistar);
                                        }
                                        if (orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getStar() == 5) {
                                            peisongxing1.setImageResource(R.mipmap.huangstar);
                                            peisongxing2.setImageResource(R.mipmap.huangstar);
                                            peisongxing3.setImageResource(R.mipmap.huangstar);
                                            peisongxing4.setImageResource(R.mipmap.huangstar);
                                            peisongxing5.setImageResource(R.mipmap.huangstar);
                                        }
                                        // Replaces the timeline rows with the admin_cart entries,
                                        // using the same clear-then-add order as the ziti_cart
                                        // branch.
                                        title_info = orderDetailBean.getData().getOrder().getAdmin_cart().getTitle_info();
                                        maplistbean.clear();
                                        if (title_info.size() > 0) {
                                            for (int p = 0; p < title_info.size(); p++) {
                                                maplistbean.add(new DituBean(title_info.get(p).getDesc(), title_info.get(p).getTime()));
                                            }
                                        }
                                        mapListAdapter.notifyDataSetChanged();
                                    }

                                }
                            }
                        } catch (Exception ex) {
                            Log.d("qqqqqqqasds", ex.getMessage());
                        }
                            // The cast requires the NestedScrollView's parent to be a
                            // RelativeLayout; any other parent throws ClassCastException here.
                            // This happens outside the try, so it would end onSuccess. The same
                            // params object is captured by the touch listener and mutated on every
                            // swipe.
                            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) mapdetailScrollview.getLayoutParams();
                            // Display height in pixels, used to place the panel by its top margin.
                            // For example, on a 1920 px display the collapsed margin is 1620, so
                            // 300 px of the panel show at the bottom of the screen.
                            int height = getWindowManager().getDefaultDisplay().getHeight();
                            // The header view is measured with UNSPECIFIED specs to get its
                            // natural height regardless of its current layout. For example,
                            // relaheight 900 on a 1920 px display gives an expanded margin of
                            // 1020.
                            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            mapdetailRela.measure(widthMeasureSpec, heightMeasureSpec);
                            int relaheight = mapdetailRela.getMeasuredHeight();
                            // Starts the panel collapsed, with the same margin the downward swipe
                            // restores.
                            layoutParam.setMargins(0, height - 300, 0, 0);
                            mapdetailScrollview.setLayoutParams(layoutParam);
                            // On release, only a vertical move of more than 25 px counts as a
                            // swipe, and its sign gives the direction. mCurPosY is reset to the
                            // press position on ACTION_DOWN, so a tap with no ACTION_MOVE counts
                            // as no move.
                            mapdetailScrollview.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    // getAction is not masked, so secondary-pointer actions match
                                    // none of the cases. A multi-finger gesture therefore only
                                    // updates positions through ACTION_MOVE.
                                    int action = event.getAction();
                                    switch (action) {
                                        case MotionEvent.ACTION_DOWN:
                                            //记录按下时的坐标
                                            mPosX = event.getX();
                                            mPosY = event.getY();
                                            mCurPosX = mPosX;
                                            mCurPosY = mPosY;
                                            break;
                                        case MotionEvent.ACTION_MOVE:
                                            //记录移动后的坐标
                                            mCurPosX = event.getX();
                                            mCurPosY = event.getY();
                                            break;
                                        case MotionEvent.ACTION_UP:
                                            // A downward swipe, for example from y 500 to y 540 (a
                                            // difference of 40, more than 25), collapses the
                                            // panel. This only happens when the scroll view's
                                            // content is at the top (scrollY 0). When the content
                                            // is scrolled, the drag just scrolls it back and the
                                            // panel stays where it is.
                                            if (mCurPosY - mPosY > 0
                                                    && (Math.abs(mCurPosY - mPosY) > 25)) {
                                                //向下滑动了
                                                if (mapdetailScrollview.getScrollY() == 0) {
                                                    layoutParam.setMargins(0, height - 300, 0, 0);
                                                    mapdetailScrollview.setLayoutParams(layoutParam);
                                                    Animation animation = new Animation() {
                                                        @Override
                                                        protected Animation clone() throws CloneNotSupportedException {
                                                            return super.clone();
                                                        }
                                                    };
                                                    animation.setDuration(1500);
                                                    mapdetailScrollview.setAnimation(animation);
                                                    // Clearing focus on the list before resetting the
                                                    // scroll stops a focused child from pulling the
                                                    // scroll position back to itself.
                                                    orderdetailMaprecy.setFocusable(false);
                                                    mapdetailScrollview.scrollTo(0, 0);
                                                    mapdetailScrollview.smoothScrollTo(0, 0);
                                                }


                                            } else if (mCurPosY - mPosY < 0
                                                    && (Math.abs(mCurPosY - mPosY) > 25)) {
                                                //向上滑动了
                                                Animation animation = new Animation() {
                                                    @Override
                                                    protected Animation clone() throws CloneNotSupportedException {
                                                        return super.clone();
                                                    }
                                                };
                                                animation.setDuration(1500);
                                                mapdetailScrollview.setAnimation(animation);
                                                orderdetailMaprecy.setFocusable(false);
                                                layoutParam.setMargins(0, height - relaheight, 0, 0);
                                                mapdetailScrollview.setLayoutParams(layoutParam);
                                            }
                                            break;
                                    }
                                    // Returning false leaves the event to the NestedScrollView.
                                    // The listener only watches gestures and does not stop normal
                                    // scrolling.
                                    return false;
                                }
                            });

                    }
                });
    }

    /**
     * 显示路线
     *
     * @param latLonPoint_store    起点
     * @param latLonPoint_address  终点
     * @param latLonPoint_carpoint 途经点
     */
    private void showluxian(LatLonPoint latLonPoint_store, LatLonPoint latLonPoint_address, LatLonPoint latLonPoint_carpoint) {
        if (mapdetailMap != null) {
            aMap = mapdetailMap.getMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));//设置地图缩放大小
        }
        RouteSearch routeSearch = null;
        ServiceSettings.updatePrivacyShow(getContext(), true, true);
        ServiceSettings.updatePrivacyAgree(getContext(), true);
        try {
            routeSearch = new RouteSearch(MapDetailActivity.this);
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                    //清理地图上面之前的点
                    aMap.clear();
                    if (i == 1000) {//成功
                        if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                            if (driveRouteResult.getPaths().size() > 0) {
                                // Only the first path of a successful result is drawn. An empty
                                // path list leaves the map cleared and drawn with nothing.
                                mDriveRouteResult = driveRouteResult;
                                DrivePath drivePath = mDriveRouteResult.getPaths()
                                        .get(0);
                                // The overlay takes its start and target from the result rather
                                // than from the store and address points passed in. Node markers
                                // are hidden, so only the route line is drawn.
                                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(getContext(),
                                        aMap, drivePath, mDriveRouteResult.getStartPos(),
                                        mDriveRouteResult.getTargetPos(), null);
                                drivingRouteOverlay.setRouteWidth(15);
                                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                                drivingRouteOverlay.removeFromMap();
                                drivingRouteOverlay.addToMap();
                                drivingRouteOverlay.zoomToSpan();
                                // The distance request is made only after a route has been drawn.
                                // The courier marker therefore never appears without a route, and
                                // it is added after the route overlay.
                                if (latLonPoint_carpoint != null) {//显示骑手自定义的marker
                                    PoiItem item = new PoiItem("111", latLonPoint_carpoint, "222", "333");
                                    List<PoiItem> locationlist = new ArrayList<>();
                                    locationlist.add(item);
                                    // Uses the same token header, timeouts, cookie interceptor and
                                    // order id as the detail request. Its response only labels the
                                    // courier marker.
                                    EasyHttp.get("/api/v1/order/distance")
                                            .baseUrl("https://api.shop.example/")
                                            .headers("token", (String) SPUtil.get("token", ""))
                                            .params("id", orderid)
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
                                                    Log.d("qqqqqqqasds11111", e.getMessage());
                                                }

                                                @Override
                                                public void onSuccess(String s) {
                                                    try {
                                                        Log.d("qqqqqqqasds222222", s);
                                                        OrderDetailjuliBean orderDetailjuliBean = FastJsonUtils.jsonToObject(s, OrderDetailjuliBean.class);

                                                        // The custom view is turned into a bitmap by
                                                        // BitmapDescriptorFactory.fromView, so the label
                                                        // text is fixed when the marker is created. A
                                                        // non-empty distance is shown after the fixed
                                                        // prefix; an empty one shows the arrival text
                                                        // instead. A null distance throws and is logged, so
                                                        // no marker is added.
                                                        MarkerOptions markerOption = new MarkerOptions();
                                                        View customView = View.inflate(getContext(), R.layout.custom_view, null);
                                                        TextView notice_content = customView.findViewById(R.id.titless);
                                                        if (orderDetailjuliBean.getData().getDistance().length() > 0) {
                                                            notice_content.setText("距离" + orderDetailjuliBean.getData().getDistance());
                                                        } else {
                                                            notice_content.setText("已到达");
                                                        }

                                                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(customView);
                                                        // The marker is placed at the courier coordinate
                                                        // captured from showluxian's parameter, not at a
                                                        // position from the distance response.
                                                        markerOption.position(new LatLng(latLonPoint_carpoint.getLatitude(), latLonPoint_carpoint.getLongitude())).icon(bitmapDescriptor);
                                                        aMap.addMarker(markerOption);
                                                    } catch (Exception ex) {
                                                        Log.d("qqqqqqqasds33333333", ex.getMessage());
                                                    }

                                                }
                                            });
                                }

                            }
                        }
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }
            });
        } catch (AMapException e) {
            // A failure while constructing RouteSearch or setting its listener is only printed.
            e.printStackTrace();
        }
        // The waypoint list always holds exactly one point, the courier position, so the route
        // passes through it between the origin and the destination.
        List<LatLonPoint> passedByPoints = new ArrayList<>();

        passedByPoints.add(latLonPoint_carpoint);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(latLonPoint_store, latLonPoint_address);
        // Mode 0 is passed as the drive strategy, and null means no avoid polygons.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, passedByPoints, null, "");

        // Asynchronous, so this method returns before any route exists. Drawing happens later in
        // onDriveRouteSearched.
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state into the same bundle the activity saves.
        mapdetailMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before ButterKnife has bound the view.
        if (null != mapdetailMap) {
            mapdetailMap.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapdetailMap.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. super.onCreate runs first and then ButterKnife.bind, so
        // mapdetailMap is non-null before it is used. The privacy flags are set before getMap is
        // first called. mapdetailMap.onCreate receives the saved state so the map can restore
        // itself.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        // Hides the map's built-in zoom buttons.
        mapdetailMap.getMap().getUiSettings().setZoomControlsEnabled(false);// 不显示缩放按钮
        mapdetailMap.onCreate(savedInstanceState);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_detail;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


}
