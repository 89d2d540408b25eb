/*
 * Runs a paged product search: it reads a starting keyword from the router, posts the keyword,
 * page and sort code to the goods list endpoint, and adds each page's items to one list that the
 * result adapter shares. The sort tabs, the search button and the keyboard search action all go
 * back to page 1 and reload, while load-more moves to the next page. A generation counter makes
 * replies from replaced searches be ignored. A search with text is put at the front of a stored
 * keyword history. A cart badge is filled from a cart total request at start and whenever a
 * MessageEvent with thingtype 2 arrives.
 */
package w2a.IxsaZa.cn.ui.search.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.AppUtil;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.bean.CarnumBean;
import w2a.IxsaZa.cn.ui.main.bean.GoodsItemBean;
import w2a.IxsaZa.cn.ui.main.bean.GoodsListDataBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.order.view.CleanableEditText;
import w2a.IxsaZa.cn.ui.search.adapter.SearchgoodsAdapter;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;

public class SearchlistActivity extends ToolbarActivity {

    @BindView(R.id.searchlist_title)
    View searchlistTitle;
    @BindView(R.id.searchlist_finish)
    ImageView searchlistFinish;
    @BindView(R.id.searchlist_et)
    CleanableEditText searchlistEt;
    @BindView(R.id.searchlist_zonghe_rela)
    RelativeLayout searchlistZongheRela;
    @BindView(R.id.searchlist_zonghe_tv)
    TextView searchlistZongheTv;
    @BindView(R.id.searchlist_xiaoliang_rela)
    RelativeLayout searchlistXiaoliangRela;
    @BindView(R.id.searchlist_xiaoliang_tv)
    TextView searchlistXiaoliangTv;
    @BindView(R.id.searchlist_xiaoliang_img)
    ImageView searchlistXiaoliangImg;
    @BindView(R.id.searchlist_jiage_rela)
    RelativeLayout searchlistJiageRela;
    @BindView(R.id.searchlist_jiage_tv)
    TextView searchlistJiageTv;
    @BindView(R.id.searchlist_jiage_img)
    ImageView searchlistJiageImg;
    @BindView(R.id.searchlist_car)
    ImageView searchlistCar;
    @BindView(R.id.searchlist_smart)
    SmartRefreshLayout searchlistSmart;
    @BindView(R.id.searchlist_recy)
    RecyclerView searchlistRecy;
    @BindView(R.id.kong_img)
    RelativeLayout kongImg;
    @BindView(R.id.main_car_num)
    RoundTextView mainCarNum;

    /**
     * Keyword sent with every list request, first taken from the router in initView. The search
     * button can set it to an empty string, while the keyboard search keeps the old value when the
     * box is empty.
     */
    private String keywords;

    /**
     * Built in initView, either at once when no token is stored or inside the store detail
     * callback when one is, so it can still be null when the first list reply arrives.
     */
    SearchgoodsAdapter secondyouAdapter;
    /**
     * Rows of every page loaded so far for the current search, in page order; item clicks read the
     * goods id from it by adapter position.
     */
    List<GoodsItemBean> secondkindyouBeans = new ArrayList<>();
    /**
     * Sort code sent as goodssort: "0" at first and after the zonghe tab, "2" or "1" from the
     * xiaoliang tab, and "4" or "3" from the jiage tab.
     */
    String goodssort="0";
    /**
     * One-based page of the latest list request; set to 1 for each new search, raised by
     * load-more, and moved back by one when a later page fails.
     */
    int page=1;
    int zonghedian=0;
    /**
     * xiaoliangdian and jiagedian each step 0, 1, 2 and back to 0 on taps of their own tab.
     * Tapping the other of these two tabs resets its text and icon but not its counter; only the
     * zonghe tab sets both counters to 0.
     */
    int xiaoliangdian=0;
    int jiagedian=0;
    /**
     * Generation of the current search. Each page-1 request raises it, and each reply compares it
     * with the value it captured so answers to older searches are dropped.
     */
    private int searchGen;

    /**
     * Handles posted MessageEvents; it logs each one as JSON and acts only on thingtype 2.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        Log.e("HTTP", new Gson().toJson(messageEvent));
        if (messageEvent.thingtype == 2) {
            showcarnum();
        }
        // Unless joincar equals this page's marker text, the event also reloads page 1 with the
        // current sort and keyword. The page-1 reply then replaces the list, and because searchGen
        // rises, earlier replies are dropped.
        if (messageEvent.thingtype == 2&&!"搜索列表页面".equals(messageEvent.joincar)) {
            page=1;
            showsearchgooddata(goodssort,keywords);
            showcarnum();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchlist;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Fast-click guard: a tap that MainModel.isFastClick reports as too quick is ignored before
     * any state changes.
     */
    @OnClick({R.id.searchlist_finish, R.id.search_tv, R.id.searchlist_zonghe_rela, R.id.searchlist_xiaoliang_rela, R.id.searchlist_jiage_rela
            , R.id.searchlist_car})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.searchlist_car:
                // Opens MainActivity with jumppage set to "fourth".
                MyRouter.getInstance().withString("jumppage", "fourth").navigation(SearchlistActivity.this, MainActivity.class, false);
                break;
            case R.id.searchlist_jiage_rela:
                zonghedian=0;
                searchlistZongheTv.setTextColor(Color.parseColor("#ff333333"));
                searchlistXiaoliangTv.setTextColor(Color.parseColor("#ff333333"));
                searchlistXiaoliangImg.setImageResource(R.mipmap.paixu);
                // A tap picks the next state from the stored counter. For example, from 0 it goes
                // to 1 with the sortup icon and code "4", then to 2 with sortdown and "3", then
                // back to 0 with the paixu icon and "0". The tab text stays #3C751C in all three
                // states.
                if (jiagedian==0){
                    jiagedian=1;
                    searchlistJiageTv.setTextColor(Color.parseColor("#3C751C"));
                    searchlistJiageImg.setImageResource(R.mipmap.sortup);
                    goodssort="4";
                }else if (jiagedian==1){
                    jiagedian=2;
                    searchlistJiageTv.setTextColor(Color.parseColor("#3C751C"));
                    searchlistJiageImg.setImageResource(R.mipmap.sortdown);
                    goodssort="3";
                }else {
                    jiagedian=0;
                    searchlistJiageTv.setTextColor(Color.parseColor("#3C751C"));
                    searchlistJiageImg.setImageResource(R.mipmap.paixu);
                    goodssort="0";
                }

                // A new sort starts again at page 1. The list is cleared here, but the rows are
                // only redrawn when the reply calls notifyDataSetChanged.
                page=1;
                secondkindyouBeans.clear();
                showsearchgooddata(goodssort,keywords);
                break;
            case R.id.searchlist_xiaoliang_rela:
                zonghedian=0;
                searchlistZongheTv.setTextColor(Color.parseColor("#ff333333"));
                searchlistJiageTv.setTextColor(Color.parseColor("#ff333333"));
                searchlistJiageImg.setImageResource(R.mipmap.paixu);
                // Same three-step cycle as the jiage tab, with codes "2", "1" and "0". If
                // xiaoliangdian was 1 before a jiage tap, the next tap here goes on to 2 and code
                // "1".
                if (xiaoliangdian==0){
                    xiaoliangdian=1;
                    searchlistXiaoliangTv.setTextColor(Color.parseColor("#3C751C"));
                    searchlistXiaoliangImg.setImageResource(R.mipmap.sortup);
                    goodssort="2";
                }else if (xiaoliangdian==1){
                    xiaoliangdian=2;
                    searchlistXiaoliangTv.setTextColor(Color.parseColor("#3C751C"));
                    searchlistXiaoliangImg.setImageResource(R.mipmap.sortdown);
                    goodssort="1";
                }else {
                    xiaoliangdian=0;
                    searchlistXiaoliangTv.setTextColor(Color.parseColor("#3C751C"));
                    searchlistXiaoliangImg.setImageResource(R.mipmap.paixu);
                    goodssort="0";
                }

                page=1;
                secondkindyouBeans.clear();
                showsearchgooddata(goodssort,keywords);
                break;
            // Selects the zonghe tab: both other counters go back to 0, their icons to paixu, and
            // the sort code to "0".
            case R.id.searchlist_zonghe_rela:
                zonghedian=1;
                xiaoliangdian=0;
                jiagedian=0;
                goodssort="0";
                searchlistZongheTv.setTextColor(Color.parseColor("#3C751C"));
                searchlistXiaoliangTv.setTextColor(Color.parseColor("#ff333333"));
                searchlistXiaoliangImg.setImageResource(R.mipmap.paixu);
                searchlistJiageTv.setTextColor(Color.parseColor("#ff333333"));
                searchlistJiageImg.setImageResource(R.mipmap.paixu);
                page=1;
                secondkindyouBeans.clear();
                showsearchgooddata(goodssort,keywords);
                break;
            case R.id.searchlist_finish:
                finish();
                break;
            case R.id.search_tv:
                AppUtil.hideSoftKeyboard(view);
                // The keyword is taken from the box even when it is empty, and that empty keyword
                // is then searched.
                keywords = searchlistEt.getText().toString().trim();
                if (!TextUtils.isEmpty(keywords)) {
                    // newest keyword first, followed by the stored history
                    List<String>strings= SPUtil.getDataList("searchlist");
                    List<String>stringss=new ArrayList<>();
                    stringss.add(keywords);
                    // Stored entries follow in their saved order with no removal of repeats. For
                    // example, history [a, b] plus a search for "a" saves [a, a, b].
                    for (int i = 0; i < strings.size(); i++) {
                        stringss.add(strings.get(i).toString());
                    }
                    SPUtil.putDataList("searchlist",stringss);
                }
                page=1;
                secondkindyouBeans.clear();
                showsearchgooddata(goodssort,keywords);
                break;
        }
    }

    /**
     * Sets up the screen, then starts the first search and the cart count once the adapter path
     * has been chosen.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Keyword passed in through the router; it is shown in the box and used for the first
        // request.
        keywords = MyRouter.getString("keywords");
        searchlistEt.setText(keywords);
        searchlistEt.setCustomDeletedCallback(new CleanableEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(CleanableEditText et) {
                // When the box is cleared through its delete control, it loses focus.
                et.clearFocus();
            }
        });
        int statusBarHeight = AppUtils.getStatusBarHeight();
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pushes the title down by the status bar height plus 20 pixels. Its layout params are
        // replaced by new LinearLayout params with full width and wrapped height.
        linearLayoutParams.setMargins(0, statusBarHeight + 20, 0, 0);
        searchlistTitle.setLayoutParams(linearLayoutParams);

        searchlistEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed and returns true; other actions
                // return false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) searchlistEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // With text in the box, the search starts first and the keyword is then added
                    // to the front of the stored history.
                    if (searchlistEt.getText().toString().trim().length()>0){
                        keywords=searchlistEt.getText().toString().trim();
                        page=1;
                        secondkindyouBeans.clear();
                        showsearchgooddata(goodssort,keywords);

                        List<String>strings= SPUtil.getDataList("searchlist");
                        List<String>stringss=new ArrayList<>();
                        stringss.add(searchlistEt.getText().toString().trim());
                        for (int i = 0; i < strings.size(); i++) {
                            stringss.add(strings.get(i).toString());
                        }
                        SPUtil.putDataList("searchlist",stringss);
                    }else {
                        page=1;
                        secondkindyouBeans.clear();
                        showsearchgooddata(goodssort,keywords);
                    }

                    return true;
                }
                return false;
            }
        });

        // With a token, the adapter is built only once the store detail request ends, because the
        // adapter takes that status. Without a token it gets an empty status straight away.
        if (((String) SPUtil.get("token","")).length()>0){
            EasyHttp.post("/api/v1/mem_store/detail")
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
                            // Without a store status the results still show, with an empty status.
                            onSuccess("");
                        }

                        @Override
                        public void onSuccess(String s) {
                            Log.d("dataaaa", s);
                            try {
                                MdrzfailBean itemBean = FastJsonUtils.jsonToObject(s, MdrzfailBean.class);
                                // The adapter is given secondkindyouBeans itself. Every later
                                // clear() and addAll() changes this same list, which keeps click
                                // positions in step with the rows shown. A reply without data
                                // (e.g. a token the server no longer knows) gives an empty status.
                                secondyouAdapter = new SearchgoodsAdapter(secondkindyouBeans, getContext(),itemBean == null || itemBean.getData() == null ? "" : itemBean.getData().getStatus());
                                // Layout manager whose vertical scrolling is always reported as
                                // allowed.
                                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(SearchlistActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
                                searchlistRecy.setLayoutManager(linearLayoutManager3);
                                searchlistRecy.setAdapter(secondyouAdapter);
                                secondyouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        // Opens the goods detail page with the tapped row's id as
                                        // goodsid, behind the same fast-click guard.
                                        MyRouter.getInstance().withInt("goodsid", secondkindyouBeans.get(position).getId()).navigation(SearchlistActivity.this, GoodsDetailActivity.class, false);
                                    }
                                });
                            } catch (Exception e) {

                            }
                        }
                    });
        }else {
            secondyouAdapter = new SearchgoodsAdapter(secondkindyouBeans, getContext(),"");
            LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(SearchlistActivity.this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
            searchlistRecy.setLayoutManager(linearLayoutManager3);
            searchlistRecy.setAdapter(secondyouAdapter);
            secondyouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    MyRouter.getInstance().withInt("goodsid", secondkindyouBeans.get(position).getId()).navigation(SearchlistActivity.this, GoodsDetailActivity.class, false);
                }
            });
        }

        // Pull-to-refresh is turned off, so only load-more reaches this listener and onRefresh is
        // left empty.
        searchlistSmart.setEnableRefresh(false);
        searchlistSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The load-more spinner is stopped at once; the progress dialog from the list
                // request's onStart shows the wait instead.
                searchlistSmart.finishLoadMore();
                page++;
                showsearchgooddata(goodssort,keywords);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });
        // First search, with the router keyword, sort "0" and page 1. On the token path the
        // adapter may not exist yet; the rows still go into secondkindyouBeans and appear once the
        // adapter is attached.
        showsearchgooddata(goodssort,keywords);
        showcarnum();
    }

    /**
     * Fetches the cart total and shows it in the badge. On error the badge is left as it was.
     */
    private void showcarnum() {
        EasyHttp.get("/api/v10/cart/cartTotal")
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
                            CarnumBean goodsdetailsBean = FastJsonUtils.jsonToObject(s, CarnumBean.class);
                            // The total sets the badge: 0 or less hides it, 5 shows "5", and 1200
                            // first sets "1200" and then "999+".
                            if (goodsdetailsBean.getData().getTotal()>0){
                                mainCarNum.setVisibility(View.VISIBLE);
                                mainCarNum.setText(""+goodsdetailsBean.getData().getTotal());
                                if (goodsdetailsBean.getData().getTotal()>999){
                                    mainCarNum.setText("999+");
                                }
                            }else {
                                mainCarNum.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * The parameters shadow the goodssort and keywords fields, while the page always comes from
     * the page field. Callers set page before calling: 1 for a new search, or the next page for
     * load-more.
     */
    private void showsearchgooddata(String goodssort, String key) {
        // The empty view is hidden when each request starts; only a page-1 reply can show it
        // again.
        kongImg.setVisibility(View.GONE);
        if (page == 1) {
            // Only page-1 requests start a new generation, so load-more replies share the
            // generation of the search they continue.
            searchGen++;
        }
        final int reqGen = searchGen;
        // Copies of the generation and page for the callbacks, because the fields may change
        // before the reply arrives.
        final int reqPage = page;
        EasyHttp.post("/api/v11/goods/goodsList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page",page+"")
                .params("keywords",key)
                .params("goodssort",goodssort)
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
                        getBaseActivity().hideProgressDialog();
                        // A failed later page hands its number back so the next load-more asks for
                        // it again. For example, if page 3 fails while page is still 3, page goes
                        // back to 2. This does not happen if a newer search or another load-more
                        // has moved things on.
                        if (reqGen == searchGen && reqPage > 1 && reqPage == page) {
                            page--;
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is shown on start and hidden on both error and success,
                        // including replies that are then dropped.
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("qymaaaaaaaaa1", "" + s);
                        // Drops replies from older searches. For example, if searches for "a" and
                        // then "b" take generations 1 and 2, a late reply for "a" is ignored and
                        // cannot mix its rows into the results for "b".
                        if (reqGen != searchGen) {
                            return;
                        }
                        try {
                            GoodsListDataBean goodslistbean = FastJsonUtils.jsonToObject(s, GoodsListDataBean.class);
                            // A page-1 reply replaces the rows, so a reload after an event does
                            // not append to the old results.
                            if (reqPage == 1) {
                                secondkindyouBeans.clear();
                            }
                            List<GoodsItemBean> bannerBeans = goodslistbean.getData().getList();
                            if (bannerBeans != null) {
                                secondkindyouBeans.addAll(bannerBeans);
                            }
                            // Without an adapter yet, the rows are only stored; the adapter shows
                            // them when it is built over the same list.
                            if (secondyouAdapter != null) {
                                secondyouAdapter.notifyDataSetChanged();
                            }

                            // The empty view depends only on page 1: with no rows it becomes
                            // visible. An empty later page leaves the earlier rows and keeps the
                            // view hidden.
                            if (reqPage == 1) {
                                if (secondkindyouBeans.size() == 0) {
                                    kongImg.setVisibility(View.VISIBLE);
                                } else {
                                    kongImg.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }
}
