/*
 * Looks up msg_content in the activity's view tree and stores it in MesDetailActivity.msgContent,
 * and unbind clears that field again. The one-argument constructor searches from the window's
 * decor view.
 */
package w2a.IxsaZa.cn.ui.tongzhi.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class MesDetailActivity_ViewBinding implements Unbinder {
    private MesDetailActivity target;

    public MesDetailActivity_ViewBinding(MesDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MesDetailActivity_ViewBinding(MesDetailActivity target, View source) {
        this.target = target;

        target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MesDetailActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgContent = null;
    }
}
