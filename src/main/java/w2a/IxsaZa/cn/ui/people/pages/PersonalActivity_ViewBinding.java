/*
 * Looks up the profile screen's views in a PersonalActivity's view tree, stores them in the
 * activity's fields, and routes clicks on five of them (the head area, the nickname row, and the
 * xingbie, birthday and phone rows) to the activity's single onClick(View). The constructor does
 * every lookup at once and must finish before the activity touches those fields. unbind reverses
 * it by nulling the fields and detaching the listeners, and may be called only once per binding.
 */
package w2a.IxsaZa.cn.ui.people.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import w2a.IxsaZa.cn.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks this binding as already cleared.
   */
  private PersonalActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind can still detach its
   * listener after the activity's fields are nulled.
   */
  private View viewModifypersionHead;

  private View viewXiugainickname;

  private View viewPersonalXingbieRela;

  private View viewPersonalBirthdayRela;

  private View viewPersonalPhoneRela;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of the wrong class throws at once, and
    // the message string names the field involved.
    target.modifypersionHeadCir = Utils.findRequiredViewAsType(source, R.id.modifypersion_head_cir, "field 'modifypersionHeadCir'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.modifypersion_head, "field 'modifypersionHead' and method 'onClick'");
    target.modifypersionHead = Utils.castView(view, R.id.modifypersion_head, "field 'modifypersionHead'", RelativeLayout.class);
    viewModifypersionHead = view;
    // The debouncing listener drops any further debounced click that arrives before the re-enable
    // it posts to the main thread has run, then calls onClick with the clicked view; the activity
    // tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.personalXingbie = Utils.findRequiredViewAsType(source, R.id.personal_xingbie, "field 'personalXingbie'", TextView.class);
    target.personalNicknameTv = Utils.findRequiredViewAsType(source, R.id.personal_nickname_tv, "field 'personalNicknameTv'", TextView.class);
    target.personalBirthdayTv = Utils.findRequiredViewAsType(source, R.id.personal_birthday_tv, "field 'personalBirthdayTv'", TextView.class);
    target.personalMobileTv = Utils.findRequiredViewAsType(source, R.id.personal_mobile_tv, "field 'personalMobileTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiugainickname, "field 'xiugainickname' and method 'onClick'");
    target.xiugainickname = Utils.castView(view, R.id.xiugainickname, "field 'xiugainickname'", LinearLayout.class);
    viewXiugainickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_xingbie_rela, "field 'personalXingbieRela' and method 'onClick'");
    target.personalXingbieRela = Utils.castView(view, R.id.personal_xingbie_rela, "field 'personalXingbieRela'", RelativeLayout.class);
    viewPersonalXingbieRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_birthday_rela, "field 'personalBirthdayRela' and method 'onClick'");
    target.personalBirthdayRela = Utils.castView(view, R.id.personal_birthday_rela, "field 'personalBirthdayRela'", RelativeLayout.class);
    viewPersonalBirthdayRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_phone_rela, "field 'personalPhoneRela' and method 'onClick'");
    target.personalPhoneRela = Utils.castView(view, R.id.personal_phone_rela, "field 'personalPhoneRela'", RelativeLayout.class);
    viewPersonalPhoneRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.personalWxTv = Utils.findRequiredViewAsType(source, R.id.personal_wx_tv, "field 'personalWxTv'", TextView.class);
    // personalWxRela is bound as a field only and gets no click listener, so unbind has nothing to
    // detach for it.
    target.personalWxRela = Utils.findRequiredViewAsType(source, R.id.personal_wx_rela, "field 'personalWxRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifypersionHeadCir = null;
    target.modifypersionHead = null;
    target.personalXingbie = null;
    target.personalNicknameTv = null;
    target.personalBirthdayTv = null;
    target.personalMobileTv = null;
    target.xiugainickname = null;
    target.personalXingbieRela = null;
    target.personalBirthdayRela = null;
    target.personalPhoneRela = null;
    target.personalWxTv = null;
    target.personalWxRela = null;

    // Clearing the listeners drops the references that the anonymous listeners hold to the
    // activity through each view.
    viewModifypersionHead.setOnClickListener(null);
    viewModifypersionHead = null;
    viewXiugainickname.setOnClickListener(null);
    viewXiugainickname = null;
    viewPersonalXingbieRela.setOnClickListener(null);
    viewPersonalXingbieRela = null;
    viewPersonalBirthdayRela.setOnClickListener(null);
    viewPersonalBirthdayRela = null;
    viewPersonalPhoneRela.setOnClickListener(null);
    viewPersonalPhoneRela = null;
  }
}
