/*
 * Fills ten view fields of the fragment from an inflated view and clears them again on unbind; no
 * listeners are attached here. The fragment's initview reads these fields, so it would hit null
 * references if it ran before this binding or after unbind.
 */
package w2a.IxsaZa.cn.ui.miaosha.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.miaoshadaojishi;

public class MiaoshavpFragment_ViewBinding implements Unbinder {
  private MiaoshavpFragment target;

  /**
   * Each lookup throws if its id is missing from source or belongs to another view type, so the
   * layout must hold all ten ids with matching types.
   */
  public MiaoshavpFragment_ViewBinding(MiaoshavpFragment target, View source) {
    this.target = target;

    target.xianshifirstRecy = Utils.findRequiredViewAsType(source, R.id.xianshifirst_recy, "field 'xianshifirstRecy'", RecyclerView.class);
    target.xianshiSmart = Utils.findRequiredViewAsType(source, R.id.xianshi_smart, "field 'xianshiSmart'", SmartRefreshLayout.class);
    target.miaoshabottomTitle = Utils.findRequiredViewAsType(source, R.id.miaoshabottom_title, "field 'miaoshabottomTitle'", TextView.class);
    target.xianshitimeXuanbudaoCount = Utils.findRequiredViewAsType(source, R.id.xianshitime_xuanbudao_count, "field 'xianshitimeXuanbudaoCount'", miaoshadaojishi.class);
    target.miaoshavpYou = Utils.findRequiredViewAsType(source, R.id.miaoshavp_you, "field 'miaoshavpYou'", LinearLayout.class);
    target.miaoshatop = Utils.findRequiredViewAsType(source, R.id.miaoshatop, "field 'miaoshatop'", RoundLinearLayout.class);
    target.miaoshatoprecy = Utils.findRequiredViewAsType(source, R.id.miaoshatoprecy, "field 'miaoshatoprecy'", RecyclerView.class);
    target.miaoshaHuan = Utils.findRequiredViewAsType(source, R.id.miaosha_huan, "field 'miaoshaHuan'", TextView.class);
    target.miaoshatopLin = Utils.findRequiredViewAsType(source, R.id.miaoshatop_lin, "field 'miaoshatopLin'", LinearLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MiaoshavpFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from a fragment instance that can outlive its view.
    target.xianshifirstRecy = null;
    target.xianshiSmart = null;
    target.miaoshabottomTitle = null;
    target.xianshitimeXuanbudaoCount = null;
    target.miaoshavpYou = null;
    target.miaoshatop = null;
    target.miaoshatoprecy = null;
    target.miaoshaHuan = null;
    target.miaoshatopLin = null;
    target.kongImg = null;
  }
}
