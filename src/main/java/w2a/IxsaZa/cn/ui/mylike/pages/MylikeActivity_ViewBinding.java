/*
 * Connects MylikeActivity's annotated fields and its click handler to the views under a root view,
 * and undoes this on unbind. The one-argument constructor uses the activity window's decor view as
 * the root. Each id is looked up and cast to its field's type, failing with the quoted field
 * description if it is missing or has another type. The four clickable views get a listener that
 * forwards to target.onClick and are kept in fields of their own so unbind can remove those
 * listeners.
 */
package w2a.IxsaZa.cn.ui.mylike.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class MylikeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private MylikeActivity target;

  /**
   * Clickable views are held here as well as in the activity, because unbind still needs them
   * after the activity's fields are cleared.
   */
  private View mylikeBackView;

  private View mylikeBianjiView;

  private View mylikeQuanxuanView;

  private View quxiaoshoucangMylikeView;

  public MylikeActivity_ViewBinding(MylikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MylikeActivity_ViewBinding(final MylikeActivity target, View source) {
    this.target = target;

    View view;
    target.mylikeTitle = Utils.findRequiredViewAsType(source, R.id.mylike_title, "field 'mylikeTitle'", RelativeLayout.class);
    target.mylikeRecy = Utils.findRequiredViewAsType(source, R.id.mylike_recy, "field 'mylikeRecy'", RecyclerView.class);
    // Views that are both a field and a click source use findRequiredView followed by castView,
    // since the raw View is needed again for the listener.
    view = Utils.findRequiredView(source, R.id.mylike_back, "field 'mylikeBack' and method 'onClick'");
    target.mylikeBack = Utils.castView(view, R.id.mylike_back, "field 'mylikeBack'", ImageView.class);
    mylikeBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and then calls doClick, which sends all
    // four buttons into the same onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mylike_bianji, "field 'mylikeBianji' and method 'onClick'");
    target.mylikeBianji = Utils.castView(view, R.id.mylike_bianji, "field 'mylikeBianji'", TextView.class);
    mylikeBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.quanxuanImg = Utils.findRequiredViewAsType(source, R.id.quanxuan_img, "field 'quanxuanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mylike_quanxuan, "field 'mylikeQuanxuan' and method 'onClick'");
    target.mylikeQuanxuan = Utils.castView(view, R.id.mylike_quanxuan, "field 'mylikeQuanxuan'", LinearLayout.class);
    mylikeQuanxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quxiaoshoucang_mylike, "field 'quxiaoshoucangMylike' and method 'onClick'");
    target.quxiaoshoucangMylike = Utils.castView(view, R.id.quxiaoshoucang_mylike, "field 'quxiaoshoucangMylike'", RoundTextView.class);
    quxiaoshoucangMylikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mylikeBottom = Utils.findRequiredViewAsType(source, R.id.mylike_bottom, "field 'mylikeBottom'", RelativeLayout.class);
    target.mylikeSmart = Utils.findRequiredViewAsType(source, R.id.mylike_smart, "field 'mylikeSmart'", SmartRefreshLayout.class);
    target.xihuankongImg = Utils.findRequiredViewAsType(source, R.id.xihuankong_img, "field 'xihuankongImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MylikeActivity target = this.target;
    // Guards against unbinding twice; target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views first, then detaches the listeners
    // from the stored clickable views.
    target.mylikeTitle = null;
    target.mylikeRecy = null;
    target.mylikeBack = null;
    target.mylikeBianji = null;
    target.quanxuanImg = null;
    target.mylikeQuanxuan = null;
    target.quxiaoshoucangMylike = null;
    target.mylikeBottom = null;
    target.mylikeSmart = null;
    target.xihuankongImg = null;

    mylikeBackView.setOnClickListener(null);
    mylikeBackView = null;
    mylikeBianjiView.setOnClickListener(null);
    mylikeBianjiView = null;
    mylikeQuanxuanView.setOnClickListener(null);
    mylikeQuanxuanView = null;
    quxiaoshoucangMylikeView.setOnClickListener(null);
    quxiaoshoucangMylikeView = null;
  }
}
