/*
 * Butter Knife binding that wires each of the six settings rows to SetActivity.onClick through a
 * DebouncingOnClickListener. It keeps each found view so unbind can detach it. The one-argument
 * constructor searches the activity window's decor view, while the two-argument form searches a
 * given root. unbind may run once; it drops the target and every listener, and a second call
 * throws IllegalStateException.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SetActivity target;

  private View setZhanghaoanquanView;

  private View settingClearcacheView;

  private View setAboutView;

  private View setTuichuloginView;

  private View setPingjiaView;

  private View setYinsiView;

  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the searched layout. The description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.set_zhanghaoanquan, "method 'onClick'");
    setZhanghaoanquanView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, in
    // addition to the fast-click check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clearcache, "method 'onClick'");
    settingClearcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_about, "method 'onClick'");
    setAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_tuichulogin, "method 'onClick'");
    setTuichuloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pingjia, "method 'onClick'");
    setPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_yinsi, "method 'onClick'");
    setYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures the activity. Removing the listeners drops those references
    // along with the stored views.
    setZhanghaoanquanView.setOnClickListener(null);
    setZhanghaoanquanView = null;
    settingClearcacheView.setOnClickListener(null);
    settingClearcacheView = null;
    setAboutView.setOnClickListener(null);
    setAboutView = null;
    setTuichuloginView.setOnClickListener(null);
    setTuichuloginView = null;
    setPingjiaView.setOnClickListener(null);
    setPingjiaView = null;
    setYinsiView.setOnClickListener(null);
    setYinsiView = null;
  }
}
