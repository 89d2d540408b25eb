/*
 * Binds each ranked product row in a list: stock overlay, one corner label image, a promotion
 * banner read from preferences, title tags, the price chosen by price type, and the cart count.
 * Plain products get one add-to-cart button. Products with options get a toggle that loads the
 * options from the goods detail endpoint and shows them in a nested RenqiguigeAdapter, whose child
 * clicks post an arrival-reminder or add-to-cart request. A successful add raises the item's cart
 * count, posts a MessageEvent on EventBus and starts a BezierShopCarModule animation in the host
 * Activity. Network callbacks call isBoundTo to check whether the row was recycled to another
 * item; if so they redraw the whole list instead of the row, and otherwise a payload refresh
 * updates only the option badge.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.bean.NokucunmsgBean;
import w2a.IxsaZa.cn.ui.main.bean.GoodsItemBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;

/**
 * Each row is one RenqiBean.DataBean.ListBean laid out from renqigoods_item; the base adapter
 * supplies mContext and calls convert on each bind, including binds of recycled rows.
 */
public class RenqigoodAdapter extends BaseQuickAdapter<RenqiBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Host Activity, held weakly so that pending network callbacks do not keep it alive; the cart
     * animation finds main_rela, renqi_activity and renqi_car through it.
     */
    WeakReference<Activity> weak;

    /**
     * The context must be an Activity, because it is cast to one here; any other context throws
     * ClassCastException when the adapter is built.
     */
    public RenqigoodAdapter(List<RenqiBean.DataBean.ListBean> data, Context context) {
        super(R.layout.renqigoods_item, data);
        weak = new WeakReference<Activity>((Activity) context);
    }

    /**
     * Replaced on each successful add-to-cart, so only the module for the latest animation stays
     * referenced.
     */
    private BezierShopCarModule module;

    /**
     * Sets every part of the row from the item alone, because the same holder is reused for
     * different items as the list scrolls; listeners are also replaced on each bind so they
     * capture the item now shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, RenqiBean.DataBean.ListBean item) {
        // Tags the row with the item object it now shows; isBoundTo compares against this tag
        // later, so callbacks can tell whether the row has since been rebound to another item.
        helper.itemView.setTag(R.id.renqigoods_item, item);
        // Overlay covering an out-of-stock product; it is hidden only when hasStock equals "on",
        // and any other value shows it.
        RelativeLayout buhuozhezhao = helper.getView(R.id.buhuozhezhao);
        //判断是否有货
        if (item.getHasStock().equals("on")) {
            buhuozhezhao.setVisibility(View.GONE);
        } else {
            buhuozhezhao.setVisibility(View.VISIBLE);
        }
        ImageView imgzuoshang = helper.getView(R.id.imgzuoshang);
        ImageView imgzuoxia = helper.getView(R.id.imgzuoxia);
        ImageView imgyoushang = helper.getView(R.id.imgyoushang);
        ImageView imgyouxia = helper.getView(R.id.imgyouxia);
        // All four corner images start hidden, so a recycled row does not keep an old label and at
        // most one corner becomes visible below.
        imgzuoshang.setVisibility(View.GONE);
        imgzuoxia.setVisibility(View.GONE);
        imgyoushang.setVisibility(View.GONE);
        imgyouxia.setVisibility(View.GONE);
        GoodsItemBean.GoodslabelDataBean goodslabel_data = item.getGoodslabel_data();
        GoodsItemBean.PresellBean presell = item.getPresell();

        // A non-blank presell tag image takes priority over the goods label; position 1 uses
        // imgzuoshang, 2 imgzuoxia, 3 imgyoushang and 4 imgyouxia, and any other position leaves
        // all four hidden.
        if (presell.getList_tags_img().trim().length()>0) {
            if (presell.getList_tags_pos() == 1) {
                imgzuoshang.setVisibility(View.VISIBLE);
                imgzuoxia.setVisibility(View.GONE);
                imgyoushang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgzuoshang);
            }
            if (presell.getList_tags_pos() == 2) {
                imgzuoxia.setVisibility(View.VISIBLE);
                imgzuoshang.setVisibility(View.GONE);
                imgyoushang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgzuoxia);
            }
            if (presell.getList_tags_pos() == 3) {
                imgyoushang.setVisibility(View.VISIBLE);
                imgzuoxia.setVisibility(View.GONE);
                imgzuoshang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgyoushang);
            }
            if (presell.getList_tags_pos() == 4) {
                imgyouxia.setVisibility(View.VISIBLE);
                imgyoushang.setVisibility(View.GONE);
                imgzuoxia.setVisibility(View.GONE);
                imgzuoshang.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgyouxia);
            }
        }else if(goodslabel_data.getList_label_img().trim().length()>0){
            if (Integer.parseInt(goodslabel_data.getList_label_pos())==1){
                imgzuoshang.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(imgzuoshang);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos())==2){
                imgzuoxia.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(imgzuoxia);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos())==3){
                imgyoushang.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(imgyoushang);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos())==4){
                imgyouxia.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(imgyouxia);
            }
        }
        RoundLinearLayout manjianzuo = helper.getView(R.id.manjianzuo);
        TextView manjianzi = helper.getView(R.id.manjianzi);
        // The promotion text is the same for every row and is read from preferences under
        // manlijiantxt3; an empty stored value hides the manjianzuo box.
        String manlijiantxt = (String) SPUtil.get("manlijiantxt3", "");
        if (manlijiantxt.length() > 0) {
            manjianzuo.setVisibility(View.VISIBLE);
            manjianzi.setText(manlijiantxt);
        } else {
            manjianzuo.setVisibility(View.GONE);
        }
        ImageView kindyou_img = helper.getView(R.id.kindyou_img);
        // Glide loads the product thumbnail into the row image asynchronously; the same view is
        // the start point of the cart animation.
        Glide.with(mContext).load(item.getThumb()).into(kindyou_img);
        TagTextView kindyou_title = helper.getView(R.id.kindyou_title);

        // Tags drawn beside the title, in fixed order: enoughgift, then halfprice, then
        // full_cut_price, each added only when its flag equals "on"; with all three on, the list
        // is 满赠, 折, 满促.
        List<String> list = new ArrayList<String>();
        if (item.getEnoughgift().equals("on")) {
            list.add("满赠");
        }
        if (item.getHalfprice().equals("on")) {
            list.add("折");
        }
        // The constant is on the left here, so a null full_cut_price adds no tag.
        if ("on".equals(item.getFull_cut_price())) {
            list.add("满促");
        }

        kindyou_title.setContentAndTag(item.getTitle(), list);


        // The same cart count fills both the plain badge and the option badge; which container
        // shows depends on hasoption further down.
        helper.setText(R.id.kindyou_punum, "" + item.getCart());
        helper.setText(R.id.kindyou_morepunum, "" + item.getCart());
        RoundRelativeLayout kindyou_pulv = helper.getView(R.id.kindyou_pulv);
        RoundRelativeLayout kindyou_morepulv = helper.getView(R.id.kindyou_morepulv);
        RelativeLayout kindyou_moreguige = helper.getView(R.id.kindyou_moreguige);
        RelativeLayout kindyou_pucar = helper.getView(R.id.kindyou_pucar);
        RecyclerView kindyou_guigerecy = helper.getView(R.id.kindyou_guigerecy);
        RoundTextView kindyoy_xuanguige = helper.getView(R.id.kindyoy_xuanguige);
        TextView kindyou_morepunum = helper.getView(R.id.kindyou_morepunum);
        RelativeLayout thredyou_pucarjoincar = helper.getView(R.id.thredyou_pucarjoincar);
        // Sales count is prefixed to fixed text, e.g. 120 sales gives 120人已下单.
        helper.setText(R.id.renqigoods_xiadan, item.getSales() + "人已下单");
        helper.setText(R.id.renqigoods_guige, "规格:" + item.getOption_name());
        ImageView goodsdetail_qudao = helper.getView(R.id.goodsdetail_qudao);
        ImageView goodsdetail_zhuanxiang = helper.getView(R.id.goodsdetail_zhuanxiang);
        ImageView goodsdetail_lianmeng = helper.getView(R.id.goodsdetail_lianmeng);
        RoundLinearLayout lianmengv_round = helper.getView(R.id.lianmengv_round);
        TextView lianmengv_tv = helper.getView(R.id.lianmengv_tv);
        ImageView lianmengv = helper.getView(R.id.lianmengv);

        // Price display depends first on hasoption, then on price_type, which is compared as the
        // strings "1", "2" and "3".
        String price_type = item.getPrice_type();
        // Option products show the range price and hide all three price badges and the
        // lianmengv_round box; lianmengv shows only when price_type is "2".
        if (item.getHasoption() == 1) {
            if (price_type.equals("2")) {
                lianmengv.setVisibility(View.VISIBLE);
            } else {
                lianmengv.setVisibility(View.GONE);
            }
            helper.setText(R.id.kindyou_money, item.getRangeprice());
            goodsdetail_qudao.setVisibility(View.GONE);
            goodsdetail_zhuanxiang.setVisibility(View.GONE);
            goodsdetail_lianmeng.setVisibility(View.GONE);
            lianmengv_round.setVisibility(View.GONE);
        } else {
            lianmengv.setVisibility(View.GONE);
            // Type "1": member price, with only the goodsdetail_zhuanxiang badge shown.
            if (price_type.equals("1")) {
                helper.setText(R.id.kindyou_money, "" + item.getMemberprice());
                goodsdetail_qudao.setVisibility(View.GONE);
                goodsdetail_zhuanxiang.setVisibility(View.VISIBLE);
                goodsdetail_lianmeng.setVisibility(View.GONE);
                lianmengv_round.setVisibility(View.GONE);
            }
            // Type "2": card price, with only the goodsdetail_lianmeng badge shown.
            if (price_type.equals("2")) {
                helper.setText(R.id.kindyou_money, "" + item.getCardprice());
                goodsdetail_qudao.setVisibility(View.GONE);
                goodsdetail_zhuanxiang.setVisibility(View.GONE);
                goodsdetail_lianmeng.setVisibility(View.VISIBLE);
                lianmengv_round.setVisibility(View.GONE);
            }
            // Type "3": member price as the main price, plus the lianmengv_round box with the card
            // price, e.g. a card price of 9.9 reads 联盟价:¥9.9.
            if (price_type.equals("3")) {
                helper.setText(R.id.kindyou_money, "" + item.getMemberprice());
                goodsdetail_qudao.setVisibility(View.GONE);
                goodsdetail_zhuanxiang.setVisibility(View.VISIBLE);
                goodsdetail_lianmeng.setVisibility(View.GONE);
                lianmengv_round.setVisibility(View.VISIBLE);
                lianmengv_tv.setText("联盟价:¥" + item.getCardprice());
            }
        }

        //判断有没有加入车  有大于0的话 就显示出来 没有的话就隐藏
        if (item.getCart() > 0) {
            // Both count badges are shown or hidden together from the same cart value, whichever
            // of the two containers is visible.
            kindyou_pulv.setVisibility(View.VISIBLE);
            kindyou_morepulv.setVisibility(View.VISIBLE);
        } else {
            kindyou_pulv.setVisibility(View.GONE);
            kindyou_morepulv.setVisibility(View.GONE);
        }
        //判断是否是规格商品 0为非规格,普通商品
        if (item.getHasoption() == 0) {
            // Plain product: the single cart button shows and the option area is hidden.
            kindyou_pucar.setVisibility(View.VISIBLE);
            kindyou_moreguige.setVisibility(View.GONE);
            // Set again on every bind, so the click always adds the item this row shows now.
            thredyou_pucarjoincar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //拿到id和token
                    String token = (String) SPUtil.get("token", "");
                    // Adds one unit with an empty optionid, because a plain product has no option;
                    // the stored token goes in the header, and the request is asynchronous with
                    // 30-second write, read and connect timeouts and a 500 retry delay.
                    EasyHttp.post("/api/v11/cart/add")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", token)
                            .params("id", item.getId() + "")
                            .params("total", "1")
                            .params("optionid", "")
                            .writeTimeOut(30 * 1000)
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)//是否同步请求;
                            .accessToken(true)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                // A request error shows the log-in prompt when no token is stored,
                                // otherwise the error message.
                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        JoincarBean bean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                        // Code 1 means the cart accepted the item; any other code
                                        // only shows the server's msg.
                                        if (bean.getCode() == 1) {
                                            // The count is raised locally instead of reloaded, and
                                            // the full refresh redraws the badge from it;
                                            // MessageEvent 2, tagged with this page's name, then
                                            // goes out on the default EventBus.
                                            item.setCart(item.getCart() + 1);
                                            RenqigoodAdapter.this.notifyDataSetChanged();
                                            EventBus.getDefault().post(new MessageEvent(2,"人气爆款排行榜页面"));
                                            // The animation is laid out in main_rela, from the row
                                            // image to renqi_car, with arguments 800, 50 and 50;
                                            // the option flow uses renqi_activity and 100, 100
                                            // instead.
                                            module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.main_rela), helper.getView(R.id.kindyou_img), weak.get().findViewById(R.id.renqi_car));
                                            module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
                                        } else {
                                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });

                }
            });
        } else {
            // Option product: the cart button is replaced by the option area, whose expanded state
            // is kept in item.open so it survives recycling.
            kindyou_pucar.setVisibility(View.GONE);
            kindyou_moreguige.setVisibility(View.VISIBLE);
            // open 0 hides the option list and labels the toggle 选规格; any other value shows the
            // list and labels it 收起.
            if (item.getOpen() == 0) {
                kindyou_guigerecy.setVisibility(View.GONE);
                kindyoy_xuanguige.setText("选规格");
            } else {
                kindyou_guigerecy.setVisibility(View.VISIBLE);
                kindyoy_xuanguige.setText("收起");
            }

            //规格列表
            RenqiguigeAdapter adapter = new RenqiguigeAdapter(item.getList());
            //创建布局管理
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                // Returns true, which is the same answer as the default vertical manager, so
                // scrolling is unchanged.
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            //设置布局管理器
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            kindyou_guigerecy.setLayoutManager(linearLayoutManager);
            // A new nested adapter over item.getList() is attached on every bind, so the list
            // shows whatever options the item holds at this moment.
            kindyou_guigerecy.setAdapter(adapter);
            // Alias used in the listeners below to change the nested list's visibility and item
            // animator.
            RecyclerView guigerecy = kindyou_guigerecy;
            // The child-click position is the option row's index, which picks the entry in
            // item.getList() whose option id goes into the request.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // Arrival reminder for one option: sends the item id and option id; code 1
                        // shows data.msg, another code shows msg, and a response that cannot be
                        // parsed shows a fixed retry message.
                        case R.id.buhuozhongtv:
                            String v = (String) SPUtil.get("token", "");
                            EasyHttp.post("/api/v2/goods/arriveTips")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", v)
                                    .params("id", item.getId() + "")
                                    .params("optionid", "" + item.getList().get(position).getGuigeid())
                                    .writeTimeOut(30 * 1000)
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)//是否同步请求;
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
                                                NokucunmsgBean bean = FastJsonUtils.jsonToObject(s, NokucunmsgBean.class);
                                                if (bean.getCode() == 1) {
                                                    Toast.makeText(mContext, bean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                Toast.makeText(mContext, "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            break;
                        // Adds one unit of the clicked option, sending its option id.
                        case R.id.guigeitem_joincar:
                            String v2 = (String) SPUtil.get("token", "");
                            EasyHttp.post("/api/v11/cart/add")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", v2)
                                    .params("id", item.getId() + "")
                                    .params("total", "1")
                                    .params("optionid", "" + item.getList().get(position).getGuigeid())
                                    .writeTimeOut(30 * 1000)
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)//是否同步请求;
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
                                                JoincarBean bean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                if (bean.getCode() == 1) {
                                                    //动态赋值
                                                    if (!isBoundTo(helper, item)) {
                                                        item.setCart(item.getCart() + 1);
                                                        RenqigoodAdapter.this.notifyDataSetChanged();
                                                        EventBus.getDefault().post(new MessageEvent(2,"人气爆款排行榜页面"));
                                                        return;
                                                    }
                                                    // Visibility 0 is View.VISIBLE. A badge already
                                                    // showing has its text saved as the base count;
                                                    // otherwise the base is "0" and the badge is made
                                                    // visible. E.g. a badge showing 2 saves "2", and the
                                                    // payload bind then displays 3.
                                                    int visibility = kindyou_morepulv.getVisibility();
                                                    item.setCart(item.getCart() + 1);
                                                    if (visibility==0){
                                                        SPUtil.put("renqicardata",kindyou_morepunum.getText().toString());
                                                    }else {
                                                        SPUtil.put("renqicardata","0");
                                                        kindyou_morepulv.setVisibility(View.VISIBLE);
                                                    }
                                                    // The non-empty payload sends this row to the
                                                    // partial branch of onBindViewHolder, which rewrites
                                                    // only the option badge text, so convert does not
                                                    // run again and the open option list is not rebuilt.
                                                    RenqigoodAdapter.this.notifyItemChanged(helper.getLayoutPosition(),1);
                                                    ((DefaultItemAnimator) guigerecy.getItemAnimator()).setSupportsChangeAnimations(false);
                                                    EventBus.getDefault().post(new MessageEvent(2,"人气爆款排行榜页面"));
                                                    LinearLayout renqigoods_item = helper.getView(R.id.renqigoods_item);
                                                    // The animation starts from the row image and runs
                                                    // inside renqi_activity toward renqi_car.
                                                    module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.renqi_activity), helper.getView(R.id.kindyou_img), weak.get().findViewById(R.id.renqi_car));
                                                    module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 100, 100);
                                                } else {
                                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {

                                            }
                                        }
                                    });
                            break;
                    }
                }
            });

            // Option toggle: opening always reloads the options from the detail endpoint, and
            // closing only hides the list and restores the label.
            kindyoy_xuanguige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getOpen() == 0) {
                        // The item gets a new empty list before the request, and the callback
                        // fills that same list object, so item.getList() holds the options once
                        // parsing ends.
                        item.setOpen(1);
                        List<GoodsItemBean.GuigeBean> guigeBeans = new ArrayList<>();
                        item.setList(guigeBeans);
                        guigerecy.setVisibility(View.VISIBLE);
                        String token = (String) SPUtil.get("token", "");
                        // GET of the product detail by item id; onError is empty, so after a
                        // failed request the list stays open with no rows.
                        EasyHttp.get("/api/v11/goods/detail")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", token)
                                .params("id", item.getId() + "")
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)//是否同步请求;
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
                                            // Options are taken from data.specOrderPrice;
                                            // enoughgift and halfprice rules are matched to them
                                            // by option id.
                                            GoodDetailBean goodDetailBean = FastJsonUtils.jsonToObject(s, GoodDetailBean.class);
                                            //规格列表集合
                                            List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice = goodDetailBean.getData().getSpecOrderPrice();

                                            // Builds one GuigeBean per spec entry, in the order
                                            // the server sent them.
                                            for (int i = 0; i < specOrderPrice.size(); i++) {
                                                int id = goodDetailBean.getData().getSpecOrderPrice().get(i).getId();
                                                //获取满赠规则
                                                List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                                                // Reset for each spec, then set to the first rule of
                                                // the first enoughgift entry whose optionid equals
                                                // the spec id, e.g. with entries for options 7 and 9
                                                // and spec id 9, option 9's first rule.
                                                enoughgiftRule = "";
                                                for (int k = 0; k < enoughgift.size(); k++) {
                                                    if (enoughgift.get(k).getOptionid() == id) {
                                                        enoughgiftRule = enoughgift.get(k).getRule().get(0);
                                                        break;
                                                    } else {
                                                        enoughgiftRule = "";
                                                    }
                                                }
                                                //获取折扣规则
                                                List<String> zhekouRule = new ArrayList<>();
                                                // The discount list gets at most one title, from the
                                                // first halfprice entry whose optionid matches; with
                                                // no match it stays empty.
                                                List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getData().getHalfprice();
                                                List<String> list = new ArrayList<>();
                                                list.clear();
                                                for (int k = 0; k < halfprice.size(); k++) {
                                                    if (halfprice.get(k).getOptionid() == id) {
                                                        zhekouRule.add(halfprice.get(k).getTitle());
                                                        break;
                                                    }
                                                }
                                                // Stock 0 marks the option with "0", any other stock
                                                // with "1"; the other arguments are copied from the
                                                // spec entry plus the two rules matched above.
                                                if (specOrderPrice.get(i).getStock() == 0) {
                                                    guigeBeans.add(new GoodsItemBean.GuigeBean(specOrderPrice.get(i).getId(), specOrderPrice.get(i).getTitle(), specOrderPrice.get(i).getSpecOrderPrice(), specOrderPrice.get(i).getMarketprice(), specOrderPrice.get(i).getPrice_type(), specOrderPrice.get(i).getCardprice(), enoughgiftRule, zhekouRule, "0", specOrderPrice.get(i).getAdd_order()));
                                                } else {
                                                    guigeBeans.add(new GoodsItemBean.GuigeBean(specOrderPrice.get(i).getId(), specOrderPrice.get(i).getTitle(), specOrderPrice.get(i).getSpecOrderPrice(), specOrderPrice.get(i).getMarketprice(), specOrderPrice.get(i).getPrice_type(), specOrderPrice.get(i).getCardprice(), enoughgiftRule, zhekouRule, "1", specOrderPrice.get(i).getAdd_order()));
                                                }
                                            }
                                            // Checked once the list is built: if the row now shows
                                            // another item, the options stay in this item and a
                                            // full refresh redraws the rows on screen.
                                            if (!isBoundTo(helper, item)) {
                                                RenqigoodAdapter.this.notifyDataSetChanged();
                                                return;
                                            }
                                            // A new nested adapter replaces the one set in convert
                                            // so that the list shows the filled options.
                                            RenqiguigeAdapter renqiguigeAdapter = new RenqiguigeAdapter(item.getList());
                                            //创建布局管理
                                            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                                                @Override
                                                public boolean canScrollVertically() {
                                                    return true;
                                                }
                                            };
                                            //设置布局管理器
                                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                            guigerecy.setLayoutManager(linearLayoutManager);
                                            guigerecy.setAdapter(renqiguigeAdapter);
                                            // Same click handling as the listener set in convert,
                                            // attached again because the nested adapter was
                                            // replaced.
                                            renqiguigeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                @Override
                                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                    switch (view.getId()) {
                                                        // Same arrival-reminder request as in convert, for
                                                        // an option loaded by this toggle.
                                                        case R.id.buhuozhongtv:
                                                            String v = (String) SPUtil.get("token", "");
                                                            EasyHttp.post("/api/v2/goods/arriveTips")
                                                                    .baseUrl("https://api.shop.example/")
                                                                    .headers("token", v)
                                                                    .params("id", item.getId() + "")
                                                                    .params("optionid", "" + item.getList().get(position).getGuigeid())
                                                                    .writeTimeOut(30 * 1000)
                                                                    .readTimeOut(30 * 1000)
                                                                    .connectTimeout(30 * 1000)
                                                                    .syncRequest(false)//是否同步请求;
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
                                                                                NokucunmsgBean bean = FastJsonUtils.jsonToObject(s, NokucunmsgBean.class);
                                                                                if (bean.getCode() == 1) {
                                                                                    Toast.makeText(mContext, bean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                                                                } else {
                                                                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            } catch (Exception e) {
                                                                                Toast.makeText(mContext, "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        }
                                                                    });
                                                            break;
                                                        // Same add-to-cart flow as in convert, with the same
                                                        // recycle check, saved base count and payload
                                                        // refresh.
                                                        case R.id.guigeitem_joincar:
                                                            String v2 = (String) SPUtil.get("token", "");
                                                            EasyHttp.post("/api/v11/cart/add")
                                                                    .baseUrl("https://api.shop.example/")
                                                                    .headers("token", v2)
                                                                    .params("id", item.getId() + "")
                                                                    .params("total", "1")
                                                                    .params("optionid", "" + item.getList().get(position).getGuigeid())
                                                                    .writeTimeOut(30 * 1000)
                                                                    .readTimeOut(30 * 1000)
                                                                    .connectTimeout(30 * 1000)
                                                                    .syncRequest(false)//是否同步请求;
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
                                                                                JoincarBean bean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                                                if (bean.getCode() == 1) {
                                                                                    //动态赋值
                                                                                    if (!isBoundTo(helper, item)) {
                                                                                        item.setCart(item.getCart() + 1);
                                                                                        RenqigoodAdapter.this.notifyDataSetChanged();
                                                                                        EventBus.getDefault().post(new MessageEvent(2,"人气爆款排行榜页面"));
                                                                                        return;
                                                                                    }
                                                                                    // Saves the current badge text as the base when the
                                                                                    // badge shows, else saves "0" and shows the badge.
                                                                                    int visibility = kindyou_morepulv.getVisibility();
                                                                                    item.setCart(item.getCart() + 1);
                                                                                    if (visibility==0){
                                                                                        SPUtil.put("renqicardata",kindyou_morepunum.getText().toString());
                                                                                    }else {
                                                                                        SPUtil.put("renqicardata","0");
                                                                                        kindyou_morepulv.setVisibility(View.VISIBLE);
                                                                                    }
                                                                                    // Payload 1 limits the refresh to the option badge
                                                                                    // text, leaving the just-built option list in place.
                                                                                    RenqigoodAdapter.this.notifyItemChanged(helper.getLayoutPosition(),1);
                                                                                    ((DefaultItemAnimator) guigerecy.getItemAnimator()).setSupportsChangeAnimations(false);
                                                                                    EventBus.getDefault().post(new MessageEvent(2,"人气爆款排行榜页面"));
                                                                                    LinearLayout renqigoods_item = helper.getView(R.id.renqigoods_item);
                                                                                    module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.renqi_activity), helper.getView(R.id.kindyou_img), weak.get().findViewById(R.id.renqi_car));
                                                                                    module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 100, 100);
                                                                                } else {
                                                                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            } catch (Exception e) {

                                                                            }
                                                                        }
                                                                    });
                                                            break;
                                                    }
                                                }
                                            });


                                        } catch (Exception e) {

                                        }
                                    }
                                });
                        // The label switches to 收起 at once, before the detail request returns.
                        kindyoy_xuanguige.setText("收起");
                    } else {
                        // Closing keeps the loaded options in item.getList(); only open, the list
                        // visibility and the label change.
                        item.setOpen(0);
                        guigerecy.setVisibility(View.GONE);
                        kindyoy_xuanguige.setText("选规格");
                    }
                }
            });
        }
    }

    /**
     * Holds the enoughgift rule of the spec being built; it is written and read inside one pass of
     * the loop in the detail callback.
     */
    private String enoughgiftRule;

    /**
     * True only when the row's tag is this very item object (compared by identity, not equality),
     * meaning the row has not been rebound since the request started.
     */
    private boolean isBoundTo(BaseViewHolder helper, RenqiBean.DataBean.ListBean item) {
        return helper.itemView.getTag(R.id.renqigoods_item) == item;
    }

    /**
     * With no payload this is a normal full bind through convert; any payload skips convert, and
     * its value is not read.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, positions);
        } else {
            // The badge shows the count saved under renqicardata plus one, e.g. a saved "0" shows
            // 1 and a saved "4" shows 5.
            int newcardata = Integer.parseInt((String) SPUtil.get("renqicardata", "")) + 1;
            holder.setText(R.id.kindyou_morepunum,newcardata+"");
        }
    }

}
