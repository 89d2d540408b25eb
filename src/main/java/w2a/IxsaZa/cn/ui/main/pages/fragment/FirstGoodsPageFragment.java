/*
 * Shows one goods category as a two-column list loaded page by page, and lets the user add an item
 * to the cart through a spec picker popup. The category arrives in the fragment arguments. Its
 * name picks either the daily-new endpoint or the group endpoint, and its id keys both the request
 * and the offline cache. initData loads page mPage into dataList, and each successful first page
 * also fetches the popularity ranking that the same adapter shows. Tapping an item's cart button
 * fetches the goods detail and builds the popup from its specs. The popup's button then either
 * adds the chosen spec to the cart or asks for an arrival reminder, and a type-2 event from
 * another page reloads the list from page 1.
 */
package w2a.IxsaZa.cn.ui.main.pages.fragment;

import android.content.Context;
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
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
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
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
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
import w2a.IxsaZa.cn.ui.main.model.FirstModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

/**
 * The ButterKnife-bound views below exist only after the base class binds the layout, so they may
 * be used in initEventAndData and the callbacks it starts, not in the constructor or in onCreate.
 */
public class FirstGoodsPageFragment extends ToolbarFragment {

    /**
     * Rebuilt on every successful cart add, so each add runs its own flying-item animation from
     * the tapped button.
     */
    private BezierShopCarModule module;
    private static final String ARG_PARAM = "param";
    @BindView(R.id.recylerview)
    ShimmerRecyclerView recylerview;
    @BindView(R.id.first_smart)
    SmartRefreshLayout firstSmart;
    @BindView(R.id.lvshang_first)
    ImageView lvshangFirst;
    /**
     * Holds every page loaded so far in display order. The adapter was built on this same list, so
     * every change must be followed by a notify call on dempadapter.
     */
    private ArrayList<FirstdowngoodsBean.DataBean.ListBean> dataList = new ArrayList<>();//商品数据源
    /**
     * Holds at most three ranking entries, which getGoodsPopular refills after each first page
     * loads.
     */
    private ArrayList<RenqiBean.DataBean.ListBean> rankingList = new ArrayList<>();//人气数据源
    private DemoAdapter dempadapter;
    private GDguigeAdapter gDguigeAdapter;
    /**
     * A tap on the floating button jumps the grid back to its first item, whatever page has been
     * loaded.
     */
    @OnClick(R.id.lvshang_first)
    void onClick(View view) {
        if (view.getId() == R.id.lvshang_first) {
            recylerview.scrollToPosition(0);
        }
    }
    /**
     * Keeps the most recently built spec popup so that the add-to-cart callback and the close
     * button can dismiss it.
     */
    private CustomPopWindow guigepopRecharge;
    /**
     * The spec list from the latest detail response. Its index order matches gDguigeBeans, so a
     * tapped adapter position reads the same spec here.
     */
    private List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice;
    /**
     * The option id of the spec selected in the popup. It is sent as optionid by both the cart-add
     * request and the arrival-reminder request, and it starts at the first spec each time the
     * popup is built.
     */
    int guigeid = 0;
    /**
     * The rows of the spec chips in the popup. Exactly one row has check 1 after each build or
     * tap, and the list is cleared and refilled on every popup build.
     */
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    /**
     * Set to 1 when the selected spec can be ordered, that is when add_order is not "off" and
     * stock is not 0, and to 0 otherwise. The popup button reads it to choose between the cart
     * request and the arrival-reminder request.
     */
    int iskucunpop = 0;

    /**
     * 1-based page number for the next request. Load-more raises it, and a failed later page or an
     * empty result lowers it again. For example, if page 3 comes back empty, mPage returns to 2,
     * so the next pull asks for page 3 again.
     */
    private int mPage = 1;//第一页
    /**
     * The category this page shows. It stays null if no arguments were supplied, and initData
     * reads it without a null check, so the fragment should be created through newInstance.
     */
    private FirstGoodskindBean.DataBean dataBean = null;

    /**
     * Android re-creates fragments through a public no-argument constructor, which is why the
     * category travels in the arguments Bundle and not in a constructor parameter.
     */
    public FirstGoodsPageFragment() {
    }

    /**
     * Packs the category into the arguments as a Serializable. The arguments survive fragment
     * re-creation, and onCreate reads them back into dataBean.
     */
    public static FirstGoodsPageFragment newInstance(FirstGoodskindBean.DataBean dataBean) {
        FirstGoodsPageFragment fragment = new FirstGoodsPageFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores the category before any view work runs, since initEventAndData and initData both
     * depend on dataBean.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataBean = (FirstGoodskindBean.DataBean) getArguments().getSerializable(ARG_PARAM);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first_goods_page;
    }

    /**
     * Configures the refresh layout so that only pulling up to load more is allowed, binds the
     * grid to dataList, wires the item clicks, and then requests page 1.
     */
    @Override
    protected void initEventAndData() {

        //不能刷新
        firstSmart.setEnableRefresh(false);
        firstSmart.setEnableOverScrollBounce(false);
        firstSmart.setEnableOverScrollDrag(false);
        firstSmart.setEnableLoadMore(true);
        // Two columns in a vertical staggered grid, so items of different heights pack without
        // leaving row gaps.
        recylerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        dempadapter = new DemoAdapter(dataList, getContext());
        recylerview.setAdapter(dempadapter);
        //加载更多
        firstSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                initData();
                // The footer is closed as soon as the request has been issued, without waiting for
                // its callback.
                firstSmart.finishLoadMore();
            }
        });
        // The adapter reports which child view was tapped, and the position i indexes dataList
        // directly.
        dempadapter.setOnItemClickListener(new DemoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, DemoAdapter.ViewName viewName, int i) {
                // MainModel.isFastClick decides whether the tap is ignored, which keeps a double
                // tap from opening two detail pages or two popups.
                if (MainModel.isFastClick()){
                    return;
                }
                switch (view.getId()){
                    //详情
                    case R.id.rank_shang:
                        // Opens the detail page with the goods id, the item's current cart count,
                        // and "first" as the source type.
                        MyRouter.getInstance().withString("gotype", "first").withInt("goodsid", dataList.get(i).getId())
                                .withInt("cart",dataList.get(i).getCart())
                                .navigation(getContext(), GoodsDetailActivity.class, false);
                        break;
                    //加入购物车
                    case R.id.one_joincar:
                        // An empty stored token means the user is not logged in, so the popup is
                        // only built when a token exists.
                        String token = (String) SPUtil.get("token", "");
                        if (token.length() > 0) {
                            // The item's thumb is passed twice: img is shown in the popup, and
                            // urlimg feeds the flying animation after a successful add. The tapped
                            // view becomes the start point of that animation.
                            showguigepop(dataList.get(i).getId(),dataList.get(i).getThumb(),dataList.get(i).getTitle(),dataList.get(i).getMemberprice(),i, dataList.get(i).getThumb(),dataList.get(i).getMarketprice(),dataList.get(i).getCardprice(),dataList.get(i).getPrice_type(),view);
                        } else {
                            // Writes the empty token back before sending the user to the login
                            // screen.
                            SPUtil.put("token", "");
                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                        }
                        break;
                }
            }
        });
        // Resetting to page 1 makes the first load clear dataList and fetch the ranking.
        mPage = 1;
        initData();
    }

    /**
     * Requests page mPage for the current category. Both branches handle their callbacks the same
     * way, except for the shape of the success payload. Page 1 shows the shimmer placeholder while
     * it loads and replaces the list on success; later pages append.
     */
    public void initData( ) {
        //代表当前是每日上新
        if ("每日上新".equals(dataBean.getName())){
            FirstModel.getDailyNewGoodsList(getActivity(), mPage, new I_CallBack() {

                @Override
                public void onError(String error_message) {
                    //出错时把loading图标去掉
                    if (mPage == 1 && recylerview != null) {
                        recylerview.hideShimmerAdapter();
                    }
                    Log.e("HTTP", error_message);
                    // A failed later page is given back, so the next pull-up retries the same page
                    // number. Page 1 stays at 1.
                    if (mPage > 1) {
                        //这里遇到错误，把页面减小
                        mPage--;
                    }
                    // Only the host-resolution failure message falls back to the cache, and only
                    // when page 1 is being shown with nothing on screen yet. The cache holds every
                    // item shown for this category after its last successful load.
                    if ("无法解析该域名".equals(error_message)) {
                        if (mPage == 1) {
                            if (dataList.size() == 0) {
                                List<FirstdowngoodsBean.DataBean.ListBean>
                                        lis = (List<FirstdowngoodsBean.DataBean.ListBean>) SPUtil.getSerializableObject("itemGoods"+dataBean.getId());
                                if (lis != null && lis.size() != 0) {
                                    dataList.clear();
                                    dataList.addAll(lis);
                                    dempadapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                }

                @Override
                public void onSuccess(Object o) {
                    // This endpoint wraps its list inside a FirstkindshangxinBean.DataBean, while
                    // the group endpoint below delivers the list directly.
                    List<FirstdowngoodsBean.DataBean.ListBean> list = ((FirstkindshangxinBean.DataBean) o) .getList();
                    if (mPage == 1 && recylerview != null) {
                        recylerview.hideShimmerAdapter();
                        // Clearing happens only on a first page, after the response has arrived,
                        // so the old items stay visible until the new ones replace them.
                        dataList.clear();
                        // The ranking is fetched once per first-page load, not for later pages.
                        getGoodsPopular();
                    }
                    if (list.size() > 0) {
                        dataList.addAll(list);
                        // Saves the whole accumulated list, not just this page. After page 2, for
                        // example, the cache holds pages 1 and 2 together for the offline fallback
                        // above.
                        SPUtil.putSerializableObject("itemGoods"+dataBean.getId(), dataList);
                        dempadapter.notifyDataSetChanged();
                    } else {
                        // An empty page cancels the increment. On page 1 this leaves mPage at 0,
                        // so the next pull-up asks for page 1 again and clears the list first.
                        mPage--;
                    }
                }

                @Override
                public void onStart() {
                    // The placeholder appears only for a first-page request, so later pages load
                    // under the existing items.
                    if (mPage == 1 && recylerview != null) {
                        recylerview.showShimmerAdapter();
                    }
                }
            });
        }else {
            //非每日上新的数据走这里

            FirstModel.getGoodsGroupList(getActivity(), mPage, dataBean.getId(), new I_CallBack() {

                @Override
                public void onError(String error_message) {
                    //出错时把loading图标去掉
                    if (mPage == 1 && recylerview != null) {
                        recylerview.hideShimmerAdapter();
                    }
                    Log.e("HTTP", error_message);
                    if (mPage > 1) {
                        //这里遇到错误，把页面减小
                        mPage--;
                    }
                    if ("无法解析该域名".equals(error_message)) {
                        if (mPage == 1) {
                            if (dataList.size() == 0) {
                                // Hides the shimmer again before restoring the cached items, so
                                // the placeholder cannot cover the restored list.
                                recylerview.hideShimmerAdapter();
                                List<FirstdowngoodsBean.DataBean.ListBean>
                                        lis = (List<FirstdowngoodsBean.DataBean.ListBean>) SPUtil.getSerializableObject("itemGoods"+dataBean.getId());
                                if (lis != null && lis.size() != 0) {
                                    dataList.clear();
                                    dataList.addAll(lis);
                                    dempadapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                }

                @Override
                public void onSuccess(Object o) {

                    // The group endpoint hands back the list itself, so it is cast without an
                    // envelope.
                    List<FirstdowngoodsBean.DataBean.ListBean> list = (List<FirstdowngoodsBean.DataBean.ListBean>) o;
                    if (mPage == 1 && recylerview != null) {
                        recylerview.hideShimmerAdapter();
                        dataList.clear();
                        // As in the daily-new branch, the ranking reloads only together with the
                        // first page.
                        getGoodsPopular();
                    }
                    if (list.size() > 0) {
                        dataList.addAll(list);
                        SPUtil.putSerializableObject("itemGoods"+dataBean.getId(), dataList);
                        dempadapter.notifyDataSetChanged();
                    } else {
                        mPage--;
                    }
                }

                @Override
                public void onStart() {
                    if (mPage == 1 && recylerview != null) {
                        recylerview.showShimmerAdapter();
                    }
                }
            });
        }

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Loads the popularity ranking for this category and passes it to the adapter together with
     * the goods list. On success it trims the result to three entries and caches it, and on a
     * host-resolution failure it falls back to that cache.
     */
    private void getGoodsPopular() {
        FirstModel.getGoodsPopular(getActivity(), mPage,dataBean.getId(), new I_CallBack() {

            @Override
            public void onError(String error_message) {
                Log.e("HTTP", error_message);
                // The cached ranking is used only while mPage is still 1 when the error arrives.
                // An empty cached list is accepted and clears the ranking.
                if ("无法解析该域名".equals(error_message)) {
                    List<RenqiBean.DataBean.ListBean>
                            lis = (List<RenqiBean.DataBean.ListBean>) SPUtil.getSerializableObject("rankingGoods"+dataBean.getId());
                    if (lis != null && mPage == 1) {
                        rankingList.clear();
                        rankingList.addAll(lis);
                        dempadapter.setRankingList(rankingList, 0);
                    }
                }
            }

            @Override
            public void onSuccess(Object o) {
                // Keeps the first three entries at most. With five results, indices 0, 1 and 2 are
                // copied and the loop stops at i == 2. With two results, both are copied and the
                // loop ends on its own.
                List<RenqiBean.DataBean.ListBean> listBeanList = (List<RenqiBean.DataBean.ListBean>) o;
                //把list最多加前三个进去
                rankingList.clear();
                for (int i = 0; i < listBeanList.size(); i++) {
                    rankingList.add(i, listBeanList.get(i));
                    if (i == 2) {
                        break;
                    }
                }
                // Cached per category id, in the same way as the goods list, so the offline
                // fallback shows the last three entries.
                SPUtil.putSerializableObject("rankingGoods"+dataBean.getId(), rankingList);
                dempadapter.setRankingList(rankingList, 0);
            }

            @Override
            public void onStart() {


            }
        });
    }
    /**
     * Fetches the goods detail and builds the spec popup from it. The first spec starts out
     * selected, and its stock state, gift rule, discount and full-cut tags, and prices are shown.
     * Tapping a chip recomputes all of these for that spec. The popup button then sends either a
     * cart add or an arrival reminder for the selected spec. The item prices passed in are shown
     * only until the first chip tap, which replaces them with the prices of the tapped spec.
     */
    private void showguigepop(int id, String img , String titles, String memprices, int i,String urlimg,String marketprice,String cardprice,int pricetype,View anniuview) {
        Log.d("fdsfsds",""+urlimg);
        //规格弹窗
        EasyHttp.get("/api/v11/goods/detail")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", id + "")
                .writeTimeOut(30 * 1000)//写入超时，30s
                .readTimeOut(30 * 1000)//读取超时，30s
                .connectTimeout(30 * 1000)//连接超时，30s
                //异步请求
                .syncRequest(false)
                //使用accessToken方式
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                // A network or server error only shows a toast, and no popup is built.
                ToastUtil.s(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    GoodDetailBean bean = FastJsonUtils.jsonToObject(response, GoodDetailBean.class);
                    // A code of 1 means the detail is usable. Any other code shows the server's
                    // message instead of a popup.
                    if (bean.getCode() == 1) {
                        //弹窗
                        //把布局转换为view
                        View v = ((LayoutInflater) getActivity()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.guigepop, null, false);
                        // The popup is as wide as the screen and as tall as its content, and it
                        // dims the page behind it while open.
                        guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                .setView(v)
                                .size(ScreenUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT)
                                .enableBackgroundDark(true)
                                .setAnimationStyle(R.style.mypopwindow_anim_style)
                                .create();
                        RoundTextView commit = v.findViewById(R.id.guigepop_sure);
                        RelativeLayout buhuozhezhao = v.findViewById(R.id.buhuozhezhao);
                        // The popup opens with spec index 0 preselected, so the button state
                        // follows that spec. If its add_order is "off" or its stock is 0, the
                        // button turns grey, shows the arrival-reminder text and sets iskucunpop
                        // to 0. An empty spec list throws here; the surrounding catch reports it
                        // and no popup is shown.
                        if (bean.getData().getSpecOrderPrice().get(0).getAdd_order().equals("off")){
                            buhuozhezhao.setVisibility(View.VISIBLE);
                            commit.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                            commit.setText("到货提醒");
                            iskucunpop = 0;
                        }else {
                            if (bean.getData().getSpecOrderPrice().get(0).getStock()==0){
                                buhuozhezhao.setVisibility(View.VISIBLE);
                                commit.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                commit.setText("到货提醒");
                                iskucunpop = 0;
                            }else {
                                buhuozhezhao.setVisibility(View.GONE);
                                commit.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                commit.setText("确定");
                                iskucunpop = 1;
                            }
                        }
                        TagTextView title = v.findViewById(R.id.guigepop_title);
                        RoundTextView guigemanzeng = v.findViewById(R.id.guigemanzeng);
                        // The option id of the preselected first spec. The gift, discount and
                        // full-cut lookups below are matched against it.
                        int firstOptionId=bean.getData().getSpecOrderPrice().get(0).getId();
                        List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = bean.getData().getEnoughgift();
                        // Stops at the first gift rule for this option and shows that rule's first
                        // text. A rule checked before the match hides the label, which the match
                        // then shows again. If the gift list is empty, the label keeps its layout
                        // default.
                        for (int i = 0; i <enoughgift.size() ; i++) {
                            if (enoughgift.get(i).getOptionid()==firstOptionId){
                                guigemanzeng.setVisibility(View.VISIBLE);
                                guigemanzeng.setText(enoughgift.get(i).getRule().get(0));
                                break;
                            }else {
                                guigemanzeng.setVisibility(View.GONE);
                            }
                        }
                        //加入促销
                        NoTouchRecyclerView zhekou_recy = v.findViewById(R.id.zhekou_recy);
                        // The adapter is built on this list, which is filled below. The chip-tap
                        // handler later clears and refills the same list object, so the adapter
                        // always shows the current spec's promotions.
                        List<ItemPromotionBean> itemPromotionBeanList = new ArrayList<>();
                        CarzhekouAdapter zhekouAdapter = new CarzhekouAdapter(itemPromotionBeanList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        zhekou_recy.setLayoutManager(linearLayoutManager);
                        zhekou_recy.setAdapter(zhekouAdapter);
                        //添加标记
                        List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = bean.getData().getHalfprice();
                        // Shared with the chip-tap handler, which clears and refills it for the
                        // selected spec before calling setContentAndTag again.
                        List<String> tags = new ArrayList<>();
                        tags.clear();
                        //查询，找到这个id的折扣
                        for (int j = 0; j <halfprice.size() ; j++) {
                            if (halfprice.get(j).getOptionid()==firstOptionId){
                                tags.add("折");
                                itemPromotionBeanList.add(new ItemPromotionBean("折",halfprice.get(j).getTitle()));
                                break;
                            }
                        }
                        //查询，找到这个满减
                        List<FullCutPriceBean> full_cut_price = bean.getData().getFull_cut_price();
                        // option_id is compared as text, so the int id is turned into a string
                        // first. The first entry for this option ends the search even when it has
                        // no rules, in which case no full-cut tag is added.
                        for (int j = 0; j < full_cut_price.size(); j++) {
                            FullCutPriceBean fullCutPriceBean = full_cut_price.get(j);
                            List<FullCutPriceBean.RuleBean> rules = fullCutPriceBean.getRule();
                            //直接取第一个方便用
                            if (fullCutPriceBean.getOption_id().equals(""+firstOptionId)){
                                if (rules != null && rules.size() > 0) {
                                    tags.add("满促");
                                    // Only the first rule of the matching entry is listed.
                                    itemPromotionBeanList.add(new ItemPromotionBean("满促",rules.get(0).getDesc()));
                                }
                                break;
                            }else {
                                continue;
                            }
                        }
                        //刷新折扣适配器
                        zhekouAdapter.notifyDataSetChanged();
                        // The tags come in a fixed order, with the discount tag before the
                        // full-cut tag, whichever of the two are present.
                        title.setContentAndTag(titles,tags);
                        ImageView guigepop_img = v.findViewById(R.id.guigepop_img);
                        Glide.with(getContext()).load(img).into(guigepop_img);
                        ImageView qudao = v.findViewById(R.id.goodsdetail_qudao);
                        ImageView zhuanxiang = v.findViewById(R.id.goodsdetail_zhuanxiang);
                        ImageView lianmeng = v.findViewById(R.id.goodsdetail_lianmeng);
                        RoundLinearLayout lianmeng_round = v.findViewById(R.id.lianmengv_round);
                        TextView lianmeng_tv = v.findViewById(R.id.lianmengv_tv);
                        TextView guigepop_huaxianmoney = v.findViewById(R.id.guigepop_huaxianmoney);
                        guigepop_huaxianmoney.setText("¥"+marketprice);
                        // setFlags replaces all of the paint's flags, so only strike-through and
                        // anti-aliasing remain on the crossed-out market price.
                        guigepop_huaxianmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        TextView guigepop_money = v.findViewById(R.id.guigepop_money);
                        // pricetype chooses the main price and the badge. Types 1, 2 and 4 show
                        // the member price, type 3 shows the card price, and type 1 also shows the
                        // alliance price strip. Types 2 and 1 share one badge, while 3 and 4 each
                        // have their own. Any other value runs none of these blocks, so the layout
                        // defaults remain.
                        if (pricetype==1){
                            guigepop_money.setText(memprices);
                            qudao.setVisibility(View.GONE);
                            zhuanxiang.setVisibility(View.VISIBLE);
                            lianmeng.setVisibility(View.GONE);
                            lianmeng_round.setVisibility(View.VISIBLE);
                            lianmeng_tv.setText("联盟价 ¥"+cardprice);
                        }
                        if (pricetype==2){
                            guigepop_money.setText(memprices);
                            qudao.setVisibility(View.GONE);
                            zhuanxiang.setVisibility(View.VISIBLE);
                            lianmeng.setVisibility(View.GONE);
                            lianmeng_round.setVisibility(View.GONE);
                        }
                        if (pricetype==3){
                            guigepop_money.setText(cardprice);
                            qudao.setVisibility(View.GONE);
                            zhuanxiang.setVisibility(View.GONE);
                            lianmeng.setVisibility(View.VISIBLE);
                            lianmeng_round.setVisibility(View.GONE);
                        }
                        if (pricetype==4){
                            guigepop_money.setText(memprices);
                            qudao.setVisibility(View.VISIBLE);
                            zhuanxiang.setVisibility(View.GONE);
                            lianmeng.setVisibility(View.GONE);
                            lianmeng_round.setVisibility(View.GONE);
                        }
                        RecyclerView guigepop_recy = v.findViewById(R.id.guigepop_recy);
                        specOrderPrice = bean.getData().getSpecOrderPrice();
                        gDguigeBeans.clear();
                        // Builds one chip row per spec in response order. Only index 0 is marked
                        // checked, which matches the stock state set above.
                        for (int j = 0; j < specOrderPrice.size(); j++) {
                            if (j==0) {
                                //第一个规格默认选中
                                gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(j).getTitle(),1,specOrderPrice.get(j).getId()));
                            }else {
                                gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(j).getTitle(),0,specOrderPrice.get(j).getId()));
                            }
                        }
                        //直接把第一个选中商品当作规格id
                        guigeid = specOrderPrice.get(0).getId();
                        gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
                        // The chips scroll horizontally, while canScrollVertically is forced to
                        // return true for this manager.
                        LinearLayoutManager guigeLayoutManager = new LinearLayoutManager(getContext()) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        };
                        guigeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        guigepop_recy.setLayoutManager(guigeLayoutManager);
                        guigepop_recy.setAdapter(gDguigeAdapter);
                        // Handles a chip tap. The tapped row is marked checked and every other row
                        // unchecked. For the tapped spec, the handler recomputes the stock state,
                        // gift label, promotion tags and rows, prices and guigeid from that spec's
                        // own data, then repaints the chips.
                        gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                for (int j = 0; j < gDguigeBeans.size(); j++) {
                                    // Only the tapped index j == i runs the update, so i and j
                                    // name the same spec inside this block.
                                    if (j==i){
                                        if (bean.getData().getSpecOrderPrice().get(j).getAdd_order().equals("off")){
                                            buhuozhezhao.setVisibility(View.VISIBLE);
                                            commit.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                            commit.setText("到货提醒");
                                            iskucunpop = 0;
                                        }else {
                                            if (bean.getData().getSpecOrderPrice().get(j).getStock()==0){
                                                buhuozhezhao.setVisibility(View.VISIBLE);
                                                commit.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                                commit.setText("到货提醒");
                                                iskucunpop = 0;
                                            }else {
                                                buhuozhezhao.setVisibility(View.GONE);
                                                commit.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                                commit.setText("确定");
                                                iskucunpop = 1;
                                            }
                                        }
                                        gDguigeBeans.get(j).setCheck(1);
                                        int id = bean.getData().getSpecOrderPrice().get(i).getId();
                                        Log.d("fsdzdsdsd",""+id);
                                        // The same first-match gift lookup as at build time, this
                                        // time against the tapped spec's option id.
                                        List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = bean.getData().getEnoughgift();
                                        for (int k = 0; k <enoughgift.size() ; k++) {
                                            if (enoughgift.get(k).getOptionid()==id){
                                                guigemanzeng.setVisibility(View.VISIBLE);
                                                guigemanzeng.setText(enoughgift.get(k).getRule().get(0));
                                                break;
                                            }else {
                                                guigemanzeng.setVisibility(View.GONE);
                                            }
                                        }
                                        // Clearing both lists first keeps the tags and promotion
                                        // rows of the previous spec from staying on screen.
                                        tags.clear();
                                        itemPromotionBeanList.clear();
                                        //查询，找到这个id的折扣
                                        for (int k = 0; k <halfprice.size() ; k++) {
                                            if (halfprice.get(k).getOptionid()==id){
                                                tags.add("折");
                                                itemPromotionBeanList.add(new ItemPromotionBean("折",halfprice.get(k).getTitle()));
                                                break;
                                            }
                                        }
                                        //查询，找到这个满减
                                        for (int k = 0; k < full_cut_price.size(); k++) {
                                            FullCutPriceBean fullCutPriceBean = full_cut_price.get(k);
                                            List<FullCutPriceBean.RuleBean> rules = fullCutPriceBean.getRule();
                                            //直接取第一个方便用
                                            if (fullCutPriceBean.getOption_id().equals(""+id)){
                                                if (rules != null && rules.size() > 0) {
                                                    tags.add("满促");
                                                    itemPromotionBeanList.add(new ItemPromotionBean("满促",rules.get(0).getDesc()));
                                                }
                                                break;
                                            }else {
                                                continue;
                                            }
                                        }
                                        //刷新折扣适配器
                                        zhekouAdapter.notifyDataSetChanged();
                                        title.setContentAndTag(titles,tags);
                                        // From here on, the prices come from the tapped spec
                                        // entry. For example, tapping the second spec under type 3
                                        // shows that spec's card price and its own struck-out
                                        // market price.
                                        guigepop_huaxianmoney.setText("¥"+specOrderPrice.get(j).getMarketprice());
                                        if (pricetype==1){
                                            guigepop_money.setText(specOrderPrice.get(j).getSpecOrderPrice());
                                            qudao.setVisibility(View.GONE);
                                            zhuanxiang.setVisibility(View.VISIBLE);
                                            lianmeng.setVisibility(View.GONE);
                                            lianmeng_round.setVisibility(View.VISIBLE);
                                            lianmeng_tv.setText("联盟价 ¥"+specOrderPrice.get(j).getCardprice());
                                        }
                                        if (pricetype==2){
                                            guigepop_money.setText(specOrderPrice.get(j).getSpecOrderPrice());
                                            qudao.setVisibility(View.GONE);
                                            zhuanxiang.setVisibility(View.VISIBLE);
                                            lianmeng.setVisibility(View.GONE);
                                            lianmeng_round.setVisibility(View.GONE);
                                        }
                                        if (pricetype==3){
                                            guigepop_money.setText(specOrderPrice.get(j).getCardprice());
                                            qudao.setVisibility(View.GONE);
                                            zhuanxiang.setVisibility(View.GONE);
                                            lianmeng.setVisibility(View.VISIBLE);
                                            lianmeng_round.setVisibility(View.GONE);
                                        }
                                        if (pricetype==4){
                                            guigepop_money.setText(specOrderPrice.get(j).getSpecOrderPrice());
                                            qudao.setVisibility(View.VISIBLE);
                                            zhuanxiang.setVisibility(View.GONE);
                                            lianmeng.setVisibility(View.GONE);
                                            lianmeng_round.setVisibility(View.GONE);
                                        }
                                        // Later button presses send the option id of this spec.
                                        guigeid = specOrderPrice.get(j).getId();
                                    }else {
                                        gDguigeBeans.get(j).setCheck(0);
                                    }
                                }
                                gDguigeAdapter.notifyDataSetChanged();
                            }
                        });
                        // Reads iskucunpop when pressed, so the action always matches the spec
                        // selected at that moment. In both requests, id is the goods id passed to
                        // showguigepop.
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (iskucunpop==1){
                                    //代表当前有货
                                    EasyHttp.post("/api/v11/cart/add")
                                            .baseUrl("https://api.mall.example/")
                                            .headers("token", (String) SPUtil.get("token", ""))
                                            .params("id", id + "")
                                            .params("total", 1 + "")
                                            .params("optionid", guigeid + "")
                                            .writeTimeOut(30 * 1000)//写入超时，30s
                                            .readTimeOut(30 * 1000)//读取超时，30s
                                            .connectTimeout(30 * 1000)//连接超时，30s
                                            //异步请求
                                            .syncRequest(false)
                                            //使用accessToken方式
                                            .accessToken(true)
                                            .retryDelay(500)
                                            .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

                                        @Override
                                        public void onError(ApiException e) {
                                            // Without a stored token the log-in prompt is
                                            // shown; otherwise the error message.
                                            if (((String) SPUtil.get("token", "")).isEmpty()){
                                                Toast.makeText(getContext(),"请登录后操作",Toast.LENGTH_SHORT).show();
                                            }else {
                                                Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onSuccess(String response) {
                                            try {
                                                JoincarBean bean = FastJsonUtils.jsonToObject(response, JoincarBean.class);
                                                // On success the popup closes and the item's cart
                                                // count in dataList rises by one, so the grid shows
                                                // the new count.
                                                if (bean.getCode() == 1) {
                                                    Log.d("Dsfhjgfg", "1111111111");
                                                    guigepopRecharge.dissmiss();
                                                    dataList.get(i).setCart(dataList.get(i).getCart()+1);
                                                    dempadapter.notifyDataSetChanged();
                                                    //加入购物车以后要刷新购物车
                                                    EventBus.getDefault().post(new MessageEvent(2,"首页页面"));
                                                    // The animation starts at the tapped cart button and
                                                    // targets tab_rb_fourth inside main_rela. Both are
                                                    // looked up in the hosting activity.
                                                    module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), anniuview,
                                                            getActivity().findViewById(R.id.tab_rb_fourth));
                                                    module.bezierCurveAnimation(getContext(), 800,urlimg,anniuview.getWidth(),anniuview.getHeight());
                                                } else {
                                                    // A refused add also closes the popup and shows the
                                                    // server's message.
                                                    guigepopRecharge.dissmiss();
                                                    Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                // A response that fails to parse is only logged, and
                                                // the popup stays open.
                                                Log.d("Dsfhjgfg", e.getMessage());
                                            }
                                        }

                                    });
                                }else {
                                    //代表当前没货
                                    // 到货提醒
                                    EasyHttp.post("/api/v2/goods/arriveTips")
                                            .baseUrl("https://api.mall.example/")
                                            .headers("token", (String) SPUtil.get("token", ""))
                                            .params("id", id + "")
                                            .params("optionid",  guigeid + "")
                                            .writeTimeOut(30 * 1000)//写入超时，30s
                                            .readTimeOut(30 * 1000)//读取超时，30s
                                            .connectTimeout(30 * 1000)//连接超时，30s
                                            //异步请求
                                            .syncRequest(false)
                                            //使用accessToken方式
                                            .accessToken(true)
                                            .retryDelay(500)
                                            .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

                                        @Override
                                        public void onError(ApiException e) {
                                            // Without a stored token the login prompt is shown,
                                            // and otherwise the error text, in the same way as the
                                            // cart-add error.
                                            Toast.makeText(getContext(),((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(),Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String response) {
                                            try {
                                                NokucunmsgBean bean = FastJsonUtils.jsonToObject(response, NokucunmsgBean.class);
                                                if (bean.getCode() == 1) {
                                                    // On success the reminder message comes from the
                                                    // data object, while on failure it is the top-level
                                                    // msg.
                                                    Toast.makeText(getContext(),bean.getData().getMsg(),Toast.LENGTH_SHORT).show();
                                                } else {
                                                    //code不为1代表出错了
                                                    Toast.makeText(getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                Log.e("HTTP", String.valueOf(e.getMessage()));
                                                // A response that fails to parse is logged and
                                                // reported with a generic failure toast.
                                                ToastUtil.s("到货提醒失败，请稍后重试");
                                            }
                                        }

                                    });
                                }
                            }
                        });
                        ImageView quxiaoclose = v.findViewById(R.id.quxiaoclose);
                        quxiaoclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guigepopRecharge.dissmiss();
                            }
                        });
                        // Anchored to the activity's content view at the bottom center with no
                        // offset.
                        if (guigepopRecharge != null) {
                            guigepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    } else {
                        ToastUtil.s(bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while building the popup lands here, for example from data
                    // missing in the response. The user gets a generic failure toast and no popup
                    // is shown.
                    Log.e("HTTP", String.valueOf(e.getMessage()));
                    ToastUtil.s("获取商品规格失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Subscribes only while the fragment is started, so cart events posted while it is stopped are
     * not received and do not trigger a reload.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    /**
     * With no thread mode given, EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent Event) {
        //其他页面加入购物车后刷新本页；本页自己发出的事件不处理，否则页面会重复刷新
        Log.e("SY", "FirstGoodsPageFragment" + Event.thingtype);
        // A type-2 event posted by any other sender restarts the list at page 1. That load clears
        // dataList on success and also reloads the ranking.
        if (Event.thingtype == 2 && !"首页页面".equals(Event.joincar)) {
            mPage = 1;
            initData();
        }
    }
    /**
     * Returns no builder, so this fragment supplies no toolbar configuration to its base class.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
