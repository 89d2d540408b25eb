/*
 * Binds the views of WuliuGoodsActivity's layout into that activity's fields and wires one click
 * handler, then undoes all of it in unbind. The constructor looks up each view by id under a
 * source view, casts it to the field's type, and keeps the one clickable view so its listener can
 * be removed later. unbind may run once after construction: it nulls every field it set, detaches
 * the listener and drops its own reference, and a second call throws.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

/**
 * Holds the bound activity until unbind clears it; a null target marks the binding as already
 * released.
 */
public class WuliuGoodsActivity_ViewBinding implements Unbinder {
    private WuliuGoodsActivity target;

    /**
     * Keeps the clickable container found in the constructor, so unbind can still reach it after
     * the activity's own field has been nulled.
     */
    private View view7f08074c;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set, or
     * every required lookup below fails.
     */
    public WuliuGoodsActivity_ViewBinding(WuliuGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WuliuGoodsActivity_ViewBinding(final WuliuGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with its description string if the id is missing or the view
        // has another class, so a layout change that drops or retypes one of these ids fails here
        // at bind time.
        target.claimgoodsRecy = Utils.findRequiredViewAsType(source, R.id.claimgoods_recy, "field 'claimgoodsRecy'", RecyclerView.class);
        target.claimgoodsPeisongfs = Utils.findRequiredViewAsType(source, R.id.claimgoods_peisongfs, "field 'claimgoodsPeisongfs'", TextView.class);
        target.claimgoodsYuyuetime = Utils.findRequiredViewAsType(source, R.id.claimgoods_yuyuetime, "field 'claimgoodsYuyuetime'", TextView.class);
        target.claimgoodsAddress = Utils.findRequiredViewAsType(source, R.id.claimgoods_address, "field 'claimgoodsAddress'", TextView.class);
        target.claimgoodsPhone = Utils.findRequiredViewAsType(source, R.id.claimgoods_phone, "field 'claimgoodsPhone'", TextView.class);
        target.claimgoodsOedersn = Utils.findRequiredViewAsType(source, R.id.claimgoods_oedersn, "field 'claimgoodsOedersn'", TextView.class);
        target.claimgoodsXiadantime = Utils.findRequiredViewAsType(source, R.id.claimgoods_xiadantime, "field 'claimgoodsXiadantime'", TextView.class);
        target.claimgoodsPaytime = Utils.findRequiredViewAsType(source, R.id.claimgoods_paytime, "field 'claimgoodsPaytime'", TextView.class);
        target.claimgoodsShoutime = Utils.findRequiredViewAsType(source, R.id.claimgoods_shoutime, "field 'claimgoodsShoutime'", TextView.class);
        target.wuliuList = Utils.findRequiredViewAsType(source, R.id.wuliu_list, "field 'wuliuList'", ListView.class);
        target.wuliuMoreTv = Utils.findRequiredViewAsType(source, R.id.wuliu_more_tv, "field 'wuliuMoreTv'", TextView.class);
        target.wuliuMoreImg = Utils.findRequiredViewAsType(source, R.id.wuliu_more_img, "field 'wuliuMoreImg'", ImageView.class);
        // The view is fetched untyped first so the same instance can be cast into the field,
        // remembered for unbind and given a listener; the description names both the field and the
        // onClick method to identify a failure.
        view = Utils.findRequiredView(source, R.id.wuliu_more_rela, "field 'wuliuMoreRela' and method 'onClick'");
        target.wuliuMoreRela = Utils.castView(view, R.id.wuliu_more_rela, "field 'wuliuMoreRela'", RelativeLayout.class);
        view7f08074c = view;
        // Taps go to the activity's onClick with the tapped view; the debouncing base class drops
        // repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.wuliuNoRela = Utils.findRequiredViewAsType(source, R.id.wuliu_no_rela, "field 'wuliuNoRela'", RelativeLayout.class);
        target.carorderGoodsprice = Utils.findRequiredViewAsType(source, R.id.carorder_goodsprice, "field 'carorderGoodsprice'", TextView.class);
        target.carorderHuiyuanprice = Utils.findRequiredViewAsType(source, R.id.carorder_huiyuanprice, "field 'carorderHuiyuanprice'", TextView.class);
        target.carorderManjianprice = Utils.findRequiredViewAsType(source, R.id.carorder_manjianprice, "field 'carorderManjianprice'", TextView.class);
        target.carorderCouponprice = Utils.findRequiredViewAsType(source, R.id.carorder_couponprice, "field 'carorderCouponprice'", TextView.class);
        target.carorderPeisongprice = Utils.findRequiredViewAsType(source, R.id.carorder_peisongprice, "field 'carorderPeisongprice'", TextView.class);
        target.carorderYingfuprice = Utils.findRequiredViewAsType(source, R.id.carorder_yingfuprice, "field 'carorderYingfuprice'", TextView.class);
    }

    @Override
    public void unbind() {
        WuliuGoodsActivity target = this.target;
        // Checking before clearing makes a second unbind fail loudly instead of writing into
        // fields of an activity that was already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.claimgoodsRecy = null;
        target.claimgoodsPeisongfs = null;
        target.claimgoodsYuyuetime = null;
        target.claimgoodsAddress = null;
        target.claimgoodsPhone = null;
        target.claimgoodsOedersn = null;
        target.claimgoodsXiadantime = null;
        target.claimgoodsPaytime = null;
        target.claimgoodsShoutime = null;
        target.wuliuList = null;
        target.wuliuMoreTv = null;
        target.wuliuMoreImg = null;
        target.wuliuMoreRela = null;
        target.wuliuNoRela = null;
        target.carorderGoodsprice = null;
        target.carorderHuiyuanprice = null;
        target.carorderManjianprice = null;
        target.carorderCouponprice = null;
        target.carorderPeisongprice = null;
        target.carorderYingfuprice = null;

        // The listener is removed through the stored reference because target.wuliuMoreRela was
        // nulled above; the anonymous listener holds the activity, so leaving it attached would
        // keep the activity reachable from the view.
        view7f08074c.setOnClickListener(null);
        view7f08074c = null;
    }
}
