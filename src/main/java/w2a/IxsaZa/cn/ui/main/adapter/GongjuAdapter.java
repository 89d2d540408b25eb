/*
 * Builds a list of tool entries, each with an icon and a name plus an optional status image taken
 * from resource ids.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.GongjuBean;

public class GongjuAdapter extends BaseQuickAdapter<GongjuBean, BaseViewHolder> {

    public GongjuAdapter( List<GongjuBean> data) {
        super(R.layout.gongju_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GongjuBean item) {
        ImageView imageView = helper.getView(R.id.gongju_img);
        // getImg must return a drawable resource id, since it goes straight to setImageResource.
        imageView.setImageResource(item.getImg());
        helper.setText(R.id.gongju_tv,item.getName());
        ImageView zhuangtai = helper.getView(R.id.zhuangtaiimg);
        // 0 means no status image, as no valid Android resource id is 0. The view is hidden so it
        // does not keep a recycled row's picture.
        if (item.getZhuangtaiimg()!=0) {
            zhuangtai.setVisibility(View.VISIBLE);
            zhuangtai.setImageResource(item.getZhuangtaiimg());
        }else {
            zhuangtai.setVisibility(View.GONE);
        }
    }
}
