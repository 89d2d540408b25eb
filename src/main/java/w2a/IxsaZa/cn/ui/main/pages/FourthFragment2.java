/*
 * Shows the shopping cart tab: the cart rows, totals, delivery-fee hints, gift goods, promotion
 * bars and a paged "guess you like" grid. Most loads go through getCartListData. It runs
 * ShoppingCartModel.getEachenoughData first, then fetches the cart list for the current
 * addr_id/addr_type and rebuilds carBeans and every bottom-bar view from the returned
 * MyCarBean.DataBean. User actions such as quantity changes, selecting, deleting, adding from the
 * grid, choosing an address or pulling to refresh each call the server and then reload through
 * that same method. EventBus events received between onStart and onStop also trigger reloads. The
 * state shared across these paths is carBeans, dataBean, addr_id/addr_type, page, the bottom-bar
 * mode in type, and the select-all flag isquan.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.callback.I_GetValue;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.NetworkDetector;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.address.bean.PeisongaddressBean;
import w2a.IxsaZa.cn.ui.address.bean.ZitiAddressBean;
import w2a.IxsaZa.cn.ui.address.pages.NewshAddressActivity;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.bean.NokucunmsgBean;
import w2a.IxsaZa.cn.ui.goods.pages.GiftDetailActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.goods.view.ShopCartPlanView;
import w2a.IxsaZa.cn.ui.main.adapter.CarAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.CarmaisongAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.CarzhekouAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FourthManzengAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FourthxiaAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.ManzengpopAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.TopaddressAdapter;
import w2a.IxsaZa.cn.ui.main.bean.AddrBean;
import w2a.IxsaZa.cn.ui.main.bean.CarBean;
import w2a.IxsaZa.cn.ui.main.bean.FourthmanzengBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;
import w2a.IxsaZa.cn.ui.main.bean.MyCarBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.CustomViews;
import w2a.IxsaZa.cn.ui.main.view.MySwipeMenuListView;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.order.pages.CarOrderActivity2;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.CartInfoBean;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionInfoItemBean;
import w2a.IxsaZa.cn.ui.shoppingcart.dialogs.PreferentialDialog;
import w2a.IxsaZa.cn.ui.shoppingcart.model.ShoppingCartModel;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

/**
 * Fragment whose views are bound by ButterKnife from R.layout._fragment_fourth. Its non-view
 * fields are mutable state shared by click handlers, adapter listeners, popups and network
 * callbacks, so a change to one field's meaning has to be checked against every callback that
 * reads it.
 */
public class FourthFragment2 extends ToolbarFragment {
    /**
     * Bar that is visible only when the last cart load reported a dispatch price above zero.
     * Tapping it goes to MainActivity with jumppage set to "second".
     */
    @BindView(R.id.fourth_coudan)
    RelativeLayout fourthCoudan;

    @BindView(R.id.fourth_carguanli)
    TextView fourthCarguanli;
    /**
     * Swipe-menu list of cart rows. It is backed by fourthCarAdapter over carBeans, and each row
     * can be swiped to reveal a single delete item.
     */
    @BindView(R.id.car_recy)
    MySwipeMenuListView carRecy;
    @BindView(R.id.fourth_rela)
    RelativeLayout fourthRela;
    /**
     * Together with nocheckRela and checkRela, this forms the bottom-bar trio. Exactly one of the
     * three is made visible in each branch that switches them: deleteRela for type 2, nocheckRela
     * for type 0 and checkRela for type 1.
     */
    @BindView(R.id.delete_rela)
    RelativeLayout deleteRela;
    @BindView(R.id.nocheck_rela)
    RelativeLayout nocheckRela;
    @BindView(R.id.check_rela)
    RelativeLayout checkRela;
    @BindView(R.id.fourth_carhejimoney)
    TextView fourthCarhejimoney;
    @BindView(R.id.fourth_carmoney)
    TextView fourthCarmoney;
    @BindView(R.id.fourth_carjiesuan)
    RoundTextView fourthCarjiesuan;
    @BindView(R.id.fourth_bottom)
    RelativeLayout fourthBottom;
    /**
     * Select-all icon. After each cart load it shows caryes or carno according to
     * dataBean.isIscheckall(), and isquan mirrors the same state for the click handler.
     */
    @BindView(R.id.quanxuan_img)
    ImageView quanxuanImg;
    @BindView(R.id.quanxuan_lin)
    LinearLayout quanxuanLin;
    @BindView(R.id.fourth_cardelete)
    RoundTextView fourthCardelete;
    @BindView(R.id.carkong_img)
    LinearLayout carkongImg;
    /**
     * Second checkout button. Unlike fourthCarjiesuan, it first checks the server's dispatch
     * message and shows that message in a popup instead of proceeding when the message is
     * non-blank.
     */
    @BindView(R.id.fourth_hejicarjiesuan)
    RoundTextView fourthHejicarjiesuan;
    @BindView(R.id.fourthcoudan_yunfei_tv)
    TextView fourthcoudanYunfeiTv;
    @BindView(R.id.fourth_mianyunfei_tv)
    TextView fourthMianyunfeiTv;
    /**
     * Both delivery-fee labels always receive the same text: the fee amount when it is above zero,
     * otherwise the free-delivery text.
     */
    @BindView(R.id.fourth_peisongfei_tv)
    TextView fourthPeisongfeiTv;
    @BindView(R.id.fourth_peisongfei2_tv)
    TextView fourthPeisongfei2Tv;
    @BindView(R.id.fourth_mianyunfei_round)
    RoundRelativeLayout fourthMianyunfeiRound;

    /**
     * Horizontal single-row strip of gift goods. It is filled by showfourthmanzengdata, and
     * tapping any item opens the full gift popup.
     */
    @BindView(R.id.fourth_manzeng_recy)
    RecyclerView fourthManzengRecy;
    @BindView(R.id.fourth_manzeng_rela)
    RelativeLayout fourthManzengRela;
    @BindView(R.id.zengpinnum_tv)
    TextView zengpinnumTv;
    /**
     * Gift counter view, shown only when the cart reports multi-goods gifts. zengpinnumTv holds
     * the summed give count, and tapping it opens showzengpop.
     */
    @BindView(R.id.zengpin_cus)
    CustomViews zengpinCus;

    /**
     * Delivery address line. initAddressUI fills it from preferences, and the address popup
     * overwrites it with the chosen address.
     */
    @BindView(R.id.topaddress)
    TextView topaddress;
    @BindView(R.id.topaddress_rela)
    RelativeLayout topaddressRela;
    /**
     * netno and netyes are swapped by lazyLoad and onHiddenChanged: netno shows when
     * NetworkDetector reports no connection, netyes otherwise.
     */
    @BindView(R.id.netno)
    LinearLayout netno;
    @BindView(R.id.netyes)
    RelativeLayout netyes;
    @BindView(R.id.chongxinjiazai)
    RoundTextView chongxinjiazai;
    @BindView(R.id.fourth_youhuimingxi2)
    TextView fourthYouhuimingxi2;
    @BindView(R.id.fourth_youhuimingxi)
    TextView fourthYouhuimingxi;
    @BindView(R.id.kongzi_tv)
    TextView kongziTv;
    @BindView(R.id.like_zi)
    LinearLayout likeZi;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    /**
     * The two plan views show the first and second entries of full_reduction_info, in red and
     * yellow. Entries after the second are not displayed.
     */
    @BindView(R.id.shopCartPlanView)
    ShopCartPlanView shopCartPlanView;
    @BindView(R.id.shopCartPlanView2)
    ShopCartPlanView shopCartPlanView2;


    /**
     * Single ButterKnife handler for twelve view ids, dispatched on the id. The checkout, delete
     * and select paths read carBeans and dataBean as left by the most recent successful cart load.
     */
    @OnClick({R.id.fourth_carjiesuan, R.id.fourth_carguanli, R.id.fourth_cardelete, R.id.quanxuan_lin, R.id.fourth_hejicarjiesuan, R.id.fourth_youhuimingxi, R.id.fourth_youhuimingxi2, R.id.fourth_coudan, R.id.topaddress_rela, R.id.fourth_manzeng_rela, R.id.zengpin_cus, R.id.chongxinjiazai})
    public void onClick(View view) {
        // A tap is dropped when MainModel.isFastClick() reports true, so two quick taps on
        // checkout or delete start one action instead of two.
        if (MainModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.zengpin_cus:
                showzengpop();
                break;
            case R.id.topaddress_rela:
                showtopaddresspop();
                break;
            case R.id.fourth_coudan:
                // Switches the host MainActivity to the page keyed "second" so the user can add
                // more goods toward the free-delivery threshold.
                MyRouter.getInstance().withString("jumppage", "second").navigation(getActivity(), MainActivity.class, false);
                break;
            case R.id.fourth_youhuimingxi:
            case R.id.fourth_youhuimingxi2:
                // Copies the price breakdown of the last loaded cart into a CartInfoBean for
                // PreferentialDialog. dataBean is assigned only in getCartListData's success
                // callback, so this relies on a cart load having completed.
                CartInfoBean cartInfoBean = new CartInfoBean();
                cartInfoBean.setGoodsTotalPrice(dataBean.getGoodsTotalPrice());
                cartInfoBean.setTotalPriceDiscounts(dataBean.getTotalPriceDiscounts());
                cartInfoBean.setDeductenough(dataBean.getDeductenough());
                cartInfoBean.setHalfprice_deduct(dataBean.getHalfprice_deduct());
                cartInfoBean.setFull_cut_price_deduct(dataBean.getFull_cut_price_deduct());
                cartInfoBean.setTotalprice(dataBean.getTotalprice());
                cartInfoBean.setList(dataBean.getFull_reduction_info());
                PreferentialDialog.newInstance(cartInfoBean).show(getChildFragmentManager(), "PreferentialDialog");
                break;
            case R.id.fourth_manzeng_rela:
                showmanzengpop();
                break;
            case R.id.fourth_carjiesuan:
                // Checkout proceeds only with a non-empty cart and at least one row whose ischeck
                // is 1. Sold-out rows are always built with ischeck 0 and so never count. Example:
                // 3 rows with 2 checked gives num 2 and opens CarOrderActivity2. With 0 checked, a
                // toast asks the user to choose goods. With an empty cart, nothing happens.
                if (carBeans.size() > 0) {
                    int num = 0;
                    for (int i = 0; i < carBeans.size(); i++) {
                        if (carBeans.get(i).getIscheck() == 1) {
                            num++;
                        }
                    }
                    if (num > 0) {
                        MyRouter.getInstance().navigation(mContext, CarOrderActivity2.class, false);
                    } else {
                        Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.chongxinjiazai:
                lazyLoad();
                break;
            case R.id.fourth_hejicarjiesuan:
                if (carBeans.size() > 0) {
                    // A non-blank dispatch message from the last load blocks this checkout and is
                    // shown in the popup. Checkout continues only when the trimmed message is
                    // empty.
                    if (dataBean.getDispatchmsg().trim().length() > 0) {
                        showbukepeisongpop(dataBean.getDispatchmsg().trim());
                    } else {
                        int num = 0;
                        for (int i = 0; i < carBeans.size(); i++) {
                            if (carBeans.get(i).getIscheck() == 1) {
                                num++;
                            }
                        }
                        if (num > 0) {
                            MyRouter.getInstance().navigation(mContext, CarOrderActivity2.class, false);
                        } else {
                            Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.fourth_cardelete://删除选中的物品
                // Gathers the carid of every checked row and joins them with commas. Example:
                // checked ids 12 and 7 become "12,7". The separator is added only after the first
                // id, so the string has no leading comma.
                List<Integer> caridlist = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < carBeans.size(); i++) {
                    if (carBeans.get(i).getIscheck() == 1) {
                        caridlist.add(carBeans.get(i).getCarid());
                    }
                }
                for (int j = 0; j < caridlist.size(); j++) {
                    // The comma is appended before every id except the first, because the builder
                    // is still empty when the first id arrives.
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(caridlist.get(j));
                }
                removeShoppingCart(sb.toString());
                break;
            // Manage button. type 2 is manage mode, with the delete bar shown and the button
            // reading "取消". Any other type is normal mode, with the button reading "管理".
            case R.id.fourth_carguanli:
                //点击了管理按钮
                if (type == 2) {
                    int canum = 0;
                    for (int i = 0; i < carBeans.size(); i++) {
                        if (carBeans.get(i).getIscheck() == 1) {
                            canum++;
                        }
                    }
                    // Leaving manage mode returns to type 0 with the no-selection bar when nothing
                    // is checked, otherwise to type 1 with the checkout bar. This matches what
                    // initData derives from the same count.
                    if (canum == 0) {
                        type = 0;
                        deleteRela.setVisibility(View.INVISIBLE);
                        nocheckRela.setVisibility(View.VISIBLE);
                        checkRela.setVisibility(View.INVISIBLE);
                    } else {
                        type = 1;
                        deleteRela.setVisibility(View.INVISIBLE);
                        nocheckRela.setVisibility(View.INVISIBLE);
                        checkRela.setVisibility(View.VISIBLE);
                    }
                    fourthCarguanli.setText("管理");
                } else {
                    // Entering manage mode swaps the bottom bar for the delete bar no matter what
                    // is selected.
                    type = 2;
                    fourthCarguanli.setText("取消");
                    deleteRela.setVisibility(View.VISIBLE);
                    nocheckRela.setVisibility(View.INVISIBLE);
                    checkRela.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.quanxuan_lin:
                // isquan was set from the server's check-all flag on the last load. With 0 this
                // selects every row (ids "all", opt "1"); otherwise it clears every selection (opt
                // "0"). The icon updates only after selectCart's reload.
                if (isquan == 0) {//全选
                    selectCart(getActivity(), "all", "1");
                } else {//全不选
                    selectCart(getActivity(), "all", "0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates the fragment with an empty argument Bundle, since nothing is read from its
     * arguments.
     */
    public static FourthFragment2 newInstance() {
        Bundle args = new Bundle();
        FourthFragment2 fragment = new FourthFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * initView sets up the views and starts lazyLoad, then initData derives type from whatever
     * carBeans holds at that moment.
     */
    @Override
    protected void initEventAndData() {
        initView();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout._fragment_fourth;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Animation helper, recreated on every successful add from the grid or the spec popup. It
     * flies the goods thumbnail from the tapped button toward the tab_rb_fourth view in the host's
     * main_rela container.
     */
    private BezierShopCarModule module;
    /**
     * Payload of the last successful cart load. It is null until then. The checkout paths and the
     * discount-detail handler read it directly, while onEventMainThread and onHiddenChanged check
     * it for null first.
     */
    private MyCarBean.DataBean dataBean;
    /**
     * The only "cannot deliver" popup. showbukepeisongpop dismisses and drops any previous
     * instance before building a new one, so repeated cart loads do not stack popups.
     */
    private CustomPopWindow bukepopRecharge;

    /**
     * Sets up the status bar, the cart list with its swipe delete, the gift strip, the like grid
     * and the refresh listener, then starts the first load through lazyLoad.
     */
    private void initView() {
        //白色状态栏
        Window window = mActivity.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect,
        // which makes the status bar white behind this page.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ffffff"));
        // The root content gets a top margin equal to the status bar height so it starts below the
        // status bar instead of under it.
        int statusBarHeight = AppUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        fourthRela.setLayoutParams(layoutParams);

        // The adapter reports row clicks through one listener. Each handled view carries its row
        // position in carBeans as an Integer tag, which every branch reads back with a cast.
        fourthCarAdapter = new CarAdapter(getContext(), getBaseActivity(), carBeans, new CarAdapter.MyClickListener() {
            @Override
            public void clickListener(View view) {
                if (MainModel.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.car_jia:
                        // A row with a new-user trial (newid above 0 and a trial price above 0) is
                        // capped at newmax_buy. Example: num 2 with max 3 updates to 3, while num
                        // 3 shows "at most 3" instead. Rows without a trial have no client-side
                        // cap.
                        if (carBeans.get((Integer) view.getTag()).getNewid() > 0 && Double.parseDouble(carBeans.get((Integer) view.getTag()).getNewprice()) > 0) {
                            if (carBeans.get((Integer) view.getTag()).getNum() < carBeans.get((Integer) view.getTag()).getNewmax_buy()) {
                                upDateShoppingCart(carBeans.get((Integer) view.getTag()).getCarid(), carBeans.get((Integer) view.getTag()).getNum() + 1, carBeans.get((Integer) view.getTag()).getOptionid());
                            } else {
                                Toast.makeText(mActivity, "该商品最多可购买" + carBeans.get((Integer) view.getTag()).getNewmax_buy() + "件", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            upDateShoppingCart(carBeans.get((Integer) view.getTag()).getCarid(), carBeans.get((Integer) view.getTag()).getNum() + 1, carBeans.get((Integer) view.getTag()).getOptionid());
                        }
                        break;
                    case R.id.car_jian:
                        // Decreasing sends num - 1. At num 1 that is 0, which upDateShoppingCart
                        // turns into the delete confirmation instead of an update.
                        if (carBeans.get((Integer) view.getTag()).getNum() >= 1) {
                            upDateShoppingCart(carBeans.get((Integer) view.getTag()).getCarid(), carBeans.get((Integer) view.getTag()).getNum() - 1, carBeans.get((Integer) view.getTag()).getOptionid());
                        }
                        break;
                    case R.id.click_rela:
                        // Opens the goods detail with source "fourth", the row's cart quantity,
                        // goods id and option id, so the detail page can show the current cart
                        // count for that spec.
                        MyRouter.getInstance().withString("gotype", "fourth").withInt("cart", carBeans.get((Integer) view.getTag()).getNum()).withInt("goodsid", carBeans.get((Integer) view.getTag()).getGoodsid()).withInt("optionid", carBeans.get((Integer) view.getTag()).getOptionid()).navigation(getActivity(), GoodsDetailActivity.class, false);

                        break;
                    case R.id.xuanze_car:
                        // Toggles just this row. A currently unchecked row (0) is selected with
                        // opt "1", otherwise deselected with "0", using the row's carid as the ids
                        // value.
                        if (carBeans.get((Integer) view.getTag()).getIscheck() == 0) {
                            selectCart(getActivity(), "" + carBeans.get((Integer) view.getTag()).getCarid(), "1");
                        } else {
                            selectCart(getActivity(), "" + carBeans.get((Integer) view.getTag()).getCarid(), "0");
                        }
                        break;
                }
            }
        });

        carRecy.setAdapter(fourthCarAdapter);
        // The gap between cart rows is 12dp, converted to pixels for the list divider.
        carRecy.setDividerHeight(ScreenUtil.dip2px(getContext(), 12));
        // Every row's swipe menu has exactly one item, a 90dp delete button, so menu index 0 is
        // always that delete action.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem item = new SwipeMenuItem(getActivity().getApplicationContext());
                // set item background
                item.setBackground(new ColorDrawable(Color.parseColor("#37860B")));
                // set item width
                item.setWidth(ScreenUtil.dip2px(getContext(), 90));
                // set item title
                item.setTitle("删除");
                item.setTitleSize(15);
                item.setTitleColor(Color.parseColor("#ffffff"));
                // add to menu
                menu.addMenuItem(item);
            }
        };
        carRecy.setMenuCreator(creator);
        carRecy.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The position indexes carBeans directly. Index 0, the only menu item, routes to
                // removeShoppingCart with that single carid, which still asks for confirmation.
                CarBean carBean = carBeans.get(position);
                switch (index) {
                    case 0:
                        removeShoppingCart(carBean.getCarid() + "");
                        break;
                }
                return false;
            }
        });


        // A one-span GridLayoutManager set horizontal lays the gift items out in a single
        // scrolling row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        fourthManzengRecy.setLayoutManager(gridLayoutManager);
        fourthManzengAdapter = new FourthManzengAdapter(manzenglist);
        fourthManzengRecy.setAdapter(fourthManzengAdapter);
        // Tapping any gift in the strip opens the full list popup instead of that gift's detail.
        fourthManzengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showmanzengpop();
            }
        });
        // The like grid uses two vertical staggered columns, so cards of different heights pack
        // without gaps.
        StaggeredGridLayoutManager staggered = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recylermylike.setLayoutManager(staggered);
        fourthxiaAdapter = new FourthxiaAdapter(cailikelist);
        recylermylike.setAdapter(fourthxiaAdapter);
        fourthxiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.one_joincar:
                        // Adding from the grid requires a non-empty saved token. Without one, the
                        // token is reset to "" and LoginActivity is opened.
                        if (((String) SPUtil.get("token", "")).length() > 0) {
                            // Goods with an empty option name are added directly with quantity 1.
                            // Goods that have options go through the spec popup so the user picks
                            // an optionid first.
                            if (cailikelist.get(position).getOption_name().equals("")) {
                                // Posts a cart add with the goods id and total 1, using 30-second
                                // write, read and connect timeouts and a 500 ms retry delay. Each
                                // request here adds the cookie interceptor and the token header.
                                EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).params("id", cailikelist.get(position).getId() + "").params("total", "1").writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Log.d("zzzzzzzzzzzz2", e.getMessage());
                                        // On failure the toast asks the user to log in if the
                                        // token is now empty, otherwise it shows the exception
                                        // message.
                                        Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        Log.d("dataaaa", s);
                                        try {
                                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                            // Code 1 means the item was added. The grid item's
                                            // local cart count goes up by one for its badge, the
                                            // thumbnail animation runs, other pages are notified,
                                            // and the cart is reloaded so the list and totals
                                            // reflect the new item.
                                            if (joincarBean.getCode() == 1) {//添加成功
                                                cailikelist.get(position).setCart(cailikelist.get(position).getCart() + 1);
                                                fourthxiaAdapter.notifyDataSetChanged();
                                                // The animation runs in the host activity's
                                                // main_rela container from the tapped button toward
                                                // the fourth tab, over 800 ms, using the button's
                                                // size as the start size.
                                                module = new BezierShopCarModule((ViewGroup) (getActivity().findViewById(R.id.main_rela)), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                module.bezierCurveAnimation(mContext, 800, cailikelist.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                //修改第四个tab页面
                                                EventBus.getDefault().post(new MessageEvent(2, "购物车页面"));
                                                // carBeans is emptied before the reload, and
                                                // getCartListData refills it from the server
                                                // response. The event posted just above carries this
                                                // page's own tag, so this fragment's own subscriber
                                                // skips it instead of loading a second time.
                                                carBeans.clear();
                                                getCartListData(true);
                                            } else if (joincarBean.getCode() == 401) {//登录已经过期
                                                Log.d("zzzzzzzzzzzz1", "111111111");
                                                Toast.makeText(mContext, "xxxxxxxxxxxx", Toast.LENGTH_SHORT).show();
                                            } else //不成功
                                            {
                                                Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            // A response that cannot be parsed into JoincarBean is
                                            // only logged, and the grid and cart stay as they
                                            // were.
                                            Log.d("zzzzzzzzzzzz1", e.getMessage());

                                        }


                                    }
                                });
                            } else {
                                // Passes the grid position and the tapped button so that a later
                                // add from the popup can update the same grid item and start the
                                // animation from the same view.
                                showguigepop(cailikelist.get(position).getId(), cailikelist.get(position).getTitle(), position, cailikelist.get(position).getThumb(), view);
                            }
                        } else {
                            // The empty token is written back explicitly before LoginActivity is
                            // opened with the flag set to true.
                            SPUtil.put("token", "");
                            MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                        }
                        break;
                }
            }
        });
        fourthxiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) return;
                MyRouter.getInstance().withString("gotype", "fourth").withInt("goodsid", cailikelist.get(position).getId()).navigation(mContext, GoodsDetailActivity.class, false);
            }
        });
        // Pull-to-refresh and load-more both finish their indicator immediately instead of waiting
        // for the network, so the spinner never reflects request progress.
        fourthcailikeSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets paging to page 1 and reloads the address text, the gift strip,
                // the cart without a progress dialog, and the first like page, which replaces the
                // grid contents.
                fourthcailikeSmart.finishRefresh();
                page = 1;
                initAddressUI();
                showfourthmanzengdata();
                getCartListData(false);
                getGoodsFavData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The gift strip is cleared and refetched on every load-more, not only on refresh.
                fourthcailikeSmart.finishLoadMore();
                manzenglist.clear();
                fourthManzengAdapter.notifyDataSetChanged();
                showfourthmanzengdata();
                // The pre-increment advances the page before the call. Example: after page 1 this
                // requests page 2, and getGoodsFavData appends because the page is not 1.
                getGoodsFavData(++page);

            }
        });
        // Runs the first network-aware load: it shows the offline view or fetches everything.
        lazyLoad();

    }

    /**
     * type is 0 when no row is checked and 1 otherwise, matching the bottom bar that the manage
     * toggle chooses for the same count.
     */
    private void initData() {
        int choosenum = 0;
        for (int i = 0; i < carBeans.size(); i++) {
            if (carBeans.get(i).getIscheck() == 1) {
                choosenum++;
            }
        }
        if (choosenum == 0) {
            type = 0;
        } else {
            type = 1;
        }
    }

    /**
     * Rows shown by carRecy. Each successful cart load rebuilds the list: available goods in
     * server order, then sold-out goods with ischeck 0 and flag "1".
     */
    List<CarBean> carBeans = new ArrayList<>();
    private FourthxiaAdapter fourthxiaAdapter;
    CarAdapter fourthCarAdapter;
    /**
     * Number of checked rows after the last load. It is reset to 0 at the start of each successful
     * load and counted again after the rows are built.
     */
    int check = 0;
    /**
     * Bottom-bar mode: 0 means nothing selected, 1 means some selected, 2 means manage (delete)
     * mode.
     */
    int type = 0;
    /**
     * 1 when the server reported every row checked on the last load, otherwise 0. The select-all
     * tap uses it to choose between selecting and clearing.
     */
    int isquan = 0;
    /**
     * Like-grid items accumulated across pages. A page-1 result replaces the list, and later pages
     * append to it.
     */
    private List<CailikeBean.DataBean.ListBean> cailikelist = new ArrayList<>();
    /**
     * Last like page requested. Every full reload resets it to 1, and load-more pre-increments it.
     */
    int page = 1;

    @BindView(R.id.recylermylike)
    RecyclerView recylermylike;
    @BindView(R.id.fourthcailike_smart)
    SmartRefreshLayout fourthcailikeSmart;
    @BindView(R.id.fourscrollview)
    NestedScrollView fourscrollview;
    /**
     * Address id sent with the cart request together with addr_type. initAddressUI sets both from
     * preferences, and the address popup sets both on a pick.
     */
    String addr_id = "";

    /**
     * Multi-goods gifts from the last cart load, used by showzengpop. It is null until a load has
     * succeeded.
     */
    private List<MyCarBean.DataBean.EnoughGiftMultiGoodsBean> enoughGiftMultiGoods;

    /**
     * Opens a bottom popup, full screen width and half screen height, listing the cart's
     * multi-goods gifts.
     */
    private void showzengpop() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.carzengpop, null);

        CustomPopWindow caraddressRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(mContext), ScreenUtil.getScreenHeight(getContext()) / 2)
                .enableBackgroundDark(true)
                .create();
        RecyclerView carzengrecy = contentView.findViewById(R.id.carzeng_recy);
        // The adapter receives the current enoughGiftMultiGoods reference, so the popup shows the
        // gifts from the last cart load.
        CarmaisongAdapter carmaisongAdapter = new CarmaisongAdapter(enoughGiftMultiGoods);
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        carzengrecy.setLayoutManager(manager);
        carzengrecy.setAdapter(carmaisongAdapter);
        carmaisongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) return;
                // Optionid and goodsid arrive as strings and are parsed as integers, so both must
                // be numeric. An optionid above 0 opens the regular goods detail, otherwise the
                // gift detail page.
                if (Integer.parseInt(enoughGiftMultiGoods.get(position).getOptionid()) > 0) {
                    MyRouter.getInstance().withString("gotype", "fourth").withInt("goodsid", Integer.parseInt(enoughGiftMultiGoods.get(position).getGoodsid())).navigation(getContext(), GoodsDetailActivity.class, false);
                } else {
                    MyRouter.getInstance().withInt("goodsid", Integer.parseInt(enoughGiftMultiGoods.get(position).getGoodsid())).navigation(getContext(), GiftDetailActivity.class, false);
                }

            }
        });
        contentView.findViewById(R.id.youhuimingxipop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caraddressRecharge.dissmiss();
            }
        });
        // The popup is shown at the bottom of the activity's content view, centered horizontally.
        if (caraddressRecharge != null) {
            caraddressRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Entries for the address popup: pickup stores first, tagged "store", then delivery addresses,
     * tagged "address". The list is cleared each time the popup opens.
     */
    List<AddrBean> addrBeans = new ArrayList<>();

    /**
     * Shows the address popup right away with an empty list, then fills it through two chained
     * requests. The pickup-store list is fetched first, and only on its success are the delivery
     * addresses fetched. The adapter is attached only after the second request succeeds, so a
     * failure in either step leaves the list empty.
     */
    private void showtopaddresspop() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.caraddresspop, null);

        CustomPopWindow caraddressRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(mContext), ScreenUtil.getScreenHeight(getContext()) / 2)
                .enableBackgroundDark(true)
                .create();
        // Adding a new address closes the popup first, then opens NewshAddressActivity.
        contentView.findViewById(R.id.newaddress_rela).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) return;
                caraddressRecharge.dissmiss();
                MyRouter.getInstance().navigation(getContext(), NewshAddressActivity.class, false);

            }
        });
        RecyclerView caraddressrecy = contentView.findViewById(R.id.address_recy);
        // The list is cleared before the requests so a reopened popup does not repeat the entries
        // from the previous opening.
        addrBeans.clear();
        // Requests page 1 of the pickup-store addresses with the same timeout, retry and token
        // settings as the other requests here.
        EasyHttp.post("/api/v6/storeaddress/selfMyaddr").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).params("page", "1").writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.d("qqqqqqqqqqqqqqqqqqqqq1", e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                try {
                    ZitiAddressBean zitiAddressBean = FastJsonUtils.jsonToObject(s, ZitiAddressBean.class);
                    List<ZitiAddressBean.DataBean.ListBean> list = zitiAddressBean.getData().getList();
                    // Each store becomes an AddrBean with its id as a string, type "store", its
                    // address, and the store name as the display title.
                    for (int i = 0; i < list.size(); i++) {
                        addrBeans.add(new AddrBean(list.get(i).getId() + "", "store", list.get(i).getAddress(), list.get(i).getStorename()));
                    }
                    // Runs inside the first request's success handler, so delivery addresses are
                    // appended after the stores and the order is fixed.
                    EasyHttp.post("/api/address/index").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).params("page", "1").writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            Log.d("qqqqqqqqqqqqqqqqqqqqq1", e.getMessage());
                        }

                        @Override
                        public void onSuccess(String s) {
                            try {
                                PeisongaddressBean peisongaddressBean = FastJsonUtils.jsonToObject(s, PeisongaddressBean.class);
                                List<PeisongaddressBean.DataBean.ListBean> list2 = peisongaddressBean.getData().getList();
                                for (int ii = 0; ii < list2.size(); ii++) {
                                    // Each delivery address becomes an AddrBean of type "address"
                                    // and is appended after the stores.
                                    addrBeans.add(new AddrBean(list2.get(ii).getId() + "", "address", list2.get(ii).getAddress(), list2.get(ii).getCity() + list2.get(ii).getCity()));
                                }
                                //请求完成在设置地址选择
                                TopaddressAdapter topaddressAdapter = new TopaddressAdapter(addrBeans);
                                LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                manager.setOrientation(RecyclerView.VERTICAL);
                                caraddressrecy.setLayoutManager(manager);
                                // The adapter is created only after both lists are in addrBeans,
                                // so the popup shows stores and delivery addresses together.
                                caraddressrecy.setAdapter(topaddressAdapter);
                                topaddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        //修改选中地址
                                        caraddressRecharge.dissmiss();
                                        // Saves the pick to preferences so that initAddressUI,
                                        // which checks carxuanaddress first, keeps this address on
                                        // later visits. Then it reloads the cart for the new
                                        // addr_id and addr_type, along with the gift strip and
                                        // like page 1.
                                        SPUtil.put("carxuanaddress", addrBeans.get(position).getAddress());
                                        SPUtil.put("addr_id", addrBeans.get(position).getAddr_id());
                                        SPUtil.put("addr_type", addrBeans.get(position).getAddr_type());
                                        topaddress.setText(addrBeans.get(position).getAddress());
                                        addr_id = addrBeans.get(position).getAddr_id();
                                        addr_type = addrBeans.get(position).getAddr_type();
                                        getCartListData(true);
                                        showfourthmanzengdata();
                                        page = 1;
                                        getGoodsFavData(1);

                                    }
                                });
                            } catch (Exception e) {

                            }

                        }
                    });
                } catch (Exception e) {

                }


            }
        });
        contentView.findViewById(R.id.youhuimingxipop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caraddressRecharge.dissmiss();
            }
        });
        if (caraddressRecharge != null) {
            caraddressRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 删除购物车商品
     */
    private void removeShoppingCart(final String ids) {
        // Asks for confirmation before any deletion. A null value from the dialog callback means
        // the user declined, and nothing is sent.
        ShoppingCartModel.messagePopup(getActivity(), "提示", "确定删除此商品吗？", "取消", "确定删除", new I_GetValue() {
            @Override
            public void getValue(Object object) {
                if (object == null) {
                    return;
                }
                // ids is either a single carid or a comma-joined list such as "12,7". The progress
                // dialog is shown at start and hidden on both error and success.
                ShoppingCartModel.removeShoppingCart(getActivity(), ids, new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(String error_message) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(error_message);
                    }

                    // After a delete, the cart and like page 1 are reloaded, and an event carrying
                    // this page's own tag tells other pages, while this page's subscriber skips
                    // it.
                    @Override
                    public void onSuccess(Object obj) {
                        getBaseActivity().hideProgressDialog();
                        getCartListData(true);
                        page = 1;
                        getGoodsFavData(1);
                        EventBus.getDefault().post(new MessageEvent(2, "购物车页面"));
                    }
                });
            }
        });
    }

    /**
     * ids is "all" or one carid, and opt is "1" to select or "0" to deselect. Success only reloads
     * the cart, which updates the checkboxes, the select-all icon and the totals from the server's
     * state.
     */
    private void selectCart(Context context, String ids, String opt) {
        ShoppingCartModel.selectCart(context, ids, opt, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String error_message) {
                getBaseActivity().hideProgressDialog();
                ToastUtil.s(error_message);
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                getCartListData(true);
            }
        });
    }

    /**
     * Fetches the gift goods list with the token header. Any network error or parse failure hides
     * the strip.
     */
    private void showfourthmanzengdata() {
        EasyHttp.get("/api/goods/giftGoods").baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", "")).writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                fourthManzengRela.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String s) {
                try {
                    FourthmanzengBean fourthmanzengBean = FastJsonUtils.jsonToObject(s, FourthmanzengBean.class);
                    // The list is cleared and refilled in place, so the strip adapter and any open
                    // gift popup adapter, which share this list instance, see the new contents.
                    manzenglist.clear();
                    manzenglist.addAll(fourthmanzengBean.getData());
                    fourthManzengAdapter.notifyDataSetChanged();
                    // An empty result hides the whole gift section instead of showing an empty
                    // strip.
                    if (manzenglist.size() > 0) {
                        fourthManzengRela.setVisibility(View.VISIBLE);
                    } else {
                        fourthManzengRela.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    fourthManzengRela.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Gift goods shared by the strip adapter and the popup adapter. showfourthmanzengdata replaces
     * its contents in place.
     */
    private List<FourthmanzengBean.DataBean> manzenglist = new ArrayList<>();
    private FourthManzengAdapter fourthManzengAdapter;
    /**
     * The most recently created gift popup. Each call to showmanzengpop replaces it.
     */
    private CustomPopWindow manzengRecharge;

    /**
     * Opens a full-width, wrap-content bottom popup listing the same gift goods as the strip, with
     * the custom popup animation.
     */
    private void showmanzengpop() {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.manzengpop, null);

        manzengRecharge = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView manzengrecy = contentView.findViewById(R.id.manzengpop_recy);
        // The popup adapter wraps manzenglist itself, so it always lists exactly what the strip
        // shows.
        ManzengpopAdapter manzengpopAdapter = new ManzengpopAdapter(manzenglist);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        manzengrecy.setLayoutManager(manager);
        manzengrecy.setAdapter(manzengpopAdapter);
        contentView.findViewById(R.id.manzengpop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manzengRecharge.dissmiss();
            }
        });
        if (manzengRecharge != null) {
            manzengRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Spec list of the goods whose spec popup was opened last. Index 0 is the spec selected when
     * the popup opens.
     */
    private List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice;
    /**
     * Adapter for the spec chips of the current popup, recreated each time the popup is built.
     */
    private GDguigeAdapter gDguigeAdapter;
    /**
     * Id of the spec currently selected in the popup, sent as optionid by both the add and the
     * arrival-reminder requests.
     */
    int guigeid = 0;
    /**
     * Chip states for the spec popup. Exactly one entry has check 1 after the popup is built and
     * after each chip tap.
     */
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    /**
     * The spec popup currently shown. The add success handler and the cancel button dismiss it
     * through this field.
     */
    private CustomPopWindow guigepopRecharge;
    /**
     * 1 when the selected spec can be ordered, so the confirm button adds to the cart. 0 when it
     * is off-order or out of stock, so the button sends an arrival reminder instead.
     */
    int iskucunpop = 0;
    String addr_type = "";

    /**
     * Fetches the goods detail and builds the spec popup from it, with spec 0 preselected. Each
     * chip tap recomputes the orderable state, the gift badge, the promotion tags and the price
     * badges for the tapped spec. The confirm button adds the selected spec to the cart or
     * requests an arrival reminder, depending on iskucunpop. Any exception while building the
     * popup is swallowed, and no popup appears.
     */
    private void showguigepop(int goodsid, String titles, int position, String img, View anniuview) {
        //规格
        EasyHttp.get("/api/v11/goods/detail").baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", "")).params("id", goodsid + "").writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            // A failed detail request is ignored, so the tap has no visible effect.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    GoodDetailBean goodDetailBean = FastJsonUtils.jsonToObject(s, GoodDetailBean.class);

                    LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View contentView = inflater.inflate(R.layout.guigepop, null);

                    // Full-width bottom popup with wrap-content height and the custom animation.
                    // It is stored in a field so callbacks can dismiss it.
                    guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                            .setView(contentView)
                            .size(ScreenUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .enableBackgroundDark(true)
                            .setAnimationStyle(R.style.mypopwindow_anim_style)
                            .create();
                    RoundTextView finalGuigesure = contentView.findViewById(R.id.guigepop_sure);
                    // Spec 0 decides the initial state. Add_order "off" or a stock of 0 shows the
                    // grey overlay and the grey "到货提醒" button with iskucunpop 0. Otherwise the
                    // overlay is hidden and the button turns green with "确定". get(0) requires a
                    // non-empty spec list.
                    final RelativeLayout relativeLayoutbuhuo = contentView.findViewById(R.id.buhuozhezhao);
                    //先进来判断是不是不补货
                    if (goodDetailBean.getData().getSpecOrderPrice().get(0).getAdd_order().equals("off")) {
                        relativeLayoutbuhuo.setVisibility(View.VISIBLE);
                        finalGuigesure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                        finalGuigesure.setText("到货提醒");
                        iskucunpop = 0;
                    } else {
                        if (goodDetailBean.getData().getSpecOrderPrice().get(0).getStock() == 0) {
                            //库存不足
                            relativeLayoutbuhuo.setVisibility(View.VISIBLE);
                            finalGuigesure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                            finalGuigesure.setText("到货提醒");
                            iskucunpop = 0;
                        } else {
                            relativeLayoutbuhuo.setVisibility(View.GONE);
                            finalGuigesure.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                            finalGuigesure.setText("确定");
                            iskucunpop = 1;
                        }
                    }

                    TagTextView goodsdetailTitle = contentView.findViewById(R.id.guigepop_title);
                    TextView goodsdetailXiaoliang = contentView.findViewById(R.id.guige_xiaoliang);
                    goodsdetailXiaoliang.setText("已售:" + goodDetailBean.getData().getSales());
                    RoundTextView goodsdetailManzeng = contentView.findViewById(R.id.guigemanzeng);
                    // guige is the id of spec 0, and the gift and promotion lookups below compare
                    // entries against it.
                    int guige = goodDetailBean.getData().getSpecOrderPrice().get(0).getId();
                    Log.d("sdfsdsds", guige + "");
                    List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                    // The first enoughgift entry for this spec shows its first rule text. Earlier
                    // non-matching entries set the badge to GONE, so the last state written wins.
                    // If enoughgift is empty, the loop never runs and the badge keeps its layout
                    // visibility.
                    for (int i = 0; i < enoughgift.size(); i++) {
                        if (enoughgift.get(i).getOptionid() == guige) {
                            goodsdetailManzeng.setVisibility(View.VISIBLE);
                            goodsdetailManzeng.setText(enoughgift.get(i).getRule().get(0));
                            break;
                        } else {
                            goodsdetailManzeng.setVisibility(View.GONE);
                        }
                    }
                    // Promotion rows for the selected spec. The adapter holds zhekouEntity, which
                    // is filled or cleared in place and then notified.
                    NoTouchRecyclerView zhekouRecy = contentView.findViewById(R.id.zhekou_recy);
                    List<ItemPromotionBean> zhekouEntity = new ArrayList<>();
                    CarzhekouAdapter carzhekouAdapter = new CarzhekouAdapter(zhekouEntity);
                    LinearLayoutManager zhekouLayoutManager = new LinearLayoutManager(getContext());
                    zhekouLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    zhekouRecy.setLayoutManager(zhekouLayoutManager);
                    zhekouRecy.setAdapter(carzhekouAdapter);

                    List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getData().getHalfprice();
                    List<String> goodsdetailBiao = new ArrayList<>();
                    goodsdetailBiao.clear();
                    // Only the first half-price entry for this spec counts: it adds the "折" tag to
                    // the title and one promotion row with its title.
                    for (int j = 0; j < halfprice.size(); j++) {
                        if (halfprice.get(j).getOptionid() == guige) {
                            goodsdetailBiao.add("折");
                            zhekouEntity.add(new ItemPromotionBean("折", halfprice.get(j).getTitle()));
                            break;
                        }
                    }
                    // Finds the first full-cut entry whose option_id string equals the spec id,
                    // for example "55" for spec 55. A "满促" tag and row are added only when that
                    // entry has rules, but the search stops at the first match either way.
                    List<FullCutPriceBean> full_cut_priceList = goodDetailBean.getData().getFull_cut_price();
                    for (int j = 0; j < full_cut_priceList.size(); j++) {
                        FullCutPriceBean fullCutPriceBean = full_cut_priceList.get(j);
                        List<FullCutPriceBean.RuleBean> rule = fullCutPriceBean.getRule();
                        if (fullCutPriceBean.getOption_id().equals(guige + "")) {
                            if (rule != null && rule.size() > 0) {
                                goodsdetailBiao.add("满促");
                                zhekouEntity.add(new ItemPromotionBean("满促", rule.get(0).getDesc()));
                            }
                            // 只取第一个匹配的规格
                            break;
                        }
                    }
                    // The title tags and the promotion rows are built from the same matches, so
                    // the two always agree.
                    carzhekouAdapter.notifyDataSetChanged();
                    goodsdetailTitle.setContentAndTag(titles, goodsdetailBiao);
                    ImageView guiqudao = contentView.findViewById(R.id.goodsdetail_qudao);
                    ImageView guizhuanxiang = contentView.findViewById(R.id.goodsdetail_zhuanxiang);
                    ImageView guigelianmeng = contentView.findViewById(R.id.goodsdetail_lianmeng);
                    RoundLinearLayout guigelianmengv = contentView.findViewById(R.id.lianmengv_round);
                    TextView guigelianmengvtv = contentView.findViewById(R.id.lianmengv_tv);
                    ImageView guigeimg = contentView.findViewById(R.id.guigepop_img);
                    Glide.with(mContext).load(img).into(guigeimg);
                    TextView guigeprice = contentView.findViewById(R.id.guigepop_huaxianmoney);
                    TextView guigemoney = contentView.findViewById(R.id.guigepop_money);
                    RecyclerView guigerecy = contentView.findViewById(R.id.guigepop_recy);
                    specOrderPrice = goodDetailBean.getData().getSpecOrderPrice();
                    gDguigeBeans.clear();
                    // Builds one chip per spec, with index 0 checked and all others unchecked,
                    // which matches the initial state set above.
                    for (int i = 0; i < specOrderPrice.size(); i++) {
                        if (i == 0) {
                            gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(i).getTitle(), 1, specOrderPrice.get(i).getId()));
                        } else {
                            gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(i).getTitle(), 0, specOrderPrice.get(i).getId()));
                        }
                    }
                    // The initial selection is spec 0, so confirming without tapping a chip uses
                    // the first spec's id.
                    guigeid = specOrderPrice.get(0).getId();
                    gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return true;
                        }
                    };
                    manager.setOrientation(RecyclerView.HORIZONTAL);
                    guigerecy.setLayoutManager(manager);
                    guigerecy.setAdapter(gDguigeAdapter);
                    // Market price drawn with a strike-through line and anti-aliasing.
                    guigeprice.setText("¥" + specOrderPrice.get(0).getMarketprice());
                    guigeprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // price_type, parsed as an integer, chooses the badges. 1 shows the exclusive
                    // icon plus the card-price line, 2 the exclusive icon only, 3 the alliance
                    // icon, 4 the channel icon. Each branch also sets the spec price text. Any
                    // other value leaves the price text and all badges unchanged.
                    if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 1) {
                        guigemoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                        guiqudao.setVisibility(View.GONE);
                        guizhuanxiang.setVisibility(View.VISIBLE);
                        guigelianmeng.setVisibility(View.GONE);
                        guigelianmengv.setVisibility(View.VISIBLE);
                        guigelianmengvtv.setText("联盟价" + " ¥" + specOrderPrice.get(0).getCardprice());
                    }
                    if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 2) {
                        guigemoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                        guiqudao.setVisibility(View.GONE);
                        guizhuanxiang.setVisibility(View.VISIBLE);
                        guigelianmeng.setVisibility(View.GONE);
                        guigelianmengv.setVisibility(View.GONE);
                    }
                    if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 3) {
                        guigemoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                        guiqudao.setVisibility(View.GONE);
                        guizhuanxiang.setVisibility(View.GONE);
                        guigelianmeng.setVisibility(View.VISIBLE);
                        guigelianmengv.setVisibility(View.GONE);

                    }
                    if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 4) {
                        guigemoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                        guiqudao.setVisibility(View.VISIBLE);
                        guizhuanxiang.setVisibility(View.GONE);
                        guigelianmeng.setVisibility(View.GONE);
                        guigelianmengv.setVisibility(View.GONE);
                    }
                    // A chip tap redoes every derived part of the popup for the tapped spec. State
                    // left from the previously tapped spec is either cleared or overwritten here.
                    gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // One pass marks the tapped index as checked and unchecks every other
                            // index, keeping exactly one chip selected before the adapter is
                            // notified.
                            for (int i = 0; i < gDguigeBeans.size(); i++) {
                                if (i == position) {
                                    if (goodDetailBean.getData().getSpecOrderPrice().get(i).getAdd_order().equals("off")) {
                                        relativeLayoutbuhuo.setVisibility(View.VISIBLE);
                                        finalGuigesure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                        finalGuigesure.setText("到货提醒");
                                        iskucunpop = 0;
                                    } else {
                                        if (goodDetailBean.getData().getSpecOrderPrice().get(i).getStock() == 0) {
                                            //库存不足
                                            relativeLayoutbuhuo.setVisibility(View.VISIBLE);
                                            finalGuigesure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                            finalGuigesure.setText("到货提醒");
                                            iskucunpop = 0;
                                        } else {
                                            relativeLayoutbuhuo.setVisibility(View.GONE);
                                            finalGuigesure.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                            finalGuigesure.setText("确定");
                                            iskucunpop = 1;
                                        }
                                    }
                                    // Same orderable test as for the initial spec, applied to the
                                    // tapped index. iskucunpop therefore always reflects the spec
                                    // that is currently selected.
                                    gDguigeBeans.get(i).setCheck(1);
                                    int guige = goodDetailBean.getData().getSpecOrderPrice().get(position).getId();
                                    Log.d("fsdzdsdsd", guige + "");
                                    List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                                    for (int j = 0; j < enoughgift.size(); j++) {
                                        if (enoughgift.get(j).getOptionid() == guige) {
                                            goodsdetailManzeng.setVisibility(View.VISIBLE);
                                            goodsdetailManzeng.setText(enoughgift.get(j).getRule().get(0));
                                            break;
                                        } else {
                                            goodsdetailManzeng.setVisibility(View.GONE);
                                        }
                                    }


                                    // Tags and promotion rows are cleared first so that matches
                                    // from the previous spec do not carry over.
                                    goodsdetailBiao.clear();
                                    zhekouEntity.clear();
                                    for (int j = 0; j < halfprice.size(); j++) {
                                        if (halfprice.get(j).getOptionid() == guige) {
                                            goodsdetailBiao.add("折");
                                            zhekouEntity.add(new ItemPromotionBean("折", halfprice.get(j).getTitle()));
                                            break;
                                        }
                                    }
                                    List<FullCutPriceBean> full_cut_priceList = goodDetailBean.getData().getFull_cut_price();
                                    for (int j = 0; j < full_cut_priceList.size(); j++) {
                                        FullCutPriceBean fullCutPriceBean = full_cut_priceList.get(j);
                                        List<FullCutPriceBean.RuleBean> rule = fullCutPriceBean.getRule();
                                        if (fullCutPriceBean.getOption_id().equals(guige + "")) {
                                            if (rule != null && rule.size() > 0) {
                                                goodsdetailBiao.add("满促");
                                                zhekouEntity.add(new ItemPromotionBean("满促", rule.get(0).getDesc()));
                                            }
                                            // 只取第一个匹配的规格
                                            break;
                                        }
                                    }
                                    carzhekouAdapter.notifyDataSetChanged();
                                    goodsdetailTitle.setContentAndTag(titles, goodsdetailBiao);

                                    // The price text is set here unconditionally, and the
                                    // price_type branches below set it again. guigeid changes
                                    // here, which is what the confirm button later sends.
                                    guigemoney.setText(specOrderPrice.get(i).getSpecOrderPrice() + "");
                                    guigeid = specOrderPrice.get(i).getId();
                                    guigeprice.setText("¥" + specOrderPrice.get(i).getMarketprice());

                                    if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 1) {
                                        guigemoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                        guiqudao.setVisibility(View.GONE);
                                        guizhuanxiang.setVisibility(View.VISIBLE);
                                        guigelianmeng.setVisibility(View.GONE);
                                        guigelianmengv.setVisibility(View.VISIBLE);
                                        guigelianmengvtv.setText("联盟价" + " ¥" + specOrderPrice.get(i).getCardprice());
                                    }
                                    if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 2) {
                                        guigemoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                        guiqudao.setVisibility(View.GONE);
                                        guizhuanxiang.setVisibility(View.VISIBLE);
                                        guigelianmeng.setVisibility(View.GONE);
                                        guigelianmengv.setVisibility(View.GONE);
                                    }
                                    if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 3) {
                                        guigemoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                        guiqudao.setVisibility(View.GONE);
                                        guizhuanxiang.setVisibility(View.GONE);
                                        guigelianmeng.setVisibility(View.VISIBLE);
                                        guigelianmengv.setVisibility(View.GONE);
                                    }
                                    if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 4) {
                                        guigemoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                        guiqudao.setVisibility(View.VISIBLE);
                                        guizhuanxiang.setVisibility(View.GONE);
                                        guigelianmeng.setVisibility(View.GONE);
                                        guigelianmengv.setVisibility(View.GONE);
                                    }
                                } else {
                                    gDguigeBeans.get(i).setCheck(0);
                                }
                            }
                            gDguigeAdapter.notifyDataSetChanged();
                        }
                    });
                    // The confirm button's action depends on iskucunpop at tap time: add to cart
                    // with the selected guigeid as optionid when 1, otherwise send an arrival
                    // reminder for that goods and spec.
                    finalGuigesure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (iskucunpop == 1) {
                                //加入购物车
                                EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).params("id", goodsid + "").params("total", "1").params("optionid", guigeid + "").writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        Log.d("dataaaa", s);
                                        try {
                                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                            if (joincarBean.getCode() == 1) {//添加成功
                                                // On a successful add the popup is dismissed before
                                                // the grid, animation and cart are updated.
                                                guigepopRecharge.dissmiss();

                                                // position is the grid index passed to showguigepop,
                                                // so the cart counter increments on the same grid
                                                // item that opened the popup.
                                                cailikelist.get(position).setCart(cailikelist.get(position).getCart() + 1);
                                                fourthxiaAdapter.notifyDataSetChanged();
                                                module = new BezierShopCarModule((ViewGroup) (getActivity().findViewById(R.id.main_rela)), anniuview, getActivity().findViewById(R.id.tab_rb_fourth));
                                                module.bezierCurveAnimation(mContext, 800, cailikelist.get(position).getThumb(), anniuview.getWidth(), anniuview.getHeight());
                                                //修改第四个tab页面
                                                EventBus.getDefault().post(new MessageEvent(2, "购物车页面"));
                                                // Both the cart rows and the chip states are
                                                // cleared. The cart is rebuilt by the reload, and
                                                // the chips are rebuilt the next time a popup opens.
                                                carBeans.clear();
                                                gDguigeBeans.clear();

                                                getCartListData(true);
                                            } else {
                                                Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                        }


                                    }
                                });
                            } else {
                                //发送到货提醒
                                EasyHttp.post("/api/v2/goods/arriveTips").baseUrl("https://api.shop.example/")
                                        .headers("token", (String) SPUtil.get("token", "")).params("id", goodsid + "").params("optionid", guigeid + "")
                                        .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        // Code 1 shows the message inside data, other codes show
                                        // the top-level message, and a parse failure shows a fixed
                                        // retry-later toast.
                                        try {
                                            NokucunmsgBean nokucunmsgBean = FastJsonUtils.jsonToObject(s, NokucunmsgBean.class);
                                            if (nokucunmsgBean.getCode() == 1) {
                                                Toast.makeText(getContext(), nokucunmsgBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(getContext(), nokucunmsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            Toast.makeText(getContext(), "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        }
                    });
                    // The cancel control only dismisses the popup, and no request is sent.
                    contentView.findViewById(R.id.quxiaoclose).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            guigepopRecharge.dissmiss();
                        }
                    });
                    // The spec popup is shown at the bottom of the activity's content view.
                    if (guigepopRecharge != null) {
                        guigepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                } catch (Exception e) {
                }

            }
        });


    }

    /**
     * Shows the server's "cannot deliver" text in a centered popup. It is as wide as the display
     * minus 90dp and sized to its content in height.
     */
    private void showbukepeisongpop(String msg) {
        // Any previous popup is dismissed and dropped first, because every cart load with a
        // non-blank message calls this method again.
        if (bukepopRecharge != null) {
            bukepopRecharge.dissmiss();
            bukepopRecharge = null;
        }
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.bukepopopop, null);

        bukepopRecharge = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 90), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        TextView popmsg = contentView.findViewById(R.id.poptv);
        popmsg.setText(msg);
        contentView.findViewById(R.id.zhidao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukepopRecharge.dissmiss();
            }
        });

        if (bukepopRecharge != null) {
            // The popup is anchored on the window's decor view with center gravity, so it appears
            // over the whole screen, including the bottom bar.
            bukepopRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Also used by the reload button. Offline, it shows the no-network view and a toast. Online,
     * it refreshes the address text, the gift strip, the cart with a progress dialog, and like
     * page 1.
     */
    @Override
    protected void lazyLoad() {
        // NetworkDetector decides between the offline view and a full reload, so no request is
        // started while it reports no connection.
        if (!NetworkDetector.detect(getActivity())) {
            ToastUtil.s("网络未连接，请检查网络");
            netyes.setVisibility(View.GONE);
            netno.setVisibility(View.VISIBLE);
        } else {
            netno.setVisibility(View.GONE);
            netyes.setVisibility(View.VISIBLE);
            initAddressUI();
            showfourthmanzengdata();
            getCartListData(true);
            page = 1;
            getGoodsFavData(1);
        }
    }

    /**
     * 获取购物车列表
     */
    private void getCartListData(boolean showProgress) {
        // Loads the cart in two steps: getEachenoughData first, then the cart list for the current
        // addr_id and addr_type. showProgress only controls whether a dialog appears when the
        // first step starts.
        Log.e("CART", "购物车列表更新" + showProgress);

        // The outer onError does nothing, so if this first step reports an error the cart list is
        // not requested.
        ShoppingCartModel.getEachenoughData(getActivity(), new I_CallBack() {
            @Override
            public void onStart() {
                if (showProgress) getBaseActivity().showProgressDialog();
            }

            @Override
            public void onSuccess(Object obj) {
                // The cart list is requested after getEachenoughData, which reports a failed call
                // as success too, so the cart is loaded either way.
                ShoppingCartModel.getCartListData(getActivity(), addr_id, addr_type, new I_CallBack() {
                    @Override
                    public void onError(String error_message) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(error_message);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        // The inner success handler rebuilds the whole bottom area and the row
                        // list. An exception anywhere inside the try stops the steps that follow
                        // it.
                        getBaseActivity().hideProgressDialog();
                        fourthBottom.setVisibility(View.VISIBLE);
                        check = 0;
                        try {
                            // Keeps the payload in dataBean for the discount detail, the checkout
                            // checks and the cached totals shown by onEventMainThread and
                            // onHiddenChanged.
                            dataBean = (MyCarBean.DataBean) obj;
                            likeZi.setVisibility(View.VISIBLE);
                            carBeans.clear();
                            // A non-blank dispatch message is shown in a popup on every load, not
                            // only once.
                            if (dataBean.getDispatchmsg().trim().length() > 0) {
                                showbukepeisongpop(dataBean.getDispatchmsg().trim());
                            }
                            // A server-provided default address with a non-empty title is saved
                            // under carmorenaddress with its id and type. initAddressUI uses it
                            // whenever the user has not picked an address.
                            if (dataBean.getAddress().getAddr_title().length() > 0) {
                                Log.d("jhjigyf", dataBean.getAddress().getAddr_title());
                                SPUtil.put("carmorenaddress", dataBean.getAddress().getAddr_title());
                                SPUtil.put("addr_id", dataBean.getAddress().getAddr_id());
                                SPUtil.put("addr_type", dataBean.getAddress().getAddr_type());
                            }
                            enoughGiftMultiGoods = dataBean.getEnoughGiftMultiGoods();
                            // The gift count is the sum of every gift's give value, parsed from
                            // strings. Example: gives "2" and "3" show "x5".
                            if (enoughGiftMultiGoods.size() > 0) {
                                zengpinCus.setVisibility(View.VISIBLE);
                                int manzengnum = 0;
                                for (int k = 0; k < enoughGiftMultiGoods.size(); k++) {
                                    manzengnum = manzengnum + Integer.parseInt(enoughGiftMultiGoods.get(k).getGive());
                                }
                                zengpinnumTv.setText("x" + manzengnum);
                            } else {
                                zengpinCus.setVisibility(View.GONE);
                            }
                            // Both total labels show the same total price, one with the currency
                            // sign and one without.
                            fourthCarhejimoney.setText("¥" + dataBean.getTotalprice());
                            fourthCarmoney.setText(dataBean.getTotalprice());

                            List<MyCarBean.DataBean.ListBean> list = dataBean.getList();
                            // The fee label shows the dispatch price when it is above zero,
                            // otherwise the free-delivery text.
                            if (Double.parseDouble(dataBean.getNeed_free().getDispatch_price()) > 0) {
                                fourthPeisongfeiTv.setText("配送费:¥" + dataBean.getNeed_free().getDispatch_price());
                                fourthPeisongfei2Tv.setText("配送费:¥" + dataBean.getNeed_free().getDispatch_price());
                            } else {
                                fourthPeisongfeiTv.setText("已免运费");
                                fourthPeisongfei2Tv.setText("已免运费");
                            }
                            Log.d("zxdsdfsd", dataBean.getNeed_free().getNeed_orderprice() + "");
                            if (Double.parseDouble(dataBean.getNeed_free().getDispatch_price()) > 0) {
                                fourthCoudan.setVisibility(View.VISIBLE);
                                // Dispatch_type 0 uses the free-shipping wording, other types the
                                // free-delivery-fee wording. Example: a missing amount of 12.5 and
                                // a threshold of 39 give "还差¥12.5包邮" and "满¥39包邮".
                                if (Integer.parseInt(dataBean.getDispatch_type()) == 0) {
                                    fourthMianyunfeiTv.setText("还差¥" + dataBean.getNeed_free().getLast_dispatch_freeprice() + "包邮");
                                    fourthcoudanYunfeiTv.setText("满¥" + dataBean.getNeed_free().getDispatch_freeprice() + "包邮");
                                } else {
                                    fourthMianyunfeiTv.setText("还差¥" + dataBean.getNeed_free().getLast_dispatch_freeprice() + "免配送费");
                                    fourthcoudanYunfeiTv.setText("满¥" + dataBean.getNeed_free().getDispatch_freeprice() + "免配送费");
                                }

                            } else {
                                fourthCoudan.setVisibility(View.GONE);
                            }
                            // 未达起送金额时结算按钮置灰
                            if (Double.parseDouble(dataBean.getNeed_free().getNeed_orderprice()) > 0) {
                                // While need_orderprice is above zero, the minimum order amount is
                                // not yet reached, so both checkout buttons are grey and not
                                // clickable and taps do not reach onClick. Otherwise they turn
                                // green and clickable again.
                                fourthCarjiesuan.getDelegate().setBackgroundColor(Color.parseColor("#C3C3C3"));
                                fourthCarjiesuan.setTextColor(Color.parseColor("#ffffff"));
                                fourthCarjiesuan.setClickable(false);
                                fourthHejicarjiesuan.getDelegate().setBackgroundColor(Color.parseColor("#C3C3C3"));
                                fourthHejicarjiesuan.setTextColor(Color.parseColor("#ffffff"));
                                fourthHejicarjiesuan.setClickable(false);
                            } else {
                                fourthCarjiesuan.getDelegate().setBackgroundColor(Color.parseColor("#37860B"));
                                fourthCarjiesuan.setClickable(true);
                                fourthHejicarjiesuan.getDelegate().setBackgroundColor(Color.parseColor("#37860B"));
                                fourthHejicarjiesuan.setClickable(true);
                            }


                            // Builds one CarBean per available line. A line is a flash sale when
                            // hour_id is above 0 and now_hour is "on", in which case the flash
                            // price is used instead of the member price. A line with a new-user
                            // trial (trial id above 0 and trial price above 0) passes its max_buy,
                            // otherwise 0.
                            carBeans.clear();
                            for (int i = 0; i < list.size(); i++) {
                                List<MyCarBean.DataBean.ListBean.EnoughgiftBean> enoughgift = list.get(i).getEnoughgift();
                                List<CarBean.EnoughgiftBean> canBeans = new ArrayList<>();
                                // Each line's gift entries are copied into CarBean.EnoughgiftBean
                                // objects. Lines without gifts get an empty list instead of null.
                                if (enoughgift.size() > 0) {
                                    for (int j = 0; j < enoughgift.size(); j++) {
                                        canBeans.add(new CarBean.EnoughgiftBean(enoughgift.get(j).getGoodsid(), enoughgift.get(j).getOptionid(), enoughgift.get(j).getTotal(), enoughgift.get(j).getTitle(), enoughgift.get(j).getOptiontitle()));
                                    }
                                }
                                // Four combinations choose between the flash or member price and
                                // the real or zero trial cap. Example: a flash-sale line with no
                                // trial gets the flash price and a cap of 0, so the plus button is
                                // not limited.
                                if (list.get(i).getHour().getHour_id() > 0 && list.get(i).getHour().getNow_hour().equals("on")) {//是闪购
                                    if (list.get(i).getNewer_try().getId() > 0 && Double.parseDouble(list.get(i).getNewer_try().getPrice()) > 0) {
                                        carBeans.add(new CarBean(list.get(i).getSelected(), list.get(i).getThumb(), list.get(i).getTitle(), list.get(i).getHour().getPrice(), list.get(i).getOptiontitle(), list.get(i).getCart_number(), list.get(i).getId(), list.get(i).getOptionid(), list.get(i).getMarketprice(), list.get(i).getVip(), list.get(i).getGoodsid(), list.get(i).getStock(), list.get(i).getHour().getHour_id(), list.get(i).getHour().getNow_hour(), list.get(i).getHour().getLast_hour(), canBeans, list.get(i).getHalfprice(), list.get(i).getPresell().getList_tags_img(), list.get(i).getPresell().getList_tags_pos(), list.get(i).getPresell().getPresell_desc(), list.get(i).getEnoughgift_rule(), list.get(i).getGoodslabel_data().getList_label_img(), list.get(i).getGoodslabel_data().getList_label_pos(), "0", list.get(i).getNewer_try().getId(), list.get(i).getNewer_try().getTry_id(), list.get(i).getNewer_try().getGoodsid(), list.get(i).getNewer_try().getOptionid(), list.get(i).getNewer_try().getPrice(), list.get(i).getNewer_try().getMax_buy(), list.get(i).getFull_cut_price(), list.get(i).getFull_reduction(), list.get(i).getFull_reduction_start_date()));
                                    } else {
                                        carBeans.add(new CarBean(list.get(i).getSelected(), list.get(i).getThumb(), list.get(i).getTitle(), list.get(i).getHour().getPrice(), list.get(i).getOptiontitle(), list.get(i).getCart_number(), list.get(i).getId(), list.get(i).getOptionid(), list.get(i).getMarketprice(), list.get(i).getVip(), list.get(i).getGoodsid(), list.get(i).getStock(), list.get(i).getHour().getHour_id(), list.get(i).getHour().getNow_hour(), list.get(i).getHour().getLast_hour(), canBeans, list.get(i).getHalfprice(), list.get(i).getPresell().getList_tags_img(), list.get(i).getPresell().getList_tags_pos(), list.get(i).getPresell().getPresell_desc(), list.get(i).getEnoughgift_rule(), list.get(i).getGoodslabel_data().getList_label_img(), list.get(i).getGoodslabel_data().getList_label_pos(), "0", list.get(i).getNewer_try().getId(), list.get(i).getNewer_try().getTry_id(), list.get(i).getNewer_try().getGoodsid(), list.get(i).getNewer_try().getOptionid(), list.get(i).getNewer_try().getPrice(), 0, list.get(i).getFull_cut_price(), list.get(i).getFull_reduction(), list.get(i).getFull_reduction_start_date()));
                                    }
                                } else {
                                    //不是
                                    if (list.get(i).getNewer_try().getId() > 0 && Double.parseDouble(list.get(i).getNewer_try().getPrice()) > 0) {
                                        carBeans.add(new CarBean(list.get(i).getSelected(), list.get(i).getThumb(), list.get(i).getTitle(), list.get(i).getMemberprice(), list.get(i).getOptiontitle(), list.get(i).getCart_number(), list.get(i).getId(), list.get(i).getOptionid(), list.get(i).getMarketprice(), list.get(i).getVip(), list.get(i).getGoodsid(), list.get(i).getStock(), list.get(i).getHour().getHour_id(), list.get(i).getHour().getNow_hour(), list.get(i).getHour().getLast_hour(), canBeans, list.get(i).getHalfprice(), list.get(i).getPresell().getList_tags_img(), list.get(i).getPresell().getList_tags_pos(), list.get(i).getPresell().getPresell_desc(), list.get(i).getEnoughgift_rule(), list.get(i).getGoodslabel_data().getList_label_img(), list.get(i).getGoodslabel_data().getList_label_pos(), "0", list.get(i).getNewer_try().getId(), list.get(i).getNewer_try().getTry_id(), list.get(i).getNewer_try().getGoodsid(), list.get(i).getNewer_try().getOptionid(), list.get(i).getNewer_try().getPrice(), list.get(i).getNewer_try().getMax_buy(), list.get(i).getFull_cut_price(), list.get(i).getFull_reduction(), list.get(i).getFull_reduction_start_date()));
                                    } else {
                                        carBeans.add(new CarBean(list.get(i).getSelected(), list.get(i).getThumb(), list.get(i).getTitle(), list.get(i).getMemberprice(), list.get(i).getOptiontitle(), list.get(i).getCart_number(), list.get(i).getId(), list.get(i).getOptionid(), list.get(i).getMarketprice(), list.get(i).getVip(), list.get(i).getGoodsid(), list.get(i).getStock(), list.get(i).getHour().getHour_id(), list.get(i).getHour().getNow_hour(), list.get(i).getHour().getLast_hour(), canBeans, list.get(i).getHalfprice(), list.get(i).getPresell().getList_tags_img(), list.get(i).getPresell().getList_tags_pos(), list.get(i).getPresell().getPresell_desc(), list.get(i).getEnoughgift_rule(), list.get(i).getGoodslabel_data().getList_label_img(), list.get(i).getGoodslabel_data().getList_label_pos(), "0", list.get(i).getNewer_try().getId(), list.get(i).getNewer_try().getTry_id(), list.get(i).getNewer_try().getGoodsid(), list.get(i).getNewer_try().getOptionid(), list.get(i).getNewer_try().getPrice(), 0, list.get(i).getFull_cut_price(), list.get(i).getFull_reduction(), list.get(i).getFull_reduction_start_date()));
                                    }
                                }
                            }
                            List<MyCarBean.DataBean.SaleoutGoodsBean> saleoutGoods = dataBean.getSaleoutGoods();
                            if (saleoutGoods.size() > 0) {
                                for (int i = 0; i < saleoutGoods.size(); i++) {
                                    List<MyCarBean.DataBean.SaleoutGoodsBean.EnoughgiftBean> enoughgift = saleoutGoods.get(i).getEnoughgift();
                                    List<CarBean.EnoughgiftBean> canBeans = new ArrayList<>();
                                    if (enoughgift.size() > 0) {
                                        for (int j = 0; j < enoughgift.size(); j++) {
                                            canBeans.add(new CarBean.EnoughgiftBean(enoughgift.get(j).getGoodsid(), enoughgift.get(j).getOptionid(), enoughgift.get(j).getTotal(), enoughgift.get(j).getTitle(), enoughgift.get(j).getOptiontitle()));
                                        }
                                    }
                                    // Sold-out lines are appended after the available ones with
                                    // ischeck forced to 0 and the flag "1". Their trial fields are
                                    // zeroed and the last three values are null, so they never
                                    // count toward checkout or deletion totals.
                                    carBeans.add(new CarBean(0, saleoutGoods.get(i).getThumb(), saleoutGoods.get(i).getTitle(), saleoutGoods.get(i).getMemberprice(), saleoutGoods.get(i).getOptiontitle(), saleoutGoods.get(i).getCart_number(), saleoutGoods.get(i).getId(), saleoutGoods.get(i).getOptionid(), saleoutGoods.get(i).getMarketprice(), saleoutGoods.get(i).getVip(), saleoutGoods.get(i).getGoodsid(), saleoutGoods.get(i).getStock(), saleoutGoods.get(i).getHour().getHour_id(), saleoutGoods.get(i).getHour().getNow_hour(), saleoutGoods.get(i).getHour().getLast_hour(), canBeans, saleoutGoods.get(i).getHalfprice(), saleoutGoods.get(i).getPresell().getList_tags_img(), saleoutGoods.get(i).getPresell().getList_tags_pos(), saleoutGoods.get(i).getPresell().getPresell_desc(), saleoutGoods.get(i).getEnoughgift_rule(), saleoutGoods.get(i).getGoodslabel_data().getList_label_img(), saleoutGoods.get(i).getGoodslabel_data().getList_label_pos(), "1", 0, 0, 0, 0, "0", 0, null, null, null));
                                }
                            }

                            // The adapter is notified once, after all rows are built, so the list
                            // updates in one pass.
                            fourthCarAdapter.notifyDataSetChanged();
                            if (carBeans.size() > 0) {
                                carkongImg.setVisibility(View.GONE);
                            } else {
                                carkongImg.setVisibility(View.VISIBLE);
                                kongziTv.setVisibility(View.VISIBLE);
                            }
                            // The select-all icon and isquan follow the server's check-all flag,
                            // not a client-side count.
                            if (dataBean.isIscheckall()) {
                                quanxuanImg.setImageResource(R.mipmap.caryes);
                                isquan = 1;
                            } else {
                                quanxuanImg.setImageResource(R.mipmap.carno);
                                isquan = 0;
                            }
                            // check counts the rows that arrived checked, after the reset at the
                            // start of this handler.
                            for (int i = 0; i < carBeans.size(); i++) {
                                if (carBeans.get(i).getIscheck() == 1) {
                                    check++;
                                }
                            }
                            //set满减和满折的
                            shopCartPlanView2.setVisibility(View.GONE);
                            // Both plan views are hidden first, then only the entries that exist
                            // are shown. One entry shows only the red view, and two or more show
                            // both.
                            shopCartPlanView.setVisibility(View.GONE);
                            List<FullReductionInfoItemBean> full_reduction_info = dataBean.getFull_reduction_info();
                            if (full_reduction_info == null || full_reduction_info.size() == 0) {
                                shopCartPlanView2.setVisibility(View.GONE);
                                shopCartPlanView.setVisibility(View.GONE);
                            } else {
                                for (int i = 0; i < full_reduction_info.size(); i++) {
                                    FullReductionInfoItemBean infoItemBean = full_reduction_info.get(i);
                                    if (i == 0) {
                                        shopCartPlanView.setVisibility(View.VISIBLE);
                                        shopCartPlanView.initView(infoItemBean, R.color.color_F63A3E);
                                    }
                                    if (i == 1) {
                                        shopCartPlanView2.setVisibility(View.VISIBLE);
                                        shopCartPlanView2.initView(infoItemBean, R.color.color_F4B507);
                                    }
                                }
                            }

                            // An empty cart forces normal mode: type 0, the no-selection bar and
                            // the "管理" label, so the page cannot stay in delete mode with nothing
                            // to delete.
                            if (carBeans.size() == 0) {
                                type = 0;

                                deleteRela.setVisibility(View.INVISIBLE);
                                nocheckRela.setVisibility(View.VISIBLE);
                                checkRela.setVisibility(View.INVISIBLE);
                                fourthCarguanli.setText("管理");

                            }
                            // The like grid is revealed only after a cart load has completed this
                            // far.
                            recylermylike.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            // A null field or a non-numeric price in the payload ends up here.
                            // Only the message is logged, and any UI step after the failing one is
                            // left as it was.
                            Log.e("HTTP", "onSuccess: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });

            }


            // An error from getEachenoughData is ignored, and no cart request follows it.
            @Override
            public void onError(String error_message) {

            }
        });

    }

    /**
     * Fetches one page of the like grid. Page 1 replaces the current items, later pages append,
     * and an error is only logged.
     */
    private void getGoodsFavData(int apage) {
        ShoppingCartModel.getGoodsFavData(getActivity(), apage, new I_CallBack() {
            @Override
            public void onError(String error_message) {
                Log.e("HTTP", "猜你喜欢接口异常");
            }

            @Override
            public void onSuccess(Object obj) {
                List<CailikeBean.DataBean.ListBean> data = (List<CailikeBean.DataBean.ListBean>) obj;
                // Only page 1 clears, so load-more appends. Example: pages 1 and 2 of 10 items
                // each give 20 grid items.
                if (apage == 1) {
                    cailikelist.clear();
                }
                // A null page adds nothing, but the adapter is still notified.
                if (data != null) {
                    cailikelist.addAll(data);
                }
                fourthxiaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStart() {

            }
        });
    }


    /**
     * Quantity changes from the cart rows end here. num 0 becomes a confirmed deletion of the
     * single carid, and any other value is sent as the new quantity for that carid and option.
     */
    private void upDateShoppingCart(int carid, int num, int optionid) {
        if (num == 0) {
            removeShoppingCart(String.valueOf(carid));
        } else {
            // After a successful update it notifies other pages with this page's tag, then reloads
            // the cart and like page 1 so prices, stock state and promotions come from the server.
            ShoppingCartModel.upDateShoppingCart(getActivity(), String.valueOf(carid), num, optionid, new I_CallBack() {
                @Override
                public void onStart() {
                    getBaseActivity().showProgressDialog();
                }

                @Override
                public void onError(String error_message) {
                    ToastUtil.s(error_message);
                    getBaseActivity().hideProgressDialog();
                }

                @Override
                public void onSuccess(Object obj) {
                    getBaseActivity().hideProgressDialog();
                    //更新购物车中商品数量、最新商品状态
                    EventBus.getDefault().post(new MessageEvent(2, "购物车页面"));
                    getCartListData(true);
                    page = 1;
                    getGoodsFavData(1);
                }
            });
        }
    }

    /**
     * Picks the address text by priority: the address the user picked, then the cart's default
     * address, then the located address, then a fixed default text. addr_id and addr_type are read
     * from preferences only in the first two cases. In the last two they keep their previous
     * values.
     */
    private void initAddressUI() {
        String carxuanaddress = ((String) SPUtil.get("carxuanaddress", ""));
        String carmorenaddress = ((String) SPUtil.get("carmorenaddress", ""));
        String dingweiaddress = ((String) SPUtil.get("dingweiaddress", ""));
        // The first two cases read the same addr_id and addr_type preference keys, which the
        // address popup and the cart load both write.
        if (carxuanaddress.length() > 0) {
            topaddress.setText("配送至:" + carxuanaddress);
            addr_id = ((String) SPUtil.get("addr_id", ""));
            addr_type = ((String) SPUtil.get("addr_type", ""));
        } else {
            if (carmorenaddress.length() > 0) {
                Log.d("sdfghfvd", "3333333333" + carmorenaddress);
                topaddress.setText("配送至:" + carmorenaddress);
                addr_id = ((String) SPUtil.get("addr_id", ""));
                addr_type = ((String) SPUtil.get("addr_type", ""));

            } else {
                // Without a saved address, the located address or the fixed text is only
                // displayed, and the cart request keeps using the current addr_id and addr_type.
                if (dingweiaddress.length() > 0) {
                    topaddress.setText("配送至:" + dingweiaddress);
                } else {
                    topaddress.setText("配送至:上海市 奉贤区");
                }
            }
        }
    }

    /**
     * Registers with EventBus on start and unregisters on stop, so events posted while the
     * fragment is stopped are not received.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.e("CART", "购物车页面显示 onStart");
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering here pairs with the registration in onStart, so each start adds exactly one
     * registration.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        Log.e("CART", "购物车页面 onStop");
    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Every received event is logged as JSON via Gson before dispatch.
        Log.e("HTTP", "购物车页面事件触发: " + new Gson().toJson(messageEvent));
        // Types 5 and 20 reload only the cart, without a progress dialog.
        if (messageEvent.thingtype == 5) {
            getCartListData(false);
        }
        if (messageEvent.thingtype == 20) {
            getCartListData(false);
        }
        // Type 50 restores the white status bar and warns when offline. With a token, it shows the
        // cached totals from the last load and then reloads the address, cart and like page 1.
        // Without a token, it only shows the cached totals, if any.
        if (messageEvent.thingtype == 50) {
            //设置通知栏颜色
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#ffffff"));
            if (!NetworkDetector.detect(getActivity())) {
                ToastUtil.s("网络未连接，请检查网络");
            }
            // A non-empty token is treated as logged in. The reloads below run even when the
            // network check above has just reported no connection.
            if (((String) SPUtil.get("token", "")).length() > 0) {
                // Shows the totals of the last cart load, if one has succeeded.
                if (dataBean != null) {
                    fourthCarhejimoney.setText("¥" + dataBean.getTotalprice());
                    fourthCarmoney.setText(dataBean.getTotalprice());
                }
                initAddressUI();
                getCartListData(false);
                page = 1;
                getGoodsFavData(1);
            } else if (dataBean != null) {
                fourthCarhejimoney.setText("¥" + dataBean.getTotalprice());
                fourthCarmoney.setText(dataBean.getTotalprice());
            }

        }
        // Type 22 reloads the gift strip, the cart and like page 1. Type 21 does the same and also
        // rereads the address from preferences first.
        if (messageEvent.thingtype == 22) {
            showfourthmanzengdata();
            getCartListData(false);
            page = 1;
            getGoodsFavData(1);
        }
        if (messageEvent.thingtype == 21) {
            initAddressUI();
            showfourthmanzengdata();
            getCartListData(false);
            page = 1;
            getGoodsFavData(1);
        }
        // Type 2 reloads only when its tag is not this page's own tag. This page posts type 2 with
        // its own tag after its own changes, and skipping them here avoids a second reload.
        if (messageEvent.thingtype == 2 && !"购物车页面".equals(messageEvent.joincar)) {
            showfourthmanzengdata();
            getCartListData(false);
            page = 1;
            getGoodsFavData(1);
        }


    }

    /**
     * Called when the host shows or hides this tab. Only showing does anything: it restores the
     * status bar and reloads according to the network state and the login token.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("CART", "购物车页面" + hidden);
        // Online with a token, this reloads the address, gift strip and cart with a progress
        // dialog, but not the like grid. Without a token, it only shows the cached totals from the
        // last load, if any.
        if (!hidden) {
            //设置通知栏颜色
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#ffffff"));
            if (!NetworkDetector.detect(getActivity())) {
                ToastUtil.s("网络未连接，请检查网络");
                netyes.setVisibility(View.GONE);
                netno.setVisibility(View.VISIBLE);
            } else {
                netno.setVisibility(View.GONE);
                netyes.setVisibility(View.VISIBLE);
                // A non-empty saved token decides whether the server is queried or only the cached
                // dataBean totals are shown.
                if (((String) SPUtil.get("token", "")).length() > 0) {
                    initAddressUI();
                    showfourthmanzengdata();
                    getCartListData(true);
                } else if (dataBean != null) {
                    fourthCarhejimoney.setText("¥" + dataBean.getTotalprice());
                    fourthCarmoney.setText(dataBean.getTotalprice());
                }
            }


        }
    }
}
