package w2a.IxsaZa.cn.ui.goods.pages;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.bean.NokucunmsgBean;
import w2a.IxsaZa.cn.ui.main.adapter.CarzhekouAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FourthxiaAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;

/**
 * Goods detail screen. This part builds the spec picker popup and keeps the cart badge in step
 * with successful cart adds.
 */
public class GoodsDetailActivity extends ToolbarActivity {
    private FourthxiaAdapter fourthxiaAdapter;
    private CustomPopWindow guigepopRecharge;
    /**
     * Spec rows for the popup, rebuilt each time it opens. The checked row has check 1.
     */
    List<GDguigeBean> gDguigeBeanspop=new ArrayList<>();
    private List<CailikeBean.DataBean.ListBean> cailikelist=new ArrayList<>();
    /**
     * Spec id sent with the cart add and arrival reminder requests.
     */
    int guigeid=0;
    int guigeidpop=0;
    private List<GoodDetailBean.DataBean.ParamsBean>params=new ArrayList<>();
    List<ItemPromotionBean>zhekou=new ArrayList();
    /**
     * 1 when the spec selected in the popup can be ordered, 0 when confirming should request an
     * arrival reminder.
     */
    int iskucunpop=0;
    @BindView(R.id.goodsdetail_car_rela)
    RelativeLayout goodsdetailCarRela;
    @BindView(R.id.goodsdetail_carnum)
    RoundTextView goodsdetailCarnum;
    @BindView(R.id.goodsdetail)
    RelativeLayout goodsdetail;
    //规格弹窗
    private void showguigepop(final int id ,String img,final String titles,
                              String prices, final int type,final View views, final String imgurl) {
        // Each stage of the request waits up to 30 s, and retries are spaced 500 ms apart. The
        // token comes from SPUtil and is an empty string when none is stored.
        EasyHttp.get("/api/v11/goods/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", id+"")
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // A failed detail request shows nothing and opens no popup.
                    @Override
                    public void onError(ApiException e) {

                    }
                    @Override
                    public void onSuccess(String s) {
                        try {
                            GoodDetailBean goodDetailBean= FastJsonUtils.jsonToObject(s,GoodDetailBean.class);
                            // Code 1 means success. Any other code shows the server message
                            // instead of the popup.
                            if (goodDetailBean.getCode()==1){
                                // Inflated without a parent. Its size comes from the builder
                                // instead: full screen width and content height.
                                View view= ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.guigepop, null);
                                guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(view)
                                        .size(ScreenUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                                        .enableBackgroundDark(true)
                                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                                        .create();
                                //处理popWindow 显示内容
                               final RoundTextView sure=view.findViewById(R.id.guigepop_sure);
                                RelativeLayout buhuozhezhao=view.findViewById(R.id.buhuozhezhao);
                                // Index 0 is the spec shown first, so its state sets the button:
                                // "off" in add_order is checked before stock, and either case
                                // makes the confirm button send an arrival-reminder request
                                // instead of a cart add. If the spec list is empty this throws,
                                // the outer catch shows the parse-error toast, and no popup opens.
                                if (goodDetailBean.getData().getSpecOrderPrice().get(0).getAdd_order().equals("off")){
                                    buhuozhezhao.setVisibility(View.VISIBLE);
                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                    sure.setText("到货提醒");
                                    iskucunpop=0;
                                }else if (goodDetailBean.getData().getSpecOrderPrice().get(0).getStock()==0){
                                    buhuozhezhao.setVisibility(View.VISIBLE);
                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                    sure.setText("到货提醒");
                                    iskucunpop=0;
                                }else{
                                    buhuozhezhao.setVisibility(View.GONE);
                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                    sure.setText("确定");
                                    iskucunpop=1;
                                }
                                final TagTextView details=view.findViewById(R.id.guigepop_title);
                                TextView gsales=view.findViewById(R.id.guige_xiaoliang);
                                gsales.setText("已售:"+goodDetailBean.getData().getSales());
                                final RoundTextView guigemanzeng=view.findViewById(R.id.guigemanzeng);
                                int optionid=goodDetailBean.getData().getSpecOrderPrice().get(0).getId();
                                final List<GoodDetailBean.DataBean.EnoughgiftBean>enoughgifts=goodDetailBean.getData().getEnoughgift();
                                // Entries that don't match hide the gift label, and the first
                                // match shows it and stops the loop. Only the first rule line is
                                // shown. With an empty list the label keeps its layout visibility.
                                for (int i=0;i<enoughgifts.size();i++){
                                    if (enoughgifts.get(i).getOptionid()==optionid){
                                        guigemanzeng.setVisibility(View.VISIBLE);
                                        guigemanzeng.setText(enoughgifts.get(i).getRule().get(0));
                                        break;
                                    }else{
                                        guigemanzeng.setVisibility(View.GONE);
                                    }
                                }
                                NoTouchRecyclerView cardetailzheRecy=view.findViewById(R.id.zhekou_recy);//活动列表
                                // This local list shadows the field of the same name. The adapter
                                // keeps this list, so the click listener clears and refills it and
                                // then calls notifyDataSetChanged.
                                final List<ItemPromotionBean>zhekou=new ArrayList();
                                final CarzhekouAdapter auctionAdapter=new CarzhekouAdapter(zhekou);
                                LinearLayoutManager linearLayoutManagers=new LinearLayoutManager(getContext());
                                linearLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
                                cardetailzheRecy.setLayoutManager(linearLayoutManagers);
                                cardetailzheRecy.setAdapter(auctionAdapter);
                                List<GoodDetailBean.DataBean.HalfpriceBean>halfprices=goodDetailBean.getData().getHalfprice();//折扣的集合
                                // Tag names go to the title in a fixed order, "折" before "满促".
                                // Each appears at most once, because both loops stop at the first
                                // entry for the option.
                                List<String> names = new ArrayList<>();
                                names.clear();
                                for (int j=0;j<halfprices.size();j++){
                                    if (halfprices.get(j).getOptionid()==optionid){
                                        names.add("折");
                                        zhekou.add(new ItemPromotionBean("折",halfprices.get(j).getTitle()));
                                        break;
                                    }

                                }
                                List<FullCutPriceBean> fullCutPrices=goodDetailBean.getData().getFull_cut_price();//满减
                                for (int m=0;m<fullCutPrices.size();m++){
                                    FullCutPriceBean fullCutPriceBean=fullCutPrices.get(m);
                                    List<FullCutPriceBean.RuleBean> rule=fullCutPriceBean.getRule();
                                    // option_id is a string here while optionid is an int, so the
                                    // int is turned into text (105 becomes "105"). The loop stops
                                    // at the first entry for the option even when its rule list is
                                    // empty, so no tag is added in that case.
                                    if(fullCutPriceBean.getOption_id().equals(optionid+"")){
                                        if(rule!=null&&rule.size()>0){
                                            names.add("满促");
                                            zhekou.add(new ItemPromotionBean("满促",rule.get(0).getDesc()));
                                        }
                                        break;
                                    }
                                }
                                auctionAdapter.notifyDataSetChanged();
                                details.setContentAndTag(titles,names);
                                final ImageView qudao=view.findViewById(R.id.goodsdetail_qudao);
                                final ImageView zhuanxiang=view.findViewById(R.id.goodsdetail_zhuanxiang);
                                final ImageView lianmeng=view.findViewById(R.id.goodsdetail_lianmeng);
                                final RoundLinearLayout lianmengv=view.findViewById(R.id.lianmengv_round);
                                final TextView lianmentv=view.findViewById(R.id.lianmengv_tv);
                                ImageView guigepop_img=view.findViewById(R.id.guigepop_img);
                                Glide.with(GoodsDetailActivity.this)
                                        .load(img)
                                        .into(guigepop_img);
                                TextView guigepop_huaxianmoney=view.findViewById(R.id.guigepop_huaxianmoney);
                                TextView guigepop_money=view.findViewById(R.id.guigepop_money);
                                RecyclerView guigerecy=view.findViewById(R.id.guigepop_recy);
                                List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice=goodDetailBean.getData().getSpecOrderPrice();
                                // This list is a field reused by every popup, so it is cleared
                                // first; otherwise specs from an earlier goods item would remain.
                                // The first spec starts checked.
                                gDguigeBeanspop.clear();
                                for (int i=0;i<specOrderPrice.size();i++){
                                    if (i==0){
                                        gDguigeBeanspop.add(new GDguigeBean(specOrderPrice.get(i).getTitle() , 1,specOrderPrice.get(i).getId()));
                                    }else{
                                        gDguigeBeanspop.add(new GDguigeBean(specOrderPrice.get(i).getTitle() , 0,specOrderPrice.get(i).getId()));
                                    }
                                }
                                // Records the id of the spec that is checked when the popup opens.
                                guigeidpop=specOrderPrice.get(0).getId();
                                final GDguigeAdapter gDguigeAdapterpop=new GDguigeAdapter(gDguigeBeanspop);

                                //设置布局管理器
                                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext()){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                //为RecyclerView对象设置布局管理器
                                guigerecy.setLayoutManager(linearLayoutManager);
                                guigerecy.setAdapter(gDguigeAdapterpop);
                                guigepop_huaxianmoney.setText("¥"+specOrderPrice.get(0).getMarketprice());
                                // The market price is struck through, so it reads as the original
                                // price next to the current one.
                                guigepop_huaxianmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                // price_type is parsed as an int, and a non-numeric value throws
                                // into the outer catch. Values 1 to 4 each choose which price
                                // badges are shown. Any other value leaves the badges and the
                                // price text as the layout has them.
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 1) {
                                    guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    qudao.setVisibility(View.GONE);//渠道价
                                    zhuanxiang.setVisibility(View.VISIBLE);//专享价
                                    lianmeng.setVisibility(View.GONE);//联盟价
                                    lianmengv.setVisibility(View.VISIBLE);
                                    lianmentv.setText("联盟价 ¥"+specOrderPrice.get(0).getCardprice());
                                }
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 2) {
                                    guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    qudao.setVisibility(View.GONE);//渠道价
                                    zhuanxiang.setVisibility(View.VISIBLE);//专享价
                                    lianmeng.setVisibility(View.GONE);//联盟价
                                    lianmengv.setVisibility(View.GONE);
                                }
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 3) {
                                    guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    qudao.setVisibility(View.GONE);//渠道价
                                    zhuanxiang.setVisibility(View.GONE);//专享价
                                    lianmeng.setVisibility(View.VISIBLE);//联盟价
                                    lianmengv.setVisibility(View.GONE);
                                }
                                if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 4) {
                                    guigepop_money.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                    qudao.setVisibility(View.VISIBLE);//渠道价
                                    zhuanxiang.setVisibility(View.GONE);//专享价
                                    lianmeng.setVisibility(View.GONE);//联盟价
                                    lianmengv.setVisibility(View.GONE);
                                }
                               // Gives the click listener a final reference to the parsed
                               // response, so it can read the per-spec states.
                               final GoodDetailBean finalGoodDetailBean = goodDetailBean;
                                gDguigeAdapterpop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Single selection: only the tapped position gets check 1,
                                        // every other spec is reset to 0, and the adapter is
                                        // refreshed after the loop.
                                        for (int i=0;i<gDguigeBeanspop.size();i++){
                                            if (i==position) {
                                                if (finalGoodDetailBean.getData().getSpecOrderPrice().get(i).getAdd_order().equals("off")){
                                                    buhuozhezhao.setVisibility(View.VISIBLE);
                                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                                    sure.setText("到货提醒");
                                                    iskucunpop=0;
                                                }else if (finalGoodDetailBean.getData().getSpecOrderPrice().get(i).getStock()==0){
                                                    buhuozhezhao.setVisibility(View.VISIBLE);
                                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#bcbcbc"));
                                                    sure.setText("到货提醒");
                                                    iskucunpop=0;
                                                }else{
                                                    buhuozhezhao.setVisibility(View.GONE);
                                                    sure.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                                                    sure.setText("确定");
                                                    iskucunpop=1;
                                                }
                                                gDguigeBeanspop.get(i).setCheck(1);
                                                // The spec id for the tapped position selects the
                                                // gift rule, discount and full-cut entries below.
                                                int guigeids=finalGoodDetailBean.getData().getSpecOrderPrice().get(position).getId();
                                                List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgiftBeans=finalGoodDetailBean.getData().getEnoughgift();
                                                for (int j=0;j<enoughgiftBeans.size();j++){
                                                    if (enoughgiftBeans.get(j).getOptionid()==guigeids){
                                                        guigemanzeng.setVisibility(View.VISIBLE);
                                                        guigemanzeng.setText(enoughgiftBeans.get(j).getRule().get(0));
                                                        break;
                                                    }else{
                                                        guigemanzeng.setVisibility(View.GONE);
                                                    }
                                                }
                                                // Both lists are emptied before they are rebuilt for
                                                // the tapped spec. Without this, tags and promotion
                                                // rows from earlier taps would pile up.
                                                names.clear();
                                                zhekou.clear();
                                                for (int j=0;j<halfprices.size();j++){
                                                    if (halfprices.get(j).getOptionid()==guigeids){
                                                        names.add("折");
                                                        zhekou.add(new ItemPromotionBean("折",halfprices.get(j).getTitle()));
                                                        break;
                                                    }

                                                }
                                                for (int m=0;m<fullCutPrices.size();m++){
                                                    FullCutPriceBean fullCutPriceBean=fullCutPrices.get(m);
                                                    List<FullCutPriceBean.RuleBean> rule=fullCutPriceBean.getRule();
                                                    if(fullCutPriceBean.getOption_id().equals(guigeids+"")){
                                                        if(rule!=null&&rule.size()>0){
                                                            names.add("满促");
                                                            zhekou.add(new ItemPromotionBean("满促",rule.get(0).getDesc()));
                                                        }
                                                        break;
                                                    }
                                                }
                                                auctionAdapter.notifyDataSetChanged();
                                                details.setContentAndTag(titles,names);
                                                // Price text and the id sent with the cart and
                                                // reminder requests follow the tapped spec.
                                                guigepop_money.setText(""+specOrderPrice.get(i).getSpecOrderPrice());
                                                guigeid=specOrderPrice.get(i).getId();
                                                guigepop_huaxianmoney.setText(specOrderPrice.get(i).getMarketprice());
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 1) {
                                                    guigepop_money.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                    qudao.setVisibility(View.GONE);//渠道价
                                                    zhuanxiang.setVisibility(View.VISIBLE);//专享价
                                                    lianmeng.setVisibility(View.GONE);//联盟价
                                                    lianmengv.setVisibility(View.VISIBLE);
                                                    lianmentv.setText("联盟价 ¥"+specOrderPrice.get(i).getCardprice());
                                                }
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 2) {
                                                    guigepop_money.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                    qudao.setVisibility(View.GONE);//渠道价
                                                    zhuanxiang.setVisibility(View.VISIBLE);//专享价
                                                    lianmeng.setVisibility(View.GONE);//联盟价
                                                    lianmengv.setVisibility(View.GONE);
                                                }
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 3) {
                                                    guigepop_money.setText(specOrderPrice.get(i).getCardprice());
                                                    qudao.setVisibility(View.GONE);//渠道价
                                                    zhuanxiang.setVisibility(View.GONE);//专享价
                                                    lianmeng.setVisibility(View.VISIBLE);//联盟价
                                                    lianmengv.setVisibility(View.GONE);
                                                }
                                                if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 4) {
                                                    guigepop_money.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                    qudao.setVisibility(View.VISIBLE);//渠道价
                                                    zhuanxiang.setVisibility(View.GONE);//专享价
                                                    lianmeng.setVisibility(View.GONE);//联盟价
                                                    lianmengv.setVisibility(View.GONE);
                                                }
                                            } else {
                                                gDguigeBeanspop.get(i).setCheck(0);
                                            }
                                        }
                                        gDguigeAdapterpop.notifyDataSetChanged();
                                    }
                                });
                                // 有库存时加入购物车，否则登记到货提醒
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // iskucunpop is 1 only while the selected spec can be
                                        // ordered (add_order is not "off" and stock is above
                                        // zero). It is set when the popup opens and again on each
                                        // spec tap.
                                        if (iskucunpop==1){
                                            // Adds one unit of the selected spec to the cart. The
                                            // same token and timeouts are used as for the detail
                                            // request.
                                            EasyHttp.post("/api/v11/cart/add")
                                                    .baseUrl("https://api.shop.example/")
                                                    .headers("token", (String) SPUtil.get("token", ""))
                                                    .params("id",id+"")
                                                    .params("total","1")
                                                    .params("optionid",guigeid+"")
                                                    .writeTimeOut(30000L)
                                                    .readTimeOut(30000L)
                                                    .connectTimeout(30000L)
                                                    .syncRequest(false)
                                                    .accessToken(true)
                                                    .retryDelay(500)
                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                    .execute(new SimpleCallBack<String>() {
                                                        @Override
                                                        public void onError(ApiException e) {
                                                            // Any error from this request is shown as a prompt
                                                            // to log in.
                                                            Toast.makeText(getContext(),"请登录后操作",Toast.LENGTH_SHORT).show();
                                                        }

                                                        @Override
                                                        public void onSuccess(String s) {
                                                            try {
                                                                JoincarBean joincarBean=FastJsonUtils.jsonToObject(s,JoincarBean.class);

                                                                // Only code 1 updates the cart count, the list item,
                                                                // the animation and the event. Other codes show the
                                                                // server message and leave the popup open.
                                                                if (joincarBean.getCode()==1){
                                                                    guigepopRecharge.dissmiss();
                                                                    // type must be a valid index into cailikelist.
                                                                    // Otherwise the empty catch swallows the exception
                                                                    // and the badge update, animation and event below
                                                                    // are skipped. The popup is already dismissed by
                                                                    // then.
                                                                    cailikelist.get(type).setCart(cailikelist.get(type).getCart()+1);
                                                                    fourthxiaAdapter.notifyDataSetChanged();
                                                                    // Raises the shown cart count by one and shows "99+"
                                                                    // once it passes 99. For example, "99" becomes 100
                                                                    // and is then shown as "99+".
                                                                    goodsdetailCarnum.setText(""+(Integer.parseInt(goodsdetailCarnum.getText().toString())+1));
                                                                    goodsdetailCarnum.setVisibility(View.VISIBLE);
                                                                    if (Integer.parseInt(goodsdetailCarnum.getText().toString().trim())>99){
                                                                        goodsdetailCarnum.setText("99+");
                                                                    }
                                                                    // The animation runs inside the goodsdetail root,
                                                                    // from the view that opened the popup to the cart
                                                                    // icon. It lasts 800 ms and uses imgurl as the
                                                                    // flying image.
                                                                    BezierShopCarModule bezierShopCarModule = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.goodsdetail), views, getActivity().findViewById(R.id.goodsdetail_car_rela));
                                                                    bezierShopCarModule.bezierCurveAnimation(getContext(), 800,imgurl, goodsdetailCarRela.getWidth(), goodsdetailCarRela.getHeight());
                                                                    // Tells other subscribers that the cart changed.
                                                                    // Code 2 and the page label identify where the event
                                                                    // came from.
                                                                    EventBus.getDefault().post(new MessageEvent(2, "商品详情页面"));
                                                                }else{
                                                                    Toast.makeText(GoodsDetailActivity.this,joincarBean.getMsg(),Toast.LENGTH_SHORT).show();
                                                                }
                                                            }catch (Exception e){

                                                            }
                                                        }
                                                    });
                                        }else{
                                            // When the selected spec can't be ordered, confirming
                                            // registers a reminder for when that spec arrives.
                                            EasyHttp.post("/api/v2/goods/arriveTips")
                                                    .baseUrl("https://api.shop.example/")
                                                    .headers("token", (String) SPUtil.get("token", ""))
                                                    .params("id",id+"")
                                                    .params("optionid",guigeid+"")
                                                    .writeTimeOut(30000L)
                                                    .readTimeOut(30000L)
                                                    .connectTimeout(30000L)
                                                    .syncRequest(false)
                                                    .accessToken(true)
                                                    .retryDelay(500)
                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                    .execute(new SimpleCallBack<String>() {
                                                        @Override
                                                        public void onError(ApiException e) {
                                                            Toast.makeText(getContext(),"请登录后操作",Toast.LENGTH_SHORT).show();

                                                        }

                                                        @Override
                                                        public void onSuccess(String s) {
                                                            try {
                                                                NokucunmsgBean nokucunmsgBean=FastJsonUtils.jsonToObject(s,NokucunmsgBean.class);
                                                                // The success message is nested under data, while a
                                                                // failure message sits at the top level.
                                                                if (nokucunmsgBean.getCode()==1){
                                                                    Toast.makeText(getContext(),nokucunmsgBean.getData().getMsg(),Toast.LENGTH_SHORT).show();
                                                                }else{
                                                                    Toast.makeText(getContext(),nokucunmsgBean.getMsg(),Toast.LENGTH_SHORT).show();
                                                                }
                                                            }catch (Exception e){

                                                            }
                                                        }
                                                    });
                                        }
                                    }
                                });
                                // Closing the popup keeps the selected spec and iskucunpop
                                // unchanged.
                                ImageView quxiaoclose=view.findViewById(R.id.quxiaoclose);
                                quxiaoclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        guigepopRecharge.dissmiss();
                                    }
                                });
                                if (guigepopRecharge!=null){
                                    // Anchored to the content root at the bottom, centred
                                    // horizontally, with the background dimmed.
                                    guigepopRecharge.showAtLocation(GoodsDetailActivity.this.getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }
                            }else{
                                ToastUtil.s(goodDetailBean.getMsg());
                            }
                        }catch (Exception e){
                            // Any exception while parsing or building the popup ends here,
                            // including a missing first spec and a non-numeric price_type.
                            ToastUtil.s("数据解析异常！");
                        }
                    }
                });
    }
}
