/*
 * Connects a GoodsDetailActivity instance to the views of its inflated layout. The constructor
 * looks up each required view by resource id, casts it to the type the activity field expects and
 * stores it in that field. On eighteen of the views it also installs a debouncing click listener
 * that forwards to target.onClick, and it keeps those views in this object's own fields so unbind
 * can detach the listeners later. The expected order is to construct once after the layout is in
 * place, then call unbind once: it nulls the activity fields it set, clears each listener, and
 * makes any second call fail with IllegalStateException.
 */
package w2a.IxsaZa.cn.ui.goods.pages;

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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.common.widget.baiCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.yuredaocount;
import w2a.IxsaZa.cn.ui.goods.view.AddCartView;
import w2a.IxsaZa.cn.ui.goods.view.BuyMoreView;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.ParentRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;

/**
 * Implements ButterKnife's Unbinder so the activity can hold the result of binding and release its
 * views through unbind() without depending on this concrete type.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which sets it to null
   * and uses that null as the marker that bindings were already cleared.
   */
  private GoodsDetailActivity target;

  /**
   * Each of these fields keeps the raw View that received a click listener, separate from the
   * activity's typed field, so unbind can call setOnClickListener(null) on it after the matching
   * target field has been nulled. The constructor assigns every one of them, so none is null
   * before unbind runs.
   */
  private View youhuiquanRelaClick;
  private View manzengRelaClick;
  private View kefuClick;
  private View kaiqiangTixingClick;
  private View duomaiRelaClick;
  private View manjianshangClick;
  private View backRelaClick;
  private View shangpinTvClick;
  private View pingjiaTvClick;
  private View xiangqingTvClick;
  private View tuijianTvClick;
  private View lookmoreClick;
  private View backClick;
  private View cyLinClick;
  private View carRelaClick;
  private View joincarClick;
  private View buyMoreClick;
  /**
   * This is the only click view with no matching activity field; it exists only to route clicks
   * and to be detached on unbind.
   */
  private View maisongmoreRelaClick;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup cannot find its id and throws IllegalStateException before
   * any listener is installed.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields from views under source, in the order written. If any view is
   * missing or of the wrong class, the constructor throws and no Unbinder is returned, but the
   * fields and listeners set before that point stay on the activity. target is final because the
   * anonymous listeners below capture this parameter.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity. The listeners capture the
    // parameter rather than this field, so they keep calling the activity until unbind detaches
    // them, whatever this field holds.
    this.target = target;

    // A scratch variable for views that need both a typed field and a click listener; each such
    // block reassigns it before use.
    View view;
    // findRequiredViewAsType finds the id under source and casts the view to the given class. It
    // throws IllegalStateException if the view is absent or not an instance of that class, and the
    // quoted string only appears in that exception text to name the field. For example, if the
    // layout declared goodsdetail_price as an ImageView, binding would fail here with a message
    // naming goodsdetailPrice.
    target.goodsdetailGonggongRecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_gonggong_recy, "field 'goodsdetailGonggongRecy'", RecyclerView.class);
    target.goodsdetailPrice = Utils.findRequiredViewAsType(source, R.id.goodsdetail_price, "field 'goodsdetailPrice'", TextView.class);
    // The layout element with this id must be a TagTextView or a subclass of it for the cast to
    // pass.
    target.goodsdetailTitleTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_title_tv, "field 'goodsdetailTitleTv'", TagTextView.class);
    target.goodsdetailMiaoshu = Utils.findRequiredViewAsType(source, R.id.goodsdetail_miaoshu, "field 'goodsdetailMiaoshu'", TextView.class);
    target.goodsdetailPingjianumTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_pingjianum_tv, "field 'goodsdetailPingjianumTv'", TextView.class);
    target.goodsdetailzanwuRela = Utils.findRequiredViewAsType(source, R.id.goodsdetailzanwu_rela, "field 'goodsdetailzanwuRela'", RelativeLayout.class);
    // The same class rule applies to MyWebView: a plain WebView under this id would fail the cast
    // here.
    target.goodsdetailWeb = Utils.findRequiredViewAsType(source, R.id.goodsdetail_web, "field 'goodsdetailWeb'", MyWebView.class);
    target.goodsdetailChangyongImg = Utils.findRequiredViewAsType(source, R.id.goodsdetail_changyong_img, "field 'goodsdetailChangyongImg'", ImageView.class);
    target.goodsdetailCarnum = Utils.findRequiredViewAsType(source, R.id.goodsdetail_carnum, "field 'goodsdetailCarnum'", RoundTextView.class);
    target.goodsdetail = Utils.findRequiredViewAsType(source, R.id.goodsdetail, "field 'goodsdetail'", RelativeLayout.class);
    // Bound as ParentRecyclerView, so replacing the layout element with a plain RecyclerView would
    // throw here, even though other lists on this screen accept RecyclerView.
    target.goodsdetailYouhuiquanRecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_youhuiquan_recy, "field 'goodsdetailYouhuiquanRecy'", ParentRecyclerView.class);
    // Clickable views are looked up in two steps. findRequiredView returns the untyped view, which
    // is kept for the listener field; castView then checks and casts it for the activity field.
    // Both steps throw IllegalStateException with the given description on failure.
    view = Utils.findRequiredView(source, R.id.goodsdetail_youhuiquan_rela, "field 'goodsdetailYouhuiquanRela' and method 'onClick'");
    target.goodsdetailYouhuiquanRela = Utils.castView(view, R.id.goodsdetail_youhuiquan_rela, "field 'goodsdetailYouhuiquanRela'", RelativeLayout.class);
    youhuiquanRelaClick = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still pending
    // in the same main-thread pass. Its enabled flag is shared by all instances, so two quick taps
    // on two different views here deliver only the first to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the clicked view to the same target.onClick,
        // so that method can tell click sources apart only by the view it receives. A new
        // clickable view added here also reaches that same method.
        target.onClick(p0);
      }
    });
    target.goodsdetailManzengRecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_manzeng_recy, "field 'goodsdetailManzengRecy'", ParentRecyclerView.class);
    // Follows the same pattern as the block above: the raw view goes into manzengRelaClick and the
    // typed RelativeLayout into the activity.
    view = Utils.findRequiredView(source, R.id.goodsdetail_manzeng_rela, "field 'goodsdetailManzengRela' and method 'onClick'");
    target.goodsdetailManzengRela = Utils.castView(view, R.id.goodsdetail_manzeng_rela, "field 'goodsdetailManzengRela'", RelativeLayout.class);
    manzengRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsdetailTime = Utils.findRequiredViewAsType(source, R.id.goodsdetail_time, "field 'goodsdetailTime'", TextView.class);
    target.goodsdetailZhuanxiang = Utils.findRequiredViewAsType(source, R.id.goodsdetail_zhuanxiang, "field 'goodsdetailZhuanxiang'", ImageView.class);
    target.goodsdetailLianmeng = Utils.findRequiredViewAsType(source, R.id.goodsdetail_lianmeng, "field 'goodsdetailLianmeng'", ImageView.class);
    target.lianmengvTv = Utils.findRequiredViewAsType(source, R.id.lianmengv_tv, "field 'lianmengvTv'", TextView.class);
    // RoundLinearLayout comes from the flyco roundview library, and the element under this id must
    // be that class or a subclass.
    target.lianmengvRound = Utils.findRequiredViewAsType(source, R.id.lianmengv_round, "field 'lianmengvRound'", RoundLinearLayout.class);
    target.jiageCang = Utils.findRequiredViewAsType(source, R.id.jiage_cang, "field 'jiageCang'", TextView.class);
    target.jiageXian = Utils.findRequiredViewAsType(source, R.id.jiage_xian, "field 'jiageXian'", LinearLayout.class);
    target.miaoshamoney = Utils.findRequiredViewAsType(source, R.id.miaoshamoney, "field 'miaoshamoney'", TextView.class);
    // Bound as a LinearLayout with a listener, so the whole container is the click target. Taps on
    // its children reach onClick unless a child consumes them itself.
    view = Utils.findRequiredView(source, R.id.goodsdetail_kefu, "field 'goodsdetailKefu' and method 'onClick'");
    target.goodsdetailKefu = Utils.castView(view, R.id.goodsdetail_kefu, "field 'goodsdetailKefu'", LinearLayout.class);
    kefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.miaoshaoldmoney = Utils.findRequiredViewAsType(source, R.id.miaoshaoldmoney, "field 'miaoshaoldmoney'", TextView.class);
    target.goodsdetailMiaoshaRela = Utils.findRequiredViewAsType(source, R.id.goodsdetail_miaosha_rela, "field 'goodsdetailMiaoshaRela'", RelativeLayout.class);
    // A custom countdown view; the cast requires the layout element to be baiCountDownTimerView or
    // a subclass of it.
    target.xianshiTime = Utils.findRequiredViewAsType(source, R.id.xianshi_time, "field 'xianshiTime'", baiCountDownTimerView.class);
    target.jinduRound = Utils.findRequiredViewAsType(source, R.id.jindu_round, "field 'jinduRound'", RoundRelativeLayout.class);
    target.jinduTv = Utils.findRequiredViewAsType(source, R.id.jindu_tv, "field 'jinduTv'", TextView.class);
    target.wumiaoshaLin = Utils.findRequiredViewAsType(source, R.id.wumiaosha_lin, "field 'wumiaoshaLin'", LinearLayout.class);
    target.miaoshaTixingLin = Utils.findRequiredViewAsType(source, R.id.miaosha_tixing_lin, "field 'miaoshaTixingLin'", LinearLayout.class);
    target.kaiqiangTime = Utils.findRequiredViewAsType(source, R.id.kaiqiang_time, "field 'kaiqiangTime'", TextView.class);
    target.kaiqiangMoney = Utils.findRequiredViewAsType(source, R.id.kaiqiang_money, "field 'kaiqiangMoney'", TextView.class);
    // A clickable RoundTextView. castView fails if the element with this id is any other class,
    // including a TextView that is not a RoundTextView.
    view = Utils.findRequiredView(source, R.id.kaiqiang_tixing, "field 'kaiqiangTixing' and method 'onClick'");
    target.kaiqiangTixing = Utils.castView(view, R.id.kaiqiang_tixing, "field 'kaiqiangTixing'", RoundTextView.class);
    kaiqiangTixingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsdetailGuigeRound = Utils.findRequiredViewAsType(source, R.id.goodsdetail_guige_round, "field 'goodsdetailGuigeRound'", RoundRelativeLayout.class);
    target.xianshihui = Utils.findRequiredViewAsType(source, R.id.xianshihui, "field 'xianshihui'", RoundTextView.class);
    target.jinbao = Utils.findRequiredViewAsType(source, R.id.jinbao, "field 'jinbao'", ImageView.class);
    target.goodsZhongLin = Utils.findRequiredViewAsType(source, R.id.goods_zhong_lin, "field 'goodsZhongLin'", LinearLayout.class);
    target.goodsdetailMiaoshu2 = Utils.findRequiredViewAsType(source, R.id.goodsdetail_miaoshu2, "field 'goodsdetailMiaoshu2'", TextView.class);
    // NoTouchRecyclerView is required both here and for zhekouRecy_Top further down, so both ids
    // must name that class in the layout.
    target.zhekouRecy = Utils.findRequiredViewAsType(source, R.id.zhekou_recy, "field 'zhekouRecy'", NoTouchRecyclerView.class);
    target.goodsdetailHuibiao = Utils.findRequiredViewAsType(source, R.id.goodsdetail_huibiao, "field 'goodsdetailHuibiao'", TextView.class);
    target.goodsdetailDuomaiRecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_duomai_recy, "field 'goodsdetailDuomaiRecy'", ParentRecyclerView.class);
    // The id goodsduomai_rela is spelled differently from the listener field duomaiRelaClick.
    // Renaming the id means changing both this lookup and the castView call on the next line,
    // which repeats it.
    view = Utils.findRequiredView(source, R.id.goodsduomai_rela, "field 'goodsduomaiRela' and method 'onClick'");
    target.goodsduomaiRela = Utils.castView(view, R.id.goodsduomai_rela, "field 'goodsduomaiRela'", RelativeLayout.class);
    duomaiRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.youhuiLin = Utils.findRequiredViewAsType(source, R.id.youhui_lin, "field 'youhuiLin'", LinearLayout.class);
    target.imgzuoshang = Utils.findRequiredViewAsType(source, R.id.imgzuoshang, "field 'imgzuoshang'", ImageView.class);
    target.imgyoushang = Utils.findRequiredViewAsType(source, R.id.imgyoushang, "field 'imgyoushang'", ImageView.class);
    target.imgzuoxia = Utils.findRequiredViewAsType(source, R.id.imgzuoxia, "field 'imgzuoxia'", ImageView.class);
    target.imgyouxia = Utils.findRequiredViewAsType(source, R.id.imgyouxia, "field 'imgyouxia'", ImageView.class);
    target.yureRela = Utils.findRequiredViewAsType(source, R.id.yure_rela, "field 'yureRela'", RelativeLayout.class);
    target.yureMoney = Utils.findRequiredViewAsType(source, R.id.yure_money, "field 'yureMoney'", TextView.class);
    target.rureJijiangtv = Utils.findRequiredViewAsType(source, R.id.rure_jijiangtv, "field 'rureJijiangtv'", TextView.class);
    target.yureZhijiang = Utils.findRequiredViewAsType(source, R.id.yure_zhijiang, "field 'yureZhijiang'", RoundTextView.class);
    // Another custom timer class, yuredaocount, with the same class rule as the other casts.
    target.yureTime = Utils.findRequiredViewAsType(source, R.id.yure_time, "field 'yureTime'", yuredaocount.class);
    // The field name and id differ here: zhekouRecy_Top is bound to zhekou_recy2, so searching the
    // layout for the field name will not find it.
    target.zhekouRecy_Top = Utils.findRequiredViewAsType(source, R.id.zhekou_recy2, "field 'zhekouRecy_Top'", NoTouchRecyclerView.class);
    // A plain TextView with a listener, stored as manjianshangClick, while manjianxia below it
    // gets no listener.
    view = Utils.findRequiredView(source, R.id.manjianshang, "field 'manjianshang' and method 'onClick'");
    target.manjianshang = Utils.castView(view, R.id.manjianshang, "field 'manjianshang'", TextView.class);
    manjianshangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.manjianxia = Utils.findRequiredViewAsType(source, R.id.manjianxia, "field 'manjianxia'", TextView.class);
    target.goodsmanjianRela = Utils.findRequiredViewAsType(source, R.id.goodsmanjian_rela, "field 'goodsmanjianRela'", RelativeLayout.class);
    target.kuaidiLin = Utils.findRequiredViewAsType(source, R.id.kuaidi_lin, "field 'kuaidiLin'", LinearLayout.class);
    target.peisongRela = Utils.findRequiredViewAsType(source, R.id.peisong_rela, "field 'peisongRela'", RelativeLayout.class);
    target.kuaidiqian = Utils.findRequiredViewAsType(source, R.id.kuaidiqian, "field 'kuaidiqian'", TextView.class);
    target.kuaidimudidi = Utils.findRequiredViewAsType(source, R.id.kuaidimudidi, "field 'kuaidimudidi'", TextView.class);
    target.kuaidishijian = Utils.findRequiredViewAsType(source, R.id.kuaidishijian, "field 'kuaidishijian'", TextView.class);
    target.manjiantip = Utils.findRequiredViewAsType(source, R.id.manjiantip, "field 'manjiantip'", RoundTextView.class);
    target.goodsdetailHuodongRela = Utils.findRequiredViewAsType(source, R.id.goodsdetail_huodong_rela, "field 'goodsdetailHuodongRela'", RelativeLayout.class);
    // back_rela and goodsdetail_back further down are two distinct click sources, kept in
    // backRelaClick and backClick. Both reach the same onClick, and the activity can tell them
    // apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.back_rela, "field 'backRela' and method 'onClick'");
    target.backRela = Utils.castView(view, R.id.back_rela, "field 'backRela'", RelativeLayout.class);
    backRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kuaiditv = Utils.findRequiredViewAsType(source, R.id.kuaiditv, "field 'kuaiditv'", TextView.class);
    // The only lookup with no class argument. The view is assigned untyped, so any element class
    // is accepted for bottom_rela, and the activity field must be able to hold a plain View.
    target.bottomRela = Utils.findRequiredView(source, R.id.bottom_rela, "field 'bottomRela'");
    target.newyureMoney = Utils.findRequiredViewAsType(source, R.id.newyure_money, "field 'newyureMoney'", TextView.class);
    target.xinyureWeikairela = Utils.findRequiredViewAsType(source, R.id.xinyure_weikairela, "field 'xinyureWeikairela'", RelativeLayout.class);
    target.xinyureKairela = Utils.findRequiredViewAsType(source, R.id.xinyure_kairela, "field 'xinyureKairela'", RelativeLayout.class);
    target.yishouTv = Utils.findRequiredViewAsType(source, R.id.yishou_tv, "field 'yishouTv'", TextView.class);
    target.newyurejinduRound = Utils.findRequiredViewAsType(source, R.id.newyurejindu_round, "field 'newyurejinduRound'", RoundRelativeLayout.class);
    target.newyureYuanmoney = Utils.findRequiredViewAsType(source, R.id.newyure_yuanmoney, "field 'newyureYuanmoney'", TextView.class);
    target.haopinglvTv = Utils.findRequiredViewAsType(source, R.id.haopinglv_tv, "field 'haopinglvTv'", TextView.class);
    target.xiajiaRela = Utils.findRequiredViewAsType(source, R.id.xiajia_rela, "field 'xiajiaRela'", RelativeLayout.class);
    // CircleImageView comes from the hdodenhof library, and a plain ImageView under this id fails
    // the cast.
    target.lunboHead = Utils.findRequiredViewAsType(source, R.id.lunbo_head, "field 'lunboHead'", CircleImageView.class);
    target.lunboTv = Utils.findRequiredViewAsType(source, R.id.lunbo_tv, "field 'lunboTv'", TextView.class);
    target.lunboRound = Utils.findRequiredViewAsType(source, R.id.lunbo_round, "field 'lunboRound'", RoundRelativeLayout.class);
    target.haopinglin = Utils.findRequiredViewAsType(source, R.id.haopinglin, "field 'haopinglin'", LinearLayout.class);
    target.maisongrecy = Utils.findRequiredViewAsType(source, R.id.maisongrecy, "field 'maisongrecy'", RecyclerView.class);
    target.maisongLin = Utils.findRequiredViewAsType(source, R.id.maisong_lin, "field 'maisongLin'", LinearLayout.class);
    // Typed as a plain RecyclerView, so any RecyclerView subclass in the layout passes, unlike the
    // ParentRecyclerView and NoTouchRecyclerView lookups.
    target.goodsDetailBanner = Utils.findRequiredViewAsType(source, R.id.goods_detail_banner, "field 'goodsDetailBanner'", RecyclerView.class);
    target.goodsdetailGuigerecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_guigerecy, "field 'goodsdetailGuigerecy'", RecyclerView.class);
    target.goodsdetailLvRecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_lv_recy, "field 'goodsdetailLvRecy'", RecyclerView.class);
    target.recylergoodsdetail = Utils.findRequiredViewAsType(source, R.id.recylergoodsdetail, "field 'recylergoodsdetail'", RecyclerView.class);
    // The element must be an androidx NestedScrollView; an android.widget.ScrollView under this id
    // would not pass the cast.
    target.goodsdetailScroll = Utils.findRequiredViewAsType(source, R.id.goodsdetail_scroll, "field 'goodsdetailScroll'", NestedScrollView.class);
    // Each of the four text views bound from here on gets its own listener field, and all of them
    // forward to onClick.
    view = Utils.findRequiredView(source, R.id.shangpin_tv, "field 'shangpinTv' and method 'onClick'");
    target.shangpinTv = Utils.castView(view, R.id.shangpin_tv, "field 'shangpinTv'", TextView.class);
    shangpinTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia_tv, "field 'pingjiaTv' and method 'onClick'");
    target.pingjiaTv = Utils.castView(view, R.id.pingjia_tv, "field 'pingjiaTv'", TextView.class);
    pingjiaTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangqing_tv, "field 'xiangqingTv' and method 'onClick'");
    target.xiangqingTv = Utils.castView(view, R.id.xiangqing_tv, "field 'xiangqingTv'", TextView.class);
    xiangqingTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijian_tv, "field 'tuijianTv' and method 'onClick'");
    target.tuijianTv = Utils.castView(view, R.id.tuijian_tv, "field 'tuijianTv'", TextView.class);
    tuijianTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", LinearLayout.class);
    target.goodsdetailTitle = Utils.findRequiredViewAsType(source, R.id.goodsdetail_title, "field 'goodsdetailTitle'", RelativeLayout.class);
    // Another name mismatch: pingjiaLin is bound to goodsdetailpingjia_lin, not to an id that
    // matches the field.
    target.pingjiaLin = Utils.findRequiredViewAsType(source, R.id.goodsdetailpingjia_lin, "field 'pingjiaLin'", LinearLayout.class);
    target.goodsdetailTuijianLin = Utils.findRequiredViewAsType(source, R.id.goodsdetail_tuijian_lin, "field 'goodsdetailTuijianLin'", LinearLayout.class);
    // SmartRefreshLayout comes from the scwang library, and the element under this id must be that
    // class.
    target.goodsdetailcailikeSmart = Utils.findRequiredViewAsType(source, R.id.goodsdetailcailike_smart, "field 'goodsdetailcailikeSmart'", SmartRefreshLayout.class);
    target.goodsdetailPingjiarecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_pingjiarecy, "field 'goodsdetailPingjiarecy'", RecyclerView.class);
    target.goodsdetailHuaxian = Utils.findRequiredViewAsType(source, R.id.goodsdetail_huaxian, "field 'goodsdetailHuaxian'", TextView.class);
    // A container LinearLayout used as a click target; its listener view is kept as lookmoreClick.
    view = Utils.findRequiredView(source, R.id.goodsdetail_lookmore, "field 'goodsdetailLookmore' and method 'onClick'");
    target.goodsdetailLookmore = Utils.castView(view, R.id.goodsdetail_lookmore, "field 'goodsdetailLookmore'", LinearLayout.class);
    lookmoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // An ImageView click source kept as backClick, separate from back_rela above.
    view = Utils.findRequiredView(source, R.id.goodsdetail_back, "field 'goodsdetailBack' and method 'onClick'");
    target.goodsdetailBack = Utils.castView(view, R.id.goodsdetail_back, "field 'goodsdetailBack'", ImageView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsdetail_cy_lin, "field 'goodsdetailCyLin' and method 'onClick'");
    target.goodsdetailCyLin = Utils.castView(view, R.id.goodsdetail_cy_lin, "field 'goodsdetailCyLin'", LinearLayout.class);
    cyLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsdetail_car_rela, "field 'goodsdetailCarRela' and method 'onClick'");
    target.goodsdetailCarRela = Utils.castView(view, R.id.goodsdetail_car_rela, "field 'goodsdetailCarRela'", RelativeLayout.class);
    carRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A RoundTextView click source kept as joincarClick.
    view = Utils.findRequiredView(source, R.id.goodsdetail_joincar, "field 'goodsdetailJoincar' and method 'onClick'");
    target.goodsdetailJoincar = Utils.castView(view, R.id.goodsdetail_joincar, "field 'goodsdetailJoincar'", RoundTextView.class);
    joincarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsdetailQudao = Utils.findRequiredViewAsType(source, R.id.goodsdetail_qudao, "field 'goodsdetailQudao'", ImageView.class);
    // addCartView is bound as a field only, with no listener, whereas buyMoreView just below is
    // both bound and clickable.
    target.addCartView = Utils.findRequiredViewAsType(source, R.id.addCartView, "field 'addCartView'", AddCartView.class);
    // The element under buyMoreView must be a BuyMoreView; its listener view is kept as
    // buyMoreClick.
    view = Utils.findRequiredView(source, R.id.buyMoreView, "field 'buyMoreView' and method 'onClick'");
    target.buyMoreView = Utils.castView(view, R.id.buyMoreView, "field 'buyMoreView'", BuyMoreView.class);
    buyMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A listener-only binding: the description names only the method, and the view is never cast
    // or stored on the activity, so the activity sees it only through the clicks it forwards.
    view = Utils.findRequiredView(source, R.id.maisongmore_rela, "method 'onClick'");
    maisongmoreRelaClick = view;
    // The last of the eighteen listeners; like the others, it captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the bindings and must be called at most once.
   */
  @Override
  public void unbind() {
    // Reads the field into a local first, because the field is nulled before the activity fields
    // are cleared.
    GoodsDetailActivity target = this.target;
    // Guards against a double unbind. On the first call target is non-null and is cleared on the
    // next line; a second call finds null here and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this object no longer holds the activity; the local keeps
    // it reachable only for the rest of this call.
    this.target = null;

    // From here on the activity's bound fields read as null, so any activity code that touches
    // them after unbind, such as a delayed callback, would hit a NullPointerException.
    target.goodsdetailGonggongRecy = null;
    target.goodsdetailPrice = null;
    target.goodsdetailTitleTv = null;
    target.goodsdetailMiaoshu = null;
    target.goodsdetailPingjianumTv = null;
    target.goodsdetailzanwuRela = null;
    target.goodsdetailWeb = null;
    target.goodsdetailChangyongImg = null;
    target.goodsdetailCarnum = null;
    target.goodsdetail = null;
    target.goodsdetailYouhuiquanRecy = null;
    target.goodsdetailYouhuiquanRela = null;
    target.goodsdetailManzengRecy = null;
    target.goodsdetailManzengRela = null;
    target.goodsdetailTime = null;
    target.goodsdetailZhuanxiang = null;
    target.goodsdetailLianmeng = null;
    target.lianmengvTv = null;
    target.lianmengvRound = null;
    target.jiageCang = null;
    target.jiageXian = null;
    target.miaoshamoney = null;
    target.goodsdetailKefu = null;
    target.miaoshaoldmoney = null;
    target.goodsdetailMiaoshaRela = null;
    target.xianshiTime = null;
    target.jinduRound = null;
    target.jinduTv = null;
    target.wumiaoshaLin = null;
    target.miaoshaTixingLin = null;
    target.kaiqiangTime = null;
    target.kaiqiangMoney = null;
    target.kaiqiangTixing = null;
    target.goodsdetailGuigeRound = null;
    target.xianshihui = null;
    target.jinbao = null;
    target.goodsZhongLin = null;
    target.goodsdetailMiaoshu2 = null;
    target.zhekouRecy = null;
    target.goodsdetailHuibiao = null;
    target.goodsdetailDuomaiRecy = null;
    target.goodsduomaiRela = null;
    target.youhuiLin = null;
    target.imgzuoshang = null;
    target.imgyoushang = null;
    target.imgzuoxia = null;
    target.imgyouxia = null;
    target.yureRela = null;
    target.yureMoney = null;
    target.rureJijiangtv = null;
    target.yureZhijiang = null;
    target.yureTime = null;
    target.zhekouRecy_Top = null;
    target.manjianshang = null;
    target.manjianxia = null;
    target.goodsmanjianRela = null;
    target.kuaidiLin = null;
    target.peisongRela = null;
    target.kuaidiqian = null;
    target.kuaidimudidi = null;
    target.kuaidishijian = null;
    target.manjiantip = null;
    target.goodsdetailHuodongRela = null;
    target.backRela = null;
    target.kuaiditv = null;
    target.bottomRela = null;
    target.newyureMoney = null;
    target.xinyureWeikairela = null;
    target.xinyureKairela = null;
    target.yishouTv = null;
    target.newyurejinduRound = null;
    target.newyureYuanmoney = null;
    target.haopinglvTv = null;
    target.xiajiaRela = null;
    target.lunboHead = null;
    target.lunboTv = null;
    target.lunboRound = null;
    target.haopinglin = null;
    target.maisongrecy = null;
    target.maisongLin = null;
    target.goodsDetailBanner = null;
    target.goodsdetailGuigerecy = null;
    target.goodsdetailLvRecy = null;
    target.recylergoodsdetail = null;
    target.goodsdetailScroll = null;
    target.shangpinTv = null;
    target.pingjiaTv = null;
    target.xiangqingTv = null;
    target.tuijianTv = null;
    target.titleLin = null;
    target.goodsdetailTitle = null;
    target.pingjiaLin = null;
    target.goodsdetailTuijianLin = null;
    target.goodsdetailcailikeSmart = null;
    target.goodsdetailPingjiarecy = null;
    target.goodsdetailHuaxian = null;
    target.goodsdetailLookmore = null;
    target.goodsdetailBack = null;
    target.goodsdetailCyLin = null;
    target.goodsdetailCarRela = null;
    target.goodsdetailJoincar = null;
    target.goodsdetailQudao = null;
    target.addCartView = null;
    // This is the last activity field; the listener-only maisongmore_rela view has no field to
    // clear here.
    target.buyMoreView = null;

    // Listeners are removed through the stored raw views, because the activity fields are already
    // null. Removing them drops the anonymous listeners that captured the activity, so those views
    // no longer reference it.
    youhuiquanRelaClick.setOnClickListener(null);
    youhuiquanRelaClick = null;
    // Each pair detaches one listener and then drops this object's reference, in the same order
    // the constructor installed them.
    manzengRelaClick.setOnClickListener(null);
    manzengRelaClick = null;
    kefuClick.setOnClickListener(null);
    kefuClick = null;
    kaiqiangTixingClick.setOnClickListener(null);
    kaiqiangTixingClick = null;
    duomaiRelaClick.setOnClickListener(null);
    duomaiRelaClick = null;
    manjianshangClick.setOnClickListener(null);
    manjianshangClick = null;
    backRelaClick.setOnClickListener(null);
    backRelaClick = null;
    shangpinTvClick.setOnClickListener(null);
    shangpinTvClick = null;
    pingjiaTvClick.setOnClickListener(null);
    pingjiaTvClick = null;
    xiangqingTvClick.setOnClickListener(null);
    xiangqingTvClick = null;
    tuijianTvClick.setOnClickListener(null);
    tuijianTvClick = null;
    lookmoreClick.setOnClickListener(null);
    lookmoreClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    cyLinClick.setOnClickListener(null);
    cyLinClick = null;
    carRelaClick.setOnClickListener(null);
    carRelaClick = null;
    joincarClick.setOnClickListener(null);
    joincarClick = null;
    buyMoreClick.setOnClickListener(null);
    buyMoreClick = null;
    // The last pair. After it this binding holds no views and no activity, and any further unbind
    // call fails at the guard above.
    maisongmoreRelaClick.setOnClickListener(null);
    maisongmoreRelaClick = null;
  }
}
