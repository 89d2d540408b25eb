/*
 * Renders one guige_item row per product spec. The stock state decides whether the restock label
 * or the cart button shows. A nested list shows the discount lines, and an optional gift tag
 * follows. The original price is struck through, and price_type picks the price block. The cart
 * button and the restock label are both registered as child-click targets. The host handles taps
 * through BaseQuickAdapter's item-child-click listener and tells the two apart by view id.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.GoodsItemBean;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;

public class RenqiguigeAdapter extends BaseQuickAdapter<GoodsItemBean.GuigeBean, BaseViewHolder> {
    public RenqiguigeAdapter(List<GoodsItemBean.GuigeBean> data) {
        super(R.layout.guige_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItemBean.GuigeBean item) {
        //补货中是否显示
        TextView buhuozhongtv=helper.getView(R.id.buhuozhongtv);
        ImageView guigeitem_joincar=helper.getView(R.id.guigeitem_joincar);
        // An iskucun of "0" shows the restock label in place of the cart button; any other value
        // shows the cart button. Both branches set both views because rows are recycled.
        // getIskucun must not return null here.
        if(item.getIskucun().equals("0")){
            buhuozhongtv.setVisibility(View.VISIBLE);
            guigeitem_joincar.setVisibility(View.GONE);
        }else {
            buhuozhongtv.setVisibility(View.GONE);
            guigeitem_joincar.setVisibility(View.VISIBLE);
        }

        //折扣
        NoTouchRecyclerView zhekou_recy=helper.getView(R.id.zhekou_recy);
        List<String> halfprice=item.getHalfprice();
        List<ItemPromotionBean> halfdatas=new ArrayList<>();
        // Each discount string becomes one ItemPromotionBean labelled "折". Two strings give two
        // nested rows, and an empty list gives an empty nested list.
        for(int a=0;a<halfprice.size();a++){
            halfdatas.add(new ItemPromotionBean("折",halfprice.get(a)));
        }
        // Every bind attaches a fresh adapter and a vertical layout manager, replacing whatever
        // the recycled row had before.
        CarzhekouAdapter carzhekouAdapter=new CarzhekouAdapter(halfdatas);
        LinearLayoutManager zhekou_linearLayoutManager=new LinearLayoutManager(mContext);
        zhekou_linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        zhekou_recy.setLayoutManager(zhekou_linearLayoutManager);
        zhekou_recy.setAdapter(carzhekouAdapter);
        //满增
        RoundTextView guigemanzeng=helper.getView(R.id.guigemanzeng);
        guigemanzeng.setVisibility(View.GONE);
        // A null, empty or whitespace-only gift text keeps the tag hidden. Otherwise the tag shows
        // the trimmed text.
        if(item.getEnoughgift()!=null&&item.getEnoughgift().trim().length()>0){
            guigemanzeng.setVisibility(View.VISIBLE);
            guigemanzeng.setText(item.getEnoughgift().trim());
        }else {
            guigemanzeng.setVisibility(View.GONE);
        }
        //规格
        helper.setText(R.id.guige,"规格:"+item.getTitle());
        TextView g_huahuav=helper.getView(R.id.guige_huatv);
        g_huahuav.setText("¥"+item.getHuamoney());
        // setFlags replaces the whole flag set, so anti-alias is set again with strike-through.
        g_huahuav.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //加入购物车
        helper.addOnClickListener(R.id.guigeitem_joincar);
        helper.addOnClickListener(R.id.buhuozhongtv);

        RoundLinearLayout lianmengv_round=helper.getView(R.id.lianmengv_round);
        TextView lianmengv_tv=helper.getView(R.id.lianmengv_tv);
        // Only price_type "1" shows the alliance price box, filled with cardprice. Types "2" to
        // "4" set the same money text and hide the box. A value outside "1" to "4" sets neither
        // one.
        if(item.getPrice_type().equals("1")){
            helper.setText(R.id.guige_money,item.getMoney());
            lianmengv_round.setVisibility(View.VISIBLE);
            lianmengv_tv.setText("联盟价 ¥"+item.getCardprice());
        }
        if(item.getPrice_type().equals("2")){
            helper.setText(R.id.guige_money,item.getMoney());
            lianmengv_round.setVisibility(View.GONE);
        }
        if(item.getPrice_type().equals("3")){
            helper.setText(R.id.guige_money,item.getMoney());
            lianmengv_round.setVisibility(View.GONE);
        }
        if(item.getPrice_type().equals("4")){
            helper.setText(R.id.guige_money,item.getMoney());
            lianmengv_round.setVisibility(View.GONE);
        }
    }
}
