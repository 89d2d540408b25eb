/*
 * Binds the three views of FagrouporderFragment from the inflated layout and clears them again on
 * unbind.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class FagrouporderFragment_ViewBinding implements Unbinder {

    private FagrouporderFragment target;

    /**
     * Each lookup is required, so a missing id or a wrong view type throws with the field named in
     * the message.
     */
    public FagrouporderFragment_ViewBinding(FagrouporderFragment target, View source) {
        this.target = target;
        target.fagrouporderrecy= Utils.findRequiredViewAsType(source, R.id.fagrouporderrecy, "field 'fagrouporderrecy'", RecyclerView.class);
        target.fagrouporderSmart= Utils.findRequiredViewAsType(source, R.id.fagrouporder_smart, "field 'fagrouporderSmart'", SmartRefreshLayout.class);
        target.kongImg= Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
    }

    /**
     * Can run only once. The target reference is dropped first, so a second call throws.
     */
    @Override
    public void unbind() {
        FagrouporderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fagrouporderrecy = null;
        target.fagrouporderSmart = null;
        target.kongImg = null;
    }
}
