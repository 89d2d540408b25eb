/*
 * Binds each goods entry of a cart order into one carorderitem row. convert first hides the four
 * corner tag images and shows at most one of them, picked by the presell tag position. It then
 * fills in the thumbnail, the title with an optional tag, the spec, the prices and the quantity.
 * Next it shows one of seven badge views chosen by the vip string, and a gift block can then hide
 * three of those badges. Last, it attaches a nested list of enough-gift entries through
 * OrderzengAdapter. Rows are recycled, so every branch sets each view's visibility explicitly
 * rather than relying on the layout defaults.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderBean;

public class CarOrderAdapter extends BaseQuickAdapter<CarOrderBean.DataBean.GoodsBean, BaseViewHolder> {

    /**
     * The list is handed to BaseQuickAdapter, which inflates carorderitem once per visible entry
     * and calls convert with that entry.
     */
    public CarOrderAdapter(List<CarOrderBean.DataBean.GoodsBean> data) {
        super(R.layout.carorderitem,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderBean.DataBean.GoodsBean item) {
        ImageView zuoshang=helper.getView(R.id.imgzuoshang);
        ImageView zuoxia=helper.getView(R.id.imgzuoxia);
        ImageView youshang=helper.getView(R.id.imgyoushang);
        ImageView youxia=helper.getView(R.id.imgyouxia);
        View fullcutprice = helper.getView(R.id.fullcutprice);
        // All four are reset to GONE on every bind, so a recycled row never keeps a previous
        // item's tag; a null presell or a position outside 1 to 4 leaves all four hidden.
        zuoshang.setVisibility(View.GONE);
        zuoxia.setVisibility(View.GONE);
        youshang.setVisibility(View.GONE);
        youxia.setVisibility(View.GONE);

        // Each of the four blocks below tests one position value, and getList_tags_pos returns a
        // single value, so at most one block matches; for example, position 3 shows only youshang
        // and loads list_tags_img into it.
        if(item.getPresell()!=null){
            if(item.getPresell().getList_tags_pos()==1){
                zuoshang.setVisibility(View.VISIBLE);
                zuoxia.setVisibility(View.GONE);
                youshang.setVisibility(View.GONE);
                youxia.setVisibility(View.GONE);
                Glide.with(mContext).load(item.getPresell().getList_tags_img()).into(zuoshang);
            }
        }
        if(item.getPresell()!=null){
            if(item.getPresell().getList_tags_pos()==2){
                zuoxia.setVisibility(View.VISIBLE);
                zuoshang.setVisibility(View.GONE);
                youshang.setVisibility(View.GONE);
                youxia.setVisibility(View.GONE);
                Glide.with(mContext).load(item.getPresell().getList_tags_img()).into(zuoxia);
            }
        }
        if(item.getPresell()!=null){
            if(item.getPresell().getList_tags_pos()==3){
                youshang.setVisibility(View.VISIBLE);
                zuoxia.setVisibility(View.GONE);
                zuoshang.setVisibility(View.GONE);
                youxia.setVisibility(View.GONE);
                Glide.with(mContext).load(item.getPresell().getList_tags_img()).into(youshang);
            }
        }
        if(item.getPresell()!=null){
            if(item.getPresell().getList_tags_pos()==4){
                youxia.setVisibility(View.VISIBLE);
                youshang.setVisibility(View.GONE);
                zuoxia.setVisibility(View.GONE);
                zuoshang.setVisibility(View.GONE);
                Glide.with(mContext).load(item.getPresell().getList_tags_img()).into(youxia);
            }
        }



        ImageView imageView=helper.getView(R.id.tianxieorderimg);
        TextView tv=helper.getView(R.id.tianxieordermoney);
        // setFlags replaces the whole flag set, so ANTI_ALIAS_FLAG is listed again next to the
        // strike-through; without it the text would lose anti-aliasing, and the market price set
        // further down is drawn crossed out.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        TagTextView tagTextView = helper.getView(R.id.tianxieordertitle);
        // The tag list holds one entry when the enough-gift list is non-empty and none otherwise;
        // getEnoughgift must not be null, because size() is called on it here and again further
        // down.
        List<String> tags = new ArrayList<>();
        if (item.getEnoughgift().size()>0){
            tags.add("满赠");
        }
        tagTextView.setContentAndTag(item.getTitle(),tags);
        //先在没添加规格的地方隐藏
        TextView guige=helper.getView(R.id.tianxieorderguige);
       // The option title must not be null; a blank or whitespace-only title makes the spec view
       // INVISIBLE, so it keeps its space in the row, while any other title is shown after a fixed
       // label prefix.
       if(item.getOptiontitle().trim().length()>0){
           guige.setVisibility(View.VISIBLE);
           helper.setText(R.id.tianxieorderguige,"规格:"+item.getOptiontitle());
       }else{
           guige.setVisibility(View.INVISIBLE);
       }
        helper.setText(R.id.tianxieordermoney,item.getMarketprice());

        // carMoney_lin is shown only when orderprice parses to a value above zero; "0.00" hides
        // it, and "12.5" shows it with that text in tianxieorder_money. orderprice must be numeric
        // text, or parseDouble throws.
        LinearLayout carMoney_lin = helper.getView(R.id.carmoney_lin);
        //判断图片的展示与插卡价或者划线价的展示
                //额外的价格
        if (Double.parseDouble(item.getOrderprice())>0){
            carMoney_lin.setVisibility(View.VISIBLE);
            helper.setText(R.id.tianxieorder_money,item.getOrderprice());
        }else {
            carMoney_lin.setVisibility(View.GONE);
        }

        // The quantity is shown with a leading asterisk, so a total of 3 reads "*3".
        helper.setText(R.id.tianxieordernum,"*"+item.getTotal());
        //获取组件
        ImageView zhuanxiang=helper.getView(R.id.tianxieorder_zhuanxiang);
        ImageView qudao=helper.getView(R.id.tianxieorder_qudao);
        ImageView lianmeng=helper.getView(R.id.tianxieorder_lianmeng);
        ImageView miaosha=helper.getView(R.id.tianxieorder_miaosha);
        ImageView xinren=helper.getView(R.id.tianxieorder_xinren);
        RelativeLayout carmoney= helper.getView(R.id.carmoney);
        TextView carmoney_tv= helper.getView(R.id.carmoney_tv);
        // The vip string selects exactly one of the seven badge views; each branch sets all seven.
        // The comparisons are exact and case-sensitive, and any value that matches none of them,
        // including an empty string, falls through to lianmeng. getVip must not be null.
        if(item.getVip().equals("member")){
            zhuanxiang.setVisibility(View.VISIBLE);
            qudao.setVisibility(View.GONE);
            lianmeng.setVisibility(View.GONE);
            carmoney.setVisibility(View.GONE);
            miaosha.setVisibility(View.GONE);
            xinren.setVisibility(View.GONE);
            fullcutprice.setVisibility(View.GONE);
        }else if(item.getVip().equals("vip")){

            zhuanxiang.setVisibility(View.GONE);
            qudao.setVisibility(View.VISIBLE);
            lianmeng.setVisibility(View.GONE);
            carmoney.setVisibility(View.GONE);
            miaosha.setVisibility(View.GONE);
            xinren.setVisibility(View.GONE);
            fullcutprice.setVisibility(View.GONE);
        }else if (item.getVip().equals("presell")){
            //显示插卡价格
            zhuanxiang.setVisibility(View.GONE);
            lianmeng.setVisibility(View.GONE);
            qudao.setVisibility(View.GONE);
            carmoney.setVisibility(View.VISIBLE);
            miaosha.setVisibility(View.GONE);
            xinren.setVisibility(View.GONE);
            // This branch reads getPresell(), so an item whose vip is "presell" must carry a
            // presell object.
            carmoney_tv.setText(item.getPresell().getPresell_desc());
            fullcutprice.setVisibility(View.GONE);

        }else if (item.getVip().equals("hour")){
            //隐藏价格的显示
            zhuanxiang.setVisibility(View.GONE);
            lianmeng.setVisibility(View.GONE);
            qudao.setVisibility(View.GONE);
            carmoney.setVisibility(View.GONE);
            miaosha.setVisibility(View.VISIBLE);
            xinren.setVisibility(View.GONE);
            fullcutprice.setVisibility(View.GONE);
            // This replaces the orderprice text set above with the hour price; carMoney_lin keeps
            // the visibility the orderprice check gave it, and getHour must not be null for this
            // vip value.
            helper.setText(R.id.tianxieorder_money,item.getHour().getPrice());

        }else if (item.getVip().equals("newer_try")){
            zhuanxiang.setVisibility(View.GONE);
            lianmeng.setVisibility(View.GONE);
            qudao.setVisibility(View.GONE);
            carmoney.setVisibility(View.GONE);
            miaosha.setVisibility(View.GONE);
            xinren.setVisibility(View.VISIBLE);
            fullcutprice.setVisibility(View.GONE);
            // Like the hour branch, this overwrites tianxieorder_money, here with the newer_try
            // price, and it needs a non-null newer_try object.
            helper.setText(R.id.tianxieorder_money,item.getNewer_try().getPrice());

        }else if (item.getVip().equals("fullcutprice")){
            zhuanxiang.setVisibility(View.GONE);
            qudao.setVisibility(View.GONE);
            lianmeng.setVisibility(View.GONE);
            carmoney.setVisibility(View.GONE);
            miaosha.setVisibility(View.GONE);
            xinren.setVisibility(View.GONE);
            fullcutprice.setVisibility(View.VISIBLE);
        }else {
            zhuanxiang.setVisibility(View.GONE);
            qudao.setVisibility(View.GONE);
            lianmeng.setVisibility(View.VISIBLE);
            carmoney.setVisibility(View.GONE);
            miaosha.setVisibility(View.GONE);
            xinren.setVisibility(View.GONE);
            fullcutprice.setVisibility(View.GONE);
        }

        RoundTextView tianxieorderzeng = helper.getView(R.id.tianxieorderzeng);
        LinearLayout zeng_lin = helper.getView(R.id.zeng_lin);
        // A gift value of 0 hides both gift views. Any other value shows them and hides
        // zhuanxiang, qudao and lianmeng even if the vip switch just made one of them visible;
        // carmoney, miaosha, xinren and fullcutprice keep the state the switch gave them.
        if (item.getGift() == 0){
            tianxieorderzeng.setVisibility(View.GONE);
            zeng_lin.setVisibility(View.GONE);
        }else {
            tianxieorderzeng.setVisibility(View.VISIBLE);
            zhuanxiang.setVisibility(View.GONE);
            qudao.setVisibility(View.GONE);
            lianmeng.setVisibility(View.GONE);
            zeng_lin.setVisibility(View.VISIBLE);
            helper.setText(R.id.zeng_title,item.getGift_title());
        }

        // The nested list starts hidden. When there are enough-gift entries, every bind creates a
        // new OrderzengAdapter and layout manager for it, so the row never holds on to the
        // previous item's gift list.
        RecyclerView zengrecy = helper.getView(R.id.zengrecy);
        zengrecy.setVisibility(View.GONE);
        if (item.getEnoughgift().size()>0){
            zengrecy.setVisibility(View.VISIBLE);
            OrderzengAdapter ordercouponAdapter = new OrderzengAdapter(item.getEnoughgift());
            // The default LinearLayoutManager allows vertical scrolling only in vertical
            // orientation; this override returns true regardless of orientation.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            zengrecy.setLayoutManager(linearLayoutManager);
            zengrecy.setAdapter(ordercouponAdapter);
        }else {
            zengrecy.setVisibility(View.GONE);
        }
    }

}
