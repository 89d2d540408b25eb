/*
 * Binds views from TuangoudetailActivity's layout into the activity's fields and routes clicks on
 * five of them to the activity's onClick, then undoes all of it in unbind. The constructor looks
 * up each view by resource id under source and casts it to the field's type. For the five
 * clickable views it also keeps the view in a private field, so unbind can detach the listener
 * later. unbind nulls every target field and listener and empties the binding. A second call
 * throws, so each binding instance can be released only once.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.MyWebView;

public class TuangoudetailActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity, set in the constructor and nulled in unbind; a null value is
   * how unbind detects that the bindings were already cleared.
   */
  private TuangoudetailActivity target;

  /**
   * This and the four similar View fields below hold the clickable views (back, shangpin,
   * xiangqing, tuijian, pin) only so unbind can remove their listeners; nothing else reads them.
   */
  private View view7f08032e;

  private View view7f080819;

  private View view7f080a62;

  private View view7f080954;

  private View view7f080362;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set; otherwise the required lookups below fail with an exception naming the field.
   */
  public TuangoudetailActivity_ViewBinding(TuangoudetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, and the quoted
   * description string is what appears in that error message.
   */
  public TuangoudetailActivity_ViewBinding(final TuangoudetailActivity target, View source) {
    this.target = target;

    View view;
    target.goodsDetailBanner = Utils.findRequiredViewAsType(source, R.id.goods_detail_banner, "field 'goodsDetailBanner'", Banner.class);
    target.goodsdetailScroll = Utils.findRequiredViewAsType(source, R.id.goodsdetail_scroll, "field 'goodsdetailScroll'", ScrollView.class);
    target.groupdetailMoney = Utils.findRequiredViewAsType(source, R.id.groupdetail_money, "field 'groupdetailMoney'", TextView.class);
    target.groupdetailOldmoney = Utils.findRequiredViewAsType(source, R.id.groupdetail_oldmoney, "field 'groupdetailOldmoney'", TextView.class);
    target.groupdetailPeople = Utils.findRequiredViewAsType(source, R.id.groupdetail_people, "field 'groupdetailPeople'", RoundTextView.class);
    target.titleLin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'titleLin'", LinearLayout.class);
    target.goodsdetailTitle = Utils.findRequiredViewAsType(source, R.id.goodsdetail_title, "field 'goodsdetailTitle'", RelativeLayout.class);
    target.groupdetailPeopleRecy = Utils.findRequiredViewAsType(source, R.id.groupdetail_people_recy, "field 'groupdetailPeopleRecy'", RecyclerView.class);
    // Found and cast in two steps because the same view is needed both for the field and for
    // attaching the click listener; the description mentions both uses.
    view = Utils.findRequiredView(source, R.id.goodsdetail_back, "field 'goodsdetailBack' and method 'onClick'");
    target.goodsdetailBack = Utils.castView(view, R.id.goodsdetail_back, "field 'goodsdetailBack'", ImageView.class);
    view7f08032e = view;
    // DebouncingOnClickListener ignores clicks that arrive immediately after one it has just
    // handled. All five clickable views call the same target.onClick, which has to tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsdetailGuigerecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_guigerecy, "field 'goodsdetailGuigerecy'", RecyclerView.class);
    target.goodsdetailTitleTv = Utils.findRequiredViewAsType(source, R.id.goodsdetail_title_tv, "field 'goodsdetailTitleTv'", TextView.class);
    target.goodsdetailMiaoshu = Utils.findRequiredViewAsType(source, R.id.goodsdetail_miaoshu, "field 'goodsdetailMiaoshu'", TextView.class);
    target.goodsdetailXiaoliang = Utils.findRequiredViewAsType(source, R.id.goodsdetail_xiaoliang, "field 'goodsdetailXiaoliang'", TextView.class);
    target.goodsdetailLvRecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_lv_recy, "field 'goodsdetailLvRecy'", RecyclerView.class);
    target.goodsdetailWeb = Utils.findRequiredViewAsType(source, R.id.goodsdetail_web, "field 'goodsdetailWeb'", MyWebView.class);
    target.goodsdetailTuijianLin = Utils.findRequiredViewAsType(source, R.id.goodsdetail_tuijian_lin, "field 'goodsdetailTuijianLin'", LinearLayout.class);
    target.recylergoodsdetail = Utils.findRequiredViewAsType(source, R.id.recylergoodsdetail, "field 'recylergoodsdetail'", RecyclerView.class);
    target.goodsdetailcailikeSmart = Utils.findRequiredViewAsType(source, R.id.goodsdetailcailike_smart, "field 'goodsdetailcailikeSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.shangpin_tv, "field 'shangpinTv' and method 'onClick'");
    target.shangpinTv = Utils.castView(view, R.id.shangpin_tv, "field 'shangpinTv'", TextView.class);
    view7f080819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangqing_tv, "field 'xiangqingTv' and method 'onClick'");
    target.xiangqingTv = Utils.castView(view, R.id.xiangqing_tv, "field 'xiangqingTv'", TextView.class);
    view7f080a62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijian_tv, "field 'tuijianTv' and method 'onClick'");
    target.tuijianTv = Utils.castView(view, R.id.tuijian_tv, "field 'tuijianTv'", TextView.class);
    view7f080954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The join button is bound as a RoundTextView, so the view in the layout under this id must be
    // that class or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.groupdetail_pin, "field 'groupdetailPin' and method 'onClick'");
    target.groupdetailPin = Utils.castView(view, R.id.groupdetail_pin, "field 'groupdetailPin'", RoundTextView.class);
    view7f080362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupdetailPeoplejoin = Utils.findRequiredViewAsType(source, R.id.groupdetail_peoplejoin, "field 'groupdetailPeoplejoin'", TextView.class);
    target.goodsdetailGonggongRecy = Utils.findRequiredViewAsType(source, R.id.goodsdetail_gonggong_recy, "field 'goodsdetailGonggongRecy'", RecyclerView.class);
    target.tuangoudetail = Utils.findRequiredViewAsType(source, R.id.tuangoudetail, "field 'tuangoudetail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the activity's fields can still be nulled
    // through it; the null check turns a repeated unbind into an IllegalStateException instead of
    // a silent no-op.
    TuangoudetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsDetailBanner = null;
    target.goodsdetailScroll = null;
    target.groupdetailMoney = null;
    target.groupdetailOldmoney = null;
    target.groupdetailPeople = null;
    target.titleLin = null;
    target.goodsdetailTitle = null;
    target.groupdetailPeopleRecy = null;
    target.goodsdetailBack = null;
    target.goodsdetailGuigerecy = null;
    target.goodsdetailTitleTv = null;
    target.goodsdetailMiaoshu = null;
    target.goodsdetailXiaoliang = null;
    target.goodsdetailLvRecy = null;
    target.goodsdetailWeb = null;
    target.goodsdetailTuijianLin = null;
    target.recylergoodsdetail = null;
    target.goodsdetailcailikeSmart = null;
    target.shangpinTv = null;
    target.xiangqingTv = null;
    target.tuijianTv = null;
    target.groupdetailPin = null;
    target.groupdetailPeoplejoin = null;
    target.goodsdetailGonggongRecy = null;
    target.tuangoudetail = null;

    // The anonymous listeners capture target, so clearing them removes the views' references back
    // to the activity; the view fields are nulled afterwards for the same reason.
    view7f08032e.setOnClickListener(null);
    view7f08032e = null;
    view7f080819.setOnClickListener(null);
    view7f080819 = null;
    view7f080a62.setOnClickListener(null);
    view7f080a62 = null;
    view7f080954.setOnClickListener(null);
    view7f080954 = null;
    view7f080362.setOnClickListener(null);
    view7f080362 = null;
  }
}
