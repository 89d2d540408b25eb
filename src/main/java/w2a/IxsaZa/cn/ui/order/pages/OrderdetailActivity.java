/*
 * Shows one shop order's details and lets the buyer act on it. initView wires the adapters and
 * listeners, builds the cancel reasons and calls showorderdetail. showorderdetail fetches the
 * order by the id passed through the router and sets every text, price row, address block and
 * action button from the order's status, dispatch type, courier mode and refund state. It also
 * stores the status, serial number, price, pickup code and delivery slots in fields that the click
 * handlers read later. Each action button sends one request or opens a popup, and a successful
 * cancel or confirm-receipt calls showorderdetail again to redraw. Delivery orders can also fetch
 * logistics traces or draw a driving route with a courier marker on an AMap view, and showcarnum
 * keeps the cart badge current.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xys.libzxing.zxing.activity.encode.CodeCreator;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.pages.GiftDetailActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.bean.CarnumBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.order.adapter.MapListAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.MessListAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.QuxiaopopAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.SongdayouAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.SongdazuoAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.TianxieOrderAdapter;
import w2a.IxsaZa.cn.ui.order.bean.DituBean;
import w2a.IxsaZa.cn.ui.order.bean.GoodsBean;
import w2a.IxsaZa.cn.ui.order.bean.OrderDetailBean;
import w2a.IxsaZa.cn.ui.order.bean.OrderDetailjuliBean;
import w2a.IxsaZa.cn.ui.order.bean.OrdercheckBean;
import w2a.IxsaZa.cn.ui.order.bean.QuxiaopopBean;
import w2a.IxsaZa.cn.ui.order.bean.SearchwuliuBean;
import w2a.IxsaZa.cn.ui.order.bean.SongdayouBean;
import w2a.IxsaZa.cn.ui.order.bean.SongdazuoBean;
import w2a.IxsaZa.cn.ui.order.bean.SureshouhuoBean;
import w2a.IxsaZa.cn.ui.order.view.DrivingRouteOverlay;
import w2a.IxsaZa.cn.ui.order.view.MyListview;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;
import w2a.IxsaZa.cn.ui.shouhou.bean.GroupshBean;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class OrderdetailActivity extends ToolbarActivity {
    @BindView(R.id.mLayoutLeft)
    ImageView mLayoutLeft;

    /**
     * Map header views: the expand row with its label and arrow, and the short progress list drawn
     * under the map.
     */
    @BindView(R.id.orderdetail_map_rela)
    RelativeLayout orderdetailMapRela;
    @BindView(R.id.orderdetail_map_tv)
    TextView orderdetailMapTv;
    @BindView(R.id.worderdetail_map_img)
    ImageView worderdetailMapImg;
    @BindView(R.id.orderdetail_maprecy)
    RecyclerView orderdetailMaprecy;
    /**
     * Top bar, sized and pushed below the status bar in initView; the detail reply hides it.
     */
    @BindView(R.id.orderdetail_top)
    RelativeLayout orderdetailTop;
    @BindView(R.id.orderdetail_close)
    ImageView orderdetailClose;
    @BindView(R.id.orderdetail_title)
    RelativeLayout orderdetailTitle;


    /**
     * Bottom bar with the action buttons; showorderdetail makes it visible as soon as any reply
     * arrives.
     */
    @BindView(R.id.orderdetail_bottom)
    RelativeLayout orderdetailBottom;
    /**
     * Logistics block, shown only for logistics orders whose status is exactly 2.
     */
    @BindView(R.id.orderdetail_wuliu_lin)
    LinearLayout orderdetailWuliuLin;


    /**
     * Status title, subtitle and status icon at the top of the page; each status branch of
     * showorderdetail sets all three or hides the subtitle.
     */
    @BindView(R.id.orderdetail_title_tv)
    TextView orderdetailTitleTv;
    @BindView(R.id.orderdetail_futitle_tv)
    TextView orderdetailFutitleTv;
    @BindView(R.id.orderdetail_zhuangtai_img)
    ImageView orderdetailZhuangtaiImg;
    @BindView(R.id.orderdetail_scrollview)
    NestedScrollView orderdetailScrollview;
    /**
     * Delivery address text and the "name mobile" line of the receiver, filled only for dispatch
     * type 0.
     */
    @BindView(R.id.claimgoods_address)
    TextView claimgoodsAddress;
    @BindView(R.id.claimgoods_phone)
    TextView claimgoodsPhone;
    @BindView(R.id.orderdetail_rela)
    RelativeLayout orderdetailRela;
    @BindView(R.id.claimgoods_peisongfs)
    TextView claimgoodsPeisongfs;
    @BindView(R.id.claimgoods_yuyuetime)
    TextView claimgoodsYuyuetime;
    @BindView(R.id.claimgoods_recy)
    RecyclerView claimgoodsRecy;
    /**
     * Cart shortcut whose badge is mainCarNum; it becomes visible after a successful re-add and
     * opens the cart tab of the main page.
     */
    @BindView(R.id.car_recy)
    RelativeLayout carRecy;
    @BindView(R.id.main_car_num)
    RoundTextView mainCarNum;
    @BindView(R.id.orderdetail_beizhu)
    RelativeLayout orderdetailBeizhu;
    /**
     * Price breakdown rows. Each optional row has a wrapper layout that is hidden when its amount
     * string is "0".
     */
    @BindView(R.id.carorder_goodsprice)
    TextView carorderGoodsprice;
    @BindView(R.id.carorder_huiyuanprice)
    TextView carorderHuiyuanprice;
    @BindView(R.id.huiyuanwai)
    RelativeLayout huiyuanwai;
    @BindView(R.id.carorder_manjianprice)
    TextView carorderManjianprice;
    @BindView(R.id.manjianwai)
    RelativeLayout manjianwai;
    @BindView(R.id.carorder_zhekouprice)
    TextView carorderZhekouprice;
    @BindView(R.id.zhekouwai)
    RelativeLayout zhekouwai;
    @BindView(R.id.carorder_couponprice)
    TextView carorderCouponprice;
    @BindView(R.id.youhuiquanwai)
    RelativeLayout youhuiquanwai;
    @BindView(R.id.carorder_peisongprice)
    TextView carorderPeisongprice;
    @BindView(R.id.carorder_yingfuprice)
    TextView carorderYingfuprice;
    @BindView(R.id.orderdetail_fapiao)
    TextView orderdetailFapiao;
    @BindView(R.id.claimgoods_beizhu_tv)
    TextView claimgoodsBeizhuTv;
    @BindView(R.id.orderdetail_zhifu)
    RelativeLayout orderdetailZhifu;
    @BindView(R.id.claimgoods_zhifu)
    TextView claimgoodsZhifu;
    @BindView(R.id.claimgoods_oedersn)
    TextView claimgoodsOedersn;
    @BindView(R.id.claimgoods_xiadantime)
    TextView claimgoodsXiadantime;
    @BindView(R.id.zhifushijian_rela)
    RelativeLayout zhifushijianRela;
    @BindView(R.id.claimgoods_paytime)
    TextView claimgoodsPaytime;
    @BindView(R.id.orderdetail_shouhuo)
    RelativeLayout orderdetailShouhuo;
    @BindView(R.id.claimgoods_shoutime)
    TextView claimgoodsShoutime;
    /**
     * Order-level refund buttons. showorderdetail shows at most one of apply, processing and
     * rejected, chosen from refundtime and refundstate.
     */
    @BindView(R.id.shenqingshouhou)
    RoundTextView shenqingshouhou;
    @BindView(R.id.chongxinshenqing)
    RoundTextView chongxinshenqing;
    @BindView(R.id.lookwuliu)
    RoundTextView lookwuliu;
    /**
     * Order id read from the router in initView. Most requests on this page send it. The
     * order-level refund checks send the id held in the loaded order, and the per-line checks send
     * each line's order-goods id.
     */
    private String orderid;

    /**
     * Rows the goods adapter draws. They are rebuilt from goods on each load and on each expand or
     * collapse, so the list holds either every line or the first three.
     */
    List<GoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Bottom action buttons; showorderdetail decides which of them are visible for each status.
     */
    @BindView(R.id.quxiaodingdan)
    RoundTextView quxiaodingdan;
    @BindView(R.id.fukuan)
    RoundTextView fukuan;

    @BindView(R.id.querenshouhuo)
    RoundTextView querenshouhuo;

    @BindView(R.id.pingjia)
    RoundTextView pingjia;
    @BindView(R.id.shanchudingdan)
    RoundTextView shanchudingdan;
    /**
     * Cancel popup, kept in a field so the success callback of quxiaobaocun can close it.
     */
    private CustomPopWindow quxiaopopRecharge;
    /**
     * Cancel reasons shown in the cancel popup. initView fills three entries with the first
     * checked, and a successful cancel refills them the same way.
     */
    List<QuxiaopopBean> quxiaopopBeans = new ArrayList<>();
    /**
     * Index of the chosen cancel reason; the text at this index is sent as the cancel remark. It
     * starts at 0, the reason that is checked first.
     */
    int qixiaodian = 0;

    @BindView(R.id.zaicigoumai)
    RoundTextView zaicigoumai;
    @BindView(R.id.xiugaisongdashijian)
    RoundTextView xiugaisongdashijian;
    /**
     * Delivery time popup, kept in a field so the success callback of xiugaitime can close it.
     */
    private CustomPopWindow songdapopRecharge;
    /**
     * Day entries in the left column of the delivery time popup, one per day of timeList, with
     * exactly one checked.
     */
    List<SongdazuoBean> songdazuoBeans = new ArrayList<>();
    /**
     * Slot entries in the right column for the day that is currently selected.
     */
    List<SongdayouBean> songdayouBeans = new ArrayList<>();
    SongdazuoAdapter songdazuoAdapter;
    SongdayouAdapter songdayouAdapter;
    /**
     * Day strings copied from timeList each time the popup opens. Saving reads the entry at
     * timezuodian.
     */
    private List<String> days = new ArrayList<>();
    /**
     * Slots of the selected day, taken from timeList. Saving reads the entry at timeyoudian.
     */
    private List<String> time = new ArrayList<>();
    /**
     * Serial number and payable price of the last loaded order. The pay button hands them to the
     * payment page.
     */
    private String ordersn, price;
    /**
     * Selected day and slot indexes. Both reset to 0 when the popup opens, and the slot index
     * resets to 0 when another day is tapped.
     */
    int timezuodian = 0, timeyoudian = 0;
    /**
     * Order status from the last load. It is a double because the in-transit state is tested as a
     * range from 2 up to 3 rather than by equality.
     */
    private double status;
    /**
     * Review flag (0, 1 or 2 pick the buttons of a completed order), courier mode (0 means
     * logistics, any other value same-city courier) and dispatch type (0 delivery, 1 pickup), all
     * from the last load.
     */
    private int iscomment, city_express_state, dispatchtype;
    /**
     * Raw goods lines of the loaded order. Positions line up with goodsBeans because both lists
     * are filled in the same order, and the row click handlers rely on that.
     */
    private List<OrderDetailBean.DataBean.GoodsBean> goods = new ArrayList<>();
    TianxieOrderAdapter tianxieOrderAdapter;
    /**
     * Count of successful add-to-cart calls made from this page; it only ever goes up.
     */
    int joincarnum = 0;
    /**
     * Pickup address block. Dispatch type 0 shows putongaddRound, 1 shows zitiaddRound, and any
     * other value shows neither.
     */
    @BindView(R.id.zitiadd_shouhuoren)
    TextView zitiaddShouhuoren;
    @BindView(R.id.zitiadd_zitidian)
    TextView zitiaddZitidian;
    @BindView(R.id.zitiadd_dizhi)
    TextView zitiaddDizhi;
    @BindView(R.id.zitiadd_daohang)
    LinearLayout zitiaddDaohang;
    @BindView(R.id.zitiadd_round)
    RoundLinearLayout zitiaddRound;
    @BindView(R.id.putongadd_round)
    RoundLinearLayout putongaddRound;

    /**
     * Pickup code text, set together with the inline QR image when the code is enabled.
     */
    @BindView(R.id.claimgoods_quhuocode)
    TextView claimgoodsQuhuocode;
    @BindView(R.id.woyaoquhuo)
    RoundTextView woyaoquhuo;
    @BindView(R.id.chulizhong)
    RoundTextView chulizhong;
    @BindView(R.id.tixingfahuo)
    RoundTextView tixingfahuo;
    /**
     * Pickup code from the last load. The pickup popup encodes it as a QR image each time it
     * opens.
     */
    private String verifycode;
    private CustomPopWindow quhuopopRecharge;
    /**
     * Payment countdown, shown only for unpaid orders.
     */
    @BindView(R.id.daojishi)
    CountdownView daojishi;
    /**
     * Pickup code panel holding erweimaImg. When it shows, the map header is hidden.
     */
    @BindView(R.id.orderdetail_quhuo_rela)
    RelativeLayout orderdetailQuhuoRela;
    @BindView(R.id.erweima_img)
    ImageView erweimaImg;
    /**
     * Header holding the map and its progress list, shown only for orders that have a route to
     * draw.
     */
    @BindView(R.id.tongcheng_top)
    LinearLayout tongchengTop;
    @BindView(R.id.imgphonecall)
    ImageView imgphonecall;
    @BindView(R.id.yijujue)
    RoundTextView yijujue;
    /**
     * Last QR bitmap made, by either the inline code image or the pickup popup.
     */
    Bitmap bitmap;
    /**
     * Exclusive discount row: the rate text and the deducted amount.
     */
    @BindView(R.id.zhuanshuzhekou)
    TextView zhuanshuzhekou;
    @BindView(R.id.carorder_zhuanshuprice)
    TextView carorderZhuanshuprice;
    @BindView(R.id.zhuanshurela)
    RelativeLayout zhuanshurela;
    @BindView(R.id.full_cut_price_deduct_layout)
    View full_cut_price_deduct_layout;
    @BindView(R.id.full_cut_price_deduct_tv)
    TextView full_cut_price_deduct_tv;
    /**
     * Courier card with avatar, name, call button and five star icons. It is hidden first and
     * shown only when every condition in showorderdetail holds.
     */
    @BindView(R.id.peisong_rela)
    RoundRelativeLayout peisongRela;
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
    /**
     * Logistics views: the empty placeholder, the expand row with its label and arrow, and the
     * trace list.
     */
    @BindView(R.id.wuliu_no_rela)
    RelativeLayout wuliuNoRela;
    @BindView(R.id.wuliu_more_tv)
    TextView wuliuMoreTv;
    @BindView(R.id.wuliu_more_img)
    ImageView wuliuMoreImg;
    @BindView(R.id.wuliu_more_rela)
    RelativeLayout wuliuMoreRela;
    @BindView(R.id.wuliu_list)
    MyListview wuliuList;
    /**
     * Deliverable days with their slots. Each load points this field at the list from the
     * response, and the delivery time popup refuses to open while it is empty.
     */
    private List<OrderDetailBean.DataBean.TimeListBean> timeList = new ArrayList<>();
    private MessListAdapter messListAdapter;
    /**
     * Expand row under the goods list; it is visible only when the order has four or more lines.
     */
    @BindView(R.id.orderdetail_more_tv)
    TextView orderdetailMoreTv;
    @BindView(R.id.orderdetail_more_img)
    ImageView orderdetailMoreImg;
    @BindView(R.id.orderdetail_more_rela)
    RelativeLayout orderdetailMoreRela;
    /**
     * AMap view. This activity forwards onCreate, onResume, onPause, onSaveInstanceState and
     * onDestroy to it.
     */
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.searchlist_car)
    ImageView searchlistCar;
    /**
     * Last parsed order response. It stays null until the first load succeeds, and the button
     * handlers and navigation listeners read it.
     */
    OrderDetailBean orderDetailBean = null;
    /**
     * Courier progress entries of a same-city delivery, set when an order in status 2 is loaded.
     */
    private List<OrderDetailBean.DataBean.OrderBean.AdminCartBean.TitleInfoBean> title_info;
    /**
     * Progress entries of a pickup order, set when the status is from 2 up to 3.
     */
    private List<OrderDetailBean.DataBean.OrderBean.ZitiCartBean.TitleInfoBean> zitititle_info;
    /**
     * Logistics list state: 0 shows only the first trace, 1 shows all.
     */
    int wuliutype = 0;
    /**
     * All traces of the last logistics fetch.
     */
    List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> wuliubean = new ArrayList<>();
    /**
     * List the logistics adapter draws. The expand toggle swaps its contents between the first
     * trace and all of wuliubean.
     */
    List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> showwuliubean = new ArrayList<>();
    /**
     * Goods list state: 0 shows three lines, 1 shows every line.
     */
    int isopen = 0;
    /**
     * Progress rows under the map, holding either the first entry or all entries of the list that
     * listtype selects.
     */
    List<DituBean> maplistbean = new ArrayList<>();
    /**
     * Progress list state under the map: 0 collapsed, 1 expanded.
     */
    int mapopen = 0;

    /**
     * One handler for the page's action buttons and toggles. Every click first passes
     * MainModel.isFastClick, so a second tap in quick succession is dropped before any branch
     * runs.
     */
    @OnClick({R.id.quxiaodingdan, R.id.xiugaisongdashijian, R.id.woyaoquhuo, R.id.yijujue,
            R.id.tixingfahuo, R.id.shenqingshouhou, R.id.querenshouhuo, R.id.fukuan, R.id.chulizhong, R.id.mLayoutLeft,
            R.id.shanchudingdan, R.id.zaicigoumai, R.id.pingjia, R.id.wuliu_more_rela, R.id.orderdetail_map_rela, R.id.lookwuliu, R.id.orderdetail_close, R.id.orderdetail_more_rela})
    public void onClick(View v) {
        if (MainModel.isFastClick()) return;
        switch (v.getId()) {
            // Toggles the progress list under the map. Expanding copies every entry of the current
            // list; collapsing keeps only entry 0. With 4 entries, expand shows 4 rows and
            // collapse shows 1. While listtype is still empty, only the label, the arrow and
            // mapopen change.
            case R.id.orderdetail_map_rela://地图收起
                if (mapopen == 0) {
                    orderdetailMapTv.setText("收起");
                    worderdetailMapImg.setImageResource(R.mipmap.shouqi);

                    mapopen = 1;
                    // "tc" is set for same-city courier orders and "zt" for pickup orders; each
                    // has its own entry list.
                    if (listtype.equals("tc")) {
                        // An empty entry list leaves the rows as they were instead of clearing
                        // them.
                        if (title_info.size() > 0) {
                            maplistbean.clear();
                            for (int i = 0; i < title_info.size(); i++) {
                                maplistbean.add(new DituBean(title_info.get(i).getDesc(), title_info.get(i).getTime()));
                            }
                            mapListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (listtype.equals("zt")) {
                            if (zitititle_info.size() > 0) {
                                maplistbean.clear();
                                for (int i = 0; i < zitititle_info.size(); i++) {
                                    maplistbean.add(new DituBean(zitititle_info.get(i).getDesc(), zitititle_info.get(i).getTime()));
                                }
                                mapListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    if (mapopen == 1) {
                        orderdetailMapTv.setText("展开");
                        worderdetailMapImg.setImageResource(R.mipmap.zhankai);
                        mapopen = 0;
                        if (listtype.equals("tc")) {
                            if (title_info.size() > 0) {
                                maplistbean.clear();
                                maplistbean.add(new DituBean(title_info.get(0).getDesc(), title_info.get(0).getTime()));
                                mapListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (listtype.equals("zt")) {
                                if (zitititle_info.size() > 0) {
                                    maplistbean.clear();
                                    maplistbean.add(new DituBean(zitititle_info.get(0).getDesc(), zitititle_info.get(0).getTime()));
                                    mapListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                break;
            // Same toggle for logistics traces. wuliubean holds all traces and showwuliubean is
            // what the adapter draws. Collapsing takes the first item of wuliubean, which exists
            // whenever this row is visible, because showwuliudata shows the row only after at
            // least one trace came back.
            case R.id.wuliu_more_rela://物流展开
                if (wuliutype == 0) {
                    wuliutype = 1;
                    wuliuMoreTv.setText("收起");
                    wuliuMoreImg.setImageResource(R.mipmap.shouqi);
                    showwuliubean.clear();
                    showwuliubean.addAll(wuliubean);
                    messListAdapter.notifyDataSetChanged();
                } else {
                    if (wuliutype == 1) {
                        wuliutype = 0;
                        wuliuMoreTv.setText("展开");
                        wuliuMoreImg.setImageResource(R.mipmap.zhankai);
                        showwuliubean.clear();
                        showwuliubean.add(wuliubean.get(0));
                        messListAdapter.notifyDataSetChanged();
                    }
                }
                break;

            // Opens the logistics web page in HangyeActivity, passing the saved token and a link
            // carrying this order id.
            case R.id.lookwuliu://查看物流

                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                        .withString("link", "https://api.shop.example/mall/#/express?orderId=" + orderid).navigation(getContext(), HangyeActivity.class, false);
                break;
            // Opens the delivery time picker; it returns at once when the loaded order has no time
            // list.
            case R.id.xiugaisongdashijian://修改配送时间
                showsongdashijianpop();
                break;
            // Shows the pickup code enlarged as a QR image in a popup.
            case R.id.woyaoquhuo://我要取货
                showquhuopop();
                break;
            case R.id.mLayoutLeft:
                finish();
                break;
            // Hands the order id and the serial number and payable price saved by the last load to
            // the payment page; before any load these are still null.
            case R.id.fukuan://付款
                MyRouter.getInstance().withString("jumpyemian", "orderdetail").withString("orderlistid", orderid).withString("orderlistsn", ordersn).withString("orderlistprice", price).navigation(getContext(), RightBuyActivity.class, false);

                break;
            // Goods list toggle. Expanding rebuilds goodsBeans from every line; collapsing
            // rebuilds it from the first three. The row is visible only when there are four or
            // more lines, so indexes 0 to 2 exist. With 6 lines, expand shows 6 rows and collapse
            // shows 3.
            case R.id.orderdetail_more_rela://全部商品展开
                if (isopen == 0) {
                    isopen = 1;
                    goodsBeans.clear();
                    Log.d("dsffsdffdsgs1", goods.size() + "");
                    for (int i = 0; i < goods.size(); i++) {
                        // Each line's gift list is copied into the row's own EnoughgiftBean type;
                        // an empty list gives an empty copy.
                        List<OrderDetailBean.DataBean.GoodsBean.EnoughgiftBean> enoughgift = goods.get(i).getEnoughgift();
                        List<GoodsBean.EnoughgiftBean> enoughgifts = new ArrayList<>();
                        if (enoughgift.size() > 0) {
                            for (int j = 0; j < enoughgift.size(); j++) {
                                enoughgifts.add(new GoodsBean.EnoughgiftBean(enoughgift.get(j).getGoodsid(),
                                        enoughgift.get(j).getOptionid(), enoughgift.get(j).getTotal(),
                                        enoughgift.get(j).getTitle(), enoughgift.get(j).getOptionname()));
                            }
                        }
                        // Every row gets the order's status and id next to the line's own refund
                        // fields. The same constructor call appears three times in this class, so
                        // a field added to GoodsBean has to be passed in all of them.
                        goodsBeans.add(new GoodsBean(goods.get(i).getTitle(),
                                goods.get(i).getThumb(), goods.get(i).getOptionname(), goods.get(i).getGprice(),
                                goods.get(i).getTotal() + "", orderDetailBean.getData().getOrder().getStatus(),
                                goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(),
                                goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(),
                                goods.get(i).getOrdergoodsid(), orderDetailBean.getData().getOrder().getId(),
                                goods.get(i).getGift(), goods.get(i).getId(), goods.get(i).getGift_title(), enoughgifts));
                    }
                    tianxieOrderAdapter.notifyDataSetChanged();
                    orderdetailMoreTv.setText("收起");
                    orderdetailMoreImg.setImageResource(R.mipmap.shouqi);
                } else {
                    isopen = 0;
                    goodsBeans.clear();
                    for (int i = 0; i < 3; i++) {
                        List<OrderDetailBean.DataBean.GoodsBean.EnoughgiftBean> enoughgift = goods.get(i).getEnoughgift();
                        List<GoodsBean.EnoughgiftBean> enoughgifts = new ArrayList<>();
                        if (enoughgift.size() > 0) {
                            for (int j = 0; j < enoughgift.size(); j++) {
                                enoughgifts.add(new GoodsBean.EnoughgiftBean(enoughgift.get(j).getGoodsid(),
                                        enoughgift.get(j).getOptionid(), enoughgift.get(j).getTotal(),
                                        enoughgift.get(j).getTitle(), enoughgift.get(j).getOptionname()));
                            }
                        }
                        goodsBeans.add(new GoodsBean(goods.get(i).getTitle(),
                                goods.get(i).getThumb(), goods.get(i).getOptionname(), goods.get(i).getGprice(),
                                goods.get(i).getTotal() + "", orderDetailBean.getData().getOrder().getStatus(),
                                goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(),
                                goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(),
                                goods.get(i).getOrdergoodsid(), orderDetailBean.getData().getOrder().getId(),
                                goods.get(i).getGift(), goods.get(i).getId(), goods.get(i).getGift_title(), enoughgifts));
                    }
                    Log.d("dsffsdffdsgs1", "fdds");
                    tianxieOrderAdapter.notifyDataSetChanged();
                    orderdetailMoreTv.setText("展开");
                    orderdetailMoreImg.setImageResource(R.mipmap.zhankai);
                }
                break;
            // Opens the review page for this order id.
            case R.id.pingjia://评价

                MyRouter.getInstance().withString("orderid", orderid).navigation(this, QupingjiaActivity.class, false);
                break;
            // Reorder sends one add-to-cart request per goods line, with its id, quantity and
            // option. The requests are asynchronous and independent: each success refreshes the
            // badge on its own, and a failing line shows its own message while the others still go
            // through.
            case R.id.zaicigoumai://再次购买
                for (int i = 0; i < goods.size(); i++) {
                    joincardata(goods.get(i).getId(), goods.get(i).getTotal(), goods.get(i).getOptionid());
                }
                break;
            case R.id.shanchudingdan://删除订单
                deleteorder();
                break;

            // Hides the map before finishing, as onBackPressed does after the default back
            // handling.
            case R.id.orderdetail_close:
                map.setVisibility(View.INVISIBLE);
                finish();
                break;

            // Confirm receipt goes through a dialog that outside taps do not close; only its two
            // buttons dismiss it.
            case R.id.querenshouhuo://确认收货
                View view = LayoutInflater.from(OrderdetailActivity.this).inflate(R.layout.shouhuopop, null);
                // The width divides before multiplying, in integer arithmetic: a 1080 px wide
                // display gives 1080 / 100 = 10, times 86 = 860 px.
                CustomPopWindow agresRecharge = new CustomPopWindow.PopupWindowBuilder(OrderdetailActivity.this)
                        .setView(view)
                        .size((getWindowManager().getDefaultDisplay().getWidth() / 100) * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                        .setOutsideTouchable(false)
                        .create();

                RelativeLayout agree = view.findViewById(R.id.agree);
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the request is sent, so the reply arrives with
                        // no dialog open.
                        agresRecharge.dissmiss();
                        EasyHttp.post("/api/order/finish")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("id", orderid)
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)
                                .retryDelay(500)//超时重试的延迟时间
                                .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        // A reply that fails to parse is dropped without any
                                        // message.
                                        try {
                                            SureshouhuoBean sureshouhuoBean = FastJsonUtils.jsonToObject(s, SureshouhuoBean.class);
                                            // On code 1 the order is loaded again, so the buttons
                                            // follow the status the server now reports; any other
                                            // code shows the server's message.
                                            if (sureshouhuoBean.getCode() == 1) {
                                                Toast.makeText(OrderdetailActivity.this, "确认收货成功", Toast.LENGTH_SHORT).show();
                                                showorderdetail();
                                            } else {
                                                Toast.makeText(OrderdetailActivity.this, sureshouhuoBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception ex) {

                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(OrderdetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                });
                RelativeLayout noagree = view.findViewById(R.id.noagree);
                noagree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agresRecharge.dissmiss();
                    }
                });
                if (agresRecharge != null) {
                    agresRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.quxiaodingdan://取消订单
                showquxiaopop();
                break;
            // Sends a shipping reminder for this order. Only a toast reports the outcome and the
            // page is not reloaded.
            case R.id.tixingfahuo:
                //提醒发货
                EasyHttp.post("/api/order/tips")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .params("id", orderid)
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)//是否同步请求
                        .accessToken(true)
                        .retryDelay(500)//超时重试的延迟时间
                        .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                try {
                                    XiugaiinfoBean xiugaiinfoBean = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                                    if (xiugaiinfoBean.getCode() == 1) {
                                        Toast.makeText(OrderdetailActivity.this, "提醒成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(OrderdetailActivity.this, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {

                                }

                            }

                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(OrderdetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                break;

            //处理中
            case R.id.chulizhong:
                // Refund check for the whole order, shared by the three order-level refund
                // buttons. On code 1 this button opens the web page of the ongoing refund; any
                // other code shows the server's message in a dialog the user closes. The id is
                // read from orderDetailBean, so these buttons depend on a finished load.
                getBaseActivity().showProgressDialog();
                EasyHttp.get("/api/order_refund/refund")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .params("oid", orderDetailBean.getData().getOrder().getId() + "")
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)//是否同步请求
                        .accessToken(true)
                        .retryDelay(500)//超时重试的延迟时间
                        .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // The progress dialog is hidden on both success and error, so it
                                // never stays up after a reply.
                                getBaseActivity().hideProgressDialog();
                                try {
                                    GroupshBean groupshBean = FastJsonUtils.jsonToObject(s, GroupshBean.class);
                                    if (groupshBean.getCode() == 1) {
                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                                .withString("link", "https://api.shop.example/mall/#/ongoing?id="
                                                        + orderDetailBean.getData().getOrder().getId() + "&type=order").navigation(getContext(), HangyeActivity.class, false);

                                    } else {
                                        // The notice dialog is built fresh for each reply. Its
                                        // width is the display width minus ScreenUtil.dip2px of
                                        // 90, and it is centred on the window.
                                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
                                        View loadMoreView = inflater.inflate(R.layout.bukepopopop, null);
                                        CustomPopWindow bukepopRecharge = new CustomPopWindow.PopupWindowBuilder(getActivity())
                                                .setView(loadMoreView)
                                                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 90), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                                .create();
                                        TextView poptv = loadMoreView.findViewById(R.id.poptv);
                                        poptv.setText(groupshBean.getMsg());
                                        View zhidao = loadMoreView.findViewById(R.id.zhidao);
                                        zhidao.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                bukepopRecharge.dissmiss();
                                            }
                                        });
                                        if (bukepopRecharge != null) {
                                            bukepopRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                getBaseActivity().hideProgressDialog();
                            }
                        });
                break;
            //申请售后
            case R.id.shenqingshouhou:
                // Same check as the processing button, but a code-1 reply opens the after-sales
                // application page instead of the progress page.
                getBaseActivity().showProgressDialog();
                EasyHttp.get("/api/order_refund/refund")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .params("oid", orderDetailBean.getData().getOrder().getId() + "")
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)//是否同步请求
                        .accessToken(true)
                        .retryDelay(500)//超时重试的延迟时间
                        .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                getBaseActivity().hideProgressDialog();
                                try {
                                    GroupshBean groupshBean = FastJsonUtils.jsonToObject(s, GroupshBean.class);
                                    if (groupshBean.getCode() == 1) {
                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                                .withString("link", "https://api.shop.example/mall/#/applyservice?id="
                                                        + orderDetailBean.getData().getOrder().getId()
                                                        + "&type=order").navigation(getContext(), HangyeActivity.class, false);

                                    } else {
                                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
                                        View loadMoreView = inflater.inflate(R.layout.bukepopopop, null);
                                        CustomPopWindow bukepopRecharge = new CustomPopWindow.PopupWindowBuilder(getActivity())
                                                .setView(loadMoreView)
                                                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 90), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                                .create();
                                        TextView poptv = loadMoreView.findViewById(R.id.poptv);
                                        poptv.setText(groupshBean.getMsg());
                                        View zhidao = loadMoreView.findViewById(R.id.zhidao);
                                        zhidao.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                bukepopRecharge.dissmiss();
                                            }
                                        });
                                        if (bukepopRecharge != null) {
                                            bukepopRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                getBaseActivity().hideProgressDialog();
                            }
                        });
                break;
            //已拒绝
            case R.id.yijujue:
                // Same check again; on code 1 it opens the progress page, like the processing
                // button.
                getBaseActivity().showProgressDialog();

                EasyHttp.get("/api/order_refund/refund")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .params("oid", orderDetailBean.getData().getOrder().getId() + "")
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)//是否同步请求
                        .accessToken(true)
                        .retryDelay(500)//超时重试的延迟时间
                        .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                getBaseActivity().hideProgressDialog();
                                try {
                                    GroupshBean groupshBean = FastJsonUtils.jsonToObject(s, GroupshBean.class);
                                    if (groupshBean.getCode() == 1) {
                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                                .withString("link", "https://api.shop.example/mall/#/ongoing?id="
                                                        + orderDetailBean.getData().getOrder().getId()
                                                        + "&type=order").navigation(getContext(), HangyeActivity.class, false);
                                    } else {
                                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
                                        View loadMoreView = inflater.inflate(R.layout.bukepopopop, null);
                                        CustomPopWindow bukepopRecharge = new CustomPopWindow.PopupWindowBuilder(getActivity())
                                                .setView(loadMoreView)
                                                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 90), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                                .create();
                                        TextView poptv = loadMoreView.findViewById(R.id.poptv);
                                        poptv.setText(groupshBean.getMsg());
                                        View zhidao = loadMoreView.findViewById(R.id.zhidao);
                                        zhidao.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                bukepopRecharge.dissmiss();
                                            }
                                        });
                                        if (bukepopRecharge != null) {
                                            bukepopRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                getBaseActivity().hideProgressDialog();
                            }
                        });

                break;
        }
    }

    /**
     * Builds a wrap-content popup and draws the pickup code into it as a 360 by 360 QR image. If
     * the encoder throws or returns null, the popup still opens with the image from its layout.
     * The code is whatever the last load stored in verifycode.
     */
    private void showquhuopop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View rechargeView = inflater.inflate(R.layout.quhuopop, null);
        //处理popWindow 显示内容
        quhuopopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(rechargeView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        ImageView erweibg = rechargeView.findViewById(R.id.erweimapop_img);

        Bitmap bg = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhanwei);
        try {
            // Twice the edge of the inline code that shengchengerweima makes at 180 by 180.
            bitmap = CodeCreator.createQRCode(verifycode, 360, 360, null);
            if (bitmap != null) {
                erweibg.setImageBitmap(bitmap);
            }
        } catch (Exception ex) {

        }

        if (quhuopopRecharge != null) {
            quhuopopRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Deletes this order and closes the page on code 1. Any other code shows the server's message,
     * and a transport error shows its own.
     */
    private void deleteorder() {
        EasyHttp.post("/api/order/delete")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", orderid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The raw reply is logged before parsing, so a reply that fails to parse
                        // can still be seen in the log.
                        Log.d("dataaaa", s);
                        try {
                            OrdercheckBean ordercheckBean = FastJsonUtils.jsonToObject(s, OrdercheckBean.class);
                            if (ordercheckBean.getCode() == 1) {
                                Toast.makeText(OrderdetailActivity.this, "订单删除成功", Toast.LENGTH_SHORT).show();
                                // No reload is attempted after a delete; the page closes and
                                // returns to the previous screen.
                                finish();
                            } else {
                                Toast.makeText(OrderdetailActivity.this, ordercheckBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(OrderdetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Adds one product option to the cart with the given quantity. On code 1 it counts the
     * success, shows the cart shortcut and refetches the badge; other codes show the server's
     * message.
     */
    private void joincardata(int id, int number, int optionid) {

        EasyHttp.post("/api/v11/cart/add")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", id + "")
                .params("total", number + "")
                .params("optionid", optionid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                            if (joincarBean.getCode() == 1) {
                                joincarnum++;
                                carRecy.setVisibility(View.VISIBLE);
                                showcarnum();

                            } else {

                                Toast.makeText(OrderdetailActivity.this, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {

                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure while no token is saved is reported as a login prompt instead
                        // of the transport error text.
                        Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Delivery time picker. The left column lists the days of timeList and the right column the
     * slots of the selected day; each starts with its first entry checked and indexes 0 and 0.
     * Tapping a day rebuilds the slots and resets the slot choice to the first one. Saving sends
     * the chosen day and slot through xiugaitime. The early return covers an empty timeList,
     * because the first slots are read from its first day.
     */
    private void showsongdashijianpop() {
        if (timeList.isEmpty()) {
            return;
        }
        // All choice state is reset on each opening, so an earlier pick does not carry over.
        days.clear();
        timezuodian = 0;
        timeyoudian = 0;
        songdazuoBeans.clear();
        songdayouBeans.clear();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View rechargeView = inflater.inflate(R.layout.songdapop, null);
        //处理popWindow 显示内容
        songdapopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(rechargeView)
                .size(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        RecyclerView songdazuorecy = rechargeView.findViewById(R.id.songdazuorecy);
        RecyclerView songdayourecy = rechargeView.findViewById(R.id.songdayourecy);


        for (int i = 0; i < timeList.size(); i++) {
            days.add(timeList.get(i).getDay());
        }

        // Index 0 is checked (1) and every other day unchecked (0), matching timezuodian = 0.
        for (int i = 0; i < days.size(); i++) {

            if (i == 0) {
                songdazuoBeans.add(new SongdazuoBean(1, days.get(0).toString()));
            } else {
                songdazuoBeans.add(new SongdazuoBean(0, days.get(i).toString()));
            }

        }

        // These adapters are local to this call. The listeners below capture them, so each opening
        // gets fresh adapters bound to the shared bean lists.
        SongdazuoAdapter songdazuoAdapter = new SongdazuoAdapter(songdazuoBeans);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        songdazuorecy.setLayoutManager(linearLayoutManager2);
        songdazuorecy.setAdapter(songdazuoAdapter);

        SongdayouAdapter songdayouAdapter = new SongdayouAdapter(songdayouBeans);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        songdayourecy.setLayoutManager(linearLayoutManager3);
        songdayourecy.setAdapter(songdayouAdapter);
        // The slots of the first day fill the right column; if that day has no slots, the column
        // stays empty.
        time = timeList.get(0).getTime();
        if (time.size() > 0) {
            for (int i = 0; i < time.size(); i++) {
                if (i == 0) {
                    songdayouBeans.add(new SongdayouBean(1, time.get(0)));
                } else {
                    songdayouBeans.add(new SongdayouBean(0, time.get(i)));
                }

            }
            songdayouAdapter.notifyDataSetChanged();
        }

        // Slot tap: uncheck every slot, check the tapped one and remember its index for saving.
        songdayouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < songdayouBeans.size(); i++) {
                    songdayouBeans.get(i).setCheck(0);
                }
                Log.d("xxxxxxxxxxx", songdayouBeans.toString());
                timeyoudian = position;
                songdayouBeans.get(position).setCheck(1);
                songdayouAdapter.notifyDataSetChanged();
            }
        });

        // Day tap: check the tapped day, reset the slot index to 0 and rebuild the slots from that
        // day. Tapping the second of three days whose slots are a, b, c gives the column a
        // (checked), b, c and indexes 1 and 0.
        songdazuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cleared first so the new day's slots replace the old ones rather than being
                // appended after them.
                songdayouBeans.clear();
                for (int i = 0; i < songdazuoBeans.size(); i++) {
                    songdazuoBeans.get(i).setCheck(0);
                }
                songdazuoBeans.get(position).setCheck(1);
                timezuodian = position;
                timeyoudian = 0;
                songdazuoAdapter.notifyDataSetChanged();

                // The slot list is reread from timeList at the tapped index, so saving pairs each
                // day only with its own slots.
                time = timeList.get(timezuodian).getTime();
                Log.d("zzzzzzzzzzzzzzztimeList", timeList.size() + "");
                Log.d("zzzzzzzzzzzzzzztime", time.size() + "");
                Log.d("zzzzzzzzzzzzzzzzuodian", timezuodian + "");
                if (time.size() > 0) {
                    for (int i = 0; i < time.size(); i++) {
                        if (i == 0) {
                            songdayouBeans.add(new SongdayouBean(1, time.get(0)));
                        } else {
                            songdayouBeans.add(new SongdayouBean(0, time.get(i)));
                        }

                    }
                    songdayouAdapter.notifyDataSetChanged();
                }

            }
        });

        // The close icon only dismisses the popup; nothing is sent.
        ImageView songdaclose = rechargeView.findViewById(R.id.songdaclose);
        songdaclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songdapopRecharge.dissmiss();
            }
        });

        RoundTextView songdasave = rechargeView.findViewById(R.id.songdasave);
        // The value sent is the chosen day and slot joined by one space, so day D and slot T give
        // "D T". The popup stays open until the server accepts the change.
        songdasave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = days.get(timezuodian) + " " + time.get(timeyoudian);
                Log.d("aaaaaaaaaaaa", s);
                xiugaitime(s);
            }
        });

        if (songdapopRecharge != null) {
            songdapopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Posts the chosen delivery time for this order as parameter t. On code 1 it closes the picker
     * but does not reload the order, so the shown delivery time keeps its old text until the next
     * load.
     */
    private void xiugaitime(String s) {
        EasyHttp.post("/api/order/upDelidate")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("oid", orderid)
                .params("t", s)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            XiugaiinfoBean xiugaiinfoBean = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                            if (xiugaiinfoBean.getCode() == 1) {
                                Toast.makeText(OrderdetailActivity.this, "修改成功", Toast.LENGTH_SHORT).show();

                                songdapopRecharge.dissmiss();
                            } else {
                                Toast.makeText(OrderdetailActivity.this, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(OrderdetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Cancel popup that lists quxiaopopBeans as single-choice reasons. The adapter is new on each
     * opening, but the reason list and the chosen index are fields. Saving sends the text at
     * qixiaodian to quxiaobaocun; the popup closes only after a successful cancel or through the
     * close icon.
     */
    private void showquxiaopop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View rechargeView = inflater.inflate(R.layout.quxiaopop, null);
        //处理popWindow 显示内容
        quxiaopopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(rechargeView)
                .size(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        RecyclerView quxiaopop_recy = rechargeView.findViewById(R.id.quxiaopop_recy);
        QuxiaopopAdapter quxiaopopAdapter = new QuxiaopopAdapter(quxiaopopBeans);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        quxiaopop_recy.setLayoutManager(linearLayoutManager2);
        quxiaopop_recy.setAdapter(quxiaopopAdapter);

        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every reason is unchecked before the tapped one is checked.
                for (int i = 0; i < quxiaopopBeans.size(); i++) {
                    quxiaopopBeans.get(i).setCheck(0);
                }
                quxiaopopBeans.get(position).setCheck(1);
                qixiaodian = position;
                quxiaopopAdapter.notifyDataSetChanged();
            }
        });

        ImageView quxiaoclose = rechargeView.findViewById(R.id.quxiaoclose);
        quxiaoclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quxiaopopRecharge.dissmiss();
            }
        });

        RoundTextView quxiaopop_save = rechargeView.findViewById(R.id.quxaiopopsave);

        quxiaopop_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is the text of the chosen reason, not its index.
                quxiaobaocun(quxiaopopBeans.get(qixiaodian).getText());
            }
        });

        if (quxiaopopRecharge != null) {
            quxiaopopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Cancels the order with the chosen reason as remark. On code 1 it closes the popup, restores
     * the three default reasons with the first checked and loads the order again; other codes show
     * the server's message.
     */
    private void quxiaobaocun(String remark) {
        EasyHttp.post("/api/v10/order/cancel")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", orderid)
                .params("remark", remark)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            XiugaiinfoBean xiugaiinfoBean = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                            if (xiugaiinfoBean.getCode() == 1) {
                                Toast.makeText(OrderdetailActivity.this, "订单取消成功", Toast.LENGTH_SHORT).show();
                                quxiaopopRecharge.dissmiss();
                                quxiaopopBeans.clear();
                                quxiaopopBeans.add(new QuxiaopopBean("我不想买了", 1));
                                quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍", 0));
                                quxiaopopBeans.add(new QuxiaopopBean("其他原因", 0));
                                showorderdetail();
                            } else {
                                Toast.makeText(OrderdetailActivity.this, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(OrderdetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Loads the order and redraws the whole page from it, storing status, dispatch type, serial
     * number, price, pickup code and time list in fields for the click handlers. Every step sits
     * inside one try block: a missing object, an empty store list or a non-numeric string anywhere
     * stops the rest of the redraw and only logs, and the views after that point keep their
     * previous content. It runs from initView, after a successful cancel or confirm receipt, and
     * on event 23.
     */
    private void showorderdetail() {
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/api/v6/order/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", orderid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // The top bar hides and the bottom action bar shows as soon as any reply
                        // arrives, even one that later fails to parse.
                        orderdetailTop.setVisibility(View.GONE);
                        orderdetailBottom.setVisibility(View.VISIBLE);
                        try {

                            orderDetailBean = FastJsonUtils.jsonToObject(s, OrderDetailBean.class);
                            Log.d("dfgdas", s);
                            timeList.clear();
                            verifycode = orderDetailBean.getData().getOrder().getVerifycode();
                            // timeList now points at the response's own list, so the delivery time
                            // picker reads the latest load.
                            timeList = orderDetailBean.getData().getTimeList();
                            ordersn = orderDetailBean.getData().getOrder().getOrdersn();
                            price = orderDetailBean.getData().getOrder().getPrice();
                            dispatchtype = orderDetailBean.getData().getOrder().getDispatchtype();
                            status = orderDetailBean.getData().getOrder().getStatus();
                            // Views whose visibility depends on several branches below start
                            // hidden, so a reload never keeps one that the previous state had
                            // shown.
                            lookwuliu.setVisibility(View.GONE);
                            daojishi.setVisibility(View.GONE);
                            putongaddRound.setVisibility(View.GONE);
                            zitiaddRound.setVisibility(View.GONE);
                            lianxituanzhangLin.setVisibility(View.GONE);
                            //配送方式   0为普通配送   1为自提
                            if (dispatchtype == 0) {
                                // Delivery order: show the address block and the appointed
                                // delivery date, or the fixed normal-shipping label when the date
                                // string is empty.
                                zititimeRound.setVisibility(View.GONE);
                                putongaddRound.setVisibility(View.VISIBLE);
                                zitiaddRound.setVisibility(View.GONE);
                                String delidate = orderDetailBean.getData().getOrder().getDelidate();
                                if (delidate.length() > 0) {
                                    claimgoodsYuyuetime.setText(delidate);
                                } else {
                                    claimgoodsYuyuetime.setText("正常发货");
                                }
                                // The receiver line is the real name and the mobile number
                                // separated by one space.
                                claimgoodsAddress.setText(orderDetailBean.getData().getOrder().getAddress().getAddr());
                                claimgoodsPhone.setText(orderDetailBean.getData().getOrder().getAddress().getRealname() + " " +
                                        orderDetailBean.getData().getOrder().getAddress().getMobile());
                            } else {
                                // Pickup order: the store is read from element 0 of the store
                                // list, so a pickup order needs at least one store here.
                                if (dispatchtype == 1) {
                                    zititimeRound.setVisibility(View.VISIBLE);
                                    zititimeTv.setText(orderDetailBean.getData().getOrder().getDelidate());
                                    putongaddRound.setVisibility(View.GONE);
                                    zitiaddRound.setVisibility(View.VISIBLE);
                                    zitiaddShouhuoren.setText("收货人：" + orderDetailBean.getData().getOrder().getStore().get(0).getRealname()
                                            + " " + orderDetailBean.getData().getOrder().getStore().get(0).getMobile());
                                    zitiaddZitidian.setText("自提点：" + orderDetailBean.getData().getOrder().getStore().get(0).getStorename());
                                    // The pickup address is province, city, area and street
                                    // address joined with no separator.
                                    zitiaddDizhi.setText(orderDetailBean.getData().getOrder().getStore().get(0).getProvince() + orderDetailBean.getData().getOrder().getStore().get(0).getCity()
                                            + orderDetailBean.getData().getOrder().getStore().get(0).getArea()
                                            + orderDetailBean.getData().getOrder().getStore().get(0).getAddress());
                                    // Navigation chooser: a full-screen sheet where each map app
                                    // row starts hidden and shows only if isInstallApk finds that
                                    // app's package. Each row opens its app with the store's
                                    // latitude, longitude and encoded address. If starting it
                                    // throws, the exception is swallowed and nothing happens.
                                    zitiaddDaohang.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                            View ditupopView = inflater.inflate(R.layout.map_navagation_sheet, null);
                                            CustomPopWindow ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                    .setView(ditupopView)
                                                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                                    .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                                                    .create();
                                            LinearLayout baiduLin = ditupopView.findViewById(R.id.baidulin);
                                            LinearLayout tengxunLin = ditupopView.findViewById(R.id.tengxunlin);
                                            LinearLayout gaodeLin = ditupopView.findViewById(R.id.gaodelin);
                                            RoundTextView quxiao = ditupopView.findViewById(R.id.quxiaoround);
                                            if (isInstallApk(getContext(), "com.baidu.BaiduMap")) {
                                                baiduLin.setVisibility(View.VISIBLE);
                                            }
                                            if (isInstallApk(getContext(), "com.tencent.map")) {
                                                tengxunLin.setVisibility(View.VISIBLE);
                                            }
                                            if (isInstallApk(getContext(), "com.autonavi.minimap")) {
                                                gaodeLin.setVisibility(View.VISIBLE);
                                            }
                                            quxiao.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ditupopRecharge.dissmiss();
                                                }
                                            });
                                            // Tapping the top area above the sheet closes it, the
                                            // same as the cancel button.
                                            RelativeLayout topdismiss = ditupopView.findViewById(R.id.topdismiss);
                                            topdismiss.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ditupopRecharge.dissmiss();
                                                }
                                            });

                                            gaodeLin.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        Uri uri = Uri.parse("androidamap://route?sourceApplication={你的应用名称}&dlat=" + orderDetailBean.getData().getOrder().getStore().get(0).getLat()
                                                                + "&dlon=" + orderDetailBean.getData().getOrder().getStore().get(0).getLng() + "&dname=" + Uri.encode(orderDetailBean.getData().getOrder().getStore().get(0).getAddress()) + "&dev=0&m=0&t=0");
                                                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                        startActivity(intent);
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            });


                                            tengxunLin.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(orderDetailBean.getData().getOrder().getStore().get(0).getAddress()) + "&tocoord=" + orderDetailBean.getData().getOrder().getStore().get(0).getLat() + "," + orderDetailBean.getData().getOrder().getStore().get(0).getLng());
                                                        Intent intent = new Intent();
                                                        intent.setData(uri);//传入 uri
                                                        startActivity(intent);
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            });


                                            baiduLin.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        // This app receives the coordinates tagged as gcj02.
                                                        Uri uri = Uri.parse("baidumap://map/geocoder?location=" + orderDetailBean.getData().getOrder().getStore().get(0).getLat() + "," + orderDetailBean.getData().getOrder().getStore().get(0).getLng() + "&name=" + Uri.encode(orderDetailBean.getData().getOrder().getStore().get(0).getAddress()) + "&coord_type=gcj02");
                                                        Intent intent = new Intent();
                                                        intent.setData(uri);//传入 uri
                                                        startActivity(intent);
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            });
                                            ditupopRecharge.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                        }
                                    });
                                    // The store contact row appears once the order is neither
                                    // closed (-1) nor unpaid (0). It dials the store's mobile
                                    // through ACTION_DIAL, which opens the dialer without placing
                                    // the call.
                                    if (status != 0 && status != -1) {
                                        lianxituanzhangLin.setVisibility(View.VISIBLE);
                                        lianxituanzhangLin.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                intent.setData(Uri.parse("tel:" + orderDetailBean.getData().getOrder().getStore().get(0).getStore_mobile()));
                                                startActivity(intent);

                                            }
                                        });
                                    }
                                }
                            }
                            // Each discount row below follows one rule: trim the amount string and
                            // hide the row only when it equals "0" exactly. A value such as "0.00"
                            // is not equal to "0", so it still shows the row.
                            String invite_card_deduct = orderDetailBean.getData().getOrder().getInvite_card_deduct();
                            invite_card_deduct = invite_card_deduct.trim();
                            if (!invite_card_deduct.equals("0")) {
                                zhuanshurela.setVisibility(View.VISIBLE);
                                zhuanshuzhekou.setText("专属优惠" + orderDetailBean.getData().getOrder().getInvite_card_discount() + "折");
                                carorderZhuanshuprice.setText("¥" + orderDetailBean.getData().getOrder().getInvite_card_deduct().trim());
                            } else {
                                zhuanshurela.setVisibility(View.GONE);
                            }
                            iscomment = orderDetailBean.getData().getOrder().getIscomment();
                            city_express_state = orderDetailBean.getData().getOrder().getCity_express_state();
                            claimgoodsBeizhuTv.setText(orderDetailBean.getData().getOrder().getRemark());
                            String payment_name = orderDetailBean.getData().getOrder().getPayment_name();
                            payment_name = payment_name.trim();
                            // The payment method row shows only when a name remains after
                            // trimming.
                            if (payment_name.length() > 0) {
                                orderdetailZhifu.setVisibility(View.VISIBLE);
                                claimgoodsZhifu.setText(orderDetailBean.getData().getOrder().getPayment_name());
                            } else {
                                orderdetailZhifu.setVisibility(View.GONE);
                            }
                            // Refund buttons. A nonzero refundtime hides all four. With refundtime
                            // 0, refundstate picks one: 0 apply, 1 or 2 processing, 8 rejected, 3
                            // none. Any other refundstate leaves the buttons as an earlier load
                            // set them, and the status block further down can hide them again.
                            if (orderDetailBean.getData().getOrder().getRefundtime() > 0) {
                                shenqingshouhou.setVisibility(View.GONE);
                                chulizhong.setVisibility(View.GONE);
                                chongxinshenqing.setVisibility(View.GONE);
                                yijujue.setVisibility(View.GONE);
                            }

                            if (orderDetailBean.getData().getOrder().getRefundtime() == 0
                                    && orderDetailBean.getData().getOrder().getRefundstate() == 0) {
                                shenqingshouhou.setVisibility(View.VISIBLE);
                                chulizhong.setVisibility(View.GONE);
                                chongxinshenqing.setVisibility(View.GONE);
                                yijujue.setVisibility(View.GONE);
                            }

                            if (orderDetailBean.getData().getOrder().getRefundtime() == 0
                                    && (orderDetailBean.getData().getOrder().getRefundstate() == 1
                                    || orderDetailBean.getData().getOrder().getRefundstate() == 2)) {
                                shenqingshouhou.setVisibility(View.GONE);
                                chulizhong.setVisibility(View.VISIBLE);
                                chongxinshenqing.setVisibility(View.GONE);
                                yijujue.setVisibility(View.GONE);
                            }

                            if (orderDetailBean.getData().getOrder().getRefundtime() == 0
                                    && orderDetailBean.getData().getOrder().getRefundstate() == 8) {
                                shenqingshouhou.setVisibility(View.GONE);
                                chulizhong.setVisibility(View.GONE);
                                chongxinshenqing.setVisibility(View.GONE);
                                yijujue.setVisibility(View.VISIBLE);
                            }

                            if (orderDetailBean.getData().getOrder().getRefundtime() == 0
                                    && orderDetailBean.getData().getOrder().getRefundstate() == 3) {
                                shenqingshouhou.setVisibility(View.GONE);
                                chulizhong.setVisibility(View.GONE);
                                chongxinshenqing.setVisibility(View.GONE);
                                yijujue.setVisibility(View.GONE);
                            }

                            // The logistics page link shows only for delivery orders sent by
                            // logistics, that is city_express_state 0.
                            if (dispatchtype == 0) {
                                if (city_express_state == 0) {
                                    lookwuliu.setVisibility(View.VISIBLE);
                                } else {
                                    lookwuliu.setVisibility(View.GONE);
                                }
                            } else {
                                lookwuliu.setVisibility(View.GONE);
                            }
                            //订单状态： -1已关闭 0待支付 1待发货 2配送中 3已完成
                            if (status == -1) {
                                // A closed order offers only reorder and delete.
                                shenqingshouhou.setVisibility(View.GONE);
                                chulizhong.setVisibility(View.GONE);
                                chongxinshenqing.setVisibility(View.GONE);
                                woyaoquhuo.setVisibility(View.GONE);
                                tixingfahuo.setVisibility(View.GONE);
                                quxiaodingdan.setVisibility(View.GONE);
                                xiugaisongdashijian.setVisibility(View.GONE);
                                fukuan.setVisibility(View.GONE);
                                querenshouhuo.setVisibility(View.GONE);
                                zaicigoumai.setVisibility(View.VISIBLE);
                                pingjia.setVisibility(View.GONE);
                                shanchudingdan.setVisibility(View.VISIBLE);
                                orderdetailFutitleTv.setVisibility(View.GONE);
                                orderdetailTitleTv.setText("已关闭");
                                orderdetailZhuangtaiImg.setImageResource(R.mipmap.yqx);
                                lookwuliu.setVisibility(View.GONE);
                            } else {
                                if (status == 0) {
                                    shenqingshouhou.setVisibility(View.GONE);
                                    chulizhong.setVisibility(View.GONE);
                                    chongxinshenqing.setVisibility(View.GONE);
                                    // Unpaid: the countdown starts from close_have_time times
                                    // 1000, so the value is taken as seconds; 900 gives 900000 ms,
                                    // 15 minutes.
                                    daojishi.setVisibility(View.VISIBLE);
                                    orderdetailTitleTv.setText("待支付");
                                    daojishi.start(orderDetailBean.getData().getOrder().getClose_have_time() * 1000);
                                    daojishi.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                                        @Override
                                        public void onEnd(CountdownView cv) {
                                            // Event 14 is posted for other subscribers before the
                                            // page closes; this class handles only types 2 and 23
                                            // itself.
                                            EventBus.getDefault().post(new MessageEvent(14, "daojishi"));
                                            finish();
                                        }
                                    });
                                    orderdetailFutitleTv.setText("需付款:¥" + orderDetailBean.getData().getOrder().getPrice() + "  剩余:");
                                    orderdetailZhuangtaiImg.setImageResource(R.mipmap.dzf);
                                    woyaoquhuo.setVisibility(View.GONE);
                                    tixingfahuo.setVisibility(View.GONE);
                                    quxiaodingdan.setVisibility(View.VISIBLE);
                                    fukuan.setVisibility(View.VISIBLE);
                                    querenshouhuo.setVisibility(View.GONE);
                                    zaicigoumai.setVisibility(View.GONE);
                                    pingjia.setVisibility(View.GONE);
                                    shanchudingdan.setVisibility(View.GONE);
                                    // Changing the delivery time is offered for unpaid pickup
                                    // orders and unpaid same-city deliveries, not for logistics
                                    // shipments.
                                    if (dispatchtype == 0) {
                                        if (city_express_state == 1) {
                                            xiugaisongdashijian.setVisibility(View.VISIBLE);
                                        } else {
                                            xiugaisongdashijian.setVisibility(View.GONE);
                                        }

                                    } else {
                                        xiugaisongdashijian.setVisibility(View.VISIBLE);
                                        lookwuliu.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Awaiting shipment. A pickup order whose code is enabled (a
                                    // non-empty code and show_code "on") gets the pickup code
                                    // panel with its QR image instead of the map header, and the
                                    // title reads waiting for pickup.
                                    if (status == 1) {
                                        orderdetailFutitleTv.setVisibility(View.GONE);
                                        orderdetailZhuangtaiImg.setImageResource(R.mipmap.dfh);
                                        if (dispatchtype == 0) {
                                            orderdetailTitleTv.setText("待发货");
                                        }
                                        if (dispatchtype == 1) {
                                            String verifycode = orderDetailBean.getData().getOrder().getVerifycode();
                                            if (verifycode.length() > 0 &&
                                                    orderDetailBean.getData().getOrder().getZiti_cart().getShow_code().equals("on")) {
                                                orderdetailQuhuoRela.setVisibility(View.VISIBLE);
                                                tongchengTop.setVisibility(View.GONE);
                                                shengchengerweima(orderDetailBean.getData().getOrder().getVerifycode());
                                                claimgoodsQuhuocode.setText("取货码 " + orderDetailBean.getData().getOrder().getVerifycode());
                                                orderdetailTitleTv.setText("待取货");
                                                woyaoquhuo.setVisibility(View.VISIBLE);
                                            } else {
                                                orderdetailQuhuoRela.setVisibility(View.GONE);
                                                // Without a shown code, the title follows
                                                // is_ziti_send: "1" means sent, any other value
                                                // means waiting to be sent.
                                                if (orderDetailBean.getData().getOrder().getIs_ziti_send().equals("1")) {
                                                    orderdetailTitleTv.setText("已发货");

                                                } else {
                                                    orderdetailTitleTv.setText("待发货");
                                                }
                                            }

                                        }
                                        // Of the action buttons, only the shipping reminder
                                        // remains for this status.
                                        quxiaodingdan.setVisibility(View.GONE);
                                        xiugaisongdashijian.setVisibility(View.GONE);
                                        fukuan.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        zaicigoumai.setVisibility(View.GONE);
                                        pingjia.setVisibility(View.GONE);
                                        shanchudingdan.setVisibility(View.GONE);
                                        woyaoquhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.VISIBLE);
                                    } else {
                                        // Range test: any status from 2 up to but not including 3
                                        // counts as in transit. For pickup orders the exact
                                        // orderstatus string, from "2.1" to "2.4", picks the
                                        // title; any other string leaves the title unchanged.
                                        if (status >= 2 && status < 3) {
                                            orderdetailFutitleTv.setVisibility(View.GONE);
                                            if (dispatchtype == 0) {
                                                orderdetailTitleTv.setText("已发货");
                                            } else {
                                                if (dispatchtype == 1) {
                                                    if (orderDetailBean.getData().getOrder().getOrderstatus().equals("2.1")) {
                                                        orderdetailTitleTv.setText("已发货");
                                                    } else {
                                                        if (orderDetailBean.getData().getOrder().getOrderstatus().equals("2.2")) {
                                                            orderdetailTitleTv.setText("配送中");
                                                        } else {
                                                            if (orderDetailBean.getData().getOrder().getOrderstatus().equals("2.3")) {
                                                                orderdetailTitleTv.setText("待自提");
                                                            } else {
                                                                if (orderDetailBean.getData().getOrder().getOrderstatus().equals("2.4")) {
                                                                    orderdetailTitleTv.setText("待取货");
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            orderdetailZhuangtaiImg.setImageResource(R.mipmap.psz);
                                            woyaoquhuo.setVisibility(View.GONE);
                                            tixingfahuo.setVisibility(View.GONE);
                                            quxiaodingdan.setVisibility(View.GONE);
                                            xiugaisongdashijian.setVisibility(View.GONE);
                                            fukuan.setVisibility(View.GONE);
                                            // The only action offered in transit is confirm
                                            // receipt.
                                            querenshouhuo.setVisibility(View.VISIBLE);
                                            zaicigoumai.setVisibility(View.GONE);
                                            pingjia.setVisibility(View.GONE);
                                            shanchudingdan.setVisibility(View.GONE);
                                            if (dispatchtype == 0) {
                                                if (city_express_state == 0) {
                                                    lookwuliu.setVisibility(View.VISIBLE);
                                                } else {
                                                    lookwuliu.setVisibility(View.GONE);
                                                }
                                            } else {
                                                lookwuliu.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Completed: iscomment picks the extra buttons. 0
                                            // shows review and reorder, 1 reorder only, 2 reorder
                                            // and delete; any other value leaves them as an
                                            // earlier load set them.
                                            if (status == 3) {
                                                orderdetailFutitleTv.setVisibility(View.GONE);
                                                orderdetailTitleTv.setText("订单完成");
                                                orderdetailZhuangtaiImg.setImageResource(R.mipmap.ddwc);

                                                woyaoquhuo.setVisibility(View.GONE);
                                                tixingfahuo.setVisibility(View.GONE);
                                                quxiaodingdan.setVisibility(View.GONE);
                                                xiugaisongdashijian.setVisibility(View.GONE);
                                                fukuan.setVisibility(View.GONE);
                                                querenshouhuo.setVisibility(View.GONE);
                                                if (dispatchtype == 0) {
                                                    if (city_express_state == 0) {
                                                        lookwuliu.setVisibility(View.VISIBLE);
                                                    } else {
                                                        lookwuliu.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    lookwuliu.setVisibility(View.GONE);
                                                }
                                                if (iscomment == 0) {
                                                    pingjia.setVisibility(View.VISIBLE);
                                                    zaicigoumai.setVisibility(View.VISIBLE);
                                                    shanchudingdan.setVisibility(View.GONE);
                                                }
                                                if (iscomment == 1) {
                                                    zaicigoumai.setVisibility(View.VISIBLE);
                                                    pingjia.setVisibility(View.GONE);
                                                    shanchudingdan.setVisibility(View.GONE);
                                                }
                                                if (iscomment == 2) {
                                                    zaicigoumai.setVisibility(View.VISIBLE);
                                                    pingjia.setVisibility(View.GONE);
                                                    shanchudingdan.setVisibility(View.VISIBLE);
                                                }

                                            } else {
                                                // A status outside -1, 0, 1, the range 2 to 3 and 3
                                                // only hides the logistics link.
                                                lookwuliu.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }

                            claimgoodsOedersn.setText(orderDetailBean.getData().getOrder().getOrdersn());
                            claimgoodsXiadantime.setText(orderDetailBean.getData().getOrder().getCreatetime());
                            String paytime = orderDetailBean.getData().getOrder().getPaytime();
                            paytime = paytime.trim();
                            // The pay time row shows only when the trimmed pay time is non-empty;
                            // the finish time row below uses the untrimmed length.
                            if (paytime.length() > 0) {
                                zhifushijianRela.setVisibility(View.VISIBLE);
                                claimgoodsPaytime.setText(orderDetailBean.getData().getOrder().getPaytime());
                            } else {
                                zhifushijianRela.setVisibility(View.GONE);
                            }
                            if (orderDetailBean.getData().getOrder().getFinishtime().length() > 0) {
                                claimgoodsShoutime.setText(orderDetailBean.getData().getOrder().getFinishtime());
                                orderdetailShouhuo.setVisibility(View.VISIBLE);
                            } else {
                                orderdetailShouhuo.setVisibility(View.GONE);
                            }

                            // goods is refilled in place rather than reassigned, because the click
                            // handlers hold on to the same list.
                            goods.clear();
                            goods.addAll(orderDetailBean.getData().getGoods());
                            Log.d("dsffsdffdsgs1", goods.size() + "");
                            goodsBeans.clear();
                            // Three or fewer lines are all shown and the expand row is hidden;
                            // four or more show the first three plus the expand row. So 3 lines
                            // give 3 rows and no toggle, while 5 lines give 3 rows and the toggle.
                            if (orderDetailBean.getData().getGoods().size() < 4) {
                                orderdetailMoreRela.setVisibility(View.GONE);
                                for (int i = 0; i < goods.size(); i++) {
                                    List<OrderDetailBean.DataBean.GoodsBean.EnoughgiftBean> enoughgift = goods.get(i).getEnoughgift();
                                    List<GoodsBean.EnoughgiftBean> enoughgifts = new ArrayList<>();
                                    if (enoughgift.size() > 0) {
                                        for (int j = 0; j < enoughgift.size(); j++) {
                                            enoughgifts.add(new GoodsBean.EnoughgiftBean(enoughgift.get(j).getGoodsid(),
                                                    enoughgift.get(j).getOptionid(), enoughgift.get(j).getTotal(),
                                                    enoughgift.get(j).getTitle(), enoughgift.get(j).getOptionname()));
                                        }
                                    }
                                    goodsBeans.add(new GoodsBean(goods.get(i).getTitle(),
                                            goods.get(i).getThumb(), goods.get(i).getOptionname(), goods.get(i).getGprice(),
                                            goods.get(i).getTotal() + "", orderDetailBean.getData().getOrder().getStatus(),
                                            goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(),
                                            goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(),
                                            goods.get(i).getOrdergoodsid(), orderDetailBean.getData().getOrder().getId(),
                                            goods.get(i).getGift(), goods.get(i).getId(), goods.get(i).getGift_title(), enoughgifts));
                                }
                            } else {
                                orderdetailMoreRela.setVisibility(View.VISIBLE);
                                for (int i = 0; i < 3; i++) {
                                    List<OrderDetailBean.DataBean.GoodsBean.EnoughgiftBean> enoughgift = goods.get(i).getEnoughgift();
                                    List<GoodsBean.EnoughgiftBean> enoughgifts = new ArrayList<>();
                                    if (enoughgift.size() > 0) {
                                        for (int j = 0; j < enoughgift.size(); j++) {
                                            enoughgifts.add(new GoodsBean.EnoughgiftBean(enoughgift.get(j).getGoodsid(),
                                                    enoughgift.get(j).getOptionid(), enoughgift.get(j).getTotal(),
                                                    enoughgift.get(j).getTitle(), enoughgift.get(j).getOptionname()));
                                        }
                                    }
                                    goodsBeans.add(new GoodsBean(goods.get(i).getTitle(),
                                            goods.get(i).getThumb(), goods.get(i).getOptionname(), goods.get(i).getGprice(),
                                            goods.get(i).getTotal() + "", orderDetailBean.getData().getOrder().getStatus(),
                                            goods.get(i).getOptionid(), goods.get(i).getSingle_refundid(),
                                            goods.get(i).getSingle_refundstate(), goods.get(i).getSingle_refundstate_text(),
                                            goods.get(i).getOrdergoodsid(), orderDetailBean.getData().getOrder().getId(),
                                            goods.get(i).getGift(), goods.get(i).getId(), goods.get(i).getGift_title(), enoughgifts));
                                }
                            }
                            tianxieOrderAdapter.notifyDataSetChanged();
                            // The adapter also receives the order-level refund state, besides the
                            // per-line fields in each row.
                            tianxieOrderAdapter.setrefundstate(orderDetailBean.getData().getOrder().getRefundstate());
                            Log.d("sdfghjfdsz", goodsBeans.toString());
                            carorderGoodsprice.setText("¥" + orderDetailBean.getData().getOrder().getGoodsprice());
                            String discountprice = orderDetailBean.getData().getOrder().getDiscountprice();
                            discountprice = discountprice.trim();
                            if (!discountprice.equals("0")) {
                                huiyuanwai.setVisibility(View.VISIBLE);
                                carorderHuiyuanprice.setText("¥" + orderDetailBean.getData().getOrder().getDiscountprice());
                            } else {
                                huiyuanwai.setVisibility(View.GONE);
                            }
                            String deductenough = orderDetailBean.getData().getOrder().getDeductenough();
                            deductenough = deductenough.trim();
                            if (!deductenough.equals("0")) {
                                manjianwai.setVisibility(View.VISIBLE);
                                carorderManjianprice.setText("¥" + orderDetailBean.getData().getOrder().getDeductenough());
                            } else {
                                manjianwai.setVisibility(View.GONE);
                            }
                            String halfprice_deduct = orderDetailBean.getData().getOrder().getHalfprice_deduct();
                            halfprice_deduct = halfprice_deduct.trim();
                            if (!halfprice_deduct.equals("0")) {
                                zhekouwai.setVisibility(View.VISIBLE);
                                carorderZhekouprice.setText("¥" + orderDetailBean.getData().getOrder().getHalfprice_deduct());
                            } else {
                                zhekouwai.setVisibility(View.GONE);
                            }
                            // This amount is compared without trimming, and the constant comes
                            // first in the comparison.
                            if ("0".equals(orderDetailBean.getData().getOrder().getFull_cut_price_deduct())) {
                                full_cut_price_deduct_layout.setVisibility(View.GONE);
                            } else {
                                full_cut_price_deduct_layout.setVisibility(View.VISIBLE);
                                full_cut_price_deduct_tv.setText("¥" + orderDetailBean.getData().getOrder().getFull_cut_price_deduct());
                            }
                            String couponprice = orderDetailBean.getData().getOrder().getCouponprice();
                            couponprice = couponprice.trim();
                            if (!couponprice.equals("0")) {
                                youhuiquanwai.setVisibility(View.VISIBLE);
                                carorderCouponprice.setText("¥" + orderDetailBean.getData().getOrder().getCouponprice());
                            } else {
                                youhuiquanwai.setVisibility(View.GONE);
                            }

                            // Delivery fee and payable total are always shown, with no zero check.
                            carorderPeisongprice.setText("¥" + orderDetailBean.getData().getOrder().getDispatchprice());
                            carorderYingfuprice.setText("¥" + orderDetailBean.getData().getOrder().getPrice());

                            // Pickup courier card: hidden first, then shown only when orderstatus
                            // parses to a number from 2 up to 3, show_code is "off", the courier
                            // has both coordinates and a name. A non-numeric orderstatus throws at
                            // the parse and ends the redraw through the outer catch.
                            if (dispatchtype == 1) {
                                claimgoodsPeisongfs.setText("自提");
                                String name = orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getName();
                                name = name.trim();
                                if (name.length() == 0) {
                                    peisongRela.setVisibility(View.GONE);
                                } else {

                                    peisongRela.setVisibility(View.GONE);
                                    if (Double.parseDouble(orderDetailBean.getData().getOrder().getOrderstatus()) >= 2 &&
                                            Double.parseDouble(orderDetailBean.getData().getOrder().getOrderstatus()) < 3) {

                                        if (orderDetailBean.getData().getOrder().getZiti_cart().getShow_code().equals("off")) {
                                            if (orderDetailBean.getData().getOrder().getZiti_cart().getCart().getLat().length() > 0 &&
                                                    orderDetailBean.getData().getOrder().getZiti_cart().getCart().getLng().length() > 0
                                                    && orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getName().length() > 0) {
                                                peisongRela.setVisibility(View.VISIBLE);
                                                Glide.with(getContext()).load(orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getAvatar()).into(peisonghead);
                                                peisongname.setText("配送员:" + orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getName());
                                                // The mobile number is copied into a local variable,
                                                // so the call button dials the courier of this load
                                                // even if orderDetailBean is replaced later.
                                                String mobile = orderDetailBean.getData().getOrder().getZiti_cart().getExpress_er().getMobile();
                                                imgphonecall.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                                        intent.setData(Uri.parse("tel:" + mobile));
                                                        startActivity(intent);
                                                    }
                                                });

                                                // Star icons: a star value n from 0 to 5 gives the
                                                // first n the yellow icon and the rest the black
                                                // one, so 3 gives three yellow and two black. Any
                                                // other value leaves the icons as they were.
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
                                            } else {
                                                peisongRela.setVisibility(View.GONE);
                                            }


                                        }


                                    }
                                }

                                // The map header hides when the pickup code panel is shown;
                                // otherwise it shows for any order past payment, meaning status
                                // neither 0 nor -1.
                                String verifycode = orderDetailBean.getData().getOrder().getVerifycode();
                                if (verifycode.length() > 0 && orderDetailBean.getData().getOrder().getZiti_cart().getShow_code().equals("on")) {
                                    tongchengTop.setVisibility(View.GONE);
                                    map.setVisibility(View.GONE);
                                } else if (status != 0 && status != -1) {
                                    tongchengTop.setVisibility(View.VISIBLE);
                                    map.setVisibility(View.VISIBLE);
                                }
                                // Marks the pickup progress list as the one the map toggle in
                                // onClick works on.
                                listtype = "zt";
                                // Three points are parsed from trimmed latitude and longitude
                                // strings: the store, the customer address and the courier. An
                                // empty coordinate leaves its point null, and a missing courier
                                // point also hides the map. The route is drawn only when all three
                                // points exist.
                                LatLonPoint storepoint = null;
                                LatLonPoint youpoint = null;
                                LatLonPoint tuanzhangpoint = null;
                                if (!orderDetailBean.getData().getOrder().getZiti_cart().getStore().getLat().trim().equals("")
                                        && !orderDetailBean.getData().getOrder().getZiti_cart().getStore().getLng().trim().equals("")) {
                                    storepoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getStore().getLat().trim()),
                                            Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getStore().getLng().trim()));
                                }

                                if (!orderDetailBean.getData().getOrder().getZiti_cart().getAddress().getLat().trim().equals("")
                                        && !orderDetailBean.getData().getOrder().getZiti_cart().getAddress().getLng().trim().equals("")) {
                                    youpoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getAddress().getLat().trim()),
                                            Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getAddress().getLng().trim()));
                                }

                                if (!orderDetailBean.getData().getOrder().getZiti_cart().getCart().getLat().trim().equals("")
                                        && !orderDetailBean.getData().getOrder().getZiti_cart().getCart().getLng().trim().equals("")) {
                                    tuanzhangpoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getCart().getLat().trim()),
                                            Double.parseDouble(orderDetailBean.getData().getOrder().getZiti_cart().getCart().getLng().trim()));
                                } else {
                                    map.setVisibility(View.GONE);
                                }
                                if (storepoint != null && youpoint != null && tuanzhangpoint != null) {
                                    showluxian(storepoint, youpoint, tuanzhangpoint);
                                }

                                orderdetailMapRela.setVisibility(View.GONE);
                                orderdetailMaprecy.setVisibility(View.GONE);
                                // The progress list under the map shows only in transit and only
                                // with at least one entry, starting collapsed to entry 0. With no
                                // entries the whole map header is hidden.
                                if (status >= 2 && status < 3) {
                                    zitititle_info = orderDetailBean.getData().getOrder().getZiti_cart().getTitle_info();
                                    maplistbean.clear();
                                    if (zitititle_info.size() > 0) {
                                        maplistbean.add(new DituBean(zitititle_info.get(0).getDesc(), zitititle_info.get(0).getTime()));
                                        mapListAdapter.notifyDataSetChanged();
                                        orderdetailMapRela.setVisibility(View.VISIBLE);
                                        orderdetailMaprecy.setVisibility(View.VISIBLE);
                                    } else {
                                        tongchengTop.setVisibility(View.GONE);
                                    }
                                } else {
                                    orderdetailMapRela.setVisibility(View.GONE);
                                    orderdetailMaprecy.setVisibility(View.GONE);
                                }
                            }

                            // Delivery order. In logistics mode the traces are fetched only while
                            // the status is exactly 2. The same-city mode shows the courier card
                            // under the same tests as a pickup order, except that show_code is not
                            // checked.
                            if (dispatchtype == 0) {
                                if (city_express_state == 0) {
                                    claimgoodsPeisongfs.setText("物流配送");
                                    if (status == 2) {
                                        orderdetailWuliuLin.setVisibility(View.VISIBLE);
                                        showwuliudata();
                                    }
                                } else {
                                    claimgoodsPeisongfs.setText("同城配送");
                                    String name = orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getName();
                                    name = name.trim();
                                    if (name.length() == 0) {
                                        peisongRela.setVisibility(View.GONE);
                                    } else {

                                        peisongRela.setVisibility(View.GONE);
                                        if (Double.parseDouble(orderDetailBean.getData().getOrder().getOrderstatus()) >= 2 &&
                                                Double.parseDouble(orderDetailBean.getData().getOrder().getOrderstatus()) < 3) {
                                            if (orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat().length() > 0 &&
                                                    orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng().length() > 0
                                                    && orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getName().length() > 0) {
                                                peisongRela.setVisibility(View.VISIBLE);
                                                Glide.with(getContext()).load(orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getAvatar()).into(peisonghead);
                                                peisongname.setText("配送员:" + orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getName());

                                                String mobile = orderDetailBean.getData().getOrder().getAdmin_cart().getExpress_er().getMobile();
                                                imgphonecall.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                                        intent.setData(Uri.parse("tel:" + mobile));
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
                                            } else {
                                                peisongRela.setVisibility(View.GONE);
                                            }
                                        }
                                    }

                                    // Marks the same-city progress list as the one the map toggle
                                    // in onClick works on.
                                    listtype = "tc";
                                    // The same-city map and route appear only while the status is
                                    // exactly 2, built from the store, address and courier points
                                    // of the admin cart.
                                    if (status == 2) {
                                        tongchengTop.setVisibility(View.VISIBLE);
                                        map.setVisibility(View.VISIBLE);
                                        LatLonPoint storepoint = null;
                                        LatLonPoint youpoint = null;
                                        LatLonPoint tuanzhangpoint = null;
                                        if (!orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLat().trim().equals("")
                                                && !orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLng().trim().equals("")) {
                                            storepoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLat().trim()),
                                                    Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getStore().getLng().trim()));
                                        }

                                        if (!orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLat().trim().equals("")
                                                && !orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLng().trim().equals("")) {
                                            youpoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLat().trim()),
                                                    Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getAddress().getLng().trim()));
                                        }

                                        if (!orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat().trim().equals("")
                                                && !orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng().trim().equals("")) {
                                            tuanzhangpoint = new LatLonPoint(Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLat().trim()),
                                                    Double.parseDouble(orderDetailBean.getData().getOrder().getAdmin_cart().getCart().getLng().trim()));
                                        } else {
                                            map.setVisibility(View.GONE);
                                        }
                                        if (storepoint != null && youpoint != null && tuanzhangpoint != null) {
                                            showluxian(storepoint, youpoint, tuanzhangpoint);
                                        }

                                        title_info = orderDetailBean.getData().getOrder().getAdmin_cart().getTitle_info();
                                        maplistbean.clear();
                                        if (title_info.size() > 0) {
                                            maplistbean.add(new DituBean(title_info.get(0).getDesc(), title_info.get(0).getTime()));
                                        } else {
                                            tongchengTop.setVisibility(View.GONE);
                                        }
                                        // The adapter is notified even when the list was emptied,
                                        // so old rows disappear.
                                        mapListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Log.d("qqqqqqqasds", ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure only the progress dialog closes; every view keeps its
                        // previous content.
                        getBaseActivity().hideProgressDialog();
                        Log.d("qqqqqqqasds", e.getMessage());
                    }
                });

    }

    /**
     * Fetches the logistics traces of this order. With at least one trace it shows the list
     * collapsed to the first trace plus the expand row; with none it shows the empty placeholder.
     * A reply that fails to parse is only logged.
     */
    private void showwuliudata() {
        Log.d("sfsdfdsa", orderid);
        EasyHttp.get("/api/order/express")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("oid", orderid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("fdzssf", "333333333" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            SearchwuliuBean searchwuliuBean = FastJsonUtils.jsonToObject(s, SearchwuliuBean.class);

                            if (searchwuliuBean.getData().getExpresslist().getTraces().size() > 0) {
                                wuliuList.setVisibility(View.VISIBLE);
                                wuliuMoreRela.setVisibility(View.VISIBLE);
                                // Both lists are refilled on each load. wuliubean keeps the full list
                                // for expanding. The shown list starts with the first trace only, the
                                // collapsed state.
                                wuliubean.clear();
                                showwuliubean.clear();
                                wuliubean.addAll(searchwuliuBean.getData().getExpresslist().getTraces());
                                showwuliubean.add(wuliubean.get(0));
                                messListAdapter.notifyDataSetChanged();
                                wuliuNoRela.setVisibility(View.GONE);
                                messListAdapter.setjumptype(1);
                            } else {
                                // No traces: the list and its expand row are hidden, so the
                                // collapse branch in onClick is unreachable.
                                wuliuList.setVisibility(View.GONE);
                                wuliuMoreRela.setVisibility(View.GONE);
                                wuliuNoRela.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            Log.d("fdzssf", "34444444444" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Encodes the pickup code as a 180 by 180 QR image into the inline image view. If the encoder
     * throws or returns null, the view keeps what it showed before.
     */
    private void shengchengerweima(String verifycode) {
        Bitmap bg = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhanwei);
        try {
            bitmap = CodeCreator.createQRCode(verifycode, 180, 180, null);
            if (bitmap != null) {
                erweimaImg.setImageBitmap(bitmap);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Handles app events: type 2 refreshes the cart badge, and type 23 collapses all three toggles
     * and reloads the order and the badge. Any other type is ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.thingtype == 2) {
            showcarnum();
        } else if (event.thingtype == 23) {
            //物流展开
            wuliutype = 0;
            //全部商品展开
            isopen = 0;
            //地图展开
            mapopen = 0;
            // The label updates are posted to the UI thread, because EventBus delivers to this
            // subscriber on the posting thread by default.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    orderdetailMoreTv.setText("展开");
                    orderdetailMoreImg.setImageResource(R.mipmap.zhankai);
                    wuliuMoreTv.setText("展开");
                    wuliuMoreImg.setImageResource(R.mipmap.zhankai);
                    orderdetailMapTv.setText("展开");
                    worderdetailMapImg.setImageResource(R.mipmap.zhankai);
                }
            });
            // The reload starts after the flags are reset, so the next redraw begins from the
            // collapsed state.
            showorderdetail();
            showcarnum();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetail;
    }

    /**
     * No toolbar builder is supplied; the layout draws its own top bar and close button.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Sets up the page: registers for events, styles the status bar and moves the close button and
     * top bar below it, reads the order id, builds the goods, logistics and progress adapters,
     * wires the map listeners, fills the cancel reasons, then loads the order and the cart badge.
     * The EventBus registration here pairs with the unregister in onDestroy.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ffffff"));

        // The close button sits 32 px from the left and 20 px under the status bar; the 44 dp top
        // bar starts right under it. With a 72 px status bar the button's top margin is 92 px.
        int statusBarHeight = AppUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParam1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam1.setMargins(32, statusBarHeight + 20, 0, 0);
        orderdetailClose.setLayoutParams(layoutParam1);

        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 44));
        layoutParam.setMargins(0, statusBarHeight, 0, 0);
        orderdetailTop.setLayoutParams(layoutParam);

        Window window2 = getActivity().getWindow();

        window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window2.setStatusBarColor(Color.TRANSPARENT);

        // The order id comes from the router extras set by whoever opened this page.
        orderid = MyRouter.getString("orderid");
        Log.d("dfddgb", orderid);
        // The goods list lives inside the NestedScrollView, so it neither scrolls nor takes focus
        // on its own and the outer view does the scrolling.
        claimgoodsRecy.setFocusable(false);
        claimgoodsRecy.setHasFixedSize(true);
        claimgoodsRecy.setNestedScrollingEnabled(false);
        tianxieOrderAdapter = new TianxieOrderAdapter(goodsBeans, 1, getContext());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        claimgoodsRecy.setLayoutManager(linearLayoutManager2);
        claimgoodsRecy.setAdapter(tianxieOrderAdapter);
        // Row tap: a line with gift 0 opens the product page with its id and option, any other
        // line opens the gift page with its id only. Because goods and goodsBeans share positions,
        // the row index reads goods directly.
        tianxieOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                if (goods.get(position).getGift() == 0) {
                    MyRouter.getInstance().withInt("goodsid", goods.get(position).getId())
                            .withInt("optionid", goods.get(position).getOptionid())
                            .navigation(OrderdetailActivity.this, GoodsDetailActivity.class, false);
                } else {
                    MyRouter.getInstance().withInt("goodsid", goods.get(position).getId())
                            .navigation(OrderdetailActivity.this, GiftDetailActivity.class, false);
                }


            }
        });
        // Per-line refund buttons use the same kind of server check as the order-level ones, but
        // they send the line's order-goods id and open the pages with type goods.
        tianxieOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.orderdetail_chulizhong://订单处理申请
                        getBaseActivity().showProgressDialog();
                        EasyHttp.get("/api/v8/refundnew/refund")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("ogid", goodsBeans.get(position).getOrdergoodsid() + "")
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)
                                .retryDelay(500)//超时重试的延迟时间
                                .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        getBaseActivity().hideProgressDialog();
                                        try {
                                            GroupshBean groupshBean = FastJsonUtils.jsonToObject(s, GroupshBean.class);
                                            if (groupshBean.getCode() == 1) {
                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                                        .withString("link", "https://api.shop.example/mall/#/ongoing?id="
                                                                + goodsBeans.get(position).getOrdergoodsid() + "&type=goods").navigation(getContext(), HangyeActivity.class, false);

                                            } else {
                                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
                                                View loadMoreView = inflater.inflate(R.layout.bukepopopop, null);
                                                CustomPopWindow bukepopRecharge = new CustomPopWindow.PopupWindowBuilder(getActivity())
                                                        .setView(loadMoreView)
                                                        .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 90), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                                        .create();
                                                TextView poptv = loadMoreView.findViewById(R.id.poptv);
                                                poptv.setText(groupshBean.getMsg());
                                                View zhidao = loadMoreView.findViewById(R.id.zhidao);
                                                zhidao.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        bukepopRecharge.dissmiss();
                                                    }
                                                });
                                                if (bukepopRecharge != null) {
                                                    bukepopRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        getBaseActivity().hideProgressDialog();
                                    }
                                });
                        break;
                    // This branch builds its notice dialog from getContext and
                    // ScreenUtil.getScreenWidth, while the other two use getActivity and the
                    // display width.
                    case R.id.orderdetail_shenqingshouhou://申请售后
                        getBaseActivity().showProgressDialog();
                        EasyHttp.get("/api/v8/refundnew/refund")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("ogid", goodsBeans.get(position).getOrdergoodsid() + "")
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)
                                .retryDelay(500)//超时重试的延迟时间
                                .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        getBaseActivity().hideProgressDialog();
                                        try {
                                            GroupshBean groupshBean = FastJsonUtils.jsonToObject(s, GroupshBean.class);
                                            if (groupshBean.getCode() == 1) {
                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                                        .withString("link", "https://api.shop.example/mall/#/applyservice?id="
                                                                + goodsBeans.get(position).getOrdergoodsid() + "&type=goods").navigation(getContext(), HangyeActivity.class, false);

                                            } else {
                                                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                                                View loadMoreView = inflater.inflate(R.layout.bukepopopop, null);
                                                CustomPopWindow bukepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                                        .setView(loadMoreView)
                                                        .size(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 90), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                                        .create();
                                                TextView poptv = loadMoreView.findViewById(R.id.poptv);
                                                poptv.setText(groupshBean.getMsg());
                                                View zhidao = loadMoreView.findViewById(R.id.zhidao);
                                                zhidao.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        bukepopRecharge.dissmiss();
                                                    }
                                                });
                                                if (bukepopRecharge != null) {
                                                    bukepopRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        getBaseActivity().hideProgressDialog();
                                    }
                                });

                        break;
                    case R.id.orderdetail_yijijue://已拒绝
                        getBaseActivity().showProgressDialog();
                        EasyHttp.get("/api/v8/refundnew/refund")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("ogid", goodsBeans.get(position).getOrdergoodsid() + "")
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)
                                .retryDelay(500)//超时重试的延迟时间
                                .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        getBaseActivity().hideProgressDialog();
                                        try {
                                            GroupshBean groupshBean = FastJsonUtils.jsonToObject(s, GroupshBean.class);
                                            if (groupshBean.getCode() == 1) {
                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                                        .withString("link", "https://api.shop.example/mall/#/ongoing?id="
                                                                + goodsBeans.get(position).getOrdergoodsid() + "&type=goods").navigation(getContext(), HangyeActivity.class, false);

                                            } else {
                                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
                                                View loadMoreView = inflater.inflate(R.layout.bukepopopop, null);
                                                CustomPopWindow bukepopRecharge = new CustomPopWindow.PopupWindowBuilder(getActivity())
                                                        .setView(loadMoreView)
                                                        .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 90), ViewGroup.LayoutParams.WRAP_CONTENT)
                                                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                                        .create();
                                                TextView poptv = loadMoreView.findViewById(R.id.poptv);
                                                poptv.setText(groupshBean.getMsg());
                                                View zhidao = loadMoreView.findViewById(R.id.zhidao);
                                                zhidao.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        bukepopRecharge.dissmiss();
                                                    }
                                                });
                                                if (bukepopRecharge != null) {
                                                    bukepopRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        getBaseActivity().hideProgressDialog();
                                    }
                                });
                        break;
                }
            }
        });
        // The logistics adapter draws showwuliubean, which the expand toggle and showwuliudata
        // refill in place.
        messListAdapter = new MessListAdapter(this, showwuliubean);
        wuliuList.setAdapter(messListAdapter);
        // Tapping a trace opens the logistics web page when a token is saved; otherwise it stores
        // an empty token and opens the login page.
        messListAdapter.setOnItemClickListener(new MessListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                if (((String) SPUtil.get("token", "")).length() > 0) {
                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                            .withString("link", "https://api.shop.example/mall/#/express?orderId=" + orderid).navigation(getContext(), HangyeActivity.class, false);

                } else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, false);

                }

            }
        });
        // aMap is taken from the map view here because the listeners below need it; showluxian
        // fetches it again before drawing.
        if (map != null) {
            aMap = map.getMap();
        }

        // While a finger is down on the map, the scroll view is told not to intercept, so a drag
        // pans the map. On ACTION_UP interception is allowed again and the page scrolls normally.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    orderdetailScrollview.requestDisallowInterceptTouchEvent(false);// 放开拦截
                } else {
                    orderdetailScrollview.requestDisallowInterceptTouchEvent(true);// 拦截滑动
                }
            }

        });

        // The progress adapter exists before the first load, which notifies it.
        mapListAdapter = new MapListAdapter(maplistbean);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        orderdetailMaprecy.setLayoutManager(linearLayoutManager3);
        orderdetailMaprecy.setAdapter(mapListAdapter);

        // A tap on the map opens the full map page for this order.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withString("orderid", orderid).navigation(OrderdetailActivity.this, MapDetailActivity.class, false);
            }
        });


        // A progress row opens the full map page only while the map itself is visible.
        mapListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }

                int visibility = map.getVisibility();
                if (map.getVisibility() == View.VISIBLE) {
                    MyRouter.getInstance().withString("orderid", orderid).navigation(OrderdetailActivity.this, MapDetailActivity.class, false);
                }
            }
        });

        // The cart shortcut opens the main page with "fourth" as its jumppage value.
        carRecy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withString("jumppage", "fourth").navigation(getContext(), MainActivity.class, false);
            }
        });

        // Starts from empty lists and collapsed toggles, then adds the three cancel reasons with
        // the first checked, matching qixiaodian = 0.
        quxiaopopBeans.clear();
        timeList.clear();
        goodsBeans.clear();
        quxiaopopBeans.clear();
        songdayouBeans.clear();
        songdazuoBeans.clear();
        showwuliubean.clear();
        wuliubean.clear();
        wuliutype = 0;
        //全部商品展开
        isopen = 0;
        //地图展开
        mapopen = 0;
        orderdetailMoreTv.setText("展开");
        orderdetailMoreImg.setImageResource(R.mipmap.zhankai);
        wuliuMoreTv.setText("展开");
        wuliuMoreImg.setImageResource(R.mipmap.zhankai);
        orderdetailMapTv.setText("展开");
        worderdetailMapImg.setImageResource(R.mipmap.zhankai);
        quxiaopopBeans.add(new QuxiaopopBean("我不想买了", 1));
        quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍", 0));
        quxiaopopBeans.add(new QuxiaopopBean("其他原因", 0));

        // Loading comes last, after every adapter exists, because the reply handlers notify them.
        showorderdetail();
        showcarnum();
    }


    @Override
    protected void initListener() {

    }


    /**
     * Forwards onResume to the MapView, which has to receive its host's lifecycle calls; onPause,
     * onSaveInstanceState and onDestroy forward the same way.
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    /**
     * Fetches the cart total for the saved token and shows it on the badge. A total of 0 or less
     * hides the badge, and above 999 shows "999+": 42 shows "42", 1200 shows "999+". Errors and
     * replies that fail to parse are ignored.
     */
    private void showcarnum() {
        EasyHttp.get("/api/v10/cart/cartTotal")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))

                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            CarnumBean carnumBean = FastJsonUtils.jsonToObject(s, CarnumBean.class);

                            if (carnumBean.getData().getTotal() > 0) {
                                mainCarNum.setVisibility(View.VISIBLE);
                                mainCarNum.setText(carnumBean.getData().getTotal() + "");
                                if (carnumBean.getData().getTotal() > 999) {
                                    mainCarNum.setText("999+");
                                }
                            } else {
                                mainCarNum.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Binds the views with ButterKnife, records the map privacy consent, hides the zoom buttons
     * and forwards onCreate to the MapView with the saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The consent calls come before the map view's onCreate, so the SDK has them when the map
        // starts.
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        map.getMap().getUiSettings().setZoomControlsEnabled(false);
        map.onCreate(savedInstanceState);
    }

    /**
     * Last successful drive route; its start and target positions feed the overlay.
     */
    private DriveRouteResult mDriveRouteResult;

    /**
     * Map controller shared by the listeners from initView and by showluxian.
     */
    private AMap aMap;

    /**
     * Plans a driving route from ch to yh through tz and draws it; showorderdetail calls it with
     * the store, address and courier points. The search is asynchronous. The callback clears the
     * map, draws the first path when the code is 1000 and a path exists, then asks the server for
     * the courier distance and adds a marker at tz with that text. Any other code leaves the map
     * cleared.
     */
    private void showluxian(LatLonPoint ch, LatLonPoint yh, LatLonPoint tz) {
        if (map != null) {
            aMap = map.getMap();
            // Zoom 15 is only the starting view; zoomToSpan fits the route once it arrives.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));//调整缩放等级
        }
        // The search service consent is set before RouteSearch is created.
        ServiceSettings.updatePrivacyShow(getContext(), true, true);
        ServiceSettings.updatePrivacyAgree(getContext(), true);
        RouteSearch routeSearch = null;
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                }

                //驾车路线规划结果的回调方法
                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                    // Clearing first removes the previous route and marker, so repeated loads do
                    // not stack overlays.
                    aMap.clear();
                    if (errorCode == 1000) {
                        if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                            if (driveRouteResult.getPaths().size() > 0) {
                                mDriveRouteResult = driveRouteResult;
                                final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                        getContext(), aMap, drivePath,
                                        mDriveRouteResult.getStartPos(),
                                        mDriveRouteResult.getTargetPos(), null);
                                drivingRouteOverlay.setRouteWidth(15);
                                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                                // Removing before adding keeps one overlay from being drawn twice.
                                drivingRouteOverlay.removeFromMap();
                                drivingRouteOverlay.addToMap();
                                drivingRouteOverlay.zoomToSpan();
                                if (tz != null) {
                                    List<PoiItem> poiItems = new ArrayList<>();
                                    PoiItem poiItem = new PoiItem("111", tz, "222", "333");
                                    poiItems.add(poiItem);

                                    EasyHttp.get("/api/v1/order/distance")
                                            .baseUrl("https://api.shop.example/")
                                            .headers("token", (String) SPUtil.get("token", ""))
                                            .params("id", orderid)
                                            .writeTimeOut(30 * 1000)
                                            .readTimeOut(30 * 1000)
                                            .connectTimeout(30 * 1000)
                                            .syncRequest(false)//是否同步请求
                                            .accessToken(true)
                                            .retryDelay(500)//超时重试的延迟时间
                                            .addInterceptor(new ReceivedCookiesInterceptor())//这里备注读取cookies的拦截器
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
                                                        MarkerOptions markerOption = new MarkerOptions();
                                                        View view = View.inflate(getContext(), R.layout.custom_view, null);
                                                        TextView textView = view.findViewById(R.id.titless);
                                                        // An empty distance string labels the marker as
                                                        // arrived; otherwise the label is the distance
                                                        // prefix followed by the server's text.
                                                        if (orderDetailjuliBean.getData().getDistance().length() > 0) {
                                                            textView.setText("距离" + orderDetailjuliBean.getData().getDistance());
                                                        } else {
                                                            textView.setText("已到达");
                                                        }
                                                        // The inflated label view becomes the marker's icon,
                                                        // placed at the courier point tz.
                                                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                                                        markerOption.position(new LatLng(tz.getLatitude(), tz.getLongitude()))
                                                                .icon(bitmap);
                                                        aMap.addMarker(markerOption);
                                                    } catch (Exception e) {
                                                        Log.d("qqqqqqqasds33333333", e.getMessage());
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                    }
                }

                //步行路线规划结果的回调方法
                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

                }

                //骑行路线规划结果的回调方法
                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

                }
            });
        } catch (
                AMapException e) {
            e.printStackTrace();
        }
        // The courier point is the only waypoint; with tz null the route runs straight from ch to
        // yh.
        List<LatLonPoint> throughPointList = new ArrayList<>();
        if (tz != null) {
            throughPointList.add(tz);
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(ch, yh);
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, throughPointList, null, "");
        // The query uses drive mode 0 with no avoid areas or roads; its result arrives in
        // onDriveRouteSearched.
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initView, so events stop reaching a destroyed
        // page.
        EventBus.getDefault().unregister(this);
        if (map != null) {
            map.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    /**
     * Scans the installed app list for an exact package name and stops at the first match; the
     * packages listed depend on the package visibility the platform grants this app.
     */
    public static boolean isInstallApk(Context context, String packageName) {
        PackageManager pageManger = context.getPackageManager();
        List<PackageInfo> installedPackages = pageManger.getInstalledPackages(0);
        for (int i = 0; i < installedPackages.size(); i++) {
            if (installedPackages.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle.
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        map.setVisibility(View.INVISIBLE);
    }

    /**
     * Pickup time row, shown only for dispatch type 1 and filled with the delivery date string.
     */
    @BindView(R.id.zititime_tv)
    TextView zititimeTv;
    @BindView(R.id.zititime_round)
    RoundRelativeLayout zititimeRound;
    /**
     * Store contact row, shown for pickup orders past payment.
     */
    @BindView(R.id.lianxituanzhang_lin)
    LinearLayout lianxituanzhangLin;
    /**
     * Picks the progress list the map toggle uses: "tc" for same-city, "zt" for pickup, and empty
     * until a map section has been drawn.
     */
    String listtype = "";
    /**
     * Adapter over maplistbean, created in initView before the first load.
     */
    MapListAdapter mapListAdapter;
}
