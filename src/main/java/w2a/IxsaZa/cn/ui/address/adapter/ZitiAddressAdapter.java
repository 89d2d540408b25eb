/*
 * Renders ZitiAddressBean list entries as zitiaddress_item rows with a default badge, the ziying
 * image or a tag chip, a masked phone number, the store name and the address. As in the delivery
 * list, a jumptype of "carorder" hides the default-selection area. The edit, default and delete
 * views are registered as child clicks for the owning screen.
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
import w2a.IxsaZa.cn.ui.address.bean.ZitiAddressBean;

public class ZitiAddressAdapter extends BaseQuickAdapter<ZitiAddressBean.DataBean.ListBean, BaseViewHolder> {
     /**
      * Mode string from the constructor; only the exact value "carorder" hides moren_lin.
      */
     String jumptype="";
    public ZitiAddressAdapter(List<ZitiAddressBean.DataBean.ListBean> data,String jumptypes) {
        super(R.layout.zitiaddress_item,data);
        jumptype=jumptypes;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZitiAddressBean.DataBean.ListBean item) {
        LinearLayout moren_lin=helper.getView(R.id.moren_lin);
        moren_lin.setVisibility(View.GONE);
        if (!jumptype.equals("carorder")){
            moren_lin.setVisibility(View.VISIBLE);
        }
        ImageView imageview=helper.getView(R.id.carorder_nearstore_ziying);
        RoundTextView roundTextView=helper.getView(R.id.carorder_nearstore_tag);
        imageview.setVisibility(View.GONE);
        roundTextView.setVisibility(View.GONE);
        // A spell_memberid of 0 shows the image and hides the chip; any other value shows the chip
        // with the getTags text instead.
        if (item.getSpell_memberid()==0){
            imageview.setVisibility(View.VISIBLE);
            roundTextView.setVisibility(View.GONE);
        }else {
            imageview.setVisibility(View.GONE);
            roundTextView.setVisibility(View.VISIBLE);
            roundTextView.setText(item.getTags());
        }

        RoundTextView psaddress_moren_round=helper.getView(R.id.ztaddress_moren_round);
        ImageView peisongaddress_moren_img=helper.getView(R.id.peisongaddress_moren_img);
        // Only isdefault 1 shows the badge and the caryes image; other values show nocheck.
        if (item.getIsdefault()==1){
            psaddress_moren_round.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.caryes).into(peisongaddress_moren_img);
        }else {
            psaddress_moren_round.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.nocheck).into(peisongaddress_moren_img);
        }

        helper.setText(R.id.ztaddress_nickname,item.getRealname());
        // Masks the middle four of eleven consecutive digits, e.g. 12345678901 becomes
        // 123****8901; a number without eleven consecutive digits is shown unchanged.
        helper.setText(R.id.ztaddress_phone,item.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        helper.setText(R.id.ztaddress_storename,item.getStorename());
        helper.setText(R.id.ztaddress_address,item.getAddress());
        helper.addOnClickListener(R.id.ztaddress_bianji);
        helper.addOnClickListener(R.id.peisongaddress_moren_lin);
        helper.addOnClickListener(R.id.peisongaddress_moren_delete);
    }
}
