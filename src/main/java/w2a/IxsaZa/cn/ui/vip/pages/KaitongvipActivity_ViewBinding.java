/*
 * Connects KaitongvipActivity's six TextView fields and its order-button click handler to views
 * found under a root view, and undoes both in unbind. The constructor must run before the activity
 * reads those fields. unbind works once; a second call throws.
 */
package w2a.IxsaZa.cn.ui.vip.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class KaitongvipActivity_ViewBinding implements Unbinder {
  private KaitongvipActivity target;

  private View viewCreateorder;

  public KaitongvipActivity_ViewBinding(KaitongvipActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public KaitongvipActivity_ViewBinding(final KaitongvipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view is not a TextView; the quoted text
    // names the field in that error.
    target.openvipType = Utils.findRequiredViewAsType(source, R.id.openvip_type, "field 'openvipType'", TextView.class);
    target.kaitongviptitle = Utils.findRequiredViewAsType(source, R.id.kaitongviptitle, "field 'kaitongviptitle'", TextView.class);
    target.kaitongmoney = Utils.findRequiredViewAsType(source, R.id.kaitongmoney, "field 'kaitongmoney'", TextView.class);
    target.kaitongtime = Utils.findRequiredViewAsType(source, R.id.kaitongtime, "field 'kaitongtime'", TextView.class);
    target.kaitongvipzhekou = Utils.findRequiredViewAsType(source, R.id.kaitongvipzhekou, "field 'kaitongvipzhekou'", TextView.class);
    target.openvipMoney = Utils.findRequiredViewAsType(source, R.id.openvip_money, "field 'openvipMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kaitongvip_createorder, "method 'onClick'");
    viewCreateorder = view;
    // The debouncing listener forwards taps to onClick, which applies its own fast-click check on
    // top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KaitongvipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openvipType = null;
    target.kaitongviptitle = null;
    target.kaitongmoney = null;
    target.kaitongtime = null;
    target.kaitongvipzhekou = null;
    target.openvipMoney = null;

    // Removing the listener stops the button from holding a reference to the cleared activity.
    viewCreateorder.setOnClickListener(null);
    viewCreateorder = null;
  }
}
