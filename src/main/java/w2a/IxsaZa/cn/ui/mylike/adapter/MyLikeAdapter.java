/*
 * Binds each MyLikeBean to one row of the mylike_item layout. For each row it shows the
 * xuanze_mylike selector only when getBianji() is nonzero and shows either mylike_no or mylike_yes
 * depending on getIscheck(). It loads getUrlimg() with Glide and fills the title, money and num
 * texts. Taps on the selector are passed to the screen's item-child click listener and are not
 * handled here.
 */
package w2a.IxsaZa.cn.ui.mylike.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.mylike.bean.MyLikeBean;

public class MyLikeAdapter extends BaseQuickAdapter<MyLikeBean, BaseViewHolder> {

    public MyLikeAdapter(List<MyLikeBean> data) {
        super(R.layout.mylike_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLikeBean mylikeBean) {
        LinearLayout linearLayout = helper.getView(R.id.xuanze_mylike);
        if (mylikeBean.getBianji() == 0){
            linearLayout.setVisibility(View.GONE);
        }else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        ImageView imgno = helper.getView(R.id.mylike_no);
        ImageView imgyes = helper.getView(R.id.mylike_yes);
        if (mylikeBean.getIscheck() == 0){
            imgno.setVisibility(View.VISIBLE);
            imgyes.setVisibility(View.GONE);
        }else {
            imgno.setVisibility(View.GONE);
            imgyes.setVisibility(View.VISIBLE);
        }
        ImageView imageView = helper.getView(R.id.mylike_img);
        Glide.with(mContext).load(mylikeBean.getUrlimg()).into(imageView);
        helper.setText(R.id.mylike_title,mylikeBean.getTitle());
        helper.setText(R.id.mylike_money,mylikeBean.getMoney());
        helper.setText(R.id.mylike_num,mylikeBean.getNum());
        RoundRelativeLayout round = helper.getView(R.id.mylike_lv);
        // getNum() is a String, so it is parsed for the zero check: "0" hides the mylike_lv badge
        // and "2" shows it.
        if (Integer.parseInt(mylikeBean.getNum()) == 0){
            round.setVisibility(View.GONE);
        }else {
            round.setVisibility(View.VISIBLE);
        }
        // Registers the selector so its taps reach the item-child listener together with the row
        // position.
        helper.addOnClickListener(R.id.xuanze_mylike);
    }
}
