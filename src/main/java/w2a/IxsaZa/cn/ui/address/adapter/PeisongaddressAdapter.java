/*
 * Renders PeisongaddressBean list entries as peisongaddress_item rows with a default badge and
 * check image, an optional tag, the joined address, and the name and mobile. The jumptype string
 * given at construction decides whether the default-selection area appears. The edit, default and
 * delete views are registered as child clicks, so the owning screen handles them through the
 * adapter's child-click listener.
 */
package w2a.IxsaZa.cn.ui.address.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.address.bean.PeisongaddressBean;

public class PeisongaddressAdapter extends BaseQuickAdapter<PeisongaddressBean.DataBean.ListBean, BaseViewHolder> {
     /**
      * Mode string from the constructor; only the exact value "carorder" hides moren_lin.
      */
     String jumptype="";
    public PeisongaddressAdapter(List<PeisongaddressBean.DataBean.ListBean> data,String jumptypes) {
        super(R.layout.peisongaddress_item,data);
        jumptype=jumptypes;
    }

    @Override
    protected void convert(BaseViewHolder helper, PeisongaddressBean.DataBean.ListBean item) {
        LinearLayout moren_lin=helper.getView(R.id.moren_lin);
        // Hidden first and then shown unless in carorder mode, so every bind sets this state
        // explicitly on a recycled row.
        moren_lin.setVisibility(View.GONE);
        if (!jumptype.equals("carorder")){
            moren_lin.setVisibility(View.VISIBLE);
        }
        RoundTextView psaddress_moren_round=helper.getView(R.id.psaddress_moren_round);
        ImageView peisongaddress_moren_img=helper.getView(R.id.peisongaddress_moren_img);
        // Only isdefault 1 counts as default and gets the badge and the caryes image; any other
        // value gets nocheck.
        if (item.getIsdefault()==1){
            psaddress_moren_round.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.caryes).into(peisongaddress_moren_img);
        }else {
            psaddress_moren_round.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.nocheck).into(peisongaddress_moren_img);
        }

        RoundTextView psaddress_tip_round=helper.getView(R.id.psaddress_tip_round);
        // An empty tag hides the tag chip.
        if (item.getTag().length()>0){
            psaddress_tip_round.setText(item.getTag());
            psaddress_tip_round.setVisibility(View.VISIBLE);
        }else {
            psaddress_tip_round.setVisibility(View.GONE);
        }
        // Parts are joined with no separator, e.g. province A, city B, area C and address D give
        // "ABCD".
        helper.setText(R.id.psaddress_address_tv,item.getProvince()+item.getCity()+item.getArea()+item.getAddress());
        helper.setText(R.id.psaddress_message_tv,item.getRealname()+" "+item.getMobile());
        helper.addOnClickListener(R.id.psaddress_bianji_img);
        helper.addOnClickListener(R.id.peisongaddress_moren_lin);
        helper.addOnClickListener(R.id.peisongaddress_moren_delete);
    }
}
