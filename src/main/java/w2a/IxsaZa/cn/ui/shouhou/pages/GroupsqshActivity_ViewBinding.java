/*
 * Connects GroupsqshActivity's view fields and its onClick method to the layout, and undoes that
 * link in unbind. Ten fields are filled by id lookup and a type cast. Four of those views also get
 * a debouncing listener that forwards to target.onClick, and each is held here so unbind can
 * detach it. unbind can run only once; a second call throws.
 */
package w2a.IxsaZa.cn.ui.shouhou.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class GroupsqshActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here means the binding is already
   * released.
   */
  private GroupsqshActivity target;

  /**
   * These four views carry the click listeners and are kept so unbind can set each listener back
   * to null.
   */
  private View shenqingtuikuanShouhouView;

  private View shenqingtuikuanYuanyinView;

  private View shenqingtuikuanPhotoImgView;

  private View shenqingtuikuanTijiaoView;

  public GroupsqshActivity_ViewBinding(GroupsqshActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  public GroupsqshActivity_ViewBinding(final GroupsqshActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view has another type, naming the field in
    // the message.
    target.shenqingtuikuanShouhouTv = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_shouhou_tv, "field 'shenqingtuikuanShouhouTv'", TextView.class);
    View view;
    // Each clickable view is looked up once as a View, stored for unbind, then cast for the
    // activity's field.
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_shouhou, "field 'shenqingtuikuanShouhou' and method 'onClick'");
    target.shenqingtuikuanShouhou = Utils.castView(view, R.id.shenqingtuikuan_shouhou, "field 'shenqingtuikuanShouhou'", RelativeLayout.class);
    shenqingtuikuanShouhouView = view;
    // Every listener here calls the same onClick, so the activity must tell the four views apart
    // by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shenqingtuikuanYuanyinTv = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_yuanyin_tv, "field 'shenqingtuikuanYuanyinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_yuanyin, "field 'shenqingtuikuanYuanyin' and method 'onClick'");
    target.shenqingtuikuanYuanyin = Utils.castView(view, R.id.shenqingtuikuan_yuanyin, "field 'shenqingtuikuanYuanyin'", RelativeLayout.class);
    shenqingtuikuanYuanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shenqingtuikuanZuiduoMoney = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_zuiduo_money, "field 'shenqingtuikuanZuiduoMoney'", TextView.class);
    target.shenqingtuikuanMoney = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_money, "field 'shenqingtuikuanMoney'", TextView.class);
    // Bound as an EditText so the activity can read typed text from it; it gets no click listener.
    target.shenqingtuikuanBuchong = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_buchong, "field 'shenqingtuikuanBuchong'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_photo_img, "field 'shenqingtuikuanPhotoImg' and method 'onClick'");
    target.shenqingtuikuanPhotoImg = Utils.castView(view, R.id.shenqingtuikuan_photo_img, "field 'shenqingtuikuanPhotoImg'", ImageView.class);
    shenqingtuikuanPhotoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The photo list gets no listener here; only the photo image view above does.
    target.shenqingtuikuanPhotoRecy = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_photo_recy, "field 'shenqingtuikuanPhotoRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_tijiao, "field 'shenqingtuikuanTijiao' and method 'onClick'");
    target.shenqingtuikuanTijiao = Utils.castView(view, R.id.shenqingtuikuan_tijiao, "field 'shenqingtuikuanTijiao'", RoundTextView.class);
    shenqingtuikuanTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupsqshActivity target = this.target;
    // target is read into a local, checked, then cleared before the fields are nulled, so a repeat
    // call hits the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is cleared, ten in all.
    target.shenqingtuikuanShouhouTv = null;
    target.shenqingtuikuanShouhou = null;
    target.shenqingtuikuanYuanyinTv = null;
    target.shenqingtuikuanYuanyin = null;
    target.shenqingtuikuanZuiduoMoney = null;
    target.shenqingtuikuanMoney = null;
    target.shenqingtuikuanBuchong = null;
    target.shenqingtuikuanPhotoImg = null;
    target.shenqingtuikuanPhotoRecy = null;
    target.shenqingtuikuanTijiao = null;

    // Each listener is removed before the held view is dropped, so the views no longer call back
    // into the activity.
    shenqingtuikuanShouhouView.setOnClickListener(null);
    shenqingtuikuanShouhouView = null;
    shenqingtuikuanYuanyinView.setOnClickListener(null);
    shenqingtuikuanYuanyinView = null;
    shenqingtuikuanPhotoImgView.setOnClickListener(null);
    shenqingtuikuanPhotoImgView = null;
    shenqingtuikuanTijiaoView.setOnClickListener(null);
    shenqingtuikuanTijiaoView = null;
  }
}
