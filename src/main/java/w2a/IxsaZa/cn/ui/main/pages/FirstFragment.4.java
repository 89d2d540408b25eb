package w2a.IxsaZa.cn.ui.main.pages;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.adapter.XInrencouponAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XinrengoodsAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;

/**
 * Home page fragment that shows either the banner or the xinrenchangxian section, depending on
 * what the index request returns.
 */
public class FirstFragment extends ToolbarFragment {

    Broccoli broccoli;



    @BindView(R.id.first_bg_img)
    RelativeLayout firstBgImg;
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    // 新人常驻区域
    @BindView(R.id.xinrenchangxian_rela)
    RelativeLayout xinrenchangxianRela;
    @BindView(R.id.coupon_bgimg)
    ImageView couponBgimg;
    @BindView(R.id.xinren_title)
    TextView xinrenTitle;
    @BindView(R.id.xinren_subtitle)
    TextView xinrenSubtitle;
    @BindView(R.id.xinrencoupon_title)
    TextView xinrencouponTitle;
    @BindView(R.id.xinrencoupon_subtitle)
    TextView xinrencouponSubtitle;
    @BindView(R.id.lijilingqu_rela)
    RelativeLayout lijilingquRela;
    @BindView(R.id.lingqu_tv)
    TextView lingquTv;

    List<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean> xinrengoodslist = new ArrayList<>();
    XinrengoodsAdapter xinrengoodsAdapter;
    List<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean> xinrencouponlist = new ArrayList<>();
    XInrencouponAdapter xInrencouponAdapter;
    FirstpageBean firstpageBean = null;

    /**
     * Fetches the index data asynchronously. The token comes from SPUtil and defaults to an empty
     * string. Each timeout is 30 * 1000 = 30000 ms.
     */
    private void showqitadata() {
        EasyHttp.get("/api/v6/index/index")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String strbean) {
                        try {
                            // Any exception from here on, such as unparsable JSON or a null nested
                            // field, is caught and dropped, so the views keep their previous
                            // state.
                            firstpageBean = FastJsonUtils.jsonToObject(strbean, FirstpageBean.class);
                            // Placeholders are removed before the code check, so they go away even
                            // when code is not 1.
                            broccoli.removeAllPlaceholders();
                            // When code is not 1, neither branch runs and both banner and section
                            // keep their current visibility.
                            if(firstpageBean.getCode() == 1) {
                                // The section needs at least one goods entry and at least one
                                // coupon entry. If either list is empty, the banner and the
                                // gradient background are shown instead.
                                if(firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size() > 0 && firstpageBean.getData().getNew_try1().getCoupon().getList().size() > 0) {
                                    // An empty background URL skips the Glide load and leaves
                                    // couponBgimg unchanged.
                                    if(firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                    }
                                    firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                                    xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                                    xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                                    xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                                    xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());
                                    // An is_get value other than "n" or "y" leaves lingquTv's text
                                    // as it was.
                                    if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                                        lingquTv.setText("一键领取");
                                    } else if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")) {
                                        lingquTv.setText("立即使用");
                                    }
                                    // X and Y use the same 1.0 to 1.1 to 1.0 values and the same
                                    // 1400 ms, so the view pulses evenly. Each successful response
                                    // starts another infinite pair on the same view.
                                    ObjectAnimator animatorfangdayi = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", 1.0f, 1.1f, 1.0f);
                                    animatorfangdayi.setDuration(1400);
                                    animatorfangdayi.setRepeatCount(ObjectAnimator.INFINITE);
                                    animatorfangdayi.start();
                                    ObjectAnimator animatorfangdaer = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", 1.0f, 1.1f, 1.0f);
                                    animatorfangdaer.setDuration(1400);
                                    animatorfangdaer.setRepeatCount(ObjectAnimator.INFINITE);
                                    animatorfangdaer.start();
                                    // Both lists are refilled in place, so the fields keep the
                                    // same list objects.
                                    xinrengoodslist.clear();
                                    xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                                    xinrengoodsAdapter.notifyDataSetChanged();
                                    xinrengoodsAdapter.setSize(xinrengoodslist.size());

                                    xinrencouponlist.clear();
                                    xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                                    xInrencouponAdapter.notifyDataSetChanged();
                                    xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());
                                    // The banner and the section are always shown one at a time.
                                    shouyeBanner.setVisibility(View.GONE);
                                    xinrenchangxianRela.setVisibility(View.VISIBLE);
                                } else {
                                    shouyeBanner.setVisibility(View.VISIBLE);
                                    xinrenchangxianRela.setVisibility(View.GONE);
                                    firstBgImg.setBackgroundResource(R.drawable.firstjianbian);
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }
                    // On failure nothing changes and the placeholders stay.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }
}
