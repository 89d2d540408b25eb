/*
 * Wires every view field of TongchengGoodsActivity to its layout widget and later releases them
 * all. Each constructor looks up one id per field in a source view, checks the widget's type, and
 * stores it straight into the activity's field. The one-argument constructor uses the window's
 * decor view as that source. unbind() nulls the same fields and may run only once per binding.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundRelativeLayout;

import w2a.IxsaZa.cn.R;

public class TongchengGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null afterwards marks this binding as cleared.
   */
  private TongchengGoodsActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be set; if it isn't,
   * the first required lookup fails.
   */
  public TongchengGoodsActivity_ViewBinding(TongchengGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a widget of another class makes Butter Knife
   * throw, and the quoted text names the field in that error. The fields are assigned in
   * declaration order, so the first failure stops the rest from being bound.
   */
  public TongchengGoodsActivity_ViewBinding(TongchengGoodsActivity target, View source) {
    this.target = target;

    target.claimgoodsRecy = Utils.findRequiredViewAsType(source, R.id.claimgoods_recy, "field 'claimgoodsRecy'", RecyclerView.class);
    target.claimgoodsPeisongfs = Utils.findRequiredViewAsType(source, R.id.claimgoods_peisongfs, "field 'claimgoodsPeisongfs'", TextView.class);
    target.claimgoodsYuyuetime = Utils.findRequiredViewAsType(source, R.id.claimgoods_yuyuetime, "field 'claimgoodsYuyuetime'", TextView.class);
    target.claimgoodsAddress = Utils.findRequiredViewAsType(source, R.id.claimgoods_address, "field 'claimgoodsAddress'", TextView.class);
    target.claimgoodsPhone = Utils.findRequiredViewAsType(source, R.id.claimgoods_phone, "field 'claimgoodsPhone'", TextView.class);
    target.claimgoodsOedersn = Utils.findRequiredViewAsType(source, R.id.claimgoods_oedersn, "field 'claimgoodsOedersn'", TextView.class);
    target.claimgoodsXiadantime = Utils.findRequiredViewAsType(source, R.id.claimgoods_xiadantime, "field 'claimgoodsXiadantime'", TextView.class);
    target.claimgoodsPaytime = Utils.findRequiredViewAsType(source, R.id.claimgoods_paytime, "field 'claimgoodsPaytime'", TextView.class);
    target.claimgoodsShoutime = Utils.findRequiredViewAsType(source, R.id.claimgoods_shoutime, "field 'claimgoodsShoutime'", TextView.class);
    // The MapView is only looked up and stored; this binding runs none of its lifecycle methods.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.carorderGoodsprice = Utils.findRequiredViewAsType(source, R.id.carorder_goodsprice, "field 'carorderGoodsprice'", TextView.class);
    target.carorderHuiyuanprice = Utils.findRequiredViewAsType(source, R.id.carorder_huiyuanprice, "field 'carorderHuiyuanprice'", TextView.class);
    target.carorderManjianprice = Utils.findRequiredViewAsType(source, R.id.carorder_manjianprice, "field 'carorderManjianprice'", TextView.class);
    target.carorderCouponprice = Utils.findRequiredViewAsType(source, R.id.carorder_couponprice, "field 'carorderCouponprice'", TextView.class);
    target.carorderPeisongprice = Utils.findRequiredViewAsType(source, R.id.carorder_peisongprice, "field 'carorderPeisongprice'", TextView.class);
    target.carorderYingfuprice = Utils.findRequiredViewAsType(source, R.id.carorder_yingfuprice, "field 'carorderYingfuprice'", TextView.class);
    target.tongchengPeihuoRound = Utils.findRequiredViewAsType(source, R.id.tongcheng_peihuo_round, "field 'tongchengPeihuoRound'", RoundRelativeLayout.class);
    // Bound as a plain View with no type check, so any widget with this id is accepted;
    // tongchengTwo below is handled the same way.
    target.tongchengViewone = Utils.findRequiredView(source, R.id.tongcheng_viewone, "field 'tongchengViewone'");
    target.tongchengPeisongRound = Utils.findRequiredViewAsType(source, R.id.tongcheng_peisong_round, "field 'tongchengPeisongRound'", RoundRelativeLayout.class);
    target.tongchengTwo = Utils.findRequiredView(source, R.id.tongcheng_two, "field 'tongchengTwo'");
    target.tongchengWanchengRound = Utils.findRequiredViewAsType(source, R.id.tongcheng_wancheng_round, "field 'tongchengWanchengRound'", RoundRelativeLayout.class);
    target.tongchengWuditu = Utils.findRequiredViewAsType(source, R.id.tongcheng_wuditu, "field 'tongchengWuditu'", RelativeLayout.class);
    target.tongchengTop = Utils.findRequiredViewAsType(source, R.id.tongcheng_top, "field 'tongchengTop'", LinearLayout.class);
    target.tongchengPeihuoTv = Utils.findRequiredViewAsType(source, R.id.tongcheng_peihuo_tv, "field 'tongchengPeihuoTv'", TextView.class);
    target.tongchengPeisongTv = Utils.findRequiredViewAsType(source, R.id.tongcheng_peisong_tv, "field 'tongchengPeisongTv'", TextView.class);
    target.tongchengWanchengTv = Utils.findRequiredViewAsType(source, R.id.tongcheng_wancheng_tv, "field 'tongchengWanchengTv'", TextView.class);
  }

  /**
   * Drops the activity's references to its views after it no longer needs them.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so a second call
    // finds it null and throws instead of clearing fields twice.
    TongchengGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set by the constructor is nulled here, so the activity keeps no reference to the
    // old view tree.
    target.claimgoodsRecy = null;
    target.claimgoodsPeisongfs = null;
    target.claimgoodsYuyuetime = null;
    target.claimgoodsAddress = null;
    target.claimgoodsPhone = null;
    target.claimgoodsOedersn = null;
    target.claimgoodsXiadantime = null;
    target.claimgoodsPaytime = null;
    target.claimgoodsShoutime = null;
    target.map = null;
    target.carorderGoodsprice = null;
    target.carorderHuiyuanprice = null;
    target.carorderManjianprice = null;
    target.carorderCouponprice = null;
    target.carorderPeisongprice = null;
    target.carorderYingfuprice = null;
    target.tongchengPeihuoRound = null;
    target.tongchengViewone = null;
    target.tongchengPeisongRound = null;
    target.tongchengTwo = null;
    target.tongchengWanchengRound = null;
    target.tongchengWuditu = null;
    target.tongchengTop = null;
    target.tongchengPeihuoTv = null;
    target.tongchengPeisongTv = null;
    target.tongchengWanchengTv = null;
  }
}
