/*
 * Connects KaipiaomessageActivity's tab bar and pager fields to views in its layout, and clears
 * them again on unbind. Binding searches the window's decor view unless a source view is given.
 * findRequiredViewAsType throws an exception naming the field if either view is missing or has
 * another type.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import w2a.IxsaZa.cn.R;

public class KaipiaomessageActivity_ViewBinding implements Unbinder {
    private KaipiaomessageActivity target;

    public KaipiaomessageActivity_ViewBinding(KaipiaomessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KaipiaomessageActivity_ViewBinding(KaipiaomessageActivity target, View source) {
        this.target = target;
        target.activityKaipiaomessagetab = Utils.findRequiredViewAsType(source, R.id.activity_kaipiaomessagetab, "field 'activityKaipiaomessagetab'", TabLayout.class);
        target.activityKaipiaomessagevp = Utils.findRequiredViewAsType(source, R.id.activity_kaipiaomessagevp, "field 'activityKaipiaomessagevp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        KaipiaomessageActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityKaipiaomessagetab = null;
        target.activityKaipiaomessagevp = null;
    }
}
