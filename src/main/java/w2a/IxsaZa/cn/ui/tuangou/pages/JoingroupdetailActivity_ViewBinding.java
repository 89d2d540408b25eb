/*
 * Connects JoingroupdetailActivity's annotated fields to views found under a root view, and routes
 * clicks on the close, join and details views to the activity's onClick. The constructor looks up
 * each required view by id and casts it to the field's type. For the three clickable views, it
 * also keeps the view so that unbind can detach its listener. unbind clears every field and
 * listener and is allowed only once; a second call throws IllegalStateException.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.LvziCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.MyWebView;

public class JoingroupdetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and also serves as the already-unbound flag.
   */
  private JoingroupdetailActivity target;

  /**
   * Kept only so that unbind can remove the listener it set.
   */
  private View closeClickView;

  private View pinxiangClickView;

  private View pinClickView;

  @UiThread
  public JoingroupdetailActivity_ViewBinding(JoingroupdetailActivity target) {
    // With no root given, lookups start from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoingroupdetailActivity_ViewBinding(final JoingroupdetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found. The description string is used in the error message.
    view = Utils.findRequiredView(source, R.id.joingroupdetail_close, "field 'joingroupdetailClose' and method 'onClick'");
    target.joingroupdetailClose = Utils.castView(view, R.id.joingroupdetail_close, "field 'joingroupdetailClose'", ImageView.class);
    closeClickView = view;
    // The listener filters rapid repeated clicks and then passes the clicked view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click handler are found and cast in a single call.
    target.joingroupdetailDao = Utils.findRequiredViewAsType(source, R.id.joingroupdetail_dao, "field 'joingroupdetailDao'", LvziCountDownTimerView.class);
    target.joingroupdetailTitle = Utils.findRequiredViewAsType(source, R.id.joingroupdetail_title, "field 'joingroupdetailTitle'", RelativeLayout.class);
    target.joingroupdetailImg = Utils.findRequiredViewAsType(source, R.id.joingroupdetail_img, "field 'joingroupdetailImg'", ImageView.class);
    target.joingroupdetailPeople = Utils.findRequiredViewAsType(source, R.id.joingroupdetail_people, "field 'joingroupdetailPeople'", RoundTextView.class);
    target.joingroupdetailMoney = Utils.findRequiredViewAsType(source, R.id.joingroupdetail_money, "field 'joingroupdetailMoney'", TextView.class);
    target.joingroupdetailDanwei = Utils.findRequiredViewAsType(source, R.id.joingroupdetail_danwei, "field 'joingroupdetailDanwei'", TextView.class);
    target.joingroupdetailName = Utils.findRequiredViewAsType(source, R.id.joingroupdetail_name, "field 'joingroupdetailName'", TextView.class);
    target.joingroupdetailHeadRecy = Utils.findRequiredViewAsType(source, R.id.joingroupdetail_head_recy, "field 'joingroupdetailHeadRecy'", RecyclerView.class);
    target.joingroupdetailChapeople = Utils.findRequiredViewAsType(source, R.id.joingroupdetail_chapeople, "field 'joingroupdetailChapeople'", TextView.class);
    target.joingroupdetailShengyu = Utils.findRequiredViewAsType(source, R.id.joingroupdetail_shengyu, "field 'joingroupdetailShengyu'", TextView.class);
    target.joingroupdetailWeb = Utils.findRequiredViewAsType(source, R.id.joingroupdetail_web, "field 'joingroupdetailWeb'", MyWebView.class);
    // The join view is wired before the details view, but each lookup is independent, so the order
    // does not matter.
    view = Utils.findRequiredView(source, R.id.joingroupdetail_pin, "field 'joingroupdetailPin' and method 'onClick'");
    target.joingroupdetailPin = Utils.castView(view, R.id.joingroupdetail_pin, "field 'joingroupdetailPin'", RoundTextView.class);
    pinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joingroupdetail_pinxiang, "field 'joingroupdetailPinxiang' and method 'onClick'");
    target.joingroupdetailPinxiang = Utils.castView(view, R.id.joingroupdetail_pinxiang, "field 'joingroupdetailPinxiang'", RelativeLayout.class);
    pinxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoingroupdetailActivity target = this.target;
    // Clearing target first marks the binding as used, so a second call fails here instead of
    // dereferencing the already-cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joingroupdetailClose = null;
    target.joingroupdetailDao = null;
    target.joingroupdetailTitle = null;
    target.joingroupdetailImg = null;
    target.joingroupdetailPeople = null;
    target.joingroupdetailMoney = null;
    target.joingroupdetailDanwei = null;
    target.joingroupdetailName = null;
    target.joingroupdetailHeadRecy = null;
    target.joingroupdetailChapeople = null;
    target.joingroupdetailShengyu = null;
    target.joingroupdetailWeb = null;
    target.joingroupdetailPin = null;
    target.joingroupdetailPinxiang = null;

    // Removing the listeners drops their references to the activity. The views can then no longer
    // keep it reachable through these listeners.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    pinxiangClickView.setOnClickListener(null);
    pinxiangClickView = null;
    pinClickView.setOnClickListener(null);
    pinClickView = null;
  }
}
