/*
 * Builds the order-settlement screen's network calls and popup windows as static helpers that the
 * caller chains together. getCarOrderInfoData and getStoreAddressIndex post form requests with the
 * saved token and parse the JSON reply. They report the outcome through I_CallBack's onStart,
 * onError and onSuccess. The popup methods take parts of the parsed CarOrderBean or store list,
 * fill a CustomPopWindow layout, and hand the user's choice back through I_GetValue.
 * getLocalAddressType turns the address section of that bean into a numeric delivery mode, which
 * the caller passes back as address_type.
 */
package w2a.IxsaZa.cn.ui.order.model;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.callback.I_GetValue;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.order.adapter.CarOrderAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.CarordercouponAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.CaryouhuipopAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.NearstoreAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.NearstorepopAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.NoCarordercouponAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.TimeLeftAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.TimeRightAdapter;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderBean;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderNearBean;
import w2a.IxsaZa.cn.ui.order.bean.TimeBean;
import w2a.IxsaZa.cn.ui.order.pages.SearchfujinActivity;

public class OrderModel {

    /**
     * 结算页面数据接口
     */
    public static void getCarOrderInfoData(Context context, String address_id, String address_type, int coupon_id, final I_CallBack iCallBack) {
        EasyHttp.post("/api/v11/order/newcartOrder")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("token",(String) SPUtil.get("token",""))
                .params("addr_id",address_id)
                .params("addr_type",address_type)
                .params("coupon_id", coupon_id+"")
                .writeTimeOut(30000L) //写入超时
                .readTimeOut(30000L) //读取超时
                .connectTimeout(30000L) //连接超时
                .syncRequest(false) //是否同步请求
                .accessToken(true) //是否需要token
                .retryDelay(500) //重试延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // onStart is forwarded before the request runs, so the caller can show a
                    // loading state.
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack != null) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    // A reply counts as success only when its code is exactly 1; any other code
                    // passes the server's msg to onError. The try block also wraps the caller's
                    // onSuccess, so an exception thrown there is reported as a parse failure as
                    // well.
                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarOrderBean bean = FastJsonUtils.jsonToObject(s, CarOrderBean.class);
                            if (bean.getCode() == 1) {
                                CarOrderBean.DataBean data = bean.getData();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(data);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError(bean.getMsg().toString());
                                }
                            }
                        } catch (Exception e){
                            if (iCallBack != null) {
                                iCallBack.onError("数据解析失败！");
                            }
                            Log.e("TAG", "数据解析失败", e);
                        }
                    }
                });
    }

    /**
     * 超时提示
     */
    public static void messagePopup(Context context, String message,I_GetValue iGetValue) {
        View popView= LayoutInflater.from(context).inflate(R.layout.shixiaopop,null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .size(ScreenUtil.dip2px(context,300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    // Runs on every dismissal, whether from the button below or from anything else
                    // that closes the window. The caller therefore always gets exactly one
                    // getValue(null) per popup.
                    @Override
                    public void onDismiss() {
                        if (iGetValue != null) {
                            iGetValue.getValue(null);
                        }
                    }
                })
                .enableBackgroundDark(true)
                .create();
        mCustomPopWindow.showAtLocation(new View(context), Gravity.CENTER,0,0);
        TextView shixiao_tv=popView.findViewById(R.id.shixiao_tv);
        shixiao_tv.setText(message);
        popView.findViewById(R.id.zhidao_rela).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomPopWindow.dissmiss();
            }
        });
    }

    /**
     * 配送说明
     */
    public static void showDispatchrulesPopup(Context context,String dispatchrules) {
        View popView= LayoutInflater.from(context).inflate(R.layout.peisongbottompop,null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .size(  ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context)/2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        mCustomPopWindow.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        popView.findViewById(R.id.popclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
        TextView shuomingTv=popView.findViewById(R.id.shuomingpeisong);
        // Lets the TextView scroll on its own, so rules longer than half the screen can still be
        // read inside the fixed-height sheet.
        shuomingTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        shuomingTv.setText(dispatchrules);
    }

    /**
     * 显示商品的pop
     */
    public static void showGoodsPop(Context context,List<CarOrderBean.DataBean.GoodsBean> goodsBeanList) {
        View popView= LayoutInflater.from(context).inflate(R.layout.cargoodspop,null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .size(  ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context)/4*3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        mCustomPopWindow.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        TextView popTitle =popView.findViewById(R.id.youhuiquanpop_title);
        popTitle.setText("共"+goodsBeanList.size()+"件商品");
        RecyclerView recyclerView=popView.findViewById(R.id.youhuiquanpop_recy);
        LinearLayoutManager manager=new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        CarOrderAdapter carOrderAdapter=new CarOrderAdapter(goodsBeanList);
        recyclerView.setAdapter(carOrderAdapter);


        popView.findViewById(R.id.youhuiquanpop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomPopWindow.dissmiss();
            }
        });

    }

    /**
     * 获取附近门店
     */
    public static void getStoreAddressIndex(Context context,String lat,String lng,String address_id,final I_CallBack iCallBack) {
        EasyHttp.post("/api/v6/storeaddress/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("lat",lat)
                .params("lng",lng)
                .params("key","")
                .params("addressid",address_id)
                .writeTimeOut(30000L) //写入超时
                .readTimeOut(30000L) //读取超时
                .connectTimeout(30000L) //连接超时
                .syncRequest(false) //是否同步请求
                .accessToken(true) //是否需要token
                .retryDelay(500) //重试延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Unlike the other request, this converts the message with toString before
                        // passing it on.
                        if (iCallBack!=null) {
                            iCallBack.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarOrderNearBean bean = FastJsonUtils.jsonToObject(s, CarOrderNearBean.class);
                            if (bean.getCode() == 1) {
                                List<CarOrderNearBean.DataBean.ListBean> data = bean.getData().getList();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(data);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError(bean.getMsg().toString());
                                }
                            }
                        }  catch (Exception e){
                            if (iCallBack != null) {
                                iCallBack.onError("数据解析异常！");
                            }
                            Log.e("TAG", "数据解析异常", e);
                        }
                    }
                });
    }

    /**
     * 切换门店列表
     */
    public static void switchStoreAddressIndexPopup(Context mContext,String lat,String lng,String address_id, List<CarOrderNearBean.DataBean.ListBean> storeData, I_GetValue iGetValue) {
        View popView= LayoutInflater.from(mContext).inflate(R.layout.bianjinearstore2pop,null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popView)
                .size(  ScreenUtil.getScreenWidth(mContext), ScreenUtil.getScreenHeight(mContext)/4*3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        mCustomPopWindow.showAtLocation(new View(mContext), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        RecyclerView recyclerView=popView.findViewById(R.id.bianjinearstorepop_recy);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        NearstoreAdapter nearstoreAdapter=new NearstoreAdapter(storeData);
        recyclerView.setAdapter(nearstoreAdapter);
        nearstoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup is closed before the value is delivered, so the caller can open
                // another popup from getValue.
                mCustomPopWindow.dissmiss();
                if (iGetValue != null) {
                    iGetValue.getValue(position);
                }
            }
        });
        // The search field only opens the search screen and cannot be typed into here. It closes
        // this popup and passes on the same lat, lng and address id.
        popView.findViewById(R.id.searchlist_et).setOnClickListener(new View.OnClickListener() {
            //搜索
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
                Intent intent=new Intent(mContext, SearchfujinActivity.class);
                intent.putExtra("lat",lat);
                intent.putExtra("lng",lng);
                intent.putExtra("addressid",address_id);
                ((AppCompatActivity)mContext).startActivityForResult(intent, 0);
            }
        });
        popView.findViewById(R.id.bianjinearstorepop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomPopWindow.dissmiss();
            }
        });
    }


    /**
     * 打开优惠券Pop
     */
    public static void showSelectCouponsPop2(Context context, CarOrderBean.DataBean dataBean, I_GetValue iGetValue) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popup_coupons, null);
        TabLayout tab = view.findViewById(R.id.youhui_tab);
        ViewPager vp = view.findViewById(R.id.youhui_vp);
        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context)/4*3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        pop.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);

        String use_coupons = dataBean.getUse_coupons();//是否可以同享 on可 off 不可
        List<CarOrderBean.DataBean.CouponsBean> coupons = dataBean.getCoupons();//可用优惠券
        // Kept as a raw List because it is handed straight to NoCarordercouponAdapter. The coupon
        // list above and this list must both be non-null, because their sizes go into the tab
        // titles.
        List nocoupons = dataBean.getNocoupons();//不可用优惠券

        List<String> titles = new ArrayList<>();
        // The counts are part of the label, so three usable coupons show a count of 3 in the first
        // tab.
        titles.add("可用优惠券(" + coupons.size() + ")");
        titles.add("不可用优惠券(" + nocoupons.size() + ")");

        tab.addTab(tab.newTab().setText(titles.get(0)));
        tab.addTab(tab.newTab().setText(titles.get(1)));

        LayoutInflater inflater = LayoutInflater.from(context);
        List<View> lists = new ArrayList<>();
        View view1 = inflater.inflate(R.layout.layout_coupons, null);
        View view2 = inflater.inflate(R.layout.layout_coupons, null);

        RecyclerView recyclerView1 = view1.findViewById(R.id.item_recyclerView);
        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        CarordercouponAdapter couponsAdapter1 = new CarordercouponAdapter(coupons, use_coupons);
        recyclerView1.setAdapter(couponsAdapter1);
        // getEmptyView inflates a new view on each call, so each adapter gets its own empty view;
        // one View instance cannot sit in two parents.
        couponsAdapter1.setEmptyView(getEmptyView(context));

        RecyclerView recyclerView2 = view2.findViewById(R.id.item_recyclerView);
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        NoCarordercouponAdapter couponsAdapter2 = new NoCarordercouponAdapter(nocoupons,use_coupons);
        recyclerView2.setAdapter(couponsAdapter2);
        couponsAdapter2.setEmptyView(getEmptyView(context));

        lists.add(view1);
        lists.add(view2);
        // Page order in lists must match the titles order: index 0 is usable coupons and index 1
        // is unusable coupons.
        CaryouhuipopAdapter caryouhuipopAdapter=new CaryouhuipopAdapter(lists,titles);
        vp.setAdapter(caryouhuipopAdapter);
        tab.setupWithViewPager(vp);

        couponsAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the use button is handled; any other child view with click handling reaches
                // the default branch and is just logged.
                switch (view.getId()) {
                    case R.id.youhuiquan_shiyong:// 使用优惠券
                        // With "off" the popup stays open and only shows a toast. With "on" it
                        // closes and returns the coupon id. Any other value, including null, does
                        // nothing.
                        if ("off".equals(use_coupons)) {
                            ToastUtil.s("优惠券不能和满减活动同享");
                        } else if ("on".equals(use_coupons)) {
                            pop.dissmiss();

                            // position is the adapter row, taken as an index into coupons. This
                            // holds because couponsAdapter1 was built from that same list.
                            CarOrderBean.DataBean.CouponsBean couponsBean = coupons.get(position);
                            int id = couponsBean.getId();

                            if (iGetValue != null) {
                                iGetValue.getValue(id);
                            }
                        }
                        break;
                    default:
                        Log.e("TAG", "未定义的点击事件");
                        break;
                }
            }
        });

        view.findViewById(R.id.rules_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rules popup on top of this one; the coupon popup stays open.
                showCouponRules(context,dataBean.getRrules());
            }
        });

        view.findViewById(R.id.popup_close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dissmiss();
            }
        });
    }

    /**
     * Shows the coupon rules as HTML in a full-screen popup. The inner card is resized to 78% of
     * screen width and 45% of screen height.
     */
    public static void showCouponRules(Context context, String rules) {
        View view = LayoutInflater.from(context).inflate(R.layout.couponrulepop, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context))
                .enableBackgroundDark(true)
                .create();
        customPopWindow.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        RelativeLayout backRlay = view.findViewById(R.id.back_rela);
        backRlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        RoundRelativeLayout roundRelativeLayout = view.findViewById(R.id.noguan_round);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) roundRelativeLayout.getLayoutParams();
        // The division runs first and drops the remainder. A 1080px-wide screen gives 1080/100=10,
        // then 10*78=780, a little under an exact 78%.
        layoutParams.width = ScreenUtil.getScreenWidth(context) / 100 * 78;
        layoutParams.height = ScreenUtil.getScreenHeight(context) / 100 * 45;
        roundRelativeLayout.setLayoutParams(layoutParams);
        TextView rule_tv = view.findViewById(R.id.rule_tv);
        // The rules string is parsed as HTML, so tags in the server text become formatting.
        rule_tv.setText(Html.fromHtml(rules));
        RoundTextView youhuiquanpop_close = view.findViewById(R.id.youhuiquanpop_close);
        youhuiquanpop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        // This replaces the dismiss listener on the underlying PopupWindow. When the rules popup
        // closes it sets the host window's alpha to 0.7, so the page behind stays dimmed while the
        // coupon popup that opened it is still showing. The cast requires an AppCompatActivity
        // context.
        customPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((AppCompatActivity) context).getWindow().getAttributes();
                lp.alpha = 0.7f;
                ((AppCompatActivity) context).getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Returns a newly inflated view on every call; callers that need an empty view in several
     * places must call it once per place.
     */
    public static View getEmptyView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_empty_coupons, null);
    }

    /**
     * 不可配送提醒和取货的弹窗
     */
    public static void showbukepeisongpop(Context context,String msg) {
        // A null or zero-length message shows nothing; TextUtils.isEmpty is true for both.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        View view=LayoutInflater.from(context).inflate(R.layout.bukepopopop,null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(  ScreenUtil.getScreenWidth(context)-ScreenUtil.dip2px(context,90), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        // The text and click handler are set up before the window is shown, unlike most popups
        // here.
        TextView poptv=view.findViewById(R.id.poptv);
        poptv.setText(msg);
        view.findViewById(R.id.zhidao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomPopWindow.dissmiss();
            }
        });
        if (mCustomPopWindow!=null) {
            mCustomPopWindow.showAtLocation(new View(context), Gravity.CENTER,0,0);
        }
    }

    /**
     * 获取订单地址类型
     * 返回值：0 未设置地址或不可配送，1 配送，2/3 由首个地址（或默认自提点）的 spell_memberid 决定
     */
    public static int getLocalAddressType(CarOrderBean.DataBean.AddressBeanX addressX, List<CarOrderBean.DataBean.DefaultPickBean> default_pick) {
        int address_type = 0;//0：用户没设置过默认地址
        String types = addressX.getType();//address  代表用户设置过默认地址, 否则为门店  自提
        int inExpress = addressX.getInExpress();//1 同城达，0 不可配送
        int spell_memberid;
        List<CarOrderBean.DataBean.AddressBeanX.AddressBean> addressList = addressX.getAddress();
        if ("address".equals(types)) {
            if (inExpress == 0) {
                address_type = 0;
            } else {
                address_type = 1;
            }
        } else {//为门店
            // Only the first address is checked; later entries never affect the result.
            int size = addressList.size();
            if (size > 0) {//取第一个地址
                CarOrderBean.DataBean.AddressBeanX.AddressBean addressBean = addressList.get(0);
                spell_memberid = addressBean.getSpell_memberid();
                if (spell_memberid > 0) {
                    address_type = 2;
                } else {
                    address_type = 3;
                }
            } else {
                //没有地址时取默认自提点
                int size1 = default_pick.size();
                if (size1>0){
                    CarOrderBean.DataBean.DefaultPickBean defaultPickBean = default_pick.get(0);
                    spell_memberid = defaultPickBean.getSpell_memberid();
                    if (spell_memberid > 0) {
                        address_type = 2;
                    } else {
                        address_type = 3;
                    }
                }
            }
        }
        return address_type;
    }

    //送达时间
    public static void selectTimePop(Context mContext, CarOrderBean.DataBean dataBean, String localAddressType, I_GetValue iGetValue) {
        View popView= LayoutInflater.from(mContext).inflate(R.layout.songdapop,null);
        TextView title_tv=popView.findViewById(R.id.title_tv);
        ImageView songdaclose=popView.findViewById(R.id.songdaclose);
        RecyclerView left=popView.findViewById(R.id.songdazuorecy);
        RecyclerView right=popView.findViewById(R.id.songdayourecy);
        TextView save=popView.findViewById(R.id.songdasave);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                //显示的自定义布局
                .setView(popView)
                //设置宽高
                .size(  ScreenUtil.getScreenWidth(mContext),ViewGroup.LayoutParams.WRAP_CONTENT)
                //背景变暗
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        mCustomPopWindow.showAtLocation(new View(mContext), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        // A new list is filled from the bean, so a null source list leaves the picker empty rather
        // than failing.
        List<TimeBean> timeList = new ArrayList<>();
        if ("store".equals(localAddressType)) {
            title_tv.setText("请选择自提时间");
            List<TimeBean> store_time_list = dataBean.getStore_time_list();
            if (store_time_list!=null) {
                timeList.addAll(store_time_list);
            }
        } else {
            title_tv.setText("请选择送达时间");
            CarOrderBean.DataBean.AddressBeanX address = dataBean.getAddress();
            // On the delivery path dataBean.getAddress() must not be null, though its time list
            // may be.
            List<TimeBean> listTimes = address.getTimeList();
            if (listTimes!=null) {
                timeList.addAll(listTimes);
            }
        }
        left.setLayoutManager(new LinearLayoutManager(mContext));
        TimeLeftAdapter timeLeftAdapter=new TimeLeftAdapter(timeList);
        left.setAdapter(timeLeftAdapter);

        right.setLayoutManager(new LinearLayoutManager(mContext));
        // This same list object is given to TimeRightAdapter's constructor and later cleared and
        // refilled in place. Replacing it with a new list would leave the adapter showing the old
        // slots.
        List<String> rTimeList=new ArrayList<>();
        TimeRightAdapter timeRightAdapter=new TimeRightAdapter(rTimeList);
        right.setAdapter(timeRightAdapter);

        timeLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // initSelect marks the tapped day and returns its slots. A null return leaves the
                // right column and its selection unchanged.
                List<String> rTimes = timeLeftAdapter.initSelect(position);
                if (rTimes!=null) {
                    // The old slot selection is cleared first, so a slot from the previous day
                    // cannot be saved with the new day; slot 0 is then selected again.
                    timeRightAdapter.getSel().clear();
                    rTimeList.clear();
                    rTimeList.addAll(rTimes);
                    timeRightAdapter.initSelect(0);
                }
            }
        });
        timeRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timeRightAdapter.initSelect(position);
            }
        });
        //更新右边数据
        if (timeList.size()>0) {
            // Preselects the first day and its first slot before any tap, so save always finds a
            // left selection when there is any time data.
            List<String> rTimes = timeLeftAdapter.initSelect(0);
            if (rTimes!=null) {
                rTimeList.addAll(rTimes);
                timeRightAdapter.initSelect(0);
            }
        }
        songdaclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both selections are read when save is tapped, not stored as they change, so they
                // match what was last tapped.
                List<TimeBean> leftSels = timeLeftAdapter.getSel();
                List rightSels = timeRightAdapter.getSel();
                // This empty check comes before leftSels.get(0); with no time data nothing was
                // ever selected, and reading index 0 would throw.
                if (timeList.size()==0){
                    ToastUtil.s("暂无时间数据");
                    return;
                }
                // A day with no slots is returned as the day text alone, with no trailing space.
                if (rightSels.size()>0) {
                    if (iGetValue!=null) {
                        iGetValue.getValue(leftSels.get(0).getDay()+" "+(String) rightSels.get(0));
                    }
                } else {
                    if (iGetValue!=null) {
                        iGetValue.getValue(leftSels.get(0).getDay());
                    }
                }

                mCustomPopWindow.dissmiss();
            }
        });
    }

    //门店信息弹窗  不可配送的时候
    public static void noAddressPop(Context mContext,List<CarOrderNearBean.DataBean.ListBean> addressData, I_GetValue iGetValue) {
        if (addressData==null||addressData.size()==0) {
            return;
        }
        View popView= LayoutInflater.from(mContext).inflate(R.layout.nearstorepop,null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popView)
                .size(  ScreenUtil.getScreenWidth(mContext)/10*8, ScreenUtil.getScreenHeight(mContext)/2)
                .enableBackgroundDark(true)
                .create();
        RecyclerView rv =popView.findViewById(R.id.bianjinearstorepop_recy);
        NearstorepopAdapter nearstorepopAdapter=new NearstorepopAdapter(addressData);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(nearstorepopAdapter);
        nearstorepopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCustomPopWindow.dissmiss();
                if (iGetValue!=null) {
                    iGetValue.getValue(addressData.get(position));
                }
            }
        });
        ((ImageView)popView.findViewById(R.id.bianjinearstorepop_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomPopWindow.dissmiss();
            }
        });
        if (mCustomPopWindow!=null) {
            mCustomPopWindow.showAtLocation(new View(mContext), Gravity.CENTER,0,0);
        }
    }

}
