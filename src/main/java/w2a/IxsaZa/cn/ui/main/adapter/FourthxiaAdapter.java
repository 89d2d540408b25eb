/*
 * Binds a goods row: stock overlay, first reduction label, one corner tag image, thumbnail, title
 * with promotion tags, sales and rating, cart badge, and a price block whose variant follows
 * price_type. Login state, read from the stored token, decides whether prices and the add-to-cart
 * area show. Optional views are reset or set in both branches because rows are recycled, and
 * add-to-cart taps go to the adapter's child-click listener.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.main.bean.GoodsItemBean;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;

public class FourthxiaAdapter extends BaseQuickAdapter<CailikeBean.DataBean.ListBean, BaseViewHolder> {

    public FourthxiaAdapter(List<CailikeBean.DataBean.ListBean> data) {
        super(R.layout.one, data);
    }

    /**
     * The store's certification status is passed too; prices here follow the login alone.
     */
    public FourthxiaAdapter(List<CailikeBean.DataBean.ListBean> data, String status) {
        this(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CailikeBean.DataBean.ListBean item) {
        RelativeLayout buhuo = helper.getView(R.id.buhuozhezhao);
        // Only "off" shows the out-of-stock overlay; getHasStock2 must be non-null since equals is
        // called on it.
        if (item.getHasStock2().equals("off")) {
            buhuo.setVisibility(View.VISIBLE);
        } else {
            buhuo.setVisibility(View.GONE);
        }
        TextView manjian = helper.getView(R.id.manjian);
        List<GoodsItemBean.FullReductionBean> dan = item.getFull_reduction();
        // A null or empty reduction list hides the label; otherwise only the first entry's label
        // is shown, however long the list is.
        if (dan != null && dan.size() != 0) {
            manjian.setVisibility(View.VISIBLE);
            manjian.setText(dan.get(0).getLabel());
        }else {
            manjian.setVisibility(View.GONE);

        }
        ImageView one_imgzuoshang = helper.getView(R.id.imgzuoshang);
        ImageView one_imgzuoxia = helper.getView(R.id.imgzuoxia);
        ImageView one_imgyoushang = helper.getView(R.id.imgyoushang);
        ImageView one_imgyouxia = helper.getView(R.id.imgyouxia);
        // All four corner images are hidden first, so a recycled row shows at most the one
        // matching this item's position.
        one_imgzuoshang.setVisibility(View.GONE);
        one_imgzuoxia.setVisibility(View.GONE);
        one_imgyoushang.setVisibility(View.GONE);
        one_imgyouxia.setVisibility(View.GONE);


        // The presell tag image takes priority; the goods label image is used only when the
        // presell image is blank after trimming. Positions 1 to 4 pick the four corners, and any
        // other position leaves all of them hidden.
        if (item.getPresell().getList_tags_img().trim().length() > 0) {
            if (item.getPresell().getList_tags_pos() == 1) {
                one_imgzuoshang.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getPresell().getList_tags_img()).into(one_imgzuoshang);

            }
            if (item.getPresell().getList_tags_pos() == 2) {
                one_imgzuoxia.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getPresell().getList_tags_img()).into(one_imgzuoxia);

            }
            if (item.getPresell().getList_tags_pos() == 3) {
                one_imgyoushang.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getPresell().getList_tags_img()).into(one_imgyoushang);

            }
            if (item.getPresell().getList_tags_pos() == 4) {
                one_imgyouxia.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getPresell().getList_tags_img()).into(one_imgyouxia);

            }
        } else if (item.getGoodslabel_data().getList_label_img().trim().length() > 0) {
            // Here the position arrives as a string and is parsed on every check, so a non-numeric
            // value throws NumberFormatException before any corner is chosen.
            if (Integer.parseInt(item.getGoodslabel_data().getList_label_pos()) == 1) {
                one_imgzuoshang.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getGoodslabel_data().getList_label_img()).into(one_imgzuoshang);

            }
            if (Integer.parseInt(item.getGoodslabel_data().getList_label_pos()) == 2) {
                one_imgzuoxia.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getGoodslabel_data().getList_label_img()).into(one_imgzuoxia);

            }
            if (Integer.parseInt(item.getGoodslabel_data().getList_label_pos()) == 3) {
                one_imgyoushang.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getGoodslabel_data().getList_label_img()).into(one_imgyoushang);

            }
            if (Integer.parseInt(item.getGoodslabel_data().getList_label_pos()) == 4) {
                one_imgyouxia.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getGoodslabel_data().getList_label_img()).into(one_imgyouxia);

            }
        }
        LinearLayout ranklin = helper.getView(R.id.rank_lin);
        ranklin.setVisibility(View.GONE);
        ImageView one_shang = helper.getView(R.id.shang_img);
        Glide.with(mContext).load(item.getThumb()).placeholder(R.mipmap.zhanwei).into(one_shang);
        TagTextView one_title = helper.getView(R.id.shangtitle);

        // Tags are appended in a fixed order. For example, with enoughgift and full_cut_price on
        // but halfprice off, the title gets the first and third labels in that order. The reversed
        // equals lets a null full_cut_price count as off.
        List<String> mlabeList = new ArrayList<>();
        if (item.getEnoughgift().equals("on")) {
            mlabeList.add("满赠");
        }

        if (item.getHalfprice().equals("on")) {
            mlabeList.add("折");
        }
        if ("on".equals(item.getFull_cut_price())) {
            mlabeList.add("满促");
        }
        one_title.setContentAndTag(item.getTitle(), mlabeList);


        helper.setText(R.id.shangxiaoliang, "销量："+item.getSales());
        helper.setText(R.id.shanghaoping, "商品好评率" + item.getOk() + "%");
        // The count is written first and then overwritten when it exceeds 99, so 100 shows 99+
        // while 99 shows 99.
        helper.setText(R.id.shangcarnum, item.getCart()+"");
        if (item.getCart() > 99) {
            helper.setText(R.id.shangcarnum, "99+");
        }
        RoundRelativeLayout cartround = helper.getView(R.id.shangcarround);
        RelativeLayout oneshop = helper.getView(R.id.one_joincar);
        //渠道佣金
        ImageView one_qudao = helper.getView(R.id.goodsdetail_qudao);
        ImageView one_zhandan = helper.getView(R.id.goodsdetail_zhuanxiang);
        ImageView one_lianmeng = helper.getView(R.id.goodsdetail_lianmeng);
        RoundLinearLayout one_round = helper.getView(R.id.lianmengv_round);
        TextView one_tv = helper.getView(R.id.lianmengv_tv);
        // The channel image is hidden for every item; nothing below shows it again.
        one_qudao.setVisibility(View.GONE);
        TextView shangmoney = helper.getView(R.id.shangmoney);
        shangmoney.setText("¥"+item.getMarketprice());
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, crossing out
        // the market price.
        shangmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String pri = item.getPrice_type();
        // Items with options show the low end of their range: a rangeprice of 12.5~30 yields 12.5,
        // and a value with no tilde is shown whole.
        if (item.getHasoption() == 1) {
            helper.setText(R.id.shanghuiyuantv, item.getRangeprice().split("~")[0]);
        } else {
            helper.setText(R.id.shanghuiyuantv, item.getMemberprice());
        }
        // Each of price_type 1, 2 and 3 sets all three badge views; any other value leaves them
        // untouched.
        if (pri.equals("1")) {
            one_zhandan.setVisibility(View.VISIBLE);
            one_lianmeng.setVisibility(View.GONE);
            one_round.setVisibility(View.GONE);

        }
        if (pri.equals("2")) {
            one_zhandan.setVisibility(View.GONE);
            one_lianmeng.setVisibility(View.VISIBLE);
            one_round.setVisibility(View.GONE);

        }
        if (pri.equals("3")) {
            one_zhandan.setVisibility(View.VISIBLE);
            one_lianmeng.setVisibility(View.GONE);
            one_round.setVisibility(View.VISIBLE);
            // The alliance price uses the part of cardprice before its first tilde, split the same
            // way as rangeprice above.
            one_tv.setText("联盟价 ¥"+item.getCardprice().split("~")[0]);
        }
        TextView cang = helper.getView(R.id.jiage_cang);
        TextView jiage_renzhengcang = helper.getView(R.id.jiage_renzhengcang);
        LinearLayout shanghuiyuan = helper.getView(R.id.shanghuiyuanlin);
        String token = (String) SPUtil.get("token", "");
        // Logged in, the price block and the add-to-cart area show and the placeholder is hidden;
        // logged out, the reverse. The certification placeholder is only ever hidden here.
        if (token.length() > 0) {
            cang.setVisibility(View.GONE);
            jiage_renzhengcang.setVisibility(View.GONE);
            shanghuiyuan.setVisibility(View.VISIBLE);
            oneshop.setVisibility(View.VISIBLE);

        } else {
            cang.setVisibility(View.VISIBLE);
            shanghuiyuan.setVisibility(View.GONE);
            ranklin.setVisibility(View.GONE);
            oneshop.setVisibility(View.GONE);




        }
        // The badge appears only for a positive cart count; 0 hides it.
        if (item.getCart()>0){
            cartround.setVisibility(View.VISIBLE);
        }else {
            cartround.setVisibility(View.GONE);
        }
        // Registered for every row, but while logged out the area is GONE, so no tap can reach it.
        helper.addOnClickListener(R.id.one_joincar);

    }
}
