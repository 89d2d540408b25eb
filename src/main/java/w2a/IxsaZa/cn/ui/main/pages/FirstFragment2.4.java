package w2a.IxsaZa.cn.ui.main.pages;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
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

public class FirstFragment2 extends ToolbarFragment {

    FirstpageBean firstpageBean = null;

    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    @BindView(R.id.auth_banner_view)
    Banner auth_banner_view;
    @BindView(R.id.xinrenchangxian_rela)
    RelativeLayout xinrenchangxianRela;
    @BindView(R.id.first_bg_img)
    RelativeLayout firstBgImg;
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
    @BindView(R.id.lingqu_tv)
    TextView lingquTv;
    @BindView(R.id.lijilingqu_rela)
    RelativeLayout lijilingquRela;

    Broccoli broccoli;

    XinrengoodsAdapter xinrengoodsAdapter;
    XInrencouponAdapter xInrencouponAdapter;
    List<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean> xinrengoodslist = new ArrayList<>();
    List<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean> xinrencouponlist = new ArrayList<>();

    private void initAuthBanner(String usertoken){
        //初始化banner
        final List<FirstpageBean.AuthBannerBean> authBannerList = firstpageBean.getData().getAuth_banner();
        // A null usertoken throws here, so callers pass an empty string when logged out; an empty
        // token, a null list or an empty list hides the banner.
        if (usertoken.length()>0&&authBannerList != null && authBannerList.size() > 0) {
            List<String> icons = new ArrayList<>();
            for (int a = 0; a < authBannerList.size(); a++) {
                icons.add(authBannerList.get(a).getThumb());
            }
            auth_banner_view.setImageLoader(new GlideImageLoader());
            auth_banner_view.setImages(icons);
            // Each slide stays 2000 ms before autoplay moves on.
            auth_banner_view.setDelayTime(2000);
            auth_banner_view.isAutoPlay(true);
            auth_banner_view.start();
            auth_banner_view.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Position indexes authBannerList in the same order the thumbnails were added
                    // to icons, so each slide opens its own link.
                    String url = authBannerList.get(position).getLink1();
                    // The token is read from SPUtil at click time rather than taken from
                    // usertoken, so it reflects the stored value when tapped.
                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", url).navigation(getContext(), HangyeActivity.class,false);
                }
            });
            auth_banner_view.setVisibility(View.VISIBLE);
        } else {
            auth_banner_view.setVisibility(View.GONE);
        }
    }

    private void showqitadata() {
        // Each timeout is 30 * 1000 = 30000 ms, and retries wait 500 ms.
        EasyHttp
                .get("/api/v6/index/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())//添加Cookie拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        // Any exception while parsing or reading nested fields ends the update,
                        // leaving the views as they were.
                        try {
                            firstpageBean = FastJsonUtils.jsonToObject(result, FirstpageBean.class);
                            // Placeholders are removed as soon as the response parses, even when
                            // the code is not 1 and no view is updated.
                            broccoli.removeAllPlaceholders();
                            if (firstpageBean.getCode() == 1) {
                                // The new-user area is shown only when both the goods list and the
                                // coupon list are non-empty; otherwise the plain banner and the
                                // gradient background take its place.
                                if(firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size()>0&&firstpageBean.getData().getNew_try1().getCoupon().getList().size()>0){
                                    // With an empty background URL no load is made, so couponBgimg
                                    // keeps whatever it showed before.
                                    if(firstpageBean.getData().getNew_try1().getBg_img().length()>0){
                                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                    }
                                    firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                                    xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                                    xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                                    xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                                    xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());
                                    // Only "n" and "y" set the button text; any other value leaves
                                    // the previous text.
                                    if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")){
                                        lingquTv.setText("一键领取");
                                    }else if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")){
                                        lingquTv.setText("立即使用");
                                    }
                                    //设置动画
                                    ObjectAnimator translation_y = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", 1f, 1.1f, 1f);
                                    translation_y.setDuration(1400);
                                    translation_y.setRepeatCount(ValueAnimator.INFINITE);
                                    translation_y.start();
                                    ObjectAnimator translation_x = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", 1f, 1.1f, 1f);
                                    translation_x.setDuration(1400);
                                    translation_x.setRepeatCount(ValueAnimator.INFINITE);
                                    translation_x.start();

                                    // The lists are cleared and refilled instead of reassigned, so
                                    // the same list objects stay in the fields.
                                    xinrengoodslist.clear();
                                    xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                                    xinrengoodsAdapter.notifyDataSetChanged();
                                    xinrengoodsAdapter.setSize(xinrengoodslist.size());
                                    xinrencouponlist.clear();
                                    xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                                    xInrencouponAdapter.notifyDataSetChanged();
                                    xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());

                                    // The banner and the new-user area are always shown one at a
                                    // time.
                                    shouyeBanner.setVisibility(View.GONE);
                                    xinrenchangxianRela.setVisibility(View.VISIBLE);
                                }else{
                                    shouyeBanner.setVisibility(View.VISIBLE);
                                    xinrenchangxianRela.setVisibility(View.GONE);
                                    firstBgImg.setBackgroundResource(R.drawable.firstjianbian);
                                }
                            }
                        }catch (Exception e){
                        }
                    }
                });

    }


    /**
     * The path is passed to Glide unchanged, so it is whatever setImages received, here thumbnail
     * URL strings; centerCrop fills the view.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            /**
             注意：
             1.图片加载器由自己选择，这里不限制，只是提供几种使用方法
             2.返回的图片路径为Object类型，由于不能确定你到底使用的那种图片加载器，
             传输的到的是什么格式，那么这种就使用Object接收和返回，你只需要强转成你传输的类型就行，
             切记不要胡乱强转！
             */

            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }

}
