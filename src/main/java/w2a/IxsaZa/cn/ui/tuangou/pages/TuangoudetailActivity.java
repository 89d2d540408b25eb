/*
 * Drives an item detail page for the group id read from MyRouter: initView reads gid, wires the
 * lists and the scroll listener, then starts asynchronous EasyHttp requests whose callbacks fill
 * shared lists and notify their adapters. The group detail response feeds the image banner, text
 * fields, HTML body, service labels, the team list and the spec chips with their prices. Two other
 * requests fill a two-column recommendation grid and a vertical image list. Scrolling fades in the
 * header and highlights one of three tab labels, and tapping a label scrolls to its section.
 * showguigepop loads another item's specs into a bottom popup whose confirm button posts a cart
 * add.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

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
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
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
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.ui.goods.adapter.GonggongAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.GonggongBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.FourthxiaAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.tuangou.adapter.TuangoupeopleAdapter;
import w2a.IxsaZa.cn.ui.tuangou.bean.GroupDetailBean;

public class TuangoudetailActivity extends ToolbarActivity {
    /**
     * Adapter for the horizontal row of service labels; it is created in initData and notified
     * from the group detail response handler, so initData has to have run before that response
     * arrives, or the handler's exception is caught and only logged.
     */
    Firstlvadapter firstlvadapter;
    /**
     * Service label items, rebuilt from the servs array of each group detail response, each with
     * flag 0.
     */
    List<FirstlvBean> firstlvBeans=new ArrayList<>();

    @BindView(R.id.goodsdetail_lv_recy)
    RecyclerView goodsdetailLvRecy;
    @BindView(R.id.goods_detail_banner)
    Banner goodsDetailBanner;
    @BindView(R.id.goodsdetail_title_tv)
    TextView goodsdetailTitleTv;
    @BindView(R.id.goodsdetail_miaoshu)
    TextView goodsdetailMiaoshu;
    @BindView(R.id.goodsdetail_guigerecy)
    RecyclerView goodsdetailGuigerecy;
    @BindView(R.id.goodsdetail_gonggong_recy)
    RecyclerView goodsdetailGonggongRecy;
    /**
     * Holds the curve animation built after a successful cart add in the spec popup; it is
     * replaced on each success.
     */
    private BezierShopCarModule module;

    /**
     * Releases the jzvd library's video players after the base teardown, so playback does not
     * outlive the page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        JZVideoPlayerStandard.releaseAllVideos();
    }

    /**
     * Banner image loader: each page's path, a URL from the images list, is loaded by Glide and
     * center-cropped to fill the banner's image view.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).centerCrop().into(imageView);
        }

    }

    /**
     * Banner image URLs; cleared and refilled from the goods thumb_url list on each group detail
     * response before the banner is started.
     */
    List<String> images = new ArrayList<>();
    @BindView(R.id.goodsdetail_xiaoliang)
    TextView goodsdetailXiaoliang;

    @BindView(R.id.recylergoodsdetail)
    RecyclerView recylergoodsdetail;
    @BindView(R.id.goodsdetailcailike_smart)
    SmartRefreshLayout goodsdetailcailikeSmart;
    /**
     * Recommendation items shown in the two-column grid; each goodsFav response appends to it, and
     * a successful cart add in the popup raises the cart count of the entry at the popup's
     * position.
     */
    private List<CailikeBean.DataBean.ListBean> cailikelist = new ArrayList<>();
    private FourthxiaAdapter fourthxiaAdapter;
    /**
     * Page number sent with the goodsFav request; this class leaves it at 1.
     */
    int page = 1;
    @BindView(R.id.goodsdetail_tuijian_lin)
    LinearLayout goodsdetailTuijianLin;
    @BindView(R.id.goodsdetail_web)
    MyWebView goodsdetailWeb;
    @BindView(R.id.title_lin)
    LinearLayout titleLin;
    @BindView(R.id.shangpin_tv)
    TextView shangpinTv;
    @BindView(R.id.xiangqing_tv)
    TextView xiangqingTv;
    @BindView(R.id.tuijian_tv)
    TextView tuijianTv;
    @BindView(R.id.goodsdetail_scroll)
    ScrollView goodsdetailScroll;
    @BindView(R.id.goodsdetail_title)
    RelativeLayout goodsdetailTitle;
    /**
     * Header opacity from 0 to 255 as last computed by the scroll listener; the tab click handlers
     * reuse it for the label colors, so before any scroll event it is 0.
     */
    private float alpha;
    @BindView(R.id.goodsdetail_back)
    ImageView goodsdetailBack;
    @BindView(R.id.groupdetail_people)
    RoundTextView groupdetailPeople;
    @BindView(R.id.tuangoudetail)
    RelativeLayout tuangoudetail;
    @BindView(R.id.groupdetail_pin)
    RoundTextView groupdetailPin;
    @BindView(R.id.groupdetail_money)
    TextView groupdetailMoney;
    @BindView(R.id.groupdetail_oldmoney)
    TextView groupdetailOldmoney;
    /**
     * Group id read from the router in initView and sent as the gid parameter of the detail
     * request.
     */
    private int gid;
    @BindView(R.id.groupdetail_peoplejoin)
    TextView groupdetailPeoplejoin;
    @BindView(R.id.groupdetail_people_recy)
    RecyclerView groupdetailPeopleRecy;
    /**
     * Teams listed under the item; the detail response appends its teams here, and the row button
     * handler reads teamid at the tapped position.
     */
    private ArrayList<GroupDetailBean.DataBean.OthersBean.TeamsBean> tuangoupeopleBeans = new ArrayList<>();
    private TuangoupeopleAdapter tuangoupeopleAdapter;
    private List<GroupDetailBean.DataBean.ServsBean> servs;
    int xiaguigeid = 0;
    List<GDguigeBean> xiagDguigeBeans = new ArrayList<>();
    private GDguigeAdapter xiagDguigeAdapter;
    GDguigeAdapter gDguigeAdapter;
    /**
     * Spec prices of the item loaded in showguigepop; the popup's initial price and its chip click
     * handler index this list with the same index as gDguigeBeans.
     */
    private List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice;
    /**
     * The spec popup; the close icon dismisses it, and so does a cart add that returns code 1.
     */
    private CustomPopWindow guigepopRecharge;
    private List<GoodDetailBean.DataBean.SpecOrderPriceBean> xiaspecOrderPrice;
    /**
     * Spec chips used by the main spec row and by the popup; check 1 marks the selected chip and 0
     * the others, and each chip's index matches the option or specOrderPrice entry it was built
     * from.
     */
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    /**
     * Id of the selected spec option; set to the first entry when specs load and on each chip tap,
     * and sent as optionid when the popup's confirm button posts the cart add.
     */
    int guigeid = 0;
    /**
     * Image URLs from the bottomImg request, shown in the vertical list; replaced as a whole on
     * each successful response.
     */
    List<String> gonggonglist = new ArrayList<>();
    GonggongAdapter gonggongAdapter;
    /**
     * Spec options of the item from the group detail response; the main chip click handler reads
     * price, market price and id from it by chip position.
     */
    private List<GroupDetailBean.DataBean.GoodsBean.OptionBean> option;

    /**
     * Handles the back arrow and the three header tab labels; each tab scrolls the page and
     * recolors the header to match the band the scroll listener would show there.
     */
    @OnClick({R.id.goodsdetail_back, R.id.shangpin_tv, R.id.tuijian_tv, R.id.xiangqing_tv, R.id.groupdetail_pin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goodsdetail_back:
                finish();
                break;
            case R.id.shangpin_tv:
                // Product tab: back to the top, with the same fully transparent header and labels
                // the scroll listener sets at scrollY 0.
                goodsdetailScroll.scrollTo(0, 0);
                titleLin.setBackgroundColor(Color.argb(0, 255, 255, 255));
                shangpinTv.setTextColor(Color.argb(0, 252, 66, 10));
                xiangqingTv.setTextColor(Color.argb(0, 255, 255, 255));
                tuijianTv.setTextColor(Color.argb(0, 255, 255, 255));
                break;
            case R.id.tuijian_tv:
                // Recommendation tab: scrolls to 200 pixels above the block's top, the same
                // allowance the scroll listener uses for its bands; a block at y 2400 gives
                // scrollTo(0, 2200). The header is made opaque here, but the labels take their
                // alpha from the stored alpha field.
                float youlike = goodsdetailTuijianLin.getY();
                goodsdetailScroll.scrollTo(0, (int) youlike-200);
                titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));
                tuijianTv.setTextColor(Color.argb((int) alpha, 252, 66, 10));
                shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                break;
            case R.id.xiangqing_tv:
                // Detail tab: the same 200-pixel allowance above the web view's top, then the
                // detail label gets the accent color and the others turn black.
                float xq = goodsdetailWeb.getY();
                goodsdetailScroll.scrollTo(0, (int) xq-200);
                titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));
                xiangqingTv.setTextColor(Color.argb((int) alpha, 252, 66, 10));
                shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                break;
        }
    }

    /**
     * Ignores the incoming bundle; the group id comes from MyRouter in initView instead.
     */
    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuangoudetail;
    }

    /**
     * Sets up the service label row: a one-span GridLayoutManager turned horizontal lays the
     * labels out in a single row, and canScrollHorizontally returning false stops the row from
     * being swiped, so labels past the screen edge stay out of reach.
     */
    @Override
    protected void initData() {
        firstlvadapter=new Firstlvadapter(firstlvBeans);
        GridLayoutManager manager=new GridLayoutManager(this,1){
            @Override
            public boolean canScrollHorizontally() {
                return  false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsdetailLvRecy.setLayoutManager(manager);
        goodsdetailLvRecy.setAdapter(firstlvadapter);
    }

    /**
     * Returns no toolbar builder; the page has its own header row, titleLin with the back arrow,
     * which the scroll listener fades in.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Reads gid, configures every list, sets the initial header state, then attaches the scroll
     * listener and starts three requests. The requests are asynchronous, so their responses can
     * arrive in any order; each callback fills only its own lists and adapters.
     */
    @Override
    protected void initView() {
        gid = MyRouter.getInt("gid");
        // The nested lists give up focus, and the team list gives up nested scrolling, so the
        // outer ScrollView is not pulled to them when they fill and handles all scrolling itself;
        // setHasFixedSize tells each RecyclerView that adapter changes do not change its own size.
        groupdetailPeopleRecy.setFocusable(false);
        groupdetailPeopleRecy.setHasFixedSize(true);
        groupdetailPeopleRecy.setNestedScrollingEnabled(false);
        recylergoodsdetail.setFocusable(false);
        recylergoodsdetail.setHasFixedSize(true);
        // The ScrollView gets new layout params, full width and wrap-content height, with a top
        // margin equal to the status bar height so its content starts below the status bar.
        int statusBarHeight = AppUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, statusBarHeight,  0, 0);
        goodsdetailScroll.setLayoutParams(layoutParams);
        //公共部分
        gonggongAdapter=new GonggongAdapter(gonggonglist);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        goodsdetailGonggongRecy.setLayoutManager(layoutManager2);
        goodsdetailGonggongRecy.setAdapter(gonggongAdapter);
        //猜你喜欢
        fourthxiaAdapter = new FourthxiaAdapter(cailikelist);
        // Two-column staggered grid for the recommendations, so items of different heights pack
        // into their columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylergoodsdetail.setLayoutManager(layoutManager);
        recylergoodsdetail.setAdapter(fourthxiaAdapter);
        //规格列表
        gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsdetailGuigerecy.setLayoutManager(layoutManager1);
        goodsdetailGuigerecy.setAdapter(gDguigeAdapter);
        // Main spec row tap: the tapped chip gets check 1 and the rest 0, and the price,
        // struck-through market price and guigeid come from option at the same index. With three
        // chips and position 1, the checks become 0, 1, 0 and guigeid takes the id of option 1.
        // This relies on gDguigeBeans having been built from option in the same order.
        gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < gDguigeBeans.size(); i++) {
                    if (i == position) {
                        gDguigeBeans.get(i).setCheck(1);
                        groupdetailMoney.setText(option.get(i).getPrice() + "");
                        groupdetailOldmoney.setText("¥" + option.get(i).getMarketprice());
                        // STRIKE_THRU_TEXT_FLAG draws the old price struck through.
                        // setFlags replaces the whole flag set, so anti-alias is set again with strike-through.
                        groupdetailOldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        guigeid = option.get(i).getId();
                    } else {
                        gDguigeBeans.get(i).setCheck(0);
                    }
                }
                // Rebinds every chip so the previously selected one is drawn unchecked as well.
                gDguigeAdapter.notifyDataSetChanged();
            }
        });
        //拼团人员/拼成功人员
        tuangoupeopleAdapter = new TuangoupeopleAdapter(tuangoupeopleBeans);
        LinearLayoutManager peopleLayoutManager = new LinearLayoutManager(TuangoudetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        peopleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        groupdetailPeopleRecy.setLayoutManager(peopleLayoutManager);
        groupdetailPeopleRecy.setAdapter(tuangoupeopleAdapter);
        // Team row button: opens JoingroupdetailActivity with the row's teamid as an int extra;
        // taps for which MainModel.isFastClick returns true are dropped before the id check.
        tuangoupeopleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tgpeople_qupintuan:
                        MyRouter.getInstance().withInt("teamid", tuangoupeopleBeans.get(position).getTeamid()).navigation(TuangoudetailActivity.this, JoingroupdetailActivity.class, false);
                        break;
                }

            }
        });
        // Starts with the header fully transparent and the labels invisible, the same state the
        // scroll listener sets at scrollY 0, since no scroll event has fired yet.
        titleLin.setBackgroundColor(Color.argb(0, 255, 255, 255));
        shangpinTv.setTextColor(Color.argb(0, 252, 66, 10));
        xiangqingTv.setTextColor(Color.argb(0, 255, 255, 255));
        tuijianTv.setTextColor(Color.argb(0, 255, 255, 255));
        showhidetitle();
        showgroupdetail();
        showcaidata();
        showgonggong();
    }

    /**
     * Fetches the bottom image URL list and replaces gonggonglist with it. Like the other requests
     * here, it sends the stored token header (empty string when none is stored), uses 30-second
     * write, read and connect timeouts (30 * 1000 ms), a 500 ms retry delay and the cookie
     * interceptor, and runs asynchronously. Request and parse errors are only logged.
     */
    private void showgonggong() {
        EasyHttp.get("/api/goods/bottomImg")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30*1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("zzzzzzzzz1", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GonggongBean gonggongBean = FastJsonUtils.jsonToObject(s, GonggongBean.class);
                            // Cleared before refilling so a repeated load does not duplicate the
                            // URLs.
                            gonggonglist.clear();
                            List<String> url = gonggongBean.getData().getUrl();
                            for (int i = 0; i < url.size(); i++) {
                                gonggonglist.add(url.get(i));
                            }
                            gonggongAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Log.d("zzzzzzzzz2", e.getMessage());
                        }
                    }
                });
    }

        /**
         * Loads the detail of the item with the given id and shows its specs in a bottom popup.
         * The specOrderPrice entries become chips, the first preselected along with its price,
         * market price and price_type markers; the confirm button posts a cart add of one unit
         * with the selected guigeid. position indexes cailikelist for the cart count and
         * thumbnail, and anniuview is where the add animation starts. An empty spec list or a
         * non-numeric price_type throws inside the try, so the data error toast appears and no
         * popup is shown; request errors are ignored.
         */
        private void showguigepop(int id, String titles, int position, String urlimg,View anniuview) {
            EasyHttp.get("/api/v11/goods/detail")
                    .baseUrl("https://api.mall.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("id", id + "")
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)//设置连接超时时间
                    .syncRequest(false)//是否同步请求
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
                                GoodDetailBean goodDetailBean = FastJsonUtils.jsonToObject(s, GoodDetailBean.class);
                                View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.guigepop, null);
                                // 创建PopupWindow对象
                                guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(getActivity())
                                        .setView(contentView)
                                        .size(ScreenUtil.getScreenWidth(getActivity()), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                                        .enableBackgroundDark(true)
                                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                                        .create();
                                ImageView guigepopQudao = contentView.findViewById(R.id.goodsdetail_qudao);
                                ImageView guigepopZhuanxiang = contentView.findViewById(R.id.goodsdetail_zhuanxiang);
                                ImageView guigepopLianmeng = contentView.findViewById(R.id.goodsdetail_lianmeng);
                                RoundLinearLayout lianmengRound = contentView.findViewById(R.id.lianmengv_round);
                                TextView lianmengvTv = contentView.findViewById(R.id.lianmengv_tv);
                                ImageView guigepopImg = contentView.findViewById(R.id.guigepop_img);
                                Glide.with(getActivity()).load(urlimg).into(guigepopImg);
                                TextView guigepopName = contentView.findViewById(R.id.guigepop_title);
                                guigepopName.setText(titles);
                                TextView guigepopDj = contentView.findViewById(R.id.guigepop_huaxianmoney);
                                TextView guigepopmoney = contentView.findViewById(R.id.guigepop_money);
                                RecyclerView guigepopRecy = contentView.findViewById(R.id.guigepop_recy);
                                specOrderPrice = goodDetailBean.getData().getSpecOrderPrice();
                                gDguigeBeans.clear();
                                // Chips are rebuilt from specOrderPrice in order, with check 1
                                // only on index 0, so chip i and specOrderPrice entry i describe
                                // the same spec.
                                for (int i = 0; i < specOrderPrice.size(); i++) {
                                    if (i == 0) {
                                        gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(i).getTitle(), 1, specOrderPrice.get(i).getId()));
                                    } else {
                                        gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(i).getTitle(), 0, specOrderPrice.get(i).getId()));
                                    }
                                }
                                guigeid = specOrderPrice.get(0).getId();
                                gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                guigepopRecy.setLayoutManager(layoutManager);
                                guigepopRecy.setAdapter(gDguigeAdapter);
                                guigepopDj.setText("¥" + specOrderPrice.get(0).getMarketprice());
                                guigepopDj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                // price_type picks which markers show: 1 shows guigepopZhuanxiang
                                // plus lianmengRound with the cardprice text, 2 shows
                                // guigepopZhuanxiang alone, 3 shows guigepopLianmeng, and 4 shows
                                // guigepopQudao. Each branch sets the same selling price text; for
                                // any other value neither the price nor the markers change from
                                // the layout's defaults.
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 1) {
                                    guigepopmoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    guigepopQudao.setVisibility(View.GONE);
                                    guigepopZhuanxiang.setVisibility(View.VISIBLE);
                                    guigepopLianmeng.setVisibility(View.GONE);
                                    lianmengRound.setVisibility(View.VISIBLE);
                                   lianmengvTv.setText("联盟价 ¥"+specOrderPrice.get(0).getCardprice());
                                }
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 2) {
                                    guigepopmoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    guigepopQudao.setVisibility(View.GONE);
                                    guigepopZhuanxiang.setVisibility(View.VISIBLE);
                                    guigepopLianmeng.setVisibility(View.GONE);
                                    lianmengRound.setVisibility(View.GONE);
                                }
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 3) {
                                    guigepopmoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    guigepopQudao.setVisibility(View.GONE);
                                    guigepopZhuanxiang.setVisibility(View.GONE);
                                    guigepopLianmeng.setVisibility(View.VISIBLE);
                                    lianmengRound.setVisibility(View.GONE);
                                }
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 4) {
                                    guigepopmoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    guigepopQudao.setVisibility(View.VISIBLE);
                                    guigepopZhuanxiang.setVisibility(View.GONE);
                                    guigepopLianmeng.setVisibility(View.GONE);
                                    lianmengRound.setVisibility(View.GONE);
                                }
                                // Popup chip tap: the same check update as the main row, plus the
                                // price, market price, guigeid and markers taken from
                                // specOrderPrice at the tapped index, with price_type branches
                                // that mirror the initial setup.
                                gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        for (int i = 0; i < gDguigeBeans.size(); i++) {
                                            if (i == position) {
                                                gDguigeBeans.get(i).setCheck(1);
                                                guigepopmoney.setText(specOrderPrice.get(i).getSpecOrderPrice() + "");
                                                guigeid = specOrderPrice.get(i).getId();
                                                guigepopDj.setText("¥" + specOrderPrice.get(i).getMarketprice());
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 1) {
                                                    guigepopmoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                    guigepopQudao.setVisibility(View.GONE);
                                                    guigepopZhuanxiang.setVisibility(View.VISIBLE);
                                                    guigepopLianmeng.setVisibility(View.GONE);
                                                    lianmengRound.setVisibility(View.VISIBLE);
                                                    lianmengvTv.setText("联盟价 ¥"+specOrderPrice.get(i).getCardprice());
                                                }
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 2) {
                                                    guigepopmoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                    guigepopQudao.setVisibility(View.GONE);
                                                    guigepopZhuanxiang.setVisibility(View.VISIBLE);
                                                    guigepopLianmeng.setVisibility(View.GONE);
                                                    lianmengRound.setVisibility(View.GONE);
                                                }
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 3) {
                                                    guigepopmoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                    guigepopQudao.setVisibility(View.GONE);
                                                    guigepopZhuanxiang.setVisibility(View.GONE);
                                                    guigepopLianmeng.setVisibility(View.VISIBLE);
                                                    lianmengRound.setVisibility(View.GONE);
                                                }
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 4) {
                                                    guigepopmoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                    guigepopQudao.setVisibility(View.VISIBLE);
                                                    guigepopZhuanxiang.setVisibility(View.GONE);
                                                    guigepopLianmeng.setVisibility(View.GONE);
                                                    lianmengRound.setVisibility(View.GONE);
                                                }
                                            } else {
                                                gDguigeBeans.get(i).setCheck(0);
                                            }
                                        }
                                        gDguigeAdapter.notifyDataSetChanged();
                                    }
                                });
                                RoundTextView guigepopSure = contentView.findViewById(R.id.guigepop_sure);
                                // Confirm posts a cart add for item id with total 1 and optionid
                                // guigeid; guigeid is read at tap time, so it is the last chip
                                // chosen.
                                guigepopSure.setOnClickListener(new View.OnClickListener()
                                                                {
                                                                    @Override
                                                                    public void onClick(View view)
                                                                    {
                                                                        EasyHttp.post("/api/v11/cart/add")
                                                                                .baseUrl("https://api.mall.example/")
                                                                                .headers("token", (String) SPUtil.get("token",""))
                                                                                .params("id",id+"")
                                                                                .params("total",1+"")
                                                                                .params("optionid",guigeid+"")
                                                                                .writeTimeOut(30*1000)
                                                                                .readTimeOut(30*1000)
                                                                                .connectTimeout(30*1000)//设置连接超时时间
                                                                                .syncRequest(false)//是否同步请求

                                                                                .accessToken(true)
                                                                                .retryDelay(500)

                                                                                .addInterceptor(new ReceivedCookiesInterceptor())

                                                                                .execute(new SimpleCallBack<String>() {
                                                                                    @Override
                                                                                    public void onError(ApiException e) {
                                                                                        // A request error shows the log-in prompt when no token is stored,
                                                                                        // otherwise the error message.
                                                                                        Toast.makeText(getActivity(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                                    }

                                                                                    @Override
                                                                                    public void onSuccess(String s) {
                                                                                        Log.d("dataaaa",s);
                                                                                        try {
                                                                                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                                                            // Code 1 counts as success: the popup closes, the
                                                                                            // grid entry at position gets one more in its cart
                                                                                            // count, and the curve animation runs from anniuview
                                                                                            // to groupdetail_pin, given 800, that entry's
                                                                                            // thumbnail and the button's size. A MessageEvent(2,
                                                                                            // "joincar") then goes out on the default EventBus.
                                                                                            // Any other code shows the response's msg as a
                                                                                            // toast.
                                                                                            if (joincarBean.getCode() == 1) {
                                                                                                guigepopRecharge.dissmiss();
                                                                                                cailikelist.get(position).setCart(cailikelist.get(position).getCart()+1);
                                                                                                fourthxiaAdapter.notifyDataSetChanged();
                                                                                                //抛物线动画
                                                                                                module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.tuangoudetail), anniuview, getActivity().findViewById(R.id.groupdetail_pin));//初始化参数
                                                                                                module.bezierCurveAnimation(getActivity(),800,cailikelist.get(position).getThumb() ,anniuview.getWidth(), anniuview.getHeight());
                                                                                                EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                                            } else {
                                                                                                Toast.makeText(getActivity(), joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                            }
                                                                                        } catch (Exception e) {
                                                                                            Toast.makeText(getActivity(), "数据异常", Toast.LENGTH_SHORT).show();
                                                                                        }

                                                                                    }
                                                                                });



                                                                    }
                                                                }
                                );
                                // The close icon dismisses the popup without adding anything.
                                ImageView quxiaclose = contentView.findViewById(R.id.quxiaoclose);
                                quxiaclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        guigepopRecharge.dissmiss();
                                    }
                                });
                                if (guigepopRecharge != null) {
                                    guigepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }

                            } catch ( Exception e) {
                                Toast.makeText(getActivity(), "数据异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        /**
         * Loads the given page of recommended goods and appends its list to cailikelist without
         * clearing it first; request errors are ignored and parse errors are logged with the
         * exception.
         */
        private void showcaidata () {
            EasyHttp.get("/api/v11/goods/goodsFav")
                    .baseUrl("https://api.mall.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("page", page+"")
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)//设置连接超时时间
                    .syncRequest(false)//是否同步请求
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
                                List<CailikeBean.DataBean.ListBean> list = cailikeBean.getData().getList();
                                cailikelist.addAll(cailikeBean.getData().getList());
                                fourthxiaAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                Log.d("goodsFav", "recommend list", e);
                            }
                        }
                    });
        }

        /**
         * Ties the header opacity and the highlighted tab label to the ScrollView position. The
         * section tops are read again on every scroll event, so they follow layout changes such as
         * the web view growing after its HTML loads.
         */
        private void showhidetitle () {
            goodsdetailScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            float y1 = goodsdetailTuijianLin.getY();
                            float y2 = goodsdetailWeb.getY();
                            // At the very top, the header and labels are fully transparent.
                            if ( scrollY<=0) {
                                titleLin.setBackgroundColor(Color.argb(0, 255, 255, 255));
                                shangpinTv.setTextColor(Color.argb(0, 252, 66, 10));
                                xiangqingTv.setTextColor(Color.argb(0, 255, 255, 255));
                                tuijianTv.setTextColor(Color.argb(0, 255, 255, 255));
                            }else if (scrollY>0&&scrollY<=500){
                                alpha = ((float) scrollY / 500) * 255;

                                titleLin.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                                shangpinTv.setTextColor(Color.argb((int) alpha, 252, 66, 10));
                                xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                                tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                            }else {
                                titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));
                                if (scrollY > 0&&scrollY<y2-200) {
                                    alpha = 255;
                                    titleLin.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                                    shangpinTv.setTextColor(Color.argb((int) alpha, 252, 66, 10));
                                    xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                                    tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                                }
                                // These two bands reuse the stored alpha; once the first band has
                                // run, it is 255.
                                if (scrollY >y2-200&&scrollY<y1-200) {
                                    titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));
                                    xiangqingTv.setTextColor(Color.argb((int) alpha, 252, 66, 10));
                                    shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                                    tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                                }
                                if (scrollY > y1-200) {
                                    titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));
                                    tuijianTv.setTextColor(Color.argb((int) alpha, 252, 66, 10));
                                    shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                                    xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                                }
                            }


                        }
                    }
            );

        }

        /**
         * Fetches the group detail for gid and fills the top of the page from it. Any exception
         * while reading the response, such as a missing field, is caught and logged, so the steps
         * already done stay applied and the rest are skipped.
         */
        private void showgroupdetail () {
            EasyHttp.get("/api/groups/detail")
                    .baseUrl("https://api.mall.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("gid", gid + "")
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)//设置连接超时时间
                    .syncRequest(false)//是否同步请求
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            Log.d("gdfxfdw1", e.getMessage());
                        }

                        @Override
                        public void onSuccess(String s) {
                            try {
                                GroupDetailBean groupDetailBean = FastJsonUtils.jsonToObject(s, GroupDetailBean.class);
                                // The banner images are replaced, then the loader, a 2000 ms delay
                                // between pages and autoplay are set before start shows the new
                                // list.
                                images.clear();
                                images.addAll(groupDetailBean.getData().getGoods().getThumb_url());
                                goodsDetailBanner.setImageLoader(new GlideImageLoader());
                                goodsDetailBanner.setImages(images);
                                goodsDetailBanner.setDelayTime(2000);
                                goodsDetailBanner.isAutoPlay(true);
                                goodsDetailBanner.start();
                                groupdetailPeople.setText(groupDetailBean.getData().getGoods().getGroupnum() + "人成团");
                                goodsdetailXiaoliang.setText("已售：" + groupDetailBean.getData().getGoods().getSales());
                                goodsdetailTitleTv.setText(groupDetailBean.getData().getGoods().getTitle());
                                goodsdetailMiaoshu.setText(groupDetailBean.getData().getGoods().getDescription());
                                // The goods content field is HTML markup, handed to the web view
                                // through setweb.
                                setweb(groupDetailBean.getData().getGoods().getContent());
                                groupdetailPeoplejoin.setText("已有" + groupDetailBean.getData().getOthers().getFightnum() + "人拼团成功");
                                servs = groupDetailBean.getData().getServs();
                                // Service labels are rebuilt from servs, each with flag 0.
                                firstlvBeans.clear();
                                for (int i = 0; i < servs.size(); i++) {
                                    firstlvBeans.add(new FirstlvBean(servs.get(i).getTitle(),0));
                                }
                                firstlvadapter.notifyDataSetChanged();
                                // The team list is shown only when the response has teams, and its
                                // items are appended to tuangoupeopleBeans.
                                if (groupDetailBean.getData().getOthers().getTeams().size() > 0) {
                                    groupdetailPeopleRecy.setVisibility(View.VISIBLE);
                                    tuangoupeopleBeans.addAll(groupDetailBean.getData().getOthers().getTeams());
                                    tuangoupeopleAdapter.notifyDataSetChanged();
                                } else {
                                    groupdetailPeopleRecy.setVisibility(View.GONE);
                                }
                                option = groupDetailBean.getData().getGoods().getOption();
                                // With options, chips are built in option order with check 1 on
                                // the first, guigeid takes the first id, and the first option's
                                // price and market price are shown; for options A, B, C the checks
                                // are 1, 0, 0 and guigeid is A's id. Without options, the goods'
                                // groupsprice is shown as the price and its price as the
                                // struck-through old price.
                                if (option.size() > 0) {
                                    guigeid = option.get(0).getId();
                                    for (int i = 0; i < option.size(); i++) {
                                        if (i == 0) {
                                            gDguigeBeans.add(new GDguigeBean(option.get(i).getTitle(), 1, option.get(i).getId()));
                                        } else {
                                            gDguigeBeans.add(new GDguigeBean(option.get(i).getTitle(), 0, option.get(i).getId()));
                                        }
                                    }
                                    gDguigeAdapter.notifyDataSetChanged();
                                    groupdetailMoney.setText(option.get(0).getPrice() + "");
                                    groupdetailOldmoney.setText("¥" + option.get(0).getMarketprice());
                                    groupdetailOldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                } else {
                                    groupdetailMoney.setText(groupDetailBean.getData().getGoods().getGroupsprice());
                                    groupdetailOldmoney.setText("¥" + groupDetailBean.getData().getGoods().getPrice());
                                    groupdetailOldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                }
                            } catch (Exception e) {
                                Log.d("gdfxfdw2", e.getMessage());
                            }
                        }
                    });


        }

        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            ButterKnife.bind(this);
        }

        @Override
        protected void initListener () {

        }

        /**
         * Takes the HTML markup itself, not an address, despite the parameter name; the markup is
         * loaded with no base URL.
         */
        private void setweb (String url){
            // The HTML string is loaded directly as the page body, with UTF-8 as its encoding.
            goodsdetailWeb.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }
