/*
 * Connects a ShoppingCartFragment to its inflated layout. The constructor looks up each required
 * view in source, casts it to the type of the fragment's field and assigns it, then wires nine
 * clickable views to the fragment's single onClick through debouncing listeners. Each clickable
 * view is also kept in a private field so unbind can detach its listener later. unbind undoes this
 * work once: it clears the fragment's view fields, removes the nine listeners and drops the kept
 * views, after which the binding cannot be unbound again.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.view.ShopCartPlanView;
import w2a.IxsaZa.cn.ui.main.view.CustomViews;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there makes a second call fail.
   */
  private ShoppingCartFragment target;

  /**
   * Private copies of the clickable views. They are needed because unbind nulls the fragment's
   * fields before detaching listeners, and three of these views have no fragment field at all.
   */
  private View addressLayoutView;
  private View manageTvView;
  private View fourthCoudanView;
  private View zengpinCusView;
  private View isSelectAllImgView;
  private View deleteCartTvView;
  private View isSelectAllTvView;
  private View fullReductionInfoTvView;
  private View balanceTvView;

  /**
   * findRequiredView throws IllegalStateException when an id is missing from source, and castView
   * throws when the view has another type; the description string names the field or method in
   * that message. source must therefore contain every id bound below.
   */
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.address_layout, "field 'address_layout' and method 'onClick'");
    target.address_layout = Utils.castView(view, R.id.address_layout, "field 'address_layout'", LinearLayout.class);
    addressLayoutView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs. Every handler here
    // forwards the clicked view to the same target.onClick, so onClick has to tell the sources
    // apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address_info_tv = Utils.findRequiredViewAsType(source, R.id.address_info_tv, "field 'address_info_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manage_tv, "field 'manage_tv' and method 'onClick'");
    target.manage_tv = Utils.castView(view, R.id.manage_tv, "field 'manage_tv'", TextView.class);
    manageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The fragment field is a plain View, so only the lookup is done, with no type cast.
    target.full_gift_layout = Utils.findRequiredView(source, R.id.full_gift_layout, "field 'full_gift_layout'");
    target.fullGiftRecyclerView = Utils.findRequiredViewAsType(source, R.id.fullGiftRecyclerView, "field 'fullGiftRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.other_group_layout = Utils.findRequiredView(source, R.id.other_group_layout, "field 'other_group_layout'");
    view = Utils.findRequiredView(source, R.id.fourth_coudan, "field 'fourth_coudan' and method 'onClick'");
    // Assigned without castView because the fragment field is a plain View; the same view is also
    // kept for its listener.
    target.fourth_coudan = view;
    fourthCoudanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourth_mianyunfei_tv = Utils.findRequiredViewAsType(source, R.id.fourth_mianyunfei_tv, "field 'fourth_mianyunfei_tv'", TextView.class);
    target.fourthcoudan_yunfei_tv = Utils.findRequiredViewAsType(source, R.id.fourthcoudan_yunfei_tv, "field 'fourthcoudan_yunfei_tv'", TextView.class);
    target.shopCartPlanView2 = Utils.findRequiredViewAsType(source, R.id.shopCartPlanView2, "field 'shopCartPlanView2'", ShopCartPlanView.class);
    target.shopCartPlanView = Utils.findRequiredViewAsType(source, R.id.shopCartPlanView, "field 'shopCartPlanView'", ShopCartPlanView.class);
    view = Utils.findRequiredView(source, R.id.zengpin_cus, "field 'zengpinCus' and method 'onClick'");
    // Cast to the app's CustomViews type, so a layout that uses another class for this id fails
    // here, when the binding is made.
    target.zengpinCus = Utils.castView(view, R.id.zengpin_cus, "field 'zengpinCus'", CustomViews.class);
    zengpinCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zengpinnumTv = Utils.findRequiredViewAsType(source, R.id.zengpinnum_tv, "field 'zengpinnumTv'", TextView.class);
    target.bottom_layout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottom_layout'");
    view = Utils.findRequiredView(source, R.id.is_select_all_img, "field 'is_select_all_img' and method 'onClick'");
    target.is_select_all_img = Utils.castView(view, R.id.is_select_all_img, "field 'is_select_all_img'", ImageView.class);
    isSelectAllImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.total_layout = Utils.findRequiredView(source, R.id.total_layout, "field 'total_layout'");
    target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_cart_tv, "field 'delete_cart_tv' and method 'onClick'");
    target.delete_cart_tv = view;
    deleteCartTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_dispatch_price_tv = Utils.findRequiredViewAsType(source, R.id.no_dispatch_price_tv, "field 'no_dispatch_price_tv'", TextView.class);
    target.dispatch_price_tv = Utils.findRequiredViewAsType(source, R.id.dispatch_price_tv, "field 'dispatch_price_tv'", TextView.class);
    // Click-only binding: the view is looked up and given a handler but not stored in the
    // fragment, so only this class holds a reference to it.
    view = Utils.findRequiredView(source, R.id.is_select_all_tv, "method 'onClick'");
    isSelectAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_reduction_info_tv, "method 'onClick'");
    fullReductionInfoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_tv, "method 'onClick'");
    balanceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // Stops a second unbind, and any unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the views be collected after the layout is gone, even while
    // the fragment object itself still exists.
    target.address_layout = null;
    target.address_info_tv = null;
    target.manage_tv = null;
    target.smartRefreshLayout = null;
    target.full_gift_layout = null;
    target.fullGiftRecyclerView = null;
    target.recyclerView = null;
    target.other_group_layout = null;
    target.fourth_coudan = null;
    target.fourth_mianyunfei_tv = null;
    target.fourthcoudan_yunfei_tv = null;
    target.shopCartPlanView2 = null;
    target.shopCartPlanView = null;
    target.zengpinCus = null;
    target.zengpinnumTv = null;
    target.bottom_layout = null;
    target.is_select_all_img = null;
    target.total_layout = null;
    target.total_price_tv = null;
    target.delete_cart_tv = null;
    target.no_dispatch_price_tv = null;
    target.dispatch_price_tv = null;

    // Listeners are removed through the private copies because the fragment fields were cleared
    // above; this also reaches the three click-only views.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    manageTvView.setOnClickListener(null);
    manageTvView = null;
    fourthCoudanView.setOnClickListener(null);
    fourthCoudanView = null;
    zengpinCusView.setOnClickListener(null);
    zengpinCusView = null;
    isSelectAllImgView.setOnClickListener(null);
    isSelectAllImgView = null;
    deleteCartTvView.setOnClickListener(null);
    deleteCartTvView = null;
    isSelectAllTvView.setOnClickListener(null);
    isSelectAllTvView = null;
    fullReductionInfoTvView.setOnClickListener(null);
    fullReductionInfoTvView = null;
    balanceTvView.setOnClickListener(null);
    balanceTvView = null;
  }
}
