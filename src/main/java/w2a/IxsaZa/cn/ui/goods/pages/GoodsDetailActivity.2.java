package w2a.IxsaZa.cn.ui.goods.pages;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ExitApplication;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.ui.goods.bean.FullReductionItemBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.bean.NokucunmsgBean;
import w2a.IxsaZa.cn.ui.goods.bean.ShoucangBean;
import w2a.IxsaZa.cn.ui.goods.model.GoodsModel;
import w2a.IxsaZa.cn.ui.goods.view.BuyMoreView;
import w2a.IxsaZa.cn.ui.main.model.FifModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.shoppingcart.dialogs.FullReductionDialog;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

/**
 * Product detail screen: the header tabs scroll to the product, review, detail and recommendation
 * sections, and the bottom bar handles the cart, favourite, reminder and service actions.
 */
public class GoodsDetailActivity extends ToolbarActivity {

    @BindView(R.id.goodsdetail_car_rela)
    RelativeLayout goodsdetailCarRela;
    @BindView(R.id.goodsdetail_changyong_img)
    ImageView goodsdetailChangyongImg;
    @BindView(R.id.manjianshang)
    TextView manjianshang;
    @BindView(R.id.goodsdetailpingjia_lin)
    LinearLayout pingjiaLin;
    @BindView(R.id.goodsdetail)
    RelativeLayout goodsdetail;
    @BindView(R.id.goodsdetail_web)
    MyWebView goodsdetailWeb;
    @BindView(R.id.goodsdetail_tuijian_lin)
    LinearLayout goodsdetailTuijianLin;
    @BindView(R.id.title_lin)
    LinearLayout titleLin;
    @BindView(R.id.shangpin_tv)
    TextView shangpinTv;
    @BindView(R.id.pingjia_tv)
    TextView pingjiaTv;
    @BindView(R.id.xiangqing_tv)
    TextView xiangqingTv;
    @BindView(R.id.tuijian_tv)
    TextView tuijianTv;
    /**
     * Passed to tixing together with the mode chosen from notice.
     */
    private int hgid;
    private String notice;
    /**
     * Favourite state, compared against "on" and "off".
     */
    private String use;
    @BindView(R.id.buyMoreView)
    BuyMoreView buyMoreView;
    @BindView(R.id.goodsdetail_scroll)
    NestedScrollView goodsdetailScroll;


    private int goodsid;

    /**
     * Starts as null; the buy-more, related-link, joincar and add-to-cart paths all read it.
     */
    GoodDetailBean goodDetailBean = null;
    int guigeid = 0;
    int comfrom = 0;
    private List<GoodDetailBean.DataBean.ParamsBean> params = new ArrayList<>();
    /**
     * 0 sends the add button to the restock-tip request; any other value adds to cart.
     */
    private int iskucun = 0;
    /**
     * 0 sends the add button to the main screen; the default of 1 keeps the add-to-cart path.
     */
    private int goodsstatus = 1;
    private FullReductionItemBean fullReductionBean;

    /**
     * Cast to int and used as the text alpha when a tab is chosen, so Color.argb expects it in
     * 0..255.
     */
    private float alpha;  //透明度

    @OnClick({R.id.xiangqing_tv, R.id.pingjia_tv,
            R.id.tuijian_tv, R.id.shangpin_tv, R.id.goodsdetail_back, R.id.goodsdetail_youhuiquan_rela,
            R.id.goodsdetail_manzeng_rela, R.id.goodsdetail_cy_lin, R.id.goodsdetail_car_rela,
            R.id.goodsdetail_joincar, R.id.kaiqiang_tixing, R.id.goodsdetail_kefu, R.id.maisongmore_rela
            , R.id.goodsduomai_rela, R.id.goodsdetail_lookmore, R.id.back_rela, R.id.buyMoreView, R.id.manjianshang})
    public void onClick(View view) {
        // Every action below runs only when MainModel.isFastClick() returns false; a click that it
        // flags is dropped with no feedback.
        if (!MainModel.isFastClick()) {
            switch (view.getId()) {
                case R.id.back_rela:
                    finish();
                    break;
                case R.id.buyMoreView:
                    // Reads goodDetailBean, which starts as null, so this button needs the detail
                    // data loaded first.
                    GoodsModel.showBuyMorePopup(GoodsDetailActivity.this,goodDetailBean.getData().getId(),
                            goodDetailBean.getData().getFull_cut_price(),
                            new I_CallBack() {
                                @Override
                                public void onStart() {
                                    getBaseActivity().showProgressDialog();
                                }

                                @Override
                                public void onError(String error_message) {
                                    getBaseActivity().hideProgressDialog();
                                    ToastUtil.s(error_message);
                                }

                                @Override
                                public void onSuccess(Object obj) {
                                    getBaseActivity().hideProgressDialog();
                                    JoincarBean joincarBean = (JoincarBean) obj;
                                    ToastUtil.s(joincarBean.getMsg());


                                    // Same follow-up as a single add: reload this page, then post
                                    // event 2 so other screens can refresh.
                                    showdata();
                                    EventBus.getDefault()
                                            .post(new MessageEvent(2, "商品详情页面"));
                                }
                            });
                    break;

                case R.id.goodsdetail_back:
                    finish();
                    break;

                case R.id.goodsdetail_youhuiquan_rela:
                    // 券弹窗
                    showyouhuiquanpop();
                    break;
                case R.id.goodsdetail_manzeng_rela:
                    showmanzengpop();
                    break;
                case R.id.goodsduomai_rela:
                    showmanzengpop();
                    break;
                case R.id.goodsdetail_cy_lin:
                    boolean isAdd = false;
                    // Any value of use other than "on" sends isuse=1 (add); only "on" sends
                    // isuse=0 (remove).
                    if (!use.equals("on")) {
                        isAdd = true;
                    } else {
                        isAdd = false;
                    }
                    EasyHttp.post("/api/uselist/toggle").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                            params("id", ""+goodsid).params("isuse", ""+(isAdd?1:0)).
                            writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)
                            .retryDelay(500)//重试延时
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                // Every request failure lands here and is shown as a login prompt,
                                // whatever the actual cause.
                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(GoodsDetailActivity.this, "请登录后操作", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        // Errors while parsing are swallowed, so a malformed reply
                                        // changes nothing and shows nothing.
                                        ShoucangBean shoucangBean = FastJsonUtils.jsonToObject(s, ShoucangBean.class);
                                        if (shoucangBean.getCode() == 1) {
                                            EventBus.getDefault().post(new MessageEvent(4, "joincar"));
                                            // The local state and the icon change only after the
                                            // server returns code 1, so a refused toggle leaves
                                            // both as they were.
                                            if (use.equals("off")) {
                                                //表明此时没有收藏，我希望去收藏
                                                use = "on";
                                                Glide.with(GoodsDetailActivity.this).load(R.mipmap._icon_tab_third_select).into(goodsdetailChangyongImg);
                                            } else {
                                                use = "off";
                                                Glide.with(GoodsDetailActivity.this).load(R.mipmap._icon_tab_third_default).into(goodsdetailChangyongImg);
                                            }
                                        } else {
                                            Toast.makeText(GoodsDetailActivity.this, shoucangBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });
                    break;
                case R.id.goodsdetail_car_rela:
                    // 去购物车
                    JZVideoPlayerStandard.releaseAllVideos();
                    // Event 50 is posted whether or not the user is logged in.
                    EventBus.getDefault().post(new MessageEvent(50, "joincar"));
                    String ssa = (String) SPUtil.get("token", "");
                    // A non-empty stored token counts as logged in; otherwise the token is reset
                    // to "" and the login screen opens.
                    if (ssa.length() > 0) {
                        MyRouter.getInstance()
                                .withString("jumppage", "fourth")
                                .navigation(GoodsDetailActivity.this, MainActivity.class, true);
                    } else {
                        SPUtil.put("token", "");
                        MyRouter.getInstance()
                                .navigation(getContext(), LoginActivity.class, false);
                        ExitApplication.getInstance().guanbi(GoodsDetailActivity.this);
                    }
                    break;
                case R.id.goodsdetail_joincar:
                    // With goodsstatus at 0 the button does not add to cart; it posts the
                    // product's category in event 1 and opens the main screen instead.
                    if (goodsstatus == 0) {
                        String ssb = (String) SPUtil.get("token", "");
                        if (ssb.length() > 0) {
                            EventBus.getDefault().post(new MessageEvent(1, goodDetailBean.getData().getPcate()));
                            MyRouter.getInstance()
                                    .navigation(getContext(), MainActivity.class, true);
                        } else {
                            SPUtil.put("token", "");

                            MyRouter.getInstance()
                                    .navigation(getContext(), LoginActivity.class, false);
                            ExitApplication.getInstance().guanbi(GoodsDetailActivity.this);
                        }
                    } else {
                        String ss = (String) SPUtil.get("token", "");
                        // With iskucun at 0 the item is never added; the server is asked for a
                        // restock tip, which is shown as a toast.
                        if (iskucun == 0) {
                            // 如果无库存去显示无货的相关提示
                            EasyHttp.post("/api/v2/goods/arriveTips").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                                    params("id", ""+goodsid).params("optionid", ""+guigeid).
                                    writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                                    .syncRequest(false)//是否同步请求
                                    .accessToken(true)
                                    .retryDelay(500)//重试延时
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Toast.makeText(getContext(), "请登录后操作", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            try {
                                                NokucunmsgBean nokucunmsgBean = FastJsonUtils.jsonToObject(s, NokucunmsgBean.class);
                                                if (nokucunmsgBean.getCode() == 1) {
                                                    Toast.makeText(GoodsDetailActivity.this, nokucunmsgBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(GoodsDetailActivity.this, nokucunmsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }

                                            } catch (Exception e) {

                                            }
                                        }
                                    });

                        } else {
                            // Shown only on the real add path; the stock-tip path never shows or
                            // hides it.
                            getBaseActivity().showProgressDialog();
                            // Always adds a quantity of 1 with the current option id and source
                            // code; guigeid and comfrom are sent as they stand, 0 by default.
                            EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                                    params("id", ""+goodsid).params("total", "1").params("optionid", ""+guigeid).
                                    params("comfrom", ""+comfrom).
                                    writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000)
                                    .syncRequest(false)//是否同步请求
                                    .accessToken(true)
                                    .retryDelay(500)//重试延时
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            getBaseActivity().hideProgressDialog();
                                            Toast.makeText(getContext(), "请登录后操作", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            // The dialog is hidden before parsing, so it closes
                                            // even when the response cannot be read.
                                            getBaseActivity().hideProgressDialog();
                                            // Parsing, the fly-to-cart animation, the refresh and
                                            // the event share one try block, so a failure at any
                                            // step skips the steps after it with no message.
                                            try {
                                                JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                if (joincarBean.getCode() == 1) {
                                                    // Uses the first thumbnail as the image that flies
                                                    // into the cart; this needs getThumb_url() to hold
                                                    // at least one entry.
                                                    String jpurl = goodDetailBean.getData().getThumb_url().get(0);
                                                    BezierShopCarModule bezierCurveAnimationView = new BezierShopCarModule(
                                                            (ViewGroup) getActivity().findViewById(R.id.goodsdetail)
                                                            , getActivity().findViewById(R.id.goodsdetail_guigerecy)
                                                            , getActivity().findViewById(R.id.goodsdetail_car_rela)
                                                    );

                                                    //在这里调用贝塞尔的下落方法传递相关参数
                                                    bezierCurveAnimationView.bezierCurveAnimation(getContext(),
                                                            800
                                                            , jpurl
                                                            , goodsdetailCarRela.getWidth()
                                                            , goodsdetailCarRela.getHeight());

                                                    // 加购成功后重新加载数据
                                                    showdata();
                                                    EventBus.getDefault()
                                                            .post(new MessageEvent(2, "商品详情页面"));
                                                } else {
                                                    Toast.makeText(GoodsDetailActivity.this, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }

                                            } catch (Exception e) {

                                            }
                                        }
                                    });
                        }
                    }

                    break;
                case R.id.kaiqiang_tixing:
                    String ssss = (String) SPUtil.get("token", "");
                    if (ssss.length() > 0) {
                        // Mode 2 is sent only when notice is "on"; any other value sends mode 1.
                        if (notice.equals("on")) {
                            // 本次的操作是取消提醒
                            tixing(2, hgid);
                        } else {
                            tixing(1, hgid);
                        }
                    } else {
                        // Unlike the cart paths, this screen stays open behind the login screen.
                        SPUtil.put("token", "");
                        JZVideoPlayerStandard.releaseAllVideos();
                        MyRouter.getInstance()
                                .navigation(getContext(), LoginActivity.class, false);
                    }
                    break;
                case R.id.goodsdetail_kefu:
                    // 点击客服，先检查有没有登录
                    String sss = (String) SPUtil.get("token", "");
                    if (sss.length() > 0) {
                        List<String> permissionList = new ArrayList<>();
                        // From API 33 the three media permissions replace the storage pair;
                        // camera, phone state and microphone are asked on every version.
                        if (Build.VERSION.SDK_INT >= 33) {
                            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                            permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
                            permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
                        } else {
                            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        permissionList.add(Manifest.permission.CAMERA);
                        permissionList.add(Manifest.permission.READ_PHONE_STATE);
                        permissionList.add(Manifest.permission.RECORD_AUDIO);
                        FifModel.XXPermissionsUtils(getActivity(), "权限说明：", "青禾商城获取电话权限、访问照片、视频、音频、麦克风权限和其他文件权限，用以与客服在线电话在线沟通联系，发送图片，发送语音等场景使用！", permissionList, new FifModel.I_XXPermissionsUtils() {
                            @Override
                            public void onGranted(int i) {
                                // The chat SDK starts only after the permissions are granted; a
                                // cancel does nothing.
                                AppUtils.initSdkChat();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        Toast.makeText(GoodsDetailActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.goodsdetail_lookmore:
                    // 去看评价
                    JZVideoPlayerStandard.releaseAllVideos();
                    MyRouter.getInstance()
                            .withInt("goodsid", goodsid)
                            .navigation(GoodsDetailActivity.this, PingjiaActivity.class, false);
                    break;
                case R.id.maisongmore_rela:
                    // 跳详情链接
                    if (goodDetailBean.getData().getOther_title_url().trim().length() > 0) {
                        String tks = (String) SPUtil.get("token", "");
                        if (tks.length() > 0) {
                            JZVideoPlayerStandard.releaseAllVideos();
                            //跳行业页
                            MyRouter.getInstance()
                                    .withString("token", tks)
                                    .withString("link", goodDetailBean.getData().getOther_title_url().trim())
                                    .navigation(getContext(), HangyeActivity.class, false);
                        }
                    }
                    break;
                case R.id.manjianshang:
                    // 满减弹窗，需先登录
                    String tkm = (String) SPUtil.get("token", "");
                    // Returning here has the same effect as break, since nothing follows the
                    // switch.
                    if (tkm.length() == 0) {
                        ToastUtil.s("请先登录");
                        return;
                    }
                    FullReductionDialog.newInstance(fullReductionBean)
                            .show(getSupportFragmentManager(), "FullReductionDialog");
                    break;
                case R.id.pingjia_tv:
                    float y = pingjiaLin.getY();
                    // Scrolls to 200 px above the section, e.g. a section at y = 1500 scrolls to
                    // 1300; a section nearer than 200 px to the top gives a negative target.
                    goodsdetailScroll.scrollTo(0, (int) y - 200);
                    // Choosing a lower tab forces the bar fully opaque, while the labels keep the
                    // current alpha; the chosen label turns green and the rest black.
                    titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));//透明度，rgb
                    // 通过修改透明度和rgb，切换标签字体的颜色
                    pingjiaTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                    shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));

                    break;
                case R.id.shangpin_tv:
                    // Going back to the top makes the bar and all four labels fully transparent,
                    // the reverse of the other three tabs.
                    goodsdetailScroll.scrollTo(0, 0);
                    titleLin.setBackgroundColor(Color.argb(0, 255, 255, 255));//透明度，rgb
                    // 通过修改透明度和rgb，切换标签字体的颜色
                    shangpinTv.setTextColor(Color.argb(0, 60, 117, 28));
                    pingjiaTv.setTextColor(Color.argb(0, 255, 255, 255));
                    xiangqingTv.setTextColor(Color.argb(0, 255, 255, 255));
                    tuijianTv.setTextColor(Color.argb(0, 255, 255, 255));

                    break;
                case R.id.tuijian_tv:
                    float y2 = goodsdetailTuijianLin.getY();
                    goodsdetailScroll.scrollTo(0, (int) y2 - 200);
                    titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));//透明度，rgb
                    // 通过修改透明度和rgb，切换标签字体的颜色
                    tuijianTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                    shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));

                    break;
                case R.id.xiangqing_tv:
                    float y3 = goodsdetailWeb.getY();
                    goodsdetailScroll.scrollTo(0, (int) y3 - 200);
                    titleLin.setBackgroundColor(Color.argb(255, 255, 255, 255));//透明度，rgb
                    // 通过修改透明度和rgb，切换标签字体的颜色
                    xiangqingTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                    shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));

                    break;
            }
        }
    }
}
