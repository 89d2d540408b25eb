/*
 * Shows ranking entries in a RecyclerView. Each rank_item row gets a title, a member price and a
 * thumbnail loaded with Glide. Tapping a row opens RenqiActivity when a token is stored, or
 * LoginActivity when it is not. The adapter holds its list by reference, and setRankList swaps the
 * whole list and redraws every row; no other method changes it.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.RenqiActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setRankList is called. A list passed to
     * setRankList must not be null, because getItemCount calls size on it.
     */
    private ArrayList<RenqiBean.DataBean.ListBean> rankList=new ArrayList<>();

    public RankAdapter(Context mContext) {
        this.mContext=mContext;
    }

    public void setRankList(ArrayList<RenqiBean.DataBean.ListBean> rankList) {
        this.rankList = rankList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.rank_item,parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.rank_title.setText(rankList.get(position).getTitle());
        holder.rank_money.setText(rankList.get(position).getMemberprice());
        Glide.with(mContext).load(rankList.get(position).getThumb()).into(holder.rank_img);

        //点击跳转
        String token= (String) SPUtil.get("token","");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that fall inside MainModel.isFastClick's window are dropped, so one burst
                // of taps opens only one screen.
                if (MainModel.isFastClick()) {
                    return;
                }
                if(token.length()>0){
                    MyRouter.getInstance().navigation(mContext, RenqiActivity.class,false);
                }else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, false);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView rank_title;
        private TextView rank_money;
        private TextView rank_danwei;
        private ImageView rank_img;

        public ViewHolder(View itemView) {
            super(itemView);
            rank_title=itemView.findViewById(R.id.rank_title);
            rank_money=itemView.findViewById(R.id.rank_money);
            rank_img=itemView.findViewById(R.id.rank_img);
        }
    }
}
