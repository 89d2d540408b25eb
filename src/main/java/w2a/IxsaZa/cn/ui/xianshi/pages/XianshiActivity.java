/*
 * Shows a horizontal strip of time slots and, under it, a paged vertical list of items for the
 * selected slot, plus a cart-count badge. initView registers for EventBus messages, wires
 * pull-to-refresh and load-more, and calls showkilltime. A successful showkilltime rebuilds the
 * slot list, marks the slot at index topcheck as selected, resets paging and calls
 * showkillgooddata, which appends each page to killlist. goodsGeneration lets showkillgooddata
 * drop replies that belong to a list that has since been reset. EventBus messages can reload the
 * slots, change one row's notice value, or refresh the cart badge.
 */
package w2a.IxsaZa.cn.ui.xianshi.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.bean.CarnumBean;
import w2a.IxsaZa.cn.ui.main.bean.KillgoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.mylike.bean.Likequxaiobean;
import w2a.IxsaZa.cn.ui.xianshi.adapter.KilllisttimeAdapter;
import w2a.IxsaZa.cn.ui.xianshi.adapter.XianshilistAdapter;

public class XianshiActivity extends ToolbarActivity {
    /**
     * These view fields are assigned by the generated XianshiActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate, and unbind sets them back to null.
     */
    @BindView(R.id.xianshi_title)
    RelativeLayout xianshiTitle;
    @BindView(R.id.xianshifirst_recy)
    RecyclerView xianshifirstRecy;
    @BindView(R.id.xianshi_back)
    ImageView xianshiBack;
    @BindView(R.id.xianshi_time_recy)
    RecyclerView xianshiTimeRecy;
    @BindView(R.id.xianshi_smart)
    SmartRefreshLayout xianshiSmart;
    @BindView(R.id.searchlist_car)
    ImageView searchlistCar;
    @BindView(R.id.main_car_num)
    RoundTextView mainCarNum;
    @BindView(R.id.xianshi_car)
    RelativeLayout xianshiCar;

    private SimpleDateFormat format;
    private BezierShopCarModule module;
    /**
     * Backing list of the slot adapter. It is rebuilt in place on each successful showkilltime, so
     * the adapter keeps holding the same list object.
     */
    List<KilltimeselectBean> killtimeselectBeanList = new ArrayList<>();
    KilllisttimeAdapter killlisttimeAdapter;
    /**
     * Backing list of the item adapter. Pages are appended to it, and it is cleared on refresh and
     * whenever the slots reload. Positions from item clicks and type-7 events index into it.
     */
    List<KillgoodsBean.DataBean.ListBean> killlist = new ArrayList<>();
    XianshilistAdapter xianshilistAdapter;
    private String storeAuth;
    /**
     * The 1-based page number sent as "page". Load-more increments it, refresh and slot reloads
     * reset it to 1, and a failed later-page request moves it back by one.
     */
    int page = 1;
    /**
     * The hour value sent as "hour", taken from the slot at index topcheck on each slot reload.
     */
    int time = 0;
    /**
     * Index of the selected slot in killtimeselectBeanList. 0 selects the entry built from the
     * "first" part of the response.
     */
    int topcheck = 0;
    /**
     * Bumped each time page 1 is requested, so responses for an older list are ignored.
     */
    private int goodsGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the generated binding, which fills the view fields and attaches the debounced
        // click listeners for back and cart.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView. Without it, EventBus would keep a reference to
        // this activity and keep delivering events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xianshi;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return null;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @OnClick({R.id.xianshi_back, R.id.xianshi_car})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.xianshi_back:
                finish();
                break;
            case R.id.xianshi_car:
                // A cart tap opens MainActivity with "jumppage" set to "fourth".
                MyRouter.getInstance()
                        .withString("jumppage", "fourth")
                        .navigation(getContext(), MainActivity.class, true);
                break;
        }
    }

    /**
     * Fetches the cart total with only the token header, which is an empty string when none is
     * stored, and updates the badge. For example, a total of 1200 is first written as "1200" and
     * then overwritten with "999+". Errors leave the badge untouched.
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
                .addInterceptor(new ReceivedCookiesInterceptor())//设置保存读取分段cookie的拦截器
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            CarnumBean carnumBean = FastJsonUtils.jsonToObject(response, CarnumBean.class);
                            // The badge is hidden when the total is 0 or less. Above 999 it reads
                            // "999+". A response that fails to parse leaves the badge as it was.
                            if (carnumBean.getData().getTotal() > 0) {
                                mainCarNum.setVisibility(View.VISIBLE);
                                mainCarNum.setText(carnumBean.getData().getTotal() + "");
                                if (carnumBean.getData().getTotal() > 999) {
                                    mainCarNum.setText("999+");
                                }
                            } else {
                                mainCarNum.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        storeAuth = MyRouter.getString("storeAuth");
        // Both callbacks end the refresh or load-more indicator right after starting the request,
        // so the indicator stops before the reply arrives.
        xianshiSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, onError in
                // showkillgooddata moves it back so the same page is asked for next time.
                page++;
                showkillgooddata(time);
                xianshiSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The old items are removed at once. Because the request that follows is for page
                // 1, it bumps goodsGeneration, so late replies for the old list are dropped.
                killlist.clear();
                xianshilistAdapter.notifyDataSetChanged();
                showkillgooddata(time);
                xianshiSmart.finishRefresh();
            }
        });
        // The top margin equals the status bar height so the title sits below it. setMargins takes
        // raw pixels: 32 on each side and 20 at the bottom.
        int heightstatus = AppUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(32, heightstatus, 32, 20);
        xianshiTitle.setLayoutParams(layoutParams);
        xianshilistAdapter = new XianshilistAdapter(killlist, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        xianshifirstRecy.setLayoutManager(linearLayoutManager);
        xianshifirstRecy.setAdapter(xianshilistAdapter);
        // Passes the tapped row's index into killlist together with its goodsid and optionid to
        // GoodsDetailActivity.
        xianshilistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance()
                        .withInt("position", position)
                        .withInt("goodsid", killlist.get(position).getGoodsid())
                        .withInt("optionid", killlist.get(position).getOptionid())
                        .navigation(getContext(), GoodsDetailActivity.class, false);
            }
        });
        killlisttimeAdapter = new KilllisttimeAdapter(killtimeselectBeanList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        xianshiTimeRecy.setLayoutManager(linearLayoutManager1);
        xianshiTimeRecy.setAdapter(killlisttimeAdapter);
        // Starts the load chain. The item list is first filled from the success path of
        // showkilltime.
        showkilltime();
    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event, whatever
     * the method's name suggests.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Type 6 reselects the first slot and reloads the slots, which in turn reloads the items.
        if (event.thingtype == 6) {
            topcheck = 0;
            showkilltime();
        }
        if (event.thingtype == 7) {
            // Type 7 expects joincar as "<notice> <position>" separated by one space. For example,
            // "on 3" sets row 3's notice to "on" and redraws that row. With no space, or a
            // non-numeric position, this throws, and nothing here catches it.
            String[] pricenum = event.joincar.split(" ");
            String pos = pricenum[1];
            killlist.get(Integer.parseInt(pos)).setNotice(pricenum[0]);
            xianshilistAdapter.notifyItemChanged(Integer.parseInt(pos));
        }
        // Type 2 refetches the cart count for the badge.
        if (event.thingtype == 2) {
            showcarnum();
        }
    }

    /**
     * The parameter shadows the time field. It requests the current page for that hour and appends
     * the result to killlist.
     */
    private void showkillgooddata(int time) {
        Log.d("gdfsds", time + "");
        // Each page-1 request starts a new generation, and later pages reuse it. For example, page
        // 1 is sent under generation 3 and then a refresh sends page 1 under generation 4. The
        // generation-3 reply then fails the check, so pages from two resets never mix.
        if (page == 1) {
            goodsGeneration++;
        }
        final int generation = goodsGeneration;
        EasyHttp.get("/api/v1/hour/hourGoodsList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("comfrom", "0")
                .params("page", page + "")
                .params("hour", time + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())//设置保存读取分段cookie的拦截器
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The check comes first so that a stale reply changes nothing,
                            // including the list.
                            if (generation != goodsGeneration) {
                                return;
                            }
                            KillgoodsBean killgoodsBean = FastJsonUtils.jsonToObject(response, KillgoodsBean.class);
                            // Replies whose code is not 1 are ignored, and parse errors fall into
                            // the empty catch.
                            if (killgoodsBean.getCode() == 1) {
                                killlist.addAll(killgoodsBean.getData().getList());
                                xianshilistAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The page is moved back only for a failure of the current generation and
                        // only past page 1. For example, if the request for page 3 fails, page
                        // returns to 2, and the next load-more asks for page 3 again.
                        if (generation == goodsGeneration && page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Fetches the slot data and, if it is usable, rebuilds the slot strip and restarts the item
     * list for the selected slot.
     */
    private void showkilltime() {
        EasyHttp.get("/api/v1/hour/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("comfrom", "0")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())//设置保存读取分段cookie的拦截器
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // A network error shows its message and closes the screen.
                        Toast.makeText(XianshiActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            KilltimeBean killtimeBean = FastJsonUtils.jsonToObject(response, KilltimeBean.class);
                            if (killtimeBean.getCode() == 1) {
                                // The slots are rebuilt only when "first" has a non-empty list and
                                // a non-zero id. Otherwise the slots and items stay as they were.
                                if (killtimeBean.getData().getFirst().getList().size() > 0 && killtimeBean.getData().getFirst().getId() != 0) {
                                    killtimeselectBeanList.clear();
                                    // Entry 0 comes from "first" with a final argument of 1, and
                                    // each entry of "all" follows with 0, so the list holds 1 plus
                                    // the size of "all".
                                    killtimeselectBeanList.add(new KilltimeselectBean(killtimeBean.getData().getFirst().getHour(), killtimeBean.getData().getFirst().getNow_hour(),
                                            killtimeBean.getData().getFirst().getLast_title(), killtimeBean.getData().getFirst().getLast_hour(), 1));
                                    for (int i = 0; i < killtimeBean.getData().getAll().size(); i++) {
                                        killtimeselectBeanList.add(new KilltimeselectBean(killtimeBean.getData().getAll().get(i).getHour(), killtimeBean.getData().getAll().get(i).getNow_hour(),
                                                killtimeBean.getData().getAll().get(i).getLast_title(), killtimeBean.getData().getAll().get(i).getLast_hour(), 0));
                                    }
                                    // Marks only the entry at topcheck. If topcheck is past the
                                    // end, no entry is marked, and the get below throws into the
                                    // empty catch after killlist has already been cleared.
                                    for (int i = 0; i < killtimeselectBeanList.size(); i++) {
                                        if (topcheck == i) {
                                            killtimeselectBeanList.get(i).setSelect(1);
                                        } else {
                                            killtimeselectBeanList.get(i).setSelect(0);
                                        }
                                    }
                                    killlisttimeAdapter.notifyDataSetChanged();
                                    Log.d("frgdfg", killtimeselectBeanList.toString());
                                    // The listener is set again on each success. A tap stores the
                                    // tapped position in topcheck and reruns showkilltime, which
                                    // refetches the slots and reloads the items for the new
                                    // selection.
                                    killlisttimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            for (int i = 0; i < killtimeselectBeanList.size(); i++) {
                                                if (position == i) {
                                                    topcheck = i;
                                                    break;
                                                }
                                            }
                                            showkilltime();
                                        }
                                    });
                                    // Paging is reset before the fetch so that the request is for
                                    // page 1, which bumps goodsGeneration.
                                    page = 1;
                                    killlist.clear();
                                    xianshilistAdapter.notifyDataSetChanged();
                                    time = killtimeselectBeanList.get(topcheck).getTime();
                                    showkillgooddata(time);
                                }
                            } else if (killtimeBean.getCode() == 0) {
                                Toast.makeText(XianshiActivity.this, killtimeBean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * Posts the notice status for hgid. On code 1, the row at position gets notice "on" when
     * status is 1 and "off" for any other status, and only that row is redrawn. Other codes show
     * the server message.
     */
    private void tixing(int status, int hgid, int position) {
        EasyHttp.post("/api/v1/hour/notice")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("hgid", hgid + "")
                .params("status", status + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())//设置保存读取分段cookie的拦截器
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        Likequxaiobean completion = null;
                        try {
                            completion = FastJsonUtils.jsonToObject(response, Likequxaiobean.class);
                            if (completion.getCode() == 1) {
                                if (status == 1) {
                                    killlist.get(position).setNotice("on");
                                    xianshilistAdapter.notifyItemChanged(position);
                                } else {
                                    killlist.get(position).setNotice("off");
                                    xianshilistAdapter.notifyItemChanged(position);

                                }
                            } else {
                                Toast.makeText(XianshiActivity.this, completion.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(XianshiActivity.this, completion.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Converts a count of seconds into whole hours. For example, 3725 gives 1.
     */
    public static int transfomshi(int stamp) {
        return stamp / 3600;
    }

    /**
     * Gives the minutes past the hour. For example, 3725 % 3600 = 125 and 125 / 60 = 2.
     */
    public static int transfomfen(int stamp) {
        return stamp % 3600 / 60;
    }

    /**
     * Gives the leftover seconds. For example, 3725 gives 125 % 60 = 5. Negative input gives
     * negative parts because Java division truncates toward zero.
     */
    public static int transfommiao(int stamp) {
        return (stamp % 3600) % 60;
    }
}
