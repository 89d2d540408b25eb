/*
 * Renders membership rows into yivip_item. Each bind mixes the item's validity, name and display
 * string with the signed-in user's nickname and avatar, which are read from SPUtil preferences
 * every time. The buy button is exposed as a child click target.
 */
package w2a.IxsaZa.cn.ui.vip.adapter;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.vip.beans.AllvipBean;

public class YivipAdapter extends BaseQuickAdapter<AllvipBean.DataBean.ListBean, BaseViewHolder> {

    public YivipAdapter(List<AllvipBean.DataBean.ListBean> data) {
        super(R.layout.yivip_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllvipBean.DataBean.ListBean item) {
        // The name comes from preferences rather than from the item, so every row shows the same
        // nickname, or an empty string when none is stored.
        helper.setText(R.id.yivipname, (String) SPUtil.get("nickname", ""));
        helper.setText(R.id.yiviptime, item.getValidate());
        helper.setText(R.id.yivipviptype, item.getName());
        helper.setText(R.id.yivipzhekou, item.getShow_str());
        CircleImageView yiviphead = helper.getView(R.id.yiviphead);
        String headicon = (String) SPUtil.get("headicon", "");
        // A non-empty stored URL is loaded with Glide. An empty one, which is the default when
        // nothing is saved, sets the bundled icon explicitly so the view never keeps an earlier
        // image.
        if (headicon.length() > 0) {
            Glide.with(mContext).load(headicon).into(yiviphead);
        } else {
            yiviphead.setImageResource(R.mipmap.ic_icon);
        }
        helper.addOnClickListener(R.id.yivipbuy);
    }
}
