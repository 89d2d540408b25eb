/*
 * Binds each nearby-store entry into the nearstorepopitem row. It loads the logo with Glide and
 * shows either the own-run icon or a text tag, depending on spell_memberid. It marks the first row
 * as the nearest store. The address line ends in a tappable map icon that opens DituActivity with
 * the store's address, phone, name and coordinates. A horizontal nested list then shows the
 * store's labels through NeartipAdapter.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderNearBean;
import w2a.IxsaZa.cn.ui.order.pages.DituActivity;
import w2a.IxsaZa.cn.ui.order.view.LinkTouchMovementMethod;
import w2a.IxsaZa.cn.ui.order.view.MySpannableTextView;

public class NearstorepopAdapter extends BaseQuickAdapter<CarOrderNearBean.DataBean.ListBean, BaseViewHolder> {
    public NearstorepopAdapter(List<CarOrderNearBean.DataBean.ListBean> data) {
        super(R.layout.nearstorepopitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderNearBean.DataBean.ListBean item) {
        // The anonymous ClickableSpan below captures this final reference and reads the store's
        // fields from it when the icon is tapped.
        final CarOrderNearBean.DataBean.ListBean item1 = item;
        ImageView zitizdian_img = helper.getView(R.id.zitidian_img);
        Glide.with(mContext).load(item.getLogo()).into(zitizdian_img);
        helper.setText(R.id.nearstore_title, item.getStorename());
        ImageView carorder_nearstore_ziying = helper.getView(R.id.carorder_nearstore_ziying);
        RoundTextView carorder_nearstore_tag = helper.getView(R.id.carorder_nearstore_tag);
        // Row holders are recycled, so both badges are reset first, and the branch below then
        // shows exactly one of them.
        carorder_nearstore_ziying.setVisibility(View.GONE);
        carorder_nearstore_tag.setVisibility(View.GONE);
        // A spell_memberid of 0 shows the own-run icon; any other value shows the tag view filled
        // from getTags.
        if (item.getSpell_memberid() == 0){
            carorder_nearstore_ziying.setVisibility(View.VISIBLE);
            carorder_nearstore_tag.setVisibility(View.GONE);
        }else{
            carorder_nearstore_ziying.setVisibility(View.GONE);
            carorder_nearstore_tag.setVisibility(View.VISIBLE);
            carorder_nearstore_tag.setText(item.getTags());
        }

        RoundTextView zuijin_rt = helper.getView(R.id.zuijin_rt);
        zuijin_rt.setVisibility(View.GONE);
        // Only the row at layout position 0 gets this badge, so the order of the bound list
        // decides which store is marked nearest.
        if (helper.getLayoutPosition() == 0){
            zuijin_rt.setVisibility(View.VISIBLE);
        }else{
            zuijin_rt.setVisibility(View.GONE);
        }

        helper.setText(R.id.nearstore_juli, "距离您:" + item.getDast());
        MySpannableTextView nearstore_address = helper.getView(R.id.nearstore_address);

        // One placeholder character is appended for the image span to replace. For example, a
        // 10-character address gives length 11, and both spans cover [10, 11), which is only the
        // placeholder.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(item.getAddress());
        stringBuffer.append("添");
        SpannableStringBuilder sDrawable = new SpannableStringBuilder(stringBuffer.toString());
        Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.jumpditu);
        // An ImageSpan draws within its drawable's bounds, so the icon is sized here to a 14dp
        // square.
        drawableRight.setBounds(0, 0, ScreenUtil.dip2px(mContext, 14), ScreenUtil.dip2px(mContext, 14));
        ImageSpan span = new ImageSpan(drawableRight);
        sDrawable.setSpan(span, stringBuffer.toString().length() - 1, stringBuffer.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //利用ClickableSpan自定义span点击效果
        sDrawable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget)            //点击事件
            {
                // When MainModel.isFastClick() returns true, the tap is dropped and nothing is
                // opened.
                if (MainModel.isFastClick()) {
                    return;
                }
                // Address, mobile, store name, latitude and longitude are passed to DituActivity
                // as string extras.
                MyRouter.getInstance().withString("address",item1.getAddress()).withString("phone",item1.getMobile())
                        .withString("title",item1.getStorename()).withString("lat", item1.getLat()).withString("lng", item1.getLng())
                        .navigation(mContext, DituActivity.class,false);
            }
        },stringBuffer.toString().length() - 1, stringBuffer.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A TextView only dispatches ClickableSpan clicks when a movement method is set. One
        // instance is handed to both of MySpannableTextView's setters.
        LinkTouchMovementMethod linkTouchMovementMethod = new LinkTouchMovementMethod();
        //处理ClickableSpan点击的自定义TouchMovementMethod
        nearstore_address.setLinkTouchMovementMethod(linkTouchMovementMethod);
        nearstore_address.setMovementMethod(linkTouchMovementMethod);
        nearstore_address.setText(sDrawable);
        RecyclerView tip_recy = helper.getView(R.id.tip_recy);
        // A new label adapter and layout manager are built on every bind, replacing whatever the
        // recycled row held.
        NeartipAdapter neartipAdapter = new NeartipAdapter(item.getLabels());
        // canScrollHorizontally always returns true, so the label strip can be scrolled sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //给RecyclerView设置布局管理器
        tip_recy.setLayoutManager(linearLayoutManager);
        tip_recy.setAdapter(neartipAdapter);
    }
}
