/*
 * Builds one row per shopping-cart entry for a list view: the selection box, product image, title,
 * price badges, corner tag image, promotion chips, gift list, flash-sale countdown and quantity
 * controls. getView fills a recycled row from a CarBean, so every branch that shows a view must
 * also hide or reset the views a previous item may have left visible. Taps on the minus, plus,
 * selection and row areas go through this class's onClick to the MyClickListener, with the row
 * position as the view's tag. Tapping the number opens quantity editing through ShoppingCartModel,
 * and tapping a promotion chip opens the buy-more popup through GoodsModel. Cart changes are
 * announced by posting MessageEvent(20, "carnum") on the default EventBus, and a finished
 * countdown posts MessageEvent(5, "daojishi").
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.IxsaZa.baselibrary.base.BaseActivity;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.callback.I_GetValue;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.model.GoodsModel;
import w2a.IxsaZa.cn.ui.main.bean.CarBean;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.shoppingcart.model.ShoppingCartModel;

/**
 * Both a BaseAdapter and the click listener for the row controls, so a single listener instance
 * serves every row.
 */
public class CarAdapter extends BaseAdapter implements View.OnClickListener {
    //上下文
    private Context context;
    //购物车商品列表
    private List<CarBean> listItems;
    /**
     * Receives every click that onClick forwards, in the order the taps arrive.
     */
    private MyClickListener mListener;
    /**
     * Set only by the four-argument constructor; the promotion popup callbacks in getView call its
     * progress-dialog methods.
     */
    private BaseActivity baseActivity;

    /**
     * Callback for the row controls; the view passed in carries its row position as an Integer
     * tag, set in getView.
     */
    public interface MyClickListener {
        void clickListener(View view);
    }

    /**
     * Forwards the view unchanged, so the listener must tell the controls apart and read the
     * position from the tag.
     */
    @Override
    public void onClick(View v) {
        mListener.clickListener(v);
    }

    /**
     * Created once from the constructor's context and used to inflate R.layout.car_item for new
     * rows.
     */
    private LayoutInflater layoutinflater;

    /**
     * Keeps the caller's list reference rather than a copy, so changes the caller makes to that
     * list show up once the adapter is told the data changed.
     */
    public CarAdapter(Context content, List<CarBean> listItems, MyClickListener listener) {
        this.context = content;
        this.listItems = listItems;
        this.mListener = listener;
        this.layoutinflater = LayoutInflater.from(content);
    }

    /**
     * Same as the three-argument constructor, and also stores the activity used to show and hide
     * the progress dialog around the buy-more popup request.
     */
    public CarAdapter(Context content, BaseActivity baseActivity, List<CarBean> listItems, MyClickListener listener) {
        this.context = content;
        this.listItems = listItems;
        this.mListener = listener;
        this.layoutinflater = LayoutInflater.from(content);
        this.baseActivity = baseActivity;
    }

    /**
     * The row count is the current size of the shared list.
     */
    public int getCount() {

        return listItems.size();
    }

    public Object getItem(int position) {
        return listItems.get(position);
    }

    /**
     * Uses the position as the id, so ids are not stable when items are inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds the item at position onto a new or recycled row: visibility of the out-of-stock
     * overlay, discount and tag images, selection state, promotion chips, gifts, image, text,
     * price badges, countdown, and finally the click tags.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final CarBean item = listItems.get(position);
        // A row is inflated and its views looked up only once; afterwards the holder stored as the
        // view's tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutinflater.inflate(R.layout.car_item, null);
            holder.manjianzi = convertView.findViewById(R.id.manjianzi);
            holder.manjianyou = convertView.findViewById(R.id.manjianyou);
            holder.manjianzuo = convertView.findViewById(R.id.manjianzuo);

            holder.checkyes = convertView.findViewById(R.id.car_yes);
            holder.checkno = convertView.findViewById(R.id.car_no);
            holder.wupinimg = convertView.findViewById(R.id.car_img);
            holder.car_title = convertView.findViewById(R.id.car_title);
            holder.car_money = convertView.findViewById(R.id.car_money);
            holder.carnum = convertView.findViewById(R.id.car_num);
            holder.huaxian = convertView.findViewById(R.id.carmonry_huaxian);
            holder.qudao = convertView.findViewById(R.id.carmoney_qudao);
            holder.zhuanxiang = convertView.findViewById(R.id.carmoney_zhuanxiang);
            holder.lianmeng = convertView.findViewById(R.id.carmoney_lianmeng);
            holder.carmoney_miaosha = convertView.findViewById(R.id.carmoney_miaosha);
            holder.daojishi = convertView.findViewById(R.id.daojishi);
            holder.miaosharela = convertView.findViewById(R.id.miaosharela);
            holder.carmoney_lin = convertView.findViewById(R.id.carmoney_lin);
            holder.jiage_cang = convertView.findViewById(R.id.jiage_cang);
            holder.car_jian = convertView.findViewById(R.id.car_jian);
            holder.car_jia = convertView.findViewById(R.id.car_jia);
            holder.xuanze_car = convertView.findViewById(R.id.xuanze_car);
            holder.zengpin_lin = convertView.findViewById(R.id.zengpin_lin);
            holder.zengpin_recy = convertView.findViewById(R.id.zengpin_recy);
            holder.zhekou_recy = convertView.findViewById(R.id.zhekou_recy);
            holder.imgzuoshang = convertView.findViewById(R.id.imgzuoshang);
            holder.imgyoushang = convertView.findViewById(R.id.imgyoushang);
            holder.imgzuoxia = convertView.findViewById(R.id.imgzuoxia);
            holder.imgyouxia = convertView.findViewById(R.id.imgyouxia);
            holder.carmoney_xinren = convertView.findViewById(R.id.carmoney_xinren);
            holder.carmoney = convertView.findViewById(R.id.carmoney);
            holder.carmoney_tv = convertView.findViewById(R.id.carmoney_tv);
            holder.manzengtv = convertView.findViewById(R.id.manzengtv);
            holder.zhetv = convertView.findViewById(R.id.zhetv);
            holder.jiaban = convertView.findViewById(R.id.jiaban);
            holder.buhuozhezhao = convertView.findViewById(R.id.buhuozhezhao);
            holder.click_rela = convertView.findViewById(R.id.click_rela);
            holder.promotion_tv = convertView.findViewById(R.id.promotion_tv);
            holder.carmoney_fullcutprice = convertView.findViewById(R.id.carmoney_fullcutprice);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When isbuhuo is "1", jiaban is hidden, the buhuozhezhao overlay is shown and the
        // selection area becomes INVISIBLE, which keeps its space in the layout; any other value
        // restores all three.
        if (item.getIsbuhuo().equals("1")) {
            holder.jiaban.setVisibility(View.GONE);
            holder.buhuozhezhao.setVisibility(View.VISIBLE);
            holder.xuanze_car.setVisibility(View.INVISIBLE);
        } else {
            holder.jiaban.setVisibility(View.VISIBLE);
            holder.buhuozhezhao.setVisibility(View.GONE);
            holder.xuanze_car.setVisibility(View.VISIBLE);
        }

        // All four corner images are cleared first because the row may be recycled; a position
        // value outside 1 to 4, or no image, leaves all of them hidden.
        holder.imgzuoshang.setVisibility(View.GONE);
        holder.imgzuoxia.setVisibility(View.GONE);
        holder.imgyoushang.setVisibility(View.GONE);
        holder.imgyouxia.setVisibility(View.GONE);

        // An empty or null full_reduction hides the whole manjianzuo block; otherwise its text
        // goes into manjianzi inside it.
        String manjian = item.getFull_reduction();
        if (TextUtils.isEmpty(manjian)) {
            holder.manjianzuo.setVisibility(View.GONE);
        } else {
            holder.manjianzuo.setVisibility(View.VISIBLE);
            holder.manjianzi.setText(manjian);
        }
        // The start-date label is shown and filled only when that string is non-empty.
        String manyouti = item.getFull_reduction_start_date();
        if (TextUtils.isEmpty(manyouti)) {
            holder.manjianyou.setVisibility(View.GONE);
        } else {
            holder.manjianyou.setVisibility(View.VISIBLE);
            holder.manjianyou.setText(manyouti);
        }
        // The tags image wins over the label image: the label branch runs only when the trimmed
        // tags string is empty, and getList_tags_poss is an int while getList_label_poss is a
        // String parsed here.
        if (item.getList_tags_imgs().trim().length() > 0) {
            if (item.getList_tags_poss() == 1) {
                holder.imgzuoshang.setVisibility(View.VISIBLE);
                holder.imgzuoxia.setVisibility(View.GONE);
                holder.imgyoushang.setVisibility(View.GONE);
                holder.imgyouxia.setVisibility(View.GONE);
                Glide.with(context).load(item.getList_tags_imgs()).into(holder.imgzuoshang);
            }
            if (item.getList_tags_poss() == 2) {
                holder.imgzuoxia.setVisibility(View.VISIBLE);
                holder.imgzuoshang.setVisibility(View.GONE);
                holder.imgyoushang.setVisibility(View.GONE);
                holder.imgyouxia.setVisibility(View.GONE);
                Glide.with(context).load(item.getList_tags_imgs()).into(holder.imgzuoxia);
            }
            if (item.getList_tags_poss() == 3) {
                holder.imgyoushang.setVisibility(View.VISIBLE);
                holder.imgzuoxia.setVisibility(View.GONE);
                holder.imgzuoshang.setVisibility(View.GONE);
                holder.imgyouxia.setVisibility(View.GONE);
                Glide.with(context).load(item.getList_tags_imgs()).into(holder.imgyoushang);
            }
            if (item.getList_tags_poss() == 4) {
                holder.imgyouxia.setVisibility(View.VISIBLE);
                holder.imgyoushang.setVisibility(View.GONE);
                holder.imgzuoxia.setVisibility(View.GONE);
                holder.imgzuoshang.setVisibility(View.GONE);
                Glide.with(context).load(item.getList_tags_imgs()).into(holder.imgyouxia);
            }
        } else {
            // The label position string is parsed as an int; values other than 1 to 4 reach the
            // default case and leave all corners hidden.
            if (item.getList_label_imgs() != null) {
                switch (Integer.parseInt(item.getList_label_poss())) {
                    case 1:
                        holder.imgzuoshang.setVisibility(View.VISIBLE);
                        holder.imgzuoxia.setVisibility(View.GONE);
                        holder.imgyoushang.setVisibility(View.GONE);
                        holder.imgyouxia.setVisibility(View.GONE);
                        Glide.with(context).load(item.getList_label_imgs()).into(holder.imgzuoshang);
                        break;
                    case 2:
                        holder.imgzuoxia.setVisibility(View.VISIBLE);
                        holder.imgzuoshang.setVisibility(View.GONE);
                        holder.imgyoushang.setVisibility(View.GONE);
                        holder.imgyouxia.setVisibility(View.GONE);
                        Glide.with(context).load(item.getList_label_imgs()).into(holder.imgzuoxia);
                        break;
                    case 3:
                        holder.imgyoushang.setVisibility(View.VISIBLE);
                        holder.imgzuoxia.setVisibility(View.GONE);
                        holder.imgzuoshang.setVisibility(View.GONE);
                        holder.imgyouxia.setVisibility(View.GONE);
                        Glide.with(context).load(item.getList_label_imgs()).into(holder.imgyoushang);
                        break;
                    case 4:
                        holder.imgyouxia.setVisibility(View.VISIBLE);
                        holder.imgyoushang.setVisibility(View.GONE);
                        holder.imgzuoxia.setVisibility(View.GONE);
                        holder.imgzuoshang.setVisibility(View.GONE);
                        Glide.with(context).load(item.getList_label_imgs()).into(holder.imgyouxia);
                        break;
                    default:

                        break;
                }
            }
        }

        // An ischeck of 0 shows the unchecked icon; every other value shows the checked one.
        if (item.getIscheck() == 0) {
            holder.checkno.setVisibility(View.VISIBLE);
            holder.checkyes.setVisibility(View.GONE);
        } else {
            holder.checkyes.setVisibility(View.VISIBLE);
            holder.checkno.setVisibility(View.GONE);
        }

        // The chip list starts with halfprice entries, then enoughgift_rule entries; each source
        // also controls its own label, zhetv or manzengtv.
        List<String> stringList = new ArrayList<>();
        if (item.getHalfprice().size() > 0) {
            stringList.addAll(item.getHalfprice());
            holder.zhetv.setVisibility(View.VISIBLE);
        } else {
            holder.zhetv.setVisibility(View.GONE);
        }
        if (item.getEnoughgift_rule().size() > 0) {
            stringList.addAll(item.getEnoughgift_rule());
            holder.manzengtv.setVisibility(View.VISIBLE);
        } else {
            holder.manzengtv.setVisibility(View.GONE);
        }

        // Rules matching this item's option are placed before the other chips; for example
        // halfprice ["A"], gift rules ["B"] and matching rules ["R1","R2"] give
        // ["R1","R2","A","B"].
        int optionid = item.getOptionid();
        final List<FullCutPriceBean> full_cut_price = item.getFull_cut_price();
        final List<String> stringRule = getStringRule(optionid, full_cut_price);
        stringList.addAll(0, stringRule);//全品折扣显示在第一行
        // promotion_tv shows only when at least one full-cut rule matched this item's option.
        holder.promotion_tv.setVisibility(stringRule.size() > 0 ? View.VISIBLE : View.GONE);

        // A fresh horizontal layout manager is set on every bind, with vertical scrolling turned
        // off.
        holder.zhekou_recy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // A new chip adapter is built on each bind, so a recycled row never shows the previous
        // item's chips.
        CarmanzengAdapter carmanzengAdapter = new CarmanzengAdapter(stringList);
        holder.zhekou_recy.setAdapter(carmanzengAdapter);
        // A tap on any chip opens the buy-more popup only when matching rules exist; if the chips
        // came only from halfprice or gift rules, taps do nothing.
        carmanzengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (stringRule.size() > 0)
                    GoodsModel.showBuyMorePopup(context, item.getGoodsid(), full_cut_price, new I_CallBack() {
                        @Override
                        public void onStart() {
                            // Shows the activity's progress dialog while the popup's request runs;
                            // baseActivity comes from the four-argument constructor.
                            baseActivity.showProgressDialog();
                        }

                        @Override
                        public void onError(String error_message) {
                            // Hides the dialog and shows the error text as a toast.
                            baseActivity.hideProgressDialog();
                            ToastUtil.s(error_message);
                        }

                        @Override
                        public void onSuccess(Object bean) {
                            // Hides the dialog, casts the result to JoincarBean to toast its
                            // message, and then posts the cart refresh event.
                            baseActivity.hideProgressDialog();
                            JoincarBean madel = (JoincarBean) bean;
                            ToastUtil.s(madel.getMsg());
                            //购物车刷新事件
                            EventBus.getDefault().post(new MessageEvent(20, "carnum"));
                        }
                    });
            }
        });
        // The gift list is shown only when the item has gifts, and it is set up read-only: not
        // focusable, clickable, pressed or enabled.
        if (item.getEnoughgift().size() > 0) {
            holder.zengpin_lin.setVisibility(View.VISIBLE);
            CarzengAdapter zengAdapter = new CarzengAdapter(item.getEnoughgift());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.zengpin_recy.setLayoutManager(manager);
            holder.zengpin_recy.setAdapter(zengAdapter);
            holder.zengpin_recy.setFocusable(false);
            holder.zengpin_recy.setClickable(false);
            holder.zengpin_recy.setPressed(false);
            holder.zengpin_recy.setEnabled(false);
            // Freezing the layout stops the inner list from scrolling or taking touch events, so
            // taps reach the row instead.
            holder.zengpin_recy.setLayoutFrozen(true);
        } else {
            holder.zengpin_lin.setVisibility(View.GONE);
        }
        // 设置图片圆角角度
        // 第一步：创建圆角矫正
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(20))
                .override(300, 300);
        // 第二步：通过apply把矫正应用到glide中
        Glide.with(context)
                .load(item.getUrlimg())
                .placeholder(R.mipmap.zhanwei)
                .apply(requestOptions).into(holder.wupinimg);
        // car_money gets the regular price here; the newcomer-price branch further down may
        // overwrite it.
        holder.car_title.setText(item.getTitle());
        holder.car_money.setText(item.getMoney());
        // The count is turned into a String so that setText shows the number instead of treating
        // an int as a string resource id.
        holder.carnum.setText(item.getNum() + "");
        // Tapping the number opens the quantity editor for this item; holder and item are captured
        // for this bind only, and the listener is replaced on the next bind.
        holder.carnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCartNumber(holder, item);
            }
        });
        //规格区分
        holder.huaxian.setText("规格:" + item.getDanwei());
        //专享区分
        if (item.getVip().equals("member")) {
            // Each vip value shows exactly one of the price badges and hides the other five:
            // "member" zhuanxiang, "card" lianmeng, "presell" carmoney with presell_desc,
            // "fullcutprice" carmoney_fullcutprice, and anything else qudao.
            holder.zhuanxiang.setVisibility(View.VISIBLE);
            holder.lianmeng.setVisibility(View.GONE);
            holder.qudao.setVisibility(View.GONE);
            holder.carmoney_miaosha.setVisibility(View.GONE);
            holder.carmoney.setVisibility(View.GONE);
            holder.carmoney_fullcutprice.setVisibility(View.GONE);
        } else if (item.getVip().equals("card")) {
            holder.zhuanxiang.setVisibility(View.GONE);
            holder.lianmeng.setVisibility(View.VISIBLE);
            holder.qudao.setVisibility(View.GONE);
            holder.carmoney_miaosha.setVisibility(View.GONE);
            holder.carmoney.setVisibility(View.GONE);
            holder.carmoney_fullcutprice.setVisibility(View.GONE);
        } else if (item.getVip().equals("presell")) {
            holder.zhuanxiang.setVisibility(View.GONE);
            holder.lianmeng.setVisibility(View.GONE);
            holder.qudao.setVisibility(View.GONE);
            holder.carmoney_miaosha.setVisibility(View.GONE);
            holder.carmoney.setVisibility(View.VISIBLE);
            holder.carmoney_tv.setText(item.getPresell_desc());
            holder.carmoney_fullcutprice.setVisibility(View.GONE);
        } else if (item.getVip().equals("fullcutprice")) {
            holder.zhuanxiang.setVisibility(View.GONE);
            holder.lianmeng.setVisibility(View.GONE);
            holder.qudao.setVisibility(View.GONE);
            holder.carmoney_miaosha.setVisibility(View.GONE);
            holder.carmoney.setVisibility(View.GONE);
            holder.carmoney_fullcutprice.setVisibility(View.VISIBLE);
        } else {
            holder.qudao.setVisibility(View.VISIBLE);
            holder.zhuanxiang.setVisibility(View.GONE);
            holder.lianmeng.setVisibility(View.GONE);
            holder.carmoney_miaosha.setVisibility(View.GONE);
            holder.carmoney.setVisibility(View.GONE);
            holder.carmoney_fullcutprice.setVisibility(View.GONE);
        }

        //新人专享价格
        holder.carmoney_xinren.setVisibility(View.GONE);
        // The newcomer price applies only when newid is positive and newprice parses to a positive
        // number; newprice is parsed only after newid passes, because && short-circuits.
        if (item.getNewid() > 0 && Double.parseDouble(item.getNewprice()) > 0) {
            // This branch hides the badges set above, hides the flash-sale area and stops its
            // countdown, then replaces the displayed price with newprice.
            holder.carmoney_xinren.setVisibility(View.VISIBLE);
            holder.zhuanxiang.setVisibility(View.GONE);
            holder.lianmeng.setVisibility(View.GONE);
            holder.qudao.setVisibility(View.GONE);
            holder.carmoney_miaosha.setVisibility(View.GONE);
            holder.carmoney.setVisibility(View.GONE);
            holder.miaosharela.setVisibility(View.GONE);
            holder.daojishi.stop();
            //价格
            holder.car_money.setText(item.getNewprice());
        } else {
            holder.carmoney_xinren.setVisibility(View.GONE);
            //秒杀
            if (item.getHour_id() > 0 && item.getNow_hour().equals("on")) {
                // Flash-sale branch, taken when hour_id is positive and now_hour is "on": it hides
                // the member, card and default badges and shows the flash-sale badge and countdown
                // area.
                holder.qudao.setVisibility(View.GONE);
                holder.zhuanxiang.setVisibility(View.GONE);
                holder.lianmeng.setVisibility(View.GONE);
                holder.carmoney_miaosha.setVisibility(View.VISIBLE);
                holder.miaosharela.setVisibility(View.VISIBLE);
                transfomshi(item.getLast_hour());
                transfomfen(item.getLast_hour());
                transfommiao(item.getLast_hour());
                // last_hour is in seconds and the countdown takes milliseconds; for example 3725
                // starts at 3,725,000 ms, shown as 1 h 2 min 5 s.
                holder.daojishi.start(item.getLast_hour() * 1000);
                // Setting the listener on each bind replaces the one set for the item that used
                // this row before.
                holder.daojishi.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        //秒杀倒计时结束，发送事件
                        EventBus.getDefault().post(new MessageEvent(5, "daojishi"));
                    }
                });
            } else {
                // Otherwise the countdown is hidden and stopped, so a recycled row does not keep
                // counting for a previous item.
                holder.miaosharela.setVisibility(View.GONE);
                holder.daojishi.stop();
            }
        }
        // These two are set the same way for every item.
        holder.carmoney_lin.setVisibility(View.VISIBLE);
        holder.jiage_cang.setVisibility(View.GONE);

        // The minus, plus, selection and row-area views all route to this adapter's onClick; the
        // position tag is reset on every bind because recycled views keep their old tags.
        holder.car_jian.setOnClickListener(this);
        holder.car_jian.setTag(position);

        holder.car_jia.setOnClickListener(this);
        holder.car_jia.setTag(position);

        holder.xuanze_car.setOnClickListener(this);
        holder.xuanze_car.setTag(position);

        holder.click_rela.setOnClickListener(this);
        holder.click_rela.setTag(position);


        return convertView;
    }

    /**
     * Opens the editor with the count currently shown; the value it returns is cast to int and
     * decides whether to remove the entry or update it.
     */
    private void editCartNumber(ViewHolder holder, CarBean item) {
        ShoppingCartModel.editCartNumber(context, holder.carnum.getText().toString(), new I_GetValue() {
            @Override
            public void getValue(Object bean) {
                int number = (int) bean;
                // A result of 0 removes the entry by its cart id instead of updating, and the
                // early return skips the stock check and update below.
                if (number == 0) {
                    ShoppingCartModel.removeShoppingCart(context, String.valueOf(item.getCarid()), new I_CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(String error_message) {
                            // An error exactly equal to "HTTP 401" is not toasted; every other
                            // message is.
                            if (!"HTTP 401".equals(error_message)) {
                                ToastUtil.s(error_message);
                            }
                        }

                        @Override
                        public void onSuccess(Object bean) {
                            //购物车刷新事件
                            EventBus.getDefault().post(new MessageEvent(20, "carnum"));
                        }
                    });
                    return;
                }
                // A count above stock is clamped to stock after a toast; for example stock 5 and
                // an entered 8 shows "只剩5件产品了" and sends 5.
                if (number > item.getKucun()) {
                    ToastUtil.s("只剩" + item.getKucun() + "件产品了");
                    number = item.getKucun();
                }
                // The update sends the cart id, the final count and the item's option id; errors
                // and success are handled like the removal above.
                ShoppingCartModel.upDateShoppingCart(context, String.valueOf(item.getCarid()), number, item.getOptionid(), new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String error_message) {
                        if (!"HTTP 401".equals(error_message)) {
                            ToastUtil.s(error_message);
                        }
                    }

                    @Override
                    public void onSuccess(Object bean) {
                        //购物车刷新事件
                        EventBus.getDefault().post(new MessageEvent(20, "carnum"));
                    }
                });
            }
        });
    }

    /**
     * Holds the views found once per inflated row, so rebinding a recycled row needs no
     * findViewById calls.
     */
    public class ViewHolder {
        private TextView car_title;
        private TextView car_money;
        private TextView carnum;
        private TextView huaxian;
        private TextView manjianzi;
        private TextView manjianyou;
        private RoundLinearLayout manjianzuo;
        private ImageView qudao;
        private ImageView zhuanxiang;
        private ImageView lianmeng;
        private ImageView carmoney_miaosha;
        private ImageView imgzuoshang;
        private ImageView imgzuoxia;
        private ImageView imgyoushang;
        private ImageView imgyouxia;
        private CountdownView daojishi;
        private RelativeLayout miaosharela;
        private LinearLayout carmoney_lin;
        private LinearLayout xuanze_car;
        private LinearLayout zengpin_lin;
        private ImageView carmoney_xinren;
        private RelativeLayout carmoney;
        private TextView carmoney_tv;

        private RelativeLayout jiaban;
        private RelativeLayout buhuozhezhao;
        private RelativeLayout click_rela;
        private RecyclerView zengpin_recy;
        private RecyclerView zhekou_recy;
        private RoundTextView zhetv;
        private RoundTextView manzengtv;
        private ImageView checkyes;
        private ImageView checkno;
        private ImageView wupinimg;
        private ImageView car_jian;
        private TextView jiage_cang;
        private ImageView car_jia;
        /**
         * Declared as plain View because getView only changes their visibility.
         */
        private View promotion_tv;
        private View carmoney_fullcutprice;

    }

    /***
     * 小时
     */
    public static int transfomshi(int totalSeconds) {
        // Whole hours by integer division; 3725 seconds gives 1.
        return totalSeconds / (60 * 60);
    }

    /***
     * 分钟
     */
    public static int transfomfen(int totalSeconds) {
        // Minutes left after whole hours; 3725 % 3600 is 125, and 125 / 60 gives 2.
        return (totalSeconds % (60 * 60)) / 60;
    }

    /***
     * 秒
     */
    public static int transfommiao(int totalSeconds) {
        // Returns the seconds left after whole minutes, the same as totalSeconds % 60; 3725 gives 5.
        return (totalSeconds % (60 * 60)) % 60;
    }

    /**
     * Returns the rule descriptions of the first entry whose option_id string equals optionId, in
     * list order; it returns an empty list when the list is null or empty or when nothing matches.
     */
    public List<String> getStringRule(int optionId, List<FullCutPriceBean> fullCutPriceList) {
        List<String> stringList = new ArrayList<>();
        if (fullCutPriceList == null || fullCutPriceList.size() == 0) {
            return stringList;
        }
        for (int i = 0; i < fullCutPriceList.size(); i++) {
            FullCutPriceBean bean = fullCutPriceList.get(i);
            List<FullCutPriceBean.RuleBean> ruleList = bean.getRule();
            // The match is a plain string comparison, so for example "012" does not match 12;
            // later entries with the same option id are never read because of the return below.
            if (String.valueOf(optionId).equals(bean.getOption_id())) {
                for (int j = 0; j < ruleList.size(); j++) {
                    stringList.add(ruleList.get(j).getDesc());
                }
                return stringList;
            }
        }
        return stringList;
    }

}
