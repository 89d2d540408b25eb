/*
 * ButterKnife binding for MainActivity: it looks up its ten view fields by id in a root view,
 * checks their types, and sets them back to null on unbind.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in the message.
    target.tab_rg = Utils.findRequiredViewAsType(source, R.id.tab_rg_bar, "field 'tab_rg'", RadioGroup.class);
    target.tab_rb_first = Utils.findRequiredViewAsType(source, R.id.tab_rb_first, "field 'tab_rb_first'", RadioButton.class);
    target.tab_rb_second = Utils.findRequiredViewAsType(source, R.id.tab_rb_second, "field 'tab_rb_second'", RadioButton.class);
    target.tab_rb_third = Utils.findRequiredViewAsType(source, R.id.tab_rb_third, "field 'tab_rb_third'", RadioButton.class);
    target.tab_rb_fourth = Utils.findRequiredViewAsType(source, R.id.tab_rb_fourth, "field 'tab_rb_fourth'", RadioButton.class);
    target.tab_rb_fifth = Utils.findRequiredViewAsType(source, R.id.tab_rb_fifth, "field 'tab_rb_fifth'", RadioButton.class);
    target.tabFlContent = Utils.findRequiredViewAsType(source, R.id.tab_fl_content, "field 'tabFlContent'", FrameLayout.class);
    // tabLine is a plain View, so it needs no type cast.
    target.tabLine = Utils.findRequiredView(source, R.id.tab_line, "field 'tabLine'");
    target.tabRelaBar = Utils.findRequiredViewAsType(source, R.id.tab_rela_bar, "field 'tabRelaBar'", RelativeLayout.class);
    target.mainCarNum = Utils.findRequiredViewAsType(source, R.id.main_car_num, "field 'mainCarNum'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing them
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_rg = null;
    target.tab_rb_first = null;
    target.tab_rb_second = null;
    target.tab_rb_third = null;
    target.tab_rb_fourth = null;
    target.tab_rb_fifth = null;
    target.tabFlContent = null;
    target.tabLine = null;
    target.tabRelaBar = null;
    target.mainCarNum = null;
  }
}
