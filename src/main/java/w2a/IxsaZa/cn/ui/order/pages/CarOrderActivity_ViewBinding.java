/*
 * Connects CarOrderActivity's view fields to views in its layout and sends taps to its onClick.
 * The constructor looks up each view id in source, casts the view to the field's declared type and
 * stores it on the target. For nine of those views it also keeps the raw View in a private field
 * and attaches a debounced listener that forwards to target.onClick(View). unbind reverses this:
 * it nulls every view field on the activity, then detaches those nine listeners, and it may be
 * called only once per binding.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.view.ParentRecyclerView;

public class CarOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private CarOrderActivity target;

  /**
   * This and the other View fields below exist only so unbind can remove the click listeners set
   * in the constructor; they are non-null from construction until unbind.
   */
  private View addressYesView;

  private View addressNoView;

  private View yuyuetimeRelaView;

  private View commitView;

  private View youhuiquanRelaView;

  private View nearstoreCheckView;

  private View nearstoreBianjiView;

  private View goodsRelaView;

  private View peisongfeiLinView;

  /**
   * Binds against the window's decor view, so every id below must be found somewhere in the
   * activity's full hierarchy; this works only after the content view has been set, or the first
   * lookup fails.
   */
  public CarOrderActivity_ViewBinding(CarOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; ids are looked up in the order
   * written, and the first missing or mistyped one stops construction with an
   * IllegalStateException, leaving the fields after it unset.
   */
  public CarOrderActivity_ViewBinding(final CarOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description in the message if the id
    // is absent; lookup is split from castView here because the uncast View is also needed for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.carorder_addressyes, "field 'carorderAddressyes' and method 'onClick'");
    // castView throws if the view with this id is not a RelativeLayout, so a widget type change in
    // the XML must be matched in the activity field.
    target.carorderAddressyes = Utils.castView(view, R.id.carorder_addressyes, "field 'carorderAddressyes'", RelativeLayout.class);
    addressYesView = view;
    // The debouncing listener shares one enabled flag with every other DebouncingOnClickListener,
    // re-enabled on the next main-thread pass, so two quick taps, for example on addressYes and
    // then on commit, produce only one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same target.onClick, which must tell them apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carorder_addressno, "field 'carorderAddressno' and method 'onClick'");
    target.carorderAddressno = Utils.castView(view, R.id.carorder_addressno, "field 'carorderAddressno'", RelativeLayout.class);
    addressNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that need no listener; nothing is
    // kept for unbind beyond the activity field.
    target.carorderGoodsprice = Utils.findRequiredViewAsType(source, R.id.carorder_goodsprice, "field 'carorderGoodsprice'", TextView.class);
    target.carorderYingfuprice = Utils.findRequiredViewAsType(source, R.id.carorder_yingfuprice, "field 'carorderYingfuprice'", TextView.class);
    target.carorderNumcount = Utils.findRequiredViewAsType(source, R.id.carorder_numcount, "field 'carorderNumcount'", TextView.class);
    target.carorderPaymoney = Utils.findRequiredViewAsType(source, R.id.carorder_paymoney, "field 'carorderPaymoney'", TextView.class);
    target.carorderNickname = Utils.findRequiredViewAsType(source, R.id.carorder_nickname, "field 'carorderNickname'", TextView.class);
    target.carorderPhone = Utils.findRequiredViewAsType(source, R.id.carorder_phone, "field 'carorderPhone'", TextView.class);
    target.carorderAddress = Utils.findRequiredViewAsType(source, R.id.carorder_address, "field 'carorderAddress'", TextView.class);
    target.carorderYuyuetimeTv = Utils.findRequiredViewAsType(source, R.id.carorder_yuyuetime_tv, "field 'carorderYuyuetimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carorder_yuyuetime_rela, "field 'carorderYuyuetimeRela' and method 'onClick'");
    target.carorderYuyuetimeRela = Utils.castView(view, R.id.carorder_yuyuetime_rela, "field 'carorderYuyuetimeRela'", RelativeLayout.class);
    yuyuetimeRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carorderBeizhuEt = Utils.findRequiredViewAsType(source, R.id.carorder_beizhu_et, "field 'carorderBeizhuEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.carorder_commit, "field 'carorderCommit' and method 'onClick'");
    // The layout must declare carorder_commit as a RoundTextView, or the cast throws.
    target.carorderCommit = Utils.castView(view, R.id.carorder_commit, "field 'carorderCommit'", RoundTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // carorder_youhuiquan_rela is a different id from youhuiquan_rela bound further down; only
    // this one gets a click listener.
    view = Utils.findRequiredView(source, R.id.carorder_youhuiquan_rela, "field 'carorderYouhuiquanRela' and method 'onClick'");
    target.carorderYouhuiquanRela = Utils.castView(view, R.id.carorder_youhuiquan_rela, "field 'carorderYouhuiquanRela'", RelativeLayout.class);
    youhuiquanRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carorderHuiyuanprice = Utils.findRequiredViewAsType(source, R.id.carorder_huiyuanprice, "field 'carorderHuiyuanprice'", TextView.class);
    target.carorderManjianprice = Utils.findRequiredViewAsType(source, R.id.carorder_manjianprice, "field 'carorderManjianprice'", TextView.class);
    target.carorderCouponprice = Utils.findRequiredViewAsType(source, R.id.carorder_couponprice, "field 'carorderCouponprice'", TextView.class);
    target.carorderPeisongprice = Utils.findRequiredViewAsType(source, R.id.carorder_peisongprice, "field 'carorderPeisongprice'", TextView.class);
    target.carorderNearstoreJuli = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore_juli, "field 'carorderNearstoreJuli'", TextView.class);
    target.carorderNearstoreTitle = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore_title, "field 'carorderNearstoreTitle'", TextView.class);
    target.carorderNearstoreAddress = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore_address, "field 'carorderNearstoreAddress'", TextView.class);
    target.carorderNearstore = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore, "field 'carorderNearstore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.carorder_nearstore_check, "field 'carorderNearstoreCheck' and method 'onClick'");
    target.carorderNearstoreCheck = Utils.castView(view, R.id.carorder_nearstore_check, "field 'carorderNearstoreCheck'", ImageView.class);
    nearstoreCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carorder_nearstore_bianji, "field 'carorderNearstoreBianji' and method 'onClick'");
    target.carorderNearstoreBianji = Utils.castView(view, R.id.carorder_nearstore_bianji, "field 'carorderNearstoreBianji'", ImageView.class);
    nearstoreBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must declare this id as ParentRecyclerView or a subclass of it, or the cast
    // throws.
    target.carorderGoodsRecy = Utils.findRequiredViewAsType(source, R.id.carorder_goods_recy, "field 'carorderGoodsRecy'", ParentRecyclerView.class);
    target.carorderGoodsnum = Utils.findRequiredViewAsType(source, R.id.carorder_goodsnum, "field 'carorderGoodsnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carorder_goods_rela, "field 'carorderGoodsRela' and method 'onClick'");
    target.carorderGoodsRela = Utils.castView(view, R.id.carorder_goods_rela, "field 'carorderGoodsRela'", RelativeLayout.class);
    goodsRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carorderYouhuiKeyong = Utils.findRequiredViewAsType(source, R.id.carorder_youhui_keyong, "field 'carorderYouhuiKeyong'", TextView.class);
    target.zitiRound = Utils.findRequiredViewAsType(source, R.id.ziti_round, "field 'zitiRound'", RoundTextView.class);
    target.carorderZhekouprice = Utils.findRequiredViewAsType(source, R.id.carorder_zhekouprice, "field 'carorderZhekouprice'", TextView.class);
    target.carorderZhuanshuzhekou = Utils.findRequiredViewAsType(source, R.id.carorder_zhuanshuzhekou, "field 'carorderZhuanshuzhekou'", TextView.class);
    target.carorderZhuanshuprice = Utils.findRequiredViewAsType(source, R.id.carorder_zhuanshuprice, "field 'carorderZhuanshuprice'", TextView.class);
    target.carorderZhuanshurela = Utils.findRequiredViewAsType(source, R.id.carorder_zhuanshurela, "field 'carorderZhuanshurela'", RelativeLayout.class);
    target.huiyuanRela = Utils.findRequiredViewAsType(source, R.id.huiyuan_rela, "field 'huiyuanRela'", RelativeLayout.class);
    target.manjianRela = Utils.findRequiredViewAsType(source, R.id.manjian_rela, "field 'manjianRela'", RelativeLayout.class);
    // Bound without a listener, unlike carorderYouhuiquanRela above, despite the similar name.
    target.youhuiquanRela = Utils.findRequiredViewAsType(source, R.id.youhuiquan_rela, "field 'youhuiquanRela'", RelativeLayout.class);
    target.zhekourela = Utils.findRequiredViewAsType(source, R.id.zhekourela, "field 'zhekourela'", RelativeLayout.class);
    target.carorderRela = Utils.findRequiredViewAsType(source, R.id.carorder_rela, "field 'carorderRela'", RelativeLayout.class);
    target.addressTongcheng = Utils.findRequiredViewAsType(source, R.id.address_tongcheng, "field 'addressTongcheng'", RelativeLayout.class);
    // Last of the nine views that get a listener; unbind must clear each one it stores.
    view = Utils.findRequiredView(source, R.id.peisongfei_lin, "field 'peisongfeiLin' and method 'onClick'");
    target.peisongfeiLin = Utils.castView(view, R.id.peisongfei_lin, "field 'peisongfeiLin'", LinearLayout.class);
    peisongfeiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhandian = Utils.findRequiredViewAsType(source, R.id.zhandian, "field 'zhandian'", TextView.class);
    target.zitiAddress = Utils.findRequiredViewAsType(source, R.id.ziti_address, "field 'zitiAddress'", TextView.class);
    target.dianhua = Utils.findRequiredViewAsType(source, R.id.dianhua, "field 'dianhua'", TextView.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'lianxiren'", TextView.class);
    target.addressZiti = Utils.findRequiredViewAsType(source, R.id.address_ziti, "field 'addressZiti'", RelativeLayout.class);
    target.zititopZiying = Utils.findRequiredViewAsType(source, R.id.zititop_ziying, "field 'zititopZiying'", ImageView.class);
    target.zititopTag = Utils.findRequiredViewAsType(source, R.id.zititop_tag, "field 'zititopTag'", RoundTextView.class);
    target.carorderNearstoreZiying = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore_ziying, "field 'carorderNearstoreZiying'", ImageView.class);
    target.carorderNearstoreTag = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore_tag, "field 'carorderNearstoreTag'", RoundTextView.class);
    target.carorderNearstoreKeti = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore_keti, "field 'carorderNearstoreKeti'", RoundTextView.class);
    target.carorderTuanzhangtimeTv = Utils.findRequiredViewAsType(source, R.id.carorder_tuanzhangtime_tv, "field 'carorderTuanzhangtimeTv'", TextView.class);
    target.carorderTuanzhangtimeRela = Utils.findRequiredViewAsType(source, R.id.carorder_tuanzhangtime_rela, "field 'carorderTuanzhangtimeRela'", RelativeLayout.class);
    target.carorderNearstoreZiti = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore_ziti, "field 'carorderNearstoreZiti'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared at once, so a repeat call hits the null check and
    // throws instead of clearing a second time.
    CarOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, any activity code that still reads them gets a
    // NullPointerException.
    target.carorderAddressyes = null;
    target.carorderAddressno = null;
    target.carorderGoodsprice = null;
    target.carorderYingfuprice = null;
    target.carorderNumcount = null;
    target.carorderPaymoney = null;
    target.carorderNickname = null;
    target.carorderPhone = null;
    target.carorderAddress = null;
    target.carorderYuyuetimeTv = null;
    target.carorderYuyuetimeRela = null;
    target.carorderBeizhuEt = null;
    target.carorderCommit = null;
    target.carorderYouhuiquanRela = null;
    target.carorderHuiyuanprice = null;
    target.carorderManjianprice = null;
    target.carorderCouponprice = null;
    target.carorderPeisongprice = null;
    target.carorderNearstoreJuli = null;
    target.carorderNearstoreTitle = null;
    target.carorderNearstoreAddress = null;
    target.carorderNearstore = null;
    target.carorderNearstoreCheck = null;
    target.carorderNearstoreBianji = null;
    target.carorderGoodsRecy = null;
    target.carorderGoodsnum = null;
    target.carorderGoodsRela = null;
    target.carorderYouhuiKeyong = null;
    target.zitiRound = null;
    target.carorderZhekouprice = null;
    target.carorderZhuanshuzhekou = null;
    target.carorderZhuanshuprice = null;
    target.carorderZhuanshurela = null;
    target.huiyuanRela = null;
    target.manjianRela = null;
    target.youhuiquanRela = null;
    target.zhekourela = null;
    target.carorderRela = null;
    target.addressTongcheng = null;
    target.peisongfeiLin = null;
    target.zhandian = null;
    target.zitiAddress = null;
    target.dianhua = null;
    target.lianxiren = null;
    target.addressZiti = null;
    target.zititopZiying = null;
    target.zititopTag = null;
    target.carorderNearstoreZiying = null;
    target.carorderNearstoreTag = null;
    target.carorderNearstoreKeti = null;
    target.carorderTuanzhangtimeTv = null;
    target.carorderTuanzhangtimeRela = null;
    target.carorderNearstoreZiti = null;

    // Listeners are removed after the fields are cleared; each anonymous listener captured target,
    // so removing them drops this binding's remaining references to the activity held through the
    // views.
    addressYesView.setOnClickListener(null);
    addressYesView = null;
    addressNoView.setOnClickListener(null);
    addressNoView = null;
    yuyuetimeRelaView.setOnClickListener(null);
    yuyuetimeRelaView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    youhuiquanRelaView.setOnClickListener(null);
    youhuiquanRelaView = null;
    nearstoreCheckView.setOnClickListener(null);
    nearstoreCheckView = null;
    nearstoreBianjiView.setOnClickListener(null);
    nearstoreBianjiView = null;
    goodsRelaView.setOnClickListener(null);
    goodsRelaView = null;
    peisongfeiLinView.setOnClickListener(null);
    peisongfeiLinView = null;
  }
}
