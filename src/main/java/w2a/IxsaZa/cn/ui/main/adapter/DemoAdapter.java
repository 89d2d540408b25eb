/*
 * Binds goods rows from the FirstdowngoodsBean list into the one layout, choosing for each row
 * which price, tag, stock and cart-count views are visible. onBindViewHolder reads the stored
 * token to switch between the logged-in and logged-out views, and at row 1 embeds a vertical
 * RankAdapter list fed from rankingList, which setRankingList replaces before redrawing every row.
 * Thumbnails load through Glide at half the screen width, and the cell grows taller once a tall
 * picture arrives. Clicks on one_joincar and rank_shang come back through this adapter's onClick,
 * which reads the row index stored as the view tag during binding and forwards it to the
 * registered OnItemClickListener.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.FirstdowngoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.GoodsItemBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.RenqiActivity;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class DemoAdapter extends RecyclerView.Adapter<DemoAdapter.OneViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Rows bound by position; the constructor replaces this empty list with the caller's list, so
     * the adapter and the caller share one list object.
     */
    private ArrayList<FirstdowngoodsBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Entries for the nested ranking list at row 1; it starts empty, so binding before
     * setRankingList gives an empty nested list.
     */
    private ArrayList<RenqiBean.DataBean.ListBean> rankingList = new ArrayList<>();
    /**
     * Position handed to setRankingList; it stays -1 until that is called.
     */
    private int listPosition = -1;

    /**
     * Keeps the caller's list itself rather than a copy, so rows appended through replaceAll also
     * appear in the caller's list.
     */
    public DemoAdapter(ArrayList<FirstdowngoodsBean.DataBean.ListBean> dataList, Context context) {
        super();
        this.dataList = dataList;
        this.mContext = context;
    }

    /**
     * 防止快速点击
     */
    private static final int CLICK_TIME = 500;

    /**
     * Static, so it is shared by every DemoAdapter instance, and a click in one adapter also
     * throttles another.
     */
    private static long lastClickTime;

    /**
     * Returns true when fewer than CLICK_TIME ms have passed since the last accepted click, and
     * leaves the timestamp unchanged; otherwise it records the current time and returns false. For
     * example, with clicks at 1000, 1300 and 1600 ms, the first is accepted and 1300 is rejected
     * (300 < 500). 1600 is accepted because it is measured from 1000, not 1300 (600 ≥ 500).
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ((time - lastClickTime) < CLICK_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Replaces the ranking entries and redraws every row, because each bind hands rankingList to a
     * newly made RankAdapter.
     */
    public void setRankingList(ArrayList<RenqiBean.DataBean.ListBean> rankingList, int postion) {
        this.rankingList = rankingList;
        listPosition = postion;
        notifyDataSetChanged();
    }

    /**
     * Adds the new rows after the existing ones and removes nothing; null or empty input is
     * ignored. No notify call is made here, so the caller decides when the list redraws.
     */
    public void replaceAll(ArrayList<FirstdowngoodsBean.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
    }

    @Override
    public DemoAdapter.OneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same one layout; viewType is not read.
        return new OneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.one, parent, false));
    }

    @Override
    public void onBindViewHolder(DemoAdapter.OneViewHolder holder, final int position) {
        // A hasStock of "off" shows the buhuozhezhao overlay and any other value hides it; the
        // value must be non-null because equals is called on it.
        if (dataList.get(position).getHasStock().equals("off")) {
            holder.buhuozhezhao.setVisibility(View.VISIBLE);
        } else {
            holder.buhuozhezhao.setVisibility(View.GONE);
        }
        //满减标签
        List<GoodsItemBean.FullReductionBean> full_reduction = dataList.get(position).getFull_reduction();
        // Only the first reduction's label is shown, even when there are several; a null or empty
        // list hides the label.
        if (full_reduction != null && full_reduction.size() != 0) {
            holder.manjian.setVisibility(View.VISIBLE);
            holder.manjian.setText(full_reduction.get(0).getLabel());
        } else {
            holder.manjian.setVisibility(View.GONE);
        }

        GoodsItemBean.GoodslabelDataBean goodslabel_data = dataList.get(position).getGoodslabel_data();
        GoodsItemBean.PresellBean presell = dataList.get(position).getPresell();
        // A non-blank presell tag image takes precedence over the goods label image, and presell
        // must be non-null. Positions 1 to 4 each show exactly one of the four img views, hide the
        // other three and load the image into the shown one. Any other position leaves all four
        // views as they were.
        if (presell.getList_tags_img().trim().length() > 0) {
            if (presell.getList_tags_pos() == 1) {
                holder.imgzuoshang.setVisibility(View.VISIBLE);
                holder.imgzuoxia.setVisibility(View.GONE);
                holder.imgyoushang.setVisibility(View.GONE);
                holder.imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(holder.imgzuoshang);
            }
            if (presell.getList_tags_pos() == 2) {
                holder.imgzuoxia.setVisibility(View.VISIBLE);
                holder.imgzuoshang.setVisibility(View.GONE);
                holder.imgyoushang.setVisibility(View.GONE);
                holder.imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(holder.imgzuoxia);
            }
            if (presell.getList_tags_pos() == 3) {
                holder.imgyoushang.setVisibility(View.VISIBLE);
                holder.imgzuoxia.setVisibility(View.GONE);
                holder.imgzuoshang.setVisibility(View.GONE);
                holder.imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(holder.imgyoushang);
            }
            if (presell.getList_tags_pos() == 4) {
                holder.imgyouxia.setVisibility(View.VISIBLE);
                holder.imgyoushang.setVisibility(View.GONE);
                holder.imgzuoxia.setVisibility(View.GONE);
                holder.imgzuoshang.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(holder.imgyouxia);
            }
        } else {
            // Makes the same four-way choice, but the position arrives as a String and is parsed
            // on each test, so a non-numeric value makes Integer.parseInt throw
            // NumberFormatException. With neither a presell image nor a label image, the four
            // views keep the visibility they already had.
            if (goodslabel_data.getList_label_img() != null) {
                if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 1) {
                    holder.imgzuoshang.setVisibility(View.VISIBLE);
                    holder.imgzuoxia.setVisibility(View.GONE);
                    holder.imgyoushang.setVisibility(View.GONE);
                    holder.imgyouxia.setVisibility(View.GONE);
                    Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(holder.imgzuoshang);
                }
                if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 2) {
                    holder.imgzuoxia.setVisibility(View.VISIBLE);
                    holder.imgzuoshang.setVisibility(View.GONE);
                    holder.imgyoushang.setVisibility(View.GONE);
                    holder.imgyouxia.setVisibility(View.GONE);
                    Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(holder.imgzuoxia);
                }
                if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 3) {
                    holder.imgyoushang.setVisibility(View.VISIBLE);
                    holder.imgzuoxia.setVisibility(View.GONE);
                    holder.imgzuoshang.setVisibility(View.GONE);
                    holder.imgyouxia.setVisibility(View.GONE);
                    Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(holder.imgyoushang);
                }
                if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 4) {
                    holder.imgyouxia.setVisibility(View.VISIBLE);
                    holder.imgyoushang.setVisibility(View.GONE);
                    holder.imgzuoxia.setVisibility(View.GONE);
                    holder.imgzuoshang.setVisibility(View.GONE);
                    Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(holder.imgyouxia);
                }
            }

        }
        // Type 1 shows the member price plus the line "联盟价 ¥<cardprice>", and type 2 shows the
        // member price alone. Type 3 shows the lower end of a cardprice range: "12.5~20" splits to
        // "12.5". Any other value leaves these views as the previous bind set them.
        int price_type = dataList.get(position).getPrice_type();
        //判断联盟字段
        if (price_type == 1) {
            holder.shanghuiyuantv.setText(dataList.get(position).getMemberprice());
            holder.qudaoimg.setVisibility(View.GONE);
            holder.zhuanxiang.setVisibility(View.VISIBLE);
            holder.lianmeng.setVisibility(View.GONE);
            holder.lianmengv.setVisibility(View.VISIBLE);
            holder.lianmenground.setVisibility(View.VISIBLE);
            holder.lianmengvtv.setVisibility(View.VISIBLE);
            holder.lianmengtu.setVisibility(View.VISIBLE);
            holder.lianmengvtv.setText("联盟价 ¥" + dataList.get(position).getCardprice());
        } else if (price_type == 2) {
            holder.shanghuiyuantv.setText(dataList.get(position).getMemberprice());
            holder.qudaoimg.setVisibility(View.GONE);
            holder.zhuanxiang.setVisibility(View.VISIBLE);
            holder.lianmeng.setVisibility(View.GONE);
            holder.lianmengv.setVisibility(View.GONE);
            holder.lianmenground.setVisibility(View.GONE);
            holder.lianmengvtv.setVisibility(View.GONE);
            holder.lianmengtu.setVisibility(View.GONE);
        } else if (price_type == 3) {
            // Without a "~", split returns the whole string as split[0], so a single price is
            // shown as it is.
            String[] split = dataList.get(position).getCardprice().split("~");
            holder.shanghuiyuantv.setText(split[0]);
            holder.qudaoimg.setVisibility(View.GONE);
            holder.zhuanxiang.setVisibility(View.GONE);
            holder.lianmeng.setVisibility(View.VISIBLE);
            holder.lianmengv.setVisibility(View.GONE);
            holder.lianmenground.setVisibility(View.GONE);
            holder.lianmengvtv.setVisibility(View.GONE);
            holder.lianmengtu.setVisibility(View.GONE);
        }
        // A non-empty stored token counts as logged in; this captured value also decides later
        // where the ranking row's click leads.
        final String token = (String) SPUtil.get("token", "");
        if (token.length() > 0) {
            holder.cangprice.setVisibility(View.GONE);
            holder.renzhengprice.setVisibility(View.GONE);

            holder.shanghuiyuanlin.setVisibility(View.VISIBLE);
            holder.one_joincar.setVisibility(View.VISIBLE);
            // The ranking section appears only in row 1, and only when logged in.
            if (position == 1) {
                holder.ranList.setVisibility(View.VISIBLE);
                holder.rank_lin.setVisibility(View.VISIBLE);
            } else {
                holder.ranList.setVisibility(View.GONE);
                holder.rank_lin.setVisibility(View.GONE);
            }
        } else {
            holder.cangprice.setVisibility(View.VISIBLE);
            holder.shanghuiyuanlin.setVisibility(View.GONE);
            holder.rank_lin.setVisibility(View.GONE);
            holder.one_joincar.setVisibility(View.GONE);

        }
        // The cart badge shows only for a positive count; its text is set near the end of this
        // method.
        if (dataList.get(position).getCart() > 0) {
            holder.shangcarround.setVisibility(View.VISIBLE);
        } else {
            holder.shangcarround.setVisibility(View.GONE);
        }
        // A new layout manager and a new RankAdapter are built on every bind, so the nested list
        // reflects the current rankingList even in rows where it is hidden.
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.ranList.setLayoutManager(manager);
        RankAdapter rankAdapter = new RankAdapter(mContext);
        holder.ranList.setAdapter(rankAdapter);
        rankAdapter.setRankList(rankingList);
        // Runs after the price_type branch and overrides its choice for lianmengv: with a token
        // the view is visible for every price type, and without one it is hidden.
        if (token.length() > 0) {
            holder.lianmengv.setVisibility(View.VISIBLE);
        } else {
            holder.lianmengv.setVisibility(View.GONE);
        }
        // Stores the row index as the tag so the shared onClick can tell which row was tapped; it
        // is refreshed on each bind.
        holder.one_joincar.setTag(position);
        holder.rank_shang.setTag(position);
        // This row is throttled with MainModel.isFastClick, not this class's own check. The token
        // tested is the one read when the row was bound, and without one the stored token is
        // written as empty before the login screen opens.
        holder.rank_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                if (token.length() > 0) {
                    MyRouter.getInstance().navigation(mContext, RenqiActivity.class, false);

                } else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, false);
                }
            }
        });
        // Disabling the nested list keeps it from taking focus, a pressed state or clicks of its
        // own.
        holder.ranList.setFocusable(false);
        holder.ranList.setClickable(false);
        holder.ranList.setPressed(false);
        holder.ranList.setEnabled(false);
        //图片设置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.shangimg.getLayoutParams();
        // Takes the width in pixels minus 20 and halves it as an integer before the float
        // conversion: a 1080 px screen gives 1060 / 2 = 530.
        int screenWidth = ScreenUtil.getScreenWidth(mContext) - 20;
        float v = screenWidth / 2;
        layoutParams.width = (int) (v);
        // The cell starts square; once the picture has loaded, its own size decides the height.
        layoutParams.height = (int) (v);
        holder.shangimg.setLayoutParams(layoutParams);
        // Rounds the corners with a radius of 20; override asks Glide for a bitmap at the cell's
        // current size.
        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(mContext).load(dataList.get(position).getThumb()).override(layoutParams.width, layoutParams.height).placeholder(R.mipmap.zhanwei).apply(myOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // A picture whose height is more than 1.1 times its width grows the cell to 1.5
                // times the base size, e.g. 530 becomes 795; other pictures keep the square cell.
                // Returning false lets Glide still place the drawable into the view.
                float width = resource.getIntrinsicWidth();//获取宽度
                int height = resource.getIntrinsicHeight();//获取高度
                if (((float) height / width) > STANDARD_SCALE) {
                    layoutParams.height = (int) (v * SCALE);
                    holder.shangimg.setLayoutParams(layoutParams);
                }
                return false;
            }
        }).into(holder.shangimg);
        // Collects the tag labels in a fixed order. The first two getters must return non-null
        // values because equals is called on them, while the third check accepts null.
        List<String> list = new ArrayList<>();
        if (dataList.get(position).getEnoughgift().equals("on")) {
            list.add("满赠");
        }
        if (dataList.get(position).getHalfprice().equals("on")) {
            list.add("折");
        }
        if ("on".equals(dataList.get(position).getFull_cut_price())) {
            list.add("满促");
        }
        holder.shangtitle.setContentAndTag(dataList.get(position).getTitle(), list);
        holder.shangmoney.setText("¥" + dataList.get(position).getMarketprice());
        // setFlags replaces all paint flags, leaving only strike-through and anti-alias.
        holder.shangmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.shangcarnum.setText("" + dataList.get(position).getCart());
        holder.shanghaoping.setText("商品好评率" + dataList.get(position).getOk() + "%");
        // Counts above 99 overwrite the number just set, so 150 shows "99+".
        if (dataList.get(position).getCart() > 99) {
            holder.shangcarnum.setText("99+");
        }

    }

    /**
     * Reads the full display width in pixels from the default display's metrics.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Handles clicks on one_joincar and rank_shang, whose row index onBindViewHolder stored as the
     * tag. The cast unboxes that tag, so a view without one would throw. Nothing happens when no
     * listener is set.
     */
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                case R.id.one_joincar:
                    // Only the one_joincar path is throttled by isFastClick; both paths report
                    // PRACTISE.
                    if (!isFastClick()) {
                        mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
                    }

                    break;
                case R.id.rank_shang:
                    mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
                    break;
            }
        }
    }

    /**
     * This adapter itself only ever reports PRACTISE.
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }

    //item的监听接口
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    /**
     * Each position is its own view type, so RecyclerView only hands a recycled holder back to the
     * same position it came from.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Height-to-width ratio above which a loaded picture gets a taller cell.
     */
    private final double STANDARD_SCALE = 1.1;
    /**
     * Multiplier applied to the base cell size for such tall pictures.
     */
    private final float SCALE = 1.5f;

    /**
     * Looks up every row view once and routes clicks on rank_shang and one_joincar to the
     * enclosing adapter's onClick.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgzuoxia, imgyoushang, imgyouxia, imgzuoshang, shangimg, qudaoimg, zhuanxiang, lianmeng, lianmengtu;
        private TextView shangmoney, shangcarnum, shanghuiyuantv, xiaoliang, cangprice, lianmengvtv, renzhengprice, manjian;
        private TagTextView shangtitle;
        private RoundRelativeLayout shangcarround, rank_shang;
        private RecyclerView ranList;
        private LinearLayout rank_lin, shanghuiyuanlin;
        private RelativeLayout one_joincar, buhuozhezhao, one_rela;
        private RoundLinearLayout lianmengv, lianmenground;
        private RoundTextView shanghaoping;


        public OneViewHolder(View view) {
            super(view);

            buhuozhezhao = view.findViewById(R.id.buhuozhezhao);
            imgzuoshang = view.findViewById(R.id.imgzuoshang);
            imgyoushang = view.findViewById(R.id.imgyoushang);
            imgzuoxia = view.findViewById(R.id.imgzuoxia);
            imgyouxia = view.findViewById(R.id.imgyouxia);
            shangimg = view.findViewById(R.id.shang_img);
            shangtitle = view.findViewById(R.id.shangtitle);
            shangmoney = view.findViewById(R.id.shangmoney);

            shangcarnum = view.findViewById(R.id.shangcarnum);
            shangcarround = view.findViewById(R.id.shangcarround);
            rank_shang = view.findViewById(R.id.rank_shang);
            ranList = view.findViewById(R.id.rank_list);
            rank_lin = view.findViewById(R.id.rank_lin);
            one_joincar = view.findViewById(R.id.one_joincar);
            xiaoliang = view.findViewById(R.id.shangxiaoliang);
            shanghuiyuanlin = view.findViewById(R.id.shanghuiyuanlin);
            shanghuiyuantv = view.findViewById(R.id.shanghuiyuantv);
            qudaoimg = view.findViewById(R.id.goodsdetail_qudao);
            zhuanxiang = view.findViewById(R.id.goodsdetail_zhuanxiang);
            lianmeng = view.findViewById(R.id.goodsdetail_lianmeng);
            lianmengv = view.findViewById(R.id.lianmengv_round);
            lianmengvtv = view.findViewById(R.id.lianmengv_tv);
            cangprice = view.findViewById(R.id.jiage_cang);
            shanghaoping = view.findViewById(R.id.shanghaoping);
            // lianmengv and lianmenground both look up lianmengv_round, so they refer to the same
            // view, and whichever visibility call runs last applies.
            lianmenground = view.findViewById(R.id.lianmengv_round);
            lianmengtu = view.findViewById(R.id.lianmengv_tu);

            one_rela = view.findViewById(R.id.one_rela);
            renzhengprice = view.findViewById(R.id.jiage_renzhengcang);

            manjian = view.findViewById(R.id.manjian);

            rank_shang.setOnClickListener(DemoAdapter.this);
            one_joincar.setOnClickListener(DemoAdapter.this);
        }
    }

}
