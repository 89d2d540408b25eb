/*
 * Renders ZitidianBean store entries as zitidianlist_item rows with store name, distance and
 * address, and opens DituActivity with that store's data when its distance area is tapped. Entries
 * whose spell_memberid is 0 get the ziying image and the tuangou_lin block with contact name and
 * mobile; other entries get a tag chip instead.
 */
package w2a.IxsaZa.cn.ui.address.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.address.bean.ZitidianBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.order.pages.DituActivity;

public class ZitidianAdapter extends BaseQuickAdapter<ZitidianBean.DataBean.ListBean, BaseViewHolder> {

    public ZitidianAdapter(List<ZitidianBean.DataBean.ListBean> data) {
        super(R.layout.zitidianlist_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZitidianBean.DataBean.ListBean item) {
        ImageView imageview=helper.getView(R.id.carorder_nearstore_ziying);
        RoundTextView roundTextView=helper.getView(R.id.carorder_nearstore_tag);

        // Hidden here and reopened only in the zero branch below.
        LinearLayout tuangou_lin=helper.getView(R.id.tuangou_lin);
        tuangou_lin.setVisibility(View.GONE);

        imageview.setVisibility(View.GONE);
        roundTextView.setVisibility(View.GONE);
        // Each view touched is set in both branches because holders are recycled; e.g. a row once
        // bound with spell_memberid 0 and then rebound with 5 hides tuangou_lin again.
        if (item.getSpell_memberid()==0){
            imageview.setVisibility(View.VISIBLE);
            roundTextView.setVisibility(View.GONE);

            tuangou_lin.setVisibility(View.VISIBLE);
            helper.setText(R.id.zitidian_phone,item.getMobile());
            helper.setText(R.id.zitidian_name,item.getRealname());
        }else {
            imageview.setVisibility(View.GONE);
            roundTextView.setVisibility(View.VISIBLE);
            roundTextView.setText(item.getTags());

            tuangou_lin.setVisibility(View.GONE);
        }
        helper.setText(R.id.zitidian_storename,item.getStorename());
        helper.setText(R.id.zitidian_juli,item.getDast());
        helper.setText(R.id.zitidian_address,item.getAddress());
        //地图
        helper.getView(R.id.nearstore_juli_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped without navigating when MainModel.isFastClick() reports true.
                if (MainModel.isFastClick()) {
                    return;
                }
                // The listener is replaced on every bind and captures this bind's item, so a
                // recycled row navigates with its current store; lat and lng are passed as the
                // strings the bean returns.
                MyRouter.getInstance()
                        .withString("address",item.getAddress())
                        .withString("phone",item.getMobile())
                        .withString("title",item.getStorename())
                        .withString("lat",item.getLat())
                        .withString("lng",item.getLng())
                        .navigation(mContext, DituActivity.class, false);
            }
        });
    }
}
