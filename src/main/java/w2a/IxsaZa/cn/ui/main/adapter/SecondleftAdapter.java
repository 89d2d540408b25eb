/*
 * Draws the left category list in secondkindleft_item. Each row has a title, an optional logo
 * badge and a selected or unselected look chosen by num.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.SecondkindleftBean;

public class SecondleftAdapter extends BaseQuickAdapter<SecondkindleftBean, BaseViewHolder> {
    public SecondleftAdapter(List<SecondkindleftBean> data) {
        super(R.layout.secondkindleft_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondkindleftBean item) {
        TextView kindzuo_tv=helper.getView(R.id.kindzuo_tv);
        helper.setText(R.id.kindzuo_tv,item.getTitle());
        RelativeLayout kindleft_lin=helper.getView(R.id.kindleft_lin);
        View kindzuo_view=helper.getView(R.id.kindzuo_view);
        ImageView kindzuo_tuijian=helper.getView(R.id.kindzuo_tuijian);
        // The badge is hidden first and shown only when the logo is non-empty, in which case Glide
        // loads it. getLogo must not return null, since length is called on it.
        kindzuo_tuijian.setVisibility(View.GONE);
        if(item.getLogo().length()>0){
            kindzuo_tuijian.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getLogo()).into(kindzuo_tuijian);
        }else {
            kindzuo_tuijian.setVisibility(View.GONE);
        }
        // A num of 0 gives the unselected look: a light grey background, dark text and no
        // indicator. Any other value gives a white background, green text and a visible indicator
        // view.
        if(item.getNum()==0){
            kindleft_lin.setBackgroundColor(Color.parseColor("#FBFBFA"));
            kindzuo_tv.setTextColor(Color.parseColor("#333333"));
            kindzuo_view.setVisibility(View.GONE);
        }else {
            kindleft_lin.setBackgroundColor(Color.parseColor("#ffffff"));
            kindzuo_tv.setTextColor(Color.parseColor("#37860B"));
            kindzuo_view.setVisibility(View.VISIBLE);
        }
    }
}
