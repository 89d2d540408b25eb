/*
 * Finds tongzhi_recy in the activity's view tree, casts it to RecyclerView and stores it in
 * TongzhiActivity.tongzhiRecy, and unbind clears it. The one-argument constructor searches from
 * the window's decor view.
 */
package w2a.IxsaZa.cn.ui.tongzhi.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class TongzhiActivity_ViewBinding implements Unbinder {
    private TongzhiActivity target;

    public TongzhiActivity_ViewBinding(TongzhiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TongzhiActivity_ViewBinding(TongzhiActivity target, View source) {
        this.target = target;

        target.tongzhiRecy = Utils.findRequiredViewAsType(source, R.id.tongzhi_recy, "field 'tongzhiRecy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TongzhiActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tongzhiRecy = null;
    }
}
