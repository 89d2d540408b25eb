/*
 * Finds messagedetail_recy and messagedetail_smart in the activity's view tree, casts them to
 * RecyclerView and SmartRefreshLayout, and stores them in MessageDetailActivity's fields. unbind
 * sets both fields back to null. The one-argument constructor searches from the window's decor
 * view.
 */
package w2a.IxsaZa.cn.ui.tongzhi.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails if the layout lacks the id or the view has another type, and the error
        // names the field.
        target.messagedetailRecy = Utils.findRequiredViewAsType(source, R.id.messagedetail_recy, "field 'messagedetailRecy'", RecyclerView.class);
        target.messagedetailSmart = Utils.findRequiredViewAsType(source, R.id.messagedetail_smart, "field 'messagedetailSmart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        // Throws on a second call, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messagedetailRecy = null;
        target.messagedetailSmart = null;
    }
}
