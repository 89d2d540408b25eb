package w2a.IxsaZa.cn.ui.goods.pages;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.ui.goods.adapter.SubtitleAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;
import w2a.IxsaZa.cn.ui.goods.bean.FullReductionItemBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.view.AddCartView;
import w2a.IxsaZa.cn.ui.goods.view.BuyMoreView;
import w2a.IxsaZa.cn.ui.main.adapter.JiFenGoodsDetailTypesAdapter;
import w2a.IxsaZa.cn.ui.main.bean.VideoMultyItem;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends ToolbarActivity {
    @BindView(R.id.goodsdetail_scroll)
    NestedScrollView goodsdetailScroll;//滚动界面
    @BindView(R.id.goodsmanjian_rela)
    RelativeLayout goodsmanjianRela;//满减界面
    @BindView(R.id.manjianxia)
    TextView manjianxia;//满减标题
    @BindView(R.id.manjianshang)
    TextView manjianshang;//满减描述

    @BindView(R.id.goodsdetail_web)
    MyWebView goodsdetailWeb;//富文本
    @BindView(R.id.goodsdetail_joincar)
    RoundTextView goodsdetailJoincar;//加入购物车

    @BindView(R.id.title_lin)
    LinearLayout titleLin;//title布局
    @BindView(R.id.pingjia_tv)
    TextView pingjiaTv;//评价
    @BindView(R.id.shangpin_tv)
    TextView shangpinTv;//商品
    @BindView(R.id.xiangqing_tv)
    TextView xiangqingTv;//详情
    @BindView(R.id.tuijian_tv)
    TextView tuijianTv;//推荐

    @BindView(R.id.goodsdetail_tuijian_lin)
    LinearLayout goodsdetailTuijianLin;//推荐商品
    @BindView(R.id.goodsdetailpingjia_lin)
    LinearLayout pingjiaLin;//评价

    private float alpha;//透明度
    GoodDetailBean goodDetailBean = null;

    @BindView(R.id.buyMoreView)
    BuyMoreView buyMoreView;//买的多送的多

    //图片，视频列表
    List<VideoMultyItem> bannerList = new ArrayList<>();
    private JiFenGoodsDetailTypesAdapter multiAdapter;
    private FullReductionItemBean fullReductionBean;
    private List<GoodDetailBean.DataBean.ParamsBean> params = new ArrayList<>();
    private CustomPopWindow subtitlepopRecharge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    private int iskucun = 0;//是否有库存

    @BindView(R.id.addCartView)
    AddCartView addCartView;

    /**
     * 规格选择
     */
    private void initCartUi(int clicknum) {
        // clicknum is an index into getSpecOrderPrice() and must be within its size. Each call
        // re-applies the button, discount and buy-more state for that spec.
        GoodDetailBean.DataBean.SpecOrderPriceBean specOrderPriceBean = goodDetailBean.getData()
                .getSpecOrderPrice().get(clicknum);
        String bannerUrl = "";
        List<String> thumb_url = goodDetailBean.getData().getThumb_url();
        if (thumb_url != null && thumb_url.size() > 0) {
            bannerUrl = thumb_url.get(0);
        }
        int cart_num = specOrderPriceBean.getCart_num();

        addCartView.initView(specOrderPriceBean, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String error_message) {
                getBaseActivity().hideProgressDialog();
                // A "HTTP 401" error gets no toast. Both error and success refresh the page
                // through showdata().
                if (!"HTTP 401".equals(error_message)) {
                    ToastUtil.s(error_message);
                }
                showdata();
            }

            @Override
            public void onSuccess(Object data) {
                getBaseActivity().hideProgressDialog();
                // Sent only after a successful cart change, so other screens are told to update.
                EventBus.getDefault().post(new MessageEvent(2, "商品详情页面"));
                showdata();
            }
        });

        //是否下架
        if (specOrderPriceBean.getAdd_order().equals("off")) {
            goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
            goodsdetailJoincar.setText("到货提醒");
            iskucun = 0;
            addCartView.setVisibility(View.GONE);
            goodsdetailJoincar.setVisibility(View.VISIBLE);
        } else {
            if (specOrderPriceBean.getStock() == 0) {
                goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                goodsdetailJoincar.setText("到货提醒");
                iskucun = 0;
                addCartView.setVisibility(View.GONE);
                goodsdetailJoincar.setVisibility(View.VISIBLE);
            } else {
                goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                goodsdetailJoincar.setText("加入购物车");
                iskucun = 1;
                // With stock and items already in the cart, the quantity view replaces the add
                // button.
                if (cart_num > 0) {
                    addCartView.setVisibility(View.VISIBLE);
                    goodsdetailJoincar.setVisibility(View.GONE);
                } else {
                    addCartView.setVisibility(View.GONE);
                    goodsdetailJoincar.setVisibility(View.VISIBLE);
                }
            }
        }

        //满减
        String judgeNumber = String.valueOf(specOrderPriceBean.getId());
        List<FullReductionItemBean> fullReductionList = goodDetailBean.getData().getFull_reduction();
        fullReductionBean = null;
        for (int i = 0; i < fullReductionList.size(); i++) {
            if (judgeNumber.equals(fullReductionList.get(i).getOption())) {
                fullReductionBean = fullReductionList.get(i);
                break;
            }
        }
        if (fullReductionBean == null) {
            goodsmanjianRela.setVisibility(View.GONE);
            manjianshang.setVisibility(View.GONE);
        } else {
            goodsmanjianRela.setVisibility(View.VISIBLE);
            manjianxia.setText(fullReductionBean.getTitle());
            manjianshang.setVisibility(View.VISIBLE);
            manjianshang.setText(fullReductionBean.getDesc());
        }

        //买多优惠
        FullCutPriceBean fullCutPriceBean = null;
        List<FullCutPriceBean> full_cut_price = goodDetailBean.getData().getFull_cut_price();
        for (int i = 0; i < full_cut_price.size(); i++) {
            if (judgeNumber.equals(full_cut_price.get(i).getOption_id())) {
                fullCutPriceBean = full_cut_price.get(i);
                break;
            }
        }
        Log.e("HTTP", new Gson().toJson(fullCutPriceBean));
        // Hidden when no entry matches or the matched entry has no rules.
        if (fullCutPriceBean == null || fullCutPriceBean.getRule().size() == 0) {
            buyMoreView.setVisibility(View.GONE);
        } else {
            buyMoreView.setVisibility(View.VISIBLE);
            buyMoreView.setData(fullCutPriceBean);
        }
    }

    /**
     * 商品参数布局
     */
    private void showsubtitlepop(List<GoodDetailBean.DataBean.ParamsBean> params) {

        int w = ScreenUtil.getScreenWidth(getContext());
        // The popup is full screen width and 70% of the display height. Example: a 2000 px display
        // gives 1400 px.
        int h = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        View contentView = LayoutInflater.from(this).inflate(R.layout.subtitlepop, null);
        // A new popup is built on every call. The close listener dismisses whichever popup this
        // field holds when it is clicked.
        subtitlepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(w, h)//设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();//创建PopupWindow
        contentView.findViewById(R.id.subtitle_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subtitlepopRecharge.dissmiss();
            }
        });
        RecyclerView subtitle_recy = contentView.findViewById(R.id.subtitle_recy);

        SubtitleAdapter subtitleAdapter = new SubtitleAdapter(params);
        LinearLayoutManager darenLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        darenLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        subtitle_recy.setLayoutManager(darenLayoutManager);
        subtitle_recy.setAdapter(subtitleAdapter);
        if (subtitlepopRecharge != null) {
            //在屏幕底部居中显示
            subtitlepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Whole hours; there is no 24-hour wrap. Example: 3725 gives 1.
     */
    public static int transfomshi(int time) {
        return time / 60 / 60;
    }

    /**
     * Minutes left after whole hours. Example: 3725 gives 125 / 60 = 2.
     */
    public static int transfomfen(int time) {
        return time % 3600 / 60;
    }

    /**
     * Remaining units after minutes. Example: 3725 gives 5. A negative input gives negative parts,
     * since Java's % keeps the sign.
     */
    public static int transfommiao(int time) {
        return time % 3600 % 60;
    }

    /**
     * 滑动绑定事件
     */
    private void showhidetitle() {
        // Each section's tab is highlighted once scrollY passes that section's top minus 200 px,
        // so a tab takes the highlight 200 px before its section reaches the top. All comparisons
        // are strict, so a scrollY exactly on a threshold matches no branch and the previous
        // colours stay.
        goodsdetailScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float tuijianLinshageduli = goodsdetailTuijianLin.getY() - 200;
                float pingjialinshageduli = pingjiaLin.getY() - 200;
                float xiangqinglinshageduli = goodsdetailWeb.getY() - 200;
                if (scrollY <= 0) {//上滑最顶端
                    // At the very top every tab colour has alpha 0, so the title row is fully
                    // transparent.
                    titleLin.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    shangpinTv.setTextColor(Color.argb((int) 0, 60, 117, 28));
                    pingjiaTv.setTextColor(Color.argb((int) 0, 255, 255, 255));
                    xiangqingTv.setTextColor(Color.argb((int) 0, 255, 255, 255));
                    tuijianTv.setTextColor(Color.argb((int) 0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= 500) {
                    // Fades the title bar in over the first 500 px. Example: scrollY 250 gives 250
                    // / 500 * 255 = 127.5, cast to 127.
                    alpha = (float) scrollY / 500 * 255;
                    titleLin.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    shangpinTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                    pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                } else {
                    //下滑未到评价
                    if (scrollY > 0 && scrollY < pingjialinshageduli) {
                        titleLin.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                        shangpinTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                        pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    }

                    //下滑超过评价未到详情
                    if (scrollY > pingjialinshageduli && scrollY < xiangqinglinshageduli) {
                        titleLin.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                        pingjiaTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                        shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    }

                    //下滑超过详情未到推荐
                    if (scrollY > xiangqinglinshageduli && scrollY < tuijianLinshageduli) {
                        titleLin.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                        xiangqingTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                        shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        tuijianTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    }
                    //下滑超过推荐高
                    if (scrollY > tuijianLinshageduli) {
                        titleLin.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                        tuijianTv.setTextColor(Color.argb((int) alpha, 60, 117, 28));
                        shangpinTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        pingjiaTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                        xiangqingTv.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    }
                }
            }
        });
    }


    private String goods_detail_url;

    /**
     * 设置详情
     */
    private void setweb(String web) {
        // Only the first non-empty HTML is loaded; later calls return without reloading. An empty
        // string leaves goods_detail_url empty, so the next call loads again.
        if (TextUtils.isEmpty(goods_detail_url)) {
            goods_detail_url = web;
            goodsdetailWeb.loadData(web, "text/html", null);
        } else {
            return;
        }

    }

    private void setbanner(String videoUrl, List<String> imglist) {
        // videoUrl must not be null. A non-empty video needs at least one image, because the first
        // image is its cover. Adding the video first puts it at position 0.
        if (videoUrl.length() > 0) {
            //视频项，封面用第一张图
            bannerList.add(new VideoMultyItem(videoUrl, 1, imglist.get(0)));
        }
        // Items are appended, and bannerList is not cleared here.
        for (int i = 0; i < imglist.size(); i++) {
            //图片项
            bannerList.add(new VideoMultyItem(imglist.get(i), 2));
        }
        // multiAdapter must be set before this runs.
        multiAdapter.notifyDataSetChanged();
    }
}
