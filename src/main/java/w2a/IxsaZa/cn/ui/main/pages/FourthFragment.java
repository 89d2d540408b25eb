/*
 * Runs the shopping-cart tab: cart rows, totals, delivery hints and checkout buttons all come from
 * one cart-list reply, which is fetched after a promotion-text request. initEventAndData calls
 * initView, initListener and initData in that order. initView registers with EventBus, starts the
 * cart, recommendation and gift-strip loads, then calls showrenzheng, which creates the adapters
 * that those asynchronous replies notify. Each cart edit (quantity, selection, removal, or an add
 * from a recommendation or spec popup) posts to the server and, on success, reloads the whole cart
 * instead of changing rows locally. Shared state includes carBeans, cailikelist, manzenglist,
 * page, addr_id and addr_type, and EventBus codes 5, 20, 21, 22 and 50 trigger the same reloads.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.NetworkDetector;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.address.bean.PeisongaddressBean;
import w2a.IxsaZa.cn.ui.address.bean.ZitiAddressBean;
import w2a.IxsaZa.cn.ui.address.pages.NewshAddressActivity;
import w2a.IxsaZa.cn.ui.goods.adapter.YouhuiquanAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.bean.LQyouhuiquanBean;
import w2a.IxsaZa.cn.ui.goods.bean.NokucunmsgBean;
import w2a.IxsaZa.cn.ui.goods.bean.YouhuiquanBean;
import w2a.IxsaZa.cn.ui.goods.pages.GiftDetailActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.CarAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.CarmaisongAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.CarzhekouAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FourthManzengAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FourthxiaAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.ManzengpopAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.TopaddressAdapter;
import w2a.IxsaZa.cn.ui.main.bean.AddrBean;
import w2a.IxsaZa.cn.ui.main.bean.CarBean;
import w2a.IxsaZa.cn.ui.main.bean.CarselectBean;
import w2a.IxsaZa.cn.ui.main.bean.FourthmanzengBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;
import w2a.IxsaZa.cn.ui.main.bean.ManlijianBean;
import w2a.IxsaZa.cn.ui.main.bean.MyCarBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.CustomViews;
import w2a.IxsaZa.cn.ui.main.view.MySwipeMenuListView;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.order.pages.CarOrderActivity2;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

/**
 * Tab main页
 */
public class FourthFragment extends ToolbarFragment {

    @BindView(R.id.fourth_title)
    RelativeLayout fourthTitle;
    @BindView(R.id.topaddress)
    TextView topaddress;
    @BindView(R.id.fourth_carguanli)
    TextView fourthCarguanli;
    @BindView(R.id.topaddress_rela)
    RelativeLayout topaddressRela;
    /**
     * Header container; initView replaces its layout params with a top margin equal to the
     * status-bar height, but only when the network check passes.
     */
    @BindView(R.id.fourth_rela)
    RelativeLayout fourthRela;
    @BindView(R.id.fourth_carmoney)
    TextView fourthCarmoney;
    @BindView(R.id.fourth_carjiesuan)
    RoundTextView fourthCarjiesuan;
    /**
     * The three bottom bars (no selection, some selection, delete) are switched by the manage
     * button in onClick. Only one is meant to be visible at a time, matching the value of type.
     */
    @BindView(R.id.nocheck_rela)
    RelativeLayout nocheckRela;
    @BindView(R.id.check_rela)
    RelativeLayout checkRela;
    /**
     * Swipe-to-delete cart list backed by fourthCarAdapter over carBeans. The click listener casts
     * each clicked view's tag to Integer and uses it as the row's index into carBeans.
     */
    @BindView(R.id.car_recy)
    MySwipeMenuListView carRecy;
    /**
     * Empty-cart view, shown by showcarlist when carBeans ends up with no rows after a successful
     * reply.
     */
    @BindView(R.id.carkong_img)
    LinearLayout carkongImg;
    /**
     * Gift badge, visible only when the last cart reply carried enoughGiftMultiGoods entries;
     * tapping it opens showzengpop.
     */
    @BindView(R.id.zengpin_cus)
    CustomViews zengpinCus;
    @BindView(R.id.fourth_bottom)
    RelativeLayout fourthBottom;
    @BindView(R.id.fourth_mianyunfei_round)
    RoundRelativeLayout fourthMianyunfeiRound;
    @BindView(R.id.fourth_carhejimoney)
    TextView fourthCarhejimoney;
    @BindView(R.id.fourth_hejicarjiesuan)
    RoundTextView fourthHejicarjiesuan;
    @BindView(R.id.delete_rela)
    RelativeLayout deleteRela;
    @BindView(R.id.fourth_cardelete)
    RoundTextView fourthCardelete;
    /**
     * Select-all image, switched between two mipmaps from the ischeckall flag of each cart reply,
     * alongside isquan.
     */
    @BindView(R.id.quanxuan_img)
    ImageView quanxuanImg;

    @BindView(R.id.fourscrollview)
    NestedScrollView fourscrollview;
    @BindView(R.id.quanxuan_lin)
    LinearLayout quanxuanLin;
    @BindView(R.id.like_zi)
    LinearLayout likeZi;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    /**
     * Shows the summed give counts of enoughGiftMultiGoods, prefixed with "x".
     */
    @BindView(R.id.zengpinnum_tv)
    TextView zengpinnumTv;
    /**
     * Recommendation grid: two-column vertical staggered layout set once in showrenzheng, filled
     * from cailikelist.
     */
    @BindView(R.id.recylermylike)
    RecyclerView recylermylike;
    @BindView(R.id.fourth_mianyunfei_tv)
    TextView fourthMianyunfeiTv;
    @BindView(R.id.fourth_peisongfei_tv)
    TextView fourthPeisongfeiTv;
    @BindView(R.id.fourth_peisongfei2_tv)
    TextView fourthPeisongfei2Tv;
    /**
     * Top-up bar, shown only while the cart reply's dispatch price is above zero. Tapping it sends
     * the user to MainActivity with jumppage "second".
     */
    @BindView(R.id.fourth_coudan)
    RelativeLayout fourthCoudan;
    @BindView(R.id.fourth_youhuimingxi)
    TextView fourthYouhuimingxi;
    @BindView(R.id.fourth_youhuimingxi2)
    TextView fourthYouhuimingxi2;
    /**
     * Recommendation adapter over cailikelist. It is created once in showrenzheng, and showcaidata
     * and the add-to-cart handlers notify it.
     */
    private FourthxiaAdapter fourthxiaAdapter;
    @BindView(R.id.fourthcoudan_yunfei_tv)
    TextView fourthcoudanYunfeiTv;
    @BindView(R.id.fourth_manzeng_rela)
    RelativeLayout fourthManzengRela;
    @BindView(R.id.fourth_manzeng_recy)
    RecyclerView fourthManzengRecy;
    @BindView(R.id.kongzi_tv)
    TextView kongziTv;
    /**
     * Gift-strip adapter over manzenglist. initView builds a new one each time it runs with
     * network, so a reload replaces the instance.
     */
    private FourthManzengAdapter fourthManzengAdapter;
    @BindView(R.id.fourthcailike_smart)
    SmartRefreshLayout fourthcailikeSmart;
    /**
     * netyes holds the normal content and netno the offline view; initView and onHiddenChanged
     * show exactly one of them based on NetworkDetector.detect.
     */
    @BindView(R.id.netyes)
    RelativeLayout netyes;
    @BindView(R.id.chongxinjiazai)
    RoundTextView chongxinjiazai;
    @BindView(R.id.netno)
    LinearLayout netno;
    /**
     * Each popup field keeps the most recent popup of its kind so its close button can dismiss it.
     * A new popup is assigned on every call, so only the latest one is reachable here.
     */
    private CustomPopWindow manzengRecharge;
    /**
     * Bezier add-to-cart animation; a new instance is built for each successful add, starting from
     * the tapped button's view.
     */
    private BezierShopCarModule module;
    private CustomPopWindow mingxiRecharge;
    private CustomPopWindow youhuiquanRecharge;
    private CustomPopWindow guigepopRecharge;

    /**
     * Builds the fragment with an empty argument bundle; nothing in this class reads arguments
     * back.
     */
    public static FourthFragment newInstance() {
        Bundle args = new Bundle();
        FourthFragment fragment = new FourthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout._fragment_fourth;
    }


    /**
     * initView must run first: it clears carBeans and starts the loads before initData derives
     * type from carBeans.
     */
    @Override
    protected void initEventAndData() {
        initView();
        initListener();
        initData();
    }


    /**
     * Creates the cart and recommendation adapters on the first call and reuses them afterwards.
     * Every call attaches a fresh swipe-menu creator, menu listener and recommendation listeners,
     * and re-syncs the gift strip's visibility with manzenglist.
     */
    private void showrenzheng() {
        // The null check keeps one cart adapter bound to carBeans for the fragment's life, so
        // later reloads only need notifyDataSetChanged.
        if (fourthCarAdapter == null) {
            fourthCarAdapter = new CarAdapter(getContext(), carBeans, new CarAdapter.MyClickListener() {
                @Override
                public void clickListener(View v) {
                    // When MainModel.isFastClick() reports true the tap is dropped, so no request
                    // is sent for it.
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // Each case reads the row index from the clicked view's Integer tag and looks
                    // the row up in carBeans. A stale index after a reload would point at whatever
                    // row now sits there.
                    switch (v.getId()) {
                        case R.id.car_jian:
                            // Decrease sends num - 1 as the new total: a row at 1 sends total 0,
                            // and a row at 0 sends nothing. The row's number only changes after
                            // jiancarnum's reload.
                            if (carBeans.get((Integer) v.getTag()).getNum() >= 1) {
                                jiancarnum(carBeans.get((Integer) v.getTag()).getCarid(), carBeans.get((Integer) v.getTag()).getNum() - 1, carBeans.get((Integer) v.getTag()).getOptionid(), (Integer) v.getTag());
                            }
                            break;
                        case R.id.car_jia:
                            // Rows with a trial offer (newid > 0 and newprice > 0) are capped at
                            // newmax_buy. For example, num 2 with newmax_buy 2 shows the limit
                            // toast and sends nothing, while num 1 sends total 2. Other rows
                            // always send num + 1.
                            if (carBeans.get((Integer) v.getTag()).getNewid() > 0 && Double.parseDouble(carBeans.get((Integer) v.getTag()).getNewprice()) > 0) {
                                if (carBeans.get((Integer) v.getTag()).getNum() < carBeans.get((Integer) v.getTag()).getNewmax_buy()) {
                                    jiacarnum(carBeans.get((Integer) v.getTag()).getCarid(), carBeans.get((Integer) v.getTag()).getNum() + 1, carBeans.get((Integer) v.getTag()).getOptionid(), (Integer) v.getTag());
                                } else {
                                    Toast.makeText(mActivity, "该商品最多可购买" + carBeans.get((Integer) v.getTag()).getNewmax_buy() + "件", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                jiacarnum(carBeans.get((Integer) v.getTag()).getCarid(), carBeans.get((Integer) v.getTag()).getNum() + 1, carBeans.get((Integer) v.getTag()).getOptionid(), (Integer) v.getTag());
                            }
                            break;
                        case R.id.xuanze_car:
                            // Sends the opposite of the row's ischeck: "1" when it is 0, "0" for
                            // any other value. The checkmark changes only after selectcar's cart
                            // reload.
                            if (carBeans.get((Integer) v.getTag()).getIscheck() == 0) {
                                selectcar(carBeans.get((Integer) v.getTag()).getCarid() + "", "1", (Integer) v.getTag());
                            } else {
                                selectcar(carBeans.get((Integer) v.getTag()).getCarid() + "", "0", (Integer) v.getTag());
                            }
                            break;
                        //跳转到商品详情
                        case R.id.click_rela:
                            // Opens goods detail with gotype "fourth" plus the row's goodsid and
                            // optionid, so the detail page can start on the same option.
                            MyRouter.getInstance().withString("gotype", "fourth").withInt("goodsid", carBeans.get((Integer) v.getTag()).getGoodsid()).withInt("optionid", carBeans.get((Integer) v.getTag()).getOptionid()).navigation(getActivity(), GoodsDetailActivity.class, false);
                            break;
                    }
                }
            });
            // The adapter and the 12 dp divider are set only inside the null check, so they are
            // applied once.
            carRecy.setAdapter(fourthCarAdapter);
            carRecy.setDividerHeight(ScreenUtil.dip2px(getContext(), 12));
        }

        // The creator builds one item per menu, so the only index the menu listener can receive is
        // 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity().getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.parseColor("#37860B")));
                // set item width
                deleteItem.setWidth(ScreenUtil.dip2px(getContext(), 90));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(15);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        carRecy.setMenuCreator(creator);
        // Index 0 is the single delete item and removes just that row's cart id. Returning false
        // lets SwipeMenuListView close the open menu itself.
        carRecy.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position is the list position, which lines up with carBeans because the adapter
                // is built over that list.
                CarBean item = carBeans.get(position);
                switch (index) {
                    case 0:// menu0
                        Log.d("dfsdshthbgcfhcfg", "111111111113");
                        removecar(item.getCarid() + "");
                        break;
                    case 1:// menu1
                        break;
                    case 2:// menu2

                        break;
                }
                return false;
            }
        });

        // Built once; later calls keep the same adapter and its two-column staggered layout
        // manager.
        if (fourthxiaAdapter == null) {
            fourthxiaAdapter = new FourthxiaAdapter(cailikelist);
            StaggeredGridLayoutManager sg_layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recylermylike.setLayoutManager(sg_layoutManager);
            recylermylike.setAdapter(fourthxiaAdapter);

        }
        // The listener is replaced on each showrenzheng call, so only the latest one runs; all
        // read cailikelist by position.
        fourthxiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add-to-cart button on a card is handled; other child views fall
                // through.
                if (view.getId() == R.id.one_joincar) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // A non-empty stored token allows the add. Without one, an empty token is
                    // written back and LoginActivity opens.
                    if (((String) SPUtil.get("token", "")).length() > 0) {
                        // Goods whose option_name is empty go straight into the cart with total 1.
                        // Goods with an option name open the spec popup so an option id can be
                        // chosen first.
                        if (cailikelist.get(position).getOption_name().equals("")) {
                            EasyHttp.post("/api/v11/cart/add")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", ((String) SPUtil.get("token", "")))
                                    .params("id", "" + cailikelist.get(position).getId())
                                    .params("total", "1")
                                    .writeTimeOut(30 * 1000)
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)
                                    .accessToken(true)
                                    .retryDelay(500)
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Log.d("zzzzzzzzzzzz2", e.getMessage());
                                            // On a transport or API error, an empty stored token
                                            // shows the login prompt; otherwise the error message
                                            // is shown.
                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            Log.d("dataaaa", s);
                                            try {
                                                JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                // Code 1 means the item was added: the card's cart
                                                // counter goes up by one so the grid updates without
                                                // a refetch, and the Bezier animation flies the
                                                // thumbnail from the tapped button toward the
                                                // tab_rb_fourth view. Event 2 is posted and the cart
                                                // is reloaded.
                                                if (joincarBean.getCode() == 1) {
                                                    cailikelist.get(position).setCart(cailikelist.get(position).getCart() + 1);
                                                    fourthxiaAdapter.notifyDataSetChanged();
                                                    module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                    module.bezierCurveAnimation(mContext, 800, cailikelist.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                    EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                    carBeans.clear();
                                                    showcardata();
                                                } else if (joincarBean.getCode() == 401) {
                                                    Log.d("zzzzzzzzzzzz1", "111111111");
                                                    Toast.makeText(mContext, "xxxxxxxxxxxx", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                Log.d("zzzzzzzzzzzz1", e.getMessage());
                                            }

                                        }
                                    });
                        } else {
                            // Passes the tapped button view so a later successful add from the
                            // popup can start its animation from the same place.
                            showguigepop(cailikelist.get(position).getId(), cailikelist.get(position).getTitle(), position, cailikelist.get(position).getThumb(), view);
                        }
                    } else {
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                    }

                }

            }
        });
        // A tap anywhere else on a card opens goods detail by id, without an option id.
        fourthxiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withString("gotype", "fourth").withInt("goodsid", cailikelist.get(position).getId()).navigation(mContext, GoodsDetailActivity.class, false);
            }
        });

        // Matches the gift strip to the current manzenglist. Right after a clear it is hidden
        // until showfourthmanzengdata refills the list.
        if (manzenglist.size() > 0) {
            fourthManzengRela.setVisibility(View.VISIBLE);
        } else {
            fourthManzengRela.setVisibility(View.GONE);
        }

    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Rows shown by the cart list and read by index in every click handler. showcarlist rebuilds
     * it from each cart reply (available items in reply order, then sold-out items); other code
     * only clears it before a reload.
     */
    List<CarBean> carBeans = new ArrayList<>();

    /**
     * Binds the ButterKnife views onto the view the base class inflated, and keeps the unbinder so
     * onDestroyView can release the bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Sets type to 1 if any carBeans row has ischeck 1, else 0. Called from initEventAndData after
     * initView cleared carBeans, so the list is empty at that point and type becomes 0 until the
     * manage button recomputes it.
     */
    private void initData() {
        int check = 0;
        for (int i = 0; i < carBeans.size(); i++) {
            if (carBeans.get(i).getIscheck() == 1) {
                check++;
            }
        }
        if (check == 0) {
            type = 0;
        } else {
            type = 1;
        }
    }

    private void initListener() {
    }

    //0代表无选中商品  1代表有选中商品  2代表管理状态编辑态
    int type = 0;

    /**
     * One handler for all bound buttons. Each case either opens a popup, changes type and the
     * bottom bars, or posts a cart request whose reply reloads the cart.
     */
    @OnClick({R.id.fourth_carguanli, R.id.fourth_hejicarjiesuan, R.id.topaddress_rela, R.id.fourth_carjiesuan, R.id.fourth_cardelete, R.id.quanxuan_lin, R.id.fourth_youhuimingxi, R.id.fourth_youhuimingxi2, R.id.fourth_coudan, R.id.chongxinjiazai, R.id.fourth_manzeng_rela,R.id.zengpin_cus})
    public void onClick(View view) {
        // Ignores the tap when MainModel.isFastClick() reports true, as the list handlers do.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            //领取赠品
            case R.id.zengpin_cus:
                showzengpop();
                break;
            //选择地址
            case R.id.topaddress_rela:
                showtopaddresspop();
                break;
            //管理
            case R.id.fourth_carguanli:
                // Entering manage mode sets type 2, relabels the button, shows only the delete bar
                // and hides both checkout bars.
                if (type != 2) {
                    type = 2;
                    fourthCarguanli.setText("取消");
                    deleteRela.setVisibility(View.VISIBLE);
                    nocheckRela.setVisibility(View.INVISIBLE);
                    checkRela.setVisibility(View.INVISIBLE);
                } else {
                    // Leaving manage mode recounts checked rows to choose the bar. For example,
                    // rows with ischeck 1, 0, 1 give check 2, so type becomes 1 and checkRela
                    // shows; all zeros give type 0 and nocheckRela.
                    int check = 0;
                    for (int i = 0; i < carBeans.size(); i++) {
                        if (carBeans.get(i).getIscheck() == 1) {
                            check++;
                        }
                    }
                    if (check == 0) {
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
                }

                break;
            //计算合计
            case R.id.fourth_hejicarjiesuan:
                // myCarBean is set whenever carBeans has rows, because only showcarlist fills
                // carBeans and it parses myCarBean first. A non-blank dispatch message blocks
                // checkout and shows that message in a popup instead.
                if (carBeans.size() > 0) {
                    if (myCarBean.getData().getDispatchmsg().trim().length() > 0) {
                        showbukepeisongpop(myCarBean.getData().getDispatchmsg().trim());
                    } else {
                        // At least one checked row is needed to open the order screen; otherwise a
                        // toast asks the user to choose goods.
                        int hejicheck = 0;
                        for (int i = 0; i < carBeans.size(); i++) {
                            if (carBeans.get(i).getIscheck() == 1) {
                                hejicheck++;
                            }
                        }
                        if (hejicheck > 0) {
                            MyRouter.getInstance().navigation(mContext, CarOrderActivity2.class, false);
                        } else {
                            Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                break;
            //结算
            case R.id.fourth_carjiesuan:
                // Same checked-row rule as the total bar's button, without the dispatch-message
                // check. Nothing happens when the cart is empty.
                if (carBeans.size() > 0) {
                    int check = 0;
                    for (int i = 0; i < carBeans.size(); i++) {
                        if (carBeans.get(i).getIscheck() == 1) {
                            check++;
                        }
                    }
                    if (check > 0) {
                        MyRouter.getInstance().navigation(mContext, CarOrderActivity2.class, false);
                    } else {
                        Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            //删除
            case R.id.fourth_cardelete:
                // Joins the cart ids of checked rows with commas. For example, checked ids 12 and
                // 15 give "12,15"; with none checked, an empty string is sent.
                List<Integer> deletelist = new ArrayList<>();
                StringBuilder idscar = new StringBuilder();
                for (int i = 0; i < carBeans.size(); i++) {
                    if (carBeans.get(i).getIscheck() == 1) {
                        deletelist.add(carBeans.get(i).getCarid());
                    }
                }
                for (int i = 0; i < deletelist.size(); i++) {
                    if (idscar.length() > 0) {
                        idscar.append(",");
                    }
                    idscar.append(deletelist.get(i));
                }
                removecar(idscar.toString());
                break;
            //全选
            case R.id.quanxuan_lin:
                // isquan reflects the last reply's ischeckall: 0 asks the server to select all, 1
                // to clear all.
                if (isquan == 0) {
                    quanselectcar("all", "1");
                } else {
                    quanselectcar("all", "0");
                }
                break;
            //去凑单
            case R.id.fourth_coudan:
                // Switches the main screen to the page named "second" through MainActivity.
                MyRouter.getInstance().withString("jumppage", "second").navigation(getActivity(), MainActivity.class, false);

                break;
            //重新加载
            case R.id.chongxinjiazai:
                // Reload re-runs initView, which checks the network again and, when connected,
                // restarts all loads. The EventBus registration inside it is guarded.
                initView();
                break;
            //优惠明细
            case R.id.fourth_youhuimingxi:
                // Both detail labels open the same price-detail popup.
                showmingxipop();
                break;
            case R.id.fourth_youhuimingxi2:
                showmingxipop();
                break;
            //点击赠送界面
            case R.id.fourth_manzeng_rela:
                // Opens the gift popup over the same manzenglist the strip shows.
                showmanzengpop();
                break;

        }
    }

    /**
     * Shows the cart's gift goods from enoughGiftMultiGoods, which the last cart reply set, in a
     * bottom popup at full width and half the screen height.
     */
    private void showzengpop() {
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popview = inflater.inflate(R.layout.carzengpop, null);
        // The popup is local to this method, so only its own close button can dismiss it.
        CustomPopWindow caraddressRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popview)
                .size(ScreenUtil.getScreenWidth(mContext), ScreenUtil.getScreenHeight(getContext()) / 2)
                .enableBackgroundDark(true)
                .create();
        RecyclerView carzeng_recy = popview.findViewById(R.id.carzeng_recy);
        CarmaisongAdapter carmaisongAdapter = new CarmaisongAdapter(enoughGiftMultiGoods);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carzeng_recy.setLayoutManager(linearLayoutManager);
        carzeng_recy.setAdapter(carmaisongAdapter);
        carmaisongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // optionid and goodsid arrive as strings and are parsed here. An option id above 0
                // opens goods detail; 0 or less opens gift detail.
                if (Integer.parseInt(enoughGiftMultiGoods.get(position).getOptionid()) > 0) {
                    MyRouter.getInstance().withString("gotype", "fourth")
                            .withInt("goodsid", Integer.parseInt(enoughGiftMultiGoods.get(position).getGoodsid()))
                            .navigation(getContext(), GoodsDetailActivity.class, false);
                } else {
                    MyRouter.getInstance().withInt("goodsid", Integer.parseInt(enoughGiftMultiGoods.get(position).getGoodsid()))
                            .navigation(getContext(), GiftDetailActivity.class, false);
                }
            }
        });
        ImageView mingxipop_close = popview.findViewById(R.id.youhuimingxipop_close);
        mingxipop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caraddressRecharge.dissmiss();
            }
        });
        // The popup is anchored to the activity's content view at the bottom center.
        if (caraddressRecharge != null) {
            caraddressRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Address choices for the top popup: pickup stores tagged "store" first, then delivery
     * addresses tagged "address". It is cleared each time the popup opens.
     */
    List<AddrBean> addrBeans = new ArrayList<>();

    /**
     * Opens the popup at once, then fills it through two chained requests: pickup stores, then
     * delivery addresses. The list appears only after both succeed; a failure in either leaves it
     * empty, and errors are only logged or swallowed.
     */
    private void showtopaddresspop() {
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popview = inflater.inflate(R.layout.caraddresspop, null);
        CustomPopWindow caraddressRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popview)
                .size(ScreenUtil.getScreenWidth(mContext), ScreenUtil.getScreenHeight(getContext()) / 2)
                .enableBackgroundDark(true)
                .create();
        // Adding an address closes the popup and opens NewshAddressActivity.
        View newaddress_rela = popview.findViewById(R.id.newaddress_rela);
        newaddress_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }
                caraddressRecharge.dissmiss();
                MyRouter.getInstance().navigation(getContext(), NewshAddressActivity.class, false);
            }
        });
        RecyclerView address_recy = popview.findViewById(R.id.address_recy);
        // Cleared before the requests so reopening the popup does not repeat entries from the
        // previous open.
        addrBeans.clear();
        EasyHttp.post("/api/v6/storeaddress/selfMyaddr")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", "1")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("qqqqqqqqqqqqqqqqqqqqq1", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            ZitiAddressBean zitiAddressBean = FastJsonUtils.jsonToObject(s, ZitiAddressBean.class);
                            List<ZitiAddressBean.DataBean.ListBean> zitilist = zitiAddressBean.getData().getList();
                            for (int i = 0; i < zitilist.size(); i++) {
                                // Each store is stored with its id as a string, the type "store",
                                // its address and its store name.
                                addrBeans.add(new AddrBean(zitilist.get(i).getId() + "", "store", zitilist.get(i).getAddress(), zitilist.get(i).getStorename()));
                            }
                            // The delivery-address request starts only after the store reply
                            // parsed, which keeps stores ahead of addresses in addrBeans.
                            EasyHttp.post("/api/address/index")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("page", "1")
                                    .writeTimeOut(30 * 1000)
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)
                                    .accessToken(true)
                                    .retryDelay(500)
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Log.d("qqqqqqqqqqqqqqqqqqqqq1", e.getMessage());
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            try {
                                                PeisongaddressBean peisongaddressBean = FastJsonUtils.jsonToObject(s, PeisongaddressBean.class);
                                                List<PeisongaddressBean.DataBean.ListBean> list = peisongaddressBean.getData().getList();
                                                for (int i = 0; i < list.size(); i++) {
                                                    addrBeans.add(new AddrBean(list.get(i).getId() + "", "address", list.get(i).getAddress(), list.get(i).getCity() + list.get(i).getCity()));
                                                }
                                                // The adapter and layout manager are attached here,
                                                // inside the second reply, so the list stays blank
                                                // until both requests have finished.
                                                TopaddressAdapter topaddressAdapter = new TopaddressAdapter(addrBeans);
                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                                                    @Override
                                                    public boolean canScrollVertically() {
                                                        return true;
                                                    }
                                                };
                                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                                address_recy.setLayoutManager(linearLayoutManager);
                                                address_recy.setAdapter(topaddressAdapter);
                                                topaddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                        // A choice is saved under carxuanaddress, addr_id
                                                        // and addr_type. The next address-label refresh
                                                        // picks carxuanaddress first, and the fields here
                                                        // feed the next cart request.
                                                        caraddressRecharge.dissmiss();
                                                        SPUtil.put("carxuanaddress", addrBeans.get(position).getAddress());
                                                        SPUtil.put("addr_id", addrBeans.get(position).getAddr_id());
                                                        SPUtil.put("addr_type", addrBeans.get(position).getAddr_type());
                                                        topaddress.setText(addrBeans.get(position).getAddress());
                                                        addr_id = addrBeans.get(position).getAddr_id();
                                                        addr_type = addrBeans.get(position).getAddr_type();
                                                        // Resets paging and clears the gift list, then
                                                        // reloads adapters, gifts, recommendations and the
                                                        // cart for the new address.
                                                        page = 1;
                                                        manzenglist.clear();
                                                        showrenzheng();
                                                        showfourthmanzengdata();
                                                        showcaidata();
                                                        showcardata();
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

        ImageView mingxipop_close = popview.findViewById(R.id.youhuimingxipop_close);
        mingxipop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caraddressRecharge.dissmiss();
            }
        });
        if (caraddressRecharge != null) {
            caraddressRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Shows the price breakdown kept from the last cart reply: goodsTotalPrice, then
     * totalPriceDiscounts, deductenough and halfprice_deduct as deductions, then totalprice.
     * Nothing is fetched here.
     */
    private void showmingxipop() {
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popview = inflater.inflate(R.layout.mingxipop, null);
        mingxiRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popview)
                .size(ScreenUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView mingxipop_zonge = popview.findViewById(R.id.mingxipop_zonge);
        // Deduction rows get a "-¥" prefix and the two totals a plain "¥"; the values are shown as
        // received, with no local arithmetic.
        mingxipop_zonge.setText("¥" + goodsTotalPrice);
        TextView mingxipop_huiyuan = popview.findViewById(R.id.mingxipop_huiyuan);
        mingxipop_huiyuan.setText("-¥" + totalPriceDiscounts);
        TextView mingxipop_manjian = popview.findViewById(R.id.mingxipop_manjian);
        mingxipop_manjian.setText("-¥" + deductenough);
        TextView mingxipop_zhekou = popview.findViewById(R.id.mingxipop_zhekou);
        mingxipop_zhekou.setText("-¥" + halfprice_deduct);
        TextView mingxipop_yingfu = popview.findViewById(R.id.mingxipop_yingfu);
        mingxipop_yingfu.setText("¥" + totalprice);
        ImageView mingxipop_close = popview.findViewById(R.id.youhuimingxipop_close);
        mingxipop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mingxiRecharge.dissmiss();

            }
        });
        if (mingxiRecharge != null) {
            mingxiRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Coupons shown in the coupon popup, replaced in full by each coupon list reply.
     */
    List<YouhuiquanBean.DataBean.ListBean> youhuiquanlist = new ArrayList<>();

    /**
     * Builds the coupon popup, wires the claim button, then requests the coupon list and refreshes
     * the adapter when the list arrives.
     */
    private void showyouhuiquanpop() {
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popview = inflater.inflate(R.layout.cargoodspop, null);
        youhuiquanRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popview)
                .size(ScreenUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView youhuiquanpop_title = popview.findViewById(R.id.youhuiquanpop_title);
        youhuiquanpop_title.setText("选择优惠券");
        RecyclerView youhuiquanpop_recy = popview.findViewById(R.id.youhuiquanpop_recy);
        YouhuiquanAdapter youhuiquanAdapter = new YouhuiquanAdapter(youhuiquanlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        youhuiquanpop_recy.setLayoutManager(linearLayoutManager);
        youhuiquanpop_recy.setAdapter(youhuiquanAdapter);
        youhuiquanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the claim button sends a request, using the coupon id at the tapped
                // position in youhuiquanlist.
                if (view.getId() == R.id.youhuiquan_lingqu) {
                    EasyHttp.post("/api/coupon/pay")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .params("cid", "" + youhuiquanlist.get(position).getId())
                            .writeTimeOut(30 * 1000)
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)
                            .accessToken(true)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {

                                }

                                @Override
                                public void onSuccess(String s) {
                                    Log.d("dataaaa", s);
                                    try {
                                        LQyouhuiquanBean lQyouhuiquanBean = FastJsonUtils.jsonToObject(s, LQyouhuiquanBean.class);
                                        // Code 1 shows the reply's confirm_text, other codes its
                                        // msg. Errors and parse failures show nothing.
                                        if (lQyouhuiquanBean.getCode() == 1) {
                                            Toast.makeText(mContext, lQyouhuiquanBean.getData().getConfirm_text(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(mContext, lQyouhuiquanBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (Exception e) {

                                    }
                                }
                            });
                }
            }
        });
        // The list request is sent after the popup is built, so the popup first opens with
        // whatever youhuiquanlist already held.
        EasyHttp.post("/api/coupon/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            YouhuiquanBean youhuiquanBean = FastJsonUtils.jsonToObject(s, YouhuiquanBean.class);
                            // Clears then adds the reply's coupons, so the list matches the server
                            // instead of growing on each open.
                            youhuiquanlist.clear();
                            youhuiquanlist.addAll(youhuiquanBean.getData().getList());
                            youhuiquanAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                });
        ImageView youhuiquanpop_close = popview.findViewById(R.id.youhuiquanpop_close);
        youhuiquanpop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                youhuiquanRecharge.dissmiss();

            }
        });
        if (youhuiquanRecharge != null) {
            youhuiquanRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Payable total from the last cart reply, shown on the last row of the price-detail popup.
     */
    private String totalprice;
    /**
     * Gift goods from the last cart reply. It is null until the first successful parse, and it
     * backs both the gift badge count and showzengpop.
     */
    private List<MyCarBean.DataBean.EnoughGiftMultiGoodsBean> enoughGiftMultiGoods;


    /**
     * Number of checked rows in the last rebuilt cart. showcarlist sets it to 0 before parsing and
     * counts again after the rows are built.
     */
    int check = 0;//判断购物车商品选中情况


    /**
     * Removes the given comma-separated cart ids. On code 1 it reloads the cart and
     * recommendations and posts events 2 and 4. Errors and parse failures are ignored, so the rows
     * stay until a later reload.
     */
    private void removecar(String ids) {
        EasyHttp.post("/api/cart/remove")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("ids", ids)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarselectBean carselectBean = FastJsonUtils.jsonToObject(s, CarselectBean.class);
                            if (carselectBean.getCode() == 1) {
                                showcardata();
                                showcaidata();
                                EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                EventBus.getDefault().post(new MessageEvent(4, "joincar"));
                                // The recommendation list is emptied before a second
                                // recommendation request, which reloads the current page.
                                cailikelist.clear();
                                showcaidata();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Sends the select flag for the given ids. The checkmarks shown come from the reloaded cart,
     * not from this call.
     */
    private void selectcar(String ids, String select, int postion) {
        EasyHttp.post("/api/v10/cart/select")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("ids", ids)
                .params("select", select)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarselectBean carselectBean = FastJsonUtils.jsonToObject(s, CarselectBean.class);
                            // Any code other than 1 leaves the cart unchanged on screen, with no
                            // message.
                            if (carselectBean.getCode() == 1) {
                                showcardata();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Same request with ids "all". On success it also reloads the recommendation list from page 1.
     */
    private void quanselectcar(String ids, String select) {
        EasyHttp.post("/api/v10/cart/select")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("ids", ids)
                .params("select", select)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarselectBean carselectBean = FastJsonUtils.jsonToObject(s, CarselectBean.class);
                            if (carselectBean.getCode() == 1) {
                                // Clearing and notifying right away empties the grid before page 1
                                // comes back. page must be 1 before showcaidata so its reply
                                // replaces the list.
                                cailikelist.clear();
                                fourthxiaAdapter.notifyDataSetChanged();
                                page = 1;
                                showcaidata();
                                showcardata();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 1 when the last cart reply said all rows are checked, otherwise 0; the select-all tap sends
     * the opposite.
     */
    int isquan = 0;

    /**
     * EventBus subscriber; its method name has no effect on delivery. It reacts to thingtype codes
     * 5, 20, 50, 22 and 21 and ignores every other code, including 2, 4 and 120, which this class
     * posts itself.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        Log.d("sdfgjhhgkh", "2222222222");
        switch (messageEvent.thingtype) {
            // Code 5 empties the rows and reloads the cart. Code 20 reloads without clearing, so
            // the old rows stay until the reply rebuilds them.
            case 5:
                carBeans.clear();
                showcardata();
                break;
            case 20:
                showcardata();
                break;
            // Code 50 repaints the status bar white and warns when offline, but unlike initView it
            // does not switch the offline view.
            case 50:
                Window window = mActivity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#ffffff"));
                if (!NetworkDetector.detect(getActivity())) {//无网络
                    ToastUtil.s("网络未连接，请检查网络");
                }
                if (((String) SPUtil.get("token", "")).length() > 0) {
                    // Shows the previous totals at once while the reload runs, if a cart has
                    // been loaded.
                    if (myCarBean != null) {
                        fourthCarhejimoney.setText("¥" + myCarBean.getData().getTotalprice());
                        fourthCarmoney.setText(myCarBean.getData().getTotalprice());
                    }
                    // page is set to 1 before showcaidata reads it, so the recommendation reply
                    // replaces the grid.
                    showcardata();
                    page = 1;
                    showcaidata();
                    String carxuanaddress = (String) SPUtil.get("carxuanaddress", "");
                    String dingweiaddress = (String) SPUtil.get("dingweiaddress", "");
                    String carmorenaddress = (String) SPUtil.get("carmorenaddress", "");
                    // Address label priority: a chosen address (carxuanaddress), then the server's
                    // default (carmorenaddress), then the located address (dingweiaddress), then a
                    // fixed fallback. For example, with no chosen address and a saved default "X",
                    // the label becomes "配送至:X" and the ids come from preferences.
                    if (carxuanaddress.length() > 0) {
                        Log.d("sdfghfvd", "1111111111");
                        topaddress.setText("配送至:" + carxuanaddress);
                        addr_id = (String) SPUtil.get("addr_id", "");
                        addr_type = (String) SPUtil.get("addr_type", "");
                    } else {
                        Log.d("sdfghfvd", "222222222");
                        if (carmorenaddress.length() > 0) {
                            Log.d("sdfghfvd", "3333333333" + carmorenaddress);
                            topaddress.setText("配送至:" + carmorenaddress);
                            addr_id = (String) SPUtil.get("addr_id", "");
                            addr_type = (String) SPUtil.get("addr_type", "");
                        } else {
                            Log.d("sdfghfvd", "4444444444");
                            // The last two choices change only the label; addr_id and addr_type
                            // keep their previous values.
                            if (dingweiaddress.length() > 0) {
                                Log.d("sdfghfvd", "55555555");
                                topaddress.setText("配送至:" + dingweiaddress);
                            } else {
                                Log.d("sdfghfvd", "6666666666");
                                topaddress.setText("配送至:上海市 奉贤区");
                            }
                        }
                    }
                } else if (myCarBean != null) {
                    // Without a token only the last loaded totals are redrawn, if a cart has been
                    // loaded.
                    fourthCarhejimoney.setText("¥" + myCarBean.getData().getTotalprice());
                    fourthCarmoney.setText(myCarBean.getData().getTotalprice());
                }
                break;
            // Code 22 is a full reload: progress dialog, page 1, cleared rows and gifts, then
            // gift, recommendation and cart requests and adapter setup. showcarlist hides the
            // dialog.
            case 22:
                getBaseActivity().showProgressDialog();
                page = 1;
                carBeans.clear();
                manzenglist.clear();
                showfourthmanzengdata();
                showcaidata();
                showcardata();
                showrenzheng();
                break;
            // Code 21 first refreshes the address label and ids by the same priority, then runs
            // the same full reload as code 22 so the cart uses the new ids.
            case 21:
                Log.d("sdfgjhhgkh", "1111111111111");
                String carxuanaddress = (String) SPUtil.get("carxuanaddress", "");
                String dingweiaddress = (String) SPUtil.get("dingweiaddress", "");
                String carmorenaddress = (String) SPUtil.get("carmorenaddress", "");
                if (carxuanaddress.length() > 0) {
                    Log.d("sdfghfvd", carxuanaddress);
                    topaddress.setText("配送至:" + carxuanaddress);
                    addr_id = (String) SPUtil.get("addr_id", "");
                    addr_type = (String) SPUtil.get("addr_type", "");
                } else {
                    Log.d("sdfghfvd", "222222222");
                    if (carmorenaddress.length() > 0) {
                        Log.d("sdfghfvd", "3333333333" + carmorenaddress);
                        topaddress.setText("配送至:" + carmorenaddress);
                        addr_id = (String) SPUtil.get("addr_id", "");
                        addr_type = (String) SPUtil.get("addr_type", "");
                    } else {
                        Log.d("sdfghfvd", "4444444444");
                        if (dingweiaddress.length() > 0) {
                            Log.d("sdfghfvd", "55555555");
                            topaddress.setText("配送至:" + dingweiaddress);
                        } else {
                            Log.d("sdfghfvd", "6666666666");
                            topaddress.setText("配送至:上海市 奉贤区");
                        }
                    }
                }

                getBaseActivity().showProgressDialog();
                page = 1;
                carBeans.clear();
                manzenglist.clear();
                showfourthmanzengdata();
                showcaidata();
                showcardata();
                showrenzheng();
                break;

        }
    }


    /**
     * Sets up the status bar and network view. When online it registers for events, builds the
     * gift strip, restores the address, starts all loads and attaches the pull-refresh listener.
     * When offline it only shows netno, so none of the rest runs until a reload.
     */
    private void initView() {
        // The status-bar height is read first and later used as the header's top margin.
        int statusBarHeight = AppUtils.getStatusBarHeight();
        Window window = mActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ffffff"));
        if (!NetworkDetector.detect(getActivity())) {//无网络
            ToastUtil.s("网络未连接，请检查网络");
            netyes.setVisibility(View.GONE);
            netno.setVisibility(View.VISIBLE);
        } else {
            netno.setVisibility(View.GONE);
            netyes.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Pushes the header below the status bar, given that the window draws system bar
            // backgrounds.
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            fourthRela.setLayoutParams(layoutParams);
            try {
                int sdkInt = Build.VERSION.SDK_INT;
            } catch (Exception e) {
            }

            // initView runs again on reload, so register only once
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // A new gift-strip adapter is bound on each run. Its items open the same gift popup as
            // the strip's container.
            fourthManzengAdapter = new FourthManzengAdapter(manzenglist);
            // A GridLayoutManager with span 1 and horizontal orientation lays the gifts out in a
            // single scrolling row.
            GridLayoutManager g_layoutManager = new GridLayoutManager(mContext, 1);
            g_layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
            fourthManzengRecy.setLayoutManager(g_layoutManager);
            fourthManzengRecy.setAdapter(fourthManzengAdapter);
            fourthManzengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    showmanzengpop();
                }
            });

            // Same address priority as the event handler. addr_id and addr_type must be set before
            // showcardata so the cart request uses them.
            String carxuanaddress = (String) SPUtil.get("carxuanaddress", "");
            String dingweiaddress = (String) SPUtil.get("dingweiaddress", "");
            String carmorenaddress = (String) SPUtil.get("carmorenaddress", "");
            if (carxuanaddress.length() > 0) {
                Log.d("sdfghfvd", "1111111111");
                topaddress.setText("配送至:" + carxuanaddress);
                addr_id = (String) SPUtil.get("addr_id", "");
                addr_type = (String) SPUtil.get("addr_type", "");
            } else {
                Log.d("sdfghfvd", "222222222");
                if (carmorenaddress.length() > 0) {
                    Log.d("sdfghfvd", "3333333333" + carmorenaddress);
                    topaddress.setText("配送至:" + carmorenaddress);
                    addr_id = (String) SPUtil.get("addr_id", "");
                    addr_type = (String) SPUtil.get("addr_type", "");
                } else {
                    Log.d("sdfghfvd", "4444444444");
                    if (dingweiaddress.length() > 0) {
                        Log.d("sdfghfvd", "55555555");
                        topaddress.setText("配送至:" + dingweiaddress);
                    } else {
                        Log.d("sdfghfvd", "6666666666");
                        topaddress.setText("配送至:上海市 奉贤区");
                    }
                }
            }
            // The progress dialog is hidden only by showcarlist's callbacks, and showcardata
            // reaches showcarlist on both success and error.
            getBaseActivity().showProgressDialog();
            page = 1;
            carBeans.clear();
            manzenglist.clear();
            // Ends any load-more animation still running from an earlier run before the list
            // reloads.
            fourthcailikeSmart.finishLoadMore();
            showfourthmanzengdata();
            showcaidata();
            showcardata();
            showrenzheng();

            // Pull-up loads the next recommendation page; pull-down reloads everything from page
            // 1.
            fourthcailikeSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The indicator is closed at once, before the next page arrives.
                    fourthcailikeSmart.finishLoadMore();
                    // Each pull-up raises page by one, so showcaidata appends: page 2 adds to the
                    // page-1 items rather than replacing them.
                    page += 1;
                    // The gift list is cleared and notified before it is fetched again, so the
                    // strip is briefly empty.
                    manzenglist.clear();
                    fourthManzengAdapter.notifyDataSetChanged();
                    showrenzheng();
                    showcaidata();
                    showfourthmanzengdata();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Refresh ends the indicator at once, reapplies the address priority so the
                    // ids are current, then clears and reloads cart, recommendations and gifts.
                    fourthcailikeSmart.finishRefresh();
                    String carxuanaddress = (String) SPUtil.get("carxuanaddress", "");
                    String dingweiaddress = (String) SPUtil.get("dingweiaddress", "");
                    String carmorenaddress = (String) SPUtil.get("carmorenaddress", "");
                    if (carxuanaddress.length() > 0) {
                        topaddress.setText("配送至:" + carxuanaddress);
                        addr_id = (String) SPUtil.get("addr_id", "");
                        addr_type = (String) SPUtil.get("addr_type", "");
                    } else {
                        if (carmorenaddress.length() > 0) {
                            topaddress.setText("配送至:" + carmorenaddress);
                            addr_id = (String) SPUtil.get("addr_id", "");
                            addr_type = (String) SPUtil.get("addr_type", "");
                        } else {
                            if (dingweiaddress.length() > 0) {
                                topaddress.setText("配送至:" + dingweiaddress);
                            } else {
                                topaddress.setText("配送至:上海市 奉贤区");
                            }
                        }
                    }
                    // page is reset before both requests because showcaidata reads it when it
                    // builds the request.
                    page = 1;
                    cailikelist.clear();
                    showrenzheng();
                    manzenglist.clear();
                    carBeans.clear();
                    showcardata();
                    page = 1;
                    showcaidata();
                    showfourthmanzengdata();
                }
            });
        }


    }

    /**
     * Fetches the gift goods without paging and replaces manzenglist, then shows or hides the gift
     * strip depending on whether anything came back. Errors leave the list and strip as they were.
     */
    private void showfourthmanzengdata() {
        EasyHttp.get("/api/goods/giftGoods")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            FourthmanzengBean fourthmanzengBean = FastJsonUtils.jsonToObject(s, FourthmanzengBean.class);
                            // Clear then add, so repeated calls don't duplicate gifts.
                            manzenglist.clear();
                            manzenglist.addAll(fourthmanzengBean.getData());
                            fourthManzengAdapter.notifyDataSetChanged();
                            if (manzenglist.size() > 0) {
                                fourthManzengRela.setVisibility(View.VISIBLE);
                            } else {
                                fourthManzengRela.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Bottom popup listing manzenglist with its own adapter, sized to full width and wrap-content
     * height.
     */
    private void showmanzengpop() {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popview = inflater.inflate(R.layout.manzengpop, null);
        manzengRecharge = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(popview)
                .size(ScreenUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        RecyclerView manzengpop_recy = popview.findViewById(R.id.manzengpop_recy);
        // This adapter reads the same list as the strip, so a refresh while the popup is open
        // changes its data without notifying it.
        ManzengpopAdapter manzengpopAdapter = new ManzengpopAdapter(manzenglist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        manzengpop_recy.setLayoutManager(linearLayoutManager);
        manzengpop_recy.setAdapter(manzengpopAdapter);


        ImageView manzengpop_close = popview.findViewById(R.id.manzengpop_close);
        manzengpop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manzengRecharge.dissmiss();

            }
        });
        if (manzengRecharge != null) {
            manzengRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Option id that the spec popup will send. It starts at the first spec and changes when a spec
     * chip is tapped.
     */
    int guigeid = 0;


    /**
     * Fetches goods detail by id and builds the spec popup, with the first spec selected. The
     * confirm button then adds that option to the cart or requests an arrival notice. postion and
     * anniuview link the popup back to the recommendation card for the counter update and
     * animation.
     */
    private void showguigepop(int id, String title, int postion, String thumb, View anniuview) {
        EasyHttp.get("/api/v11/goods/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", "" + id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Any exception while building, such as an empty spec list or a
                            // non-numeric price_type, is swallowed, and the popup is not shown.
                            GoodDetailBean finalGoodDetailBean = FastJsonUtils.jsonToObject(s, GoodDetailBean.class);
                            LayoutInflater inflater = (LayoutInflater)
                                    mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View popview = inflater.inflate(R.layout.guigepop, null);
                            guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                                    .setView(popview)
                                    .size(ScreenUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .enableBackgroundDark(true)
                                    .setAnimationStyle(R.style.mypopwindow_anim_style)
                                    .create();

                            RoundTextView guigepop_sure = popview.findViewById(R.id.guigepop_sure);
                            RelativeLayout buhuozhezhao = popview.findViewById(R.id.buhuozhezhao);
                            // Spec 0 decides the initial state: add_order "off" or stock 0 shows
                            // the overlay, a grey button with the arrival-notice label and
                            // iskucunpop 0. Otherwise the button is green, labelled confirm, and
                            // iskucunpop is 1.
                            if (finalGoodDetailBean.getData().getSpecOrderPrice().get(0).getAdd_order().equals("off")) {
                                buhuozhezhao.setVisibility(View.VISIBLE);
                                guigepop_sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                guigepop_sure.setText("到货提醒");
                                iskucunpop = 0;
                            } else if (finalGoodDetailBean.getData().getSpecOrderPrice().get(0).getStock() == 0) {
                                buhuozhezhao.setVisibility(View.VISIBLE);
                                guigepop_sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                guigepop_sure.setText("到货提醒");
                                iskucunpop = 0;
                            } else {
                                buhuozhezhao.setVisibility(View.GONE);
                                guigepop_sure.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                guigepop_sure.setText("确定");
                                iskucunpop = 1;
                            }
                            TagTextView title_guigepop = popview.findViewById(R.id.guigepop_title);
                            TextView guige_xiaoliang = popview.findViewById(R.id.guige_xiaoliang);
                            guige_xiaoliang.setText("已售:" + finalGoodDetailBean.getData().getSales());
                            RoundTextView guigemanzeng = popview.findViewById(R.id.guigemanzeng);
                            // The first spec's id is the key for matching gift rules and
                            // half-price offers.
                            int defaultOptionId = finalGoodDetailBean.getData().getSpecOrderPrice().get(0).getId();
                            Log.d("sdfsdsds", defaultOptionId + "");
                            List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = finalGoodDetailBean.getData().getEnoughgift();
                            // Hides the badge for each non-matching entry until a match shows its
                            // first rule and stops. For example, with option ids 7 then 9 and
                            // default 9, it hides and then shows the rule for 9. An empty list
                            // leaves the badge as the layout set it.
                            for (int i = 0; i < enoughgift.size(); i++) {
                                if (enoughgift.get(i).getOptionid() == defaultOptionId) {
                                    guigemanzeng.setVisibility(View.VISIBLE);
                                    guigemanzeng.setText(enoughgift.get(i).getRule().get(0));
                                    break;
                                } else {
                                    guigemanzeng.setVisibility(View.GONE);
                                }
                            }
                            NoTouchRecyclerView zhekou_recy = popview.findViewById(R.id.zhekou_recy);
                            // zhekoulist and titleTags are shared with the chip click handler below,
                            // which clears and refills them. The discount adapter and the title
                            // read these same lists.
                            List<ItemPromotionBean> zhekoulist = new ArrayList<>();
                            CarzhekouAdapter carzhekouAdapter = new CarzhekouAdapter(zhekoulist);
                            LinearLayoutManager zhekou_recy_linearLayoutManager = new LinearLayoutManager(getContext());
                            zhekou_recy_linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            zhekou_recy.setLayoutManager(zhekou_recy_linearLayoutManager);
                            zhekou_recy.setAdapter(carzhekouAdapter);
                            List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = finalGoodDetailBean.getData().getHalfprice();
                            List<String> titleTags = new ArrayList<>();
                            titleTags.clear();
                            // Same hide-until-match scan for half-price offers. A match adds one
                            // "折" tag to the title and one row to the discount list.
                            for (int i = 0; i < halfprice.size(); i++) {
                                if (halfprice.get(i).getOptionid() == defaultOptionId) {
                                    zhekou_recy.setVisibility(View.VISIBLE);
                                    titleTags.add("折");
                                    zhekoulist.add(new ItemPromotionBean("折", halfprice.get(i).getTitle()));

                                    break;
                                } else {
                                    zhekou_recy.setVisibility(View.GONE);
                                }
                            }
                            carzhekouAdapter.notifyDataSetChanged();

                            // The title is drawn with the tags gathered above: none, or the single
                            // "折" tag.
                            title_guigepop.setContentAndTag(title, titleTags);
                            ImageView goodsdetail_qudao = popview.findViewById(R.id.goodsdetail_qudao);
                            ImageView goodsdetail_zhuanxiang = popview.findViewById(R.id.goodsdetail_zhuanxiang);
                            ImageView goodsdetail_lianmeng = popview.findViewById(R.id.goodsdetail_lianmeng);
                            RoundLinearLayout lianmengv_round = popview.findViewById(R.id.lianmengv_round);
                            TextView lianmengv_tv = popview.findViewById(R.id.lianmengv_tv);
                            ImageView guigepop_img = popview.findViewById(R.id.guigepop_img);
                            Glide.with(mContext).load(thumb).into(guigepop_img);
                            TextView guigepop_huaxianmoney = popview.findViewById(R.id.guigepop_huaxianmoney);
                            TextView guigepop_money = popview.findViewById(R.id.guigepop_money);
                            RecyclerView guigepop_recy = popview.findViewById(R.id.guigepop_recy);
                            // Kept in a field so the chip handler and the price lines use the same
                            // spec list.
                            specOrderPrice = finalGoodDetailBean.getData().getSpecOrderPrice();
                            gDguigeBeans.clear();
                            // gDguigeBeans mirrors specOrderPrice one to one, with check 1 only at
                            // index 0, so the chip index and spec index stay aligned.
                            for (int i = 0; i < specOrderPrice.size(); i++) {
                                if (i == 0) {
                                    gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(i).getTitle(), 1, specOrderPrice.get(i).getId()));
                                } else {
                                    gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(i).getTitle(), 0, specOrderPrice.get(i).getId()));
                                }


                            }


                            guigeid = specOrderPrice.get(0).getId();
                            gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
                            LinearLayoutManager g_layoutManager = new LinearLayoutManager(mContext) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            // GridLayoutManager.HORIZONTAL is the same constant a
                            // LinearLayoutManager uses, so the chips scroll horizontally.
                            g_layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                            guigepop_recy.setLayoutManager(g_layoutManager);
                            guigepop_recy.setAdapter(gDguigeAdapter);
                            // The market price is shown struck through with anti-aliasing; the
                            // selling price follows by price_type.
                            guigepop_huaxianmoney.setText("¥" + specOrderPrice.get(0).getMarketprice());
                            guigepop_huaxianmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                            // price_type picks the badge. 1 shows the special-price icon plus an
                            // alliance-price chip with cardprice, 2 the special icon only, 3 the
                            // alliance icon, 4 the channel icon. Other values set neither price
                            // nor badges.
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 1) {
                                guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                goodsdetail_qudao.setVisibility(View.GONE);
                                goodsdetail_zhuanxiang.setVisibility(View.VISIBLE);
                                goodsdetail_lianmeng.setVisibility(View.GONE);
                                lianmengv_round.setVisibility(View.VISIBLE);
                                lianmengv_tv.setText("联盟价 ¥" + specOrderPrice.get(0).getCardprice());
                            }
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 2) {
                                guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                goodsdetail_qudao.setVisibility(View.GONE);
                                goodsdetail_zhuanxiang.setVisibility(View.VISIBLE);
                                goodsdetail_lianmeng.setVisibility(View.GONE);
                                lianmengv_round.setVisibility(View.GONE);
                            }
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 3) {
                                guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                goodsdetail_qudao.setVisibility(View.GONE);
                                goodsdetail_zhuanxiang.setVisibility(View.GONE);
                                goodsdetail_lianmeng.setVisibility(View.VISIBLE);
                                lianmengv_round.setVisibility(View.GONE);
                            }
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 4) {
                                guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                goodsdetail_qudao.setVisibility(View.VISIBLE);
                                goodsdetail_zhuanxiang.setVisibility(View.GONE);
                                goodsdetail_lianmeng.setVisibility(View.GONE);
                                lianmengv_round.setVisibility(View.GONE);
                            }
                            // A chip tap marks only that chip checked and redoes stock state, gift
                            // badge, half-price tags, prices and guigeid from the tapped spec.
                            gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The loop walks every chip: index i equal to position is
                                    // selected and refreshed, and all others are unchecked.
                                    for (int i = 0; i < gDguigeBeans.size(); i++) {
                                        if (i == position) {
                                            if (finalGoodDetailBean.getData().getSpecOrderPrice().get(i).getAdd_order().equals("off")) {
                                                buhuozhezhao.setVisibility(View.VISIBLE);
                                                guigepop_sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                                guigepop_sure.setText("到货提醒");
                                                iskucunpop = 0;
                                            } else if (finalGoodDetailBean.getData().getSpecOrderPrice().get(i).getStock() == 0) {
                                                buhuozhezhao.setVisibility(View.VISIBLE);
                                                guigepop_sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                                guigepop_sure.setText("到货提醒");
                                                iskucunpop = 0;
                                            } else {
                                                buhuozhezhao.setVisibility(View.GONE);
                                                guigepop_sure.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                                guigepop_sure.setText("确定");
                                                iskucunpop = 1;
                                            }
                                            // clickedOptionId is read at position, which equals i
                                            // in this branch.
                                            gDguigeBeans.get(i).setCheck(1);
                                            int clickedOptionId = finalGoodDetailBean.getData().getSpecOrderPrice().get(position).getId();
                                            Log.d("fsdzdsdsd", clickedOptionId + "");
                                            List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = finalGoodDetailBean.getData().getEnoughgift();
                                            for (int j = 0; j < enoughgift.size(); j++) {
                                                if (enoughgift.get(j).getOptionid() == clickedOptionId) {
                                                    guigemanzeng.setVisibility(View.VISIBLE);
                                                    guigemanzeng.setText(enoughgift.get(j).getRule().get(0));
                                                    break;
                                                } else {
                                                    guigemanzeng.setVisibility(View.GONE);
                                                }
                                            }
                                            // The shared tag and discount lists are emptied before
                                            // the scan so the previous spec's offer does not
                                            // linger.
                                            titleTags.clear();
                                            zhekoulist.clear();
                                            for (int q = 0; q < halfprice.size(); q++) {
                                                if (halfprice.get(q).getOptionid() == clickedOptionId) {
                                                    zhekou_recy.setVisibility(View.VISIBLE);
                                                    titleTags.add("折");
                                                    zhekoulist.add(new ItemPromotionBean("折", halfprice.get(q).getTitle()));

                                                    break;
                                                } else {
                                                    zhekou_recy.setVisibility(View.GONE);
                                                }
                                            }
                                            carzhekouAdapter.notifyDataSetChanged();

                                            title_guigepop.setContentAndTag(title, titleTags);


                                            // This price text is set again by the price_type
                                            // branch below; like the first display, price_type 3
                                            // shows the spec order price.
                                            guigepop_money.setText("" + specOrderPrice.get(i).getSpecOrderPrice());
                                            // guigeid follows the selected chip, so the confirm
                                            // button sends the option shown.
                                            guigeid = specOrderPrice.get(i).getId();
                                            guigepop_huaxianmoney.setText("¥" + specOrderPrice.get(i).getMarketprice());
                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 1) {
                                                guigepop_money.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                goodsdetail_qudao.setVisibility(View.GONE);
                                                goodsdetail_zhuanxiang.setVisibility(View.VISIBLE);
                                                goodsdetail_lianmeng.setVisibility(View.GONE);
                                                lianmengv_round.setVisibility(View.VISIBLE);
                                                lianmengv_tv.setText("联盟价 ¥" + specOrderPrice.get(i).getCardprice());

                                            }
                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 2) {
                                                guigepop_money.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                goodsdetail_qudao.setVisibility(View.GONE);
                                                goodsdetail_zhuanxiang.setVisibility(View.VISIBLE);
                                                goodsdetail_lianmeng.setVisibility(View.GONE);
                                                lianmengv_round.setVisibility(View.GONE);
                                            }
                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 3) {
                                                guigepop_money.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                goodsdetail_qudao.setVisibility(View.GONE);
                                                goodsdetail_zhuanxiang.setVisibility(View.GONE);
                                                goodsdetail_lianmeng.setVisibility(View.VISIBLE);
                                                lianmengv_round.setVisibility(View.GONE);
                                            }
                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 4) {
                                                guigepop_money.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                goodsdetail_qudao.setVisibility(View.VISIBLE);
                                                goodsdetail_zhuanxiang.setVisibility(View.GONE);
                                                goodsdetail_lianmeng.setVisibility(View.GONE);
                                                lianmengv_round.setVisibility(View.GONE);
                                            }
                                        } else {
                                            gDguigeBeans.get(i).setCheck(0);
                                        }
                                    }
                                    gDguigeAdapter.notifyDataSetChanged();
                                }
                            });
                            // The button reads iskucunpop as last set by the initial state or the
                            // latest chip tap.
                            guigepop_sure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 1 adds one unit of the selected option to the cart. 0 asks
                                    // for an arrival notice for the same goods and option.
                                    if (iskucunpop == 1) {
                                        EasyHttp.post("/api/v11/cart/add")
                                                .baseUrl("https://api.shop.example/")
                                                .headers("token", (String) SPUtil.get("token", ""))
                                                .params("id", "" + id)
                                                .params("total", "1")
                                                .params("optionid", "" + guigeid)
                                                .writeTimeOut(30 * 1000)
                                                .readTimeOut(30 * 1000)
                                                .connectTimeout(30 * 1000)
                                                .syncRequest(false)
                                                .accessToken(true)
                                                .retryDelay(500)
                                                .addInterceptor(new ReceivedCookiesInterceptor())
                                                .execute(new SimpleCallBack<String>() {
                                                    @Override
                                                    public void onError(ApiException e) {
                                                        // A transport or API error shows the login prompt when
                                                        // no token is stored, otherwise the error message.
                                                        Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }

                                                    @Override
                                                    public void onSuccess(String s) {
                                                        Log.d("dataaaa", s);
                                                        try {
                                                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                            // On code 1 the popup closes, the recommendation
                                                            // card's counter goes up by one, the animation
                                                            // starts from the card's button, event 2 is posted,
                                                            // and the cart is reloaded. Other codes show msg and
                                                            // keep the popup open.
                                                            if (joincarBean.getCode() == 1) {
                                                                guigepopRecharge.dissmiss();
                                                                cailikelist.get(postion).setCart(cailikelist.get(postion).getCart() + 1);
                                                                fourthxiaAdapter.notifyDataSetChanged();
                                                                module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), anniuview, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                module.bezierCurveAnimation(mContext, 800, cailikelist.get(postion).getThumb(), anniuview.getWidth(), anniuview.getHeight());
                                                                EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                carBeans.clear();
                                                                // gDguigeBeans is cleared after the add, so it holds
                                                                // chips only while a spec popup is in use.
                                                                gDguigeBeans.clear();
                                                                showcardata();
                                                            } else {
                                                                Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                            }
                                                        } catch (Exception e) {

                                                        }
                                                    }
                                                });
                                    } else {
                                        // The arrival-notice request uses the same goods id and
                                        // the selected option id.
                                        EasyHttp.post("/api/v2/goods/arriveTips")
                                                .baseUrl("https://api.shop.example/")
                                                .headers("token", (String) SPUtil.get("token", ""))
                                                .params("id", "" + id)
                                                .params("optionid", "" + guigeid)
                                                .writeTimeOut(30 * 1000)
                                                .readTimeOut(30 * 1000)
                                                .connectTimeout(30 * 1000)
                                                .syncRequest(false)
                                                .accessToken(true)
                                                .retryDelay(500)
                                                .addInterceptor(new ReceivedCookiesInterceptor())
                                                .execute(new SimpleCallBack<String>() {
                                                    @Override
                                                    public void onError(ApiException e) {
                                                        Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }

                                                    @Override
                                                    public void onSuccess(String s) {
                                                        try {
                                                            NokucunmsgBean nokucunmsgBean = FastJsonUtils.jsonToObject(s, NokucunmsgBean.class);
                                                            // Code 1 shows the reply's inner message, other
                                                            // codes the top-level msg; a parse failure shows a
                                                            // fixed failure toast.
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
                            ImageView quxiaoclose = popview.findViewById(R.id.quxiaoclose);
                            quxiaoclose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    guigepopRecharge.dissmiss();
                                }
                            });
                            // Shown only when the whole build above succeeded, anchored at the
                            // bottom center of the content view.
                            if (guigepopRecharge != null) {
                                guigepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 1 when the spec chosen in the popup can be ordered, 0 when it is off sale or out of stock.
     */
    int iskucunpop = 0;

    /**
     * Sends the lowered total for one cart row and option. On code 1 it posts event 120 and
     * reloads the cart. Errors and other codes are silent, so the shown quantity stays until a
     * later reload.
     */
    private void jiancarnum(int carid, int num, int optionid, int position) {
        EasyHttp.post("/api/v10/cart/update")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", "" + carid)
                .params("total", "" + num)
                .params("optionid", "" + optionid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarselectBean carselectBean = FastJsonUtils.jsonToObject(s, CarselectBean.class);
                            if (carselectBean.getCode() == 1) {
                                EventBus.getDefault().post(new MessageEvent(120, "joincar"));
                                showcardata();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Sends the raised total for one cart row and option. Unlike jiancarnum, a non-success code
     * shows the server's msg, for example when a limit is hit.
     */
    private void jiacarnum(int carid, int num, int optionid, int position) {
        Log.d("dfsdfsz", carid + " " + optionid + " " + num);
        EasyHttp.post("/api/v10/cart/update")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", "" + carid)
                .params("total", "" + num)
                .params("optionid", "" + optionid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarselectBean carselectBean = FastJsonUtils.jsonToObject(s, CarselectBean.class);
                            Log.d("fdghjgg", carselectBean.toString());
                            if (carselectBean.getCode() == 1) {
                                EventBus.getDefault().post(new MessageEvent(120, "joincar"));
                                showcardata();
                            } else {
                                Toast.makeText(mActivity, carselectBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * Loads the promotion texts and stores five strings under manlijiantxt1 to manlijiantxt5;
     * nothing in this class reads them back. It then loads the cart list whether the texts parsed
     * or not. A network error here still goes on to the cart list request.
     */
    private void showcardata() {
        Log.d("DSfghfcghv", (String) SPUtil.get("token", ""));
        EasyHttp.get("/api/v1/Index/eachenough")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // Even when the promotion request fails, the cart list still loads, so the
                        // cart never waits on that text.
                        showcarlist();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            ManlijianBean manlijianBean = FastJsonUtils.jsonToObject(s, ManlijianBean.class);
                            SPUtil.put("manlijiantxt1", manlijianBean.getData().getTxt1());
                            SPUtil.put("manlijiantxt2", manlijianBean.getData().getTxt2());
                            SPUtil.put("manlijiantxt3", manlijianBean.getData().getTxt3());
                            SPUtil.put("manlijiantxt4", manlijianBean.getData().getTxt4());
                            SPUtil.put("manlijiantxt5", manlijianBean.getData().getTxt5());
                            showcarlist();
                        } catch (Exception e) {
                            showcarlist();
                        }
                    }
                });
    }

    /**
     * Centered popup that shows a delivery message and closes from its own button. Its width is
     * the screen width minus 90 dp.
     */
    private void showbukepeisongpop(String dispatchmsg) {
        LayoutInflater inflater = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popview = inflater.inflate(R.layout.bukepopopop, null);
        CustomPopWindow bukepopRecharge = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(popview)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 90), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        TextView poptv = popview.findViewById(R.id.poptv);
        poptv.setText(dispatchmsg);
        popview.findViewById(R.id.zhidao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bukepopRecharge.dissmiss();
            }
        });
        if (bukepopRecharge != null) {
            // Unlike the bottom sheets, this one is centered on the window's decor view.
            bukepopRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Requests the cart for addr_id and addr_type and draws everything from the reply: the
     * delivery message, saved default address, gift badge, totals, fee and top-up hints, checkout
     * state, rows, empty view, select-all state and check count.
     */
    private void showcarlist() {
        Log.d("fghjggm", (String) SPUtil.get("token", ""));
        Log.d("fghjggm", addr_id);
        Log.d("fghjggm", addr_type);
        // On a first start both ids can be empty strings, and the request is sent with them as
        // they are.
        EasyHttp.get("/api/v11/cart/cartList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("addr_id", addr_id)
                .params("addr_type", addr_type)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // An error only hides the progress dialog, so the previous rows and totals
                        // stay on screen.
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The bottom bar and the dialog change before parsing, so they update even
                        // if parsing fails.
                        fourthBottom.setVisibility(View.VISIBLE);
                        getBaseActivity().hideProgressDialog();
                        check = 0;
                        try {
                            myCarBean = FastJsonUtils.jsonToObject(s, MyCarBean.class);
                            likeZi.setVisibility(View.VISIBLE);
                            carBeans.clear();
                            // Shown on each reply whose trimmed dispatch message is not empty, so
                            // every reload can raise it again.
                            if (myCarBean.getData().getDispatchmsg().trim().length() > 0) {
                                showbukepeisongpop(myCarBean.getData().getDispatchmsg().trim());
                            }
                            // addr_id and addr_type share preference keys with the address picked
                            // in showtopaddresspop, so a non-empty server address title overwrites
                            // them. The next label refresh reads these values in either of its
                            // first two branches; the fields themselves don't change here.
                            if (myCarBean.getData().getAddress().getAddr_title().length() > 0) {
                                Log.d("jhjigyf", myCarBean.getData().getAddress().getAddr_title());
                                SPUtil.put("carmorenaddress", myCarBean.getData().getAddress().getAddr_title());
                                SPUtil.put("addr_id", myCarBean.getData().getAddress().getAddr_id());
                                SPUtil.put("addr_type", myCarBean.getData().getAddress().getAddr_type());
                            }

                            enoughGiftMultiGoods = myCarBean.getData().getEnoughGiftMultiGoods();
                            if (enoughGiftMultiGoods.size() > 0) {
                                zengpinCus.setVisibility(View.VISIBLE);
                                int zengpnumth = 0;
                                for (int i = 0; i < enoughGiftMultiGoods.size(); i++) {
                                    // give arrives as text and is summed. For example, gifts with
                                    // give "1" and "2" show "x3". A non-numeric value throws, and
                                    // the catch only logs it, so the rest of this reply is not
                                    // drawn.
                                    zengpnumth += Integer.parseInt(enoughGiftMultiGoods.get(i).getGive());
                                }
                                zengpinnumTv.setText("x" + zengpnumth);
                            } else {
                                zengpinCus.setVisibility(View.GONE);
                            }
                            // Stored for the price-detail popup, which shows these values without
                            // fetching again.
                            goodsTotalPrice = myCarBean.getData().getGoodsTotalPrice();
                            totalPriceDiscounts = myCarBean.getData().getTotalPriceDiscounts();
                            deductenough = myCarBean.getData().getDeductenough();
                            halfprice_deduct = myCarBean.getData().getHalfprice_deduct();
                            totalprice = myCarBean.getData().getTotalprice();
                            fourthCarhejimoney.setText("¥" + myCarBean.getData().getTotalprice());
                            fourthCarmoney.setText(myCarBean.getData().getTotalprice());
                            List<MyCarBean.DataBean.ListBean> list = myCarBean.getData().getList();
                            // A dispatch price above zero shows the fee on both labels and the
                            // top-up bar. For example, "5.00" gives "配送费:¥5.00", while "0" gives
                            // the free-delivery text and hides the bar.
                            if (Double.parseDouble(myCarBean.getData().getNeed_free().getDispatch_price()) > 0.0) {
                                fourthPeisongfeiTv.setText("配送费:¥" + myCarBean.getData().getNeed_free().getDispatch_price());
                                fourthPeisongfei2Tv.setText("配送费:¥" + myCarBean.getData().getNeed_free().getDispatch_price());
                            } else {
                                fourthPeisongfeiTv.setText("已免运费");
                                fourthPeisongfei2Tv.setText("已免运费");
                            }
                            Log.d("zxdsdfsd", myCarBean.getData().getNeed_free().getNeed_orderprice() + "");
                            if (Double.parseDouble(myCarBean.getData().getNeed_free().getDispatch_price()) > 0.0) {
                                fourthCoudan.setVisibility(View.VISIBLE);
                                // dispatch_type 0 uses one top-up wording and any other value the
                                // other; both show the remaining amount and the threshold.
                                if (Integer.parseInt(myCarBean.getData().getDispatch_type()) == 0) {
                                    fourthMianyunfeiTv.setText("还差¥" + myCarBean.getData().getNeed_free().getLast_dispatch_freeprice() + "包邮");
                                    fourthcoudanYunfeiTv.setText("满¥" + myCarBean.getData().getNeed_free().getDispatch_freeprice() + "包邮");

                                } else {
                                    fourthMianyunfeiTv.setText("还差¥" + myCarBean.getData().getNeed_free().getLast_dispatch_freeprice() + "免配送费");
                                    fourthcoudanYunfeiTv.setText("满¥" + myCarBean.getData().getNeed_free().getDispatch_freeprice() + "免配送费");

                                }

                            } else {

                                fourthCoudan.setVisibility(View.GONE);
                            }

                            // A need_orderprice above zero greys out both checkout buttons and
                            // makes them not clickable; zero turns them green and clickable again.
                            if (Double.parseDouble(myCarBean.getData().getNeed_free().getNeed_orderprice()) > 0.0) {
                                //最低金额不是零
                                fourthCarjiesuan.getDelegate().setBackgroundColor(Color.parseColor("#C3C3C3"));
                                fourthCarjiesuan.setTextColor(Color.parseColor("#ffffff"));
                                fourthCarjiesuan.setClickable(false);
                                fourthHejicarjiesuan.getDelegate().setBackgroundColor(Color.parseColor("#C3C3C3"));
                                fourthHejicarjiesuan.setTextColor(Color.parseColor("#ffffff"));
                                fourthHejicarjiesuan.setClickable(false);

                            } else {
                                //最低金额是零
                                fourthCarjiesuan.getDelegate().setBackgroundColor(Color.parseColor("#37860B"));
                                fourthCarjiesuan.setClickable(true);
                                fourthHejicarjiesuan.getDelegate().setBackgroundColor(Color.parseColor("#37860B"));
                                fourthHejicarjiesuan.setClickable(true);
                            }

                            // Rows are rebuilt from scratch. The sold-out loop below appends after
                            // this loop, so sold-out rows always come last.
                            carBeans.clear();
                            // Four cases per item. An active flash sale (hour_id > 0 and now_hour
                            // "on") uses the hour price, otherwise memberprice. A live trial
                            // (newer_try id > 0 and price > 0) passes its max_buy, otherwise 0.
                            // For example, hour_id 3, "on" and no trial gives the hour price with
                            // limit 0.
                            for (int i = 0; i < list.size(); i++) {
                                List<MyCarBean.DataBean.ListBean.EnoughgiftBean> enoughgift = list.get(i).getEnoughgift();
                                List<CarBean.EnoughgiftBean> enoughgiftCarBeanList = new ArrayList<>();
                                // Gift rules are copied into the row's own bean type; an empty
                                // list gives the row an empty list, not null.
                                if (enoughgift.size() > 0) {
                                    for (int j = 0; j < enoughgift.size(); j++) {
                                        enoughgiftCarBeanList.add(new CarBean.EnoughgiftBean(enoughgift.get(j).getGoodsid(),
                                                enoughgift.get(j).getOptionid(), enoughgift.get(j).getTotal(),
                                                enoughgift.get(j).getTitle(), enoughgift.get(j).getOptiontitle()));
                                    }
                                }
                                //限时抢购成立的话
                                if (list.get(i).getHour().getHour_id() > 0 && list.get(i).getHour().getNow_hour().equals("on")) {
                                    if (list.get(i).getNewer_try().getId() > 0 && Double.parseDouble(list.get(i).getNewer_try().getPrice()) > 0) {
                                        carBeans.add(new CarBean(list.get(i).getSelected(), list.get(i).getThumb(),
                                                list.get(i).getTitle(), list.get(i).getHour().getPrice(), list.get(i).getOptiontitle(),
                                                list.get(i).getCart_number(), list.get(i).getId(), list.get(i).getOptionid(),
                                                list.get(i).getMarketprice(), list.get(i).getVip(), list.get(i).getGoodsid(),
                                                list.get(i).getStock(), list.get(i).getHour().getHour_id(),
                                                list.get(i).getHour().getNow_hour(), list.get(i).getHour().getLast_hour(), enoughgiftCarBeanList,
                                                list.get(i).getHalfprice(), list.get(i).getPresell().getList_tags_img(),
                                                list.get(i).getPresell().getList_tags_pos(), list.get(i).getPresell().getPresell_desc(), list.get(i).getEnoughgift_rule(),
                                                list.get(i).getGoodslabel_data().getList_label_img(), list.get(i).getGoodslabel_data().getList_label_pos(),
                                                "0", list.get(i).getNewer_try().getId(), list.get(i).getNewer_try().getTry_id(), list.get(i).getNewer_try().getGoodsid(),
                                                list.get(i).getNewer_try().getOptionid(), list.get(i).getNewer_try().getPrice(), list.get(i).getNewer_try().getMax_buy(), list.get(i).getFull_cut_price(), list.get(i).getFull_reduction(), list.get(i).getFull_reduction_start_date()));
                                    } else {
                                        carBeans.add(new CarBean(list.get(i).getSelected(), list.get(i).getThumb(),
                                                list.get(i).getTitle(), list.get(i).getHour().getPrice(), list.get(i).getOptiontitle(),
                                                list.get(i).getCart_number(), list.get(i).getId(), list.get(i).getOptionid(),
                                                list.get(i).getMarketprice(), list.get(i).getVip(), list.get(i).getGoodsid(),
                                                list.get(i).getStock(), list.get(i).getHour().getHour_id(),
                                                list.get(i).getHour().getNow_hour(), list.get(i).getHour().getLast_hour(), enoughgiftCarBeanList,
                                                list.get(i).getHalfprice(), list.get(i).getPresell().getList_tags_img(),
                                                list.get(i).getPresell().getList_tags_pos(), list.get(i).getPresell().getPresell_desc(), list.get(i).getEnoughgift_rule(),
                                                list.get(i).getGoodslabel_data().getList_label_img(), list.get(i).getGoodslabel_data().getList_label_pos(),
                                                "0", list.get(i).getNewer_try().getId(), list.get(i).getNewer_try().getTry_id(), list.get(i).getNewer_try().getGoodsid(),
                                                list.get(i).getNewer_try().getOptionid(), list.get(i).getNewer_try().getPrice(), 0, list.get(i).getFull_cut_price(), list.get(i).getFull_reduction(), list.get(i).getFull_reduction_start_date()));
                                    }
                                } else {//限时抢购不成立的时候
                                    if (list.get(i).getNewer_try().getId() > 0 && Double.parseDouble(list.get(i).getNewer_try().getPrice()) > 0) {
                                        carBeans.add(new CarBean(list.get(i).getSelected(), list.get(i).getThumb(),
                                                list.get(i).getTitle(), list.get(i).getMemberprice(), list.get(i).getOptiontitle(),
                                                list.get(i).getCart_number(), list.get(i).getId(), list.get(i).getOptionid(),
                                                list.get(i).getMarketprice(), list.get(i).getVip(), list.get(i).getGoodsid(),
                                                list.get(i).getStock(), list.get(i).getHour().getHour_id(),
                                                list.get(i).getHour().getNow_hour(), list.get(i).getHour().getLast_hour(), enoughgiftCarBeanList,
                                                list.get(i).getHalfprice(), list.get(i).getPresell().getList_tags_img(),
                                                list.get(i).getPresell().getList_tags_pos(), list.get(i).getPresell().getPresell_desc(), list.get(i).getEnoughgift_rule(),
                                                list.get(i).getGoodslabel_data().getList_label_img(), list.get(i).getGoodslabel_data().getList_label_pos(),
                                                "0", list.get(i).getNewer_try().getId(), list.get(i).getNewer_try().getTry_id(), list.get(i).getNewer_try().getGoodsid(),
                                                list.get(i).getNewer_try().getOptionid(), list.get(i).getNewer_try().getPrice(), list.get(i).getNewer_try().getMax_buy(), list.get(i).getFull_cut_price(), list.get(i).getFull_reduction(), list.get(i).getFull_reduction_start_date()));
                                    } else {
                                        carBeans.add(new CarBean(list.get(i).getSelected(), list.get(i).getThumb(),
                                                list.get(i).getTitle(), list.get(i).getMemberprice(), list.get(i).getOptiontitle(),
                                                list.get(i).getCart_number(), list.get(i).getId(), list.get(i).getOptionid(),
                                                list.get(i).getMarketprice(), list.get(i).getVip(), list.get(i).getGoodsid(),
                                                list.get(i).getStock(), list.get(i).getHour().getHour_id(),
                                                list.get(i).getHour().getNow_hour(), list.get(i).getHour().getLast_hour(), enoughgiftCarBeanList,
                                                list.get(i).getHalfprice(), list.get(i).getPresell().getList_tags_img(),
                                                list.get(i).getPresell().getList_tags_pos(), list.get(i).getPresell().getPresell_desc(), list.get(i).getEnoughgift_rule(),
                                                list.get(i).getGoodslabel_data().getList_label_img(), list.get(i).getGoodslabel_data().getList_label_pos(),
                                                "0", list.get(i).getNewer_try().getId(), list.get(i).getNewer_try().getTry_id(), list.get(i).getNewer_try().getGoodsid(),
                                                list.get(i).getNewer_try().getOptionid(), list.get(i).getNewer_try().getPrice(), 0, list.get(i).getFull_cut_price(), list.get(i).getFull_reduction(), list.get(i).getFull_reduction_start_date()));
                                    }

                                }
                            }
                            // Sold-out items become rows with ischeck 0 and flag "1" where
                            // available rows pass "0". Their trial fields are 0 and their
                            // full-reduction fields null, so they never count as checked.
                            List<MyCarBean.DataBean.SaleoutGoodsBean> saleoutGoods = myCarBean.getData().getSaleoutGoods();
                            if (saleoutGoods.size() > 0) {
                                for (int i = 0; i < saleoutGoods.size(); i++) {
                                    List<MyCarBean.DataBean.SaleoutGoodsBean.EnoughgiftBean> enoughgift = saleoutGoods.get(i).getEnoughgift();
                                    List<CarBean.EnoughgiftBean> enoughgiftCarBeanList2 = new ArrayList<>();
                                    if (enoughgift.size() > 0) {
                                        for (int j = 0; j < enoughgift.size(); j++) {
                                            enoughgiftCarBeanList2.add(new CarBean.EnoughgiftBean(enoughgift.get(j).getGoodsid(),
                                                    enoughgift.get(j).getOptionid(), enoughgift.get(j).getTotal(),
                                                    enoughgift.get(j).getTitle(), enoughgift.get(j).getOptiontitle()));
                                        }
                                    }
                                    carBeans.add(new CarBean(0, saleoutGoods.get(i).getThumb(), saleoutGoods.get(i).getTitle(),
                                            saleoutGoods.get(i).getMemberprice(), saleoutGoods.get(i).getOptiontitle(), saleoutGoods.get(i).getCart_number(),
                                            saleoutGoods.get(i).getId(), saleoutGoods.get(i).getOptionid(), saleoutGoods.get(i).getMarketprice(),
                                            saleoutGoods.get(i).getVip(), saleoutGoods.get(i).getGoodsid(), saleoutGoods.get(i).getStock(), saleoutGoods.get(i).getHour().getHour_id(),
                                            saleoutGoods.get(i).getHour().getNow_hour(), saleoutGoods.get(i).getHour().getLast_hour(), enoughgiftCarBeanList2,
                                            saleoutGoods.get(i).getHalfprice(), saleoutGoods.get(i).getPresell().getList_tags_img(),
                                            saleoutGoods.get(i).getPresell().getList_tags_pos(), saleoutGoods.get(i).getPresell().getPresell_desc(), saleoutGoods.get(i).getEnoughgift_rule(),
                                            saleoutGoods.get(i).getGoodslabel_data().getList_label_img(), saleoutGoods.get(i).getGoodslabel_data().getList_label_pos(),
                                            "1", 0, 0, 0, 0, "0", 0, null, null, null));
                                }
                            }
                            // One notify after the full rebuild. The adapter is created by
                            // showrenzheng, which the reload paths call right after issuing these
                            // requests.
                            fourthCarAdapter.notifyDataSetChanged();
                            // The empty view shows only when neither available nor sold-out items
                            // came back.
                            if (carBeans.size() > 0) {
                                carkongImg.setVisibility(View.GONE);
                            } else {
                                carkongImg.setVisibility(View.VISIBLE);
                                kongziTv.setVisibility(View.VISIBLE);
                            }
                            // Select-all state comes from the server flag, not from counting rows,
                            // and isquan follows it for the next tap.
                            if (myCarBean.getData().isIscheckall()) {
                                quanxuanImg.setImageResource(R.mipmap.caryes);
                                isquan = 1;
                            } else {
                                quanxuanImg.setImageResource(R.mipmap.carno);
                                isquan = 0;
                            }
                            // check is recounted from the new rows; it was reset to 0 before
                            // parsing.
                            for (int i = 0; i < carBeans.size(); i++) {
                                if (carBeans.get(i).getIscheck() == 1) {
                                    check++;
                                }
                            }
                            recylermylike.setVisibility(View.VISIBLE);


                        } catch (Exception e) {
                            Log.d("jhjigyf111", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads one page of recommendations using page as it is when this runs. Page 1 replaces
     * cailikelist and later pages append; for example, page 2 after page 1 gives both pages in
     * order. Errors and parse failures change nothing.
     */
    private void showcaidata() {
        Log.d("dfgdszfgjhgm", (String) SPUtil.get("token", ""));
        EasyHttp.get("/api/v11/goods/goodsFav")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", "" + page)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CailikeBean cailikeBean = FastJsonUtils.jsonToObject(s, CailikeBean.class);
                            // The clear happens in the reply, so a request for page 1 keeps the
                            // old cards on screen until new ones arrive.
                            if (page == 1) {
                                cailikelist.clear();
                            }
                            cailikelist.addAll(cailikeBean.getData().getList());
                            fourthxiaAdapter.notifyDataSetChanged();

                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * When the tab becomes visible and a token is stored, it reloads the cart and page 1 of the
     * recommendations and restores the address label. Without a token only the last loaded totals
     * are redrawn, if a cart has been loaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible does anything beyond logging. The status bar is repainted and the
        // online or offline view chosen each time.
        if (!hidden) {
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#ffffff"));
            if (!NetworkDetector.detect(getActivity())) {//无网络
                ToastUtil.s("网络未连接，请检查网络");
                netyes.setVisibility(View.GONE);
                netno.setVisibility(View.VISIBLE);
            } else {
                netno.setVisibility(View.GONE);
                netyes.setVisibility(View.VISIBLE);
                if (((String) SPUtil.get("token", "")).length() > 0) {
                    // Gift-strip visibility follows the list from the last load; no gift request
                    // is made here.
                    if (manzenglist.size() > 0) {
                        fourthManzengRela.setVisibility(View.VISIBLE);
                    } else {
                        fourthManzengRela.setVisibility(View.GONE);
                    }

                    // The cart reload starts before the address block below runs, so this request
                    // uses the addr_id and addr_type held before this refresh.
                    showcardata();
                    page = 1;
                    showcaidata();

                    String carxuanaddress = (String) SPUtil.get("carxuanaddress", "");
                    String dingweiaddress = (String) SPUtil.get("dingweiaddress", "");
                    String carmorenaddress = (String) SPUtil.get("carmorenaddress", "");
                    // Same four-step address priority as initView and the event handler; only the
                    // first two steps update the ids.
                    if (carxuanaddress.length() > 0) {
                        Log.d("sdfghfvd", "1111111111");
                        topaddress.setText("配送至:" + carxuanaddress);
                        addr_id = (String) SPUtil.get("addr_id", "");
                        addr_type = (String) SPUtil.get("addr_type", "");
                    } else {
                        Log.d("sdfghfvd", "222222222");
                        if (carmorenaddress.length() > 0) {
                            Log.d("sdfghfvd", "3333333333" + carmorenaddress);
                            topaddress.setText("配送至:" + carmorenaddress);
                            addr_id = (String) SPUtil.get("addr_id", "");
                            addr_type = (String) SPUtil.get("addr_type", "");
                        } else {
                            Log.d("sdfghfvd", "4444444444");
                            if (dingweiaddress.length() > 0) {
                                Log.d("sdfghfvd", "55555555");
                                topaddress.setText("配送至:" + dingweiaddress);
                            } else {
                                //最后默认地址
                                Log.d("sdfghfvd", "6666666666");
                                topaddress.setText("配送至:上海市 奉贤区");
                            }
                        }
                    }
                } else if (myCarBean != null) {
                    fourthCarhejimoney.setText("¥" + myCarBean.getData().getTotalprice());
                    fourthCarmoney.setText(myCarBean.getData().getTotalprice());
                }
            }

        } else {
            Log.d("sdfghjkhg", "11111111233334");
        }
    }

    int localHeigth;
    int localWigth;
    /**
     * Last parsed cart reply. It stays null until the first successful parse and is read by the
     * total-bar checkout and the token-less redraws.
     */
    MyCarBean myCarBean = null;
    /**
     * Price-detail values copied from each cart reply. Only goodsTotalPrice starts as an empty
     * string; the others start null.
     */
    private String goodsTotalPrice = "";
    private String totalPriceDiscounts;
    private String deductenough;
    private String halfprice_deduct;
    /**
     * Address ids sent with every cart-list request. They are loaded from preferences by the
     * address label code and set directly when an address is picked.
     */
    String addr_id = "";
    String addr_type = "";
    /**
     * Specs of the goods in the open spec popup, replaced each time the popup is built.
     */
    private List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice;
    /**
     * Chip models for the spec popup, cleared and refilled each build, with check 1 on the
     * selected chip.
     */
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    private GDguigeAdapter gDguigeAdapter;


    /**
     * Recommended goods behind the grid, grown page by page by showcaidata and cleared on refresh,
     * removal and select-all.
     */
    private List<CailikeBean.DataBean.ListBean> cailikelist = new ArrayList<>();
    /**
     * Next recommendation page to request. It is reset to 1 by every full reload and raised only
     * by pull-up.
     */
    int page = 1;

    /**
     * Gift goods for both the strip and the gift popup, replaced by showfourthmanzengdata and
     * cleared before each reload.
     */
    private List<FourthmanzengBean.DataBean> manzenglist = new ArrayList<>();
    /**
     * Cart adapter over carBeans, created on the first showrenzheng call and notified by
     * showcarlist after each rebuild.
     */
    CarAdapter fourthCarAdapter;
}
