/*
 * Binds the layout views of an XianshidetailActivity screen to that activity's fields and sends
 * clicks on seven of them to the activity's one onClick method. The bound views include two custom
 * countdown timer views, a MyWebView, a SmartRefreshLayout and several RecyclerViews. The
 * constructor finds each view by id under a root view, checks its class and stores it on the
 * target, and it also keeps the seven clickable views in this object's own fields. unbind may be
 * called at most once: it nulls all bound fields first and then detaches the seven listeners
 * through those kept references.
 */
package w2a.IxsaZa.cn.ui.xianshi.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.FangkuaiCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.common.widget.ShuCountDownTimerView;

public class XianshidetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind sets it to null, and a null value here
   * marks the bindings as already cleared.
   */
  private XianshidetailActivity target;

  /**
   * One of seven kept references to clickable views. They are needed because unbind clears the
   * matching target fields before it removes the listeners.
   */
  private View shangpinTvView;

  private View pingjiaTvView;

  private View xiangqingTvView;

  private View tuijianTvView;

  private View xianshidetailGoumaiView;

  private View goodsdetailLookmoreView;

  private View goodsdetailBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs. Otherwise the first required lookup throws.
   */
  public XianshidetailActivity_ViewBinding(XianshidetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each of the thirty-seven lookups is required and fails fast with an exception that names the
   * field. A layout that lacks any of these ids, or declares one with an incompatible class,
   * cannot be bound at all.
   */
  public XianshidetailActivity_ViewBinding(final XianshidetailActivity target, View source) {
    this.target = target;

    View view;
    // Views without click handling are found and type-checked in one call. The message string is
    // used only to name the field if the lookup fails.
    target.goodsdetailTitle = Utils.findRequiredViewAsType(source, R.id.goodsdetail_title, "field 'goodsdetailTitle'", RelativeLayout.class);
    target.goodsdetailScroll = Utils.findRequiredViewAsType(source, R.id.goodsdetail_scroll, "field 'goodsdetailScroll'", ScrollView.class);
    target.goodsdetailLvRecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_lv_recy, "field 'goodsdetailLvRecy'", RecyclerView.class);
    target.recylergoodsdetail = Utils.findRequiredViewAsType(source, R.id.recylergoodsdetail, "field 'recylergoodsdetail'", RecyclerView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", LinearLayout.class);
    // Clickable views are fetched as a plain View first, so one reference serves the typed field,
    // the kept field and the listener.
    view = Utils.findRequiredView(source, R.id.shangpin_tv, "field 'shangpinTv' and method 'onClick'");
    target.shangpinTv = Utils.castView(view, R.id.shangpin_tv, "field 'shangpinTv'", TextView.class);
    shangpinTvView = view;
    // Each debouncing listener ignores rapid repeat taps and then passes the tapped view to
    // target.onClick. The seven clickable views share that handler, so it must branch on the
    // view's id to decide what each tap does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia_tv, "field 'pingjiaTv' and method 'onClick'");
    target.pingjiaTv = Utils.castView(view, R.id.pingjia_tv, "field 'pingjiaTv'", TextView.class);
    pingjiaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangqing_tv, "field 'xiangqingTv' and method 'onClick'");
    target.xiangqingTv = Utils.castView(view, R.id.xiangqing_tv, "field 'xiangqingTv'", TextView.class);
    xiangqingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijian_tv, "field 'tuijianTv' and method 'onClick'");
    target.tuijianTv = Utils.castView(view, R.id.tuijian_tv, "field 'tuijianTv'", TextView.class);
    tuijianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The class check accepts the named class or a subclass. For example, the view at
    // xianshidetail_time must be a FangkuaiCountDownTimerView, and a plain TextView there would
    // throw.
    target.goodsDetailBanner = Utils.findRequiredViewAsType(source, R.id.goods_detail_banner, "field 'goodsDetailBanner'", RecyclerView.class);
    target.xianshidetailTime = Utils.findRequiredViewAsType(source, R.id.xianshidetail_time, "field 'xianshidetailTime'", FangkuaiCountDownTimerView.class);
    target.xianshidetailWeitime = Utils.findRequiredViewAsType(source, R.id.xianshidetail_weitime, "field 'xianshidetailWeitime'", ShuCountDownTimerView.class);
    target.xianshidetailKaiqiangtime = Utils.findRequiredViewAsType(source, R.id.xianshidetail_kaiqiangtime, "field 'xianshidetailKaiqiangtime'", RoundTextView.class);
    target.xianshidetailKaiLin = Utils.findRequiredViewAsType(source, R.id.xianshidetail_kai_lin, "field 'xianshidetailKaiLin'", LinearLayout.class);
    target.xianshidetailWeikaiRel = Utils.findRequiredViewAsType(source, R.id.xianshidetail_weikai_rel, "field 'xianshidetailWeikaiRel'", RelativeLayout.class);
    target.xianshidetailMoneyxia = Utils.findRequiredViewAsType(source, R.id.xianshidetail_moneyxia, "field 'xianshidetailMoneyxia'", LinearLayout.class);
    target.goodsdetailcailikeSmart = Utils.findRequiredViewAsType(source, R.id.goodsdetailcailike_smart, "field 'goodsdetailcailikeSmart'", SmartRefreshLayout.class);
    // Bound with the same pattern as the four tab-like text views above. It is both stored on the
    // target and wired to the shared onClick.
    view = Utils.findRequiredView(source, R.id.xianshidetail_goumai, "field 'xianshidetailGoumai' and method 'onClick'");
    target.xianshidetailGoumai = Utils.castView(view, R.id.xianshidetail_goumai, "field 'xianshidetailGoumai'", RoundTextView.class);
    xianshidetailGoumaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xianshidetailKaiqiang = Utils.findRequiredViewAsType(source, R.id.xianshidetail_kaiqiang, "field 'xianshidetailKaiqiang'", RoundTextView.class);
    target.xianshidetailTitle = Utils.findRequiredViewAsType(source, R.id.xianshidetail_title, "field 'xianshidetailTitle'", TextView.class);
    target.xianshidetailMoneyshangTv = Utils.findRequiredViewAsType(source, R.id.xianshidetail_moneyshang_tv, "field 'xianshidetailMoneyshangTv'", TextView.class);
    target.xianshidetailMoneyxiaTv = Utils.findRequiredViewAsType(source, R.id.xianshidetail_moneyxia_tv, "field 'xianshidetailMoneyxiaTv'", TextView.class);
    target.xianshidetailSubtitle = Utils.findRequiredViewAsType(source, R.id.xianshidetail_subtitle, "field 'xianshidetailSubtitle'", TextView.class);
    target.xianshidetailXiaoliang = Utils.findRequiredViewAsType(source, R.id.xianshidetail_xiaoliang, "field 'xianshidetailXiaoliang'", TextView.class);
    target.xianshidetailWeb = Utils.findRequiredViewAsType(source, R.id.xianshidetail_web, "field 'xianshidetailWeb'", MyWebView.class);
    target.goodsdetailTuijianLin = Utils.findRequiredViewAsType(source, R.id.goodsdetail_tuijian_lin, "field 'goodsdetailTuijianLin'", LinearLayout.class);
    target.goodsdetailPingjianumTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_pingjianum_tv, "field 'goodsdetailPingjianumTv'", TextView.class);
    // This clickable view is a LinearLayout rather than a text view. The listener works the same
    // way, because it is attached to the View before any cast.
    view = Utils.findRequiredView(source, R.id.goodsdetail_lookmore, "field 'goodsdetailLookmore' and method 'onClick'");
    target.goodsdetailLookmore = Utils.castView(view, R.id.goodsdetail_lookmore, "field 'goodsdetailLookmore'", LinearLayout.class);
    goodsdetailLookmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsdetailzanwuRela = Utils.findRequiredViewAsType(source, R.id.goodsdetailzanwu_rela, "field 'goodsdetailzanwuRela'", RelativeLayout.class);
    target.goodsdetailPingjiarecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_pingjiarecy, "field 'goodsdetailPingjiarecy'", RecyclerView.class);
    // Here the field name and the id differ: the field pingjiaLin is bound to
    // goodsdetailpingjia_lin. An error message would report the field name, not the id.
    target.pingjiaLin = Utils.findRequiredViewAsType(source, R.id.goodsdetailpingjia_lin, "field 'pingjiaLin'", LinearLayout.class);
    target.songdaTime = Utils.findRequiredViewAsType(source, R.id.songda_time, "field 'songdaTime'", TextView.class);
    // The back view is an ImageView but takes the same shared handler, so onClick receives it like
    // the other six clickable views.
    view = Utils.findRequiredView(source, R.id.goodsdetail_back, "field 'goodsdetailBack' and method 'onClick'");
    target.goodsdetailBack = Utils.castView(view, R.id.goodsdetail_back, "field 'goodsdetailBack'", ImageView.class);
    goodsdetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are not clickable here, so only the target's fields hold them and unbind
    // has nothing to detach for them.
    target.xianshidetailguigeTv = Utils.findRequiredViewAsType(source, R.id.xianshidetailguige_tv, "field 'xianshidetailguigeTv'", RoundTextView.class);
    target.xianshiBottom = Utils.findRequiredViewAsType(source, R.id.xianshi_bottom, "field 'xianshiBottom'", RelativeLayout.class);
    target.xianshidetail = Utils.findRequiredViewAsType(source, R.id.xianshidetail, "field 'xianshidetail'", RelativeLayout.class);
    target.goodsdetailGonggongRecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_gonggong_recy, "field 'goodsdetailGonggongRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XianshidetailActivity target = this.target;
    // Reading and clearing this.target first makes a repeated unbind throw before it touches any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the activity keeps no reference into this
    // layout after unbind. Code that reads these fields later gets null.
    target.goodsdetailTitle = null;
    target.goodsdetailScroll = null;
    target.goodsdetailLvRecy = null;
    target.recylergoodsdetail = null;
    target.titleLin = null;
    target.shangpinTv = null;
    target.pingjiaTv = null;
    target.xiangqingTv = null;
    target.tuijianTv = null;
    target.goodsDetailBanner = null;
    target.xianshidetailTime = null;
    target.xianshidetailWeitime = null;
    target.xianshidetailKaiqiangtime = null;
    target.xianshidetailKaiLin = null;
    target.xianshidetailWeikaiRel = null;
    target.xianshidetailMoneyxia = null;
    target.goodsdetailcailikeSmart = null;
    target.xianshidetailGoumai = null;
    target.xianshidetailKaiqiang = null;
    target.xianshidetailTitle = null;
    target.xianshidetailMoneyshangTv = null;
    target.xianshidetailMoneyxiaTv = null;
    target.xianshidetailSubtitle = null;
    target.xianshidetailXiaoliang = null;
    target.xianshidetailWeb = null;
    target.goodsdetailTuijianLin = null;
    target.goodsdetailPingjianumTv = null;
    target.goodsdetailLookmore = null;
    target.goodsdetailzanwuRela = null;
    target.goodsdetailPingjiarecy = null;
    target.pingjiaLin = null;
    target.songdaTime = null;
    target.goodsdetailBack = null;
    target.xianshidetailguigeTv = null;
    target.xianshiBottom = null;
    target.xianshidetail = null;
    target.goodsdetailGonggongRecy = null;

    // Detaching each listener removes the activity reference it captured through target. The kept
    // field is then cleared so this binding object holds no views either.
    shangpinTvView.setOnClickListener(null);
    shangpinTvView = null;
    pingjiaTvView.setOnClickListener(null);
    pingjiaTvView = null;
    xiangqingTvView.setOnClickListener(null);
    xiangqingTvView = null;
    tuijianTvView.setOnClickListener(null);
    tuijianTvView = null;
    xianshidetailGoumaiView.setOnClickListener(null);
    xianshidetailGoumaiView = null;
    goodsdetailLookmoreView.setOnClickListener(null);
    goodsdetailLookmoreView = null;
    goodsdetailBackView.setOnClickListener(null);
    goodsdetailBackView = null;
  }
}
