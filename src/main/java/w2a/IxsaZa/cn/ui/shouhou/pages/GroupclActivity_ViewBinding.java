/*
 * Connects GroupclActivity's view fields and its onClick method to the views in its layout, and
 * undoes that link in unbind. The constructor looks up each view by id under the given root, casts
 * it to the field's type and assigns it. The two clickable views also get a debouncing listener
 * that forwards to target.onClick, and they are kept here so unbind can detach them. unbind clears
 * every field and listener and may run only once.
 */
package w2a.IxsaZa.cn.ui.shouhou.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class GroupclActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private GroupclActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View chulishouhouTianxiedanhaoView;

  private View quxiaoshenqingView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public GroupclActivity_ViewBinding(GroupclActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupclActivity_ViewBinding(final GroupclActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.chulishouhouZhuangtai = Utils.findRequiredViewAsType(source, R.id.chulishouhou_zhuangtai, "field 'chulishouhouZhuangtai'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.chulishouhou_tianxiedanhao, "field 'chulishouhouTianxiedanhao' and method 'onClick'");
    target.chulishouhouTianxiedanhao = Utils.castView(view, R.id.chulishouhou_tianxiedanhao, "field 'chulishouhouTianxiedanhao'", RoundTextView.class);
    chulishouhouTianxiedanhaoView = view;
    // DebouncingOnClickListener drops a click that comes right after another, then passes the view
    // to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chulishouhouTuiaddress = Utils.findRequiredViewAsType(source, R.id.chulishouhou_tuiaddress, "field 'chulishouhouTuiaddress'", LinearLayout.class);
    target.chulishouhouMailiuyan = Utils.findRequiredViewAsType(source, R.id.chulishouhou_mailiuyan, "field 'chulishouhouMailiuyan'", LinearLayout.class);
    target.chulishouhouCreatetime = Utils.findRequiredViewAsType(source, R.id.chulishouhou_createtime, "field 'chulishouhouCreatetime'", TextView.class);
    target.chulishouhouFangshi = Utils.findRequiredViewAsType(source, R.id.chulishouhou_fangshi, "field 'chulishouhouFangshi'", TextView.class);
    target.chulishouhouYuanyin = Utils.findRequiredViewAsType(source, R.id.chulishouhou_yuanyin, "field 'chulishouhouYuanyin'", TextView.class);
    target.chulishouhouShuoming = Utils.findRequiredViewAsType(source, R.id.chulishouhou_shuoming, "field 'chulishouhouShuoming'", TextView.class);
    target.chulishouhouShenqingtime = Utils.findRequiredViewAsType(source, R.id.chulishouhou_shenqingtime, "field 'chulishouhouShenqingtime'", TextView.class);
    target.chulishouhouTuimoney = Utils.findRequiredViewAsType(source, R.id.chulishouhou_tuimoney, "field 'chulishouhouTuimoney'", TextView.class);
    target.chulishouhouAddress = Utils.findRequiredViewAsType(source, R.id.chulishouhou_address, "field 'chulishouhouAddress'", TextView.class);
    target.chulishouhouPeople = Utils.findRequiredViewAsType(source, R.id.chulishouhou_people, "field 'chulishouhouPeople'", TextView.class);
    target.chulishouhouPingzhengRecy = Utils.findRequiredViewAsType(source, R.id.chulishouhou_pingzheng_recy, "field 'chulishouhouPingzhengRecy'", RecyclerView.class);
    target.chulishouhouPingzhengRela = Utils.findRequiredViewAsType(source, R.id.chulishouhou_pingzheng_rela, "field 'chulishouhouPingzhengRela'", RelativeLayout.class);
    target.chulishouhouLiuyan = Utils.findRequiredViewAsType(source, R.id.chulishouhou_liuyan, "field 'chulishouhouLiuyan'", TextView.class);
    // The cancel view has no field on the activity, only the onClick link, so this binding's
    // reference is the one unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.chulishouhou_quxiaoshenqing, "method 'onClick'");
    quxiaoshenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupclActivity target = this.target;
    // A second unbind fails fast instead of running on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, each of the activity's bound view fields reads null.
    target.chulishouhouZhuangtai = null;
    target.chulishouhouTianxiedanhao = null;
    target.chulishouhouTuiaddress = null;
    target.chulishouhouMailiuyan = null;
    target.chulishouhouCreatetime = null;
    target.chulishouhouFangshi = null;
    target.chulishouhouYuanyin = null;
    target.chulishouhouShuoming = null;
    target.chulishouhouShenqingtime = null;
    target.chulishouhouTuimoney = null;
    target.chulishouhouAddress = null;
    target.chulishouhouPeople = null;
    target.chulishouhouPingzhengRecy = null;
    target.chulishouhouPingzhengRela = null;
    target.chulishouhouLiuyan = null;

    // Detaching the listeners breaks the link from the views back to the activity's onClick.
    chulishouhouTianxiedanhaoView.setOnClickListener(null);
    chulishouhouTianxiedanhaoView = null;
    quxiaoshenqingView.setOnClickListener(null);
    quxiaoshenqingView = null;
  }
}
