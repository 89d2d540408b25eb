/*
 * Connects PingjiaActivity's annotated view fields and its onClick handler to the views in its
 * layout. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor fills each field with a required, type-checked view and sends clicks on the five
 * tabs through DebouncingOnClickListener to target.onClick. unbind clears those fields and
 * listeners and may run only once.
 */
package w2a.IxsaZa.cn.ui.goods.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class PingjiaActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private PingjiaActivity target;

  /**
   * The five tab views are kept here so unbind can still remove their listeners after the
   * activity's own fields are set to null.
   */
  private View quanbuView;

  private View tuView;

  private View zhuiView;

  private View haoView;

  private View zhongView;

  public PingjiaActivity_ViewBinding(PingjiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingjiaActivity_ViewBinding(final PingjiaActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type fails binding with an exception that names the
    // field.
    target.pingjiaRecy = Utils.findRequiredViewAsType(source, R.id.pingjia_recy, "field 'pingjiaRecy'", RecyclerView.class);
    target.pingjiaSmart = Utils.findRequiredViewAsType(source, R.id.pingjia_smart, "field 'pingjiaSmart'", SmartRefreshLayout.class);
    // Each tab is looked up, cast into its field, stored here and given a debounced listener that
    // forwards to onClick, which then chooses by view id.
    view = Utils.findRequiredView(source, R.id.pingjia_quanbu, "field 'pingjiaQuanbu' and method 'onClick'");
    target.pingjiaQuanbu = Utils.castView(view, R.id.pingjia_quanbu, "field 'pingjiaQuanbu'", RoundTextView.class);
    quanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia_tu, "field 'pingjiaTu' and method 'onClick'");
    target.pingjiaTu = Utils.castView(view, R.id.pingjia_tu, "field 'pingjiaTu'", RoundTextView.class);
    tuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia_zhui, "field 'pingjiaZhui' and method 'onClick'");
    target.pingjiaZhui = Utils.castView(view, R.id.pingjia_zhui, "field 'pingjiaZhui'", RoundTextView.class);
    zhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia_hao, "field 'pingjiaHao' and method 'onClick'");
    target.pingjiaHao = Utils.castView(view, R.id.pingjia_hao, "field 'pingjiaHao'", RoundTextView.class);
    haoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia_zhong, "field 'pingjiaZhong' and method 'onClick'");
    target.pingjiaZhong = Utils.castView(view, R.id.pingjia_zhong, "field 'pingjiaZhong'", RoundTextView.class);
    zhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PingjiaActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingjiaRecy = null;
    target.pingjiaSmart = null;
    target.pingjiaQuanbu = null;
    target.pingjiaTu = null;
    target.pingjiaZhui = null;
    target.pingjiaHao = null;
    target.pingjiaZhong = null;
    target.kong = null;

    // Detaching the listeners means a later tap on a tab no longer calls into the activity.
    quanbuView.setOnClickListener(null);
    quanbuView = null;
    tuView.setOnClickListener(null);
    tuView = null;
    zhuiView.setOnClickListener(null);
    zhuiView = null;
    haoView.setOnClickListener(null);
    haoView = null;
    zhongView.setOnClickListener(null);
    zhongView = null;
  }
}
