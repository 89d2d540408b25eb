package w2a.IxsaZa.cn.ui.goods.pages;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.ui.goods.adapter.DuomaiAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.MaisongAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.ManzengAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.HuodongBean;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.view.ParentRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends ToolbarActivity {
    @BindView(R.id.bottom_rela)
    View bottomRela;
    private Broccoli broccoli;
    private DuomaiAdapter duomaiAdapter;
    /**
     * "on" or "off" as sent in the response.
     */
    private String fav;
    Firstlvadapter firstlvadapter;
    GDguigeAdapter gDguigeAdapter;
    @BindView(R.id.goods_zhong_lin)
    LinearLayout goodsZhongLin;
    @BindView(R.id.goodsdetail_carnum)
    RoundTextView goodsdetailCarnum;
    @BindView(R.id.goodsdetail_changyong_img)
    ImageView goodsdetailChangyongImg;
    @BindView(R.id.goodsdetail_duomai_recy)
    ParentRecyclerView goodsdetailDuomaiRecy;
    @BindView(R.id.goodsdetail_guige_round)
    RoundRelativeLayout goodsdetailGuigeRound;
    @BindView(R.id.goodsdetail_huaxian)
    TextView goodsdetailHuaxian;
    @BindView(R.id.goodsdetail_huibiao)
    TextView goodsdetailHuibiao;
    @BindView(R.id.goodsdetail_joincar)
    RoundTextView goodsdetailJoincar;
    @BindView(R.id.goodsdetail_lianmeng)
    ImageView goodsdetailLianmeng;
    @BindView(R.id.goodsdetail_manzeng_rela)
    RelativeLayout goodsdetailManzengRela;
    @BindView(R.id.goodsdetail_miaosha_rela)
    RelativeLayout goodsdetailMiaoshaRela;
    @BindView(R.id.goodsdetail_miaoshu)
    TextView goodsdetailMiaoshu;
    @BindView(R.id.goodsdetail_miaoshu2)
    TextView goodsdetailMiaoshu2;
    @BindView(R.id.goodsdetail_price)
    TextView goodsdetailPrice;
    @BindView(R.id.goodsdetail_qudao)
    ImageView goodsdetailQudao;
    @BindView(R.id.goodsdetail_time)
    TextView goodsdetailTime;
    @BindView(R.id.goodsdetail_title_tv)
    TagTextView goodsdetailTitleTv;
    @BindView(R.id.goodsdetail_zhuanxiang)
    ImageView goodsdetailZhuanxiang;
    @BindView(R.id.goodsduomai_rela)
    RelativeLayout goodsduomaiRela;
    private int goodsid;
    /**
     * Taken from the matched flash-sale entry, and only updated while that sale is pending.
     */
    private int hgid;
    @BindView(R.id.imgyoushang)
    ImageView imgyoushang;
    @BindView(R.id.imgyouxia)
    ImageView imgyouxia;
    @BindView(R.id.imgzuoshang)
    ImageView imgzuoshang;
    @BindView(R.id.imgzuoxia)
    ImageView imgzuoxia;
    @BindView(R.id.jiage_cang)
    TextView jiageCang;
    @BindView(R.id.jiage_xian)
    LinearLayout jiageXian;
    @BindView(R.id.jinbao)
    ImageView jinbao;
    @BindView(R.id.jindu_round)
    RoundRelativeLayout jinduRound;
    @BindView(R.id.jindu_tv)
    TextView jinduTv;
    @BindView(R.id.kaiqiang_money)
    TextView kaiqiangMoney;
    @BindView(R.id.kaiqiang_time)
    TextView kaiqiangTime;
    @BindView(R.id.kaiqiang_tixing)
    RoundTextView kaiqiangTixing;
    @BindView(R.id.kuaidi_lin)
    LinearLayout kuaidiLin;
    @BindView(R.id.kuaidimudidi)
    TextView kuaidimudidi;
    @BindView(R.id.kuaidiqian)
    TextView kuaidiqian;
    @BindView(R.id.kuaidishijian)
    TextView kuaidishijian;
    @BindView(R.id.kuaiditv)
    TextView kuaiditv;
    @BindView(R.id.lianmengv_round)
    RoundLinearLayout lianmengvRound;
    @BindView(R.id.lianmengv_tv)
    TextView lianmengvTv;
    MaisongAdapter maisongAdapter;
    @BindView(R.id.maisong_lin)
    LinearLayout maisongLin;
    ManzengAdapter manzengAdapter;
    @BindView(R.id.miaosha_tixing_lin)
    LinearLayout miaoshaTixingLin;
    @BindView(R.id.miaoshamoney)
    TextView miaoshamoney;
    @BindView(R.id.miaoshaoldmoney)
    TextView miaoshaoldmoney;
    @BindView(R.id.newyure_money)
    TextView newyureMoney;
    @BindView(R.id.newyure_yuanmoney)
    TextView newyureYuanmoney;
    @BindView(R.id.newyurejindu_round)
    RoundRelativeLayout newyurejinduRound;
    /**
     * "on" when a reminder is already set for the pending flash sale.
     */
    private String notice;
    /**
     * Id of the selected spec. 0 means none chosen yet, which makes the next load pick the first
     * orderable spec with stock.
     */
    private int optionid;
    @BindView(R.id.peisong_rela)
    RelativeLayout peisongRela;
    /**
     * Index of the selected spec, valid in both specOrderPrice and gDguigeBeans.
     */
    private int position;
    @BindView(R.id.rure_jijiangtv)
    TextView rureJijiangtv;
    /**
     * Replaced on every load. Its order defines the indices used by position and gDguigeBeans.
     */
    private List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice;
    /**
     * "on" or "off" from the response; it picks the icon in goodsdetailChangyongImg.
     */
    private String use;
    /**
     * Id of the selected spec after a load, the same value as optionid.
     */
    int guigeid = 0;

    /**
     * Loads the detail for goodsid and redraws the whole page from the response. It runs again
     * when the flash-sale countdown ends, so each step clears its list before refilling and sets
     * visibility both ways.
     */
    private void showdata() {
        String token = (String) SPUtil.get("token", "");
        // Without a token, the price is replaced by 登录可见 and goodsZhongLin is hidden. The request
        // is still sent, with an empty token header.
        if (token.length() > 0) {
            jiageCang.setVisibility(View.GONE);
            jiageXian.setVisibility(View.VISIBLE);
            goodsZhongLin.setVisibility(View.VISIBLE);
        } else {
            jiageCang.setVisibility(View.VISIBLE);
            jiageXian.setVisibility(View.GONE);
            jiageCang.setText("登录可见");
            goodsZhongLin.setVisibility(View.GONE);
        }
        Log.d("gdszddngf", "" + (token.length() > 0));
        Log.d("gdszddngf", "" + goodsid);
        // Read, write and connect timeouts are 30 seconds each. The goods id is sent as text in
        // the id parameter.
        EasyHttp.get("/api/v11/goods/detail").baseUrl("https://api.shop.example/")
                .readTimeOut(30 * 1000)//局部定义读超时
                .writeTimeOut(30 * 1000)
                .headers("token", (String) SPUtil.get("token", ""))
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor())
                .params("id", "" + goodsid).execute(new SimpleCallBack<String>() {
            // A failed request leaves the page unchanged and shows no message.
            @Override
            public void onError(ApiException e) {


            }

            @Override
            public void onSuccess(String s) {

                // Any exception in this block ends the whole refresh silently at the empty catch.
                // This covers parse errors, a null field, an index past the end of a list, and
                // non-numeric text given to parseInt. Views changed before the failing step keep
                // their new state and later steps are skipped.
                try {
                    // goodDetailBean is a field, so the link click handler reads whatever the
                    // latest load stored.
                    goodDetailBean = FastJsonUtils.jsonToObject(s, GoodDetailBean.class);

                    // Code 1 fills the page and 7001 closes it. Any other code changes nothing and
                    // leaves the placeholders showing.
                    if (goodDetailBean.getCode() == 1) {
                        GoodDetailBean.DataBean data = goodDetailBean.getData();

                        // The gift-bundle list is replaced on every load, and the section is
                        // hidden when it is empty.
                        maisonglist.clear();
                        maisonglist.addAll(goodDetailBean.getData().getEnoughgift_multi_new());
                        if (maisonglist.size() > 0) {
                            Log.d("dfghjkgfd", maisonglist.toString());
                            maisongLin.setVisibility(View.VISIBLE);
                            maisongAdapter.notifyDataSetChanged();
                        } else {
                            maisongLin.setVisibility(View.GONE);
                        }

                        // isdown 0 hides xianshihui; any other value shows it.
                        if (goodDetailBean.getData().getIsdown() == 0) {
                            xianshihui.setVisibility(View.GONE);
                        } else {
                            xianshihui.setVisibility(View.VISIBLE);
                        }
                        bottomRela.setVisibility(View.VISIBLE);

                        // hasoption 0 means the goods have no spec choices, so stock is judged
                        // from total alone. A total of 0 shows the arrival reminder.
                        if (goodDetailBean.getData().getHasoption() == 0) {
                            if (goodDetailBean.getData().getTotal() == 0) {
                                goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                goodsdetailJoincar.setText("到货提醒");
                                iskucun = 0;
                            } else {
                                goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                goodsdetailJoincar.setText("加入购物车");
                                iskucun = 1;
                            }

                        } else {
                            // With options, the cart button state comes from the first spec in the
                            // list, not from the selected spec resolved further down. add_order
                            // "off" or stock 0 shows 到货提醒 with iskucun 0; anything else shows
                            // 加入购物车 with iskucun 1.
                            if (goodDetailBean.getData().getSpecOrderPrice().get(0).getAdd_order().equals("off")) {
                                goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                goodsdetailJoincar.setText("到货提醒");
                                iskucun = 0;
                            } else {
                                if (goodDetailBean.getData().getSpecOrderPrice().get(0).getStock() == 0) {
                                    goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                    goodsdetailJoincar.setText("到货提醒");
                                    iskucun = 0;
                                } else {
                                    goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                    goodsdetailJoincar.setText("加入购物车");
                                    iskucun = 1;
                                }
                            }
                        }
                        // Dispatch type "1" shows the delivery row and hides the courier row, and
                        // any other value does the opposite. The courier texts below are filled
                        // either way.
                        if (goodDetailBean.getData().getDispatch_info().getDispatch_type().equals("1")) {
                            peisongRela.setVisibility(View.VISIBLE);
                            kuaidiLin.setVisibility(View.GONE);
                        } else {
                            peisongRela.setVisibility(View.GONE);
                            kuaidiLin.setVisibility(View.VISIBLE);
                        }
                        // The text joins send city and dispatch price with " | ", for example "A市
                        // | 10".
                        kuaidiqian.setText(goodDetailBean.getData().getDispatch_info().getSend_city() + " | " + goodDetailBean.getData().getDispatch_info().getDispatch_price());

                        kuaidimudidi.setText("至：" + goodDetailBean.getData().getDispatch_info().getCity()+" "+ goodDetailBean.getData().getDispatch_info().getArea());
                        kuaidishijian.setText(goodDetailBean.getData().getDispatch_info().getInfo());
                        // For example, freenum 2 and order_freeprice 99 give "满2 或 满99".
                        kuaiditv.setText("满" + goodDetailBean.getData().getDispatch_info().getFreenum() + " 或 满" + goodDetailBean.getData().getDispatch_info().getOrder_freeprice());


                        // other_title must not be null. An empty title hides the whole line.
                        if (goodDetailBean.getData().getOther_title().length() > 0) {
                            goodsdetailHuibiao.setVisibility(View.VISIBLE);
                            SpannableStringBuilder ssb = new SpannableStringBuilder();
                            ssb.append(goodDetailBean.getData().getOther_title());
                            ssb.append(goodDetailBean.getData().getOther_title_text());
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(Color.parseColor("#FFFC420A"));
                                    ds.setUnderlineText(false);
                                }

                                @Override
                                public void onClick(View widget) {
                                    // The URL is read from the goodDetailBean field at tap time,
                                    // so a later refresh changes where the link goes. Nothing
                                    // happens when the URL is blank or the user has no token.
                                    // Video players are released before navigating away.
                                    if (goodDetailBean.getData().getOther_title_url().trim().length() > 0) {
                                        String token = (String) SPUtil.get("token", "");
                                        if (token.length() > 0) {
                                            JZVideoPlayerStandard.releaseAllVideos();
                                            MyRouter.getInstance().withString("token", token).withString("link", goodDetailBean.getData().getOther_title_url().trim())
                                                    .navigation(getContext(), HangyeActivity.class, false);
                                        }
                                    }
                                }
                            };
                            // fengedian is the end of the whole text. For example, other_title
                            // "提示" (2 chars) and other_title_text "查看详情" (4 chars) give 6. The
                            // clickable span then covers 2 to 6 and the grey span covers 0 to 2.
                            int fengedian = goodDetailBean.getData().getOther_title().length() + goodDetailBean.getData().getOther_title_text().length();
                            // SPAN_EXCLUSIVE_INCLUSIVE lets each span grow with text appended at
                            // its end, but not with text inserted at its start.
                            ssb.setSpan(clickableSpan, goodDetailBean.getData().getOther_title().length(), fengedian, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF8C8C8C"));//前景色
                            ssb.setSpan(span, 0, goodDetailBean.getData().getOther_title().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            goodsdetailHuibiao.setText(ssb);
                            // Without LinkMovementMethod the TextView does not route taps to the
                            // ClickableSpan.
                            goodsdetailHuibiao.setMovementMethod(LinkMovementMethod.getInstance());

                        } else {
                            goodsdetailHuibiao.setVisibility(View.GONE);
                        }
                        // Placeholders are removed only for code 1, and only if no earlier step
                        // has thrown.
                        broccoli.removeAllPlaceholders();
                        miaoshaTixingLin.setVisibility(View.GONE);


                        List<GoodDetailBean.DataBean.ParamsBean> params = goodDetailBean.getData().getParams();
                        GoodsDetailActivity.this.params.clear();
                        for (int i = 0; i < params.size(); i++) {
                            // Params with blank values are dropped, so the popup never lists empty
                            // rows. When all values are blank, tapping the row opens nothing.
                            if (params.get(i).getValue().trim().length() > 0) {
                                GoodsDetailActivity.this.params.add(params.get(i));
                            }
                        }
                        goodsdetailGuigeRound.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (GoodsDetailActivity.this.params.size() > 0) {
                                    showsubtitlepop(GoodsDetailActivity.this.params);
                                }
                            }
                        });


                        fav = goodDetailBean.getData().getFav();
                        use = goodDetailBean.getData().getUse();
                        List<String> picslist = goodDetailBean.getData().getThumb_url();
                        // The video and the thumbnail list together feed the banner.
                        setbanner(goodDetailBean.getData().getVideo(), picslist);
                        StringBuffer buffer = new StringBuffer();
                        StringBuffer buffer1 = new StringBuffer();

                        // These checks read the raw response list, not the filtered copy in the
                        // params field. Index 0 and 1 are therefore positions in the response, and
                        // blank entries count.
                        if (goodDetailBean.getData().getParams().size() > 0) {
                            if (goodDetailBean.getData().getParams().get(0).getValue().trim().length() > 0) {
                                goodsdetailGuigeRound.setVisibility(View.VISIBLE);
                                // The title is prefixed only when non-blank. For example, title
                                // "产地" and value "云南" give "产地:云南"; a blank title gives just "云南".
                                if (goodDetailBean.getData().getParams().get(0).getTitle().trim().length() > 0) {
                                    buffer.append(goodDetailBean.getData().getParams().get(0).getTitle() + ":");
                                }
                                buffer.append(goodDetailBean.getData().getParams().get(0).getValue());
                                goodsdetailMiaoshu.setText(buffer.toString());
                            } else {
                                goodsdetailGuigeRound.setVisibility(View.GONE);
                            }

                            // Index 1 is read whenever the params list is non-empty. The response
                            // is therefore expected to carry at least two params; with only one,
                            // get(1) throws and nothing after this point is filled in.
                            if (goodDetailBean.getData().getParams().get(1).getValue().trim().length() > 0) {
                                if (goodDetailBean.getData().getParams().get(1).getTitle().trim().length() > 0) {
                                    // miaoshu2 is made visible only when the second title is
                                    // non-blank. With a value but a blank title, the text is still
                                    // set but visibility stays as it was.
                                    goodsdetailMiaoshu2.setVisibility(View.VISIBLE);
                                    buffer1.append(goodDetailBean.getData().getParams().get(1).getTitle() + ":");
                                }
                                buffer1.append(goodDetailBean.getData().getParams().get(1).getValue());
                                goodsdetailMiaoshu2.setText(buffer1.toString());
                            } else {
                                goodsdetailMiaoshu2.setVisibility(View.GONE);
                            }


                        } else {
                            goodsdetailGuigeRound.setVisibility(View.GONE);
                        }
                        goodsdetailTime.setText(goodDetailBean.getData().getDispatch_time());
                        showyouhuiquandata();
                        // Gifts are replaced on every load, and the section is hidden when there
                        // are none.
                        manzenglist.clear();
                        if (goodDetailBean.getData().getGift().size() > 0) {
                            goodsdetailManzengRela.setVisibility(View.VISIBLE);
                            manzenglist.addAll(goodDetailBean.getData().getGift());
                            manzengAdapter.notifyDataSetChanged();
                        } else {
                            goodsdetailManzengRela.setVisibility(View.GONE);
                        }
                        huodonglist.clear();
                        List<GoodDetailBean.DataBean.EnoughsBean> enoughs = goodDetailBean.getData().getEnoughs();
                        String token = (String) SPUtil.get("token", "");
                        // Full-reduction lines are built only for logged-in users. For example,
                        // enough 100 and money 10 give "满100减10".
                        if (enoughs.size() > 0 && token.length() > 0) {
                            for (int i = 0; i < enoughs.size(); i++) {
                                huodonglist.add(new HuodongBean("满减", "满" + enoughs.get(i).getEnough() + "减" + enoughs.get(i).getMoney()));
                            }
                        }


                        // Each service title becomes a FirstlvBean with 0 as its second argument,
                        // and the list is rebuilt on every load.
                        List<GoodDetailBean.DataBean.ServsBean> servs = goodDetailBean.getData().getServs();
                        firstlvBeans.clear();
                        for (int i = 0; i < servs.size(); i++) {
                            firstlvBeans.add(new FirstlvBean(servs.get(i).getTitle(), 0));
                        }
                        firstlvadapter.notifyDataSetChanged();

                        // Glide does not accept a destroyed Activity, hence the guard. A use value
                        // other than "on" or "off" leaves the icon unchanged.
                        if ((goodDetailBean.getData().getUse().equals("off")) && !isDestroy(GoodsDetailActivity.this)) {
                            Glide.with(GoodsDetailActivity.this).load(R.mipmap._icon_tab_third_default).into(goodsdetailChangyongImg);
                        }
                        if ((goodDetailBean.getData().getUse().equals("on")) && !isDestroy(GoodsDetailActivity.this)) {
                            Glide.with(GoodsDetailActivity.this).load(R.mipmap._icon_tab_third_select).into(goodsdetailChangyongImg);
                        }

                        if (goodDetailBean.getData().getFav().equals("off")) {
                            isDestroy(GoodsDetailActivity.this);
                        }
                        if (goodDetailBean.getData().getFav().equals("on")) {
                            isDestroy(GoodsDetailActivity.this);
                        }
                        goodsdetailCarnum.setText("" + goodDetailBean.getData().getCart());

                        // The count is written and then parsed back from the label. Counts above
                        // 99 show "99+": 120 becomes "99+", while 99 stays "99".
                        if (Integer.parseInt(goodsdetailCarnum.getText().toString().trim()) > 99) {
                            goodsdetailCarnum.setText("99+");
                        }
                        // A negative count matches neither check and keeps the earlier visibility.
                        if (goodDetailBean.getData().getCart() > 0) {
                            goodsdetailCarnum.setVisibility(View.VISIBLE);
                        }
                        if (goodDetailBean.getData().getCart() == 0) {
                            goodsdetailCarnum.setVisibility(View.GONE);
                        }
                        setweb(goodDetailBean.getData().getContent());
                        specOrderPrice = goodDetailBean.getData().getSpecOrderPrice();
                        // 选中的规格：已有规格 id 时找到它，否则取第一个可下单且有库存的规格，都没有就取第一个
                        int selected = 0;
                        // If the saved optionid is no longer in the list, selected stays 0, the
                        // first spec.
                        if (optionid != 0) {
                            for (int k = 0; k < specOrderPrice.size(); k++) {
                                if (specOrderPrice.get(k).getId() == optionid) {
                                    selected = k;
                                    break;
                                }
                            }
                        } else {
                            // If no spec has add_order "on" with stock above 0, selected stays 0.
                            for (int k = 0; k < specOrderPrice.size(); k++) {
                                GoodDetailBean.DataBean.SpecOrderPriceBean spbean = specOrderPrice.get(k);
                                String add_order = spbean.getAdd_order();
                                int stock = spbean.getStock();
                                if ("on".equals(add_order) && stock > 0) {
                                    selected = k;
                                    break;
                                }
                            }
                        }
                        // Exactly one spec is marked 1 and the rest 0. Later lookups for the
                        // checked spec depend on this.
                        gDguigeBeans.clear();
                        for (int j = 0; j < specOrderPrice.size(); j++) {
                            if (selected == j) {
                                gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(j).getTitle(), 1, specOrderPrice.get(j).getId()));
                            } else {
                                gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(j).getTitle(), 0, specOrderPrice.get(j).getId()));
                            }
                        }
                        // The adapter sees the rebuilt list with exactly one spec checked.
                        gDguigeAdapter.notifyDataSetChanged();
                        initCartUi(selected);
                        position = selected;
                        // optionid is rewritten to the id of the spec actually shown. The next
                        // showdata, for example after the flash-sale countdown stops, then keeps
                        // the same spec instead of picking the first orderable one again. This
                        // needs at least one spec: with an empty list this get throws, and the
                        // catch below skips the rest of the page.
                        optionid = gDguigeBeans.get(position).getId();
                        List<String> list1 = new ArrayList<>();
                        if (goodDetailBean.getData().getEnoughgift().size() > 0) {
                            int optionid221 = goodDetailBean.getData().getSpecOrderPrice().get(position).getId();
                            List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                            // A non-matching entry clears rules and hides the row, while a
                            // matching entry shows it and breaks. The row therefore ends visible
                            // only if some entry's optionid equals the selected spec's id. The
                            // matched rule title goes into list1, which becomes the tag on the
                            // goods title.
                            for (int i = 0; i < enoughgift.size(); i++) {
                                if (enoughgift.get(i).getOptionid() == optionid221) {
                                    list1.add(enoughgift.get(i).getRule_title());
                                    duomailist = goodDetailBean.getData().getEnoughgift().get(i).getRule();
                                    rules.clear();
                                    rules.addAll(goodDetailBean.getData().getEnoughgift().get(i).getRule());
                                    goodsduomaiRela.setVisibility(View.VISIBLE);
                                    duomaiAdapter = new DuomaiAdapter(duomailist);
                                    // This always reports horizontal scrolling, which matches the
                                    // orientation set below. A new layout manager and adapter are
                                    // built on every load that finds a match.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(GoodsDetailActivity.this) {
                                        @Override
                                        public boolean canScrollHorizontally() {
                                            return true;
                                        }
                                    };
                                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    goodsdetailDuomaiRecy.setLayoutManager(layoutManager);
                                    goodsdetailDuomaiRecy.setAdapter(duomaiAdapter);
                                    // The matched entry's title and gift are kept in fields.
                                    // duomailist is the list handed to the adapter; rules holds
                                    // its elements in a separate list.
                                    rule_title = goodDetailBean.getData().getEnoughgift().get(i).getRule_title();
                                    rulegift = goodDetailBean.getData().getEnoughgift().get(i).getGift();
                                    // Any item tap opens the same popup; the tapped position is
                                    // not used.
                                    duomaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            showmanzengpop();

                                        }
                                    });
                                    break;
                                } else {
                                    rules.clear();
                                    goodsduomaiRela.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            rules.clear();
                            goodsduomaiRela.setVisibility(View.GONE);
                        }

                        zhekou.clear();
                        int optionid23 = specOrderPrice.get(position).getId();
                        List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getData().getHalfprice();
                        // This follows the same pattern as the gift rules: at most one discount
                        // line is added, and the list is shown only when an entry matches the
                        // selected spec. With an empty halfprice list the earlier visibility is
                        // kept. The presale branches below may change this visibility again.
                        for (int i = 0; i < halfprice.size(); i++) {
                            if (halfprice.get(i).getOptionid() == optionid23) {
                                zhekouRecy.setVisibility(View.VISIBLE);
                                zhekou.add(new ItemPromotionBean("折", halfprice.get(i).getTitle()));
                                break;
                            } else {
                                zhekouRecy.setVisibility(View.GONE);
                            }
                        }
                        topcarzhekouAdapter.notifyDataSetChanged();
                        goodsdetailTitleTv.setContentAndTag(goodDetailBean.getData().getTitle(), list1);
                        goodsdetailMiaoshaRela.setVisibility(View.GONE);
                        wumiaoshaLin.setVisibility(View.VISIBLE);
                        comfrom = 0;
                        gDguigeBeans.get(position).setCheck(1);
                        guigeid = specOrderPrice.get(position).getId();
                        goodsdetailHuaxian.setText("¥" + specOrderPrice.get(position).getMarketprice());

                        // Paint.setFlags replaces every flag on this paint, so only strike-through
                        // remains set.
                        goodsdetailHuaxian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                        // price_type decides which price and badge are shown. "1" and "2" show the
                        // spec order price with the zhuanxiang badge, and "1" also adds the 联盟价
                        // chip with the card price. "3" shows the card price with the lianmeng
                        // badge, and "4" shows the spec order price with the qudao badge. Any
                        // other value leaves price text and badges as they were.
                        if (specOrderPrice.get(position).getPrice_type().equals("1")) {
                            goodsdetailPrice.setText(specOrderPrice.get(position).getSpecOrderPrice());
                            goodsdetailQudao.setVisibility(View.GONE);
                            goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                            goodsdetailLianmeng.setVisibility(View.GONE);
                            lianmengvRound.setVisibility(View.VISIBLE);
                            lianmengvTv.setText("联盟价 ¥" + specOrderPrice.get(position).getCardprice());
                        }
                        if (specOrderPrice.get(position).getPrice_type().equals("2")) {
                            goodsdetailPrice.setText(specOrderPrice.get(position).getSpecOrderPrice());
                            goodsdetailQudao.setVisibility(View.GONE);
                            goodsdetailZhuanxiang.setVisibility(View.VISIBLE);
                            goodsdetailLianmeng.setVisibility(View.GONE);
                            lianmengvRound.setVisibility(View.GONE);

                        }
                        if (specOrderPrice.get(position).getPrice_type().equals("3")) {
                            goodsdetailPrice.setText(specOrderPrice.get(position).getCardprice());
                            goodsdetailQudao.setVisibility(View.GONE);
                            goodsdetailZhuanxiang.setVisibility(View.GONE);
                            goodsdetailLianmeng.setVisibility(View.VISIBLE);
                            lianmengvRound.setVisibility(View.GONE);


                        }
                        if (specOrderPrice.get(position).getPrice_type().equals("4")) {
                            goodsdetailPrice.setText(specOrderPrice.get(position).getSpecOrderPrice());
                            goodsdetailQudao.setVisibility(View.VISIBLE);
                            goodsdetailZhuanxiang.setVisibility(View.GONE);
                            goodsdetailLianmeng.setVisibility(View.GONE);
                            lianmengvRound.setVisibility(View.GONE);
                        }


                        // data is the same object as goodDetailBean.getData().
                        List<GoodDetailBean.DataBean.HourBean> hour = data.getHour();
                        List<GoodDetailBean.DataBean.PresellBean> presell = data.getPresell();

                        // The reminder row is hidden here and shown again only for a pending flash
                        // sale.
                        miaoshaTixingLin.setVisibility(View.GONE);
                        // With no flash-sale entries, the normal price layout stays, and presale
                        // data and the goods label decide the corner tag.
                        if (hour.size() <= 0) {
                            goodsdetailMiaoshaRela.setVisibility(View.GONE);
                            wumiaoshaLin.setVisibility(View.VISIBLE);
                            comfrom = 0;
                            miaoshaTixingLin.setVisibility(View.GONE);
                            // 选中规格的 id，没有选中时为 0
                            int checkedOptionId = 0;
                            // This looks for the flag set when the spec list was built. Index i in
                            // gDguigeBeans maps to specOrderPrice because both lists are filled in
                            // the same order. With no checked spec the id stays 0.
                            for (int i = 0; i < gDguigeBeans.size(); i++) {
                                if (gDguigeBeans.get(i).getCheck() == 1) {
                                    checkedOptionId = specOrderPrice.get(i).getId();
                                    break;
                                }
                            }
                            // presellIndex is the first presale entry for the checked spec, or -1
                            // when there is none.
                            int presellIndex = -1;
                            for (int i = 0; i < presell.size(); i++) {
                                if (checkedOptionId == presell.get(i).getOptionid()) {
                                    presellIndex = i;
                                    break;
                                }
                            }
                            // Logged-out users see 登录可见 instead of the presale price.
                            if (presell.size() > 0) {
                                Log.d("dsfgfhssdfg22222222", "" + presellIndex);
                                if (presellIndex != -1) {
                                    yureRela.setVisibility(View.VISIBLE);
                                    Log.d("szdfhgsdfhf", "3233333331" + presellIndex);
                                    String token3 = (String) SPUtil.get("token", "");
                                    if (token3.length() > 0) {
                                        yureMoney.setText(presell.get(presellIndex).getPrice());
                                        newyureMoney.setText(presell.get(presellIndex).getPrice());
                                    } else {
                                        yureMoney.setText("登录可见");
                                        newyureMoney.setText("登录可见");
                                    }
                                    // Active "on" shows the top discount list, the presale corner
                                    // tag, the reduction, progress, sold count and countdown. Any
                                    // other value shows the not-yet-open block with the text from
                                    // getTimes and keeps the normal price row.
                                    if (presell.get(presellIndex).getActive().equals("on")) {
                                        zhekouRecy_Top.setVisibility(View.VISIBLE);
                                        zhekouRecy.setVisibility(View.GONE);
                                        // 角标位置  1 左上  2 左下 3 右上 4 右下
                                        if (presell.get(presellIndex).getDetail_tags_pos() == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgzuoshang);
                                        }
                                        if (presell.get(presellIndex).getDetail_tags_pos() == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgzuoxia);
                                        }
                                        if (presell.get(presellIndex).getDetail_tags_pos() == 3) {
                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgyoushang);
                                        }
                                        if (presell.get(presellIndex).getDetail_tags_pos() == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgyouxia);
                                        }
                                        xinyureWeikairela.setVisibility(View.GONE);
                                        // Without a token the reduction amount is masked as
                                        // "已减**元".
                                        if (token3.length() > 0) {
                                            yureZhijiang.setText("已减" + presell.get(presellIndex).getDiff_price() + "元");
                                        } else {
                                            yureZhijiang.setText("已减**元");
                                        }
                                        xinyureKairela.setVisibility(View.VISIBLE);
                                        if (Double.parseDouble(presell.get(presellIndex).getSpeed()) != 0) {
                                            // Width in dp is speed × 70, truncated toward zero, so
                                            // speed is a fraction of the full bar. For example,
                                            // 0.5 gives 35 dp and 1 gives 70 dp; 0.1 gives 7,
                                            // which is at most 10, so it gets 5 dp more and is
                                            // drawn at 12. A speed of exactly 0 collapses the bar
                                            // to width 0. Text that does not parse as a number
                                            // throws.
                                            int dmeasuredWidth = (int) (Double.parseDouble(presell.get(presellIndex).getSpeed()) * 70);
                                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                            if (dmeasuredWidth <= (10)) {
                                                layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth) + ScreenUtil.dip2px(getContext(), 5);
                                            } else {
                                                layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth);
                                            }
                                            newyurejinduRound.setLayoutParams(layoutParams);
                                        } else {
                                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                            layoutParams.width = 0;
                                            newyurejinduRound.setLayoutParams(layoutParams);

                                        }
                                        yishouTv.setText("已售" + presell.get(presellIndex).getSold() + "件");
                                        // getLast must be integer text or parseInt throws here.
                                        // The countdown is given this value and started on every
                                        // load.
                                        yureTime.addTime(Integer.parseInt(presell.get(presellIndex).getLast()));
                                        yureTime.start();
                                        wumiaoshaLin.setVisibility(View.GONE);
                                        newyureYuanmoney.setText(presell.get(presellIndex).getOldprice());
                                        newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    } else {
                                        zhekouRecy.setVisibility(View.VISIBLE);
                                        zhekouRecy_Top.setVisibility(View.GONE);
                                        wumiaoshaLin.setVisibility(View.VISIBLE);
                                        xinyureWeikairela.setVisibility(View.VISIBLE);
                                        rureJijiangtv.setText(presell.get(presellIndex).getTimes());
                                        // 角标位置  1 左上  2 左下 3 右上 4 右下
                                        xinyureKairela.setVisibility(View.GONE);
                                        // A blank presale tag image falls back to the goods label.
                                        // The active branch above has no such check and loads the
                                        // presale image as given.
                                        if (presell.get(presellIndex).getDetail_tags_img().trim().length() > 0) {
                                            //预售活动标签存在
                                            if (presell.get(presellIndex).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(presellIndex).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(presellIndex).getDetail_tags_pos() == 3) {
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc0000000000");
                                                imgyoushang.setVisibility(View.VISIBLE);
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc11111111111");
                                                imgzuoxia.setVisibility(View.GONE);
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc222222222222");
                                                imgzuoshang.setVisibility(View.GONE);
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc33333333333333");
                                                imgyouxia.setVisibility(View.GONE);
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc44444444444444");
                                                Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgyoushang);
                                                Log.d("szdfhgsdfhf", "32333333323cccccccccc55555555555");
                                            }
                                            if (presell.get(presellIndex).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(presellIndex).getDetail_tags_img()).into(imgyouxia);
                                            }
                                        } else {
                                            //  商品标签存在
                                            Log.d("szdfhgsdfhf", "32333333323dddddddddd" + presell.get(presellIndex).getDetail_tags_pos());
                                            // The goods label is used only with a non-blank image.
                                            // pos must be numeric text, since parseInt throws
                                            // otherwise.
                                            if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                                    imgzuoshang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                                    imgzuoxia.setVisibility(View.VISIBLE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {
                                                    imgyoushang.setVisibility(View.VISIBLE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    imgyouxia.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                                }
                                                if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                                    imgyouxia.setVisibility(View.VISIBLE);
                                                    imgyoushang.setVisibility(View.GONE);
                                                    imgzuoxia.setVisibility(View.GONE);
                                                    imgzuoshang.setVisibility(View.GONE);
                                                    Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // The spec has no presale entry, so the presale block is
                                    // hidden and the corner tag comes from the goods label alone.
                                    yureRela.setVisibility(View.GONE);
                                    if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim().length() > 0) {
                                        // Each position from 1 to 4 shows one corner image and
                                        // hides the other three. A pos outside 1 to 4 leaves the
                                        // corners as the previous load set them.
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {
                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                        }
                                    } else {
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                Log.d("dfgdxghhgfrgs", "333333333333");
                                yureRela.setVisibility(View.GONE);
                                // Only null is excluded here. An empty image string still enters
                                // the branch, parses pos and hands an empty path to Glide; the
                                // trimmed-length checks elsewhere hide the corners instead.
                                if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                        imgzuoshang.setVisibility(View.VISIBLE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoshang);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                        imgzuoxia.setVisibility(View.VISIBLE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgzuoxia);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {
                                        imgyoushang.setVisibility(View.VISIBLE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyoushang);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                        imgyouxia.setVisibility(View.VISIBLE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img().trim()).into(imgyouxia);
                                    }
                                } else {
                                    imgzuoxia.setVisibility(View.GONE);
                                    imgzuoshang.setVisibility(View.GONE);
                                    imgyoushang.setVisibility(View.GONE);
                                    imgyouxia.setVisibility(View.GONE);
                                }
                            }
                        } else if (specOrderPrice.size() > 0) {
                            // 选中规格的 id，没有选中时为 0
                            int checkedOptionId = 0;
                            for (int i = 0; i < gDguigeBeans.size(); i++) {
                                if (gDguigeBeans.get(i).getCheck() == 1) {
                                    checkedOptionId = specOrderPrice.get(i).getId();
                                    break;
                                }
                            }
                            int hourIndex = -1;
                            for (int i = 0; i < hour.size(); i++) {
                                if (checkedOptionId == hour.get(i).getOptionid()) {
                                    hourIndex = i;
                                    break;
                                }
                            }
                            int presellIndex = -1;
                            for (int i = 0; i < presell.size(); i++) {
                                if (checkedOptionId == presell.get(i).getOptionid()) {
                                    presellIndex = i;
                                    break;
                                }
                            }
                            yureRela.setVisibility(View.GONE);
                            // An active flash sale takes priority over presale: the presale block
                            // is hidden, all corners are cleared and then only the goods label is
                            // redrawn. Price, struck-through market price, countdown and progress
                            // bar follow. comfrom is 1 only on this path; it was reset to 0 above.
                            if (hourIndex != -1 && hour.get(hourIndex).getNow_hour().equals("on")) {
                                yureRela.setVisibility(View.GONE);
                                imgzuoshang.setVisibility(View.GONE);
                                imgzuoxia.setVisibility(View.GONE);
                                imgyoushang.setVisibility(View.GONE);
                                imgyouxia.setVisibility(View.GONE);
                                if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                        imgzuoshang.setVisibility(View.VISIBLE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                        imgzuoxia.setVisibility(View.VISIBLE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {
                                        imgyoushang.setVisibility(View.VISIBLE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                    }
                                    if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                        imgyouxia.setVisibility(View.VISIBLE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                    }
                                } else {
                                    imgzuoxia.setVisibility(View.GONE);
                                    imgzuoshang.setVisibility(View.GONE);
                                    imgyoushang.setVisibility(View.GONE);
                                    imgyouxia.setVisibility(View.GONE);
                                }
                                comfrom = 1;
                                Glide.with(getContext()).load(hour.get(hourIndex).getImg()).into(jinbao);
                                goodsdetailMiaoshaRela.setVisibility(View.VISIBLE);
                                miaoshaTixingLin.setVisibility(View.GONE);
                                wumiaoshaLin.setVisibility(View.GONE);
                                miaoshamoney.setText("¥" + hour.get(hourIndex).getPrice());
                                miaoshaoldmoney.setText("¥" + hour.get(hourIndex).getMarketprice());
                                miaoshaoldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                // 转化为时分秒
                                int h = transfomshi(hour.get(hourIndex).getLast_hour());
                                int f = transfomfen(hour.get(hourIndex).getLast_hour());
                                int m = transfommiao(hour.get(hourIndex).getLast_hour());
                                xianshiTime.setTime(h, f, m);
                                xianshiTime.start();
                                // When the countdown reaches zero the whole page is reloaded, so
                                // the flash-sale state is recomputed from the server. The listener
                                // is replaced on every load.
                                xianshiTime.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                                    @Override
                                    public void onStop() {
                                        showdata();
                                    }
                                });
                                if (Double.parseDouble(hour.get(hourIndex).getPercent()) != 0 && hour.get(hourIndex).getNow_hour().equals("on")) {
                                    // Bar width in dp is percent × 150 / 100 with integer
                                    // division, plus 5 dp up to 145. For example, 60 gives 90 and
                                    // is drawn at 95 dp; 97 gives 145, drawn at 150; 98 gives 147
                                    // and is capped at 150. When non-zero, the percent must be
                                    // whole-number text: "12.5" passes the Double check above, but
                                    // Integer.parseInt throws here and ends the update.
                                    int dmeasuredWidth = Integer.parseInt(hour.get(hourIndex).getPercent()) * 150 / 100;
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                    if (dmeasuredWidth <= (145)) {
                                        Log.d("rfgdsfd", "1111111111111111");
                                        layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth) + ScreenUtil.dip2px(getContext(), 5);
                                    } else {
                                        layoutParams.width = ScreenUtil.dip2px(getContext(), 150);
                                    }
                                    jinduRound.setLayoutParams(layoutParams);
                                } else {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) jinduRound.getLayoutParams();
                                    layoutParams.width = 0;
                                    jinduRound.setLayoutParams(layoutParams);
                                }
                                jinduTv.setText(hour.get(hourIndex).getPercent_text());
                            } else if (hourIndex != -1 && hour.get(hourIndex).getNow_hour().equals("off")) {
                                goodsdetailMiaoshaRela.setVisibility(View.GONE);
                                wumiaoshaLin.setVisibility(View.VISIBLE);
                                comfrom = 0;
                                Log.d("fdghjgfdfg", "1111111111111");
                                miaoshaTixingLin.setVisibility(View.VISIBLE);
                                kaiqiangTime.setText(hour.get(hourIndex).getLast_str() + "开抢");
                                kaiqiangMoney.setText("抢购价:¥" + hour.get(hourIndex).getPrice());
                                notice = hour.get(hourIndex).getNotice();
                                hgid = hour.get(hourIndex).getHgid();
                                RoundViewDelegate delegate = kaiqiangTixing.getDelegate();
                                if (notice.equals("on")) {
                                    delegate.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                    kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                    kaiqiangTixing.setText("取消提醒");
                                } else {
                                    delegate.setBackgroundColor(Color.parseColor("#FC420A"));
                                    kaiqiangTixing.setTextColor(Color.parseColor("#ffffffff"));
                                    kaiqiangTixing.setText("提醒");
                                }
                                Log.d("szdfhgsdfhf", presell.toString());
                                if (presell.size() > 0) {
                                    Log.d("dsfgfhssdfg44444444444", "" + presellIndex);
                                    // Entered only when some presale entry's optionid equals the
                                    // selected spec's id.
                                    if (presellIndex != -1) {
                                        Log.d("szdfhgsdfhf", "323333333");
                                        yureRela.setVisibility(View.VISIBLE);
                                        String token65 = (String) SPUtil.get("token", "");
                                        if (token65.length() > 0) {
                                            yureMoney.setText(presell.get(position).getPrice());
                                            newyureMoney.setText(presell.get(position).getPrice());
                                        } else {
                                            yureMoney.setText("登录可见");
                                            newyureMoney.setText("登录可见");
                                        }

                                        if (presell.get(position).getActive().equals("on")) {
                                            Log.d("szdfhgsdfhf", "dfghjgfdghjk");
                                            zhekouRecy_Top.setVisibility(View.VISIBLE);
                                            zhekouRecy.setVisibility(View.GONE);
                                            // 角标位置  1 左上  2 左下 3 右上 4 右下
                                            if (presell.get(position).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 3) {
                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                            }
                                            xinyureWeikairela.setVisibility(View.GONE);
                                            if (token65.length() > 0) {
                                                yureZhijiang.setText("已减" + presell.get(position).getDiff_price() + "元");
                                            } else {
                                                yureZhijiang.setText("已减**元");
                                            }
                                            xinyureKairela.setVisibility(View.VISIBLE);
                                            if (Double.parseDouble(presell.get(position).getSpeed()) != 0) {
                                                int dmeasuredWidth = (int) (Double.parseDouble(presell.get(position).getSpeed()) * 70);
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                if (dmeasuredWidth <= (10)) {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth) + ScreenUtil.dip2px(getContext(), 5);
                                                } else {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth);
                                                }
                                                newyurejinduRound.setLayoutParams(layoutParams);
                                            } else {
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                layoutParams.width = 0;
                                                newyurejinduRound.setLayoutParams(layoutParams);

                                            }
                                            yishouTv.setText("已售" + presell.get(position).getSold() + "件");
                                            if (Double.parseDouble(presell.get(position).getSpeed()) != 0) {
                                                int dmeasuredWidth = (int) (Double.parseDouble(presell.get(position).getSpeed()) * 70);
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                if (dmeasuredWidth <= (10)) {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth) + ScreenUtil.dip2px(getContext(), 5);
                                                } else {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth);
                                                }
                                                newyurejinduRound.setLayoutParams(layoutParams);
                                            } else {
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                layoutParams.width = 0;
                                                newyurejinduRound.setLayoutParams(layoutParams);
                                            }
                                            yureTime.addTime(Integer.parseInt(presell.get(position).getLast()));
                                            yureTime.start();
                                            wumiaoshaLin.setVisibility(View.GONE);
                                            newyureYuanmoney.setText(presell.get(position).getOldprice());
                                            newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        } else {
                                            zhekouRecy.setVisibility(View.VISIBLE);
                                            zhekouRecy_Top.setVisibility(View.GONE);
                                            wumiaoshaLin.setVisibility(View.VISIBLE);
                                            xinyureWeikairela.setVisibility(View.VISIBLE);
                                            rureJijiangtv.setText(presell.get(position).getTimes());
                                            xinyureKairela.setVisibility(View.GONE);
                                            // 角标位置  1 左上  2 左下 3 右上 4 右下
                                            if (presell.get(position).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 3) {
                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyoushang);
                                            }
                                            if (presell.get(position).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(position).getDetail_tags_img()).into(imgyouxia);
                                            }
                                        }

                                    } else {
                                        Log.d("mmmmmmmmmm", "11111111111111");
                                        yureRela.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);

                                    }


                                } else {
                                    Log.d("dfgdxghhgfrgs", "111111111111111");
                                    yureRela.setVisibility(View.GONE);
                                    if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 3) {
                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos()) == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                        }
                                    } else {
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                Log.d("gtdhgfcdhg", "2233232312");
                                if (presell.size() > 0) {
                                    Log.d("dsfgfhssdfg8888888888", "" + presellIndex);
                                    if (presellIndex != -1) {
                                        // 最后一个与选中规格匹配的预售
                                        int posrure23 = 0;
                                        // The scan runs to the end, so with duplicate optionids
                                        // this picks the last match, while presellIndex holds the
                                        // first.
                                        for (int i = 0; i < presell.size(); i++) {
                                            if (presell.get(i).getOptionid() == checkedOptionId) {
                                                posrure23 = i;
                                            }
                                        }
                                        yureRela.setVisibility(View.VISIBLE);
                                        String token6 = (String) SPUtil.get("token", "");
                                        if (token6.length() > 0) {
                                            yureMoney.setText(presell.get(posrure23).getPrice());
                                            newyureMoney.setText(presell.get(posrure23).getPrice());
                                        } else {
                                            yureMoney.setText("登录可见");
                                            newyureMoney.setText("登录可见");
                                        }
                                        if (presell.get(posrure23).getActive().equals("on")) {
                                            zhekouRecy_Top.setVisibility(View.VISIBLE);
                                            zhekouRecy.setVisibility(View.GONE);
                                            // 角标位置  1 左上  2 左下 3 右上 4 右下
                                            if (presell.get(posrure23).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(posrure23).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(posrure23).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(posrure23).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(posrure23).getDetail_tags_pos() == 3) {
                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(posrure23).getDetail_tags_img()).into(imgyoushang);
                                            }
                                            if (presell.get(posrure23).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(posrure23).getDetail_tags_img()).into(imgyouxia);
                                            }
                                            xinyureWeikairela.setVisibility(View.GONE);
                                            if (token6.length() > 0) {
                                                yureZhijiang.setText("已减" + presell.get(posrure23).getDiff_price() + "元");
                                            } else {
                                                yureZhijiang.setText("已减**元");
                                            }


                                            xinyureKairela.setVisibility(View.VISIBLE);
                                            if (Double.parseDouble(presell.get(posrure23).getSpeed()) != 0) {
                                                int dmeasuredWidth = (int) (Double.parseDouble(presell.get(posrure23).getSpeed()) * 70);
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                if (dmeasuredWidth <= (10)) {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth) + ScreenUtil.dip2px(getContext(), 5);
                                                } else {
                                                    layoutParams.width = ScreenUtil.dip2px(getContext(), dmeasuredWidth);
                                                }
                                                newyurejinduRound.setLayoutParams(layoutParams);
                                            } else {
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newyurejinduRound.getLayoutParams();
                                                layoutParams.width = 0;
                                                newyurejinduRound.setLayoutParams(layoutParams);

                                            }

                                            yishouTv.setText("已售" + presell.get(posrure23).getSold() + "件");
                                            yureTime.addTime(Integer.parseInt(presell.get(posrure23).getLast()));
                                            yureTime.start();
                                            wumiaoshaLin.setVisibility(View.GONE);
                                            newyureYuanmoney.setText(presell.get(posrure23).getOldprice());
                                            newyureYuanmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        } else {
                                            zhekouRecy.setVisibility(View.VISIBLE);
                                            zhekouRecy_Top.setVisibility(View.GONE);
                                            wumiaoshaLin.setVisibility(View.VISIBLE);
                                            xinyureWeikairela.setVisibility(View.VISIBLE);
                                            rureJijiangtv.setText(presell.get(posrure23).getTimes());
                                            xinyureKairela.setVisibility(View.GONE);
                                            // 角标位置  1 左上  2 左下 3 右上 4 右下
                                            if (presell.get(posrure23).getDetail_tags_pos() == 1) {
                                                imgzuoshang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(posrure23).getDetail_tags_img()).into(imgzuoshang);
                                            }
                                            if (presell.get(posrure23).getDetail_tags_pos() == 2) {
                                                imgzuoxia.setVisibility(View.VISIBLE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(posrure23).getDetail_tags_img()).into(imgzuoxia);
                                            }
                                            if (presell.get(posrure23).getDetail_tags_pos() == 3) {
                                                imgyoushang.setVisibility(View.VISIBLE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                imgyouxia.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(posrure23).getDetail_tags_img()).into(imgyoushang);
                                            }
                                            if (presell.get(posrure23).getDetail_tags_pos() == 4) {
                                                imgyouxia.setVisibility(View.VISIBLE);
                                                imgyoushang.setVisibility(View.GONE);
                                                imgzuoxia.setVisibility(View.GONE);
                                                imgzuoshang.setVisibility(View.GONE);
                                                Glide.with(getContext()).load(presell.get(posrure23).getDetail_tags_img()).into(imgyouxia);
                                            }
                                        }
                                    } else {
                                        yureRela.setVisibility(View.GONE);
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                    }
                                } else {
                                    Log.d("dfgdxghhgfrgs", "222222222222");
                                    yureRela.setVisibility(View.GONE);
                                    if (goodDetailBean.getData().getGoodslabel_data().getDetail_label_img() != null) {
                                        // This branch trims pos before parsing, so a value padded
                                        // with spaces parses here.
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 1) {
                                            imgzuoshang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoshang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 2) {
                                            imgzuoxia.setVisibility(View.VISIBLE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgzuoxia);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 3) {
                                            imgyoushang.setVisibility(View.VISIBLE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            imgyouxia.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyoushang);
                                        }
                                        if (Integer.parseInt(goodDetailBean.getData().getGoodslabel_data().getDetail_label_pos().trim()) == 4) {
                                            imgyouxia.setVisibility(View.VISIBLE);
                                            imgyoushang.setVisibility(View.GONE);
                                            imgzuoxia.setVisibility(View.GONE);
                                            imgzuoshang.setVisibility(View.GONE);
                                            Glide.with(getContext()).load(goodDetailBean.getData().getGoodslabel_data().getDetail_label_img()).into(imgyouxia);
                                        }
                                    } else {
                                        imgzuoxia.setVisibility(View.GONE);
                                        imgzuoshang.setVisibility(View.GONE);
                                        imgyoushang.setVisibility(View.GONE);
                                        imgyouxia.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }


                        goodsstatus = data.getStatus();

                        // Status 0 is checked after everything else so it can override the cart
                        // button text and colour chosen from stock near the top. If this moves
                        // earlier, the stock branch repaints the button and the 查看类似商品 state is
                        // lost.
                        if (goodsstatus == 0) {
                            xiajiaRela.setVisibility(View.VISIBLE);
                            goodsdetailJoincar.setText("查看类似商品");
                            goodsdetailJoincar.getDelegate().setBackgroundColor(Color.parseColor("#FFBF16"));

                        } else {
                            xiajiaRela.setVisibility(View.GONE);
                        }


                    } else if (goodDetailBean.getCode() == 7001) {
                        Toast.makeText(GoodsDetailActivity.this, "商品已下架", Toast.LENGTH_SHORT).show();

                        finish();
                    }

                } catch (Exception e) {
                }


            }
        });


    }
}
