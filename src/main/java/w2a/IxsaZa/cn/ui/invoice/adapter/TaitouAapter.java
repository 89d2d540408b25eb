/*
 * ListView adapter that shows each TaitouBean entry's name and tax id in an invoicetaitou_item row
 * and passes taps on the row's bianji image to a listener the caller supplies. The adapter itself
 * is the click listener for every bianji view, and getView stores the row position as that view's
 * tag. The caller's clickListener reads that tag to know which entry was tapped.
 */
package w2a.IxsaZa.cn.ui.invoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.invoice.bean.TaitouBean;

public class TaitouAapter extends BaseAdapter implements View.OnClickListener {
    private Context context;//运行上下文
    private List<TaitouBean.DataBean.ListBean> listItems;//信息集合
    private LayoutInflater layoutinflater;
    private MyClickListener mListener;//自定义的点击回调接口

    /**
     * 自定义接口，用于回调按钮点击事件到Activity
     *
     */
    public interface MyClickListener {
        public void clickListener(View v);
    }

    /**
     * Passes the tapped view on unchanged; its position is in the view's tag as an Integer.
     */
    @Override
    public void onClick(View view) {
        // 将点击事件回调到 activity
        mListener.clickListener(view);
    }

    /**
     * 实例化Adapter
     *
     * @param context
     * @param dataSet
     * @param listener
     */
    public TaitouAapter(Context context, List<TaitouBean.DataBean.ListBean> dataSet, MyClickListener listener) {
        this.context = context;
        // Keeps the caller's list by reference, so changes the caller makes to it appear after
        // notifyDataSetChanged.
        this.listItems = dataSet;
        this.mListener = listener; // 初始化接口，即Activity中创建的对象
        layoutinflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listItems.size();//返回数组的长度
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TaitouBean.DataBean.ListBean msg = listItems.get(position);
        ViewHolder holder;
        //复用convertView，为空时才新建
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutinflater.inflate(R.layout.invoicetaitou_item, null);
            holder.taitou = convertView.findViewById(R.id.taitou);
            holder.shuihao = convertView.findViewById(R.id.shuihao);
            holder.bianji = convertView.findViewById(R.id.bianji);
            // The holder is stored as the row's tag so that a recycled convertView skips the
            // findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置TextView显示的内容，即我们存放在动态数组中的数据
        holder.taitou.setText(msg.getName());
        holder.shuihao.setText(msg.getTax_id());
        holder.bianji.setOnClickListener(this);
        // 设置Tag ，目的为了确定是哪个数据被点击
        holder.bianji.setTag(position);
        return convertView;
    }

    public class ViewHolder {
        private TextView taitou;
        private TextView shuihao;
        private ImageView bianji;
    }
}
