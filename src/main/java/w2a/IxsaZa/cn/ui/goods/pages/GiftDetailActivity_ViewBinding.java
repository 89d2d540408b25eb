/*
 * Fills and clears the seven @BindView view fields of GiftDetailActivity. The one-argument
 * constructor uses the activity's window decor view as the lookup root. Each field is found by id
 * and checked against its type. unbind sets every field to null and can run once per binding.
 */
package w2a.IxsaZa.cn.ui.goods.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.MyWebView;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  private GiftDetailActivity target;

  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public GiftDetailActivity_ViewBinding(GiftDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different class.
    target.giftdetailBanner = Utils.findRequiredViewAsType(source, R.id.giftdetail_banner, "field 'giftdetailBanner'", RecyclerView.class);
    target.giftdetailPrice = Utils.findRequiredViewAsType(source, R.id.giftdetail_price, "field 'giftdetailPrice'", TextView.class);
    target.giftdetailTitleTv = Utils.findRequiredViewAsType(source, R.id.giftdetail_title_tv, "field 'giftdetailTitleTv'", TextView.class);
    target.giftdetailWeb = Utils.findRequiredViewAsType(source, R.id.giftdetail_web, "field 'giftdetailWeb'", MyWebView.class);
    target.giftdetailGonggongRecy = Utils.findRequiredViewAsType(source, R.id.giftdetail_gonggong_recy, "field 'giftdetailGonggongRecy'", RecyclerView.class);
    target.giftdetailLin = Utils.findRequiredViewAsType(source, R.id.giftdetail_lin, "field 'giftdetailLin'", LinearLayout.class);
    target.giftdetailBack = Utils.findRequiredViewAsType(source, R.id.giftdetail_back, "field 'giftdetailBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    GiftDetailActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.giftdetailBanner = null;
    target.giftdetailPrice = null;
    target.giftdetailTitleTv = null;
    target.giftdetailWeb = null;
    target.giftdetailGonggongRecy = null;
    target.giftdetailLin = null;
    target.giftdetailBack = null;
  }
}
