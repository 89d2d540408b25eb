/*
 * Draws the top category strip. Each secondkindtop_item gets the same title in two text views and
 * a round image loaded with Glide, and num picks which look is shown. A num of 0 shows the plain
 * text, hides the frame and uses the smaller image size. Any other num shows the rounded text, the
 * frame and a larger image.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.SecondkindtopBean;

public class SecondkindtopAdapter extends BaseQuickAdapter<SecondkindtopBean, BaseViewHolder> {
    public SecondkindtopAdapter(List<SecondkindtopBean> data) {
        super(R.layout.secondkindtop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondkindtopBean item) {
        // Both text views get the title up front, so whichever one the branch below makes visible
        // already has it.
        helper.setText(R.id.secondkindtopyestv,item.getTitle());
        helper.setText(R.id.secondkindtopnotv,item.getTitle());

        CircleImageView secondkindtopimg=helper.getView(R.id.secondkindtopimg);
        Glide.with(mContext).load(item.getUrlimg()).into(secondkindtopimg);

        RoundTextView secondkindtopyestv=helper.getView(R.id.secondkindtopyestv);
        TextView secondkindtopnotv=helper.getView(R.id.secondkindtopnotv);
        RoundRelativeLayout baikuang_round=helper.getView(R.id.baikuang_round);
        if(item.getNum()==0){
            secondkindtopnotv.setVisibility(View.VISIBLE);
            secondkindtopyestv.setVisibility(View.GONE);
            baikuang_round.setVisibility(View.GONE);
            // The image size is set in both branches because recycled rows keep the last size they
            // were given. Width and height get the same value so the round image stays square:
            // 44.1 here, against 53.9 in the other branch.
            RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)secondkindtopimg.getLayoutParams();
            layoutParams.width= ScreenUtil.dip2px(mContext,44.1f);
            layoutParams.height=ScreenUtil.dip2px(mContext,44.1f);
            secondkindtopimg.setLayoutParams(layoutParams);
        }else {
            secondkindtopyestv.setVisibility(View.VISIBLE);
            secondkindtopnotv.setVisibility(View.GONE);
            baikuang_round.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)secondkindtopimg.getLayoutParams();
            layoutParams.width=ScreenUtil.dip2px(mContext,53.9f);
            layoutParams.height=ScreenUtil.dip2px(mContext,53.9f);
            secondkindtopimg.setLayoutParams(layoutParams);
        }
    }
}
