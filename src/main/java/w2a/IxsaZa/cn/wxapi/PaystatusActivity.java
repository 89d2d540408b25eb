/*
 * Shows the outcome of a payment and, below it, a paged two-column grid of recommended goods that
 * can be added to the cart. initView reads the router extras, sets the status image and title,
 * wires the buttons and list listeners, and loads the first page through showcaidata. The page
 * count lives in page and the rows in cailikelist, which every list listener and cart callback
 * indexes by adapter position. An item's cart button either posts a cart add at once or calls
 * showguigepop, which fetches the goods detail and opens a bottom popup. In that popup the
 * selected spec id is kept in guigeid and sent with the confirm request. The back key and the back
 * image both return to MainActivity with jumppage "fifth".
 */
package w2a.IxsaZa.cn.wxapi;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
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

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.CarzhekouAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FourthxiaAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.order.pages.OrderdetailActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class PaystatusActivity extends ToolbarActivity {


    /**
     * Each bound view field stays null until ButterKnife.bind runs in onCreate, so nothing may
     * touch these fields before that call.
     */
    @BindView(R.id.zhifuback)
    ImageView zhifuback;
    @BindView(R.id.status_img)
    ImageView statusImg;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.paystatus_returnfirst)
    RoundTextView paystatusReturnfirst;
    @BindView(R.id.paystatus_lookdetail)
    RoundTextView paystatusLookdetail;
    @BindView(R.id.paystatus_smart)
    SmartRefreshLayout paystatusSmart;
    @BindView(R.id.recylermylike)
    RecyclerView recylermylike;
    @BindView(R.id.like_zi)
    LinearLayout likeZi;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;

    /**
     * Rows of the recommended-goods grid. showcaidata appends to this list, refresh and initView
     * clear it, and the cart handlers read and update entries by adapter position.
     */
    private List<CailikeBean.DataBean.ListBean> cailikelist = new ArrayList<>();
    /**
     * One-based page number sent to the goodsFav request. It is reset to 1 on refresh and at the
     * end of initView, and incremented before each load-more request, so the first load-more asks
     * for page 2.
     */
    int page = 1;
    /**
     * Id of the spec currently selected in the popup. It is set to the first spec's id when the
     * popup opens and to the tapped spec's id on each selection, then sent as optionid on confirm.
     */
    int guigeid = 0;
    private FourthxiaAdapter fourthxiaAdapter;
    /**
     * One chip row per spec of the goods shown in the popup, with check 1 on the selected row and
     * 0 on the rest. It is rebuilt on each popup opening and emptied after a successful add.
     */
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    /**
     * Spec list from the latest goods detail response; its indexes line up with gDguigeBeans, so a
     * chip position selects the same spec here.
     */
    private List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice;
    private GDguigeAdapter gDguigeAdapter;
    /**
     * The most recently built popup; each successful showguigepop call replaces it, and the
     * confirm and close handlers dismiss whichever one is stored here.
     */
    private CustomPopWindow guigepopRecharge;
    /**
     * Router extra read in initView that picks the order view: "yushou" and "group" open a web
     * page in HangyeActivity, and anything else, including null, opens OrderdetailActivity.
     */
    private String jumps = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_paystatus;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate; every view used in initView and the handlers comes
        // from these bound fields.
        ButterKnife.bind(this);
    }

    /**
     * No toolbar builder is supplied; the visible title is the layout's own titleTv inside
     * titleLin, which initView fills and positions.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Nothing is taken from the bundle; the extras this screen needs are read through
     * MyRouter.getString in initView.
     */
    @Override
    protected void initParam(Bundle bundle ) {

    }
    /**
     * Back is consumed by returning true, so the default back handling never runs; instead the app
     * goes to MainActivity with jumppage "fifth", as the zhifuback image does. Every other key
     * goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//表示按返回键 时的操作
            MyRouter.getInstance()
                    .withString("jumppage", "fifth")
                    .navigation(getContext(), MainActivity.class, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Left empty; the first data load is started at the end of initView.
     */
    @Override
    protected void initData() {


    }

    /**
     * Runs the whole screen setup in one pass: extras, title bar position, status image, buttons,
     * grid and its listeners, and finally the first page request, which must come last so the
     * adapter already exists when the response arrives.
     */
    @Override
    protected void initView() {

        // jumps is checked for null before use in the detail button, while titles is compared with
        // equals directly below.
        jumps = MyRouter.getString("jumps");
        String orderid = MyRouter.getString("orderid");
        String titles = MyRouter.getString("title");
        // The same title extra fills both the status text under the image and the title bar text.
        statusTv.setText(titles);
        titleTv.setText(titles);
        zhifuback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when MainModel.isFastClick reports a repeated tap, so a burst of
                // taps starts at most one navigation.
                if (MainModel.isFastClick()) return;
                MyRouter.getInstance()
                        .withString("jumppage", "fifth")
                        .navigation(getContext(), MainActivity.class, true);
            }
        });
        // The title bar gets a fixed 44 dp height and a top margin equal to the status bar height.
        // For example, with a 63 px status bar the bar starts at y = 63 instead of under the
        // status bar.
        int stahei = AppUtils.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 44));
        layoutParams.setMargins(0, stahei, 0, 0);
        titleLin.setLayoutParams(layoutParams);

        // The status image is chosen by comparing the title extra with one fixed string: an exact
        // match shows zhifuchenggong, and any other title shows zhifushibai.
        if (titles.equals("\u652f\u4ed8\u6210\u529f")) {
            statusImg.setImageResource(R.mipmap.zhifuchenggong);
        } else {
            statusImg.setImageResource(R.mipmap.zhifushibai);
        }
        // Goes to MainActivity with jumppage "first", unlike the back paths, which pass "fifth".
        paystatusReturnfirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) return;
                MyRouter.getInstance()
                        .withString("jumppage", "first")
                        .navigation(PaystatusActivity.this, MainActivity.class, true);
            }
        });

        paystatusLookdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) return;

                // The three targets are chosen by jumps. "yushou" sends the stored token and an
                // order page link built from orderid. "group" sends a group order list link. Any
                // other value opens the native order detail with orderid.
                if (jumps != null && jumps.equals("yushou")) {
                    MyRouter.getInstance()
                            .withString("token", (String) SPUtil.get("token", ""))
                            .withString("link", "https://api.mall.example/mall/#/orderdetail?id=" + orderid)
                            .navigation(getContext(), HangyeActivity.class, false);
                } else if (jumps != null && jumps.equals("group")) {
                    // The link carries the stored lat and lng values. Each lookup defaults to an
                    // empty string, so a device with nothing stored sends empty latitude and
                    // longitude parameters.
                    MyRouter.getInstance()
                            .withString("token", (String) SPUtil.get("token", ""))
                            .withString("link",  "https://api.mall.example/group/#/groupOrderList?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", ""))
                            .navigation(getContext(), HangyeActivity.class, false);
                } else {
                    // orderid here is the value read at the start of initView and captured by this
                    // listener.
                    MyRouter.getInstance()
                            .withString("orderid", orderid)
                            .navigation(PaystatusActivity.this, OrderdetailActivity.class, false);
                }

            }
        });

        // Two-column vertical staggered grid; the constructor already sets the vertical
        // orientation, and the setter on the next line repeats it.
        fourthxiaAdapter = new FourthxiaAdapter(cailikelist);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recylermylike.setLayoutManager(staggeredGridLayoutManager);
        recylermylike.setAdapter(fourthxiaAdapter);

        paystatusSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so load-more calls after the first page
                // ask for 2, 3 and so on. finishLoadMore is called as soon as the request is
                // started, not when its response arrives.
                page++;
                showcaidata();
                paystatusSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1, empties the rows and redraws before requesting, so the
                // old rows disappear at once and the response is appended to an empty list.
                page = 1;
                cailikelist.clear();
                fourthxiaAdapter.notifyDataSetChanged();
                showcaidata();
                paystatusSmart.finishRefresh();
            }
        });

        // Only the one_joincar child view is handled. The tap must pass both MainModel.isFastClick
        // and this class's static isFastClick, and a stored token must be non-empty; without a
        // token the login screen opens instead.
        fourthxiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (MainModel.isFastClick()) return;
                if (view.getId() == R.id.one_joincar) {
                    if (!isFastClick()) {
                        if (((String) SPUtil.get("token", "")).length() > 0) {
                            // Items with an empty option name are added straight to the cart. Any
                            // other item first needs a spec choice, which showguigepop offers.
                            if (cailikelist.get(position).getOption_name().equals("")) {
                                // Direct add posts the goods id with total 1 and no optionid.
                                EasyHttp.post("/api/v11/cart/add")
                                        .baseUrl("https://api.mall.example/")
                                        .headers("token", (String) SPUtil.get("token", ""))
                                        .params("id", cailikelist.get(position).getId() + "")
                                        .params("total", "1")
                                        .writeTimeOut(30 * 1000)
                                        .readTimeOut(30 * 1000)
                                        .connectTimeout(30 * 1000)
                                        .syncRequest(false)
                                        .accessToken(true)//是否需要动态在头中添加accessToken，false表示不添加
                                        .retryDelay(500)//重试延迟
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            // A request error shows the log-in prompt when no token is stored,
                                            // otherwise the error message.
                                            @Override
                                            public void onError(ApiException e) {
                                                Log.d("zzzzzzzzzzzz2", e.getMessage());
                                                Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String response) {
                                                Log.d("dataaaa", response);
                                                try {
                                                    JoincarBean joincarBean = FastJsonUtils.jsonToObject(response, JoincarBean.class);
                                                    // Code 1 raises the cart count of the row at the
                                                    // tapped position by one, redraws the grid, and
                                                    // posts MessageEvent(2, "joincar") so EventBus
                                                    // subscribers elsewhere can react.
                                                    if (joincarBean.getCode() == 1) {
                                                        cailikelist.get(position).setCart(cailikelist.get(position).getCart() + 1);
                                                        fourthxiaAdapter.notifyDataSetChanged();
                                                        EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                    } else if (joincarBean.getCode() == 401) {
                                                        Log.d("zzzzzzzzzzzz1", "111111111");
                                                        Toast.makeText(getContext(), "xxxxxxxxxxxx", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // Any code other than 1 or 401 shows the message
                                                        // text from the response.
                                                        Toast.makeText(getContext(), joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    // A parse failure is only logged, so the row and the
                                                    // cart count stay unchanged.
                                                    Log.d("zzzzzzzzzzzz1", e.getMessage());
                                                }
                                            }
                                        });
                            } else {
                                // Passes the row's id, title, thumbnail and position; the position
                                // is later used to update this row's cart count after a confirmed
                                // add.
                                showguigepop(cailikelist.get(position).getId(), cailikelist.get(position).getTitle(), position, cailikelist.get(position).getThumb(), view);
                            }
                        } else {
                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, false);
                        }
                    }
                }
            }
        });


        // Opens GoodsDetailActivity for the tapped row, passing its id as the int extra goodsid.
        fourthxiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) return;
                MyRouter.getInstance()
                        .withInt("goodsid", cailikelist.get(position).getId())
                        .navigation(getContext(), GoodsDetailActivity.class, false);

            }
        });
        // Starts from page 1 with an empty list, so the first response fills the grid from the
        // top.
        page = 1;
        cailikelist.clear();
        showcaidata();
    }

    /**
     * Fetches the goods detail for id and builds a bottom popup with sales, a gift badge,
     * promotion tags, spec chips and prices for the first spec. A request error shows nothing. Any
     * exception while building is swallowed, so the popup is simply not shown.
     */
    private void showguigepop(final int id, final String titles, final int position, final String urlimg, View view) {
        EasyHttp.get("/api/v11/goods/detail")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", id + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)//是否需要动态在头中添加accessToken，false表示不添加
                .retryDelay(500)//重试延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Request errors are ignored: no popup and no message.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            GoodDetailBean goodDetailBean = FastJsonUtils.jsonToObject(response, GoodDetailBean.class);
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View contentView = inflater.inflate(R.layout.guigepop, null);
                            // The popup is as wide as the screen, as tall as its content, and dims
                            // the background while open.
                            guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                    .setView(contentView)
                                    .size(ScreenUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                                    .setAnimationStyle(R.style.mypopwindow_anim_style)
                                    .create();
                            TagTextView guigetitle = contentView.findViewById(R.id.guigepop_title);
                            TextView guige_xiaoliang = contentView.findViewById(R.id.guige_xiaoliang);
                            guige_xiaoliang.setText("已售:" + goodDetailBean.getData().getSales());
                            RoundTextView guigemanzeng = contentView.findViewById(R.id.guigemanzeng);
                            // The first spec's id drives the initial badge, tags and prices,
                            // matching the first chip, which starts selected. An empty spec list
                            // makes get(0) throw, the outer catch takes over, and no popup
                            // appears.
                            int firstOptionId = goodDetailBean.getData().getSpecOrderPrice().get(0).getId();
                            Log.d("sdfsdsds", firstOptionId + "");
                            List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                            // The badge shows the first rule of the first entry whose optionid
                            // matches, and it is hidden by every non-matching entry before that.
                            // For example, with optionids [5, 7] and firstOptionId 7, the first pass
                            // hides it and the second shows it. When enoughgift is empty the loop
                            // never runs, so the badge keeps the visibility from the layout.
                            for (int i = 0; i < enoughgift.size(); i++) {
                                if (enoughgift.get(i).getOptionid() == firstOptionId) {
                                    guigemanzeng.setVisibility(View.VISIBLE);
                                    guigemanzeng.setText(enoughgift.get(i).getRule().get(0));
                                    break;
                                } else {
                                    guigemanzeng.setVisibility(View.GONE);
                                }
                            }
                            // Promotion rows are backed by itpbean, and the title tags by list;
                            // the spec click handler clears and refills both, so these two lists
                            // stay shared with that handler.
                            NoTouchRecyclerView guigerecycler = contentView.findViewById(R.id.zhekou_recy);
                            List<ItemPromotionBean> itpbean = new ArrayList<>();
                            CarzhekouAdapter carzhekouAdapter = new CarzhekouAdapter(itpbean);
                            LinearLayoutManager guigelinea = new LinearLayoutManager(getContext());
                            guigelinea.setOrientation(RecyclerView.VERTICAL);
                            guigerecycler.setLayoutManager(guigelinea);
                            guigerecycler.setAdapter(carzhekouAdapter);


                            // Only the first half-price entry whose optionid matches adds a "折"
                            // tag and row, because of the break.
                            List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getData().getHalfprice();
                            List<FullCutPriceBean> full_cut_price = goodDetailBean.getData().getFull_cut_price();
                            List list = new ArrayList();
                            list.clear();
                            for (int i = 0; i < halfprice.size(); i++) {
                                if (halfprice.get(i).getOptionid() == firstOptionId) {
                                    list.add("折");
                                    itpbean.add(new ItemPromotionBean("折", halfprice.get(i).getTitle()));
                                    break;
                                }
                            }


                            // Full-cut rules store option_id as a string, so the id is compared as
                            // text, for example 7 becomes "7". The first matching entry ends the
                            // loop even when its rule list is null or empty, in which case no tag
                            // is added. The discount tag always comes before the full-cut tag.
                            for (int i = 0; i < full_cut_price.size(); i++) {
                                FullCutPriceBean fullCutPriceBean = full_cut_price.get(i);
                                List<FullCutPriceBean.RuleBean> rule = fullCutPriceBean.getRule();

                                if (fullCutPriceBean.getOption_id().equals(firstOptionId + "")) {
                                    if (rule != null && rule.size() > 0) {
                                        list.add("满促");
                                        itpbean.add(new ItemPromotionBean("满促", rule.get(0).getDesc()));
                                    }

                                    break;
                                }
                            }
                            carzhekouAdapter.notifyDataSetChanged();
                            // The title is drawn together with the collected tags; with no matches
                            // the tag list is empty.
                            guigetitle.setContentAndTag(titles, list);
                            ImageView qudaoimg = contentView.findViewById(R.id.goodsdetail_qudao);
                            ImageView zhuanxiang = contentView.findViewById(R.id.goodsdetail_zhuanxiang);
                            ImageView lianmeng = contentView.findViewById(R.id.goodsdetail_lianmeng);
                            RoundLinearLayout lianmengv = contentView.findViewById(R.id.lianmengv_round);
                            TextView lianmengvtv = contentView.findViewById(R.id.lianmengv_tv);
                            ImageView guigeimg = contentView.findViewById(R.id.guigepop_img);
                            // The image comes from the thumbnail of the tapped grid row, not from
                            // the detail response.
                            Glide.with(getContext())
                                    .load(urlimg)
                                    .into(guigeimg);

                            TextView huaxianprice = contentView.findViewById(R.id.guigepop_huaxianmoney);
                            TextView zhengshoprice = contentView.findViewById(R.id.guigepop_money);
                            RecyclerView guigepop_recy = contentView.findViewById(R.id.guigepop_recy);
                            // The spec chips are rebuilt from this response. The first chip gets
                            // check 1 and the rest 0, and guigeid is set to that first spec, so
                            // the confirm button works even if no chip is tapped.
                            specOrderPrice = goodDetailBean.getData().getSpecOrderPrice();
                            gDguigeBeans.clear();
                            for (int i = 0; i < specOrderPrice.size(); i++) {
                                if (i == 0) {
                                    gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(i).getTitle(), 1, specOrderPrice.get(i).getId()));
                                } else {
                                    gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(i).getTitle(), 0, specOrderPrice.get(i).getId()));
                                }
                            }
                            guigeid = specOrderPrice.get(0).getId();
                            gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
                            LinearLayoutManager guigeLayoutManager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            guigeLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                            guigepop_recy.setLayoutManager(guigeLayoutManager);
                            guigepop_recy.setAdapter(gDguigeAdapter);
                            huaxianprice.setText("¥" + specOrderPrice.get(0).getMarketprice());
                            // setFlags replaces the whole flag set, so anti-alias is set again with strike-through.
                            huaxianprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            // price_type is parsed as an int for each check. Types 1 to 4 each set
                            // the spec price and choose which badge images show; only type 1 also
                            // shows the card price row. Any other number leaves the price text and
                            // badge visibility as the layout had them. Non-numeric text throws,
                            // and the outer catch drops the popup.
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 1) {
                                zhengshoprice.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                qudaoimg.setVisibility(View.GONE);
                                zhuanxiang.setVisibility(View.VISIBLE);
                                lianmeng.setVisibility(View.GONE);
                                lianmengv.setVisibility(View.VISIBLE);
                                lianmengvtv.setText("联盟价 ¥" + specOrderPrice.get(0).getCardprice());
                            }
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 2) {
                                zhengshoprice.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                qudaoimg.setVisibility(View.GONE);
                                zhuanxiang.setVisibility(View.VISIBLE);
                                lianmeng.setVisibility(View.GONE);
                                lianmengv.setVisibility(View.GONE);
                            }
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 3) {
                                zhengshoprice.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                qudaoimg.setVisibility(View.GONE);
                                zhuanxiang.setVisibility(View.GONE);
                                lianmeng.setVisibility(View.VISIBLE);
                                lianmengv.setVisibility(View.GONE);

                            }
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 4) {
                                zhengshoprice.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                qudaoimg.setVisibility(View.VISIBLE);
                                zhuanxiang.setVisibility(View.GONE);
                                lianmeng.setVisibility(View.GONE);
                                lianmengv.setVisibility(View.GONE);

                            }
                            // Here position is the chip index, which hides the outer position of
                            // the grid row; the cart update in the confirm handler still uses the
                            // outer one. For the tapped index i equals position, so
                            // specOrderPrice.get(i) is the tapped spec.
                            gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    for (int i = 0; i < gDguigeBeans.size(); i++) {
                                        if (i == position) {
                                            gDguigeBeans.get(i).setCheck(1);
                                            int clickedOptionId = goodDetailBean.getData().getSpecOrderPrice().get(position).getId();


                                            Log.d("fsdzdsdsd", clickedOptionId + "");
                                            List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                                            // Same badge rule as at opening, but for the tapped
                                            // spec. When enoughgift is empty the loop does
                                            // nothing, so the badge keeps whatever the previously
                                            // selected spec left.
                                            for (int i1 = 0; i1 < enoughgift.size(); i1++) {
                                                if (enoughgift.get(i1).getOptionid() == clickedOptionId) {
                                                    guigemanzeng.setVisibility(View.VISIBLE);
                                                    guigemanzeng.setText(enoughgift.get(i1).getRule().get(0));


                                                    break;
                                                } else {
                                                    guigemanzeng.setVisibility(View.GONE);
                                                }
                                            }
                                            // Both tag lists are emptied before matching the new
                                            // spec, so tags from the previous spec do not carry
                                            // over.
                                            list.clear();
                                            itpbean.clear();
                                            for (int i1 = 0; i1 < halfprice.size(); i1++) {
                                                if (halfprice.get(i1).getOptionid() == clickedOptionId) {
                                                    list.add("折");
                                                    itpbean.add(new ItemPromotionBean("折", halfprice.get(i1).getTitle()));
                                                    break;
                                                }
                                            }

                                            for (int i1 = 0; i1 < full_cut_price.size(); i1++) {
                                                FullCutPriceBean fullCutPriceBean = full_cut_price.get(i1);
                                                List<FullCutPriceBean.RuleBean> rule = fullCutPriceBean.getRule();

                                                if (fullCutPriceBean.getOption_id().equals(clickedOptionId + "")) {
                                                    if (rule != null && rule.size() > 0) {
                                                        list.add("满促");
                                                        itpbean.add(new ItemPromotionBean("满促", rule.get(0).getDesc()));

                                                    }

                                                    break;
                                                }
                                            }
                                            carzhekouAdapter.notifyDataSetChanged();
                                            guigetitle.setContentAndTag(titles, list);
                                            // The price is set here for every spec, then set again
                                            // by the matching type block. A price_type outside 1
                                            // to 4 keeps this text but keeps the badge visibility
                                            // from the previous spec.
                                            zhengshoprice.setText(specOrderPrice.get(i).getSpecOrderPrice() + "");
                                            // Updates the id that the confirm button sends as
                                            // optionid.
                                            guigeid = specOrderPrice.get(i).getId();
                                            huaxianprice.setText("¥" + specOrderPrice.get(i).getMarketprice());
                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 1) {
                                                zhengshoprice.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                qudaoimg.setVisibility(View.GONE);
                                                zhuanxiang.setVisibility(View.VISIBLE);
                                                lianmeng.setVisibility(View.GONE);
                                                lianmengv.setVisibility(View.VISIBLE);
                                                lianmengvtv.setText("联盟价 ¥" + specOrderPrice.get(i).getCardprice());
                                            }
                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 2) {
                                                zhengshoprice.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                qudaoimg.setVisibility(View.GONE);
                                                zhuanxiang.setVisibility(View.VISIBLE);
                                                lianmeng.setVisibility(View.GONE);
                                                lianmengv.setVisibility(View.GONE);
                                            }
                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 3) {
                                                zhengshoprice.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                qudaoimg.setVisibility(View.GONE);
                                                zhuanxiang.setVisibility(View.GONE);
                                                lianmeng.setVisibility(View.VISIBLE);
                                                lianmengv.setVisibility(View.GONE);
                                            }
                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 4) {
                                                zhengshoprice.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                qudaoimg.setVisibility(View.VISIBLE);
                                                zhuanxiang.setVisibility(View.GONE);
                                                lianmeng.setVisibility(View.GONE);
                                                lianmengv.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Every other chip is cleared, so at most one chip has
                                            // check 1 after the loop.
                                            gDguigeBeans.get(i).setCheck(0);
                                        }

                                    }
                                    gDguigeAdapter.notifyDataSetChanged();

                                }

                            });
                            // The cart add always sends total 1 and the spec chosen at the moment
                            // of the tap. On code 1 it dismisses the popup, bumps the cart count
                            // of the recommended item at the outer position, notifies other
                            // screens, and empties the spec list. Other codes show the server
                            // message, with no separate 401 handling. A request error shows the
                            // login prompt when no token is stored, otherwise its message. Parse
                            // exceptions are dropped silently.
                            RoundTextView post_card = contentView.findViewById(R.id.guigepop_sure);
                            post_card.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    EasyHttp.post("/api/v11/cart/add")
                                            .baseUrl("https://api.mall.example/")
                                            .headers("token", (String) SPUtil.get("token", ""))
                                            .params("id", id + "")
                                            .params("total", "1")
                                            .params("optionid", guigeid + "")
                                            .writeTimeOut(30 * 1000)
                                            .readTimeOut(30 * 1000)
                                            .connectTimeout(30 * 1000)
                                            .syncRequest(false)
                                            .accessToken(true)//是否需要动态在头中添加accessToken，false表示不添加
                                            .retryDelay(500)//重试延迟
                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                            .execute(new SimpleCallBack<String>() {
                                                @Override
                                                public void onError(ApiException e) {
                                                    Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onSuccess(String response) {
                                                    Log.d("dataaaa", response);

                                                    try {
                                                        JoincarBean joincarBean = FastJsonUtils.jsonToObject(response, JoincarBean.class);
                                                        if (joincarBean.getCode() == 1) {
                                                            // The popup is closed first, then the grid row at
                                                            // the outer position gets its cart count raised by
                                                            // one, as in the direct add.
                                                            guigepopRecharge.dissmiss();
                                                            cailikelist.get(position).setCart(cailikelist.get(position).getCart() + 1);
                                                            fourthxiaAdapter.notifyDataSetChanged();
                                                            EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                            gDguigeBeans.clear();
                                                        } else {
                                                            Toast.makeText(getContext(), joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }

                                            });

                                }
                            });
                            // The close icon only dismisses the popup; guigeid and the chip list
                            // stay as they are until the next opening rebuilds them.
                            ImageView quxiaoclose = contentView.findViewById(R.id.quxiaoclose);
                            quxiaoclose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    guigepopRecharge.dissmiss();
                                }
                            });
                            // The popup is anchored to the activity's content view, at the bottom
                            // and centred horizontally.
                            if (guigepopRecharge != null) {
                                guigepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * Minimum gap, in milliseconds, between two taps that isFastClick accepts.
     */
    private static final int CLICK_TIME = 500;//过滤多次快速点击：时间间隔500
    /**
     * Static, so the last accepted tap time is shared by every instance of this activity in the
     * process, starting at 0.
     */
    private static long lastClickTime;

    /**
     * Reports a fast click when less than CLICK_TIME has passed since the last accepted tap. For
     * example, after a tap accepted at t = 1000, a tap at 1300 returns true and keeps 1000, and a
     * tap at 1600 returns false and stores 1600.
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();

        // a fast click does not move the reference time forward
        if ((currentClickTime - lastClickTime) < CLICK_TIME) {
            return true;
        }

        lastClickTime = currentClickTime;

        return false;

    }

    /**
     * Requests the recommended goods page stored in page and appends its rows to cailikelist, then
     * redraws. Request errors are ignored. A parse failure or missing data is caught and leaves
     * the list unchanged.
     */
    private void showcaidata() {
        EasyHttp.get("/api/v11/goods/goodsFav")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)//是否需要动态在头中添加accessToken，false表示不添加
                .retryDelay(500)//重试延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CailikeBean likeBean = FastJsonUtils.jsonToObject(response, CailikeBean.class);
                            likeBean.getData().getList();
                            // Rows are appended, never replaced, so callers that start over must
                            // clear the list and reset page first, as refresh and initView do.
                            cailikelist.addAll(likeBean.getData().getList());
                            fourthxiaAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }

                });

    }
}
