/*
 * Shows a goods detail screen for the id taken from the router. During initView it starts two
 * asynchronous GET requests with the stored token. One request fills the price, the title, a
 * banner of one optional video plus images, and HTML content. The other replaces the gonggong URL
 * list. The banner is a horizontal pager that snaps page by page. Scroll state drives playback:
 * all videos are released when settling starts, and the snapped page's player starts once
 * scrolling is idle. A failed or non-success detail request closes the activity.
 */
package w2a.IxsaZa.cn.ui.goods.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayerStandard;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.ui.goods.adapter.GonggongAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.GonggongBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.main.adapter.JiFenGoodsDetailTypesAdapter;
import w2a.IxsaZa.cn.ui.main.bean.VideoMultyItem;

public class GiftDetailActivity extends ToolbarActivity {
    @BindView(R.id.giftdetail_banner)
    RecyclerView giftdetailBanner;
    @BindView(R.id.giftdetail_price)
    TextView giftdetailPrice;
    @BindView(R.id.giftdetail_title_tv)
    TextView giftdetailTitleTv;
    @BindView(R.id.giftdetail_web)
    MyWebView giftdetailWeb;
    @BindView(R.id.giftdetail_gonggong_recy)
    RecyclerView giftdetailGonggongRecy;
    @BindView(R.id.giftdetail_lin)
    LinearLayout giftdetailLin;
    @BindView(R.id.giftdetail_back)
    ImageView giftdetailBack;

    /**
     * Holds the last parsed detail response. It stays null until showdata's request succeeds and
     * parses.
     */
    GoodDetailBean goodDetailBean = null;
    private int goodsid;
    private LinearLayoutManager layoutManager;
    private JiFenGoodsDetailTypesAdapter multiAdapter;
    private PagerSnapHelper snapHelper;
    GonggongAdapter gonggongAdapter;
    /**
     * These lists back the banner and gonggong adapters. They are changed in place and then the
     * adapter is notified, so they must never be reassigned.
     */
    List<VideoMultyItem> bannerList = new ArrayList<>();
    List<String> gonggonglist = new ArrayList<>();

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_detail;
    }

    @Override
    protected void initView() {
        // The id read here is later sent as the "id" parameter of the detail request.
        goodsid=MyRouter.getInt("goodsid");
        // A top margin equal to the status bar height pushes giftdetailLin below the status bar.
        // This replaces its layout params with RelativeLayout params.
        int statusBarHeight = AppUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        giftdetailLin.setLayoutParams(layoutParams);


        gonggongAdapter = new GonggongAdapter(gonggonglist);
        // This override always reports that vertical scrolling is allowed, whatever the
        // orientation.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        giftdetailGonggongRecy.setLayoutManager(linearLayoutManager);
        giftdetailGonggongRecy.setAdapter(gonggongAdapter);


        /** 视频item展示 **/
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        giftdetailBanner.setLayoutManager(layoutManager);
        //创建多种类型的adapter
        if (multiAdapter == null) {
            multiAdapter = new JiFenGoodsDetailTypesAdapter(bannerList);
        }
        // The snap helper makes the banner stop on exactly one page. autoPlay asks it which page
        // that is.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(giftdetailBanner);
        giftdetailBanner.setAdapter(multiAdapter);
        giftdetailBanner.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: // 正在被外部拖拽,一般为用户正在用手指滚动
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING: // 自动滚动开始
                        // Settling means the banner is moving to a page on its own, so any playing
                        // video is stopped first.
                        JZVideoPlayerStandard.releaseAllVideos();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:  // 滑动停止
                        // Once the banner stops, playback is decided for the page it snapped to.
                        autoPlay(recyclerView);
                        break;
                }

            }
        });


        giftdetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both requests are asynchronous, so either may finish first. They write to separate views
        // and lists.
        showdata();
        showgonggong();

    }

    private void showgonggong() {
        // Loads the URL list for the gonggong list. Errors are only logged, and the list keeps its
        // previous content.
        EasyHttp.get("/api/goods/bottomImg")
                .baseUrl("https://api.shop.example/")
                .headers("token", ((String) SPUtil.get("token", "")))
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()) //使用接收cookies的拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("zzzzzzzzz1", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        try {
                            GonggongBean gonggongBean = FastJsonUtils.jsonToObject(json, GonggongBean.class);
                            // The list is cleared and then refilled from the response. For
                            // example, a response with three URLs leaves exactly three items.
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

    private void showdata() {
        // Requests the detail for goodsid with the same token, timeouts and cookie interceptor as
        // the other request.
        EasyHttp.get("/api/v11/goods/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", ((String) SPUtil.get("token", "")))
                .params("id", goodsid + "")
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()) //使用接收cookies的拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A network error closes the screen, because there is nothing to show.
                        finish();
                    }

                    @Override
                    public void onSuccess(String json) {
                        try {
                            goodDetailBean = FastJsonUtils.jsonToObject(json, GoodDetailBean.class);
                            // Only code 1 fills the views. Any other code, or any exception while
                            // parsing or filling, finishes the activity.
                            if (goodDetailBean.getCode() == 1) {
                                // The shown price comes from the market price field.
                                giftdetailPrice.setText(goodDetailBean.getData().getMarketprice());
                                giftdetailTitleTv.setText(goodDetailBean.getData().getTitle());
                                List<String> thumb_url = goodDetailBean.getData().getThumb_url();
                                setbanner(goodDetailBean.getData().getVideo(), thumb_url);
                                setweb(goodDetailBean.getData().getContent());
                            } else {
                                finish();
                            }
                        } catch (Exception e) {
                            finish();
                        }


                    }
                });

    }

    /**
     * Called from the detail success path with the goods content as HTML. No base URL or history
     * URL is set.
     */
    private void setweb(String html) {
        // The HTML string is loaded directly as the page body, with UTF-8 as its encoding.
        giftdetailWeb.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private void setbanner(String video, List<String> thumb_url) {
        // Items are appended in order: an optional video with type 1, then one image item with
        // type 2 per thumbnail. For example, a video plus two thumbnails gives items of types 1,
        // 2, 2. An empty video string adds no video item.
        if (video.length() > 0) {
            bannerList.add(new VideoMultyItem(video, 1));
        }
        for (int i = 0; i < thumb_url.size(); i++) {
            bannerList.add(new VideoMultyItem(thumb_url.get(i), 2));
        }
        multiAdapter.notifyDataSetChanged();
    }

    /**
     * 自动播放视频
     */
    private void autoPlay(RecyclerView recyclerView) {
        // Returns the view currently snapped into place, or null when nothing is laid out. In that
        // case nothing happens.
        View view = snapHelper.findSnapView(layoutManager);
        if (view != null) {
            // A snapped page whose root is a RelativeLayout is treated as a page without a player,
            // so all videos are released. Any other page has its R.id.player started.
            if (view instanceof RelativeLayout) {
                JZVideoPlayerStandard.releaseAllVideos();
            } else {
                BaseViewHolder baseViewHolder = (BaseViewHolder) recyclerView.getChildViewHolder(view);
                if (baseViewHolder != null) {
                    JZVideoPlayerStandard jzVideoPlayer = baseViewHolder.getView(R.id.player);
                    jzVideoPlayer.startVideo();
                }
            }
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled only when this runs. Code that reads them must run after
        // it.
        ButterKnife.bind(this);
    }
}
