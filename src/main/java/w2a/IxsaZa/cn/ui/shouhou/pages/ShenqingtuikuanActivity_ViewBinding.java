/*
 * Finds the views of ShenqingtuikuanActivity's layout under a root view and stores them in the
 * activity's fields. Clicks on four of them (the photo image, tijiao, shouhou and yuanyin) all go
 * through debouncing listeners to the activity's single onClick method, which must tell them apart
 * by the clicked view's id. The other six views are bound without listeners. unbind then clears
 * the activity's fields and detaches the four listeners, and it may run only once.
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

public class ShenqingtuikuanActivity_ViewBinding implements Unbinder {
  private ShenqingtuikuanActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners, since the
   * activity's own fields are set to null first.
   */
  private View photoImgView;

  private View tijiaoView;

  private View shouhouView;

  private View yuanyinView;

  public ShenqingtuikuanActivity_ViewBinding(ShenqingtuikuanActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window and the
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShenqingtuikuanActivity_ViewBinding(final ShenqingtuikuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_photo_img, "field 'shenqingtuikuanPhotoImg' and method 'onClick'");
    target.shenqingtuikuanPhotoImg = Utils.castView(view, R.id.shenqingtuikuan_photo_img, "field 'shenqingtuikuanPhotoImg'", ImageView.class);
    photoImgView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that come in quick succession,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType both finds and casts the view, and fails with an exception if the
    // view is missing or of another type.
    target.shenqingtuikuanPhotoRecy = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_photo_recy, "field 'shenqingtuikuanPhotoRecy'", RecyclerView.class);
    target.shenqingtuikuanZuiduoMoney = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_zuiduo_money, "field 'shenqingtuikuanZuiduoMoney'", TextView.class);
    target.shenqingtuikuanMoney = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_money, "field 'shenqingtuikuanMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_tijiao, "field 'shenqingtuikuanTijiao' and method 'onClick'");
    target.shenqingtuikuanTijiao = Utils.castView(view, R.id.shenqingtuikuan_tijiao, "field 'shenqingtuikuanTijiao'", RoundTextView.class);
    tijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shenqingtuikuanShouhouTv = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_shouhou_tv, "field 'shenqingtuikuanShouhouTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_shouhou, "field 'shenqingtuikuanShouhou' and method 'onClick'");
    target.shenqingtuikuanShouhou = Utils.castView(view, R.id.shenqingtuikuan_shouhou, "field 'shenqingtuikuanShouhou'", RelativeLayout.class);
    shouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shenqingtuikuanYuanyinTv = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_yuanyin_tv, "field 'shenqingtuikuanYuanyinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_yuanyin, "field 'shenqingtuikuanYuanyin' and method 'onClick'");
    target.shenqingtuikuanYuanyin = Utils.castView(view, R.id.shenqingtuikuan_yuanyin, "field 'shenqingtuikuanYuanyin'", RelativeLayout.class);
    yuanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shenqingtuikuanBuchong = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_buchong, "field 'shenqingtuikuanBuchong'", EditText.class);
  }

  @Override
  public void unbind() {
    ShenqingtuikuanActivity target = this.target;
    // The null check makes unbind a single-use call, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shenqingtuikuanPhotoImg = null;
    target.shenqingtuikuanPhotoRecy = null;
    target.shenqingtuikuanZuiduoMoney = null;
    target.shenqingtuikuanMoney = null;
    target.shenqingtuikuanTijiao = null;
    target.shenqingtuikuanShouhouTv = null;
    target.shenqingtuikuanShouhou = null;
    target.shenqingtuikuanYuanyinTv = null;
    target.shenqingtuikuanYuanyin = null;
    target.shenqingtuikuanBuchong = null;

    // Removing each listener drops the anonymous listener that holds a reference to the activity.
    photoImgView.setOnClickListener(null);
    photoImgView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
    shouhouView.setOnClickListener(null);
    shouhouView = null;
    yuanyinView.setOnClickListener(null);
    yuanyinView = null;
  }
}
