/*
 * Connects KuaidiActivity to its layout. The constructor looks up the four required views by id,
 * stores them in the activity's fields, and gives the company row and submit button debouncing
 * click listeners that forward to the activity's onClick. unbind clears those fields and listeners
 * and may run only once, since a second call throws IllegalStateException.
 */
package w2a.IxsaZa.cn.ui.shouhou.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class KuaidiActivity_ViewBinding implements Unbinder {
  private KuaidiActivity target;

  private View gongsiRelaView;

  private View tijiaoView;

  public KuaidiActivity_ViewBinding(KuaidiActivity target) {
    // Uses the window's decor view as the lookup root. The required-view lookups throw if an id is
    // absent, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KuaidiActivity_ViewBinding(final KuaidiActivity target, View source) {
    this.target = target;

    target.kuaidiGongsiTv = Utils.findRequiredViewAsType(source, R.id.kuaidi_gongsi_tv, "field 'kuaidiGongsiTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.kuaidi_gongsi_rela, "field 'kuaidiGongsiRela' and method 'onClick'");
    target.kuaidiGongsiRela = Utils.castView(view, R.id.kuaidi_gongsi_rela, "field 'kuaidiGongsiRela'", RelativeLayout.class);
    gongsiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kuaidiDanhao = Utils.findRequiredViewAsType(source, R.id.kuaidi_danhao, "field 'kuaidiDanhao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kuaidi_tijiao, "field 'kuaidiTijiao' and method 'onClick'");
    target.kuaidiTijiao = Utils.castView(view, R.id.kuaidi_tijiao, "field 'kuaidiTijiao'", RoundTextView.class);
    tijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KuaidiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kuaidiGongsiTv = null;
    target.kuaidiGongsiRela = null;
    target.kuaidiDanhao = null;
    target.kuaidiTijiao = null;

    // After the listeners are removed, a click no longer reaches the activity's onClick.
    gongsiRelaView.setOnClickListener(null);
    gongsiRelaView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
