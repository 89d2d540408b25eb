/*
 * Wires the order screen's views to CarOrderActivity2. It looks up each id under the given root
 * and stores the typed view in the activity's field. For six views it also installs a debouncing
 * click listener that forwards to the activity's single onClick. Those six views are kept here so
 * unbind can detach their listeners after nulling every field. The constructor must run before the
 * fields are used, and unbind may run only once.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.view.ParentRecyclerView;

public class CarOrderActivity2_ViewBinding implements Unbinder {
  private CarOrderActivity2 target;

  /**
   * These six hold the views that got listeners, so unbind can still reach them after the
   * activity's fields are nulled.
   */
  private View yuyuetimeRelaView;
  private View commitView;
  private View youhuiquanRelaView;
  private View goodsRelaView;
  private View peisongfeiLinView;
  private View fullReductionImgView;

  public CarOrderActivity2_ViewBinding(CarOrderActivity2 target) {
    // Uses the window's decor view as the lookup root, so each id is searched for in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it; that capture is why unbind
   * detaches the listeners.
   */
  public CarOrderActivity2_ViewBinding(final CarOrderActivity2 target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.carorderRela = Utils.findRequiredView(source, R.id.carorder_rela, "field 'carorderRela'");
    target.carorderGoodsprice = Utils.findRequiredViewAsType(source, R.id.carorder_goodsprice, "field 'carorderGoodsprice'", TextView.class);
    target.carorderYingfuprice = Utils.findRequiredViewAsType(source, R.id.carorder_yingfuprice, "field 'carorderYingfuprice'", TextView.class);
    target.carorderNumcount = Utils.findRequiredViewAsType(source, R.id.carorder_numcount, "field 'carorderNumcount'", TextView.class);
    target.carorderPaymoney = Utils.findRequiredViewAsType(source, R.id.carorder_paymoney, "field 'carorderPaymoney'", TextView.class);
    target.carorderYuyuetimeTv = Utils.findRequiredViewAsType(source, R.id.carorder_yuyuetime_tv, "field 'carorderYuyuetimeTv'", TextView.class);
    // Looked up untyped first because the listener is set on it as a View. castView then checks
    // the type for the field and throws IllegalStateException on a mismatch. The description text
    // only feeds the error message.
    view = Utils.findRequiredView(source, R.id.carorder_yuyuetime_rela, "field 'carorderYuyuetimeRela' and method 'onClick'");
    target.carorderYuyuetimeRela = Utils.castView(view, R.id.carorder_yuyuetime_rela, "field 'carorderYuyuetimeRela'", RelativeLayout.class);
    yuyuetimeRelaView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before its posted re-enable
    // runs. Its guard is shared by all such listeners, so a second quick tap on any of these six
    // views is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on; since all six forward to the same method, that argument is
        // the only thing telling them apart.
        target.onClick(p0);
      }
    });
    target.carorderBeizhuEt = Utils.findRequiredViewAsType(source, R.id.carorder_beizhu_et, "field 'carorderBeizhuEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.carorder_commit, "field 'carorderCommit' and method 'onClick'");
    target.carorderCommit = Utils.castView(view, R.id.carorder_commit, "field 'carorderCommit'", RoundTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Typed as ParentRecyclerView, so the view at carorder_goods_recy must be of that class or the
    // cast throws.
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
    target.carorderZhekouprice = Utils.findRequiredViewAsType(source, R.id.carorder_zhekouprice, "field 'carorderZhekouprice'", TextView.class);
    target.carorderZhuanshuzhekou = Utils.findRequiredViewAsType(source, R.id.carorder_zhuanshuzhekou, "field 'carorderZhuanshuzhekou'", TextView.class);
    target.carorderZhuanshuprice = Utils.findRequiredViewAsType(source, R.id.carorder_zhuanshuprice, "field 'carorderZhuanshuprice'", TextView.class);
    target.carorderZhuanshurela = Utils.findRequiredViewAsType(source, R.id.carorder_zhuanshurela, "field 'carorderZhuanshurela'", RelativeLayout.class);
    target.huiyuanRela = Utils.findRequiredViewAsType(source, R.id.huiyuan_rela, "field 'huiyuanRela'", RelativeLayout.class);
    target.manjianRela = Utils.findRequiredViewAsType(source, R.id.manjian_rela, "field 'manjianRela'", RelativeLayout.class);
    target.youhuiquanRela = Utils.findRequiredViewAsType(source, R.id.youhuiquan_rela, "field 'youhuiquanRela'", RelativeLayout.class);
    target.zhekourela = Utils.findRequiredViewAsType(source, R.id.zhekourela, "field 'zhekourela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.peisongfei_lin, "field 'peisongfeiLin' and method 'onClick'");
    target.peisongfeiLin = Utils.castView(view, R.id.peisongfei_lin, "field 'peisongfeiLin'", LinearLayout.class);
    peisongfeiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View like carorderRela, with no type check.
    target.full_cut_price_deduct_layout = Utils.findRequiredView(source, R.id.full_cut_price_deduct_layout, "field 'full_cut_price_deduct_layout'");
    target.full_cut_price_deduct_tv = Utils.findRequiredViewAsType(source, R.id.full_cut_price_deduct_tv, "field 'full_cut_price_deduct_tv'", TextView.class);
    target.mAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.address_RecyclerView, "field 'mAddressRecyclerView'", RecyclerView.class);
    // Click only: no field receives this view, so the activity sees it only as onClick's argument.
    view = Utils.findRequiredView(source, R.id.full_reduction_img, "method 'onClick'");
    fullReductionImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Same fail-fast guard as the fragment binding: a second unbind throws rather than touching an
    // already cleared activity.
    CarOrderActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; the steps below drop the
    // views' references back to the activity.
    target.carorderRela = null;
    target.carorderGoodsprice = null;
    target.carorderYingfuprice = null;
    target.carorderNumcount = null;
    target.carorderPaymoney = null;
    target.carorderYuyuetimeTv = null;
    target.carorderYuyuetimeRela = null;
    target.carorderBeizhuEt = null;
    target.carorderCommit = null;
    target.carorderYouhuiquanRela = null;
    target.carorderHuiyuanprice = null;
    target.carorderManjianprice = null;
    target.carorderCouponprice = null;
    target.carorderPeisongprice = null;
    target.carorderGoodsRecy = null;
    target.carorderGoodsnum = null;
    target.carorderGoodsRela = null;
    target.carorderYouhuiKeyong = null;
    target.carorderZhekouprice = null;
    target.carorderZhuanshuzhekou = null;
    target.carorderZhuanshuprice = null;
    target.carorderZhuanshurela = null;
    target.huiyuanRela = null;
    target.manjianRela = null;
    target.youhuiquanRela = null;
    target.zhekourela = null;
    target.peisongfeiLin = null;
    target.full_cut_price_deduct_layout = null;
    target.full_cut_price_deduct_tv = null;
    target.mAddressRecyclerView = null;

    // Each anonymous listener holds target, so a view still reachable elsewhere would keep the
    // activity alive; clearing the listener breaks that link.
    yuyuetimeRelaView.setOnClickListener(null);
    yuyuetimeRelaView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    youhuiquanRelaView.setOnClickListener(null);
    youhuiquanRelaView = null;
    goodsRelaView.setOnClickListener(null);
    goodsRelaView = null;
    peisongfeiLinView.setOnClickListener(null);
    peisongfeiLinView = null;
    fullReductionImgView.setOnClickListener(null);
    fullReductionImgView = null;
  }
}
