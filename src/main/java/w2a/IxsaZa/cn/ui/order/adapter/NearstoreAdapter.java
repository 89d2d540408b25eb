/*
 * Binds nearby pickup stores into nearstoreitem rows. Each row gets the logo, the name and badges
 * chosen by spell_memberid, a marker on the first row, and the distance. The address is drawn with
 * a small trailing map icon that opens DituActivity with the store's address, phone, title and
 * coordinates. Each bind also gives the row a horizontal label list backed by a new
 * NeartipAdapter. All badge views are hidden before they are chosen, so a recycled row never keeps
 * the last store's badges.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

public class NearstoreAdapter extends BaseQuickAdapter<CarOrderNearBean.DataBean.ListBean, BaseViewHolder> {

    public NearstoreAdapter(List<CarOrderNearBean.DataBean.ListBean> data) {
        super(R.layout.nearstoreitem,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderNearBean.DataBean.ListBean item) {
        ImageView img = helper.getView(R.id.zitidian_img);
        Glide.with(mContext).load(item.getLogo()).into(img);
        helper.setText(R.id.nearstore_title,item.getStorename());
        ImageView nearstore_ziying = helper.getView(R.id.carorder_nearstore_ziying);
        RoundTextView carorder_nearstore_tag = helper.getView(R.id.carorder_nearstore_tag);
        RoundTextView carorder_nearstore_keti = helper.getView(R.id.carorder_nearstore_keti);
        nearstore_ziying.setVisibility(View.GONE);
        carorder_nearstore_tag.setVisibility(View.GONE);
        carorder_nearstore_keti.setVisibility(View.GONE);
        // A spell_memberid of 0 shows the ziying icon, plus the keti label when tags is not the
        // empty string; "".equals is null-safe, so a null tags value also shows keti. Any other id
        // shows carorder_nearstore_tag with the tags text.
        if (item.getSpell_memberid()==0){
            nearstore_ziying.setVisibility(View.VISIBLE);
            carorder_nearstore_tag.setVisibility(View.GONE);
            carorder_nearstore_keti.setVisibility(View.GONE);
            if (!"".equals(item.getTags())){
                carorder_nearstore_keti.setVisibility(View.VISIBLE);
                carorder_nearstore_keti.setText(item.getTags());
            }
        }else {
            nearstore_ziying.setVisibility(View.GONE);
            carorder_nearstore_tag.setVisibility(View.VISIBLE);
            carorder_nearstore_keti.setVisibility(View.GONE);
            carorder_nearstore_tag.setText(item.getTags());
        }

        RoundTextView zuijinrt = helper.getView(R.id.zuijin_rt);
        zuijinrt.setVisibility(View.GONE);
        // Only the row at layout position 0 shows zuijin_rt, so the marker depends on the store
        // list being ordered with that store first.
        if (helper.getLayoutPosition() == 0){
            zuijinrt.setVisibility(View.VISIBLE);
        }else {
            zuijinrt.setVisibility(View.GONE);
        }
        // The distance text is shown after a fixed prefix, exactly as getDast returns it.
        helper.setText(R.id.nearstore_juli,"距离您:"+item.getDast());
        // 获取控件
        MySpannableTextView mySpannableTextView=helper.getView(R.id.nearstore_address);

        // 将文本内容赋值给可变字符串
        StringBuffer stringBuffer = new StringBuffer();
        // One placeholder character is appended so the image span can replace it. For a
        // 6-character address the text is 7 characters long, and both spans cover the range from 6
        // to 7.
        stringBuffer.append(item.getAddress()).append("添");
        SpannableStringBuilder ssb=new SpannableStringBuilder(stringBuffer.toString());
        // 创建图片Span
        Drawable d =mContext.getResources().getDrawable(R.mipmap.jumpditu);
        // An ImageSpan draws its drawable at its bounds, so they are set to a 14dp square
        // converted to pixels; without bounds the icon would have no size.
        d.setBounds(0, 0, ScreenUtil.dip2px(mContext,14),ScreenUtil.dip2px(mContext,14));
        ImageSpan imageSpan = new ImageSpan(d);
        // The image span covers only the last character, so the address text itself stays plain.
        ssb.setSpan(imageSpan, stringBuffer.toString().length() - 1, stringBuffer.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置点击事件，实现跳转
        ClickableSpan clickableSpan=new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Taps are ignored while MainModel.isFastClick() returns true.
                if (MainModel.isFastClick()){
                    return;
                }
                // The route carries five string extras read from this row's item, which the
                // anonymous span captures, so each row's icon opens its own store.
                MyRouter.getInstance().withString("address",item.getAddress())
                        .withString("phone",item.getMobile())
                        .withString("title",item.getStorename())
                        .withString("lat",item.getLat())
                        .withString("lng",item.getLng())
                        .navigation(mContext,DituActivity.class,false);
            }
        };
        // The clickable span covers the same single character as the image, so only a tap on the
        // icon starts navigation.
        ssb.setSpan(clickableSpan, stringBuffer.toString().length() - 1, stringBuffer.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        LinkTouchMovementMethod linkTouchMovementMethod = new LinkTouchMovementMethod();
        // The same LinkTouchMovementMethod instance is given to the view both through its own
        // setter and as its standard movement method.
        mySpannableTextView.setLinkTouchMovementMethod(linkTouchMovementMethod);
        //（这样才能触发点击事件）
        mySpannableTextView.setMovementMethod(linkTouchMovementMethod);

        mySpannableTextView.setText(ssb);
        //标签列表
        RecyclerView ordercoupon = helper.getView(R.id.tip_recy);
        // Each bind creates a new NeartipAdapter and layout manager, so the label list always
        // matches the current store.
        NeartipAdapter ordercouponAdapter = new NeartipAdapter(item.getLabels());
        // The default LinearLayoutManager allows horizontal scrolling only in horizontal
        // orientation; this override returns true regardless, and the next line sets the
        // orientation to horizontal anyway.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ordercoupon.setLayoutManager(linearLayoutManager);
        ordercoupon.setAdapter(ordercouponAdapter);
    }
}
