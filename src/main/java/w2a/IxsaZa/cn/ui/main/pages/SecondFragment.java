/*
 * Shows a two-level goods category browser: a horizontal row of top categories, a vertical list of
 * their subcategories, an optional image banner, and a paged goods list for the selected
 * subcategory. showfenleidata fetches the category tree, fills the top and left lists, selects the
 * first subcategory and then calls getyouxiadata, which loads goods pages using the shared fields
 * cateid, page and goodssort. Clicks on the top row, the left list, the category popup and the
 * sort toggles change those fields, clear the goods list and reload. Page-1 goods replies are kept
 * in a three-slot cache keyed by subcategory id. showrenzheng must build the goods adapter before
 * any goods reply arrives, because each reply notifies secondyouAdapter.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.base.IBaseDisplay;
import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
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
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.SecondkindtopAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.SecondleftAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.SecondtopAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.SecondyouAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GoodsItemBean;
import w2a.IxsaZa.cn.ui.main.bean.GoodsListDataBean;
import w2a.IxsaZa.cn.ui.main.bean.SecondBean;
import w2a.IxsaZa.cn.ui.main.bean.SecondbannerBean;
import w2a.IxsaZa.cn.ui.main.bean.SecondkindleftBean;
import w2a.IxsaZa.cn.ui.main.bean.SecondkindtopBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.CenterLayoutManager;
import w2a.IxsaZa.cn.ui.search.pages.SearchActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class SecondFragment extends ToolbarFragment implements IBaseDisplay {

    @BindView(R.id.second_kindtoprecy)
    RecyclerView secondKindtoprecy;
    @BindView(R.id.secondkindzuo_recy)
    RecyclerView secondkindzuoRecy;
    @BindView(R.id.secondkindyou_recy)
    RecyclerView secondkindyouRecy;
    @BindView(R.id.second_xlsort)
    ImageView secondXlsort;
    @BindView(R.id.second_jgsort)
    ImageView secondJgsort;
    @BindView(R.id.xlsort_lin)
    LinearLayout xlsortLin;
    @BindView(R.id.jgsort_lin)
    LinearLayout jgsortLin;
    @BindView(R.id.second_search)
    RelativeLayout secondSearch;
    @BindView(R.id.second_all)
    LinearLayout secondAll;
    @BindView(R.id.kong)
    RelativeLayout kong;
    @BindView(R.id.secondyou_smart)
    SmartRefreshLayout secondyouSmart;
    /**
     * Holds the status bar height from AppUtils, added to the search bar's top margin in initView.
     * The reset paths set it back to 0 after that margin has been applied.
     */
    int result = 0;
    SecondkindtopAdapter secondkindtopAdapter;
    SecondleftAdapter secondleftAdapter;
    SecondyouAdapter secondyouAdapter;
    /**
     * These three lists are the backing lists of the top, left and goods adapters. The code only
     * clears and adds to them and never reassigns them, so each change shows up in the adapter
     * after a notify call.
     */
    List<SecondkindtopBean> secondkindtopBeans = new ArrayList<>();
    List<SecondkindleftBean> secondkindleftBeans = new ArrayList<>();
    List<GoodsItemBean> secondkindyouBeans = new ArrayList<>();
    /**
     * Next goods page to request, counted from 1. Load-more increments it and a failed load-more
     * lowers it again. New selections set it to 1, or to the cached page when a subcategory comes
     * back from the cache.
     */
    int page = 1;
    /**
     * Three-state sort toggles for the sales and price buttons. Each click moves the value 0 → 1 →
     * 2 → 0.
     */
    int xldian = 0;
    int jgdian = 0;
    int donghuaflag = 0;
    private SecondBean secondBean;
    private int topid;
    /**
     * Subcategories of the selected top category. They are taken from the entry in children whose
     * pid equals topid and are copied into secondkindleftBeans.
     */
    private List<SecondBean.DataBean.ChildrenBean.ListBean> childrenlist = new ArrayList<>();
    /**
     * Top categories from the last successful category reply. Banners and topid are read from this
     * list at the index of the clicked top item.
     */
    private List<SecondBean.DataBean.ParentBean> parent = new ArrayList<>();
    private List<SecondBean.DataBean.ChildrenBean> children = new ArrayList<>();
    /**
     * Top category id requested through the fragment arguments. 0 means none was requested, and
     * the first top category is selected instead.
     */
    int data = 0;
    /**
     * Sort code sent as the goodssort parameter of each goods request. "0" is the neutral value,
     * and the sort toggles set the other codes.
     */
    String goodssort = "0";
    int zuonum = 0;
    int younum = 0;
    @BindView(R.id.kind_banner)
    Banner kindBanner;
    @BindView(R.id.nettrue)
    LinearLayout nettrue;

    @BindView(R.id.netno)
    LinearLayout netno;
    /**
     * Horizontal layout manager of the top row. smoothScrollToPosition on it brings a selected top
     * category into view.
     */
    private CenterLayoutManager kindtopManagers;
    GoodsListDataBean goodsListDataBean = null;
    /**
     * Banners of the selected top category: up to three entries, one for each non-empty banner
     * field. The position a banner click reports is an index into this list.
     */
    List<SecondbannerBean> secondbannerBeanList = new ArrayList();
    /**
     * Subcategory id sent with each goods request. It is also the key used to match cache slots.
     */
    int cateid;
    /**
     * Three-slot goods cache. cunidN is the cateid held in slot N (0 means free), cungoodsN is its
     * goods list and timeN is its last use in milliseconds. cunpageN is the last page stored in
     * slot N.
     */
    int cunid1 = 0;
    int cunid2 = 0;
    int cunid3 = 0;
    List<GoodsItemBean> cungoods1 = new ArrayList<>();
    List<GoodsItemBean> cungoods2 = new ArrayList<>();
    List<GoodsItemBean> cungoods3 = new ArrayList<>();
    long time1 = 0;
    long time2 = 0;
    long time3 = 0;
    int cunpage1 = 1;
    int cunpage2 = 1;
    int cunpage3 = 1;
    /**
     * Category popup built by showdingbupop. A new popup is created on each call, and its close
     * handlers dismiss the current one.
     */
    private CustomPopWindow quxiaopopRecharge;
    IBaseDisplay iBaseDisplay;

    /**
     * Attaches an empty arguments bundle, so getArguments is not null and getInt("data") returns 0
     * until a caller stores a "data" value.
     */
    public static SecondFragment newInstance() {
        Bundle args = new Bundle();
        SecondFragment fragment = new SecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout._fragment_second;
    }

    /**
     * Left empty. Loading starts from initEventAndData and from onHiddenChanged instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Runs when the fragment is shown or hidden. When it is shown with a network connection, it
     * re-reads "data" from the arguments, and a nonzero value resets all selection state and
     * reloads the categories with that top category selected. When it is shown without a
     * connection, it swaps in the offline layout. When it is hidden, it posts an event and clears
     * data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            Log.d("fdghfdsfghjgfqqqq", "11111111111");
            if (NetworkDetector.detect(getActivity())) {
                Log.d("fdghfdsfghjgf", "2222222222222");
                // Both network branches here set the same status bar color, while initEventAndData
                // and initView use a different color when offline.
                Window window = mActivity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#37860B"));
                nettrue.setVisibility(View.VISIBLE);
                netno.setVisibility(View.GONE);
                Bundle bundle = this.getArguments();
                if (bundle != null) {
                    Log.d("fdghfdsfghjgf", "333333333333");
                    data = bundle.getInt("data");
                    Log.d("fdghfdsfghjgfaaaa", data + "");
                    if (!hidden) {
                        Log.d("fdghfdsfghjgf", "44444444444444");
                        // A nonzero data value triggers the full reset. A zero value leaves the
                        // current selection and goods untouched.
                        if (data != 0) {
                            Log.d("fdghfdsfghjgf", "5555555555555");
                            secondkindleftBeans.clear();
                            secondkindtopBeans.clear();
                            secondkindyouBeans.clear();
                            // page is 0 only briefly: a successful category reply sets it to 1
                            // before the first goods request.
                            page = 0;
                            result = 0;
                            xldian = 0;
                            jgdian = 0;
                            cateid = 0;
                            children.clear();
                            childrenlist.clear();
                            // showrenzheng goes first so that secondyouAdapter exists before the
                            // category reply calls getyouxiadata.
                            showrenzheng();
                            showfenleidata();
                        } else {
                            Log.d("fdghfdsfghjgf", "66666666666666");
                        }
                    } else {
                        Log.d("fdghfdsfghjgf", "77777777777");
                        if (bundle == null) {
                            Log.d("fdghfdsfghjgf", "8888888888888");
                            String token = (String) SPUtil.get("token", "");
                            secondkindleftBeans.clear();
                            secondkindtopBeans.clear();
                            secondkindyouBeans.clear();
                            page = 0;
                            result = 0;
                            xldian = 0;
                            jgdian = 0;
                            cateid = 0;
                            children.clear();
                            childrenlist.clear();
                            showrenzheng();
                            showfenleidata();
                        }
                    }
                } else {
                    Log.d("fdghfdsfghjgf", "9999999999");
                    String token = (String) SPUtil.get("token", "");
                }
            } else {
                Window window = mActivity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#37860B"));
                ToastUtil.s("网络未连接，请检查网络");
                netno.setVisibility(View.VISIBLE);
                nettrue.setVisibility(View.GONE);
            }
        } else {
            Log.d("fdghfdsfghjgfqqqqqqqqqq", "22222222222");
            // Hiding posts MessageEvent with type 10086 and an empty joincar. data is zeroed, and
            // the next show reads it again from the arguments.
            EventBus.getDefault().post(new MessageEvent(10086, ""));
            data = 0;
        }
    }

    /**
     * Sets the status bar and picks the online or offline layout, then calls initView. initView
     * checks the network again and does the actual setup.
     */
    @Override
    protected void initEventAndData() {
        if (!NetworkDetector.detect(getActivity())) {
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#ffffff"));
            netno.setVisibility(View.VISIBLE);
            nettrue.setVisibility(View.GONE);
        } else {
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#37860B"));
            nettrue.setVisibility(View.VISIBLE);
            netno.setVisibility(View.GONE);
        }
        initView();
    }

    /**
     * EventBus handler, registered in initView. Types 4 and 120 restart the goods list at page 1
     * without the loading popup. Type 22 reloads the whole category tree. Type 2 reloads goods
     * unless joincar equals "分类页面".
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.thingtype == 4||messageEvent.thingtype == 120) {
            page = 1;
            secondkindyouBeans.clear();
            // The notify is skipped only while the list is both scrolling and computing layout,
            // since RecyclerView rejects data-set notifications during layout computation.
            if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                secondyouAdapter.notifyDataSetChanged();
            }
            getyouxiadata(false);
        }
        if (messageEvent.thingtype == 22) {
            // The lists are cleared here because the branch of showfenleidata for data equal to 0
            // only appends. The goods cache is left as it is.
            secondkindleftBeans.clear();
            secondkindtopBeans.clear();
            secondkindyouBeans.clear();
            showfenleidata();
        }
        if (messageEvent.thingtype == 2) {
            // When joincar is "分类页面", type 2 does nothing.
            if ("分类页面".equals(messageEvent.joincar)) {

            } else {
                page = 1;
                secondkindyouBeans.clear();
                if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                    secondyouAdapter.notifyDataSetChanged();
                }
                getyouxiadata(false);
            }
        }
    }

    /**
     * Builds the whole screen when online: it registers for events, positions the search bar,
     * attaches the top and left adapters, builds the goods adapter through showrenzheng, requests
     * the categories and installs the click handlers for the top and left lists. The retry button
     * calls it again, so each step is written to run more than once.
     */
    private void initView() {
        if (!NetworkDetector.detect(getActivity())) {
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#ffffff"));
            ToastUtil.s("网络未连接，请检查网络");
            netno.setVisibility(View.VISIBLE);
            nettrue.setVisibility(View.GONE);
        } else {
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#37860B"));
            nettrue.setVisibility(View.VISIBLE);
            netno.setVisibility(View.GONE);
            // The isRegistered check keeps a second initView call from registering twice, which
            // EventBus rejects.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            result = AppUtils.getStatusBarHeight();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margins are in pixels: 32 left, 40 right, and 20 plus the status bar height at
            // the top, so the search bar sits below the status bar.
            layoutParams.setMargins(32, result + 20, 40, 0);
            secondSearch.setLayoutParams(layoutParams);
            secondkindtopAdapter = new SecondkindtopAdapter(secondkindtopBeans);
            kindtopManagers = new CenterLayoutManager(getContext(), CenterLayoutManager.HORIZONTAL, false);
            secondKindtoprecy.setLayoutManager(kindtopManagers);
            secondKindtoprecy.setAdapter(secondkindtopAdapter);
            secondleftAdapter = new SecondleftAdapter(secondkindleftBeans);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            secondkindzuoRecy.setLayoutManager(layoutManager);
            secondkindzuoRecy.setAdapter(secondleftAdapter);
            // The goods adapter has to exist before showfenleidata's reply triggers getyouxiadata,
            // so showrenzheng runs before the category request.
            page = 1;
            secondkindyouBeans.clear();
            showrenzheng();
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                data = bundle.getInt("data");
                // A nonzero data value goes through the same full reset as onHiddenChanged, so the
                // category reply selects that top category. Otherwise the first top category is
                // selected.
                if (data != 0) {
                    String token = (String) SPUtil.get("token", "");
                    secondkindleftBeans.clear();
                    secondkindtopBeans.clear();
                    secondkindyouBeans.clear();
                    page = 0;
                    result = 0;
                    xldian = 0;
                    jgdian = 0;
                    cateid = 0;
                    children.clear();
                    childrenlist.clear();
                    showrenzheng();
                    showfenleidata();
                } else {
                    secondkindleftBeans.clear();
                    secondkindtopBeans.clear();
                    secondkindyouBeans.clear();
                    showfenleidata();
                }
            } else {
                secondkindleftBeans.clear();
                secondkindtopBeans.clear();
                secondkindyouBeans.clear();
                showfenleidata();
            }
            // Top row click: marks the clicked item, rebuilds the banner and the left list for
            // that top category, selects its first subcategory and always fetches page 1 with the
            // loading popup. The goods cache is not consulted or cleared here.
            secondkindtopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int i = 0; i < secondkindtopBeans.size(); i++) {
                        if (position == i) {
                            secondkindtopBeans.get(i).setNum(1);
                            topid = secondkindtopBeans.get(i).getTopid();
                            secondbannerBeanList.clear();
                            // Banners are read from parent at the same index i, which relies on
                            // secondkindtopBeans having been built from parent in the same order.
                            if (secondBean.getData().getParent().get(i).getBanner1().length() > 0) {
                                secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(i).getBanner1(),
                                        secondBean.getData().getParent().get(i).getBanner1_url1()));
                            }
                            if (secondBean.getData().getParent().get(i).getBanner2().length() > 0) {
                                secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(i).getBanner2(),
                                        secondBean.getData().getParent().get(i).getBanner2_url1()));
                            }
                            if (secondBean.getData().getParent().get(i).getBanner3().length() > 0) {
                                secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(i).getBanner3(),
                                        secondBean.getData().getParent().get(i).getBanner3_url1()));
                            }
                        } else {
                            secondkindtopBeans.get(i).setNum(0);
                        }
                    }
                    secondkindtopAdapter.notifyDataSetChanged();
                    secondkindleftBeans.clear();
                    // The last children entry whose pid equals topid wins. If none matches,
                    // childrenlist keeps the previous top category's subcategories.
                    for (int i = 0; i < children.size(); i++) {
                        if (topid == children.get(i).getPid()) {
                            childrenlist = children.get(i).getList();
                        }
                    }
                    for (int j = 0; j < childrenlist.size(); j++) {
                        if (j == 0) {
                            secondkindleftBeans.add(new SecondkindleftBean(childrenlist.get(j).getName(), 1,
                                    childrenlist.get(j).getParentid(), childrenlist.get(j).getId(), childrenlist.get(j).getLogo()));
                        } else {
                            secondkindleftBeans.add(new SecondkindleftBean(childrenlist.get(j).getName(),
                                    0, childrenlist.get(j).getParentid(), childrenlist.get(j).getId(), childrenlist.get(j).getLogo()));
                        }
                    }
                    secondleftAdapter.notifyDataSetChanged();
                    // Requires at least one subcategory: get(0) on an empty left list throws
                    // IndexOutOfBoundsException.
                    cateid = secondkindleftBeans.get(0).getId();
                    secondkindyouBeans.clear();
                    if (secondbannerBeanList.size() > 0) {
                        kindBanner.setVisibility(View.VISIBLE);
                        List<String> list_path = new ArrayList<>();
                        for (int i = 0; i < secondbannerBeanList.size(); i++) {
                            list_path.add(secondbannerBeanList.get(i).getImg());
                        }
                        kindBanner.setImageLoader(new GlideImageLoader());
                        kindBanner.setImages(list_path);
                        kindBanner.setDelayTime(3000);
                        kindBanner.isAutoPlay(true);
                        // The token is read once, when the banner is set up. A login after that is
                        // not seen by these clicks until the banner is rebuilt.
                        String token = (String) SPUtil.get("token", "");
                        kindBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                if (MainModel.isFastClick()) {
                                    return;
                                }
                                // Empty links do nothing. A link containing "goodsid" opens the
                                // goods page with the value after "goodsid=", up to any "&",
                                // parsed as an int; "goodsid=123&from=1" gives 123. Other links
                                // open HangyeActivity with the token. Without a token, the stored
                                // token is cleared and login opens.
                                if (secondbannerBeanList.get(position).getUrl().trim().length() > 0) {
                                    if (token.length() > 0) {
                                        if (secondbannerBeanList.get(position).getUrl().trim().contains("goodsid")) {
                                            MyRouter.getInstance().withInt("goodsid", parseGoodsid(secondbannerBeanList.get(position).getUrl().trim())).navigation(mContext, GoodsDetailActivity.class, false);
                                        } else {
                                            MyRouter.getInstance().withString("token", token).withString("link", secondbannerBeanList.get(position).getUrl().trim()).navigation(getContext(), HangyeActivity.class, false);
                                        }
                                    } else {
                                        SPUtil.put("token", "");
                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                    }
                                }
                            }
                        });
                        kindBanner.start();
                    } else {
                        kindBanner.setVisibility(View.GONE);
                    }
                    // A page-1 reply is stored in the first cache slot whose id is 0. When all
                    // three slots are taken, the reply is shown but not cached.
                    page = 1;
                    secondkindyouBeans.clear();
                    getyouxiadata(true);
                }
            });
            // Left list click: marks the clicked subcategory and sets cateid. If that id sits in a
            // cache slot, the goods are restored from it without a request. Otherwise the least
            // recently used slot is freed when all three are taken, and page 1 is fetched.
            secondleftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int i = 0; i < secondkindleftBeans.size(); i++) {
                        if (position == i) {
                            secondkindleftBeans.get(i).setNum(1);
                            cateid = secondkindleftBeans.get(i).getId();
                            Log.d("dfghfdsfgh", cunid1 + " " + cunid2 + " " + cunid3);
                            // Cache lookup by id. For example, with cunid1=5, cunid2=9 and
                            // cunid3=0, clicking id 9 restores cungoods2. Clicking id 12 misses
                            // and fetches, and its page-1 reply later fills slot 3.
                            if (cateid == cunid1) {
                                time1 = System.currentTimeMillis();
                                // Restoring cunpage1 means the next load-more continues after the
                                // last cached page. If cunpage1 is 3, the next request asks for
                                // page 4.
                                page = cunpage1;
                                secondkindyouBeans.clear();
                                secondkindyouBeans.addAll(cungoods1);
                                if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                                    secondyouAdapter.notifyDataSetChanged();
                                }
                                // kong is the empty-state view: it is shown when the restored slot
                                // holds no goods.
                                if (cungoods1.size() > 0) {
                                    kong.setVisibility(View.GONE);
                                } else {
                                    kong.setVisibility(View.VISIBLE);
                                }
                            } else if (cateid == cunid2) {
                                time2 = System.currentTimeMillis();
                                page = cunpage2;
                                secondkindyouBeans.clear();
                                secondkindyouBeans.addAll(cungoods2);
                                if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                                    secondyouAdapter.notifyDataSetChanged();
                                }
                                if (cungoods2.size() > 0) {
                                    kong.setVisibility(View.GONE);
                                } else {
                                    kong.setVisibility(View.VISIBLE);
                                }
                            } else if (cateid == cunid3) {
                                time3 = System.currentTimeMillis();
                                page = cunpage3;
                                secondkindyouBeans.clear();
                                secondkindyouBeans.addAll(cungoods3);
                                if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                                    secondyouAdapter.notifyDataSetChanged();
                                }
                                if (cungoods3.size() > 0) {
                                    kong.setVisibility(View.GONE);
                                } else {
                                    kong.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // All three cache slots are taken: free the one used longest ago
                                if (cunid1 != 0 && cunid2 != 0 && cunid3 != 0) {
                                    Log.d("dfghfdsfgh", "11111111");
                                    long timenow = System.currentTimeMillis();
                                    long age1 = (timenow - time1);
                                    long age2 = (timenow - time2);
                                    long age3 = (timenow - time3);

                                    // Frees every slot whose age is the largest. With ages 5000,
                                    // 2000 and 9000 ms, only slot 3 is freed. If two ages tie for
                                    // the largest, both slots are freed.
                                    if (age1 >= age2 && age1 >= age3) {
                                        cunid1 = 0;
                                        cungoods1.clear();
                                    }
                                    if (age2 >= age1 && age2 >= age3) {
                                        cunid2 = 0;
                                        cungoods2.clear();
                                    }
                                    if (age3 >= age1 && age3 >= age2) {
                                        cunid3 = 0;
                                        cungoods3.clear();
                                    }
                                }
                                // Cache miss: the list is emptied and shown right away, and the
                                // goods come from the fresh page-1 request.
                                page = 1;
                                secondkindyouBeans.clear();
                                if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                                    secondyouAdapter.notifyDataSetChanged();
                                }
                                getyouxiadata(true);
                            }
                        } else {
                            secondkindleftBeans.get(i).setNum(0);
                        }
                    }
                    // Sent once after the loop, so the new selection mark and the cleared marks on
                    // the other items show together.
                    secondleftAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Builds a new goods adapter over secondkindyouBeans and installs the goods item click and the
     * pull-to-refresh and load-more handlers. The two branches, chosen by whether a stored token
     * exists, differ only in that the no-token branch also resets page to 1 and calls
     * finishLoadMore before starting the request.
     */
    private void showrenzheng() {
        String token = (String) SPUtil.get("token", "");
        if (token.length() > 0) {
            secondkindyouBeans.clear();
            // The new adapter replaces the field, so all later notify calls reach this adapter,
            // while the list it shows stays the same object.
            secondyouAdapter = new SecondyouAdapter(secondkindyouBeans, getActivity());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            secondkindyouRecy.setLayoutManager(layoutManager);
            secondkindyouRecy.setAdapter(secondyouAdapter);
            secondyouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Fast repeat taps are ignored. A goods tap opens the detail page with gotype
                    // "second" and the item's cart and id.
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    MyRouter.getInstance()
                            .withString("gotype", "second")
                            .withInt("cart", secondkindyouBeans.get(position).getCart())
                            .withInt("goodsid", secondkindyouBeans.get(position).getId())
                            .navigation(mContext, GoodsDetailActivity.class, false);
                }
            });
            // finishLoadMore is called right after the request starts, not when it returns. The
            // loading popup from getyouxiadata covers the wait.
            secondyouSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    data = 0;
                    page++;
                    getyouxiadata(true);
                    secondyouSmart.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    secondyouSmart.finishRefresh();
                    // Refresh starts over: page 1, an empty list, then a request whose reply fills
                    // the list again.
                    page = 1;
                    data = 0;
                    secondkindyouBeans.clear();
                    if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                        secondyouAdapter.notifyDataSetChanged();
                    }
                    getyouxiadata(true);
                }
            });
        } else {
            secondkindyouBeans.clear();
            page = 1;
            secondyouAdapter = new SecondyouAdapter(secondkindyouBeans, getActivity());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            secondkindyouRecy.setLayoutManager(layoutManager);
            secondkindyouRecy.setAdapter(secondyouAdapter);
            secondyouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    MyRouter.getInstance()
                            .withString("gotype", "second")
                            .withInt("cart", secondkindyouBeans.get(position).getCart())
                            .withInt("goodsid", secondkindyouBeans.get(position).getId())
                            .navigation(mContext, GoodsDetailActivity.class, false);
                }
            });
            secondyouSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // In this branch the load-more indicator is stopped before page is incremented
                    // and the request is sent.
                    secondyouSmart.finishLoadMore();
                    data = 0;
                    page++;
                    getyouxiadata(true);
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    secondyouSmart.finishRefresh();
                    page = 1;
                    data = 0;
                    secondkindyouBeans.clear();
                    if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                        secondyouAdapter.notifyDataSetChanged();
                    }
                    getyouxiadata(true);
                }
            });
        }
    }

    /**
     * Requests the category tree. On a reply with code 1, it stores the raw JSON, fills the top
     * row (preselecting the top category whose id equals data when data is nonzero), fills the
     * left list from that category's subcategories, sets cateid to the first one, rebuilds the
     * banner and opens the category popup on the first run. Any reply that parses then triggers a
     * goods load.
     */
    private void showfenleidata() {
        String fenlei = (String) SPUtil.get("fenlei", "");
            // POST with the stored token as a header, 30-second write, read and connect timeouts,
            // asynchronous execution and a 500 ms retry delay. Cookies pass through
            // ReceivedCookiesInterceptor.
            EasyHttp.post("/api/cat/index")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .writeTimeOut(30000)
                    .readTimeOut(30000)
                    .connectTimeout(30000)
                    .syncRequest(false)//请求方式，默认异步
                    .accessToken(true)
                    .retryDelay(500)//每次延时500ms重试
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                        }

                        @Override
                        public void onSuccess(String s) {
                            try {
                                secondBean = FastJsonUtils.jsonToObject(s, SecondBean.class);
                                if (secondBean.getCode() == 1) {
                                    // The raw reply is saved under the "fenlei" preference.
                                    SPUtil.put("fenlei", s);
                                    parent = secondBean.getData().getParent();
                                    // This branch clears the top list itself. The branch for data
                                    // equal to 0 appends to the top and left lists, so its callers
                                    // clear both lists before the request.
                                    if (data != 0) {
                                        secondkindtopBeans.clear();
                                        //顶部的类别图片
                                        page = 1;
                                        for (int i = 0; i < parent.size(); i++) {
                                            if (i == 0) {
                                                secondkindtopBeans.add(new SecondkindtopBean(parent.get(i).getAdvimg(), parent.get(i).getName(), 1, parent.get(i).getId()));
                                            } else {
                                                secondkindtopBeans.add(new SecondkindtopBean(parent.get(i).getAdvimg(), parent.get(i).getName(), 0, parent.get(i).getId()));
                                            }
                                        }
                                        // num is the index of the top category whose id equals
                                        // data. For example, data=7 on the third item gives num 2.
                                        // If no id matches, num stays 0, so index 0 feeds the left
                                        // list and the banner while no top item is marked.
                                        int num = 0;
                                        for (int i = 0; i < secondkindtopBeans.size(); i++) {
                                            if (data == secondkindtopBeans.get(i).getTopid()) {
                                                secondkindtopBeans.get(i).setNum(1);
                                                num = i;
                                            } else {
                                                secondkindtopBeans.get(i).setNum(0);
                                            }
                                        }
                                        // Scrolls the top row so that the preselected category is
                                        // visible.
                                        kindtopManagers.smoothScrollToPosition(secondKindtoprecy, new RecyclerView.State(), num);
                                        secondkindtopAdapter.notifyDataSetChanged();
                                        secondkindleftBeans.clear();
                                        topid = parent.get(num).getId();
                                        children = secondBean.getData().getChildren();
                                        for (int i = 0; i < children.size(); i++) {
                                            if (topid == children.get(i).getPid()) {
                                                childrenlist = children.get(i).getList();
                                            }
                                        }
                                        for (int j = 0; j < childrenlist.size(); j++) {
                                            if (j == 0) {
                                                secondkindleftBeans.add(new SecondkindleftBean(childrenlist.get(0).getName(), 1,
                                                        childrenlist.get(0).getParentid(), childrenlist.get(0).getId(), childrenlist.get(0).getLogo()));
                                            } else {
                                                secondkindleftBeans.add(new SecondkindleftBean(childrenlist.get(j).getName(),
                                                        0, childrenlist.get(j).getParentid(), childrenlist.get(j).getId(), childrenlist.get(j).getLogo()));
                                            }
                                        }
                                        secondbannerBeanList.clear();
                                        if (secondBean.getData().getParent().get(num).getBanner1().length() > 0) {
                                            secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(num).getBanner1(),
                                                    secondBean.getData().getParent().get(num).getBanner1_url1()));
                                        }
                                        if (secondBean.getData().getParent().get(num).getBanner2().length() > 0) {
                                            secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(num).getBanner2(),
                                                    secondBean.getData().getParent().get(num).getBanner2_url1()));
                                        }
                                        if (secondBean.getData().getParent().get(num).getBanner3().length() > 0) {
                                            secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(num).getBanner3(),
                                                    secondBean.getData().getParent().get(num).getBanner3_url1()));
                                        }
                                    } else {
                                        page = 1;
                                        for (int i = 0; i < parent.size(); i++) {
                                            if (i == 0) {
                                                secondkindtopBeans.add(new SecondkindtopBean(parent.get(i).getAdvimg(), parent.get(i).getName(), 1, parent.get(i).getId()));
                                            } else {
                                                secondkindtopBeans.add(new SecondkindtopBean(parent.get(i).getAdvimg(), parent.get(i).getName(), 0, parent.get(i).getId()));
                                            }
                                        }
                                        secondkindtopAdapter.notifyDataSetChanged();
                                        // Requires a non-empty parent list: get(0) on an empty
                                        // list throws, and the catch below swallows the error,
                                        // leaving the screen unfilled.
                                        topid = parent.get(0).getId();
                                        children.clear();
                                        children = secondBean.getData().getChildren();
                                        for (int i = 0; i < children.size(); i++) {
                                            if (topid == children.get(i).getPid()) {
                                                childrenlist = children.get(i).getList();
                                            }
                                        }
                                        for (int j = 0; j < childrenlist.size(); j++) {
                                            if (j == 0) {
                                                secondkindleftBeans.add(new SecondkindleftBean(childrenlist.get(j).getName(), 1,
                                                        childrenlist.get(j).getParentid(), childrenlist.get(j).getId(), childrenlist.get(j).getLogo()));
                                            } else {
                                                secondkindleftBeans.add(new SecondkindleftBean(childrenlist.get(j).getName(),
                                                        0, childrenlist.get(j).getParentid(), childrenlist.get(j).getId(), childrenlist.get(j).getLogo()));
                                            }
                                        }
                                        secondbannerBeanList.clear();
                                        if (secondBean.getData().getParent().get(0).getBanner1().length() > 0) {
                                            secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(0).getBanner1(),
                                                    secondBean.getData().getParent().get(0).getBanner1_url1()));
                                        }
                                        if (secondBean.getData().getParent().get(0).getBanner2().length() > 0) {
                                            secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(0).getBanner2(),
                                                    secondBean.getData().getParent().get(0).getBanner2_url1()));
                                        }
                                        if (secondBean.getData().getParent().get(0).getBanner3().length() > 0) {
                                            secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(0).getBanner3(),
                                                    secondBean.getData().getParent().get(0).getBanner3_url1()));
                                        }
                                    }
                                    secondleftAdapter.notifyDataSetChanged();
                                    // Requires at least one subcategory in the selected top
                                    // category, for the same reason as in the top row click.
                                    cateid = secondkindleftBeans.get(0).getId();
                                    secondkindyouBeans.clear();
                                    // showdingbupop stores "jumpsecond", so the category popup
                                    // opens automatically only until it has been shown once.
                                    String jumpsecond = (String) SPUtil.get("jumpsecond", "");
                                    if (jumpsecond.equals("")) {
                                        showdingbupop();
                                    }

                                    // Same banner and link handling as in the top row click
                                    // handler, built from the banners chosen above.
                                    if (secondbannerBeanList.size() > 0) {
                                        kindBanner.setVisibility(View.VISIBLE);
                                        List<String> list_path = new ArrayList<>();
                                        for (int i = 0; i < secondbannerBeanList.size(); i++) {
                                            list_path.add(secondbannerBeanList.get(i).getImg());
                                        }
                                        kindBanner.setImageLoader(new GlideImageLoader());
                                        kindBanner.setImages(list_path);
                                        kindBanner.setDelayTime(3000);
                                        kindBanner.isAutoPlay(true);
                                        String token = (String) SPUtil.get("token", "");
                                        kindBanner.setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (secondbannerBeanList.get(position).getUrl().trim().length() > 0) {
                                                    if (token.length() > 0) {
                                                        if (secondbannerBeanList.get(position).getUrl().trim().contains("goodsid")) {
                                                            MyRouter.getInstance().withInt("goodsid", parseGoodsid(secondbannerBeanList.get(position).getUrl().trim())).navigation(mContext, GoodsDetailActivity.class, false);
                                                        } else {
                                                            MyRouter.getInstance().withString("token", token).withString("link", secondbannerBeanList.get(position).getUrl().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            }
                                        });
                                        kindBanner.start();
                                    } else {
                                        kindBanner.setVisibility(View.GONE);
                                    }
                                }
                                // Runs whenever the reply parses, even when code is not 1. In that
                                // case the goods request uses the cateid left from before.
                                getyouxiadata(false);
                            } catch (Exception e) {

                            }
                        }
                    });
    }

    /**
     * Loads one page of goods for the current cateid, page and goodssort and appends it to
     * secondkindyouBeans. Callers clear the list first when starting over. showLoading only decides
     * whether the loading popup is shown. The popup is dismissed on both error and success, and a failed
     * load-more lowers page again.
     */
    private void getyouxiadata(boolean showLoading) {
        // kong is hidden during loading and shown again after the reply if the list is still
        // empty.
        kong.setVisibility(View.GONE);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dialog_loading, null);
        // A new loading popup is built on every call and shown only when showLoading is true. Both
        // callbacks dismiss this instance.
        CustomPopWindow popRecharge = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .create();
        if (popRecharge != null && showLoading) {
            popRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER,
                    ScreenUtil.dip2px(getContext(), 40f), ScreenUtil.dip2px(getContext(), 110f));
        }
        // The requested page is captured so that the error handler can tell whether page has
        // changed since this request was sent.
        final int reqPage = page;
        EasyHttp.post("/api/v11/goods/goodsList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", page + "")
                .params("cateid", cateid + "")
                .params("goodssort", goodssort)
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)//请求方式，默认异步
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        popRecharge.dissmiss();
                        // Rolls back a failed load-more only. Example: page goes from 2 to 3, and
                        // the request fails while page is still 3, so page goes back to 2. If a
                        // refresh has already set page to 1, the values differ and page is left
                        // alone. A failed page-1 request is never lowered.
                        if (reqPage > 1 && page == reqPage) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        popRecharge.dissmiss();
                        try {
                            goodsListDataBean = FastJsonUtils.jsonToObject(s, GoodsListDataBean.class);
                            if (goodsListDataBean.getCode() == 1) {
                                // The raw reply is saved under the "goodslist" preference. The
                                // goods are appended, and a null list adds nothing.
                                SPUtil.put("goodslist", s);
                                List<GoodsItemBean> goodsListBeans = goodsListDataBean.getData().getList();
                                if (goodsListBeans != null) {
                                    secondkindyouBeans.addAll(goodsListBeans);
                                }
                                // page and cateid are read when the reply arrives, not when the
                                // request was sent. A page-1 reply fills the first slot whose id
                                // is 0, in the order slot 1, slot 2, slot 3. When no slot is free,
                                // nothing is cached.
                                if (page == 1) {
                                    if (cunid1 == 0) {
                                        cungoods1.clear();
                                        cungoods1.addAll(secondkindyouBeans);
                                        cunid1 = cateid;
                                        time1 = System.currentTimeMillis();
                                        cunpage1 = page;
                                    } else if (cunid2 == 0) {
                                        cungoods2.clear();
                                        cungoods2.addAll(secondkindyouBeans);
                                        cunid2 = cateid;
                                        time2 = System.currentTimeMillis();
                                        cunpage2 = page;
                                    } else if (cunid3 == 0) {
                                        cungoods3.clear();
                                        cungoods3.addAll(secondkindyouBeans);
                                        cunid3 = cateid;
                                        time3 = System.currentTimeMillis();
                                        cunpage3 = page;
                                    }
                                }
                                // A later page replaces the slot holding the current cateid with
                                // the whole accumulated list and records the page, so restoring
                                // that slot shows every page loaded so far.
                                if (page > 1) {
                                    if (cunid1 != 0 && cateid == cunid1) {
                                        cungoods1.clear();
                                        cungoods1.addAll(secondkindyouBeans);
                                        cunid1 = cateid;
                                        time1 = System.currentTimeMillis();
                                        cunpage1 = page;
                                    } else if (cunid2 != 0 && cateid == cunid2) {
                                        cungoods2.clear();
                                        cungoods2.addAll(secondkindyouBeans);
                                        cunid2 = cateid;
                                        time2 = System.currentTimeMillis();
                                        cunpage2 = page;
                                    } else if (cunid3 != 0 && cateid == cunid3) {
                                        cungoods3.clear();
                                        cungoods3.addAll(secondkindyouBeans);
                                        cunid3 = cateid;
                                        time3 = System.currentTimeMillis();
                                        cunpage3 = page;
                                    }
                                }
                                // Both token branches do the same thing: notify the adapter and
                                // show kong only when the list is empty.
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                                        secondyouAdapter.notifyDataSetChanged();
                                    }
                                    if (secondkindyouBeans.size() > 0) {
                                        kong.setVisibility(View.GONE);
                                    } else {
                                        kong.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                                        secondyouAdapter.notifyDataSetChanged();
                                    }
                                    if (secondkindyouBeans.size() > 0) {
                                        kong.setVisibility(View.GONE);
                                    } else {
                                        kong.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reads the goods id from a banner link: the text after "goodsid=", or after the first "="
     * when that is absent, up to the next "&".
     */
    private int parseGoodsid(String url) {
        int start = url.indexOf("goodsid=");
        String value = start >= 0 ? url.substring(start + "goodsid=".length()) : url.split("=")[1];
        // When there is no "&", the whole remaining text is parsed.
        int end = value.indexOf('&');
        return Integer.parseInt(end >= 0 ? value.substring(0, end) : value);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles the retry, search, sort and category popup buttons. Fast repeat taps are dropped
     * before the switch.
     */
    @OnClick({R.id.chongxinjiazai, R.id.xlsort_lin, R.id.jgsort_lin, R.id.second_all, R.id.second_search})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            //网络连接出错
            case R.id.chongxinjiazai:
                // The retry button runs initView again, which checks the network and rebuilds the
                // adapters, handlers and category request.
                initView();
                break;
            //搜索页面跳转
            case R.id.second_search:
                MyRouter.getInstance().navigation(mContext, SearchActivity.class, false);
                break;
            //销量排序
            case R.id.xlsort_lin:
                // Clicking the sales toggle resets the price icon, but not jgdian, so the price
                // toggle resumes from its own state the next time it is clicked.
                Glide.with(mContext)
                        .load(R.mipmap.paixu)
                        .into(secondJgsort);
                // Sales cycle: xldian 0 gives goodssort "2" with the sortup icon, 1 gives "1" with
                // sortdown, and 2 gives "0" with the neutral paixu icon.
                if (xldian == 0) {
                    xldian = 1;
                    goodssort = "2";
                    Glide.with(mContext)
                            .load(R.mipmap.sortup)
                            .into(secondXlsort);
                } else if (xldian == 1) {
                    xldian = 2;
                    goodssort = "1";
                    Glide.with(mContext)
                            .load(R.mipmap.sortdown)
                            .into(secondXlsort);
                } else {
                    xldian = 0;
                    goodssort = "0";
                    Glide.with(mContext)
                            .load(R.mipmap.paixu)
                            .into(secondXlsort);
                }
                // The list is cleared so the reply replaces the goods instead of adding to them.
                // page restarts at 1.
                page = 1;
                secondkindyouBeans.clear();
                if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                    secondyouAdapter.notifyDataSetChanged();
                }
                getyouxiadata(true);
                break;
            //价格排序
            case R.id.jgsort_lin:
                // The price toggle mirrors the sales toggle: the sales icon is reset and xldian is
                // left unchanged.
                Glide.with(mContext)
                        .load(R.mipmap.paixu)
                        .into(secondXlsort);
                // Price cycle: jgdian 0 gives goodssort "4" with sortup, 1 gives "3" with
                // sortdown, and 2 gives "0" with paixu.
                if (jgdian == 0) {
                    jgdian = 1;
                    goodssort = "4";
                    Glide.with(mContext)
                            .load(R.mipmap.sortup)
                            .into(secondJgsort);
                } else if (jgdian == 1) {
                    jgdian = 2;
                    goodssort = "3";
                    Glide.with(mContext)
                            .load(R.mipmap.sortdown)
                            .into(secondJgsort);
                } else {
                    jgdian = 0;
                    goodssort = "0";
                    Glide.with(mContext)
                            .load(R.mipmap.paixu)
                            .into(secondJgsort);
                }
                // Sorting does not touch the cache, which is keyed by cateid only. A subcategory
                // restored from the cache keeps the order it was loaded with.
                page = 1;
                secondkindyouBeans.clear();
                if (secondkindyouRecy.getScrollState() == 0 || !secondkindyouRecy.isComputingLayout()) {
                    secondyouAdapter.notifyDataSetChanged();
                }
                getyouxiadata(true);
                break;
            //弹出框选择种类
            case R.id.second_all:
                showdingbupop();
                break;
        }
    }

    /**
     * Adapter of the category popup's grid. A new one is created each time the popup opens.
     */
    SecondtopAdapter secondtopAdapter;

    /**
     * Opens a full-width popup under the search bar that lists every top category in a 5-column
     * grid. Picking one clears the goods cache, selects that top category and its first
     * subcategory, rebuilds the banner and fetches page 1. It also stores "jumpsecond", so
     * showfenleidata stops opening the popup automatically.
     */
    private void showdingbupop() {
        SPUtil.put("jumpsecond","jumpsecond");
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.secondpop, null);
        quxiaopopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.popwin_secondanim_style)
                .create();
        ImageView pop_close = view.findViewById(R.id.secondpop_close);
        pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quxiaopopRecharge.dissmiss();
            }
        });
        RecyclerView secondpop_recy = view.findViewById(R.id.secondpop_recy);
        // The grid uses the same list as the top row, so selection marks set here also show in the
        // top row after it is notified.
        secondtopAdapter = new SecondtopAdapter(secondkindtopBeans);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        secondpop_recy.setLayoutManager(gridLayoutManager);
        secondpop_recy.setAdapter(secondtopAdapter);

        secondtopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int j = 0; j < secondkindtopBeans.size(); j++) {
                    if (position == j) {
                        // Unlike a top row click, a popup pick empties all three cache slots.
                        cunid1 = 0;
                        cunid2 = 0;
                        cunid3 = 0;
                        cungoods1.clear();
                        cungoods2.clear();
                        cungoods3.clear();
                        secondkindtopBeans.get(j).setNum(1);
                        quxiaopopRecharge.dissmiss();
                        // Brings the picked category into view in the top row, since the popup and
                        // the row share positions.
                        kindtopManagers.smoothScrollToPosition(secondKindtoprecy, new RecyclerView.State(), position);
                        secondkindtopAdapter.notifyDataSetChanged();
                        // parent is indexed by the grid position, which relies on the top list
                        // having been built from parent in the same order.
                        topid = parent.get(j).getId();
                        secondkindleftBeans.clear();
                        for (int i = 0; i < children.size(); i++) {
                            if (topid == children.get(i).getPid()) {
                                childrenlist = children.get(i).getList();
                            }
                        }
                        for (int k = 0; k < childrenlist.size(); k++) {
                            if (k == 0) {
                                secondkindleftBeans.add(new SecondkindleftBean(childrenlist.get(k).getName(), 1,
                                        childrenlist.get(k).getParentid(), childrenlist.get(k).getId(), childrenlist.get(k).getLogo()));
                            } else {
                                secondkindleftBeans.add(new SecondkindleftBean(childrenlist.get(k).getName(),
                                        0, childrenlist.get(k).getParentid(), childrenlist.get(k).getId(), childrenlist.get(k).getLogo()));
                            }
                        }
                        secondleftAdapter.notifyDataSetChanged();
                        secondleftAdapter.notifyDataSetChanged();
                        // Requires the picked top category to have at least one subcategory:
                        // get(0) on an empty list throws.
                        cateid = secondkindleftBeans.get(0).getId();
                        secondkindyouBeans.clear();
                        secondbannerBeanList.clear();
                        if (secondBean.getData().getParent().get(j).getBanner1().length() > 0) {
                            secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(j).getBanner1(),
                                    secondBean.getData().getParent().get(j).getBanner1_url1()));
                        }
                        if (secondBean.getData().getParent().get(j).getBanner2().length() > 0) {
                            secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(j).getBanner2(),
                                    secondBean.getData().getParent().get(j).getBanner2_url1()));
                        }
                        if (secondBean.getData().getParent().get(j).getBanner3().length() > 0) {
                            secondbannerBeanList.add(new SecondbannerBean(secondBean.getData().getParent().get(j).getBanner3(),
                                    secondBean.getData().getParent().get(j).getBanner3_url1()));
                        }
                        if (secondbannerBeanList.size() > 0) {
                            kindBanner.setVisibility(View.VISIBLE);
                            List<String> list_path = new ArrayList<>();
                            for (int i = 0; i < secondbannerBeanList.size(); i++) {
                                list_path.add(secondbannerBeanList.get(i).getImg());
                            }
                            kindBanner.setImageLoader(new GlideImageLoader());
                            kindBanner.setImages(list_path);
                            kindBanner.setDelayTime(3000);
                            kindBanner.isAutoPlay(true);
                            String token = (String) SPUtil.get("token", "");
                            kindBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    if (MainModel.isFastClick()) {
                                        return;
                                    }
                                    if (secondbannerBeanList.get(position).getUrl().trim().length() > 0) {
                                        if (token.length() > 0) {
                                            if (secondbannerBeanList.get(position).getUrl().trim().contains("goodsid")) {
                                                MyRouter.getInstance().withInt("goodsid", parseGoodsid(secondbannerBeanList.get(position).getUrl().trim())).navigation(mContext, GoodsDetailActivity.class, false);
                                            } else {
                                                MyRouter.getInstance().withString("token", token).withString("link", secondbannerBeanList.get(position).getUrl().trim()).navigation(getContext(), HangyeActivity.class, false);
                                            }
                                        } else {
                                            SPUtil.put("token", "");
                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                        }
                                    }
                                }
                            });
                            kindBanner.start();
                        } else {
                            kindBanner.setVisibility(View.GONE);
                        }
                        // The goods list was emptied above, so the page-1 reply replaces the old
                        // goods.
                        page = 1;
                        getyouxiadata(true);
                    } else {
                        secondkindtopBeans.get(j).setNum(0);
                    }
                }
            }
        });
        // A tap on secondpop_lin closes the popup, just like the close button.
        view.findViewById(R.id.secondpop_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quxiaopopRecharge.dissmiss();
            }
        });
        if (quxiaopopRecharge != null) {
            // Anchored to the search bar found in the activity and shown 20 pixels below it.
            quxiaopopRecharge.showAsDropDown(getActivity().findViewById(R.id.second_search), 0, 20);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinds the ButterKnife views after the view is destroyed and clears data, so a recreated
     * view does not keep the old top-category request.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        data = 0;
        unbinder.unbind();
    }

    /**
     * Banner image loader: Glide loads each banner path, which is a bannerN value of the top
     * category, center-cropped into the banner's ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }
}
