/*
 * Looks up ten views in a PaystatusActivity layout and stores each one in a field of that
 * activity, then clears those fields again when unbind is called. Binding happens once, in the
 * constructor. unbind may run only once, because the first call drops the target reference.
 */
package w2a.IxsaZa.cn.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class PaystatusActivity_ViewBinding implements Unbinder {
  private PaystatusActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below cannot find their ids.
   */
  public PaystatusActivity_ViewBinding(PaystatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is absent from source or the view is not of
   * the requested class. Any layout change must therefore keep every id and type listed here.
   */
  public PaystatusActivity_ViewBinding(PaystatusActivity target, View source) {
    this.target = target;

    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.paystatusReturnfirst = Utils.findRequiredViewAsType(source, R.id.paystatus_returnfirst, "field 'paystatusReturnfirst'", RoundTextView.class);
    target.paystatusLookdetail = Utils.findRequiredViewAsType(source, R.id.paystatus_lookdetail, "field 'paystatusLookdetail'", RoundTextView.class);
    target.likeZi = Utils.findRequiredViewAsType(source, R.id.like_zi, "field 'likeZi'", LinearLayout.class);
    target.recylermylike = Utils.findRequiredViewAsType(source, R.id.recylermylike, "field 'recylermylike'", RecyclerView.class);
    target.paystatusSmart = Utils.findRequiredViewAsType(source, R.id.paystatus_smart, "field 'paystatusSmart'", SmartRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", RelativeLayout.class);
    target.zhifuback = Utils.findRequiredViewAsType(source, R.id.zhifuback, "field 'zhifuback'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaystatusActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusImg = null;
    target.statusTv = null;
    target.paystatusReturnfirst = null;
    target.paystatusLookdetail = null;
    target.likeZi = null;
    target.recylermylike = null;
    target.paystatusSmart = null;
    target.titleTv = null;
    target.titleLin = null;
    target.zhifuback = null;
  }
}
