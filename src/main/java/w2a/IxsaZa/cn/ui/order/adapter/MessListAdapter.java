/*
 * Renders logistics trace entries in a ListView through a BaseAdapter. getView uses the
 * view-holder pattern: it inflates item_express_data once per new row and caches its child views
 * in a tag. The first entry is drawn in #3C751C, and when jumptype is 1 it also shows xiangxi_lin,
 * whose tap is passed to the listener set with setOnItemClickListener. Any other jumptype value,
 * including the default 0, keeps that link hidden. Rows after the first use grey text and a grey
 * dot and line.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.SearchwuliuBean;

public class MessListAdapter extends BaseAdapter {
    /**
     * The list is stored as passed, and getCount reads its size on every call, so later changes to
     * it show up after notifyDataSetChanged.
     */
    private List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> allContent;
    private Context context;

    private LayoutInflater layoutInflater;

    /**
     * Storing the new mode and calling notifyDataSetChanged makes the ListView rebind its visible
     * rows, so the first row shows or hides xiangxi_lin right away.
     */
    public void setjumptype(int jumptype) {
        this.jumptype = jumptype;
        notifyDataSetChanged();
    }

    private int jumptype;

    public MessListAdapter(Context context, List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> allContent) {
        this.allContent = allContent;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return allContent.size();
    }

    @Override
    public Object getItem(int position) {
        return allContent.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views are looked up once, then cached with setTag;
        // recycled rows get the holder back from getTag and skip the lookups. Inflating with a
        // null parent means the root layout params from the item layout are not applied.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_express_data, null);
            holder.tvExpressText = convertView.findViewById(R.id.tv_express_text);
            holder.tvExpressTime = convertView.findViewById(R.id.tv_express_time);
            holder.tvExpressYuandian = convertView.findViewById(R.id.tv_express_yuandian);
            holder.xian=convertView.findViewById(R.id.tv_express_xian);
            holder.xiangxi_lin = convertView.findViewById(R.id.xiangxi_lin);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SearchwuliuBean.DataBean.ExpresslistBean.TracesBean entity = allContent.get(position);

        holder.tvExpressText.setText(entity.getDesc());
        holder.tvExpressTime.setText(entity.getTime());
        RoundViewDelegate delegate = holder.tvExpressYuandian.getDelegate();
        // xiangxi_lin is hidden on every bind before the position check, so a recycled first-row
        // view can't keep the link when it comes back at another position.
        holder.xiangxi_lin.setVisibility(View.GONE);
        if (position == 0) {
            holder.tvExpressText.setTextColor(Color.parseColor("#3C751C"));
            holder.tvExpressTime.setTextColor(Color.parseColor("#3C751C"));
            delegate.setBackgroundColor(Color.parseColor("#3C751C"));
            holder.xian.setBackgroundColor(Color.parseColor("#3C751C"));
            if (jumptype == 1) {
                holder.xiangxi_lin.setVisibility(View.VISIBLE);
                holder.xiangxi_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final so this listener can capture it, which always gives 0
                        // here. A listener must already be set when the link is tapped, because
                        // the field is called directly.
                        mOnItemClickListener.onItemClick(v,position);
                    }
                });
            }else {
                holder.xiangxi_lin.setVisibility(View.GONE);
            }
        } else {
            // The text here uses #7F8080, while the dot and line use #828282.
            holder.tvExpressText.setTextColor(Color.parseColor("#7F8080"));
            holder.tvExpressTime.setTextColor(Color.parseColor("#7F8080"));
            delegate.setBackgroundColor(Color.parseColor("#828282"));
            holder.xian.setBackgroundColor(Color.parseColor("#828282"));
            holder.xiangxi_lin.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the five child views of one row so getView can reuse them without calling findViewById
     * again.
     */
    public class ViewHolder {
        private TextView tvExpressText;
        private RoundRelativeLayout tvExpressYuandian;
        private TextView tvExpressTime;
        private View xian;
        private LinearLayout xiangxi_lin;
    }

    /**
     * Stays null until setOnItemClickListener is called; only the xiangxi_lin tap on the first row
     * in jumptype 1 mode reads it.
     */
    private MessListAdapter.OnItemClickListener mOnItemClickListener;//声明自定义的监听接口对象
    //Item的回调方法
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    //注册点击事件的监听
    public void setOnItemClickListener(MessListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
