/*
 * Finds the seven views of BianjiziActivity's pickup-address form by id and stores them into the
 * activity's fields. It also forwards clicks on the address row, the default switch and the save
 * button to the activity's onClick, which tells them apart by view id. unbind clears the fields,
 * then removes the listeners through the three views kept here.
 */
package w2a.IxsaZa.cn.ui.address.pages;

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

public class BianjiziActivity_ViewBinding implements Unbinder {
  private BianjiziActivity target;

  private View addressRelaView;
  private View mrImgView;
  private View saveRoundView;

  public BianjiziActivity_ViewBinding(BianjiziActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BianjiziActivity_ViewBinding(final BianjiziActivity target, View source) {
    this.target = target;

    target.newztaddressNicknameEt = Utils.findRequiredViewAsType(source, R.id.newztaddress_nickname_et, "field 'newztaddressNicknameEt'", EditText.class);
    target.newztaddressPhoneEt = Utils.findRequiredViewAsType(source, R.id.newztaddress_phone_et, "field 'newztaddressPhoneEt'", EditText.class);
    target.newztaddressAddressTv = Utils.findRequiredViewAsType(source, R.id.newztaddress_address_tv, "field 'newztaddressAddressTv'", TextView.class);
    // Required lookup: a missing id throws an exception whose message names the field and the
    // onClick method.
    View view = Utils.findRequiredView(source, R.id.newztaddress_address_rela, "field 'newztaddressAddressRela' and method 'onClick'");
    target.newztaddressAddressRela = Utils.castView(view, R.id.newztaddress_address_rela, "field 'newztaddressAddressRela'", RelativeLayout.class);
    addressRelaView = view;
    // Debounced so rapid repeat taps are dropped before onClick, which also applies its own
    // fast-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newztaddressTop = Utils.findRequiredViewAsType(source, R.id.newztaddress_top, "field 'newztaddressTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newztaddress_mr_img, "field 'newztaddressMrImg' and method 'onClick'");
    target.newztaddressMrImg = Utils.castView(view, R.id.newztaddress_mr_img, "field 'newztaddressMrImg'", ImageView.class);
    mrImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newztaddress_save_round, "field 'newztaddressSaveRound' and method 'onClick'");
    target.newztaddressSaveRound = Utils.castView(view, R.id.newztaddress_save_round, "field 'newztaddressSaveRound'", RoundTextView.class);
    saveRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BianjiziActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newztaddressNicknameEt = null;
    target.newztaddressPhoneEt = null;
    target.newztaddressAddressTv = null;
    target.newztaddressAddressRela = null;
    target.newztaddressTop = null;
    target.newztaddressMrImg = null;
    target.newztaddressSaveRound = null;

    // The kept view references are needed here because the activity fields were already set to
    // null above; removing the listeners releases their hold on the activity.
    addressRelaView.setOnClickListener(null);
    addressRelaView = null;
    mrImgView.setOnClickListener(null);
    mrImgView = null;
    saveRoundView.setOnClickListener(null);
    saveRoundView = null;
  }
}
