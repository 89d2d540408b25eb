/*
 * Lists the steps of a parcel-tracking record, one row per KuaidiBean with its description and
 * time. Rows use the classic convertView plus ViewHolder tag pattern, so views are inflated only
 * when no recycled view is passed in. The first row is drawn green and every later row grey, for
 * its text, its dot and its connecting line.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.KuaidiBean;

/**
 * 快递框架适配器
 */

public class KuaidiListAdapter extends BaseAdapter {
    /**
     * The list is kept as passed in, so changes made to it by the caller show only after the
     * adapter is notified.
     */
    private List<KuaidiBean> allContent;
    private Context context;
    private LayoutInflater layoutInflater;

    public KuaidiListAdapter(Context context, List<KuaidiBean> allContent) {
        this.allContent = allContent;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return allContent.size();
    }

    @Override
    public Object getItem(int i) {
        return allContent.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A null view means nothing can be recycled, so the row is inflated and its children are
        // looked up once and stored in the tag.
        if (view == null){
            viewHolder=new ViewHolder();
            // Inflating with a null parent ignores the root layout params of the item layout.
            view = layoutInflater.inflate(R.layout.item_express_data,null);
            viewHolder.tvExpressText = view.findViewById(R.id.tv_express_text);
            viewHolder.tvExpressTime = view.findViewById(R.id.tv_express_time);
            viewHolder.tvExpressYuandian = view.findViewById(R.id.tv_express_yuandian);
            viewHolder.xian =view.findViewById(R.id.tv_express_xian);
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }
        KuaidiBean bean = allContent.get(i);
        viewHolder.tvExpressText.setText(bean.getDesc());
        viewHolder.tvExpressTime.setText(bean.getTime());
        // The dot is a RoundRelativeLayout, so its fill colour goes through the round-view
        // delegate rather than setBackgroundColor.
        RoundViewDelegate delegate = viewHolder.tvExpressYuandian.getDelegate();

        // Colours are set on both branches because recycled views keep the colours of their last
        // row.
        if (i==0){
            viewHolder.tvExpressText.setTextColor(Color.parseColor("#5FA538"));
            viewHolder.tvExpressTime.setTextColor(Color.parseColor("#5FA538"));
            delegate.setBackgroundColor(Color.parseColor("#5FA538"));
            viewHolder.xian.setBackgroundColor(Color.parseColor("#5FA538"));
        }else {
            viewHolder.tvExpressText.setTextColor(Color.parseColor("#7F8080"));
            viewHolder.tvExpressTime.setTextColor(Color.parseColor("#7F8080"));
            delegate.setBackgroundColor(Color.parseColor("#828282"));
            viewHolder.xian.setBackgroundColor(Color.parseColor("#828282"));
        }


            return view;
    }

    public class ViewHolder{
        private TextView tvExpressText;
        private TextView tvExpressTime;
        private RoundRelativeLayout tvExpressYuandian;
        private View xian;
    }
}
