/*
 * Binds StoreAuthenticationActivity's form views by id and routes clicks on seven of them to the
 * activity's single onClick method. Each clickable view is also kept in a field of its own, so
 * that unbind can remove its listener later; plain fields such as the text inputs are only
 * assigned. The one-argument constructor uses the window's decor view as the search root. unbind
 * clears every bound activity field, then detaches and forgets the seven listeners, and throws if
 * it is called twice.
 */
package w2a.IxsaZa.cn.ui.store.pages;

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

public class StoreAuthenticationActivity_ViewBinding implements Unbinder {
  private StoreAuthenticationActivity target;

  /**
   * These seven fields exist only so that unbind can reach each view whose listener is set in the
   * constructor.
   */
  private View mdrzGetiClick;
  private View mdrzGongsiClick;
  private View mdrzImg1Click;
  private View mdrzImg2Click;
  private View mdrzAddressLinClick;
  private View mdrzCommitClick;
  private View renzhengWenImgClick;

  public StoreAuthenticationActivity_ViewBinding(StoreAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreAuthenticationActivity_ViewBinding(final StoreAuthenticationActivity target, View source) {
    this.target = target;

    target.mdrzGetiImg = Utils.findRequiredViewAsType(source, R.id.mdrz_geti_img, "field 'mdrzGetiImg'", ImageView.class);
    // One View variable is reused for each clickable id. findRequiredView fetches the view,
    // castView checks its type before it is stored in the activity field, and the same instance is
    // stored here for unbind.
    View view;
    // The description string names both the field and the method, and only feeds the failure
    // message when the id is absent.
    view = Utils.findRequiredView(source, R.id.mdrz_geti, "field 'mdrzGeti' and method 'onClick'");
    target.mdrzGeti = Utils.castView(view, R.id.mdrz_geti, "field 'mdrzGeti'", LinearLayout.class);
    mdrzGetiClick = view;
    // DebouncingOnClickListener filters repeated clicks that come too close together and forwards
    // the rest to doClick, which passes the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and type-checked in one step with
    // findRequiredViewAsType.
    target.mdrzGongsiImg = Utils.findRequiredViewAsType(source, R.id.mdrz_gongsi_img, "field 'mdrzGongsiImg'", ImageView.class);
    // Same pattern for mdrz_gongsi as for mdrz_geti above.
    view = Utils.findRequiredView(source, R.id.mdrz_gongsi, "field 'mdrzGongsi' and method 'onClick'");
    target.mdrzGongsi = Utils.castView(view, R.id.mdrz_gongsi, "field 'mdrzGongsi'", LinearLayout.class);
    mdrzGongsiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mdrzPhotoTv1 = Utils.findRequiredViewAsType(source, R.id.mdrz_photo_tv1, "field 'mdrzPhotoTv1'", TextView.class);
    target.mdrzPhotoTv2 = Utils.findRequiredViewAsType(source, R.id.mdrz_photo_tv2, "field 'mdrzPhotoTv2'", TextView.class);
    // Each image slot gets its own listener, yet all seven listeners call the same onClick. The
    // only thing that tells the clicks apart there is the view passed in.
    view = Utils.findRequiredView(source, R.id.mdrz_img1, "field 'mdrzImg1' and method 'onClick'");
    target.mdrzImg1 = Utils.castView(view, R.id.mdrz_img1, "field 'mdrzImg1'", ImageView.class);
    mdrzImg1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdrz_img2, "field 'mdrzImg2' and method 'onClick'");
    target.mdrzImg2 = Utils.castView(view, R.id.mdrz_img2, "field 'mdrzImg2'", ImageView.class);
    mdrzImg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mdrzAddressTv = Utils.findRequiredViewAsType(source, R.id.mdrz_address_tv, "field 'mdrzAddressTv'", TextView.class);
    // The clickable view here is mdrz_address_lin; mdrzAddressTv, bound just above, gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.mdrz_address_lin, "field 'mdrzAddressLin' and method 'onClick'");
    target.mdrzAddressLin = Utils.castView(view, R.id.mdrz_address_lin, "field 'mdrzAddressLin'", LinearLayout.class);
    mdrzAddressLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button uses the same listener pattern, so its clicks are filtered too.
    view = Utils.findRequiredView(source, R.id.mdrz_commit, "field 'mdrzCommit' and method 'onClick'");
    target.mdrzCommit = Utils.castView(view, R.id.mdrz_commit, "field 'mdrzCommit'", RoundTextView.class);
    mdrzCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three text inputs are bound without listeners.
    target.mdrzNickname = Utils.findRequiredViewAsType(source, R.id.mdrz_nickname, "field 'mdrzNickname'", EditText.class);
    target.mdrzPhone = Utils.findRequiredViewAsType(source, R.id.mdrz_phone, "field 'mdrzPhone'", EditText.class);
    target.mdrzAddressxiang = Utils.findRequiredViewAsType(source, R.id.mdrz_addressxiang, "field 'mdrzAddressxiang'", EditText.class);
    // renzheng_wen_img is the last of the seven views that get a click listener.
    view = Utils.findRequiredView(source, R.id.renzheng_wen_img, "field 'renzhengWenImg' and method 'onClick'");
    target.renzhengWenImg = Utils.castView(view, R.id.renzheng_wen_img, "field 'renzhengWenImg'", ImageView.class);
    renzhengWenImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mdrzNameTv = Utils.findRequiredViewAsType(source, R.id.mdrz_name_tv, "field 'mdrzNameTv'", TextView.class);
    target.mdrzNameEt = Utils.findRequiredViewAsType(source, R.id.mdrz_name_et, "field 'mdrzNameEt'", EditText.class);
    // Bound like the other plain fields, so a layout lacking shenfenzheng_rela or mdrz_yaoqingcode
    // makes construction fail.
    target.shenfenzhengRela = Utils.findRequiredViewAsType(source, R.id.shenfenzheng_rela, "field 'shenfenzhengRela'", RelativeLayout.class);
    target.mdrzYaoqingcode = Utils.findRequiredViewAsType(source, R.id.mdrz_yaoqingcode, "field 'mdrzYaoqingcode'", EditText.class);
  }

  @Override
  public void unbind() {
    StoreAuthenticationActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first. The stored click views still hold their listeners
    // until the block below.
    target.mdrzGetiImg = null;
    target.mdrzGeti = null;
    target.mdrzGongsiImg = null;
    target.mdrzGongsi = null;
    target.mdrzPhotoTv1 = null;
    target.mdrzPhotoTv2 = null;
    target.mdrzImg1 = null;
    target.mdrzImg2 = null;
    target.mdrzAddressTv = null;
    target.mdrzAddressLin = null;
    target.mdrzCommit = null;
    target.mdrzNickname = null;
    target.mdrzPhone = null;
    target.mdrzAddressxiang = null;
    target.renzhengWenImg = null;
    target.mdrzNameTv = null;
    target.mdrzNameEt = null;
    target.shenfenzhengRela = null;
    target.mdrzYaoqingcode = null;

    // Each anonymous listener captures target, so setting it to null breaks the link from the view
    // back to the activity. The binder's own reference to the view is dropped next.
    mdrzGetiClick.setOnClickListener(null);
    mdrzGetiClick = null;
    mdrzGongsiClick.setOnClickListener(null);
    mdrzGongsiClick = null;
    mdrzImg1Click.setOnClickListener(null);
    mdrzImg1Click = null;
    mdrzImg2Click.setOnClickListener(null);
    mdrzImg2Click = null;
    mdrzAddressLinClick.setOnClickListener(null);
    mdrzAddressLinClick = null;
    mdrzCommitClick.setOnClickListener(null);
    mdrzCommitClick = null;
    renzhengWenImgClick.setOnClickListener(null);
    renzhengWenImgClick = null;
  }
}
