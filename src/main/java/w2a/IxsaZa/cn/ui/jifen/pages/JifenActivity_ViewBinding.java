/*
 * Connects each @BindView field of JifenActivity to its view and routes taps on the rules and
 * sign-in views to JifenActivity.onClick, and unbind undoes all of it. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * Each lookup uses a findRequired call, so a missing id or a view of the wrong type fails during
 * construction with the quoted field name in the message. The two clickable views are kept in
 * fields so unbind can detach their listeners. unbind may run once; a second call throws.
 */
package w2a.IxsaZa.cn.ui.jifen.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;

import w2a.IxsaZa.cn.R;

public class JifenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeat call is detected.
   */
  private JifenActivity target;

  /**
   * Kept so unbind can remove the listener from the rules view.
   */
  private View viewJifenGuize;

  /**
   * Kept so unbind can remove the listener from the sign-in view.
   */
  private View viewJifenLijiqiandao;

  public JifenActivity_ViewBinding(JifenActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public JifenActivity_ViewBinding(final JifenActivity target, View source) {
    this.target = target;

    // The description string is used only in the failure message, naming the field whose view was
    // missing or of another type.
    target.jifenAllscore = Utils.findRequiredViewAsType(source, R.id.jifen_allscore, "field 'jifenAllscore'", TextView.class);
    target.jifenPersisDay = Utils.findRequiredViewAsType(source, R.id.jifen_persisDay, "field 'jifenPersisDay'", TextView.class);
    target.jifenDay1tv1 = Utils.findRequiredViewAsType(source, R.id.jifen_day1tv1, "field 'jifenDay1tv1'", TextView.class);
    target.jifenDay1tv2 = Utils.findRequiredViewAsType(source, R.id.jifen_day1tv2, "field 'jifenDay1tv2'", TextView.class);
    target.jifenDay1round = Utils.findRequiredViewAsType(source, R.id.jifen_day1round, "field 'jifenDay1round'", RoundLinearLayout.class);
    target.jifenDay2tv1 = Utils.findRequiredViewAsType(source, R.id.jifen_day2tv1, "field 'jifenDay2tv1'", TextView.class);
    target.jifenDay2tv2 = Utils.findRequiredViewAsType(source, R.id.jifen_day2tv2, "field 'jifenDay2tv2'", TextView.class);
    target.jifenDay2round = Utils.findRequiredViewAsType(source, R.id.jifen_day2round, "field 'jifenDay2round'", RoundLinearLayout.class);
    target.jifenDay3tv1 = Utils.findRequiredViewAsType(source, R.id.jifen_day3tv1, "field 'jifenDay3tv1'", TextView.class);
    target.jifenDay3tv2 = Utils.findRequiredViewAsType(source, R.id.jifen_day3tv2, "field 'jifenDay3tv2'", TextView.class);
    target.jifenDay3round = Utils.findRequiredViewAsType(source, R.id.jifen_day3round, "field 'jifenDay3round'", RoundLinearLayout.class);
    target.jifenDay4tv1 = Utils.findRequiredViewAsType(source, R.id.jifen_day4tv1, "field 'jifenDay4tv1'", TextView.class);
    target.jifenDay4tv2 = Utils.findRequiredViewAsType(source, R.id.jifen_day4tv2, "field 'jifenDay4tv2'", TextView.class);
    target.jifenDay4round = Utils.findRequiredViewAsType(source, R.id.jifen_day4round, "field 'jifenDay4round'", RoundLinearLayout.class);
    target.jifenDay5tv1 = Utils.findRequiredViewAsType(source, R.id.jifen_day5tv1, "field 'jifenDay5tv1'", TextView.class);
    target.jifenDay5tv2 = Utils.findRequiredViewAsType(source, R.id.jifen_day5tv2, "field 'jifenDay5tv2'", TextView.class);
    target.jifenDay5round = Utils.findRequiredViewAsType(source, R.id.jifen_day5round, "field 'jifenDay5round'", RoundLinearLayout.class);
    target.jifenDay6tv1 = Utils.findRequiredViewAsType(source, R.id.jifen_day6tv1, "field 'jifenDay6tv1'", TextView.class);
    target.jifenDay6tv2 = Utils.findRequiredViewAsType(source, R.id.jifen_day6tv2, "field 'jifenDay6tv2'", TextView.class);
    target.jifenDay6round = Utils.findRequiredViewAsType(source, R.id.jifen_day6round, "field 'jifenDay6round'", RoundLinearLayout.class);
    target.jifenDay7tv1 = Utils.findRequiredViewAsType(source, R.id.jifen_day7tv1, "field 'jifenDay7tv1'", TextView.class);
    target.jifenDay7tv2 = Utils.findRequiredViewAsType(source, R.id.jifen_day7tv2, "field 'jifenDay7tv2'", TextView.class);
    target.jifenDay7round = Utils.findRequiredViewAsType(source, R.id.jifen_day7round, "field 'jifenDay7round'", RoundLinearLayout.class);
    target.jifenBack = Utils.findRequiredViewAsType(source, R.id.jifen_back, "field 'jifenBack'", ImageView.class);
    target.mjifentitleTitle = Utils.findRequiredViewAsType(source, R.id.mjifentitle_title, "field 'mjifentitleTitle'", RelativeLayout.class);
    View view;
    // Looked up first as a plain View, so the same instance both fills jifenGuize and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.jifen_guize, "field 'jifenGuize' and method 'onClick'");
    target.jifenGuize = Utils.castView(view, R.id.jifen_guize, "field 'jifenGuize'", LinearLayout.class);
    viewJifenGuize = view;
    // DebouncingOnClickListener drops a tap that closely follows another before calling doClick.
    // Both views feed the same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as the rules view, for the sign-in button.
    view = Utils.findRequiredView(source, R.id.jifen_lijiqiandao, "field 'jifenLijiqiandao' and method 'onClick'");
    target.jifenLijiqiandao = Utils.castView(view, R.id.jifen_lijiqiandao, "field 'jifenLijiqiandao'", RoundRelativeLayout.class);
    viewJifenLijiqiandao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mingxi is only looked up here, and its click listener is set in JifenActivity.initView.
    target.mingxi = Utils.findRequiredViewAsType(source, R.id.mingxi, "field 'mingxi'", TextView.class);
  }

  @Override
  public void unbind() {
    JifenActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a call that fails later still counts as done.
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.jifenAllscore = null;
    target.jifenPersisDay = null;
    target.jifenDay1tv1 = null;
    target.jifenDay1tv2 = null;
    target.jifenDay1round = null;
    target.jifenDay2tv1 = null;
    target.jifenDay2tv2 = null;
    target.jifenDay2round = null;
    target.jifenDay3tv1 = null;
    target.jifenDay3tv2 = null;
    target.jifenDay3round = null;
    target.jifenDay4tv1 = null;
    target.jifenDay4tv2 = null;
    target.jifenDay4round = null;
    target.jifenDay5tv1 = null;
    target.jifenDay5tv2 = null;
    target.jifenDay5round = null;
    target.jifenDay6tv1 = null;
    target.jifenDay6tv2 = null;
    target.jifenDay6round = null;
    target.jifenDay7tv1 = null;
    target.jifenDay7tv2 = null;
    target.jifenDay7round = null;
    target.jifenBack = null;
    target.mjifentitleTitle = null;
    target.jifenGuize = null;
    target.jifenLijiqiandao = null;
    target.mingxi = null;

    // Removing the listeners stops these views from calling back into the activity once it is
    // unbound.
    viewJifenGuize.setOnClickListener(null);
    viewJifenGuize = null;
    viewJifenLijiqiandao.setOnClickListener(null);
    viewJifenLijiqiandao = null;
  }
}
