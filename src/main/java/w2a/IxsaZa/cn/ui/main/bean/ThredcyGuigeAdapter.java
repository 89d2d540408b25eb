/*
 * Binds each GoodsItemBean.GuigeBean to one guige_item row. iskucun picks which of two views
 * shows, halfprice becomes a nested vertical list through CarzhekouAdapter, enoughgift shows only
 * when non-blank, and price_type decides whether the card-price row appears. Clicks on
 * guigeitem_joincar and buhuozhongtv are registered as child clicks, so the screen using this
 * adapter handles them through BaseQuickAdapter's child-click listener.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.adapter.CarzhekouAdapter;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;

public class ThredcyGuigeAdapter extends BaseQuickAdapter<GoodsItemBean.GuigeBean, BaseViewHolder> {
    public ThredcyGuigeAdapter(List<GoodsItemBean.GuigeBean> data) {
        super(R.layout.guige_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItemBean.GuigeBean item) {
        TextView viewById = helper.getView(R.id.buhuozhongtv);
        ImageView imageView = helper.getView(R.id.guigeitem_joincar);
        // Exactly "0" shows buhuozhongtv and hides the join image; any other value does the
        // reverse, so both views are set on every bind.
        if (item.getIskucun().equals("0")) {
            viewById.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }else {
            viewById.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
        NoTouchRecyclerView zhekourecy = helper.getView(R.id.zhekou_recy);
        List<String> halfprice = item.getHalfprice();
        List<ItemPromotionBean> zhekou=new ArrayList<>();
        // For halfprice ["a", "b"] this makes two rows, each with the fixed label and one element
        // as its text; an empty list gives an empty nested list.
        for (int i = 0; i < halfprice.size(); i++) {
            zhekou.add(new ItemPromotionBean("折",halfprice.get(i)));
        }
        // A new adapter and layout manager are made on each bind, so a recycled row drops the
        // previous item's nested list.
        CarzhekouAdapter carzhekouAdapter = new CarzhekouAdapter(zhekou);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        zhekourecy.setLayoutManager(linearLayoutManager);
        zhekourecy.setAdapter(carzhekouAdapter);
        RoundTextView guigemanzeng = helper.getView(R.id.guigemanzeng);
        // Hidden first, then shown only when the trimmed text is non-empty: "  " stays hidden, and
        // " x " shows as "x".
        guigemanzeng.setVisibility(View.GONE);
        if (item.getEnoughgift() != null && item.getEnoughgift().trim().length() > 0) {
            guigemanzeng.setVisibility(View.VISIBLE);
            guigemanzeng.setText(item.getEnoughgift().trim());
        } else {
            guigemanzeng.setVisibility(View.GONE);
        }
        // String concatenation turns a null title into the text null rather than throwing.
        helper.setText(R.id.guige, "规格:" + item.getTitle());
        TextView guigetview =helper.getView(R.id.guige_huatv);
        guigetview.setText("¥" + item.getHuamoney());
        // setFlags replaces the paint's flags rather than adding to them, leaving only
        // strike-through and anti-aliasing.
        guigetview.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.addOnClickListener(R.id.guigeitem_joincar);
        helper.addOnClickListener(R.id.buhuozhongtv);
        RoundLinearLayout lianmengv_round = helper.getView(R.id.lianmengv_round);
        TextView lianmengv_tv = helper.getView(R.id.lianmengv_tv);
        // Values "2" to "4" differ from "1" only in hiding the card-price row; any other value
        // sets neither guige_money nor lianmengv_round, so a recycled row keeps what its previous
        // item set.
        if (item.getPrice_type().equals("1")) {
            helper.setText(R.id.guige_money, item.getMoney());
            lianmengv_round.setVisibility(View.VISIBLE);
            lianmengv_tv.setText("联盟价 ¥" + item.getCardprice());
        }
        if (item.getPrice_type().equals("2")) {
            helper.setText(R.id.guige_money, item.getMoney());
            lianmengv_round.setVisibility(View.GONE);
        }
        if (item.getPrice_type().equals("3")) {
            helper.setText(R.id.guige_money, item.getMoney());
            lianmengv_round.setVisibility(View.GONE);
        }
        if (item.getPrice_type().equals("4")) {
            helper.setText(R.id.guige_money, item.getMoney());
            lianmengv_round.setVisibility(View.GONE);
        }


    }


}
