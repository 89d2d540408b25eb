/*
 * Binds the withdrawal screen's views into fields of YueWithdrawalActivity and routes clicks from
 * four of them to the activity's single onClick method. The constructor looks up each view by id
 * under a root view and casts it to the field's type. ButterKnife's required lookups throw with
 * the quoted description if the id is missing or the view has another type. The four clickable
 * views are also kept in private fields so that unbind can detach their listeners. unbind clears
 * every bound field and every listener, and it may be called only once.
 */
package w2a.IxsaZa.cn.ui.yue.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class YueWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound-or-cleared flag: it is non-null from construction until unbind runs.
   */
  private YueWithdrawalActivity target;

  /**
   * This field and the three View fields after it exist only so unbind can remove the click
   * listeners it set.
   */
  private View withdrawalZfbRelaView;

  private View withdrawalAllView;

  private View lookYuanyinView;

  private View withdrawalWxRelaView;

  public YueWithdrawalActivity_ViewBinding(YueWithdrawalActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found. The layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public YueWithdrawalActivity_ViewBinding(final YueWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.withdrawalZfbImg = Utils.findRequiredViewAsType(source, R.id.withdrawal_zfb_img, "field 'withdrawalZfbImg'", ImageView.class);
    // The description names both the field and the method, so a missing view reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.withdrawal_zfb_rela, "field 'withdrawalZfbRela' and method 'onClick'");
    target.withdrawalZfbRela = Utils.castView(view, R.id.withdrawal_zfb_rela, "field 'withdrawalZfbRela'", RelativeLayout.class);
    withdrawalZfbRelaView = view;
    // The debouncing listener drops a second tap that comes before the first is handled. The same
    // target.onClick receives all four clickable views, so the activity has to tell them apart by
    // the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withdrawalSxf = Utils.findRequiredViewAsType(source, R.id.withdrawal_sxf, "field 'withdrawalSxf'", TextView.class);
    target.withdrawalKtxmoney = Utils.findRequiredViewAsType(source, R.id.withdrawal_ktxmoney, "field 'withdrawalKtxmoney'", EditText.class);
    target.withdrawalBktxmoney = Utils.findRequiredViewAsType(source, R.id.withdrawal_bktxmoney, "field 'withdrawalBktxmoney'", TextView.class);
    target.withdrawalName = Utils.findRequiredViewAsType(source, R.id.withdrawal_name, "field 'withdrawalName'", EditText.class);
    target.withdrawalAccount = Utils.findRequiredViewAsType(source, R.id.withdrawal_account, "field 'withdrawalAccount'", EditText.class);
    target.withdrawalAgainaccount = Utils.findRequiredViewAsType(source, R.id.withdrawal_againaccount, "field 'withdrawalAgainaccount'", EditText.class);
    target.withdrawalTixian = Utils.findRequiredViewAsType(source, R.id.withdrawal_tixian, "field 'withdrawalTixian'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_all, "field 'withdrawalAll' and method 'onClick'");
    target.withdrawalAll = Utils.castView(view, R.id.withdrawal_all, "field 'withdrawalAll'", TextView.class);
    withdrawalAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same find, cast, keep and listen steps as above, for the view that opens the reason text.
    view = Utils.findRequiredView(source, R.id.look_yuanyin, "field 'lookYuanyin' and method 'onClick'");
    target.lookYuanyin = Utils.castView(view, R.id.look_yuanyin, "field 'lookYuanyin'", TextView.class);
    lookYuanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zfbLin = Utils.findRequiredViewAsType(source, R.id.zfb_lin, "field 'zfbLin'", LinearLayout.class);
    target.withdrawalWxImg = Utils.findRequiredViewAsType(source, R.id.withdrawal_wx_img, "field 'withdrawalWxImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_wx_rela, "field 'withdrawalWxRela' and method 'onClick'");
    target.withdrawalWxRela = Utils.castView(view, R.id.withdrawal_wx_rela, "field 'withdrawalWxRela'", RelativeLayout.class);
    withdrawalWxRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weixinName = Utils.findRequiredViewAsType(source, R.id.weixin_name, "field 'weixinName'", TextView.class);
    target.bangdingLin = Utils.findRequiredViewAsType(source, R.id.bangding_lin, "field 'bangdingLin'", LinearLayout.class);
    target.bottomTixian = Utils.findRequiredViewAsType(source, R.id.bottom_tixian, "field 'bottomTixian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YueWithdrawalActivity target = this.target;
    // A second unbind call fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The flag is cleared before anything else, so the bindings count as released even if a later
    // step throws.
    this.target = null;

    target.withdrawalZfbImg = null;
    target.withdrawalZfbRela = null;
    target.withdrawalSxf = null;
    target.withdrawalKtxmoney = null;
    target.withdrawalBktxmoney = null;
    target.withdrawalName = null;
    target.withdrawalAccount = null;
    target.withdrawalAgainaccount = null;
    target.withdrawalTixian = null;
    target.withdrawalAll = null;
    target.lookYuanyin = null;
    target.zfbLin = null;
    target.withdrawalWxImg = null;
    target.withdrawalWxRela = null;
    target.weixinName = null;
    target.bangdingLin = null;
    target.bottomTixian = null;

    // Detaching the listeners drops the views' references to the anonymous classes, which hold the
    // activity as target.
    withdrawalZfbRelaView.setOnClickListener(null);
    withdrawalZfbRelaView = null;
    withdrawalAllView.setOnClickListener(null);
    withdrawalAllView = null;
    lookYuanyinView.setOnClickListener(null);
    lookYuanyinView = null;
    withdrawalWxRelaView.setOnClickListener(null);
    withdrawalWxRelaView = null;
  }
}
