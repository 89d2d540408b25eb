/*
 * Drives the account page. On resume, and each time it is shown again, it rebuilds the tool grid
 * from the last cached center response, refreshes the shipment ticker, and then starts a chain of
 * requests that fills the profile, balances, order badges and tool grid. showrenzheng is the hub
 * of that chain. With a stored token it fetches getCenterimg first and only starts showyuedata,
 * showyureimgdata and showfifdata from that response; without a token it shows the logged-out
 * layout and calls showfifdata directly. The fields bean, order, renzhengstatus, renzhengurl,
 * fifyuebean and the presell link and image are written by those responses and read later by click
 * handlers, so what a tap does depends on which responses have already arrived.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.NetworkDetector;
import w2a.IxsaZa.cn.ui.address.pages.XuanAddressActivity;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.coupon.pages.CouponActivity;
import w2a.IxsaZa.cn.ui.help.pages.HelpActivity;
import w2a.IxsaZa.cn.ui.invoice.pages.InvoiceListActivity;
import w2a.IxsaZa.cn.ui.jifen.pages.JifenActivity;
import w2a.IxsaZa.cn.ui.main.adapter.FifgoodswuliuAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.GongjuAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.KuaidiListAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FifBean;
import w2a.IxsaZa.cn.ui.main.bean.Fifgoodswuliubean;
import w2a.IxsaZa.cn.ui.main.bean.Fifyuebean;
import w2a.IxsaZa.cn.ui.main.bean.Fifyueimgbean;
import w2a.IxsaZa.cn.ui.main.bean.GongjuBean;
import w2a.IxsaZa.cn.ui.main.bean.JianquanBean;
import w2a.IxsaZa.cn.ui.main.bean.KuaidiBean;
import w2a.IxsaZa.cn.ui.main.bean.MdrzBean;
import w2a.IxsaZa.cn.ui.main.model.FifModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.Fanyelayoutmanager;
import w2a.IxsaZa.cn.ui.main.view.viewpageAdapter;
import w2a.IxsaZa.cn.ui.order.pages.MapDetailActivity;
import w2a.IxsaZa.cn.ui.order.pages.OrderActivity;
import w2a.IxsaZa.cn.ui.order.pages.OrderdetailActivity;
import w2a.IxsaZa.cn.ui.people.pages.PersonalActivity;
import w2a.IxsaZa.cn.ui.set.pages.SetActivity;
import w2a.IxsaZa.cn.ui.shouhou.pages.ShouhouActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.vip.pages.OpenvipActivity;
import w2a.IxsaZa.cn.ui.yue.pages.YueWithdrawalActivity;
import w2a.IxsaZa.cn.ui.yue.pages.YuerechargeActivity;

public class FifFragment extends ToolbarFragment {

    @BindView(R.id.rz_img)
    ImageView rz_img;
    @BindView(R.id.fifth_dfk_lin)
    LinearLayout fifthDfkLin;
    @BindView(R.id.fifth_dfk_rt)
    RoundTextView fifthDfkRt;
    @BindView(R.id.fifth_dfh_lin)
    LinearLayout fifthDfhLin;
    @BindView(R.id.fifth_dfh_rt)
    RoundTextView fifthDfhRt;
    @BindView(R.id.fifth_dsh_lin)
    LinearLayout fifthDshLin;
    @BindView(R.id.fifth_dsh_rt)
    RoundTextView fifthDshRt;
    @BindView(R.id.fifth_dpj_lin)
    LinearLayout fifthDpjLin;
    @BindView(R.id.fifth_dpj_rt)
    RoundTextView fifthDpjRt;
    @BindView(R.id.fifth_tk_lin)
    LinearLayout fifthTkLin;
    @BindView(R.id.fifth_tk_rt)
    RoundTextView fifthTkRt;
    @BindView(R.id.fifth_coupon)
    LinearLayout fifthCoupon;
    @BindView(R.id.fifth_jifen)
    LinearLayout fifthJifen;
    @BindView(R.id.fifth_yue)
    LinearLayout fifthYue;
    @BindView(R.id.fifth_set)
    ImageView fifthSet;
    @BindView(R.id.fifth_more)
    ImageView fifthMore;
    @BindView(R.id.fifth_head_lin)
    LinearLayout fifthHeadLin;
    @BindView(R.id.fifth_openvip)
    RoundTextView fifthOpenvip;
    @BindView(R.id.fifth_orderall)
    LinearLayout fifthOrderall;
    @BindView(R.id.fifth_head)
    CircleImageView fifthHead;
    @BindView(R.id.fifth_level)
    TextView fifthLevel;
    @BindView(R.id.fifth_kefu)
    ImageView fifthKefu;
    @BindView(R.id.jifen_tv)
    TextView jifenTv;
    @BindView(R.id.youhuiquan_tv)
    TextView youhuiquanTv;
    @BindView(R.id.yue_tv)
    TextView yueTv;
    @BindView(R.id.zunxiang_icon)
    ImageView zunxiangIcon;
    @BindView(R.id.zunxiangzhekou)
    RoundTextView zunxiangzhekou;
    @BindView(R.id.zunxiangdaoqi)
    TextView zunxiangdaoqi;
    @BindView(R.id.weiyongyou_rela)
    RelativeLayout weiyongyouRela;
    @BindView(R.id.login_lin)
    LinearLayout loginLin;
    @BindView(R.id.nologin_tv)
    TextView nologinTv;
    @BindView(R.id.gongju_recy)
    RecyclerView gongjuRecy;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.topbg_rela)
    RelativeLayout topbgRela;
    @BindView(R.id.yureimg)
    ImageView yureimg;
    Unbinder unbinder;
    @BindView(R.id.login_nickname)
    TextView loginNickname;
    @BindView(R.id.fif_goodsrecy)
    RecyclerView fifGoodsrecy;
    @BindView(R.id.goods_round)
    RoundRelativeLayout goodsRound;
    Unbinder unbinder1;
    @BindView(R.id.me_top)
    RelativeLayout meTop;
    @BindView(R.id.tuimg_lin)
    LinearLayout tuimgLin;
    /**
     * Refilled in place from each center response with code 1. Whenever it ends up non-empty,
     * kuaidinum gets a fresh random index into it.
     */
    private List<FifBean.DataBean.WaitConfirmBean> waitConfirmBeans = new ArrayList<>();

    /**
     * Holds the shipment popup built most recently. showkuaidipop replaces it on every call, and
     * the popup's close button dismisses whatever this field holds at the moment of the tap.
     */
    private CustomPopWindow kuaidipopRecharge;
    /**
     * Null until a center response with code 1 arrives. showkuaidipop fills the popup's badges
     * from it only when it is set.
     */
    private FifBean.DataBean.OrderBean order;
    private KuaidiListAdapter kuaidiListAdapter;
    /**
     * Created once over gongjuBeanList itself, by whichever of initEventAndData, onResume or
     * onHiddenChanged reaches the null check first. Later rebuilds clear and refill that same list
     * and then call notifyDataSetChanged, so the list object must never be swapped for a new one
     * or the adapter would keep showing the old items.
     */
    private GongjuAdapter gongjuAdapter;
    /**
     * Snapshot of the stored token, refreshed in onResume and in onHiddenChanged(false). The click
     * gates and showrenzheng read this snapshot, while every request header reads the stored value
     * again at send time. An empty string is treated as logged out.
     */
    private String token;
    /**
     * Random index in the range 0 to size minus 1 into waitConfirmBeans, drawn again each time a
     * code-1 center response carries at least one entry; with 3 entries it is 0, 1 or 2. It keeps
     * its old value when the list is empty.
     */
    private int kuaidinum;
    /**
     * Rebuilt on every onResume and every onHiddenChanged(false), each time over the same
     * fifgoodslist, so whichever adapter is current sees what showfifgoodswuliu writes into the
     * list.
     */
    FifgoodswuliuAdapter fifgoodsAdapter;
    /**
     * Shipments returned by allWaitConfirm. The list is both the ticker's data and the page source
     * for showkuaidipop, whose position argument is an index into it.
     */
    List<Fifgoodswuliubean.DataBean> fifgoodslist = new ArrayList<>();
    /**
     * Set from each getCenterimg response. The tool grid gives the mendian item one badge for 1,
     * another for 3 and none for any other value. It starts at 0, so grids built before the first
     * response carry no badge.
     */
    private int renzhengstatus;
    /**
     * Link and image from rechargeGiftPresell, handed to YuerechargeActivity by the balance block
     * and the chongzhi tool. Both stay empty strings until that response is parsed.
     */
    private String yurechongzhilink = "";
    private String yurechongzhiimg = "";
    /**
     * Tool grid items. Every rebuild gives 7 entries, or 8 when month_open_status is "2". The
     * click handler looks items up by position and branches on their type string.
     */
    private List<GongjuBean> gongjuBeanList = new ArrayList<>();
    /**
     * Null until the rechargeGift response parses. While it is null the chongzhi tool opens the
     * presell page.
     */
    Fifyuebean fifyuebean = null;
    /**
     * Web page opened by the rz_img tap and by the mendian tool. It is replaced only when a
     * getCenterimg response carries a non-empty URL, so an earlier value survives a later response
     * with an empty one.
     */
    private String renzhengurl = "";
    /**
     * Last parsed center data, taken either from the cached beandata string or from a live
     * response. The yuejie tool reads the month-pay status from it when tapped.
     */
    FifBean bean = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fif;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs the same refresh as onResume each time the fragment becomes visible (hidden is false);
     * hiding it does nothing. Unlike onResume it also resets the window's status bar flags and
     * checks the network, and it leaves statusBarFix alone.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // The grid is rebuilt from the cached center JSON first, so it can appear before any
            // request answers. A parse or missing-field exception is printed, and the rest of the
            // refresh still runs.
            String beandata = (String) SPUtil.get("beandata", "");
            if (beandata != null && beandata != "") {
                try {
                    bean = FastJsonUtils.jsonToObject(beandata, FifBean.class);
                    gongjuBeanList.clear();

                    gongjuBeanList.add(new GongjuBean("tuangou", "团购中心", R.mipmap.tuangouzhongxin, 0));
                    // yuejie is inserted second only when month_open_status equals "2", which
                    // shifts every later item one position down. The click handler matches on type
                    // strings rather than positions, so it copes with either layout.
                    if (bean.getData().getInfo().getMonth_open_status().equals("2")) {
                        gongjuBeanList.add(new GongjuBean("yuejie", "月结账户", R.mipmap.yuejie, 0));
                    }
                    gongjuBeanList.add(new GongjuBean("chongzhi", "余额充值", R.mipmap.chongzhi, 0));
                    gongjuBeanList.add(new GongjuBean("tixian", "余额提现", R.mipmap.tixian, 0));
                    gongjuBeanList.add(new GongjuBean("dizhi", "地址管理", R.mipmap.dizhi, 0));
                    gongjuBeanList.add(new GongjuBean("fapiao", "我的发票", R.mipmap.fapiao, 0));
                    // renzhengstatus here is whatever the last getCenterimg response left. The
                    // request that showrenzheng starts further down has not answered yet; when
                    // logged in, showfifdata rebuilds the grid again after it has.
                    if (renzhengstatus == 1) {
                        gongjuBeanList.add(new GongjuBean("mendian", "门店认证", R.mipmap.mendian, R.mipmap.shenhezhong));
                    } else if (renzhengstatus == 3) {
                        gongjuBeanList.add(new GongjuBean("mendian", "门店认证", R.mipmap.mendian, R.mipmap.bohui));
                    } else {
                        gongjuBeanList.add(new GongjuBean("mendian", "门店认证", R.mipmap.mendian, 0));
                    }

                    gongjuBeanList.add(new GongjuBean("bangzhu", "帮助中心", R.mipmap.bangzhu, 0));
                    // Four columns with vertical scrolling refused, so eight items lay out as two
                    // rows of four and seven as a row of four and a row of three.
                    if (gongjuAdapter == null) {
                        gongjuAdapter = new GongjuAdapter(gongjuBeanList);
                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        gongjuRecy.setLayoutManager(layoutManager);
                        gongjuRecy.setAdapter(gongjuAdapter);
                    } else {
                        gongjuAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // headurl is written by showfifdata only for a non-empty avatar. Loading the cached
            // value here shows the last known avatar before the center response arrives.
            String headurl = (String) SPUtil.get("headurl", "");
            Glide.with(mContext).load(headurl).into(fifthHead);

            topbgRela.setBackgroundResource(R.mipmap.minebg);
            Window window = mActivity.getWindow();
            // setStatusBarColor only takes effect once FLAG_TRANSLUCENT_STATUS is cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the flags are changed before any colour
            // is applied.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#3C751C"));
            window.setStatusBarColor(Color.TRANSPARENT);
            /**--------------------------getKuaidiData--------------*/
            if (!NetworkDetector.detect(getActivity())) {
                ToastUtil.s("网络未连接，请检查网络");
            }
            // A fresh adapter over the shared fifgoodslist replaces the previous one. Tapping an
            // item opens the shipment popup at that item's position.
            fifgoodsAdapter = new FifgoodswuliuAdapter(getContext(), fifgoodslist);
            Fanyelayoutmanager fanyelayoutmanager = new Fanyelayoutmanager(getContext(), 1, true);
            fanyelayoutmanager.setPageUp(false);
            //设置动画播放时间
            fanyelayoutmanager.setPageUpTime(2000);
            fifGoodsrecy.setLayoutManager(fanyelayoutmanager);
            fifGoodsrecy.setAdapter(fifgoodsAdapter);
            fifgoodsAdapter.setOnItemClickListener(new FifgoodswuliuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    showkuaidipop(position);
                }
            });
            // Fetches shipments into fifgoodslist. Until it answers, the new adapter shows
            // whatever the list held from the previous fetch.
            showfifgoodswuliu();


            try {
                int sdkInt = android.os.Build.VERSION.SDK_INT;
            } catch (Exception e) {

            }
            // The snapshot must be read before showrenzheng, which branches on it. An empty value
            // takes the logged-out path and sends no getCenterimg request.
            token = (String) SPUtil.get("token", "");
            Log.d("tokenfas", TextUtils.isEmpty(token) ? "empty" : "set");
            showrenzheng();

        }

    }

    /**
     * Same sequence as onHiddenChanged(false) without the window-flag and network steps, plus
     * sizing statusBarFix. Each return to the fragment therefore re-reads the caches and re-sends
     * the whole request chain.
     */
    @Override
    public void onResume() {
        super.onResume();
        String beandata = (String) SPUtil.get("beandata", "");
        if (beandata != null && beandata != "") {
            try {
                bean = FastJsonUtils.jsonToObject(beandata, FifBean.class);
                gongjuBeanList.clear();

                gongjuBeanList.add(new GongjuBean("tuangou", "团购中心", R.mipmap.tuangouzhongxin, 0));
                if (bean.getData().getInfo().getMonth_open_status().equals("2")) {
                    gongjuBeanList.add(new GongjuBean("yuejie", "月结账户", R.mipmap.yuejie, 0));
                }
                gongjuBeanList.add(new GongjuBean("chongzhi", "余额充值", R.mipmap.chongzhi, 0));
                gongjuBeanList.add(new GongjuBean("tixian", "余额提现", R.mipmap.tixian, 0));
                gongjuBeanList.add(new GongjuBean("dizhi", "地址管理", R.mipmap.dizhi, 0));
                gongjuBeanList.add(new GongjuBean("fapiao", "我的发票", R.mipmap.fapiao, 0));
                if (renzhengstatus == 1) {
                    gongjuBeanList.add(new GongjuBean("mendian", "门店认证", R.mipmap.mendian, R.mipmap.shenhezhong));
                } else if (renzhengstatus == 3) {
                    gongjuBeanList.add(new GongjuBean("mendian", "门店认证", R.mipmap.mendian, R.mipmap.bohui));
                } else {
                    gongjuBeanList.add(new GongjuBean("mendian", "门店认证", R.mipmap.mendian, 0));
                }

                gongjuBeanList.add(new GongjuBean("bangzhu", "帮助中心", R.mipmap.bangzhu, 0));
                if (gongjuAdapter == null) {
                    gongjuAdapter = new GongjuAdapter(gongjuBeanList);
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    gongjuRecy.setLayoutManager(layoutManager);
                    gongjuRecy.setAdapter(gongjuAdapter);
                } else {
                    gongjuAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String headurl = (String) SPUtil.get("headurl", "");
        Glide.with(mContext).load(headurl).into(fifthHead);
        // 获取状态栏高度
        int statusBarHeight = AppUtils.getStatusBarHeight();

        topbgRela.setBackgroundResource(R.mipmap.minebg);
        // statusBarFix is given exactly the status bar's height. Its params are cast to
        // RelativeLayout.LayoutParams, so its parent in the layout must stay a RelativeLayout or
        // this cast throws.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) statusBarFix.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusBarFix.setLayoutParams(layoutParams);

        /**--------------------------getKuaidiData--------------*/
        fifgoodsAdapter = new FifgoodswuliuAdapter(getContext(), fifgoodslist);
        Fanyelayoutmanager fanyelayoutmanager = new Fanyelayoutmanager(getContext(), 1, true);
        fanyelayoutmanager.setPageUp(false);
        //设置动画播放时间
        fanyelayoutmanager.setPageUpTime(2000);
        fifGoodsrecy.setLayoutManager(fanyelayoutmanager);
        fifGoodsrecy.setAdapter(fifgoodsAdapter);
        fifgoodsAdapter.setOnItemClickListener(new FifgoodswuliuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showkuaidipop(position);
            }
        });
        showfifgoodswuliu();


        try {
            int sdkInt = android.os.Build.VERSION.SDK_INT;
        } catch (Exception e) {

        }
        // Read after the grid rebuild, so the grid is rebuilt even when logged out. The
        // token-gated taps in both click handlers check this value.
        token = (String) SPUtil.get("token", "");
        Log.d("tokenfas", TextUtils.isEmpty(token) ? "empty" : "set");
        showrenzheng();
    }

    /**
     * Fetches the presell recharge link and image. A non-empty image only switches yureimg on and
     * shows the bundled myyure drawable, not the fetched image. Both fetched values are kept for
     * YuerechargeActivity, and a request error leaves them unchanged.
     */
    private void showyureimgdata() {
        // Every request in this class is built the same way: the same base URL, the token read
        // from SPUtil as a header, write, read and connect timeouts of 30 * 1000L = 30000 ms,
        // asynchronous execution and a 500 ms retry delay. Only the path, the method and, in
        // savexinxi, the params differ.
        EasyHttp.post("/api/v2/mem_credit/rechargeGiftPresell")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000L)//写入超时时间
                .readTimeOut(30 * 1000L)//读取超时时间
                .connectTimeout(30 * 1000L)//连接超时时间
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
                        Log.d("dataaaxxxa", s);
                        try {
                            Fifyueimgbean bean = FastJsonUtils.jsonToObject(s, Fifyueimgbean.class);
                            // An empty image string counts as no presell and hides the view. If
                            // the data or image field is missing, the exception is caught here and
                            // the stored link and image keep their previous values.
                            if (bean.getData().getImg().length() > 0) {
                                yureimg.setVisibility(View.VISIBLE);
                                Glide.with(getContext()).load(R.mipmap.myyure).into(yureimg);
                            } else {
                                yureimg.setVisibility(View.GONE);
                            }
                            yurechongzhilink = bean.getData().getLink();
                            yurechongzhiimg = bean.getData().getImg();
                        } catch (Exception e) {
                        }

                    }
                });
    }

    private void showyuedata() {
        EasyHttp.post("/api/v2/mem_credit/rechargeGift")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000L)//写入超时时间
                .readTimeOut(30 * 1000L)//读取超时时间
                .connectTimeout(30 * 1000L)//连接超时时间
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
                        Log.d("dataaaa", s);
                        try {
                            fifyuebean = FastJsonUtils.jsonToObject(s, Fifyuebean.class);
                            if (fifyuebean.getData().getLink().trim().length() > 0) {
                                // Copied into a final local because the anonymous listener needs
                                // an effectively final value. The listener keeps pointing at this
                                // response's object even if a later response replaces fifyuebean.
                                final Fifyuebean yuebean = fifyuebean;
                                fifthYue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                                .withString("link", yuebean.getData().getLink().trim())
                                                .navigation(getContext(), HangyeActivity.class, false);
                                    }
                                });
                            } else {
                                fifthYue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // The presell link and image are read when the block is
                                        // tapped, not when this listener is set. Values that
                                        // showyureimgdata stores after this response still reach
                                        // the page; before then they are empty strings.
                                        MyRouter.getInstance().withString("yurechongzhilink", yurechongzhilink)
                                                .withString("yurechongzhiimg", yurechongzhiimg)
                                                .navigation(getContext(), YuerechargeActivity.class, false);
                                    }
                                });
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Replaces the shipment list with the allWaitConfirm response and shows goodsRound only when
     * the list holds at least one item. On a request error the list and goodsRound keep their
     * previous state.
     */
    private void showfifgoodswuliu() {
        Log.d("vdfddcs", TextUtils.isEmpty((String) SPUtil.get("token", "")) ? "empty" : "set");
        EasyHttp.post("/api/v6/index/allWaitConfirm")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000L)//写入超时时间
                .readTimeOut(30 * 1000L)//读取超时时间
                .connectTimeout(30 * 1000L)//连接超时时间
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
                        Log.d("dataaaa", s);
                        try {
                            Fifgoodswuliubean fifgoodswuliubean = FastJsonUtils.jsonToObject(s, Fifgoodswuliubean.class);
                            // Cleared and refilled in place rather than reassigned, because
                            // fifgoodsAdapter holds this list object and showkuaidipop reads it.
                            fifgoodslist.clear();
                            fifgoodslist.addAll(fifgoodswuliubean.getData());
                            fifgoodsAdapter.notifyDataSetChanged();
                            if (fifgoodslist.size() > 0) {
                                goodsRound.setVisibility(View.VISIBLE);
                            } else {
                                goodsRound.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Branches on the token snapshot. With a token it fetches getCenterimg, stores the status and
     * URL, and shows or hides rz_img. Only then does it start showyuedata, showyureimgdata and
     * showfifdata, so none of the three is sent if this request fails or its body fails to parse.
     * Without a token it hides the logged-in block, all five order badges and rz_img, then calls
     * showfifdata alone.
     */
    private void showrenzheng() {
        if (token.length() > 0) {
            EasyHttp.post("/api/v8/memstore/getCenterimg")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .writeTimeOut(30 * 1000L)//写入超时时间
                    .readTimeOut(30 * 1000L)//读取超时时间
                    .connectTimeout(30 * 1000L)//连接超时时间
                    .syncRequest(false)//是否同步请求
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new MyCallBack<String>(getActivity()) {
                        @Override
                        public void onError(ApiException e) {
                            // MyCallBack's own error handling runs and nothing follows, so the
                            // profile area keeps whatever it last showed.
                            super.onError(e);

                        }

                        @Override
                        public void onSuccess(String s) {
                            Log.d("dataaaa", s);
                            try {
                                MdrzBean bean = FastJsonUtils.jsonToObject(s, MdrzBean.class);
                                // Stored before showfifdata is started below, because that
                                // response rebuilds the tool grid and picks the mendian badge from
                                // this value.
                                renzhengstatus = bean.getData().getStatus();
                                if (bean.getData().getUrl().length() > 0) {
                                    renzhengurl = bean.getData().getUrl();
                                }
                                // A null or empty image hides rz_img. Otherwise Glide loads the
                                // image and the view is shown.
                                if (TextUtils.isEmpty(bean.getData().getImg())) {
                                    rz_img.setVisibility(View.GONE);
                                } else {
                                    Glide.with(mContext).load(bean.getData().getImg()).into(rz_img);
                                    rz_img.setVisibility(View.VISIBLE);
                                }

                                if (token.length() > 0) {
                                    if (token.length() > 0) {
                                        // Logged-in layout: loginLin replaces nologinTv, and the
                                        // balance, presell and center requests are started
                                        // together. Their answers can arrive in any order, and
                                        // each callback writes only its own fields.
                                        loginLin.setVisibility(View.VISIBLE);
                                        nologinTv.setVisibility(View.GONE);
                                        showyuedata();
                                        showyureimgdata();
                                        showfifdata();
                                    } else {
                                        nologinTv.setVisibility(View.VISIBLE);
                                        loginLin.setVisibility(View.GONE);
                                        fifthDfkRt.setVisibility(View.GONE);
                                        fifthDfhRt.setVisibility(View.GONE);
                                        fifthDshRt.setVisibility(View.GONE);
                                        fifthDpjRt.setVisibility(View.GONE);
                                        fifthTkRt.setVisibility(View.GONE);
                                        showfifdata();
                                    }
                                } else {
                                    nologinTv.setVisibility(View.VISIBLE);
                                    loginLin.setVisibility(View.GONE);
                                    fifthDfkRt.setVisibility(View.GONE);
                                    fifthDfhRt.setVisibility(View.GONE);
                                    fifthDshRt.setVisibility(View.GONE);
                                    fifthDpjRt.setVisibility(View.GONE);
                                    fifthTkRt.setVisibility(View.GONE);
                                    showfifdata();
                                }


                            } catch (Exception e) {

                            }

                        }
                    });
        } else {
            // Logged-out path, with no request sent first. rz_img is hidden here as well, since no
            // getCenterimg response will set it.
            nologinTv.setVisibility(View.VISIBLE);
            loginLin.setVisibility(View.GONE);
            fifthDfkRt.setVisibility(View.GONE);
            fifthDfhRt.setVisibility(View.GONE);
            fifthDshRt.setVisibility(View.GONE);
            fifthDpjRt.setVisibility(View.GONE);
            fifthTkRt.setVisibility(View.GONE);
            rz_img.setVisibility(View.GONE);
            // showfifdata is still sent, with an empty token header. A 401 from it clears the
            // token and opens LoginActivity.
            showfifdata();
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Sets the header background and status bar, and creates the tool adapter over gongjuBeanList
     * if no earlier path has. It then attaches the tool click listener and reports device info.
     * Every creation path checks for null first, so only one adapter ever exists, and the listener
     * set here stays on it.
     */
    @Override
    protected void initEventAndData() {
        topbgRela.setBackgroundResource(R.mipmap.minebg);

        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#3C751C"));
        window.setStatusBarColor(Color.TRANSPARENT);
        // The adapter may be created here over a still-empty list. A later rebuild fills that list
        // and notifies this same adapter.
        if (gongjuAdapter == null) {
            gongjuAdapter = new GongjuAdapter(gongjuBeanList);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            gongjuRecy.setLayoutManager(layoutManager);
            gongjuRecy.setAdapter(gongjuAdapter);
        }


        // Taps are dropped while MainModel.isFastClick() reports true. Otherwise the tapped item's
        // type string picks the action, and since types are unique, at most one branch below runs.
        gongjuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }

                // The server decides the destination. data 1 opens groupUserIndex, data 2 opens
                // groupList, and any other value does nothing. A code other than 1 toasts msg, and
                // a request error shows the login prompt when no token is stored, else its message.
                if (gongjuBeanList.get(position).getType().equals("tuangou")) {
                    EasyHttp.post("/api/v6/member/userAuth")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .writeTimeOut(30 * 1000L)//写入超时时间
                            .readTimeOut(30 * 1000L)//读取超时时间
                            .connectTimeout(30 * 1000L)//连接超时时间
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        // The parsed code and data decide the route. A body that
                                        // fails to parse is dropped without any message.
                                        JianquanBean jianquanBean = FastJsonUtils.jsonToObject(s, JianquanBean.class);
                                        if (jianquanBean.getCode() == 1) {
                                            if (jianquanBean.getData() == 1) {
                                                // Latitude and longitude come from the stored lat
                                                // and lng values, with an empty default, and are
                                                // appended to the query as stored.
                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                                        .withString("link", "https://api.shop.example/group/#/groupUserIndex?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", ""))
                                                        .navigation(getContext(), HangyeActivity.class, false);
                                            } else if (jianquanBean.getData() == 2) {

                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                                        .withString("link", "https://api.shop.example/group/#/groupList?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", ""))
                                                        .navigation(getContext(), HangyeActivity.class, false);
                                            }
                                        } else {

                                            ToastUtil.s(jianquanBean.getMsg());
                                        }

                                    } catch (Exception e) {

                                    }
                                }
                            });

                }


                // Same routing as the balance block. It reads fifyuebean from showyuedata; until
                // that response arrives, the presell page opens.
                if (gongjuBeanList.get(position).getType().equals("chongzhi")) {
                    // This gate uses the token snapshot. With no token, the stored token is set
                    // empty and LoginActivity opens, unlike the other tools, which only show a
                    // toast.
                    if (token.length() > 0) {
                        if (fifyuebean != null && fifyuebean.getData().getLink().trim().length() > 0) {
                            MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                    .withString("link", fifyuebean.getData().getLink().trim())
                                    .navigation(getContext(), HangyeActivity.class, false);
                        } else {

                            MyRouter.getInstance().withString("yurechongzhilink", yurechongzhilink)
                                    .withString("yurechongzhiimg", yurechongzhiimg)
                                    .navigation(getContext(), YuerechargeActivity.class, false);
                        }
                    } else {
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                    }
                } else if (gongjuBeanList.get(position).getType().equals("tixian")) {
                    if (token.length() == 0) {
                        Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                    } else {
                        MyRouter.getInstance().navigation(getContext(), YueWithdrawalActivity.class, false);
                    }
                } else if (gongjuBeanList.get(position).getType().equals("dizhi")) {
                    if (token.length() == 0) {
                        Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                    } else {
                        // Address selection is started for a result with request code 0 and the
                        // extra jumptype set to fifth.
                        Intent intent = new Intent(mContext, XuanAddressActivity.class);
                        intent.putExtra("jumptype", "fifth");
                        startActivityForResult(intent, 0);
                    }
                } else if (gongjuBeanList.get(position).getType().equals("fapiao")) {

                    if (token.length() == 0) {
                        Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                    } else {
                        MyRouter.getInstance().navigation(getContext(), InvoiceListActivity.class, false);
                    }
                } else if (gongjuBeanList.get(position).getType().equals("mendian")) {
                    if (token.length() == 0) {
                        Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                    } else {
                        // renzhengurl can still be empty if no getCenterimg response carried a
                        // URL. It is passed on as is, whereas the rz_img tap returns early on an
                        // empty URL.
                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                .withString("link", renzhengurl)
                                .navigation(getContext(), HangyeActivity.class, false);
                    }
                } else if (gongjuBeanList.get(position).getType().equals("bangzhu")) {
                    if (token.length() == 0) {
                        Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                    } else {
                        MyRouter.getInstance().navigation(mContext, HelpActivity.class, false);
                    }
                } else if (gongjuBeanList.get(position).getType().equals("yuejie")) {
                    // bean is non-null here because every path that adds the yuejie item does so
                    // right after parsing bean.
                    Log.d("dsfzghjgfd", bean.getData().getInfo().toString());
                    // Status "-1" opens the monthlyapply route, "0" the auditstatus route with
                    // status=1, "1" the monthlybill route, and any other value the auditstatus
                    // route with status=2. Both auditstatus routes append the status title as the
                    // reason parameter.
                    if (bean.getData().getInfo().getMonth_pay_verify_status().getStatus().equals("-1")) {

                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                .withString("link", "https://api.shop.example/mall/#/monthlyapply")
                                .navigation(getContext(), HangyeActivity.class, false);
                    } else if (
                            bean.getData().getInfo().getMonth_pay_verify_status().getStatus().equals("0")) {

                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                .withString("link", "https://api.shop.example/mall/#/auditstatus?status=1&reason=" + bean.getData().getInfo().getMonth_pay_verify_status().getTitle())
                                .navigation(getContext(), HangyeActivity.class, false);
                    } else if (
                            bean.getData().getInfo().getMonth_pay_verify_status().getStatus().equals("1")) {

                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                .withString("link", "https://api.shop.example/mall/#/monthlybill")
                                .navigation(getContext(), HangyeActivity.class, false);
                    } else {

                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                .withString("link", "https://api.shop.example/mall/#/auditstatus?status=2&reason=" + bean.getData().getInfo().getMonth_pay_verify_status().getTitle())
                                .navigation(getContext(), HangyeActivity.class, false);
                    }
                }
            }
        });
        initListener();
        savexinxi();
        initData();
    }

    /**
     * Reports the device as brand, model and Android release joined by single spaces; brand X,
     * model Y and release 13 give "X Y 13". It sends that with the app's versionName and type
     * "andr". If the package lookup throws NameNotFoundException, no request is sent. The response
     * is only parsed.
     */
    private void savexinxi() {
        String phoneInfo = Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
        try {
            String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            EasyHttp.post("/api/v1/user/appdevice")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("device", phoneInfo)
                    .params("version", versionName)
                    .params("type", "andr")
                    .writeTimeOut(30 * 1000L)//写入超时时间
                    .readTimeOut(30 * 1000L)//读取超时时间
                    .connectTimeout(30 * 1000L)//连接超时时间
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
                                BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            } catch (Exception e) {
                            }

                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {

        }
    }

    private void initListener() {


    }

    private void initData() {


    }

    /**
     * Fetches the center data that fills most of the page. A 401, whether it comes as a request
     * error or as code 401 in the body, clears the stored token and opens LoginActivity. Code 1
     * caches the raw body, stores profile fields, rebuilds the tool grid, and sets the texts, the
     * invite card and the five order badges. Any other code shows a toast with the server's msg.
     */
    private void showfifdata() {
        EasyHttp.get("/api/v1/mem_info/center")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000L)//写入超时时间
                .readTimeOut(30 * 1000L)//读取超时时间
                .connectTimeout(30 * 1000L)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("zdsa1", e.getCode() + "");
                        if (e.getCode() == 401) {
                            SPUtil.put("token", "");
                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            bean = FastJsonUtils.jsonToObject(s, FifBean.class);
                            if (bean.getCode() == 1) {
                                // Cached before any other field is read, so even if a later step
                                // throws, the next onResume or onHiddenChanged rebuilds the tool
                                // grid from this body.
                                SPUtil.put("beandata", s);
                                // order feeds the popup badges in showkuaidipop. It is set this
                                // early so that a failure further down still leaves it filled.
                                order = bean.getData().getOrder();
                                // Saved under headicon, nickname, phone, paypwd and uid. This
                                // class reads none of these keys back itself.
                                SPUtil.put("headicon", bean.getData().getInfo().getAvatar());
                                SPUtil.put("nickname", bean.getData().getInfo().getNickname());
                                SPUtil.put("phone", bean.getData().getInfo().getMobile());
                                SPUtil.put("paypwd", bean.getData().getInfo().getPayPwd());
                                SPUtil.put("uid", bean.getData().getInfo().getUid());
                                gongjuBeanList.clear();

                                gongjuBeanList.add(new GongjuBean("tuangou", "团购中心", R.mipmap.tuangouzhongxin, 0));
                                if (bean.getData().getInfo().getMonth_open_status().equals("2")) {
                                    gongjuBeanList.add(new GongjuBean("yuejie", "月结账户", R.mipmap.yuejie, 0));
                                }
                                gongjuBeanList.add(new GongjuBean("chongzhi", "余额充值", R.mipmap.chongzhi, 0));
                                gongjuBeanList.add(new GongjuBean("tixian", "余额提现", R.mipmap.tixian, 0));
                                gongjuBeanList.add(new GongjuBean("dizhi", "地址管理", R.mipmap.dizhi, 0));
                                gongjuBeanList.add(new GongjuBean("fapiao", "我的发票", R.mipmap.fapiao, 0));
                                if (renzhengstatus == 1) {
                                    gongjuBeanList.add(new GongjuBean("mendian", "门店认证", R.mipmap.mendian, R.mipmap.shenhezhong));
                                } else if (renzhengstatus == 3) {
                                    gongjuBeanList.add(new GongjuBean("mendian", "门店认证", R.mipmap.mendian, R.mipmap.bohui));
                                } else {
                                    gongjuBeanList.add(new GongjuBean("mendian", "门店认证", R.mipmap.mendian, 0));
                                }

                                gongjuBeanList.add(new GongjuBean("bangzhu", "帮助中心", R.mipmap.bangzhu, 0));
                                // Relies on gongjuAdapter already existing, which initEventAndData
                                // ensures by creating it when null.
                                gongjuAdapter.notifyDataSetChanged();
                                // Only a non-empty avatar replaces the headurl cache and the
                                // image, so an empty one keeps the last avatar on screen.
                                if (bean.getData().getInfo().getAvatar().length() > 0) {
                                    SPUtil.put("headurl", bean.getData().getInfo().getAvatar());
                                    Glide.with(mContext).load(bean.getData().getInfo().getAvatar()).into(fifthHead);
                                }
                                fifthLevel.setText("当前等级：" + bean.getData().getInfo().getLevel());
                                loginNickname.setText(bean.getData().getInfo().getNickname());
                                // The coupon count is turned into a String with + "" before
                                // setText.
                                youhuiquanTv.setText(bean.getData().getInfo().getCoupons() + "");
                                jifenTv.setText(bean.getData().getInfo().getCredit1());
                                yueTv.setText(bean.getData().getInfo().getCredit2());

                                // A non-blank card name shows the icon and the discount badge,
                                // with the discount placed between a fixed prefix and suffix. The
                                // expiry text is set, but its view is set to GONE in both
                                // branches.
                                if (bean.getData().getInvite_card().getCard_name().trim().length() > 0) {
                                    zunxiangIcon.setVisibility(View.VISIBLE);
                                    zunxiangzhekou.setVisibility(View.VISIBLE);
                                    zunxiangdaoqi.setVisibility(View.GONE);
                                    zunxiangzhekou.setText("尊享" + bean.getData().getInvite_card().getDiscount() + "折");
                                    zunxiangdaoqi.setText(bean.getData().getInvite_card().getCard_name() + "到期时间:" + bean.getData().getInvite_card().getEnd_time());
                                } else {
                                    zunxiangIcon.setVisibility(View.GONE);
                                    zunxiangzhekou.setVisibility(View.GONE);
                                    zunxiangdaoqi.setVisibility(View.GONE);
                                }

                                waitConfirmBeans.clear();
                                waitConfirmBeans.addAll(bean.getData().getWait_confirm());
                                if (waitConfirmBeans.size() > 0) {
                                    Random random = new Random();
                                    // nextInt(size) returns 0 to size minus 1, and nextInt(0)
                                    // would throw, so the draw happens only for a non-empty list.
                                    kuaidinum = random.nextInt(waitConfirmBeans.size());

                                }


                                // The rule for each of the five counts: 0 hides the badge, 1 to 99
                                // shows the number, and anything above 99 shows "99+"; 7 gives "7"
                                // and 150 gives "99+".
                                if (bean.getData().getOrder().getSt0().getNum() == 0) {
                                    fifthDfkRt.setVisibility(View.GONE);
                                } else {
                                    fifthDfkRt.setVisibility(View.VISIBLE);
                                    fifthDfkRt.setText(bean.getData().getOrder().getSt0().getNum() + "");
                                    if (bean.getData().getOrder().getSt0().getNum() > 99) {
                                        fifthDfkRt.setText("99+");

                                    }
                                }
                                if (bean.getData().getOrder().getSt1().getNum() == 0) {
                                    fifthDfhRt.setVisibility(View.GONE);

                                } else {
                                    fifthDfhRt.setVisibility(View.VISIBLE);
                                    fifthDfhRt.setText(bean.getData().getOrder().getSt1().getNum() + "");

                                    if (bean.getData().getOrder().getSt1().getNum() > 99) {
                                        fifthDfhRt.setText("99+");

                                    }
                                }
                                if (bean.getData().getOrder().getSt2().getNum() == 0) {
                                    fifthDshRt.setVisibility(View.GONE);
                                } else {
                                    fifthDshRt.setVisibility(View.VISIBLE);
                                    fifthDshRt.setText(bean.getData().getOrder().getSt2().getNum() + "");
                                    if (bean.getData().getOrder().getSt2().getNum() > 99) {
                                        fifthDshRt.setText("99+");

                                    }
                                }
                                if (bean.getData().getOrder().getSt3().getNum() == 0) {
                                    fifthDpjRt.setVisibility(View.GONE);
                                } else {
                                    fifthDpjRt.setVisibility(View.VISIBLE);
                                    fifthDpjRt.setText(bean.getData().getOrder().getSt3().getNum() + "");
                                    if (bean.getData().getOrder().getSt3().getNum() > 99) {
                                        fifthDpjRt.setText("99+");

                                    }
                                }
                                if (bean.getData().getOrder().getSt99().getNum() == 0) {
                                    fifthTkRt.setVisibility(View.GONE);
                                } else {
                                    fifthTkRt.setVisibility(View.VISIBLE);
                                    fifthTkRt.setText(bean.getData().getOrder().getSt99().getNum() + "");
                                    if (bean.getData().getOrder().getSt99().getNum() > 99) {
                                        fifthTkRt.setText("99+");

                                    }
                                }


                                // A positive card count is shown in parentheses after the owned
                                // label, so 2 gives "(2)". Zero or less shows the buy label
                                // instead.
                                if (bean.getData().getInfo().getCard() > 0) {
                                    fifthOpenvip.setText("已拥有(" + bean.getData().getInfo().getCard() + ")");
                                } else {
                                    fifthOpenvip.setText("立即购买");
                                }
                                // The same cap written as a conditional: 100 gives "99+" and 99
                                // gives "99". Zero counts are hidden.
                                if (bean.getData().getOrder().getSt0().getNum() > 0) {
                                    fifthDfkRt.setText(bean.getData().getOrder().getSt0().getNum() > 99 ? "99+" : bean.getData().getOrder().getSt0().getNum() + "");
                                } else {
                                    fifthDfkRt.setVisibility(View.GONE);
                                }
                                if (bean.getData().getOrder().getSt1().getNum() > 0) {
                                    fifthDfhRt.setText(bean.getData().getOrder().getSt1().getNum() > 99 ? "99+" : bean.getData().getOrder().getSt1().getNum() + "");
                                } else {
                                    fifthDfhRt.setVisibility(View.GONE);
                                }
                                if (bean.getData().getOrder().getSt2().getNum() > 0) {
                                    fifthDshRt.setText(bean.getData().getOrder().getSt2().getNum() > 99 ? "99+" : bean.getData().getOrder().getSt2().getNum() + "");
                                } else {
                                    fifthDshRt.setVisibility(View.GONE);
                                }
                                if (bean.getData().getOrder().getSt3().getNum() > 0) {
                                    fifthDpjRt.setText(bean.getData().getOrder().getSt3().getNum() > 99 ? "99+" : bean.getData().getOrder().getSt3().getNum() + "");
                                } else {
                                    fifthDpjRt.setVisibility(View.GONE);
                                }
                                if (bean.getData().getOrder().getSt99().getNum() > 0) {
                                    fifthTkRt.setText(bean.getData().getOrder().getSt99().getNum() > 99 ? "99+" : bean.getData().getOrder().getSt99().getNum() + "");
                                } else {
                                    fifthTkRt.setVisibility(View.GONE);
                                }

                            } else if (bean.getCode() == 401) {
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                            } else {


                                // Any code other than 1 or 401 shows the server's msg and leaves
                                // the page as it was.
                                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();

                            }

                        } catch (Exception e) {

                            // Parse and missing-field exceptions land here. Whatever was set
                            // before the exception stays on screen, and only a log line records
                            // it.
                            Log.d("zdsa3", (bean == null ? null : bean.getMsg()) + e.getMessage());
                        }

                    }

                });

    }

    /**
     * Single ButterKnife click handler for the listed ids. Taps are dropped while
     * MainModel.isFastClick() reports true. Most cases show a toast when the token snapshot is
     * empty and otherwise open a screen. nologin_tv and rz_img skip the token check, and me_top
     * has no case, so it only reaches the default log line.
     */
    @OnClick({R.id.fifth_dfk_lin, R.id.fifth_head_lin, R.id.fifth_tk_lin, R.id.fifth_set, R.id.fifth_dsh_lin,
            R.id.fifth_openvip, R.id.fifth_jifen, R.id.fifth_kefu, R.id.nologin_tv, R.id.fifth_coupon,
            R.id.fifth_dpj_lin, R.id.fifth_head, R.id.fifth_more, R.id.fifth_dfh_lin, R.id.fifth_orderall, R.id.rz_img,
            R.id.me_top})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            // Returns early on an empty renzhengurl, so the image does nothing until a
            // getCenterimg response supplies a URL.
            case R.id.rz_img:
                if (TextUtils.isEmpty(renzhengurl)) {
                    return;
                }
                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                        .withString("link", renzhengurl)
                        .navigation(getContext(), HangyeActivity.class, false);
                break;

            case R.id.nologin_tv:
                // The stored token is cleared before LoginActivity opens, so the next onResume
                // reads an empty snapshot unless the login screen stores a new token.
                SPUtil.put("token", "");
                MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                break;
            case R.id.fifth_head_lin:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    MyRouter.getInstance().navigation(getContext(), PersonalActivity.class, false);
                }
                break;
            case R.id.fifth_dfk_lin:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    // The dingdan extra is 1, 2, 3 or 4 for the dfk, dfh, dsh and dpj rows, the
                    // same values the popup's shortcut rows send. fifth_orderall opens
                    // OrderActivity without it.
                    MyRouter.getInstance().withInt("dingdan", 1).navigation(mContext, OrderActivity.class, false);
                }
                break;
            case R.id.fifth_dfh_lin:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    MyRouter.getInstance().withInt("dingdan", 2).navigation(mContext, OrderActivity.class, false);
                }
                break;
            case R.id.fifth_dsh_lin:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    MyRouter.getInstance().withInt("dingdan", 3).navigation(mContext, OrderActivity.class, false);
                }
                break;
            case R.id.fifth_dpj_lin:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    MyRouter.getInstance().withInt("dingdan", 4).navigation(mContext, OrderActivity.class, false);
                }
                break;
            case R.id.fifth_tk_lin:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    // The tk row opens ShouhouActivity, not OrderActivity, both here and in the
                    // popup.
                    MyRouter.getInstance().navigation(mContext, ShouhouActivity.class, false);
                }
                break;
            case R.id.fifth_coupon:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    MyRouter.getInstance().navigation(getContext(), CouponActivity.class, false);
                }
                break;
            case R.id.fifth_jifen:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    MyRouter.getInstance().navigation(mContext, JifenActivity.class, false);
                }
                break;
            // fifth_head, fifth_head_lin and fifth_more all open PersonalActivity behind the same
            // token check.
            case R.id.fifth_head:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    MyRouter.getInstance().navigation(getContext(), PersonalActivity.class, false);
                }
                break;
            case R.id.fifth_set:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    MyRouter.getInstance().navigation(getContext(), SetActivity.class, false);
                }
                break;

            case R.id.fifth_more:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    MyRouter.getInstance().navigation(getContext(), PersonalActivity.class, false);
                }
                break;
            case R.id.fifth_openvip:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                }
                break;
            case R.id.fifth_orderall:
                if (token.length() == 0) {
                    Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                } else {
                    MyRouter.getInstance().navigation(getContext(), OrderActivity.class, false);
                }
                break;
            case R.id.fifth_kefu:

                // The permission set depends on the API level. From TIRAMISU (33) on, the three
                // READ_MEDIA permissions take the place of READ and WRITE_EXTERNAL_STORAGE.
                // Camera, phone state and audio recording are added at every level.
                List<String> permissionList = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionList.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                    permissionList.add(android.Manifest.permission.READ_MEDIA_AUDIO);
                    permissionList.add(android.Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    permissionList.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                permissionList.add(Manifest.permission.CAMERA);
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
                permissionList.add(Manifest.permission.RECORD_AUDIO);

                // FifModel.XXPermissionsUtils is given a title, an explanation text and the list.
                // In its callback, onGranted with type 1 starts AppUtils.initSdkChat, any other
                // type shows a toast pointing to the app settings, and onCancel does nothing.
                FifModel.XXPermissionsUtils(getActivity(), "权限说明：", "示例商城获取电话权限、访问照片、视频、音频、麦克风权限和其他文件权限，用以与客服在线电话在线沟通联系，发送图片，发送语音等场景使用！",
                        permissionList, new FifModel.I_XXPermissionsUtils() {
                            @Override
                            public void onGranted(int type) {
                                Log.e("HTTP", "返回" + type);
                                if (type == 1) {
                                    AppUtils.initSdkChat();
                                } else {
                                    ToastUtil.s("权限获取失败，可前往应用设置里开启！");
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });


                break;

            default:
                Log.e("HTTP", "true " + (TextUtils.isEmpty((String) SPUtil.get("token", "")) ? "empty" : "set"));
        }
    }


    /**
     * Builds a fresh popup on each call: one ViewPager page per item in fifgoodslist, opened at
     * position, with a page indicator, order shortcut rows and five count badges taken from order.
     * The popup is as wide as the display minus 64 px and dims the background. Pages are built
     * from the list as it stands at call time, so a later refresh does not change an open popup.
     */
    private void showkuaidipop(int position) {
        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.kuaidipop, null);

        kuaidipopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(mActivity.getWindowManager().getDefaultDisplay().getWidth() - 64, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        final ViewPager viewPager = contentView.findViewById(R.id.kuaidipop_view);

        List<View> list = new ArrayList<>();
        // One page per shipment. Each branch copies i into its own final local so that every
        // listener opens its own shipment rather than the loop's last one.
        for (int i = 0; i < fifgoodslist.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.kuaidipop_item, null, false);
            RelativeLayout kuaidipop_order = view.findViewById(R.id.kuaidipop_order);
            RelativeLayout peisong_rela = view.findViewById(R.id.peisong_rela);
            // Express type "1", or any other type with a blank courier name, hides the courier row
            // and sends a page tap to OrderdetailActivity. With a named courier the row is shown,
            // and both the page and the row open OrderdetailActivity when cart_orders_status is
            // "1", else MapDetailActivity.
            if (fifgoodslist.get(i).getExpress_type().equals("1")) {
                peisong_rela.setVisibility(View.GONE);

                final int finalI = i;
                kuaidipop_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MainModel.isFastClick()) {
                            return;
                        }
                        // The order id is passed as a String built with + "".
                        MyRouter.getInstance().withString("orderid", fifgoodslist.get(finalI).getId() + "").navigation(mContext, OrderdetailActivity.class, false);

                    }
                });
            } else {
                if (fifgoodslist.get(i).getExpress_er().getName().trim().length() == 0) {
                    peisong_rela.setVisibility(View.GONE);

                    final int finalI = i;
                    kuaidipop_order.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            MyRouter.getInstance().withString("orderid", fifgoodslist.get(finalI).getId() + "").navigation(mContext, OrderdetailActivity.class, false);

                        }
                    });
                } else {
                    peisong_rela.setVisibility(View.VISIBLE);

                    final int finalI = i;
                    kuaidipop_order.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (fifgoodslist.get(finalI).getCart_orders_status().equals("1")) {
                                MyRouter.getInstance().withString("orderid", fifgoodslist.get(finalI).getId() + "").navigation(mContext, OrderdetailActivity.class, false);
                            } else {
                                MyRouter.getInstance().withString("orderid", fifgoodslist.get(finalI).getId() + "").navigation(mContext, MapDetailActivity.class, false);
                            }

                        }
                    });
                    TextView peisongname = view.findViewById(R.id.peisongname);
                    peisongname.setText(fifgoodslist.get(i).getExpress_er().getName());

                    ImageView imageView1 = view.findViewById(R.id.peisongxing1);
                    ImageView imageView2 = view.findViewById(R.id.peisongxing2);
                    ImageView imageView3 = view.findViewById(R.id.peisongxing3);
                    ImageView imageView4 = view.findViewById(R.id.peisongxing4);
                    ImageView imageView5 = view.findViewById(R.id.peisongxing5);

                    peisong_rela.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (fifgoodslist.get(finalI).getCart_orders_status().equals("1")) {
                                MyRouter.getInstance().withString("orderid", fifgoodslist.get(finalI).getId() + "").navigation(mContext, OrderdetailActivity.class, false);
                            } else {
                                MyRouter.getInstance().withString("orderid", fifgoodslist.get(finalI).getId() + "").navigation(mContext, MapDetailActivity.class, false);
                            }

                        }
                    });

                    // A star value n lights the first n of the five images, so 3 gives three
                    // huangstar followed by two heistar. A value outside 0 to 5 matches no branch,
                    // and the layout's own images stay.
                    if (fifgoodslist.get(i).getExpress_er().getStar() == 0) {
                        imageView1.setImageResource(R.mipmap.heistar);
                        imageView2.setImageResource(R.mipmap.heistar);
                        imageView3.setImageResource(R.mipmap.heistar);
                        imageView4.setImageResource(R.mipmap.heistar);
                        imageView5.setImageResource(R.mipmap.heistar);
                    }
                    if (fifgoodslist.get(i).getExpress_er().getStar() == 1) {
                        imageView1.setImageResource(R.mipmap.huangstar);
                        imageView2.setImageResource(R.mipmap.heistar);
                        imageView3.setImageResource(R.mipmap.heistar);
                        imageView4.setImageResource(R.mipmap.heistar);
                        imageView5.setImageResource(R.mipmap.heistar);
                    }
                    if (fifgoodslist.get(i).getExpress_er().getStar() == 2) {
                        imageView1.setImageResource(R.mipmap.huangstar);
                        imageView2.setImageResource(R.mipmap.huangstar);
                        imageView3.setImageResource(R.mipmap.heistar);
                        imageView4.setImageResource(R.mipmap.heistar);
                        imageView5.setImageResource(R.mipmap.heistar);
                    }
                    if (fifgoodslist.get(i).getExpress_er().getStar() == 3) {
                        imageView1.setImageResource(R.mipmap.huangstar);
                        imageView2.setImageResource(R.mipmap.huangstar);
                        imageView3.setImageResource(R.mipmap.huangstar);
                        imageView4.setImageResource(R.mipmap.heistar);
                        imageView5.setImageResource(R.mipmap.heistar);
                    }
                    if (fifgoodslist.get(i).getExpress_er().getStar() == 4) {
                        imageView1.setImageResource(R.mipmap.huangstar);
                        imageView2.setImageResource(R.mipmap.huangstar);
                        imageView3.setImageResource(R.mipmap.huangstar);
                        imageView4.setImageResource(R.mipmap.huangstar);
                        imageView5.setImageResource(R.mipmap.heistar);
                    }
                    if (fifgoodslist.get(i).getExpress_er().getStar() == 5) {
                        imageView1.setImageResource(R.mipmap.huangstar);
                        imageView2.setImageResource(R.mipmap.huangstar);
                        imageView3.setImageResource(R.mipmap.huangstar);
                        imageView4.setImageResource(R.mipmap.huangstar);
                        imageView5.setImageResource(R.mipmap.huangstar);
                    }
                }
            }

            TextView kuaidi_state = view.findViewById(R.id.kuaidi_state);
            kuaidi_state.setText(fifgoodslist.get(i).getExpress_status());
            TextView kuaidi_title = view.findViewById(R.id.kuaidi_title);
            kuaidi_title.setText(fifgoodslist.get(i).getTitle());
            TextView kuaidi_company = view.findViewById(R.id.kuaidi_company);
            // A blank expresscom shows a fixed delivery-method text. Otherwise the company and the
            // tracking number are joined with a colon.
            if (fifgoodslist.get(i).getExpresscom().trim().equals("")) {
                kuaidi_company.setText("配送方式:同城物流");
            } else {
                kuaidi_company.setText(fifgoodslist.get(i).getExpresscom() + ":" + fifgoodslist.get(i).getExpresssn());
            }

            ImageView kuaidi_img = view.findViewById(R.id.kuaidi_img);
            Glide.with(mContext).load(fifgoodslist.get(i).getThumb()).into(kuaidi_img);
            ListView kuaidi_list = view.findViewById(R.id.kuaidi_list);
            List<KuaidiBean> kuaidiBeans = new ArrayList<>();
            // Each trace becomes a KuaidiBean of description and time, in response order, and
            // every page's ListView gets its own KuaidiListAdapter.
            List<Fifgoodswuliubean.DataBean.ExpresslistBean.TracesBean> traces = fifgoodslist.get(i).getExpresslist().getTraces();
            for (int j = 0; j < traces.size(); j++) {
                kuaidiBeans.add(new KuaidiBean(traces.get(j).getDesc(), traces.get(j).getTime()));
            }
            kuaidi_list.setAdapter(new KuaidiListAdapter(mContext, kuaidiBeans));
            list.add(view);
        }

        // setCurrentItem comes after setAdapter so the pager opens on the tapped shipment.
        // position indexes fifgoodslist, the same list the ticker shows.
        viewPager.setAdapter(new viewpageAdapter(list));
        viewPager.setCurrentItem(position);

        ScrollingPagerIndicator scrollingPagerIndicator = contentView.findViewById(R.id.bottom_yuandian);
        scrollingPagerIndicator.attachToPager(viewPager);


        // These shortcut rows repeat the page's own order rows: all orders, dingdan 1 to 4, and
        // ShouhouActivity. They carry no token check.
        LinearLayout goOrder = contentView.findViewById(R.id.kuaidi_orderall);
        goOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(getContext(), OrderActivity.class, false);
            }
        });
        LinearLayout dfk_lin = contentView.findViewById(R.id.kuaidipop_dfk_lin);
        dfk_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withInt("dingdan", 1).navigation(mContext, OrderActivity.class, false);
            }
        });
        LinearLayout dfh_lin = contentView.findViewById(R.id.kuaidipop_dfh_lin);
        dfh_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withInt("dingdan", 2).navigation(mContext, OrderActivity.class, false);
            }
        });
        LinearLayout dsh_lin = contentView.findViewById(R.id.kuaidipop_dsh_lin);
        dsh_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withInt("dingdan", 3).navigation(mContext, OrderActivity.class, false);
            }
        });
        LinearLayout dpj_lin = contentView.findViewById(R.id.kuaidipop_dpj_lin);
        dpj_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withInt("dingdan", 4).navigation(mContext, OrderActivity.class, false);
            }
        });
        LinearLayout tk_lin = contentView.findViewById(R.id.kuaidipop_tk_lin);
        tk_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(mContext, ShouhouActivity.class, false);
            }
        });
        // These locals shadow the fragment's badge fields of the same names and refer to the
        // popup's views, so the page's own badges are not touched here.
        RoundTextView fifthDfkRt = contentView.findViewById(R.id.kuaidipop_dfk_rt);
        RoundTextView fifthDfhRt = contentView.findViewById(R.id.kuaidipop_dfh_rt);
        RoundTextView fifthDshRt = contentView.findViewById(R.id.kuaidipop_dsh_rt);
        RoundTextView fifthDpjRt = contentView.findViewById(R.id.kuaidipop_dpj_rt);
        RoundTextView fifthTkRt = contentView.findViewById(R.id.kuaidipop_tk_rt);
        // Popup badges show the raw count with no "99+" cap. A zero count hides the badge. Until
        // a center response with code 1 arrives, order is null and the badges are left as laid out.
        if (order != null) {
            if (order.getSt0().getNum() == 0) {
                fifthDfkRt.setVisibility(View.GONE);
            } else {
                fifthDfkRt.setVisibility(View.VISIBLE);
                fifthDfkRt.setText(order.getSt0().getNum() + "");
            }
            if (order.getSt1().getNum() == 0) {
                fifthDfhRt.setVisibility(View.GONE);

            } else {
                fifthDfhRt.setVisibility(View.VISIBLE);
                fifthDfhRt.setText(order.getSt1().getNum() + "");
            }
            if (order.getSt2().getNum() == 0) {
                fifthDshRt.setVisibility(View.GONE);
            } else {
                fifthDshRt.setVisibility(View.VISIBLE);
                fifthDshRt.setText(order.getSt2().getNum() + "");
            }
            if (order.getSt3().getNum() == 0) {
                fifthDpjRt.setVisibility(View.GONE);
            } else {
                fifthDpjRt.setVisibility(View.VISIBLE);
                fifthDpjRt.setText(order.getSt3().getNum() + "");
            }
            if (order.getSt99().getNum() == 0) {
                fifthTkRt.setVisibility(View.GONE);
            } else {
                fifthTkRt.setVisibility(View.VISIBLE);
                fifthTkRt.setText(order.getSt99().getNum() + "");
            }
        }

        ImageView close = contentView.findViewById(R.id.kuaidipop_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dissmiss is called on the field, which still holds this popup unless
                // showkuaidipop has built another one since.
                kuaidipopRecharge.dissmiss();
            }
        });

        // Shown centred on the activity's decor view with a 0, 0 offset.
        if (kuaidipopRecharge != null) {
            kuaidipopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

}
