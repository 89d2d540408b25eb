/*
 * Wires the views of an address-entry screen into a NewshAddressActivity and removes that wiring
 * again. The constructor looks up each required view by id under a source view, casts it to the
 * field's type and stores it on the activity. Four of these views also get a click listener that
 * forwards to the activity's onClick. Those four are remembered in fields of this object so that
 * unbind can detach their listeners and then null every view field on the activity; unbind may run
 * only once.
 */
package w2a.IxsaZa.cn.ui.address.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.view.CleanableEditText;

public class NewshAddressActivity_ViewBinding implements Unbinder {
  private NewshAddressActivity target;

  /**
   * Held only so unbind can clear the listener set on this view; the next three fields follow the
   * same pattern.
   */
  private View mrImgClickView;

  private View addressRelaClickView;

  private View tipmoreClickView;

  private View saveRoundClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs, or the required-view lookups throw.
   */
  public NewshAddressActivity_ViewBinding(NewshAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewshAddressActivity_ViewBinding(final NewshAddressActivity target, View source) {
    this.target = target;

    target.newshaddressTop = Utils.findRequiredViewAsType(source, R.id.newshaddress_top, "field 'newshaddressTop'", LinearLayout.class);
    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the raw
    // View at hand so it can be stored in the field and also given a listener. The description
    // string appears in the exception thrown when the id is missing or has the wrong view type.
    view = Utils.findRequiredView(source, R.id.newshaddress_mr_img, "field 'newshaddressMrImg' and method 'onClick'");
    target.newshaddressMrImg = Utils.castView(view, R.id.newshaddress_mr_img, "field 'newshaddressMrImg'", ImageView.class);
    mrImgClickView = view;
    // DebouncingOnClickListener drops a click that follows too closely after one it has already
    // handled, and passes the view on to doClick. All four listeners route to the same onClick,
    // which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newshaddressAddressTv = Utils.findRequiredViewAsType(source, R.id.newshaddress_address_tv, "field 'newshaddressAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newshaddress_address_rela, "field 'newshaddressAddressRela' and method 'onClick'");
    target.newshaddressAddressRela = Utils.castView(view, R.id.newshaddress_address_rela, "field 'newshaddressAddressRela'", RelativeLayout.class);
    addressRelaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups attach no listener, so this object keeps no reference to them.
    target.newshaddressNicknameEt = Utils.findRequiredViewAsType(source, R.id.newshaddress_nickname_et, "field 'newshaddressNicknameEt'", EditText.class);
    target.newshaddressPhoneEt = Utils.findRequiredViewAsType(source, R.id.newshaddress_phone_et, "field 'newshaddressPhoneEt'", EditText.class);
    target.newshaddressMenpaietEt = Utils.findRequiredViewAsType(source, R.id.newshaddress_menpaiet_et, "field 'newshaddressMenpaietEt'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.newshaddress_tipmore, "field 'newshaddressTipmore' and method 'onClick'");
    target.newshaddressTipmore = Utils.castView(view, R.id.newshaddress_tipmore, "field 'newshaddressTipmore'", LinearLayout.class);
    tipmoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshaddress_save_round, "field 'newshaddressSaveRound' and method 'onClick'");
    target.newshaddressSaveRound = Utils.castView(view, R.id.newshaddress_save_round, "field 'newshaddressSaveRound'", RoundTextView.class);
    saveRoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipRecy = Utils.findRequiredViewAsType(source, R.id.tip_recy, "field 'tipRecy'", RecyclerView.class);
    target.newshaddressTipXuan = Utils.findRequiredViewAsType(source, R.id.newshaddress_tip_xuan, "field 'newshaddressTipXuan'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    NewshAddressActivity target = this.target;
    // A second call fails here instead of dereferencing the click-view fields, which the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newshaddressTop = null;
    target.newshaddressMrImg = null;
    target.newshaddressAddressTv = null;
    target.newshaddressAddressRela = null;
    target.newshaddressNicknameEt = null;
    target.newshaddressPhoneEt = null;
    target.newshaddressMenpaietEt = null;
    target.newshaddressTipmore = null;
    target.newshaddressSaveRound = null;
    target.tipRecy = null;
    target.newshaddressTipXuan = null;

    // Removing each listener drops the anonymous class that captures the activity, so these views
    // no longer hold on to it after unbind.
    mrImgClickView.setOnClickListener(null);
    mrImgClickView = null;
    addressRelaClickView.setOnClickListener(null);
    addressRelaClickView = null;
    tipmoreClickView.setOnClickListener(null);
    tipmoreClickView = null;
    saveRoundClickView.setOnClickListener(null);
    saveRoundClickView = null;
  }
}
