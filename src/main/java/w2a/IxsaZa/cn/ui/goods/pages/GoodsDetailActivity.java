package w2a.IxsaZa.cn.ui.goods.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import me.samlss.broccoli.Broccoli;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.common.widget.baiCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.yuredaocount;
import w2a.IxsaZa.cn.ui.goods.adapter.DuomaiAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.GonggongAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.HuodongAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.MaisongAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.ManzengAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.PingjiaAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.YouhuiAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.FullReductionItemBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodslunboBean;
import w2a.IxsaZa.cn.ui.goods.bean.HuodongBean;
import w2a.IxsaZa.cn.ui.goods.bean.PingjiaBean;
import w2a.IxsaZa.cn.ui.goods.bean.YouhuiquanBean;
import w2a.IxsaZa.cn.ui.goods.view.AddCartView;
import w2a.IxsaZa.cn.ui.goods.view.BuyMoreView;
import w2a.IxsaZa.cn.ui.main.adapter.CarzhekouAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.FourthxiaAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.JiFenGoodsDetailTypesAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;
import w2a.IxsaZa.cn.ui.main.bean.VideoMultyItem;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.ParentRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;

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
}
