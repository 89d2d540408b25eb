/*
 * Connects RenqiActivity's @BindView fields to views found by id, and routes clicks on the back
 * and cart icons to its onClick. unbind reverses both: it nulls every field and removes the two
 * click listeners.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class RenqiActivity_ViewBinding implements Unbinder {
  private RenqiActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View renqiBackView;

  private View renqiCarView;

  public RenqiActivity_ViewBinding(RenqiActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RenqiActivity_ViewBinding(final RenqiActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or has another view type.
    target.renqiTitle = Utils.findRequiredViewAsType(source, R.id.renqi_title, "field 'renqiTitle'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.renqi_back, "field 'renqiBack' and method 'onClick'");
    target.renqiBack = Utils.castView(view, R.id.renqi_back, "field 'renqiBack'", ImageView.class);
    renqiBackView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onClick, which applies
    // its own isFastClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renqi_car, "field 'renqiCar' and method 'onClick'");
    target.renqiCar = Utils.castView(view, R.id.renqi_car, "field 'renqiCar'", ImageView.class);
    renqiCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.renqiKindRecy = Utils.findRequiredViewAsType(source, R.id.renqi_kind_recy, "field 'renqiKindRecy'", RecyclerView.class);
    target.renqigoodsRecy = Utils.findRequiredViewAsType(source, R.id.renqigoods_recy, "field 'renqigoodsRecy'", RecyclerView.class);
    target.renqiSmart = Utils.findRequiredViewAsType(source, R.id.renqi_smart, "field 'renqiSmart'", SmartRefreshLayout.class);
    target.mainCarNum = Utils.findRequiredViewAsType(source, R.id.main_car_num, "field 'mainCarNum'", RoundTextView.class);
    target.renqiActivity = Utils.findRequiredViewAsType(source, R.id.renqi_activity, "field 'renqiActivity'", LinearLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RenqiActivity target = this.target;
    // A second unbind call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.renqiTitle = null;
    target.renqiBack = null;
    target.renqiCar = null;
    target.renqiKindRecy = null;
    target.renqigoodsRecy = null;
    target.renqiSmart = null;
    target.mainCarNum = null;
    target.renqiActivity = null;
    target.kongImg = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    renqiBackView.setOnClickListener(null);
    renqiBackView = null;
    renqiCarView.setOnClickListener(null);
    renqiCarView = null;
  }
}
