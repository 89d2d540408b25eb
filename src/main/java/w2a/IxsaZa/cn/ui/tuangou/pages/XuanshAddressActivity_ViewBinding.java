/*
 * Connects XuanshAddressActivity to its layout. Each of its three view fields is found by ID under
 * a root view and cast to its type. Taps on the new-address view reach the activity's onClick
 * through a DebouncingOnClickListener. unbind clears those fields and the listener, and throws if
 * called a second time.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

/**
 * 选择收货地址
 */
public class XuanshAddressActivity_ViewBinding implements Unbinder {
  private XuanshAddressActivity target;

  private View xuanaddressNewshaddressView;

  public XuanshAddressActivity_ViewBinding(XuanshAddressActivity target) {
    // Uses the activity window's decor view as the root, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public XuanshAddressActivity_ViewBinding(final XuanshAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.xuanaddress_newshaddress, "field 'xuanaddressNewshaddress' and method 'onClick'");
    target.xuanaddressNewshaddress = Utils.castView(view, R.id.xuanaddress_newshaddress, "field 'xuanaddressNewshaddress'", TextView.class);
    xuanaddressNewshaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xuanaddressPeisongRecy = Utils.findRequiredViewAsType(source, R.id.xuanaddress_peisong_recy, "field 'xuanaddressPeisongRecy'", RecyclerView.class);
    target.xuanaddressSmart = Utils.findRequiredViewAsType(source, R.id.xuanaddress_smart, "field 'xuanaddressSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XuanshAddressActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuanaddressNewshaddress = null;
    target.xuanaddressPeisongRecy = null;
    target.xuanaddressSmart = null;

    // The view reference is kept only so its listener can be removed here.
    xuanaddressNewshaddressView.setOnClickListener(null);
    xuanaddressNewshaddressView = null;
  }
}
