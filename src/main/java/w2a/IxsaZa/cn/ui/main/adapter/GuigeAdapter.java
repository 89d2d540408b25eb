/*
 * Binds each spec item into a guige_item row. It switches between an out-of-stock label and an
 * add-to-cart icon, and nests a vertical list of discount strings. It shows an optional gift tag,
 * prints the title and a struck-through list price, and shows a labelled card price only for price
 * type 1. Both the cart icon and the out-of-stock label are registered as child click targets, so
 * the adapter's item-child click listener receives taps on either.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.GuigeBean;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;

public class GuigeAdapter extends BaseQuickAdapter<GuigeBean, BaseViewHolder> {
    public GuigeAdapter(List<GuigeBean> mdata) {
        super(R.layout.guige_item, mdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuigeBean item) {
        TextView buhuozhongtv = helper.getView(R.id.buhuozhongtv);
        ImageView guigeitem_joincar = helper.getView(R.id.guigeitem_joincar);

        // A value of "0" shows the out-of-stock label and hides the cart icon; any other value
        // shows the icon instead. A null iskucun throws at this equals call.
        if (item.getIskucun().equals("0")) {
            buhuozhongtv.setVisibility(View.VISIBLE);
            guigeitem_joincar.setVisibility(View.GONE);
        }else{
            buhuozhongtv.setVisibility(View.GONE);
            guigeitem_joincar.setVisibility(View.VISIBLE);
        }


        NoTouchRecyclerView zhekou_recy = helper.getView(R.id.zhekou_recy);
        // A new discount adapter and layout manager are built on every bind, including rebinds of
        // recycled rows, so the nested list always shows the current item's discounts. The raw
        // List cast hands the item's discount list over without a type check.
        CarzhekouAdapter carzhekouAdapter = new CarzhekouAdapter((List) item.getHalfprice());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        zhekou_recy.setLayoutManager(linearLayoutManager);
        zhekou_recy.setAdapter(carzhekouAdapter);

        RoundTextView guigemanzeng = helper.getView(R.id.guigemanzeng);
        // The tag is hidden first and shown only when the trimmed gift text is non-empty: "  "
        // stays hidden, while " gift " shows as "gift".
        guigemanzeng.setVisibility(View.GONE);
        if (item.getEnoughgift() != null && item.getEnoughgift().trim().length() > 0) {
            guigemanzeng.setVisibility(View.VISIBLE);
            guigemanzeng.setText(item.getEnoughgift().trim());
        } else {
            guigemanzeng.setVisibility(View.GONE);
        }
        helper.setText(R.id.guige, "规格:" + item.getTitle());

        TextView guige_huatv = helper.getView(R.id.guige_huatv);
        guige_huatv.setText("¥" + item.getHuamoney());
        // Strike-through is added to the paint's existing flags, keeping anti-alias and the others.
        guige_huatv.getPaint().setFlags(guige_huatv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        helper.addOnClickListener(R.id.guigeitem_joincar);//这里是控件触发点击事件，id绑定View
        helper.addOnClickListener(R.id.buhuozhongtv);//这里是控件触发点击事件，id绑定View


        // Types 2, 3 and 4 show the money and hide this tag. For a price type outside 1 to 4,
        // neither the money text nor this tag's visibility is set, so a reused row keeps whatever
        // an earlier item left there. A null price type throws at the first equals.
        RoundLinearLayout lianmengv_round = helper.getView(R.id.lianmengv_round);
        TextView lianmengv_tv = helper.getView(R.id.lianmengv_tv);

        //价格类型为 1 时显示联盟价标签，其余类型隐藏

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
