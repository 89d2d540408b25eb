/*
 * Binds flash-sale goods: each row shows image, title and price, plus a status pill whose text,
 * colour and clickability follow the item's now_hour and percent. A price block's visibility
 * depends on whether a login token is stored. Taps on the pill reach the adapter's child-click
 * listener only for items that are live and not fully sold, because only that branch registers the
 * click.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.lang.ref.WeakReference;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.main.bean.KillgoodsBean;

public class FirstxianshiAdapter extends BaseQuickAdapter<KillgoodsBean.DataBean.ListBean, BaseViewHolder> {

    WeakReference<Activity> weak = new WeakReference<>((Activity) mContext);
    private BezierShopCarModule module;

    public FirstxianshiAdapter(List<KillgoodsBean.DataBean.ListBean> data) {
        super(R.layout.firstxianshi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KillgoodsBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.xianshi_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.xianshi_title,item.getTitle());
        helper.setText(R.id.xianshi_new,"¥ "+item.getPrice());
        RoundTextView zhuangtai = helper.getView(R.id.zhuangtai);
        RelativeLayout qiangguang = helper.getView(R.id.qiangguangzhezhao);
        // The sold-out overlay starts hidden so a recycled row that showed it for another item
        // does not keep it.
        qiangguang.setVisibility(View.GONE);
        // Any now_hour other than "on" takes the not-started branch; getNow_hour must be non-null
        // because equals is called on it.
        if (item.getNow_hour().equals("on")){
            RoundViewDelegate delegate= zhuangtai.getDelegate();
            delegate.setBackgroundColor(Color.parseColor("#37860B"));
            zhuangtai.setText("马上抢");
            // percent is parsed as a decimal string, so "100" or "120.5" counts as sold out while
            // "99.9" stays open; a non-numeric value throws NumberFormatException.
            if (Double.parseDouble(item.getPercent())>=100){
                qiangguang.setVisibility(View.VISIBLE);
                delegate.setBackgroundColor(Color.parseColor("#999999"));
                zhuangtai.setText("已抢光");
            }else {
                qiangguang.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.zhuangtai);
            }
        }else {
            zhuangtai.getDelegate().setBackgroundColor(Color.parseColor("#999999"));
            zhuangtai.setText("即将开始");
        }
        TextView cang = helper.getView(R.id.jiage_cang);
        TextView dengcang = helper.getView(R.id.jiage_dengcang);
        LinearLayout lin = helper.getView(R.id.jiage_lin);
        // A non-empty stored token is read as logged in; the empty default covers the case where
        // none is saved.
        String token = (String) SPUtil.get("token","");
        if (token.length()>0) {
            dengcang.setVisibility(View.GONE);
            lin.setVisibility(View.VISIBLE);
            cang.setVisibility(View.GONE);
        }else {
            dengcang.setVisibility(View.VISIBLE);
            lin.setVisibility(View.GONE);
            cang.setVisibility(View.GONE);
        }




    }

}
