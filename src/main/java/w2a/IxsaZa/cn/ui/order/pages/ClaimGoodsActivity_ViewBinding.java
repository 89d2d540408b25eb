/*
 * Connects ClaimGoodsActivity's annotated view fields to views in its layout and later releases
 * them. The constructor looks up each view by id once and casts it to the field's declared type,
 * and unbind sets every one of those fields back to null. The binder keeps a reference to the
 * activity until unbind runs, and unbind may run only once.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class ClaimGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it, which also marks this binder as used.
   */
  private ClaimGoodsActivity target;

  public ClaimGoodsActivity_ViewBinding(ClaimGoodsActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimGoodsActivity_ViewBinding(ClaimGoodsActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to be present and of the given type; the quoted field name labels
    // the error if a lookup fails.
    target.claimgoodsRecy = Utils.findRequiredViewAsType(source, R.id.claimgoods_recy, "field 'claimgoodsRecy'", RecyclerView.class);
    target.erweimaImg = Utils.findRequiredViewAsType(source, R.id.erweima_img, "field 'erweimaImg'", ImageView.class);
    target.claimgoodsQuhuocode = Utils.findRequiredViewAsType(source, R.id.claimgoods_quhuocode, "field 'claimgoodsQuhuocode'", TextView.class);
    target.claimgoodsPeisongfs = Utils.findRequiredViewAsType(source, R.id.claimgoods_peisongfs, "field 'claimgoodsPeisongfs'", TextView.class);
    target.claimgoodsYuyuetime = Utils.findRequiredViewAsType(source, R.id.claimgoods_yuyuetime, "field 'claimgoodsYuyuetime'", TextView.class);
    target.claimgoodsAddress = Utils.findRequiredViewAsType(source, R.id.claimgoods_address, "field 'claimgoodsAddress'", TextView.class);
    target.claimgoodsPhone = Utils.findRequiredViewAsType(source, R.id.claimgoods_phone, "field 'claimgoodsPhone'", TextView.class);
    target.claimgoodsOedersn = Utils.findRequiredViewAsType(source, R.id.claimgoods_oedersn, "field 'claimgoodsOedersn'", TextView.class);
    target.claimgoodsXiadantime = Utils.findRequiredViewAsType(source, R.id.claimgoods_xiadantime, "field 'claimgoodsXiadantime'", TextView.class);
    target.claimgoodsPaytime = Utils.findRequiredViewAsType(source, R.id.claimgoods_paytime, "field 'claimgoodsPaytime'", TextView.class);
    target.claimgoodsShoutime = Utils.findRequiredViewAsType(source, R.id.claimgoods_shoutime, "field 'claimgoodsShoutime'", TextView.class);
    target.carorderGoodsprice = Utils.findRequiredViewAsType(source, R.id.carorder_goodsprice, "field 'carorderGoodsprice'", TextView.class);
    target.carorderHuiyuanprice = Utils.findRequiredViewAsType(source, R.id.carorder_huiyuanprice, "field 'carorderHuiyuanprice'", TextView.class);
    target.carorderManjianprice = Utils.findRequiredViewAsType(source, R.id.carorder_manjianprice, "field 'carorderManjianprice'", TextView.class);
    target.carorderCouponprice = Utils.findRequiredViewAsType(source, R.id.carorder_couponprice, "field 'carorderCouponprice'", TextView.class);
    target.carorderPeisongprice = Utils.findRequiredViewAsType(source, R.id.carorder_peisongprice, "field 'carorderPeisongprice'", TextView.class);
    target.carorderYingfuprice = Utils.findRequiredViewAsType(source, R.id.carorder_yingfuprice, "field 'carorderYingfuprice'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimGoodsActivity target = this.target;
    // A second unbind finds target already null and throws, so calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binder no longer holds the activity.
    this.target = null;

    // Nulls every view field so the activity drops its view references; reading one of these
    // fields after unbind gives null.
    target.claimgoodsRecy = null;
    target.erweimaImg = null;
    target.claimgoodsQuhuocode = null;
    target.claimgoodsPeisongfs = null;
    target.claimgoodsYuyuetime = null;
    target.claimgoodsAddress = null;
    target.claimgoodsPhone = null;
    target.claimgoodsOedersn = null;
    target.claimgoodsXiadantime = null;
    target.claimgoodsPaytime = null;
    target.claimgoodsShoutime = null;
    target.carorderGoodsprice = null;
    target.carorderHuiyuanprice = null;
    target.carorderManjianprice = null;
    target.carorderCouponprice = null;
    target.carorderPeisongprice = null;
    target.carorderYingfuprice = null;
  }
}
