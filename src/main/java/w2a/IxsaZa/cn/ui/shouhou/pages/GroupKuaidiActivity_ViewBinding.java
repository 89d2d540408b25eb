/*
 * Looks up GroupKuaidiActivity's four views under one root, stores them in the activity's fields
 * and sends clicks on the company row and the submit button to the activity's onClick. The
 * one-argument constructor searches the window's decor view; any missing or wrongly typed view
 * makes Utils throw. unbind() must follow once: it nulls the fields and removes both listeners,
 * and a second call throws.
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

public class GroupKuaidiActivity_ViewBinding implements Unbinder {
  private GroupKuaidiActivity target;

  /**
   * Kept so unbind() can remove the listeners after it has nulled the activity's fields.
   */
  private View kuaidiGongsiRelaView;
  private View kuaidiTijiaoView;

  public GroupKuaidiActivity_ViewBinding(GroupKuaidiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupKuaidiActivity_ViewBinding(final GroupKuaidiActivity target, View source) {
    this.target = target;

    target.kuaidiGongsiTv = Utils.findRequiredViewAsType(source, R.id.kuaidi_gongsi_tv, "field 'kuaidiGongsiTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.kuaidi_gongsi_rela, "field 'kuaidiGongsiRela' and method 'onClick'");
    target.kuaidiGongsiRela = Utils.castView(view, R.id.kuaidi_gongsi_rela, "field 'kuaidiGongsiRela'", RelativeLayout.class);
    kuaidiGongsiRelaView = view;
    // Both listeners call the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kuaidiDanhao = Utils.findRequiredViewAsType(source, R.id.kuaidi_danhao, "field 'kuaidiDanhao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kuaidi_tijiao, "field 'kuaidiTijiao' and method 'onClick'");
    target.kuaidiTijiao = Utils.castView(view, R.id.kuaidi_tijiao, "field 'kuaidiTijiao'", RoundTextView.class);
    kuaidiTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupKuaidiActivity target = this.target;
    // this.target is cleared first, which is what makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kuaidiGongsiTv = null;
    target.kuaidiGongsiRela = null;
    target.kuaidiDanhao = null;
    target.kuaidiTijiao = null;

    kuaidiGongsiRelaView.setOnClickListener(null);
    kuaidiGongsiRelaView = null;
    kuaidiTijiaoView.setOnClickListener(null);
    kuaidiTijiaoView = null;
  }
}
