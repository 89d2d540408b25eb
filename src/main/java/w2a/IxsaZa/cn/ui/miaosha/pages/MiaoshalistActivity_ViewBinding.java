/*
 * Looks up the activity's views by resource id, stores them in the activity's fields and attaches
 * click handling to two of them; unbind undoes all of it. Both click targets share one handler,
 * target.onClick, which has to tell them apart by the view passed in. The binding keeps its own
 * references to those two views so that unbind can strip their listeners later.
 */
package w2a.IxsaZa.cn.ui.miaosha.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.miaosha.view.MiaoshaViewpager;

public class MiaoshalistActivity_ViewBinding implements Unbinder {
  private MiaoshalistActivity target;

  private View xianshiCarView;

  private View xianshiBackView;

  /**
   * Binds against the window's decor view, so every id must already be in the activity's content
   * when this runs.
   */
  public MiaoshalistActivity_ViewBinding(MiaoshalistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiaoshalistActivity_ViewBinding(final MiaoshalistActivity target, View source) {
    this.target = target;

    View view;
    target.miaoshalistTitle = Utils.findRequiredViewAsType(source, R.id.miaoshalist_title, "field 'miaoshalistTitle'", RelativeLayout.class);
    target.timetab = Utils.findRequiredViewAsType(source, R.id.timetab, "field 'timetab'", TabLayout.class);
    target.timetabviewPage = Utils.findRequiredViewAsType(source, R.id.timetabviewPage, "field 'timetabviewPage'", MiaoshaViewpager.class);
    target.searchlistCar = Utils.findRequiredViewAsType(source, R.id.searchlist_car, "field 'searchlistCar'", ImageView.class);
    target.mainCarNum = Utils.findRequiredViewAsType(source, R.id.main_car_num, "field 'mainCarNum'", RoundTextView.class);
    // Butterknife's findRequiredView throws if the id is absent, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.xianshi_car, "field 'xianshiCar' and method 'onClick'");
    target.xianshiCar = Utils.castView(view, R.id.xianshi_car, "field 'xianshiCar'", RelativeLayout.class);
    // Kept so unbind can remove the listener, since the activity's field is cleared separately.
    xianshiCarView = view;
    // The debouncing listener drops a click that follows another too closely before it forwards to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a click handler but no field in the activity, so only the listener is set
    // here.
    view = Utils.findRequiredView(source, R.id.xianshi_back, "method 'onClick'");
    xianshiBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiaoshalistActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miaoshalistTitle = null;
    target.timetab = null;
    target.timetabviewPage = null;
    target.searchlistCar = null;
    target.mainCarNum = null;
    target.xianshiCar = null;

    // Clearing the listeners drops the anonymous classes that hold target, so the activity is not
    // reachable through its views.
    xianshiCarView.setOnClickListener(null);
    xianshiCarView = null;
    xianshiBackView.setOnClickListener(null);
    xianshiBackView = null;
  }
}
