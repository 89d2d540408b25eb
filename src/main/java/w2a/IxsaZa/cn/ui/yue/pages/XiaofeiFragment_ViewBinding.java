/*
 * Binds XiaofeiFragment's three views by id from the inflated root into its fields and nulls them
 * on unbind, keeping the fragment reference until then. findRequiredViewAsType throws when a view
 * is absent or of another type, with the quoted field name in its message.
 */
package w2a.IxsaZa.cn.ui.yue.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class XiaofeiFragment_ViewBinding implements Unbinder {
    private XiaofeiFragment target;

    public XiaofeiFragment_ViewBinding(XiaofeiFragment target, View source) {
        this.target = target;

        target.couponweiRecy = Utils.findRequiredViewAsType(source, R.id.couponwei_recy, "field 'couponweiRecy'", RecyclerView.class);
        target.couponweiSmart = Utils.findRequiredViewAsType(source, R.id.couponwei_smart, "field 'couponweiSmart'", SmartRefreshLayout.class);
        target.youhuiquankongImg = Utils.findRequiredViewAsType(source, R.id.youhuiquankong_img, "field 'youhuiquankongImg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        XiaofeiFragment target = this.target;
        // Once unbind has run, target is null, so any further call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponweiRecy = null;
        target.couponweiSmart = null;
        target.youhuiquankongImg = null;
    }
}
