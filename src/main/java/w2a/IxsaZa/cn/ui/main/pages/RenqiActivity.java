/*
 * Shows a paged list of popular goods, filtered by a horizontal row of top-level categories, with
 * pull-to-refresh and load-more. initView attaches adapters to the shared lists renqikindyiBeans
 * and renqilist, then starts two requests: the cart count and the category list. The category
 * reply checks the first category, sets kindid and requests the first goods page. Goods replies
 * are appended to renqilist, and page and goodsGen ensure that only replies from the latest page-1
 * reload are applied. EventBus events with thingtype 2 refresh the cart badge and, unless this
 * page sent them, reload the goods from page 1.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.RenqigoodAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.RenqikindAdapter;
import w2a.IxsaZa.cn.ui.main.bean.CarnumBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqikindBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqikindxuanBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class RenqiActivity extends ToolbarActivity {

    @BindView(R.id.renqi_title)
    RelativeLayout renqiTitle;
    @BindView(R.id.renqi_back)
    ImageView renqiBack;
    @BindView(R.id.renqi_car)
    ImageView renqiCar;
    @BindView(R.id.renqi_kind_recy)
    RecyclerView renqiKindRecy;
    @BindView(R.id.renqigoods_recy)
    RecyclerView renqigoodsRecy;
    @BindView(R.id.renqi_smart)
    SmartRefreshLayout renqiSmart;
    @BindView(R.id.main_car_num)
    RoundTextView mainCarNum;
    @BindView(R.id.renqi_activity)
    LinearLayout renqiActivity;
    @BindView(R.id.kong_img)
    ImageView kongImg;
    RenqikindAdapter renqikindAdapter;
    /**
     * Category rows shown by renqikindAdapter; after showkinddata or a tap, exactly one row has
     * check 1. The list is cleared and refilled in place, so the adapter always sees this same
     * instance.
     */
    List<RenqikindxuanBean> renqikindyiBeans = new ArrayList<>();
    /**
     * Sent as cateid with every goods request; it stays 0 until the category reply or a tap sets
     * it.
     */
    int kindid = 0;//分类的id
    RenqigoodAdapter renqigoodAdapter;
    /**
     * Goods from every page loaded so far, shared by reference with renqigoodAdapter, so it must
     * be cleared and added to rather than replaced.
     */
    List<RenqiBean.DataBean.ListBean> renqilist = new ArrayList<>();
    /**
     * Next page to request: set to 1 before any reload, raised by load-more, and lowered again by
     * a failed load-more.
     */
    int page = 1;
    /**
     * Counts page-1 reloads. Each goods request captures it, and replies whose captured value is
     * older are ignored. For example, if category B is tapped while category A's page 1 is
     * loading, goodsGen goes from 1 to 2 and A's reply, carrying 1, is dropped.
     */
    int goodsGen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the back and cart click handlers through
        // RenqiActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renqi;
    }

    @Override
    protected void initParam(Bundle parms) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initView() {
        // This progress dialog is hidden in the showgoodsdata callbacks, or in the showkinddata
        // callbacks when the categories cannot be loaded.
        getBaseActivity().showProgressDialog();
        // EventBus rejects a second registration of the same subscriber, so initView must run only
        // once per instance.
        EventBus.getDefault().register(this);
        int statusbarheight = AppUtils.getStatusBarHeight();
        // The title bar gets a fixed height of 110 pixels and a top margin equal to the status bar
        // height, so it sits below the status bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 110);
        linearParams.setMargins(0, statusbarheight, 0, 0);//设置左上右下的间距
        renqiTitle.setLayoutParams(linearParams);
        renqikindAdapter = new RenqikindAdapter(renqikindyiBeans);
        // A horizontal grid with one span lays the categories out as a single scrolling row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        renqiKindRecy.setLayoutManager(gridLayoutManager);
        renqiKindRecy.setAdapter(renqikindAdapter);
        renqikindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped row gets check 1, and its id becomes kindid; tapping position 2
                // of four rows gives checks 0, 0, 1, 0.
                for (int i = 0; i < renqikindyiBeans.size(); i++) {
                    if (i == position) {
                        renqikindyiBeans.get(i).setCheck(1);
                        kindid = renqikindyiBeans.get(position).getId();
                    } else {
                        renqikindyiBeans.get(i).setCheck(0);
                    }
                }
                renqikindAdapter.notifyDataSetChanged();
                // showgoodsdata only appends, and it starts a new generation only when page is 1,
                // so a category switch must reset both first.
                page = 1;
                renqilist.clear();
                showgoodsdata();
            }
        });
        renqigoodAdapter = new RenqigoodAdapter(renqilist, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        renqigoodsRecy.setLayoutManager(linearLayoutManager);
        renqigoodsRecy.setAdapter(renqigoodAdapter);
        renqigoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // position indexes renqilist directly because the adapter displays that same list;
                // the good's id travels under the key "goodsid".
                MyRouter.getInstance().withInt("goodsid", renqilist.get(position).getId()).navigation(RenqiActivity.this, GoodsDetailActivity.class, false);
            }
        });
        renqiSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; showgoodsdata captures it as reqPage so a
                // failure can undo the increase.
                page++;
                showgoodsdata();
                renqiSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the current kindid from page 1 and drops any replies
                // still pending from the old list.
                page = 1;
                renqilist.clear();
                showgoodsdata();
                renqiSmart.finishRefresh();
            }
        });
        // The cart count and the categories load in parallel; goods are requested only after the
        // category reply, because kindid comes from it.
        showcarnum();
        showkinddata();

    }

    @OnClick({R.id.renqi_back, R.id.renqi_car})
    public void onClick(View view) {
        // Clicks reported as fast by MainModel.isFastClick are ignored before the id is checked.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.renqi_back:
                this.finish();
                break;
            case R.id.renqi_car:
                MyRouter.getInstance().withString("jumppage", "fourth").navigation(this, MainActivity.class, false);
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        Log.d("zzzzzzqqqqqqqq", "" + event.text);
        if (event.thingtype == 2) {
            showcarnum();

        }
        if (event.thingtype == 2) {
            // 本页面发出的事件不重新加载商品列表
            if ("人气爆款排行榜页面".equals(event.joincar)) {

            } else {
                // Starting from page 1 gives a new goodsGen, so any load still in flight for the
                // old list is discarded.
                page = 1;
                renqilist.clear();
                showgoodsdata();
            }

        }
    }

    private void showcarnum() {
        // Fetches the cart total for the badge; both failure paths leave the badge unchanged.
        EasyHttp.get("/api/v10/cart/cartTotal")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//自动添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        // A parse failure or a missing data object lands in the empty catch and
                        // leaves the badge as it was.
                        try {
                            CarnumBean bean = FastJsonUtils.jsonToObject(response, CarnumBean.class);
                            // A total of 0 or less hides the badge; 42 shows "42", and 150 first
                            // sets "150", then is replaced by "99+".
                            if (bean.getData().getTotal() > 0) {
                                mainCarNum.setVisibility(View.VISIBLE);
                                mainCarNum.setText("" + bean.getData().getTotal());
                                if (bean.getData().getTotal() > 99) {
                                    mainCarNum.setText("99+");
                                }
                            } else {
                                mainCarNum.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * This requests one page of popular goods for kindid and appends them to renqilist. Callers
     * wanting a fresh list must reset page to 1 and clear renqilist first. A page-1 request
     * starts a new goodsGen, and replies to requests of an older one are dropped.
     */
    private void showgoodsdata() {
        // Page 1 opens a new generation, and later pages join the current one; e.g., reload gives
        // seq 3, and the following load-more of page 2 also carries 3.
        final int seq = page == 1 ? ++goodsGen : goodsGen;
        // The page is captured now because page may change before the reply arrives.
        final int reqPage = page;
        EasyHttp.get("/api/v11/goods/popular")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", page + "")
                .params("cateid", kindid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//自动添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The dialog is hidden on errors too, so a failed request does not leave
                        // it up. A failed load-more lowers page again.
                        getBaseActivity().hideProgressDialog();
                        // The rollback happens only when this is still the current generation, it
                        // was a load-more, and no other load-more has moved page since. Example:
                        // page 3 fails while page is still 3, so page becomes 2 and the next
                        // load-more asks for page 3 again.
                        if (seq == goodsGen && reqPage > 1 && page == reqPage) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The dialog is hidden before the staleness check, so even a dropped reply
                        // clears it.
                        getBaseActivity().hideProgressDialog();
                        if (seq != goodsGen) {
                            return;
                        }
                        Log.d("dataaaa", response);
                        try {
                            RenqiBean bean = FastJsonUtils.jsonToObject(response, RenqiBean.class);
                            List<RenqiBean.DataBean.ListBean> listBeanList = bean.getData().getList();
                            // A null list appends nothing, but the adapter and the empty image are
                            // still updated.
                            if (listBeanList != null) {
                                renqilist.addAll(listBeanList);

                            }
                            renqigoodAdapter.notifyDataSetChanged();
                            // The empty image reflects all pages loaded so far, not just this
                            // reply.
                            if (renqilist.size() > 0) {
                                kongImg.setVisibility(View.GONE);
                            } else {
                                kongImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ex) {

                        }
                    }
                });
    }

    /**
     * This loads the top-level categories (level 1), checks the first one, and then loads its
     * goods from page 1. An empty category list makes get(0) throw inside the try, so no goods
     * request is made; the catch hides the progress dialog and shows the empty image instead.
     */
    private void showkinddata() {
        // Requests only level-1 categories; the reply decides kindid for the first goods page.
        EasyHttp.get("/api/cat/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("level", "1")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//自动添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            RenqikindBean bean = FastJsonUtils.jsonToObject(response, RenqikindBean.class);
                            // Clearing first keeps repeated loads from duplicating rows.
                            renqikindyiBeans.clear();
                            List<RenqikindBean.DataBean.ParentBean> arraylist = bean.getData().getParent();
                            for (int i = 0; i < arraylist.size(); i++) {
                                if (i == 0) {
                                    // Only the first category starts checked, matching the kindid
                                    // taken from it below.
                                    renqikindyiBeans.add(new RenqikindxuanBean(1, arraylist.get(0).getName(), arraylist.get(0).getId()));

                                } else {
                                    renqikindyiBeans.add(new RenqikindxuanBean(0, arraylist.get(i).getName(), arraylist.get(i).getId()));
                                }

                            }
                            renqikindAdapter.notifyDataSetChanged();
                            kindid = renqikindyiBeans.get(0).getId();
                            page = 1;
                            renqilist.clear();
                            showgoodsdata();
                        } catch (Exception ex) {
                            getBaseActivity().hideProgressDialog();
                            kongImg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request hides the dialog but, unlike the catch branch, leaves
                        // kongImg unchanged and requests no goods.
                        getBaseActivity().hideProgressDialog();
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
