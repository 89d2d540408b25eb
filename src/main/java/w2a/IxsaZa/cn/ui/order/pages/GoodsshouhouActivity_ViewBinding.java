/*
 * Binds GoodsshouhouActivity's views: it finds ten fields by id, and for four of them it also
 * installs a debouncing click listener that forwards to target.onClick. The one-argument
 * constructor binds against the activity window's decor view, and the two-argument one against any
 * given root. The four clickable views are kept in private fields so that unbind can both null the
 * activity's fields and detach the listeners. unbind works once and throws if it is repeated.
 */
package w2a.IxsaZa.cn.ui.order.pages;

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

public class GoodsshouhouActivity_ViewBinding implements Unbinder {
  private GoodsshouhouActivity target;

  /**
   * Kept only so that unbind can remove this view's listener; the other three view fields serve
   * the same purpose.
   */
  private View viewShouhou;

  private View viewYuanyin;

  private View viewPhotoImg;

  private View viewTijiao;

  public GoodsshouhouActivity_ViewBinding(GoodsshouhouActivity target) {
    // Lookups run against the decor view, so the activity's content must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsshouhouActivity_ViewBinding(final GoodsshouhouActivity target, View source) {
    this.target = target;

    View view;
    target.shenqingtuikuanShouhouTv = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_shouhou_tv, "field 'shenqingtuikuanShouhouTv'", TextView.class);
    // findRequiredView throws if the id is missing; castView then checks the type, and the
    // listener is set on that same view object.
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_shouhou, "field 'shenqingtuikuanShouhou' and method 'onClick'");
    target.shenqingtuikuanShouhou = Utils.castView(view, R.id.shenqingtuikuan_shouhou, "field 'shenqingtuikuanShouhou'", RelativeLayout.class);
    viewShouhou = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive too soon after one it has
    // handled. All four listeners share target.onClick and pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shenqingtuikuanYuanyinTv = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_yuanyin_tv, "field 'shenqingtuikuanYuanyinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_yuanyin, "field 'shenqingtuikuanYuanyin' and method 'onClick'");
    target.shenqingtuikuanYuanyin = Utils.castView(view, R.id.shenqingtuikuan_yuanyin, "field 'shenqingtuikuanYuanyin'", RelativeLayout.class);
    viewYuanyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shenqingtuikuanZuiduoMoney = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_zuiduo_money, "field 'shenqingtuikuanZuiduoMoney'", TextView.class);
    target.shenqingtuikuanBuchong = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_buchong, "field 'shenqingtuikuanBuchong'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_photo_img, "field 'shenqingtuikuanPhotoImg' and method 'onClick'");
    target.shenqingtuikuanPhotoImg = Utils.castView(view, R.id.shenqingtuikuan_photo_img, "field 'shenqingtuikuanPhotoImg'", ImageView.class);
    viewPhotoImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shenqingtuikuanPhotoRecy = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_photo_recy, "field 'shenqingtuikuanPhotoRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shenqingtuikuan_tijiao, "field 'shenqingtuikuanTijiao' and method 'onClick'");
    target.shenqingtuikuanTijiao = Utils.castView(view, R.id.shenqingtuikuan_tijiao, "field 'shenqingtuikuanTijiao'", RoundTextView.class);
    viewTijiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shenqingtuikuanMoney = Utils.findRequiredViewAsType(source, R.id.shenqingtuikuan_money, "field 'shenqingtuikuanMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    GoodsshouhouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so a second unbind call hits the null check and throws.
    this.target = null;

    target.shenqingtuikuanShouhouTv = null;
    target.shenqingtuikuanShouhou = null;
    target.shenqingtuikuanYuanyinTv = null;
    target.shenqingtuikuanYuanyin = null;
    target.shenqingtuikuanZuiduoMoney = null;
    target.shenqingtuikuanBuchong = null;
    target.shenqingtuikuanPhotoImg = null;
    target.shenqingtuikuanPhotoRecy = null;
    target.shenqingtuikuanTijiao = null;
    target.shenqingtuikuanMoney = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    viewShouhou.setOnClickListener(null);
    viewShouhou = null;
    viewYuanyin.setOnClickListener(null);
    viewYuanyin = null;
    viewPhotoImg.setOnClickListener(null);
    viewPhotoImg = null;
    viewTijiao.setOnClickListener(null);
    viewTijiao = null;
  }
}
