/*
 * Binds coupon entries to xinrencoupon_item rows with their deduct amount and title, and picks
 * each row's background image from one adapter-wide is_get flag that setIsget changes.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;

public class XInrencouponAdapter extends BaseQuickAdapter<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean, BaseViewHolder> {
    String is_get;

    /**
     * Rebinds every row so all coupons switch image together; convert reads is_get on each bind,
     * so it needs a value before rows are shown.
     */
    public void setIsget(String is_get) {
        this.is_get = is_get;
        notifyDataSetChanged();
    }

    public XInrencouponAdapter(List<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean> data) {
        super(R.layout.xinrencoupon_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean item) {
        ImageView imageView=helper.getView(R.id.coupon_img);
        // Only "n" and "y" set an image; any other value keeps the image already in the layout or
        // recycled view.
        if(is_get.equals("n")){
            imageView.setImageResource(R.mipmap.xinrencouponbg);
        }
        if(is_get.equals("y")){
            imageView.setImageResource(R.mipmap.xinrencouponlingbg);
        }
        helper.setText(R.id.coupon_money,item.getDeduct());
        helper.setText(R.id.coupon_title,item.getTitle());
    }
}
