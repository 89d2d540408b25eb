/*
 * Binds the seven views of the pickup-address form onto a NewztAddressActivity, and routes clicks
 * on the address row, the default switch and the save button to its onClick. Those three clickable
 * views are kept here so that unbind can remove their listeners. unbind then nulls every bound
 * field on the activity, and it throws if run a second time.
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

public class NewztAddressActivity_ViewBinding implements Unbinder {
  private NewztAddressActivity target;

  private View addressRelaClickView;

  private View mrImgClickView;

  private View saveRoundClickView;

  /**
   * Uses the decor view as the lookup root, so the layout must already be set or the required-view
   * lookups throw with the field description.
   */
  public NewztAddressActivity_ViewBinding(NewztAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewztAddressActivity_ViewBinding(final NewztAddressActivity target, View source) {
    this.target = target;

    target.newztaddressNicknameEt = Utils.findRequiredViewAsType(source, R.id.newztaddress_nickname_et, "field 'newztaddressNicknameEt'", EditText.class);
    target.newztaddressPhoneEt = Utils.findRequiredViewAsType(source, R.id.newztaddress_phone_et, "field 'newztaddressPhoneEt'", EditText.class);
    target.newztaddressAddressTv = Utils.findRequiredViewAsType(source, R.id.newztaddress_address_tv, "field 'newztaddressAddressTv'", TextView.class);
    View view;
    // The address row, default switch and save button each follow one pattern: find the view, cast
    // it to the field's type, remember it here, and attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.newztaddress_address_rela, "field 'newztaddressAddressRela' and method 'onClick'");
    target.newztaddressAddressRela = Utils.castView(view, R.id.newztaddress_address_rela, "field 'newztaddressAddressRela'", RelativeLayout.class);
    addressRelaClickView = view;
    // The listener passes the clicked view through, and onClick picks its branch from that view's
    // id, so these ids must match the case labels there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newztaddressTop = Utils.findRequiredViewAsType(source, R.id.newztaddress_top, "field 'newztaddressTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newztaddress_mr_img, "field 'newztaddressMrImg' and method 'onClick'");
    target.newztaddressMrImg = Utils.castView(view, R.id.newztaddress_mr_img, "field 'newztaddressMrImg'", ImageView.class);
    mrImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newztaddress_save_round, "field 'newztaddressSaveRound' and method 'onClick'");
    target.newztaddressSaveRound = Utils.castView(view, R.id.newztaddress_save_round, "field 'newztaddressSaveRound'", RoundTextView.class);
    saveRoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewztAddressActivity target = this.target;
    // Clearing target first means a repeat call stops here with an exception instead of reaching
    // the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newztaddressNicknameEt = null;
    target.newztaddressPhoneEt = null;
    target.newztaddressAddressTv = null;
    target.newztaddressAddressRela = null;
    target.newztaddressTop = null;
    target.newztaddressMrImg = null;
    target.newztaddressSaveRound = null;

    // Detaching each listener releases the anonymous class that captures the activity, so none of
    // these views keeps the activity alive after unbind.
    addressRelaClickView.setOnClickListener(null);
    addressRelaClickView = null;
    mrImgClickView.setOnClickListener(null);
    mrImgClickView = null;
    saveRoundClickView.setOnClickListener(null);
    saveRoundClickView = null;
  }
}
