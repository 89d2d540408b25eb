/*
 * Renders help categories: each row shows the category name and hosts a nested vertical
 * RecyclerView of that category's questions, driven by a HelpitemAdapter. Tapping a question
 * stores its id under the key "helpid" through MyRouter and opens HelpxiangActivity, which reads
 * that key to load the answer.
 */
package w2a.IxsaZa.cn.ui.help.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.help.bean.MyhelpBean;
import w2a.IxsaZa.cn.ui.help.pages.HelpxiangActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class MyHelpAdapter extends BaseQuickAdapter<MyhelpBean.DataBean, BaseViewHolder> {

    public MyHelpAdapter(List<MyhelpBean.DataBean> data) {
        super(R.layout.myhelp_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyhelpBean.DataBean item) {
        helper.setText(R.id.help_title,item.getName());
        RecyclerView recyhelp = helper.getView(R.id.help_item_recy);
         // A new inner adapter and layout manager are made on every bind, so a recycled row never
         // keeps the previous category's questions.
         HelpitemAdapter helpitemAdapter = new HelpitemAdapter(item.getQa());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyhelp.setLayoutManager(layoutManager);
        recyhelp.setAdapter(helpitemAdapter);
        helpitemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                        return;
                    }
               // The click position indexes item.getQa(), the same list handed to the inner
               // adapter, so it selects the tapped question's id.
               MyRouter.getInstance().withInt("helpid",item.getQa().get(position).getId()
               ).
                       navigation(mContext, HelpxiangActivity.class, false);


            }
        });

    }
}
