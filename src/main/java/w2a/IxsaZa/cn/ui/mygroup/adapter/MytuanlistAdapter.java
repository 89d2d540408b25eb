/*
 * Binds each group-buy order into one row of the mytuanlist_item layout, showing order number,
 * status text, thumbnail, title, price, unit and quantity. BaseQuickAdapter calls convert for each
 * row it shows, passing the bean at that position from the list handed to the constructor.
 */
package w2a.IxsaZa.cn.ui.mygroup.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.mygroup.bean.MytuanlistBean;

public class MytuanlistAdapter extends BaseQuickAdapter<MytuanlistBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * The list passed in becomes the adapter's data, so later changes to it show up only after a
     * notify call on this adapter.
     */
    public MytuanlistAdapter(List<MytuanlistBean.DataBean.ListBean> mytuanlistbeans) {
        super(R.layout.mytuanlist_item, mytuanlistbeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, MytuanlistBean.DataBean.ListBean item) {
        helper.setText(R.id.mytuanlist_orderno,"订单号："+item.getOrderno());
        // Only success values 0, 1 and -1 set the state label, meaning in progress, succeeded and
        // failed; any other value sets no state text in this call.
        if(item.getSuccess()==0){
            helper.setText(R.id.mytuanlist_orderstate,"组团进行中");

        }
        if(item.getSuccess()==1){
            helper.setText(R.id.mytuanlist_orderstate,"组团成功");
        }
        if(item.getSuccess()==-1){
            helper.setText(R.id.mytuanlist_orderstate,"组团失败");
        }
        ImageView mytuanlist_img = helper.getView(R.id.mytuanlist_img);
        // Glide loads the thumbnail URL asynchronously into the row's image view, tied to the
        // adapter's context.
        Glide.with(mContext).load(item.getThumb()).into(mytuanlist_img);
        helper.setText(R.id.mytuanlist_title,item.getTitle());
        helper.setText(R.id.mytuanlist_money,item.getGroupsprice());
        helper.setText(R.id.mytuanlist_danwei,"/"+item.getUnits());
        helper.setText(R.id.mytuanlist_num,"x"+item.getGoodsnum());
        // Appending "" makes the argument a String, so setText shows the count as text.
        helper.setText(R.id.mytuanlist_zongnum,item.getGoodsnum()+"");
        helper.setText(R.id.mytuanlist_zongmoney,item.getGroupsprice());
    }
}
