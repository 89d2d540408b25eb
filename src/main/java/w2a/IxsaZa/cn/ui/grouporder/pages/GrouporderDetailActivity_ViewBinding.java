/*
 * Binds the views of a GrouporderDetailActivity layout to the activity's fields, routes clicks on
 * seven of them to the activity's single onClick method, and undoes all of it in unbind.
 * Construction looks up each id under a root view and assigns the typed view straight into a
 * target field. The clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after it has nulled the target's fields. Construct this only after the
 * activity's content view exists, and call unbind at most once.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.view.MyListview;

/**
 * Holds the activity until unbind, so the bindings can be cleared from this object without the
 * activity tracking them.
 */
public class GrouporderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null here to detect a second
     * call.
     */
    private GrouporderDetailActivity target;

    /**
     * Each of these seven fields keeps the raw view of one click-wired id, so unbind can remove
     * that view's listener even after the typed target field is gone.
     */
    private View view7f08085d;
    private View view7f0802a3;
    private View view7f0802a4;
    private View view7f0802aa;
    private View view7f0802ac;
    private View view7f080697;
    private View view7f08013c;

    public GrouporderDetailActivity_ViewBinding(GrouporderDetailActivity target) {
        // Searches from the window's decor view so every view in the activity's window can be
        // found; if setContentView has not run yet, the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below searches under source, and a missing or mistyped view stops the binding
     * with an exception at that field.
     */
    public GrouporderDetailActivity_ViewBinding(final GrouporderDetailActivity target, View source) {
        this.target = target;

        // Reused for each click-wired view, so the untyped view can be stored and given a listener
        // apart from the typed cast into the target field.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view is not the given class; the quoted description only names the field in that
        // message.
        target.groupdetailErweima = Utils.findRequiredViewAsType(source, R.id.groupdetail_erweima, "field 'groupdetailErweima'", RelativeLayout.class);
        target.groupdetailDitu = Utils.findRequiredViewAsType(source, R.id.groupdetail_ditu, "field 'groupdetailDitu'", RelativeLayout.class);
        target.groupdetailKuaidi = Utils.findRequiredViewAsType(source, R.id.groupdetail_kuaidi, "field 'groupdetailKuaidi'", LinearLayout.class);
        target.grouporderdetailTitle = Utils.findRequiredViewAsType(source, R.id.grouporderdetail_title, "field 'grouporderdetailTitle'", TextView.class);
        target.claimgoodsRecy = Utils.findRequiredViewAsType(source, R.id.claimgoods_recy, "field 'claimgoodsRecy'", RecyclerView.class);
        target.claimgoodsGoodsprice = Utils.findRequiredViewAsType(source, R.id.claimgoods_goodsprice, "field 'claimgoodsGoodsprice'", TextView.class);
        target.claimgoodsYunsongmoney = Utils.findRequiredViewAsType(source, R.id.claimgoods_yunsongmoney, "field 'claimgoodsYunsongmoney'", TextView.class);
        target.claimgoodsYingfu = Utils.findRequiredViewAsType(source, R.id.claimgoods_yingfu, "field 'claimgoodsYingfu'", TextView.class);
        target.claimgoodsPeisongfs = Utils.findRequiredViewAsType(source, R.id.claimgoods_peisongfs, "field 'claimgoodsPeisongfs'", TextView.class);
        target.claimgoodsAddress = Utils.findRequiredViewAsType(source, R.id.claimgoods_address, "field 'claimgoodsAddress'", TextView.class);
        target.claimgoodsPhone = Utils.findRequiredViewAsType(source, R.id.claimgoods_phone, "field 'claimgoodsPhone'", TextView.class);
        target.claimgoodsOedersn = Utils.findRequiredViewAsType(source, R.id.claimgoods_oedersn, "field 'claimgoodsOedersn'", TextView.class);
        target.claimgoodsXiadantime = Utils.findRequiredViewAsType(source, R.id.claimgoods_xiadantime, "field 'claimgoodsXiadantime'", TextView.class);
        target.claimgoodsPaytime = Utils.findRequiredViewAsType(source, R.id.claimgoods_paytime, "field 'claimgoodsPaytime'", TextView.class);
        target.claimgoodsShoutime = Utils.findRequiredViewAsType(source, R.id.claimgoods_shoutime, "field 'claimgoodsShoutime'", TextView.class);
        target.grouporderdetailTuaqnzhangTv = Utils.findRequiredViewAsType(source, R.id.grouporderdetail_tuaqnzhang_tv, "field 'grouporderdetailTuaqnzhangTv'", TextView.class);
        target.grouporderdetailTuaqnzhangRela = Utils.findRequiredViewAsType(source, R.id.grouporderdetail_tuaqnzhang_rela, "field 'grouporderdetailTuaqnzhangRela'", RelativeLayout.class);
        target.grouporderdetailMap = Utils.findRequiredViewAsType(source, R.id.grouporderdetail_map, "field 'grouporderdetailMap'", MapView.class);
        target.wuliuList = Utils.findRequiredViewAsType(source, R.id.wuliu_list, "field 'wuliuList'", MyListview.class);
        target.wuliuNoRela = Utils.findRequiredViewAsType(source, R.id.wuliu_no_rela, "field 'wuliuNoRela'", RelativeLayout.class);
        target.wuliuMoreImg = Utils.findRequiredViewAsType(source, R.id.wuliu_more_img, "field 'wuliuMoreImg'", ImageView.class);
        // Click-wired views are found untyped first, then cast, because both the target field and
        // the saved view field need them.
        view = Utils.findRequiredView(source, R.id.wuliu_more_rela, "field 'wuliuMoreRela' and method 'onClick'");
        target.wuliuMoreRela = Utils.castView(view, R.id.wuliu_more_rela, "field 'wuliuMoreRela'", RelativeLayout.class);
        view7f08085d = view;
        // ButterKnife's debouncing listener ignores a click that arrives before its posted
        // re-enable runs on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same target.onClick, so the activity must branch on
                // the id of p0 to tell the buttons apart.
                target.onClick(p0);
            }
        });
        target.wuliuMoreTv = Utils.findRequiredViewAsType(source, R.id.wuliu_more_tv, "field 'wuliuMoreTv'", TextView.class);
        // Same pattern as above: bind the field, keep the raw view, and attach a listener that
        // forwards to target.onClick.
        view = Utils.findRequiredView(source, R.id.grouporder_deleteorder, "field 'grouporderDeleteorder' and method 'onClick'");
        target.grouporderDeleteorder = Utils.castView(view, R.id.grouporder_deleteorder, "field 'grouporderDeleteorder'", RoundTextView.class);
        view7f0802a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Another button routed to the shared onClick; its saved view is detached in unbind.
        view = Utils.findRequiredView(source, R.id.grouporder_dismissorder, "field 'grouporderDismissorder' and method 'onClick'");
        target.grouporderDismissorder = Utils.castView(view, R.id.grouporder_dismissorder, "field 'grouporderDismissorder'", RoundTextView.class);
        view7f0802a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Forwarded to the shared onClick like the others.
        view = Utils.findRequiredView(source, R.id.grouporder_payorder, "field 'grouporderPayorder' and method 'onClick'");
        target.grouporderPayorder = Utils.castView(view, R.id.grouporder_payorder, "field 'grouporderPayorder'", RoundTextView.class);
        view7f0802aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Forwarded to the shared onClick like the others.
        view = Utils.findRequiredView(source, R.id.grouporder_sureorder, "field 'grouporderSureorder' and method 'onClick'");
        target.grouporderSureorder = Utils.castView(view, R.id.grouporder_sureorder, "field 'grouporderSureorder'", RoundTextView.class);
        view7f0802ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Forwarded to the shared onClick; like the others, its listener is removed in unbind
        // through the saved view field.
        view = Utils.findRequiredView(source, R.id.shenqingshouhou, "field 'shenqingshouhou' and method 'onClick'");
        target.shenqingshouhou = Utils.castView(view, R.id.shenqingshouhou, "field 'shenqingshouhou'", RoundTextView.class);
        view7f080697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last click-wired view; it is cleared in unbind through its saved view field.
        view = Utils.findRequiredView(source, R.id.chulizhong, "field 'chulizhong' and method 'onClick'");
        target.chulizhong = Utils.castView(view, R.id.chulizhong, "field 'chulizhong'", RoundTextView.class);
        view7f08013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a field only, with no listener here, so clicks on this view are not routed to
        // onClick by this binding.
        target.chongxinshenqing = Utils.findRequiredViewAsType(source, R.id.chongxinshenqing, "field 'chongxinshenqing'", RoundTextView.class);
    }

    @Override
    public void unbind() {
        // Reads into a local so the field can be cleared first while the fields of the old target
        // are still reachable.
        GrouporderDetailActivity target = this.target;
        // A second unbind finds null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so any unbind call after this point fails at the null
        // check.
        this.target = null;

        // Nulling each field lets the activity drop its hold on the view tree; any use of these
        // fields after unbind gets a NullPointerException.
        target.groupdetailErweima = null;
        target.groupdetailDitu = null;
        target.groupdetailKuaidi = null;
        target.grouporderdetailTitle = null;
        target.claimgoodsRecy = null;
        target.claimgoodsGoodsprice = null;
        target.claimgoodsYunsongmoney = null;
        target.claimgoodsYingfu = null;
        target.claimgoodsPeisongfs = null;
        target.claimgoodsAddress = null;
        target.claimgoodsPhone = null;
        target.claimgoodsOedersn = null;
        target.claimgoodsXiadantime = null;
        target.claimgoodsPaytime = null;
        target.claimgoodsShoutime = null;
        target.grouporderdetailTuaqnzhangTv = null;
        target.grouporderdetailTuaqnzhangRela = null;
        target.grouporderdetailMap = null;
        target.wuliuList = null;
        target.wuliuNoRela = null;
        target.wuliuMoreImg = null;
        target.wuliuMoreRela = null;
        target.wuliuMoreTv = null;
        target.grouporderDeleteorder = null;
        target.grouporderDismissorder = null;
        target.grouporderPayorder = null;
        target.grouporderSureorder = null;
        target.shenqingshouhou = null;
        target.chulizhong = null;
        target.chongxinshenqing = null;

        // Removing the listeners drops the anonymous listeners, which capture target, so views
        // that outlive this binding no longer keep the activity reachable.
        view7f08085d.setOnClickListener(null);
        view7f08085d = null;
        view7f0802a3.setOnClickListener(null);
        view7f0802a3 = null;
        view7f0802a4.setOnClickListener(null);
        view7f0802a4 = null;
        view7f0802aa.setOnClickListener(null);
        view7f0802aa = null;
        view7f0802ac.setOnClickListener(null);
        view7f0802ac = null;
        view7f080697.setOnClickListener(null);
        view7f080697 = null;
        view7f08013c.setOnClickListener(null);
        view7f08013c = null;
    }
}
