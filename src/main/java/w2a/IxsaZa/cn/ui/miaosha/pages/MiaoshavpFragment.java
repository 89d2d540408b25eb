/*
 * Shows one hour slot of flash-sale goods as a paged list, plus a strip of picked goods when that
 * slot is running. newInstance packs a space-separated argument, and initview splits it into the
 * slot index, the hour sent to the server, a running flag and the seconds left. initview then sets
 * up the countdown, the list and the pick strip, and it loads page 1. showkillgooddata fetches a
 * page, appends it to killlist and refills toplist on page 1. The two adapters, the reshuffle
 * button and the EventBus handler all read those two lists, and a tap on either list opens the
 * goods detail screen.
 */
package w2a.IxsaZa.cn.ui.miaosha.pages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.base.BaseLazyFragment;
import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.miaoshadaojishi;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.bean.KillgoodsBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.miaosha.adapter.MiaoshatopAdapter;
import w2a.IxsaZa.cn.ui.xianshi.adapter.XianshilistAdapter;

public class MiaoshavpFragment  extends BaseLazyFragment {
    @BindView(R.id.xianshifirst_recy)
    RecyclerView xianshifirstRecy;
    /**
     * The server page fetched next: load more raises it, and a failed fetch lowers it again but
     * never below 1.
     */
    int page = 1;
    @BindView(R.id.xianshi_smart)
    SmartRefreshLayout xianshiSmart;
    @BindView(R.id.miaoshabottom_title)
    TextView miaoshabottomTitle;
    @BindView(R.id.xianshitime_xuanbudao_count)
    miaoshadaojishi xianshitimeXuanbudaoCount;
    @BindView(R.id.miaoshavp_you)
    LinearLayout miaoshavpYou;
    @BindView(R.id.miaoshatop)
    RoundLinearLayout miaoshatop;
    @BindView(R.id.miaoshatoprecy)
    RecyclerView miaoshatoprecy;
    @BindView(R.id.miaosha_huan)
    TextView miaoshaHuan;
    @BindView(R.id.miaoshatop_lin)
    LinearLayout miaoshatopLin;
    @BindView(R.id.kong_img)
    ImageView kongImg;
    /**
     * Raw argument of four space-separated tokens, for example "2 14 on 3725".
     */
    String type;
    /**
     * Backs the main list adapter and grows by appending each fetched page; clicks and event 7
     * address its rows by index.
     */
    List<KillgoodsBean.DataBean.ListBean> killlist = new ArrayList<>();
    /**
     * Backs the top strip and is refilled only after page 1 loads or when the reshuffle button is
     * pressed.
     */
    List<KillgoodsBean.DataBean.ListBean> toplist = new ArrayList<>();
    XianshilistAdapter xianshilistAdapter;
    MiaoshatopAdapter miaoshatopAdapter;
    private String lasthour;
    private String nowhour;
    private String time;
    private String position;
    /**
     * The type string needs at least four space-separated tokens, since initview reads indexes 0
     * to 3 without checking.
     */
    public static MiaoshavpFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MiaoshavpFragment fragment = new MiaoshavpFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Registers with EventBus before the views are set up so that notice updates reach
     * onEventMainThread; onDestroyView removes the registration.
     */
    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        initview();
    }
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * With no threadMode given, EventBus calls this on whatever thread posts the event, and that
     * is the thread that touches the adapter.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Event 7 carries "notice index" in joincar. The first token is the new notice value and
        // the second is the row in killlist to redraw. The index must lie within killlist. Only the
        // page on show takes it: the goods were opened from its list, the other pages hold others.
        if (event.thingtype==7 && getUserVisibleHint()){
            String[] split = event.joincar.split(" ");
            String positionText = split[1];
            int goodposition = Integer.parseInt(positionText);
            killlist.get(goodposition).setNotice(split[0]);
            xianshilistAdapter.notifyItemChanged(goodposition);
        }
    }

    /**
     * If the arguments are missing, type stays null and the split below throws, so the fragment
     * has to be built through newInstance.
     */
    private void initview() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }
        position=type.split(" ")[0];
        time=type.split(" ")[1];
        //判断秒杀是否在进行
        nowhour=type.split(" ")[2];
        lasthour=type.split(" ")[3];

        // Only the token "on" marks the slot as running; any other value shows the not-started
        // layout with no countdown and no top strip.
        if (nowhour.equals("on")){
            miaoshatopLin.setVisibility(View.VISIBLE);
            miaoshavpYou.setVisibility(View.VISIBLE);
            miaoshabottomTitle.setText("正在抢购");
            // lasthour is seconds left. For 3725 the helpers give 1 hour, 2 minutes and 5 seconds
            // (3725/3600 = 1, 125/60 = 2, 125%60 = 5).
            int hour = transfomshi(Integer.parseInt(lasthour));
            int minute = transfomfen(Integer.parseInt(lasthour));
            int second = transfommiao(Integer.parseInt(lasthour));
            xianshitimeXuanbudaoCount.setTime(hour,minute,second);
            xianshitimeXuanbudaoCount.start();
            miaoshatop.setVisibility(View.VISIBLE);
            //判断倒计时结束
            xianshitimeXuanbudaoCount.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                @Override
                public void onStop() {
                    MyRouter.getInstance().navigation(getContext(), MiaoshalistActivity.class,true);
                }
            });
        }else{
            miaoshatopLin.setVisibility(View.GONE);
            miaoshavpYou.setVisibility(View.GONE);
            miaoshabottomTitle.setText("即将开始");
            miaoshatop.setVisibility(View.GONE);
        }
        // Pull-to-refresh is switched off, so the gesture here is load more; onRefresh still
        // resets to page 1 and clears killlist before it refetches.
        xianshiSmart.setEnableRefresh(false);
        xianshiSmart.setEnableOverScrollBounce(false);
        xianshiSmart.setEnableOverScrollDrag(false);
        xianshiSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the fetch, and onError lowers it again so the failed
                // page is requested once more on the next load.
                page++;
                showkillgooddata();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                killlist.clear();
                showkillgooddata();
                xianshiSmart.finishRefresh();

            }
        });
        xianshilistAdapter=new XianshilistAdapter(killlist,getActivity());
        LinearLayoutManager aGridLayoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        xianshifirstRecy.setLayoutManager(aGridLayoutManager);
        xianshifirstRecy.setAdapter(xianshilistAdapter);
        xianshilistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are dropped whenever MainModel.isFastClick returns true.
                if (MainModel.isFastClick()) {
                    return;
                }
                // The row index maps straight into killlist to get goodsid and optionid for the
                // detail screen.
                MyRouter.getInstance()
                        .withInt("goodsid",killlist.get(position).getGoodsid())
                        .withInt("optionid",killlist.get(position).getOptionid())
                        .navigation(getContext(), GoodsDetailActivity.class,false);
            }
        });
        miaoshaHuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With more than three goods, a new set of three distinct indexes is drawn;
                // otherwise the current picks stay and a toast is shown.
                if (killlist.size()>3){
                    toplist.clear();
                    List<Integer> today = new ArrayList<Integer>();
                    // The loop ends only through the break, because i is reset to 1 on each pass
                    // and killlist has at least four entries here. With a size of 4, nextInt(3)
                    // yields 0, 1 or 2, and the loop runs until all three have appeared.
                    for (int i = 0; i < killlist.size(); i = 1) {
                        // 随机选出3个不重复的下标，存放在today中
                        int num = new Random().nextInt(killlist.size() - 1);// 随机生成随机数，范围在(0->killlist.size()-2)
                        if (!today.contains(num)) {// 如果today中没有包含这个随机数
                            today.add(num);// 将此随机数加入到集合today中
                        }
                        if (today.size()>=3){
                            break;
                        }
                    }
                    // today holds exactly three distinct indexes here, all below killlist.size(),
                    // so these gets stay in range.
                    toplist.add(killlist.get(today.get(0)));
                    toplist.add(killlist.get(today.get(1)));
                    toplist.add(killlist.get(today.get(2)));
                    miaoshatopAdapter.notifyDataSetChanged();
                }else{
                    Toast.makeText(mActivity, "没有更多推荐商品了",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Starts the first fetch, with page at 1, once the views and the list adapter are ready.
        showkillgooddata();
    }
    //转换为时
    public static int transfomshi(int time){
        return time/3600;
    }
    //转换为分
    public static int transfomfen(int time){
        return time%3600/60;
    }
    //转换为秒
    public static int transfommiao(int time){
        return time%3600%60;
    }

    /**
     * A progress dialog shows during the request, and both callbacks hide it. The request sends
     * the stored token, the current page and the slot hour taken from the argument.
     */
    private void showkillgooddata() {
        getBaseActivity().showProgressDialog();
        Log.d("esrthgfdgh", "" + time);
        EasyHttp.get("/api/v1/hour/hourGoodsList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("comfrom", "0")
                .params("page", page + "")
                .params("hour", time + "")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//设置连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // finishLoadMore stops the load-more indicator however the request ends.
                        getBaseActivity().hideProgressDialog();
                        xianshiSmart.finishLoadMore();
                        // Page 1 is never lowered, so a failed first fetch leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        xianshiSmart.finishLoadMore();
                        // Any exception from parsing or from the updates below is caught and
                        // ignored, so a malformed reply leaves the screen as it was.
                        try {
                            KillgoodsBean aDefault = FastJsonUtils.jsonToObject(s, KillgoodsBean.class);
                            // Only code 1 counts as success; any other code adds nothing and
                            // leaves the adapters and the empty image unchanged.
                            if (aDefault.getCode() == 1) {
                                // Pages are appended, so killlist holds every page fetched since
                                // the last clear.
                                killlist.addAll(aDefault.getData().getList());
                                // The top strip is chosen only from the first page; later pages do
                                // not change it.
                                if (page==1){
                                    if (killlist.size()>3){
                                        toplist.clear();
                                        List<Integer> today = new ArrayList<Integer>();
                                        for (int i = 0; i < killlist.size(); i = 1) {
                                            // 随机选出3个不重复的下标，存放在today中
                                            int num = new Random().nextInt(killlist.size() - 1);// 随机生成随机数，范围在(0->killlist.size()-2)
                                            if (!today.contains(num)) {// 如果today中没有包含这个随机数
                                                today.add(num);// 将此随机数加入到集合today中
                                            }
                                            if (today.size()>=3){
                                                break;
                                            }
                                        }
                                        toplist.add(killlist.get(today.get(0)));
                                        toplist.add(killlist.get(today.get(1)));
                                        toplist.add(killlist.get(today.get(2)));
                                    }else{
                                        toplist.clear();
                                        toplist.addAll(killlist);
                                    }
                                    // The top adapter and its grid are built once, on the UI
                                    // thread; later first-page loads only notify it.
                                    if (miaoshatopAdapter == null) {

                                        Log.d("esrthgfdgh", "1111111111111");
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.d("esrthgfdgh", "2222222222");
                                                miaoshatopAdapter = new MiaoshatopAdapter(toplist, getActivity());
                                                Log.d("esrthgfdgh", "333333333333333");
                                                // Three columns, so the three picks sit in one row.
                                                GridLayoutManager aGridLayoutManager = new GridLayoutManager(getContext(), 3);
                                                Log.d("esrthgfdgh", "44444444444444444");
                                                miaoshatoprecy.setLayoutManager(aGridLayoutManager);
                                                Log.d("esrthgfdgh", "55555555555555");
                                                miaoshatoprecy.setAdapter(miaoshatopAdapter);
                                                Log.d("esrthgfdgh", "66666666666666");
                                                miaoshatopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        // Unlike the main list, this also passes the tapped
                                                        // index, and that index points into toplist rather
                                                        // than killlist.
                                                        MyRouter.getInstance()
                                                                .withInt("position", position).withInt("goodsid", toplist.get(position).getGoodsid())
                                                                .withInt("optionid", toplist.get(position).getOptionid()).navigation(getContext(), GoodsDetailActivity.class, false);
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        Log.d("esrthgfdgh", "122222222222222");
                                        miaoshatopAdapter.notifyDataSetChanged();
                                    }


                                }

                                xianshilistAdapter.notifyDataSetChanged();
                                // The empty image shows only when page 1 comes back with no goods;
                                // any later page hides it.
                                if (page==1){
                                    if (killlist.size()>0){
                                        kongImg.setVisibility(View.GONE);
                                    }else{
                                        kongImg.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    kongImg.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_miaoshavp;
    }

    @Override
    protected void lazyLoad() {

    }
    /**
     * Set only while the host context implements FragmentCallBack, and cleared again in onDetach.
     */
    MiaoshavpFragment.FragmentCallBack mFragmentCallBack;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MiaoshavpFragment.FragmentCallBack) {
            mFragmentCallBack = (MiaoshavpFragment.FragmentCallBack) context;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentCallBack = null;
    }
    /**
     * Contract a host activity can implement to take an int from this fragment.
     */
    public interface FragmentCallBack {
        void test(int str);
    }
}
