package w2a.IxsaZa.cn.ui.goods.pages;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.adapter.PingjiaAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.PingjiaBean;
import w2a.IxsaZa.cn.ui.main.adapter.FourthxiaAdapter;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;

public class GoodsDetailActivity extends ToolbarActivity {

    private int goodsid;

    //评价
    List<PingjiaBean.DataBean.ListBean> pingjialist = new ArrayList<>();
    @BindView(R.id.goodsdetail_pingjianum_tv)
    TextView goodsdetailPingjianumTv;
    @BindView(R.id.goodsdetail_lookmore)
    LinearLayout goodsdetailLookmore;
    @BindView(R.id.goodsdetailzanwu_rela)
    RelativeLayout goodsdetailzanwuRela;
    @BindView(R.id.haopinglin)
    LinearLayout haopinglin;
    PingjiaAdapter pingjiaAdapter;
    @BindView(R.id.goodsdetailpingjia_lin)
    LinearLayout pingjiaLin;


    //猜你喜欢
    private List<CailikeBean.DataBean.ListBean> cailikelist = new ArrayList<>();
    private FourthxiaAdapter fourthxiaAdapter;
    int page = 1;


    //自动播放
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    private Timer timer;

    @BindView(R.id.haopinglv_tv)
    TextView haopinglvTv;

    private void showcaidata() {
        EasyHttp.get("/api/v11/goods/goodsFav")
                .baseUrl("https://api.shop.example/")
                .headers("token",  (String) SPUtil.get("token", ""))
                .params("page", page + "")
                .writeTimeOut(30 * 1000)//局部的超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//局部定义的超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//get请求如果需要token代替请求参数的方式则设置为true
                .retryDelay(500)//局部定义的超时重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())//局部拦截器,对单个请求有效
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            CailikeBean cailikeBean = FastJsonUtils.jsonToObject(response, CailikeBean.class);
                            List<CailikeBean.DataBean.ListBean> list = cailikeBean.getData().getList();
                            // Appends rather than replaces, so each call adds the current page to
                            // what is already listed.
                            cailikelist.addAll(cailikeBean.getData().getList());
                            fourthxiaAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }

                    }
                });

    }


    private void showpingjia() {
        Log.d("dfxcghjgfd", "   " + goodsid);
        EasyHttp.get("/api/v10/goods/comments")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("gid", goodsid + "")
                .params("level", "all")

                .writeTimeOut(30 * 1000)//局部的超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)//局部定义的超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//get请求如果需要token代替请求参数的方式则设置为true
                .retryDelay(500)//局部定义的超时重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())//局部拦截器,对单个请求有效
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        // A parse error or a missing data object throws inside the try, leaving
                        // the views unchanged.
                        try {
                            PingjiaBean pingjiaBean = FastJsonUtils.jsonToObject(response, PingjiaBean.class);
                            // An isshow of 0 hides the whole review block and returns before the
                            // count, percent or list are filled.
                            if (pingjiaBean.getData().getIsshow() == 0) {
                                pingjiaLin.setVisibility(View.GONE);
                                return;
                            } else {
                                pingjiaLin.setVisibility(View.VISIBLE);
                                // Total 12 shows as "(12)"; a percent of 98 shows as "98%".
                                goodsdetailPingjianumTv.setText("(" + pingjiaBean.getData().getTotal() + ")");
                                haopinglvTv.setText(pingjiaBean.getData().getPercent() + "%");
                                if (pingjiaBean.getData().getList().size() > 0) {
                                    goodsdetailzanwuRela.setVisibility(View.GONE);
                                    // Cleared first so repeated loads keep exactly one entry: only
                                    // the first review is shown here.
                                    pingjialist.clear();
                                    pingjialist.add(pingjiaBean.getData().getList().get(0));
                                    pingjiaAdapter.notifyDataSetChanged();
                                    haopinglin.setVisibility(View.VISIBLE);
                                } else {
                                    // With no reviews, the empty view replaces the review row and
                                    // the look-more link.
                                    goodsdetailzanwuRela.setVisibility(View.VISIBLE);
                                    goodsdetailLookmore.setVisibility(View.GONE);
                                    haopinglin.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception e) {

                        }

                    }
                });
    }


    private List<GoodDetailBean.DataBean.ParamsBean> params = new ArrayList<>();


    /**
     * Plays the video in whichever item has snapped into place; a RelativeLayout item holds no
     * player, so landing on it stops all playback instead.
     */
    private void autoPlay(RecyclerView videolist) {
        View view = snapHelper.findSnapView(layoutManager);
        // Null when nothing is snapped, for example while the list is empty; nothing changes then.
        if (view != null) {
            if (view instanceof RelativeLayout) {
                JZVideoPlayerStandard.releaseAllVideos();
            } else {
                // Every non-RelativeLayout item is expected to be a BaseViewHolder with an
                // R.id.player view.
                BaseViewHolder holder = (BaseViewHolder) videolist.getChildViewHolder(view);
                if (holder != null) {
                    final JZVideoPlayerStandard player = holder.getView(R.id.player);
                    player.startVideo();
                }
            }
        }
    }





    int countnum = 0;


    @Override
    protected void onDestroy() {
        Log.d("asdfddfs", "111111111");
        // The timer is cancelled in both onStop and onDestroy; the null check covers the case
        // where onStop already ran and cleared it.
        if (timer != null) {
            countnum = 0;
            timer.cancel();
            timer = null;
        }
        Glide.get(this).clearMemory();

        JZVideoPlayerStandard.releaseAllVideos();
        // MyRouter.getString can return null here, so null is checked before equals; the event is
        // posted only for "fourth".
        String gotype = MyRouter.getString("gotype");
        if (gotype != null && gotype.equals("fourth")) {
            EventBus.getDefault().post(new MessageEvent(50, "joincar"));
        }
        // Cleanup and the event run before the superclass tears the activity down.
        super.onDestroy();

    }

    @Override
    protected void onStop() {
        if (timer != null) {
            countnum = 0;
            timer.cancel();
            timer = null;
        }
        Glide.get(this).clearMemory();

        JZVideoPlayerStandard.releaseAllVideos();
        super.onStop();

    }

    public static boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so the version check must come
        // first; a null activity counts as destroyed.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed()))
            return true;
        else return false;
    }
}
