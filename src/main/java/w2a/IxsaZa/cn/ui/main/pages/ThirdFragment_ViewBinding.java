/*
 * Wires the views of an inflated layout into the fields of a ThirdFragment and sends clicks on
 * four of them to the fragment's onClick, then undoes both in unbind. The constructor looks up
 * each view by resource id under source, and a missing id or a wrong type throws with the quoted
 * field name in the message. The four clickable views are also kept in private fields here,
 * because unbind clears the fragment's fields before it removes the listeners. The object supports
 * one unbind only.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class ThirdFragment_ViewBinding implements Unbinder {
  private ThirdFragment target;

  /**
   * Same view as target.thirdXiaoliangsortLin; unbind nulls the fragment's field first, so this
   * copy is what lets it detach the click listener afterwards.
   */
  private View viewThirdXiaoliangsortLin;

  private View viewThirdJiagesortLin;

  private View viewChongxinjiazai;

  private View viewThirdSearch;

  /**
   * Lookups run in source order, so if one id is missing the exception leaves the fields assigned
   * before it set and the later ones null.
   */
  public ThirdFragment_ViewBinding(final ThirdFragment target, View source) {
    this.target = target;

    target.thirdXiaoliangsortImg = Utils.findRequiredViewAsType(source, R.id.third_xiaoliangsort_img, "field 'thirdXiaoliangsortImg'", ImageView.class);
    View view;
    // Finding the raw View and casting it in two steps lets the same object be stored below and
    // given a listener; the message names both the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.third_xiaoliangsort_lin, "field 'thirdXiaoliangsortLin' and method 'onClick'");
    target.thirdXiaoliangsortLin = Utils.castView(view, R.id.third_xiaoliangsort_lin, "field 'thirdXiaoliangsortLin'", LinearLayout.class);
    viewThirdXiaoliangsortLin = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then passes the view on, so the fragment's shared onClick must tell the four views apart
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.thirdJiagesortImg = Utils.findRequiredViewAsType(source, R.id.third_jiagesort_img, "field 'thirdJiagesortImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.third_jiagesort_lin, "field 'thirdJiagesortLin' and method 'onClick'");
    target.thirdJiagesortLin = Utils.castView(view, R.id.third_jiagesort_lin, "field 'thirdJiagesortLin'", LinearLayout.class);
    viewThirdJiagesortLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.thirdkindzuoRecy = Utils.findRequiredViewAsType(source, R.id.thirdkindzuo_recy, "field 'thirdkindzuoRecy'", RecyclerView.class);
    target.changyongkongImg = Utils.findRequiredViewAsType(source, R.id.changyongkong_img, "field 'changyongkongImg'", RelativeLayout.class);
    target.tuijiankongImg = Utils.findRequiredViewAsType(source, R.id.tuijiankong_img, "field 'tuijiankongImg'", RelativeLayout.class);
    target.netyes = Utils.findRequiredViewAsType(source, R.id.netyes, "field 'netyes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chongxinjiazai, "field 'chongxinjiazai' and method 'onClick'");
    target.chongxinjiazai = Utils.castView(view, R.id.chongxinjiazai, "field 'chongxinjiazai'", RoundTextView.class);
    viewChongxinjiazai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.netno = Utils.findRequiredViewAsType(source, R.id.netno, "field 'netno'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.third_search, "field 'thirdSearch' and method 'onClick'");
    target.thirdSearch = Utils.castView(view, R.id.third_search, "field 'thirdSearch'", RelativeLayout.class);
    viewThirdSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.thirdtuijianRecy = Utils.findRequiredViewAsType(source, R.id.thirdtuijian_recy, "field 'thirdtuijianRecy'", RecyclerView.class);
    target.thirdtuijianRela = Utils.findRequiredViewAsType(source, R.id.thirdtuijian_rela, "field 'thirdtuijianRela'", RelativeLayout.class);
    target.thirdchangyongRecy = Utils.findRequiredViewAsType(source, R.id.thirdchangyong_recy, "field 'thirdchangyongRecy'", RecyclerView.class);
    target.thirdchangyongRela = Utils.findRequiredViewAsType(source, R.id.thirdchangyong_rela, "field 'thirdchangyongRela'", RelativeLayout.class);
    target.tuijianSmart = Utils.findRequiredViewAsType(source, R.id.tuijian_smart, "field 'tuijianSmart'", SmartRefreshLayout.class);
    target.changyongSmart = Utils.findRequiredViewAsType(source, R.id.changyong_smart, "field 'changyongSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the guard and the clearing below work on one snapshot
    // after this.target is nulled.
    ThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the rest makes any second call hit the guard above.
    this.target = null;

    target.thirdXiaoliangsortImg = null;
    target.thirdXiaoliangsortLin = null;
    target.thirdJiagesortImg = null;
    target.thirdJiagesortLin = null;
    target.thirdkindzuoRecy = null;
    target.changyongkongImg = null;
    target.tuijiankongImg = null;
    target.netyes = null;
    target.chongxinjiazai = null;
    target.netno = null;
    target.thirdSearch = null;
    target.thirdtuijianRecy = null;
    target.thirdtuijianRela = null;
    target.thirdchangyongRecy = null;
    target.thirdchangyongRela = null;
    target.tuijianSmart = null;
    target.changyongSmart = null;

    // The anonymous listeners capture target, so removing them from the views stops the views from
    // keeping the fragment reachable after unbind.
    viewThirdXiaoliangsortLin.setOnClickListener(null);
    viewThirdXiaoliangsortLin = null;
    viewThirdJiagesortLin.setOnClickListener(null);
    viewThirdJiagesortLin = null;
    viewChongxinjiazai.setOnClickListener(null);
    viewChongxinjiazai = null;
    viewThirdSearch.setOnClickListener(null);
    viewThirdSearch = null;
  }
}
