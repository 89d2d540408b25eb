/*
 * Binds status rows, each with a status title, a message, a send time and a thumbnail, and
 * forwards row taps to the listener given to setOnItemClickListener. Each inflated row is made as
 * tall as the parent list is at creation time. The message text depends on the express type, the
 * name of express_er and the cart order status.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.Fifgoodswuliubean;

public class FifgoodswuliuAdapter extends RecyclerView.Adapter<FifgoodswuliuAdapter.OneViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private final Context mContext;
    private final List<Fifgoodswuliubean.DataBean> mData;

    public FifgoodswuliuAdapter(Context context, List<Fifgoodswuliubean.DataBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public FifgoodswuliuAdapter.OneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fifgoodswuliu_item, parent, false);
        OneViewHolder holder = new OneViewHolder(view);
        // Rows take the parent's current height, which is 0 if the parent has not been laid out
        // yet; dividing by 1 leaves the value unchanged.
        int height = parent.getHeight();
        parent.getWidth();
        holder.itemView.getLayoutParams().height = height / 1;
        return holder;
    }

    @Override
    public void onBindViewHolder(OneViewHolder holder, final int position) {
        holder.tvtitle.setText(mData.get(position).getStatus_text());

        // Type "1" always shows express_status. Otherwise, a non-blank express_er name with a
        // cart_orders_status other than "1" shows "配送员<name>正在配送中", and every other case falls
        // back to express_status. express_er and these strings must be non-null.
        if (mData.get(position).getExpress_type().equals("1")) {
            holder.content.setText(mData.get(position).getExpress_status());
        } else {
            //正在配送
            if (mData.get(position).getExpress_er().getName().trim().length() > 0 && !mData.get(position).getCart_orders_status().equals("1")) {
                holder.content.setText("配送员" + mData.get(position).getExpress_er().getName() + "正在配送中");
            } else {
                holder.content.setText(mData.get(position).getExpress_status());

            }

        }

        holder.time.setText(mData.get(position).getSendtime());
        Glide.with(mContext).load(mData.get(position).getThumb()).placeholder(R.mipmap.zhanwei).into(holder.imghead);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must be
                // called before any row is tapped; position is the value captured at bind time.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {

        private TextView tvtitle, content, time;
        private ImageView imghead;

        public OneViewHolder(View view) {
            super(view);
            tvtitle = view.findViewById(R.id.fifth_kuaidi_title);
            content = view.findViewById(R.id.fifth_kuaidi_content);
            time = view.findViewById(R.id.fifth_kuaidi_time);
            imghead = view.findViewById(R.id.fifth_kuaidi_img);
        }
    }
}
