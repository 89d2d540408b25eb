/*
 * Shows one tab of a goods feed as a two-column staggered grid, and picks its data source from a
 * "flag position" argument: the daily-new list when the flag is 1 and the position is 0, and
 * otherwise one goods group chosen by index from the group list. Loading runs through chained
 * EasyHttp callbacks. The group list leads to the popular ranking and the first goods page, and
 * the daily-new list leads to the ranking. Every result lands in dataList, which DemoAdapter
 * shows. Pull-up paging advances page or meiripage, and each request callback reads those
 * counters. Tapping a cart button opens a spec popup that either adds one unit to the cart or
 * requests a reminder. EventBus links this tab to others: an event of type 12 can reload an empty
 * tab, and a successful cart add posts an event of type 2.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.IxsaZa.baselibrary.base.BaseLazyFragment;
import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.bean.NokucunmsgBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.CarzhekouAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.DemoAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstdowngoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstkindshangxinBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class FirstvpFragment extends BaseLazyFragment {

    /**
     * Bound by ButterKnife. It shows a shimmer placeholder from the start of each load until a
     * successful response calls hideShimmerAdapter.
     */
    @BindView(R.id.recylerview)
    ShimmerRecyclerView recylerview;
    /**
     * Hosts pull-up paging. Load more stays disabled until a first list response arrives, so
     * onLoadMore cannot ask for a second page before kindid or dataList has been set.
     */
    @BindView(R.id.first_smart)
    SmartRefreshLayout firstSmart;
    /**
     * Created once per fragment instance and reused when the view is rebuilt or an event reloads
     * the tab. The item-click listener is set on this instance in initview.
     */
    private DemoAdapter dempadapter;
    /**
     * Raw tab argument: two integers separated by one space, for example "1 0" or "0 3".
     */
    private String type;
    /**
     * First number of the argument. When it is 1, tab index 0 is the daily-new list and group
     * indices are shifted down by one. Any other value maps the tab index straight onto the group
     * list.
     */
    int flagmeiri = 0;
    private BezierShopCarModule module;
    /**
     * Page number used only by the daily-new request. It starts at 1 and is reset to 1 on every
     * reload.
     */
    int meiripage = 1;
    /**
     * Goods shown in the grid. It is handed to DemoAdapter and changed in place, always followed
     * by notifyDataSetChanged. The click handler and the cart-add callback read items from it by
     * adapter position.
     */
    private ArrayList<FirstdowngoodsBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Id of this tab's goods group. It is sent as group_id to the goods list and as cateid to the
     * ranking request, and it stays 0 until the group list has loaded.
     */
    int kindid = 0;
    /**
     * Page number for the group goods list. The ranking request also sends it as its page
     * parameter.
     */
    int page = 1;
    /**
     * Holds the first three ranking entries, which are passed to the adapter through
     * setRankingList.
     */
    private ArrayList<RenqiBean.DataBean.ListBean> rankingList = new ArrayList<>();
    @BindView(R.id.lvshang_first)
    ImageView lvshangFirst;
    /**
     * Second number of the argument: the tab index.
     */
    int positions = 0;
    /**
     * Index into the group list that showkinddata reads. For example, "1 3" gives 2 because
     * daily-new takes index 0, while "0 3" gives 3.
     */
    int downclick = 0;
    /**
     * The most recent spec popup. A new one is built on each open, and it is dismissed by the
     * close icon or after a cart-add response.
     */
    private CustomPopWindow guigepopRecharge;
    private List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice;
    /**
     * Spec (option) id selected in the popup, sent as optionid by both confirm requests.
     */
    int guigeid = 0;
    private GDguigeAdapter gDguigeAdapter;
    /**
     * One entry per spec, in the same order as specOrderPrice. A check value of 1 marks the
     * selected spec and 0 marks the others; the list is given to GDguigeAdapter.
     */
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    /**
     * Set to 1 when the selected spec can be ordered, so confirm adds to the cart. Set to 0 when
     * it is switched off or out of stock, so confirm requests a reminder instead.
     */
    int iskucunpop = 0;

    /**
     * The only place the "type" argument is stored, and initview parses it. A fragment created
     * without these arguments leaves type null, and the split in initview then throws a
     * NullPointerException.
     */
    public static FirstvpFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        FirstvpFragment fragment = new FirstvpFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firstvp;
    }

    @Override
    protected void initEventAndData() {
        Log.d("dfgjhgfdxxfhb","aaaaaaaaaaaaaaa");
        initview();
    }

    /**
     * Receives MessageEvent posts from EventBus. Registration happens in initview, and onDestroy
     * unregisters it.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // joincar uses the same "flag position" text as the type argument. Both numbers are parsed
        // before the dataList check, so a payload without two space-separated integers throws even
        // when this tab would ignore the event.
        Log.d("zzzzzzzzzzzzzzzz", "" + event.joincar);
        if (event.thingtype == 12) {
           Log.d("sadfghcxxzcnbfvbn","11111111111111111");
            int eventflag = Integer.parseInt(event.joincar.split(" ")[0].trim());
            int eventpositions = Integer.parseInt(event.joincar.split(" ")[1].trim());
            // A reload happens only when no goods are loaded yet. If dataList already has items
            // the event is ignored and flagmeiri and positions keep this tab's values.
            if (dataList.size() > 0) {

            } else {
                Log.d("sadfghcxxzcnbfvbn","44444444444444");
                // The event's values replace this tab's own, so later load-more calls and the
                // group index follow the new flag and position.
                flagmeiri = eventflag;
                positions = eventpositions;
                page = 1;
                meiripage = 1;
                dataList.clear();
                rankingList.clear();
                // The adapter from initview is kept, because the click listener set there is
                // attached only to that adapter.
                if (dempadapter == null) {
                    dempadapter = new DemoAdapter(dataList, getContext());
                }
                // A fresh two-column vertical layout manager is set on each reload, in the same
                // way initview does it.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recylerview.setLayoutManager(staggeredGridLayoutManager);
                recylerview.setAdapter(dempadapter);
                // The shimmer shows while the new request runs. Paging stays off until a response
                // enables it again, so a pull cannot ask for more pages with an outdated kindid.
                recylerview.showShimmerAdapter();
                firstSmart.setEnableLoadMore(false);
                firstSmart.setEnableRefresh(false);

                // Same mapping from flag and position to a data source as the first load in
                // initview.
                if (flagmeiri == 1) {
                    downclick = positions - 1;
                    if (positions == 0) {
                        showshangxindata();
                    } else {
                        showkinddata();
                    }
                } else {
                    downclick = positions;
                    showkinddata();
                }
            }
        }
    }

    /**
     * Resets the lists, registers for EventBus, parses the argument, wires paging and the adapter,
     * sets the click handler, and then starts the first load. The adapter has to exist before
     * setOnItemClickListener is called, and the counters are reset just before the first request
     * so that request asks for page 1.
     */
    private void initview() {
        Log.d("dfgjhgfdxxfhb","bbbbbbbbbbb");
        // The lists are emptied before notifying, so an adapter kept from an earlier view shows no
        // stale rows.
        dataList.clear();
        rankingList.clear();
        gDguigeBeans.clear();
        if (gDguigeAdapter != null) {
            gDguigeAdapter.notifyDataSetChanged();
        }
        if (dempadapter != null) {
            dempadapter.notifyDataSetChanged();
        }
        Log.d("dsfghfdf", "22222222222222");
        // The instance stays registered until onDestroy, so a rebuilt view calls this again.
        // EventBus throws when an already-registered subscriber registers a second time, hence the
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.d("dsfghfdf", "333333333333");
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }
        Log.d("dsfghfdf", "4444444444444444");
        // Splits on a single space: "1 0" gives flagmeiri 1 and positions 0. Text with fewer than
        // two parts makes the index access throw.
        String[] splite = type.split(" ");
        flagmeiri = Integer.parseInt(splite[0].trim());
        positions = Integer.parseInt(splite[1].trim());
        Log.d("dsfghfdf", "5555555555");
        // The pull-down refresh gesture and overscroll effects are switched off. The list only
        // grows by paging upward.
        firstSmart.setEnableRefresh(false);
        firstSmart.setEnableOverScrollBounce(false);
        firstSmart.setEnableOverScrollDrag(false);
        // Only the daily-new tab ("1 0") pages with meiripage. Every other tab pages with page
        // through showgoodsdata. The counter is incremented before the request so that the request
        // asks for the next page; showgoodsdata lowers page again if that request fails.
        firstSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("dsfhgfdf", "" + (positions));
                if (positions == 0) {
                    if (flagmeiri == 1) {
                        Log.d("meiripage", "" + meiripage);
                        meiripage++;
                        showshangxindata();
                        // finishLoadMore runs right after the request is sent, so the footer
                        // closes without waiting for data. A second pull can therefore start while
                        // a page is still loading.
                        firstSmart.finishLoadMore();
                    } else {
                        Log.d("meiripage", "22222222222222222");
                        page++;
                        showgoodsdata();
                        firstSmart.finishLoadMore();
                    }
                } else {
                    Log.d("meiripage", "333333333333333333");
                    page++;
                    showgoodsdata();
                    firstSmart.finishLoadMore();
                }
            }
        });
        Log.d("dsfghfdf", "666666666666");
        // When the fragment instance survives and only its view is rebuilt, the existing adapter
        // is kept and reattached to the new RecyclerView.
        if (dempadapter == null) {
            Log.d("dsfghfdf", "777777777777");

            Log.d("dsfghfdf", "" + dataList.size());
            // Built around dataList, which was emptied above. Rows appear once a response fills
            // it.
            dempadapter = new DemoAdapter(dataList, getContext());
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recylerview.setLayoutManager(staggeredGridLayoutManager);
            recylerview.setAdapter(dempadapter);
            recylerview.showShimmerAdapter();
        } else {
            Log.d("dsfghfdf", "888888888888");
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recylerview.setLayoutManager(staggeredGridLayoutManager);
            recylerview.setAdapter(dempadapter);
            recylerview.showShimmerAdapter();
        }
        // Paging stays off until the first successful list response. showkinddata and
        // showshangxindata switch it on again.
        firstSmart.setEnableLoadMore(false);
        firstSmart.setEnableRefresh(false);
        Log.d("dsfghfdf", "99999999999");


        dempadapter.setOnItemClickListener(new DemoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, DemoAdapter.ViewName viewName, int position) {
                // When isFastClick returns true the tap is dropped, which keeps quick repeated
                // taps from opening several popups or detail screens.
                if (MainModel.isFastClick()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.one_joincar:
                        // A non-empty stored token is treated as logged in. With no token, the
                        // token is written back as empty and the login screen opens.
                        if (((String) SPUtil.get("token", "")).length() > 0) {
                            // The thumbnail is passed twice: once as the popup image and once as
                            // the image for the fly-to-cart animation. The tapped view v becomes
                            // the animation's start point.
                            showguigepop(dataList.get(position).getId(), dataList.get(position).getThumb(), dataList.get(position).getTitle(), dataList.get(position).getMemberprice(), position, dataList.get(position).getThumb(), dataList.get(position).getMarketprice(), dataList.get(position).getCardprice(), dataList.get(position).getPrice_type(), v);

                        } else {
                            SPUtil.put("token", "");
                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                        }
                        break;
                    // Opens the detail screen with the goods id of the tapped item as the
                    // "goodsid" extra.
                    case R.id.rank_shang:
                        MyRouter.getInstance()
                                .withInt("goodsid", dataList.get(position).getId())
                                .navigation(getContext(), GoodsDetailActivity.class, false);
                        break;
                    default:
                        break;
                }
            }
        });

        // Counters and lists are reset right before the first request, so the first page asked for
        // is 1 on both the daily-new and the group path.
        page = 1;
        meiripage = 1;
        dataList.clear();
        rankingList.clear();
        if (flagmeiri == 1) {
            Log.d("sfghgfd", splite[1].trim());
            downclick = positions - 1;
            // Tests the text of the second number. For "1 0" this takes the daily-new path, and
            // for "1 2" it loads the group at index 1.
            if (splite[1].trim().equals("0")) {
                Log.d("sfghgfd", "111111111111111111");
                showshangxindata();
            } else {
                Log.d("sfghgfd", "22222222222222");
                showkinddata();
            }
        } else {
            downclick = positions;
            showkinddata();
        }

        // The scroll-to-top button jumps straight to the first grid item.
        lvshangFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recylerview.scrollToPosition(0);
            }
        });
    }

    /**
     * Fetches the goods detail and shows a bottom popup to pick a spec. Confirming either adds one
     * unit of the chosen spec to the cart or asks for an arrival reminder. Every step that can
     * throw sits inside the try block, and its catch shows a short message, so any failure means
     * no popup appears.
     */
    private void showguigepop(int id,String img,String titles,String memprices,int positon,String urlimg,String marketprice,String cardprice,int pricetype,View anniu) {
        // positon indexes dataList and is used after a successful cart add. memprices, cardprice
        // and marketprice are the list item's prices, shown until a spec is tapped. anniu is the
        // view the cart animation starts from.
        Log.d("fdsfsds", "" + urlimg);
        // The detail request sends the stored token and the goods id, with 30000 ms connect, read
        // and write timeouts and a 500 ms retry delay.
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
                        // On a request error only a toast appears, and no popup is built.
                        Toast.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A response that parses to null, or that has no data, throws inside
                            // the try block. The catch then shows the failure toast instead of a
                            // half-built popup.
                            GoodDetailBean finalGoodDetailBean = FastJsonUtils.jsonToObject(response, GoodDetailBean.class);

                            // The view is inflated without a parent. The popup builder then sizes
                            // it to the full screen width with wrap-content height and dims the
                            // background behind it.
                            View contentview = ((LayoutInflater) getActivity().getSystemService(getContext().LAYOUT_INFLATER_SERVICE)).inflate(R.layout.guigepop, null);
                            //处理popWindow 显示内容
                            guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                    .setView(contentview)
                                    .size(ScreenUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .enableBackgroundDark(true)
                                    .setAnimationStyle(R.style.mypopwindow_anim_style)
                                    .create();
                            RoundTextView commit = contentview.findViewById(R.id.guigepop_sure);
                            RelativeLayout buhuozhezhao = contentview.findViewById(R.id.buhuozhezhao);
                            // The first spec decides the starting state. If its add_order is "off"
                            // or its stock is 0, a grey overlay and the reminder label appear and
                            // iskucunpop becomes 0. Otherwise the overlay hides, the button turns
                            // green with the confirm label, and iskucunpop becomes 1. An empty
                            // spec list makes get(0) throw, and no popup appears.
                            if (finalGoodDetailBean.getData().getSpecOrderPrice().get(0).getAdd_order().equals("off")) {
                                buhuozhezhao.setVisibility(View.VISIBLE);
                                commit.getDelegate().setBackgroundColor((Color.parseColor("#bcbcbc")));
                                commit.setText("到货提醒");
                                iskucunpop = 0;
                            } else {
                                if (finalGoodDetailBean.getData().getSpecOrderPrice().get(0).getStock() == 0) {
                                    buhuozhezhao.setVisibility(View.VISIBLE);
                                    commit.getDelegate().setBackgroundColor((Color.parseColor("#bcbcbc")));
                                    commit.setText("到货提醒");
                                    iskucunpop = 0;
                                } else {
                                    buhuozhezhao.setVisibility(View.GONE);
                                    commit.getDelegate().setBackgroundColor((Color.parseColor("#3C751C")));
                                    commit.setText("确定");
                                    iskucunpop = 1;
                                }
                            }

                            TagTextView title = contentview.findViewById(R.id.guigepop_title);
                            TextView xiaoliang = contentview.findViewById(R.id.guige_xiaoliang);
                            RoundTextView guigemanzeng = contentview.findViewById(R.id.guigemanzeng);
                            // Id of the first spec. Gifts, discounts and full-cut rules are
                            // matched against it until another spec is tapped.
                            int option_ids = finalGoodDetailBean.getData().getSpecOrderPrice().get(0).getId();
                            List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgifts = finalGoodDetailBean.getData().getEnoughgift();
                            // Every non-matching entry hides the label before a match is found,
                            // and the first match shows its first rule. For example, with gifts
                            // for options 5 and 7 and a selected option 7, the label is hidden and
                            // then shown with the second entry's rule. An empty gift list leaves
                            // the label as the layout defines it.
                            for (int a = 0; a < enoughgifts.size(); a++) {
                                if (enoughgifts.get(a).getOptionid() == option_ids) {
                                    guigemanzeng.setVisibility(View.VISIBLE);
                                    guigemanzeng.setText(enoughgifts.get(a).getRule().get(0));
                                    break;
                                } else {
                                    guigemanzeng.setVisibility(View.GONE);
                                }
                            }
                            xiaoliang.setText("已售:" + finalGoodDetailBean.getData().getSales());
                            NoTouchRecyclerView zhekoulist = contentview.findViewById(R.id.zhekou_recy);
                            // Starts empty. The discount and full-cut loops below fill it, and
                            // notifyDataSetChanged makes the adapter show the rows.
                            List<ItemPromotionBean> itemPromotionBeans = new ArrayList<>();
                            CarzhekouAdapter carzhekouAdapter = new CarzhekouAdapter(itemPromotionBeans);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            zhekoulist.setLayoutManager(layoutManager);
                            zhekoulist.setAdapter(carzhekouAdapter);
                            //判断1折扣
                            List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = finalGoodDetailBean.getData().getHalfprice();
                            // Collects the tag texts drawn before the title: at most one discount
                            // tag and one full-cut tag, in that order.
                            List<String> lefttag = new ArrayList<>();
                            lefttag.clear();
                            // Only the first discount entry whose option id matches counts,
                            // because the loop breaks on it.
                            for (int k = 0; k < halfprice.size(); k++) {
                                if (halfprice.get(k).getOptionid() == option_ids) {
                                    lefttag.add("折");
                                    itemPromotionBeans.add(new ItemPromotionBean("折", halfprice.get(k).getTitle()));
                                    break;
                                }
                            }
                            List<FullCutPriceBean> full_cut_price = finalGoodDetailBean.getData().getFull_cut_price();
                            // option_id is a string here, so it is compared against the decimal
                            // text of the spec id; for example, option id 42 matches "42". A
                            // matching entry with a null or empty rule list adds nothing but still
                            // ends the search.
                            for (int j = 0; j < full_cut_price.size(); j++) {
                                FullCutPriceBean fullCutPriceBean = full_cut_price.get(j);
                                List<FullCutPriceBean.RuleBean> rule = fullCutPriceBean.getRule();
                                String option_id = fullCutPriceBean.getOption_id();
                                if (option_id.equals("" + option_ids)) {
                                    //本规格参与满减活动
                                    if (rule != null && rule.size() > 0) {
                                        lefttag.add("满促");
                                        itemPromotionBeans.add(new ItemPromotionBean("满促", rule.get(0).getDesc()));
                                    }
                                    break;
                                }
                            }

                            carzhekouAdapter.notifyDataSetChanged();
                            // The title text is drawn together with the tags collected above. With
                            // no matches, the list is empty and only the title shows.
                            title.setContentAndTag(titles, lefttag);
                            ImageView goodsimg = contentview.findViewById(R.id.guigepop_img);
                            Glide.with(getContext()).load(img).into(goodsimg);
                            ImageView qudaoimg = contentview.findViewById(R.id.goodsdetail_qudao);
                            ImageView zhuanxiang = contentview.findViewById(R.id.goodsdetail_zhuanxiang);
                            ImageView lianmeng = contentview.findViewById(R.id.goodsdetail_lianmeng);
                            RoundLinearLayout lianmengv = contentview.findViewById(R.id.lianmengv_round);
                            TextView lianmengvtv = contentview.findViewById(R.id.lianmengv_tv);
                            // The market price is shown with a strike-through. setFlags replaces
                            // the paint flags, so anti-aliasing is set again alongside the
                            // strike-through flag.
                            TextView huaxianprice = contentview.findViewById(R.id.guigepop_huaxianmoney);
                            huaxianprice.setText("¥" + marketprice);
                            huaxianprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            TextView price = contentview.findViewById(R.id.guigepop_money);
                            // Each pricetype decides which price text and which badge views show.
                            // Types 1, 2 and 4 show memprices, type 1 also shows lianmengv with
                            // the card price, and type 3 shows cardprice. Any other value leaves
                            // the price and badges as the layout defines them.
                            if (pricetype == 1) {
                                price.setText(memprices);
                                qudaoimg.setVisibility(View.GONE);
                                zhuanxiang.setVisibility(View.VISIBLE);
                                lianmeng.setVisibility(View.GONE);
                                lianmengv.setVisibility(View.VISIBLE);
                                lianmengvtv.setText("联盟价 ¥" + cardprice);
                            }
                            if (pricetype == 2) {
                                price.setText(memprices);
                                qudaoimg.setVisibility(View.GONE);
                                zhuanxiang.setVisibility(View.VISIBLE);
                                lianmeng.setVisibility(View.GONE);
                                lianmengv.setVisibility(View.GONE);
                            }
                            if (pricetype == 3) {
                                price.setText(cardprice);
                                qudaoimg.setVisibility(View.GONE);
                                zhuanxiang.setVisibility(View.GONE);
                                lianmeng.setVisibility(View.VISIBLE);
                                lianmengv.setVisibility(View.GONE);
                            }
                            if (pricetype == 4) {
                                price.setText(memprices);
                                qudaoimg.setVisibility(View.VISIBLE);
                                zhuanxiang.setVisibility(View.GONE);
                                lianmeng.setVisibility(View.GONE);
                                lianmengv.setVisibility(View.GONE);
                            }
                            RecyclerView recy = contentview.findViewById(R.id.guigepop_recy);
                            // Kept in a field so the spec click handler can look up prices and ids
                            // by the same index it uses for gDguigeBeans.
                            specOrderPrice = finalGoodDetailBean.getData().getSpecOrderPrice();
                            gDguigeBeans.clear();
                            // The first spec starts checked (1) and the rest unchecked (0), which
                            // matches guigeid being set to the first spec's id.
                            for (int c = 0; c < specOrderPrice.size(); c++) {
                                if (c == 0) {
                                    gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(c).getTitle(), 1,specOrderPrice.get(c).getId()));
                                } else {
                                    gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(c).getTitle(), 0,specOrderPrice.get(c).getId()));
                                }
                            }
                            guigeid = specOrderPrice.get(0).getId();
                            gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
                            // Specs are laid out as one horizontal row.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            recy.setLayoutManager(linearLayoutManager);
                            recy.setAdapter(gDguigeAdapter);
                            // A tap rebuilds the whole popup state for the tapped spec. Each entry
                            // whose index differs is unchecked, and the tapped one gets the same
                            // stock rules, promotions, tags and prices as the first spec did at
                            // open. The adapter is refreshed once after the loop.
                            gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                    for (int a = 0; a < gDguigeBeans.size(); a++) {
                                        if (a == position) {
                                            if (finalGoodDetailBean.getData().getSpecOrderPrice().get(a).getAdd_order().equals("off")) {
                                                buhuozhezhao.setVisibility(View.VISIBLE);
                                                commit.getDelegate().setBackgroundColor((Color.parseColor("#bcbcbc")));
                                                commit.setText("到货提醒");
                                                iskucunpop = 0;
                                            } else {
                                                if (finalGoodDetailBean.getData().getSpecOrderPrice().get(a).getStock() == 0) {
                                                    buhuozhezhao.setVisibility(View.VISIBLE);
                                                    commit.getDelegate().setBackgroundColor((Color.parseColor("#bcbcbc")));
                                                    commit.setText("到货提醒");
                                                    iskucunpop = 0;
                                                } else {
                                                    buhuozhezhao.setVisibility(View.GONE);
                                                    commit.getDelegate().setBackgroundColor((Color.parseColor("#3C751C")));
                                                    commit.setText("确定");
                                                    iskucunpop = 1;
                                                }
                                            }
                                            gDguigeBeans.get(a).setCheck(1);
                                            // Same spec as index a, because the branch runs only
                                            // when a equals position.
                                            int option_id = finalGoodDetailBean.getData().getSpecOrderPrice().get(position).getId();
                                            Log.d("fsdzdsdsd", "" + option_id);
                                            for (int a1 = 0; a1 < enoughgifts.size(); a1++) {
                                                if (enoughgifts.get(a1).getOptionid() == option_id) {
                                                    guigemanzeng.setVisibility(View.VISIBLE);
                                                    guigemanzeng.setText(enoughgifts.get(a1).getRule().get(0));
                                                    break;
                                                } else {
                                                    guigemanzeng.setVisibility(View.GONE);
                                                }
                                            }
                                            //判断1折扣
                                            lefttag.clear();
                                            itemPromotionBeans.clear();
                                            for (int k = 0; k < halfprice.size(); k++) {
                                                if (halfprice.get(k).getOptionid() == option_id) {
                                                    lefttag.add("折");
                                                    itemPromotionBeans.add(new ItemPromotionBean("折", halfprice.get(k).getTitle()));
                                                    break;
                                                }
                                            }
                                            for (int j = 0; j < full_cut_price.size(); j++) {
                                                FullCutPriceBean fullCutPriceBean = full_cut_price.get(j);
                                                List<FullCutPriceBean.RuleBean> rule = fullCutPriceBean.getRule();
                                                String option_id1 = fullCutPriceBean.getOption_id();
                                                if (option_id1.equals("" + option_id)) {
                                                    //本规格参与满减活动
                                                    if (rule != null && rule.size() > 0) {
                                                        lefttag.add("满促");
                                                        itemPromotionBeans.add(new ItemPromotionBean("满促", rule.get(0).getDesc()));
                                                    }
                                                    break;
                                                }
                                            }
                                            carzhekouAdapter.notifyDataSetChanged();
                                            title.setContentAndTag(titles, lefttag);
                                            // After a tap, the prices come from the chosen spec's
                                            // entry rather than from the list item's prices passed
                                            // in. Types 1, 2 and 4 show that entry's spec order
                                            // price, and type 3 shows its card price.
                                            huaxianprice.setText("¥" + specOrderPrice.get(a).getMarketprice());
                                            if (pricetype == 1) {
                                                price.setText(specOrderPrice.get(a).getSpecOrderPrice());
                                                qudaoimg.setVisibility(View.GONE);
                                                zhuanxiang.setVisibility(View.VISIBLE);
                                                lianmeng.setVisibility(View.GONE);
                                                lianmengv.setVisibility(View.VISIBLE);
                                                lianmengvtv.setText("联盟价 ¥" + specOrderPrice.get(a).getCardprice());
                                            }
                                            if (pricetype == 2) {
                                                price.setText(specOrderPrice.get(a).getSpecOrderPrice());
                                                qudaoimg.setVisibility(View.GONE);
                                                zhuanxiang.setVisibility(View.VISIBLE);
                                                lianmeng.setVisibility(View.GONE);
                                                lianmengv.setVisibility(View.GONE);
                                            }
                                            if (pricetype == 3) {
                                                price.setText(specOrderPrice.get(a).getCardprice());
                                                qudaoimg.setVisibility(View.GONE);
                                                zhuanxiang.setVisibility(View.GONE);
                                                lianmeng.setVisibility(View.VISIBLE);
                                                lianmengv.setVisibility(View.GONE);
                                            }
                                            if (pricetype == 4) {
                                                price.setText(specOrderPrice.get(a).getSpecOrderPrice());
                                                qudaoimg.setVisibility(View.VISIBLE);
                                                zhuanxiang.setVisibility(View.GONE);
                                                lianmeng.setVisibility(View.GONE);
                                                lianmengv.setVisibility(View.GONE);
                                            }
                                            // The confirm button sends this id, so the last tapped
                                            // spec is the one added or reminded.
                                            guigeid = specOrderPrice.get(a).getId();

                                        } else {
                                            gDguigeBeans.get(a).setCheck(0);
                                        }
                                    }
                                    gDguigeAdapter.notifyDataSetChanged();
                                }
                            });
                            commit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Adds exactly one unit ("total" = 1) of the product id with
                                    // the selected spec. A request error shows the log-in prompt
                                    // when no token is stored, otherwise the error message.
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
                                                        Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }
                                                    @Override
                                                    public void onSuccess(String response) {
                                                        try {
                                                            // A code of 1 means the item was added. The popup
                                                            // closes, and that item's local cart count goes up
                                                            // by one so the grid reflects it without reloading.
                                                            // An event of type 2 is posted, and the image flies
                                                            // from the tapped button to the tab view for 800 ms.
                                                            // Any other code closes the popup and shows the
                                                            // server message.
                                                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(response, JoincarBean.class);
                                                            if (joincarBean.getCode() == 1) {
                                                                Log.d("Dsfhjgfg", "1111111111");
                                                                guigepopRecharge.dissmiss();
                                                                // positon was captured when the popup opened, so it
                                                                // must still point at the same entry in dataList
                                                                // when this response arrives.
                                                                dataList.get(positon).setCart(dataList.get(positon).getCart() + 1);
                                                                dempadapter.notifyDataSetChanged();
                                                                EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                // Built from views found in the host activity:
                                                                // main_rela as the container and tab_rb_fourth as
                                                                // the target. The module is created only after a
                                                                // successful add.
                                                                module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), anniu, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                module.bezierCurveAnimation(getContext(), 800, urlimg, anniu.getWidth(), anniu.getHeight());
                                                            } else {
                                                                guigepopRecharge.dissmiss();
                                                                Toast.makeText(getContext(), joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                            }
                                                        } catch (Exception e) {
                                                            Log.d("Dsfhjgfg", e.getMessage());
                                                        }
                                                    }
                                                });
                                    } else {
                                        // The reminder request sends the goods id and the selected
                                        // spec id, with the same token and timeouts as the cart
                                        // request.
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
                                                    public void onSuccess(String response) {
                                                        try {
                                                            NokucunmsgBean nokucunmsgBean = FastJsonUtils.jsonToObject(response, NokucunmsgBean.class);
                                                            // On code 1 the message comes from the data object.
                                                            // Otherwise the top-level msg is shown. A response
                                                            // that cannot be parsed shows the failure toast.
                                                            if (nokucunmsgBean.getCode() == 1) {
                                                                Toast.makeText(getContext(), nokucunmsgBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                Toast.makeText(getContext(), nokucunmsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                            }
                                                        } catch (Exception e) {
                                                            Toast.makeText(getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                            ImageView quxiaoclose = contentview.findViewById(R.id.quxiaoclose);
                            quxiaoclose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guigepopRecharge.dissmiss();
                                }
                            });
                            // The popup is shown at the bottom, centred, anchored to the
                            // activity's content view.
                            if (guigepopRecharge != null) {
                                guigepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            }
                        } catch (Exception e) {
                            Toast.makeText(getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Fetches the group list, without a token, and maps downclick to kindid. The ranking request
     * and the first goods page are then sent together, both using that kindid. A request error
     * does nothing, so the shimmer stays up and paging stays off.
     */
    private void showkinddata() {
        Log.d("asdgh", "1111111111");
        EasyHttp.get("/api/v10/goods/goodsGroup")
                .baseUrl("https://api.shop.example/")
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
                    public void onSuccess(String response) {
                        try {
                            FirstGoodskindBean firstGoodskindBean = FastJsonUtils.jsonToObject(response, FirstGoodskindBean.class);
                            if (firstGoodskindBean.getCode() == 1) {
                                Log.d("asdgh", "2222222222");
                                // The shimmer is hidden and paging is enabled before indexing. So
                                // if downclick is outside the group list, get throws, the catch
                                // logs the error and turns paging off, and no goods request is made.
                                recylerview.hideShimmerAdapter();
                                firstSmart.setEnableLoadMore(true);
                                firstSmart.setEnableRefresh(true);
                                List<FirstGoodskindBean.DataBean> data = firstGoodskindBean.getData();
                                // For example, with downclick 2 and five groups, the id of the
                                // third group becomes kindid.
                                kindid = data.get(downclick).getId();
                                showrenqidata();
                                showgoodsdata();
                            }
                        } catch (Exception e) {
                            Log.d("asdgh", "" + e.getMessage());
                            firstSmart.setEnableLoadMore(false);
                        }
                    }
                });
    }

    private void showgoodsdata() {
        // Captures page at call time, so the error callback can tell whether a later pull has
        // already changed page.
        final int reqPage = page;
        EasyHttp.get("/api/v11/goods/goodsGroupList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", "" + page)
                .params("group_id", "" + kindid)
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
                        // Rolls back only a failed later page that is still the newest request.
                        // For example, if page 3 fails while page is still 3, page returns to 2
                        // and the next pull asks for 3 again. A failed page 1 keeps 1, and if
                        // another pull has already moved page on, nothing changes.
                        if (reqPage > 1 && page == reqPage) {
                            page--;
                        }
                        Log.d("dataaaassssssss1", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaassssssss2", response);
                        try {
                            FirstdowngoodsBean firstdowngoodsBean = FastJsonUtils.jsonToObject(response, FirstdowngoodsBean.class);
                            if (firstdowngoodsBean.getCode() == 1) {
                                // Page 1 replaces the list, which covers reloads, and later pages
                                // append. A response with any code other than 1 leaves the list as
                                // it was.
                                if (page == 1) {
                                    dataList.clear();
                                }
                                FirstdowngoodsBean.DataBean data = firstdowngoodsBean.getData();
                                List<FirstdowngoodsBean.DataBean.ListBean> list = data.getList();
                                dataList.addAll(list);
                                dempadapter.notifyDataSetChanged();
                                // Refresh was enabled in showkinddata and is switched off again
                                // once goods have arrived.
                                firstSmart.setEnableRefresh(false);
                                Log.d("bbbbbbbb", list.toString());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Loads the ranking for kindid, using the page value current at call time. Errors are ignored
     * and leave the adapter's ranking as it was.
     */
    private void showrenqidata() {
        EasyHttp.get("/api/v11/goods/popular")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", "" + page)
                .params("cateid", "" + kindid)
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
                    public void onSuccess(String response) {
                        try {
                            Log.d("HGfhjhgcfgj", "3333333333");
                            RenqiBean renqiBean = FastJsonUtils.jsonToObject(response, RenqiBean.class);
                            List<RenqiBean.DataBean.ListBean> list = renqiBean.getData().getList();
                            // Exactly the first three entries are used. With fewer than three, get
                            // throws after the earlier adds have run, the catch logs the error,
                            // and setRankingList is not called.
                            rankingList.clear();
                            rankingList.add(0, list.get(0));
                            rankingList.add(1, list.get(1));
                            rankingList.add(2, list.get(2));
                            dempadapter.setRankingList(rankingList, 0);
                        } catch (Exception e) {
                            Log.d("lokjhgfv3", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the daily-new goods by meiripage, with no group id. It is used for tab index 0 when
     * the flag is 1.
     */
    private void showshangxindata() {
        EasyHttp.get("/api/v11/goods/dailyNewGoodsList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", "" + meiripage)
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
                        Log.d("sdfgfdghfvxz0", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {

                            FirstkindshangxinBean firstkindshangxinBean = FastJsonUtils.jsonToObject(response, FirstkindshangxinBean.class);
                            if (firstkindshangxinBean.getCode() == 1) {
                                // The shimmer hides and paging turns on only for code 1. On any
                                // other code or on a parse failure, the placeholder stays visible.
                                recylerview.hideShimmerAdapter();
                                // The first page replaces the list and later pages append, the
                                // same rule as the group goods list.
                                if (meiripage == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll(firstkindshangxinBean.getData().getList());
                                dempadapter.notifyDataSetChanged();
                                firstSmart.setEnableLoadMore(true);
                                firstSmart.setEnableRefresh(false);
                                // The ranking is requested again after every successful daily-new
                                // page. It uses the current kindid, which is 0 on this path unless
                                // an earlier group load set it.
                                showrenqidata();
                            }
                        } catch (Exception e) {
                            Log.d("frghgfds1", e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unregistering happens in onDestroy rather than when the view goes, so the subscription
        // stays for the fragment's whole life. That is why initview checks isRegistered before
        // registering.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Left empty. The first load is started from initEventAndData instead.
     */
    @Override
    protected void lazyLoad() {

    }
}
