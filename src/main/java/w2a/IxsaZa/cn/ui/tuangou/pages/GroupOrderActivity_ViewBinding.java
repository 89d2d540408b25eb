/*
 * Binds the layout views of a GroupOrderActivity screen to that activity's fields and sends clicks
 * on four of them to the activity's single onClick method. The constructor finds each view by
 * resource id under a root view, checks its type and stores it on the target. It also keeps its
 * own references to the four clickable views so their listeners can be removed later. unbind
 * clears every bound field and detaches those listeners, and it may run only once per instance.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class GroupOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private GroupOrderActivity target;

  /**
   * Held here, apart from the target's field, because unbind nulls that field before it removes
   * the listener from this view.
   */
  private View carorderAddressyesView;

  private View carorderAddressnoView;

  private View carorderCommitView;

  private View carorderYuyuetimeRelaView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise every required lookup fails and construction throws.
   */
  public GroupOrderActivity_ViewBinding(GroupOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another class, throws an exception that
   * names the field. So the layout under source must hold all seventeen bound views.
   */
  public GroupOrderActivity_ViewBinding(final GroupOrderActivity target, View source) {
    this.target = target;

    View view;
    target.carorderNickname = Utils.findRequiredViewAsType(source, R.id.carorder_nickname, "field 'carorderNickname'", TextView.class);
    target.carorderPhone = Utils.findRequiredViewAsType(source, R.id.carorder_phone, "field 'carorderPhone'", TextView.class);
    target.carorderAddress = Utils.findRequiredViewAsType(source, R.id.carorder_address, "field 'carorderAddress'", TextView.class);
    // Clickable views are fetched as a plain View and then cast. One reference can then fill the
    // typed field and also carry the listener.
    view = Utils.findRequiredView(source, R.id.carorder_addressyes, "field 'carorderAddressyes' and method 'onClick'");
    target.carorderAddressyes = Utils.castView(view, R.id.carorder_addressyes, "field 'carorderAddressyes'", RelativeLayout.class);
    carorderAddressyesView = view;
    // The debouncing listener ignores quick repeat taps and passes the tapped view to
    // target.onClick. All four clickable views share that one handler, so it must tell them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carorder_addressno, "field 'carorderAddressno' and method 'onClick'");
    target.carorderAddressno = Utils.castView(view, R.id.carorder_addressno, "field 'carorderAddressno'", RelativeLayout.class);
    carorderAddressnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carorderRecy = Utils.findRequiredViewAsType(source, R.id.carorder_recy, "field 'carorderRecy'", RecyclerView.class);
    target.carorderYingfuprice = Utils.findRequiredViewAsType(source, R.id.carorder_yingfuprice, "field 'carorderYingfuprice'", TextView.class);
    target.carorderBeizhuEt = Utils.findRequiredViewAsType(source, R.id.carorder_beizhu_et, "field 'carorderBeizhuEt'", EditText.class);
    target.carorderNumcount = Utils.findRequiredViewAsType(source, R.id.carorder_numcount, "field 'carorderNumcount'", TextView.class);
    target.carorderPaymoney = Utils.findRequiredViewAsType(source, R.id.carorder_paymoney, "field 'carorderPaymoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carorder_commit, "field 'carorderCommit' and method 'onClick'");
    target.carorderCommit = Utils.castView(view, R.id.carorder_commit, "field 'carorderCommit'", RoundTextView.class);
    carorderCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grouporderXiaoji = Utils.findRequiredViewAsType(source, R.id.grouporder_xiaoji, "field 'grouporderXiaoji'", TextView.class);
    target.grouporderPeisong = Utils.findRequiredViewAsType(source, R.id.grouporder_peisong, "field 'grouporderPeisong'", TextView.class);
    target.grouporderYouhui = Utils.findRequiredViewAsType(source, R.id.grouporder_youhui, "field 'grouporderYouhui'", RelativeLayout.class);
    target.grouporderYouhuiTv = Utils.findRequiredViewAsType(source, R.id.grouporder_youhui_tv, "field 'grouporderYouhuiTv'", TextView.class);
    target.carorderYuyuetimeTv = Utils.findRequiredViewAsType(source, R.id.carorder_yuyuetime_tv, "field 'carorderYuyuetimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carorder_yuyuetime_rela, "field 'carorderYuyuetimeRela' and method 'onClick'");
    target.carorderYuyuetimeRela = Utils.castView(view, R.id.carorder_yuyuetime_rela, "field 'carorderYuyuetimeRela'", RelativeLayout.class);
    carorderYuyuetimeRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupOrderActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching views of a torn-down layout. Any later
    // use of them fails with a NullPointerException.
    target.carorderNickname = null;
    target.carorderPhone = null;
    target.carorderAddress = null;
    target.carorderAddressyes = null;
    target.carorderAddressno = null;
    target.carorderRecy = null;
    target.carorderYingfuprice = null;
    target.carorderBeizhuEt = null;
    target.carorderNumcount = null;
    target.carorderPaymoney = null;
    target.carorderCommit = null;
    target.grouporderXiaoji = null;
    target.grouporderPeisong = null;
    target.grouporderYouhui = null;
    target.grouporderYouhuiTv = null;
    target.carorderYuyuetimeTv = null;
    target.carorderYuyuetimeRela = null;

    // Removing each listener drops the reference to the activity that it captured, so these views
    // no longer keep the activity reachable.
    carorderAddressyesView.setOnClickListener(null);
    carorderAddressyesView = null;
    carorderAddressnoView.setOnClickListener(null);
    carorderAddressnoView = null;
    carorderCommitView.setOnClickListener(null);
    carorderCommitView = null;
    carorderYuyuetimeRelaView.setOnClickListener(null);
    carorderYuyuetimeRelaView = null;
  }
}
