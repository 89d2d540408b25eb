/*
 * Binds cart gift entries to carzeng_item rows that show the title and an option-times-total
 * label. Tapping a row passes a fast-click guard and then opens a detail page for the entry's
 * goods id.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.pages.GiftDetailActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.bean.CarBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class CarzengAdapter extends BaseQuickAdapter<CarBean.EnoughgiftBean, BaseViewHolder> {

    public CarzengAdapter(List<CarBean.EnoughgiftBean> dataList) {
        super(R.layout.carzeng_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarBean.EnoughgiftBean item) {

        helper.setText(R.id.carzeng_title, item.getTitle());
        // The option title and total are joined with an asterisk, so option Red with total 3 reads
        // "Red*3".
        helper.setText(R.id.carzeng_num, item.getOptiontitle()+"*"+item.getTotal());
        RelativeLayout zengpin_rela = helper.getView(R.id.zengpin_rela);
        zengpin_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // An option id of zero routes to the gift detail page. Any other value routes to
                // the regular goods detail page. Both pages receive the same goodsid extra.
                if(item.getOptionid()==0){
                    MyRouter.getInstance().withInt("goodsid", item.getGoodsid()).navigation(mContext, GiftDetailActivity.class, false);
                }else{
                    MyRouter.getInstance().withInt("goodsid", item.getGoodsid()).navigation(mContext, GoodsDetailActivity.class, false);
                }
            }
        });
    }
}
