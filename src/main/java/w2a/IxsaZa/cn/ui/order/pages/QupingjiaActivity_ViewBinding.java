/*
 * Binds the views of QupingjiaActivity's layout into that activity's fields and routes clicks from
 * 22 of them into its single onClick method. The constructor looks up each view by resource id
 * under a root view and checks it against the field's declared type before assigning it into the
 * activity. For each clickable view it also attaches a debouncing listener and keeps the view in a
 * private field of its own. unbind must be called once, after construction: it nulls the 27
 * activity fields, detaches the 22 listeners through the kept views, and drops the target so a
 * second call fails.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class QupingjiaActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields. It is set to null on the first unbind, which
   * is how a repeated unbind is detected.
   */
  private QupingjiaActivity target;

  /**
   * This and the other View fields keep each clickable view apart from the activity's typed field.
   * unbind nulls the activity's fields first and still needs these references afterwards to remove
   * the listeners.
   */
  private View qupingjiaPhotoImgView;

  private View qupingjiaXing1ImgView;

  private View qupingjiaXing2ImgView;

  private View qupingjiaXing3ImgView;

  private View qupingjiaXing4ImgView;

  private View qupingjiaXing5ImgView;

  private View qupingjiaKuaidi1StarView;

  private View qupingjiaKuaidi2StarView;

  private View qupingjiaKuaidi3StarView;

  private View qupingjiaKuaidi4StarView;

  private View qupingjiaKuaidi5StarView;

  private View qupingjiaSonghuo1StarView;

  private View qupingjiaSonghuo2StarView;

  private View qupingjiaSonghuo3StarView;

  private View qupingjiaSonghuo4StarView;

  private View qupingjiaSonghuo5StarView;

  private View qupingjiaFuwu1StarView;

  private View qupingjiaFuwu2StarView;

  private View qupingjiaFuwu3StarView;

  private View qupingjiaFuwu4StarView;

  private View qupingjiaFuwu5StarView;

  private View qupingjiaNimingLinView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window hierarchy. The window's content has to be in place when this runs, or the
   * required lookups throw.
   */
  public QupingjiaActivity_ViewBinding(QupingjiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is declared final so the anonymous listeners
   * below can capture it, and they call the activity directly rather than through this.target.
   */
  public QupingjiaActivity_ViewBinding(final QupingjiaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // absent under source, and fails naming that description if the view is not an EditText. A
    // successful construction therefore leaves every bound field non-null.
    target.qupingjiaPjet = Utils.findRequiredViewAsType(source, R.id.qupingjia_pjet, "field 'qupingjiaPjet'", EditText.class);
    target.qupingjiaPhotoRecy = Utils.findRequiredViewAsType(source, R.id.qupingjia_photo_recy, "field 'qupingjiaPhotoRecy'", RecyclerView.class);
    // Clickable views take two steps instead of one. findRequiredView returns the plain View so it
    // can be kept for the listener, and castView then checks it and narrows it to ImageView for
    // the activity's field. The description names both the field and onClick, so a missing-id
    // error shows what depended on it.
    View viewRequiredView = Utils.findRequiredView(source, R.id.qupingjia_photo_img, "field 'qupingjiaPhotoImg' and method 'onClick'");
    target.qupingjiaPhotoImg = Utils.castView(viewRequiredView, R.id.qupingjia_photo_img, "field 'qupingjiaPhotoImg'", ImageView.class);
    // Kept here because unbind clears the listener through this reference after the activity's
    // field has been nulled.
    qupingjiaPhotoImgView = viewRequiredView;
    // The debouncing listener drops a rapid repeat click instead of forwarding it. All 22
    // listeners call the same target.onClick, so onClick has to tell the views apart by the View
    // it receives, for example by its id.
    viewRequiredView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five xing images follow the same pattern with ids qupingjia_xing1_img through
    // qupingjia_xing5_img. Each gets its own listener instance, and each of those calls
    // target.onClick.
    View viewRequiredView2 = Utils.findRequiredView(source, R.id.qupingjia_xing1_img, "field 'qupingjiaXing1Img' and method 'onClick'");
    target.qupingjiaXing1Img = Utils.castView(viewRequiredView2, R.id.qupingjia_xing1_img, "field 'qupingjiaXing1Img'", ImageView.class);
    qupingjiaXing1ImgView = viewRequiredView2;
    viewRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView3 = Utils.findRequiredView(source, R.id.qupingjia_xing2_img, "field 'qupingjiaXing2Img' and method 'onClick'");
    target.qupingjiaXing2Img = Utils.castView(viewRequiredView3, R.id.qupingjia_xing2_img, "field 'qupingjiaXing2Img'", ImageView.class);
    qupingjiaXing2ImgView = viewRequiredView3;
    viewRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView4 = Utils.findRequiredView(source, R.id.qupingjia_xing3_img, "field 'qupingjiaXing3Img' and method 'onClick'");
    target.qupingjiaXing3Img = Utils.castView(viewRequiredView4, R.id.qupingjia_xing3_img, "field 'qupingjiaXing3Img'", ImageView.class);
    qupingjiaXing3ImgView = viewRequiredView4;
    viewRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView5 = Utils.findRequiredView(source, R.id.qupingjia_xing4_img, "field 'qupingjiaXing4Img' and method 'onClick'");
    target.qupingjiaXing4Img = Utils.castView(viewRequiredView5, R.id.qupingjia_xing4_img, "field 'qupingjiaXing4Img'", ImageView.class);
    qupingjiaXing4ImgView = viewRequiredView5;
    viewRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView6 = Utils.findRequiredView(source, R.id.qupingjia_xing5_img, "field 'qupingjiaXing5Img' and method 'onClick'");
    target.qupingjiaXing5Img = Utils.castView(viewRequiredView6, R.id.qupingjia_xing5_img, "field 'qupingjiaXing5Img'", ImageView.class);
    qupingjiaXing5ImgView = viewRequiredView6;
    viewRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // qupingjiaPjTv gets no listener. unbind nulls its field but has no kept view to detach for
    // it.
    target.qupingjiaPjTv = Utils.findRequiredViewAsType(source, R.id.qupingjia_pj_tv, "field 'qupingjiaPjTv'", TextView.class);
    // This starts three groups of five star images (kuaidi, songhuo, fuwu), fifteen listeners in
    // all. A tap on qupingjia_kuaidi3_star, say, reaches onClick with that star's view as p0.
    View viewRequiredView7 = Utils.findRequiredView(source, R.id.qupingjia_kuaidi1_star, "field 'qupingjiaKuaidi1Star' and method 'onClick'");
    target.qupingjiaKuaidi1Star = Utils.castView(viewRequiredView7, R.id.qupingjia_kuaidi1_star, "field 'qupingjiaKuaidi1Star'", ImageView.class);
    qupingjiaKuaidi1StarView = viewRequiredView7;
    viewRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView8 = Utils.findRequiredView(source, R.id.qupingjia_kuaidi2_star, "field 'qupingjiaKuaidi2Star' and method 'onClick'");
    target.qupingjiaKuaidi2Star = Utils.castView(viewRequiredView8, R.id.qupingjia_kuaidi2_star, "field 'qupingjiaKuaidi2Star'", ImageView.class);
    qupingjiaKuaidi2StarView = viewRequiredView8;
    viewRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView9 = Utils.findRequiredView(source, R.id.qupingjia_kuaidi3_star, "field 'qupingjiaKuaidi3Star' and method 'onClick'");
    target.qupingjiaKuaidi3Star = Utils.castView(viewRequiredView9, R.id.qupingjia_kuaidi3_star, "field 'qupingjiaKuaidi3Star'", ImageView.class);
    qupingjiaKuaidi3StarView = viewRequiredView9;
    viewRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView10 = Utils.findRequiredView(source, R.id.qupingjia_kuaidi4_star, "field 'qupingjiaKuaidi4Star' and method 'onClick'");
    target.qupingjiaKuaidi4Star = Utils.castView(viewRequiredView10, R.id.qupingjia_kuaidi4_star, "field 'qupingjiaKuaidi4Star'", ImageView.class);
    qupingjiaKuaidi4StarView = viewRequiredView10;
    viewRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView11 = Utils.findRequiredView(source, R.id.qupingjia_kuaidi5_star, "field 'qupingjiaKuaidi5Star' and method 'onClick'");
    target.qupingjiaKuaidi5Star = Utils.castView(viewRequiredView11, R.id.qupingjia_kuaidi5_star, "field 'qupingjiaKuaidi5Star'", ImageView.class);
    qupingjiaKuaidi5StarView = viewRequiredView11;
    viewRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The songhuo group repeats the kuaidi binding with its own five ids and five kept views.
    View viewRequiredView12 = Utils.findRequiredView(source, R.id.qupingjia_songhuo1_star, "field 'qupingjiaSonghuo1Star' and method 'onClick'");
    target.qupingjiaSonghuo1Star = Utils.castView(viewRequiredView12, R.id.qupingjia_songhuo1_star, "field 'qupingjiaSonghuo1Star'", ImageView.class);
    qupingjiaSonghuo1StarView = viewRequiredView12;
    viewRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView13 = Utils.findRequiredView(source, R.id.qupingjia_songhuo2_star, "field 'qupingjiaSonghuo2Star' and method 'onClick'");
    target.qupingjiaSonghuo2Star = Utils.castView(viewRequiredView13, R.id.qupingjia_songhuo2_star, "field 'qupingjiaSonghuo2Star'", ImageView.class);
    qupingjiaSonghuo2StarView = viewRequiredView13;
    viewRequiredView13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView14 = Utils.findRequiredView(source, R.id.qupingjia_songhuo3_star, "field 'qupingjiaSonghuo3Star' and method 'onClick'");
    target.qupingjiaSonghuo3Star = Utils.castView(viewRequiredView14, R.id.qupingjia_songhuo3_star, "field 'qupingjiaSonghuo3Star'", ImageView.class);
    qupingjiaSonghuo3StarView = viewRequiredView14;
    viewRequiredView14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView15 = Utils.findRequiredView(source, R.id.qupingjia_songhuo4_star, "field 'qupingjiaSonghuo4Star' and method 'onClick'");
    target.qupingjiaSonghuo4Star = Utils.castView(viewRequiredView15, R.id.qupingjia_songhuo4_star, "field 'qupingjiaSonghuo4Star'", ImageView.class);
    qupingjiaSonghuo4StarView = viewRequiredView15;
    viewRequiredView15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView16 = Utils.findRequiredView(source, R.id.qupingjia_songhuo5_star, "field 'qupingjiaSonghuo5Star' and method 'onClick'");
    target.qupingjiaSonghuo5Star = Utils.castView(viewRequiredView16, R.id.qupingjia_songhuo5_star, "field 'qupingjiaSonghuo5Star'", ImageView.class);
    qupingjiaSonghuo5StarView = viewRequiredView16;
    viewRequiredView16.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fuwu group is the last star row, bringing the clickable ImageViews to 21 (one photo
    // image, five xing, fifteen stars).
    View viewRequiredView17 = Utils.findRequiredView(source, R.id.qupingjia_fuwu1_star, "field 'qupingjiaFuwu1Star' and method 'onClick'");
    target.qupingjiaFuwu1Star = Utils.castView(viewRequiredView17, R.id.qupingjia_fuwu1_star, "field 'qupingjiaFuwu1Star'", ImageView.class);
    qupingjiaFuwu1StarView = viewRequiredView17;
    viewRequiredView17.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView18 = Utils.findRequiredView(source, R.id.qupingjia_fuwu2_star, "field 'qupingjiaFuwu2Star' and method 'onClick'");
    target.qupingjiaFuwu2Star = Utils.castView(viewRequiredView18, R.id.qupingjia_fuwu2_star, "field 'qupingjiaFuwu2Star'", ImageView.class);
    qupingjiaFuwu2StarView = viewRequiredView18;
    viewRequiredView18.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView19 = Utils.findRequiredView(source, R.id.qupingjia_fuwu3_star, "field 'qupingjiaFuwu3Star' and method 'onClick'");
    target.qupingjiaFuwu3Star = Utils.castView(viewRequiredView19, R.id.qupingjia_fuwu3_star, "field 'qupingjiaFuwu3Star'", ImageView.class);
    qupingjiaFuwu3StarView = viewRequiredView19;
    viewRequiredView19.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView20 = Utils.findRequiredView(source, R.id.qupingjia_fuwu4_star, "field 'qupingjiaFuwu4Star' and method 'onClick'");
    target.qupingjiaFuwu4Star = Utils.castView(viewRequiredView20, R.id.qupingjia_fuwu4_star, "field 'qupingjiaFuwu4Star'", ImageView.class);
    qupingjiaFuwu4StarView = viewRequiredView20;
    viewRequiredView20.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView21 = Utils.findRequiredView(source, R.id.qupingjia_fuwu5_star, "field 'qupingjiaFuwu5Star' and method 'onClick'");
    target.qupingjiaFuwu5Star = Utils.castView(viewRequiredView21, R.id.qupingjia_fuwu5_star, "field 'qupingjiaFuwu5Star'", ImageView.class);
    qupingjiaFuwu5StarView = viewRequiredView21;
    viewRequiredView21.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // qupingjiaZishu is a TextView binding with no click handling.
    target.qupingjiaZishu = Utils.findRequiredViewAsType(source, R.id.qupingjia_zishu, "field 'qupingjiaZishu'", TextView.class);
    // This image gets no listener. The separate qupingjia_niming_lin view bound next is the
    // clickable one, and it is cast to LinearLayout rather than ImageView.
    target.qupingjiaNimingImg = Utils.findRequiredViewAsType(source, R.id.qupingjia_niming_img, "field 'qupingjiaNimingImg'", ImageView.class);
    View viewRequiredView22 = Utils.findRequiredView(source, R.id.qupingjia_niming_lin, "field 'qupingjiaNimingLin' and method 'onClick'");
    target.qupingjiaNimingLin = Utils.castView(viewRequiredView22, R.id.qupingjia_niming_lin, "field 'qupingjiaNimingLin'", LinearLayout.class);
    qupingjiaNimingLinView = viewRequiredView22;
    viewRequiredView22.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run at most once per binding, and only after the constructor has completed. It drops the
   * references to the views from both the activity and this object.
   */
  @Override
  public void unbind() {
    QupingjiaActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call is rejected even if a later step throws.
    this.target = null;

    // All 27 fields the constructor assigned are nulled, including the non-clickable ones such as
    // qupingjiaPjet and qupingjiaZishu.
    target.qupingjiaPjet = null;
    target.qupingjiaPhotoRecy = null;
    target.qupingjiaPhotoImg = null;
    target.qupingjiaXing1Img = null;
    target.qupingjiaXing2Img = null;
    target.qupingjiaXing3Img = null;
    target.qupingjiaXing4Img = null;
    target.qupingjiaXing5Img = null;
    target.qupingjiaPjTv = null;
    target.qupingjiaKuaidi1Star = null;
    target.qupingjiaKuaidi2Star = null;
    target.qupingjiaKuaidi3Star = null;
    target.qupingjiaKuaidi4Star = null;
    target.qupingjiaKuaidi5Star = null;
    target.qupingjiaSonghuo1Star = null;
    target.qupingjiaSonghuo2Star = null;
    target.qupingjiaSonghuo3Star = null;
    target.qupingjiaSonghuo4Star = null;
    target.qupingjiaSonghuo5Star = null;
    target.qupingjiaFuwu1Star = null;
    target.qupingjiaFuwu2Star = null;
    target.qupingjiaFuwu3Star = null;
    target.qupingjiaFuwu4Star = null;
    target.qupingjiaFuwu5Star = null;
    target.qupingjiaZishu = null;
    target.qupingjiaNimingImg = null;
    target.qupingjiaNimingLin = null;

    // Each of the 22 kept views has its listener set to null before the reference is dropped. The
    // listeners capture the activity, so leaving them attached would keep it reachable from the
    // view.
    qupingjiaPhotoImgView.setOnClickListener(null);
    qupingjiaPhotoImgView = null;
    qupingjiaXing1ImgView.setOnClickListener(null);
    qupingjiaXing1ImgView = null;
    qupingjiaXing2ImgView.setOnClickListener(null);
    qupingjiaXing2ImgView = null;
    qupingjiaXing3ImgView.setOnClickListener(null);
    qupingjiaXing3ImgView = null;
    qupingjiaXing4ImgView.setOnClickListener(null);
    qupingjiaXing4ImgView = null;
    qupingjiaXing5ImgView.setOnClickListener(null);
    qupingjiaXing5ImgView = null;
    qupingjiaKuaidi1StarView.setOnClickListener(null);
    qupingjiaKuaidi1StarView = null;
    qupingjiaKuaidi2StarView.setOnClickListener(null);
    qupingjiaKuaidi2StarView = null;
    qupingjiaKuaidi3StarView.setOnClickListener(null);
    qupingjiaKuaidi3StarView = null;
    qupingjiaKuaidi4StarView.setOnClickListener(null);
    qupingjiaKuaidi4StarView = null;
    qupingjiaKuaidi5StarView.setOnClickListener(null);
    qupingjiaKuaidi5StarView = null;
    qupingjiaSonghuo1StarView.setOnClickListener(null);
    qupingjiaSonghuo1StarView = null;
    qupingjiaSonghuo2StarView.setOnClickListener(null);
    qupingjiaSonghuo2StarView = null;
    qupingjiaSonghuo3StarView.setOnClickListener(null);
    qupingjiaSonghuo3StarView = null;
    qupingjiaSonghuo4StarView.setOnClickListener(null);
    qupingjiaSonghuo4StarView = null;
    qupingjiaSonghuo5StarView.setOnClickListener(null);
    qupingjiaSonghuo5StarView = null;
    qupingjiaFuwu1StarView.setOnClickListener(null);
    qupingjiaFuwu1StarView = null;
    qupingjiaFuwu2StarView.setOnClickListener(null);
    qupingjiaFuwu2StarView = null;
    qupingjiaFuwu3StarView.setOnClickListener(null);
    qupingjiaFuwu3StarView = null;
    qupingjiaFuwu4StarView.setOnClickListener(null);
    qupingjiaFuwu4StarView = null;
    qupingjiaFuwu5StarView.setOnClickListener(null);
    qupingjiaFuwu5StarView = null;
    qupingjiaNimingLinView.setOnClickListener(null);
    qupingjiaNimingLinView = null;
  }
}
