package w2a.IxsaZa.cn.ui.goods.pages;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.ui.goods.adapter.DuomaiAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.GonggongAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.MaisongAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.ManzengAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.PingjiaAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.YouhuiAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.view.PhotoShowDialog;
import w2a.IxsaZa.cn.ui.main.adapter.CarzhekouAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.FourthxiaAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.JiFenGoodsDetailTypesAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.ParentRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

/**
 * Goods detail screen. Views are bound by id from the layout. initView wires every list and then
 * branches on whether a login token is stored. Both branches build the same lists and the same
 * spec handler, with the differences noted where they occur.
 */
public class GoodsDetailActivity extends ToolbarActivity {

    private JiFenGoodsDetailTypesAdapter multiAdapter;
    @BindView(R.id.goodsdetail)
    RelativeLayout goodsdetail;
    @BindView(R.id.goodsdetail_car_rela)
    RelativeLayout goodsdetailCarRela;
    @BindView(R.id.goodsdetail_carnum)
    RoundTextView goodsdetailCarnum;

    private LinearLayoutManager layoutManager;
    //骨架屏布局容器
    private Broccoli broccoli;

    @BindView(R.id.goods_detail_banner)
    RecyclerView goodsDetailBanner;

    @BindView(R.id.goodsdetail_title_tv)
    TagTextView goodsdetailTitleTv;//标题

    @BindView(R.id.goodsdetail_price)
    TextView goodsdetailPrice;//特价
    @BindView(R.id.goodsdetail_huaxian)
    TextView goodsdetailHuaxian;//原价
    @BindView(R.id.goodsdetail_miaosha_rela)
    RelativeLayout goodsdetailMiaoshaRela;//秒杀布局
    @BindView(R.id.goodsdetail_gonggong_recy)//公共布局
            RecyclerView goodsdetailGonggongRecy;
    @BindView(R.id.goodsdetail_lv_recy)//等级布局
            RecyclerView goodsdetailLvRecy;
    @BindView(R.id.goodsdetail_manzeng_recy)//满赠
            ParentRecyclerView goodsdetailManzengRecy;
    @BindView(R.id.goodsdetail_youhuiquan_recy)//优惠券
            ParentRecyclerView goodsdetailYouhuiquanRecy;
    @BindView(R.id.goodsdetail_time)
    TextView goodsdetailTime;
    @BindView(R.id.goodsdetail_guige_round)//规格
            RoundRelativeLayout goodsdetailGuigeRound;
    @BindView(R.id.goodsdetail_guigerecy)//规格资源
            RecyclerView goodsdetailGuigerecy;
    @BindView(R.id.pingjia_tv)
    TextView pingjiaTv;
    @BindView(R.id.maisongrecy)//买单赠送
    RecyclerView maisongrecy;
    @BindView(R.id.goodsdetail_pingjiarecy)//评价
    RecyclerView goodsdetailPingjiarecy;
    @BindView(R.id.goodsdetailcailike_smart)//推荐列表
            SmartRefreshLayout goodsdetailcailikeSmart;
    @BindView(R.id.recylergoodsdetail)
    RecyclerView recylergoodsdetail;
    /**
     * Page number for the recommendation list. It is 1 at start and after pull-to-refresh, and
     * goes up by one on each load-more.
     */
    int page = 1;
    private DuomaiAdapter duomaiAdapter;
    @BindView(R.id.goodsduomai_rela)
    RelativeLayout goodsduomaiRela;
    @BindView(R.id.goodsdetail_duomai_recy)
    ParentRecyclerView goodsdetailDuomaiRecy;
    @BindView(R.id.kaiqiang_tixing)//开抢提醒
    RoundTextView kaiqiangTixing;
    @BindView(R.id.kaiqiang_time)//开抢时间
            TextView kaiqiangTime;
    @BindView(R.id.kaiqiang_money)//开抢金额
            TextView kaiqiangMoney;
    @BindView(R.id.miaosha_tixing_lin)
    LinearLayout miaoshaTixingLin;
    @BindView(R.id.goodsdetail_lianmeng)
    ImageView goodsdetailLianmeng;//联盟
    @BindView(R.id.lianmengv_round)
    RoundLinearLayout lianmengvRound;
    @BindView(R.id.lianmengv_tv)
    TextView lianmengvTv;
    @BindView(R.id.goodsdetail_qudao)
    ImageView goodsdetailQudao;//渠道
    @BindView(R.id.goodsdetail_zhuanxiang)
    ImageView goodsdetailZhuanxiang;//专享
    @BindView(R.id.jiage_xian)
    LinearLayout jiageXian;
    @BindView(R.id.imgzuoshang)
    ImageView imgzuoshang;
    @BindView(R.id.imgzuoxia)
    ImageView imgzuoxia;
    @BindView(R.id.imgyouxia)
    ImageView imgyouxia;
    @BindView(R.id.imgyoushang)
    ImageView imgyoushang;
    @BindView(R.id.miaoshamoney)
    TextView miaoshamoney;//秒杀金额
    @BindView(R.id.miaoshaoldmoney)
    TextView miaoshaoldmoney;//秒杀原价
    @BindView(R.id.jinbao)
    ImageView jinbao;//秒杀logo
    @BindView(R.id.jindu_tv)
    TextView jinduTv;//进度文字
    @BindView(R.id.jindu_round)//进度条
            RoundRelativeLayout jinduRound;
    @BindView(R.id.newyure_money)
    TextView newyureMoney;
    @BindView(R.id.newyure_yuanmoney)
    TextView newyureYuanmoney;
    @BindView(R.id.newyurejindu_round)
    RoundRelativeLayout newyurejinduRound;

    /**
     * Id of the chosen spec. It starts at 0, takes the router value only when that value is
     * positive, and is replaced by the tapped spec's id from gDguigeBeans in the spec click
     * handler.
     */
    private int optionid;
    /**
     * Copied from the matched hour entry when that entry is "off". The value "on" paints the
     * reminder button gray with "取消提醒"; anything else paints it orange with "提醒".
     */
    private String notice;
    /**
     * Taken from the same hour entry as notice, in the same branch.
     */
    private int hgid;
    GDguigeAdapter gDguigeAdapter;
    Firstlvadapter firstlvadapter;
    ManzengAdapter manzengAdapter;
    MaisongAdapter maisongAdapter;
    private FourthxiaAdapter fourthxiaAdapter;
    PingjiaAdapter pingjiaAdapter;
    GonggongAdapter gonggongAdapter;
    /**
     * Read once from the router in initView.
     */
    private int goodsid;
    /**
     * Read from the router in initView. Every item click listener below takes a parameter also
     * named position, which hides this field inside its body.
     */
    private int position;

    /**
     * Sets up the whole screen. It reads the router values, draws the skeleton placeholders and
     * wires the lists that do not depend on login. It then takes the token branch, which wires the
     * rest and starts the loads.
     */
    @Override
    protected void initView() {
        // A router value of zero or below leaves optionid at its default 0 instead of overwriting
        // it.
        if (MyRouter.getInt("optionid") > 0) {
            optionid = MyRouter.getInt("optionid");
        }
        // A focusable nested list can take focus once it fills and scroll the page to itself.
        // Keeping the recommendation grid unfocusable avoids that jump.
        recylergoodsdetail.setFocusable(false);
        // Tells the RecyclerView that adapter changes never change its own size, so inserts and
        // removals do not trigger a relayout of its bounds.
        recylergoodsdetail.setHasFixedSize(true);
        goodsid = MyRouter.getInt("goodsid");
        position = MyRouter.getInt("position");
        // Skeleton placeholders in #EDEDED cover the title, prices, banner and spec views. show()
        // draws them at once, before any request has returned.
        broccoli = new Broccoli();
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsdetailGuigeRound).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsdetailTime).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(xianshihui).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsdetailTitleTv).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsdetailGuigerecy).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsDetailBanner).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(goodsdetailHuaxian).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder().setView(jiageXian).setColor(Color.parseColor("#EDEDED")).build());
        broccoli.show();

        // The maisong click handler casts each entry of maisonglist to EnoughgiftMultiNewBean. Any
        // other type put in that list fails with ClassCastException on tap.
        maisongAdapter = new MaisongAdapter(maisonglist);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.HORIZONTAL);
        maisongrecy.setLayoutManager(manager);
        maisongrecy.setAdapter(maisongAdapter);
        //买单赠送监听
        maisongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the gift list of the tapped entry is handed to the popup.
                maisongpop(((GoodDetailBean.DataBean.EnoughgiftMultiNewBean) maisonglist.get(position)).getGift());
            }
        });

        gonggongAdapter = new GonggongAdapter(gonggonglist);
        LinearLayoutManager gonggongmanager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        gonggongmanager.setOrientation(RecyclerView.VERTICAL);
        goodsdetailGonggongRecy.setLayoutManager(gonggongmanager);
        goodsdetailGonggongRecy.setAdapter(gonggongAdapter);


        firstlvadapter = new Firstlvadapter(firstlvBeans);
        // Span count 1 with horizontal orientation lays the levels out as a single row.
        GridLayoutManager manaer = new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollHorizontally() {
                // User scrolling of the level row is turned off, so only the levels that fit
                // across the row are visible. Taps still reach showlvpop with the tapped index.
                return false;
            }
        };
        manaer.setOrientation(RecyclerView.HORIZONTAL);
        goodsdetailLvRecy.setLayoutManager(manaer);
        goodsdetailLvRecy.setAdapter(firstlvadapter);

        //等级列表监听
        firstlvadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showlvpop(position);
            }
        });
        //满赠弹框
        manzengAdapter = new ManzengAdapter(manzenglist);
        // One span, horizontal: a single row of gift entries. Every tap opens the same popup,
        // whichever entry was tapped.
        GridLayoutManager manager1 = new GridLayoutManager(this, 1);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        goodsdetailManzengRecy.setLayoutManager(manager1);
        goodsdetailManzengRecy.setAdapter(manzengAdapter);
        //满赠优惠券监听
        manzengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showmanzengpop();
            }
        });
        //优惠券
        youhuiAdapter = new YouhuiAdapter(youhuilist);
        // The same single-row layout is used for coupons. The tapped position is not passed on to
        // the popup.
        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 1);
        manager2.setOrientation(RecyclerView.HORIZONTAL);
        goodsdetailYouhuiquanRecy.setLayoutManager(manager2);
        goodsdetailYouhuiquanRecy.setAdapter(youhuiAdapter);
        //优惠券监听
        youhuiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showyouhuiquanpop();
            }
        });
        // An empty stored token counts as logged out. The coupon row is hidden and the second
        // check below takes its else branch.
        String token = (String) SPUtil.get("token", "");
        if (token.length() > 0) {
            youhuiLin.setVisibility(View.VISIBLE);
        } else {
            youhuiLin.setVisibility(View.GONE);
        }
        // Logged-in setup. The else branch builds the same screen for the logged-out case, with
        // two differences. There the banner gets no item click listener. A running hour sale there
        // hides the corner tags instead of showing the goods label.
        if (token.length() > 0) {
            fourthxiaAdapter = new FourthxiaAdapter(cailikelist);
            // Two columns. The second constructor argument, 1, is
            // StaggeredGridLayoutManager.VERTICAL, which setOrientation then sets again.
            StaggeredGridLayoutManager manager3 = new StaggeredGridLayoutManager(2, 1);
            manager3.setOrientation(RecyclerView.VERTICAL);
            recylergoodsdetail.setLayoutManager(manager3);
            recylergoodsdetail.setAdapter(fourthxiaAdapter);
            fourthxiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap that isFastClick() flags as too soon after the previous one is
                    // ignored, so a double tap opens only one page.
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // Videos are released before leaving, so the banner player does not keep
                    // playing behind the next page.
                    JZVideoPlayerStandard.releaseAllVideos();
                    // Opens another instance of this same screen for the tapped recommendation,
                    // passing only goodsid.
                    MyRouter.getInstance().withInt("goodsid", ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getId()).navigation(GoodsDetailActivity.this, GoodsDetailActivity.class, false);
                }

            });
            fourthxiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // Only the add-to-cart child view is handled. Taps on other child views do
                    // nothing.
                    if (view.getId() == R.id.one_joincar) {
                        // The token is read again at tap time, because the login state may have
                        // changed since initView.
                        String token = (String) SPUtil.get("token", "");
                        if (token.length() > 0) {
                            // An empty option_name means the item needs no spec choice, so it is
                            // added directly with quantity 1. Any other value opens showguigepop
                            // so a spec is chosen first. getOption_name() must not be null here.
                            if (((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getOption_name().equals("")) {
                                // Add-to-cart request. It sends the item id and a total of "1"
                                // with the token header, runs asynchronously, and uses write, read
                                // and connect timeouts of 30 * 1000 ms.
                                EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                                        params("id", ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getId() + "").
                                        params("total", 1 + "").writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false)
                                        .accessToken(true).retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                // Every ApiException shows the same "请登录后操作" toast,
                                                // whatever the cause.
                                                Toast toast = Toast.makeText(getContext(), "请登录后操作", Toast.LENGTH_SHORT);
                                                toast.show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                Log.d("dataaaa", s);
                                                // Parse and view errors inside this block are caught
                                                // and dropped with no message. Any step already done
                                                // before the error stays applied.
                                                try {
                                                    JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                    // Code 1 is the only success value; any other code
                                                    // shows the server's msg as a toast. On success,
                                                    // these update in order: the item's cart count, the
                                                    // grid, the badge, then the fly-to-cart animation.
                                                    // The event is posted last.
                                                    if (joincarBean.getCode() == 1) {
                                                        ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).setCart(((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getCart() + 1);
                                                        fourthxiaAdapter.notifyDataSetChanged();
                                                        // The badge text must parse as an integer. Example:
                                                        // "99" becomes 100, which the check below turns into
                                                        // "99+".
                                                        goodsdetailCarnum.setText((Integer.parseInt(goodsdetailCarnum.getText().toString()) + 1) + "");
                                                        goodsdetailCarnum.setVisibility(View.VISIBLE);
                                                        if (Integer.parseInt(goodsdetailCarnum.getText().toString().trim()) > 99) {
                                                            goodsdetailCarnum.setText("99+");
                                                        }
                                                        // The animation runs inside the root goodsdetail
                                                        // layout, from the tapped child view to the cart
                                                        // icon. The icon's current width and height are
                                                        // passed, so it must already be laid out.
                                                        BezierShopCarModule bezierShopCarModule = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.goodsdetail), view, getActivity().findViewById(R.id.goodsdetail_car_rela));
                                                        bezierShopCarModule.bezierCurveAnimation(getContext(), 800, ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getThumb(), goodsdetailCarRela.getWidth(), goodsdetailCarRela.getHeight());

                                                        // Code 2 with the page label lets EventBus
                                                        // subscribers elsewhere react to the cart change.
                                                        EventBus.getDefault().post(new MessageEvent(2, "商品详情页面"));
                                                    } else {
                                                        Toast toast = Toast.makeText(GoodsDetailActivity.this, joincarBean.getMsg(), Toast.LENGTH_SHORT);
                                                        toast.show();
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        });
                            } else {
                                // Passes the item's id, thumb, title, member price, list position
                                // and the tapped view. The thumb is passed both second and last.
                                showguigepop(((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getId(), ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getThumb(), ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getTitle(), ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getMemberprice(), position, view, ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getThumb());
                            }
                        } else {
                            // Without a token the API is not called. Videos stop and the login
                            // screen opens instead.
                            JZVideoPlayerStandard.releaseAllVideos();
                            MyRouter.getInstance().navigation(getActivity(), LoginActivity.class, false);
                        }
                    }
                }
            });
            pingjiaAdapter = new PingjiaAdapter(pingjialist, 0);
            LinearLayoutManager manager4 = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            manager4.setOrientation(RecyclerView.VERTICAL);
            goodsdetailPingjiarecy.setLayoutManager(manager4);
            goodsdetailPingjiarecy.setAdapter(pingjiaAdapter);
            // One CarzhekouAdapter over the zhekou list backs both zhekouRecy and zhekouRecy_Top.
            // The presell branches show one of the two and hide the other, and one notify
            // refreshes both.
            topcarzhekouAdapter = new CarzhekouAdapter(zhekou);
            LinearLayoutManager managerTop = new LinearLayoutManager(getContext());
            managerTop.setOrientation(RecyclerView.VERTICAL);
            zhekouRecy.setLayoutManager(managerTop);
            zhekouRecy.setAdapter(topcarzhekouAdapter);

            LinearLayoutManager managerTop22 = new LinearLayoutManager(getContext());
            managerTop22.setOrientation(RecyclerView.VERTICAL);
            zhekouRecy_Top.setLayoutManager(managerTop22);
            zhekouRecy_Top.setAdapter(topcarzhekouAdapter);
            // Starts the loads for the detail, banner, reviews, recommendations and gonggong list.
            // The refresh listener, title colors, banner adapter and spec adapter are all set up
            // after these calls.
            showdata();

            showlunbo();
            showpingjia();
            showcaidata();
            showgonggong();
            goodsdetailcailikeSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // The next page is requested with page already incremented. finishLoadMore
                    // runs right after the request is issued, not when its result arrives.
                    page = page + 1;
                    showcaidata();
                    goodsdetailcailikeSmart.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Resetting page and clearing the list before the request keeps page 1 results
                    // from being appended to stale items.
                    page = 1;
                    cailikelist.clear();
                    showcaidata();
                    goodsdetailcailikeSmart.finishRefresh();
                }
            });
            // The title bar and its four tab labels all start at alpha 0, which is fully
            // transparent.
            titleLin.setBackgroundColor(Color.argb(0, 255, 255, 255));
            shangpinTv.setTextColor(Color.argb(0, 60, 117, 28));
            pingjiaTv.setTextColor(Color.argb(0, 255, 255, 255));
            xiangqingTv.setTextColor(Color.argb(0, 255, 255, 255));
            tuijianTv.setTextColor(Color.argb(0, 255, 255, 255));
            showhidetitle();
            layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            goodsDetailBanner.setLayoutManager(layoutManager);

            // The banner adapter is created only once. If initView runs again, the existing
            // adapter is reused over the same bannerList.
            if (multiAdapter == null) {
                multiAdapter = new JiFenGoodsDetailTypesAdapter(bannerList);
            }
            // PagerSnapHelper makes each fling stop on exactly one banner page.
            // attachToRecyclerView throws IllegalStateException if the list already has an
            // OnFlingListener from another helper.
            snapHelper = new PagerSnapHelper();//页面贴边
            snapHelper.attachToRecyclerView(goodsDetailBanner);//页面贴边
            goodsDetailBanner.setAdapter(multiAdapter);
            multiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // Builds the viewer list from banner entries whose flag is 2, then finds the
                    // tapped entry's index in that list. Example: a banner of [flag 1, A, B] with
                    // a tap on B (position 2) gives images [A, B] and dangqian 1.
                    List<String> images = new ArrayList<>();
                    int dangqian = 0;
                    for (int i = 0; i < bannerList.size(); i++) {
                        if (bannerList.get(i).getFlag() == 2) {
                            images.add(bannerList.get(i).getUrl());
                        }
                    }
                    for (int i = 0; i < images.size(); i++) {
                        // Matching is by URL. If two flag-2 entries share a URL, the first one's
                        // index is used.
                        if (images.get(i).equals(bannerList.get(position).getUrl())) {
                            dangqian = i;
                            break;
                        }
                    }
                    // Taps on entries whose flag is not 2 open nothing.
                    if (bannerList.get(position).getFlag() == 2) {
                        PhotoShowDialog photoShowDialog = new PhotoShowDialog(getContext(), images, dangqian);
                        photoShowDialog.show();
                    }
                }
            });

            // setOnScrollListener replaces any scroll listener set earlier instead of adding
            // another.
            goodsDetailBanner.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // autoPlay is called only once scrolling has fully stopped. Dragging
                            // does nothing by itself.
                            autoPlay(recyclerView);
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            // While a fling settles, playing videos are released, so the page
                            // being left does not keep playing.
                            JZVideoPlayerStandard.releaseAllVideos();
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });


            // gDguigeBeans and specOrderPrice are read with the same index all through the handler
            // below. The two lists must stay the same length and in the same order, or a tap shows
            // another spec's prices and promotions.
            gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
            LinearLayoutManager manager5 = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            manager5.setOrientation(RecyclerView.HORIZONTAL);
            goodsdetailGuigerecy.setLayoutManager(manager5);
            goodsdetailGuigerecy.setAdapter(gDguigeAdapter);
            gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single selection. The tapped spec is marked 1 and every other spec 0, then
                    // one notify after the loop redraws the row. All display work happens in the
                    // pass where i equals position.
                    for (int i = 0; i < gDguigeBeans.size(); i++) {
                        if (i == position) {
                            optionid = 0;
                            // The field ends as the tapped spec's id from gDguigeBeans. Inside the
                            // gift block below, a local variable of the same name hides it.
                            optionid = gDguigeBeans.get(position).getId();
                            // initCartUi is given the list index, not the spec id.
                            initCartUi(i);
                            List<String> str = new ArrayList<>();
                            // An empty enoughgift list hides the duomai block and clears rules in
                            // the else branch.
                            if (goodDetailBean.getData().getEnoughgift().size() > 0) {
                                // This local optionid hides the field of the same name. It is
                                // taken from specOrderPrice at the tapped index, not from
                                // gDguigeBeans.
                                int optionid = ((GoodDetailBean.DataBean.SpecOrderPriceBean) goodDetailBean.getData().getSpecOrderPrice().get(position)).getId();
                                List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                                for (int j = 0; j < enoughgift.size(); j++) {
                                    // The first enoughgift entry whose optionid matches wins, and
                                    // the loop breaks. Every non-matching entry before it hides
                                    // the block and clears rules, so with no match the block ends
                                    // hidden and rules empty. Example: entries for specs 7 and 9
                                    // with spec 9 tapped. The first pass hides the block, and the
                                    // second shows spec 9's rules and stops.
                                    if (enoughgift.get(j).getOptionid() == optionid) {
                                        // This rule_title is collected into str and drawn later as
                                        // a tag in front of the title.
                                        str.add(enoughgift.get(j).getRule_title());
                                        // duomailist refers to the bean's own rule list. rules is
                                        // cleared and refilled with the same entries.
                                        duomailist = enoughgift.get(j).getRule();
                                        rules.clear();
                                        rules.addAll(enoughgift.get(j).getRule());
                                        goodsduomaiRela.setVisibility(View.VISIBLE);
                                        // A new adapter and a new layout manager replace the
                                        // previous ones on every tap that matches.
                                        duomaiAdapter = new DuomaiAdapter(duomailist);
                                        LinearLayoutManager manager = new LinearLayoutManager(GoodsDetailActivity.this) {
                                            @Override
                                            public boolean canScrollHorizontally() {
                                                return true;
                                            }
                                        };
                                        manager.setOrientation(RecyclerView.HORIZONTAL);
                                        goodsdetailDuomaiRecy.setLayoutManager(manager);
                                        goodsdetailDuomaiRecy.setAdapter(duomaiAdapter);
                                        // rule_title and rulegift keep the matched entry's values
                                        // after the loop ends. When no entry matches, they keep
                                        // whatever an earlier tap set.
                                        rule_title = enoughgift.get(j).getRule_title();
                                        rulegift = enoughgift.get(j).getGift();
                                        duomaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                showmanzengpop();
                                            }
                                        });
                                        //只能有一个多买优惠
                                        break;
                                    } else {
                                        rules.clear();
                                        goodsduomaiRela.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                rules.clear();
                                goodsduomaiRela.setVisibility(View.GONE);
                            }
                            // zhekou is cleared before matching, so a spec without a halfprice
                            // entry leaves the list empty. When halfprice itself is empty the loop
                            // body never runs, and zhekouRecy keeps whatever visibility it had
                            // before the tap.
                            zhekou.clear();
                            int optionids = ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(position)).getId();
                            List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getData().getHalfprice();
                            for (int j = 0; j < halfprice.size(); j++) {
                                // The first halfprice match adds one "折" item and stops. Each
                                // non-matching entry before it hides zhekouRecy.
                                if (halfprice.get(j).getOptionid() == optionids) {
                                    zhekouRecy.setVisibility(View.VISIBLE);
                                    zhekou.add(new ItemPromotionBean("折", halfprice.get(j).getTitle()));
                                    break;
                                } else {
                                    zhekouRecy.setVisibility(View.GONE);
                                }
                            }
                            // One notify refreshes zhekouRecy and zhekouRecy_Top together, since
                            // both use this adapter.
                            topcarzhekouAdapter.notifyDataSetChanged();
                            // str is empty unless a duomai rule matched, in which case that rule's
                            // title is the only tag.
                            goodsdetailTitleTv.setContentAndTag(goodDetailBean.getData().getTitle(), str);
                            // Baseline for every spec: no hour sale shown, wumiaoshaLin visible
                            // and comfrom 0. The hour branches below overwrite these when the spec
                            // has a running sale or a presell.
                            goodsdetailMiaoshaRela.setVisibility(View.GONE);
                            wumiaoshaLin.setVisibility(View.VISIBLE);
                            comfrom = 0;
                            // This marks the tapped spec before the hour branches search for the
                            // checked spec. Earlier passes of the outer loop have already set
                            // every spec before it to 0. So that search, which stops at the first
                            // check of 1, finds this spec even when a later spec still carries a 1
                            // from the last selection.
                            gDguigeBeans.get(i).setCheck(1);
                            guigeid = ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getId();
                            // Market price for the tapped spec, with a yen sign and
                            // strike-through. setFlags replaces all of the paint's flags, so
                            // strike-through is the only one left set.
                            goodsdetailHuaxian.setText("¥" + ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getMarketprice());
                            //划线价加删除线
                            goodsdetailHuaxian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            // price_type decides the main price and which badges show. "1" shows
                            // the special price, zhuanxiang and the lianmengvRound row with
                            // cardprice. "2" shows the special price with zhuanxiang only. "3"
                            // shows cardprice as the main price with the lianmeng image. "4" shows
                            // the special price with qudao. Any other value leaves the price and
                            // badges as the previous spec set them.
                            if (((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getPrice_type().equals("1")) {
                                goodsdetailPrice.setText(((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.VISIBLE);
                                lianmengvTv.setText("联盟价 ¥" + ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getCardprice());
                            }
                            ;
                            if (((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getPrice_type().equals("2")) {
                                goodsdetailPrice.setText(((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;
                            if (((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getPrice_type().equals("3")) {
                                goodsdetailPrice.setText(((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getCardprice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.GONE);
                                goodsdetailLianmeng.setVisibility(View.VISIBLE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;
                            if (((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getPrice_type().equals("4")) {
                                goodsdetailPrice.setText(((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.VISIBLE);
                                goodsdetailZhuanxiang.setVisibility(View.GONE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;

                            // size() is called on both hour and presell below, so the loaded
                            // detail must supply both lists, even if empty.
                            List<GoodDetailBean.DataBean.HourBean> hour = goodDetailBean.getData().getHour();
                            List<GoodDetailBean.DataBean.PresellBean> presell = goodDetailBean.getData().getPresell();
                            miaoshaTixingLin.setVisibility(View.GONE);
                            // With no hour entries at all, only presell and the goods label decide
                            // the top area.
                            if (hour.size() <= 0) {
                                goodsdetailMiaoshaRela.setVisibility(View.GONE);
                                wumiaoshaLin.setVisibility(View.VISIBLE);
                                comfrom = 0;
                                miaoshaTixingLin.setVisibility(View.GONE);
                                int optionidss = 0;
                                // Finds the id of the checked spec. It stays 0 when nothing is
                                // checked, and then only a presell entry with optionid 0 would
                                // match.
                                for (int k = 0; k < gDguigeBeans.size(); k++) {
                                    //找出当前选中的规格
                                    if (gDguigeBeans.get(k).getCheck() == 1) {
                                        optionidss = ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(k)).getId();
                                        break;
                                    }
                                }
                                // -1 means this spec has no presell entry. Otherwise the index of
                                // the first matching entry is used.
                                int presellposition = -1;
                                for (int j = 0; j < presell.size(); j++) {
                                    if (optionidss == presell.get(j).getOptionid()) {
                                        presellposition = j;
                                        //找到选中规格所在的预售元素位置
                                        break;
                                    }
                                }
                                // Three cases follow: presell has an entry for this spec; presell
                                // has entries but none for this spec; presell is empty.
                                if (presell.size() > 0) {
                                    Log.d("dsfgfhssdfg22222222", presellposition + "");
                                    if (presellposition != -1) {
                                        yureRela.setVisibility(View.VISIBLE);
                                        Log.d("szdfhgsdfhf", "3233333331" + presellposition);
                                        // Without a token, both price views read "登录可见" and the
                                        // reduction reads "已减**元" instead of the amount.
                                        String token = (String) SPUtil.get("token", "");
                                        if (token.length() > 0) {
                                            yureMoney.setText(presell.get(presellposition).getPrice());
                                            newyureMoney.setText(presell.get(presellposition).getPrice());
                                        } else {
                                            yureMoney.setText("登录可见");
                                            newyureMoney.setText("登录可见");
                                        }
                                        // "on" shows the running layout: zhekouRecy_Top, the
                                        // progress bar, the sold count and the countdown. Any
                                        // other value shows the pending layout with the getTimes()
                                        // text.
                                        if (presell.get(presellposition).getActive().equals("on")) {
                                            zhekouRecy_Top.setVisibility(View.VISIBLE);
                                            zhekouRecy.setVisibility(View.GONE);
                                            // detail_tags_pos values 1 to 4 each show exactly one
                                            // of the four corner images and hide the other three.
                                            // Any other value leaves the images as they were.
                                            if (presell.get(presellposition).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 3) {

                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyoushang);

                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyouxia);
                                            }
                                            // Without a token the amount is masked the same way as
                                            // the prices above.
                                            xinyureWeikairela.setVisibility(View.GONE);
                                            if (token.length() > 0) {
                                                yureZhijiang.setText("已减" + presell.get(presellposition).getDiff_price() + "元");
                                            } else {
                                                yureZhijiang.setText("已减**元");
                                            }

                                            xinyureKairela.setVisibility(View.VISIBLE);
                                            // speed must parse as a double. The width in dp is
                                            // speed * 70, truncated to int. It gets 5 dp added
                                            // when it is 10 or less, so a small nonzero value
                                            // still shows a visible bar. Examples: 0.1 gives 7 + 5
                                            // = 12 dp, 0.5 gives 35 dp and 1.0 gives 70 dp. A
                                            // speed of exactly 0 sets the width to 0.
                                            if (Double.parseDouble(presell.get(presellposition).getSpeed()) != 0) {
                                                int width = (int) (Double.parseDouble(presell.get(presellposition).getSpeed()) * 70);
                                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                if (width <= 10) {
                                                    params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                } else {
                                                    params.width = ScreenUtil.dip2px(getContext(), width);
                                                }

                                                newyurejinduRound.setLayoutParams(params);
                                            } else {
                                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                params.width = 0;
                                                newyurejinduRound.setLayoutParams(params);
                                            }

                                            yishouTv.setText("已售" + presell.get(presellposition).getSold() + "件");

                                            // getLast() must be an integer string, or parseInt
                                            // throws. addTime is called before start().
                                            yureTime.addTime(Integer.parseInt(presell.get(presellposition).getLast()));
                                            //正在预售
                                            yureTime.start();
                                            wumiaoshaLin.setVisibility(View.GONE);
                                            newyureYuanmoney.setText(presell.get(presellposition).getOldprice());
                                            newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        }
                                        else {
                                            zhekouRecy.setVisibility(View.VISIBLE);
                                            zhekouRecy_Top.setVisibility(View.GONE);
                                            wumiaoshaLin.setVisibility(View.VISIBLE);
                                            xinyureWeikairela.setVisibility(View.VISIBLE);
                                            rureJijiangtv.setText(presell.get(presellposition).getTimes());
                                            xinyureKairela.setVisibility(View.GONE);
                                            // A blank detail_tags_img falls back to the goods
                                            // label image; a non-blank one is placed by
                                            // detail_tags_pos. getDetail_tags_img() must not be
                                            // null because of the trim().
                                            if (presell.get(presellposition).getDetail_tags_img().trim().length() > 0) {
                                                if (presell.get(presellposition).getDetail_tags_pos() == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoshang);
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoxia);
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 3) {
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc0000000000");
                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc11111111111");
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc222222222222");
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc33333333333333");
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc44444444444444");
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyoushang);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc55555555555");
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyouxia);
                                                }
                                            }
                                            else {
                                                Log.d("szdfhgsdfhf", "32333333323dddddddddd" + presell.get(presellposition).getDetail_tags_pos());
                                                // Goods label fallback. detail_label_pos is a string
                                                // and must parse as an integer, or parseInt throws.
                                                // The label image must not be null because of the
                                                // trim().
                                                if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                                    }
                                                } }
                                        }
                                    }
                                        else{
                                            // Presell has entries but none for this spec. The
                                            // presell block is hidden, and the goods label shows
                                            // when its image is non-blank; otherwise all four
                                            // corner images are hidden.
                                            yureRela.setVisibility(View.GONE);
                                            zhekouRecy.setVisibility(View.VISIBLE);
                                            zhekouRecy_Top.setVisibility(View.GONE);
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                                }
                                            }
                                            else{
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }

                                    }

                                } else {
                                    Log.d("dfgdxghhgfrgs", "333333333333");
                                    yureRela.setVisibility(View.GONE);
                                    // Only null skips the label here. An empty image string still
                                    // goes through the position checks, and detail_label_pos must
                                    // still parse.
                                    if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                        }
                                    }
                                    else{
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                // If hour has entries but specOrderPrice is empty, nothing below
                                // runs and the baseline set earlier stays.
                                if (specOrderPrice.size() > 0) {
                                    //判断所选的规格有没有秒杀、预售
                                    int optionidss = 0;
                                    // As in the no-hour case, the tapped spec is the first checked
                                    // one, because earlier passes already cleared the specs before
                                    // it.
                                    for (int k = 0; k < gDguigeBeans.size(); k++) {
                                        //找出当前选中的规格
                                        if (gDguigeBeans.get(k).getCheck() == 1) {
                                            optionidss = ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(k)).getId();
                                            break;
                                        }
                                    }
                                    // -1 when this spec has no hour entry. Otherwise the first
                                    // match is used, the same rule as for presellposition.
                                    int miaoshapostion = -1;
                                    for (int j = 0; j < hour.size(); j++) {
                                        if (optionidss == hour.get(j).getOptionid()) {
                                            miaoshapostion = j;
                                            //找到选中规格所在的秒杀元素位置
                                            break;
                                        }
                                    }
                                    int presellposition = -1;
                                    for (int j = 0; j < presell.size(); j++) {
                                        if (optionidss == presell.get(j).getOptionid()) {
                                            presellposition = j;
                                            //找到选中规格所在的预售元素位置
                                            break;
                                        }
                                    }
                                    // The presell block is hidden first. Only the "off" branch and
                                    // the final else can show it again.
                                    yureRela.setVisibility(View.GONE);
                                    //现在是在当前的规格下有秒杀，正在秒杀
                                    if (miaoshapostion != -1 && hour.get(miaoshapostion).getNow_hour().equals("on")) {
                                        // Running hour sale for this spec. The checks run "on"
                                        // first, then "off". Any other getNow_hour() value, or no
                                        // entry for this spec, goes to the final else.
                                        // getNow_hour() must not be null when an entry matched.
                                        yureRela.setVisibility(View.GONE);
                                        // All corner images are hidden first, then the goods label
                                        // may show one of them again.
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);

                                        // Only a null label image skips this. detail_label_pos
                                        // must parse as an integer whenever the image is non-null.
                                        if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                            }
                                        }
                                        else{
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);

                                        }
                                        // comfrom is 1 only on this running-sale path. Every other
                                        // path in this handler leaves it at 0.
                                        comfrom = 1;
                                        Glide.with(getContext()).load(hour.get(miaoshapostion).getImg()).into(jinbao);
                                        goodsdetailMiaoshaRela.setVisibility(View.VISIBLE);
                                        miaoshaTixingLin.setVisibility(View.GONE);
                                        wumiaoshaLin.setVisibility(View.GONE);
                                        miaoshamoney.setText("¥" + hour.get(miaoshapostion).getPrice());
                                        miaoshaoldmoney.setText("¥" + hour.get(miaoshapostion).getMarketprice());
                                        miaoshaoldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        // transfomshi, transfomfen and transfommiao each derive
                                        // one of the three setTime arguments from the same
                                        // getLast_hour() value.
                                        int shi = transfomshi(hour.get(miaoshapostion).getLast_hour());
                                        int fen = transfomfen(hour.get(miaoshapostion).getLast_hour());
                                        int miao = transfommiao(hour.get(miaoshapostion).getLast_hour());
                                        xianshiTime.setTime(shi, fen, miao);
                                        xianshiTime.start();

                                        // When the countdown stops, showdata() reloads the detail.
                                        xianshiTime.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                                            @Override
                                            public void onStop() {
                                                showdata();
                                            }
                                        });
                                        // percent is parsed as a double for the zero check but as
                                        // an int for the width. It must therefore be a
                                        // whole-number string: "12.5" passes the first parse and
                                        // throws NumberFormatException in the second. The width in
                                        // dp is percent * 150 / 100 in integer math. It gets 5 dp
                                        // added while it is 145 or less and is set to 150 dp above
                                        // that. Examples: 40 gives 60 + 5 = 65 dp, 97 gives 145 +
                                        // 5 = 150 dp, and 98 or 100 give 150 dp.
                                        if (Double.parseDouble(hour.get(miaoshapostion).getPercent()) != 0 && hour.get(miaoshapostion).getNow_hour().equals("on")) {
                                            int width = Integer.parseInt(hour.get(miaoshapostion).getPercent()) * 150 / 100;
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                            if (width <= 145) {
                                                Log.d("rfgdsfd", "1111111111111111");
                                                params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                            } else {
                                                params.width = ScreenUtil.dip2px(getContext(), 150);
                                            }
                                            jinduRound.setLayoutParams(params);
                                        }
                                        else {
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                            params.width = 0;
                                            jinduRound.setLayoutParams(params);
                                        }
                                        jinduTv.setText(hour.get(miaoshapostion).getPercent_text());
                                    }

                                    else if (miaoshapostion != -1 && hour.get(miaoshapostion).getNow_hour().equals("off")) { //现在是在当前的规格秒杀未开始

                                        // The sale for this spec has not started. The hour layout
                                        // stays hidden, the reminder row shows the start text and
                                        // price, and notice and hgid are stored.
                                        goodsdetailMiaoshaRela.setVisibility(View.GONE);
                                        wumiaoshaLin.setVisibility(View.VISIBLE);
                                        comfrom = 0;
                                        Log.d("fdghjgfdfg", "1111111111111");
                                        miaoshaTixingLin.setVisibility(View.VISIBLE);
                                        kaiqiangTime.setText(hour.get(miaoshapostion).getLast_str() + "开抢");
                                        kaiqiangMoney.setText("抢购价:¥" + hour.get(miaoshapostion).getPrice());
                                        notice = hour.get(miaoshapostion).getNotice();
                                        hgid = hour.get(miaoshapostion).getHgid();
                                        RoundViewDelegate delegate = kaiqiangTixing.getDelegate();
                                        // notice must not be null. "on" gives a gray button
                                        // reading "取消提醒"; anything else gives an orange button
                                        // reading "提醒". The text is white either way.
                                        if (notice.equals("on")) {
                                            delegate.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                            kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                            kaiqiangTixing.setText("取消提醒");
                                        } else {
                                            delegate.setBackgroundColor(Color.parseColor("#FC420A"));
                                            kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                            kaiqiangTixing.setText("提醒");
                                        }
                                        Log.d("szdfhgsdfhf", presell.toString());

                                        // When presell has entries, its block shows only if this
                                        // spec has one of them; otherwise all four corner images
                                        // are hidden. When presell is empty, the goods label
                                        // decides instead.
                                        if (presell.size() > 0) {
                                            //对商品的预售元素做操作
                                            Log.d("dsfgfhssdfg44444444444", presellposition + "");
                                            if (presellposition != -1) {
                                                //有预售这个元素的话
                                                Log.d("szdfhgsdfhf", "323333333");
                                                yureRela.setVisibility(View.VISIBLE);
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    yureMoney.setText(presell.get(position).getPrice());
                                                    newyureMoney.setText(presell.get(position).getPrice());
                                                } else {
                                                    yureMoney.setText("登录可见");
                                                    newyureMoney.setText("登录可见");
                                                }
                                                if (presell.get(position).getActive().equals("on")) {
                                                    Log.d("szdfhgsdfhf", "dfghjgfdghjk");
                                                    zhekouRecy_Top.setVisibility(View.VISIBLE);
                                                    zhekouRecy.setVisibility(View.GONE);
                                                    if (presell.get(position).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                                    }
                                                    xinyureWeikairela.setVisibility(View.GONE);
                                                    if (token.length() > 0) {
                                                        yureZhijiang.setText("已减" + presell.get(position).getDiff_price() + "元");
                                                    } else {
                                                        yureZhijiang.setText("已减**元");
                                                    }

                                                    xinyureKairela.setVisibility(View.VISIBLE);
                                                    if (Double.parseDouble(presell.get(position).getSpeed()) != 0) {
                                                        int width = (int) (Double.parseDouble(presell.get(position).getSpeed()) * 70);
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        if (width <= 10) {
                                                            params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                        } else {
                                                            params.width = ScreenUtil.dip2px(getContext(), width);
                                                        }
                                                        newyurejinduRound.setLayoutParams(params);
                                                    } else {
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        params.width = 0;
                                                        newyurejinduRound.setLayoutParams(params);
                                                    }
                                                    yishouTv.setText("已售" + presell.get(position).getSold() + "件");
                                                    if (Double.parseDouble(presell.get(position).getSpeed()) != 0) {
                                                        int width = (int) (Double.parseDouble(presell.get(position).getSpeed()) * 70);
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        if (width <= 10) {
                                                            params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                        } else {
                                                            params.width = ScreenUtil.dip2px(getContext(), width);
                                                        }
                                                        newyurejinduRound.setLayoutParams(params);
                                                    } else {
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        params.width = 0;
                                                        newyurejinduRound.setLayoutParams(params);
                                                    }

                                                    yureTime.addTime(Integer.parseInt(presell.get(position).getLast()));
                                                    //开始预售
                                                    yureTime.start();

                                                    wumiaoshaLin.setVisibility(View.GONE);
                                                    newyureYuanmoney.setText(presell.get(position).getOldprice());
                                                    newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                                } else {
                                                    zhekouRecy.setVisibility(View.VISIBLE);
                                                    zhekouRecy_Top.setVisibility(View.GONE);
                                                    wumiaoshaLin.setVisibility(View.VISIBLE);
                                                    xinyureWeikairela.setVisibility(View.VISIBLE);
                                                    rureJijiangtv.setText(presell.get(position).getTimes());
                                                    xinyureKairela.setVisibility(View.GONE);
                                                    if (presell.get(position).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                                    }

                                                }

                                            }
                                            else{
                                                Log.d("mmmmmmmmmm", "11111111111111");
                                                yureRela.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }
                                        }
                                        else{
                                            // No presell at all: the presell block is hidden and
                                            // the goods label, if its image is non-null, decides
                                            // the corner image.
                                            Log.d("dfgdxghhgfrgs", "111111111111111");
                                            yureRela.setVisibility(View.GONE);
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                                }
                                            }
                                            else{
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                    else {

                                        // Reached when the matched hour entry is neither "on" nor
                                        // "off", or when this spec has no hour entry. Presell and
                                        // the goods label decide, as in the no-hour case.
                                        Log.d("gtdhgfcdhg", "2233232312");
                                        if (presell.size() > 0) {
                                            //对商品的预售元素做操作
                                            Log.d("dsfgfhssdfg8888888888", presellposition + "");
                                            // Presell has entries: show its block only if one
                                            // belongs to this spec.
                                            if (presellposition != -1) {
                                                //有预售这个元素的话
                                                int key = 0;
                                                // key ends on the last presell entry whose optionid
                                                // matches, while presellposition holds the first.
                                                // With one entry per spec they are the same index.
                                                // With no match key would stay 0, but this code runs
                                                // only when presellposition is not -1, so at least
                                                // one entry matches.
                                                for (int j = 0; j < presell.size(); j++) {
                                                    if (presell.get(j).getOptionid()==optionidss){
                                                        key=j;
                                                    }
                                                }

                                                yureRela.setVisibility(View.VISIBLE);
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    yureMoney.setText(presell.get(key).getPrice());
                                                    newyureMoney.setText(presell.get(key).getPrice());
                                                } else {
                                                    yureMoney.setText("登录可见");
                                                    newyureMoney.setText("登录可见");
                                                }
                                                // Same running and pending layouts as in the no-hour
                                                // case, read from the entry at key.
                                                if (presell.get(key).getActive().equals("on")) {
                                                    zhekouRecy_Top.setVisibility(View.VISIBLE);
                                                    zhekouRecy.setVisibility(View.GONE);
                                                    if (presell.get(key).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyouxia);
                                                    }
                                                    xinyureWeikairela.setVisibility(View.GONE);
                                                    if (token.length() > 0) {
                                                        yureZhijiang.setText("已减" + presell.get(key).getDiff_price() + "元");
                                                    } else {
                                                        yureZhijiang.setText("已减**元");
                                                    }
                                                    xinyureKairela.setVisibility(View.VISIBLE);
                                                    // Same speed-to-width rule: speed * 70 dp, plus 5 dp
                                                    // at 10 or less, and 0 when speed is 0.
                                                    if (Double.parseDouble(presell.get(key).getSpeed()) != 0) {
                                                        int width = (int) (Double.parseDouble(presell.get(key).getSpeed()) * 70);
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        if (width <= 10) {
                                                            params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                        } else {
                                                            params.width = ScreenUtil.dip2px(getContext(), width);
                                                        }
                                                        newyurejinduRound.setLayoutParams(params);
                                                    } else {
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        params.width = 0;
                                                        newyurejinduRound.setLayoutParams(params);
                                                    }

                                                    yishouTv.setText("已售" + presell.get(key).getSold() + "件");
                                                    // getLast() must be an integer string here too.
                                                    yureTime.addTime(Integer.parseInt(presell.get(key).getLast()));
                                                    //开始预售
                                                    yureTime.start();
                                                    wumiaoshaLin.setVisibility(View.GONE);
                                                    newyureYuanmoney.setText(presell.get(key).getOldprice());
                                                    newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                                } else {
                                                    zhekouRecy.setVisibility(View.VISIBLE);
                                                    zhekouRecy_Top.setVisibility(View.GONE);
                                                    wumiaoshaLin.setVisibility(View.VISIBLE);
                                                    xinyureWeikairela.setVisibility(View.VISIBLE);
                                                    rureJijiangtv.setText(presell.get(key).getTimes());
                                                    xinyureKairela.setVisibility(View.GONE);
                                                    if (presell.get(key).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyouxia);
                                                    }

                                                }

                                            }
                                            else{
                                                // Presell exists but not for this spec. The block
                                                // and every corner image are hidden, and the goods
                                                // label is not shown on this path.
                                                yureRela.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);

                                            }
                                        }
                                        else{
                                            // No presell at all: only the goods label can set a
                                            // corner image.
                                            Log.d("dfgdxghhgfrgs", "222222222222");
                                            yureRela.setVisibility(View.GONE);

                                            //没有预售
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                                // trim() before parsing lets a padded position such
                                                // as " 2" through.
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 3) {

                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                                }
                                            }
                                            else{
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);

                                            }


                                        }
                                    }
                                }
                            }

                        } else {
                            // Clears every spec other than the tapped one.
                            gDguigeBeans.get(i).setCheck(0);
                        }
                    }
                    // One notify after the loop redraws every spec cell with its new check flag.
                    gDguigeAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Logged-out setup. The lists, the spec handler and the loads match the logged-in
            // branch, except for the banner and running-sale differences noted there.
            fourthxiaAdapter = new FourthxiaAdapter(cailikelist);
            StaggeredGridLayoutManager manager3 = new StaggeredGridLayoutManager(2, 1);
            manager3.setOrientation(RecyclerView.VERTICAL);
            recylergoodsdetail.setLayoutManager(manager3);
            recylergoodsdetail.setAdapter(fourthxiaAdapter);
            fourthxiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    JZVideoPlayerStandard.releaseAllVideos();
                    MyRouter.getInstance().withInt("goodsid", ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getId()).navigation(GoodsDetailActivity.this, GoodsDetailActivity.class, false);
                }

            });
            fourthxiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // Only the add-to-cart child view is handled. The token is read again here,
                    // since the user may have logged in after this branch was chosen.
                    if (view.getId() == R.id.one_joincar) {
                        String token = (String) SPUtil.get("token", "");
                        if (token.length() > 0) {
                            // An empty option_name adds the item directly with quantity 1. Any
                            // other value opens showguigepop first. getOption_name() must not be
                            // null.
                            if (((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getOption_name().equals("")) {
                                EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                                        params("id", ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getId() + "").
                                        params("total", 1 + "").writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false)
                                        .accessToken(true).retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                // Every ApiException shows the same login toast,
                                                // whatever the cause.
                                                Toast toast = Toast.makeText(getContext(), "请登录后操作", Toast.LENGTH_SHORT);
                                                toast.show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                    // Code 1 is the only success value. The cart count,
                                                    // grid, badge and animation update in that order,
                                                    // then the event is posted.
                                                    if (joincarBean.getCode() == 1) {
                                                        ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).setCart(((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getCart() + 1);
                                                        fourthxiaAdapter.notifyDataSetChanged();
                                                        // The badge text must parse as an integer. "99"
                                                        // becomes 100, which the next check turns into
                                                        // "99+".
                                                        goodsdetailCarnum.setText((Integer.parseInt(goodsdetailCarnum.getText().toString()) + 1) + "");
                                                        goodsdetailCarnum.setVisibility(View.VISIBLE);
                                                        if (Integer.parseInt(goodsdetailCarnum.getText().toString().trim()) > 99) {
                                                            goodsdetailCarnum.setText("99+");
                                                        }
                                                        // The animation runs inside the root layout, from
                                                        // the tapped view to the cart icon, using the icon's
                                                        // current laid-out size.
                                                        BezierShopCarModule bezierShopCarModule = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.goodsdetail), view, getActivity().findViewById(R.id.goodsdetail_car_rela));
                                                        bezierShopCarModule.bezierCurveAnimation(getContext(), 800, ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getThumb(), goodsdetailCarRela.getWidth(), goodsdetailCarRela.getHeight());

                                                        EventBus.getDefault().post(new MessageEvent(2, "商品详情页面"));
                                                    } else {
                                                        Toast toast = Toast.makeText(GoodsDetailActivity.this, joincarBean.getMsg(), Toast.LENGTH_SHORT);
                                                        toast.show();
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        });
                            } else {
                                showguigepop(((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getId(), ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getThumb(), ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getTitle(), ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getMemberprice(), position, view, ((CailikeBean.DataBean.ListBean) cailikelist.get(position)).getThumb());
                            }
                        } else {
                            // Not logged in: videos stop and the login screen opens; no request is
                            // sent.
                            JZVideoPlayerStandard.releaseAllVideos();
                            MyRouter.getInstance().navigation(getActivity(), LoginActivity.class, false);
                        }
                    }
                }
            });
            pingjiaAdapter = new PingjiaAdapter(pingjialist, 0);
            LinearLayoutManager manager4 = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };


            manager4.setOrientation(RecyclerView.VERTICAL);
            goodsdetailPingjiarecy.setLayoutManager(manager4);
            goodsdetailPingjiarecy.setAdapter(pingjiaAdapter);
            // One adapter backs both discount lists, so a single notify refreshes both.
            topcarzhekouAdapter = new CarzhekouAdapter(zhekou);
            LinearLayoutManager managerTop = new LinearLayoutManager(getContext());
            managerTop.setOrientation(RecyclerView.VERTICAL);
            zhekouRecy.setLayoutManager(managerTop);
            zhekouRecy.setAdapter(topcarzhekouAdapter);

            LinearLayoutManager managerTop22 = new LinearLayoutManager(getContext());
            managerTop22.setOrientation(RecyclerView.VERTICAL);

            zhekouRecy_Top.setLayoutManager(managerTop22);
            zhekouRecy_Top.setAdapter(topcarzhekouAdapter);
            // Starts the same loads as the logged-in branch. The listeners and adapters below are
            // set up after these calls.
            showdata();
            showlunbo();
            showpingjia();
            showcaidata();
            showgonggong();
            goodsdetailcailikeSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // The page is incremented before the request. finishLoadMore runs right after
                    // the request is issued.
                    page = page + 1;
                    showcaidata();
                    goodsdetailcailikeSmart.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Page and list are reset before the request, so page 1 is not appended to old
                    // items.
                    page = 1;
                    cailikelist.clear();
                    showcaidata();
                    goodsdetailcailikeSmart.finishRefresh();
                }
            });
            // The title bar and its tabs start fully transparent.
            titleLin.setBackgroundColor(Color.argb(0, 255, 255, 255));
            shangpinTv.setTextColor(Color.argb(0, 60, 117, 28));
            pingjiaTv.setTextColor(Color.argb(0, 255, 255, 255));
            xiangqingTv.setTextColor(Color.argb(0, 255, 255, 255));
            tuijianTv.setTextColor(Color.argb(0, 255, 255, 255));
            showhidetitle();
            layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            goodsDetailBanner.setLayoutManager(layoutManager);

            // The banner adapter is created once and reused afterwards.
            if (multiAdapter == null) {
                multiAdapter = new JiFenGoodsDetailTypesAdapter(bannerList);
            }

            // One banner page per fling. attachToRecyclerView throws if an OnFlingListener is
            // already attached.
            snapHelper = new PagerSnapHelper();//页面贴边
            snapHelper.attachToRecyclerView(goodsDetailBanner);//页面贴边
            // No item click listener is set on the banner in this branch, so tapping a banner
            // entry opens no image viewer.
            goodsDetailBanner.setAdapter(multiAdapter);
            // This replaces any earlier scroll listener. Idle calls autoPlay, and settling
            // releases videos.
            goodsDetailBanner.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            autoPlay(recyclerView);
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            JZVideoPlayerStandard.releaseAllVideos();
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            // gDguigeBeans and specOrderPrice must stay index-aligned here as well, since both are
            // read with the same index.
            gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
            LinearLayoutManager manager5 = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            manager5.setOrientation(RecyclerView.HORIZONTAL);
            goodsdetailGuigerecy.setLayoutManager(manager5);
            goodsdetailGuigerecy.setAdapter(gDguigeAdapter);
            gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Log.d("bxfgfdhnxdfgn", gDguigeBeans.toString());
                    // Single selection: only the pass where i equals position does display work,
                    // and every other spec is set to 0.
                    for (int i = 0; i < gDguigeBeans.size(); i++) {
                        Log.d("asdfgdszszfd", "1111111111111111114444444444");
                        if (i == position) {
                            optionid = 0;
                            optionid = gDguigeBeans.get(position).getId();
                            initCartUi(i);
                            List<String> str = new ArrayList<>();
                            if (goodDetailBean.getData().getEnoughgift().size() > 0) {
                                // This local optionid hides the field and comes from
                                // specOrderPrice at the tapped index.
                                int optionid = ((GoodDetailBean.DataBean.SpecOrderPriceBean) goodDetailBean.getData().getSpecOrderPrice().get(position)).getId();
                                List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                                for (int j = 0; j < enoughgift.size(); j++) {
                                    // The first matching gift entry wins and breaks the loop. With
                                    // no match the block ends hidden and rules empty.
                                    if (enoughgift.get(j).getOptionid() == optionid) {
                                        str.add(enoughgift.get(j).getRule_title());
                                        duomailist = enoughgift.get(j).getRule();
                                        rules.clear();
                                        rules.addAll(enoughgift.get(j).getRule());
                                        goodsduomaiRela.setVisibility(View.VISIBLE);
                                        duomaiAdapter = new DuomaiAdapter(duomailist);
                                        LinearLayoutManager manager = new LinearLayoutManager(GoodsDetailActivity.this) {
                                            @Override
                                            public boolean canScrollHorizontally() {
                                                return true;
                                            }
                                        };
                                        manager.setOrientation(RecyclerView.HORIZONTAL);
                                        goodsdetailDuomaiRecy.setLayoutManager(manager);
                                        goodsdetailDuomaiRecy.setAdapter(duomaiAdapter);
                                        rule_title = enoughgift.get(j).getRule_title();
                                        rulegift = enoughgift.get(j).getGift();
                                        duomaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                showmanzengpop();
                                            }
                                        });
                                        //只能有一个多买优惠
                                        break;
                                    } else {
                                        rules.clear();
                                        goodsduomaiRela.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                rules.clear();
                                goodsduomaiRela.setVisibility(View.GONE);
                            }
                            // zhekou is cleared first. With an empty halfprice list, zhekouRecy
                            // keeps its previous visibility.
                            zhekou.clear();
                            int optionids = ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(position)).getId();
                            List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getData().getHalfprice();
                            for (int j = 0; j < halfprice.size(); j++) {
                                if (halfprice.get(j).getOptionid() == optionids) {
                                    zhekouRecy.setVisibility(View.VISIBLE);
                                    zhekou.add(new ItemPromotionBean("折", halfprice.get(j).getTitle()));
                                    break;
                                } else {
                                    zhekouRecy.setVisibility(View.GONE);
                                }
                            }
                            topcarzhekouAdapter.notifyDataSetChanged();
                            goodsdetailTitleTv.setContentAndTag(goodDetailBean.getData().getTitle(), str);
                            goodsdetailMiaoshaRela.setVisibility(View.GONE);
                            wumiaoshaLin.setVisibility(View.VISIBLE);
                            comfrom = 0;
                            // Marked before the checked-spec search below, so that search finds
                            // this spec first.
                            gDguigeBeans.get(i).setCheck(1);
                            guigeid = ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getId();
                            goodsdetailHuaxian.setText("¥" + ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getMarketprice());
                            goodsdetailHuaxian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            // Same price_type mapping as the logged-in branch. A value outside "1"
                            // to "4" leaves the price and badges unchanged.
                            if (((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getPrice_type().equals("1")) {
                                goodsdetailPrice.setText(((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.VISIBLE);
                                lianmengvTv.setText("联盟价 ¥" + ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getCardprice());
                            }
                            ;
                            if (((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getPrice_type().equals("2")) {
                                goodsdetailPrice.setText(((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;
                            if (((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getPrice_type().equals("3")) {
                                goodsdetailPrice.setText(((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getCardprice());
                                goodsdetailQudao.setVisibility(View.GONE);
                                goodsdetailZhuanxiang.setVisibility(View.GONE);
                                goodsdetailLianmeng.setVisibility(View.VISIBLE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;
                            if (((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getPrice_type().equals("4")) {
                                goodsdetailPrice.setText(((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(i)).getSpecOrderPrice());
                                goodsdetailQudao.setVisibility(View.VISIBLE);
                                goodsdetailZhuanxiang.setVisibility(View.GONE);
                                goodsdetailLianmeng.setVisibility(View.GONE);
                                lianmengvRound.setVisibility(View.GONE);
                            }
                            ;

                            List<GoodDetailBean.DataBean.HourBean> hour = goodDetailBean.getData().getHour();
                            List<GoodDetailBean.DataBean.PresellBean> presell = goodDetailBean.getData().getPresell();
                            Log.d("sdjdrgfhs", presell.toString());
                            miaoshaTixingLin.setVisibility(View.GONE);
                            // No hour entries: presell and the goods label decide the top area.
                            if (hour.size() <= 0) {
                                goodsdetailMiaoshaRela.setVisibility(View.GONE);
                                wumiaoshaLin.setVisibility(View.VISIBLE);
                                comfrom = 0;
                                miaoshaTixingLin.setVisibility(View.GONE);
                                int optionidss = 0;
                                for (int k = 0; k < gDguigeBeans.size(); k++) {
                                    //找出当前选中的规格
                                    if (gDguigeBeans.get(k).getCheck() == 1) {
                                        optionidss = ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(k)).getId();
                                        break;
                                    }
                                }
                                int presellposition = -1;
                                for (int j = 0; j < presell.size(); j++) {
                                    if (optionidss == presell.get(j).getOptionid()) {
                                        presellposition = j;
                                        //找到选中规格所在的预售元素位置
                                        break;
                                    }
                                }
                                if (presell.size() > 0) {
                                    Log.d("dsfgfhssdfg22222222", presellposition + "");
                                    if (presellposition != -1) {
                                        yureRela.setVisibility(View.VISIBLE);
                                        Log.d("szdfhgsdfhf", "3233333331" + presellposition);
                                        String token = (String) SPUtil.get("token", "");
                                        if (token.length() > 0) {
                                            yureMoney.setText(presell.get(presellposition).getPrice());
                                            newyureMoney.setText(presell.get(presellposition).getPrice());
                                        } else {
                                            yureMoney.setText("登录可见");
                                            newyureMoney.setText("登录可见");
                                        }
                                        // "on" shows the running presell layout; anything else
                                        // shows the pending layout.
                                        if (presell.get(presellposition).getActive().equals("on")) {
                                            zhekouRecy_Top.setVisibility(View.VISIBLE);
                                            zhekouRecy.setVisibility(View.GONE);
                                            if (presell.get(presellposition).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 3) {

                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyoushang);
                                            }
                                            if (presell.get(presellposition).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyouxia);
                                            }
                                            xinyureWeikairela.setVisibility(View.GONE);
                                            if (token.length() > 0) {
                                                yureZhijiang.setText("已减" + presell.get(presellposition).getDiff_price() + "元");
                                            } else {
                                                yureZhijiang.setText("已减**元");
                                            }

                                            xinyureKairela.setVisibility(View.VISIBLE);
                                            // Width in dp is speed * 70, truncated, plus 5 dp at
                                            // 10 or less. For example, 0.1 gives 12 dp and 0.5
                                            // gives 35 dp.
                                            if (Double.parseDouble(presell.get(presellposition).getSpeed()) != 0) {
                                                int width = (int) (Double.parseDouble(presell.get(presellposition).getSpeed()) * 70);
                                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                if (width <= 10) {
                                                    params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                } else {
                                                    params.width = ScreenUtil.dip2px(getContext(), width);
                                                }

                                                newyurejinduRound.setLayoutParams(params);
                                            } else {
                                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                params.width = 0;
                                                newyurejinduRound.setLayoutParams(params);
                                            }

                                            yishouTv.setText("已售" + presell.get(presellposition).getSold() + "件");

                                            // getLast() must be an integer string; the time is
                                            // added before start().
                                            yureTime.addTime(Integer.parseInt(presell.get(presellposition).getLast()));
                                            //正在预售
                                            yureTime.start();
                                            wumiaoshaLin.setVisibility(View.GONE);
                                            newyureYuanmoney.setText(presell.get(presellposition).getOldprice());
                                            newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        }
                                        else {
                                            zhekouRecy.setVisibility(View.VISIBLE);
                                            zhekouRecy_Top.setVisibility(View.GONE);
                                            wumiaoshaLin.setVisibility(View.VISIBLE);
                                            xinyureWeikairela.setVisibility(View.VISIBLE);
                                            rureJijiangtv.setText(presell.get(presellposition).getTimes());
                                            xinyureKairela.setVisibility(View.GONE);
                                            // A blank presell tag image falls back to the goods
                                            // label. A null one throws at trim().
                                            if (presell.get(presellposition).getDetail_tags_img().trim().length() > 0) {
                                                if (presell.get(presellposition).getDetail_tags_pos() == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoshang);
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgzuoxia);
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 3) {
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc0000000000");
                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc11111111111");
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc222222222222");
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc33333333333333");
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc44444444444444");
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyoushang);
                                                    Log.d("szdfhgsdfhf", "32333333323cccccccccc55555555555");
                                                }
                                                if (presell.get(presellposition).getDetail_tags_pos() == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(presell.get(presellposition).getDetail_tags_img()).into(imgyouxia);
                                                }
                                            }
                                            else {
                                                Log.d("szdfhgsdfhf", "32333333323dddddddddd" + presell.get(presellposition).getDetail_tags_pos());
                                                // The goods label image must not be null because of
                                                // trim(), and detail_label_pos must parse as an
                                                // integer.
                                                if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                                    }
                                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else{
                                        // Presell has entries but none for this spec: hide the
                                        // block, and show the goods label only when its image is
                                        // non-blank.
                                        yureRela.setVisibility(View.GONE);
                                        if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                            }
                                            if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                            }
                                        }
                                        else{
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                        }

                                    }

                                } else {
                                    yureRela.setVisibility(View.GONE);
                                    // Only null skips the label. An empty string still reaches the
                                    // position checks.
                                    if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                        }
                                    }
                                    else{
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                // With an empty specOrderPrice nothing below runs, and the
                                // baseline stays.
                                if (specOrderPrice.size() > 0) {
                                    //判断所选的规格有没有秒杀、预售
                                    int optionidss = 0;
                                    for (int k = 0; k < gDguigeBeans.size(); k++) {
                                        //找出当前选中的规格
                                        if (gDguigeBeans.get(k).getCheck() == 1) {
                                            optionidss = ((GoodDetailBean.DataBean.SpecOrderPriceBean) specOrderPrice.get(k)).getId();
                                            break;
                                        }
                                    }
                                    // -1 when this spec has no hour entry; otherwise the first
                                    // match.
                                    int miaoshapostion = -1;
                                    for (int j = 0; j < hour.size(); j++) {
                                        if (optionidss == hour.get(j).getOptionid()) {
                                            miaoshapostion = j;
                                            //找到选中规格所在的秒杀元素位置
                                            break;
                                        }
                                    }
                                    int presellposition = -1;
                                    for (int j = 0; j < presell.size(); j++) {
                                        if (optionidss == presell.get(j).getOptionid()) {
                                            presellposition = j;
                                            //找到选中规格所在的预售元素位置
                                            break;
                                        }
                                    }
                                    // Presell is hidden first; only the "off" branch and the final
                                    // else can show it again.
                                    yureRela.setVisibility(View.GONE);
                                    //现在是在当前的规格下有秒杀，正在秒杀
                                    if (miaoshapostion != -1 && hour.get(miaoshapostion).getNow_hour().equals("on")) {
                                        // Running sale for this spec. In the logged-out branch,
                                        // all four corner images are hidden here and the goods
                                        // label is not restored.
                                        yureRela.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        // comfrom is 1 only on this path.
                                        comfrom = 1;
                                        Glide.with(getContext()).load(hour.get(miaoshapostion).getImg()).into(jinbao);
                                        goodsdetailMiaoshaRela.setVisibility(View.VISIBLE);
                                        miaoshaTixingLin.setVisibility(View.GONE);
                                        wumiaoshaLin.setVisibility(View.GONE);
                                        miaoshamoney.setText("¥" + hour.get(miaoshapostion).getPrice());
                                        miaoshaoldmoney.setText("¥" + hour.get(miaoshapostion).getMarketprice());
                                        miaoshaoldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        // The three transfom helpers each derive one setTime
                                        // argument from the same getLast_hour() value.
                                        int shi = transfomshi(hour.get(miaoshapostion).getLast_hour());
                                        int fen = transfomfen(hour.get(miaoshapostion).getLast_hour());
                                        int miao = transfommiao(hour.get(miaoshapostion).getLast_hour());
                                        xianshiTime.setTime(shi, fen, miao);
                                        xianshiTime.start();

                                        // showdata() reloads the detail when the countdown stops.
                                        xianshiTime.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                                            @Override
                                            public void onStop() {
                                                showdata();
                                            }
                                        });
                                        // percent must be a whole-number string, because it is
                                        // parsed again as an int. For example, 40 gives 65 dp, and
                                        // 97 or above gives 150 dp.
                                        if (Double.parseDouble(hour.get(miaoshapostion).getPercent()) != 0&&hour.get(miaoshapostion).getNow_hour().equals("on")) {
                                            int width = Integer.parseInt(hour.get(miaoshapostion).getPercent()) * 150 / 100;
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                            if (width <= 145) {
                                                Log.d("rfgdsfd", "1111111111111111");
                                                params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                            } else {
                                                params.width = ScreenUtil.dip2px(getContext(), 150);
                                            }
                                            jinduRound.setLayoutParams(params);
                                        } else {
                                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                            params.width =0;
                                            jinduRound.setLayoutParams(params);
                                        }
                                        jinduTv.setText(hour.get(miaoshapostion).getPercent_text());
                                    } else if (miaoshapostion != -1 && hour.get(miaoshapostion).getNow_hour().equals("off")) { //现在是在当前的规格秒杀未开始

                                        // The sale has not started: the reminder row is shown, and
                                        // notice and hgid are stored.
                                        goodsdetailMiaoshaRela.setVisibility(View.GONE);
                                        wumiaoshaLin.setVisibility(View.VISIBLE);
                                        comfrom = 0;
                                        Log.d("fdghjgfdfg", "1111111111111");
                                        miaoshaTixingLin.setVisibility(View.VISIBLE);
                                        kaiqiangTime.setText(hour.get(miaoshapostion).getLast_str() + "开抢");
                                        kaiqiangMoney.setText("抢购价:¥" + hour.get(miaoshapostion).getPrice());
                                        notice = hour.get(miaoshapostion).getNotice();
                                        hgid = hour.get(miaoshapostion).getHgid();
                                        RoundViewDelegate delegate = kaiqiangTixing.getDelegate();
                                        // notice must not be null. "on" gives the gray cancel
                                        // button; anything else gives the orange one.
                                        if (notice.equals("on")) {
                                            delegate.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                            kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                            kaiqiangTixing.setText("取消提醒");
                                        } else {
                                            delegate.setBackgroundColor(Color.parseColor("#FC420A"));
                                            kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                            kaiqiangTixing.setText("提醒");
                                        }
                                        Log.d("szdfhgsdfhf", presell.toString());

                                        // The presell block shows only when this spec has a
                                        // presell entry. With no presell at all, the goods label
                                        // decides.
                                        if (presell.size() > 0) {
                                            //对商品的预售元素做操作
                                            Log.d("dsfgfhssdfg44444444444", presellposition + "");
                                            if (presellposition != -1) {
                                                //有预售这个元素的话
                                                Log.d("szdfhgsdfhf", "323333333");
                                                yureRela.setVisibility(View.VISIBLE);
                                                // The token is read into f here; an empty value
                                                // masks the prices and the reduction.
                                                String f = (String) SPUtil.get("token", "");
                                                if (f.length() > 0) {
                                                    yureMoney.setText(presell.get(position).getPrice());
                                                    newyureMoney.setText(presell.get(position).getPrice());
                                                } else {
                                                    yureMoney.setText("登录可见");
                                                    newyureMoney.setText("登录可见");
                                                }
                                                if (presell.get(position).getActive().equals("on")) {
                                                    zhekouRecy_Top.setVisibility(View.VISIBLE);
                                                    zhekouRecy.setVisibility(View.GONE);
                                                    if (presell.get(position).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                                    }
                                                    xinyureWeikairela.setVisibility(View.GONE);
                                                    if (f.length() > 0) {
                                                        yureZhijiang.setText("已减" + presell.get(position).getDiff_price() + "元");
                                                    } else {
                                                        yureZhijiang.setText("已减**元");
                                                    }

                                                    xinyureKairela.setVisibility(View.VISIBLE);
                                                    if (Double.parseDouble(presell.get(position).getSpeed()) != 0) {
                                                        int width = (int) (Double.parseDouble(presell.get(position).getSpeed()) * 70);
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        if (width <= 10) {
                                                            params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                        } else {
                                                            params.width = ScreenUtil.dip2px(getContext(), width);
                                                        }
                                                        newyurejinduRound.setLayoutParams(params);
                                                    } else {
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        params.width = 0;
                                                        newyurejinduRound.setLayoutParams(params);
                                                    }
                                                    yishouTv.setText("已售" + presell.get(position).getSold() + "件");

                                                    yureTime.addTime(Integer.parseInt(presell.get(position).getLast()));
                                                    //开始预售
                                                    yureTime.start();

                                                    wumiaoshaLin.setVisibility(View.GONE);
                                                    newyureYuanmoney.setText(presell.get(position).getOldprice());
                                                    newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                                } else {
                                                    zhekouRecy.setVisibility(View.VISIBLE);
                                                    zhekouRecy_Top.setVisibility(View.GONE);
                                                    wumiaoshaLin.setVisibility(View.VISIBLE);
                                                    xinyureWeikairela.setVisibility(View.VISIBLE);
                                                    rureJijiangtv.setText(presell.get(position).getTimes());
                                                    xinyureKairela.setVisibility(View.GONE);
                                                    if (presell.get(position).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(position).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                                    }

                                                }

                                            }
                                            else{
                                                Log.d("mmmmmmmmmm", "11111111111111");
                                                yureRela.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }
                                        }
                                        else{
                                            yureRela.setVisibility(View.GONE);
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {

                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                                }
                                            }
                                            else{
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        Log.d("gtdhgfcdhg", "2233232312");
                                        // No running or pending hour sale for this spec: presell
                                        // and the goods label decide.
                                        if (presell.size() > 0) {
                                            //对商品的预售元素做操作
                                            Log.d("dsfgfhssdfg8888888888", presellposition + "");
                                            if (presellposition != -1) {
                                                //有预售这个元素的话
                                                int key = 0;
                                                // key ends on the last matching entry. With one
                                                // entry per spec it equals presellposition.
                                                for (int j = 0; j < presell.size(); j++) {
                                                    if (presell.get(j).getOptionid()==optionidss){
                                                        key=j;
                                                    }
                                                }

                                                yureRela.setVisibility(View.VISIBLE);
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    yureMoney.setText(presell.get(key).getPrice());
                                                    newyureMoney.setText(presell.get(key).getPrice());
                                                } else {
                                                    yureMoney.setText("登录可见");
                                                    newyureMoney.setText("登录可见");
                                                }
                                                // Same running and pending presell layouts, read
                                                // from the entry at key.
                                                if (presell.get(key).getActive().equals("on")) {
                                                    zhekouRecy_Top.setVisibility(View.VISIBLE);
                                                    zhekouRecy.setVisibility(View.GONE);
                                                    if (presell.get(key).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyouxia);
                                                    }
                                                    xinyureWeikairela.setVisibility(View.GONE);
                                                    if (token.length() > 0) {
                                                        yureZhijiang.setText("已减" + presell.get(key).getDiff_price() + "元");
                                                    } else {
                                                        yureZhijiang.setText("已减**元");
                                                    }
                                                    xinyureKairela.setVisibility(View.VISIBLE);
                                                    // Same rule: speed * 70 dp, plus 5 dp at 10 or less,
                                                    // and 0 when speed is 0.
                                                    if (Double.parseDouble(presell.get(key).getSpeed()) != 0) {
                                                        int width = (int) (Double.parseDouble(presell.get(key).getSpeed()) * 70);
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        if (width <= 10) {
                                                            params.width = ScreenUtil.dip2px(getContext(), width) + ScreenUtil.dip2px(getContext(), 5);
                                                        } else {
                                                            params.width = ScreenUtil.dip2px(getContext(), width);
                                                        }
                                                        newyurejinduRound.setLayoutParams(params);
                                                    } else {
                                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                        params.width = 0;
                                                        newyurejinduRound.setLayoutParams(params);
                                                    }

                                                    yishouTv.setText("已售" + presell.get(key).getSold() + "件");
                                                    // getLast() must be an integer string.
                                                    yureTime.addTime(Integer.parseInt(presell.get(key).getLast()));
                                                    //开始预售
                                                    yureTime.start();
                                                    wumiaoshaLin.setVisibility(View.GONE);
                                                    newyureYuanmoney.setText(presell.get(key).getOldprice());
                                                    newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                                } else {
                                                    zhekouRecy.setVisibility(View.VISIBLE);
                                                    zhekouRecy_Top.setVisibility(View.GONE);
                                                    wumiaoshaLin.setVisibility(View.VISIBLE);
                                                    xinyureWeikairela.setVisibility(View.VISIBLE);
                                                    rureJijiangtv.setText(presell.get(key).getTimes());
                                                    xinyureKairela.setVisibility(View.GONE);
                                                    if (presell.get(key).getDetail_tags_pos() == 1) {
                                                        imgzuoshang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoshang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 2) {
                                                        imgzuoxia.setVisibility(View.VISIBLE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgzuoxia);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 3) {

                                                        imgyoushang.setVisibility(View.VISIBLE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        imgyouxia.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyoushang);
                                                    }
                                                    if (presell.get(key).getDetail_tags_pos() == 4) {
                                                        imgyouxia.setVisibility(View.VISIBLE);
                                                        imgyoushang.setVisibility(View.GONE);
                                                        imgzuoxia.setVisibility(View.GONE);
                                                        imgzuoshang.setVisibility(View.GONE);
                                                        Glide.with(getContext()).load(presell.get(key).getDetail_tags_img()).into(imgyouxia);
                                                    }

                                                }

                                            }
                                            else{
                                                // Presell exists but not for this spec: the block
                                                // and all corner images are hidden.
                                                yureRela.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }
                                        }
                                        else{
                                            yureRela.setVisibility(View.GONE);

                                            //没有预售
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                                // trim() lets a padded position through before
                                                // parseInt.
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 3) {

                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                                }
                                            }
                                            else{
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                            }


                                        }
                                    }
                                }
                            }

                        } else {
                            // Clears every spec other than the tapped one.
                            gDguigeBeans.get(i).setCheck(0);
                        }
                    }
                    // One notify redraws all spec cells after the loop.
                    gDguigeAdapter.notifyDataSetChanged();
                }
            });

        }
    }
}
