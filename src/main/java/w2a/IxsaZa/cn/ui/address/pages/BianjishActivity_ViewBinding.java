/*
 * Looks up the views of BianjishActivity's address form by id, stores them into the activity's
 * fields, and sends clicks on four of them to the activity's onClick; unbind later undoes both.
 * The constructor must run after the activity's content view is set, because every lookup is
 * required and throws an exception naming the field when an id is absent or the view has another
 * type. The four clickable views are also kept here, so their listeners can still be removed after
 * the activity's fields are cleared.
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

public class BianjishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BianjishActivity target;

  private View addressRelaView;
  private View tipmoreView;
  private View mrImgView;
  private View saveRoundView;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched.
   */
  public BianjishActivity_ViewBinding(BianjishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BianjishActivity_ViewBinding(final BianjishActivity target, View source) {
    this.target = target;

    target.newshaddressNicknameEt = Utils.findRequiredViewAsType(source, R.id.newshaddress_nickname_et, "field 'newshaddressNicknameEt'", EditText.class);
    target.newshaddressPhoneEt = Utils.findRequiredViewAsType(source, R.id.newshaddress_phone_et, "field 'newshaddressPhoneEt'", EditText.class);
    target.newshaddressAddressTv = Utils.findRequiredViewAsType(source, R.id.newshaddress_address_tv, "field 'newshaddressAddressTv'", TextView.class);
    // Fetched as a plain View first, so the same object can be cast into the field, kept in
    // addressRelaView and given a listener.
    View view = Utils.findRequiredView(source, R.id.newshaddress_address_rela, "field 'newshaddressAddressRela' and method 'onClick'");
    target.newshaddressAddressRela = Utils.castView(view, R.id.newshaddress_address_rela, "field 'newshaddressAddressRela'", RelativeLayout.class);
    addressRelaView = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick. All four
    // clickable views share the one onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newshaddressMenpaietEt = Utils.findRequiredViewAsType(source, R.id.newshaddress_menpaiet_et, "field 'newshaddressMenpaietEt'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.newshaddress_tipmore, "field 'newshaddressTipmore' and method 'onClick'");
    target.newshaddressTipmore = Utils.castView(view, R.id.newshaddress_tipmore, "field 'newshaddressTipmore'", LinearLayout.class);
    tipmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newshaddressTop = Utils.findRequiredViewAsType(source, R.id.newshaddress_top, "field 'newshaddressTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newshaddress_mr_img, "field 'newshaddressMrImg' and method 'onClick'");
    target.newshaddressMrImg = Utils.castView(view, R.id.newshaddress_mr_img, "field 'newshaddressMrImg'", ImageView.class);
    mrImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshaddress_save_round, "field 'newshaddressSaveRound' and method 'onClick'");
    target.newshaddressSaveRound = Utils.castView(view, R.id.newshaddress_save_round, "field 'newshaddressSaveRound'", RoundTextView.class);
    saveRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tipRecy and newshaddressTipXuan get no listener, so they are bound without a kept reference.
    target.tipRecy = Utils.findRequiredViewAsType(source, R.id.tip_recy, "field 'tipRecy'", RecyclerView.class);
    target.newshaddressTipXuan = Utils.findRequiredViewAsType(source, R.id.newshaddress_tip_xuan, "field 'newshaddressTipXuan'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    BianjishActivity target = this.target;
    // Calling unbind twice throws here instead of nulling an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newshaddressNicknameEt = null;
    target.newshaddressPhoneEt = null;
    target.newshaddressAddressTv = null;
    target.newshaddressAddressRela = null;
    target.newshaddressMenpaietEt = null;
    target.newshaddressTipmore = null;
    target.newshaddressTop = null;
    target.newshaddressMrImg = null;
    target.newshaddressSaveRound = null;
    target.tipRecy = null;
    target.newshaddressTipXuan = null;

    // Listeners are cleared through the kept references because the activity's fields were nulled
    // above; this drops the anonymous listeners that hold the activity.
    addressRelaView.setOnClickListener(null);
    addressRelaView = null;
    tipmoreView.setOnClickListener(null);
    tipmoreView = null;
    mrImgView.setOnClickListener(null);
    mrImgView = null;
    saveRoundView.setOnClickListener(null);
    saveRoundView = null;
  }
}
