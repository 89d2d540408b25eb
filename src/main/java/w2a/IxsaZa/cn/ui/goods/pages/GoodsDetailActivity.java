package w2a.IxsaZa.cn.ui.goods.pages;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.jzvd.JZVideoPlayerStandard;
import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.google.gson.Gson;
import com.moor.imkf.lib.socket.websocket.util.ThreadUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ExitApplication;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.baiCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.yuredaocount;
import w2a.IxsaZa.cn.ui.bean.GoodGiftBean;
import w2a.IxsaZa.cn.ui.goods.adapter.DuomaiAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.GiftAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.GonggongAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.HuodongAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.LvpopAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.MaisongAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.MaisongpopAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.ManzengAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.PingjiaAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.SubtitleAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.YouhuiAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.YouhuiquanAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;
import w2a.IxsaZa.cn.ui.goods.bean.FullReductionItemBean;
import w2a.IxsaZa.cn.ui.goods.bean.GonggongBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodslunboBean;
import w2a.IxsaZa.cn.ui.goods.bean.HuodongBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.bean.LQyouhuiquanBean;
import w2a.IxsaZa.cn.ui.goods.bean.NokucunmsgBean;
import w2a.IxsaZa.cn.ui.goods.bean.PingjiaBean;
import w2a.IxsaZa.cn.ui.goods.bean.ShoucangBean;
import w2a.IxsaZa.cn.ui.goods.bean.YouhuiquanBean;
import w2a.IxsaZa.cn.ui.goods.model.GoodsModel;
import w2a.IxsaZa.cn.ui.goods.view.AddCartView;
import w2a.IxsaZa.cn.ui.goods.view.BuyMoreView;
import w2a.IxsaZa.cn.ui.goods.view.PhotoShowDialog;
import w2a.IxsaZa.cn.ui.main.adapter.CarzhekouAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.FourthxiaAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.JiFenGoodsDetailTypesAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;
import w2a.IxsaZa.cn.ui.main.bean.VideoMultyItem;
import w2a.IxsaZa.cn.ui.main.model.FifModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.ParentRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.mylike.bean.Likequxaiobean;
import w2a.IxsaZa.cn.ui.shoppingcart.dialogs.FullReductionDialog;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

/**
 * Goods detail screen. Nearly every view is injected by ButterKnife; the remaining fields hold
 * list data, adapters and popup windows, and start as shown here until assigned.
 */
public class GoodsDetailActivity extends ToolbarActivity {

    @BindView(R.id.back_rela)
    RelativeLayout backRela;
    @BindView(R.id.yure_time)
    yuredaocount yureTime;
    @BindView(R.id.xinyure_kairela)
    RelativeLayout xinyureKairela;
    @BindView(R.id.kaiqiang_money)
    TextView kaiqiangMoney;
    @BindView(R.id.kaiqiang_time)
    TextView kaiqiangTime;
    @BindView(R.id.kaiqiang_tixing)
    RoundTextView kaiqiangTixing;
    @BindView(R.id.xinyure_weikairela)
    RelativeLayout xinyureWeikairela;
    @BindView(R.id.jindu_tv)
    TextView jinduTv;
    @BindView(R.id.jindu_round)
    RoundRelativeLayout jinduRound;
    @BindView(R.id.yishou_tv)
    TextView yishouTv;
    @BindView(R.id.rure_jijiangtv)
    TextView rureJijiangtv;
    @BindView(R.id.lunbo_head)
    CircleImageView lunboHead;
    @BindView(R.id.lunbo_tv)
    TextView lunboTv;
    @BindView(R.id.lunbo_round)
    RoundRelativeLayout lunboRound;
    @BindView(R.id.imgzuoshang)
    ImageView imgzuoshang;
    @BindView(R.id.imgzuoxia)
    ImageView imgzuoxia;
    @BindView(R.id.imgyoushang)
    ImageView imgyoushang;
    @BindView(R.id.imgyouxia)
    ImageView imgyouxia;
    @BindView(R.id.goods_zhong_lin)
    LinearLayout goodsZhongLin;
    @BindView(R.id.zhekou_recy)
    NoTouchRecyclerView zhekouRecy;
    @BindView(R.id.title_lin)
    LinearLayout titleLin;
    /**
     * This field is bound to zhekou_recy2, not zhekou_recy; the name does not follow the id.
     */
    @BindView(R.id.zhekou_recy2)
    NoTouchRecyclerView zhekouRecy_Top;
    @BindView(R.id.yure_rela)
    RelativeLayout yureRela;
    @BindView(R.id.shangpin_tv)
    TextView shangpinTv;
    @BindView(R.id.goodsdetail_title_tv)
    TagTextView goodsdetailTitleTv;
    @BindView(R.id.tuijian_tv)
    TextView tuijianTv;
    @BindView(R.id.goodsdetail_tuijian_lin)
    LinearLayout goodsdetailTuijianLin;
    @BindView(R.id.goodsdetail_price)
    TextView goodsdetailPrice;
    @BindView(R.id.jiage_cang)
    TextView jiageCang;
    @BindView(R.id.jiage_xian)
    LinearLayout jiageXian;
    @BindView(R.id.yure_money)
    TextView yureMoney;
    @BindView(R.id.miaoshaoldmoney)
    TextView miaoshaoldmoney;
    @BindView(R.id.miaoshamoney)
    TextView miaoshamoney;
    @BindView(R.id.miaosha_tixing_lin)
    LinearLayout miaoshaTixingLin;
    @BindView(R.id.xianshihui)
    RoundTextView xianshihui;
    @BindView(R.id.xianshi_time)
    baiCountDownTimerView xianshiTime;
    @BindView(R.id.newyurejindu_round)
    RoundRelativeLayout newyurejinduRound;
    @BindView(R.id.newyure_money)
    TextView newyureMoney;
    @BindView(R.id.newyure_yuanmoney)
    TextView newyureYuanmoney;
    @BindView(R.id.goodsdetail_pingjianum_tv)
    TextView goodsdetailPingjianumTv;
    @BindView(R.id.pingjia_tv)
    TextView pingjiaTv;
    @BindView(R.id.haopinglv_tv)
    TextView haopinglvTv;
    @BindView(R.id.goodsdetail_pingjiarecy)
    RecyclerView goodsdetailPingjiarecy;
    /**
     * This field is bound to goodsdetailpingjia_lin; the name does not follow the id.
     */
    @BindView(R.id.goodsdetailpingjia_lin)
    LinearLayout pingjiaLin;
    @BindView(R.id.haopinglin)
    LinearLayout haopinglin;
    @BindView(R.id.xiangqing_tv)
    TextView xiangqingTv;
    @BindView(R.id.goodsdetail_huibiao)
    TextView goodsdetailHuibiao;
    @BindView(R.id.goodsdetail_zhuanxiang)
    ImageView goodsdetailZhuanxiang;
    @BindView(R.id.goodsdetail_miaoshu2)
    TextView goodsdetailMiaoshu2;
    @BindView(R.id.goodsdetail_lianmeng)
    ImageView goodsdetailLianmeng;
    @BindView(R.id.lianmengv_round)
    RoundLinearLayout lianmengvRound;
    @BindView(R.id.lianmengv_tv)
    TextView lianmengvTv;
    @BindView(R.id.jinbao)
    ImageView jinbao;
    @BindView(R.id.goodsdetail_miaoshu)
    TextView goodsdetailMiaoshu;
    @BindView(R.id.goodsdetail_qudao)
    ImageView goodsdetailQudao;
    @BindView(R.id.goodsdetail_scroll)
    NestedScrollView goodsdetailScroll;
    @BindView(R.id.goodsdetail_web)
    MyWebView goodsdetailWeb;
    @BindView(R.id.goodsdetail_changyong_img)
    ImageView goodsdetailChangyongImg;
    @BindView(R.id.goodsdetail_cy_lin)
    LinearLayout goodsdetailCyLin;
    @BindView(R.id.goodsdetail_carnum)
    RoundTextView goodsdetailCarnum;
    @BindView(R.id.goodsdetail_joincar)
    RoundTextView goodsdetailJoincar;
    @BindView(R.id.goodsdetail_kefu)
    LinearLayout goodsdetailKefu;
    @BindView(R.id.goodsdetail_car_rela)
    RelativeLayout goodsdetailCarRela;
    @BindView(R.id.xiajia_rela)
    RelativeLayout xiajiaRela;
    @BindView(R.id.wumiaosha_lin)
    LinearLayout wumiaoshaLin;
    /**
     * Declared as a plain View, so the layout may use any view type for this id without breaking
     * the binding cast.
     */
    @BindView(R.id.bottom_rela)
    View bottomRela;
    @BindView(R.id.goodsdetail_lv_recy)
    RecyclerView goodsdetailLvRecy;
    @BindView(R.id.goodsdetail_duomai_recy)
    ParentRecyclerView goodsdetailDuomaiRecy;
    @BindView(R.id.goodsdetailcailike_smart)
    SmartRefreshLayout goodsdetailcailikeSmart;
    @BindView(R.id.maisong_lin)
    LinearLayout maisongLin;
    @BindView(R.id.maisongrecy)
    RecyclerView maisongrecy;
    @BindView(R.id.goodsdetailzanwu_rela)
    RelativeLayout goodsdetailzanwuRela;
    @BindView(R.id.goodsdetail_manzeng_rela)
    RelativeLayout goodsdetailManzengRela;
    @BindView(R.id.goodsdetail_manzeng_recy)
    ParentRecyclerView goodsdetailManzengRecy;
    @BindView(R.id.goodsdetail_youhuiquan_rela)
    RelativeLayout goodsdetailYouhuiquanRela;
    @BindView(R.id.goodsdetail_youhuiquan_recy)
    ParentRecyclerView goodsdetailYouhuiquanRecy;
    @BindView(R.id.youhui_lin)
    LinearLayout youhuiLin;
    @BindView(R.id.goodsdetail_lookmore)
    LinearLayout goodsdetailLookmore;
    @BindView(R.id.goodsdetail_gonggong_recy)
    RecyclerView goodsdetailGonggongRecy;
    @BindView(R.id.goodsdetail_guige_round)
    RoundRelativeLayout goodsdetailGuigeRound;
    @BindView(R.id.goodsdetail_guigerecy)
    RecyclerView goodsdetailGuigerecy;
    @BindView(R.id.peisong_rela)
    RelativeLayout peisongRela;
    @BindView(R.id.goods_detail_banner)
    RecyclerView goodsDetailBanner;
    @BindView(R.id.yure_zhijiang)
    RoundTextView yureZhijiang;
    @BindView(R.id.goodsmanjian_rela)
    RelativeLayout goodsmanjianRela;
    @BindView(R.id.goodsdetail_huaxian)
    TextView goodsdetailHuaxian;
    @BindView(R.id.goodsdetail_miaosha_rela)
    RelativeLayout goodsdetailMiaoshaRela;
    @BindView(R.id.goodsdetail_huodong_rela)
    RelativeLayout goodsdetailHuodongRela;
    @BindView(R.id.goodsdetail_time)
    TextView goodsdetailTime;
    @BindView(R.id.kuaidi_lin)
    LinearLayout kuaidiLin;
    @BindView(R.id.kuaiditv)
    TextView kuaiditv;
    @BindView(R.id.kuaidiqian)
    TextView kuaidiqian;
    @BindView(R.id.kuaidimudidi)
    TextView kuaidimudidi;
    @BindView(R.id.kuaidishijian)
    TextView kuaidishijian;
    /**
     * Not injected. It stays null until assigned in code.
     */
    private Timer timer;
    @BindView(R.id.goodsdetail)
    RelativeLayout goodsdetail;
    @BindView(R.id.addCartView)
    AddCartView addCartView;
    @BindView(R.id.buyMoreView)
    BuyMoreView buyMoreView;
    @BindView(R.id.goodsdetail_title)
    RelativeLayout goodsdetailTitle;

    private String goods_detail_url;
    /**
     * Null until a detail object is assigned; anything that reads it earlier must handle null.
     */
    GoodDetailBean goodDetailBean = null;
    private Broccoli broccoli;
    /**
     * The lists are created when the activity is constructed, so they start empty and non-null and
     * can be iterated or added to before any data arrives.
     */
    List<FirstlvBean> firstlvBeans = new ArrayList<>();
    Firstlvadapter firstlvadapter;
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    List<GDguigeBean> gDguigeBeanspop = new ArrayList<>();
    GDguigeAdapter gDguigeAdapter;
    GonggongAdapter gonggongAdapter;
    HuodongAdapter huodongAdapter;
    ManzengAdapter manzengAdapter;
    YouhuiAdapter youhuiAdapter;
    PingjiaAdapter pingjiaAdapter;
    List<PingjiaBean.DataBean.ListBean> pingjialist = new ArrayList<>();
    private List<CailikeBean.DataBean.ListBean> cailikelist = new ArrayList<>();
    MaisongAdapter maisongAdapter;
    private CustomPopWindow guigepopRecharge;
    private CustomPopWindow lvRecharge;
    private CustomPopWindow youhuiquanRecharge;
    private CustomPopWindow manzengRecharge;
    private CustomPopWindow maisongRecharge;
    private CustomPopWindow huodongRecharge;
    private CustomPopWindow subtitlepopRecharge;
    private FullReductionItemBean fullReductionBean;
    private String use;
    private String notice;
    private int hgid;
    private String fav;
    private int optionid;

    /**
     * Unlike the lists around it, this starts null.
     */
    private List<GoodslunboBean.DataBean> data;
    private DuomaiAdapter duomaiAdapter;
    private FourthxiaAdapter fourthxiaAdapter;
    private int position;

    private CarzhekouAdapter topcarzhekouAdapter;
    List<VideoMultyItem> bannerList = new ArrayList<>();
    @BindView(R.id.recylergoodsdetail)
    RecyclerView recylergoodsdetail;
    private JiFenGoodsDetailTypesAdapter multiAdapter;

    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.goodsduomai_rela)
    RelativeLayout goodsduomaiRela;
    int page = 1;

    private float alpha;
    int guigeid = 0;
    int guigeidpop = 0;
    @BindView(R.id.goodsdetail_back)
    ImageView goodsdetailBack;
    @BindView(R.id.manjianshang)
    TextView manjianshang;
    @BindView(R.id.manjianxia)
    TextView manjianxia;
    @BindView(R.id.manjiantip)
    RoundTextView manjiantip;

    List<YouhuiquanBean.DataBean.ListBean> youhuiquanlist = new ArrayList<>();
    List<HuodongBean> huodonglist = new ArrayList<>();
    List<YouhuiquanBean.DataBean.ListBean> youhuilist = new ArrayList<>();
    List<GoodDetailBean.DataBean.GiftBean> manzenglist = new ArrayList<>();
    List<String> gonggonglist = new ArrayList<>();
    int comfrom = 0;
    private List<GoodDetailBean.DataBean.ParamsBean> params = new ArrayList<>();
    List<ItemPromotionBean> zhekou = new ArrayList<>();
    List<String> duomailist = new ArrayList<>();
    private String rule_title = "";
    private List<GoodDetailBean.DataBean.EnoughgiftBean.GiftBeanX> rulegift = new ArrayList<>();
    private List<String> rules = new ArrayList<>();
    private int iskucun = 0;
    private int goodsid;
    int iskucunpop = 0;
    private int goodsstatus = 1;
    int countnum = 0;
    /**
     * Unlike the lists around it, this starts null, so it must be checked or assigned before it is
     * iterated.
     */
    private List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice;
    private List<GoodDetailBean.DataBean.EnoughgiftMultiNewBean> maisonglist = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first. The views that bind looks up must already be in the activity's window, and
        // nothing in this method sets the content view itself.
        super.onCreate(savedInstanceState);
        // Looks up every @BindView id in the current window content. This must come after the
        // layout is in place, or every required binding fails.
        ButterKnife.bind(this);
        // These ids are already bound above. Each lookup fetches the same view again by id and
        // overwrites the field. Every cast must match the view type declared in the layout, or it
        // throws ClassCastException.
        goodsdetailTitleTv = (TagTextView) findViewById(R.id.goodsdetail_title_tv);
        goodsdetailPrice = (TextView) findViewById(R.id.goodsdetail_price);
        goodsdetailMiaoshu = (TextView) findViewById(R.id.goodsdetail_miaoshu);
        goodsdetailWeb = (MyWebView) findViewById(R.id.goodsdetail_web);
        goodsdetailChangyongImg = (ImageView) findViewById(R.id.goodsdetail_changyong_img);
        goodsdetailCarnum = (RoundTextView) findViewById(R.id.goodsdetail_carnum);
        goodsdetailzanwuRela = (RelativeLayout) findViewById(R.id.goodsdetailzanwu_rela);
        goodsdetailPingjianumTv = (TextView) findViewById(R.id.goodsdetail_pingjianum_tv);
    }

    @OnClick({R.id.xiangqing_tv, R.id.pingjia_tv,
            R.id.tuijian_tv, R.id.shangpin_tv, R.id.goodsdetail_back, R.id.goodsdetail_youhuiquan_rela,
            R.id.goodsdetail_manzeng_rela, R.id.goodsdetail_cy_lin, R.id.goodsdetail_car_rela,
            R.id.goodsdetail_joincar, R.id.kaiqiang_tixing, R.id.goodsdetail_kefu, R.id.maisongmore_rela
            , R.id.goodsduomai_rela, R.id.goodsdetail_lookmore, R.id.back_rela, R.id.buyMoreView, R.id.manjianshang})
    public void onClick(View view) {
        // Every action below runs only when MainModel.isFastClick() returns false; a click that it
        // flags is dropped with no feedback.
        if (!MainModel.isFastClick()) {
            switch (view.getId()) {
                case R.id.back_rela:
                    finish();
                    break;
                case R.id.buyMoreView:
                    // Reads goodDetailBean, which starts as null, so this button needs the detail
                    // data loaded first.
                    GoodsModel.showBuyMorePopup(GoodsDetailActivity.this,goodDetailBean.getData().getId(),
                            goodDetailBean.getData().getFull_cut_price(),
                            new I_CallBack() {
                                @Override
                                public void onStart() {
                                    getBaseActivity().showProgressDialog();
                                }

                                @Override
                                public void onError(String error_message) {
                                    getBaseActivity().hideProgressDialog();
                                    ToastUtil.s(error_message);
                                }

                                @Override
                                public void onSuccess(Object obj) {
                                    getBaseActivity().hideProgressDialog();
                                    JoincarBean joincarBean = (JoincarBean) obj;
                                    ToastUtil.s(joincarBean.getMsg());


                                    // Same follow-up as a single add: reload this page, then post
                                    // event 2 so other screens can refresh.
                                    showdata();
                                    EventBus.getDefault()
                                            .post(new MessageEvent(2, "商品详情页面"));
                                }
                            });
                    break;

                case R.id.goodsdetail_back:
                    finish();
                    break;

                case R.id.goodsdetail_youhuiquan_rela:
                    // 券弹窗
                    showyouhuiquanpop();
                    break;
                case R.id.goodsdetail_manzeng_rela:
                    showmanzengpop();
                    break;
                case R.id.goodsduomai_rela:
                    showmanzengpop();
                    break;
                case R.id.goodsdetail_cy_lin:
                    boolean isAdd = false;
                    // Any value of use other than "on" sends isuse=1 (add); only "on" sends
                    // isuse=0 (remove).
                    if (!use.equals("on")) {
                        isAdd = true;
                    } else {
                        isAdd = false;
                    }
                    EasyHttp.post("/api/uselist/toggle").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                            params("id", ""+goodsid).params("isuse", ""+(isAdd?1:0)).
                            writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)
                            .retryDelay(500)//重试延时
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                // A request error shows the log-in prompt when no token is stored,
                                // otherwise the error message.
                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(GoodsDetailActivity.this, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        // Errors while parsing are swallowed, so a malformed reply
                                        // changes nothing and shows nothing.
                                        ShoucangBean shoucangBean = FastJsonUtils.jsonToObject(s, ShoucangBean.class);
                                        if (shoucangBean.getCode() == 1) {
                                            EventBus.getDefault().post(new MessageEvent(4, "joincar"));
                                            // The local state and the icon change only after the
                                            // server returns code 1, so a refused toggle leaves
                                            // both as they were.
                                            if (use.equals("off")) {
                                                //表明此时没有收藏，我希望去收藏
                                                use = "on";
                                                Glide.with(GoodsDetailActivity.this).load(R.mipmap._icon_tab_third_select).into(goodsdetailChangyongImg);
                                            } else {
                                                use = "off";
                                                Glide.with(GoodsDetailActivity.this).load(R.mipmap._icon_tab_third_default).into(goodsdetailChangyongImg);
                                            }
                                        } else {
                                            Toast.makeText(GoodsDetailActivity.this, shoucangBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });
                    break;
                case R.id.goodsdetail_car_rela:
                    // 去购物车
                    JZVideoPlayerStandard.releaseAllVideos();
                    // Event 50 is posted whether or not the user is logged in.
                    EventBus.getDefault().post(new MessageEvent(50, "joincar"));
                    String cartToken = (String) SPUtil.get("token", "");
                    // A non-empty stored token counts as logged in; otherwise the token is reset
                    // to "" and the login screen opens.
                    if (cartToken.length() > 0) {
                        MyRouter.getInstance()
                                .withString("jumppage", "fourth")
                                .navigation(GoodsDetailActivity.this, MainActivity.class, true);
                    } else {
                        SPUtil.put("token", "");
                        MyRouter.getInstance()
                                .navigation(getContext(), LoginActivity.class, false);
                        ExitApplication.getInstance().guanbi(GoodsDetailActivity.this);
                    }
                    break;
                case R.id.goodsdetail_joincar:
                    // With goodsstatus at 0 the button does not add to cart; it posts the
                    // product's category in event 1 and opens the main screen instead.
                    if (goodsstatus == 0) {
                        String token = (String) SPUtil.get("token", "");
                        if (token.length() > 0) {
                            EventBus.getDefault().post(new MessageEvent(1, goodDetailBean.getData().getPcate()));
                            MyRouter.getInstance()
                                    .navigation(getContext(), MainActivity.class, true);
                        } else {
                            SPUtil.put("token", "");

                            MyRouter.getInstance()
                                    .navigation(getContext(), LoginActivity.class, false);
                            ExitApplication.getInstance().guanbi(GoodsDetailActivity.this);
                        }
                    } else {
                        String token = (String) SPUtil.get("token", "");
                        // With iskucun at 0 the item is never added; the server is asked for a
                        // restock tip, which is shown as a toast.
                        if (iskucun == 0) {
                            // 如果无库存去显示无货的相关提示
                            EasyHttp.post("/api/v2/goods/arriveTips").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                                    params("id", ""+goodsid).params("optionid", ""+guigeid).
                                    writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                                    .syncRequest(false)//是否同步请求
                                    .accessToken(true)
                                    .retryDelay(500)//重试延时
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            try {
                                                NokucunmsgBean nokucunmsgBean = FastJsonUtils.jsonToObject(s, NokucunmsgBean.class);
                                                if (nokucunmsgBean.getCode() == 1) {
                                                    Toast.makeText(GoodsDetailActivity.this, nokucunmsgBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(GoodsDetailActivity.this, nokucunmsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }

                                            } catch (Exception e) {
                                                Toast.makeText(GoodsDetailActivity.this, "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                        } else {
                            // Shown only on the real add path; the stock-tip path never shows or
                            // hides it.
                            getBaseActivity().showProgressDialog();
                            // Always adds a quantity of 1 with the current option id and source
                            // code; guigeid and comfrom are sent as they stand, 0 by default.
                            EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                                    params("id", ""+goodsid).params("total", "1").params("optionid", ""+guigeid).
                                    params("comfrom", ""+comfrom).
                                    writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                                    .syncRequest(false)//是否同步请求
                                    .accessToken(true)
                                    .retryDelay(500)//重试延时
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            getBaseActivity().hideProgressDialog();
                                            Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            // The dialog is hidden before parsing, so it closes
                                            // even when the response cannot be read.
                                            getBaseActivity().hideProgressDialog();
                                            // Parsing, the fly-to-cart animation, the refresh and
                                            // the event share one try block, so a failure at any
                                            // step skips the steps after it with no message.
                                            try {
                                                JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                if (joincarBean.getCode() == 1) {
                                                    // Uses the first thumbnail as the image that flies
                                                    // into the cart; this needs getThumb_url() to hold
                                                    // at least one entry.
                                                    String jpurl = goodDetailBean.getData().getThumb_url().get(0);
                                                    BezierShopCarModule bezierCurveAnimationView = new BezierShopCarModule(
                                                            (ViewGroup) getActivity().findViewById(R.id.goodsdetail)
                                                            , getActivity().findViewById(R.id.goodsdetail_guigerecy)
                                                            , getActivity().findViewById(R.id.goodsdetail_car_rela)
                                                    );

                                                    //在这里调用贝塞尔的下落方法传递相关参数
                                                    bezierCurveAnimationView.bezierCurveAnimation(getContext(),
                                                            800
                                                            , jpurl
                                                            , goodsdetailCarRela.getWidth()
                                                            , goodsdetailCarRela.getHeight());

                                                    // 加购成功后重新加载数据
                                                    showdata();
                                                    EventBus.getDefault()
                                                            .post(new MessageEvent(2, "商品详情页面"));
                                                } else {
                                                    Toast.makeText(GoodsDetailActivity.this, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }

                                            } catch (Exception e) {

                                            }
                                        }
                                    });
                        }
                    }

                    break;
                case R.id.kaiqiang_tixing:
                    String tixingToken = (String) SPUtil.get("token", "");
                    if (tixingToken.length() > 0) {
                        // Mode 2 is sent only when notice is "on"; any other value sends mode 1.
                        if (notice.equals("on")) {
                            // 本次的操作是取消提醒
                            tixing(2, hgid);
                        } else {
                            tixing(1, hgid);
                        }
                    } else {
                        // Unlike the cart paths, this screen stays open behind the login screen.
                        SPUtil.put("token", "");
                        JZVideoPlayerStandard.releaseAllVideos();
                        MyRouter.getInstance()
                                .navigation(getContext(), LoginActivity.class, false);
                    }
                    break;
                case R.id.goodsdetail_kefu:
                    // 点击客服，先检查有没有登录
                    String kefuToken = (String) SPUtil.get("token", "");
                    if (kefuToken.length() > 0) {
                        List<String> permissionList = new ArrayList<>();
                        // From API 33 the three media permissions replace the storage pair;
                        // camera, phone state and microphone are asked on every version.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                            permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
                            permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
                        } else {
                            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        permissionList.add(Manifest.permission.CAMERA);
                        permissionList.add(Manifest.permission.READ_PHONE_STATE);
                        permissionList.add(Manifest.permission.RECORD_AUDIO);
                        FifModel.XXPermissionsUtils(getActivity(), "权限说明：", "青禾商城获取电话权限、访问照片、视频、音频、麦克风权限和其他文件权限，用以与客服在线电话在线沟通联系，发送图片，发送语音等场景使用！", permissionList, new FifModel.I_XXPermissionsUtils() {
                            @Override
                            public void onGranted(int i) {
                                // The chat SDK starts only after the permissions are granted; a
                                // cancel does nothing.
                                AppUtils.initSdkChat();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        Toast.makeText(GoodsDetailActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.goodsdetail_lookmore:
                    // 去看评价
                    JZVideoPlayerStandard.releaseAllVideos();
                    MyRouter.getInstance()
                            .withInt("goodsid", goodsid)
                            .navigation(GoodsDetailActivity.this, PingjiaActivity.class, false);
                    break;
                case R.id.maisongmore_rela:
                    // 跳详情链接
                    if (goodDetailBean.getData().getOther_title_url().trim().length() > 0) {
                        String token = (String) SPUtil.get("token", "");
                        if (token.length() > 0) {
                            JZVideoPlayerStandard.releaseAllVideos();
                            //跳行业页
                            MyRouter.getInstance()
                                    .withString("token", token)
                                    .withString("link", goodDetailBean.getData().getOther_title_url().trim())
                                    .navigation(getContext(), HangyeActivity.class, false);
                        }
                    }
                    break;
                case R.id.manjianshang:
                    // 满减弹窗，需先登录
                    String manjianToken = (String) SPUtil.get("token", "");
                    // Returning here has the same effect as break, since nothing follows the
                    // switch.
                    if (manjianToken.length() == 0) {
                        ToastUtil.s("请先登录");
                        return;
                    }
                    FullReductionDialog.newInstance(fullReductionBean)
                            .show(getSupportFragmentManager(), "FullReductionDialog");
                    break;
                case R.id.pingjia_tv:
                    float y = pingjiaLin.getY();
                    // Scrolls to 200 px above the section, e.g. a section at y = 1500 scrolls to
                    // 1300; a section nearer than 200 px to the top gives a negative target.
                    goodsdetailScroll.scrollTo(0, (int) y - 200);
                    // Choosing a lower tab forces the bar fully opaque, while the labels keep the
                    // current alpha; the chosen label turns green and the rest black.
                    titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));//透明度，rgb
                    // 通过修改透明度和rgb，切换标签字体的颜色
                    pingjiaTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                    shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));

                    break;
                case R.id.shangpin_tv:
                    // Going back to the top makes the bar and all four labels fully transparent,
                    // the reverse of the other three tabs.
                    goodsdetailScroll.scrollTo(0, 0);
                    titleLin.setBackgroundColor(Color.argb(0, 255, 255, 255));//透明度，rgb
                    // 通过修改透明度和rgb，切换标签字体的颜色
                    shangpinTv.setTextColor(Color.argb(0, 60, 117, 28));
                    pingjiaTv.setTextColor(Color.argb(0, 255, 255, 255));
                    xiangqingTv.setTextColor(Color.argb(0, 255, 255, 255));
                    tuijianTv.setTextColor(Color.argb(0, 255, 255, 255));

                    break;
                case R.id.tuijian_tv:
                    float y2 = goodsdetailTuijianLin.getY();
                    goodsdetailScroll.scrollTo(0, (int) y2 - 200);
                    titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));//透明度，rgb
                    // 通过修改透明度和rgb，切换标签字体的颜色
                    tuijianTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                    shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));

                    break;
                case R.id.xiangqing_tv:
                    float y3 = goodsdetailWeb.getY();
                    goodsdetailScroll.scrollTo(0, (int) y3 - 200);
                    titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));//透明度，rgb
                    // 通过修改透明度和rgb，切换标签字体的颜色
                    xiangqingTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                    shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));

                    break;
            }
        }
    }

    /**
     * Asks the server to turn the restock reminder on (status 1) or off (any other value) for
     * item hgid. The button only changes after the server answers with code 1.
     */
    private void tixing(int status, int hgid) {
        EasyHttp.post("/api/v1/hour/notice")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", "")).params("hgid", hgid + "")
                .params("status", status + "")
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

                    }

                    @Override
                    public void onSuccess(String s) {
                        Likequxaiobean likequxaiobean = null;
                        try {
                            likequxaiobean = FastJsonUtils.jsonToObject(s, Likequxaiobean.class);
                            if (likequxaiobean.getCode() == 1) {
                                RoundViewDelegate delegate = kaiqiangTixing.getDelegate();
                                // Both branches post event code 7 with text like "on 3" or "off
                                // 3": the new state, a space, then the position field, so
                                // listeners can find the matching row.
                                if (status == 1) {
                                    notice = "on";
                                    delegate.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                    kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                    kaiqiangTixing.setText("取消提醒");
                                    EventBus.getDefault().post(new MessageEvent(7, (notice + " " + position)));
                                } else {
                                    notice = "off";
                                    delegate.setBackgroundColor(Color.parseColor("#FC420A"));
                                    kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                    kaiqiangTixing.setText("提醒");
                                    EventBus.getDefault().post(new MessageEvent(7, (notice + " " + position)));

                                }
                            } else {
                                Toast.makeText(GoodsDetailActivity.this, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            if (likequxaiobean != null) {
                                Toast.makeText(GoodsDetailActivity.this, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }


                    }
                });

    }

    /**
     * Precondition: goodDetailBean and its gift list must already be loaded. The field starts as
     * null, so calling this earlier throws.
     */
    private void showmanzengpop() {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.manzengpop, null);
        manzengRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(this), (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7)) //显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView manzengrecy = contentView.findViewById(R.id.manzengpop_recy);

        List<GoodGiftBean> goodGiftBeanList = new ArrayList<>();
        List<GoodDetailBean.DataBean.GiftBean> gift = goodDetailBean.getData().getGift();
        for (int i = 0; i < gift.size(); i++) {
            List<GoodDetailBean.DataBean.GiftBean.GoodsBean> goods = gift.get(i).getGoods();
            List<GoodGiftBean.GoodsBean> giftGoodsBeans = new ArrayList();
            for (int j = 0; j < goods.size(); j++) {
                GoodGiftBean.GoodsBean goodsBean = new GoodGiftBean.GoodsBean(goods.get(j).getId(), goods.get(j).getTitle(), goods.get(j).getThumb(), goods.get(j).getPrice(), goods.get(j).getTotal(), goods.get(j).getOptiontitle(), goods.get(j).getStatus());

                giftGoodsBeans.add(goodsBean);
            }
            // Groups from the server's gift list are tagged type 0. The rule group below is tagged
            // type 1.
            goodGiftBeanList.add(new GoodGiftBean(gift.get(i).getTitle(), giftGoodsBeans, 0));
        }

        // The rule group is added only when at least one rule text exists. Its items come from
        // rulegift even if that list is empty.
        if (rules.size() > 0 && rules.toString() != null && rules.toString().trim().length() > 0) {
            List<GoodGiftBean.GoodsBean> ruleGoodsBeans = new ArrayList();
            for (int j = 0; j < rulegift.size(); j++) {
                // Rule gifts always show a price of "0.00" and a quantity of 1, whatever the
                // server sent for them.
                GoodGiftBean.GoodsBean goodsBean = new GoodGiftBean.GoodsBean(rulegift.get(j).getGoodsid(), rulegift.get(j).getTitle(), rulegift.get(j).getThumb(), "0.00", 1, rulegift.get(j).getOptiontitle(), rulegift.get(j).getStatus());

                ruleGoodsBeans.add(goodsBean);
            }
            StringBuffer buffer = new StringBuffer();
            // Each rule is followed by one space, so ["A", "B"] becomes the title "A B ", with a
            // trailing space.
            for (int i = 0; i < rules.size(); i++) {
                buffer.append(rules.get(i) + " ");
            }
            goodGiftBeanList.add(new GoodGiftBean(buffer.toString(), ruleGoodsBeans, 1));
        }

        GiftAdapter giftAdapter = new GiftAdapter(goodGiftBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {//创建布局管理
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        manzengrecy.setLayoutManager(layoutManager);
        manzengrecy.setAdapter(giftAdapter);
        ((ImageView) contentView.findViewById(R.id.manzengpop_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refers to the field assigned above, so it closes the popup built in this call.
                manzengRecharge.dissmiss();
            }
        });
        if (manzengRecharge != null) {
            manzengRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * The popup opens right away with whatever coupons are already in youhuiquanlist. The request
     * further down refreshes the list while the popup is open.
     */
    private void showyouhuiquanpop() {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.cargoodspop, null);
        youhuiquanRecharge = new CustomPopWindow
                .PopupWindowBuilder(this)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(this), (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7)) //显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        ((TextView) contentView.findViewById(R.id.youhuiquanpop_title)).setText("选择优惠券");
        RecyclerView manzengrecy = contentView.findViewById(R.id.youhuiquanpop_recy);
        // The adapter wraps the shared youhuiquanlist field itself. Later updates must change that
        // list in place; assigning a new list would leave the adapter showing the old one.
        YouhuiquanAdapter youhuiquanAdapter = new YouhuiquanAdapter(youhuiquanlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {//创建布局管理
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        manzengrecy.setLayoutManager(layoutManager);
        manzengrecy.setAdapter(youhuiquanAdapter);

        youhuiquanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.youhuiquan_lingqu:
                        // Claims coupon cid. A success toast shows the server's confirm text; a
                        // failure shows its msg.
                        EasyHttp.post("/api/coupon/pay")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("cid", youhuiquanlist.get(position).getId() + "")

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

                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        Log.d("dataaaa", s);

                                        try {
                                            LQyouhuiquanBean lQyouhuiquanBean = FastJsonUtils.jsonToObject(s, LQyouhuiquanBean.class);
                                            if (lQyouhuiquanBean.getCode() == 1) {
                                                Toast.makeText(GoodsDetailActivity.this, lQyouhuiquanBean.getData().getConfirm_text(), Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(GoodsDetailActivity.this, lQyouhuiquanBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {

                                        }


                                    }
                                });
                        break;
                }

            }
        });


        EasyHttp.post("/api/coupon/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("gid", goodsid + "")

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

                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);


                        try {
                            YouhuiquanBean youhuiquanBean = FastJsonUtils.jsonToObject(s, YouhuiquanBean.class);
                            // Clearing and refilling the same list keeps the adapter's reference
                            // valid, so notifyDataSetChanged redraws the popup with the new
                            // coupons.
                            youhuiquanlist.clear();
                            youhuiquanlist.addAll(youhuiquanBean.getData().getList());
                            youhuiquanAdapter.notifyDataSetChanged();


                        } catch (Exception e) {

                        }


                    }
                });


        ((ImageView) contentView.findViewById(R.id.youhuiquanpop_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                youhuiquanRecharge.dissmiss();
            }
        });
        if (youhuiquanRecharge != null) {
            youhuiquanRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. It pushes the scroll view down by the status bar height so content
        // starts below the status bar.
        int statusBarHeight = AppUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(0, statusBarHeight, 0, 0);

        // This replaces any existing layout params with RelativeLayout ones, so the scroll view's
        // parent is expected to be a RelativeLayout.
        goodsdetailScroll.setLayoutParams(layoutParams);
    }

    /**
     * Sets up the whole screen. It reads the router values, draws the skeleton placeholders and
     * wires the lists that do not depend on login. It then takes the token branch, which wires the
     * rest and starts the loads.
     */
    @Override
    protected void initView() {
        // A router value of zero or below leaves optionid at its default 0 instead of overwriting
        // it.
        if (MyRouter.getInt("optionid") > 0) {
            optionid = MyRouter.getInt("optionid");
        }
        // A focusable nested list can take focus once it fills and scroll the page to itself.
        // Keeping the recommendation grid unfocusable avoids that jump.
        recylergoodsdetail.setFocusable(false);
        // Tells the RecyclerView that adapter changes never change its own size, so inserts and
        // removals do not trigger a relayout of its bounds.
        recylergoodsdetail.setHasFixedSize(true);
        goodsid = MyRouter.getInt("goodsid");
        position = MyRouter.getInt("position");
        // Skeleton placeholders in #EDEDED cover the title, prices, banner and spec views. show()
        // draws them at once, before any request has returned.
        broccoli = new Broccoli();
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsdetailGuigeRound).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsdetailTime).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(xianshihui).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsdetailTitleTv).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsdetailGuigerecy).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsDetailBanner).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsdetailHuaxian).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(jiageXian).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.show();

        // The maisong click handler casts each entry of maisonglist to EnoughgiftMultiNewBean. Any
        // other type put in that list fails with ClassCastException on tap.
        maisongAdapter = new MaisongAdapter(maisonglist);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.HORIZONTAL);
        maisongrecy.setLayoutManager(manager);
        maisongrecy.setAdapter(maisongAdapter);
        //买单赠送监听
        maisongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the gift list of the tapped entry is handed to the popup.
                maisongpop(maisonglist.get(position).getGift());
            }
        });

        gonggongAdapter = new GonggongAdapter(gonggonglist);
        LinearLayoutManager gonggongmanager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        gonggongmanager.setOrientation(RecyclerView.VERTICAL);
        goodsdetailGonggongRecy.setLayoutManager(gonggongmanager);
        goodsdetailGonggongRecy.setAdapter(gonggongAdapter);


        firstlvadapter = new Firstlvadapter(firstlvBeans);
        // Span count 1 with horizontal orientation lays the levels out as a single row.
        GridLayoutManager manaer = new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollHorizontally() {
                // User scrolling of the level row is turned off, so only the levels that fit
                // across the row are visible. Taps still reach showlvpop with the tapped index.
                return false;
            }
        };
        manaer.setOrientation(RecyclerView.HORIZONTAL);
        goodsdetailLvRecy.setLayoutManager(manaer);
        goodsdetailLvRecy.setAdapter(firstlvadapter);

        //等级列表监听
        firstlvadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showlvpop(position);
            }
        });
        //满赠弹框
        manzengAdapter = new ManzengAdapter(manzenglist);
        // One span, horizontal: a single row of gift entries. Every tap opens the same popup,
        // whichever entry was tapped.
        GridLayoutManager manager1 = new GridLayoutManager(this, 1);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        goodsdetailManzengRecy.setLayoutManager(manager1);
        goodsdetailManzengRecy.setAdapter(manzengAdapter);
        //满赠优惠券监听
        manzengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showmanzengpop();
            }
        });
        //优惠券
        youhuiAdapter = new YouhuiAdapter(youhuilist);
        // The same single-row layout is used for coupons. The tapped position is not passed on to
        // the popup.
        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 1);
        manager2.setOrientation(RecyclerView.HORIZONTAL);
        goodsdetailYouhuiquanRecy.setLayoutManager(manager2);
        goodsdetailYouhuiquanRecy.setAdapter(youhuiAdapter);
        //优惠券监听
        youhuiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showyouhuiquanpop();
            }
        });
        // An empty stored token counts as logged out. The coupon row is hidden and the second
        // check below takes its else branch.
        String token = (String) SPUtil.get("token", "");
        if (token.length() > 0) {
            youhuiLin.setVisibility(View.VISIBLE);
        } else {
            youhuiLin.setVisibility(View.GONE);
        }
        // Logged-in setup. The else branch builds the same screen for the logged-out case, with
        // two differences. There the banner gets no item click listener. A running hour sale there
        // hides the corner tags instead of showing the goods label.
        if (token.length() > 0) {
            fourthxiaAdapter = new FourthxiaAdapter(cailikelist);
            // Two columns. The second constructor argument, 1, is
            // StaggeredGridLayoutManager.VERTICAL, which setOrientation then sets again.
            StaggeredGridLayoutManager manager3 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            manager3.setOrientation(RecyclerView.VERTICAL);
            recylergoodsdetail.setLayoutManager(manager3);
            recylergoodsdetail.setAdapter(fourthxiaAdapter);
            fourthxiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap that isFastClick() flags as too soon after the previous one is
                    // ignored, so a double tap opens only one page.
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // Videos are released before leaving, so the banner player does not keep
                    // playing behind the next page.
                    JZVideoPlayerStandard.releaseAllVideos();
                    // Opens another instance of this same screen for the tapped recommendation,
                    // passing only goodsid.
                    MyRouter.getInstance().withInt("goodsid", cailikelist.get(position).getId()).navigation(GoodsDetailActivity.this, GoodsDetailActivity.class, false);
                }

            });
            fourthxiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // Only the add-to-cart child view is handled. Taps on other child views do
                    // nothing.
                    if (view.getId() == R.id.one_joincar) {
                        // The token is read again at tap time, because the login state may have
                        // changed since initView.
                        String token = (String) SPUtil.get("token", "");
                        if (token.length() > 0) {
                            // An empty option_name means the item needs no spec choice, so it is
                            // added directly with quantity 1. Any other value opens showguigepop
                            // so a spec is chosen first. getOption_name() must not be null here.
                            if (cailikelist.get(position).getOption_name().equals("")) {
                                // Add-to-cart request. It sends the item id and a total of "1"
                                // with the token header, runs asynchronously, and uses write, read
                                // and connect timeouts of 30 * 1000 ms.
                                EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                                        params("id", cailikelist.get(position).getId() + "").
                                        params("total", 1 + "").writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false)
                                        .accessToken(true).retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                // An ApiException shows "请登录后操作" when no token is stored,
                                                // otherwise its message.
                                                Toast toast = Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT);
                                                toast.show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                Log.d("dataaaa", s);
                                                // Parse and view errors inside this block are caught
                                                // and dropped with no message. Any step already done
                                                // before the error stays applied.
                                                try {
                                                    JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                    // Code 1 is the only success value; any other code
                                                    // shows the server's msg as a toast. On success,
                                                    // these update in order: the item's cart count, the
                                                    // grid, the badge, then the fly-to-cart animation.
                                                    // The event is posted last.
                                                    if (joincarBean.getCode() == 1) {
                                                        cailikelist.get(position).setCart(cailikelist.get(position).getCart() + 1);
                                                        fourthxiaAdapter.notifyDataSetChanged();
                                                        // The badge text must parse as an integer. Example:
                                                        // "99" becomes 100, which the check below turns into
                                                        // "99+".
                                                        goodsdetailCarnum.setText((Integer.parseInt(goodsdetailCarnum.getText().toString()) + 1) + "");
                                                        goodsdetailCarnum.setVisibility(View.VISIBLE);
                                                        if (Integer.parseInt(goodsdetailCarnum.getText().toString().trim()) > 99) {
                                                            goodsdetailCarnum.setText("99+");
                                                        }
                                                        // The animation runs inside the root goodsdetail
                                                        // layout, from the tapped child view to the cart
                                                        // icon. The icon's current width and height are
                                                        // passed, so it must already be laid out.
                                                        BezierShopCarModule bezierShopCarModule = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.goodsdetail), view, getActivity().findViewById(R.id.goodsdetail_car_rela));
                                                        bezierShopCarModule.bezierCurveAnimation(getContext(), 800, cailikelist.get(position).getThumb(), goodsdetailCarRela.getWidth(), goodsdetailCarRela.getHeight());

                                                        // Code 2 with the page label lets EventBus
                                                        // subscribers elsewhere react to the cart change.
                                                        EventBus.getDefault().post(new MessageEvent(2, "商品详情页面"));
                                                    } else {
                                                        Toast toast = Toast.makeText(GoodsDetailActivity.this, joincarBean.getMsg(), Toast.LENGTH_SHORT);
                                                        toast.show();
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        });
                            } else {
                                // Passes the item's id, thumb, title, member price, list position
                                // and the tapped view. The thumb is passed both second and last.
                                showguigepop(cailikelist.get(position).getId(), cailikelist.get(position).getThumb(), cailikelist.get(position).getTitle(), cailikelist.get(position).getMemberprice(), position, view, cailikelist.get(position).getThumb());
                            }
                        } else {
                            // Without a token the API is not called. Videos stop and the login
                            // screen opens instead.
                            JZVideoPlayerStandard.releaseAllVideos();
                            MyRouter.getInstance().navigation(getActivity(), LoginActivity.class, false);
                        }
                    }
                }
            });
            pingjiaAdapter = new PingjiaAdapter(pingjialist, 0);
            LinearLayoutManager manager4 = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            manager4.setOrientation(RecyclerView.VERTICAL);
            goodsdetailPingjiarecy.setLayoutManager(manager4);
            goodsdetailPingjiarecy.setAdapter(pingjiaAdapter);
            // One CarzhekouAdapter over the zhekou list backs both zhekouRecy and zhekouRecy_Top.
            // The presell branches show one of the two and hide the other, and one notify
            // refreshes both.
            topcarzhekouAdapter = new CarzhekouAdapter(zhekou);
            LinearLayoutManager managerTop = new LinearLayoutManager(getContext());
            managerTop.setOrientation(RecyclerView.VERTICAL);
            zhekouRecy.setLayoutManager(managerTop);
            zhekouRecy.setAdapter(topcarzhekouAdapter);

            LinearLayoutManager zhekouTopManager = new LinearLayoutManager(getContext());
            zhekouTopManager.setOrientation(RecyclerView.VERTICAL);
            zhekouRecy_Top.setLayoutManager(zhekouTopManager);
            zhekouRecy_Top.setAdapter(topcarzhekouAdapter);
            // Starts the loads for the detail, banner, reviews, recommendations and gonggong list.
            // The refresh listener, title colors, banner adapter and spec adapter are all set up
            // after these calls.
            showdata();

            showlunbo();
            showpingjia();
            showcaidata();
            showgonggong();
            goodsdetailcailikeSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // The next page is requested with page already incremented. finishLoadMore
                    // runs right after the request is issued, not when its result arrives.
                    page = page + 1;
                    showcaidata();
                    goodsdetailcailikeSmart.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Resetting page and clearing the list before the request keeps page 1 results
                    // from being appended to stale items.
                    page = 1;
                    cailikelist.clear();
                    showcaidata();
                    goodsdetailcailikeSmart.finishRefresh();
                }
            });
            // The title bar and its four tab labels all start at alpha 0, which is fully
            // transparent.
            titleLin.setBackgroundColor(Color.argb(0, 255, 255, 255));
            shangpinTv.setTextColor(Color.argb(0, 60, 117, 28));
            pingjiaTv.setTextColor(Color.argb(0, 255, 255, 255));
            xiangqingTv.setTextColor(Color.argb(0, 255, 255, 255));
            tuijianTv.setTextColor(Color.argb(0, 255, 255, 255));
            showhidetitle();
            layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            goodsDetailBanner.setLayoutManager(layoutManager);

            // The banner adapter is created only once. If initView runs again, the existing
            // adapter is reused over the same bannerList.
            if (multiAdapter == null) {
                multiAdapter = new JiFenGoodsDetailTypesAdapter(bannerList);
            }
            // PagerSnapHelper makes each fling stop on exactly one banner page.
            // attachToRecyclerView throws IllegalStateException if the list already has an
            // OnFlingListener from another helper.
            snapHelper = new PagerSnapHelper();//页面贴边
            snapHelper.attachToRecyclerView(goodsDetailBanner);//页面贴边
            goodsDetailBanner.setAdapter(multiAdapter);
            multiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // Builds the viewer list from banner entries whose flag is 2, then finds the
                    // tapped entry's index in that list. Example: a banner of [flag 1, A, B] with
                    // a tap on B (position 2) gives images [A, B] and dangqian 1.
                    List<String> images = new ArrayList<>();
                    int dangqian = 0;
                    for (int i = 0; i < bannerList.size(); i++) {
                        if (bannerList.get(i).getFlag() == 2) {
                            images.add(bannerList.get(i).getUrl());
                        }
                    }
                    for (int i = 0; i < images.size(); i++) {
                        // Matching is by URL. If two flag-2 entries share a URL, the first one's
                        // index is used.
                        if (images.get(i).equals(bannerList.get(position).getUrl())) {
                            dangqian = i;
                            break;
                        }
                    }
                    // Taps on entries whose flag is not 2 open nothing.
                    if (bannerList.get(position).getFlag() == 2) {
                        PhotoShowDialog photoShowDialog = new PhotoShowDialog(getContext(), images, dangqian);
                        photoShowDialog.show();
                    }
                }
            });

            // setOnScrollListener replaces any scroll listener set earlier instead of adding
            // another.
            goodsDetailBanner.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // autoPlay is called only once scrolling has fully stopped. Dragging
                            // does nothing by itself.
                            autoPlay(recyclerView);
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            // While a fling settles, playing videos are released, so the page
                            // being left does not keep playing.
                            JZVideoPlayerStandard.releaseAllVideos();
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });


            // gDguigeBeans and specOrderPrice are read with the same index all through the handler
            // below. The two lists must stay the same length and in the same order, or a tap shows
            // another spec's prices and promotions.
            gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
            LinearLayoutManager manager5 = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            manager5.setOrientation(RecyclerView.HORIZONTAL);
            goodsdetailGuigerecy.setLayoutManager(manager5);
            goodsdetailGuigerecy.setAdapter(gDguigeAdapter);
            gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single selection. The tapped spec is marked 1 and every other spec 0, then
                    // one notify after the loop redraws the row. All display work happens in the
                    // pass where i equals position.
                    for (int i = 0; i < gDguigeBeans.size(); i++) {
                        if (i == position) {
                            optionid = 0;
                            // The field ends as the tapped spec's id from gDguigeBeans. Inside the
                            // gift block below, a local variable of the same name hides it.
                            optionid = gDguigeBeans.get(position).getId();
                            // initCartUi is given the list index, not the spec id.
                            initCartUi(i);
                            List<String> str = new ArrayList<>();
                            // An empty enoughgift list hides the duomai block and clears rules in
                            // the else branch.
                            if (goodDetailBean.getData().getEnoughgift().size() > 0) {
                                // This local optionid hides the field of the same name. It is
                                // taken from specOrderPrice at the tapped index, not from
                                // gDguigeBeans.
                                int optionid = goodDetailBean.getData().getSpecOrderPrice().get(position).getId();
                                List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                                for (int j = 0; j < enoughgift.size(); j++) {
                                    // The first enoughgift entry whose optionid matches wins, and
                                    // the loop breaks. Every non-matching entry before it hides
                                    // the block and clears rules, so with no match the block ends
                                    // hidden and rules empty. Example: entries for specs 7 and 9
                                    // with spec 9 tapped. The first pass hides the block, and the
                                    // second shows spec 9's rules and stops.
                                    if (enoughgift.get(j).getOptionid() == optionid) {
                                        // This rule_title is collected into str and drawn later as
                                        // a tag in front of the title.
                                        str.add(enoughgift.get(j).getRule_title());
                                        // duomailist refers to the bean's own rule list. rules is
                                        // cleared and refilled with the same entries.
                                        duomailist = enoughgift.get(j).getRule();
                                        rules.clear();
                                        rules.addAll(enoughgift.get(j).getRule());
                                        goodsduomaiRela.setVisibility(View.VISIBLE);
                                        // A new adapter and a new layout manager replace the
                                        // previous ones on every tap that matches.
                                        duomaiAdapter = new DuomaiAdapter(duomailist);
                                        LinearLayoutManager manager = new LinearLayoutManager(GoodsDetailActivity.this) {
                                            @Override
                                            public boolean canScrollHorizontally() {
                                                return true;
                                            }
                                        };
                                        manager.setOrientation(RecyclerView.HORIZONTAL);
                                        goodsdetailDuomaiRecy.setLayoutManager(manager);
                                        goodsdetailDuomaiRecy.setAdapter(duomaiAdapter);
                                        // rule_title and rulegift keep the matched entry's values
                                        // after the loop ends. When no entry matches, they keep
                                        // whatever an earlier tap set.
                                        rule_title = enoughgift.get(j).getRule_title();
                                        rulegift = enoughgift.get(j).getGift();
                                        duomaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                showmanzengpop();
                                            }
                                        });
                                        //只能有一个多买优惠
                                        break;
                                    } else {
                                        rules.clear();
                                        goodsduomaiRela.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                rules.clear();
                                goodsduomaiRela.setVisibility(View.GONE);
                            }
                            // zhekou is cleared before matching, so a spec without a halfprice
                            // entry leaves the list empty. When halfprice itself is empty the loop
                            // body never runs, and zhekouRecy keeps whatever visibility it had
                            // before the tap.
                            zhekou.clear();
                            int optionids = specOrderPrice.get(position).getId();
                            List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getData().getHalfprice();
                            for (int j = 0; j < halfprice.size(); j++) {
                                // The first halfprice match adds one "折" item and stops. Each
                                // non-matching entry before it hides zhekouRecy.
                                if (halfprice.get(j).getOptionid() == optionids) {
                                    zhekouRecy.setVisibility(View.VISIBLE);
                                    zhekou.add(new ItemPromotionBean("折", halfprice.get(j).getTitle()));
                                    break;
                                } else {
                                    zhekouRecy.setVisibility(View.GONE);
                                }
                            }
                            // One notify refreshes zhekouRecy and zhekouRecy_Top together, since
                            // both use this adapter.
                            topcarzhekouAdapter.notifyDataSetChanged();
                            // str is empty unless a duomai rule matched, in which case that rule's
                            // title is the only tag.
                            goodsdetailTitleTv.setContentAndTag(goodDetailBean.getData().getTitle(), str);
                            // Baseline for every spec: no hour sale shown, wumiaoshaLin visible
                            // and comfrom 0. The hour branches below overwrite these when the spec
                            // has a running sale or a presell.
                            goodsdetailMiaoshaRela.setVisibility(View.GONE);
                            wumiaoshaLin.setVisibility(View.VISIBLE);
                            comfrom = 0;
                            // This marks the tapped spec before the hour branches search for the
                            // checked spec. Earlier passes of the outer loop have already set
                            // every spec before it to 0. So that search, which stops at the first
                            // check of 1, finds this spec even when a later spec still carries a 1
                            // from the last selection.
                            gDguigeBeans.get(i).setCheck(1);
                            guigeid = specOrderPrice.get(i).getId();
                            // Market price for the tapped spec, with a yen sign and
                            // strike-through. setFlags replaces all of the paint's flags, so
                            // anti-alias is set again with strike-through.
                            goodsdetailHuaxian.setText("¥" + specOrderPrice.get(i).getMarketprice());
                            //划线价加删除线
                            goodsdetailHuaxian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            // price_type decides the main price and which badges show. "1" shows
                            // the special price, zhuanxiang and the lianmengvRound row with
                            // cardprice. "2" shows the special price with zhuanxiang only. "3"
                            // shows cardprice as the main price with the lianmeng image. "4" shows
                            // the special price with qudao. Any other value leaves the price and
                            // badges as the previous spec set them.
                            if (specOrderPrice.get(i).getPrice_type().equals("1")) {
                                goodsdetailPrice.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.VISIBLE);
                                lianmengvTv.setText("联盟价 ¥" + specOrderPrice.get(i).getCardprice());
                            }
                            ;
                            if (specOrderPrice.get(i).getPrice_type().equals("2")) {
                                goodsdetailPrice.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;
                            if (specOrderPrice.get(i).getPrice_type().equals("3")) {
                                goodsdetailPrice.setText(specOrderPrice.get(i).getCardprice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.GONE);
                                goodsdetailLianmeng.setVisibility(View.VISIBLE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;
                            if (specOrderPrice.get(i).getPrice_type().equals("4")) {
                                goodsdetailPrice.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.VISIBLE);
                                goodsdetailZhuanxiang.setVisibility(View.GONE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;

                            // size() is called on both hour and presell below, so the loaded
                            // detail must supply both lists, even if empty.
                            List<GoodDetailBean.DataBean.HourBean> hour = goodDetailBean.getData().getHour();
                            List<GoodDetailBean.DataBean.PresellBean> presell = goodDetailBean.getData().getPresell();
                            miaoshaTixingLin.setVisibility(View.GONE);
                            // With no hour entries at all, only presell and the goods label decide
                            // the top area.
                            if (hour.size() <= 0) {
                                goodsdetailMiaoshaRela.setVisibility(View.GONE);
                                wumiaoshaLin.setVisibility(View.VISIBLE);
                                comfrom = 0;
                                miaoshaTixingLin.setVisibility(View.GONE);
                                int optionidss = 0;
                                // Finds the id of the checked spec. It stays 0 when nothing is
                                // checked, and then only a presell entry with optionid 0 would
                                // match.
                                for (int k = 0; k < gDguigeBeans.size(); k++) {
                                    //找出当前选中的规格
                                    if (gDguigeBeans.get(k).getCheck() == 1) {
                                        optionidss = specOrderPrice.get(k).getId();
                                        break;
                                    }
                                }
                                // -1 means this spec has no presell entry. Otherwise the index of
                                // the first matching entry is used.
                                int presellposition = -1;
                                for (int j = 0; j < presell.size(); j++) {
                                    if (optionidss == presell.get(j).getOptionid()) {
                                        presellposition = j;
                                        //找到选中规格所在的预售元素位置
                                        break;
                                    }
                                }
                                // Three cases follow: presell has an entry for this spec; presell
                                // has entries but none for this spec; presell is empty.
                                if (presell.size() > 0) {
                                    Log.d("dsfgfhssdfg22222222", presellposition + "");
                                    if (presellposition != -1) {
                                        yureRela.setVisibility(View.VISIBLE);
                                        Log.d("szdfhgsdfhf", "3233333331" + presellposition);
                                        // Without a token, both price views read "登录可见" and the
                                        // reduction reads "已减**元" instead of the amount.
                                        String token = (String) SPUtil.get("token", "");
                                        if (token.length() > 0) {
                                            yureMoney.setText(presell.get(presellposition).getPrice());
                                            newyureMoney.setText(presell.get(presellposition).getPrice());
                                        } else {
                                            yureMoney.setText("登录可见");
                                            newyureMoney.setText("登录可见");
                                        }
                                        // "on" shows the running layout: zhekouRecy_Top, the
                                        // progress bar, the sold count and the countdown. Any
                                        // other value shows the pending layout with the getTimes()
                                        // text.
                                        if (presell.get(presellposition).getActive().equals("on")) {
                                            zhekouRecy_Top.setVisibility(View.VISIBLE);
                                            zhekouRecy.setVisibility(View.GONE);
                                            // detail_tags_pos values 1 to 4 each show exactly one
                                            // of the four corner images and hide the other three.
                                            // Any other value leaves the images as they were.
                                            if (presell.get(presellposition).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 3) {

                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyoushang);

                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyouxia);
                                            }
                                            // Without a token the amount is masked the same way as
                                            // the prices above.
                                            xinyureWeikairela.setVisibility(View.GONE);
                                            if (token.length() > 0) {
                                                yureZhijiang.setText("已减" + presell.get(presellposition).getDiff_price() + "元");
                                            } else {
                                                yureZhijiang.setText("已减**元");
                                            }

                                            xinyureKairela.setVisibility(View.VISIBLE);
                                            // speed must parse as a double. The width in dp is
                                            // speed * 70, truncated to int. It gets 5 dp added
                                            // when it is 10 or less, so a small nonzero value
                                            // still shows a visible bar. Examples: 0.1 gives 7 + 5
                                            // = 12 dp, 0.5 gives 35 dp and 1.0 gives 70 dp. A
                                            // speed of exactly 0 sets the width to 0.
                                            if (Double.parseDouble(presell.get(presellposition).getSpeed()) != 0) {
                                                int width = (int) (Double.parseDouble(presell.get(presellposition).getSpeed()) * 70);
                                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                if (width <= 10) {
                                                    params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                } else {
                                                    params.width = ScreenUtil.dip2px(getContext(), width);
                                                }

                                                newyurejinduRound.setLayoutParams(params);
                                            } else {
                                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                params.width = 0;
                                                newyurejinduRound.setLayoutParams(params);
                                            }

                                            yishouTv.setText("已售" + presell.get(presellposition).getSold() + "件");

                                            // getLast() must be an integer string, or parseInt
                                            // throws. addTime is called before start().
                                            yureTime.addTime(Integer.parseInt(presell.get(presellposition).getLast()));
                                            //正在预售
                                            yureTime.start();
                                            wumiaoshaLin.setVisibility(View.GONE);
                                            newyureYuanmoney.setText(presell.get(presellposition).getOldprice());
                                            newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        }
                                        else {
                                            zhekouRecy.setVisibility(View.VISIBLE);
                                            zhekouRecy_Top.setVisibility(View.GONE);
                                            wumiaoshaLin.setVisibility(View.VISIBLE);
                                            xinyureWeikairela.setVisibility(View.VISIBLE);
                                            rureJijiangtv.setText(presell.get(presellposition).getTimes());
                                            xinyureKairela.setVisibility(View.GONE);
                                            // A blank detail_tags_img falls back to the goods
                                            // label image; a non-blank one is placed by
                                            // detail_tags_pos. getDetail_tags_img() must not be
                                            // null because of the trim().
                                            if (presell.get(presellposition).getDetail_tags_img().trim().length() > 0) {
                                                if (presell.get(presellposition).getDetail_tags_pos() == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoshang);
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoxia);
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 3) {
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc0000000000");
                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc11111111111");
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc222222222222");
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc33333333333333");
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc44444444444444");
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyoushang);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc55555555555");
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyouxia);
                                                }
                                            }
                                            else {
                                                Log.d("szdfhgsdfhf", "32333333323dddddddddd" + presell.get(presellposition).getDetail_tags_pos());
                                                // Goods label fallback. detail_label_pos is a string
                                                // and must parse as an integer, or parseInt throws.
                                                // The label image must not be null because of the
                                                // trim().
                                                if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                                    }
                                                } }
                                        }
                                    }
                                        else{
                                            // Presell has entries but none for this spec. The
                                            // presell block is hidden, and the goods label shows
                                            // when its image is non-blank; otherwise all four
                                            // corner images are hidden.
                                            yureRela.setVisibility(View.GONE);
                                            zhekouRecy.setVisibility(View.VISIBLE);
                                            zhekouRecy_Top.setVisibility(View.GONE);
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                                }
                                            }
                                            else{
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }

                                    }

                                } else {
                                    Log.d("dfgdxghhgfrgs", "333333333333");
                                    yureRela.setVisibility(View.GONE);
                                    // Only null skips the label here. An empty image string still
                                    // goes through the position checks, and detail_label_pos must
                                    // still parse.
                                    if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                        }
                                    }
                                    else{
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                // If hour has entries but specOrderPrice is empty, nothing below
                                // runs and the baseline set earlier stays.
                                if (specOrderPrice.size() > 0) {
                                    //判断所选的规格有没有秒杀、预售
                                    int optionidss = 0;
                                    // As in the no-hour case, the tapped spec is the first checked
                                    // one, because earlier passes already cleared the specs before
                                    // it.
                                    for (int k = 0; k < gDguigeBeans.size(); k++) {
                                        //找出当前选中的规格
                                        if (gDguigeBeans.get(k).getCheck() == 1) {
                                            optionidss = specOrderPrice.get(k).getId();
                                            break;
                                        }
                                    }
                                    // -1 when this spec has no hour entry. Otherwise the first
                                    // match is used, the same rule as for presellposition.
                                    int miaoshapostion = -1;
                                    for (int j = 0; j < hour.size(); j++) {
                                        if (optionidss == hour.get(j).getOptionid()) {
                                            miaoshapostion = j;
                                            //找到选中规格所在的秒杀元素位置
                                            break;
                                        }
                                    }
                                    int presellposition = -1;
                                    for (int j = 0; j < presell.size(); j++) {
                                        if (optionidss == presell.get(j).getOptionid()) {
                                            presellposition = j;
                                            //找到选中规格所在的预售元素位置
                                            break;
                                        }
                                    }
                                    // The presell block is hidden first. Only the "off" branch and
                                    // the final else can show it again.
                                    yureRela.setVisibility(View.GONE);
                                    //现在是在当前的规格下有秒杀，正在秒杀
                                    if (miaoshapostion != -1 && hour.get(miaoshapostion).getNow_hour().equals("on")) {
                                        // Running hour sale for this spec. The checks run "on"
                                        // first, then "off". Any other getNow_hour() value, or no
                                        // entry for this spec, goes to the final else.
                                        // getNow_hour() must not be null when an entry matched.
                                        yureRela.setVisibility(View.GONE);
                                        // All corner images are hidden first, then the goods label
                                        // may show one of them again.
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);

                                        // Only a null label image skips this. detail_label_pos
                                        // must parse as an integer whenever the image is non-null.
                                        if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                            }
                                        }
                                        else{
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);

                                        }
                                        // comfrom is 1 only on this running-sale path. Every other
                                        // path in this handler leaves it at 0.
                                        comfrom = 1;
                                        Glide.with(getContext()).load(hour.get(miaoshapostion).getImg()).into(jinbao);
                                        goodsdetailMiaoshaRela.setVisibility(View.VISIBLE);
                                        miaoshaTixingLin.setVisibility(View.GONE);
                                        wumiaoshaLin.setVisibility(View.GONE);
                                        miaoshamoney.setText("¥" + hour.get(miaoshapostion).getPrice());
                                        miaoshaoldmoney.setText("¥" + hour.get(miaoshapostion).getMarketprice());
                                        miaoshaoldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        // transfomshi, transfomfen and transfommiao each derive
                                        // one of the three setTime arguments from the same
                                        // getLast_hour() value.
                                        int shi = transfomshi(hour.get(miaoshapostion).getLast_hour());
                                        int fen = transfomfen(hour.get(miaoshapostion).getLast_hour());
                                        int miao = transfommiao(hour.get(miaoshapostion).getLast_hour());
                                        xianshiTime.setTime(shi, fen, miao);
                                        xianshiTime.start();

                                        // When the countdown stops, showdata() reloads the detail.
                                        xianshiTime.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                                            @Override
                                            public void onStop() {
                                                showdata();
                                            }
                                        });
                                        // percent is parsed as a double, and its whole part is
                                        // used for the width: "12.5" counts as 12. The width in
                                        // dp is percent * 150 / 100 in integer math. It gets 5 dp
                                        // added while it is 145 or less and is set to 150 dp above
                                        // that. Examples: 40 gives 60 + 5 = 65 dp, 97 gives 145 +
                                        // 5 = 150 dp, and 98 or 100 give 150 dp.
                                        if (Double.parseDouble(hour.get(miaoshapostion).getPercent()) != 0 && hour.get(miaoshapostion).getNow_hour().equals("on")) {
                                            int width = (int) Double.parseDouble(hour.get(miaoshapostion).getPercent()) * 150 / 100;
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                            if (width <= 145) {
                                                Log.d("rfgdsfd", "1111111111111111");
                                                params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                            } else {
                                                params.width = ScreenUtil.dip2px(getContext(), 150);
                                            }
                                            jinduRound.setLayoutParams(params);
                                        }
                                        else {
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                            params.width = 0;
                                            jinduRound.setLayoutParams(params);
                                        }
                                        jinduTv.setText(hour.get(miaoshapostion).getPercent_text());
                                    }

                                    else if (miaoshapostion != -1 && hour.get(miaoshapostion).getNow_hour().equals("off")) { //现在是在当前的规格秒杀未开始

                                        // The sale for this spec has not started. The hour layout
                                        // stays hidden, the reminder row shows the start text and
                                        // price, and notice and hgid are stored.
                                        goodsdetailMiaoshaRela.setVisibility(View.GONE);
                                        wumiaoshaLin.setVisibility(View.VISIBLE);
                                        comfrom = 0;
                                        Log.d("fdghjgfdfg", "1111111111111");
                                        miaoshaTixingLin.setVisibility(View.VISIBLE);
                                        kaiqiangTime.setText(hour.get(miaoshapostion).getLast_str() + "开抢");
                                        kaiqiangMoney.setText("抢购价:¥" + hour.get(miaoshapostion).getPrice());
                                        notice = hour.get(miaoshapostion).getNotice();
                                        hgid = hour.get(miaoshapostion).getHgid();
                                        RoundViewDelegate delegate = kaiqiangTixing.getDelegate();
                                        // notice must not be null. "on" gives a gray button
                                        // reading "取消提醒"; anything else gives an orange button
                                        // reading "提醒". The text is white either way.
                                        if (notice.equals("on")) {
                                            delegate.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                            kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                            kaiqiangTixing.setText("取消提醒");
                                        } else {
                                            delegate.setBackgroundColor(Color.parseColor("#FC420A"));
                                            kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                            kaiqiangTixing.setText("提醒");
                                        }
                                        Log.d("szdfhgsdfhf", presell.toString());

                                        // When presell has entries, its block shows only if this
                                        // spec has one of them; otherwise all four corner images
                                        // are hidden. When presell is empty, the goods label
                                        // decides instead.
                                        if (presell.size() > 0) {
                                            //对商品的预售元素做操作
                                            Log.d("dsfgfhssdfg44444444444", presellposition + "");
                                            if (presellposition != -1) {
                                                //有预售这个元素的话
                                                Log.d("szdfhgsdfhf", "323333333");
                                                yureRela.setVisibility(View.VISIBLE);
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    yureMoney.setText(presell.get(position).getPrice());
                                                    newyureMoney.setText(presell.get(position).getPrice());
                                                } else {
                                                    yureMoney.setText("登录可见");
                                                    newyureMoney.setText("登录可见");
                                                }
                                                if (presell.get(position).getActive().equals("on")) {
                                                    Log.d("szdfhgsdfhf", "dfghjgfdghjk");
                                                    zhekouRecy_Top.setVisibility(View.VISIBLE);
                                                    zhekouRecy.setVisibility(View.GONE);
                                                    if (presell.get(position).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                                    }
                                                    xinyureWeikairela.setVisibility(View.GONE);
                                                    if (token.length() > 0) {
                                                        yureZhijiang.setText("已减" + presell.get(position).getDiff_price() + "元");
                                                    } else {
                                                        yureZhijiang.setText("已减**元");
                                                    }

                                                    xinyureKairela.setVisibility(View.VISIBLE);
                                                    if (Double.parseDouble(presell.get(position).getSpeed()) != 0) {
                                                        int width = (int) (Double.parseDouble(presell.get(position).getSpeed()) * 70);
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        if (width <= 10) {
                                                            params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                        } else {
                                                            params.width = ScreenUtil.dip2px(getContext(), width);
                                                        }
                                                        newyurejinduRound.setLayoutParams(params);
                                                    } else {
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        params.width = 0;
                                                        newyurejinduRound.setLayoutParams(params);
                                                    }
                                                    yishouTv.setText("已售" + presell.get(position).getSold() + "件");
                                                    if (Double.parseDouble(presell.get(position).getSpeed()) != 0) {
                                                        int width = (int) (Double.parseDouble(presell.get(position).getSpeed()) * 70);
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        if (width <= 10) {
                                                            params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                        } else {
                                                            params.width = ScreenUtil.dip2px(getContext(), width);
                                                        }
                                                        newyurejinduRound.setLayoutParams(params);
                                                    } else {
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        params.width = 0;
                                                        newyurejinduRound.setLayoutParams(params);
                                                    }

                                                    yureTime.addTime(Integer.parseInt(presell.get(position).getLast()));
                                                    //开始预售
                                                    yureTime.start();

                                                    wumiaoshaLin.setVisibility(View.GONE);
                                                    newyureYuanmoney.setText(presell.get(position).getOldprice());
                                                    newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                                } else {
                                                    zhekouRecy.setVisibility(View.VISIBLE);
                                                    zhekouRecy_Top.setVisibility(View.GONE);
                                                    wumiaoshaLin.setVisibility(View.VISIBLE);
                                                    xinyureWeikairela.setVisibility(View.VISIBLE);
                                                    rureJijiangtv.setText(presell.get(position).getTimes());
                                                    xinyureKairela.setVisibility(View.GONE);
                                                    if (presell.get(position).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                                    }

                                                }

                                            }
                                            else{
                                                Log.d("mmmmmmmmmm", "11111111111111");
                                                yureRela.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }
                                        }
                                        else{
                                            // No presell at all: the presell block is hidden and
                                            // the goods label, if its image is non-null, decides
                                            // the corner image.
                                            Log.d("dfgdxghhgfrgs", "111111111111111");
                                            yureRela.setVisibility(View.GONE);
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                                }
                                            }
                                            else{
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                    else {

                                        // Reached when the matched hour entry is neither "on" nor
                                        // "off", or when this spec has no hour entry. Presell and
                                        // the goods label decide, as in the no-hour case.
                                        Log.d("gtdhgfcdhg", "2233232312");
                                        if (presell.size() > 0) {
                                            //对商品的预售元素做操作
                                            Log.d("dsfgfhssdfg8888888888", presellposition + "");
                                            // Presell has entries: show its block only if one
                                            // belongs to this spec.
                                            if (presellposition != -1) {
                                                //有预售这个元素的话
                                                int key = 0;
                                                // key ends on the last presell entry whose optionid
                                                // matches, while presellposition holds the first.
                                                // With one entry per spec they are the same index.
                                                // With no match key would stay 0, but this code runs
                                                // only when presellposition is not -1, so at least
                                                // one entry matches.
                                                for (int j = 0; j < presell.size(); j++) {
                                                    if (presell.get(j).getOptionid()==optionidss){
                                                        key=j;
                                                    }
                                                }

                                                yureRela.setVisibility(View.VISIBLE);
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    yureMoney.setText(presell.get(key).getPrice());
                                                    newyureMoney.setText(presell.get(key).getPrice());
                                                } else {
                                                    yureMoney.setText("登录可见");
                                                    newyureMoney.setText("登录可见");
                                                }
                                                // Same running and pending layouts as in the no-hour
                                                // case, read from the entry at key.
                                                if (presell.get(key).getActive().equals("on")) {
                                                    zhekouRecy_Top.setVisibility(View.VISIBLE);
                                                    zhekouRecy.setVisibility(View.GONE);
                                                    if (presell.get(key).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyouxia);
                                                    }
                                                    xinyureWeikairela.setVisibility(View.GONE);
                                                    if (token.length() > 0) {
                                                        yureZhijiang.setText("已减" + presell.get(key).getDiff_price() + "元");
                                                    } else {
                                                        yureZhijiang.setText("已减**元");
                                                    }
                                                    xinyureKairela.setVisibility(View.VISIBLE);
                                                    // Same speed-to-width rule: speed * 70 dp, plus 5 dp
                                                    // at 10 or less, and 0 when speed is 0.
                                                    if (Double.parseDouble(presell.get(key).getSpeed()) != 0) {
                                                        int width = (int) (Double.parseDouble(presell.get(key).getSpeed()) * 70);
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        if (width <= 10) {
                                                            params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                        } else {
                                                            params.width = ScreenUtil.dip2px(getContext(), width);
                                                        }
                                                        newyurejinduRound.setLayoutParams(params);
                                                    } else {
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        params.width = 0;
                                                        newyurejinduRound.setLayoutParams(params);
                                                    }

                                                    yishouTv.setText("已售" + presell.get(key).getSold() + "件");
                                                    // getLast() must be an integer string here too.
                                                    yureTime.addTime(Integer.parseInt(presell.get(key).getLast()));
                                                    //开始预售
                                                    yureTime.start();
                                                    wumiaoshaLin.setVisibility(View.GONE);
                                                    newyureYuanmoney.setText(presell.get(key).getOldprice());
                                                    newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                                } else {
                                                    zhekouRecy.setVisibility(View.VISIBLE);
                                                    zhekouRecy_Top.setVisibility(View.GONE);
                                                    wumiaoshaLin.setVisibility(View.VISIBLE);
                                                    xinyureWeikairela.setVisibility(View.VISIBLE);
                                                    rureJijiangtv.setText(presell.get(key).getTimes());
                                                    xinyureKairela.setVisibility(View.GONE);
                                                    if (presell.get(key).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyouxia);
                                                    }

                                                }

                                            }
                                            else{
                                                // Presell exists but not for this spec. The block
                                                // and every corner image are hidden, and the goods
                                                // label is not shown on this path.
                                                yureRela.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);

                                            }
                                        }
                                        else{
                                            // No presell at all: only the goods label can set a
                                            // corner image.
                                            Log.d("dfgdxghhgfrgs", "222222222222");
                                            yureRela.setVisibility(View.GONE);

                                            //没有预售
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                                // trim() before parsing lets a padded position such
                                                // as " 2" through.
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 3) {

                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                                }
                                            }
                                            else{
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);

                                            }


                                        }
                                    }
                                }
                            }

                        } else {
                            // Clears every spec other than the tapped one.
                            gDguigeBeans.get(i).setCheck(0);
                        }
                    }
                    // One notify after the loop redraws every spec cell with its new check flag.
                    gDguigeAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Logged-out setup. The lists, the spec handler and the loads match the logged-in
            // branch, except for the banner and running-sale differences noted there.
            fourthxiaAdapter = new FourthxiaAdapter(cailikelist);
            StaggeredGridLayoutManager manager3 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            manager3.setOrientation(RecyclerView.VERTICAL);
            recylergoodsdetail.setLayoutManager(manager3);
            recylergoodsdetail.setAdapter(fourthxiaAdapter);
            fourthxiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    JZVideoPlayerStandard.releaseAllVideos();
                    MyRouter.getInstance().withInt("goodsid", cailikelist.get(position).getId()).navigation(GoodsDetailActivity.this, GoodsDetailActivity.class, false);
                }

            });
            fourthxiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // Only the add-to-cart child view is handled. The token is read again here,
                    // since the user may have logged in after this branch was chosen.
                    if (view.getId() == R.id.one_joincar) {
                        String token = (String) SPUtil.get("token", "");
                        if (token.length() > 0) {
                            // An empty option_name adds the item directly with quantity 1. Any
                            // other value opens showguigepop first. getOption_name() must not be
                            // null.
                            if (cailikelist.get(position).getOption_name().equals("")) {
                                EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                                        params("id", cailikelist.get(position).getId() + "").
                                        params("total", 1 + "").writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false)
                                        .accessToken(true).retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                // An ApiException shows the login toast when no token is stored,
                                                // otherwise its message.
                                                Toast toast = Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT);
                                                toast.show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                    // Code 1 is the only success value. The cart count,
                                                    // grid, badge and animation update in that order,
                                                    // then the event is posted.
                                                    if (joincarBean.getCode() == 1) {
                                                        cailikelist.get(position).setCart(cailikelist.get(position).getCart() + 1);
                                                        fourthxiaAdapter.notifyDataSetChanged();
                                                        // The badge text must parse as an integer. "99"
                                                        // becomes 100, which the next check turns into
                                                        // "99+".
                                                        goodsdetailCarnum.setText((Integer.parseInt(goodsdetailCarnum.getText().toString()) + 1) + "");
                                                        goodsdetailCarnum.setVisibility(View.VISIBLE);
                                                        if (Integer.parseInt(goodsdetailCarnum.getText().toString().trim()) > 99) {
                                                            goodsdetailCarnum.setText("99+");
                                                        }
                                                        // The animation runs inside the root layout, from
                                                        // the tapped view to the cart icon, using the icon's
                                                        // current laid-out size.
                                                        BezierShopCarModule bezierShopCarModule = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.goodsdetail), view, getActivity().findViewById(R.id.goodsdetail_car_rela));
                                                        bezierShopCarModule.bezierCurveAnimation(getContext(), 800, cailikelist.get(position).getThumb(), goodsdetailCarRela.getWidth(), goodsdetailCarRela.getHeight());

                                                        EventBus.getDefault().post(new MessageEvent(2, "商品详情页面"));
                                                    } else {
                                                        Toast toast = Toast.makeText(GoodsDetailActivity.this, joincarBean.getMsg(), Toast.LENGTH_SHORT);
                                                        toast.show();
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        });
                            } else {
                                showguigepop(cailikelist.get(position).getId(), cailikelist.get(position).getThumb(), cailikelist.get(position).getTitle(), cailikelist.get(position).getMemberprice(), position, view, cailikelist.get(position).getThumb());
                            }
                        } else {
                            // Not logged in: videos stop and the login screen opens; no request is
                            // sent.
                            JZVideoPlayerStandard.releaseAllVideos();
                            MyRouter.getInstance().navigation(getActivity(), LoginActivity.class, false);
                        }
                    }
                }
            });
            pingjiaAdapter = new PingjiaAdapter(pingjialist, 0);
            LinearLayoutManager manager4 = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };


            manager4.setOrientation(RecyclerView.VERTICAL);
            goodsdetailPingjiarecy.setLayoutManager(manager4);
            goodsdetailPingjiarecy.setAdapter(pingjiaAdapter);
            // One adapter backs both discount lists, so a single notify refreshes both.
            topcarzhekouAdapter = new CarzhekouAdapter(zhekou);
            LinearLayoutManager managerTop = new LinearLayoutManager(getContext());
            managerTop.setOrientation(RecyclerView.VERTICAL);
            zhekouRecy.setLayoutManager(managerTop);
            zhekouRecy.setAdapter(topcarzhekouAdapter);

            LinearLayoutManager zhekouTopManager = new LinearLayoutManager(getContext());
            zhekouTopManager.setOrientation(RecyclerView.VERTICAL);

            zhekouRecy_Top.setLayoutManager(zhekouTopManager);
            zhekouRecy_Top.setAdapter(topcarzhekouAdapter);
            // Starts the same loads as the logged-in branch. The listeners and adapters below are
            // set up after these calls.
            showdata();
            showlunbo();
            showpingjia();
            showcaidata();
            showgonggong();
            goodsdetailcailikeSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // The page is incremented before the request. finishLoadMore runs right after
                    // the request is issued.
                    page = page + 1;
                    showcaidata();
                    goodsdetailcailikeSmart.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Page and list are reset before the request, so page 1 is not appended to old
                    // items.
                    page = 1;
                    cailikelist.clear();
                    showcaidata();
                    goodsdetailcailikeSmart.finishRefresh();
                }
            });
            // The title bar and its tabs start fully transparent.
            titleLin.setBackgroundColor(Color.argb(0, 255, 255, 255));
            shangpinTv.setTextColor(Color.argb(0, 60, 117, 28));
            pingjiaTv.setTextColor(Color.argb(0, 255, 255, 255));
            xiangqingTv.setTextColor(Color.argb(0, 255, 255, 255));
            tuijianTv.setTextColor(Color.argb(0, 255, 255, 255));
            showhidetitle();
            layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            goodsDetailBanner.setLayoutManager(layoutManager);

            // The banner adapter is created once and reused afterwards.
            if (multiAdapter == null) {
                multiAdapter = new JiFenGoodsDetailTypesAdapter(bannerList);
            }

            // One banner page per fling. attachToRecyclerView throws if an OnFlingListener is
            // already attached.
            snapHelper = new PagerSnapHelper();//页面贴边
            snapHelper.attachToRecyclerView(goodsDetailBanner);//页面贴边
            // No item click listener is set on the banner in this branch, so tapping a banner
            // entry opens no image viewer.
            goodsDetailBanner.setAdapter(multiAdapter);
            // This replaces any earlier scroll listener. Idle calls autoPlay, and settling
            // releases videos.
            goodsDetailBanner.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            autoPlay(recyclerView);
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            JZVideoPlayerStandard.releaseAllVideos();
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            // gDguigeBeans and specOrderPrice must stay index-aligned here as well, since both are
            // read with the same index.
            gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
            LinearLayoutManager manager5 = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            manager5.setOrientation(RecyclerView.HORIZONTAL);
            goodsdetailGuigerecy.setLayoutManager(manager5);
            goodsdetailGuigerecy.setAdapter(gDguigeAdapter);
            gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Log.d("bxfgfdhnxdfgn", gDguigeBeans.toString());
                    // Single selection: only the pass where i equals position does display work,
                    // and every other spec is set to 0.
                    for (int i = 0; i < gDguigeBeans.size(); i++) {
                        Log.d("asdfgdszszfd", "1111111111111111114444444444");
                        if (i == position) {
                            optionid = 0;
                            optionid = gDguigeBeans.get(position).getId();
                            initCartUi(i);
                            List<String> str = new ArrayList<>();
                            if (goodDetailBean.getData().getEnoughgift().size() > 0) {
                                // This local optionid hides the field and comes from
                                // specOrderPrice at the tapped index.
                                int optionid = goodDetailBean.getData().getSpecOrderPrice().get(position).getId();
                                List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                                for (int j = 0; j < enoughgift.size(); j++) {
                                    // The first matching gift entry wins and breaks the loop. With
                                    // no match the block ends hidden and rules empty.
                                    if (enoughgift.get(j).getOptionid() == optionid) {
                                        str.add(enoughgift.get(j).getRule_title());
                                        duomailist = enoughgift.get(j).getRule();
                                        rules.clear();
                                        rules.addAll(enoughgift.get(j).getRule());
                                        goodsduomaiRela.setVisibility(View.VISIBLE);
                                        duomaiAdapter = new DuomaiAdapter(duomailist);
                                        LinearLayoutManager manager = new LinearLayoutManager(GoodsDetailActivity.this) {
                                            @Override
                                            public boolean canScrollHorizontally() {
                                                return true;
                                            }
                                        };
                                        manager.setOrientation(RecyclerView.HORIZONTAL);
                                        goodsdetailDuomaiRecy.setLayoutManager(manager);
                                        goodsdetailDuomaiRecy.setAdapter(duomaiAdapter);
                                        rule_title = enoughgift.get(j).getRule_title();
                                        rulegift = enoughgift.get(j).getGift();
                                        duomaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                showmanzengpop();
                                            }
                                        });
                                        //只能有一个多买优惠
                                        break;
                                    } else {
                                        rules.clear();
                                        goodsduomaiRela.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                rules.clear();
                                goodsduomaiRela.setVisibility(View.GONE);
                            }
                            // zhekou is cleared first. With an empty halfprice list, zhekouRecy
                            // keeps its previous visibility.
                            zhekou.clear();
                            int optionids = specOrderPrice.get(position).getId();
                            List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getData().getHalfprice();
                            for (int j = 0; j < halfprice.size(); j++) {
                                if (halfprice.get(j).getOptionid() == optionids) {
                                    zhekouRecy.setVisibility(View.VISIBLE);
                                    zhekou.add(new ItemPromotionBean("折", halfprice.get(j).getTitle()));
                                    break;
                                } else {
                                    zhekouRecy.setVisibility(View.GONE);
                                }
                            }
                            topcarzhekouAdapter.notifyDataSetChanged();
                            goodsdetailTitleTv.setContentAndTag(goodDetailBean.getData().getTitle(), str);
                            goodsdetailMiaoshaRela.setVisibility(View.GONE);
                            wumiaoshaLin.setVisibility(View.VISIBLE);
                            comfrom = 0;
                            // Marked before the checked-spec search below, so that search finds
                            // this spec first.
                            gDguigeBeans.get(i).setCheck(1);
                            guigeid = specOrderPrice.get(i).getId();
                            goodsdetailHuaxian.setText("¥" + specOrderPrice.get(i).getMarketprice());
                            goodsdetailHuaxian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            // Same price_type mapping as the logged-in branch. A value outside "1"
                            // to "4" leaves the price and badges unchanged.
                            if (specOrderPrice.get(i).getPrice_type().equals("1")) {
                                goodsdetailPrice.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.VISIBLE);
                                lianmengvTv.setText("联盟价 ¥" + specOrderPrice.get(i).getCardprice());
                            }
                            ;
                            if (specOrderPrice.get(i).getPrice_type().equals("2")) {
                                goodsdetailPrice.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;
                            if (specOrderPrice.get(i).getPrice_type().equals("3")) {
                                goodsdetailPrice.setText(specOrderPrice.get(i).getCardprice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.GONE);
                                goodsdetailLianmeng.setVisibility(View.VISIBLE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;
                            if (specOrderPrice.get(i).getPrice_type().equals("4")) {
                                goodsdetailPrice.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.VISIBLE);
                                goodsdetailZhuanxiang.setVisibility(View.GONE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;

                            List<GoodDetailBean.DataBean.HourBean> hour = goodDetailBean.getData().getHour();
                            List<GoodDetailBean.DataBean.PresellBean> presell = goodDetailBean.getData().getPresell();
                            Log.d("sdjdrgfhs", presell.toString());
                            miaoshaTixingLin.setVisibility(View.GONE);
                            // No hour entries: presell and the goods label decide the top area.
                            if (hour.size() <= 0) {
                                goodsdetailMiaoshaRela.setVisibility(View.GONE);
                                wumiaoshaLin.setVisibility(View.VISIBLE);
                                comfrom = 0;
                                miaoshaTixingLin.setVisibility(View.GONE);
                                int optionidss = 0;
                                for (int k = 0; k < gDguigeBeans.size(); k++) {
                                    //找出当前选中的规格
                                    if (gDguigeBeans.get(k).getCheck() == 1) {
                                        optionidss = specOrderPrice.get(k).getId();
                                        break;
                                    }
                                }
                                int presellposition = -1;
                                for (int j = 0; j < presell.size(); j++) {
                                    if (optionidss == presell.get(j).getOptionid()) {
                                        presellposition = j;
                                        //找到选中规格所在的预售元素位置
                                        break;
                                    }
                                }
                                if (presell.size() > 0) {
                                    Log.d("dsfgfhssdfg22222222", presellposition + "");
                                    if (presellposition != -1) {
                                        yureRela.setVisibility(View.VISIBLE);
                                        Log.d("szdfhgsdfhf", "3233333331" + presellposition);
                                        String token = (String) SPUtil.get("token", "");
                                        if (token.length() > 0) {
                                            yureMoney.setText(presell.get(presellposition).getPrice());
                                            newyureMoney.setText(presell.get(presellposition).getPrice());
                                        } else {
                                            yureMoney.setText("登录可见");
                                            newyureMoney.setText("登录可见");
                                        }
                                        // "on" shows the running presell layout; anything else
                                        // shows the pending layout.
                                        if (presell.get(presellposition).getActive().equals("on")) {
                                            zhekouRecy_Top.setVisibility(View.VISIBLE);
                                            zhekouRecy.setVisibility(View.GONE);
                                            if (presell.get(presellposition).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 3) {

                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyoushang);
                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyouxia);
                                            }
                                            xinyureWeikairela.setVisibility(View.GONE);
                                            if (token.length() > 0) {
                                                yureZhijiang.setText("已减" + presell.get(presellposition).getDiff_price() + "元");
                                            } else {
                                                yureZhijiang.setText("已减**元");
                                            }

                                            xinyureKairela.setVisibility(View.VISIBLE);
                                            // Width in dp is speed * 70, truncated, plus 5 dp at
                                            // 10 or less. For example, 0.1 gives 12 dp and 0.5
                                            // gives 35 dp.
                                            if (Double.parseDouble(presell.get(presellposition).getSpeed()) != 0) {
                                                int width = (int) (Double.parseDouble(presell.get(presellposition).getSpeed()) * 70);
                                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                if (width <= 10) {
                                                    params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                } else {
                                                    params.width = ScreenUtil.dip2px(getContext(), width);
                                                }

                                                newyurejinduRound.setLayoutParams(params);
                                            } else {
                                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                params.width = 0;
                                                newyurejinduRound.setLayoutParams(params);
                                            }

                                            yishouTv.setText("已售" + presell.get(presellposition).getSold() + "件");

                                            // getLast() must be an integer string; the time is
                                            // added before start().
                                            yureTime.addTime(Integer.parseInt(presell.get(presellposition).getLast()));
                                            //正在预售
                                            yureTime.start();
                                            wumiaoshaLin.setVisibility(View.GONE);
                                            newyureYuanmoney.setText(presell.get(presellposition).getOldprice());
                                            newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        }
                                        else {
                                            zhekouRecy.setVisibility(View.VISIBLE);
                                            zhekouRecy_Top.setVisibility(View.GONE);
                                            wumiaoshaLin.setVisibility(View.VISIBLE);
                                            xinyureWeikairela.setVisibility(View.VISIBLE);
                                            rureJijiangtv.setText(presell.get(presellposition).getTimes());
                                            xinyureKairela.setVisibility(View.GONE);
                                            // A blank presell tag image falls back to the goods
                                            // label. A null one throws at trim().
                                            if (presell.get(presellposition).getDetail_tags_img().trim().length() > 0) {
                                                if (presell.get(presellposition).getDetail_tags_pos() == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoshang);
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoxia);
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 3) {
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc0000000000");
                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc11111111111");
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc222222222222");
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc33333333333333");
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc44444444444444");
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyoushang);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc55555555555");
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyouxia);
                                                }
                                            }
                                            else {
                                                Log.d("szdfhgsdfhf", "32333333323dddddddddd" + presell.get(presellposition).getDetail_tags_pos());
                                                // The goods label image must not be null because of
                                                // trim(), and detail_label_pos must parse as an
                                                // integer.
                                                if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else{
                                        // Presell has entries but none for this spec: hide the
                                        // block, and show the goods label only when its image is
                                        // non-blank.
                                        yureRela.setVisibility(View.GONE);
                                        if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                            }
                                        }
                                        else{
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                        }

                                    }

                                } else {
                                    yureRela.setVisibility(View.GONE);
                                    // Only null skips the label. An empty string still reaches the
                                    // position checks.
                                    if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                        }
                                    }
                                    else{
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                // With an empty specOrderPrice nothing below runs, and the
                                // baseline stays.
                                if (specOrderPrice.size() > 0) {
                                    //判断所选的规格有没有秒杀、预售
                                    int optionidss = 0;
                                    for (int k = 0; k < gDguigeBeans.size(); k++) {
                                        //找出当前选中的规格
                                        if (gDguigeBeans.get(k).getCheck() == 1) {
                                            optionidss = specOrderPrice.get(k).getId();
                                            break;
                                        }
                                    }
                                    // -1 when this spec has no hour entry; otherwise the first
                                    // match.
                                    int miaoshapostion = -1;
                                    for (int j = 0; j < hour.size(); j++) {
                                        if (optionidss == hour.get(j).getOptionid()) {
                                            miaoshapostion = j;
                                            //找到选中规格所在的秒杀元素位置
                                            break;
                                        }
                                    }
                                    int presellposition = -1;
                                    for (int j = 0; j < presell.size(); j++) {
                                        if (optionidss == presell.get(j).getOptionid()) {
                                            presellposition = j;
                                            //找到选中规格所在的预售元素位置
                                            break;
                                        }
                                    }
                                    // Presell is hidden first; only the "off" branch and the final
                                    // else can show it again.
                                    yureRela.setVisibility(View.GONE);
                                    //现在是在当前的规格下有秒杀，正在秒杀
                                    if (miaoshapostion != -1 && hour.get(miaoshapostion).getNow_hour().equals("on")) {
                                        // Running sale for this spec. In the logged-out branch,
                                        // all four corner images are hidden here and the goods
                                        // label is not restored.
                                        yureRela.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        // comfrom is 1 only on this path.
                                        comfrom = 1;
                                        Glide.with(getContext()).load(hour.get(miaoshapostion).getImg()).into(jinbao);
                                        goodsdetailMiaoshaRela.setVisibility(View.VISIBLE);
                                        miaoshaTixingLin.setVisibility(View.GONE);
                                        wumiaoshaLin.setVisibility(View.GONE);
                                        miaoshamoney.setText("¥" + hour.get(miaoshapostion).getPrice());
                                        miaoshaoldmoney.setText("¥" + hour.get(miaoshapostion).getMarketprice());
                                        miaoshaoldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        // The three transfom helpers each derive one setTime
                                        // argument from the same getLast_hour() value.
                                        int shi = transfomshi(hour.get(miaoshapostion).getLast_hour());
                                        int fen = transfomfen(hour.get(miaoshapostion).getLast_hour());
                                        int miao = transfommiao(hour.get(miaoshapostion).getLast_hour());
                                        xianshiTime.setTime(shi, fen, miao);
                                        xianshiTime.start();

                                        // showdata() reloads the detail when the countdown stops.
                                        xianshiTime.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                                            @Override
                                            public void onStop() {
                                                showdata();
                                            }
                                        });
                                        // percent may be a decimal string; its whole part sets the
                                        // width. For example, 40 gives 65 dp, and 97 or above
                                        // gives 150 dp.
                                        if (Double.parseDouble(hour.get(miaoshapostion).getPercent()) != 0&&hour.get(miaoshapostion).getNow_hour().equals("on")) {
                                            int width = (int) Double.parseDouble(hour.get(miaoshapostion).getPercent()) * 150 / 100;
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                            if (width <= 145) {
                                                Log.d("rfgdsfd", "1111111111111111");
                                                params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                            } else {
                                                params.width = ScreenUtil.dip2px(getContext(), 150);
                                            }
                                            jinduRound.setLayoutParams(params);
                                        } else {
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                            params.width =0;
                                            jinduRound.setLayoutParams(params);
                                        }
                                        jinduTv.setText(hour.get(miaoshapostion).getPercent_text());
                                    } else if (miaoshapostion != -1 && hour.get(miaoshapostion).getNow_hour().equals("off")) { //现在是在当前的规格秒杀未开始

                                        // The sale has not started: the reminder row is shown, and
                                        // notice and hgid are stored.
                                        goodsdetailMiaoshaRela.setVisibility(View.GONE);
                                        wumiaoshaLin.setVisibility(View.VISIBLE);
                                        comfrom = 0;
                                        Log.d("fdghjgfdfg", "1111111111111");
                                        miaoshaTixingLin.setVisibility(View.VISIBLE);
                                        kaiqiangTime.setText(hour.get(miaoshapostion).getLast_str() + "开抢");
                                        kaiqiangMoney.setText("抢购价:¥" + hour.get(miaoshapostion).getPrice());
                                        notice = hour.get(miaoshapostion).getNotice();
                                        hgid = hour.get(miaoshapostion).getHgid();
                                        RoundViewDelegate delegate = kaiqiangTixing.getDelegate();
                                        // notice must not be null. "on" gives the gray cancel
                                        // button; anything else gives the orange one.
                                        if (notice.equals("on")) {
                                            delegate.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                            kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                            kaiqiangTixing.setText("取消提醒");
                                        } else {
                                            delegate.setBackgroundColor(Color.parseColor("#FC420A"));
                                            kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                            kaiqiangTixing.setText("提醒");
                                        }
                                        Log.d("szdfhgsdfhf", presell.toString());

                                        // The presell block shows only when this spec has a
                                        // presell entry. With no presell at all, the goods label
                                        // decides.
                                        if (presell.size() > 0) {
                                            //对商品的预售元素做操作
                                            Log.d("dsfgfhssdfg44444444444", presellposition + "");
                                            if (presellposition != -1) {
                                                //有预售这个元素的话
                                                Log.d("szdfhgsdfhf", "323333333");
                                                yureRela.setVisibility(View.VISIBLE);
                                                // The token is read into f here; an empty value
                                                // masks the prices and the reduction.
                                                String f = (String) SPUtil.get("token", "");
                                                if (f.length() > 0) {
                                                    yureMoney.setText(presell.get(position).getPrice());
                                                    newyureMoney.setText(presell.get(position).getPrice());
                                                } else {
                                                    yureMoney.setText("登录可见");
                                                    newyureMoney.setText("登录可见");
                                                }
                                                if (presell.get(position).getActive().equals("on")) {
                                                    zhekouRecy_Top.setVisibility(View.VISIBLE);
                                                    zhekouRecy.setVisibility(View.GONE);
                                                    if (presell.get(position).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                                    }
                                                    xinyureWeikairela.setVisibility(View.GONE);
                                                    if (f.length() > 0) {
                                                        yureZhijiang.setText("已减" + presell.get(position).getDiff_price() + "元");
                                                    } else {
                                                        yureZhijiang.setText("已减**元");
                                                    }

                                                    xinyureKairela.setVisibility(View.VISIBLE);
                                                    if (Double.parseDouble(presell.get(position).getSpeed()) != 0) {
                                                        int width = (int) (Double.parseDouble(presell.get(position).getSpeed()) * 70);
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        if (width <= 10) {
                                                            params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                        } else {
                                                            params.width = ScreenUtil.dip2px(getContext(), width);
                                                        }
                                                        newyurejinduRound.setLayoutParams(params);
                                                    } else {
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        params.width = 0;
                                                        newyurejinduRound.setLayoutParams(params);
                                                    }
                                                    yishouTv.setText("已售" + presell.get(position).getSold() + "件");

                                                    yureTime.addTime(Integer.parseInt(presell.get(position).getLast()));
                                                    //开始预售
                                                    yureTime.start();

                                                    wumiaoshaLin.setVisibility(View.GONE);
                                                    newyureYuanmoney.setText(presell.get(position).getOldprice());
                                                    newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                                } else {
                                                    zhekouRecy.setVisibility(View.VISIBLE);
                                                    zhekouRecy_Top.setVisibility(View.GONE);
                                                    wumiaoshaLin.setVisibility(View.VISIBLE);
                                                    xinyureWeikairela.setVisibility(View.VISIBLE);
                                                    rureJijiangtv.setText(presell.get(position).getTimes());
                                                    xinyureKairela.setVisibility(View.GONE);
                                                    if (presell.get(position).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                                    }

                                                }

                                            }
                                            else{
                                                Log.d("mmmmmmmmmm", "11111111111111");
                                                yureRela.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }
                                        }
                                        else{
                                            yureRela.setVisibility(View.GONE);
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                                }
                                            }
                                            else{
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        Log.d("gtdhgfcdhg", "2233232312");
                                        // No running or pending hour sale for this spec: presell
                                        // and the goods label decide.
                                        if (presell.size() > 0) {
                                            //对商品的预售元素做操作
                                            Log.d("dsfgfhssdfg8888888888", presellposition + "");
                                            if (presellposition != -1) {
                                                //有预售这个元素的话
                                                int key = 0;
                                                // key ends on the last matching entry. With one
                                                // entry per spec it equals presellposition.
                                                for (int j = 0; j < presell.size(); j++) {
                                                    if (presell.get(j).getOptionid()==optionidss){
                                                        key=j;
                                                    }
                                                }

                                                yureRela.setVisibility(View.VISIBLE);
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    yureMoney.setText(presell.get(key).getPrice());
                                                    newyureMoney.setText(presell.get(key).getPrice());
                                                } else {
                                                    yureMoney.setText("登录可见");
                                                    newyureMoney.setText("登录可见");
                                                }
                                                // Same running and pending presell layouts, read
                                                // from the entry at key.
                                                if (presell.get(key).getActive().equals("on")) {
                                                    zhekouRecy_Top.setVisibility(View.VISIBLE);
                                                    zhekouRecy.setVisibility(View.GONE);
                                                    if (presell.get(key).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyouxia);
                                                    }
                                                    xinyureWeikairela.setVisibility(View.GONE);
                                                    if (token.length() > 0) {
                                                        yureZhijiang.setText("已减" + presell.get(key).getDiff_price() + "元");
                                                    } else {
                                                        yureZhijiang.setText("已减**元");
                                                    }
                                                    xinyureKairela.setVisibility(View.VISIBLE);
                                                    // Same rule: speed * 70 dp, plus 5 dp at 10 or less,
                                                    // and 0 when speed is 0.
                                                    if (Double.parseDouble(presell.get(key).getSpeed()) != 0) {
                                                        int width = (int) (Double.parseDouble(presell.get(key).getSpeed()) * 70);
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        if (width <= 10) {
                                                            params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                        } else {
                                                            params.width = ScreenUtil.dip2px(getContext(), width);
                                                        }
                                                        newyurejinduRound.setLayoutParams(params);
                                                    } else {
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        params.width = 0;
                                                        newyurejinduRound.setLayoutParams(params);
                                                    }

                                                    yishouTv.setText("已售" + presell.get(key).getSold() + "件");
                                                    // getLast() must be an integer string.
                                                    yureTime.addTime(Integer.parseInt(presell.get(key).getLast()));
                                                    //开始预售
                                                    yureTime.start();
                                                    wumiaoshaLin.setVisibility(View.GONE);
                                                    newyureYuanmoney.setText(presell.get(key).getOldprice());
                                                    newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                                } else {
                                                    zhekouRecy.setVisibility(View.VISIBLE);
                                                    zhekouRecy_Top.setVisibility(View.GONE);
                                                    wumiaoshaLin.setVisibility(View.VISIBLE);
                                                    xinyureWeikairela.setVisibility(View.VISIBLE);
                                                    rureJijiangtv.setText(presell.get(key).getTimes());
                                                    xinyureKairela.setVisibility(View.GONE);
                                                    if (presell.get(key).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyouxia);
                                                    }

                                                }

                                            }
                                            else{
                                                // Presell exists but not for this spec: the block
                                                // and all corner images are hidden.
                                                yureRela.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }
                                        }
                                        else{
                                            yureRela.setVisibility(View.GONE);

                                            //没有预售
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                                // trim() lets a padded position through before
                                                // parseInt.
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 3) {

                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                                }
                                            }
                                            else{
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }


                                        }
                                    }
                                }
                            }

                        } else {
                            // Clears every spec other than the tapped one.
                            gDguigeBeans.get(i).setCheck(0);
                        }
                    }
                    // One notify redraws all spec cells after the loop.
                    gDguigeAdapter.notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Bottom sheet listing the gift entries, sized to full screen width and 70% of screen height:
     * on a 2000 px tall screen that is 1400 px. The close icon and the confirm row both only
     * dismiss it.
     */
    private void maisongpop(List<GoodDetailBean.DataBean.EnoughgiftMultiNewBean.GiftBean> gift) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.maisongpop, null);
        maisongRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(this), (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7))
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView tv = view.findViewById(R.id.manzengtv);
        tv.setText("活动商品");
        RecyclerView recyclerView = view.findViewById(R.id.manzengpop_recy);
        MaisongpopAdapter maisongpopAdapter = new MaisongpopAdapter(gift);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;//列表是否可以滚动
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(maisongpopAdapter);
        // The adapter gets the item count separately from the list passed to its constructor.
        maisongpopAdapter.setSize(gift.size());
        ImageView close = view.findViewById(R.id.manzengpop_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maisongRecharge.dissmiss();
            }
        });
        LinearLayout sure = view.findViewById(R.id.sure_lin);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maisongRecharge.dissmiss();
            }
        });
        if (maisongRecharge != null) {
            maisongRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Loads the banner entries for this goodsid. Only code == 1 is handled. An empty list stops
     * the timer and resets countnum, so no further fades run. Errors and parse failures are
     * ignored and leave the banner as it was.
     */
    private void showlunbo() {
        EasyHttp.post("/api/v7/goods/detail_lamp")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("goodsid", goodsid + "")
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

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GoodslunboBean goodslunboBean = FastJsonUtils.jsonToObject(s, GoodslunboBean.class);
                            if (goodslunboBean.getCode() == 1) {
                                data = goodslunboBean.getData();
                                // changeinfo and countdown only start when there is at least one
                                // entry to show.
                                if (data.size() > 0) {
                                    changeinfo();
                                    countdown();
                                } else {
                                    if (timer != null) {
                                        countnum = 0;
                                        timer.cancel();
                                        timer = null;
                                    }

                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Ticks once a second on the Timer's own background thread, starting at once. Every fifth tick
     * fades the banner out over 1000 ms. When that fade ends, changeinfo shows a new entry and
     * resets countnum to 0, so each entry stays up about five ticks plus the fade times.
     */
    private void countdown() {
        // A cancelled Timer cannot take new tasks, which is why every place that cancels it also
        // sets it back to null so a fresh one is made here.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countnum++;
                Log.d("dfghhtrr", countnum + "");
                // Ticks 1 to 4 only count; tick 5 starts the fade-out.
                if (countnum % 5 == 0) {
                    // View animations have to start on the main thread. A TimerTask runs off it,
                    // so the posting branch below is the usual path.
                    if (ThreadUtil.checkMainThread()) {
                        lunboRound.animate().alpha(0.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                            public void onAnimationEnd(Animator animation) {
                                lunboRound.setVisibility(View.GONE); //取消动画结束后再真正隐藏掉
                                changeinfo();
                            }
                        });
                    } else {
                        ThreadUtil.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                lunboRound.animate().alpha(0.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                                    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                                    public void onAnimationEnd(Animator animation) {
                                        lunboRound.setVisibility(View.GONE); //取消动画结束后再真正隐藏掉
                                        changeinfo();
                                    }
                                });

                            }
                        });
                    }

                }
            }
        }, 0, 1000);
    }

    /**
     * Shows one random banner entry and fades it in. data must be non-empty, since
     * Random.nextInt(0) throws; showlunbo only calls here after checking size > 0.
     */
    private void changeinfo() {
        Log.d("dfghjkl", "1111111111");
        // Restarts the five-tick cycle in countdown, so the next fade-out comes five ticks after
        // this entry appears.
        countnum = 0;

        lunboRound.setAlpha(0.0f); //开始的第一个动作，设置透明为0
        lunboRound.setVisibility(View.VISIBLE);  //设置为可见

        lunboRound.animate().alpha(1.0f)   //1,完全不透明
                .setDuration(1000)            //2.动画的执行时间
                .setListener(new AnimatorListenerAdapter() {//3，动画播放结束之后添加结束监听
                    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                    public void onAnimationEnd(Animator animation) {
                    }
                });
        int min = 0;//生成随机数的最小数
        int max = data.size();//生成随机数的最大值
        Random random = new Random();// 定义随机类
        int result = random.nextInt(max);// 返回[0,max)中的整数，不包括max
        // result is always below max, so taking it modulo max + 1 leaves it as is: with 3 entries
        // result is 0..2, and for example 2 % 4 = 2.
        int s = result % (max - min + 1) + min;// 生成[min,max)区间的整数
        // names and avater are never reassigned, which lets the Runnable below capture them.
        String names = data.get(s).getName();
        String avater = data.get(s).getAvatar();
        // Glide's into() and setText must run on the main thread; when called from elsewhere the
        // work is posted there.
        if (ThreadUtil.checkMainThread()) {
            Log.d("sdzxfghjgffcx", "1111111111");
            Glide.with(getApplication().getApplicationContext())
                    .load(avater)
                    .into(lunboHead);
            lunboTv.setText(names);
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("sdzxfghjgffcx", "22222222222");
                    Glide.with(getApplication().getApplicationContext())
                            .load(avater)
                            .into(lunboHead);
                    lunboTv.setText(names);
                }
            });
        }
    }

    /**
     * Stops the banner timer before leaving so its ticks no longer animate this screen's views,
     * then clears Glide's memory cache and releases any video player before the normal back
     * handling.
     */
    @Override
    public void onBackPressed() {
        if (timer != null) {
            countnum = 0;
            timer.cancel();
            timer = null;
        }
        final Context c = this;

        Glide.get(c).clearMemory();

        JZVideoPlayerStandard.releaseAllVideos();
        MyRouter.getString("gotype");
        super.onBackPressed();
    }

    /**
     * Without a stored token the whole youhuiLin section is hidden and no request is made.
     */
    private void showyouhuiquandata() {
        String s = (String) SPUtil.get("token", "");
        if (s.length() == 0) {
            youhuiLin.setVisibility(View.GONE);
            return;
        }
        EasyHttp.post("/api/coupon/index")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("gid", goodsid + "")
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

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            YouhuiquanBean youhuiquanBean = FastJsonUtils.jsonToObject(s, YouhuiquanBean.class);
                            // The list is refilled in place rather than reassigned, and the
                            // adapter is notified right after.
                            youhuilist.clear();
                            youhuilist.addAll(youhuiquanBean.getData().getList());
                            youhuiAdapter.notifyDataSetChanged();
                            if (youhuilist.size() > 0) {
                                goodsdetailYouhuiquanRela.setVisibility(View.VISIBLE);
                            } else {
                                goodsdetailYouhuiquanRela.setVisibility(View.GONE);

                            }
                            // youhuiLin is hidden only when all four rows are GONE; any single
                            // visible row keeps it shown.
                            if (goodsdetailYouhuiquanRela.getVisibility() == View.GONE && goodsdetailManzengRela.getVisibility() == View.GONE && goodsduomaiRela.getVisibility() == View.GONE && goodsmanjianRela.getVisibility() == View.GONE) {
                                youhuiLin.setVisibility(View.GONE);
                            } else {
                                youhuiLin.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }

                    }
                });


    }

    /**
     * Fetches image URLs for gonggonglist and replaces its contents with them. Request errors are
     * ignored.
     */
    private void showgonggong() {
        EasyHttp.get("/api/goods/bottomImg")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token", ""))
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

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GonggongBean gonggongBean = FastJsonUtils.jsonToObject(s, GonggongBean.class);
                            gonggonglist.clear();
                            List<String> url = gonggongBean.getData().getUrl();
                            for (int i = 0; i < url.size(); i++) {
                                gonggonglist.add(url.get(i));
                            }
                            gonggongAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }

                    }
                });


    }

    /**
     * Bottom sheet listing the servs entries of goodDetailBean, which starts as null and must be
     * loaded before this is called. It is full screen width with its height wrapping the content.
     * The close icon and the confirm button both only dismiss it.
     */
    private void showlvpop(int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.lvpop, null);
        lvRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(this), WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        List<GoodDetailBean.DataBean.ServsBean> servs = goodDetailBean.getData().getServs();
        TextView tv = view.findViewById(R.id.lvpop_title);
        tv.setText("服务");
        RecyclerView recyclerView = view.findViewById(R.id.lvpop_recy);
        LvpopAdapter lvpopAdapter = new LvpopAdapter(servs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;//列表是否可以滚动
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(lvpopAdapter);
        ImageView close = view.findViewById(R.id.lvpop_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvRecharge.dissmiss();
            }
        });
        RoundTextView sure = view.findViewById(R.id.lvpop_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvRecharge.dissmiss();
            }
        });
        if (lvRecharge != null) {
            lvRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    //规格弹窗
    private void showguigepop(final int id ,String img,final String titles,
                              String prices, final int type,final View views, final String imgurl) {
        // Each stage of the request waits up to 30 s, and retries are spaced 500 ms apart. The
        // token comes from SPUtil and is an empty string when none is stored.
        EasyHttp.get("/api/v11/goods/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", id+"")
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // A failed detail request shows nothing and opens no popup.
                    @Override
                    public void onError(ApiException e) {

                    }
                    @Override
                    public void onSuccess(String s) {
                        try {
                            GoodDetailBean goodDetailBean= FastJsonUtils.jsonToObject(s,GoodDetailBean.class);
                            // Code 1 means success. Any other code shows the server message
                            // instead of the popup.
                            if (goodDetailBean.getCode()==1){
                                // Inflated without a parent. Its size comes from the builder
                                // instead: full screen width and content height.
                                View view= ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.guigepop, null);
                                guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(view)
                                        .size(ScreenUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                        .enableBackgroundDark(true)
                                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                                        .create();
                                //处理popWindow 显示内容
                               final RoundTextView sure=view.findViewById(R.id.guigepop_sure);
                                RelativeLayout buhuozhezhao=view.findViewById(R.id.buhuozhezhao);
                                // Index 0 is the spec shown first, so its state sets the button:
                                // "off" in add_order is checked before stock, and either case
                                // makes the confirm button send an arrival-reminder request
                                // instead of a cart add. If the spec list is empty this throws,
                                // the outer catch shows the parse-error toast, and no popup opens.
                                if (goodDetailBean.getData().getSpecOrderPrice().get(0).getAdd_order().equals("off")){
                                    buhuozhezhao.setVisibility(View.VISIBLE);
                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                    sure.setText("到货提醒");
                                    iskucunpop=0;
                                }else if (goodDetailBean.getData().getSpecOrderPrice().get(0).getStock()==0){
                                    buhuozhezhao.setVisibility(View.VISIBLE);
                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                    sure.setText("到货提醒");
                                    iskucunpop=0;
                                }else{
                                    buhuozhezhao.setVisibility(View.GONE);
                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                    sure.setText("确定");
                                    iskucunpop=1;
                                }
                                final TagTextView details=view.findViewById(R.id.guigepop_title);
                                TextView gsales=view.findViewById(R.id.guige_xiaoliang);
                                gsales.setText("已售:"+goodDetailBean.getData().getSales());
                                final RoundTextView guigemanzeng=view.findViewById(R.id.guigemanzeng);
                                int optionid=goodDetailBean.getData().getSpecOrderPrice().get(0).getId();
                                final List<GoodDetailBean.DataBean.EnoughgiftBean>enoughgifts=goodDetailBean.getData().getEnoughgift();
                                // Entries that don't match hide the gift label, and the first
                                // match shows it and stops the loop. Only the first rule line is
                                // shown. With an empty list the label keeps its layout visibility.
                                for (int i=0;i<enoughgifts.size();i++){
                                    if (enoughgifts.get(i).getOptionid()==optionid){
                                        guigemanzeng.setVisibility(View.VISIBLE);
                                        guigemanzeng.setText(enoughgifts.get(i).getRule().get(0));
                                        break;
                                    }else{
                                        guigemanzeng.setVisibility(View.GONE);
                                    }
                                }
                                NoTouchRecyclerView cardetailzheRecy=view.findViewById(R.id.zhekou_recy);//活动列表
                                // This local list shadows the field of the same name. The adapter
                                // keeps this list, so the click listener clears and refills it and
                                // then calls notifyDataSetChanged.
                                final List<ItemPromotionBean>zhekou=new ArrayList();
                                final CarzhekouAdapter auctionAdapter=new CarzhekouAdapter(zhekou);
                                LinearLayoutManager linearLayoutManagers=new LinearLayoutManager(getContext());
                                linearLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
                                cardetailzheRecy.setLayoutManager(linearLayoutManagers);
                                cardetailzheRecy.setAdapter(auctionAdapter);
                                List<GoodDetailBean.DataBean.HalfpriceBean>halfprices=goodDetailBean.getData().getHalfprice();//折扣的集合
                                // Tag names go to the title in a fixed order, "折" before "满促".
                                // Each appears at most once, because both loops stop at the first
                                // entry for the option.
                                List<String> names = new ArrayList<>();
                                names.clear();
                                for (int j=0;j<halfprices.size();j++){
                                    if (halfprices.get(j).getOptionid()==optionid){
                                        names.add("折");
                                        zhekou.add(new ItemPromotionBean("折",halfprices.get(j).getTitle()));
                                        break;
                                    }

                                }
                                List<FullCutPriceBean> fullCutPrices=goodDetailBean.getData().getFull_cut_price();//满减
                                for (int m=0;m<fullCutPrices.size();m++){
                                    FullCutPriceBean fullCutPriceBean=fullCutPrices.get(m);
                                    List<FullCutPriceBean.RuleBean> rule=fullCutPriceBean.getRule();
                                    // option_id is a string here while optionid is an int, so the
                                    // int is turned into text (105 becomes "105"). The loop stops
                                    // at the first entry for the option even when its rule list is
                                    // empty, so no tag is added in that case.
                                    if(fullCutPriceBean.getOption_id().equals(optionid+"")){
                                        if(rule!=null&&rule.size()>0){
                                            names.add("满促");
                                            zhekou.add(new ItemPromotionBean("满促",rule.get(0).getDesc()));
                                        }
                                        break;
                                    }
                                }
                                auctionAdapter.notifyDataSetChanged();
                                details.setContentAndTag(titles,names);
                                final ImageView qudao=view.findViewById(R.id.goodsdetail_qudao);
                                final ImageView zhuanxiang=view.findViewById(R.id.goodsdetail_zhuanxiang);
                                final ImageView lianmeng=view.findViewById(R.id.goodsdetail_lianmeng);
                                final RoundLinearLayout lianmengv=view.findViewById(R.id.lianmengv_round);
                                final TextView lianmentv=view.findViewById(R.id.lianmengv_tv);
                                ImageView guigepop_img=view.findViewById(R.id.guigepop_img);
                                Glide.with(GoodsDetailActivity.this)
                                        .load(img)
                                        .into(guigepop_img);
                                TextView guigepop_huaxianmoney=view.findViewById(R.id.guigepop_huaxianmoney);
                                TextView guigepop_money=view.findViewById(R.id.guigepop_money);
                                RecyclerView guigerecy=view.findViewById(R.id.guigepop_recy);
                                List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice=goodDetailBean.getData().getSpecOrderPrice();
                                // This list is a field reused by every popup, so it is cleared
                                // first; otherwise specs from an earlier goods item would remain.
                                // The first spec starts checked.
                                gDguigeBeanspop.clear();
                                for (int i=0;i<specOrderPrice.size();i++){
                                    if (i==0){
                                        gDguigeBeanspop.add(new GDguigeBean(specOrderPrice.get(i).getTitle() , 1,specOrderPrice.get(i).getId()));
                                    }else{
                                        gDguigeBeanspop.add(new GDguigeBean(specOrderPrice.get(i).getTitle() , 0,specOrderPrice.get(i).getId()));
                                    }
                                }
                                // Records the id of the spec that is checked when the popup opens.
                                guigeidpop=specOrderPrice.get(0).getId();
                                final GDguigeAdapter gDguigeAdapterpop=new GDguigeAdapter(gDguigeBeanspop);

                                //设置布局管理器
                                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext()){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                //为RecyclerView对象设置布局管理器
                                guigerecy.setLayoutManager(linearLayoutManager);
                                guigerecy.setAdapter(gDguigeAdapterpop);
                                guigepop_huaxianmoney.setText("¥"+specOrderPrice.get(0).getMarketprice());
                                // The market price is struck through, so it reads as the original
                                // price next to the current one.
                                guigepop_huaxianmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                // price_type is parsed as an int, and a non-numeric value throws
                                // into the outer catch. Values 1 to 4 each choose which price
                                // badges are shown. Any other value leaves the badges and the
                                // price text as the layout has them.
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 1) {
                                    guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    qudao.setVisibility(View.GONE);//渠道价
                                    zhuanxiang.setVisibility(View.VISIBLE);//专享价
                                    lianmeng.setVisibility(View.GONE);//联盟价
                                    lianmengv.setVisibility(View.VISIBLE);
                                    lianmentv.setText("联盟价 ¥"+specOrderPrice.get(0).getCardprice());
                                }
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 2) {
                                    guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    qudao.setVisibility(View.GONE);//渠道价
                                    zhuanxiang.setVisibility(View.VISIBLE);//专享价
                                    lianmeng.setVisibility(View.GONE);//联盟价
                                    lianmengv.setVisibility(View.GONE);
                                }
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 3) {
                                    guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    qudao.setVisibility(View.GONE);//渠道价
                                    zhuanxiang.setVisibility(View.GONE);//专享价
                                    lianmeng.setVisibility(View.VISIBLE);//联盟价
                                    lianmengv.setVisibility(View.GONE);
                                }
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 4) {
                                    guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    qudao.setVisibility(View.VISIBLE);//渠道价
                                    zhuanxiang.setVisibility(View.GONE);//专享价
                                    lianmeng.setVisibility(View.GONE);//联盟价
                                    lianmengv.setVisibility(View.GONE);
                                }
                               // Gives the click listener a final reference to the parsed
                               // response, so it can read the per-spec states.
                               final GoodDetailBean finalGoodDetailBean = goodDetailBean;
                                gDguigeAdapterpop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Single selection: only the tapped position gets check 1,
                                        // every other spec is reset to 0, and the adapter is
                                        // refreshed after the loop.
                                        for (int i=0;i<gDguigeBeanspop.size();i++){
                                            if (i==position) {
                                                if (finalGoodDetailBean.getData().getSpecOrderPrice().get(i).getAdd_order().equals("off")){
                                                    buhuozhezhao.setVisibility(View.VISIBLE);
                                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                                    sure.setText("到货提醒");
                                                    iskucunpop=0;
                                                }else if (finalGoodDetailBean.getData().getSpecOrderPrice().get(i).getStock()==0){
                                                    buhuozhezhao.setVisibility(View.VISIBLE);
                                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                                    sure.setText("到货提醒");
                                                    iskucunpop=0;
                                                }else{
                                                    buhuozhezhao.setVisibility(View.GONE);
                                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                                    sure.setText("确定");
                                                    iskucunpop=1;
                                                }
                                                gDguigeBeanspop.get(i).setCheck(1);
                                                // The spec id for the tapped position selects the
                                                // gift rule, discount and full-cut entries below.
                                                int guigeids=finalGoodDetailBean.getData().getSpecOrderPrice().get(position).getId();
                                                List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgiftBeans=finalGoodDetailBean.getData().getEnoughgift();
                                                for (int j=0;j<enoughgiftBeans.size();j++){
                                                    if (enoughgiftBeans.get(j).getOptionid()==guigeids){
                                                        guigemanzeng.setVisibility(View.VISIBLE);
                                                        guigemanzeng.setText(enoughgiftBeans.get(j).getRule().get(0));
                                                        break;
                                                    }else{
                                                        guigemanzeng.setVisibility(View.GONE);
                                                    }
                                                }
                                                // Both lists are emptied before they are rebuilt for
                                                // the tapped spec. Without this, tags and promotion
                                                // rows from earlier taps would pile up.
                                                names.clear();
                                                zhekou.clear();
                                                for (int j=0;j<halfprices.size();j++){
                                                    if (halfprices.get(j).getOptionid()==guigeids){
                                                        names.add("折");
                                                        zhekou.add(new ItemPromotionBean("折",halfprices.get(j).getTitle()));
                                                        break;
                                                    }

                                                }
                                                for (int m=0;m<fullCutPrices.size();m++){
                                                    FullCutPriceBean fullCutPriceBean=fullCutPrices.get(m);
                                                    List<FullCutPriceBean.RuleBean> rule=fullCutPriceBean.getRule();
                                                    if(fullCutPriceBean.getOption_id().equals(guigeids+"")){
                                                        if(rule!=null&&rule.size()>0){
                                                            names.add("满促");
                                                            zhekou.add(new ItemPromotionBean("满促",rule.get(0).getDesc()));
                                                        }
                                                        break;
                                                    }
                                                }
                                                auctionAdapter.notifyDataSetChanged();
                                                details.setContentAndTag(titles,names);
                                                // Price text and the id sent with the cart and
                                                // reminder requests follow the tapped spec.
                                                guigepop_money.setText(""+specOrderPrice.get(i).getSpecOrderPrice());
                                                guigeidpop=specOrderPrice.get(i).getId();
                                                guigepop_huaxianmoney.setText(specOrderPrice.get(i).getMarketprice());
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 1) {
                                                    guigepop_money.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                    qudao.setVisibility(View.GONE);//渠道价
                                                    zhuanxiang.setVisibility(View.VISIBLE);//专享价
                                                    lianmeng.setVisibility(View.GONE);//联盟价
                                                    lianmengv.setVisibility(View.VISIBLE);
                                                    lianmentv.setText("联盟价 ¥"+specOrderPrice.get(i).getCardprice());
                                                }
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 2) {
                                                    guigepop_money.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                    qudao.setVisibility(View.GONE);//渠道价
                                                    zhuanxiang.setVisibility(View.VISIBLE);//专享价
                                                    lianmeng.setVisibility(View.GONE);//联盟价
                                                    lianmengv.setVisibility(View.GONE);
                                                }
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 3) {
                                                    guigepop_money.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                    qudao.setVisibility(View.GONE);//渠道价
                                                    zhuanxiang.setVisibility(View.GONE);//专享价
                                                    lianmeng.setVisibility(View.VISIBLE);//联盟价
                                                    lianmengv.setVisibility(View.GONE);
                                                }
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 4) {
                                                    guigepop_money.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                    qudao.setVisibility(View.VISIBLE);//渠道价
                                                    zhuanxiang.setVisibility(View.GONE);//专享价
                                                    lianmeng.setVisibility(View.GONE);//联盟价
                                                    lianmengv.setVisibility(View.GONE);
                                                }
                                            } else {
                                                gDguigeBeanspop.get(i).setCheck(0);
                                            }
                                        }
                                        gDguigeAdapterpop.notifyDataSetChanged();
                                    }
                                });
                                // 有库存时加入购物车，否则登记到货提醒
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // iskucunpop is 1 only while the selected spec can be
                                        // ordered (add_order is not "off" and stock is above
                                        // zero). It is set when the popup opens and again on each
                                        // spec tap.
                                        if (iskucunpop==1){
                                            // Adds one unit of the selected spec to the cart. The
                                            // same token and timeouts are used as for the detail
                                            // request.
                                            EasyHttp.post("/api/v11/cart/add")
                                                    .baseUrl("https://api.shop.example/")
                                                    .headers("token", (String) SPUtil.get("token", ""))
                                                    .params("id",id+"")
                                                    .params("total","1")
                                                    .params("optionid",guigeidpop+"")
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
                                                            // A request error shows the log-in prompt when no token is stored,
                                                            // otherwise the error message.
                                                            Toast.makeText(getContext(),((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(),Toast.LENGTH_SHORT).show();
                                                        }

                                                        @Override
                                                        public void onSuccess(String s) {
                                                            try {
                                                                JoincarBean joincarBean=FastJsonUtils.jsonToObject(s,JoincarBean.class);

                                                                // Only code 1 updates the cart count, the list item,
                                                                // the animation and the event. Other codes show the
                                                                // server message and leave the popup open.
                                                                if (joincarBean.getCode()==1){
                                                                    guigepopRecharge.dissmiss();
                                                                    // type must be a valid index into cailikelist.
                                                                    // Otherwise the empty catch swallows the exception
                                                                    // and the badge update, animation and event below
                                                                    // are skipped. The popup is already dismissed by
                                                                    // then.
                                                                    cailikelist.get(type).setCart(cailikelist.get(type).getCart()+1);
                                                                    fourthxiaAdapter.notifyDataSetChanged();
                                                                    // Raises the shown cart count by one and shows "99+"
                                                                    // once it passes 99. For example, "99" becomes 100
                                                                    // and is then shown as "99+".
                                                                    goodsdetailCarnum.setText(""+(Integer.parseInt(goodsdetailCarnum.getText().toString())+1));
                                                                    goodsdetailCarnum.setVisibility(View.VISIBLE);
                                                                    if (Integer.parseInt(goodsdetailCarnum.getText().toString().trim())>99){
                                                                        goodsdetailCarnum.setText("99+");
                                                                    }
                                                                    // The animation runs inside the goodsdetail root,
                                                                    // from the view that opened the popup to the cart
                                                                    // icon. It lasts 800 ms and uses imgurl as the
                                                                    // flying image.
                                                                    BezierShopCarModule bezierShopCarModule = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.goodsdetail), views, getActivity().findViewById(R.id.goodsdetail_car_rela));
                                                                    bezierShopCarModule.bezierCurveAnimation(getContext(), 800,imgurl, goodsdetailCarRela.getWidth(), goodsdetailCarRela.getHeight());
                                                                    // Tells other subscribers that the cart changed.
                                                                    // Code 2 and the page label identify where the event
                                                                    // came from.
                                                                    EventBus.getDefault().post(new MessageEvent(2, "商品详情页面"));
                                                                }else{
                                                                    Toast.makeText(GoodsDetailActivity.this,joincarBean.getMsg(),Toast.LENGTH_SHORT).show();
                                                                }
                                                            }catch (Exception e){

                                                            }
                                                        }
                                                    });
                                        }else{
                                            // When the selected spec can't be ordered, confirming
                                            // registers a reminder for when that spec arrives.
                                            EasyHttp.post("/api/v2/goods/arriveTips")
                                                    .baseUrl("https://api.shop.example/")
                                                    .headers("token", (String) SPUtil.get("token", ""))
                                                    .params("id",id+"")
                                                    .params("optionid",guigeidpop+"")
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
                                                            Toast.makeText(getContext(),((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(),Toast.LENGTH_SHORT).show();

                                                        }

                                                        @Override
                                                        public void onSuccess(String s) {
                                                            try {
                                                                NokucunmsgBean nokucunmsgBean=FastJsonUtils.jsonToObject(s,NokucunmsgBean.class);
                                                                // The success message is nested under data, while a
                                                                // failure message sits at the top level.
                                                                if (nokucunmsgBean.getCode()==1){
                                                                    Toast.makeText(getContext(),nokucunmsgBean.getData().getMsg(),Toast.LENGTH_SHORT).show();
                                                                }else{
                                                                    Toast.makeText(getContext(),nokucunmsgBean.getMsg(),Toast.LENGTH_SHORT).show();
                                                                }
                                                            }catch (Exception e){
                                                                Toast.makeText(getContext(), "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                                });
                                // Closing the popup keeps the selected spec and iskucunpop
                                // unchanged.
                                ImageView quxiaoclose=view.findViewById(R.id.quxiaoclose);
                                quxiaoclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        guigepopRecharge.dissmiss();
                                    }
                                });
                                if (guigepopRecharge!=null){
                                    // Anchored to the content root at the bottom, centred
                                    // horizontally, with the background dimmed.
                                    guigepopRecharge.showAtLocation(GoodsDetailActivity.this.getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }
                            }else{
                                ToastUtil.s(goodDetailBean.getMsg());
                            }
                        }catch (Exception e){
                            // Any exception while parsing or building the popup ends here,
                            // including a missing first spec and a non-numeric price_type.
                            ToastUtil.s("数据解析异常！");
                        }
                    }
                });
    }

    private void showcaidata() {
        EasyHttp.get("/api/v11/goods/goodsFav")
                .baseUrl("https://api.shop.example/")
                .headers("token",  (String) SPUtil.get("token", ""))
                .params("page", page + "")
                .writeTimeOut(30 * 1000)//局部的超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//局部定义的超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//get请求如果需要token代替请求参数的方式则设置为true
                .retryDelay(500)//局部定义的超时重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())//局部拦截器,对单个请求有效
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CailikeBean cailikeBean = FastJsonUtils.jsonToObject(response, CailikeBean.class);
                            List<CailikeBean.DataBean.ListBean> list = cailikeBean.getData().getList();
                            // Appends rather than replaces, so each call adds the current page to
                            // what is already listed.
                            cailikelist.addAll(cailikeBean.getData().getList());
                            fourthxiaAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }

                    }
                });

    }


    private void showpingjia() {
        Log.d("dfxcghjgfd", "   " + goodsid);
        EasyHttp.get("/api/v10/goods/comments")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("gid", goodsid + "")
                .params("level", "all")

                .writeTimeOut(30 * 1000)//局部的超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//局部定义的超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//get请求如果需要token代替请求参数的方式则设置为true
                .retryDelay(500)//局部定义的超时重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())//局部拦截器,对单个请求有效
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        // A parse error or a missing data object throws inside the try, leaving
                        // the views unchanged.
                        try {
                            PingjiaBean pingjiaBean = FastJsonUtils.jsonToObject(response, PingjiaBean.class);
                            // An isshow of 0 hides the whole review block and returns before the
                            // count, percent or list are filled.
                            if (pingjiaBean.getData().getIsshow() == 0) {
                                pingjiaLin.setVisibility(View.GONE);
                                return;
                            } else {
                                pingjiaLin.setVisibility(View.VISIBLE);
                                // Total 12 shows as "(12)"; a percent of 98 shows as "98%".
                                goodsdetailPingjianumTv.setText("(" + pingjiaBean.getData().getTotal() + ")");
                                haopinglvTv.setText(pingjiaBean.getData().getPercent() + "%");
                                if (pingjiaBean.getData().getList().size() > 0) {
                                    goodsdetailzanwuRela.setVisibility(View.GONE);
                                    // Cleared first so repeated loads keep exactly one entry: only
                                    // the first review is shown here.
                                    pingjialist.clear();
                                    pingjialist.add(pingjiaBean.getData().getList().get(0));
                                    pingjiaAdapter.notifyDataSetChanged();
                                    haopinglin.setVisibility(View.VISIBLE);
                                } else {
                                    // With no reviews, the empty view replaces the review row and
                                    // the look-more link.
                                    goodsdetailzanwuRela.setVisibility(View.VISIBLE);
                                    goodsdetailLookmore.setVisibility(View.GONE);
                                    haopinglin.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception e) {

                        }

                    }
                });
    }


    /**
     * Plays the video in whichever item has snapped into place; a RelativeLayout item holds no
     * player, so landing on it stops all playback instead.
     */
    private void autoPlay(RecyclerView videolist) {
        View view = snapHelper.findSnapView(layoutManager);
        // Null when nothing is snapped, for example while the list is empty; nothing changes then.
        if (view != null) {
            if (view instanceof RelativeLayout) {
                JZVideoPlayerStandard.releaseAllVideos();
            } else {
                // Every non-RelativeLayout item is expected to be a BaseViewHolder with an
                // R.id.player view.
                BaseViewHolder holder = (BaseViewHolder) videolist.getChildViewHolder(view);
                if (holder != null) {
                    final JZVideoPlayerStandard player = holder.getView(R.id.player);
                    player.startVideo();
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        Log.d("asdfddfs", "111111111");
        // The timer is cancelled in both onStop and onDestroy; the null check covers the case
        // where onStop already ran and cleared it.
        if (timer != null) {
            countnum = 0;
            timer.cancel();
            timer = null;
        }
        Glide.get(this).clearMemory();

        JZVideoPlayerStandard.releaseAllVideos();
        // MyRouter.getString can return null here, so null is checked before equals; the event is
        // posted only for "fourth".
        String gotype = MyRouter.getString("gotype");
        if (gotype != null && gotype.equals("fourth")) {
            EventBus.getDefault().post(new MessageEvent(50, "joincar"));
        }
        // Cleanup and the event run before the superclass tears the activity down.
        super.onDestroy();

    }

    @Override
    protected void onStop() {
        if (timer != null) {
            countnum = 0;
            timer.cancel();
            timer = null;
        }
        Glide.get(this).clearMemory();

        JZVideoPlayerStandard.releaseAllVideos();
        super.onStop();

    }

    public static boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so the version check must come
        // first; a null activity counts as destroyed.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed()))
            return true;
        else return false;
    }

    /**
     * Loads the detail for goodsid and redraws the whole page from the response. It runs again
     * when the flash-sale countdown ends, so each step clears its list before refilling and sets
     * visibility both ways.
     */
    private void showdata() {
        String token = (String) SPUtil.get("token", "");
        // Without a token, the price is replaced by 登录可见 and goodsZhongLin is hidden. The request
        // is still sent, with an empty token header.
        if (token.length() > 0) {
            jiageCang.setVisibility(View.GONE);
            jiageXian.setVisibility(View.VISIBLE);
            goodsZhongLin.setVisibility(View.VISIBLE);
        } else {
            jiageCang.setVisibility(View.VISIBLE);
            jiageXian.setVisibility(View.GONE);
            jiageCang.setText("登录可见");
            goodsZhongLin.setVisibility(View.GONE);
        }
        Log.d("gdszddngf", "" + (token.length() > 0));
        Log.d("gdszddngf", "" + goodsid);
        // Read, write and connect timeouts are 30 seconds each. The goods id is sent as text in
        // the id parameter.
        EasyHttp.get("/api/v11/goods/detail").baseUrl("https://api.shop.example/")
                .readTimeOut(30 * 1000)//局部定义读超时
                .writeTimeOut(30 * 1000)
                .headers("token", (String) SPUtil.get("token", ""))
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor())
                .params("id", "" + goodsid).execute(new SimpleCallBack<String>() {
            // A failed request leaves the page unchanged and shows no message.
            @Override
            public void onError(ApiException e) {


            }

            @Override
            public void onSuccess(String s) {

                // Any exception in this block ends the whole refresh silently at the empty catch.
                // This covers parse errors, a null field, an index past the end of a list, and
                // non-numeric text given to parseInt. Views changed before the failing step keep
                // their new state and later steps are skipped.
                try {
                    // goodDetailBean is a field, so the link click handler reads whatever the
                    // latest load stored.
                    goodDetailBean = FastJsonUtils.jsonToObject(s, GoodDetailBean.class);

                    // Code 1 fills the page and 7001 closes it. Any other code changes nothing and
                    // leaves the placeholders showing.
                    if (goodDetailBean.getCode() == 1) {
                        GoodDetailBean.DataBean data = goodDetailBean.getData();

                        // The gift-bundle list is replaced on every load, and the section is
                        // hidden when it is empty.
                        maisonglist.clear();
                        maisonglist.addAll(goodDetailBean.getData().getEnoughgift_multi_new());
                        if (maisonglist.size() > 0) {
                            Log.d("dfghjkgfd", maisonglist.toString());
                            maisongLin.setVisibility(View.VISIBLE);
                            maisongAdapter.notifyDataSetChanged();
                        } else {
                            maisongLin.setVisibility(View.GONE);
                        }

                        // isdown 0 hides xianshihui; any other value shows it.
                        if (goodDetailBean.getData().getIsdown() == 0) {
                            xianshihui.setVisibility(View.GONE);
                        } else {
                            xianshihui.setVisibility(View.VISIBLE);
                        }
                        bottomRela.setVisibility(View.VISIBLE);

                        // hasoption 0 means the goods have no spec choices, so stock is judged
                        // from total alone. A total of 0 shows the arrival reminder.
                        if (goodDetailBean.getData().getHasoption() == 0) {
                            if (goodDetailBean.getData().getTotal() == 0) {
                                goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                goodsdetailJoincar.setText("到货提醒");
                                iskucun = 0;
                            } else {
                                goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                goodsdetailJoincar.setText("加入购物车");
                                iskucun = 1;
                            }

                        } else {
                            // With options, the cart button state comes from the first spec in the
                            // list, not from the selected spec resolved further down. add_order
                            // "off" or stock 0 shows 到货提醒 with iskucun 0; anything else shows
                            // 加入购物车 with iskucun 1.
                            if (goodDetailBean.getData().getSpecOrderPrice().get(0).getAdd_order().equals("off")) {
                                goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                goodsdetailJoincar.setText("到货提醒");
                                iskucun = 0;
                            } else {
                                if (goodDetailBean.getData().getSpecOrderPrice().get(0).getStock() == 0) {
                                    goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                    goodsdetailJoincar.setText("到货提醒");
                                    iskucun = 0;
                                } else {
                                    goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                    goodsdetailJoincar.setText("加入购物车");
                                    iskucun = 1;
                                }
                            }
                        }
                        // Dispatch type "1" shows the delivery row and hides the courier row, and
                        // any other value does the opposite. The courier texts below are filled
                        // either way.
                        if (goodDetailBean.getData().getDispatch_info().getDispatch_type().equals("1")) {
                            peisongRela.setVisibility(View.VISIBLE);
                            kuaidiLin.setVisibility(View.GONE);
                        } else {
                            peisongRela.setVisibility(View.GONE);
                            kuaidiLin.setVisibility(View.VISIBLE);
                        }
                        // The text joins send city and dispatch price with " | ", for example "A市
                        // | 10".
                        kuaidiqian.setText(goodDetailBean.getData().getDispatch_info().getSend_city() + " | " + goodDetailBean.getData().getDispatch_info().getDispatch_price());

                        kuaidimudidi.setText("至：" + goodDetailBean.getData().getDispatch_info().getCity()+" "+ goodDetailBean.getData().getDispatch_info().getArea());
                        kuaidishijian.setText(goodDetailBean.getData().getDispatch_info().getInfo());
                        // For example, freenum 2 and order_freeprice 99 give "满2 或 满99".
                        kuaiditv.setText("满" + goodDetailBean.getData().getDispatch_info().getFreenum() + " 或 满" + goodDetailBean.getData().getDispatch_info().getOrder_freeprice());


                        // other_title must not be null. An empty title hides the whole line.
                        if (goodDetailBean.getData().getOther_title().length() > 0) {
                            goodsdetailHuibiao.setVisibility(View.VISIBLE);
                            SpannableStringBuilder ssb = new SpannableStringBuilder();
                            ssb.append(goodDetailBean.getData().getOther_title());
                            ssb.append(goodDetailBean.getData().getOther_title_text());
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(Color.parseColor("#FFFC420A"));
                                    ds.setUnderlineText(false);
                                }

                                @Override
                                public void onClick(View widget) {
                                    // The URL is read from the goodDetailBean field at tap time,
                                    // so a later refresh changes where the link goes. Nothing
                                    // happens when the URL is blank or the user has no token.
                                    // Video players are released before navigating away.
                                    if (goodDetailBean.getData().getOther_title_url().trim().length() > 0) {
                                        String token = (String) SPUtil.get("token", "");
                                        if (token.length() > 0) {
                                            JZVideoPlayerStandard.releaseAllVideos();
                                            MyRouter.getInstance().withString("token", token).withString("link", goodDetailBean.getData().getOther_title_url().trim())
                                                    .navigation(getContext(), HangyeActivity.class, false);
                                        }
                                    }
                                }
                            };
                            // fengedian is the end of the whole text. For example, other_title
                            // "提示" (2 chars) and other_title_text "查看详情" (4 chars) give 6. The
                            // clickable span then covers 2 to 6 and the grey span covers 0 to 2.
                            int fengedian = goodDetailBean.getData().getOther_title().length() + goodDetailBean.getData().getOther_title_text().length();
                            // SPAN_EXCLUSIVE_INCLUSIVE lets each span grow with text appended at
                            // its end, but not with text inserted at its start.
                            ssb.setSpan(clickableSpan, goodDetailBean.getData().getOther_title().length(), fengedian, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF8C8C8C"));//前景色
                            ssb.setSpan(span, 0, goodDetailBean.getData().getOther_title().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            goodsdetailHuibiao.setText(ssb);
                            // Without LinkMovementMethod the TextView does not route taps to the
                            // ClickableSpan.
                            goodsdetailHuibiao.setMovementMethod(LinkMovementMethod.getInstance());

                        } else {
                            goodsdetailHuibiao.setVisibility(View.GONE);
                        }
                        // Placeholders are removed only for code 1, and only if no earlier step
                        // has thrown.
                        broccoli.removeAllPlaceholders();
                        miaoshaTixingLin.setVisibility(View.GONE);


                        List<GoodDetailBean.DataBean.ParamsBean> params = goodDetailBean.getData().getParams();
                        GoodsDetailActivity.this.params.clear();
                        for (int i = 0; i < params.size(); i++) {
                            // Params with blank values are dropped, so the popup never lists empty
                            // rows. When all values are blank, tapping the row opens nothing.
                            if (params.get(i).getValue().trim().length() > 0) {
                                GoodsDetailActivity.this.params.add(params.get(i));
                            }
                        }
                        goodsdetailGuigeRound.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (GoodsDetailActivity.this.params.size() > 0) {
                                    showsubtitlepop(GoodsDetailActivity.this.params);
                                }
                            }
                        });


                        fav = goodDetailBean.getData().getFav();
                        use = goodDetailBean.getData().getUse();
                        List<String> picslist = goodDetailBean.getData().getThumb_url();
                        // The video and the thumbnail list together feed the banner.
                        setbanner(goodDetailBean.getData().getVideo(), picslist);
                        StringBuffer buffer = new StringBuffer();
                        StringBuffer buffer1 = new StringBuffer();

                        // These checks read the raw response list, not the filtered copy in the
                        // params field. Index 0 and 1 are therefore positions in the response, and
                        // blank entries count.
                        if (goodDetailBean.getData().getParams().size() > 0) {
                            if (goodDetailBean.getData().getParams().get(0).getValue().trim().length() > 0) {
                                goodsdetailGuigeRound.setVisibility(View.VISIBLE);
                                // The title is prefixed only when non-blank. For example, title
                                // "产地" and value "云南" give "产地:云南"; a blank title gives just "云南".
                                if (goodDetailBean.getData().getParams().get(0).getTitle().trim().length() > 0) {
                                    buffer.append(goodDetailBean.getData().getParams().get(0).getTitle() + ":");
                                }
                                buffer.append(goodDetailBean.getData().getParams().get(0).getValue());
                                goodsdetailMiaoshu.setText(buffer.toString());
                            } else {
                                goodsdetailGuigeRound.setVisibility(View.GONE);
                            }

                            // Index 1 is read whenever the params list is non-empty. The response
                            // is therefore expected to carry at least two params; with only one,
                            // get(1) throws and nothing after this point is filled in.
                            if (goodDetailBean.getData().getParams().get(1).getValue().trim().length() > 0) {
                                if (goodDetailBean.getData().getParams().get(1).getTitle().trim().length() > 0) {
                                    // miaoshu2 is made visible only when the second title is
                                    // non-blank. With a value but a blank title, the text is still
                                    // set but visibility stays as it was.
                                    goodsdetailMiaoshu2.setVisibility(View.VISIBLE);
                                    buffer1.append(goodDetailBean.getData().getParams().get(1).getTitle() + ":");
                                }
                                buffer1.append(goodDetailBean.getData().getParams().get(1).getValue());
                                goodsdetailMiaoshu2.setText(buffer1.toString());
                            } else {
                                goodsdetailMiaoshu2.setVisibility(View.GONE);
                            }


                        } else {
                            goodsdetailGuigeRound.setVisibility(View.GONE);
                        }
                        goodsdetailTime.setText(goodDetailBean.getData().getDispatch_time());
                        showyouhuiquandata();
                        // Gifts are replaced on every load, and the section is hidden when there
                        // are none.
                        manzenglist.clear();
                        if (goodDetailBean.getData().getGift().size() > 0) {
                            goodsdetailManzengRela.setVisibility(View.VISIBLE);
                            manzenglist.addAll(goodDetailBean.getData().getGift());
                            manzengAdapter.notifyDataSetChanged();
                        } else {
                            goodsdetailManzengRela.setVisibility(View.GONE);
                        }
                        huodonglist.clear();
                        List<GoodDetailBean.DataBean.EnoughsBean> enoughs = goodDetailBean.getData().getEnoughs();
                        String token = (String) SPUtil.get("token", "");
                        // Full-reduction lines are built only for logged-in users. For example,
                        // enough 100 and money 10 give "满100减10".
                        if (enoughs.size() > 0 && token.length() > 0) {
                            for (int i = 0; i < enoughs.size(); i++) {
                                huodonglist.add(new HuodongBean("满减", "满" + enoughs.get(i).getEnough() + "减" + enoughs.get(i).getMoney()));
                            }
                        }


                        // Each service title becomes a FirstlvBean with 0 as its second argument,
                        // and the list is rebuilt on every load.
                        List<GoodDetailBean.DataBean.ServsBean> servs = goodDetailBean.getData().getServs();
                        firstlvBeans.clear();
                        for (int i = 0; i < servs.size(); i++) {
                            firstlvBeans.add(new FirstlvBean(servs.get(i).getTitle(), 0));
                        }
                        firstlvadapter.notifyDataSetChanged();

                        // Glide does not accept a destroyed Activity, hence the guard. A use value
                        // other than "on" or "off" leaves the icon unchanged.
                        if ((goodDetailBean.getData().getUse().equals("off")) && !isDestroy(GoodsDetailActivity.this)) {
                            Glide.with(GoodsDetailActivity.this).load(R.mipmap._icon_tab_third_default).into(goodsdetailChangyongImg);
                        }
                        if ((goodDetailBean.getData().getUse().equals("on")) && !isDestroy(GoodsDetailActivity.this)) {
                            Glide.with(GoodsDetailActivity.this).load(R.mipmap._icon_tab_third_select).into(goodsdetailChangyongImg);
                        }

                        if (goodDetailBean.getData().getFav().equals("off")) {
                            isDestroy(GoodsDetailActivity.this);
                        }
                        if (goodDetailBean.getData().getFav().equals("on")) {
                            isDestroy(GoodsDetailActivity.this);
                        }
                        goodsdetailCarnum.setText("" + goodDetailBean.getData().getCart());

                        // The count is written and then parsed back from the label. Counts above
                        // 99 show "99+": 120 becomes "99+", while 99 stays "99".
                        if (Integer.parseInt(goodsdetailCarnum.getText().toString().trim()) > 99) {
                            goodsdetailCarnum.setText("99+");
                        }
                        // A negative count matches neither check and keeps the earlier visibility.
                        if (goodDetailBean.getData().getCart() > 0) {
                            goodsdetailCarnum.setVisibility(View.VISIBLE);
                        }
                        if (goodDetailBean.getData().getCart() == 0) {
                            goodsdetailCarnum.setVisibility(View.GONE);
                        }
                        setweb(goodDetailBean.getData().getContent());
                        specOrderPrice = goodDetailBean.getData().getSpecOrderPrice();
                        // 选中的规格：已有规格 id 时找到它，否则取第一个可下单且有库存的规格，都没有就取第一个
                        int selected = 0;
                        // If the saved optionid is no longer in the list, selected stays 0, the
                        // first spec.
                        if (optionid != 0) {
                            for (int k = 0; k < specOrderPrice.size(); k++) {
                                if (specOrderPrice.get(k).getId() == optionid) {
                                    selected = k;
                                    break;
                                }
                            }
                        } else {
                            // If no spec has add_order "on" with stock above 0, selected stays 0.
                            for (int k = 0; k < specOrderPrice.size(); k++) {
                                GoodDetailBean.DataBean.SpecOrderPriceBean spbean = specOrderPrice.get(k);
                                String add_order = spbean.getAdd_order();
                                int stock = spbean.getStock();
                                if ("on".equals(add_order) && stock > 0) {
                                    selected = k;
                                    break;
                                }
                            }
                        }
                        // Exactly one spec is marked 1 and the rest 0. Later lookups for the
                        // checked spec depend on this.
                        gDguigeBeans.clear();
                        for (int j = 0; j < specOrderPrice.size(); j++) {
                            if (selected == j) {
                                gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(j).getTitle(), 1, specOrderPrice.get(j).getId()));
                            } else {
                                gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(j).getTitle(), 0, specOrderPrice.get(j).getId()));
                            }
                        }
                        // The adapter sees the rebuilt list with exactly one spec checked.
                        gDguigeAdapter.notifyDataSetChanged();
                        initCartUi(selected);
                        position = selected;
                        // optionid is rewritten to the id of the spec actually shown. The next
                        // showdata, for example after the flash-sale countdown stops, then keeps
                        // the same spec instead of picking the first orderable one again. This
                        // needs at least one spec: with an empty list this get throws, and the
                        // catch below skips the rest of the page.
                        optionid = gDguigeBeans.get(position).getId();
                        List<String> list1 = new ArrayList<>();
                        if (goodDetailBean.getData().getEnoughgift().size() > 0) {
                            int specOptionId = goodDetailBean.getData().getSpecOrderPrice().get(position).getId();
                            List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                            // A non-matching entry clears rules and hides the row, while a
                            // matching entry shows it and breaks. The row therefore ends visible
                            // only if some entry's optionid equals the selected spec's id. The
                            // matched rule title goes into list1, which becomes the tag on the
                            // goods title.
                            for (int i = 0; i < enoughgift.size(); i++) {
                                if (enoughgift.get(i).getOptionid() == specOptionId) {
                                    list1.add(enoughgift.get(i).getRule_title());
                                    duomailist = goodDetailBean.getData().getEnoughgift().get(i).getRule();
                                    rules.clear();
                                    rules.addAll(goodDetailBean.getData().getEnoughgift().get(i).getRule());
                                    goodsduomaiRela.setVisibility(View.VISIBLE);
                                    duomaiAdapter = new DuomaiAdapter(duomailist);
                                    // This always reports horizontal scrolling, which matches the
                                    // orientation set below. A new layout manager and adapter are
                                    // built on every load that finds a match.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(GoodsDetailActivity.this) {
                                        @Override
                                        public boolean canScrollHorizontally() {
                                            return true;
                                        }
                                    };
                                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    goodsdetailDuomaiRecy.setLayoutManager(layoutManager);
                                    goodsdetailDuomaiRecy.setAdapter(duomaiAdapter);
                                    // The matched entry's title and gift are kept in fields.
                                    // duomailist is the list handed to the adapter; rules holds
                                    // its elements in a separate list.
                                    rule_title = goodDetailBean.getData().getEnoughgift().get(i).getRule_title();
                                    rulegift = goodDetailBean.getData().getEnoughgift().get(i).getGift();
                                    // Any item tap opens the same popup; the tapped position is
                                    // not used.
                                    duomaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            showmanzengpop();

                                        }
                                    });
                                    break;
                                } else {
                                    rules.clear();
                                    goodsduomaiRela.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            rules.clear();
                            goodsduomaiRela.setVisibility(View.GONE);
                        }

                        zhekou.clear();
                        int specOptionId = specOrderPrice.get(position).getId();
                        List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getData().getHalfprice();
                        // This follows the same pattern as the gift rules: at most one discount
                        // line is added, and the list is shown only when an entry matches the
                        // selected spec. With an empty halfprice list the earlier visibility is
                        // kept. The presale branches below may change this visibility again.
                        for (int i = 0; i < halfprice.size(); i++) {
                            if (halfprice.get(i).getOptionid() == specOptionId) {
                                zhekouRecy.setVisibility(View.VISIBLE);
                                zhekou.add(new ItemPromotionBean("折", halfprice.get(i).getTitle()));
                                break;
                            } else {
                                zhekouRecy.setVisibility(View.GONE);
                            }
                        }
                        topcarzhekouAdapter.notifyDataSetChanged();
                        goodsdetailTitleTv.setContentAndTag(goodDetailBean.getData().getTitle(), list1);
                        goodsdetailMiaoshaRela.setVisibility(View.GONE);
                        wumiaoshaLin.setVisibility(View.VISIBLE);
                        comfrom = 0;
                        gDguigeBeans.get(position).setCheck(1);
                        guigeid = specOrderPrice.get(position).getId();
                        goodsdetailHuaxian.setText("¥" + specOrderPrice.get(position).getMarketprice());

                        // setFlags replaces the whole flag set, so anti-alias is set again with strike-through.
                        goodsdetailHuaxian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                        // price_type decides which price and badge are shown. "1" and "2" show the
                        // spec order price with the zhuanxiang badge, and "1" also adds the 联盟价
                        // chip with the card price. "3" shows the card price with the lianmeng
                        // badge, and "4" shows the spec order price with the qudao badge. Any
                        // other value leaves price text and badges as they were.
                        if (specOrderPrice.get(position).getPrice_type().equals("1")) {
                            goodsdetailPrice.setText(specOrderPrice.get(position).getSpecOrderPrice());
                            goodsdetailQudao.setVisibility(View.GONE);
                            goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                            goodsdetailLianmeng.setVisibility(View.GONE);
                            lianmengvRound.setVisibility(View.VISIBLE);
                            lianmengvTv.setText("联盟价 ¥" + specOrderPrice.get(position).getCardprice());
                        }
                        if (specOrderPrice.get(position).getPrice_type().equals("2")) {
                            goodsdetailPrice.setText(specOrderPrice.get(position).getSpecOrderPrice());
                            goodsdetailQudao.setVisibility(View.GONE);
                            goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                            goodsdetailLianmeng.setVisibility(View.GONE);
                            lianmengvRound.setVisibility(View.GONE);

                        }
                        if (specOrderPrice.get(position).getPrice_type().equals("3")) {
                            goodsdetailPrice.setText(specOrderPrice.get(position).getCardprice());
                            goodsdetailQudao.setVisibility(View.GONE);
                            goodsdetailZhuanxiang.setVisibility(View.GONE);
                            goodsdetailLianmeng.setVisibility(View.VISIBLE);
                            lianmengvRound.setVisibility(View.GONE);


                        }
                        if (specOrderPrice.get(position).getPrice_type().equals("4")) {
                            goodsdetailPrice.setText(specOrderPrice.get(position).getSpecOrderPrice());
                            goodsdetailQudao.setVisibility(View.VISIBLE);
                            goodsdetailZhuanxiang.setVisibility(View.GONE);
                            goodsdetailLianmeng.setVisibility(View.GONE);
                            lianmengvRound.setVisibility(View.GONE);
                        }


                        // data is the same object as goodDetailBean.getData().
                        List<GoodDetailBean.DataBean.HourBean> hour = data.getHour();
                        List<GoodDetailBean.DataBean.PresellBean> presell = data.getPresell();

                        // The reminder row is hidden here and shown again only for a pending flash
                        // sale.
                        miaoshaTixingLin.setVisibility(View.GONE);
                        // With no flash-sale entries, the normal price layout stays, and presale
                        // data and the goods label decide the corner tag.
                        if (hour.size() <= 0) {
                            goodsdetailMiaoshaRela.setVisibility(View.GONE);
                            wumiaoshaLin.setVisibility(View.VISIBLE);
                            comfrom = 0;
                            miaoshaTixingLin.setVisibility(View.GONE);
                            // 选中规格的 id，没有选中时为 0
                            int checkedOptionId = 0;
                            // This looks for the flag set when the spec list was built. Index i in
                            // gDguigeBeans maps to specOrderPrice because both lists are filled in
                            // the same order. With no checked spec the id stays 0.
                            for (int i = 0; i < gDguigeBeans.size(); i++) {
                                if (gDguigeBeans.get(i).getCheck() == 1) {
                                    checkedOptionId = specOrderPrice.get(i).getId();
                                    break;
                                }
                            }
                            // presellIndex is the first presale entry for the checked spec, or -1
                            // when there is none.
                            int presellIndex = -1;
                            for (int i = 0; i < presell.size(); i++) {
                                if (checkedOptionId == presell.get(i).getOptionid()) {
                                    presellIndex = i;
                                    break;
                                }
                            }
                            // Logged-out users see 登录可见 instead of the presale price.
                            if (presell.size() > 0) {
                                Log.d("dsfgfhssdfg22222222", "" + presellIndex);
                                if (presellIndex != -1) {
                                    yureRela.setVisibility(View.VISIBLE);
                                    Log.d("szdfhgsdfhf", "3233333331" + presellIndex);
                                    String presellToken = (String) SPUtil.get("token", "");
                                    if (presellToken.length() > 0) {
                                        yureMoney.setText(presell.get(presellIndex).getPrice());
                                        newyureMoney.setText(presell.get(presellIndex).getPrice());
                                    } else {
                                        yureMoney.setText("登录可见");
                                        newyureMoney.setText("登录可见");
                                    }
                                    // Active "on" shows the top discount list, the presale corner
                                    // tag, the reduction, progress, sold count and countdown. Any
                                    // other value shows the not-yet-open block with the text from
                                    // getTimes and keeps the normal price row.
                                    if (presell.get(presellIndex).getActive().equals("on")) {
                                        zhekouRecy_Top.setVisibility(View.VISIBLE);
                                        zhekouRecy.setVisibility(View.GONE);
                                        // 角标位置  1 左上  2 左下 3 右上 4 右下
                                        if (presell.get(presellIndex).getDetail_tags_pos() == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgzuoshang);
                                        }
                                        if (presell.get(presellIndex).getDetail_tags_pos() == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgzuoxia);
                                        }
                                        if (presell.get(presellIndex).getDetail_tags_pos() == 3) {
                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgyoushang);
                                        }
                                        if (presell.get(presellIndex).getDetail_tags_pos() == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgyouxia);
                                        }
                                        xinyureWeikairela.setVisibility(View.GONE);
                                        // Without a token the reduction amount is masked as
                                        // "已减**元".
                                        if (presellToken.length() > 0) {
                                            yureZhijiang.setText("已减" + presell.get(presellIndex).getDiff_price() + "元");
                                        } else {
                                            yureZhijiang.setText("已减**元");
                                        }
                                        xinyureKairela.setVisibility(View.VISIBLE);
                                        if (Double.parseDouble(presell.get(presellIndex).getSpeed()) != 0) {
                                            // Width in dp is speed × 70, truncated toward zero, so
                                            // speed is a fraction of the full bar. For example,
                                            // 0.5 gives 35 dp and 1 gives 70 dp; 0.1 gives 7,
                                            // which is at most 10, so it gets 5 dp more and is
                                            // drawn at 12. A speed of exactly 0 collapses the bar
                                            // to width 0. Text that does not parse as a number
                                            // throws.
                                            int dmeasuredWidth = (int) (Double.parseDouble(presell.get(presellIndex).getSpeed()) * 70);
                                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                            if (dmeasuredWidth <= (10)) {
                                                layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth) + ScreenUtil.dip2px(getContext(), 5);
                                            } else {
                                                layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth);
                                            }
                                            newyurejinduRound.setLayoutParams(layoutParams);
                                        } else {
                                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                            layoutParams.width = 0;
                                            newyurejinduRound.setLayoutParams(layoutParams);

                                        }
                                        yishouTv.setText("已售" + presell.get(presellIndex).getSold() + "件");
                                        // getLast must be integer text or parseInt throws here.
                                        // The countdown is given this value and started on every
                                        // load.
                                        yureTime.addTime(Integer.parseInt(presell.get(presellIndex).getLast()));
                                        yureTime.start();
                                        wumiaoshaLin.setVisibility(View.GONE);
                                        newyureYuanmoney.setText(presell.get(presellIndex).getOldprice());
                                        newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    } else {
                                        zhekouRecy.setVisibility(View.VISIBLE);
                                        zhekouRecy_Top.setVisibility(View.GONE);
                                        wumiaoshaLin.setVisibility(View.VISIBLE);
                                        xinyureWeikairela.setVisibility(View.VISIBLE);
                                        rureJijiangtv.setText(presell.get(presellIndex).getTimes());
                                        // 角标位置  1 左上  2 左下 3 右上 4 右下
                                        xinyureKairela.setVisibility(View.GONE);
                                        // A blank presale tag image falls back to the goods label.
                                        // The active branch above has no such check and loads the
                                        // presale image as given.
                                        if (presell.get(presellIndex).getDetail_tags_img().trim().length() > 0) {
                                            //预售活动标签存在
                                            if (presell.get(presellIndex).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(presellIndex).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(presellIndex).getDetail_tags_pos() == 3) {
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc0000000000");
                                                imgyoushang.setVisibility(View.VISIBLE);
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc11111111111");
                                                imgzuoxia.setVisibility(View.GONE);
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc222222222222");
                                                imgzuoshang.setVisibility(View.GONE);
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc33333333333333");
                                                imgyouxia.setVisibility(View.GONE);
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc44444444444444");
                                                Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgyoushang);
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc55555555555");
                                            }
                                            if (presell.get(presellIndex).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgyouxia);
                                            }
                                        } else {
                                            //  商品标签存在
                                            Log.d("szdfhgsdfhf", "32333333323dddddddddd" + presell.get(presellIndex).getDetail_tags_pos());
                                            // The goods label is used only with a non-blank image.
                                            // pos must be numeric text, since parseInt throws
                                            // otherwise.
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {
                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // The spec has no presale entry, so the presale block is
                                    // hidden and the corner tag comes from the goods label alone.
                                    yureRela.setVisibility(View.GONE);
                                    if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                        // Each position from 1 to 4 shows one corner image and
                                        // hides the other three. A pos outside 1 to 4 leaves the
                                        // corners as the previous load set them.
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {
                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                        }
                                    } else {
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                Log.d("dfgdxghhgfrgs", "333333333333");
                                yureRela.setVisibility(View.GONE);
                                // Only null is excluded here. An empty image string still enters
                                // the branch, parses pos and hands an empty path to Glide; the
                                // trimmed-length checks elsewhere hide the corners instead.
                                if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                        imgzuoshang.setVisibility(View.VISIBLE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                        imgzuoxia.setVisibility(View.VISIBLE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {
                                        imgyoushang.setVisibility(View.VISIBLE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                        imgyouxia.setVisibility(View.VISIBLE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                    }
                                } else {
                                    imgzuoxia.setVisibility(View.GONE);
                                    imgzuoshang.setVisibility(View.GONE);
                                    imgyoushang.setVisibility(View.GONE);
                                    imgyouxia.setVisibility(View.GONE);
                                }
                            }
                        } else if (specOrderPrice.size() > 0) {
                            // 选中规格的 id，没有选中时为 0
                            int checkedOptionId = 0;
                            for (int i = 0; i < gDguigeBeans.size(); i++) {
                                if (gDguigeBeans.get(i).getCheck() == 1) {
                                    checkedOptionId = specOrderPrice.get(i).getId();
                                    break;
                                }
                            }
                            int hourIndex = -1;
                            for (int i = 0; i < hour.size(); i++) {
                                if (checkedOptionId == hour.get(i).getOptionid()) {
                                    hourIndex = i;
                                    break;
                                }
                            }
                            int presellIndex = -1;
                            for (int i = 0; i < presell.size(); i++) {
                                if (checkedOptionId == presell.get(i).getOptionid()) {
                                    presellIndex = i;
                                    break;
                                }
                            }
                            yureRela.setVisibility(View.GONE);
                            // An active flash sale takes priority over presale: the presale block
                            // is hidden, all corners are cleared and then only the goods label is
                            // redrawn. Price, struck-through market price, countdown and progress
                            // bar follow. comfrom is 1 only on this path; it was reset to 0 above.
                            if (hourIndex != -1 && hour.get(hourIndex).getNow_hour().equals("on")) {
                                yureRela.setVisibility(View.GONE);
                                imgzuoshang.setVisibility(View.GONE);
                                imgzuoxia.setVisibility(View.GONE);
                                imgyoushang.setVisibility(View.GONE);
                                imgyouxia.setVisibility(View.GONE);
                                if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                        imgzuoshang.setVisibility(View.VISIBLE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                        imgzuoxia.setVisibility(View.VISIBLE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {
                                        imgyoushang.setVisibility(View.VISIBLE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                        imgyouxia.setVisibility(View.VISIBLE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                    }
                                } else {
                                    imgzuoxia.setVisibility(View.GONE);
                                    imgzuoshang.setVisibility(View.GONE);
                                    imgyoushang.setVisibility(View.GONE);
                                    imgyouxia.setVisibility(View.GONE);
                                }
                                comfrom = 1;
                                Glide.with(getContext()).load(hour.get(hourIndex).getImg()).into(jinbao);
                                goodsdetailMiaoshaRela.setVisibility(View.VISIBLE);
                                miaoshaTixingLin.setVisibility(View.GONE);
                                wumiaoshaLin.setVisibility(View.GONE);
                                miaoshamoney.setText("¥" + hour.get(hourIndex).getPrice());
                                miaoshaoldmoney.setText("¥" + hour.get(hourIndex).getMarketprice());
                                miaoshaoldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                // 转化为时分秒
                                int h = transfomshi(hour.get(hourIndex).getLast_hour());
                                int f = transfomfen(hour.get(hourIndex).getLast_hour());
                                int m = transfommiao(hour.get(hourIndex).getLast_hour());
                                xianshiTime.setTime(h, f, m);
                                xianshiTime.start();
                                // When the countdown reaches zero the whole page is reloaded, so
                                // the flash-sale state is recomputed from the server. The listener
                                // is replaced on every load.
                                xianshiTime.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                                    @Override
                                    public void onStop() {
                                        showdata();
                                    }
                                });
                                if (Double.parseDouble(hour.get(hourIndex).getPercent()) != 0 && hour.get(hourIndex).getNow_hour().equals("on")) {
                                    // Bar width in dp is percent × 150 / 100 with integer
                                    // division, plus 5 dp up to 145. For example, 60 gives 90 and
                                    // is drawn at 95 dp; 97 gives 145, drawn at 150; 98 gives 147
                                    // and is capped at 150. A decimal percent such as "12.5" counts
                                    // as its whole part, 12.
                                    int dmeasuredWidth = (int) Double.parseDouble(hour.get(hourIndex).getPercent()) * 150 / 100;
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                    if (dmeasuredWidth <= (145)) {
                                        Log.d("rfgdsfd", "1111111111111111");
                                        layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth) + ScreenUtil.dip2px(getContext(), 5);
                                    } else {
                                        layoutParams.width = ScreenUtil.dip2px(getContext(), 150);
                                    }
                                    jinduRound.setLayoutParams(layoutParams);
                                } else {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                    layoutParams.width = 0;
                                    jinduRound.setLayoutParams(layoutParams);
                                }
                                jinduTv.setText(hour.get(hourIndex).getPercent_text());
                            } else if (hourIndex != -1 && hour.get(hourIndex).getNow_hour().equals("off")) {
                                goodsdetailMiaoshaRela.setVisibility(View.GONE);
                                wumiaoshaLin.setVisibility(View.VISIBLE);
                                comfrom = 0;
                                Log.d("fdghjgfdfg", "1111111111111");
                                miaoshaTixingLin.setVisibility(View.VISIBLE);
                                kaiqiangTime.setText(hour.get(hourIndex).getLast_str() + "开抢");
                                kaiqiangMoney.setText("抢购价:¥" + hour.get(hourIndex).getPrice());
                                notice = hour.get(hourIndex).getNotice();
                                hgid = hour.get(hourIndex).getHgid();
                                RoundViewDelegate delegate = kaiqiangTixing.getDelegate();
                                if (notice.equals("on")) {
                                    delegate.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                    kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                    kaiqiangTixing.setText("取消提醒");
                                } else {
                                    delegate.setBackgroundColor(Color.parseColor("#FC420A"));
                                    kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                    kaiqiangTixing.setText("提醒");
                                }
                                Log.d("szdfhgsdfhf", presell.toString());
                                if (presell.size() > 0) {
                                    Log.d("dsfgfhssdfg44444444444", "" + presellIndex);
                                    // Entered only when some presale entry's optionid equals the
                                    // selected spec's id.
                                    if (presellIndex != -1) {
                                        Log.d("szdfhgsdfhf", "323333333");
                                        yureRela.setVisibility(View.VISIBLE);
                                        String presellToken = (String) SPUtil.get("token", "");
                                        if (presellToken.length() > 0) {
                                            yureMoney.setText(presell.get(position).getPrice());
                                            newyureMoney.setText(presell.get(position).getPrice());
                                        } else {
                                            yureMoney.setText("登录可见");
                                            newyureMoney.setText("登录可见");
                                        }

                                        if (presell.get(position).getActive().equals("on")) {
                                            Log.d("szdfhgsdfhf", "dfghjgfdghjk");
                                            zhekouRecy_Top.setVisibility(View.VISIBLE);
                                            zhekouRecy.setVisibility(View.GONE);
                                            // 角标位置  1 左上  2 左下 3 右上 4 右下
                                            if (presell.get(position).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 3) {
                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                            }
                                            xinyureWeikairela.setVisibility(View.GONE);
                                            if (presellToken.length() > 0) {
                                                yureZhijiang.setText("已减" + presell.get(position).getDiff_price() + "元");
                                            } else {
                                                yureZhijiang.setText("已减**元");
                                            }
                                            xinyureKairela.setVisibility(View.VISIBLE);
                                            if (Double.parseDouble(presell.get(position).getSpeed()) != 0) {
                                                int dmeasuredWidth = (int) (Double.parseDouble(presell.get(position).getSpeed()) * 70);
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                if (dmeasuredWidth <= (10)) {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth) + ScreenUtil.dip2px(getContext(), 5);
                                                } else {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth);
                                                }
                                                newyurejinduRound.setLayoutParams(layoutParams);
                                            } else {
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                layoutParams.width = 0;
                                                newyurejinduRound.setLayoutParams(layoutParams);

                                            }
                                            yishouTv.setText("已售" + presell.get(position).getSold() + "件");
                                            if (Double.parseDouble(presell.get(position).getSpeed()) != 0) {
                                                int dmeasuredWidth = (int) (Double.parseDouble(presell.get(position).getSpeed()) * 70);
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                if (dmeasuredWidth <= (10)) {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth) + ScreenUtil.dip2px(getContext(), 5);
                                                } else {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth);
                                                }
                                                newyurejinduRound.setLayoutParams(layoutParams);
                                            } else {
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                layoutParams.width = 0;
                                                newyurejinduRound.setLayoutParams(layoutParams);
                                            }
                                            yureTime.addTime(Integer.parseInt(presell.get(position).getLast()));
                                            yureTime.start();
                                            wumiaoshaLin.setVisibility(View.GONE);
                                            newyureYuanmoney.setText(presell.get(position).getOldprice());
                                            newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        } else {
                                            zhekouRecy.setVisibility(View.VISIBLE);
                                            zhekouRecy_Top.setVisibility(View.GONE);
                                            wumiaoshaLin.setVisibility(View.VISIBLE);
                                            xinyureWeikairela.setVisibility(View.VISIBLE);
                                            rureJijiangtv.setText(presell.get(position).getTimes());
                                            xinyureKairela.setVisibility(View.GONE);
                                            // 角标位置  1 左上  2 左下 3 右上 4 右下
                                            if (presell.get(position).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 3) {
                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                            }
                                        }

                                    } else {
                                        Log.d("mmmmmmmmmm", "11111111111111");
                                        yureRela.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);

                                    }


                                } else {
                                    Log.d("dfgdxghhgfrgs", "111111111111111");
                                    yureRela.setVisibility(View.GONE);
                                    if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {
                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                        }
                                    } else {
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                Log.d("gtdhgfcdhg", "2233232312");
                                if (presell.size() > 0) {
                                    Log.d("dsfgfhssdfg8888888888", "" + presellIndex);
                                    if (presellIndex != -1) {
                                        // 最后一个与选中规格匹配的预售
                                        int lastPresellIndex = 0;
                                        // The scan runs to the end, so with duplicate optionids
                                        // this picks the last match, while presellIndex holds the
                                        // first.
                                        for (int i = 0; i < presell.size(); i++) {
                                            if (presell.get(i).getOptionid() == checkedOptionId) {
                                                lastPresellIndex = i;
                                            }
                                        }
                                        yureRela.setVisibility(View.VISIBLE);
                                        String presellToken = (String) SPUtil.get("token", "");
                                        if (presellToken.length() > 0) {
                                            yureMoney.setText(presell.get(lastPresellIndex).getPrice());
                                            newyureMoney.setText(presell.get(lastPresellIndex).getPrice());
                                        } else {
                                            yureMoney.setText("登录可见");
                                            newyureMoney.setText("登录可见");
                                        }
                                        if (presell.get(lastPresellIndex).getActive().equals("on")) {
                                            zhekouRecy_Top.setVisibility(View.VISIBLE);
                                            zhekouRecy.setVisibility(View.GONE);
                                            // 角标位置  1 左上  2 左下 3 右上 4 右下
                                            if (presell.get(lastPresellIndex).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(lastPresellIndex).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(lastPresellIndex).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(lastPresellIndex).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(lastPresellIndex).getDetail_tags_pos() == 3) {
                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(lastPresellIndex).getDetail_tags_img()).into(imgyoushang);
                                            }
                                            if (presell.get(lastPresellIndex).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(lastPresellIndex).getDetail_tags_img()).into(imgyouxia);
                                            }
                                            xinyureWeikairela.setVisibility(View.GONE);
                                            if (presellToken.length() > 0) {
                                                yureZhijiang.setText("已减" + presell.get(lastPresellIndex).getDiff_price() + "元");
                                            } else {
                                                yureZhijiang.setText("已减**元");
                                            }


                                            xinyureKairela.setVisibility(View.VISIBLE);
                                            if (Double.parseDouble(presell.get(lastPresellIndex).getSpeed()) != 0) {
                                                int dmeasuredWidth = (int) (Double.parseDouble(presell.get(lastPresellIndex).getSpeed()) * 70);
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                if (dmeasuredWidth <= (10)) {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth) + ScreenUtil.dip2px(getContext(), 5);
                                                } else {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth);
                                                }
                                                newyurejinduRound.setLayoutParams(layoutParams);
                                            } else {
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                layoutParams.width = 0;
                                                newyurejinduRound.setLayoutParams(layoutParams);

                                            }

                                            yishouTv.setText("已售" + presell.get(lastPresellIndex).getSold() + "件");
                                            yureTime.addTime(Integer.parseInt(presell.get(lastPresellIndex).getLast()));
                                            yureTime.start();
                                            wumiaoshaLin.setVisibility(View.GONE);
                                            newyureYuanmoney.setText(presell.get(lastPresellIndex).getOldprice());
                                            newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        } else {
                                            zhekouRecy.setVisibility(View.VISIBLE);
                                            zhekouRecy_Top.setVisibility(View.GONE);
                                            wumiaoshaLin.setVisibility(View.VISIBLE);
                                            xinyureWeikairela.setVisibility(View.VISIBLE);
                                            rureJijiangtv.setText(presell.get(lastPresellIndex).getTimes());
                                            xinyureKairela.setVisibility(View.GONE);
                                            // 角标位置  1 左上  2 左下 3 右上 4 右下
                                            if (presell.get(lastPresellIndex).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(lastPresellIndex).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(lastPresellIndex).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(lastPresellIndex).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(lastPresellIndex).getDetail_tags_pos() == 3) {
                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(lastPresellIndex).getDetail_tags_img()).into(imgyoushang);
                                            }
                                            if (presell.get(lastPresellIndex).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(lastPresellIndex).getDetail_tags_img()).into(imgyouxia);
                                            }
                                        }
                                    } else {
                                        yureRela.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                    }
                                } else {
                                    Log.d("dfgdxghhgfrgs", "222222222222");
                                    yureRela.setVisibility(View.GONE);
                                    if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                        // This branch trims pos before parsing, so a value padded
                                        // with spaces parses here.
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 3) {
                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                        }
                                    } else {
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }


                        goodsstatus = data.getStatus();

                        // Status 0 is checked after everything else so it can override the cart
                        // button text and colour chosen from stock near the top. If this moves
                        // earlier, the stock branch repaints the button and the 查看类似商品 state is
                        // lost.
                        if (goodsstatus == 0) {
                            xiajiaRela.setVisibility(View.VISIBLE);
                            goodsdetailJoincar.setText("查看类似商品");
                            goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#FFBF16"));

                        } else {
                            xiajiaRela.setVisibility(View.GONE);
                        }


                    } else if (goodDetailBean.getCode() == 7001) {
                        Toast.makeText(GoodsDetailActivity.this, "商品已下架", Toast.LENGTH_SHORT).show();

                        finish();
                    }

                } catch (Exception e) {
                }


            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * 规格选择
     */
    private void initCartUi(int clicknum) {
        // clicknum is an index into getSpecOrderPrice() and must be within its size. Each call
        // re-applies the button, discount and buy-more state for that spec.
        GoodDetailBean.DataBean.SpecOrderPriceBean specOrderPriceBean = goodDetailBean.getData()
                .getSpecOrderPrice().get(clicknum);
        String bannerUrl = "";
        List<String> thumb_url = goodDetailBean.getData().getThumb_url();
        if (thumb_url != null && thumb_url.size() > 0) {
            bannerUrl = thumb_url.get(0);
        }
        int cart_num = specOrderPriceBean.getCart_num();

        addCartView.initView(specOrderPriceBean, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String error_message) {
                getBaseActivity().hideProgressDialog();
                // A "HTTP 401" error gets no toast. Both error and success refresh the page
                // through showdata().
                if (!"HTTP 401".equals(error_message)) {
                    ToastUtil.s(error_message);
                }
                showdata();
            }

            @Override
            public void onSuccess(Object data) {
                getBaseActivity().hideProgressDialog();
                // Sent only after a successful cart change, so other screens are told to update.
                EventBus.getDefault().post(new MessageEvent(2, "商品详情页面"));
                showdata();
            }
        });

        //是否下架
        if (specOrderPriceBean.getAdd_order().equals("off")) {
            goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
            goodsdetailJoincar.setText("到货提醒");
            iskucun = 0;
            addCartView.setVisibility(View.GONE);
            goodsdetailJoincar.setVisibility(View.VISIBLE);
        } else {
            if (specOrderPriceBean.getStock() == 0) {
                goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                goodsdetailJoincar.setText("到货提醒");
                iskucun = 0;
                addCartView.setVisibility(View.GONE);
                goodsdetailJoincar.setVisibility(View.VISIBLE);
            } else {
                goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                goodsdetailJoincar.setText("加入购物车");
                iskucun = 1;
                // With stock and items already in the cart, the quantity view replaces the add
                // button.
                if (cart_num > 0) {
                    addCartView.setVisibility(View.VISIBLE);
                    goodsdetailJoincar.setVisibility(View.GONE);
                } else {
                    addCartView.setVisibility(View.GONE);
                    goodsdetailJoincar.setVisibility(View.VISIBLE);
                }
            }
        }

        //满减
        String judgeNumber = String.valueOf(specOrderPriceBean.getId());
        List<FullReductionItemBean> fullReductionList = goodDetailBean.getData().getFull_reduction();
        fullReductionBean = null;
        for (int i = 0; i < fullReductionList.size(); i++) {
            if (judgeNumber.equals(fullReductionList.get(i).getOption())) {
                fullReductionBean = fullReductionList.get(i);
                break;
            }
        }
        if (fullReductionBean == null) {
            goodsmanjianRela.setVisibility(View.GONE);
            manjianshang.setVisibility(View.GONE);
        } else {
            goodsmanjianRela.setVisibility(View.VISIBLE);
            manjianxia.setText(fullReductionBean.getTitle());
            manjianshang.setVisibility(View.VISIBLE);
            manjianshang.setText(fullReductionBean.getDesc());
        }

        //买多优惠
        FullCutPriceBean fullCutPriceBean = null;
        List<FullCutPriceBean> full_cut_price = goodDetailBean.getData().getFull_cut_price();
        for (int i = 0; i < full_cut_price.size(); i++) {
            if (judgeNumber.equals(full_cut_price.get(i).getOption_id())) {
                fullCutPriceBean = full_cut_price.get(i);
                break;
            }
        }
        Log.e("HTTP", new Gson().toJson(fullCutPriceBean));
        // Hidden when no entry matches or the matched entry has no rules.
        if (fullCutPriceBean == null || fullCutPriceBean.getRule().size() == 0) {
            buyMoreView.setVisibility(View.GONE);
        } else {
            buyMoreView.setVisibility(View.VISIBLE);
            buyMoreView.setData(fullCutPriceBean);
        }
    }

    /**
     * 商品参数布局
     */
    private void showsubtitlepop(List<GoodDetailBean.DataBean.ParamsBean> params) {

        int w = ScreenUtil.getScreenWidth(getContext());
        // The popup is full screen width and 70% of the display height. Example: a 2000 px display
        // gives 1400 px.
        int h = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        View contentView = LayoutInflater.from(this).inflate(R.layout.subtitlepop, null);
        // A new popup is built on every call. The close listener dismisses whichever popup this
        // field holds when it is clicked.
        subtitlepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(w, h)//设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();//创建PopupWindow
        contentView.findViewById(R.id.subtitle_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subtitlepopRecharge.dissmiss();
            }
        });
        RecyclerView subtitle_recy = contentView.findViewById(R.id.subtitle_recy);

        SubtitleAdapter subtitleAdapter = new SubtitleAdapter(params);
        LinearLayoutManager darenLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        darenLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        subtitle_recy.setLayoutManager(darenLayoutManager);
        subtitle_recy.setAdapter(subtitleAdapter);
        if (subtitlepopRecharge != null) {
            //在屏幕底部居中显示
            subtitlepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Whole hours; there is no 24-hour wrap. Example: 3725 gives 1.
     */
    public static int transfomshi(int time) {
        return time / 60 / 60;
    }

    /**
     * Minutes left after whole hours. Example: 3725 gives 125 / 60 = 2.
     */
    public static int transfomfen(int time) {
        return time % 3600 / 60;
    }

    /**
     * Remaining units after minutes. Example: 3725 gives 5. A negative input gives negative parts,
     * since Java's % keeps the sign.
     */
    public static int transfommiao(int time) {
        return time % 3600 % 60;
    }

    /**
     * 滑动绑定事件
     */
    private void showhidetitle() {
        // Each section's tab is highlighted once scrollY passes that section's top minus 200 px,
        // so a tab takes the highlight 200 px before its section reaches the top. All comparisons
        // are strict, so a scrollY exactly on a threshold matches no branch and the previous
        // colours stay.
        goodsdetailScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float tuijianLinshageduli = goodsdetailTuijianLin.getY() - 200;
                float pingjialinshageduli = pingjiaLin.getY() - 200;
                float xiangqinglinshageduli = goodsdetailWeb.getY() - 200;
                if (scrollY <= 0) {//上滑最顶端
                    // At the very top every tab colour has alpha 0, so the title row is fully
                    // transparent.
                    titleLin.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    shangpinTv.setTextColor(Color.argb(0, 60, 117, 28));
                    pingjiaTv.setTextColor(Color.argb(0, 255, 255, 255));
                    xiangqingTv.setTextColor(Color.argb(0, 255, 255, 255));
                    tuijianTv.setTextColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= 500) {
                    // Fades the title bar in over the first 500 px. Example: scrollY 250 gives 250
                    // / 500 * 255 = 127.5, cast to 127.
                    alpha = (float) scrollY / 500 * 255;
                    titleLin.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    shangpinTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                    pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                } else {
                    //下滑未到评价
                    if (scrollY > 0 && scrollY < pingjialinshageduli) {
                        titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        shangpinTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                        pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    }

                    //下滑超过评价未到详情
                    if (scrollY > pingjialinshageduli && scrollY < xiangqinglinshageduli) {
                        titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        pingjiaTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                        shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    }

                    //下滑超过详情未到推荐
                    if (scrollY > xiangqinglinshageduli && scrollY < tuijianLinshageduli) {
                        titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        xiangqingTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                        shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    }
                    //下滑超过推荐高
                    if (scrollY > tuijianLinshageduli) {
                        titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        tuijianTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                        shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    }
                }
            }
        });
    }

    /**
     * 设置详情
     */
    private void setweb(String web) {
        // Only the first non-empty HTML is loaded; later calls return without reloading. An empty
        // string leaves goods_detail_url empty, so the next call loads again.
        if (TextUtils.isEmpty(goods_detail_url)) {
            goods_detail_url = web;
            goodsdetailWeb.loadDataWithBaseURL(null, web, "text/html", "utf-8", null);
        } else {
            return;
        }

    }

    private void setbanner(String videoUrl, List<String> imglist) {
        // videoUrl must not be null. A non-empty video needs at least one image, because the first
        // image is its cover. Adding the video first puts it at position 0.
        if (videoUrl.length() > 0) {
            //视频项，封面用第一张图
            bannerList.add(new VideoMultyItem(videoUrl, 1, imglist.get(0)));
        }
        // Items are appended, and bannerList is not cleared here.
        for (int i = 0; i < imglist.size(); i++) {
            //图片项
            bannerList.add(new VideoMultyItem(imglist.get(i), 2));
        }
        // multiAdapter must be set before this runs.
        multiAdapter.notifyDataSetChanged();
    }
}
