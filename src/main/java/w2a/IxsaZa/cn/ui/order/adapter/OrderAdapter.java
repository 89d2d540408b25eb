/*
 * Binds each order in the list to a row built from the order_item layout, choosing the status
 * label, countdown, price blocks, action buttons and thumbnails from the presale flag, status
 * string, dispatch type and comment state. convert first hides almost every optional view and then
 * shows only what the current order needs. The adapter reuses row views, so anything not reset
 * here would keep the previous order's state. Action buttons are registered as child clicks, which
 * the host screen handles. The whole-row click opens a detail screen, and an expired payment
 * countdown posts an EventBus event.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.TagTextViewzi;
import w2a.IxsaZa.cn.ui.order.bean.OrderBean;
import w2a.IxsaZa.cn.ui.order.pages.OrderdetailActivity;

/**
 * Adapter over OrderBean.DataBean.ListBean entries, each row inflated from R.layout.order_item by
 * the base class.
 */
public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * The given list becomes the adapter's backing data, and every row uses the same layout.
     */
    public OrderAdapter(List<OrderBean.DataBean.ListBean> data) {
        super(R.layout.order_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.ListBean item) {

        RoundTextView orderdxd_round = helper.getView(R.id.orderdxd_round);
        orderdxd_round.setVisibility(View.GONE);
        // Only a billing status of exactly "1" shows the badge; any other string leaves it hidden
        // after the reset above.
        if (item.getBilling_status().equals("1")) {
            orderdxd_round.setVisibility(View.VISIBLE);
        } else {
            orderdxd_round.setVisibility(View.GONE);
        }


        helper.setText(R.id.ordertime, item.getCreatetime());


        // Read once because the status-label section and the button section below both branch on
        // these values.
        int  dispatchtype = item.getDispatchtype();
        int  city_express_state=item.getCity_express_state();
        int  iscomment=item.getIscomment();


        RoundTextView orderziti_round = helper.getView(R.id.orderziti_round);


        TextView ordertype = helper.getView(R.id.ordertype);

        CountdownView timer = helper.getView(R.id.daojishi);

        RoundLinearLayout daojishi_round = helper.getView(R.id.daojishi_round);

        // Reset before branching so a recycled row does not keep the label, countdown or
        // self-pickup badge of the order it showed before.
        ordertype.setVisibility(View.GONE);
        daojishi_round.setVisibility(View.GONE);
        orderziti_round.setVisibility(View.GONE);

        TextView danordermoney = helper.getView(R.id.danordermoney);
        danordermoney.setVisibility(View.GONE);
        LinearLayout putong_lin = helper.getView(R.id.putong_lin);
        putong_lin.setVisibility(View.GONE);

        LinearLayout yushou_lin = helper.getView(R.id.yushou_lin);
        yushou_lin.setVisibility(View.GONE);
        // Presale orders show the send time as the label and swap the normal price row for the
        // presale block. An ispresale value other than "0" or "1" leaves label, countdown and both
        // price rows hidden.
        if (item.getIspresale().equals("1")) {


            ordertype.setVisibility(View.VISIBLE);
            daojishi_round.setVisibility(View.GONE);
            ordertype.setText(item.getSendtime());

            danordermoney.setVisibility(View.GONE);
            putong_lin.setVisibility(View.GONE);
            yushou_lin.setVisibility(View.VISIBLE);


        } else if (item.getIspresale().equals("0")) {

            danordermoney.setVisibility(View.VISIBLE);
            putong_lin.setVisibility(View.VISIBLE);
            yushou_lin.setVisibility(View.GONE);


            // Status "0" replaces the text label with the countdown box.
            if (item.getStatus().equals("0")) {
                ordertype.setVisibility(View.GONE);
                daojishi_round.setVisibility(View.VISIBLE);
                // The remaining close time is treated as seconds and scaled to milliseconds for
                // CountdownView.start, so 90 becomes 90000 and the timer starts at one minute
                // thirty.
                long time = item.getClose_have_time() * 1000;
                timer.start(time);
                // The listener is set again on every bind. When the timer reaches zero it posts
                // MessageEvent code 14 with "daojishi" to the default EventBus for any subscriber.
                timer.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        EventBus.getDefault().post(new MessageEvent(14, "daojishi"));
                    }
                });
            }


            // Both dispatch types show the same label. For any other dispatch type the text is set
            // but the label stays hidden.
            if (item.getStatus().equals("1")) {
                ordertype.setText("待发货");

                if (dispatchtype==0) {
                    ordertype.setVisibility(View.VISIBLE);
                    daojishi_round.setVisibility(View.GONE);
                }
                if (dispatchtype==1) {

                    ordertype.setVisibility(View.VISIBLE);
                    daojishi_round.setVisibility(View.GONE);

                }


            }

            if (item.getStatus().equals("2")) {

                ordertype.setVisibility(View.VISIBLE);
                daojishi_round.setVisibility(View.GONE);
                ordertype.setText("待收货");
            }

            // For a finished order, iscomment 0, 1 and 2 pick the label. Any other value leaves it
            // hidden.
            if (item.getStatus().equals("3")) {


                if (iscomment == 0) {

                    ordertype.setVisibility(View.VISIBLE);
                    daojishi_round.setVisibility(View.GONE);
                    ordertype.setText("待评价");
                }
                if (iscomment == 1) {

                    ordertype.setVisibility(View.VISIBLE);
                    daojishi_round.setVisibility(View.GONE);
                    ordertype.setText("待追评");
                }
                if (iscomment == 2) {

                    ordertype.setVisibility(View.VISIBLE);
                    daojishi_round.setVisibility(View.GONE);
                    ordertype.setText("已完成");
                }

            }


            if (item.getStatus().equals("-1")) {
                ordertype.setVisibility(View.VISIBLE);
                daojishi_round.setVisibility(View.GONE);
                ordertype.setText("已关闭");
            }


            // These sub-statuses are exact string matches, so "2.1" does not trigger the "2"
            // branch above. They only show a label when dispatchtype is 1.
            if (item.getStatus().equals("2.1") && dispatchtype == 1) {
                ordertype.setVisibility(View.VISIBLE);
                ordertype.setText("已发货");
            }

            if (item.getStatus().equals("2.2") && dispatchtype == 1) {
                ordertype.setVisibility(View.VISIBLE);
                ordertype.setText("配送中");
            }
            if (item.getStatus().equals("2.3") && dispatchtype == 1) {
                ordertype.setVisibility(View.VISIBLE);
                ordertype.setText("待自提");
            }

            if (item.getStatus().equals("2.4") && dispatchtype == 1) {


                ordertype.setVisibility(View.VISIBLE);
                ordertype.setText("待取货");
            }

        }


        // The same price goes into the total, single-item and multi-item views. Which one the user
        // sees depends on the containers made visible elsewhere.
        helper.setText(R.id.orderzongjia, item.getPrice());


        helper.setText(R.id.orderdanmoney, item.getPrice());

        helper.setText(R.id.orderduomoney, item.getPrice());

        // For example, a total of 3 renders as "共3件商品，".
        helper.setText(R.id.orderduonum, "共" + item.getTotal() + "件商品，");


        LinearLayout danorder_lin = helper.getView(R.id.danorder_lin);
        LinearLayout duoorder_lin = helper.getView(R.id.duoorder_lin);


        RoundTextView chakanwuliu = helper.getView(R.id.chakanwuliu);
        RoundTextView woyaoquhuo = helper.getView(R.id.woyaoquhuo);
        RoundTextView tixingfahuo = helper.getView(R.id.tixingfahuo);
        RoundTextView quxiaodingdan = helper.getView(R.id.quxiaodingdan);
        RoundTextView xiugaisongdashijian = helper.getView(R.id.xiugaisongdashijian);
        RoundTextView fukuan = helper.getView(R.id.fukuan);
        RoundTextView querenshouhuo = helper.getView(R.id.querenshouhuo);
        RoundTextView zaicigoumai = helper.getView(R.id.zaicigoumai);
        RoundTextView pingjia = helper.getView(R.id.pingjia);
        RoundTextView shanchudingdan = helper.getView(R.id.shanchudingdan);
        RoundTextView zhuijiapingjia = helper.getView(R.id.zhuijiapingjia);
        RoundTextView qufuweikuan = helper.getView(R.id.qufuweikuan);
        RoundRelativeLayout bunengweikuan = helper.getView(R.id.bunengweikuan);


        // Every action button starts hidden, for the same recycling reason as the label reset. The
        // branches below then show only the ones valid for this order.
        chakanwuliu.setVisibility(View.GONE);
        woyaoquhuo.setVisibility(View.GONE);
        tixingfahuo.setVisibility(View.GONE);
        quxiaodingdan.setVisibility(View.GONE);
        xiugaisongdashijian.setVisibility(View.GONE);
        fukuan.setVisibility(View.GONE);
        querenshouhuo.setVisibility(View.GONE);
        zaicigoumai.setVisibility(View.GONE);

        pingjia.setVisibility(View.GONE);
        shanchudingdan.setVisibility(View.GONE);
        zhuijiapingjia.setVisibility(View.GONE);
        qufuweikuan.setVisibility(View.GONE);
        bunengweikuan.setVisibility(View.GONE);


        LinearLayout weikuanweilin = helper.getView(R.id.weikuanweilin);
        weikuanweilin.setVisibility(View.GONE);
        LinearLayout weikuanyilin = helper.getView(R.id.weikuanyilin);
        weikuanyilin.setVisibility(View.GONE);

        // Requires at least one goods entry. Index 0 is read here for the title and again in the
        // thumbnail section, and get(0) throws on an empty list.
        TagTextViewzi ordertitle = helper.getView(R.id.danordertitle);
        //预售
        if (item.getIspresale().equals("1")) {
            List<String> tags = new ArrayList<>();
            tags.add("预售");
            ordertitle.setContentAndTag(item.getGoods().get(0).getTitle(), tags);

            helper.setText(R.id.dingjinzongjia, item.getPrice());


            // is_state "1" shows the remind button and the weikuanyilin block with the unpaid
            // price. Any other value shows the weikuanweilin block and one of qufuweikuan or
            // bunengweikuan.
            if (item.getIs_state().equals("1")) {
                qufuweikuan.setVisibility(View.GONE);
                bunengweikuan.setVisibility(View.GONE);
                tixingfahuo.setVisibility(View.VISIBLE);
                weikuanweilin.setVisibility(View.GONE);
                weikuanyilin.setVisibility(View.VISIBLE);

                helper.setText(R.id.weikuanzongjia, item.getUnpaid_price());


            } else {

                tixingfahuo.setVisibility(View.GONE);
                weikuanweilin.setVisibility(View.VISIBLE);
                weikuanyilin.setVisibility(View.GONE);


                // getIs "1" shows the qufuweikuan button. Otherwise the bunengweikuan box is shown
                // with the pay-time text.
                if (item.getIs().equals("1")) {
                    qufuweikuan.setVisibility(View.VISIBLE);
                    bunengweikuan.setVisibility(View.GONE);

                } else {
                    qufuweikuan.setVisibility(View.GONE);
                    bunengweikuan.setVisibility(View.VISIBLE);
                    helper.setText(R.id.weikuanshijian, item.getPaytimes());
                }


            }


            // Parsing the status as a number lets "2" and all "2.x" sub-statuses fall in [2, 3).
            // For example, "2.3" parses to 2.3 and shows chakanwuliu and querenshouhuo, overriding
            // the tixingfahuo set just above. A status that is not numeric makes parseDouble throw
            // NumberFormatException.
            if (Double.parseDouble(item.getStatus()) >= 2 && Double.parseDouble(item.getStatus()) < 3) {
                chakanwuliu.setVisibility(View.VISIBLE);
                woyaoquhuo.setVisibility(View.GONE);
                tixingfahuo.setVisibility(View.GONE);
                quxiaodingdan.setVisibility(View.GONE);
                xiugaisongdashijian.setVisibility(View.GONE);
                fukuan.setVisibility(View.GONE);
                querenshouhuo.setVisibility(View.VISIBLE);
                zaicigoumai.setVisibility(View.GONE);
                pingjia.setVisibility(View.GONE);
                shanchudingdan.setVisibility(View.GONE);
                zhuijiapingjia.setVisibility(View.GONE);
            }


        } else if (item.getIspresale().equals("0")) {
            // Non-presale titles are set as plain text with no tag.
            ordertitle.setText(item.getGoods().get(0).getTitle());


            // Dispatch type 1 shows the orderziti_round badge. With dispatch type 0 it stays
            // hidden from the reset.
            if (dispatchtype == 1) {
                orderziti_round.setVisibility(View.VISIBLE);
            }

            // Status "1" leaves only tixingfahuo visible among the buttons.
            if (item.getStatus().equals("1")) {
                quxiaodingdan.setVisibility(View.GONE);
                xiugaisongdashijian.setVisibility(View.GONE);
                fukuan.setVisibility(View.GONE);
                querenshouhuo.setVisibility(View.GONE);
                zaicigoumai.setVisibility(View.GONE);
                pingjia.setVisibility(View.GONE);
                shanchudingdan.setVisibility(View.GONE);
                zhuijiapingjia.setVisibility(View.GONE);
                chakanwuliu.setVisibility(View.GONE);
                tixingfahuo.setVisibility(View.VISIBLE);

            }
            // An unpaid order offers cancel and pay. xiugaisongdashijian depends on dispatch type:
            // with 0 it needs city_express_state 1, and with any other dispatch type it is always
            // shown.
            if (item.getStatus().equals("0")) {
                chakanwuliu.setVisibility(View.GONE);
                woyaoquhuo.setVisibility(View.GONE);
                tixingfahuo.setVisibility(View.GONE);
                quxiaodingdan.setVisibility(View.VISIBLE);
                fukuan.setVisibility(View.VISIBLE);
                querenshouhuo.setVisibility(View.GONE);
                zaicigoumai.setVisibility(View.GONE);
                pingjia.setVisibility(View.GONE);
                shanchudingdan.setVisibility(View.GONE);
                zhuijiapingjia.setVisibility(View.GONE);

                if (dispatchtype==0) {
                    if (city_express_state == 1) {
                        xiugaisongdashijian.setVisibility(View.VISIBLE);
                    } else {
                        xiugaisongdashijian.setVisibility(View.GONE);
                    }
                }else {
                    xiugaisongdashijian.setVisibility(View.VISIBLE);
                }
            }

            // Same numeric range check as in the presale branch, so "2" and "2.1" to "2.4" all get
            // chakanwuliu and querenshouhuo.
            if (Double.parseDouble(item.getStatus()) >= 2 && Double.parseDouble(item.getStatus()) < 3) {
                chakanwuliu.setVisibility(View.VISIBLE);
                woyaoquhuo.setVisibility(View.GONE);
                tixingfahuo.setVisibility(View.GONE);
                quxiaodingdan.setVisibility(View.GONE);
                xiugaisongdashijian.setVisibility(View.GONE);
                fukuan.setVisibility(View.GONE);
                querenshouhuo.setVisibility(View.VISIBLE);
                zaicigoumai.setVisibility(View.GONE);
                pingjia.setVisibility(View.GONE);
                shanchudingdan.setVisibility(View.GONE);
                zhuijiapingjia.setVisibility(View.GONE);
            }

            // A finished order always hides the earlier-stage buttons. iscomment then decides
            // between pingjia, zhuijiapingjia and shanchudingdan, with zaicigoumai shown for 0, 1
            // and 2.
            if (item.getStatus().equals("3")) {
                chakanwuliu.setVisibility(View.GONE);
                woyaoquhuo.setVisibility(View.GONE);
                tixingfahuo.setVisibility(View.GONE);
                quxiaodingdan.setVisibility(View.GONE);
                xiugaisongdashijian.setVisibility(View.GONE);
                fukuan.setVisibility(View.GONE);
                querenshouhuo.setVisibility(View.GONE);



                if (iscomment == 0) {
                    pingjia.setVisibility(View.VISIBLE);
                    zaicigoumai.setVisibility(View.VISIBLE);

                    zhuijiapingjia.setVisibility(View.GONE);
                    shanchudingdan.setVisibility(View.GONE);


                }
                if (iscomment == 1) {
                    zaicigoumai.setVisibility(View.VISIBLE);
                    pingjia.setVisibility(View.GONE);

                    zhuijiapingjia.setVisibility(View.VISIBLE);
                    shanchudingdan.setVisibility(View.GONE);


                }
                if (iscomment == 2) {

                    zaicigoumai.setVisibility(View.VISIBLE);
                    pingjia.setVisibility(View.GONE);
                    zhuijiapingjia.setVisibility(View.GONE);
                    shanchudingdan.setVisibility(View.VISIBLE);
                }

            }

            // A closed order offers only zaicigoumai and shanchudingdan.
            if (item.getStatus().equals("-1")) {
                chakanwuliu.setVisibility(View.GONE);
                woyaoquhuo.setVisibility(View.GONE);
                tixingfahuo.setVisibility(View.GONE);
                quxiaodingdan.setVisibility(View.GONE);
                xiugaisongdashijian.setVisibility(View.GONE);
                fukuan.setVisibility(View.GONE);
                querenshouhuo.setVisibility(View.GONE);
                zaicigoumai.setVisibility(View.VISIBLE);
                pingjia.setVisibility(View.GONE);
                shanchudingdan.setVisibility(View.VISIBLE);
                zhuijiapingjia.setVisibility(View.GONE);
            }
        }


        // More than one goods entry switches to the multi-item container. It has four thumbnail
        // slots, so with six entries only the first four thumbnails load.
        if (item.getGoods().size() > 1) {

            duoorder_lin.setVisibility(View.VISIBLE);
            danorder_lin.setVisibility(View.GONE);


            if (item.getGoods().size() == 2) {

                ImageView duoimgyi = helper.getView(R.id.duoorderimgyi);
                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(duoimgyi);


                ImageView duoimger = helper.getView(R.id.duoorderimger);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(duoimger);


                // Slots three and four are fetched here only so they can be hidden. Otherwise a
                // recycled row would still show images from an order with more goods.
                ImageView duoimgsan = helper.getView(R.id.duoorderimgsan);


                ImageView duoimgsi = helper.getView(R.id.duoorderimgsi);


                duoimgyi.setVisibility(View.VISIBLE);
                duoimger.setVisibility(View.VISIBLE);
                duoimgsan.setVisibility(View.GONE);
                duoimgsi.setVisibility(View.GONE);

            }


            if (item.getGoods().size() == 3) {

                ImageView duoimgyi = helper.getView(R.id.duoorderimgyi);
                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(duoimgyi);


                ImageView duoimger = helper.getView(R.id.duoorderimger);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(duoimger);

                ImageView duoimgsan = helper.getView(R.id.duoorderimgsan);
                Glide.with(mContext).load(item.getGoods().get(2).getThumb()).into(duoimgsan);


                ImageView duoimgsi = helper.getView(R.id.duoorderimgsi);


                duoimgyi.setVisibility(View.VISIBLE);
                duoimger.setVisibility(View.VISIBLE);
                duoimgsan.setVisibility(View.VISIBLE);
                duoimgsi.setVisibility(View.GONE);

            }

            // Four or more entries fill all four slots. Entries from index 4 on are not displayed.
            if (item.getGoods().size() > 3) {

                ImageView duoimgyi = helper.getView(R.id.duoorderimgyi);
                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(duoimgyi);


                ImageView duoimger = helper.getView(R.id.duoorderimger);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(duoimger);

                ImageView duoimgsan = helper.getView(R.id.duoorderimgsan);
                Glide.with(mContext).load(item.getGoods().get(2).getThumb()).into(duoimgsan);


                ImageView duoimgsi = helper.getView(R.id.duoorderimgsi);
                Glide.with(mContext).load(item.getGoods().get(3).getThumb()).into(duoimgsi);


                duoimgyi.setVisibility(View.VISIBLE);
                duoimger.setVisibility(View.VISIBLE);
                duoimgsan.setVisibility(View.VISIBLE);
                duoimgsi.setVisibility(View.VISIBLE);

            }


        } else {

            // Reached with exactly one goods entry, or with none, in which case get(0) below
            // throws.
            duoorder_lin.setVisibility(View.GONE);
            danorder_lin.setVisibility(View.VISIBLE);

            ImageView danimg = helper.getView(R.id.danorderimg);

            Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(danimg);

            helper.setText(R.id.danorderguige, item.getGoods().get(0).getOptionname());
            // The unit price is prefixed with "¥" and the quantity with "*", so a price of 9.90
            // and a total of 2 render as "¥9.90" and "*2".
            helper.setText(R.id.danordermoney, "¥" + item.getGoods().get(0).getOne_price());
            helper.setText(R.id.danordernum, "*" + item.getGoods().get(0).getTotal());


        }

        // These ids are registered as child clicks, so taps reach the adapter's item-child click
        // listener set by the host rather than a handler in this class. Registering on every bind
        // applies the same ids to each row.
        helper.addOnClickListener(R.id.quxiaodingdan);
        helper.addOnClickListener(R.id.xiugaisongdashijian);
        helper.addOnClickListener(R.id.fukuan);
        helper.addOnClickListener(R.id.chakanwuliu);
        helper.addOnClickListener(R.id.woyaoquhuo);
        helper.addOnClickListener(R.id.zaicigoumai);
        helper.addOnClickListener(R.id.tixingfahuo);
        helper.addOnClickListener(R.id.querenshouhuo);

        helper.addOnClickListener(R.id.pingjia);
        helper.addOnClickListener(R.id.zhuijiapingjia);
        helper.addOnClickListener(R.id.shanchudingdan);
        helper.addOnClickListener(R.id.qufuweikuan);


        View orderitem_lin = helper.getView(R.id.orderitem_lin);
        // A new listener is attached on every bind and replaces the old one. Because it captures
        // the current item, a recycled row opens the order it now shows.
        orderitem_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when MainModel.isFastClick() reports true, dropping the tap.
                if (MainModel.isFastClick()) {
                    return;
                }
                // Presale orders open HangyeActivity with the saved token (default "") and a
                // detail link built from the order id. Other orders open OrderdetailActivity with
                // the id passed as the string extra "orderid".
                if (item.getIspresale().equals("1")) {


                    MyRouter.getInstance()
                            .withString("token", (String) SPUtil.get("token", ""))
                            .withString("link", "https://api.shop.example/mall/#/orderdetail?id=" + item.getId())
                            .navigation(mContext, HangyeActivity.class, false);
                } else {
                    MyRouter.getInstance()
                            .withString("orderid", "" + item.getId())
                            .navigation(mContext, OrderdetailActivity.class, false);
                }

            }
        });


    }


}
