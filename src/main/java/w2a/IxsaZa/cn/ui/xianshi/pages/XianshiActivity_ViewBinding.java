/*
 * Connects XianshiActivity's view fields and clicks to its layout. The constructor finds each
 * required view by id, casts it and stores it in the activity. The back and cart views also get
 * debounced listeners that forward to the activity's onClick. unbind nulls those fields, detaches
 * both listeners and drops the target, so a second call throws.
 */
package w2a.IxsaZa.cn.ui.xianshi.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class XianshiActivity_ViewBinding implements Unbinder {
  private XianshiActivity target;

  private View xianshiBackView;

  private View xianshiCarView;

  public XianshiActivity_ViewBinding(XianshiActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public XianshiActivity_ViewBinding(final XianshiActivity target, View source) {
    this.target = target;

    target.xianshiTitle = Utils.findRequiredViewAsType(source, R.id.xianshi_title, "field 'xianshiTitle'", RelativeLayout.class);
    target.xianshifirstRecy = Utils.findRequiredViewAsType(source, R.id.xianshifirst_recy, "field 'xianshifirstRecy'", RecyclerView.class);
    View view;
    // The view is looked up once as a plain View and then cast, and the same reference is kept so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.xianshi_back, "field 'xianshiBack' and method 'onClick'");
    target.xianshiBack = Utils.castView(view, R.id.xianshi_back, "field 'xianshiBack'", ImageView.class);
    xianshiBackView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks, and onClick adds its own
    // isFastClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xianshiTimeRecy = Utils.findRequiredViewAsType(source, R.id.xianshi_time_recy, "field 'xianshiTimeRecy'", RecyclerView.class);
    target.xianshiSmart = Utils.findRequiredViewAsType(source, R.id.xianshi_smart, "field 'xianshiSmart'", SmartRefreshLayout.class);
    target.searchlistCar = Utils.findRequiredViewAsType(source, R.id.searchlist_car, "field 'searchlistCar'", ImageView.class);
    target.mainCarNum = Utils.findRequiredViewAsType(source, R.id.main_car_num, "field 'mainCarNum'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.xianshi_car, "field 'xianshiCar' and method 'onClick'");
    target.xianshiCar = Utils.castView(view, R.id.xianshi_car, "field 'xianshiCar'", RelativeLayout.class);
    xianshiCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XianshiActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xianshiTitle = null;
    target.xianshifirstRecy = null;
    target.xianshiBack = null;
    target.xianshiTimeRecy = null;
    target.xianshiSmart = null;
    target.searchlistCar = null;
    target.mainCarNum = null;
    target.xianshiCar = null;

    // Removing the listeners releases the anonymous classes that hold the target activity.
    xianshiBackView.setOnClickListener(null);
    xianshiBackView = null;
    xianshiCarView.setOnClickListener(null);
    xianshiCarView = null;
  }
}
