/*
 * Looks up the views of the target activity's layout by resource id, assigns each one to a field
 * of that activity, and sends clicks on eighteen of them to the activity's single onClick method.
 * The constructor does all the lookups and listener wiring in one pass, and unbind later undoes
 * both. Between those two calls the activity may use its bound fields freely. The private View
 * fields are the only state shared between the two steps: they let unbind find the views whose
 * listeners it must remove after the activity's own fields are already null.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.view.MyListview;

/**
 * Implements the library's Unbinder so the activity can keep one handle and drop every view
 * reference and click listener in a single call. A new instance binds at construction, so each
 * object covers one bind and unbind cycle.
 */
public class OrderdetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between the constructor and unbind. Setting it to null marks the binding
     * as cleared, and unbind checks that to reject a second call.
     */
    private OrderdetailActivity target;

    /**
     * Each of these eighteen fields keeps a clickable view that received a listener in the
     * constructor, so unbind can still reach it after the matching activity field has been nulled.
     * Views that get no listener are not kept here.
     */
    private View quxiaodingdanView;
    private View xiugaisongdashijianView;
    private View shanchudingdanView;
    private View zaicigoumaiView;
    private View tixingfahuoView;
    private View fukuanView;
    private View woyaoquhuoView;
    private View querenshouhuoView;
    private View pingjiaView;
    private View shenqingshouhouView;
    private View chulizhongView;
    private View orderdetailCloseView;
    private View wuliuMoreRelaView;
    private View orderdetailMoreRelaView;
    private View orderdetailMapRelaView;
    private View lookwuliuView;
    private View mLayoutLeftView;
    private View yijujueView;

    /**
     * Uses the window's decor view as the search root, so any view anywhere in the window can be
     * found. The activity's content must already be set, or the first required lookup throws
     * IllegalStateException and no field is bound.
     */
    public OrderdetailActivity_ViewBinding(OrderdetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because every anonymous click listener below captures it.
     * Lookups run in order, so if one fails, the fields assigned before it stay set and the later
     * ones stay unassigned.
     */
    public OrderdetailActivity_ViewBinding(final OrderdetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id and casts the result. If the view is
        // missing or has another class, it throws IllegalStateException, and the quoted
        // description names the field in the message. Every id bound here must therefore exist in
        // the layout with a compatible type.
        target.claimgoodsRecy = Utils.findRequiredViewAsType(source, R.id.claimgoods_recy, "field 'claimgoodsRecy'", RecyclerView.class);
        target.claimgoodsPeisongfs = Utils.findRequiredViewAsType(source, R.id.claimgoods_peisongfs, "field 'claimgoodsPeisongfs'", TextView.class);
        target.claimgoodsYuyuetime = Utils.findRequiredViewAsType(source, R.id.claimgoods_yuyuetime, "field 'claimgoodsYuyuetime'", TextView.class);
        target.claimgoodsAddress = Utils.findRequiredViewAsType(source, R.id.claimgoods_address, "field 'claimgoodsAddress'", TextView.class);
        target.claimgoodsPhone = Utils.findRequiredViewAsType(source, R.id.claimgoods_phone, "field 'claimgoodsPhone'", TextView.class);
        target.claimgoodsOedersn = Utils.findRequiredViewAsType(source, R.id.claimgoods_oedersn, "field 'claimgoodsOedersn'", TextView.class);
        target.claimgoodsXiadantime = Utils.findRequiredViewAsType(source, R.id.claimgoods_xiadantime, "field 'claimgoodsXiadantime'", TextView.class);
        target.claimgoodsPaytime = Utils.findRequiredViewAsType(source, R.id.claimgoods_paytime, "field 'claimgoodsPaytime'", TextView.class);
        target.claimgoodsShoutime = Utils.findRequiredViewAsType(source, R.id.claimgoods_shoutime, "field 'claimgoodsShoutime'", TextView.class);
        target.orderdetailTitle = Utils.findRequiredViewAsType(source, R.id.orderdetail_title, "field 'orderdetailTitle'", RelativeLayout.class);
        target.orderdetailTitleTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_title_tv, "field 'orderdetailTitleTv'", TextView.class);
        target.orderdetailFutitleTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_futitle_tv, "field 'orderdetailFutitleTv'", TextView.class);
        // A clickable view is bound in two steps. findRequiredView fetches it as a plain View, and
        // castView then checks its class. The description names both the field and the onClick
        // method, so a failure points at the binding that needs the view.
        View view = Utils.findRequiredView(source, R.id.quxiaodingdan, "field 'quxiaodingdan' and method 'onClick'");
        target.quxiaodingdan = Utils.castView(view, R.id.quxiaodingdan, "field 'quxiaodingdan'", RoundTextView.class);
        // The uncast view is saved here as well as in the target field, because unbind needs a
        // reference that survives nulling the target's fields.
        quxiaodingdanView = view;
        // With the debouncing listener, once one such click is handled, further clicks are ignored
        // until the main thread processes its next message, so a fast double tap triggers onClick
        // only once. Every handler passes on the clicked view, so onClick has to tell the buttons
        // apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local variable view is reused for each clickable view, so each block must reassign
        // it before saving or casting; copying a block without its findRequiredView line would
        // bind the previous view again.
        view = Utils.findRequiredView(source, R.id.xiugaisongdashijian, "field 'xiugaisongdashijian' and method 'onClick'");
        target.xiugaisongdashijian = Utils.castView(view, R.id.xiugaisongdashijian, "field 'xiugaisongdashijian'", RoundTextView.class);
        xiugaisongdashijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shanchudingdan, "field 'shanchudingdan' and method 'onClick'");
        target.shanchudingdan = Utils.castView(view, R.id.shanchudingdan, "field 'shanchudingdan'", RoundTextView.class);
        shanchudingdanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same find, cast, save and listen sequence as above. Changing the field's declared type
        // in the activity without changing the class passed to castView makes binding fail at
        // runtime, not at compile time.
        view = Utils.findRequiredView(source, R.id.zaicigoumai, "field 'zaicigoumai' and method 'onClick'");
        target.zaicigoumai = Utils.castView(view, R.id.zaicigoumai, "field 'zaicigoumai'", RoundTextView.class);
        zaicigoumaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tixingfahuo, "field 'tixingfahuo' and method 'onClick'");
        target.tixingfahuo = Utils.castView(view, R.id.tixingfahuo, "field 'tixingfahuo'", RoundTextView.class);
        tixingfahuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Forwarded to the same onClick as every other button here; no argument other than the
        // view says which button was pressed.
        view = Utils.findRequiredView(source, R.id.fukuan, "field 'fukuan' and method 'onClick'");
        target.fukuan = Utils.castView(view, R.id.fukuan, "field 'fukuan'", RoundTextView.class);
        fukuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.woyaoquhuo, "field 'woyaoquhuo' and method 'onClick'");
        target.woyaoquhuo = Utils.castView(view, R.id.woyaoquhuo, "field 'woyaoquhuo'", RoundTextView.class);
        woyaoquhuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.querenshouhuo, "field 'querenshouhuo' and method 'onClick'");
        target.querenshouhuo = Utils.castView(view, R.id.querenshouhuo, "field 'querenshouhuo'", RoundTextView.class);
        querenshouhuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pingjia, "field 'pingjia' and method 'onClick'");
        target.pingjia = Utils.castView(view, R.id.pingjia, "field 'pingjia'", RoundTextView.class);
        pingjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shenqingshouhou, "field 'shenqingshouhou' and method 'onClick'");
        target.shenqingshouhou = Utils.castView(view, R.id.shenqingshouhou, "field 'shenqingshouhou'", RoundTextView.class);
        shenqingshouhouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last of the consecutive button bindings. Each one adds a saved field and a matching pair
        // of lines in unbind, and the three places must stay in step.
        view = Utils.findRequiredView(source, R.id.chulizhong, "field 'chulizhong' and method 'onClick'");
        target.chulizhong = Utils.castView(view, R.id.chulizhong, "field 'chulizhong'", RoundTextView.class);
        chulizhongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound with a type check but no listener, unlike the buttons around it, so clicks on this
        // view are not sent to onClick by this class.
        target.chongxinshenqing = Utils.findRequiredViewAsType(source, R.id.chongxinshenqing, "field 'chongxinshenqing'", RoundTextView.class);
        // An ImageView that gets the same debounced listener as the text buttons. castView only
        // requires the view to be an ImageView or a subclass of it.
        view = Utils.findRequiredView(source, R.id.orderdetail_close, "field 'orderdetailClose' and method 'onClick'");
        target.orderdetailClose = Utils.castView(view, R.id.orderdetail_close, "field 'orderdetailClose'", ImageView.class);
        orderdetailCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These price text views are bound for display only and get no listeners.
        target.carorderGoodsprice = Utils.findRequiredViewAsType(source, R.id.carorder_goodsprice, "field 'carorderGoodsprice'", TextView.class);
        target.carorderHuiyuanprice = Utils.findRequiredViewAsType(source, R.id.carorder_huiyuanprice, "field 'carorderHuiyuanprice'", TextView.class);
        target.carorderManjianprice = Utils.findRequiredViewAsType(source, R.id.carorder_manjianprice, "field 'carorderManjianprice'", TextView.class);
        target.carorderCouponprice = Utils.findRequiredViewAsType(source, R.id.carorder_couponprice, "field 'carorderCouponprice'", TextView.class);
        target.carorderPeisongprice = Utils.findRequiredViewAsType(source, R.id.carorder_peisongprice, "field 'carorderPeisongprice'", TextView.class);
        target.carorderYingfuprice = Utils.findRequiredViewAsType(source, R.id.carorder_yingfuprice, "field 'carorderYingfuprice'", TextView.class);
        target.orderdetailShouhuo = Utils.findRequiredViewAsType(source, R.id.orderdetail_shouhuo, "field 'orderdetailShouhuo'", RelativeLayout.class);
        target.orderdetailFapiao = Utils.findRequiredViewAsType(source, R.id.orderdetail_fapiao, "field 'orderdetailFapiao'", TextView.class);
        target.erweimaImg = Utils.findRequiredViewAsType(source, R.id.erweima_img, "field 'erweimaImg'", ImageView.class);
        target.claimgoodsQuhuocode = Utils.findRequiredViewAsType(source, R.id.claimgoods_quhuocode, "field 'claimgoodsQuhuocode'", TextView.class);
        target.orderdetailQuhuoRela = Utils.findRequiredViewAsType(source, R.id.orderdetail_quhuo_rela, "field 'orderdetailQuhuoRela'", RelativeLayout.class);
        // The map view is only assigned here. This class calls none of its lifecycle methods, so
        // any such calls have to come from the activity.
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.tongchengTop = Utils.findRequiredViewAsType(source, R.id.tongcheng_top, "field 'tongchengTop'", LinearLayout.class);
        // Cast to the custom MyListview type, so the layout must declare that class or a subclass
        // of it for this id, or binding throws.
        target.wuliuList = Utils.findRequiredViewAsType(source, R.id.wuliu_list, "field 'wuliuList'", MyListview.class);
        target.wuliuNoRela = Utils.findRequiredViewAsType(source, R.id.wuliu_no_rela, "field 'wuliuNoRela'", RelativeLayout.class);
        target.wuliuMoreTv = Utils.findRequiredViewAsType(source, R.id.wuliu_more_tv, "field 'wuliuMoreTv'", TextView.class);
        // This container is clickable, while the text view bound just before it and the image
        // bound later for the same section are not given listeners.
        view = Utils.findRequiredView(source, R.id.wuliu_more_rela, "field 'wuliuMoreRela' and method 'onClick'");
        target.wuliuMoreRela = Utils.castView(view, R.id.wuliu_more_rela, "field 'wuliuMoreRela'", RelativeLayout.class);
        wuliuMoreRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.orderdetailWuliuLin = Utils.findRequiredViewAsType(source, R.id.orderdetail_wuliu_lin, "field 'orderdetailWuliuLin'", LinearLayout.class);
        // Another clickable container. Its text and image children are bound separately, at this
        // line's neighbour and further down, without listeners.
        view = Utils.findRequiredView(source, R.id.orderdetail_more_rela, "field 'orderdetailMoreRela' and method 'onClick'");
        target.orderdetailMoreRela = Utils.castView(view, R.id.orderdetail_more_rela, "field 'orderdetailMoreRela'", RelativeLayout.class);
        orderdetailMoreRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.orderdetailMoreTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_more_tv, "field 'orderdetailMoreTv'", TextView.class);
        // The scroll view is bound as the androidx NestedScrollView type, so a plain ScrollView
        // with this id would fail the cast.
        target.orderdetailScrollview = Utils.findRequiredViewAsType(source, R.id.orderdetail_scrollview, "field 'orderdetailScrollview'", NestedScrollView.class);
        target.orderdetailMaprecy = Utils.findRequiredViewAsType(source, R.id.orderdetail_maprecy, "field 'orderdetailMaprecy'", RecyclerView.class);
        target.orderdetailMapTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_map_tv, "field 'orderdetailMapTv'", TextView.class);
        // Clickable container. The map image bound further down under its own id gets no listener
        // of its own.
        view = Utils.findRequiredView(source, R.id.orderdetail_map_rela, "field 'orderdetailMapRela' and method 'onClick'");
        target.orderdetailMapRela = Utils.castView(view, R.id.orderdetail_map_rela, "field 'orderdetailMapRela'", RelativeLayout.class);
        orderdetailMapRelaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.orderdetailZhuangtaiImg = Utils.findRequiredViewAsType(source, R.id.orderdetail_zhuangtai_img, "field 'orderdetailZhuangtaiImg'", ImageView.class);
        // Requires the third-party CircleImageView class for this id; any other image view type
        // makes the cast fail.
        target.peisonghead = Utils.findRequiredViewAsType(source, R.id.peisonghead, "field 'peisonghead'", CircleImageView.class);
        target.peisongname = Utils.findRequiredViewAsType(source, R.id.peisongname, "field 'peisongname'", TextView.class);
        // These five image views are bound one by one, each under its own id. All five must be
        // present, even if the activity shows fewer.
        target.peisongxing1 = Utils.findRequiredViewAsType(source, R.id.peisongxing1, "field 'peisongxing1'", ImageView.class);
        target.peisongxing2 = Utils.findRequiredViewAsType(source, R.id.peisongxing2, "field 'peisongxing2'", ImageView.class);
        target.peisongxing3 = Utils.findRequiredViewAsType(source, R.id.peisongxing3, "field 'peisongxing3'", ImageView.class);
        target.peisongxing4 = Utils.findRequiredViewAsType(source, R.id.peisongxing4, "field 'peisongxing4'", ImageView.class);
        target.peisongxing5 = Utils.findRequiredViewAsType(source, R.id.peisongxing5, "field 'peisongxing5'", ImageView.class);
        target.imgphonecall = Utils.findRequiredViewAsType(source, R.id.imgphonecall, "field 'imgphonecall'", ImageView.class);
        // Bound as the rounded layout type from the flyco library, so the cast depends on the
        // layout using that class.
        target.peisongRela = Utils.findRequiredViewAsType(source, R.id.peisong_rela, "field 'peisongRela'", RoundRelativeLayout.class);
        target.claimgoodsBeizhuTv = Utils.findRequiredViewAsType(source, R.id.claimgoods_beizhu_tv, "field 'claimgoodsBeizhuTv'", TextView.class);
        target.orderdetailBeizhu = Utils.findRequiredViewAsType(source, R.id.orderdetail_beizhu, "field 'orderdetailBeizhu'", RelativeLayout.class);
        target.searchlistCar = Utils.findRequiredViewAsType(source, R.id.searchlist_car, "field 'searchlistCar'", ImageView.class);
        target.mainCarNum = Utils.findRequiredViewAsType(source, R.id.main_car_num, "field 'mainCarNum'", RoundTextView.class);
        target.carRecy = Utils.findRequiredViewAsType(source, R.id.car_recy, "field 'carRecy'", RelativeLayout.class);
        target.carorderZhekouprice = Utils.findRequiredViewAsType(source, R.id.carorder_zhekouprice, "field 'carorderZhekouprice'", TextView.class);
        target.orderdetailRela = Utils.findRequiredViewAsType(source, R.id.orderdetail_rela, "field 'orderdetailRela'", RelativeLayout.class);
        target.carorderZhuanshuprice = Utils.findRequiredViewAsType(source, R.id.carorder_zhuanshuprice, "field 'carorderZhuanshuprice'", TextView.class);
        target.zhuanshuzhekou = Utils.findRequiredViewAsType(source, R.id.zhuanshuzhekou, "field 'zhuanshuzhekou'", TextView.class);
        target.zhuanshurela = Utils.findRequiredViewAsType(source, R.id.zhuanshurela, "field 'zhuanshurela'", RelativeLayout.class);
        target.huiyuanwai = Utils.findRequiredViewAsType(source, R.id.huiyuanwai, "field 'huiyuanwai'", RelativeLayout.class);
        target.manjianwai = Utils.findRequiredViewAsType(source, R.id.manjianwai, "field 'manjianwai'", RelativeLayout.class);
        target.youhuiquanwai = Utils.findRequiredViewAsType(source, R.id.youhuiquanwai, "field 'youhuiquanwai'", RelativeLayout.class);
        target.zhekouwai = Utils.findRequiredViewAsType(source, R.id.zhekouwai, "field 'zhekouwai'", RelativeLayout.class);
        // Clickable view added among display-only fields; it still goes to the shared onClick.
        view = Utils.findRequiredView(source, R.id.lookwuliu, "field 'lookwuliu' and method 'onClick'");
        target.lookwuliu = Utils.castView(view, R.id.lookwuliu, "field 'lookwuliu'", RoundTextView.class);
        lookwuliuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // An ImageView bound as clickable. Its id resource name keeps the m prefix used for the
        // field.
        view = Utils.findRequiredView(source, R.id.mLayoutLeft, "field 'mLayoutLeft' and method 'onClick'");
        target.mLayoutLeft = Utils.castView(view, R.id.mLayoutLeft, "field 'mLayoutLeft'", ImageView.class);
        mLayoutLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.orderdetailTop = Utils.findRequiredViewAsType(source, R.id.orderdetail_top, "field 'orderdetailTop'", RelativeLayout.class);
        target.orderdetailBottom = Utils.findRequiredViewAsType(source, R.id.orderdetail_bottom, "field 'orderdetailBottom'", RelativeLayout.class);
        target.claimgoodsZhifu = Utils.findRequiredViewAsType(source, R.id.claimgoods_zhifu, "field 'claimgoodsZhifu'", TextView.class);
        target.orderdetailZhifu = Utils.findRequiredViewAsType(source, R.id.orderdetail_zhifu, "field 'orderdetailZhifu'", RelativeLayout.class);
        target.zhifushijianRela = Utils.findRequiredViewAsType(source, R.id.zhifushijian_rela, "field 'zhifushijianRela'", RelativeLayout.class);
        // The countdown widget is only bound here. Starting it and reacting when it finishes are
        // not handled in this class.
        target.daojishi = Utils.findRequiredViewAsType(source, R.id.daojishi, "field 'daojishi'", CountdownView.class);
        // Last clickable binding. It has a saved field and a listener-removal pair in unbind like
        // the others.
        view = Utils.findRequiredView(source, R.id.yijujue, "field 'yijujue' and method 'onClick'");
        target.yijujue = Utils.castView(view, R.id.yijujue, "field 'yijujue'", RoundTextView.class);
        yijujueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.putongaddRound = Utils.findRequiredViewAsType(source, R.id.putongadd_round, "field 'putongaddRound'", RoundLinearLayout.class);
        target.zitiaddShouhuoren = Utils.findRequiredViewAsType(source, R.id.zitiadd_shouhuoren, "field 'zitiaddShouhuoren'", TextView.class);
        target.zitiaddRound = Utils.findRequiredViewAsType(source, R.id.zitiadd_round, "field 'zitiaddRound'", RoundLinearLayout.class);
        target.zitiaddZitidian = Utils.findRequiredViewAsType(source, R.id.zitiadd_zitidian, "field 'zitiaddZitidian'", TextView.class);
        target.zitiaddDizhi = Utils.findRequiredViewAsType(source, R.id.zitiadd_dizhi, "field 'zitiaddDizhi'", TextView.class);
        target.lianxituanzhangLin = Utils.findRequiredViewAsType(source, R.id.lianxituanzhang_lin, "field 'lianxituanzhangLin'", LinearLayout.class);
        target.zitiaddDaohang = Utils.findRequiredViewAsType(source, R.id.zitiadd_daohang, "field 'zitiaddDaohang'", LinearLayout.class);
        target.zititimeTv = Utils.findRequiredViewAsType(source, R.id.zititime_tv, "field 'zititimeTv'", TextView.class);
        target.zititimeRound = Utils.findRequiredViewAsType(source, R.id.zititime_round, "field 'zititimeRound'", RoundRelativeLayout.class);
        target.wuliuMoreImg = Utils.findRequiredViewAsType(source, R.id.wuliu_more_img, "field 'wuliuMoreImg'", ImageView.class);
        target.worderdetailMapImg = Utils.findRequiredViewAsType(source, R.id.worderdetail_map_img, "field 'worderdetailMapImg'", ImageView.class);
        target.orderdetailMoreImg = Utils.findRequiredViewAsType(source, R.id.orderdetail_more_img, "field 'orderdetailMoreImg'", ImageView.class);
        // Uses findRequiredView without a cast, so the field accepts any View type, but the view
        // must still exist.
        target.full_cut_price_deduct_layout = Utils.findRequiredView(source, R.id.full_cut_price_deduct_layout, "field 'full_cut_price_deduct_layout'");
        // Final lookup. If any earlier lookup threw, this field is never assigned.
        target.full_cut_price_deduct_tv = Utils.findRequiredViewAsType(source, R.id.full_cut_price_deduct_tv, "field 'full_cut_price_deduct_tv'", TextView.class);
    }

    /**
     * Releases everything bound in the constructor. It is meant to be called once per binding,
     * typically when the activity is torn down.
     */
    @Override
    public void unbind() {
        OrderdetailActivity target = this.target;
        // A second call fails fast instead of silently nulling fields on an activity that may have
        // been bound again by a new instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling below, so the cleared state is recorded first. The
        // local copy keeps the activity reachable for the rest of this method.
        this.target = null;

        // Nulls every bound field, including the clickable ones, so the activity stops holding
        // view references. Code that reads these fields after unbind gets a NullPointerException.
        target.claimgoodsRecy = null;
        target.claimgoodsPeisongfs = null;
        target.claimgoodsYuyuetime = null;
        target.claimgoodsAddress = null;
        target.claimgoodsPhone = null;
        target.claimgoodsOedersn = null;
        target.claimgoodsXiadantime = null;
        target.claimgoodsPaytime = null;
        target.claimgoodsShoutime = null;
        target.orderdetailTitle = null;
        target.orderdetailTitleTv = null;
        target.orderdetailFutitleTv = null;
        target.quxiaodingdan = null;
        target.xiugaisongdashijian = null;
        target.shanchudingdan = null;
        target.zaicigoumai = null;
        target.tixingfahuo = null;
        target.fukuan = null;
        target.woyaoquhuo = null;
        target.querenshouhuo = null;
        target.pingjia = null;
        target.shenqingshouhou = null;
        target.chulizhong = null;
        target.chongxinshenqing = null;
        target.orderdetailClose = null;
        target.carorderGoodsprice = null;
        target.carorderHuiyuanprice = null;
        target.carorderManjianprice = null;
        target.carorderCouponprice = null;
        target.carorderPeisongprice = null;
        target.carorderYingfuprice = null;
        target.orderdetailShouhuo = null;
        target.orderdetailFapiao = null;
        target.erweimaImg = null;
        target.claimgoodsQuhuocode = null;
        target.orderdetailQuhuoRela = null;
        // Only the reference is dropped here; nothing is done to the map view itself.
        target.map = null;
        target.tongchengTop = null;
        target.wuliuList = null;
        target.wuliuNoRela = null;
        target.wuliuMoreTv = null;
        target.wuliuMoreRela = null;
        target.orderdetailWuliuLin = null;
        target.orderdetailMoreRela = null;
        target.orderdetailMoreTv = null;
        target.orderdetailScrollview = null;
        target.orderdetailMaprecy = null;
        target.orderdetailMapTv = null;
        target.orderdetailMapRela = null;
        target.orderdetailZhuangtaiImg = null;
        target.peisonghead = null;
        target.peisongname = null;
        target.peisongxing1 = null;
        target.peisongxing2 = null;
        target.peisongxing3 = null;
        target.peisongxing4 = null;
        target.peisongxing5 = null;
        target.imgphonecall = null;
        target.peisongRela = null;
        target.claimgoodsBeizhuTv = null;
        target.orderdetailBeizhu = null;
        target.searchlistCar = null;
        target.mainCarNum = null;
        target.carRecy = null;
        target.carorderZhekouprice = null;
        target.orderdetailRela = null;
        target.carorderZhuanshuprice = null;
        target.zhuanshuzhekou = null;
        target.zhuanshurela = null;
        target.huiyuanwai = null;
        target.manjianwai = null;
        target.youhuiquanwai = null;
        target.zhekouwai = null;
        target.lookwuliu = null;
        target.mLayoutLeft = null;
        target.orderdetailTop = null;
        target.orderdetailBottom = null;
        target.claimgoodsZhifu = null;
        target.orderdetailZhifu = null;
        target.zhifushijianRela = null;
        // Likewise, only the field is cleared; the countdown widget is not stopped by this method.
        target.daojishi = null;
        target.yijujue = null;
        target.putongaddRound = null;
        target.zitiaddShouhuoren = null;
        target.zitiaddRound = null;
        target.zitiaddZitidian = null;
        target.zitiaddDizhi = null;
        target.lianxituanzhangLin = null;
        target.zitiaddDaohang = null;
        target.zititimeTv = null;
        target.zititimeRound = null;
        target.wuliuMoreImg = null;
        target.worderdetailMapImg = null;
        target.orderdetailMoreImg = null;
        target.full_cut_price_deduct_layout = null;
        target.full_cut_price_deduct_tv = null;

        // Listeners are removed through the saved private fields, because the matching target
        // fields are already null by this point. Setting the listener to null drops the anonymous
        // handler, which holds the activity, so the view no longer keeps the activity reachable.
        quxiaodingdanView.setOnClickListener(null);
        quxiaodingdanView = null;
        xiugaisongdashijianView.setOnClickListener(null);
        xiugaisongdashijianView = null;
        shanchudingdanView.setOnClickListener(null);
        shanchudingdanView = null;
        zaicigoumaiView.setOnClickListener(null);
        zaicigoumaiView = null;
        tixingfahuoView.setOnClickListener(null);
        tixingfahuoView = null;
        fukuanView.setOnClickListener(null);
        fukuanView = null;
        woyaoquhuoView.setOnClickListener(null);
        woyaoquhuoView = null;
        querenshouhuoView.setOnClickListener(null);
        querenshouhuoView = null;
        pingjiaView.setOnClickListener(null);
        pingjiaView = null;
        shenqingshouhouView.setOnClickListener(null);
        shenqingshouhouView = null;
        chulizhongView.setOnClickListener(null);
        chulizhongView = null;
        orderdetailCloseView.setOnClickListener(null);
        orderdetailCloseView = null;
        wuliuMoreRelaView.setOnClickListener(null);
        wuliuMoreRelaView = null;
        orderdetailMoreRelaView.setOnClickListener(null);
        orderdetailMoreRelaView = null;
        orderdetailMapRelaView.setOnClickListener(null);
        orderdetailMapRelaView = null;
        lookwuliuView.setOnClickListener(null);
        lookwuliuView = null;
        mLayoutLeftView.setOnClickListener(null);
        mLayoutLeftView = null;
        // The last saved view is handled like the rest. After this, the binding object holds no
        // views, no listeners and no target.
        yijujueView.setOnClickListener(null);
        yijujueView = null;
    }
}
