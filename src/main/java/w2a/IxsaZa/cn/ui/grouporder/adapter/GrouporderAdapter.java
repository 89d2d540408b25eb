/*
 * Binds one group-buy order per list row: number, thumbnail, title, price, unit and quantity. From
 * the order's status, team flag and success flag it picks a status label and which of four action
 * buttons to show. Button taps are not handled here: they are registered as child clicks, so the
 * hosting list's OnItemChildClickListener receives them with the row position. A tap elsewhere on
 * the row opens the order detail screen.
 */
package w2a.IxsaZa.cn.ui.grouporder.adapter;

import android.view.View;
import android.widget.ImageView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.grouporder.bean.GrouporderBean;
import w2a.IxsaZa.cn.ui.grouporder.pages.GrouporderDetailActivity;

/**
 * Each row is a GrouporderBean list entry drawn with the grouporderlist_item layout.
 */
public class GrouporderAdapter extends BaseQuickAdapter<GrouporderBean.DataBean.ListBean, BaseViewHolder> {


    public GrouporderAdapter(List<GrouporderBean.DataBean.ListBean> data) {
        super(R.layout.grouporderlist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GrouporderBean.DataBean.ListBean item) {
        helper.setText(R.id.grouporder_orderno, "订单号：" + item.getOrderno());
        ImageView imageView = helper.getView(R.id.grouporder_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.grouporder_title, item.getTitle());
        helper.setText(R.id.grouporder_money, item.getGroupsprice());
        helper.setText(R.id.grouporder_danwei, "/" + item.getUnits());
        helper.setText(R.id.grouporder_num, "x" + item.getGoodsnum());
        // Concatenating with an empty string turns the value into a String, so the text overload
        // of setText is used rather than one taking a resource id.
        helper.setText(R.id.grouporder_zongnum, "" + item.getGoodsnum());
        helper.setText(R.id.grouporder_zongmoney, item.getGroupsprice());
        // tv1 to tv4 are the delete, cancel, pay and confirm-receipt buttons. Each status branch
        // below sets all four because row views are recycled, and a button left visible by an
        // earlier row would otherwise stay on screen.
        RoundTextView tv1 = helper.getView(R.id.grouporder_deleteorder);
        RoundTextView tv2 = helper.getView(R.id.grouporder_dismissorder);
        RoundTextView tv3 = helper.getView(R.id.grouporder_payorder);
        RoundTextView tv4 = helper.getView(R.id.grouporder_sureorder);


        // Registering these ids sends taps on the buttons to the adapter's item-child listener
        // together with the row position.
        helper.addOnClickListener(R.id.grouporder_deleteorder);
        helper.addOnClickListener(R.id.grouporder_dismissorder);
        helper.addOnClickListener(R.id.grouporder_payorder);
        helper.addOnClickListener(R.id.grouporder_sureorder);


        // Status 0 awaits payment, so only cancel and pay are shown.
        if (item.getStatus() == 0) {
            helper.setText(R.id.grouporder_orderstate, "待付款");
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            // Within status 1, a non-team order (is_team 0) or a team that succeeded (success 1)
            // awaits shipping. success -1 is expired and offers delete. Any other value shows as
            // paid with no buttons; for example, is_team 1 with success 0 gives 已付款.
            if (item.getIs_team() == 0 || item.getSuccess() == 1) {
                helper.setText(R.id.grouporder_orderstate, "待发货");
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv1.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
            } else if (item.getSuccess() == -1) {
                helper.setText(R.id.grouporder_orderstate, "已过期");
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv1.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.grouporder_orderstate, "已付款");
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv1.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
            }
        } else if (item.getStatus() == 2) {
            // Status 2 awaits receipt and offers only confirm-receipt.
            helper.setText(R.id.grouporder_orderstate, "待收货");
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            tv4.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == -1) {
            // Cancelled (-1) and, below, completed (3) orders offer only delete. A status outside
            // the five handled values changes neither the label nor the buttons.
            helper.setText(R.id.grouporder_orderstate, "已取消");
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv1.setVisibility(View.VISIBLE);
            tv4.setVisibility(View.GONE);
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.grouporder_orderstate, "已完成");
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv1.setVisibility(View.VISIBLE);
            tv4.setVisibility(View.GONE);
        }


        // The listener is set again on every bind so it captures this row's item; the detail
        // screen receives orderid and teamid as int extras.
        helper.getView(R.id.grouporderlist_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyRouter.getInstance()
                        .withInt("orderid", item.getId())
                        .withInt("teamid",item.getTeamid())
                        .navigation(mContext, GrouporderDetailActivity.class, false);
            }
        });
    }
}
