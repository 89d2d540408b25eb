/*
 * Shows the shop cart page: a delivery-address bar, full-gift promotions, the cart item list, and
 * a paged "recommended goods" footer. lazyLoad is the entry point on create, on being shown again
 * and on pull-to-refresh. When offline it clears every list and shows a retry view; otherwise it
 * loads the address, gifts, cart and recommendations. Cart reloads chain two requests and then
 * redraw the prices, delivery fee, full-reduction plans, gift count and select-all state from the
 * shared dataBean. Every cart change reloads the cart and posts an EventBus event tagged with this
 * page's name, and the subscriber ignores events carrying that tag.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.pages;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.callback.I_GetValue;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.NetworkDetector;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.goods.view.ShopCartPlanView;
import w2a.IxsaZa.cn.ui.main.adapter.FourthManzengAdapter;
import w2a.IxsaZa.cn.ui.main.bean.AddrBean;
import w2a.IxsaZa.cn.ui.main.bean.FourthmanzengBean;
import w2a.IxsaZa.cn.ui.main.bean.MyCarBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.CustomViews;
import w2a.IxsaZa.cn.ui.order.pages.CarOrderActivity2;
import w2a.IxsaZa.cn.ui.shoppingcart.adapter.ShoppingCartAdapter;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.CartInfoBean;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionInfoItemBean;
import w2a.IxsaZa.cn.ui.shoppingcart.dialogs.PreferentialDialog;
import w2a.IxsaZa.cn.ui.shoppingcart.model.ShoppingCartModel;
import w2a.IxsaZa.cn.ui.shoppingcart.view.GoodsFavDataView;
import w2a.IxsaZa.cn.ui.shoppingcart.view.ShoppingCartEmptyView;
import w2a.IxsaZa.cn.ui.shoppingcart.view.ShoppingCartNoHttpView;
import w2a.IxsaZa.cn.ui.shoppingcart.view.ShoppingCartNumberView;

/**
 * 商城-购物车页面
 */
public class ShoppingCartFragment extends ToolbarFragment {

    /**
     * Top address bar. initStatusBarColor sets its top margin to the status bar height, and
     * lazyLoad hides it while offline.
     */
    @BindView(R.id.address_layout) LinearLayout address_layout;
    @BindView(R.id.address_info_tv) TextView address_info_tv;

    /**
     * Hidden in the offline branch of lazyLoad and shown again once the network is back.
     */
    @BindView(R.id.other_group_layout) View other_group_layout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;

    /**
     * Footer of shoppingCartAdapter that shows the paged recommended goods. Tapping a child view
     * of an item opens the specs popup to add that good to the cart.
     */
    private GoodsFavDataView goodsFavDataView;

    @BindView(R.id.full_gift_layout) View full_gift_layout;
    @BindView(R.id.fullGiftRecyclerView) RecyclerView fullGiftRecyclerView;
    /**
     * Backed by mFullGiftList. That list is cleared and refilled in place, never reassigned after
     * initEventAndData, so the adapter keeps seeing the current data.
     */
    private FourthManzengAdapter mFullGiftAdapter;
    /**
     * The same list is passed whole to ShoppingCartModel.fullGiftPopup when any gift item is
     * tapped.
     */
    private List<FourthmanzengBean.DataBean> mFullGiftList;
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Backing list of shoppingCartAdapter. The positions handed to the adapter callbacks index
     * straight into it, so it must only be replaced with clear/addAll followed by
     * notifyDataSetChanged.
     */
    private List<MyCarBean.DataBean.ListBean> cartList;

    /**
     * The previous popup instance is passed back into ShoppingCartModel.notDeliverablePopup and
     * replaced by whatever that call returns.
     */
    private CustomPopWindow notDeliverablePopup = null;

    /**
     * ButterKnife binds these view ids to this single handler. The two select-all ids share one
     * branch.
     */
    @OnClick({
            R.id.delete_cart_tv,
            R.id.address_layout,
            R.id.full_reduction_info_tv,
            R.id.zengpin_cus,
            R.id.manage_tv,
            R.id.balance_tv,
            R.id.fourth_coudan,
            R.id.is_select_all_img, R.id.is_select_all_tv})
    public void onClick(View view) {
        // Drops rapid repeat taps before any branch runs, so one double tap cannot fire two
        // requests.
        if(MainModel.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.address_layout:{
                // A chosen address replaces addr_id and addr_type, which are the parameters of the
                // cart request. The cart is then reloaded with the progress dialog shown.
                ShoppingCartModel.showAddressPopup(getActivity(), new ShoppingCartModel.I_showAddressPopup() {
                    @Override
                    public void getSelectAddress(AddrBean item) {
                        address_info_tv.setText(item.getAddress());
                        addr_id = item.getAddr_id();
                        addr_type = item.getAddr_type();
                        getCartListData(true);
                    }
                });
                break;
            }
            case R.id.fourth_coudan:{
                // Opens MainActivity on the "second" page so the user can add more goods toward
                // the free-delivery amount.
                MyRouter.getInstance().withString("jumppage","second").navigation(getActivity(), MainActivity.class,false);
                break;
            }
            case R.id.full_reduction_info_tv: {
                actionFullReductionInfoPopup();
                break;
            }
            case R.id.zengpin_cus: {
                // enoughGiftMultiGoods stays null until the first successful cart load fills it.
                ShoppingCartModel.showGiftsPopup(getActivity(),enoughGiftMultiGoods);
                break;
            }
            case R.id.manage_tv: {
                // With an empty cart there is nothing to manage, so the toggle is ignored.
                if (cartList.size() == 0) {
                    return;
                }
                // The button text doubles as the mode flag: "管理" switches to delete mode and shows
                // "取消", any other text switches back. INVISIBLE keeps the total area's space while
                // the delete button is shown.
                if ("管理".equals(manage_tv.getText().toString().trim())) {
                    total_layout.setVisibility(View.INVISIBLE);
                    delete_cart_tv.setVisibility(View.VISIBLE);
                    manage_tv.setText("取消");
                } else {
                    total_layout.setVisibility(View.VISIBLE);
                    delete_cart_tv.setVisibility(View.GONE);
                    manage_tv.setText("管理");
                }
                break;
            }
            case R.id.balance_tv: {
                // Checkout is blocked whenever the last cart response carries a non-blank dispatch
                // message. The message is shown in a popup instead of leaving the page.
                if (dataBean != null && dataBean.getDispatchmsg().trim().length() > 0 && isVisible()) {
                    notDeliverablePopup = ShoppingCartModel.notDeliverablePopup(getActivity(), dataBean.getDispatchmsg().trim(), notDeliverablePopup);
                    return;
                }
                // getIds returns the selected item ids. An empty result means nothing is selected.
                // The order page is opened without passing these ids.
                String ids = shoppingCartAdapter.getIds();
                if (TextUtils.isEmpty(ids)) {
                    ToastUtil.s("未选取数据");
                    return;
                }
                MyRouter.getInstance().navigation(mContext, CarOrderActivity2.class,false);
                break;
            }
            case R.id.delete_cart_tv: {
                // Deletes the selected items. removeShoppingCart asks for confirmation before
                // sending anything.
                String ids = shoppingCartAdapter.getIds();
                if (TextUtils.isEmpty(ids)) {
                    ToastUtil.s("未选取数据");
                    return;
                }
                removeShoppingCart(ids);
                break;
            }
            case R.id.is_select_all_img://全选
            case R.id.is_select_all_tv: {
                if (dataBean == null) {
                    break;
                }
                // Inverts the server's all-checked flag. If the last response said every item is
                // checked, "0" is sent to uncheck all, otherwise "1" checks all.
                selectCart(getActivity(), "all", dataBean.isIscheckall() ? "0" : "1");
                break;
            }
        }
    }

    public static ShoppingCartFragment newInstance() {
        return new ShoppingCartFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            //页面状态：消失
            Log.e("HTTP","页面状态：消失"+hidden);
        }else{
            //页面状态：显示
            Log.e("HTTP","页面状态：显示"+hidden);
            initStatusBarColor();
            lazyLoad();
        }
    }

    @Override
    protected void initEventAndData() {
        // Order matters here. The adapters and lists must exist before initListener attaches
        // callbacks to them and before lazyLoad fills them.
        initStatusBarColor();
        // Horizontal strip of gift cards. Vertical scrolling is turned off so vertical swipes are
        // not taken by this list.
        fullGiftRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The list is assigned inside the constructor call so the field and the adapter hold the
        // same instance.
        mFullGiftAdapter = new FourthManzengAdapter(mFullGiftList = new ArrayList<>());
        fullGiftRecyclerView.setAdapter(mFullGiftAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shoppingCartAdapter = new ShoppingCartAdapter(cartList = new ArrayList<>(), getBaseActivity());
        // Keeps the header (empty-cart view) and footer (recommendations) visible even while the
        // adapter shows its empty view.
        shoppingCartAdapter.setHeaderFooterEmpty(true, true);
        recyclerView.setAdapter(shoppingCartAdapter);

        goodsFavDataView = new GoodsFavDataView(getActivity(), null);
        goodsFavDataView.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // The adapter's raw data list, cast per item to the recommendation bean. The same
                // list and position are reused inside the nested callback.
                final List data = adapter.getData();
                final CailikeBean.DataBean.ListBean itemBean = (CailikeBean.DataBean.ListBean) data.get(position);
                //获取商品详情
                ShoppingCartModel.getGoodsDetail(getActivity(), String.valueOf(itemBean.getId()), itemBean.getThumb(), new I_CallBack() {
                    @Override
                    public void onStart() {}
                    @Override
                    public void onError(String error_message) {
                        ToastUtil.s(error_message);
                    }
                    @Override
                    public void onSuccess(Object obj) {
                        GoodDetailBean.DataBean dataBean = (GoodDetailBean.DataBean) obj;
                        ShoppingCartModel.showSpecsPopup(getActivity(), dataBean, itemBean.getThumb(), new ShoppingCartModel.I_showSpecsPopup() {
                            @Override
                            public void callback() {
                                ((CailikeBean.DataBean.ListBean)data.get(position)).setCart(((CailikeBean.DataBean.ListBean)data.get(position)).getCart() + 1);
                                adapter.notifyItemChanged(position);
                                //加入购物车动画
                                new BezierShopCarModule((ViewGroup)(getActivity().findViewById(R.id.main_rela)), view, getActivity().findViewById(R.id.tab_rb_fourth)).bezierCurveAnimation(getActivity(), 800,((CailikeBean.DataBean.ListBean)data.get(position)).getThumb(), view.getWidth(), view.getHeight());
                                //通知购物车更新购物车数量
                                EventBus.getDefault().post(new MessageEvent(2,"购物车页面"));//thingtype=2
                                // Reloads the cart without the progress dialog, since the add
                                // popup already gave feedback.
                                getCartListData(false);//获取购物车列表
                            }
                        });
                    }
                });
            }
        });
        // Set after the footer's listener so the view is complete when it is attached.
        shoppingCartAdapter.setFooterView(goodsFavDataView);
        initListener();
        lazyLoad();
    }

    private void initListener() {
        // Load-more advances page and fetches only the next recommendations page; getGoodsFavData
        // rolls page back on error. Refresh resets page to 1 and reloads every section.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getGoodsFavData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                lazyLoad();
            }
        });
        // Quantity and delete actions from a row's number view. position indexes cartList.
        shoppingCartAdapter.setI_shoppingCartNumberView(new ShoppingCartNumberView.I_ShoppingCartNumberView() {
            @Override
            public void getNumber(int position, int number) {
                MyCarBean.DataBean.ListBean itemBean = cartList.get(position);
                upDateShoppingCart(itemBean.getId(), number, itemBean.getOptionid());
            }

            @Override
            public void onDelete(int position) {
                MyCarBean.DataBean.ListBean itemBean = cartList.get(position);
                removeShoppingCart(String.valueOf(itemBean.getId()));
            }
        });
        // Handles taps on parts of a cart row, guarded by the same fast-click check as onClick.
        shoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyCarBean.DataBean.ListBean itemBean = cartList.get(position);
                int selected = itemBean.getSelected();
                switch (view.getId()) {
                    case R.id.content_layout:
                        // Opens the good's detail page for the exact spec option in the cart.
                        MyRouter.getInstance().withInt("goodsid",itemBean.getGoodsid()).withInt("optionid",itemBean.getOptionid()).navigation(getActivity(), GoodsDetailActivity.class,false);
                        break;
                    case R.id.cart_select_img:
                        // Toggles one item: a selected value of 1 sends "0", anything else sends
                        // "1". The cart is then reloaded to show the server's state.
                        selectCart(getActivity(), String.valueOf(itemBean.getId()), selected == 1 ? "0" : "1");
                        break;
                    case R.id.delete_button:
                        removeShoppingCart(String.valueOf(itemBean.getId()));
                        break;
                }
            }
        });

        mFullGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShoppingCartModel.fullGiftPopup(getActivity(),mFullGiftList);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Offline branch: hides address, promotions and bottom bar, empties both lists, resets
        // paging, and shows an empty view whose retry button runs lazyLoad again.
        if (!NetworkDetector.detect(getActivity())) {
            ToastUtil.s("网络未连接，请检查网络");
            ShoppingCartModel.finishSmartRefreshLayout(smartRefreshLayout);
            address_layout.setVisibility(View.GONE);
            other_group_layout.setVisibility(View.GONE);
            bottom_layout.setVisibility(View.GONE);

            zengpinCus.setVisibility(View.GONE);
            mFullGiftList.clear();
            mFullGiftAdapter.notifyDataSetChanged();
            full_gift_layout.setVisibility(View.GONE);
            cartList.clear();
            shoppingCartAdapter.notifyDataSetChanged();
            page = 1;
            // Passes page 1 with a null list to the recommendations footer.
            goodsFavDataView.setData(page, null);
            // A new retry view is created on every offline call and set as the adapter's empty
            // view.
            shoppingCartAdapter.setEmptyView(new ShoppingCartNoHttpView(getActivity(), null, new ShoppingCartNoHttpView.I_ShoppingCartNoHttpView() {
                @Override
                public void actionGetData() {
                    lazyLoad();
                }
            }));
        } else {
            // Online branch: the adapter's empty view is cast to FrameLayout and its children are
            // removed, so an earlier offline retry view disappears.
            FrameLayout emptyView = (FrameLayout) shoppingCartAdapter.getEmptyView();
            if (emptyView != null) {
                emptyView.removeAllViews();
            }
            address_layout.setVisibility(View.VISIBLE);
            other_group_layout.setVisibility(View.VISIBLE);
            bottom_layout.setVisibility(View.VISIBLE);
            // Runs before getCartListData because it loads addr_id and addr_type from SPUtil, and
            // the cart request sends them.
            initAddressUI();
            getFullGiftData();
            getCartListData(true);
            getGoodsFavData();
        }
    }

    /**
     * Paints the status bar white. Because the window draws the system bar background, the address
     * bar is pushed down by the status bar height, but only when its layout params support
     * margins.
     */
    private void initStatusBarColor() {
        Window window = mActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ffffff"));
       //计算手机的状态栏的高度
        int mStatusBarHeight = AppUtils.getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams= address_layout.getLayoutParams();
        if(layoutParams instanceof  ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
            mlp.topMargin = mStatusBarHeight;
            address_layout.setLayoutParams(mlp);
        }
    }
    //获取满赠活动数据
    private void getFullGiftData(){
        ShoppingCartModel.getFullGiftData(getActivity(), new I_CallBack() {
            @Override
            public void onStart() {

            }
            @Override
            public void onError(String error_message) {
                full_gift_layout.setVisibility(View.GONE);
            }
            @Override
            public void onSuccess(Object obj) {
                List<FourthmanzengBean.DataBean> list = (List<FourthmanzengBean.DataBean>) obj;
                mFullGiftList.clear();
                mFullGiftList.addAll(list);
                mFullGiftAdapter.notifyDataSetChanged();
                full_gift_layout.setVisibility(mFullGiftList.size() > 0?View.VISIBLE:View.GONE);
            }
        });
    }

    /**
     * Address sent with every cart request. Empty until an address is picked or read back from
     * SPUtil in initAddressUI.
     */
    private String addr_id = "";
    private String addr_type = "";
    /**
     * Last successful cart response, null before the first one. Select-all, the checkout dispatch
     * check and the discount dialog all read it.
     */
    private MyCarBean.DataBean dataBean;
    //赠品
    private List<MyCarBean.DataBean.EnoughGiftMultiGoodsBean> enoughGiftMultiGoods;
    /**
     * Two chained requests: getEachenoughData must succeed before the cart list is fetched. The
     * dialog shown when is_show is true is hidden on either request's error or on final success.
     */
    private void getCartListData(final boolean is_show) {
        ShoppingCartModel.getEachenoughData(getActivity(), new I_CallBack() {
            @Override
            public void onStart() {
                if (is_show) {
                    getBaseActivity().showProgressDialog();
                }
            }

            @Override
            public void onError(String error_message) {
                getBaseActivity().hideProgressDialog();

            }

            @Override
            public void onSuccess(Object obj) {
                ShoppingCartModel.getCartListData(getActivity(), addr_id, addr_type, new I_CallBack() {
                    @Override
                    public void onStart() {}
                    @Override
                    public void onError(String error_message) {
                        getBaseActivity().hideProgressDialog();
                    }
                    @Override
                    public void onSuccess(Object obj) {
                        getBaseActivity().hideProgressDialog();
                        dataBean = (MyCarBean.DataBean) obj;
                        //弹出配送被拦截通知提示框
                        Log.e("HTTP","是否显示："+isVisible());
                        // The dispatch warning pops up only while the fragment is visible, so
                        // background reloads from events do not show it.
                        if (dataBean.getDispatchmsg().trim().length() > 0 && isVisible()) {
                            notDeliverablePopup = ShoppingCartModel.notDeliverablePopup(getActivity(), dataBean.getDispatchmsg().trim(), notDeliverablePopup);
                        }
                        //处理配送地址
                        MyCarBean.DataBean.AddressBean address = dataBean.getAddress();
                        // A server-side default address is stored under carmorenaddress, addr_id
                        // and addr_type, then the bar is redrawn. A user-chosen address in
                        // carxuanaddress still takes priority there.
                        if (address.getAddr_title().length() > 0) {
                            SPUtil.put("carmorenaddress", address.getAddr_title());
                            SPUtil.put("addr_id", address.getAddr_id());
                            SPUtil.put("addr_type", address.getAddr_type());
                            initAddressUI();
                        }
                        List<MyCarBean.DataBean.ListBean> list = dataBean.getList();

                        // An empty cart gets the empty-cart header. A non-empty cart removes every
                        // header.
                        if (list.size() > 0) {
                            shoppingCartAdapter.removeAllHeaderView();
                        } else {
                            shoppingCartAdapter.setHeaderView(new ShoppingCartEmptyView(getActivity(), null));
                        }
                        //售罄商品
                        dataBean.getSaleoutGoods();

                        cartList.clear();
                        if (list != null) {
                            cartList.addAll(list);
                        }
                        shoppingCartAdapter.notifyDataSetChanged();

                        // The select-all icon is checked only when items exist and the server says
                        // all are checked. An empty cart always shows the unchecked icon.
                        is_select_all_img.setImageResource(cartList.size() > 0 && dataBean.isIscheckall() ? R.mipmap.caryes : R.mipmap.carno);
                        total_price_tv.setText(dataBean.getTotalprice());
                        dataBean.getList();
                        // The fee string is parsed as a double. For example, "5.00" shows
                        // "配送费:¥5.00" and clears the free label, while "0" shows "已免运费".
                        if(Double.parseDouble(dataBean.getNeed_free().getDispatch_price())>0){
                            dispatch_price_tv.setText("配送费:¥"+dataBean.getNeed_free().getDispatch_price());
                            no_dispatch_price_tv.setText("");
                        }else{
                            no_dispatch_price_tv.setText("已免运费");
                            dispatch_price_tv.setText("");
                        }

                        // The add-more bar shows only when a fee is due. dispatch_type 0 uses "包邮"
                        // wording, any other value "免配送费". For example, last 12 and free price 59
                        // give "还差¥12包邮" and "满¥59包邮".
                        if(Double.parseDouble(dataBean.getNeed_free().getDispatch_price())>0){
                            fourth_coudan.setVisibility(View.VISIBLE);
                            if(Integer.parseInt(dataBean.getDispatch_type())==0){
                                fourth_mianyunfei_tv.setText("还差¥"+dataBean.getNeed_free().getLast_dispatch_freeprice()+"包邮");
                                fourthcoudan_yunfei_tv.setText("满¥"+dataBean.getNeed_free().getDispatch_freeprice()+"包邮");
                            }else{
                                fourth_mianyunfei_tv.setText("还差¥"+dataBean.getNeed_free().getLast_dispatch_freeprice()+"免配送费");
                                fourthcoudan_yunfei_tv.setText("满¥"+dataBean.getNeed_free().getDispatch_freeprice()+"免配送费");
                            }
                        }else{
                            fourth_coudan.setVisibility(View.GONE);
                        }

                        //满**减**
                        List<FullReductionInfoItemBean> full_reductions = dataBean.getFull_reduction_info();
                        // Up to two full-reduction plans are shown: index 0 in pink, index 1 in
                        // amber, and later entries are not displayed. The second view is hidden
                        // first and shown only when a second plan exists.
                        if (full_reductions != null&&full_reductions.size()!=0) {
                            shopCartPlanView2.setVisibility(View.GONE);
                            for(int i=0;i<full_reductions.size();i++){
                                FullReductionInfoItemBean full_reduction_info = full_reductions.get(i);
                                if(i ==0){
                                    shopCartPlanView.setVisibility(View.VISIBLE);
                                    shopCartPlanView.initView(full_reduction_info,R.color.color_FD4673);
                                }
                                if(i==1){
                                    shopCartPlanView2.setVisibility(View.VISIBLE);
                                    shopCartPlanView2.initView(full_reduction_info,R.color.color_F4A107);
                                }
                            }

                        } else {
                            shopCartPlanView2.setVisibility(View.GONE);
                            shopCartPlanView.setVisibility(View.GONE);
                        }
                        //单品满额赠
                        enoughGiftMultiGoods = dataBean.getEnoughGiftMultiGoods();
                        // Gift counts arrive as strings and are summed. For example, gives "1" and
                        // "2" show "x3".
                        if(enoughGiftMultiGoods.size()>0){
                            zengpinCus.setVisibility(View.VISIBLE);
                            int give=0;
                            for(int i=0;i<enoughGiftMultiGoods.size();i++){
                                give+=Integer.parseInt(enoughGiftMultiGoods.get(i).getGive());
                            }
                            zengpinnumTv.setText("x"+give);
                        }else{
                            zengpinCus.setVisibility(View.GONE);
                        }
                        //管理
                        if (cartList.size() == 0) {
                            total_layout.setVisibility(View.VISIBLE);
                            delete_cart_tv.setVisibility(View.GONE);
                            manage_tv.setText("管理");
                        }

                    }
                });
            }
        });

    }


    /**
     * 1-based page of recommendations, shared by load-more, refresh, the offline reset and
     * getGoodsFavData.
     */
    private int page = 1;

    private void getGoodsFavData() {
        ShoppingCartModel.getGoodsFavData(getActivity(), page, new I_CallBack() {
            @Override
            public void onStart() {}
            @Override
            public void onError(String error_message) {
                ShoppingCartModel.finishSmartRefreshLayout(smartRefreshLayout);
                // Undoes the load-more increment so the next load-more asks for the same page
                // again. Page 1 is never decremented.
                if (page > 1) page--;
            }
            @Override
            public void onSuccess(Object obj) {
                ShoppingCartModel.finishSmartRefreshLayout(smartRefreshLayout);
                List<CailikeBean.DataBean.ListBean> list = (List<CailikeBean.DataBean.ListBean>) obj;
                // The current page number is passed along with the list.
                goodsFavDataView.setData(page, list);
            }
        });
    }

    @BindView(R.id.dispatch_price_tv) TextView dispatch_price_tv;
    @BindView(R.id.no_dispatch_price_tv) TextView no_dispatch_price_tv;
    @BindView(R.id.total_price_tv) TextView total_price_tv;
    @BindView(R.id.total_layout) View total_layout;
    @BindView(R.id.bottom_layout) View bottom_layout;
    @BindView(R.id.is_select_all_img) ImageView is_select_all_img;
    @BindView(R.id.manage_tv) TextView manage_tv;
    @BindView(R.id.delete_cart_tv) View delete_cart_tv;

    @BindView(R.id.shopCartPlanView)ShopCartPlanView shopCartPlanView;
    @BindView(R.id.shopCartPlanView2)ShopCartPlanView shopCartPlanView2;
    @BindView(R.id.zengpinnum_tv)TextView zengpinnumTv;

    @BindView(R.id.fourth_mianyunfei_tv)TextView fourth_mianyunfei_tv;
    @BindView(R.id.fourth_coudan)
    View fourth_coudan;//满额包邮
    @BindView(R.id.fourthcoudan_yunfei_tv)TextView fourthcoudan_yunfei_tv;
    @BindView(R.id.zengpin_cus)CustomViews zengpinCus;

    /**
     * Sends the new quantity for one cart row and its spec option. On success the cart and
     * recommendations are reloaded and other pages are told the count changed.
     */
    private void upDateShoppingCart(final int id, final int number, int optionid) {

        ShoppingCartModel.upDateShoppingCart(getActivity(), String.valueOf(id), number, optionid, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String error_message) {
                getBaseActivity().hideProgressDialog();
                // Errors whose message contains "401" are not toasted, and the dialog is still
                // hidden.
                if (!error_message.contains("401")) {
                    ToastUtil.s(error_message);
                }
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                getCartListData(true);
                getGoodsFavData();
                //通知购物车更新购物车数量
                EventBus.getDefault().post(new MessageEvent(2,"购物车页面"));//thingtype=2
            }
        });
    }

    // 删除购物车
    private void removeShoppingCart(final String id) {

        // Asks for confirmation first. A null value from the popup ends here without removing
        // anything. id may be a single id or the joined ids from getIds.
        ShoppingCartModel.messagePopup(getActivity(), "提示", "确定删除此商品吗？", "取消", "确定删除", new I_GetValue() {
            @Override
            public void getValue(Object value) {
                if (value == null) return;
                ShoppingCartModel.removeShoppingCart(getActivity(), id, new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(String error_message) {
                        getBaseActivity().hideProgressDialog();
                        if (!error_message.contains("401")) {
                            ToastUtil.s(error_message);
                        }
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        getBaseActivity().hideProgressDialog();
                        getCartListData(true);
                        getGoodsFavData();
                        //通知购物车更新购物车数量
                        EventBus.getDefault().post(new MessageEvent(2,"购物车页面"));//thingtype=2
                    }
                });
            }
        });
    }

    // 选择购物车
    // id为"all"时操作全部商品；select：1选中  0取消选中
    private void selectCart(Context context, String id, final String select) {
        // On success only the cart is reloaded, because selection changes neither the
        // recommendations nor the cart count.
        ShoppingCartModel.selectCart(context, id, select, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String error_message) {
                getBaseActivity().hideProgressDialog();
                if (!error_message.contains("401")) {
                    ToastUtil.s(error_message);
                }
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                getCartListData(true);
            }
        });
    }

    // 满减活动
    private void actionFullReductionInfoPopup() {
        // Before the first cart load there are no prices to show, so the tap is ignored.
        if (dataBean == null) {
            return;
        }
        // Copies the price and discount fields of the last cart response into a CartInfoBean for
        // the discount dialog.
        CartInfoBean bean = new CartInfoBean();
        bean.setGoodsTotalPrice(dataBean.getGoodsTotalPrice());
        bean.setTotalPriceDiscounts(dataBean.getTotalPriceDiscounts());
        bean.setDeductenough(dataBean.getDeductenough());
        bean.setHalfprice_deduct(dataBean.getHalfprice_deduct());
        bean.setFull_cut_price_deduct(dataBean.getFull_cut_price_deduct());
        bean.setTotalprice(dataBean.getTotalprice());
        bean.setList(dataBean.getFull_reduction_info());

        PreferentialDialog preferentialDialog = PreferentialDialog.newInstance(bean);
        preferentialDialog.show(getChildFragmentManager(), "PreferentialDialog");
    }

    /**
     * Picks the address text by priority: chosen, then default, then located, then a prompt. The
     * located case clears addr_id and addr_type, while the prompt case leaves them unchanged.
     */
    private void initAddressUI() {
        //选择的地址
        String carxuanaddress = (String) SPUtil.get("carxuanaddress","");
        Log.e("HTTP","已保存地址1："+carxuanaddress);
        //默认的地址
        String carmorenaddress = (String) SPUtil.get("carmorenaddress","");
        Log.e("HTTP","默认地址2："+carmorenaddress);
        //定位的地址
        String dingweiaddress = (String) SPUtil.get("dingweiaddress","");
        Log.e("HTTP","定位地址3："+dingweiaddress);
        //显示优先级：选择的地址、默认的地址、定位地址、提示选择地址
        if(carxuanaddress.length()>0){
            address_info_tv.setText("配送至:"+carxuanaddress);
            addr_id = (String) SPUtil.get("addr_id","");
            addr_type = (String) SPUtil.get("addr_type","");
        }else if(carmorenaddress.length()>0){
            address_info_tv.setText("配送至:"+carmorenaddress);
            addr_id = (String) SPUtil.get("addr_id","");
            addr_type = (String) SPUtil.get("addr_type","");
        }else if(dingweiaddress.length()>0){
            address_info_tv.setText("配送至:"+dingweiaddress);
            addr_id = "";
            addr_type = "";
        }else{
            address_info_tv.setText("配送至:"+"请选择配送地址");
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while stopped are not
        // received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //thingtype=2 刷新购物车数据
    //thingtype=21 刷新列表所有数据，包括地址
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        Log.e("HTTP", "购物车页面事件触发s: " + new Gson().toJson(messageEvent));
        // Type 2 from any other page reloads gifts, cart and recommendations. This page's own
        // posts carry "购物车页面" and are skipped, because it already reloaded itself.
        if(messageEvent.thingtype==2&&!"购物车页面".equals(messageEvent.joincar)){
            getFullGiftData();
            getCartListData(true);
            getGoodsFavData();
        }
        // Type 21 also re-reads the stored address before reloading, so address changes made
        // elsewhere are picked up.
        if(messageEvent.thingtype==21){
            initAddressUI();
            getFullGiftData();
            getCartListData(true);
            getGoodsFavData();
        }
    }
}
