/*
 * Binds the address-choice screen's views into fields of XuanAddressActivity and sends clicks on
 * four of them to its onClick, each through ButterKnife's debouncing listener. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set. If
 * an id is missing or has the wrong type, the lookup throws. Each clickable view is also kept here
 * so unbind can detach its listener. Unbind nulls the activity's fields, then those kept views,
 * and may run only once.
 */
package w2a.IxsaZa.cn.ui.address.pages;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class XuanAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private XuanAddressActivity target;

  /**
   * Kept only so unbind can remove its click listener; the other three View fields below serve the
   * same purpose.
   */
  private View newshaddressView;

  private View newtzaddressView;

  private View peisongmoreView;

  private View zitimoreView;

  public XuanAddressActivity_ViewBinding(XuanAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuanAddressActivity_ViewBinding(final XuanAddressActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is not under
    // source.
    view = Utils.findRequiredView(source, R.id.xuanaddress_newshaddress, "field 'xuanaddressNewshaddress' and method 'onClick'");
    target.xuanaddressNewshaddress = Utils.castView(view, R.id.xuanaddress_newshaddress, "field 'xuanaddressNewshaddress'", TextView.class);
    newshaddressView = view;
    // All four listeners call the same target.onClick, so the activity must tell the clicks apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no saved reference.
    target.xuanaddressPeisongRecy = Utils.findRequiredViewAsType(source, R.id.xuanaddress_peisong_recy, "field 'xuanaddressPeisongRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.xuanaddress_newtzaddress, "field 'xuanaddressNewtzaddress' and method 'onClick'");
    target.xuanaddressNewtzaddress = Utils.castView(view, R.id.xuanaddress_newtzaddress, "field 'xuanaddressNewtzaddress'", TextView.class);
    newtzaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanaddress_peisongmore, "field 'xuanaddressPeisongmore' and method 'onClick'");
    target.xuanaddressPeisongmore = Utils.castView(view, R.id.xuanaddress_peisongmore, "field 'xuanaddressPeisongmore'", RelativeLayout.class);
    peisongmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xuanaddressZitiRecy = Utils.findRequiredViewAsType(source, R.id.xuanaddress_ziti_recy, "field 'xuanaddressZitiRecy'", RecyclerView.class);
    target.peisongkongImg = Utils.findRequiredViewAsType(source, R.id.peisongkong_img, "field 'peisongkongImg'", RelativeLayout.class);
    target.zitikongImg = Utils.findRequiredViewAsType(source, R.id.zitikong_img, "field 'zitikongImg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xuanaddress_zitimore, "field 'xuanaddressZitimore' and method 'onClick'");
    target.xuanaddressZitimore = Utils.castView(view, R.id.xuanaddress_zitimore, "field 'xuanaddressZitimore'", RelativeLayout.class);
    zitimoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XuanAddressActivity target = this.target;
    // A second call fails here instead of dereferencing the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuanaddressNewshaddress = null;
    target.xuanaddressPeisongRecy = null;
    target.xuanaddressNewtzaddress = null;
    target.xuanaddressPeisongmore = null;
    target.xuanaddressZitiRecy = null;
    target.peisongkongImg = null;
    target.zitikongImg = null;
    target.xuanaddressZitimore = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity.
    newshaddressView.setOnClickListener(null);
    newshaddressView = null;
    newtzaddressView.setOnClickListener(null);
    newtzaddressView = null;
    peisongmoreView.setOnClickListener(null);
    peisongmoreView = null;
    zitimoreView.setOnClickListener(null);
    zitimoreView = null;
  }
}
