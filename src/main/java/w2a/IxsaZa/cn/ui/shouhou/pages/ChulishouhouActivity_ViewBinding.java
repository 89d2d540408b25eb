/*
 * Looks up the views of ChulishouhouActivity's layout under one root view, stores them in the
 * activity's fields and sends clicks on three of them to the activity's onClick. Construction does
 * every lookup at once, and a missing id or a view of the wrong type makes Utils throw with the
 * quoted field description. unbind() is the other half: it must be called once, after which the
 * fields are null and the three listeners are removed; a second call throws.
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

/**
 * The target field doubles as the bound flag: it is non-null from construction until unbind(), and
 * null afterwards.
 */
public class ChulishouhouActivity_ViewBinding implements Unbinder {
  private ChulishouhouActivity target;

  /**
   * The three clickable views are held here as well as in the activity's fields, because unbind()
   * nulls those fields before it detaches the listeners and needs these references to do it.
   */
  private View tianxiedanhaoView;
  private View quxiaoshenqingView;
  private View chongxinshenqingView;

  public ChulishouhouActivity_ViewBinding(ChulishouhouActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ChulishouhouActivity_ViewBinding(final ChulishouhouActivity target, View source) {
    this.target = target;

    target.chulishouhouZhuangtai = Utils.findRequiredViewAsType(source, R.id.chulishouhou_zhuangtai, "field 'chulishouhouZhuangtai'", TextView.class);
    View view;
    // One lookup serves both the field cast and the listener, which is why the description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.chulishouhou_tianxiedanhao, "field 'chulishouhouTianxiedanhao' and method 'onClick'");
    target.chulishouhouTianxiedanhao = Utils.castView(view, R.id.chulishouhou_tianxiedanhao, "field 'chulishouhouTianxiedanhao'", RoundTextView.class);
    tianxiedanhaoView = view;
    // Each of the three listeners forwards to the same target.onClick, so that method has to tell
    // the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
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
    // Same pattern as the first clickable view: the view is kept in quxiaoshenqingView so its
    // listener can be removed in unbind().
    view = Utils.findRequiredView(source, R.id.chulishouhou_quxiaoshenqing, "field 'chulishouhouQuxiaoshenqing' and method 'onClick'");
    target.chulishouhouQuxiaoshenqing = Utils.castView(view, R.id.chulishouhou_quxiaoshenqing, "field 'chulishouhouQuxiaoshenqing'", RoundTextView.class);
    quxiaoshenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chulishouhou_chongxinshenqing, "field 'chulishouhouChongxinshenqing' and method 'onClick'");
    target.chulishouhouChongxinshenqing = Utils.castView(view, R.id.chulishouhou_chongxinshenqing, "field 'chulishouhouChongxinshenqing'", RoundTextView.class);
    chongxinshenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chulishouhouJujueyuanyin = Utils.findRequiredViewAsType(source, R.id.chulishouhou_jujueyuanyin, "field 'chulishouhouJujueyuanyin'", TextView.class);
    target.jujueRela = Utils.findRequiredViewAsType(source, R.id.jujue_rela, "field 'jujueRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChulishouhouActivity target = this.target;
    // Reading and clearing this.target before anything else makes a repeated unbind() fail at once
    // instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.chulishouhouQuxiaoshenqing = null;
    target.chulishouhouChongxinshenqing = null;
    target.chulishouhouJujueyuanyin = null;
    target.jujueRela = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity, from
    // the views.
    tianxiedanhaoView.setOnClickListener(null);
    tianxiedanhaoView = null;
    quxiaoshenqingView.setOnClickListener(null);
    quxiaoshenqingView = null;
    chongxinshenqingView.setOnClickListener(null);
    chongxinshenqingView = null;
  }
}
