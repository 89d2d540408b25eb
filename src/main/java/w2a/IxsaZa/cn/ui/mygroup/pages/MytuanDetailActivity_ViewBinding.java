/*
 * ButterKnife binder for MytuanDetailActivity. The constructor finds each annotated view in the
 * source (the decor view by default), type-checks it and assigns it to the activity's field. It
 * wires debounced click listeners on the close icon and the pinxiang row, both calling the
 * activity's onClick. unbind nulls every field, then removes the two listeners through the views
 * it saved, and throws if called again.
 */
package w2a.IxsaZa.cn.ui.mygroup.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.LvziCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.MyWebView;

public class MytuanDetailActivity_ViewBinding implements Unbinder {
  private MytuanDetailActivity target;

  /**
   * Saved only so unbind can detach the click listener from this view.
   */
  private View joingroupdetailCloseView;

  /**
   * Saved for the same reason: unbind detaches the pinxiang row's listener through it.
   */
  private View joingroupdetailPinxiangView;

  public MytuanDetailActivity_ViewBinding(MytuanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public MytuanDetailActivity_ViewBinding(final MytuanDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is found and cast in two steps because, besides filling the field, it also needs a
    // click listener.
    view = Utils.findRequiredView(source, R.id.joingroupdetail_close, "field 'joingroupdetailClose' and method 'onClick'");
    target.joingroupdetailClose = Utils.castView(view, R.id.joingroupdetail_close, "field 'joingroupdetailClose'", ImageView.class);
    joingroupdetailCloseView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until a re-enable it
    // posts to the main thread has run, which adds a second guard before onClick's own isFastClick
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each call throws IllegalStateException naming the field if its id is missing or the view has
    // another type, so the layout must contain all of these ids.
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
    view = Utils.findRequiredView(source, R.id.joingroupdetail_pinxiang, "field 'joingroupdetailPinxiang' and method 'onClick'");
    target.joingroupdetailPinxiang = Utils.castView(view, R.id.joingroupdetail_pinxiang, "field 'joingroupdetailPinxiang'", RelativeLayout.class);
    joingroupdetailPinxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MytuanDetailActivity target = this.target;
    // A second unbind finds target already null and throws, rather than running the clearing steps
    // again.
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
    target.joingroupdetailPinxiang = null;

    // Removing the listeners drops the views' references to the activity held through the captured
    // target.
    joingroupdetailCloseView.setOnClickListener(null);
    joingroupdetailCloseView = null;
    joingroupdetailPinxiangView.setOnClickListener(null);
    joingroupdetailPinxiangView = null;
  }
}
